/*
 * A plain row model for one ECG visit: a patient, an organization unit, a diagnosing provider, a
 * creation time and a status. Both list flavours share one bound variable, and the view type only
 * chooses the layout. The one derived value is isAcceptable, which reads the numeric status id.
 * The status name is stored separately and is never checked against the id.
 */
package com.module.data.model.ecg;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
 * ECG visit row. Both list types bind through BR.ecg and differ only in layout. No setter
 * notifies, so set fields before binding.
 */
public class ItemEcg implements BindingItem {

    /**
     * 待诊断
     */
    public static final int STATUS_WAITE_TO_DIAGNOSE = 401;
    /**
     * 待诊断(医案接收)
     */
    public static final int STATUS_WAITE_TO_DIAGNOSE_ACCEPT = 402;
    /**
     * 已诊断
     */
    public static final int STATUS_DIAGNOSED = 403;
    /**
     * 待审核
     */
    public static final int STATUS_WAITE_TO_REVIEW = 404;
    /**
     * 待审核（医案接受)
     */
    public static final int STATUS_WAITE_TO_REVIEW_ACCEPT = 405;
    /**
     * 已审核
     */
    public static final int STATUS_REVIEWED = 406;

    /**
     * TYPE_ECG and TYPE_CLOUD_ECG are the only view types that getLayoutId maps to a layout.
     */
    public static final int TYPE_ECG = 1;
    public static final int TYPE_CLOUD_ECG = 2;

    private String diagnosisProviderName;
    private String organizationUnitName;
    private String patientName;
    /**
     * The creation time is held as a string as received. It is not parsed or formatted here.
     */
    private String visitCreateDateTime;
    private String visitId;
    /**
     * This is expected to be one of the STATUS_* codes 401–406, but nothing checks it. An unset
     * value stays 0.
     */
    private int visitStatusId;
    private String visitStatusName;
    private String visitTypeName;

    @Override
    public int getDataId(int type) {
        return BR.ecg;
    }

    public String getDiagnosisProviderName() {
        return diagnosisProviderName;
    }

    @Override
    public int getLayoutId(int type) {
        if (TYPE_ECG == type) {
            return R.layout.item_ecg;
        } else if (TYPE_CLOUD_ECG == type) {
            return R.layout.item_cloud_ecg;
        }
        // Any other type, for example 0 or 3, returns 0, which is not a layout resource, so
        // callers must pass one of the two TYPE_* values.
        return 0;
    }

    public String getOrganizationUnitName() {
        return organizationUnitName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getVisitCreateDateTime() {
        return visitCreateDateTime;
    }

    public String getVisitId() {
        return visitId;
    }

    public int getVisitStatusId() {
        return visitStatusId;
    }

    public String getVisitStatusName() {
        return visitStatusName;
    }

    public String getVisitTypeName() {
        return visitTypeName;
    }

    /**
     * This is true only for the plain waiting states 401 and 404. The "accept" variants 402 and
     * 405 and the finished states 403 and 406 all give false. For example, status 402 gives false
     * and 404 gives true.
     */
    public boolean isAcceptable() {
        return STATUS_WAITE_TO_DIAGNOSE == visitStatusId || STATUS_WAITE_TO_REVIEW == visitStatusId;
    }

    public void setDiagnosisProviderName(String diagnosisProviderName) {
        this.diagnosisProviderName = diagnosisProviderName;
    }

    public void setOrganizationUnitName(String organizationUnitName) {
        this.organizationUnitName = organizationUnitName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setVisitCreateDateTime(String visitCreateDateTime) {
        this.visitCreateDateTime = visitCreateDateTime;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitStatusId(int visitStatusId) {
        this.visitStatusId = visitStatusId;
    }

    public void setVisitStatusName(String visitStatusName) {
        this.visitStatusName = visitStatusName;
    }

    public void setVisitTypeName(String visitTypeName) {
        this.visitTypeName = visitTypeName;
    }
}
