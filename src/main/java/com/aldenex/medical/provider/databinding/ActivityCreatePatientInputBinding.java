/*
 * Declares the single-input screen's views (an edit field, a clear icon and an included title
 * layout with a right-hand item) plus a bindable title string; the constructor stores them and
 * registers the included binding as contained.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.LayoutTitleRightBinding;

public abstract class ActivityCreatePatientInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputField;

  @NonNull
  public final LayoutTitleRightBinding titleRightLayout;

  @NonNull
  public final ImageView clearIcon;

  /**
   * Only this title is bound; the edit field and clear icon are never given bound values.
   */
  @Bindable
  public String title;

  public ActivityCreatePatientInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputField, LayoutTitleRightBinding titleRightLayout,
      ImageView clearIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.titleRightLayout = titleRightLayout;
    setContainedBinding(this.titleRightLayout);
    this.clearIcon = clearIcon;
  }
}
