/*
 * Binds an ItemHisDiagnosis to a row by writing its diagnosis type and diagnosis text into two
 * views. setDiagnosis or a whole-object change on the item sets bit 0, and invalidateAll sets bit
 * 1. executeBindings then takes and clears the flags under the lock and reads both getters once.
 * It writes each string, or "" when it is null, and writes nothing when neither bit is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.data_platform.diagnosis.ItemHisDiagnosis;

import com.module.entities.BR;

public class ItemUnionHealthFileDiagnosisBindingImpl extends ItemUnionHealthFileDiagnosisBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three mapped views carry binding tags, so no id lookup table is needed and
        // mapBindings fills all 3 slots from tags.
        sViewsWithIds = null;
    }
    // views
    public final ConstraintLayout mboundView0;

    public ItemUnionHealthFileDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemUnionHealthFileDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field; slot 2 is the type view and slot 1 is the name view.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.diagnosisTypeView.setTag(null);
        this.diagnosisNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks a full rebind, inside the 0x3 mask checked in executeBindings.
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
        if (BR.diagnosis == variableId) {
            setDiagnosis((ItemHisDiagnosis) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiagnosis(ItemHisDiagnosis Diagnosis) {
        // Registers the diagnosis as observable field 0 so that onChangeDiagnosis is called for
        // its changes.
        updateRegistration(0, Diagnosis);
        this.mDiagnosis = Diagnosis;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.diagnosis);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDiagnosis((ItemHisDiagnosis) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiagnosis(ItemHisDiagnosis Diagnosis, int fieldId) {
        // Only BR._all sets bit 0; a change to one property returns false and does not rebind.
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
            // The flags are taken and cleared under the lock, so bits set during this pass lead to
            // a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHisDiagnosis diagnosis = mDiagnosis;
        String diagnosisDiagnosisType = null;
        boolean diagnosisTypeNull = false;
        String diagnosisDiagnosis = null;
        boolean diagnosisNull = false;
        String diagnosisTypeValueDiagnosisDiagnosisTypeJavaLangString = null;
        String diagnosisNameValueDiagnosisDiagnosisJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null diagnosis, both strings stay null and both views show "". For
                // example, a diagnosis whose type is null but whose text is set shows "" in the
                // type view and the text in the name view.
                if (diagnosis != null) {
                    // read diagnosis.diagnosisType
                    diagnosisDiagnosisType = diagnosis.getDiagnosisType();
                    // read diagnosis.diagnosis
                    diagnosisDiagnosis = diagnosis.getDiagnosis();
                }


                // read (diagnosis.diagnosisType) == (null)
                diagnosisTypeNull = (diagnosisDiagnosisType) == (null);
                // read (diagnosis.diagnosis) == (null)
                diagnosisNull = (diagnosisDiagnosis) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(diagnosisTypeNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(diagnosisNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (diagnosis.diagnosisType) == (null) ? "" : diagnosis.diagnosisType
                diagnosisTypeValueDiagnosisDiagnosisTypeJavaLangString = ((diagnosisTypeNull) ? ("") : (diagnosisDiagnosisType));


                // read (diagnosis.diagnosis) == (null) ? "" : diagnosis.diagnosis
                diagnosisNameValueDiagnosisDiagnosisJavaLangString = ((diagnosisNull) ? ("") : (diagnosisDiagnosis));
        }
        // Both views are written together whenever bit 0 or bit 1 was set.
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.diagnosisTypeView, diagnosisTypeValueDiagnosisDiagnosisTypeJavaLangString);
                TextViewBindingAdapter.setText(this.diagnosisNameView, diagnosisNameValueDiagnosisDiagnosisJavaLangString);
        }
    }
    // dirty flag: bit 0 diagnosis, bit 1 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

}
