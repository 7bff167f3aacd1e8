/*
 * Binds the front visit-note layout. On a full invalidation the two included edit sections get
 * fixed title, tip and hint strings; each edit-mode change is passed to both sections; and
 * tintTarget's background tint follows the theme colour of the UI singleton. setEditMode,
 * invalidateAll and onFieldChange set bits in mDirtyFlags, and executeBindings acts on them, then
 * runs the child bindings' pending work. invalidateAll, hasPendingBindings and setLifecycleOwner
 * all forward to both children, so parent and sections stay in step.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.R;
import com.module.data.common.UI;
import com.module.data.databinding.LayoutVisitNoteFunctionEditBinding;

import com.module.entities.BR;

public class FragmentUploadVisitNoteFrontBindingImpl extends FragmentUploadVisitNoteFrontBinding{
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The size 5 matches the bindings array; setIncludes(1, …) places both included sections
        // inside slot 1, the LinearLayoutCompat, and writes their bindings into slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"layout_visit_note_function_edit", "layout_visit_note_function_edit"}
            , new int[] {3, 4}
            , new int[] {com.module.data.R.layout.layout_visit_note_function_edit, com.module.data.R.layout.layout_visit_note_function_edit});
        // Every view used here is either a tagged view or an included layout, so no id-only
        // lookups are needed.
        sViewsWithIds = null;
    }
    public final ConstraintLayout mboundView0;
    public final LinearLayoutCompat mboundView1;

    public FragmentUploadVisitNoteFrontBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the LinearLayoutCompat, 2 tintTarget, and
        // 3 and 4 the two included sections.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentUploadVisitNoteFrontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: the two child bindings and the UI singleton, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (LayoutVisitNoteFunctionEditBinding) bindings[3]
            , (LayoutVisitNoteFunctionEditBinding) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        // Links each child to this binding, so the children rebind as part of this binding's pass
        // rather than on their own.
        setContainedBinding(this.clinicalDiagnosisEdit);
        setContainedBinding(this.medicalRecordsEdit);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.tintTarget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so their own expressions are recomputed in the same
        // pass that resets their strings.
        clinicalDiagnosisEdit.invalidateAll();
        medicalRecordsEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change still waiting in either section counts as pending for the whole screen.
        if (clinicalDiagnosisEdit.hasPendingBindings()) {
            return true;
        }
        if (medicalRecordsEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.eMode == variableId) {
            // The value is cast to Integer and unboxed, so a null value throws
            // NullPointerException and a non-Integer value throws ClassCastException.
            setEditMode((Integer) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setEditMode(int eMode) {
        this.mEditMode = eMode;
        synchronized(this) {
            // Flag 3 is part of the 0x28 mask that pushes the mode to the sections.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.eMode);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both sections get the same lifecycle owner, so any LiveData they observe follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.clinicalDiagnosisEdit.setLifecycleOwner(lifecycleOwner);
        this.medicalRecordsEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClinicalDiagnosis((LayoutVisitNoteFunctionEditBinding) object, fieldId);
            case 1 :
                return onChangeMedicalRecords((LayoutVisitNoteFunctionEditBinding) object, fieldId);
            case 2 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    /**
     * Flags 0 and 1 match no mask in executeBindings, so a child change only leads to a pass that
     * ends with executeBindingsOn for the children.
     */
    public final boolean onChangeClinicalDiagnosis(LayoutVisitNoteFunctionEditBinding ClinicalDiagnosis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMedicalRecords(LayoutVisitNoteFunctionEditBinding MedicalRecords, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Both a whole-object change (flag 2) and a viewStyle change (flag 4) fall within the 0x34
     * mask, so either one re-reads the theme colour.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.viewStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock, so changes that arrive during the pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int eMode = mEditMode;
        Integer uiThemeColor = null;

        // 0x34 covers flags 2, 4 and 5: a UI change, a viewStyle change or a full invalidation.
        if ((dirtyFlags & 0x34L) != 0) {
            // The singleton is fetched again on each such pass and re-registered in slot 2, so its
            // later notifications reach onChangeUi.
            UI ui = UI.getInstance();
            updateRegistration(2, ui);
            if (ui != null) {
                uiThemeColor = ui.getThemeColor();
            }
        }
        // Only flag 5, a full invalidation, reloads these strings from the root view's resources;
        // mode or theme changes leave them alone.
        if ((dirtyFlags & 0x20L) != 0) {
            this.clinicalDiagnosisEdit.setHint(getRoot().getResources().getString(R.string.patient_visit_note_clinical_diagnosis_hint));
            this.clinicalDiagnosisEdit.setTip(getRoot().getResources().getString(R.string.patient_visit_note_clinical_diagnosis_tip));
            this.clinicalDiagnosisEdit.setTitle(getRoot().getResources().getString(R.string.patient_visit_note_clinical_diagnosis));
            this.medicalRecordsEdit.setHint(getRoot().getResources().getString(R.string.patient_visit_note_diagnosis_of_medical_records_hint));
            this.medicalRecordsEdit.setTip(getRoot().getResources().getString(R.string.patient_visit_note_diagnosis_of_medical_records_tip));
            this.medicalRecordsEdit.setTitle(getRoot().getResources().getString(R.string.patient_visit_note_diagnosis_of_medical_records));
        }
        // 0x28 covers flags 3 and 5: eMode changed or full invalidation. The page's value is the
        // sections' length limit, which their counters show.
        if ((dirtyFlags & 0x28L) != 0) {
            this.clinicalDiagnosisEdit.setEditMode(eMode);
            this.clinicalDiagnosisEdit.setMaxLength(eMode);
            this.medicalRecordsEdit.setEditMode(eMode);
            this.medicalRecordsEdit.setMaxLength(eMode);
        }
        // setBackgroundTintList on a plain View exists from API 21, so older builds skip the tint.
        if ((dirtyFlags & 0x34L) != 0 && getBuildSdkInt() >= 21) {
            this.tintTarget.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
        }
        // The children run after this binding has set their hint, tip, title and mode, so they
        // show the new values in the same pass.
        executeBindingsOn(clinicalDiagnosisEdit);
        executeBindingsOn(medicalRecordsEdit);
    }
    /**
     * This all-ones start value is replaced by 0x20 in the constructor's invalidateAll call.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clinicalDiagnosisEdit
        flag 1 (0x2L): medicalRecordsEdit
        flag 2 (0x4L): UI instance
        flag 3 (0x8L): eMode
        flag 4 (0x10L): UI viewStyle
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
