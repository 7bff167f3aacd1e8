/*
 * Holds one payment transaction as a mutable data-binding model: amount and currency, status,
 * method and type references, the linked bill both as a reference and as an embedded PatientBill,
 * display strings, and creation and update metadata. Public fields come with plain getters and
 * setters that store values without notifying bound views. A second group of private fields
 * further down has getters only, so no method in this class assigns them. toString covers the
 * public fields in part and none of the private ones.
 */
package com.module.entities.provider;

import androidx.databinding.BaseObservable;
import com.module.entities.PatientBill;
import com.module.entities.base.StringValue;
import com.module.entities.base.Information;
import com.module.entities.base.DateValue;

public class Transactions extends BaseObservable {
    /**
     * serviceType and providerName have accessors but are left out of toString.
     */
    public Information serviceType;
    public String providerName;
    public long updateToken;
    public String updateTimestamp;
    public StringValue updateUserXID;
    public String comment;
    public String XID;
    /**
     * billXID and billEntity are set independently; nothing here checks that the embedded bill
     * matches the reference, so code that updates one should update the other.
     */
    public StringValue billXID;
    /**
     * amount is a double, so sums of many amounts carry binary rounding; for example 0.1 + 0.2
     * evaluates to 0.30000000000000004. displayAmountCN is a separate string and is never computed
     * from amount here.
     */
    public double amount;
    public StringValue statusXID;
    public StringValue currencyType;
    public StringValue methodXID;
    public StringValue transactionTypeXID;
    public String paymentMethodNameCN;
    public String displayAmountCN;
    public String transcationTypeNameCN;
    public PatientBill billEntity;
    /**
     * time is a StringValue while date is a DateValue; the two are held apart and never combined
     * in this class.
     */
    public StringValue time;
    public DateValue date;
    public StringValue createUserXID;//创建者
    /**
     * createTimestamp sits beside updateTimestamp; neither is parsed or compared here.
     */
    public String createTimestamp;//创建时间

    public double getAmount() {
        return amount;
    }

    public PatientBill getBillEntity() {
        return billEntity;
    }

    public StringValue getBillXID() {
        return billXID;
    }

    public String getComment() {
        return comment;
    }

    public String getCreateTimestamp() {
        return createTimestamp;
    }

    public StringValue getCreateUserXID() {
        return createUserXID;
    }

    public StringValue getCurrencyType() {
        return currencyType;
    }

    public DateValue getDate() {
        return date;
    }

    public String getDisplayAmountCN() {
        return displayAmountCN;
    }

    public StringValue getMethodXID() {
        return methodXID;
    }

    public String getPaymentMethodNameCN() {
        return paymentMethodNameCN;
    }

    public String getProviderName() {
        return providerName;
    }

    public Information getServiceType() {
        return serviceType;
    }

    public StringValue getStatusXID() {
        return statusXID;
    }

    public StringValue getTime() {
        return time;
    }

    public StringValue getTransactionTypeXID() {
        return transactionTypeXID;
    }

    public String getTranscationTypeNameCN() {
        return transcationTypeNameCN;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }

    public long getUpdateToken() {
        return updateToken;
    }

    public StringValue getUpdateUserXID() {
        return updateUserXID;
    }

    public String getXID() {
        return XID;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBillEntity(PatientBill billEntity) {
        this.billEntity = billEntity;
    }

    public void setBillXID(StringValue billXID) {
        this.billXID = billXID;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreateTimestamp(String createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public void setCreateUserXID(StringValue createUserXID) {
        this.createUserXID = createUserXID;
    }

    public void setCurrencyType(StringValue currencyType) {
        this.currencyType = currencyType;
    }

    public void setDate(DateValue date) {
        this.date = date;
    }

    public void setDisplayAmountCN(String displayAmountCN) {
        this.displayAmountCN = displayAmountCN;
    }

    public void setMethodXID(StringValue methodXID) {
        this.methodXID = methodXID;
    }

    public void setPaymentMethodNameCN(String paymentMethodNameCN) {
        this.paymentMethodNameCN = paymentMethodNameCN;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setServiceType(Information serviceType) {
        this.serviceType = serviceType;
    }

    public void setStatusXID(StringValue statusXID) {
        this.statusXID = statusXID;
    }

    public void setTime(StringValue time) {
        this.time = time;
    }

    public void setTransactionTypeXID(StringValue transactionTypeXID) {
        this.transactionTypeXID = transactionTypeXID;
    }

    public void setTranscationTypeNameCN(String transcationTypeNameCN) {
        this.transcationTypeNameCN = transcationTypeNameCN;
    }

    public void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public void setUpdateToken(long updateToken) {
        this.updateToken = updateToken;
    }

    public void setUpdateUserXID(StringValue updateUserXID) {
        this.updateUserXID = updateUserXID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    @Override
    public String toString() {
        // billEntity is printed first through its own toString, and a null one prints as null;
        // serviceType, providerName, the creation fields and every private field are not part of
        // the output.
        return "Transactions{" +
                "billEntity=" + billEntity +
                ", updateToken=" + updateToken +
                ", updateUserXID=" + updateUserXID +
                ", updateTimestamp=" + updateTimestamp +
                ", comment='" + comment + '\'' +
                ", XID='" + XID + '\'' +
                ", billXID=" + billXID +
                ", amount=" + amount +
                ", statusXID=" + statusXID +
                ", currencyType=" + currencyType +
                ", methodXID=" + methodXID +
                ", transactionTypeXID=" + transactionTypeXID +
                ", paymentMethodNameCN='" + paymentMethodNameCN + '\'' +
                ", displayAmountCN='" + displayAmountCN + '\'' +
                ", transcationTypeNameCN='" + transcationTypeNameCN + '\'' +
                ", time=" + time +
                ", date=" + date +
                '}';
    }

    /**
     * amountAfterSharing is typed Object, so callers of its getter must check the runtime type
     * before treating it as a number or string.
     */
    private Object amountAfterSharing;
    /**
     * No method of this class writes these private fields, and a new instance holds null in each
     * of them.
     */
    private String billNumber;
    private String organizationUnitName;
    private String payerName;
    private String settlementTimestamp;
    private String statusName;
    private String transactionTimestamp;
    private String transactionTypeName;
    private String typeName;
    /**
     * contextTypeName here is a private field reachable only through getContextTypeName, with no
     * matching setter.
     */
    private String contextTypeName;
    private String walletAccountNumber;

    public Object getAmountAfterSharing() {
        return amountAfterSharing;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getOrganizationUnitName() {
        return organizationUnitName;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getSettlementTimestamp() {
        return settlementTimestamp;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTransactionTimestamp() {
        return transactionTimestamp;
    }

    public String getTransactionTypeName() {
        return transactionTypeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getContextTypeName() {
        return contextTypeName;
    }

    /**
     * Like the other getters in this group, returns the private field without a null check.
     */
    public String getWalletAccountNumber() {
        return walletAccountNumber;
    }
}
