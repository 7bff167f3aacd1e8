/*
 * Binds three strings from an ItemPlanAdjustRecord into a RelativeLayout row. The plan type name
 * goes to tvPlanType, and the update user name and display update time go into the two
 * KeyValueLayouts through KeyValueLayout.bindValueText. Bit 0x1 marks a new record and 0x2 a full
 * invalidation, and every branch tests mask 0x3, so either bit refreshes all three views. The
 * record is not observed, so edits inside it appear only after setRecord or invalidateAll.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.std.KeyValueLayout;
import com.module.data.R;
import com.module.data.model.health_plan.ItemPlanAdjustRecord;

import com.module.entities.BR;

public class ItemPlanAdjustRecordBindingImpl extends ItemPlanAdjustRecordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_look and divider carry no binding expressions, so they are found by id at indices 4
        // and 5.
        sViewsWithIds.put(R.id.tv_look, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    public final RelativeLayout layoutRoot;

    public ItemPlanAdjustRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 the plan type, 2 and 3 the key-value layouts, 4 the look
        // label and 5 the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemPlanAdjustRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, and the views are passed in the base constructor's order,
        // not in index order.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (KeyValueLayout) bindings[2]
            , (KeyValueLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.kvUpdateUser.setTag(null);
        this.kvUpdateTime.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvPlanType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-bind bit, inside the 0x3 mask used throughout executeBindings.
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
        if (BR.record == variableId) {
            setRecord((ItemPlanAdjustRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecord(ItemPlanAdjustRecord Record) {
        // Stored without updateRegistration, so changes inside the record are not heard.
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is registered, so no field notifications can arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordHealthManagementPlanTypeName = null;
        java.lang.String recordUpdateUserName = null;
        java.lang.String recordDisplayUpdateTime = null;
        boolean recordHealthManagementPlanTypeNameIsNull = false;
        boolean recordDisplayUpdateTimeIsNull = false;
        boolean recordUpdateUserNameIsNull = false;
        ItemPlanAdjustRecord record = mRecord;
        java.lang.String planTypeText = null;
        java.lang.String updateTimeText = null;
        java.lang.String updateUserText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no record bound, all three strings stay null and every view is cleared to
                // "".
                if (record != null) {
                    // read Record.healthManagementPlanTypeName
                    recordHealthManagementPlanTypeName = record.getHealthManagementPlanTypeName();
                    // read Record.displayUpdateTime
                    recordDisplayUpdateTime = record.getDisplayUpdateTime();
                    // read Record.updateUserName
                    recordUpdateUserName = record.getUpdateUserName();
                }
                recordHealthManagementPlanTypeNameIsNull = recordHealthManagementPlanTypeName == null;
                recordDisplayUpdateTimeIsNull = recordDisplayUpdateTime == null;
                recordUpdateUserNameIsNull = recordUpdateUserName == null;

                // Bits 0x4 through 0x80 only mark which null-check branch was taken; they stay in
                // the local copy.
                if(recordHealthManagementPlanTypeNameIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(recordDisplayUpdateTimeIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(recordUpdateUserNameIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    // Null strings become "", so no view shows the text "null".
                    updateTimeText = ((recordDisplayUpdateTimeIsNull) ? ("") : (recordDisplayUpdateTime));
                    updateUserText = ((recordUpdateUserNameIsNull) ? ("") : (recordUpdateUserName));
                    planTypeText = ((recordHealthManagementPlanTypeNameIsNull) ? ("") : (recordHealthManagementPlanTypeName));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The two KeyValueLayouts get their values through the static bindValueText helper,
            // not a TextView setter.
            KeyValueLayout.bindValueText(this.kvUpdateUser, updateUserText);
            KeyValueLayout.bindValueText(this.kvUpdateTime, updateTimeText);
            TextViewBindingAdapter.setText(this.tvPlanType, planTypeText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
