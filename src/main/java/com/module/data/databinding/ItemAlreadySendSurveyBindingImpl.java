/*
 * Binds one sent survey to a row showing its name, timestamp, a senders count line and a feedback
 * count line. The survey is observed through slot 0. setSurvey registers it and sets bit 0x1, a
 * whole-object change on it also sets 0x1, and invalidateAll sets 0x2. executeBindings clears the
 * bits under the lock. If any bit of the 0x3 mask is set, it reads the survey once, formats both
 * counts into string resources and writes all four texts.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.data.R;

import com.module.entities.BR;

public class ItemAlreadySendSurveyBindingImpl extends ItemAlreadySendSurveyBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;

    public ItemAlreadySendSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the 5 tagged views into an array whose order differs from the base
        // constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemAlreadySendSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 becomes feedbackText and index 3 becomes sendersText; swapping them would put
        // each count on the other view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.feedbackText.setTag(null);
        this.sendersText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits; 0x2 alone still covers all four views.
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
        // The variable id is BR.survey. Any other id returns false.
        if (BR.survey == variableId) {
            setSurvey((com.module.data.model.survey.ItemSurvey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSurvey(com.module.data.model.survey.ItemSurvey Survey) {
        // Moves the slot 0 listener from the old survey to this one, so whole-object changes on it
        // reach onFieldChange.
        updateRegistration(0, Survey);
        this.mSurvey = Survey;
        synchronized(this) {
            // ORed in so a pending invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.survey);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSurvey((com.module.data.model.survey.ItemSurvey) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSurvey(com.module.data.model.survey.ItemSurvey Survey, int fieldId) {
        // Only whole-object notifications dirty the row; property-specific ids return false and do
        // not refresh it.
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
            // Snapshot and clear under the lock; bits set during the pass trigger a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int surveySenders = 0;
        // The field is read once into a local, so this pass uses one survey throughout.
        com.module.data.model.survey.ItemSurvey survey = mSurvey;
        java.lang.String surveyName = null;
        java.lang.String surveyFeedbackTextResourcesGetStringFeedbackTextAlreadyFeedbackDSurveyBacks = null;
        java.lang.String surveyTimestamp = null;
        int surveyBacks = 0;
        java.lang.String surveySendersTextResourcesGetStringSendersTextAlreadySendDSurveySenders = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null survey leaves the name and timestamp null and both counts 0, so each
                // count line is formatted with 0.
                if (survey != null) {
                    // read survey.senders
                    surveySenders = survey.getSenders();
                    // read survey.surveyName
                    surveyName = survey.getSurveyName();
                    // read survey.surveyTimestamp
                    surveyTimestamp = survey.getSurveyTimestamp();
                    // read survey.backs
                    surveyBacks = survey.getBacks();
                }


                // read sendersText.getResources().getString(R.string.already_send_d, survey.senders)
                surveySendersTextResourcesGetStringSendersTextAlreadySendDSurveySenders = sendersText.getResources().getString(R.string.already_send_d, surveySenders);
                // read feedbackText.getResources().getString(R.string.already_feedback_d, survey.backs)
                surveyFeedbackTextResourcesGetStringFeedbackTextAlreadyFeedbackDSurveyBacks = feedbackText.getResources().getString(R.string.already_feedback_d, surveyBacks);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, surveyName);
            // Name and timestamp are written as read, with no null replacement.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, surveyTimestamp);
            // The feedback line takes the backs count as the format argument of its resource; for
            // example, backs 4 passes 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackText, surveyFeedbackTextResourcesGetStringFeedbackTextAlreadyFeedbackDSurveyBacks);
            // The senders line takes the senders count the same way; both count lines are rebuilt
            // whenever the name or timestamp is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendersText, surveySendersTextResourcesGetStringSendersTextAlreadySendDSurveySenders);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Survey
        flag 1 (0x2L): null
    flag mapping end*/
}
