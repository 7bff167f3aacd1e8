/*
 * Binds a root LinearLayout and three TextViews to a MedicalDataViewModel and to the shared UI
 * object returned by UI.getCurrent(). Setters and observer callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, then
 * refreshes only the views whose bits are set. Each of three Boolean LiveData values from the view
 * model drives the selected state of one TextView, and the UI tint color tints the backgrounds of
 * all three. The LiveData bits fire only through registrations made inside executeBindings, so
 * LiveData changes are noticed only after a first bind.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import colorbinding.ViewBindingAdapters;

public class LayoutPatientMedicalDataMedicationFooterBindingImpl extends LayoutPatientMedicalDataMedicationFooterBinding  {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to resolve for
     * this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Collects four views, indices 0 to 3, from the inflated tree and hands the array to the
     * constructor below.
     */
    public LayoutPatientMedicalDataMedicationFooterBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the local field count, matching the four slots 0 to 3 that onFieldChange
     * handles.
     */
    public LayoutPatientMedicalDataMedicationFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.medicationName.setTag(null);
        this.medicationDose.setTag(null);
        this.medicationTime.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags still holds its all-ones initial value; invalidateAll replaces
        // it with 0x40 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x40 is part of every mask tested
                // in executeBindings (0x62, 0x5d, 0x51, 0x54, 0x58), so every view is refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1741 is accepted; any other id returns false and leaves the binding
        // unchanged. The cast throws ClassCastException if the value is not a
        // MedicalDataViewModel.
        if (1741 == variableId) {
            setViewModel((com.aldenex.medical.provider.patient.medical_data.MedicalDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.patient.medical_data.MedicalDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x51, 0x54 and 0x58, so a new view model makes all three
            // LiveData values be read and registered again. It is not in the tint mask 0x62, so
            // the tint is left alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 is visitRecords, 1 is UI, 2 is healthRecords and 3 is examResults.
        // Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 2 :
                return onChangeSecondLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeThirdLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered with visitRecords in executeBindings. Field id 0 sets bit 0x1, which
     * only mask 0x51 tests, so only medicationTime is refreshed; other ids return false.
     */
    public final boolean onChangeFirstLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FirstLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x2 and id 159 sets 0x20. Both fall in mask 0x62, so either one makes
     * the tint color be read again; other ids return false.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 159: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds healthRecords. Bit 0x4 is matched only by mask 0x54, so only medicationDose is
     * refreshed.
     */
    public final boolean onChangeSecondLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SecondLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 holds examResults. Bit 0x8 is matched only by mask 0x58, so only medicationName is
     * refreshed.
     */
    public final boolean onChangeThirdLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ThirdLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change arriving during the
        // bind sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visitRecordsGetValue = false;
        java.lang.Integer uiTintColor = null;
        com.aldenex.medical.provider.patient.medical_data.MedicalDataViewModel viewModel = this.mViewModel;
        boolean healthRecordsGetValue = false;
        com.module.data.common.UI uiGetCurrent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> healthRecords = null;
        boolean examResultsGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> examResults = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> visitRecords = null;
        android.content.res.ColorStateList uiTintColorAndroidxDatabindingAdaptersConverterConvertColorToColorStateListUiTintColor = null;

        // 0x62 is invalidate all, ui.tintColor and ui. The UI object is fetched again and
        // registered as slot 1, so a different current UI replaces the one being observed.
        if ((dirtyFlags & 0x62L) != 0) {

                uiGetCurrent = com.module.data.common.UI.getCurrent();
            updateRegistration(1, uiGetCurrent);
            if (uiGetCurrent != null) {
                // read ui.tintColor
                uiTintColor = uiGetCurrent.getTintColor();
            }
        }
        // 0x5d is the union of the three LiveData masks below, so the nested tests run only when
        // at least one of them can match.
        if ((dirtyFlags & 0x5dL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    // With a null view model the LiveData stays null. Registering null drops the
                    // earlier observer for that slot, and the value stays false, so the view ends
                    // up unselected.
                    if (viewModel != null) {
                        // read viewModel.visitRecords
                        visitRecords = viewModel.getVisitRecords();
                    }
                updateLiveDataRegistration(0, visitRecords);
                if (visitRecords != null) {
                    // read viewModel.visitRecords.getValue()
                    visitRecordsGetValue = safeUnbox(visitRecords.getValue());
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.healthRecords
                        healthRecords = viewModel.getHealthRecords();
                    }
                updateLiveDataRegistration(2, healthRecords);
                if (healthRecords != null) {
                    // read viewModel.healthRecords.getValue()
                    healthRecordsGetValue = safeUnbox(healthRecords.getValue());
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.examResults
                        examResults = viewModel.getExamResults();
                    }
                updateLiveDataRegistration(3, examResults);
                if (examResults != null) {
                    // read viewModel.examResults.getValue()
                    examResultsGetValue = safeUnbox(examResults.getValue());
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // setBackgroundTintList needs API 21, so on older builds the tint is neither computed
            // nor applied.
            if (getBuildSdkInt() >= 21) {

                    // A null UI or null tint color unboxes to 0, which gives a ColorStateList of
                    // color 0.
                    uiTintColorAndroidxDatabindingAdaptersConverterConvertColorToColorStateListUiTintColor = androidx.databinding.adapters.Converters.convertColorToColorStateList(safeUnbox(uiTintColor));
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Example: a change in examResults to true sets bit 0x8, which matches 0x58, so
            // medicationName becomes selected. The other two views keep their state, because their
            // masks 0x51 and 0x54 miss 0x8.
            ViewBindingAdapters.setSelected(this.medicationName, examResultsGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.medicationName.setBackgroundTintList(uiTintColorAndroidxDatabindingAdaptersConverterConvertColorToColorStateListUiTintColor);
                this.medicationDose.setBackgroundTintList(uiTintColorAndroidxDatabindingAdaptersConverterConvertColorToColorStateListUiTintColor);
                this.medicationTime.setBackgroundTintList(uiTintColorAndroidxDatabindingAdaptersConverterConvertColorToColorStateListUiTintColor);
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {

            ViewBindingAdapters.setSelected(this.medicationDose, healthRecordsGetValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            ViewBindingAdapters.setSelected(this.medicationTime, visitRecordsGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visitRecords
        flag 1 (0x2L): ui
        flag 2 (0x4L): viewModel.healthRecords
        flag 3 (0x8L): viewModel.examResults
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): ui.tintColor
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
