/*
 * Binds a health-warning disposition layout to a HealthWarningDispositionViewModel and to the
 * shared UI singleton. It copies warning fields into text views and a count into countText.
 * Changes arrive through setViewModel, through the observed warningData LiveData and through UI
 * property callbacks, and each one sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits, re-reads only the sources whose bits are set, and pushes
 * null-safe text, visibility and avatar values to the views. The methods read and write
 * mDirtyFlags inside synchronized(this), so bits set by notifications and by the binding pass are
 * not lost.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.module.entities.health_management.HealthWarning;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.health_management.view_model.HealthWarningDispositionViewModel;

import colorbinding.ViewBindingAdapters;

public class FragmentHealthWarningDispositionBindingImpl extends FragmentHealthWarningDispositionBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 18 of the bindings array; these views have ids but no binding
     * expressions, so mapBindings finds them by id instead of by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_patient_info, 11);
        sViewsWithIds.put(R.id.ll_patient_info, 12);
        sViewsWithIds.put(R.id.dashDivider, 13);
        sViewsWithIds.put(R.id.space, 14);
        sViewsWithIds.put(R.id.rv_disposition, 15);
        sViewsWithIds.put(R.id.edit, 16);
        sViewsWithIds.put(R.id.tv_cancel, 17);
        sViewsWithIds.put(R.id.tv_confirm, 18);
    }
    /**
     * Pending-change bits: 0x1 warningData value, 0x2 UI instance, 0x4 view model, 0x8 UI property
     * 159, 0x10 full invalidate. It starts with every bit set, but the constructor's invalidateAll
     * replaces that with 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout rootLayout;
    /**
     * Views that have binding expressions but no field in the superclass; the constructor takes
     * them from fixed slots of the bindings array.
     */
    public final TextView warningStatusText;
    public final TextView countText;
    public final TextView warningTimeText;

    /**
     * Scans the inflated tree into a 19-slot array: slot 0 is the root, slots 1 to 10 are tagged
     * views with expressions, and slots 11 to 18 come from sViewsWithIds.
     */
    public FragmentHealthWarningDispositionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observable local fields: slot 0 for the warningData
     * LiveData and slot 1 for the UI instance, matching the cases in onFieldChange.
     */
    public FragmentHealthWarningDispositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.module.customview.CustomCircleImage) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.avatarImage.setTag(null);
        this.dividerTop.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.warningStatusText = (android.widget.TextView) bindings[1];
        this.warningStatusText.setTag(null);
        this.countText = (android.widget.TextView) bindings[10];
        this.countText.setTag(null);
        this.warningTimeText = (android.widget.TextView) bindings[9];
        this.warningTimeText.setTag(null);
        this.tvDispTime.setTag(null);
        this.tvDisposition.setTag(null);
        this.tvName.setTag(null);
        this.tvProcess.setTag(null);
        this.tvRemark.setTag(null);
        // Marks the root view as belonging to this binding, then invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites instead of ORing: 0x10 alone is enough because both read masks in executeBindings
     * (0x15 and 0x1a) contain it, so every source is re-read and every view is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is waiting; there are no included child bindings to
     * check as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1698 is accepted, and it goes to setViewModel through an unchecked cast;
     * any other id returns false to tell the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1698 == variableId) {
            setViewModel((com.aldenex.medical.provider.health_management.view_model.HealthWarningDispositionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 0x4 under the lock, so the pass that follows sees the
     * new reference. Bit 0x4 is only in the 0x15 mask, so the warning fields are re-read but the
     * UI count is not.
     */
    @Override
    public void setViewModel(HealthWarningDispositionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    /**
     * Routes change callbacks by local field slot: 0 is the LiveData registered with
     * updateLiveDataRegistration and 1 is the UI instance registered with updateRegistration. A
     * true result tells the base class that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged(((MutableLiveData) object), fieldId);
            case 1 :
                return onUiChanged(((UI) object), fieldId);
        }
        return false;
    }
    /**
     * Any value change of the observed LiveData (field id 0) sets 0x1, which executeBindings tests
     * with the 0x15 mask.
     */
    public final boolean onLiveDataChanged(MutableLiveData LiveData, int fieldId) {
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
     * Field id 0 (whole object changed) sets 0x2 and property 159 sets 0x8. Both bits are in the
     * 0x1a mask, so only the count is re-read and countText updated. Other property ids return
     * false and cause no rebind.
     */
    private boolean onUiChanged(UI Ui, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 159: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the dirty bits and clears the field in one locked step, so a change that arrives
     * mid-pass sets a fresh bit and triggers another pass. Example: after setViewModel alone,
     * dirtyFlags is 0x4; 0x4 & 0x15 is non-zero, so the warning fields are bound, while 0x4 & 0x1a
     * is zero, so countText is left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HealthWarningDispositionViewModel viewModel = this.mViewModel;
        Integer uiCount = null;
        LiveData viewModelWarningData = null;
        HealthWarning viewModelWarningDataValue = null;
        String viewModelWarningDataPatientMobileNumber = null;
        String viewModelWarningDataPatientCareTeamPlanName = null;
        String viewModelWarningDataWarningStatusName = null;
        String viewModelWarningDataAge = null;
        String viewModelWarningDataWarningDateTime = null;
        String viewModelWarningDataPatientName = null;
        String viewModelWarningDataPhotographUrl = null;
        String viewModelWarningDataGender = null;
        boolean viewModelWarningDataPatientMobileNumberIsEmpty = false;
        boolean viewModelWarningDataPatientMobileNumberIsNull = false;
        boolean viewModelWarningDataPatientCareTeamPlanNameIsNull = false;
        boolean viewModelWarningDataWarningStatusNameIsNull = false;
        boolean viewModelWarningDataAgeIsEmpty = false;
        boolean viewModelWarningDataAgeIsNull = false;
        boolean viewModelWarningDataWarningDateTimeIsNull = false;
        boolean viewModelWarningDataPatientNameIsNull = false;
        boolean viewModelWarningDataGenderEqualsMale = false;
        boolean viewModelWarningDataGenderIsEmpty = false;
        boolean viewModelWarningDataGenderIsNull = false;
        int patientMobileNumberVisibility = 0;
        int ageVisibility = 0;
        int genderVisibility = 0;
        Drawable defaultAvatar = null;
        String patientMobileNumberText = null;
        String patientCareTeamPlanNameText = null;
        String warningStatusNameText = null;
        String ageText = null;
        String genderText = null;
        String patientNameText = null;
        String warningTimeString = null;

        // 0x1a is 0x2 | 0x8 | 0x10: the UI object changed, its property 159 changed, or a full
        // invalidate happened.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read UI.getInstance()
                UI ui = UI.getInstance();
                // Registering slot 1 on each pass keeps onFieldChange wired to whatever instance
                // getInstance returns now. If ui is null, uiCount stays null and that null is
                // passed to setCount.
                updateRegistration(1, ui);

                if (ui != null) {
                    // read ui.count
                    uiCount = ui.getCount();
                }
        }
        // 0x15 is 0x1 | 0x4 | 0x10: the LiveData value changed, the view model was replaced, or a
        // full invalidate happened.
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel::getWarningData()
                    viewModelWarningData = viewModel.getWarningData();
                }
                // Re-registers slot 0 on every pass so the observed LiveData follows the current
                // view model; with a null model, null is what gets registered.
                updateLiveDataRegistration(0, viewModelWarningData);


                if (viewModelWarningData != null) {
                    // read viewModel.warningData.value
                    viewModelWarningDataValue = (HealthWarning) viewModelWarningData.getValue();
                }


                // A null view model, LiveData or value leaves every field null. The checks below
                // then blank all texts, hide the optional views and pick the woman avatar, because
                // TextUtils.equals(null, text) is false.
                if (viewModelWarningDataValue != null) {
                    // read viewModel.warningData.value.patientMobileNumber
                    viewModelWarningDataPatientMobileNumber = viewModelWarningDataValue.getPatientMobileNumber();
                    // read viewModel.warningData.value.patientCareTeamPlanName
                    viewModelWarningDataPatientCareTeamPlanName = viewModelWarningDataValue.getPatientCareTeamPlanName();
                    // read viewModel.warningData.value.warningStatusName
                    viewModelWarningDataWarningStatusName = viewModelWarningDataValue.getWarningStatusName();
                    // read viewModel.warningData.value.age
                    viewModelWarningDataAge = viewModelWarningDataValue.getAge();
                    // read viewModel.warningData.value.warningDateTime
                    viewModelWarningDataWarningDateTime = viewModelWarningDataValue.getWarningDateTime();
                    // read viewModel.warningData.value.patientName
                    viewModelWarningDataPatientName = viewModelWarningDataValue.getPatientName();
                    // read viewModel.warningData.value.photographUrl
                    viewModelWarningDataPhotographUrl = viewModelWarningDataValue.getPhotographUrl();
                    // read viewModel.warningData.value.genderName
                    viewModelWarningDataGender = viewModelWarningDataValue.getGenderName();
                }
            // read TextUtils.isEmpty(viewModel.warningData.value.patientMobileNumber)
            viewModelWarningDataPatientMobileNumberIsEmpty = TextUtils.isEmpty(viewModelWarningDataPatientMobileNumber);
            // read viewModel.warningData.value.patientMobileNumber == null
            viewModelWarningDataPatientMobileNumberIsNull = (viewModelWarningDataPatientMobileNumber) == (null);
            // read viewModel.warningData.value.patientCareTeamPlanName == null
            viewModelWarningDataPatientCareTeamPlanNameIsNull = (viewModelWarningDataPatientCareTeamPlanName) == (null);
            // read viewModel.warningData.value.warningStatusName == null
            viewModelWarningDataWarningStatusNameIsNull = (viewModelWarningDataWarningStatusName) == (null);
            // read TextUtils.isEmpty(viewModel.warningData.value.age)
            viewModelWarningDataAgeIsEmpty = TextUtils.isEmpty(viewModelWarningDataAge);
            // read viewModel.warningData.value.age == null
            viewModelWarningDataAgeIsNull = (viewModelWarningDataAge) == (null);
            // read viewModel.warningData.value.warningDateTime == null
            viewModelWarningDataWarningDateTimeIsNull = (viewModelWarningDataWarningDateTime) == (null);
            // read viewModel.warningData.value.patientName == null
            viewModelWarningDataPatientNameIsNull = (viewModelWarningDataPatientName) == (null);
            // read TextUtils.equals(viewModel.warningData.value.genderName, avatarImage.getResources().getString(R.string.gender_male))
            viewModelWarningDataGenderEqualsMale = TextUtils.equals(viewModelWarningDataGender, avatarImage.getResources().getString(R.string.gender_male));
            // read TextUtils.isEmpty(viewModel.warningData.value.genderName)
            viewModelWarningDataGenderIsEmpty = TextUtils.isEmpty(viewModelWarningDataGender);
            // read viewModel.warningData.value.genderName == null
            viewModelWarningDataGenderIsNull = (viewModelWarningDataGender) == (null);
        // This chain only ORs branch bits into the local copy. mDirtyFlags is already zero, so
        // these bits never reach hasPendingBindings or schedule a pass, and the values below are
        // computed from the booleans directly.
        if((dirtyFlags & 0x15L) != 0) {
            if(viewModelWarningDataPatientMobileNumberIsEmpty) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        if((dirtyFlags & 0x15L) != 0) {
            if(viewModelWarningDataPatientMobileNumberIsNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x15L) != 0) {
            if(viewModelWarningDataPatientCareTeamPlanNameIsNull) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if((dirtyFlags & 0x15L) != 0) {
            if(viewModelWarningDataWarningStatusNameIsNull) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        if((dirtyFlags & 0x15L) != 0) {
            if(viewModelWarningDataAgeIsEmpty) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        if((dirtyFlags & 0x15L) != 0) {
            if(viewModelWarningDataAgeIsNull) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x15L) != 0) {
            if(viewModelWarningDataWarningDateTimeIsNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x15L) != 0) {
            if(viewModelWarningDataPatientNameIsNull) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }
        if((dirtyFlags & 0x15L) != 0) {
            if(viewModelWarningDataGenderEqualsMale) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x15L) != 0) {
            if(viewModelWarningDataGenderIsEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x15L) != 0) {
            if(viewModelWarningDataGenderIsNull) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
            // read TextUtils.isEmpty(viewModel.warningData.value.patientMobileNumber) ? View.GONE : View.VISIBLE
            patientMobileNumberVisibility = ((viewModelWarningDataPatientMobileNumberIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(viewModel.warningData.value.age) ? View.GONE : View.VISIBLE
            ageVisibility = ((viewModelWarningDataAgeIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // read gender is male ? default_patient_man : default_patient_woman
            defaultAvatar = ((viewModelWarningDataGenderEqualsMale) ? (AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.default_patient_man)) : (AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.default_patient_woman)));
            // read TextUtils.isEmpty(viewModel.warningData.value.genderName) ? View.GONE : View.VISIBLE
            genderVisibility = ((viewModelWarningDataGenderIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Each text falls back to "" when its field is null, so this block never hands null to
        // setText. With a null warningDateTime, warningTimeText still shows
        // health_warning_time_with_value, formatted with an empty argument.
        if ((dirtyFlags & 0x15L) != 0) {

                // read viewModel.warningData.value.patientMobileNumber == null ? "" : viewModel.warningData.value.patientMobileNumber
                patientMobileNumberText = ((viewModelWarningDataPatientMobileNumberIsNull) ? ("") : (viewModelWarningDataPatientMobileNumber));
                // read viewModel.warningData.value.warningDateTime == null ? "" : viewModel.warningData.value.warningDateTime
                String warningDateTimeText = ((viewModelWarningDataWarningDateTimeIsNull) ? ("") : (viewModelWarningDataWarningDateTime));
                // read viewModel.warningData.value.age == null ? "" : viewModel.warningData.value.age
                ageText = ((viewModelWarningDataAgeIsNull) ? ("") : (viewModelWarningDataAge));
                // read viewModel.warningData.value.patientCareTeamPlanName == null ? "" : viewModel.warningData.value.patientCareTeamPlanName
                patientCareTeamPlanNameText = ((viewModelWarningDataPatientCareTeamPlanNameIsNull) ? ("") : (viewModelWarningDataPatientCareTeamPlanName));
                // read viewModel.warningData.value.genderName == null ? "" : viewModel.warningData.value.genderName
                genderText = ((viewModelWarningDataGenderIsNull) ? ("") : (viewModelWarningDataGender));
                // read viewModel.warningData.value.warningStatusName == null ? "" : viewModel.warningData.value.warningStatusName
                warningStatusNameText = ((viewModelWarningDataWarningStatusNameIsNull) ? ("") : (viewModelWarningDataWarningStatusName));
                // read viewModel.warningData.value.patientName == null ? "" : viewModel.warningData.value.patientName
                patientNameText = ((viewModelWarningDataPatientNameIsNull) ? ("") : (viewModelWarningDataPatientName));
            // read @string/health_warning_time_with_value
            warningTimeString = warningTimeText.getResources().getString(R.string.health_warning_time_with_value, warningDateTimeText);

        }

            // Views are written only under the same mask that computed their values, so a
            // count-only pass (0x2 or 0x8) skips this block. The avatar fallback is the man
            // drawable only when genderName exactly equals the current gender_male resource
            // string; any other text gets the woman drawable.
            if ((dirtyFlags & 0x15L) != 0) {
                ViewBindingAdapters.loadImage(this.avatarImage, viewModelWarningDataPhotographUrl, null, null, null, defaultAvatar, false, false);
                // dividerTop uses the same genderVisibility as tvDisposition, so it hides whenever
                // genderName is null or empty.
                this.dividerTop.setVisibility(genderVisibility);
                TextViewBindingAdapter.setText(this.warningStatusText, warningStatusNameText);
                TextViewBindingAdapter.setText(this.warningTimeText, warningTimeString);
                // tvDispTime shows age, tvDisposition shows genderName and tvProcess shows
                // patientMobileNumber, and each goes GONE when its value is empty. tvName and
                // tvRemark get text only and keep their layout visibility.
                TextViewBindingAdapter.setText(this.tvDispTime, ageText);
                this.tvDispTime.setVisibility(ageVisibility);
                TextViewBindingAdapter.setText(this.tvDisposition, genderText);
                this.tvDisposition.setVisibility(genderVisibility);
                TextViewBindingAdapter.setText(this.tvName, patientNameText);
                TextViewBindingAdapter.setText(this.tvProcess, patientMobileNumberText);
                this.tvProcess.setVisibility(patientMobileNumberVisibility);
                TextViewBindingAdapter.setText(this.tvRemark, patientCareTeamPlanNameText);
            }
            // countText is updated only in count passes; a warning-only pass (0x1 or 0x4) skips
            // it, so the last count shown stays.
            if ((dirtyFlags & 0x1aL) != 0) {
                ViewBindingAdapters.setCount(this.countText, uiCount);
            }
    }
}
