/*
 * setVariable stores the diagnosis directly for the diagnosis id, raises bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits and writes the name when bit 0x1 or the
 * full-rebind bit 0x2 is set. With no id map, mapBindings fills only two slots: the root in slot 0
 * and the text view in slot 1.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.visit.ItemDiagnosis;
import com.module.entities.BR;

/**
 * Binds item_diagnosis.xml: one diagnosis of a visit (such as on the chronic review detail), with
 * its name. No caller reads its views, so it has no separate Binding class.
 * Dirty bits: 0x1L the diagnosis; 0x2L rebinds everything.
 */
public class ItemDiagnosisBindingImpl extends ViewDataBinding {

    public final FrameLayout mboundView0;
    public final TextView mboundView1;

    /**
     * Public and written only through setVariable, since this class has no typed setter; assigning
     * it directly raises no dirty bit and so schedules no rebind.
     */
    public ItemDiagnosis mDiagnosis;

    public long mDirtyFlags = -1;

    public ItemDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes null for both the includes and the id map, so only the two bound views fill the
        // array of size 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    public ItemDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-rebind bit; covered by the 0x3 mask in executeBindings, so the first pass
            // writes the name.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The only accepted id; the setter work is done inline here, and any other id returns
        // false with no state changed.
        if (BR.diagnosis == variableId) {
            this.mDiagnosis = (ItemDiagnosis) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.diagnosis);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemDiagnosis diagnosis = mDiagnosis;
        String diagnosisDisplayName = null;
        // 0x3 catches both bits; for example, flags 0x2 from invalidateAll give 0x2 & 0x3 = 0x2
        // and the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null diagnosis passes null to the text view.
            if (diagnosis != null) {
                diagnosisDisplayName = diagnosis.getDisplayName();
            }
            TextViewBindingAdapter.setText(this.mboundView1, diagnosisDisplayName);
        }
    }
}
