/*
 * Binds a health warning row. A warning set through setVariable is kept in mHealthWarning, a dirty
 * bit is set and a rebind requested. executeBindings then writes the patient line, the
 * getWarningTextWithArrow text, the status name and the date-time into four text views, setting
 * each to null when there is no warning. warningView and warningText come from id lookups on the
 * root; the three other texts come from the mapBindings array.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_management.ItemHealthWarning;
import com.module.entities.BR;

/**
 * Binds item_health_warning.xml: holds the row's warning (BR.warning). Dirty bits: 0x1L warning;
 * 0x2L rebinds everything.
 */
public class ItemHealthWarningBindingImpl extends ItemHealthWarningBinding {

    /**
     * Slots 1 to 3 of the mapped bindings array, filled with patient, status and time by
     * executeBindings.
     */
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    /**
     * -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1;

    public ItemHealthWarningBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root at slot 0 plus the three text views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    public ItemHealthWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // warningView and warningText are found by id on the root, not taken from the bindings
        // array, so a missing id leaves them null.
        super(bindingComponent, root, 0, (View) root.findViewById(com.module.data.R.id.warningView),
                (TextView) root.findViewById(com.module.data.R.id.warningText));
        // The root's tag is cleared before setRootTag stores this binding on it.
        root.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the -1 start value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The warning is stored directly rather than through a setter; any other id returns false
        // and changes nothing.
        if (BR.warning == variableId) {
            mHealthWarning = (ItemHealthWarning) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.warning);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHealthWarning warning = mHealthWarning;
        // Bit 0x1 comes from setVariable and 0x2 from invalidateAll. For example, flags 0x1 give
        // 0x1 & 0x3 = 1, so all four texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // the patient, the warning's values with their arrows, its status and time
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, warning == null ? null : ItemHealthInterventionsBindingImpl.join("  ", warning.getPatientName(), warning.getGenderName(), warning.getAge()));
            // warningText is the base-class field found by id in the constructor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(warningText, warning == null ? null : warning.getWarningTextWithArrow());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, warning == null ? null : warning.getWarningStatusName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, warning == null ? null : warning.getWarningDateTime());
        }
    }
}
