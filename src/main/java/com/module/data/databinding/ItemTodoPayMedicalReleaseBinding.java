/*
 * Declares the medical record release section binding of a pay row; setRelease supplies the
 * ItemMedicalRecordRelease that is kept in mRelease.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.medical_record_release.ItemMedicalRecordRelease;

public abstract class ItemTodoPayMedicalReleaseBinding extends ViewDataBinding {
  public ItemMedicalRecordRelease mRelease;

  public ItemTodoPayMedicalReleaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRelease(ItemMedicalRecordRelease release);
}
