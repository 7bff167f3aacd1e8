/*
 * Binds a diagnosis row. The constructor looks up a barrier, an icon, a divider and eleven text
 * views by id on the root, passes them to the base class, then marks everything dirty. setVariable
 * stores the diagnosis, sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * flags under the lock, then fills text1 to text5 and leaves text6 to text11, the icon and the
 * divider as they are.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.data_platform.diagnosis.ItemHisDiagnosis;
import com.module.entities.BR;

/**
 * Binds item_his_diagnosis.xml: holds the row's diagnosis (BR.itemHisDiagnosis). Dirty bits: 0x1L
 * diagnosis; 0x2L rebinds everything.
 */
public class ItemHisDiagnosisBindingImpl extends ItemHisDiagnosisBinding {

    /**
     * -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1;

    public ItemHisDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There is no mapBindings pass; every view is found by id, so an id absent from the layout
        // leaves that field null.
        super(bindingComponent, root, 0, (Barrier) root.findViewById(R.id.barrier),
                (ImageView) root.findViewById(R.id.icon), root.findViewById(R.id.divider),
                (TextView) root.findViewById(R.id.text1), (TextView) root.findViewById(R.id.text2),
                (TextView) root.findViewById(R.id.text3), (TextView) root.findViewById(R.id.text4),
                (TextView) root.findViewById(R.id.text5), (TextView) root.findViewById(R.id.text6),
                (TextView) root.findViewById(R.id.text7), (TextView) root.findViewById(R.id.text8),
                (TextView) root.findViewById(R.id.text9), (TextView) root.findViewById(R.id.text10),
                (TextView) root.findViewById(R.id.text11));
        // Clears the root's tag before setRootTag stores this binding on it.
        root.setTag(null);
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
            // True while any bit is set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and leaves the state untouched.
        if (BR.itemHisDiagnosis == variableId) {
            mDiagnosis = (ItemHisDiagnosis) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.itemHisDiagnosis);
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
        // The copy and the clear happen together under the lock, so a later setVariable sets bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHisDiagnosis diagnosis = mDiagnosis;
        // Flags 0x1 (new diagnosis) or 0x2 (full rebind) each pass the 0x3 mask. A null diagnosis
        // sets all five texts to null.
        if ((dirtyFlags & 0x3L) != 0) {
            // the diagnosis and its type, the visit's time and kind, where and by whom it was made
            TextViewBindingAdapter.setText(text1, diagnosis == null ? null : diagnosis.getDiagnosis());
            TextViewBindingAdapter.setText(text2, diagnosis == null ? null : diagnosis.getDiagnosisType());
            // getDisplayVisitType needs a Context, which is taken from the root view.
            TextViewBindingAdapter.setText(text3, diagnosis == null ? null : ItemHealthInterventionsBindingImpl.join("  ",
                    diagnosis.getDisplayTime(), diagnosis.getDisplayVisitType(getRoot().getContext())));
            TextViewBindingAdapter.setText(text4, diagnosis == null ? null : ItemHealthInterventionsBindingImpl.join("  ",
                    diagnosis.getHealthCareFacility(), diagnosis.getAssignedDepartment()));
            TextViewBindingAdapter.setText(text5, diagnosis == null ? null : diagnosis.getAdmittingClinician());
        }
    }
}
