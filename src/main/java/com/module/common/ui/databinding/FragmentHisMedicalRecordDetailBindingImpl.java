/*
 * Fills the medical record detail views from one ItemHisMedicalRecord. setRecord or invalidateAll
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock, reads the record's four strings, turns null into empty text and
 * empty values into hidden rows, and writes the results to the views. Only the record variable is
 * accepted and no observable fields are registered. Changes made inside a record that is already
 * set therefore show only after it is set again or everything is invalidated.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.data.model.data_platform.ItemHisMedicalRecord;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentHisMedicalRecordDetailBindingImpl extends FragmentHisMedicalRecordDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to fixed slots in the bindings array: 6
     * for the create-time key and 7 for the barrier. Slots 0 to 5 hold the root and the views that
     * carry bindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCreateTimeKey, 6);
        sViewsWithIds.put(R.id.horBarrier, 7);
    }
    public final NestedScrollView mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;

    public FragmentHisMedicalRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots are allocated because the highest index used, the barrier's, is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentHisMedicalRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (Barrier) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The tags on the bound views are reset to null once each view has been stored in its
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.createTimeText.setTag(null);
        this.providerNameText.setTag(null);
        this.providerDivider.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass fills every view even if no record has
        // been set yet. This also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale and bit 0x1 means the record changed;
                // executeBindings redoes all views when either is set (mask 0x3).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id is left untouched and reported with false.
        if (BR.record == variableId) {
            setRecord((ItemHisMedicalRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(ItemHisMedicalRecord Record) {
        // The field is written before the dirty bit is set, so the pass triggered by this rebind
        // reads the new record; null is accepted.
        this.medicalRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told about the record id, and requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setRecord that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String recordProviderName = null;
        boolean recordProviderNameIsEmpty = false;
        boolean recordProviderNameIsNull = false;
        String recordVisitNoteText = null;
        boolean recordVisitNoteTextIsNull = false;
        String recordDocumentName = null;
        boolean recordDocumentNameIsNull = false;
        String recordCreateTime = null;
        boolean recordCreateTimeIsEmpty = false;
        boolean recordCreateTimeIsNull = false;
        boolean recordNotNull = false;
        int recordProviderNameVisibility = 0;
        int recordCreateTimeVisibility = 0;
        String recordProviderNameValue = null;
        String recordVisitNoteTextValue = null;
        String recordDocumentNameValue = null;
        String recordCreateTimeValue = null;
        ItemHisMedicalRecord record = this.medicalRecord;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record the four strings stay null. That later yields empty text,
                // GONE for the create-time and provider rows, and false for the root's visibility
                // call.
                if (record != null) {
                    // read record.providerName
                    recordProviderName = record.getProviderName();
                    // read record.visitNoteText
                    recordVisitNoteText = record.getVisitNoteText();
                    // read record.documentName
                    recordDocumentName = record.getDocumentName();
                    // read record.createTime
                    recordCreateTime = record.getCreateTime();
                }

                // read record != null
                recordNotNull = (record) != (null);
                // read TextUtils.isEmpty(record.providerName)
                recordProviderNameIsEmpty = TextUtils.isEmpty(recordProviderName);
                // read record.providerName == null
                recordProviderNameIsNull = (recordProviderName) == (null);
                // read record.visitNoteText == null
                recordVisitNoteTextIsNull = (recordVisitNoteText) == (null);
                // read record.documentName == null
                recordDocumentNameIsNull = (recordDocumentName) == (null);
                // read TextUtils.isEmpty(record.createTime)
                recordCreateTimeIsEmpty = TextUtils.isEmpty(recordCreateTime);
                // read record.createTime == null
                recordCreateTimeIsNull = (recordCreateTime) == (null);
            // Each test adds one bit of a pair to the local copy of the flags, recording which
            // side was taken, for example 0x8 for an empty provider name and 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(recordProviderNameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(recordProviderNameIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(recordVisitNoteTextIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(recordDocumentNameIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(recordCreateTimeIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(recordCreateTimeIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read TextUtils.isEmpty(record.providerName) ? 8 : 0
                recordProviderNameVisibility = ((recordProviderNameIsEmpty) ? (8) : (0));
                // read TextUtils.isEmpty(record.createTime) ? 8 : 0
                recordCreateTimeVisibility = ((recordCreateTimeIsEmpty) ? (8) : (0));
        }

        // Null strings become "" so the TextViews never receive null. Document name and visit note
        // stay visible even when empty, because only the provider name and create time have
        // visibility rules.
        if ((dirtyFlags & 0x3L) != 0) {
                // read record.visitNoteText == null ? "" : record.visitNoteText
                recordVisitNoteTextValue = (recordVisitNoteTextIsNull) ? "" : recordVisitNoteText;
                // read record.providerName == null ? "" : record.providerName
                recordProviderNameValue = (recordProviderNameIsNull) ? "" : recordProviderName;
                // read record.documentName == null ? "" : record.documentName
                recordDocumentNameValue = (recordDocumentNameIsNull) ? "" : recordDocumentName;
                // read record.createTime == null ? "" : record.createTime
                recordCreateTimeValue = (recordCreateTimeIsNull) ? "" : recordCreateTime;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The root scroll view's visibility follows whether any record is set at all.
            ViewBindingAdapters.setVisible(this.mboundView0, recordNotNull);
            TextViewBindingAdapter.setText(this.mboundView1, recordDocumentNameValue);
            TextViewBindingAdapter.setText(this.mboundView2, recordVisitNoteTextValue);
            TextViewBindingAdapter.setText(this.createTimeText, recordCreateTimeValue);
            this.createTimeText.setVisibility(recordCreateTimeVisibility);
            TextViewBindingAdapter.setText(this.providerNameText, recordProviderNameValue);
            this.providerNameText.setVisibility(recordProviderNameVisibility);
            // The divider takes the provider name's visibility, so it disappears together with the
            // name.
            this.providerDivider.setVisibility(recordProviderNameVisibility);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
