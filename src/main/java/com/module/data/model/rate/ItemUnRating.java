/*
 * Carries a visit that has not been rated yet, shown in the user's unrated list and bound under
 * BR.rating. It is a plain holder filled through setters. Three remote or consultation flags
 * decide which timestamp getVisitTimestamp reports, and subsequentVisit chooses the first-visit or
 * subsequent-visit label. Nothing is derived at set time, so each getter reflects the latest
 * setter calls.
 */
package com.module.data.model.rate;

import android.content.Context;

import com.module.entities.BR;

import com.module.data.R;

import colorbinding.BindingItem;

public class ItemUnRating implements BindingItem {

    public static final int TYPE_MY_UN_RATING_LIST = 1;

    private String visitId;
    private String providerId;
    private String providerName;
    private String providerPhotoUrl;
    private String organizationId;
    private String organizationName;
    private String patientName;
    private String subdepartmentName;
    private String visitReason;
    private String visitTypeName;
    private String createTimestamp;
    private String visitTypeId;
    /**
     * Read by getSubsequent to pick the visit-order label.
     */
    private boolean subsequentVisit;
    private String appointmentTimestamp;
    /**
     * remoteAudioVisit, remoteVideoVisit and consultationVisit together decide whether
     * getVisitTimestamp returns appointmentTimestamp.
     */
    private boolean remoteAudioVisit;
    private boolean remoteVideoVisit;
    private boolean consultationVisit;

    public String getSubsequent(Context context) {
        // True yields the subsequent_visit string, and false, including the default, yields
        // first_visit.
        return isSubsequentVisit() ? context.getString(R.string.subsequent_visit) : context.getString(R.string.first_visit);
    }

    public String getAppointmentTimestamp() {
        return appointmentTimestamp;
    }

    public String getCreateTimestamp() {
        return createTimestamp;
    }

    @Override
    public int getDataId(int viewType) {
        // The id comes from data binding's generated BR rather than BR, so
        // item_my_un_rated_list must declare a variable named rating.
        return BR.rating;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Only TYPE_MY_UN_RATING_LIST has a layout; any other view type returns 0.
        if (viewType == TYPE_MY_UN_RATING_LIST) {
            return R.layout.item_my_un_rated_list;
        }
        return 0;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderPhotoUrl() {
        return providerPhotoUrl;
    }

    public String getSubdepartmentName() {
        return subdepartmentName;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitReason() {
        return visitReason;
    }
    //远程音视频或会诊时展示预约时间，否则展示创建时间
    public String getVisitTimestamp() {
        // If any one flag is true, the appointment time wins. For example, a video visit with
        // createTimestamp set but appointmentTimestamp unset returns null, not the creation time.
        return remoteAudioVisit || remoteVideoVisit || consultationVisit ? appointmentTimestamp : createTimestamp;
    }

    public String getVisitTypeId() {
        return visitTypeId;
    }

    public String getVisitTypeName() {
        return visitTypeName;
    }

    public boolean isConsultationVisit() {
        return consultationVisit;
    }

    public boolean isRemoteAudioVisit() {
        return remoteAudioVisit;
    }

    public boolean isRemoteVideoVisit() {
        return remoteVideoVisit;
    }

    public boolean isSubsequentVisit() {
        return subsequentVisit;
    }

    public void setAppointmentTimestamp(String appointmentTimestamp) {
        this.appointmentTimestamp = appointmentTimestamp;
    }

    public void setConsultationVisit(boolean consultationVisit) {
        this.consultationVisit = consultationVisit;
    }

    public void setCreateTimestamp(String createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setProviderPhotoUrl(String providerPhotoUrl) {
        this.providerPhotoUrl = providerPhotoUrl;
    }

    /**
     * Changing this flag, or setRemoteVideoVisit or setConsultationVisit, switches which timestamp
     * getVisitTimestamp returns.
     */
    public void setRemoteAudioVisit(boolean remoteAudioVisit) {
        this.remoteAudioVisit = remoteAudioVisit;
    }

    public void setRemoteVideoVisit(boolean remoteVideoVisit) {
        this.remoteVideoVisit = remoteVideoVisit;
    }

    public void setSubdepartmentName(String subdepartmentName) {
        this.subdepartmentName = subdepartmentName;
    }

    public void setSubsequentVisit(boolean subsequentVisit) {
        this.subsequentVisit = subsequentVisit;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
    }

    public void setVisitTypeId(String visitTypeId) {
        this.visitTypeId = visitTypeId;
    }

    public void setVisitTypeName(String visitTypeName) {
        this.visitTypeName = visitTypeName;
    }
}
