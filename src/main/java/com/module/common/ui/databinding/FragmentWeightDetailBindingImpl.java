/*
 * Binds an ItemWeightRecord to the weight detail views. Setting the record, or invalidating
 * everything, marks bits in mDirtyFlags and requests a rebind. executeBindings then copies the
 * record's date, weight, height and body fat strings into four text views. Bit 0x1 means the
 * record changed and bit 0x2 means a full redraw, and both are tested together with mask 0x3. The
 * record is registered as observed local field 0, so a whole-object change reported through
 * onFieldChange also sets 0x1. Flags are read and cleared under the instance lock, so a change
 * that arrives during a bind is kept for the next pass.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.model.health_record.ItemWeightRecord;

import com.module.entities.BR;

public class FragmentWeightDetailBindingImpl extends FragmentWeightDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps layout ids to their slots in the bindings array, for views that have an id but no bound
    // expression. Slots 0 to 4 hold the root and the four text views that receive bound text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_time, 5);
    sViewsWithIds.put(R.id.divider1, 6);
    sViewsWithIds.put(R.id.ll_height, 7);
    sViewsWithIds.put(R.id.divider2, 8);
    sViewsWithIds.put(R.id.ll_weight, 9);
    sViewsWithIds.put(R.id.divider3, 10);
    sViewsWithIds.put(R.id.ll_rate, 11);
    sViewsWithIds.put(R.id.divider4, 12);
    sViewsWithIds.put(R.id.ll_image, 13);
    sViewsWithIds.put(R.id.rl_add_image, 14);
    sViewsWithIds.put(R.id.tv_empty_pic, 15);
  }

  // views
  @NonNull
  public final NestedScrollView mboundView0;

  /**
   * Starts with every bit set, so the binding reports pending work from creation. The constructor
   * then replaces it with the invalidate-all bit.
   */
  public long mDirtyFlags = -1L;

  public FragmentWeightDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the size of the bindings array, covering slots 0 through 15 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public FragmentWeightDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the number of observed local fields, matching the single registration in setRecord. The
    // array indexes decide which view lands in which field; for example, slot 2 becomes heightView
    // and slot 1 becomes timeView.
    super(bindingComponent, root, 1
            , (View) bindings[6]
            , (View) bindings[8]
            , (View) bindings[10]
            , (View) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (AddImageRecyclerView) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[15]
    );
    // Clears the mapping tags on the views that receive bound text, leaving only the root tag set
    // below.
    this.heightView.setTag(null);
    this.bodyFatView.setTag(null);
    this.weightView.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.timeView.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the views show their fallback values even if no record is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 0x2 alone already makes executeBindings refresh every
      // view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for any other variable id, so the caller can tell the variable was not
    // accepted.
    if (BR.record == variableId) {
      setRecord((ItemWeightRecord) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecord(@Nullable ItemWeightRecord Record) {
    // Registers the record as local field 0 before storing it, so later change notices route to
    // onRecordChanged.
    updateRegistration(0, Record);
    this.mRecord = Record;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.record);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onRecordChanged((ItemWeightRecord) object, fieldId);
    }
    return false;
  }

  public final boolean onRecordChanged(ItemWeightRecord Record, int fieldId) {
    // Only a whole-object notice marks the record dirty. Any single-property id returns false and
    // schedules no rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Takes and clears the flags in one locked step. Updates that arrive after this set
      // mDirtyFlags again and get their own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String recordDateTime = null;
    boolean recordDateTimeNull = false;
    java.lang.String recordValue = null;
    java.lang.String recordBodyFatValue = null;
    java.lang.String timeViewEmptylr = null;
    java.lang.String recordHeightValue = null;
    java.lang.String bodyFatViewEmptylr = null;
    boolean recordBodyFatValueNull = false;
    com.module.entities.health_record.Weight record = mRecord;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null record all four strings stay null and fall through to the fallbacks below: the
      // time shows empty and body fat shows the empty-message string.
      if (record != null) {
        // read record.dateTime
        recordDateTime = record.getDateTime();
        // read record.value
        recordValue = record.getValue();
        // read record.heightValue
        recordHeightValue = record.getHeightValue();
        // read record.bodyFatValue
        recordBodyFatValue = record.getBodyFatValue();
      }

      recordDateTimeNull = (recordDateTime) == null;
      recordBodyFatValueNull = (recordBodyFatValue) == null;
      if ((dirtyFlags & 0x3L) != 0) {
        if (recordDateTimeNull) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (recordBodyFatValueNull) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }

      // a missing date shows as empty, a missing body fat value shows the empty message
      timeViewEmptylr = ((recordDateTimeNull) ? ("") : (recordDateTime));
      // Example: a record with dateTime null and bodyFatValue "23.5" gives an empty time text and
      // "23.5" for body fat.
      bodyFatViewEmptylr = ((recordBodyFatValueNull) ? (this.bodyFatView.getResources().getString(R.string.empty_view_msg)) : (recordBodyFatValue));
    }
    // Height and weight have no fallback, so a null value is passed to those views as null text.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.heightView, recordHeightValue);
      TextViewBindingAdapter.setText(this.bodyFatView, bodyFatViewEmptylr);
      TextViewBindingAdapter.setText(this.weightView, recordValue);
      TextViewBindingAdapter.setText(this.timeView, timeViewEmptylr);
    }
  }
}
