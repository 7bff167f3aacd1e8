/*
 * Abstract binding for a form that edits a content text and a title and shows an image list, a
 * submit button and an input counter. The subclass locates the five views, passes them to the
 * constructor and implements the four setters, which push values into those views.
 * setValdeToViewModel and setBlogViewModel take the same ValdeToViewModel type.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.health_blog.ValdeToViewModel;
import com.module.customview.std.AddImageRecyclerView;

public abstract class FragmentCreateOrEditValdeToBinding extends ViewDataBinding {
    @Bindable
    protected com.module.common.ui.health_blog.ValdeToViewModel mValdeToViewModel;
    @Bindable
    protected int mTitleLength;
  @NonNull
  public final AddImageRecyclerView addImageRecycler;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final StdLayoutCommonFormItemBinding formItem;

  @NonNull
  public final TextView countText;

  /**
   * Number shown by the counter in countText; the subclass reads it only when the counter is
   * rebound.
   */
  public int mInputCount;

  /**
   * View model whose content and title LiveData feed, and are written back from, the edit views.
   */
  public ValdeToViewModel mBlogViewModel;

  /**
   * Views arrive already located by the subclass; _localFieldCount is how many observable slots
   * the base class tracks for this binding.
   */
  public FragmentCreateOrEditValdeToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddImageRecyclerView addImageRecycler, Button submitButton,
      EditText contentEdit, StdLayoutCommonFormItemBinding formItem, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageRecycler = addImageRecycler;
    this.submitButton = submitButton;
    this.contentEdit = contentEdit;
    this.formItem = formItem;
    this.countText = countText;
  }

  public abstract void setInputCount(int inputCount);

  public abstract void setBlogViewModel(@Nullable ValdeToViewModel blogViewModel);

  public abstract void setValdeToViewModel(com.module.common.ui.health_blog.ValdeToViewModel valdeToViewModel);

  public abstract void setTitleLength(int titleLength);
}
