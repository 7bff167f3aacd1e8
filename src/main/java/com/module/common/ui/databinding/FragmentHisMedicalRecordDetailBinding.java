/*
 * Declares the binding surface for a medical record detail screen. It exposes a barrier and four
 * text views taken from a layout, plus the record that feeds them. The constructor passes the
 * binding component, root and local field count up, then stores the views. Assigning medicalRecord
 * and scheduling the redraw are left to the implementation's setRecord.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.data_platform.ItemHisMedicalRecord;

public abstract class FragmentHisMedicalRecordDetailBinding extends ViewDataBinding {
  public ItemHisMedicalRecord medicalRecord;

  public final Barrier horBarrier;

  public final TextView createTimeText;

  public final TextView createTimeKeyText;

  public final TextView providerNameText;

  public final TextView providerDivider;

  public FragmentHisMedicalRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier horBarrier, TextView createTimeText,
      TextView createTimeKeyText, TextView providerNameText, TextView providerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horBarrier = horBarrier;
    this.createTimeText = createTimeText;
    this.createTimeKeyText = createTimeKeyText;
    this.providerNameText = providerNameText;
    this.providerDivider = providerDivider;
  }

  /**
   * Implementations store the record and request a rebind; the views change only when the pending
   * bindings later execute.
   */
  public abstract void setRecord(ItemHisMedicalRecord medicalRecord);
}
