/*
 * Carries one invoice record as text fields: the admission type and user, the invoice amount,
 * code, number, flag, status and type, a HIS row id, and the visit date, time and department. It
 * does no work of its own. Each field has a getter that returns the stored value and a setter that
 * stores the argument unchanged, so any field that is never set stays null.
 */
package com.module.entities.invoice;

public class Invoice {

    /**
     * Admission type, invoice flag, status, type and visit department each come as an id and a
     * name in two separate fields. Nothing ties the two together, so setting one leaves the other
     * as it was and they can disagree.
     */
    private String admissionTypeId;
    private String admissionTypeName;
    private String admissionUserId;
    /**
     * The amount is a String, not a number, so it keeps whatever formatting it was given, and any
     * arithmetic needs parsing elsewhere. A null or non-numeric amount is never rejected here.
     */
    private String invoiceAmount;
    private String invoiceCode;
    private String invoiceFlagId;
    private String invoiceFlagName;
    /**
     * invoiceHISRowId is kept apart from invoiceId and invoiceNumber, so each of the three
     * identifiers can be set or left null on its own.
     */
    private String invoiceHISRowId;
    private String invoiceId;
    private String invoiceNumber;
    private String invoiceStatusId;
    private String invoiceStatusName;
    private String invoiceTypeId;
    private String invoiceTypeName;
    /**
     * Visit date and visit time are separate Strings with no format checks, and combining them
     * into one moment is left to the caller.
     */
    private String visitDate;
    private String visitDepartmentId;
    private String visitDepartmentName;
    private String visitTime;

    public String getAdmissionTypeId() {
        return admissionTypeId;
    }

    public String getAdmissionTypeName() {
        return admissionTypeName;
    }

    public String getAdmissionUserId() {
        return admissionUserId;
    }

    /**
     * Returns the amount text exactly as stored, or null if it was never set.
     */
    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getInvoiceFlagId() {
        return invoiceFlagId;
    }

    public String getInvoiceFlagName() {
        return invoiceFlagName;
    }

    public String getInvoiceHISRowId() {
        return invoiceHISRowId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getInvoiceStatusId() {
        return invoiceStatusId;
    }

    public String getInvoiceStatusName() {
        return invoiceStatusName;
    }

    public String getInvoiceTypeId() {
        return invoiceTypeId;
    }

    public String getInvoiceTypeName() {
        return invoiceTypeName;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public String getVisitDepartmentId() {
        return visitDepartmentId;
    }

    public String getVisitDepartmentName() {
        return visitDepartmentName;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setAdmissionTypeId(String admissionTypeId) {
        this.admissionTypeId = admissionTypeId;
    }

    public void setAdmissionTypeName(String admissionTypeName) {
        this.admissionTypeName = admissionTypeName;
    }

    public void setAdmissionUserId(String admissionUserId) {
        this.admissionUserId = admissionUserId;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setInvoiceFlagId(String invoiceFlagId) {
        this.invoiceFlagId = invoiceFlagId;
    }

    public void setInvoiceFlagName(String invoiceFlagName) {
        this.invoiceFlagName = invoiceFlagName;
    }

    public void setInvoiceHISRowId(String invoiceHISRowId) {
        this.invoiceHISRowId = invoiceHISRowId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setInvoiceStatusId(String invoiceStatusId) {
        this.invoiceStatusId = invoiceStatusId;
    }

    public void setInvoiceStatusName(String invoiceStatusName) {
        this.invoiceStatusName = invoiceStatusName;
    }

    public void setInvoiceTypeId(String invoiceTypeId) {
        this.invoiceTypeId = invoiceTypeId;
    }

    public void setInvoiceTypeName(String invoiceTypeName) {
        this.invoiceTypeName = invoiceTypeName;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setVisitDepartmentId(String visitDepartmentId) {
        this.visitDepartmentId = visitDepartmentId;
    }

    public void setVisitDepartmentName(String visitDepartmentName) {
        this.visitDepartmentName = visitDepartmentName;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }
}
