/*
 * Fills sixteen patient and survey views from three variables and from the object returned by
 * UI.getInstance(). Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes the bits, derives text, visibility and colors, and writes
 * only to views whose inputs are dirty. Local field 0 observes the UI instance and field 1
 * observes the survey, so their property changes arrive through onFieldChange. The flag and the
 * patient are not observed, and a background shape that depends on no input is applied only on
 * full invalidation.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.data.common.UI;
import com.module.data.model.survey.ItemSurvey;
import com.module.entities.followup.FollowUpFilePatient;

import colorbinding.ViewBindingAdapters;
import colorbinding.ShapeDrawables;

import com.module.entities.BR;

@SuppressWarnings("unchecked")
public class FollowUpFileTopBindingImpl extends FollowUpFileTopBinding  {

        @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * With no id-only views, all sixteen views must carry binding tags for mapBindings to find
         * them.
         */
        @Nullable
        public static final SparseIntArray sViewsWithIds = null;
        @NonNull
        public final LinearLayout rootLayout;
        @NonNull
        public final LinearLayout hideableLayout;
        @NonNull
        public final TextView homeTownView;
        @NonNull
        public final TextView addressView;
        @NonNull
        public final TextView idCardView;
        @NonNull
        public final TextView mobileView;
        @NonNull
        public final TextView concatMobileView;
        @NonNull
        public final TextView concatNameView;
        @NonNull
        public final AppCompatTextView surveyTimeView;
        @NonNull
        public final LinearLayout backgroundLayout;
        @NonNull
        public final TextView highlightView;
        @NonNull
        public final TextView nameView;
        @NonNull
        public final TextView genderView;
        @NonNull
        public final TextView ageView;
        @NonNull
        public final TextView patientXidView;
        @NonNull
        public final TextView nationView;

        public FollowUpFileTopBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            // 16 is the number of view slots; each cast in the next constructor must use the slot
            // its view's tag names.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
        }
        public FollowUpFileTopBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
            // The 2 is the count of observed local fields: slot 0 for the UI instance and slot 1
            // for the survey.
            super(bindingComponent, root, 2
                );
            // Slots are not assigned in field order (10 to 15 come before 2 to 9 here), so the
            // index in each cast, not its position, ties a field to its view.
            this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.hideableLayout = (LinearLayout) bindings[1];
            this.hideableLayout.setTag(null);
            this.homeTownView = (TextView) bindings[10];
            this.homeTownView.setTag(null);
            this.addressView = (TextView) bindings[11];
            this.addressView.setTag(null);
            this.idCardView = (TextView) bindings[12];
            this.idCardView.setTag(null);
            this.mobileView = (TextView) bindings[13];
            this.mobileView.setTag(null);
            this.concatMobileView = (TextView) bindings[14];
            this.concatMobileView.setTag(null);
            this.concatNameView = (TextView) bindings[15];
            this.concatNameView.setTag(null);
            this.surveyTimeView = (AppCompatTextView) bindings[2];
            this.surveyTimeView.setTag(null);
            this.backgroundLayout = (LinearLayout) bindings[3];
            this.backgroundLayout.setTag(null);
            this.highlightView = (TextView) bindings[4];
            this.highlightView.setTag(null);
            this.nameView = (TextView) bindings[5];
            this.nameView.setTag(null);
            this.genderView = (TextView) bindings[6];
            this.genderView.setTag(null);
            this.ageView = (TextView) bindings[7];
            this.ageView.setTag(null);
            this.patientXidView = (TextView) bindings[8];
            this.patientXidView.setTag(null);
            this.nationView = (TextView) bindings[9];
            this.nationView.setTag(null);
            setRootTag(root);
            // Full invalidation sets 0x40, which every mask in executeBindings includes, so the
            // first pass writes every view and the background shape.
            invalidateAll();
        }
    
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Replaces all bits with 0x40 instead of ORing, dropping any finer-grained
                    // bits already set.
                    mDirtyFlags = 0x40L;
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
            // The cast happens before the setter, so a value of the wrong type throws
            // ClassCastException; unknown ids return false.
            if (BR.survey == variableId) {
                setSurvey((ItemSurvey) variable);
            }
            else if (BR.visibleFlag == variableId) {
                setVisibleFlag((Boolean) variable);
            }
            else if (BR.patient == variableId) {
                setPatient((FollowUpFilePatient) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }
    
        @Override
        public void setVisibleFlag(@Nullable Boolean VisibleFlag) {
            this.mVisibleFlag = VisibleFlag;
            synchronized(this) {
                // Bit 0x4 feeds mask 0x44, which drives only hideableLayout's visibility.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.visibleFlag);
            super.requestRebind();
        }
        @Override
        public void setPatient(@Nullable FollowUpFilePatient Patient) {
            // No updateRegistration here, so edits inside the same patient object are not
            // observed; setPatient must be called again, even with the same object, to refresh the
            // patient texts.
            this.mPatient = Patient;
            synchronized(this) {
                // Bit 0x8 feeds mask 0x48, which rewrites all eleven patient text views.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.patient);
            super.requestRebind();
        }
        @Override
        public void setSurvey(@Nullable ItemSurvey Survey) {
            // Registers the survey as local field 1 so its change notifications are routed to
            // onChangeSurvey.
            updateRegistration(1, Survey);
            this.mSurvey = Survey;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.survey);
            super.requestRebind();
        }
    
        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Slot 0 comes from executeBindings registering UI.getInstance(), and slot 1 comes
            // from setSurvey.
            switch (localFieldId) {
                case 0 :
                    return onChangeUi((UI) object, fieldId);
                case 1 :
                    return onChangeSurvey((ItemSurvey) object, fieldId);
            }
            return false;
        }
        /**
         * The three handled ids map to bits 0x1 (whole object), 0x10 (tint) and 0x20 (text color);
         * any other property returns false and causes no rebind.
         */
        private boolean onChangeUi(UI Ui, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            else if (fieldId == BR.tintColor) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            else if (fieldId == BR.textColor) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }
        public final boolean onChangeSurvey(ItemSurvey Survey, int fieldId) {
            // Only whole-object notifications are handled; a change reported for a single survey
            // property returns false, so the survey text is not rebuilt for it.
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
                // Copy and clear under the lock, so bits set while this pass runs stay for the
                // next pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // The variables are read once into locals, so the whole pass works from one set of
            // values even if a setter runs meanwhile.
            ItemSurvey survey = mSurvey;
            Boolean visibleFlag = mVisibleFlag;
            FollowUpFilePatient patient = mPatient;
            boolean patientAgeNull = false;
            Integer uiTintColor;
            int uiTextColor;
    
            // 0x71 covers ui, ui.tintColor, ui.textColor and invalidate all, and the instance is
            // fetched and registered as field 0 on each such pass. The tint is read only under
            // 0x51 and the text color only under 0x61. So a text color change alone leaves
            // uiTintColor null, and the tint views are not touched.
            if ((dirtyFlags & 0x71L) != 0) {
                UI ui = UI.getInstance();
                updateRegistration(0, ui);
                if ((dirtyFlags & 0x51L) != 0 && ui != null) {
                    uiTintColor = ui.getTintColor();
                } else {
                    uiTintColor = null;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    // safeUnbox turns a missing instance or a null color into 0.
                    uiTextColor = safeUnbox(ui != null ? ui.getTextColor() : null);
                } else {
                    uiTextColor = 0;
                }
            } else {
                uiTextColor = 0;
                uiTintColor = null;
            }
            // 0x42 is survey or invalidate all; the null checks made here decide below whether an
            // empty string replaces the date or the time.
            long surveyFlags = dirtyFlags & 0x42L;
            String surveySurveyDate;
            boolean surveyDateNull;
            boolean surveyTimeNull;
            String surveyTime;
            if (surveyFlags != 0) {
                if (survey != null) {
                    surveySurveyDate = survey.getSurveyDate();
                    surveyTime = survey.getTime();
                } else {
                    surveyTime = null;
                    surveySurveyDate = null;
                }
                surveyDateNull = surveySurveyDate == null;
                surveyTimeNull = surveyTime == null;
                if (surveyFlags != 0) {
                    dirtyFlags |= surveyDateNull ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x42L) != 0) {
                    dirtyFlags |= surveyTimeNull ? 0x400L : 0x200L;
                }
            } else {
                surveyDateNull = false;
                surveyTimeNull = false;
                surveyTime = null;
                surveySurveyDate = null;
            }
            long visibleFlagFlags = dirtyFlags & 0x44L;
            int hideableVisibility;
            if (visibleFlagFlags != 0) {
                // safeUnbox maps a null flag to false, so a null flag leaves the layout visible.
                boolean safeUnboxVisibleFlag = safeUnbox(visibleFlag);
                if (visibleFlagFlags != 0) {
                    dirtyFlags |= safeUnboxVisibleFlag ? 0x100L : 0x80L;
                }
                // the layout is hidden while the flag is set
                hideableVisibility = safeUnboxVisibleFlag ? View.GONE : View.VISIBLE;
            } else {
                // This value is never applied, because setVisibility below is guarded by the same
                // 0x44 mask.
                hideableVisibility = 0;
            }
            long patientFlags = dirtyFlags & 0x48L;
            String patientAge;
            String patientMobile;
            String patientHomeTown;
            String patientIdCard;
            String patientGender;
            String patientAddress;
            String patientConcatName;
            String patientConcatMobile;
            String patientName;
            String patientNation;
            String patientXID;
            // 0x48 is patient or invalidate all; a null patient turns every patient text into
            // null.
            if (patientFlags != 0) {
                if (patient != null) {
                    patientXID = patient.getPatientXID();
                    patientHomeTown = patient.getHomeTown();
                    patientNation = patient.getNation();
                    patientIdCard = patient.getIdCard();
                    patientGender = patient.getGender();
                    patientAddress = patient.getAddress();
                    patientAge = patient.getAge();
                    patientConcatMobile = patient.getConcatMobile();
                    patientName = patient.getName();
                    patientConcatName = patient.getConcatName();
                    patientMobile = patient.getMobile();
                } else {
                    patientMobile = null;
                    patientXID = null;
                    patientHomeTown = null;
                    patientNation = null;
                    patientIdCard = null;
                    patientGender = null;
                    patientAddress = null;
                    patientAge = null;
                    patientConcatMobile = null;
                    patientName = null;
                    patientConcatName = null;
                }
                // Age is the only patient text with a null check: a null age is shown as an empty
                // string, while other null fields go to setText as null.
                if (patientAge == null) {
                    patientAgeNull = true;
                }
                if (patientFlags != 0) {
                    dirtyFlags |= patientAgeNull ? 0x4000L : 0x2000L;
                }
            } else {
                patientAddress = null;
                patientMobile = null;
                patientConcatMobile = null;
                patientHomeTown = null;
                patientConcatName = null;
                patientIdCard = null;
                patientGender = null;
                patientXID = null;
                patientName = null;
                patientAge = null;
                patientNation = null;
            }
            long surveyTextFlags = dirtyFlags & 0x42L;
            String surveyDateTime;
            if (surveyTextFlags != 0) {
                // For example, date "A" and time "B" give "A B", and a null date with time "B"
                // gives " B". With no survey, both parts are null and the text is a single space.
                String timeText = surveyTimeNull ? "" : surveyTime;
                String dateText = (surveyDateNull ? "" : surveySurveyDate) + " ";
                surveyDateTime = dateText + timeText;
            } else {
                surveyDateTime = null;
            }
            long patientTextFlags = dirtyFlags & 0x48L;
            // Null outside the patient mask, where it is not used; inside that mask a null age
            // becomes "".
            String ageText = patientTextFlags != 0 ? patientAgeNull ? "" : patientAge : null;
            if ((dirtyFlags & 0x44L) != 0) {
                this.hideableLayout.setVisibility(hideableVisibility);
            }
            // All eleven patient texts are rewritten together whenever the patient bit or
            // invalidate all is set, even if only one value differs.
            if (patientTextFlags != 0) {
                TextViewBindingAdapter.setText(this.homeTownView, patientHomeTown);
                TextViewBindingAdapter.setText(this.addressView, patientAddress);
                TextViewBindingAdapter.setText(this.idCardView, patientIdCard);
                TextViewBindingAdapter.setText(this.mobileView, patientMobile);
                TextViewBindingAdapter.setText(this.concatMobileView, patientConcatMobile);
                TextViewBindingAdapter.setText(this.concatNameView, patientConcatName);
                TextViewBindingAdapter.setText(this.nameView, patientName);
                TextViewBindingAdapter.setText(this.genderView, patientGender);
                TextViewBindingAdapter.setText(this.ageView, ageText);
                TextViewBindingAdapter.setText(this.patientXidView, patientXID);
                TextViewBindingAdapter.setText(this.nationView, patientNation);
            }
            // The tint is reapplied on ui, ui.tintColor or full invalidation.
            // setBackgroundTintList needs API 21, so older builds get only the survey time tint.
            if ((dirtyFlags & 0x51L) != 0) {
                ViewBindingAdapters.setTint(this.surveyTimeView, uiTintColor);
                if (getBuildSdkInt() >= 21) {
                    this.patientXidView.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
                }
            }
            // surveyTimeView gets its text here and its tint above, under different masks, so a
            // color change does not rebuild the text and vice versa.
            if (surveyTextFlags != 0) {
                TextViewBindingAdapter.setText(this.surveyTimeView, surveyDateTime);
            }
            // The background depends on no variable, so it is built only when the invalidate-all
            // bit is set. A color resource is turned into a ColorDrawable and passed with four
            // dimension resources, while the other shape arguments are left null, zero or false.
            if ((dirtyFlags & 0x40L) != 0) {
                ColorDrawable background = Converters.convertColorToDrawable(getColorFromResource(this.backgroundLayout, R.color.std_bg_color_F7F8F9));
                ShapeDrawables.applyShape(this.backgroundLayout, 0, 0, background, null, null, 0.0F, null, 0.0F, 0.0F, null,
                        this.backgroundLayout.getResources().getDimension(R.dimen.dp_3),
                        this.backgroundLayout.getResources().getDimension(R.dimen.dp_20),
                        this.backgroundLayout.getResources().getDimension(R.dimen.dp_3),
                        this.backgroundLayout.getResources().getDimension(R.dimen.dp_20), null, null, null, null, null, null, 0, false,
                        null, null, null, null, null);
            }
            // 0x61 is ui, ui.textColor or invalidate all; a missing color arrives here as 0.
            if ((dirtyFlags & 0x61L) != 0) {
                this.highlightView.setTextColor(uiTextColor);
                this.patientXidView.setTextColor(uiTextColor);
            }
        }
        // dirty flags
        public long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            0x1L: ui
            0x2L: survey
            0x4L: visibleFlag
            0x8L: patient
            0x10L: ui.tintColor
            0x20L: ui.textColor
            0x40L: invalidate all
            higher bits: results of the null and flag checks
        */
    }
