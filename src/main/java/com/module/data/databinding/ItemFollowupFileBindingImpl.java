/*
 * Binds a follow-up file row from one ItemSurvey: the survey name fills the title, the follow-up
 * provider fills the provider row, and the date and time fill the time row. setSurvey and survey
 * change notices set bits in mDirtyFlags under a lock and request a rebind. executeBindings takes
 * and clears the bits and rewrites all three views whenever any bit is set. Bit 0x1 marks the
 * survey and 0x2 a full invalidation; bits 0x4 to 0x200 record null checks within one pass.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.entities.BR;

public class ItemFollowupFileBindingImpl extends ItemFollowupFileBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; all four slots are filled from tagged views.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView titleText;
    public final com.module.customview.std.KeyValueLayout providerView;
    public final com.module.customview.std.KeyValueLayout timeView;

    public ItemFollowupFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A bindings array of 4 holds the root layout, title, provider and time views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemFollowupFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1: the only observed source is the survey in slot 0.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.providerView = (com.module.customview.std.KeyValueLayout) bindings[2];
        this.providerView.setTag(null);
        this.timeView = (com.module.customview.std.KeyValueLayout) bindings[3];
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets pending bits to 0x2, which the 0x3 mask includes, so the next pass rewrites every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a change until executeBindings clears the bits.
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
     * Only BR.survey is accepted; any other id returns false.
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
        // Moves the slot 0 observer to the new survey so its BR._all notifications mark the
        // binding dirty; bit 0x1 then triggers a rewrite of all three views.
        updateRegistration(0, Survey);
        this.mSurvey = Survey;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.survey);
        super.requestRebind();
    }

    /**
     * Slot 0 is the survey; no other slot is registered, so the default path returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSurveyChanged((com.module.data.model.survey.ItemSurvey) object, fieldId);
        }
        return false;
    }
    /**
     * Single-property notifications from the survey return false; only BR._all requests a rebind.
     */
    private boolean onSurveyChanged(com.module.data.model.survey.ItemSurvey Survey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pending bits are taken and cleared in one locked step, so a change during the pass schedules
     * a fresh one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String surveySurveyDate = null;
        java.lang.String surveyFollowupProvider = null;
        com.module.data.model.survey.ItemSurvey survey = mSurvey;
        java.lang.String surveyTime = null;
        boolean surveyTimeJavaLangObjectNull = false;
        java.lang.String surveySurveyName = null;
        java.lang.String dateTime = null;
        boolean surveySurveyDateJavaLangObjectNull = false;
        boolean surveyFollowupProviderJavaLangObjectNull = false;
        boolean surveySurveyNameJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null survey leaves all four fields null, so the title and provider row end up
                // empty and the time row shows a single space.
                if (survey != null) {
                    // read survey.surveyDate
                    surveySurveyDate = survey.getSurveyDate();
                    // read survey.followupProvider
                    surveyFollowupProvider = survey.getFollowupProvider();
                    // read survey.time
                    surveyTime = survey.getTime();
                    // read survey.surveyName
                    surveySurveyName = survey.getSurveyName();
                }

                // read (survey.surveyDate == null)
                surveySurveyDateJavaLangObjectNull = (surveySurveyDate) == (null);
                // read (survey.followupProvider == null)
                surveyFollowupProviderJavaLangObjectNull = (surveyFollowupProvider) == (null);
                // read (survey.time == null)
                surveyTimeJavaLangObjectNull = (surveyTime) == (null);
                // read (survey.surveyName == null)
                surveySurveyNameJavaLangObjectNull = (surveySurveyName) == (null);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (surveySurveyDateJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(surveyFollowupProviderJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(surveyTimeJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(surveySurveyNameJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        // The provider and title fall back to "" when null. For example, date D with time T gives
        // "D T", and date D with a null time gives "D ".
        if ((dirtyFlags & 0x3L) != 0) {
            // read ((surveyFollowupProviderJavaLangObjectNull)) ? ("") : (survey.followupProvider)
            surveyFollowupProvider = surveyFollowupProviderJavaLangObjectNull ? ("") : (surveyFollowupProvider);
            // read ((surveySurveyNameJavaLangObjectNull)) ? ("") : (survey.surveyName)
            surveySurveyName = surveySurveyNameJavaLangObjectNull ? ("") : (surveySurveyName);
            // read (survey.surveyDate) + (" ") + (survey.time), each empty when null
            dateTime = ((surveySurveyDateJavaLangObjectNull) ? ("") : (surveySurveyDate)) + " " + ((surveyTimeJavaLangObjectNull) ? ("") : (surveyTime));
        }
        // The title is set directly on its TextView, while the provider and time values are passed
        // to KeyValueLayout.bindValueText for their rows.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, surveySurveyName);
            com.module.customview.std.KeyValueLayout.bindValueText(providerView, surveyFollowupProvider);
            com.module.customview.std.KeyValueLayout.bindValueText(timeView, dateTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
