/*
 * Binds a survey list row. Survey data fills the hospital/department, provider/license, date and
 * survey name texts plus a see-or-write action label, and the shared UI tint colors that label's
 * background. Changes only set bits in mDirtyFlags under a lock and request a rebind;
 * executeBindings takes and clears the bits and redoes just the affected part. Bit 0x1 means UI
 * replaced, 0x2 survey set or changed, 0x4 UI uiState changed and 0x8 full invalidation. The UI
 * mask 0xd excludes 0x2, so a survey change alone never rereads the tint, and the survey mask 0xa
 * excludes the UI bits.
 */
package com.module.data.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.entities.survey.Survey;

import com.module.entities.BR;

public class ItemFollowUpSurveyListBindingImpl extends ItemFollowUpSurveyListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id and lands in slot 6; slots 0 to 5 hold the root and the
        // tagged text views.
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView baseSurveyNameText;

    /**
     * The bindings array is sized 7 to cover slots 0 through 6.
     */
    public ItemFollowUpSurveyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * localFieldCount 2: slot 0 observes UI and slot 1 the survey. Slot 5 becomes
     * baseSurveyNameText, which shows the action label, while slot 1 becomes surveyNameText, which
     * shows the base survey name. invalidateAll runs last so the first pass fills every view.
     */
    public ItemFollowUpSurveyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.baseSurveyNameText = (android.widget.TextView) bindings[5];
        this.baseSurveyNameText.setTag(null);
        this.hospitalText.setTag(null);
        this.providerLicenseText.setTag(null);
        this.dateText.setTag(null);
        this.surveyNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8, which both the 0xd and 0xa masks include, so the next
     * pass rebinds both the tint and the texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only BR.survey is handled; any other id returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.survey == variableId) {
            setSurvey((com.module.data.model.survey.ItemSurvey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSurvey(com.module.data.model.survey.ItemSurvey Survey) {
        // Registers the survey in observer slot 1, replacing any earlier survey there; bit 0x2
        // then limits the next pass to the text views.
        updateRegistration(1, Survey);
        this.mSurvey = Survey;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.survey);
        super.requestRebind();
    }

    /**
     * Slot 0 changes go to onUiChanged and slot 1 changes to onSurveyChanged; unknown slots return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onSurveyChanged((com.module.data.model.survey.ItemSurvey) object, fieldId);
        }
        return false;
    }
    /**
     * A UI replacement sets 0x1 and a uiState change sets 0x4; both reach the tint through mask
     * 0xd. Other UI properties return false.
     */
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiState) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all on the survey triggers a rebind; single-property notifications are ignored.
     */
    private boolean onSurveyChanged(com.module.data.model.survey.ItemSurvey Survey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the pending bits in one locked step, so a change arriving mid-pass
     * schedules another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Survey survey = mSurvey;
        com.module.data.common.UI ui = null;
        java.lang.Integer uiTintColor = null;
        java.lang.String surveyLicense = null;
        java.lang.String surveyDate = null;
        java.lang.String surveyHospital = null;
        java.lang.String surveyDepartment = null;
        java.lang.String surveyBaseSurveyName = null;
        java.lang.String surveyProviderName = null;
        boolean surveyIsBack = false;
        boolean surveyLicenseJavaLangObjectNull = false;
        boolean surveyBaseSurveyNameJavaLangObjectNull = false;
        boolean surveyProviderNameJavaLangObjectNull = false;
        java.lang.String surveyIsBackTrueSeeToWrite = null;
        java.lang.String surveyHospitalDepartment = null;
        java.lang.String surveyBaseSurveyNameText = null;
        java.lang.String providerLicense = null;

        // UI.current() is reread and re-registered in slot 0 on each UI-dirty pass, so the
        // observer follows whatever object it now returns.
        if ((dirtyFlags & 0xdL) != 0) {

                ui = com.module.data.common.UI.current();
            updateRegistration(0, ui);

            if (ui != null) {
                uiTintColor = ui.getTintColor();
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {

                // A null survey leaves all fields null and isBack false. That gives the to_write
                // label, an empty survey name and empty provider and license arguments.
                if (survey != null) {
                    // read survey.license
                    surveyLicense = survey.getLicense();
                    // read survey.surveyDate
                    surveyDate = survey.getSurveyDate();
                    // read survey.hospital
                    surveyHospital = survey.getHospital();
                    // read survey.department
                    surveyDepartment = survey.getDepartment();
                    // read survey.baseSurveyName
                    surveyBaseSurveyName = survey.getBaseSurveyName();
                    // read survey.providerName
                    surveyProviderName = survey.getProviderName();
                    // read survey.isBack
                    surveyIsBack = survey.isBack();
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (surveyIsBack) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read (survey.license) == (null)
                surveyLicenseJavaLangObjectNull = (surveyLicense) == (null);
                // read (survey.baseSurveyName) == (null)
                surveyBaseSurveyNameJavaLangObjectNull = (surveyBaseSurveyName) == (null);
                // read (survey.providerName) == (null)
                surveyProviderNameJavaLangObjectNull = (surveyProviderName) == (null);
                // read (survey.isBack) ? @string/see : @string/to_write
                Resources resources = baseSurveyNameText.getResources();
                // isBack selects the see string, otherwise to_write; the text is resolved from
                // baseSurveyNameText's resources and later shown in that same view.
                surveyIsBackTrueSeeToWrite = resources.getString(surveyIsBack ? R.string.see : R.string.to_write);
                if ((dirtyFlags & 0xaL) != 0) {
                    if (surveyLicenseJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (surveyBaseSurveyNameJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (surveyProviderNameJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read (survey.hospital) + (" ") + (survey.department)
                surveyHospitalDepartment = surveyHospital + " " + surveyDepartment;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The survey name falls back to "" when null. The provider name and license are each
            // replaced by "" the same way and passed as the two format arguments.
            surveyBaseSurveyNameText = surveyBaseSurveyNameJavaLangObjectNull ? ("") : (surveyBaseSurveyName);
            // read @string/from_with_colon_s(providerName, license)
            providerLicense = providerLicenseText.getResources().getString(R.string.from_with_colon_s,
                    surveyProviderNameJavaLangObjectNull ? ("") : (surveyProviderName),
                    surveyLicenseJavaLangObjectNull ? ("") : (surveyLicense));
        }

        // Below API 21 the action label is not tinted; a null UI or a null tint color unboxes to
        // 0.
        if ((dirtyFlags & 0xdL) != 0) {
            // api level 21 or more
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                baseSurveyNameText.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiTintColor)));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(baseSurveyNameText, surveyIsBackTrueSeeToWrite);
            // Hospital and department are joined with one space and have no null fallback. Java
            // string concatenation therefore renders a missing part as null; for a null survey the
            // text is "null null".
            TextViewBindingAdapter.setText(hospitalText, surveyHospitalDepartment);
            TextViewBindingAdapter.setText(providerLicenseText, providerLicense);
            // The date is written exactly as getSurveyDate returns it, without the "" fallback
            // used for the name fields.
            TextViewBindingAdapter.setText(dateText, surveyDate);
            TextViewBindingAdapter.setText(surveyNameText, surveyBaseSurveyNameText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
