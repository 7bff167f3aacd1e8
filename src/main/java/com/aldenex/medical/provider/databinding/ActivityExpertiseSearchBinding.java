/*
 * Holds typed references to the views of a search layout: a text input, a clear icon, a result
 * list, two buttons' texts, and included layout_empty and loading_layout bindings, plus a bindable
 * keyword. ActivityExpertiseSearchBindingImpl maps the inflated hierarchy and passes most views
 * into the constructor, while five more are fetched from the root by id here. The subclass
 * implements setKeyword to push the value into the views; getKeyword only reads the stored field.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;

public abstract class ActivityExpertiseSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;
  /**
   * These five are looked up on the root instead of being supplied by the mapper, so each is null
   * if the inflated layout holds no view with that id.
   */
  public final android.view.View back;
  public final android.view.View cancel;
  public final androidx.recyclerview.widget.RecyclerView expertiseList;
  public final android.view.View searchResult;
  public final android.widget.EditText searchEdit;

  @Bindable
  public String keyword;

  public ActivityExpertiseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBinding layoutEmpty, EditText searchInput, ImageView clearIcon,
      LoadingLayoutBinding loadingLayout, RecyclerView recyclerView, TextView confirmText,
      TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.clearIcon = clearIcon;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.layoutEmpty = layoutEmpty;
    // Registering the included binding as contained routes its rebind requests through this
    // binding, so both refresh in the same pass.
    setContainedBinding(this.layoutEmpty);
    this.loadingLayout = loadingLayout;
    setContainedBinding(this.loadingLayout);
    this.back = _root.findViewById(com.aldenex.medical.provider.R.id.back);
    this.cancel = _root.findViewById(com.aldenex.medical.provider.R.id.cancel);
    this.expertiseList = _root.findViewById(com.aldenex.medical.provider.R.id.expertise_list);
    this.searchResult = _root.findViewById(com.aldenex.medical.provider.R.id.search_result);
    this.searchEdit = _root.findViewById(com.aldenex.medical.provider.R.id.search_edit);
  }

  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    return keyword;
  }
}
