/*
 * Holds only a quality-test item in mQualityTest and passes the binding component, root and local
 * field count on to ViewDataBinding.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.medical_record.ItemMedicalRecordQualityTest;

public abstract class ItemMedicalRecordReviewBinding extends ViewDataBinding {
  public ItemMedicalRecordQualityTest mQualityTest;

  public ItemMedicalRecordReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
