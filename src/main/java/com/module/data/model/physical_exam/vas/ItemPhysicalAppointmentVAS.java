/*
 * Holds one physical-exam plan row for a data-bound list, with ids for the plan, patient,
 * organization and sale order group. The only derived value, isHasService, depends on whether a
 * sale order group id is present. setSaleOrderGroupId notifies both that id and the flag so bound
 * views refresh together, while the other setters change fields without notification. The object
 * is Parcelable, with nine strings written and read in one fixed order.
 */
package com.module.data.model.physical_exam.vas;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemPhysicalAppointmentVAS extends BaseObservable implements BindingItem, Parcelable {

    /**
     * View type for getLayoutId; any other type returns layout id 0.
     */
    public static final int TYPE_VAS_LIST = 1;

    @Override
    public int getLayoutId(int type) {
        switch (type) {
            case TYPE_VAS_LIST:
                return R.layout.item_physical_appointment_vas;
        }

        return 0;
    }

    @Override
    public int getDataId(int type) {
        // Returns the same binding variable for every type, so bound layouts must declare vasItem.
        return BR.vasItem;
    }

    private String physicalExamPlanId;
    private String physicalExamPlanName;
    private String physicalExamPlanTypeId;
    private String physicalExamPlanTypeName;
    private String physicalExamOrganizationName;
    private String saleOrderGroupId;
    private String patientId;
    private String organizationId;
    private String genericProcedurePlanMemberId;

    /**
     * Lets callers create an empty instance and fill it through the setters, as an alternative to
     * the Parcel constructor.
     */
    public ItemPhysicalAppointmentVAS() {
    }


    @Bindable
    public boolean isHasService(){
        return !TextUtils.isEmpty(getSaleOrderGroupId());
    }

    public String getPhysicalExamPlanId() {
        return physicalExamPlanId;
    }

    public void setPhysicalExamPlanId(String physicalExamPlanId) {
        this.physicalExamPlanId = physicalExamPlanId;
    }

    public String getPhysicalExamPlanName() {
        return physicalExamPlanName;
    }

    public void setPhysicalExamPlanName(String physicalExamPlanName) {
        this.physicalExamPlanName = physicalExamPlanName;
    }

    public String getPhysicalExamPlanTypeId() {
        return physicalExamPlanTypeId;
    }

    public void setPhysicalExamPlanTypeId(String physicalExamPlanTypeId) {
        this.physicalExamPlanTypeId = physicalExamPlanTypeId;
    }

    public String getPhysicalExamPlanTypeName() {
        return physicalExamPlanTypeName;
    }

    public void setPhysicalExamPlanTypeName(String physicalExamPlanTypeName) {
        this.physicalExamPlanTypeName = physicalExamPlanTypeName;
    }

    public String getPhysicalExamOrganizationName() {
        return physicalExamOrganizationName;
    }

    public void setPhysicalExamOrganizationName(String physicalExamOrganizationName) {
        this.physicalExamOrganizationName = physicalExamOrganizationName;
    }

    @Bindable
    public String getSaleOrderGroupId() {
        return saleOrderGroupId;
    }

    /**
     * Notifies hasService as well, because isHasService reads this field.
     */
    public void setSaleOrderGroupId(String saleOrderGroupId) {
        this.saleOrderGroupId = saleOrderGroupId;
        notifyPropertyChanged(BR.saleOrderGroupId);
        notifyPropertyChanged(BR.hasService);
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getGenericProcedurePlanMemberId() {
        return genericProcedurePlanMemberId;
    }

    public void setGenericProcedurePlanMemberId(String genericProcedurePlanMemberId) {
        this.genericProcedurePlanMemberId = genericProcedurePlanMemberId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(physicalExamPlanId);
        dest.writeString(physicalExamPlanName);
        dest.writeString(physicalExamPlanTypeId);
        dest.writeString(physicalExamPlanTypeName);
        dest.writeString(physicalExamOrganizationName);
        dest.writeString(saleOrderGroupId);
        dest.writeString(patientId);
        dest.writeString(organizationId);
        dest.writeString(genericProcedurePlanMemberId);
    }

    /**
     * Reads the nine strings back in write order; a null written with writeString reads back as
     * null.
     */
    public ItemPhysicalAppointmentVAS(Parcel in) {
        physicalExamPlanId = in.readString();
        physicalExamPlanName = in.readString();
        physicalExamPlanTypeId = in.readString();
        physicalExamPlanTypeName = in.readString();
        physicalExamOrganizationName = in.readString();
        saleOrderGroupId = in.readString();
        patientId = in.readString();
        organizationId = in.readString();
        genericProcedurePlanMemberId = in.readString();
    }

    /**
     * Parcelable factory the framework uses to rebuild instances and arrays.
     */
    public static final Creator<ItemPhysicalAppointmentVAS> CREATOR = new Creator<ItemPhysicalAppointmentVAS>() {
        @Override
        public ItemPhysicalAppointmentVAS createFromParcel(Parcel in) {
            return new ItemPhysicalAppointmentVAS(in);
        }

        @Override
        public ItemPhysicalAppointmentVAS[] newArray(int size) {
            return new ItemPhysicalAppointmentVAS[size];
        }
    };
}
