/*
 * Binds one health-plan record row. The record's reminder type name becomes the title and its
 * reminder content the subtitle, and the content layout is hidden when the type name is empty. The
 * position value is applied as the icon's background tint. Nothing is observed, so the views
 * change only when setRecord, setPosition or invalidateAll mark bits in mDirtyFlags and
 * executeBindings then runs.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.entities.BR;

public class ItemPatientManagementObjectiveBindingImpl extends ItemPatientManagementObjectiveBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout root;
    public final LinearLayout contentLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Bits are 0x1 record, 0x2 position and 0x4 full rebind.
     */
    public long mDirtyFlags = -1L;
    public ItemPatientManagementObjectiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root, 1 the content layout, 2 the icon, 3 the title and 4 the
        // subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemPatientManagementObjectiveBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange has no slot to dispatch and
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.iconView.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x5 and 0x6, so every view is rewritten.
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
        if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.record == variableId || BR.healthPlan == variableId) {
            setRecord((com.module.data.model.health_record.HealthPlanRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setRecord(com.module.data.model.health_record.HealthPlanRecord Record) {
        // Without updateRegistration, later changes inside the same record object are not seen
        // until setRecord is called again or invalidateAll runs.
        this.mRecord = Record;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.health_record.HealthPlanRecord record = mRecord;
        int position = mPosition;
        java.lang.String recordReminderContent = null;
        java.lang.String recordReminderTypeName = null;
        boolean contentLayoutVisibleRecordReminderTypeName = false;
        int contentLayoutVisibilityRecordReminderTypeNameViewGONEViewVISIBLE = 0;
        java.lang.String contentLayoutVisibleRecordReminderTypeNameRecordReminderTypeName = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null record leaves both strings null. TextUtils.isEmpty(null) is true, so the
                // content layout is then hidden.
                if (record != null) {
                    // read record.reminderContent
                    recordReminderContent = record.getReminderContent();
                    // read record.reminderTypeName
                    recordReminderTypeName = record.getReminderTypeName();
                }


                // read record.reminderTypeName
                contentLayoutVisibleRecordReminderTypeNameRecordReminderTypeName = recordReminderTypeName;

                // read TextUtils.isEmpty(record.reminderTypeName)
                contentLayoutVisibleRecordReminderTypeName = android.text.TextUtils.isEmpty(recordReminderTypeName);
            // 0x10 marks the empty-name branch and 0x8 the non-empty one. Example: a type name
            // "Diet" gives VISIBLE, while a null or empty name gives GONE.
            if((dirtyFlags & 0x5L) != 0) {
                if(contentLayoutVisibleRecordReminderTypeName) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read TextUtils.isEmpty(record.reminderTypeName) ? View.GONE : View.VISIBLE
                contentLayoutVisibilityRecordReminderTypeNameViewGONEViewVISIBLE = ((contentLayoutVisibleRecordReminderTypeName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x6 means a full rebind or a position change. A record change alone leaves the tint
        // as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            // setBackgroundTintList exists only from API 21, so older builds skip the tint.
            if (getBuildSdkInt() >= 21) {
                // The position int is passed directly as the color value of the ColorStateList.
                iconView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(position));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The title and subtitle are still set while the content layout is hidden.
            this.contentLayout.setVisibility(contentLayoutVisibilityRecordReminderTypeNameViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, contentLayoutVisibleRecordReminderTypeNameRecordReminderTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, recordReminderContent);
        }
    }
}
