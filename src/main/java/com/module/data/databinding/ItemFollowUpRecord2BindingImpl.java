/*
 * Binds one follow-up record row. An ItemSurvey supplies a status label, a date/time hint, a value
 * text color and an abnormal flag, and the shared UI object supplies the tint color. Setters and
 * change callbacks only OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits, reads only the sources they call for and
 * writes only the views they affect. Bit 0x1 means UI replaced, 0x2 survey set or changed, 0x4 UI
 * uiState changed and 0x8 full invalidation; higher bits record branch choices within one pass.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;

import com.module.entities.BR;

public class ItemFollowUpRecord2BindingImpl extends ItemFollowUpRecord2Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag; slots 6 and 7 are where the second constructor
     * reads the divider frame and the content layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_divider, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final android.widget.TextView noticeText;

    /**
     * mapBindings fills an array of 8 views, sized to cover slots 0 through 7 read by the next
     * constructor.
     */
    public ItemFollowUpRecord2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * localFieldCount 2 lets the base class observe two sources: slot 0 for UI and slot 1 for the
     * survey. Tags are cleared on each bound view after lookup, and invalidateAll runs last so the
     * first pass binds everything.
     */
    public ItemFollowUpRecord2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.label.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.iconImage.setTag(null);
        this.noticeText = (android.widget.TextView) bindings[4];
        this.noticeText.setTag(null);
        this.valueText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x8 bit, which both the 0xf and 0xa masks in executeBindings include, so the
     * next pass recomputes every view. Assigning instead of OR-ing drops other pending bits, which
     * that full pass covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any change until the executeBindings pass that clears mDirtyFlags.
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
     * Accepts only BR.survey and returns false for any other id; a value of another type fails the
     * cast with ClassCastException.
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
        // Moves the survey observer in slot 1 to the new survey, so its later notifications arrive
        // through onFieldChange case 1.
        updateRegistration(1, Survey);
        this.mSurvey = Survey;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 limits the next pass to the survey-driven text and visibility plus the tint,
        // which depends on the abnormal flag.
        notifyPropertyChanged(BR.survey);
        super.requestRebind();
    }

    /**
     * Routes a change by the slot its source was registered in: 0 for the UI object, 1 for the
     * survey; any other slot returns false.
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
     * A whole-object change (BR._all) on UI sets 0x1 and a uiState change sets 0x4; both fall
     * inside the 0xf mask that recomputes the tint. Other UI properties return false, so no rebind
     * is requested for them.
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
     * Only a whole-object change marks the survey dirty; single-property notifications return
     * false and leave the views as they are.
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
     * Copies and clears mDirtyFlags under the lock, so a change arriving during the pass sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.survey.ItemSurvey survey = mSurvey;
        java.lang.String surveySurveyRecordStatusNameGetRootContext = null;
        int androidxDatabindingViewDataBindingSafeUnboxUiTintColor = 0;
        java.lang.String surveySurveyDate = null;
        java.lang.String surveyTime = null;
        int valueTextAndroidColorColorGray99ValueTextAndroidColorColorBlack33 = 0;
        com.module.data.common.UI ui = null;
        boolean surveyAbnormal = false;
        java.lang.Integer uiTintColor = null;
        int labelTintColor = 0;
        int iconImageTintColor = 0;
        int abnormalTrueNoticeTextAndroidVisibilityVisibleNoticeTextAndroidVisibilityGone = 0;
        boolean surveyDateJavaLangObjectNone = false;
        boolean dateTimevalue = false;
        boolean surveyIsCompleted = false;
        java.lang.String surveyDateTime = null;

        // With survey bits (0xa) dirty, all survey fields are read; with only UI bits dirty, just
        // the abnormal flag is reread because the tint depends on it. A null survey leaves every
        // value at its default: null strings and false flags.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xaL) != 0) {

                        if (survey != null) {
                            // read survey.recordStatusName.getRootContext()
                            surveySurveyRecordStatusNameGetRootContext = survey.getRecordStatusName(getRoot().getContext());
                            // read survey.surveyDate
                            surveySurveyDate = survey.getSurveyDate();
                            // read survey.time
                            surveyTime = survey.getTime();
                            // read survey.isCompleted
                            surveyIsCompleted = survey.isCompleted();
                        }
                    if ((dirtyFlags & 0xaL) != 0) {
                        if (surveyIsCompleted) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        // read (survey.surveyDate == null)
                        surveyDateJavaLangObjectNone = (surveySurveyDate) == (null);
                        // read (survey.time == null)
                        dateTimevalue = (surveyTime) == (null);
                        // A completed survey gets the black-33 color resource; any other survey,
                        // including a null one, gets the gray-99 resource.
                        valueTextAndroidColorColorGray99ValueTextAndroidColorColorBlack33 = ViewDataBinding.getColorFromResource(valueText, ((surveyIsCompleted)) ? (R.color.std_text_color_black_33) : (R.color.std_text_color_gray_99));
                    if ((dirtyFlags & 0xaL) != 0) {
                        if (surveyDateJavaLangObjectNone) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0xaL) != 0) {
                        if(dateTimevalue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
                if (survey != null) {
                    // read survey.abnormal
                    surveyAbnormal = survey.getAbnormal();
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if (surveyAbnormal) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Records the tint branch in high bits so the later block can test 0x4100 instead of
            // recomputing the abnormal check.
            if ((dirtyFlags & 0xfL) != 0) {
                if (surveyAbnormal) {
                        dirtyFlags |= 0x8200L;
                }
                else {
                        dirtyFlags |= 0x4100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // read abnormal ? View.VISIBLE : View.GONE
                abnormalTrueNoticeTextAndroidVisibilityVisibleNoticeTextAndroidVisibilityGone = ((surveyAbnormal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the shared tint color is only needed when the survey is not abnormal
        if ((dirtyFlags & 0x4100L) != 0) {

                // UI is looked up again on each such pass and re-registered in slot 0, so if
                // UI.current() returns a different object, the observer moves to it.
                ui = UI.current();
            updateRegistration(0, ui);

            if (ui != null) {
                uiTintColor = ui.getTintColor();
            }

            // A null UI or a null tint color unboxes to 0.
            androidxDatabindingViewDataBindingSafeUnboxUiTintColor = ViewDataBinding.safeUnbox(uiTintColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Joins date and time with one space, using an empty string for whichever is null. A
            // date D with a null time gives "D ", and both null give a single space.
            surveyDateTime = ((surveyDateJavaLangObjectNone) ? ("") : (surveySurveyDate)) + " " + ((dateTimevalue) ? ("") : (surveyTime));
        }
        // An abnormal survey takes the red color resource for both label and icon; otherwise both
        // take the UI tint, which is 0 when UI.current() is null.
        if ((dirtyFlags & 0xfL) != 0) {
            // read abnormal ? @color/color_red_E31818 : ui.tintColor
            labelTintColor = ((surveyAbnormal) ? (ViewDataBinding.getColorFromResource(label, R.color.color_red_E31818)) : (androidxDatabindingViewDataBindingSafeUnboxUiTintColor));
            iconImageTintColor = ((surveyAbnormal) ? (ViewDataBinding.getColorFromResource(iconImage, R.color.color_red_E31818)) : (androidxDatabindingViewDataBindingSafeUnboxUiTintColor));
        }

        // Below API 21 neither label nor icon is tinted by this pass.
        if ((dirtyFlags & 0xfL) != 0) {
            // api level 21 or more
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                label.setBackgroundTintList(Converters.convertColorToColorStateList(labelTintColor));
                iconImage.setImageTintList(Converters.convertColorToColorStateList(iconImageTintColor));
            }
        }
        // The notice shows only for abnormal surveys and is GONE otherwise, so it takes no space.
        // The value text gets the status name from getRecordStatusName using the root view's
        // context, and the hint gets the joined date/time.
        if ((dirtyFlags & 0xaL) != 0) {
            noticeText.setVisibility(abnormalTrueNoticeTextAndroidVisibilityVisibleNoticeTextAndroidVisibilityGone);
            TextViewBindingAdapter.setText(valueText, surveySurveyRecordStatusNameGetRootContext);
            valueText.setTextColor(valueTextAndroidColorColorGray99ValueTextAndroidColorColorBlack33);
            TextViewBindingAdapter.setText(hintText, surveyDateTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
