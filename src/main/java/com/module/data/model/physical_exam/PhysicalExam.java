/*
 * Plain data holder shared by the exam screens. It combines the visit, the procedure resource, the
 * patient bill reference, the exam site's phone and address, and a flag for whether the exam can
 * be cancelled. The class is not observable, so changes never reach a bound view on their own.
 */
package com.module.data.model.physical_exam;

import com.module.entities.base.Information;
import com.module.entities.base.StringValue;

/**
 * @description 体检模块共用数据
 */
public class PhysicalExam {
    /**
     * Defaults to false, so an instance whose flag is never set reports that it cannot be
     * cancelled.
     */
    private boolean canCancel;
    private String detailAddressOfPhysicalExam;
    private Information objBaseProcedureResource;
    /**
     * Holds the exam-specific visit subtype, which adds a status code and a status name to the
     * base visit.
     */
    private PhysicalExamVisit objVisit;
    /**
     * The phone number and the address are stored as given, with no format checking.
     */
    private String phoneNumberOfPhysicalExam;
    private StringValue xidPatientBill;

    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public String getDetailAddressOfPhysicalExam() {
        return detailAddressOfPhysicalExam;
    }

    public Information getObjBaseProcedureResource() {
        return objBaseProcedureResource;
    }

    public PhysicalExamVisit getObjVisit() {
        return objVisit;
    }

    public String getPhoneNumberOfPhysicalExam() {
        return phoneNumberOfPhysicalExam;
    }

    public StringValue getXidPatientBill() {
        return xidPatientBill;
    }

    public void setDetailAddressOfPhysicalExam(String detailAddressOfPhysicalExam) {
        this.detailAddressOfPhysicalExam = detailAddressOfPhysicalExam;
    }

    public void setObjBaseProcedureResource(Information objBaseProcedureResource) {
        this.objBaseProcedureResource = objBaseProcedureResource;
    }

    public void setObjVisit(PhysicalExamVisit objVisit) {
        this.objVisit = objVisit;
    }

    public void setPhoneNumberOfPhysicalExam(String phoneNumberOfPhysicalExam) {
        this.phoneNumberOfPhysicalExam = phoneNumberOfPhysicalExam;
    }

    public void setXidPatientBill(StringValue xidPatientBill) {
        this.xidPatientBill = xidPatientBill;
    }
}
