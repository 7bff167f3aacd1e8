/*
 * Wraps a family member as a list row that also carries a self flag and an observable organization
 * id. The patient, relation label and other member data come from the FamilyMember base, and most
 * helpers here read through getPatient() and return a fixed fallback when no patient is attached.
 * getSelfFamilyMember builds the entry for the patient themself. getDefaultAvatar picks a
 * placeholder image from the relation code and falls back to one based on the patient's sex.
 */
package com.module.data.model.patient.family;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.module.common.BaseApplication;
import com.module.data.R;
import com.module.entities.FamilyMember;
import com.module.entities.patient.Patient;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
 * Data-binding row for one family member in a list; always binds as BR.familyMember into
 * R.layout.item_family_member, whatever the view type.
 */
public class ItemFamilyMember extends FamilyMember implements BindingItem {

    /**
     * Set to true by getSelfFamilyMember; a plain field, so changing it does not notify bound
     * views.
     */
    private boolean self;
    private String organizationId;

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.familyMember;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_family_member;
    }

    /**
     * Builds the self entry, with self set to true and the relation label set to the localized
     * relation_self string. Resources come from the BaseApplication singleton rather than a
     * caller's Context, so the application instance must already exist when this is called.
     */
    public static ItemFamilyMember getSelfFamilyMember(Patient patient) {
        ItemFamilyMember familyMember = new ItemFamilyMember();
        familyMember.setSelf(true);
        familyMember.setPatient(patient);
        familyMember.setRelationNameCN(BaseApplication.getInstance().getResources().getString(R.string.relation_self));
        return familyMember;
    }

    /**
     * A relation code with its own drawable returns it directly; codes 3 and 5 share the
     * grandfather image, and codes 4 and 6 share the grandmother image. An empty, null or unlisted
     * code, such as "1", falls through to the default based on sex: a male patient gets
     * default_patient_man, while any patient not reported male, or no patient at all, gets
     * default_patient_woman.
     */
    public Drawable getDefaultAvatar(Context context, String relation) {
        if (!TextUtils.isEmpty(relation)) {
            switch (relation) {
                case "2": // 其他
                    return ContextCompat.getDrawable(context, R.drawable.default_patient_avatar_other);
                case "4": // 外祖母
                    return ContextCompat.getDrawable(context, R.drawable.default_patient_avatar_grandmother);
                case "3": // 外祖父
                case "5": // 祖父
                    return ContextCompat.getDrawable(context, R.drawable.default_patient_avatar_grandfather);
                case "6": // 祖母
                    return ContextCompat.getDrawable(context, R.drawable.default_patient_avatar_grandmother);
                case "7": // 父亲
                    return ContextCompat.getDrawable(context, R.drawable.default_patient_avatar_father);
                case "8": // 母亲
                    return ContextCompat.getDrawable(context, R.drawable.default_patient_avatar_mother);
                case "9": // 儿子
                    return ContextCompat.getDrawable(context, R.drawable.default_patient_avatar_son);
                case "10": // 女儿
                    return ContextCompat.getDrawable(context, R.drawable.default_patient_avatar_daughter);

            }
        }
        if (getPatient() != null && getPatient().isMale()) {
            return ContextCompat.getDrawable(context, R.drawable.default_patient_man);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.default_patient_woman);
        }

    }

    /**
     * This getter and getPatientID are null-safe pass-throughs to the patient and return null when
     * none is attached.
     */
    public String getOccupationTypeComment() {
        if (getPatient() != null) {
            return getPatient().getOccupationTypeComment();
        }

        return null;
    }

    public String getPatientID() {
        if (getPatient() != null) {
            return getPatient().getXID();
        }
        return null;
    }

    /**
     * With no patient attached, the member is reported as not newborn.
     */
    public boolean isNewborn() {
        if (getPatient() != null) {
            return getPatient().isNewborn();
        }
        return false;
    }

    /**
     * A missing patient yields false here, unlike noIdentificationVerified below, which yields
     * true for the same case.
     */
    public boolean isReservedParentFullNameNull() {
        if (getPatient() != null) {
            return TextUtils.isEmpty(getPatient().getReservedParentFullName());
        }
        return false;
    }

    /**
     * True when there is no patient, or when the patient's normal identifier ID is null or empty.
     */
    public boolean noIdentificationVerified() {
        if (getPatient() == null) {
            return true;
        } else {
            return TextUtils.isEmpty(getPatient().getPatientIdentifierIDNormal());
        }
    }

    @Bindable
    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
        notifyPropertyChanged(BR.organizationId);
    }
}
