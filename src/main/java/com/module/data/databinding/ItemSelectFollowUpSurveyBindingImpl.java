/*
 * Binds one follow-up survey row by writing the survey's surveyName into nameTextView. setSurvey
 * stores the survey, registers it as the only observed local field and marks bit 0x1, and
 * invalidateAll marks 0x2. Mask 0x3 covers both bits, so every executeBindings pass with pending
 * work reads the name again and sets the text.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.entities.BR;

public class ItemSelectFollowUpSurveyBindingImpl extends com.module.data.databinding.ItemSelectFollowUpSurveyBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.RelativeLayout mboundView0;

    public ItemSelectFollowUpSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views: the root RelativeLayout at index 0 and the name text at index 1, which goes
        // to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemSelectFollowUpSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the survey.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.survey == variableId) {
            setSurvey((com.module.data.model.survey.ItemSurvey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSurvey(com.module.data.model.survey.ItemSurvey Survey) {
        // Registering the survey lets a BR._all notification from it rebind the row.
        updateRegistration(0, Survey);
        this.survey = Survey;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.survey);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSurvey((com.module.data.model.survey.ItemSurvey) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is handled. A change reported for any single property of the survey returns
     * false and does not rebind.
     */
    private boolean onChangeSurvey(com.module.data.model.survey.ItemSurvey Survey, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a setSurvey during the pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String surveyName = null;
        com.module.data.model.survey.ItemSurvey survey = this.survey;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no survey the name stays null, and that null is what setText receives.
                if (survey != null) {
                    // read survey.surveyName
                    surveyName = survey.getSurveyName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, surveyName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: survey
        0x2L: invalidate all
    flag mapping end*/
}
