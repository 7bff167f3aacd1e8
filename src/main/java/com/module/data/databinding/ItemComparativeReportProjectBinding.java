/*
 * Abstract binding for a single project name row: it holds the name TextView and the project
 * variable, which the Impl subclass sets through setProject and renders in executeBindings.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.report.ItemComparativeReportProject;

public abstract class ItemComparativeReportProjectBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  public ItemComparativeReportProject mProject;

  public ItemComparativeReportProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }
}
