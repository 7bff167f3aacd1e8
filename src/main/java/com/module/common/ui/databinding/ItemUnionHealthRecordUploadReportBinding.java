/*
 * Abstract binding for a list row with one bound variable, the upload-report item in mRecycler,
 * and no view fields; the subclass holds the views.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.patient.union_record.ItemUnionHealthFileUploadReportRecycler;

public abstract class ItemUnionHealthRecordUploadReportBinding extends ViewDataBinding {
  public ItemUnionHealthFileUploadReportRecycler mRecycler;

  public ItemUnionHealthRecordUploadReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
