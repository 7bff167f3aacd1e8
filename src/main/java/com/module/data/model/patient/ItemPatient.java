/*
 * Adapts a Patient for list rows. A copy constructor pulls fields from an existing Patient, and
 * helper getters derive display values such as a masked phone number, an avatar URL and a user id
 * string. Bindable properties let layouts react to selection and to whether a user id exists. The
 * adapter's view type selects one of six row layouts.
 */
package com.module.data.model.patient;

import com.module.data.R;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.module.data.model.MemberType;
import com.module.data.model.patient.tag.ItemPatientMenuTag;
import com.module.entities.patient.Patient;

import colorbinding.BindingItem;

import java.util.ArrayList;
import java.util.List;

import com.module.entities.BR;

/**
 * Patient wrapped as a list item that adds selection state and menu tags, and binds as
 * BR.patient.
 */
public class ItemPatient extends Patient implements BindingItem, MemberType {


    public static final int TYPE_SELECT_SEARCH_PATIENT = 1; //带搜索、选中
    public static final int TYPE_SELECT_GROUP_PATIENT = 2;
    public static final int TYPE_SEARCH_PATIENT = 3;
    public static final int TYPE_FOLLOW_UP_PLAN_PATIENT = 4; //随访计划患者


    /**
     * Not taken from the wrapped Patient, so every new item starts unselected.
     */
    private boolean selected;

    /**
     * Starts as an empty list, so getTagList returns non-null unless setTagList is given null.
     */
    private List<ItemPatientMenuTag> tagList = new ArrayList<>();


    public ItemPatient() {
    }

    /**
     * Returns the full number when needContactPhone is true, and otherwise the masked form from
     * getHideContactPhone.
     */
    public String getDisplayContactPhone(boolean needContactPhone) {
        if (needContactPhone) return getContactNumber();
        return getHideContactPhone();
    }

    /**
     * Prefers the login mobile number and falls back to the contact number when the login number
     * is empty. If both are empty, the contact value is returned as it is.
     */
    public String getFollowUpRecordSearchPhone() {
        String phone = getLoginMobileNumber();
        if (TextUtils.isEmpty(phone)) phone = getContactNumber();
        return phone;
    }

    public String getHideContactPhone() {
        String phone = getContactNumber();
        if (TextUtils.isEmpty(phone)) return null;
        // Masks the middle four digits of each eleven-digit run, so 12345678901 becomes
        // 123****8901. Text without such a run comes back unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    public String getPhotographUrl() {
        return getPersonDetail() == null ? null : getPersonDetail().getPhotographUrl();
    }

    /**
     * Returns null when there is no UserXID; otherwise returns its string value.
     */
    public String getUseID() {
        return getUserXID() == null ? null : getUserXID().getStringValue();
    }

    @Bindable
    public boolean isUserXIDNotEmpty() {
        // False when the user id is null, empty or exactly "0".
        String userId = getUseID();
        return !TextUtils.isEmpty(userId) && !TextUtils.equals(userId, "0");
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Fires BR.selected after storing the value, so bound views pick up the change.
        notifyPropertyChanged(BR.selected);
    }

    /**
     * Copies the listed values from the given Patient through the setters. Any Patient field not
     * listed here keeps its default in the wrapper, while selected stays false and tagList stays
     * empty.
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
        this.setDisplayedAge(patient.getDisplayedAge());
        this.setUpdateToken(patient.getUpdateToken());
        this.setUpdateUserXID(patient.getUpdateUserXID());
        this.setUpdateTimestamp(patient.getUpdateTimestamp());
        this.setComment(patient.getComment());
        this.setXID(patient.getXID());
        this.setContactNumber(patient.getContactNumber());
        this.setSocialSecurityCode(patient.getSocialSecurityCode());
        this.setChatAccountId(patient.getChatAccountId());
        this.setLoginMobileNumber(patient.getLoginMobileNumber());
    }

    @Override
    public int getDataId(int itemViewType) {
        return BR.patient;
    }

    @Override
    public int getLayoutId(int itemViewType) {
        // Besides the named constants, the literal types 14 and 20 select their own layouts. Any
        // unlisted type returns 0.
        if (itemViewType == 14)
            return R.layout.item_consultation_patient;
        if (itemViewType == TYPE_SELECT_SEARCH_PATIENT)
            return R.layout.item_select_search_patient;
        if (itemViewType == TYPE_SELECT_GROUP_PATIENT)
            return R.layout.item_select_group_patient;
        if (itemViewType == TYPE_SEARCH_PATIENT)
            return R.layout.item_search_patient;
        if (itemViewType == 20)
            return R.layout.item_patient_member;
        if (itemViewType == TYPE_FOLLOW_UP_PLAN_PATIENT)
            return R.layout.item_follow_up_plan_patient;
        return 0;
    }

    public List<ItemPatientMenuTag> getTagList() {
        return tagList;
    }

    public void setTagList(List<ItemPatientMenuTag> tagList) {
        this.tagList = tagList;
    }
}
