/*
 * Binds a layout whose root is a single TextView, passed to the base as resultText, and accepts a
 * result variable that no binding expression reads. setresult only stores the object, without
 * dirty bits or a rebind request, and executeBindings just clears the flags, so this class never
 * writes the view's text.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.nephropathy_diagnosis.ItemNephropathyDiagnosisResult;

import com.module.entities.BR;

public class ItemGalvoroDiagnosisResultBindingImpl extends ItemGalvoroDiagnosisResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ItemGalvoroDiagnosisResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view: index 0 is the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemGalvoroDiagnosisResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the binding tag mapBindings used to find the view.
        this.resultText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit only keeps hasPendingBindings true until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for the result id even though setting it schedules no rebind.
        if (BR.result == variableId) {
            setresult((com.module.data.model.nephropathy_diagnosis.ItemNephropathyDiagnosisResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setresult(@Nullable com.module.data.model.nephropathy_diagnosis.ItemNephropathyDiagnosisResult result) {
        this.mresult = result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots were allocated (local field count 0), so no field change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing in this layout is bound to the variable, so only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
