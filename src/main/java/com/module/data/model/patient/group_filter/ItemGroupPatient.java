/*
 * Carries one patient row of a group list: identity, contact, age, gender, health issue, report
 * time, follow-up entries and the last visit record. Two observable flags drive multi-select.
 * showSelected controls whether the selection control is visible and selected holds its state, and
 * each of their setters notifies data binding. The item binds to the layout variable patient and
 * has one row layout, chosen by view-type code 1.
 */
package com.module.data.model.patient.group_filter;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.model.follow_up.ItemObjFollowUp;
import com.module.entities.followup.LastVisitRecord;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

public class ItemGroupPatient extends BaseObservable implements BindingItem {

    private String birthDate;//生日
    private String displayedAge;//年纪
    private String genderTypeName;
    private String healthIssueName;

    /**
     * Stored and returned as the same reference, so changes made through getFollowupInfoList
     * affect this object directly.
     */
    private List<ItemObjFollowUp> followupInfoList;

    private LastVisitRecord lastVisitRecord;
    private String reportDateTime;//上报时间

    private String patientId;
    private String patientMobileNumber;
    private String patientName;
    private String patientResidentId;

    private boolean selected;
    private boolean showSelected;

    public static final int TYPE_GROUP_PATIENT_LIST = 1;

    /**
     * Gives false both when there is no record object and when the record reports itself empty, so
     * callers can branch on this instead of null-checking getLastVisitRecord and then testing
     * emptiness.
     */
    public boolean hasLastVisitRecord() {
        return lastVisitRecord!=null&&!lastVisitRecord.isEmpty();
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Notifies BR.selected so a bound selection control refreshes when the state is changed
        // from code rather than by a tap.
        notifyPropertyChanged(BR.selected);
    }

    @Bindable
    public boolean isShowSelected() {
        return showSelected;
    }

    /**
     * 是否展示多选
     * @param showSelected
     */
    public void setShowSelected(boolean showSelected) {
        this.showSelected = showSelected;
        notifyPropertyChanged(BR.showSelected);
        // Also notifies BR.selected, so anything bound to the selection state is re-evaluated
        // together with the visibility change and a control that reappears shows the current
        // value.
        notifyPropertyChanged(BR.selected);
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    @Override
    public int getDataId(int typeCode) {
        // Ignores typeCode, so every layout used for this item must declare its variable under the
        // name patient.
        return BR.patient;
    }

    public String getDisplayedAge() {
        return displayedAge;
    }

    public void setDisplayedAge(String displayedAge) {
        this.displayedAge = displayedAge;
    }

    public List<ItemObjFollowUp> getFollowupInfoList() {
        return followupInfoList;
    }

    public void setFollowupInfoList(List<ItemObjFollowUp> followupInfoList) {
        this.followupInfoList = followupInfoList;
    }

    public String getGenderTypeName() {
        return genderTypeName;
    }

    public void setGenderTypeName(String genderTypeName) {
        this.genderTypeName = genderTypeName;
    }

    public String getHealthIssueName() {
        return healthIssueName;
    }

    public void setHealthIssueName(String healthIssueName) {
        this.healthIssueName = healthIssueName;
    }

    public LastVisitRecord getLastVisitRecord() {
        return lastVisitRecord;
    }

    public void setLastVisitRecord(LastVisitRecord lastVisitRecord) {
        // Plain setter without notification, like every setter here except setSelected and
        // setShowSelected; a value set after binding shows only when the row is rebound.
        this.lastVisitRecord = lastVisitRecord;
    }

    @Override
    public int getLayoutId(int viewTypeOption) {
        if (viewTypeOption == TYPE_GROUP_PATIENT_LIST) {
            return R.layout.item_group_patient;
        }
        // Codes other than TYPE_GROUP_PATIENT_LIST yield 0, not a valid layout.
        return 0;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientMobileNumber() {
        return patientMobileNumber;
    }

    public void setPatientMobileNumber(String patientMobileNumber) {
        this.patientMobileNumber = patientMobileNumber;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientResidentId() {
        return patientResidentId;
    }

    public void setPatientResidentId(String patientResidentId) {
        this.patientResidentId = patientResidentId;
    }

    public String getReportDateTime() {
        return reportDateTime;
    }

    public void setReportDateTime(String reportDateTime) {
        this.reportDateTime = reportDateTime;
    }
}
