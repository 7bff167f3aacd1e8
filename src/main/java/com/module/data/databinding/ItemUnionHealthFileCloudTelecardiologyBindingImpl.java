/*
 * Binds a telediagnosis item to a list row by showing its creation time, formatted through
 * DateUtils with the pattern "HH:mm:ss", in one text view. setTelediagnosis or a whole-object
 * change sets bit 0, and invalidateAll sets bit 1. executeBindings then clears the flags under the
 * lock and formats the time. It shows "" for a null result and passes to setVisible whether the
 * result is non-empty. The value and icon views are found by id and are not written here.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;
import com.module.entities.visit.telediagnosis.Telediagnosis;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemUnionHealthFileCloudTelecardiologyBindingImpl extends ItemUnionHealthFileCloudTelecardiologyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_value and tv_type have no binding expressions, so mapBindings stores them by id in
        // slots 2 and 3.
        sViewsWithIds.put(R.id.tv_value, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
    }
    // views
    public final ConstraintLayout mboundView0;

    public ItemUnionHealthFileCloudTelecardiologyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemUnionHealthFileCloudTelecardiologyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field; slot 1 is the create-time view, slot 3 is the icon and slot 2 is
        // the value view.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.createTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone stands for a full rebind and lies inside the 0x3 mask that
                // executeBindings reads.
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
        if (BR.telediagnosis == variableId) {
            setTelediagnosis((ItemTelediagnosis) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTelediagnosis(ItemTelediagnosis Telediagnosis) {
        // Registers the item as observable field 0 so that onChangeTelediagnosis sees its changes.
        updateRegistration(0, Telediagnosis);
        this.mTelediagnosis = Telediagnosis;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.telediagnosis);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTelediagnosis((ItemTelediagnosis) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTelediagnosis(ItemTelediagnosis Telediagnosis, int fieldId) {
        // Only BR._all marks the item dirty; a change to any single property returns false and
        // schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so changes made during binding set
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works with the same item.
        Telediagnosis telediagnosis = mTelediagnosis;
        long telediagnosisDirtyFlags = dirtyFlags & 0x3L;
        boolean timeValueNull = false;
        String timeValueText = null;
        String timeValue;
        boolean timeValueNotEmpty;

        if (telediagnosisDirtyFlags != 0) {
                // read DateUtils.formatDateTime(telediagnosis.createTime, "HH:mm:ss")
                timeValue = DateUtils.formatDateTime(telediagnosis != null ? telediagnosis.getCreateTime() : null, "HH:mm:ss");
                boolean timeValueIsEmpty = TextUtils.isEmpty(timeValue);
                timeValueNull = timeValue == null;
            if (telediagnosisDirtyFlags != 0) {
                if (timeValueNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                timeValueNotEmpty = !timeValueIsEmpty;
        }
        else {
            timeValueNotEmpty = false;
            timeValue = null;
        }
        long bindDirtyFlags = dirtyFlags & 0x3L;
        if (bindDirtyFlags != 0) {
                // read timeValue == null ? "" : timeValue
                timeValueText = timeValueNull ? "" : timeValue;
        }
        if (bindDirtyFlags != 0) {
                TextViewBindingAdapter.setText(this.createTimeView, timeValueText);
                // Visibility is recomputed on every dirty pass, so each bind matches the current
                // item's time.
                ViewBindingAdapters.setVisible(this.createTimeView, timeValueNotEmpty);
        }
    }
    // dirty flag: bit 0 telediagnosis, bit 1 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

}
