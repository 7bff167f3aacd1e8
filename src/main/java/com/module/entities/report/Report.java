/*
 * Holds one procedure-order report record as plain mutable state: one private field per value, and
 * one public getter and one setter for every field. A hand-written toString joins the values into
 * a single line. No constructor is declared, so the implicit no-argument constructor leaves every
 * field at its Java default (null, 0, 0.0 or false) until a setter runs. No method here checks,
 * converts or derives any value, and setters may be called in any order. The nested
 * ReportAttachment is reached only through getAttachment and setAttachment.
 */
package com.module.entities.report;

import androidx.databinding.BaseObservable;

import com.module.entities.base.StringValue;

public class Report extends BaseObservable {
    /**
     * The appointment values are stored as separate fields on the report; nothing here ties them
     * to the visit or procedure fields.
     */
    private String appointmentId;
    /**
     * An int that stays 0 when never set, so 0 cannot be told apart from an unset serial number by
     * this class alone.
     */
    private int appointmentSerialNumber;
    private int appointmentStatusId;
    /**
     * Declared with the raw ReportAttachment type, so the element type of the attachment's lab
     * result list is not checked when read through this report.
     */
    private ReportAttachment attachment;
    /**
     * Stored as a double with no rounding or currency handling; toString prints it in Java's
     * default form, for example 12.5 prints as billAmount=12.5.
     */
    private double billAmount;
    private String billId;
    private int billStatusId;
    private String createSourceKey;
    /**
     * Held as a String, while the other type ids such as visitTypeId and procedureTypeId are ints,
     * so comparisons against it must use string equality.
     */
    private String createSourceTypeId;
    private String diagnosisName;
    /**
     * The displayed date-time strings are stored on their own; nothing here builds them from the
     * separate date and time fields, so the two can disagree if only one is set.
     */
    private String displayedExpirationDateTime;
    private String displayedOrderDateTime;
    /**
     * This is the only field that toString leaves out.
     */
    private String externalProcedureOrderDetailUrl;
    /**
     * Dates and times are kept as separate unparsed strings for the ordering, fulfillment, report,
     * update and visit steps; any formatting or comparison has to happen outside this class.
     */
    private String fulfillmentDate;
    private String fulfillmentDepartmentId;
    private String fulfillmentDepartmentName;
    private String fulfillmentProviderId;
    private String fulfillmentProviderName;
    /**
     * Status and type ids are ints that default to 0 when never set.
     */
    private int fulfillmentStatusId;
    private String fulfillmentTime;
    private String id;
    private String initialDiagnosisName;
    /**
     * The expiration date and time are split into two strings, like the other date and time pairs.
     */
    private String orderExpirationDate;
    private String orderExpirationTime;
    private String orderingDate;
    private String orderingDepartmentId;
    private String orderingDepartmentName;
    private String orderingProviderId;
    private String orderingProviderName;
    private String orderingTime;
    /**
     * Both organization XIDs are StringValue objects rather than Strings; toString prints them
     * through their own toString, or as null.
     */
    private StringValue organizationGroupXID;
    private String organizationUnitName;
    private StringValue organizationUnitXID;
    /**
     * The full name is stored independently of the family and given names; nothing here joins or
     * splits them.
     */
    private String patientFamilyName;
    private String patientFullName;
    private String patientGivenName;
    private String patientId;
    private int patientIdTypeId;
    private String patientMobileNumber;
    /**
     * The booleans default to false, so a report whose flags are never set reads as not payable,
     * not refundable, not queryable, not cancellable and not schedulable.
     */
    private boolean payable;
    private String procedureName;
    private String procedureOrderId;
    private String procedureSubtypeName;
    private int procedureTypeId;
    private String procedureTypeName;
    private boolean refundable;
    private String reportDate;
    private String reportDepartmentId;
    private String reportDepartmentName;
    private String reportProviderId;
    private String reportProviderName;
    private boolean reportQueryable;
    private String reportTime;
    /**
     * Its getter is named isAppointmentCancellable, so the bean property name is
     * appointmentCancellable.
     */
    private boolean appointmentCancellable;
    private boolean schedulable;
    private String site;
    private String updateDate;
    private String updateTime;
    private String visitDate;
    private String visitDepartmentId;
    private String visitId;
    private String visitReason;
    private String visitTime;
    /**
     * The last field; a new field also needs its getter, its setter and an entry added by hand to
     * toString.
     */
    private int visitTypeId;

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers, booleans and objects are not; a null
        // String prints as the text null inside quotes, for example procedureName='null'. The
        // attachment is printed through its own toString, which expands its lab result list too.
        return "Report{" +
                "procedureOrderId='" + procedureOrderId + '\'' +
                ", procedureName='" + procedureName + '\'' +
                ", procedureTypeName='" + procedureTypeName + '\'' +
                ", procedureSubtypeName='" + procedureSubtypeName + '\'' +
                ", patientIdTypeId=" + patientIdTypeId +
                ", patientId='" + patientId + '\'' +
                ", patientFamilyName='" + patientFamilyName + '\'' +
                ", patientGivenName='" + patientGivenName + '\'' +
                ", patientFullName='" + patientFullName + '\'' +
                ", patientMobileNumber='" + patientMobileNumber + '\'' +
                ", orderingProviderId='" + orderingProviderId + '\'' +
                ", orderingDepartmentId='" + orderingDepartmentId + '\'' +
                ", orderingDate='" + orderingDate + '\'' +
                ", orderingTime='" + orderingTime + '\'' +
                ", fulfillmentProviderId='" + fulfillmentProviderId + '\'' +
                ", fulfillmentDepartmentId='" + fulfillmentDepartmentId + '\'' +
                ", fulfillmentDate='" + fulfillmentDate + '\'' +
                ", fulfillmentTime='" + fulfillmentTime + '\'' +
                ", diagnosisName='" + diagnosisName + '\'' +
                ", reportProviderId='" + reportProviderId + '\'' +
                ", reportDepartmentId='" + reportDepartmentId + '\'' +
                ", reportDate='" + reportDate + '\'' +
                ", reportTime='" + reportTime + '\'' +
                ", visitId='" + visitId + '\'' +
                ", visitDate='" + visitDate + '\'' +
                ", visitTime='" + visitTime + '\'' +
                ", billStatusId=" + billStatusId +
                ", billAmount=" + billAmount +
                ", updateDate='" + updateDate + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", payable=" + payable +
                ", reportQueryable=" + reportQueryable +
                ", orderingProviderName='" + orderingProviderName + '\'' +
                ", orderingDepartmentName='" + orderingDepartmentName + '\'' +
                ", reportProviderName='" + reportProviderName + '\'' +
                ", reportDepartmentName='" + reportDepartmentName + '\'' +
                ", fulfillmentProviderName='" + fulfillmentProviderName + '\'' +
                ", fulfillmentDepartmentName='" + fulfillmentDepartmentName + '\'' +
                ", id='" + id + '\'' +
                ", organizationGroupXID=" + organizationGroupXID +
                ", attachment=" + attachment +
                ", visitReason='" + visitReason + '\'' +
                ", initialDiagnosisName='" + initialDiagnosisName + '\'' +
                ", orderExpirationDate='" + orderExpirationDate + '\'' +
                ", orderExpirationTime='" + orderExpirationTime + '\'' +
                ", fulfillmentStatusId=" + fulfillmentStatusId +
                ", billId='" + billId + '\'' +
                ", refundable=" + refundable +
                ", appointmentId='" + appointmentId + '\'' +
                ", appointmentSerialNumber=" + appointmentSerialNumber +
                ", appointmentCancellable=" + appointmentCancellable +
                ", appointmentStatusId=" + appointmentStatusId +
                ", createSourceKey='" + createSourceKey + '\'' +
                ", createSourceTypeId='" + createSourceTypeId + '\'' +
                ", visitDepartmentId='" + visitDepartmentId + '\'' +
                ", visitTypeId=" + visitTypeId +
                ", schedulable=" + schedulable +
                ", organizationUnitName='" + organizationUnitName + '\'' +
                ", procedureTypeId=" + procedureTypeId +
                ", site='" + site + '\'' +
                ", organizationUnitXID=" + organizationUnitXID +
                ", displayedExpirationDateTime='" + displayedExpirationDateTime + '\'' +
                ", displayedOrderDateTime='" + displayedOrderDateTime + '\'' +
                '}';
    }

    /**
     * Every getter returns the field as stored, with no default substituted for null.
     */
    public String getAppointmentId() {
        return appointmentId;
    }

    public int getAppointmentSerialNumber() {
        return appointmentSerialNumber;
    }

    public int getAppointmentStatusId() {
        return appointmentStatusId;
    }

    /**
     * Returns the same attachment object this report holds, so changes made through it are seen by
     * this report.
     */
    public ReportAttachment getAttachment() {
        return attachment;
    }

    /**
     * Returns 0.0 when no amount was set.
     */
    public double getBillAmount() {
        return billAmount;
    }

    public String getBillId() {
        return billId;
    }

    public int getBillStatusId() {
        return billStatusId;
    }

    public String getCreateSourceKey() {
        return createSourceKey;
    }

    public String getCreateSourceTypeId() {
        return createSourceTypeId;
    }

    public String getDiagnosisName() {
        return diagnosisName;
    }

    /**
     * Returned exactly as stored; no formatting is applied to it.
     */
    public String getDisplayedExpirationDateTime() {
        return displayedExpirationDateTime;
    }

    public String getDisplayedOrderDateTime() {
        return displayedOrderDateTime;
    }

    /**
     * Not part of toString output, so it does not appear in the printed form.
     */
    public String getExternalProcedureOrderDetailUrl() {
        return externalProcedureOrderDetailUrl;
    }

    public String getFulfillmentDate() {
        return fulfillmentDate;
    }

    public String getFulfillmentDepartmentId() {
        return fulfillmentDepartmentId;
    }

    public String getFulfillmentDepartmentName() {
        return fulfillmentDepartmentName;
    }

    public String getFulfillmentProviderId() {
        return fulfillmentProviderId;
    }

    public String getFulfillmentProviderName() {
        return fulfillmentProviderName;
    }

    public int getFulfillmentStatusId() {
        return fulfillmentStatusId;
    }

    public String getFulfillmentTime() {
        return fulfillmentTime;
    }

    public String getId() {
        return id;
    }

    public String getInitialDiagnosisName() {
        return initialDiagnosisName;
    }

    public String getOrderExpirationDate() {
        return orderExpirationDate;
    }

    public String getOrderExpirationTime() {
        return orderExpirationTime;
    }

    public String getOrderingDate() {
        return orderingDate;
    }

    public String getOrderingDepartmentId() {
        return orderingDepartmentId;
    }

    public String getOrderingDepartmentName() {
        return orderingDepartmentName;
    }

    public String getOrderingProviderId() {
        return orderingProviderId;
    }

    public String getOrderingProviderName() {
        return orderingProviderName;
    }

    public String getOrderingTime() {
        return orderingTime;
    }

    /**
     * Returns the held StringValue reference, or null if none was set.
     */
    public StringValue getOrganizationGroupXID() {
        return organizationGroupXID;
    }

    public String getOrganizationUnitName() {
        return organizationUnitName;
    }

    public StringValue getOrganizationUnitXID() {
        return organizationUnitXID;
    }

    public String getPatientFamilyName() {
        return patientFamilyName;
    }

    /**
     * Returns the stored full name, not a value built from the family and given names.
     */
    public String getPatientFullName() {
        return patientFullName;
    }

    public String getPatientGivenName() {
        return patientGivenName;
    }

    public String getPatientId() {
        return patientId;
    }

    public int getPatientIdTypeId() {
        return patientIdTypeId;
    }

    public String getPatientMobileNumber() {
        return patientMobileNumber;
    }

    public String getProcedureName() {
        return procedureName;
    }

    public String getProcedureOrderId() {
        return procedureOrderId;
    }

    public String getProcedureSubtypeName() {
        return procedureSubtypeName;
    }

    /**
     * Returns 0 when never set, like the other int ids.
     */
    public int getProcedureTypeId() {
        return procedureTypeId;
    }

    public String getProcedureTypeName() {
        return procedureTypeName;
    }

    public String getReportDate() {
        return reportDate;
    }

    public String getReportDepartmentId() {
        return reportDepartmentId;
    }

    public String getReportDepartmentName() {
        return reportDepartmentName;
    }

    public String getReportProviderId() {
        return reportProviderId;
    }

    public String getReportProviderName() {
        return reportProviderName;
    }

    public String getReportTime() {
        return reportTime;
    }

    public String getSite() {
        return site;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public String getVisitDepartmentId() {
        return visitDepartmentId;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public int getVisitTypeId() {
        return visitTypeId;
    }

    /**
     * Boolean getters use the is prefix, which JavaBeans and data binding resolve to the property
     * names without it.
     */
    public boolean isAppointmentCancellable() {
        return appointmentCancellable;
    }

    public boolean isPayable() {
        return payable;
    }

    public boolean isRefundable() {
        return refundable;
    }

    public boolean isReportQueryable() {
        return reportQueryable;
    }

    public boolean isSchedulable() {
        return schedulable;
    }

    /**
     * Setters assign the field and nothing else: no validation, no trimming and no change
     * notification.
     */
    public void setAppointmentCancellable(boolean appointmentCancellable) {
        this.appointmentCancellable = appointmentCancellable;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setAppointmentSerialNumber(int appointmentSerialNumber) {
        this.appointmentSerialNumber = appointmentSerialNumber;
    }

    public void setAppointmentStatusId(int appointmentStatusId) {
        this.appointmentStatusId = appointmentStatusId;
    }

    /**
     * Stores the given reference itself, null included, so later changes to that attachment are
     * seen through this report.
     */
    public void setAttachment(ReportAttachment attachment) {
        this.attachment = attachment;
    }

    /**
     * Accepts any double, including negative values, without rounding.
     */
    public void setBillAmount(double billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setBillStatusId(int billStatusId) {
        this.billStatusId = billStatusId;
    }

    public void setCreateSourceKey(String createSourceKey) {
        this.createSourceKey = createSourceKey;
    }

    public void setCreateSourceTypeId(String createSourceTypeId) {
        this.createSourceTypeId = createSourceTypeId;
    }

    public void setDiagnosisName(String diagnosisName) {
        this.diagnosisName = diagnosisName;
    }

    /**
     * Does not update orderExpirationDate or orderExpirationTime; each of these fields has to be
     * set separately.
     */
    public void setDisplayedExpirationDateTime(String displayedExpirationDateTime) {
        this.displayedExpirationDateTime = displayedExpirationDateTime;
    }

    public void setDisplayedOrderDateTime(String displayedOrderDateTime) {
        this.displayedOrderDateTime = displayedOrderDateTime;
    }

    /**
     * Stored as given; the value is not checked or parsed as a URL here.
     */
    public void setExternalProcedureOrderDetailUrl(String externalProcedureOrderDetailUrl) {
        this.externalProcedureOrderDetailUrl = externalProcedureOrderDetailUrl;
    }

    public void setFulfillmentDate(String fulfillmentDate) {
        this.fulfillmentDate = fulfillmentDate;
    }

    public void setFulfillmentDepartmentId(String fulfillmentDepartmentId) {
        this.fulfillmentDepartmentId = fulfillmentDepartmentId;
    }

    public void setFulfillmentDepartmentName(String fulfillmentDepartmentName) {
        this.fulfillmentDepartmentName = fulfillmentDepartmentName;
    }

    public void setFulfillmentProviderId(String fulfillmentProviderId) {
        this.fulfillmentProviderId = fulfillmentProviderId;
    }

    public void setFulfillmentProviderName(String fulfillmentProviderName) {
        this.fulfillmentProviderName = fulfillmentProviderName;
    }

    public void setFulfillmentStatusId(int fulfillmentStatusId) {
        this.fulfillmentStatusId = fulfillmentStatusId;
    }

    public void setFulfillmentTime(String fulfillmentTime) {
        this.fulfillmentTime = fulfillmentTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitialDiagnosisName(String initialDiagnosisName) {
        this.initialDiagnosisName = initialDiagnosisName;
    }

    public void setOrderExpirationDate(String orderExpirationDate) {
        this.orderExpirationDate = orderExpirationDate;
    }

    public void setOrderExpirationTime(String orderExpirationTime) {
        this.orderExpirationTime = orderExpirationTime;
    }

    public void setOrderingDate(String orderingDate) {
        this.orderingDate = orderingDate;
    }

    public void setOrderingDepartmentId(String orderingDepartmentId) {
        this.orderingDepartmentId = orderingDepartmentId;
    }

    public void setOrderingDepartmentName(String orderingDepartmentName) {
        this.orderingDepartmentName = orderingDepartmentName;
    }

    public void setOrderingProviderId(String orderingProviderId) {
        this.orderingProviderId = orderingProviderId;
    }

    public void setOrderingProviderName(String orderingProviderName) {
        this.orderingProviderName = orderingProviderName;
    }

    public void setOrderingTime(String orderingTime) {
        this.orderingTime = orderingTime;
    }

    /**
     * Stores the given StringValue reference; null is accepted.
     */
    public void setOrganizationGroupXID(StringValue organizationGroupXID) {
        this.organizationGroupXID = organizationGroupXID;
    }

    public void setOrganizationUnitName(String organizationUnitName) {
        this.organizationUnitName = organizationUnitName;
    }

    public void setOrganizationUnitXID(StringValue organizationUnitXID) {
        this.organizationUnitXID = organizationUnitXID;
    }

    public void setPatientFamilyName(String patientFamilyName) {
        this.patientFamilyName = patientFamilyName;
    }

    /**
     * Does not update the family or given name fields, which must be set separately.
     */
    public void setPatientFullName(String patientFullName) {
        this.patientFullName = patientFullName;
    }

    public void setPatientGivenName(String patientGivenName) {
        this.patientGivenName = patientGivenName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientIdTypeId(int patientIdTypeId) {
        this.patientIdTypeId = patientIdTypeId;
    }

    public void setPatientMobileNumber(String patientMobileNumber) {
        this.patientMobileNumber = patientMobileNumber;
    }

    /**
     * Sets only this flag; billAmount and billStatusId are left unchanged.
     */
    public void setPayable(boolean payable) {
        this.payable = payable;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public void setProcedureOrderId(String procedureOrderId) {
        this.procedureOrderId = procedureOrderId;
    }

    public void setProcedureSubtypeName(String procedureSubtypeName) {
        this.procedureSubtypeName = procedureSubtypeName;
    }

    public void setProcedureTypeId(int procedureTypeId) {
        this.procedureTypeId = procedureTypeId;
    }

    public void setProcedureTypeName(String procedureTypeName) {
        this.procedureTypeName = procedureTypeName;
    }

    /**
     * Sets only this flag and does not touch payable or the bill fields.
     */
    public void setRefundable(boolean refundable) {
        this.refundable = refundable;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public void setReportDepartmentId(String reportDepartmentId) {
        this.reportDepartmentId = reportDepartmentId;
    }

    public void setReportDepartmentName(String reportDepartmentName) {
        this.reportDepartmentName = reportDepartmentName;
    }

    public void setReportProviderId(String reportProviderId) {
        this.reportProviderId = reportProviderId;
    }

    public void setReportProviderName(String reportProviderName) {
        this.reportProviderName = reportProviderName;
    }

    /**
     * Sets only this flag; the attachment is not checked or changed.
     */
    public void setReportQueryable(boolean reportQueryable) {
        this.reportQueryable = reportQueryable;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    /**
     * Sets only this flag; the appointment fields are left as they are.
     */
    public void setSchedulable(boolean schedulable) {
        this.schedulable = schedulable;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setVisitDepartmentId(String visitDepartmentId) {
        this.visitDepartmentId = visitDepartmentId;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    /**
     * Accepts any int; 0 is the same value an unset field holds.
     */
    public void setVisitTypeId(int visitTypeId) {
        this.visitTypeId = visitTypeId;
    }
}
