/*
 * Extends the patient entity for list rows. The view type selects among six layouts. A bindable
 * selected flag and a tag list carry per-row state. The contact number can be shown in full or
 * with its middle digits masked. A copy constructor lifts a plain Patient into this type field by
 * field so it can be bound.
 */
package com.module.data.model;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.Patient;
import com.module.entities.PatientTagEntity;

import java.util.ArrayList;
import java.util.List;

public class ItemPatient extends Patient implements BindingItem, MemberType {
    public static final int TYPE_SELECT_SEARCH_PATIENT = 1;
    public static final int TYPE_SELECT_GROUP_PATIENT = 2;
    public static final int TYPE_SEARCH_PATIENT = 3;
    public static final int TYPE_FOLLOW_UP_PLAN_PATIENT = 4;

    /**
     * Starts as an empty list, so getTagList is non-null until setTagList replaces it, possibly
     * with null.
     */
    public List<PatientTagEntity> tagList = new ArrayList<>();
    public boolean selected;

    @Override
    public int getLayoutId(int viewType) {
        // The literals 14 and 20 sit alongside the named constants. Any value outside 1, 2, 3, 4,
        // 14 and 20 gives 0.
        if (viewType == 14) {
            return R.layout.item_consultation_patient;
        }
        if (viewType == TYPE_SELECT_SEARCH_PATIENT) {
            return R.layout.item_select_search_patient;
        } else if (viewType == TYPE_SELECT_GROUP_PATIENT) {
            return R.layout.item_select_group_patient;
        } else if (viewType == TYPE_SEARCH_PATIENT) {
            return R.layout.item_search_patient;
        } else if (viewType == 20) {
            return R.layout.item_patient_member;
        } else if (viewType == TYPE_FOLLOW_UP_PLAN_PATIENT) {
            return R.layout.item_follow_up_plan_patient;
        }
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.patient;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public List<PatientTagEntity> getTagList() {
        return tagList;
    }

    public void setTagList(List<PatientTagEntity> tagList) {
        this.tagList = tagList;
    }

    public ItemPatient() {
    }

    /**
     * Only the pre-booking case shows the full number. Every other case gets the masked form.
     */
    public String getDisplayContactPhone(boolean isPreBooking) {
        if (isPreBooking) {
            return getContactNumber();
        } else {
            return getHideContactPhone();
        }
    }

    public String getHideContactPhone() {
        String number = getContactNumber();
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        // Masks the middle four digits of an eleven-digit run, so "13812345678" becomes
        // "138****5678". The pattern is unanchored, so each 11-digit run anywhere in the string is
        // rewritten. Shorter digit runs come back unchanged.
        String regEx = "(\\d{3})\\d{4}(\\d{4})";
        String replaceAll = number
                .replaceAll(regEx, "$1****$2");
        return replaceAll;
    }

    /**
     * Copies only the listed properties from the source; tagList and selected start at their
     * defaults. Passing null throws NullPointerException at the first getter.
     */
    public ItemPatient(Patient patient) {
        this.setUserXID(patient.getUserXID());
        this.setPersonDetail(patient.getPersonDetail());
        this.setUser(patient.getUser());
        this.setNameCN(patient.getNameCN());
        this.setNameEN(patient.getNameEN());
        this.setPatientResidentID(patient.getPatientResidentID());
        this.setOpenRealNameAuthentication(patient.isOpenRealNameAuthentication());
        this.setPatientResidentIDNormal(patient.getPatientResidentIDNormal());
        this.setGender(patient.getGender());
        this.setIdentificationVerifiedForApp(patient.isIdentificationVerifiedForApp());
        this.setGenderXID(patient.getGenderXID());
        this.setBirthDate(patient.getBirthDate());
        this.setFamilyName(patient.getFamilyName());
        this.setGivenName(patient.getGivenName());
        this.setAge(patient.getAge());
        this.setUpdateToken(patient.getUpdateToken());
        this.setUpdateUserXID(patient.getUpdateUserXID());
        this.setUpdateTimestamp(patient.getUpdateTimestamp());
        this.setComment(patient.getComment());
        this.setXID(patient.getXID());
        this.setContactNumber(patient.getContactNumber());
        this.setSocialSecurityCode(patient.getSocialSecurityCode());
        this.setChatAccountId(patient.getChatAccountId());
    }

    /**
     * Returns null when no user XID is set, instead of throwing. Otherwise it returns the XID's
     * string value.
     */
    public String getUseID() {
        if (getUserXID() == null) {
            return null;
        }
        return getUserXID().getStringValue();
    }
}
