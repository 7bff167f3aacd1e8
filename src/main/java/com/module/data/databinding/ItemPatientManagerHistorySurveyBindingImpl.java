/*
 * Binds one survey history row: the survey's base name and display time fill two TextViews, and
 * its feedback state picks the icon and label of feedbackView. setSurvey registers the survey as
 * an observable in slot 0, stores it and marks bit 0, and a later whole-object change on that
 * survey marks the same bit through onFieldChange. executeBindings takes and clears mDirtyFlags
 * under the lock. When bit 0 or the full-rebind bit 1 is set, it reads the survey and rewrites the
 * three content views together.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.entities.BR;

import com.module.data.R;

public class ItemPatientManagerHistorySurveyBindingImpl extends ItemPatientManagerHistorySurveyBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemPatientManagerHistorySurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: the root, the two text views, and at index 3 the feedbackView that the base
        // class holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPatientManagerHistorySurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used for the survey, and bindings[3] goes to the base constructor
        // as feedbackView.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // feedbackView's tag is cleared like the others, since it too was only used to locate the
        // view.
        this.feedbackView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x2 lies inside the 0x3 mask that executeBindings tests, so
                // every content view is rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the survey variable belongs to this layout; any other id returns false.
        if (BR.survey == variableId) {
            setSurvey((com.module.data.model.survey.ItemSurvey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSurvey(@Nullable com.module.data.model.survey.ItemSurvey Survey) {
        // Registering before assigning makes slot 0 track the new survey in place of the old one;
        // a null survey leaves nothing observed.
        updateRegistration(0, Survey);
        this.mSurvey = Survey;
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
    private boolean onChangeSurvey(com.module.data.model.survey.ItemSurvey Survey, int fieldId) {
        // Only a whole-object notification marks a rebind. A change to a single named property
        // returns false, and the row keeps its old values.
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
        // Snapshot and clear under the lock, so a setSurvey call during this pass leads to another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.survey.ItemSurvey survey = mSurvey;
        boolean surveyIsBack = false;
        java.lang.String surveyDisplayTime = null;
        android.graphics.drawable.Drawable surveyIsBackFeedbackViewBackgroundFeedbackViewBackground = null;
        java.lang.String surveyIsBackFeedbackViewResourcesGetStringFeedbackView2132017408FeedbackViewResourcesGetStringFeedbackView2132017407 = null;
        java.lang.String surveyBaseSurveyName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null survey leaves the name and time null and isBack false, so the row shows
                // the not-yet-feedback icon and label.
                if (survey != null) {
                    // read survey.getBaseSurveyName()
                    surveyBaseSurveyName = survey.getBaseSurveyName();
                    // read survey.getDisplayTime()
                    surveyDisplayTime = survey.getDisplayTime();
                    // read survey.isBack()
                    surveyIsBack = survey.isBack();
                }
            // 0x28 and 0x14 go only into the local copy and just record which branch isBack chose.
            if((dirtyFlags & 0x3L) != 0) {
                if(surveyIsBack) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read survey.isBack() ? @drawable/icon_group_send_already_feedback : @drawable/icon_group_send_un_feedback
                surveyIsBackFeedbackViewBackgroundFeedbackViewBackground = surveyIsBack ? androidx.appcompat.content.res.AppCompatResources.getDrawable(feedbackView.getContext(), R.drawable.icon_group_send_already_feedback) : androidx.appcompat.content.res.AppCompatResources.getDrawable(feedbackView.getContext(), R.drawable.icon_group_send_un_feedback);
                // read survey.isBack() ? @string/patient_already_feedback : @string/patient_un_feedback
                surveyIsBackFeedbackViewResourcesGetStringFeedbackView2132017408FeedbackViewResourcesGetStringFeedbackView2132017407 = surveyIsBack ? feedbackView.getResources().getString(R.string.patient_already_feedback) : feedbackView.getResources().getString(R.string.patient_un_feedback);
        }
        // Example: setSurvey on a survey whose isBack is true makes dirtyFlags 0x1. 0x1 & 0x3
        // passes and 0x28 is ORed locally, so feedbackView gets icon_group_send_already_feedback
        // with the patient_already_feedback label.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, surveyBaseSurveyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, surveyDisplayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.feedbackView, surveyIsBackFeedbackViewBackgroundFeedbackViewBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackView, surveyIsBackFeedbackViewResourcesGetStringFeedbackView2132017408FeedbackViewResourcesGetStringFeedbackView2132017407);
        }
    }
    // dirty flag: bit 0 survey, bit 1 full rebind, higher bits mark the chosen branches
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
