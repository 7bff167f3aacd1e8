/*
 * Holds one value-added service row for a data-bound list and classifies it by
 * associatedServiceTypeId. "1" marks a special service order, "2" marks a survey, and the row is
 * clickable when either holds. setAssociatedServiceTypeId notifies the id and all three flags so
 * bound views stay consistent. The object is Parcelable, with six strings in a fixed order.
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

public class ItemPhysicalVASDetail extends BaseObservable implements BindingItem, Parcelable {

    /**
     * View type for getLayoutId; any other type returns layout id 0.
     */
    public static final int TYPE_VAS_DETAIL = 1;

    @Override
    public int getLayoutId(int type) {
        switch (type) {
            case TYPE_VAS_DETAIL:
                return R.layout.item_physical_vas_detail;
        }

        return 0;
    }

    @Override
    public int getDataId(int type) {
        // Uses the same vasItem variable name as ItemPhysicalAppointmentVAS, so this item's layout
        // must declare a variable by that name.
        return BR.vasItem;
    }

    private String serviceName;
    private String description;
    private String associatedServiceTypeId;
    private String servicePackageOrderId;
    private String physicalExamOrderDetailId;
    private String patientId;

    @Bindable
    public boolean isClickable() {
        return isSpecialServiceOrder() || isSurvey();
    }

    @Bindable
    public boolean isSpecialServiceOrder() {
        // TextUtils.equals returns false for a null id rather than throwing.
        return TextUtils.equals(getAssociatedServiceTypeId(), "1");
    }

    @Bindable
    public boolean isSurvey() {
        return TextUtils.equals(getAssociatedServiceTypeId(), "2");
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Bindable
    public String getAssociatedServiceTypeId() {
        return associatedServiceTypeId;
    }

    /**
     * All three flags are derived from this field, so each is notified here; any new derived flag
     * needs its own notification.
     */
    public void setAssociatedServiceTypeId(String associatedServiceTypeId) {
        this.associatedServiceTypeId = associatedServiceTypeId;
        notifyPropertyChanged(BR.associatedServiceTypeId);
        notifyPropertyChanged(BR.clickable);
        notifyPropertyChanged(BR.specialServiceOrder);
        notifyPropertyChanged(BR.survey);
    }

    public String getServicePackageOrderId() {
        return servicePackageOrderId;
    }

    public void setServicePackageOrderId(String servicePackageOrderId) {
        this.servicePackageOrderId = servicePackageOrderId;
    }

    public String getPhysicalExamOrderDetailId() {
        return physicalExamOrderDetailId;
    }

    public void setPhysicalExamOrderDetailId(String physicalExamOrderDetailId) {
        this.physicalExamOrderDetailId = physicalExamOrderDetailId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(serviceName);
        dest.writeString(description);
        dest.writeString(associatedServiceTypeId);
        dest.writeString(servicePackageOrderId);
        dest.writeString(physicalExamOrderDetailId);
        dest.writeString(patientId);
    }

    /**
     * Reads the six strings in the order writeToParcel wrote them.
     */
    public ItemPhysicalVASDetail(Parcel in) {
        serviceName = in.readString();
        description = in.readString();
        associatedServiceTypeId = in.readString();
        servicePackageOrderId = in.readString();
        physicalExamOrderDetailId = in.readString();
        patientId = in.readString();
    }

    public static final Creator<ItemPhysicalVASDetail> CREATOR = new Creator<ItemPhysicalVASDetail>() {
        @Override
        public ItemPhysicalVASDetail createFromParcel(Parcel in) {
            return new ItemPhysicalVASDetail(in);
        }

        @Override
        public ItemPhysicalVASDetail[] newArray(int size) {
            return new ItemPhysicalVASDetail[size];
        }
    };
}
