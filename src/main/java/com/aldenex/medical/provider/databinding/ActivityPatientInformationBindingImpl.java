/*
 * Shows one patient's details: the title goes to the included title layout, and the patient's
 * nameCN, gender nameCN, age, resident id, social security code and hideContactPhone go into six
 * text views. Null strings are shown as empty text, and the age is formatted through a string
 * resource. The patient is observed at local field 1 and its gender object at local field 0, so
 * change events from either set a dirty bit (0x2 or 0x1) that executeBindings maps to the affected
 * views. Bit 0x8 marks a full refresh and is part of every mask.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.databinding.LayoutTitleBinding;
import com.module.data.model.ItemPatient;
import com.module.entities.base.Information;
import com.aldenex.medical.provider.R;

public class ActivityPatientInformationBindingImpl extends ActivityPatientInformationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, includes the title layout into slot 7; slots 1 to 6 are
        // the six text views, and no views are found by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {7},
            new int[] {R.layout.layout_title});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final LayoutTitleBinding titleLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView idNumberText;
    @NonNull
    public final TextView socialSecurityText;
    @NonNull
    public final TextView contactPhoneText;
    // dirty flags: 0x1 patient.gender, 0x2 patient, 0x4 title, 0x8 constant bindings
    public long mDirtyFlags = -1L;

    public ActivityPatientInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityPatientInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the base class; the count 2 reserves local field 0 for the gender object
        // and 1 for the patient.
        super(bindingComponent, root, 2
            );
        this.titleLayout = (LayoutTitleBinding) bindings[7];
        // Registered as contained so that rebind requests from the title layout pass through this
        // binding.
        setContainedBinding(this.titleLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.genderText = (TextView) bindings[2];
        this.genderText.setTag(null);
        this.ageText = (TextView) bindings[3];
        this.ageText.setTag(null);
        this.idNumberText = (TextView) bindings[4];
        this.idNumberText.setTag(null);
        this.socialSecurityText = (TextView) bindings[5];
        this.socialSecurityText.setTag(null);
        this.contactPhoneText = (TextView) bindings[6];
        this.contactPhoneText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, so the first pass fills the title and every text; while patient
        // is null, each text is empty except the age, which is formatted with 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (128 == variableId) {
            setTitle((String) variable);
        }
        else if (140 == variableId) {
            setPatient((ItemPatient) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.title = Title;
        // A title change only sets 0x4, so the patient texts are left untouched.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    public void setPatient(@Nullable ItemPatient Patient) {
        // Swaps the object observed at local field 1 before the field is stored, so events from a
        // previously set patient no longer reach onFieldChange.
        updateRegistration(1, Patient);
        this.patient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the gender object registered in executeBindings and 1 is the patient;
        // only fieldId 0 from either marks a bit.
        switch (localFieldId) {
            case 0 :
                return onChangePatientGender((Information) object, fieldId);
            case 1 :
                return onChangePatient((ItemPatient) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePatientGender(Information PatientGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePatient(ItemPatient Patient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        // These are the defaults for a null patient: the strings stay null and become empty below,
        // but patientAge stays 0, so the age text is still formatted with 0.
        int patientAge = 0;
        String titleValue = title;
        boolean patientGenderBoolean = false;
        String patientSocialSecurityCode = null;
        String patientNameCN = null;
        String patientResidentID = null;
        String patientGenderGetNameCN = null;
        Information PatientGender = null;
        String patientHideContactPhone = null;
        String patientAgeText = null;
        boolean patientSocialSecurityCodeBoolean = false;
        boolean patientResidentIDBoolean = false;
        boolean patientNameCNBoolean = false;
        ItemPatient patient = this.patient;
        boolean patientHideContactPhoneBoolean = false;

        // 0xb is gender 0x1, patient 0x2 and constant 0x8; a gender event alone gives 0x1, which
        // passes here but fails 0xa, so only genderText is redone.
        if ((dirtyFlags & 0xbL) != 0) {
                if (patient != null) {
                    // read patient.gender
                    PatientGender = patient.getGender();
                }
                // Re-registers slot 0 on every pass, so a new patient's gender object replaces the
                // old one, and a null patient or gender drops the observation.
                updateRegistration(0, PatientGender);

                if (PatientGender != null) {
                    // read patient.gender.nameCN
                    patientGenderGetNameCN = PatientGender.getNameCN();
                }

                if (patientGenderGetNameCN == null) {
                    // read patient.gender.nameCN == null
                    patientGenderBoolean = true;
                }
        }

        // 0xa is patient 0x2 plus constant 0x8; these reads and the age formatting run only when
        // the patient object or the whole binding changed.
        if ((dirtyFlags & 0xaL) != 0) {
                if (patient != null) {
                    // read patient.socialSecurityCode
                    patientSocialSecurityCode = patient.getSocialSecurityCode();
                    // read patient.nameCN
                    patientNameCN = patient.getNameCN();
                    // read patient.patientResidentID
                    patientResidentID = patient.getPatientResidentID();
                    // read patient.age
                    patientAge = patient.getAge();
                    // read patient.hideContactPhone
                    patientHideContactPhone = patient.getHideContactPhone();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(patientSocialSecurityCode == null) {
                        // read patient.socialSecurityCode == null
                        patientSocialSecurityCodeBoolean = true;
                    }
                    if(patientNameCN == null) {
                        // read patient.nameCN == null
                        patientNameCNBoolean = true;
                    }
                    if(patientResidentID == null) {
                        // read patient.patientResidentID == null
                        patientResidentIDBoolean = true;
                    }
                    if(patientHideContactPhone == null) {
                        // read patient.hideContactPhone == null
                        patientHideContactPhoneBoolean = true;
                    }
                }

                // formatted age text
                patientAgeText = ageText.getResources().getString(R.string.activity_patient_information_text_0662, Integer.valueOf(patientAge));
        }

        // Each null read is replaced by an empty string; for example, a patient whose
        // socialSecurityCode is null gets an empty socialSecurityText.
        if ((dirtyFlags & 0xaL) != 0) {
                // read patient.nameCN == null ? "" : patient.nameCN
                patientNameCN = ((patientNameCNBoolean) ? ("") : (patientNameCN));
                // read patient.patientResidentID == null ? "" : patient.patientResidentID
                patientResidentID = ((patientResidentIDBoolean) ? ("") : (patientResidentID));
                // read patient.socialSecurityCode == null ? "" : patient.socialSecurityCode
                patientSocialSecurityCode = ((patientSocialSecurityCodeBoolean) ? ("") : (patientSocialSecurityCode));
                // read patient.hideContactPhone == null ? "" : patient.hideContactPhone
                patientHideContactPhone = ((patientHideContactPhoneBoolean) ? ("") : (patientHideContactPhone));
        }
        // The same null-to-empty rule applies to the gender nameCN, kept under the gender mask so
        // it also runs on gender events alone.
        if ((dirtyFlags & 0xbL) != 0) {
                // read patient.gender.nameCN == null ? "" : patient.gender.nameCN
                patientGenderGetNameCN = ((patientGenderBoolean) ? ("") : (patientGenderGetNameCN));
        }
        // 0xc is title 0x4 plus constant 0x8, so patient events never reset the title.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleLayout.setTitle(titleValue);
        }
        // These texts are driven by the patient; the age string was formatted above from the same
        // snapshot.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, patientNameCN);
            TextViewBindingAdapter.setText(this.ageText, patientAgeText);
            TextViewBindingAdapter.setText(this.idNumberText, patientResidentID);
            TextViewBindingAdapter.setText(this.socialSecurityText, patientSocialSecurityCode);
            TextViewBindingAdapter.setText(this.contactPhoneText, patientHideContactPhone);
        }
        // genderText follows the wider 0xb mask because it depends on both the patient and its
        // gender object.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.genderText, patientGenderGetNameCN);
        }
        // The title layout runs last so that the title set above takes effect in this pass.
        executeBindingsOn(titleLayout);
    }
}
