/*
 * Carries the data for one new personal-history entry as a plain bean. It holds XID,
 * singleOptionId and personalDeniedCode as Strings, and patientXID and baseEntity as StringValue
 * wrappers. Each field has its own getter and setter, with no validation and no default other than
 * null.
 */
package com.module.entities.medical_record;

import com.module.entities.base.StringValue;

//新增个人史 实体类
public class SavePersonalHistoryBody {

    private String XID;
    private StringValue patientXID;
    private StringValue baseEntity;
    private String singleOptionId;
    private String personalDeniedCode;

    /**
     * Builds a debug string from XID, personalDeniedCode, patientXID and baseEntity, but leaves
     * out singleOptionId. The StringValue fields print through their own toString, and any unset
     * field prints as the text null.
     */
    @Override
    public String toString() {
        return "SavePersonalHistoryBody{" +
                "XID='" + XID + '\'' +
                ", personalDeniedCode='" + personalDeniedCode + '\'' +
                ", patientXID=" + patientXID +
                ", baseEntity=" + baseEntity +
                '}';
    }

    public StringValue getBaseEntity() {
        return baseEntity;
    }

    public StringValue getPatientXID() {
        return patientXID;
    }

    public String getPersonalDeniedCode() {
        return personalDeniedCode;
    }

    public String getSingleOptionId() {
        return singleOptionId;
    }

    public String getXID() {
        return XID;
    }

    public void setBaseEntity(StringValue baseEntity) {
        this.baseEntity = baseEntity;
    }

    public void setPatientXID(StringValue patientXID) {
        this.patientXID = patientXID;
    }

    public void setPersonalDeniedCode(String personalDeniedCode) {
        this.personalDeniedCode = personalDeniedCode;
    }

    public void setSingleOptionId(String singleOptionId) {
        this.singleOptionId = singleOptionId;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }
}
