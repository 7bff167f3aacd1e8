/*
 * Binds one signed patient row from an ItemPatientCareTeamPlan. The plan's fields fill the name,
 * id, date and price lines. Its patient supplies the name-gender-age line and a photo whose
 * placeholder is chosen by sex, and the shared UI instance colours the patient id view. Four
 * observed objects sit in slots 0 to 3 (patient, person detail, UI, gender), and onFieldChange
 * maps their property changes to bits in mDirtyFlags. setPlan and invalidateAll also only set
 * bits; executeBindings takes and clears them, recomputes the values whose masks match and writes
 * only those views.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.CustomCircleImage;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.care_team.ItemPatientCareTeamPlan;
import com.module.entities.base.DateValue;
import com.module.entities.base.Information;
import com.module.entities.base.PersonDetail;
import com.module.entities.base.StringValue;
import com.module.entities.care_team.PatientCareTeamPlan;
import com.module.entities.patient.Patient;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemMyCareTeamSignPatientListBindingImpl extends ItemMyCareTeamSignPatientListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;

    public ItemMyCareTeamSignPatientListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views, at indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemMyCareTeamSignPatientListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 registration slots match ids 0 to 3, used by updateRegistration in executeBindings
        // and switched on in onFieldChange.
        super(bindingComponent, root, 4
            , (CustomCircleImage) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.photoImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nameGenderAgeText.setTag(null);
        this.patientXidText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the invalidate bit, and every mask tested in executeBindings contains
                // it (0x33b, 0x210, 0x319, 0x233, 0x2c4, 0x244, 0x284). One pass after this
                // rewrites every view.
                mDirtyFlags = 0x200l;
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
        if (BR.plan == variableId) {
            setPlan((ItemPatientCareTeamPlan) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlan(@Nullable ItemPatientCareTeamPlan Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            // Bit 0x10 appears in the plan, name, photo and gender masks but not in the UI masks.
            // A new plan therefore refreshes every plan and patient view but leaves the colours
            // alone.
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateRegistration calls: 0 patient, 1 person detail, 2 UI, 3
        // gender. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePatient((Patient) object, fieldId);
            case 1 :
                return onChangePlanPatientPersonDetail((PersonDetail) object, fieldId);
            case 2 :
                return onChangeUi((UI) object, fieldId);
            case 3 :
                return onChangePlanPatientPersonDetailGender((Information) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePatient(Patient Patient, int fieldId) {
        // Any Patient change sets 0x1, which is in the name mask 0x319 and the photo mask 0x233.
        // Every other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlanPatientPersonDetail(PersonDetail PlanPatientPersonDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        else if (fieldId == BR.photographUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Same scheme as the other colour callbacks here. Any property sets 0x4, positiveColor
        // sets 0x40 and dangerColor sets 0x80, so each colour rebinds only its own view property.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        else if (fieldId == BR.positiveColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        else if (fieldId == BR.dangerColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlanPatientPersonDetailGender(Information PlanPatientPersonDetailGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        else if (fieldId == BR.nameCN) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared atomically, so changes raised during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The plan is read once, so the whole pass works on one plan even if setPlan runs
        // meanwhile.
        PatientCareTeamPlan plan = mPlan;
        String planXID;
        String planCareTeamPlanName;
        String priceText;
        boolean planXIDMissing;
        String planEffectiveDateStringValue;
        String planExpirationDateStringValue;
        boolean effectiveDateMissing;
        boolean patientXIDMissing;
        boolean expirationDateMissing;
        String planPatientName;
        boolean patientNameMissing;
        String genderNameCN;
        boolean genderNameMissing;
        String photographUrl;
        boolean careTeamPlanNameMissing;
        Drawable defaultPhoto;
        String patientAge;
        String planPatientXIDStringValue;
        // 0x33b gathers every bit that depends on the plan or its patient chain (0x1, 0x2, 0x8,
        // 0x10, 0x20, 0x100, 0x200). A pure UI colour change skips this whole block.
        if ((dirtyFlags & 0x33bl) != 0) {
            // 0x210 is plan plus invalidate, so the plan's own fields are reread only after
            // setPlan or invalidateAll.
            long planFlags = dirtyFlags & 0x210l;
            if (planFlags != 0) {
                String planDisplayedAmount;
                DateValue planEffectiveDate;
                StringValue planPatientXID;
                DateValue planExpirationDate;
                if (plan != null) {
                    planDisplayedAmount = plan.getDisplayedAmount();
                    planXID = plan.getXID();
                    planEffectiveDate = plan.getEffectiveDate();
                    planPatientXID = plan.getPatientXID();
                    planExpirationDate = plan.getExpirationDate();
                    planCareTeamPlanName = plan.getCareTeamPlanName();
                }
                else {
                    planDisplayedAmount = null;
                    planXID = null;
                    planEffectiveDate = null;
                    planPatientXID = null;
                    planExpirationDate = null;
                    planCareTeamPlanName = null;
                }
                // The price line places the plan's displayed amount into the
                // care_team_price_with_blank_s resource of the price view.
                priceText = mboundView8.getResources().getString(R.string.care_team_price_with_blank_s, planDisplayedAmount);
                planXIDMissing = planXID == null;
                careTeamPlanNameMissing = planCareTeamPlanName == null;
                if (planFlags != 0) {
                    dirtyFlags |= planXIDMissing ? 0x200000l : 0x100000l;
                }
                if ((dirtyFlags & 0x210l) != 0) {
                    dirtyFlags |= careTeamPlanNameMissing ? 0x800000l : 0x400000l;
                }
                // Each date or id becomes null when its holder is null. The missing flags below
                // record this so empty strings can be used instead before formatting.
                planEffectiveDateStringValue = planEffectiveDate != null ? planEffectiveDate.getStringValue() : null;
                planPatientXIDStringValue = planPatientXID != null ? planPatientXID.getStringValue() : null;
                planExpirationDateStringValue = planExpirationDate != null ? planExpirationDate.getStringValue() : null;
                effectiveDateMissing = planEffectiveDateStringValue == null;
                patientXIDMissing = planPatientXIDStringValue == null;
                expirationDateMissing = planExpirationDateStringValue == null;
                if ((dirtyFlags & 0x210l) != 0) {
                    dirtyFlags |= effectiveDateMissing ? 0x800l : 0x400l;
                }
                if ((dirtyFlags & 0x210l) != 0) {
                    dirtyFlags |= patientXIDMissing ? 0x20000l : 0x10000l;
                }
                if ((dirtyFlags & 0x210l) != 0) {
                    dirtyFlags |= expirationDateMissing ? 0x2000l : 0x1000l;
                }
            }
            else {
                planXIDMissing = false;
                careTeamPlanNameMissing = false;
                effectiveDateMissing = false;
                patientXIDMissing = false;
                expirationDateMissing = false;
                planEffectiveDateStringValue = null;
                priceText = null;
                planPatientXIDStringValue = null;
                planExpirationDateStringValue = null;
                planXID = null;
                planCareTeamPlanName = null;
            }
            // 0x319 covers patient, gender, plan, nameCN and invalidate, so the patient name is
            // reread when any of these is set, e.g. after setPlan (0x10).
            long patientNameFlags = dirtyFlags & 0x319l;
            if (patientNameFlags != 0) {
                if (plan != null) {
                    planPatientName = plan.getPatientName();
                }
                else {
                    planPatientName = null;
                }
                patientNameMissing = planPatientName == null;
                if (patientNameFlags != 0) {
                    dirtyFlags |= patientNameMissing ? 0x80000l : 0x40000l;
                }
            }
            else {
                patientNameMissing = false;
                planPatientName = null;
            }
            Patient planPatient;
            // The patient is looked up on every pass through this block. Slot 0 then tracks the
            // current plan's patient, or is cleared when there is none.
            if (plan != null) {
                planPatient = plan.getPatient();
            }
            else {
                planPatient = null;
            }
            updateRegistration(0, planPatient);
            // 0x233 covers patient, personDetail, plan, photographUrl and invalidate; the photo
            // URL and placeholder are recomputed on any of them.
            long photoFlags = dirtyFlags & 0x233l;
            if (photoFlags != 0) {
                boolean patientIsMale;
                PersonDetail planPatientPersonDetail;
                if (planPatient != null) {
                    patientIsMale = planPatient.isMale();
                    planPatientPersonDetail = planPatient.getPersonDetail();
                }
                else {
                    // A null patient counts as not male, so the woman placeholder is chosen.
                    patientIsMale = false;
                    planPatientPersonDetail = null;
                }
                // Slot 1 now follows the patient's person detail, so a later photographUrl change
                // lands in onChangePlanPatientPersonDetail.
                updateRegistration(1, planPatientPersonDetail);
                if (photoFlags != 0) {
                    dirtyFlags |= patientIsMale ? 0x2000000l : 0x1000000l;
                }
                // placeholder picture by the patient's sex
                if (patientIsMale) {
                    defaultPhoto = AppCompatResources.getDrawable(photoImage.getContext(), R.drawable.default_patient_man);
                }
                else {
                    defaultPhoto = AppCompatResources.getDrawable(photoImage.getContext(), R.drawable.default_patient_woman);
                }
                if (planPatientPersonDetail != null) {
                    photographUrl = planPatientPersonDetail.getPhotographUrl();
                }
                else {
                    photographUrl = null;
                }
            }
            else {
                defaultPhoto = null;
                photographUrl = null;
            }
            long genderFlags = dirtyFlags & 0x319l;
            if (genderFlags != 0) {
                Information planPatientGender;
                if (planPatient != null) {
                    patientAge = planPatient.getDisplayedAge();
                    planPatientGender = planPatient.getGender();
                }
                else {
                    planPatientGender = null;
                    patientAge = null;
                }
                // Slot 3 follows the gender object, so a nameCN change reaches
                // onChangePlanPatientPersonDetailGender.
                updateRegistration(3, planPatientGender);
                if (planPatientGender != null) {
                    genderNameCN = planPatientGender.getNameCN();
                }
                else {
                    genderNameCN = null;
                }
                genderNameMissing = genderNameCN == null;
                if (genderFlags != 0) {
                    dirtyFlags |= genderNameMissing ? 0x8000l : 0x4000l;
                }
            }
            else {
                genderNameCN = null;
                genderNameMissing = false;
                patientAge = null;
            }
        }
        else {
            genderNameCN = null;
            planEffectiveDateStringValue = null;
            priceText = null;
            planXIDMissing = false;
            careTeamPlanNameMissing = false;
            photographUrl = null;
            patientAge = null;
            defaultPhoto = null;
            planPatientXIDStringValue = null;
            planExpirationDateStringValue = null;
            planXID = null;
            effectiveDateMissing = false;
            patientXIDMissing = false;
            expirationDateMissing = false;
            planCareTeamPlanName = null;
            genderNameMissing = false;
            planPatientName = null;
            patientNameMissing = false;
        }

        Integer uiPositiveColor;
        int uiDangerColor;
        // 0x2c4 covers ui, positiveColor, dangerColor and invalidate. The UI singleton is fetched
        // and registered in slot 2 only in that case.
        if ((dirtyFlags & 0x2c4l) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(2, ui);
            // 0x244 (ui, positiveColor, invalidate) gates the tint colour. 0x284 (ui, dangerColor,
            // invalidate) gates the text colour, and safeUnbox turns a null colour into 0.
            if ((dirtyFlags & 0x244l) != 0 && ui != null) {
                uiPositiveColor = ui.getPositiveColor();
            }
            else {
                uiPositiveColor = null;
            }
            if ((dirtyFlags & 0x284l) != 0) {
                uiDangerColor = ViewDataBinding.safeUnbox(ui != null ? ui.getDangerColor() : null);
            }
            else {
                uiDangerColor = 0;
            }
        }
        else {
            uiDangerColor = 0;
            uiPositiveColor = null;
        }

        long planTextFlags = dirtyFlags & 0x210l;
        String effectiveDateText;
        String expirationDateText;
        String planIdText;
        String planNameText;
        if (planTextFlags != 0) {
            // missing values are shown as empty texts
            if (effectiveDateMissing) {
                planEffectiveDateStringValue = "";
            }
            if (expirationDateMissing) {
                planExpirationDateStringValue = "";
            }
            if (patientXIDMissing) {
                planPatientXIDStringValue = "";
            }
            // Using empty strings instead of null keeps a missing value from being formatted as
            // the word null. For example, a plan without an XID shows the plan id label followed
            // by nothing.
            String planXIDText = planXIDMissing ? "" : planXID;
            String careTeamPlanNameText = careTeamPlanNameMissing ? "" : planCareTeamPlanName;
            effectiveDateText = mboundView6.getResources().getString(R.string.care_team_effective_date_s, planEffectiveDateStringValue);
            expirationDateText = mboundView7.getResources().getString(R.string.care_team_expiration_date_s, planExpirationDateStringValue);
            planIdText = mboundView5.getResources().getString(R.string.care_team_plan_id_s, planXIDText);
            planNameText = mboundView4.getResources().getString(R.string.care_team_plan_name_s, careTeamPlanNameText);
        }
        else {
            planIdText = null;
            planNameText = null;
            effectiveDateText = null;
            expirationDateText = null;
            // The patient id text is cleared to null here, but it is only written to its view
            // under the same 0x210 test.
            planPatientXIDStringValue = null;
        }
        long nameTextFlags = dirtyFlags & 0x319l;
        String nameGenderAge;
        if (nameTextFlags != 0) {
            // Name and gender fall back to empty strings when missing. The age is passed as the
            // patient returned it, or as null when there is no patient.
            Object[] formatArgs = {patientNameMissing ? "" : planPatientName, genderNameMissing ? "" : genderNameCN, patientAge};
            nameGenderAge = String.format(nameGenderAgeText.getResources().getString(R.string.item_patient_name_gender_age_blank), formatArgs);
        }
        else {
            nameGenderAge = null;
        }
        if ((dirtyFlags & 0x233l) != 0) {
            // Runs when any photo bit is set, passing the URL and the sex-based default drawable
            // to ViewBindingAdapters.loadImage.
            ViewBindingAdapters.loadImage(this.photoImage, photographUrl, null, null, null, defaultPhoto, false, false);
        }
        // The five plan lines and the patient id view are written only under 0x210. A gender
        // nameCN change (0x100) alone, for example, leaves them as they are.
        if (planTextFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, planNameText);
            TextViewBindingAdapter.setText(this.mboundView5, planIdText);
            TextViewBindingAdapter.setText(this.mboundView6, effectiveDateText);
            TextViewBindingAdapter.setText(this.mboundView7, expirationDateText);
            TextViewBindingAdapter.setText(this.mboundView8, priceText);
            TextViewBindingAdapter.setText(this.patientXidText, planPatientXIDStringValue);
        }
        if (nameTextFlags != 0) {
            TextViewBindingAdapter.setText(this.nameGenderAgeText, nameGenderAge);
        }
        // The background tint setter exists only from API level 21.
        if ((dirtyFlags & 0x244l) != 0 && getBuildSdkInt() >= 21) {
            this.patientXidText.setBackgroundTintList(Converters.convertColorToColorStateList(uiPositiveColor));
        }
        if ((dirtyFlags & 0x284l) != 0) {
            // The patient id text colour follows the UI danger colour, and is 0 when no colour is
            // available.
            this.patientXidText.setTextColor(uiDangerColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plan.patient
        flag 1 (0x2L): plan.patient.personDetail
        flag 2 (0x4L): ui
        flag 3 (0x8L): plan.patient.gender
        flag 4 (0x10L): plan
        flag 5 (0x20L): plan.patient.personDetail.photographUrl
        flag 6 (0x40L): ui.positiveColor
        flag 7 (0x80L): ui.dangerColor
        flag 8 (0x100L): plan.patient.gender.nameCN
        flag 9 (0x200L): null
    flag mapping end*/
}
