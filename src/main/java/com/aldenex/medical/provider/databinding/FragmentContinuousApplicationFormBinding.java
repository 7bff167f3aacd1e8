/*
 * Declares the view references and bindable variables of the continuous application form layout:
 * TextView labels, layouts, a NestedScrollView, several AddImageRecyclerView lists and a nested
 * patient-info binding. The constructor stores the views it receives unchanged and passes the
 * observed-field count to ViewDataBinding. Page count, page index and view model are held in
 * public @Bindable fields, while their setters are abstract, so the implementation subclass
 * decides which dirty bits each one marks and when views refresh.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutMelsaVelPatientInfoBinding;
import com.module.customview.std.AddImageRecyclerView;
import com.aldenex.medical.provider.continuous_care.view_model.MelsaVelFormViewModel;

public abstract class FragmentContinuousApplicationFormBinding extends ViewDataBinding {
  
  @NonNull
  public final TextView titleView;
  
  @NonNull
  public final TextView subtitleView;
  
  @NonNull
  public final TextView hintView;
  
  /**
   * A binding object, not a view: the patient-info views are reached through its own fields.
   */
  @NonNull
  public final LayoutMelsaVelPatientInfoBinding patientInfoBinding;
  
  @NonNull
  public final ConstraintLayout contentLayout;
  
  @NonNull
  public final TextView submitView;
  
  @NonNull
  public final RelativeLayout headerLayout;
  
  @NonNull
  public final AppCompatImageView leftIcon;
  
  @NonNull
  public final ImageView statusIcon;
  
  @NonNull
  public final AppCompatImageView rightIcon;
  
  @NonNull
  public final ImageView actionIcon;
  
  @NonNull
  public final LinearLayout topLayout;
  
  @NonNull
  public final LinearLayout bottomLayout;
  
  @NonNull
  public final LinearLayout formLayout;
  
  @NonNull
  public final LinearLayoutCompat toolbarLayout;
  
  @NonNull
  public final NestedScrollView scrollView;
  
  @NonNull
  public final AddImageRecyclerView photoListView;
  
  @NonNull
  public final AddImageRecyclerView attachmentListView;
  
  @NonNull
  public final AddImageRecyclerView signatureListView;
  
  @NonNull
  public final AddImageRecyclerView reportListView;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final AddImageRecyclerView imageListView;
  
  @NonNull
  public final RecyclerView tagRecyclerView;
  
  @NonNull
  public final TextView nameLabel;
  
  @NonNull
  public final TextView genderLabel;
  
  @NonNull
  public final TextView ageLabel;
  
  @NonNull
  public final TextView phoneLabel;
  
  @NonNull
  public final TextView addressLabel;
  
  @NonNull
  public final TextView diagnosisLabel;
  
  @NonNull
  public final TextView medicineLabel;
  
  @NonNull
  public final TextView noteLabel;
  
  @NonNull
  public final TextView dateLabel;
  
  @Bindable
  public int mPageCount;
  
  @Bindable
  public int mPageIndex;
  
  /**
   * Null until setViewModel runs.
   */
  @Bindable
  public MelsaVelFormViewModel mViewModel;
  
  /**
   * Views are assigned by position; many share the TextView, LinearLayout and AddImageRecyclerView
   * types, so a reordered argument would compile and bind the wrong view.
   */
  public FragmentContinuousApplicationFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView, TextView hintView, LayoutMelsaVelPatientInfoBinding patientInfoBinding, ConstraintLayout contentLayout, TextView submitView, RelativeLayout headerLayout, AppCompatImageView leftIcon, ImageView statusIcon, AppCompatImageView rightIcon, ImageView actionIcon, LinearLayout topLayout, LinearLayout bottomLayout, LinearLayout formLayout, LinearLayoutCompat toolbarLayout, NestedScrollView scrollView, AddImageRecyclerView photoListView, AddImageRecyclerView attachmentListView, AddImageRecyclerView signatureListView, AddImageRecyclerView reportListView, RecyclerView recyclerView, AddImageRecyclerView imageListView, RecyclerView tagRecyclerView, TextView nameLabel, TextView genderLabel, TextView ageLabel, TextView phoneLabel, TextView addressLabel, TextView diagnosisLabel, TextView medicineLabel, TextView noteLabel, TextView dateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.hintView = hintView;
    this.patientInfoBinding = patientInfoBinding;
    this.contentLayout = contentLayout;
    this.submitView = submitView;
    this.headerLayout = headerLayout;
    this.leftIcon = leftIcon;
    this.statusIcon = statusIcon;
    this.rightIcon = rightIcon;
    this.actionIcon = actionIcon;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.formLayout = formLayout;
    this.toolbarLayout = toolbarLayout;
    this.scrollView = scrollView;
    this.photoListView = photoListView;
    this.attachmentListView = attachmentListView;
    this.signatureListView = signatureListView;
    this.reportListView = reportListView;
    this.recyclerView = recyclerView;
    this.imageListView = imageListView;
    this.tagRecyclerView = tagRecyclerView;
    this.nameLabel = nameLabel;
    this.genderLabel = genderLabel;
    this.ageLabel = ageLabel;
    this.phoneLabel = phoneLabel;
    this.addressLabel = addressLabel;
    this.diagnosisLabel = diagnosisLabel;
    this.medicineLabel = medicineLabel;
    this.noteLabel = noteLabel;
    this.dateLabel = dateLabel;
  }
  
  public abstract void setPageCount(int pageCount);
  
  public abstract void setPageIndex(int pageIndex);
  
  public abstract void setViewModel(MelsaVelFormViewModel viewModel);
}
