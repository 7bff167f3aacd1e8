/*
 * Abstract binding base holding eleven view references for a search layout, among them an included
 * loading layout binding and two RecyclerViews. It also declares keyword, loading and empty state
 * and leaves the loading and empty setters to a subclass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LoadingLayoutBinding;
import androidx.databinding.Bindable;

public abstract class FragmentSearchPreConsultationProviderBinding extends ViewDataBinding {
    @Bindable
    protected boolean empty;

    @Bindable
    protected java.lang.String keyword;

    @Bindable
    protected boolean loading;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView doctorList;

  @NonNull
  public final RecyclerView consultList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView countText;

  public String mKeyword;

  public boolean mLoading;

  public boolean mEmpty;

  public FragmentSearchPreConsultationProviderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier contentBarrier, TextView titleText, EditText searchInput,
      ImageView clearIcon, ImageView searchIcon, LoadingLayoutBinding loadingLayout,
      RecyclerView doctorList, RecyclerView consultList, TextView emptyText, TextView tipText,
      TextView countText) {
    // The superclass constructor runs first, and then each final view reference is stored exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBarrier = contentBarrier;
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.loadingLayout = loadingLayout;
    this.doctorList = doctorList;
    this.consultList = consultList;
    this.emptyText = emptyText;
    this.tipText = tipText;
    this.countText = countText;
  }

  /**
   * Declared abstract so code holding this base type can set the loading and empty state. No
   * keyword setter is declared here.
   */
  public abstract void setLoading(boolean loading);

  public abstract void setEmpty(boolean empty);
}
