/*
 * Abstract binding for a lab row that holds no view references of its own, only the bound
 * lab-and-image entry in mLabAndImage.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.report.ItemStructureLabAndImage;

public abstract class ItemStructureReportLabBinding extends ViewDataBinding {

  public ItemStructureLabAndImage mLabAndImage;

  public ItemStructureReportLabBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
