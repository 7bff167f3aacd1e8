/*
 * Holds one patient visit record for list display. Numeric gender and visit-status codes are
 * turned into localized text through a Context, and the object travels between Android components
 * as a Parcelable. The Parcel constructor and writeToParcel move all 25 fields in one fixed order,
 * and nested provider entries go through ProviderListDTO, so the two sides must always change
 * together. getLayoutId picks one of two row layouts by view type, and every row binds the item as
 * BR.patient.
 */
package com.module.data.model.patient;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import com.module.entities.BR;

import com.module.entities.R;

import colorbinding.BindingItem;

import java.util.List;

public class ItemHisVisitPatient extends BaseObservable implements BindingItem, Parcelable {
    /**
     * Selects the item_outpatient_emergency_patient layout in getLayoutId.
     * TYPE_OUTPATIENT_EMERGENCY selects item_outpatient_emergency_manager instead.
     */
    public static final int TYPE_COMMON_LIST = 1;
    public static final int TYPE_OUTPATIENT_EMERGENCY = 2; //门急诊


    private boolean chartingAllowed;
    private boolean chartingCompleted;
    /**
     * String field held next to the boolean subsequentVisit. Each is parceled and exposed on its
     * own, and nothing in this class keeps them in step.
     */
    private String isSubsequentVisit;
    private String patientAge;
    /**
     * Numeric gender code read by getGender. Only 3 and 4 produce text. The string
     * patientGenderTypeIdX is not consulted there.
     */
    private int patientGenderTypeId;

    private String patientGenderTypeIdX;
    private String patientId;
    private int patientIdTypeId;
    private String patientName;
    /**
     * May be null after unparceling if null was written, because writeTypedList and
     * createTypedArrayList both pass a null list through as null.
     */
    private List<ProviderListDTO> providerList;
    private String queuingId;

    private String startDate;
    private String startTime;
    private String visitDepartmentId;
    private String visitDepartmentName;
    private String visitId;
    /**
     * Status code read by getStatus, isInpatient and isVisit. Several distinct codes share the
     * same meaning in those methods.
     */
    private int visitStatus;
    private String visitTypeId;
    private String wardName;

    private boolean emergency;
    private String bedId;
    private String bedName;
    private int actionTypeId;
    private boolean subsequentVisit;
    private String patientMobileNumber;


    public int getActionTypeId() {
        return actionTypeId;
    }

    public String getBedId() {
        return bedId;
    }

    public String getBedName() {
        return bedName;
    }

