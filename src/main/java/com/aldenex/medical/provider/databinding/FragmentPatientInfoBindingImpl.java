/*
 * Turns the view model's patient LiveData into text on eight fields of the patient info screen.
 * Setting editable or the view model, or a new value on the observed patient LiveData, ORs in a
 * dirty bit and schedules a rebind. executeBindings then swaps the bits out under the lock, moves
 * the slot 0 observer to the current view model's LiveData and rewrites all eight texts from its
 * value, whichever bit was set. With no view model or no patient value, every field is cleared.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient.PatientInfoFragment;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.BR;

/**
 * Binds fragment_patient_info.xml to the view model's patient: its values in infoText9 to
 * infoText16, the phone (infoText13, the call action) in full only when editable. Dirty bits: 0x1L
 * patient, 0x2L editable, 0x4L viewModel; 0x8L rebinds everything.
 */
public class FragmentPatientInfoBindingImpl extends FragmentPatientInfoBinding {

    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x8 before any
     * pass runs.
     */
    public long mDirtyFlags = -1;

    public FragmentPatientInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One observed local field, slot 0, holds the patient LiveData. The views go in string
        // order of their id names (1, 10 to 16, 2 to 8, 9), and all of them are TextViews, so an
        // argument out of that order still compiles and binds the wrong field.
        super(bindingComponent, root, 1, (Barrier) root.findViewById(R.id.infoBarrier),
                text(root, R.id.infoText1), text(root, R.id.infoText10), text(root, R.id.infoText11),
                text(root, R.id.infoText12), text(root, R.id.infoText13), text(root, R.id.infoText14),
                text(root, R.id.infoText15), text(root, R.id.infoText16), text(root, R.id.infoText2),
                text(root, R.id.infoText3), text(root, R.id.infoText4), text(root, R.id.infoText5),
                text(root, R.id.infoText6), text(root, R.id.infoText7), text(root, R.id.infoText8),
                text(root, R.id.infoText9));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static TextView text(View root, int id) {
        return (TextView) root.findViewById(id);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x8 alone passes the executeBindings check and
            // already means a full rewrite.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.editable == variableId) {
            // A null Boolean throws NullPointerException on unboxing, and a value of another type
            // throws ClassCastException.
            setEditable((Boolean) variable);
            return true;
        } else if (BR.viewModel == variableId) {
            setViewModel((PatientInfoFragment.PatientInfoVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setEditable(boolean editable) {
        // executeBindings reads mEditable only for the phone text, and the 0x2 bit is what makes
        // the next pass rewrite it.
        this.mEditable = editable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PatientInfoFragment.PatientInfoVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A new value on the slot 0 patient LiveData arrives with fieldId BR._all; returning true
        // makes the library request the rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Swapping the bits out under the lock means a setter that runs during this pass
            // schedules another pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatientInfoFragment.PatientInfoVM viewModel = mViewModel;
        if ((dirtyFlags & 0xfL) == 0) {
            return;
        }
        MutableLiveData<ItemPatient> patientLiveData = viewModel == null ? null : viewModel.getPatient();
        // Null, when there is no view model, drops the old observer; a different LiveData moves
        // the observer to it.
        updateLiveDataRegistration(0, patientLiveData);
        ItemPatient patient = patientLiveData == null ? null : patientLiveData.getValue();
        // name, gender, age, birth date, phone, identity number, address, social security code
        TextViewBindingAdapter.setText(infoText9, patient == null ? null : patient.getNameCN());
        TextViewBindingAdapter.setText(infoText10, patient == null || patient.getGender() == null ? null : patient.getGender().getNameCN());
        // String.valueOf always yields a string, so a non-null patient always shows some age text.
        TextViewBindingAdapter.setText(infoText11, patient == null ? null : String.valueOf(patient.getAge()));
        TextViewBindingAdapter.setText(infoText12, patient == null || patient.getBirthDate() == null ? null : patient.getBirthDate().getStringValue());
        TextViewBindingAdapter.setText(infoText13, patient == null ? null : patient.getDisplayContactPhone(mEditable));
        TextViewBindingAdapter.setText(infoText14, patient == null ? null : patient.getPatientResidentIDNormal());
        TextViewBindingAdapter.setText(infoText15, patient == null ? null : patient.getPatientAddress());
        TextViewBindingAdapter.setText(infoText16, patient == null ? null : patient.getSocialSecurityCode());
    }
}
