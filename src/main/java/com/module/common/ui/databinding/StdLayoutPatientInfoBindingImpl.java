/*
 * Writes two values of the patient onto the layout: getNameCN into nameView and
 * getPatientPhoneNumber into infoText1. setPatient is the only setter that marks a dirty bit and
 * requests a rebind; the six boolean setters only store their fields, so they change no view here.
 * The constructor hands the fifteen mapped views to the base class and starts with a full rebind,
 * which can run before any patient is set.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.customview.CustomCircleImage;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.BR;

/**
 * Binds std_layout_patient_info.xml: the patient's name and contact number; the flags are kept for
 * the including screens. Dirty bits: 0x1L patient; 0x2L rebinds everything.
 */
public class StdLayoutPatientInfoBindingImpl extends StdLayoutPatientInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of fifteen views mapped to indices 1 to 15; index 0 is the root, which is why
     * mapBindings is given 16 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 1);
        sViewsWithIds.put(R.id.avatarView, 2);
        sViewsWithIds.put(R.id.topBarrier, 3);
        sViewsWithIds.put(R.id.lineView, 4);
        sViewsWithIds.put(R.id.nameView, 5);
        sViewsWithIds.put(R.id.tagLayout, 6);
        sViewsWithIds.put(R.id.infoText1, 7);
        sViewsWithIds.put(R.id.infoText2, 8);
        sViewsWithIds.put(R.id.infoText3, 9);
        sViewsWithIds.put(R.id.infoText4, 10);
        sViewsWithIds.put(R.id.infoText5, 11);
        sViewsWithIds.put(R.id.infoText6, 12);
        sViewsWithIds.put(R.id.infoText7, 13);
        sViewsWithIds.put(R.id.remarkView, 14);
        sViewsWithIds.put(R.id.bottom_barrier, 15);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x2L.
     */
    public long mDirtyFlags = -1;

    public StdLayoutPatientInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public StdLayoutPatientInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1], (CustomCircleImage) bindings[2], (Barrier) bindings[3], (View) bindings[4]
                , (TextView) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8]
                , (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]
                , (TextView) bindings[13], (TextView) bindings[14], (Barrier) bindings[15]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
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
            // True while any bit is set, that is, between a setter or invalidateAll and the next
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables other than these seven return false. The Boolean ones are unboxed, so a null
        // value throws NullPointerException, and a value of the wrong type throws
        // ClassCastException.
        if (BR.patient == variableId) {
            setPatient((ItemPatient) variable);
        } else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        } else if (BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        } else if (BR.highlighted == variableId) {
            setHighlighted((Boolean) variable);
        } else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else if (BR.showArrow == variableId) {
            setShowArrow((Boolean) variable);
        } else if (BR.showDetail == variableId) {
            setShowDetail((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPatient(@NonNull ItemPatient patient) {
        this.mPatient = patient;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }

    @Override
    public void setEditable(boolean editable) {
        // Only the field changes: there is no dirty bit, no property notification and no rebind
        // request. The same holds for the five setters below.
        this.mEditable = editable;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        this.mHighlighted = highlighted;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
    }

    @Override
    public void setShowArrow(boolean showArrow) {
        this.mShowArrow = showArrow;
    }

    @Override
    public void setShowDetail(boolean showDetail) {
        this.mShowDetail = showDetail;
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
            // Taking and clearing the flags under the lock means a setPatient during this pass
            // queues another one.
            mDirtyFlags = 0;
        }
        ItemPatient patient = this.mPatient;
        // The flags are 0x1L after setPatient and 0x2L after invalidateAll; either one rewrites
        // both texts from the current patient.
        if ((dirtyFlags & 0x3L) != 0) {
            // Although setPatient is marked @NonNull, mPatient is null until it is called, so each
            // value then falls back to null.
            TextViewBindingAdapter.setText(this.nameView, patient == null ? null : patient.getNameCN());
            TextViewBindingAdapter.setText(this.infoText1, patient == null ? null : patient.getPatientPhoneNumber());
        }
    }
}
