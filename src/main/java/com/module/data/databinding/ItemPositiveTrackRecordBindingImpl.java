/*
 * Binds one positive-track record row: a title built from the record's critical value type, six
 * key-value rows for the track date, method, result type, text, instruction and user, and a
 * divider view. setRecord and setFirst store their values, set separate bits in mDirtyFlags under
 * a lock and request a rebind. executeBindings then refreshes only the views tied to the bits that
 * changed. The record bit 0x1 drives the title and key-value rows, the first bit 0x2 drives the
 * divider, and the invalidate bit 0x4 drives both. Null record fields are shown as empty values.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.std.KeyValueLayout;
import com.module.data.R;
import com.module.data.model.health_management.ItemPositiveTrackRecord;
import com.module.entities.health_management.PositiveTrackRecord;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPositiveTrackRecordBindingImpl extends ItemPositiveTrackRecordBinding  {

    /**
     * Both are null: there are no included layouts and no views found only by id, so mapBindings
     * finds all nine views by their tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayoutCompat mboundView0;
    /**
     * A plain View at index 1 serves as the divider whose visibility follows mFirst.
     */
    public final View mboundView1;
    public final TextView mboundView2;
    public final KeyValueLayout mboundView3;
    public final KeyValueLayout mboundView4;
    public final KeyValueLayout mboundView5;
    public final KeyValueLayout mboundView6;
    public final KeyValueLayout mboundView7;
    public final KeyValueLayout mboundView8;

    public ItemPositiveTrackRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine tagged views, indexed 0 to 8; none is handed to the superclass, which therefore
        // gets no view arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemPositiveTrackRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.module.customview.std.KeyValueLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.module.customview.std.KeyValueLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.module.customview.std.KeyValueLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.module.customview.std.KeyValueLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.module.customview.std.KeyValueLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.module.customview.std.KeyValueLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Leaving only 0x4 set forces one full pass that fills the title, the key-value rows and
        // the divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.record == variableId) {
            setRecord((com.module.data.model.health_management.ItemPositiveTrackRecord) variable);
        }
        else if (BR.first == variableId) {
            // The value is cast to Boolean and unboxed to match the primitive parameter of
            // setFirst.
            setFirst((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecord(ItemPositiveTrackRecord Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }
    @Override
    public void setFirst(boolean First) {
        this.mFirst = First;
        synchronized(this) {
            // Changing only the first flag leaves bit 0x1 clear, so the next pass updates the
            // divider without rereading the record.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.first);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists whose change could request a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together, so a setter call that arrives during this pass sets its
            // bit again for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String recordCriticalValueTypeName = null;
        PositiveTrackRecord record = mRecord;
        java.lang.String recordTrackInstruction = null;
        java.lang.String recordTrackText = null;
        java.lang.String trackTitle = null;
        java.lang.String trackUserName = null;
        java.lang.String recordTrackUserName = null;
        java.lang.String recordTrackResultTypeName = null;
        java.lang.String recordTrackMethodName = null;
        java.lang.String recordTrackDate = null;
        boolean first = mFirst;
        boolean trackDividerVisible = false;

        // 0x5 matches the record bit or the invalidate bit. If only setFirst ran (flags 0x2), this
        // block is skipped and the text views keep their values.
        if ((dirtyFlags & 0x5L) != 0) {


                if (record != null) {
                    // read record.criticalValueTypeName
                    recordCriticalValueTypeName = record.getCriticalValueTypeName();
                    // read record.trackUserName
                    recordTrackUserName = record.getTrackUserName();
                    // read record.trackText
                    recordTrackText = record.getTrackText();
                    // read record.trackDate
                    recordTrackDate = record.getTrackDate();
                    // read record.trackMethodName
                    recordTrackMethodName = record.getTrackMethodName();
                    // read record.trackResultTypeName
                    recordTrackResultTypeName = record.getTrackResultTypeName();
                    // read record.trackInstruction
                    recordTrackInstruction = record.getTrackInstruction();
                }


                // read @string/positive_track_critical_s(record.criticalValueTypeName)
                trackTitle = mboundView2.getResources().getString(R.string.positive_track_critical_s, recordCriticalValueTypeName);
                // Only these six fields get the "" fallback; the critical value type name is
                // passed to the title format as read.
                boolean trackUserNameNull = recordTrackUserName == null;
                boolean trackTextNull = recordTrackText == null;
                boolean trackDateNull = recordTrackDate == null;
                boolean trackMethodNameNull = recordTrackMethodName == null;
                boolean trackResultTypeNameNull = recordTrackResultTypeName == null;
                boolean trackInstructionNull = recordTrackInstruction == null;
                // mark which null fallbacks are taken
                dirtyFlags |= trackUserNameNull ? 0x1000L : 0x800L;
                dirtyFlags |= trackTextNull ? 0x4000L : 0x2000L;
                dirtyFlags |= trackDateNull ? 0x400L : 0x200L;
                dirtyFlags |= trackMethodNameNull ? 0x40L : 0x20L;
                dirtyFlags |= trackResultTypeNameNull ? 0x10L : 0x8L;
                dirtyFlags |= trackInstructionNull ? 0x100L : 0x80L;

                // read (record.trackUserName) ?: ("")
                trackUserName = trackUserNameNull ? "" : recordTrackUserName;
                // read record.trackText ?: ""
                recordTrackText = trackTextNull ? "" : recordTrackText;
                // read record.trackDate ?: ""
                recordTrackDate = trackDateNull ? "" : recordTrackDate;
                // read record.trackMethodName ?: ""
                recordTrackMethodName = trackMethodNameNull ? "" : recordTrackMethodName;
                // read record.trackResultTypeName ?: ""
                recordTrackResultTypeName = trackResultTypeNameNull ? "" : recordTrackResultTypeName;
                // read record.trackInstruction ?: ""
                recordTrackInstruction = trackInstructionNull ? "" : recordTrackInstruction;
        }
        // 0x6 matches the first bit or the invalidate bit. For example, first = true makes
        // trackDividerVisible false, so the first row shows no divider above it.
        if ((dirtyFlags & 0x6L) != 0) {


                trackDividerVisible = !first;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView1, trackDividerVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, trackTitle);
            // The order of the key-value rows is fixed by view index: 3 date, 4 method, 5 result
            // type, 6 text, 7 instruction, 8 user name.
            KeyValueLayout.bindValueText(this.mboundView3, recordTrackDate);
            KeyValueLayout.bindValueText(this.mboundView4, recordTrackMethodName);
            KeyValueLayout.bindValueText(this.mboundView5, recordTrackResultTypeName);
            KeyValueLayout.bindValueText(this.mboundView6, recordTrackText);
            KeyValueLayout.bindValueText(this.mboundView7, recordTrackInstruction);
            KeyValueLayout.bindValueText(this.mboundView8, trackUserName);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