    public void setEmergency(boolean emergency) {
        this.emergency = emergency;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so reordering, adding or dropping a field on one side shifts every later value.
     * Booleans arrive as bytes where any nonzero value counts as true, and providerList is rebuilt
     * through ProviderListDTO.CREATOR.
     */
    public ItemHisVisitPatient(Parcel in) {
        emergency = in.readByte() != 0;
        patientId = in.readString();
        patientName = in.readString();
        patientGenderTypeId = in.readInt();
        patientAge = in.readString();
        bedId = in.readString();
        bedName = in.readString();
        wardName = in.readString();
        queuingId = in.readString();
        visitId = in.readString();
        startDate = in.readString();
        visitStatus = in.readInt();
        isSubsequentVisit = in.readString();
        patientGenderTypeIdX = in.readString();
        patientIdTypeId = in.readInt();
        startTime = in.readString();
        visitDepartmentId = in.readString();
        visitDepartmentName = in.readString();
        visitTypeId = in.readString();
        providerList = in.createTypedArrayList(ProviderListDTO.CREATOR);
        actionTypeId = in.readInt();
        chartingCompleted = in.readByte() != 0;
        subsequentVisit = in.readByte() != 0;
        chartingAllowed = in.readByte() != 0;
        patientMobileNumber = in.readString();
    }

    /**
     * Maps code 3 to gender_female and code 4 to gender_male. Any other code, including the
     * default 0, gives an empty string, so getBaseInfo can still format.
     */
    private String getGender(Context context) {
        if (getPatientGenderTypeId() == 3) return context.getString(R.string.gender_female);
        if (getPatientGenderTypeId() == 4) return context.getString(R.string.gender_male);
        return "";
    }

    /**
     * Fills the item_his_patient_name_gender_age format with name, gender text and age in that
     * order. An unknown gender code leaves the middle slot empty.
     */
    public String getBaseInfo(Context context) {
        return context.getString(R.string.item_his_patient_name_gender_age, getPatientName(), getGender(context), getPatientAge());
    }

    /**
     * Collapses many status codes onto four labels. 1, 102, 103 and 106 give his_patient_wait; 2,
     * 107 and 108 give his_patient_visit; 3, 203 and 204 give his_patient_in; 4 and 206 give
     * his_patient_out. Any other code, such as 5, returns an empty string.
     */
    public String getStatus(Context context) {
        int status = getVisitStatus();
        if (status == 1) return context.getString(R.string.his_patient_wait);
        if (status == 2) return context.getString(R.string.his_patient_visit);
        if (status == 3) return context.getString(R.string.his_patient_in);
        if (status == 4) return context.getString(R.string.his_patient_out);
        if (status == 102) return context.getString(R.string.his_patient_wait);
        if (status == 103) return context.getString(R.string.his_patient_wait);
        if (status == 106) return context.getString(R.string.his_patient_wait);
        if (status == 107) return context.getString(R.string.his_patient_visit);
        if (status == 108) return context.getString(R.string.his_patient_visit);
        if (status == 203) return context.getString(R.string.his_patient_in);
        if (status == 204) return context.getString(R.string.his_patient_in);
        if (status == 206) return context.getString(R.string.his_patient_out);
        return "";
    }

    /**
     * Matches exactly the codes that getStatus labels his_patient_in, so the two lists must be
     * changed together.
     */
    public boolean isInpatient() {
        int status = getVisitStatus();
        return status == 3 || status == 203 || status == 204;
    }

    /**
     * Covers only 107 and 108. Status 2, which getStatus also labels his_patient_visit, returns
     * false here.
     */
    public boolean isVisit() {
        return getVisitStatus() == 107 || getVisitStatus() == 108;
    }

    /**
     * Writes in the same order the Parcel constructor reads. Each boolean is sent as a single
     * byte, 1 or 0. providerList goes through writeTypedList, and each entry writes itself via
     * ProviderListDTO.writeToParcel.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeByte((byte) (emergency ? 1 : 0));
        dest.writeString(patientId);
        dest.writeString(patientName);
        dest.writeInt(patientGenderTypeId);
        dest.writeString(patientAge);
        dest.writeString(bedId);
        dest.writeString(bedName);
        dest.writeString(wardName);
        dest.writeString(queuingId);
        dest.writeString(visitId);
        dest.writeString(startDate);
        dest.writeInt(visitStatus);
        dest.writeString(isSubsequentVisit);
        dest.writeString(patientGenderTypeIdX);
        dest.writeInt(patientIdTypeId);
        dest.writeString(startTime);
        dest.writeString(visitDepartmentId);
        dest.writeString(visitDepartmentName);
        dest.writeString(visitTypeId);
        dest.writeTypedList(providerList);
        dest.writeInt(actionTypeId);
        dest.writeByte((byte) (chartingCompleted ? 1 : 0));
        dest.writeByte((byte) (subsequentVisit ? 1 : 0));
        dest.writeByte((byte) (chartingAllowed ? 1 : 0));
        dest.writeString(patientMobileNumber);
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android recreate instances from a Parcel by delegating to the Parcel constructor.
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<ItemHisVisitPatient> CREATOR = new Creator<ItemHisVisitPatient>() {
        @Override
        public ItemHisVisitPatient createFromParcel(Parcel in) {
            return new ItemHisVisitPatient(in);
        }

        @Override
        public ItemHisVisitPatient[] newArray(int size) {
            return new ItemHisVisitPatient[size];
        }
    };

    public boolean isChartingAllowed() {
        return chartingAllowed;
    }

    public boolean isChartingCompleted() {
        return chartingCompleted;
    }

    public String getIsSubsequentVisit() {
        return isSubsequentVisit;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public int getPatientGenderTypeId() {
        return patientGenderTypeId;
    }

    public String getPatientGenderTypeIdX() {
        return patientGenderTypeIdX;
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

    public String getPatientName() {
        return patientName;
    }

    public List<ProviderListDTO> getProviderList() {
        return providerList;
    }

    public String getQueuingId() {
        return queuingId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getVisitDepartmentId() {
        return visitDepartmentId;
    }

    public String getVisitDepartmentName() {
        return visitDepartmentName;
    }

    public String getVisitId() {
        return visitId;
    }

    public int getVisitStatus() {
        return visitStatus;
    }

    public String getVisitTypeId() {
        return visitTypeId;
    }

    public String getWardName() {
        return wardName;
    }

    public boolean isSubsequentVisit() {
        return subsequentVisit;
    }

    public boolean isEmergency() {
        return emergency;
    }


    /**
     * True while charting is allowed but not yet completed. For example, allowed=true and
     * completed=false gives true, while completed=true gives false whatever allowed is.
     */
    public boolean isVisitStarted() {
        return !isChartingCompleted() && isChartingAllowed();
    }

    public void setActionTypeId(int actionTypeId) {
        this.actionTypeId = actionTypeId;
    }

    public void setBedId(String bedId) {
        this.bedId = bedId;
    }

    public void setBedName(String bedName) {
        this.bedName = bedName;
    }

    public void setChartingAllowed(boolean chartingAllowed) {
        this.chartingAllowed = chartingAllowed;
    }

    public void setChartingCompleted(boolean chartingCompleted) {
        this.chartingCompleted = chartingCompleted;
    }

    public void setIsSubsequentVisit(String isSubsequentVisit) {
        this.isSubsequentVisit = isSubsequentVisit;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public void setPatientGenderTypeId(int patientGenderTypeId) {
        this.patientGenderTypeId = patientGenderTypeId;
    }

    public void setPatientGenderTypeIdX(String patientGenderTypeIdX) {
        this.patientGenderTypeIdX = patientGenderTypeIdX;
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

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getProviderList.
     */
    public void setProviderList(List<ProviderListDTO> providerList) {
        this.providerList = providerList;
    }

    public void setQueuingId(String queuingId) {
        this.queuingId = queuingId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubsequentVisit(boolean subsequentVisit) {
        this.subsequentVisit = subsequentVisit;
    }

    public void setVisitDepartmentId(String visitDepartmentId) {
        this.visitDepartmentId = visitDepartmentId;
    }

    public void setVisitDepartmentName(String visitDepartmentName) {
        this.visitDepartmentName = visitDepartmentName;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitStatus(int visitStatus) {
        this.visitStatus = visitStatus;
    }

    public void setVisitTypeId(String visitTypeId) {
        this.visitTypeId = visitTypeId;
    }

    public void setWardName(String wardName) {
        this.wardName = wardName;
    }

    /**
     * Every view type binds this item to the layout variable BR.patient.
     */
    @Override
    public int getDataId(int itemViewType) {
        return BR.patient;
    }

    /**
     * Any view type other than the two constants returns 0.
     */
    @Override
    public int getLayoutId(int itemViewType) {
        if (itemViewType == TYPE_COMMON_LIST) return R.layout.item_outpatient_emergency_patient;
        if (itemViewType == TYPE_OUTPATIENT_EMERGENCY)
            return R.layout.item_outpatient_emergency_manager;
        return 0;
    }

    /**
     * One provider attached to the visit. It is parceled as three strings whose order is shared by
     * its constructor and writeToParcel.
     */
    public static class ProviderListDTO implements Parcelable {
        private String isPrimaryProvider;
        private String providerId;
        private String providerName;

        /**
         * Reads isPrimaryProvider, providerId and providerName in that order, which must mirror
         * writeToParcel.
         */
        public ProviderListDTO(Parcel in) {
            isPrimaryProvider = in.readString();
            providerId = in.readString();
            providerName = in.readString();
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(isPrimaryProvider);
            dest.writeString(providerId);
            dest.writeString(providerName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by the outer class's Parcel constructor through createTypedArrayList to rebuild
         * providerList.
         */
        public static final Creator<ProviderListDTO> CREATOR = new Creator<ProviderListDTO>() {
            @Override
            public ProviderListDTO createFromParcel(Parcel in) {
                return new ProviderListDTO(in);
            }

            @Override
            public ProviderListDTO[] newArray(int size) {
                return new ProviderListDTO[size];
            }
        };

        public String getIsPrimaryProvider() {
            return isPrimaryProvider;
        }

        public String getProviderId() {
            return providerId;
        }

        public String getProviderName() {
            return providerName;
        }

        public void setIsPrimaryProvider(String isPrimaryProvider) {
            this.isPrimaryProvider = isPrimaryProvider;
        }

        public void setProviderId(String providerId) {
            this.providerId = providerId;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }
    }
}
