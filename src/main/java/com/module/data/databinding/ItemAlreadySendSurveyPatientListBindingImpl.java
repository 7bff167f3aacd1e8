/*
 * Binds a survey record to a patient row: a formatted name, gender and age line, a birthday line,
 * the patient id, a phone line, and a background tint on the id view taken from the UI singleton's
 * primary color. The UI object is observed in slot 0 and the survey in slot 1. Bits 0x1 and 0x4
 * come from the UI, 0x2 from the survey and 0x8 from invalidateAll. executeBindings redoes the
 * tint when any bit of mask 0xd is set and the texts when any bit of mask 0xa is set, so a survey
 * change never touches the tint and a color change never rebuilds the texts.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.data.R;

import com.module.entities.BR;

public class ItemAlreadySendSurveyPatientListBindingImpl extends ItemAlreadySendSurveyPatientListBinding {

    /**
     * No included layouts or id-only views; mapBindings finds all five views by their tags.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.RelativeLayout mboundView0;

    public ItemAlreadySendSurveyPatientListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the 5 tagged views, with the RelativeLayout root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemAlreadySendSurveyPatientListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two slots. The array order differs from the parameter order: index 1 is patient info, 3
        // is birthday, 2 is patient id and 4 is phone.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.patientInfoText.setTag(null);
        this.birthdayText.setTag(null);
        this.patientIdText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // Marks everything pending, so the first pass both tints the id view and fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xd and 0xa, so this one bit redoes the tint and every
                // text.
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
        // The survey uses slot 1; slot 0 belongs to the UI object, which executeBindings
        // registers.
        updateRegistration(1, Survey);
        this.mSurvey = Survey;
        synchronized(this) {
            // Bit 0x2 is in mask 0xa only, so setting a survey rebuilds the texts but leaves the
            // tint alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.survey);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by slot: 0 goes to the UI handler and 1 to the survey handler; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUiThemeIndex((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeSurvey((com.module.data.model.survey.ItemSurvey) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiThemeIndex(com.module.data.common.UI UiThemeIndex, int fieldId) {
        // A whole-object change on UI sets 0x1 and a primaryColor change sets 0x4. Both lie in
        // mask 0xd, so either one redoes only the tint; any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSurvey(com.module.data.model.survey.ItemSurvey Survey, int fieldId) {
        // Only whole-object survey notifications dirty the texts; property-specific ids return
        // false.
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock, so changes made during this pass lead to another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String surveyPhoneTextViewResourcesGetStringPhoneTextPhoneBlankSSurveyHideContactPhone = null;
        java.lang.String birthdayTextResourcesGetStringBirthdayBlankSSurveyBirth = null;
        // The field is read once into a local, so every text in this pass comes from the same
        // survey.
        com.module.data.model.survey.ItemSurvey survey = mSurvey;
        java.lang.String surveyPatientIDStringValue = null;
        java.lang.String surveyPhone = null;
        boolean surveyGenderIsEmpty = false;
        java.lang.String surveyDisplayedAge = null;
        java.lang.String surveyGenderIsEmptyTextViewResourcesGetStringItemPatientNameGenderAgeBlankSurveyName = null;
        java.lang.String surveyName = null;
        boolean surveyBirthIsEmpty = false;
        com.module.data.common.UI uiThemeIndex = null;
        java.lang.String surveyBirth = null;
        java.lang.String surveyPatientIDStringValueIsEmptySurveyPatientIDStringValue = null;
        java.lang.String surveyNameIsEmptyTextViewResourcesGetStringItemPatientNameGenderAgeBlankSurveyName = null;
        java.lang.String surveyBirthIsEmptyTextViewResourcesGetStringBirthdayBlankSSurveyBirth = null;
        com.module.entities.base.StringValue surveyPatientID = null;
        java.lang.String surveyGender = null;
        java.lang.Integer primaryColor = null;
        boolean surveyNameIsEmpty = false;
        boolean surveyHideContactPhoneIsEmpty = false;
        boolean surveyPatientIDStringValueIsEmpty = false;
        java.lang.String surveyHideContactPhoneIsEmptySurveyPhone = null;

        // Tint inputs are read only when a UI bit, the color bit or an invalidation is pending; a
        // survey-only pass skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                // read UI.getInstance()
                uiThemeIndex = com.module.data.common.UI.getInstance();
                // Registers the singleton in slot 0 on each tint pass, so its later color changes
                // reach onChangeUiThemeIndex.
                updateRegistration(0, uiThemeIndex);

                // A null UI leaves primaryColor null, and that null is unboxed as 0 before the
                // color converter below.
                if (uiThemeIndex != null) {
                    // read UI.getInstance().primaryColor
                    primaryColor = uiThemeIndex.getPrimaryColor();
                }
        }
        // Text inputs are read only for a survey bit or an invalidation; with mask 0xa, a color
        // change alone skips all of this.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null survey leaves every field null, so each text takes its empty-string case
                // below, and the displayed age goes to the format as null.
                if (survey != null) {
                    // read survey.gender
                    surveyGender = survey.getGender();
                    // read survey.birth
                    surveyBirth = survey.getBirth();
                    // read survey.displayedAge
                    surveyDisplayedAge = survey.getDisplayedAge();
                    // read survey.name
                    surveyName = survey.getName();
                    // read survey.HideContactPhone
                    surveyPhone = survey.getHideContactPhone();
                    // read survey.patientXID
                    surveyPatientID = survey.getPatientXID();
                }


                // read (survey.gender) == (null)
                surveyGenderIsEmpty = (surveyGender) == (null);
                // read (survey.birth) == (null)
                surveyBirthIsEmpty = (surveyBirth) == (null);
                // read (survey.name) == (null)
                surveyNameIsEmpty = (surveyName) == (null);
                // read (survey.HideContactPhone) == (null)
                surveyHideContactPhoneIsEmpty = (surveyPhone) == (null);

                // The id wrapper may be null; then the id string stays null and the view gets an
                // empty string.
                if (surveyPatientID != null) {
                    // read survey.patientXID.stringValue
                    surveyPatientIDStringValue = surveyPatientID.getStringValue();
                }


                // read (survey.patientXID.stringValue) == (null)
                surveyPatientIDStringValueIsEmpty = (surveyPatientIDStringValue) == (null);
            // Records each null branch, as the flag mapping lists, in the local copy only; the
            // value choices below test mask 0xa again, not these bits.
            if((dirtyFlags & 0xaL) != 0) {
                if (surveyGenderIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if (surveyBirthIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if (surveyNameIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if (surveyHideContactPhoneIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if (surveyPatientIDStringValueIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // A null gender is passed to the patient line's format as an empty string instead
                // of null.
                if((dirtyFlags & 0xaL) != 0) {
                    if (surveyGenderIsEmpty) {

                        // read (surveyGenderIsEmpty ? "") : (survey.gender)
                        surveyGenderIsEmptyTextViewResourcesGetStringItemPatientNameGenderAgeBlankSurveyName = "";
                    }
                    else {

                        // read (surveyGenderIsEmpty ? "") : (survey.gender)
                        surveyGenderIsEmptyTextViewResourcesGetStringItemPatientNameGenderAgeBlankSurveyName = surveyGender;
                    }
                }
                // A null birth becomes "" before the birthday resource formats it; for example,
                // birth null passes "" as the argument.
                if((dirtyFlags & 0xaL) != 0) {
                    if (surveyBirthIsEmpty) {

                        // read (surveyBirthIsEmpty ? "") : (survey.birth)
                        surveyBirthIsEmptyTextViewResourcesGetStringBirthdayBlankSSurveyBirth = "";
                    }
                    else {

                        // read (surveyBirthIsEmpty ? "") : (survey.birth)
                        surveyBirthIsEmptyTextViewResourcesGetStringBirthdayBlankSSurveyBirth = surveyBirth;
                    }
                }
                // A null name is swapped for "" the same way before it reaches the patient line.
                if((dirtyFlags & 0xaL) != 0) {
                    if (surveyNameIsEmpty) {

                        // read (surveyNameIsEmpty ? "") : (survey.name)
                        surveyNameIsEmptyTextViewResourcesGetStringItemPatientNameGenderAgeBlankSurveyName = "";
                    }
                    else {

                        // read (surveyNameIsEmpty ? "") : (survey.name)
                        surveyNameIsEmptyTextViewResourcesGetStringItemPatientNameGenderAgeBlankSurveyName = surveyName;
                    }
                }
                // The phone line uses the survey's HideContactPhone value, with null swapped for
                // "" before the phone resource formats it.
                if((dirtyFlags & 0xaL) != 0) {
                    if (surveyHideContactPhoneIsEmpty) {

                        // read (surveyHideContactPhoneIsEmpty ? "") : (survey.HideContactPhone)
                        surveyHideContactPhoneIsEmptySurveyPhone = "";
                    }
                    else {

                        // read (surveyHideContactPhoneIsEmpty ? "") : (survey.HideContactPhone)
                        surveyHideContactPhoneIsEmptySurveyPhone = surveyPhone;
                    }
                }
                // A null id string becomes "" and is written to patientIdText directly, with no
                // resource around it.
                if((dirtyFlags & 0xaL) != 0) {
                    if (surveyPatientIDStringValueIsEmpty) {

                        // read (surveyPatientIDStringValueIsEmpty ? "") : (survey.patientXID.stringValue)
                        surveyPatientIDStringValueIsEmptySurveyPatientIDStringValue = "";
                    }
                    else {

                        // read (surveyPatientIDStringValueIsEmpty ? "") : (survey.patientXID.stringValue)
                        surveyPatientIDStringValueIsEmptySurveyPatientIDStringValue = surveyPatientIDStringValue;
                    }
                }

                // read birthdayText.getResources().getString(R.string.birthday_blank_s, (surveyBirthIsEmpty ? "") : (survey.birth))
                birthdayTextResourcesGetStringBirthdayBlankSSurveyBirth = birthdayText.getResources().getString(R.string.birthday_blank_s, surveyBirthIsEmptyTextViewResourcesGetStringBirthdayBlankSSurveyBirth);
                // read phoneText.getResources().getString(R.string.phone_blank_s, (surveyHideContactPhoneIsEmpty ? "") : (survey.HideContactPhone))
                surveyPhoneTextViewResourcesGetStringPhoneTextPhoneBlankSSurveyHideContactPhone = phoneText.getResources().getString(R.string.phone_blank_s, surveyHideContactPhoneIsEmptySurveyPhone);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                // setBackgroundTintList exists from API 21, so older devices keep the view's own
                // background. The color int is wrapped as a single-color ColorStateList.
                this.patientIdText.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(primaryColor)));
            }
        }
        // The patient line fetches the name-gender-age resource, and String.format fills it with
        // the name, gender and displayed age in that order. Only the name and gender get the
        // empty-string swap.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientInfoText, (String.format(patientInfoText.getResources().getString(R.string.item_patient_name_gender_age_blank), surveyNameIsEmptyTextViewResourcesGetStringItemPatientNameGenderAgeBlankSurveyName, surveyGenderIsEmptyTextViewResourcesGetStringItemPatientNameGenderAgeBlankSurveyName, surveyDisplayedAge)));
            // The birthday and phone texts were formatted from resources above; the id text is
            // written raw.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayText, birthdayTextResourcesGetStringBirthdayBlankSSurveyBirth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientIdText, surveyPatientIDStringValueIsEmptySurveyPatientIDStringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, surveyPhoneTextViewResourcesGetStringPhoneTextPhoneBlankSSurveyHideContactPhone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UI.getInstance()
        flag 1 (0x2L): Survey
        flag 2 (0x4L): UI.getInstance().primaryColor
        flag 3 (0x8L): null
        flag 4 (0x10L): survey.name != null
        flag 5 (0x20L): survey.name == null
        flag 6 (0x40L): survey.birth != null
        flag 7 (0x80L): survey.birth == null
        flag 8 (0x100L): survey.gender != null
        flag 9 (0x200L): survey.gender == null
        flag 10 (0x400L): survey.HideContactPhone != null
        flag 11 (0x800L): survey.HideContactPhone == null
        flag 12 (0x1000L): survey.patientXID.stringValue != null
        flag 13 (0x2000L): survey.patientXID.stringValue == null
    flag mapping end*/
}
