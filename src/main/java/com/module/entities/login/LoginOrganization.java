/*
 * Describes one organization offered at login. To the fields inherited from Information it adds
 * access code, unified entry, portal, newborn and medical card flags, a customer service phone, a
 * type name, an organization unit id and a parent id. The Gson annotation maps the JSON key
 * isSelected onto defSelected. toString prints only fields declared in this class, not the
 * inherited ones.
 */
package com.module.entities.login;

import com.module.entities.base.Information;
import com.module.entities.base.StringValue;

import com.google.gson.annotations.SerializedName;

public class LoginOrganization extends Information {

    /**
     * 是否显示接入码输入框
     */
    private boolean isAccessCodeNeeded;

    /**
     * 服务主体代码
     */
    private String organizationUnitId;

    /**
     * 是否为统一入口
     */
    private boolean isUnifiedEntry;

    private String customerServicePhone;
    /**
     * These flags are primitives, so any flag that is never set stays false.
     */
    private boolean integrationPortal;
    private boolean accessCodeVerified;
    private boolean canAddNewBorn;
    private boolean canBindMedicalCard;
    private String typeNameCN;
    /**
     * parentXID is a StringValue wrapper rather than a plain String, so toString prints it through
     * that type's own toString.
     */
    private StringValue parentXID;
    /**
     * Gson uses the key isSelected for this field when reading and writing JSON, while Java code
     * reaches it through isDefSelected and setDefSelected.
     */
    @SerializedName("isSelected")
    private boolean defSelected;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and booleans are printed bare. A null phone
        // or unit id prints as null inside the quotes.
        return "LoginOrganization{" +
                "isAccessCodeNeeded=" + isAccessCodeNeeded +
                ", customerServicePhone='" + customerServicePhone + '\'' +
                ", integrationPortal=" + integrationPortal +
                ", accessCodeVerified=" + accessCodeVerified +
                ", canAddNewBorn=" + canAddNewBorn +
                ", canBindMedicalCard=" + canBindMedicalCard +
                ", parentXID=" + parentXID +
                ", defSelected=" + defSelected +
                ", organizationUnitId='" + organizationUnitId + '\'' +
                ", isUnifiedEntry=" + isUnifiedEntry +
                '}';
    }

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public String getOrganizationUnitId() {
        return organizationUnitId;
    }

    public StringValue getParentXID() {
        return parentXID;
    }

    public String getTypeNameCN() {
        return typeNameCN;
    }

    public boolean isAccessCodeNeeded() {
        return isAccessCodeNeeded;
    }

    public boolean isAccessCodeVerified() {
        return accessCodeVerified;
    }

    public boolean isCanAddNewBorn() {
        return canAddNewBorn;
    }

    public boolean isCanBindMedicalCard() {
        return canBindMedicalCard;
    }

    public boolean isDefSelected() {
        return defSelected;
    }

    public boolean isIntegrationPortal() {
        return integrationPortal;
    }

    public boolean isUnifiedEntry() {
        return isUnifiedEntry;
    }

    /**
     * setAccessCodeNeeded and setUnifiedEntry write the is-prefixed fields directly, because their
     * parameter names drop the prefix and so do not shadow the fields.
     */
    public void setAccessCodeNeeded(boolean accessCodeNeeded) {
        isAccessCodeNeeded = accessCodeNeeded;
    }

    public void setAccessCodeVerified(boolean accessCodeVerified) {
        this.accessCodeVerified = accessCodeVerified;
    }

    public void setCanAddNewBorn(boolean canAddNewBorn) {
        this.canAddNewBorn = canAddNewBorn;
    }

    public void setCanBindMedicalCard(boolean canBindMedicalCard) {
        this.canBindMedicalCard = canBindMedicalCard;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    public void setDefSelected(boolean defSelected) {
        this.defSelected = defSelected;
    }

    public void setIntegrationPortal(boolean integrationPortal) {
        this.integrationPortal = integrationPortal;
    }

    public void setOrganizationUnitId(String organizationUnitId) {
        this.organizationUnitId = organizationUnitId;
    }

    public void setParentXID(StringValue parentXID) {
        this.parentXID = parentXID;
    }

    public void setTypeNameCN(String typeNameCN) {
        this.typeNameCN = typeNameCN;
    }

    public void setUnifiedEntry(boolean unifiedEntry) {
        isUnifiedEntry = unifiedEntry;
    }
}
