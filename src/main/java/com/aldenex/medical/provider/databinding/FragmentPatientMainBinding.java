/*
 * Holds typed references to a patient main screen's views: barriers, dividers, four RecyclerViews,
 * a CustomCircleImage, a scroll container and several TextViews. It also holds two bindable
 * variables, an editable flag and a PatientMainViewModel. A concrete subclass supplies every view
 * through the constructor and implements the two setters through which new values reach the
 * layout.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.customview.CustomCircleImage;
import com.aldenex.medical.provider.patient.PatientMainViewModel;

public abstract class FragmentPatientMainBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Barrier mainBarrier;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final Barrier sectionBarrier;

  @NonNull
  public final CustomCircleImage avatarImage;

  @NonNull
  public final LinearLayoutCompat toolbarLayout;

  @NonNull
  public final Barrier listBarrier;

  @NonNull
  public final View listDivider;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final RecyclerView recyclerThree;

  @NonNull
  public final RecyclerView recyclerFour;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView statusText;

  /**
   * This field is public and bindable, yet assigning it directly runs none of the subclass code
   * behind setEditable, so changes should go through the setter.
   */
  @Bindable
  public boolean mEditable;

  /**
   * setViewModel accepts null, so code reading this field must allow for a null view model.
   */
  @Bindable
  public PatientMainViewModel mViewModel;

  /**
   * Parameters follow a different order from the field declarations; for example, headerDivider
   * comes third and statusText next to last. A subclass passes views by position, so swapping two
   * of the same type, such as the four RecyclerViews or the TextViews, compiles but binds the
   * wrong view.
   */
  public FragmentPatientMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier bottomBarrier, View bottomDivider, View headerDivider,
      Barrier mainBarrier, CustomCircleImage avatarImage, LinearLayoutCompat toolbarLayout,
      Barrier sectionBarrier, View footerDivider, RecyclerView recyclerOne, RecyclerView recyclerTwo,
      RecyclerView recyclerThree, RecyclerView recyclerFour, NestedScrollView scrollContainer,
      Barrier listBarrier, TextView countText, TextView dateText, TextView nameText,
      TextView ageText, TextView genderText, TextView phoneText, TextView addressText,
      TextView tagText, TextView statusText, View listDivider) {
    // The base constructor runs before any field is assigned, with the local field count that
    // sizes the registration slots for observed values.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarrier = bottomBarrier;
    this.bottomDivider = bottomDivider;
    this.countText = countText;
    this.dateText = dateText;
    this.mainBarrier = mainBarrier;
    this.headerDivider = headerDivider;
    this.footerDivider = footerDivider;
    this.sectionBarrier = sectionBarrier;
    this.avatarImage = avatarImage;
    this.toolbarLayout = toolbarLayout;
    this.listBarrier = listBarrier;
    this.listDivider = listDivider;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.recyclerThree = recyclerThree;
    this.recyclerFour = recyclerFour;
    this.nameText = nameText;
    this.ageText = ageText;
    this.genderText = genderText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.tagText = tagText;
    this.scrollContainer = scrollContainer;
    this.statusText = statusText;
  }

  /**
   * The subclass decides how a new editable value is recorded and when the layout is rebound.
   */
  public abstract void setEditable(boolean editable);

  public abstract void setViewModel(@Nullable PatientMainViewModel viewModel);
}
