/*
 * Declares the binding for a screen with a search row (input, clear icon and search icon), a name
 * label, a list and an included loading view. It holds only view references passed in once by the
 * subclass constructor and has no bindable variables, so callers reach the views through these
 * final fields.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAddCommonHealthRecordBinding extends ViewDataBinding {
  public final EditText searchEdit;

  public final ImageView clearIcon;

  public final ImageView searchIcon;

  public final LoadingLayoutBinding loadingBinding;

  public final RecyclerView recyclerView;

  public final TextView nameText;

  public FragmentAddCommonHealthRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchEdit, ImageView clearIcon, ImageView searchIcon,
      LoadingLayoutBinding loadingBinding, RecyclerView recyclerView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.loadingBinding = loadingBinding;
    this.recyclerView = recyclerView;
    this.nameText = nameText;
  }
}
