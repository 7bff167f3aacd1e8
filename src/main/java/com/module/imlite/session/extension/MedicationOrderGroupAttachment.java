/*
 * Carries a prescription-group card: six display strings plus a list of staff account IDs, moved
 * to and from JSON by packData and parseData. isStaff tells whether an account is on that list.
 * Several wire keys differ from the field names: medicationOrderId goes out as
 * "medicationOrderGroupId", diagnosis as "diagnosisInfo", expireDate as "expirationDate" and
 * displayedDrugName as "medicationInfo". Renaming a field therefore leaves the JSON format
 * unchanged; only the constants define it.
 */
package com.module.imlite.session.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 处方组
 */
public class MedicationOrderGroupAttachment extends CustomAttachment {

    public static final String TITLE = "title";
    public static final String MEDICATION_ORDER_ID = "medicationOrderGroupId";
    public static final String DIAGNOSIS = "diagnosisInfo";
    public static final String ORDER_DATE = "orderDate";
    public static final String EXPIRATION_DATE = "expirationDate";
    public static final String DISPLAYED_DRUG_NAME = "medicationInfo";
    public static final String STAFF_ACCOUNT_ID = "staffAccountIdList";
    /**
     * Dates are kept as the strings received; nothing here parses or checks them.
     */
    private String title;
    private String medicationOrderId;
    private String diagnosis;
    private String orderDate;
    private String expireDate;
    private String displayedDrugName;
    private List<String> staffAccountIdList;

    public MedicationOrderGroupAttachment() {
        // Type code MedicationOrderGroup (231), which CustomAttachParser maps back to this class.
        super(CustomAttachmentType.MedicationOrderGroup);
    }

    public boolean isStaff(String imLiteAccountId) {
        // Returns false for a null or empty list. Otherwise it returns true only when an entry
        // equals the given ID; the list ["a","b"] with "b" gives true.
        if (getStaffAccountIdList() == null) return false;
        if (getStaffAccountIdList().size() == 0) return false;
        for (int i = 0; i < getStaffAccountIdList().size(); i++) {
            if (TextUtils.equals(imLiteAccountId, getStaffAccountIdList().get(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(TITLE, title);
        object.put(MEDICATION_ORDER_ID, medicationOrderId);
        object.put(DIAGNOSIS, diagnosis);
        object.put(ORDER_DATE, orderDate);
        object.put(EXPIRATION_DATE, expireDate);
        object.put(DISPLAYED_DRUG_NAME, displayedDrugName);
        // The list goes into the object as is, and fastjson writes it as a JSON array when the
        // object is serialized.
        object.put(STAFF_ACCOUNT_ID, staffAccountIdList);
        return object;
    }

    @Override
    public void parseData(JSONObject data) {
        this.title = data.getString(TITLE);
        this.medicationOrderId = data.getString(MEDICATION_ORDER_ID);
        this.diagnosis = data.getString(DIAGNOSIS);
        this.orderDate = data.getString(ORDER_DATE);
        this.expireDate = data.getString(EXPIRATION_DATE);
        this.displayedDrugName = data.getString(DISPLAYED_DRUG_NAME);
        // The array is copied into a new List of strings, replacing any list set earlier through
        // the setter.
        this.staffAccountIdList = data.getJSONArray(STAFF_ACCOUNT_ID).toJavaList(String.class);
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getDisplayedDrugName() {
        return displayedDrugName;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getMedicationOrderId() {
        return medicationOrderId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public List<String> getStaffAccountIdList() {
        return staffAccountIdList;
    }

    public String getTitle() {
        return title;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setDisplayedDrugName(String displayedDrugName) {
        this.displayedDrugName = displayedDrugName;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setMedicationOrderId(String medicationOrderId) {
        this.medicationOrderId = medicationOrderId;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setStaffAccountIdList(List<String> staffAccountIdList) {
        this.staffAccountIdList = staffAccountIdList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
