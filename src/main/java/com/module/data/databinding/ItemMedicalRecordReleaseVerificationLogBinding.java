/*
 * Declares the base for a verification-log row: it stores the bound release item and names the
 * source-id field, the visit-time field and the write-off status label, all handed in by a
 * subclass constructor. getRelease returns the last stored item, or null before one is set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.module.customview.std.KeyValueLayout;
import com.module.data.model.medical_record_release.ItemMedicalRecordRelease2;

public abstract class ItemMedicalRecordReleaseVerificationLogBinding extends ViewDataBinding {
  public ItemMedicalRecordRelease2 mRelease;

  public final KeyValueLayout sourceIdLayout;

  public final KeyValueLayout visitTimeLayout;

  /**
   * The implementation shows this label only when the item's write-off is completed, and colors it
   * from the shared UI status color.
   */
  public final AppCompatTextView writeOffStatusView;

  public ItemMedicalRecordReleaseVerificationLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KeyValueLayout sourceIdLayout, KeyValueLayout visitTimeLayout,
      AppCompatTextView writeOffStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sourceIdLayout = sourceIdLayout;
    this.visitTimeLayout = visitTimeLayout;
    this.writeOffStatusView = writeOffStatusView;
  }

  public ItemMedicalRecordRelease2 getRelease() {
    return mRelease;
  }
}
