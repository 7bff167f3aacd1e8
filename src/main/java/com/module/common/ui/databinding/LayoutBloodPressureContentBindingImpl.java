/*
 * Renders a VitalSignRecord's systolic and diastolic values into one formatted string in
 * bloodPressureText. setVitalSignRecord stores the record and sets bit 1, and invalidateAll sets
 * bit 2. executeBindings rebuilds and writes the text when either bit is set. Nothing is observed,
 * so a change inside the same record object shows only after the record is set again or the
 * binding is invalidated.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.entities.health_record.VitalSignRecord;

import com.module.entities.BR;

public class LayoutBloodPressureContentBindingImpl extends LayoutBloodPressureContentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // bit set of bindings that still have to be executed
  public long mDirtyFlags;

  public final ConstraintLayout mboundView0;

  public LayoutBloodPressureContentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public LayoutBloodPressureContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable local fields, so onFieldChange has nothing to handle; of the two mapped
    // slots, 1 is the text view and 0 the root ConstraintLayout.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mDirtyFlags = -1L;
    this.bloodPressureText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setVitalSignRecord(VitalSignRecord vitalSignRecord) {
    this.mVitalSignRecord = vitalSignRecord;
    synchronized(this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.vitalSignRecord);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    VitalSignRecord vitalSignRecord = this.mVitalSignRecord;
    int vitalSignRecordGetSbpValue = 0;
    int vitalSignRecordGetDbpValue = 0;
    String bloodPressureString = null;

    // A null record falls back to 0 for both values; for example, sbp 120 and dbp 80 pass "120"
    // and "80" as the two format arguments of blood_pressure_with_unit_s.
    if ((dirtyFlags & 0x3L) != 0) {
        if (vitalSignRecord != null) {
            vitalSignRecordGetDbpValue = vitalSignRecord.getDbpValue();
            vitalSignRecordGetSbpValue = vitalSignRecord.getSbpValue();
        }
        // systolic value first, then diastolic
        bloodPressureString = bloodPressureText.getResources().getString(R.string.blood_pressure_with_unit_s, String.valueOf(vitalSignRecordGetSbpValue), String.valueOf(vitalSignRecordGetDbpValue));
    }
    if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.bloodPressureText, bloodPressureString);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns false for any other BR id, so the caller can tell whether this layout accepts that
    // variable.
    if (BR.vitalSignRecord == variableId) {
      setVitalSignRecord((VitalSignRecord) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
