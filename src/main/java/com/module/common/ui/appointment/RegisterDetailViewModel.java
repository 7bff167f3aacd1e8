/*
 * Holds the observable values of an appointment registration detail screen; it makes no requests,
 * so every field is filled by code outside this class through the getters or the public fields.
 */
package com.module.common.ui.appointment;

import android.graphics.Bitmap;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class RegisterDetailViewModel extends NavBaseViewModel {
    /**
     * Untyped fields such as this one accept any value, so observers must cast what they read.
     */
    public final MutableLiveData orderNo=new MutableLiveData();
    /**
     * Holds an ItemAppointmentInfo object, not a String.
     */
    public final MutableLiveData<com.module.data.model.appointment.ItemAppointmentInfo> patientName =new MutableLiveData<>();
    /**
     * Typed String, as is notes; the other text-like fields are untyped.
     */
    public final MutableLiveData<String> departmentName =new MutableLiveData<>();
    public final MutableLiveData doctorName =new MutableLiveData();
    public final MutableLiveData appointmentTime =new MutableLiveData();
    public final MutableLiveData registerFee =new MutableLiveData();
    /**
     * Holds an InvoiceModuleConfig object from the invoice entities.
     */
    public final MutableLiveData<com.module.entities.invoice.InvoiceModuleConfig> payStatus =new MutableLiveData<>();
    /**
     * queueNumber and location carry Bitmap images, not text.
     */
    public final MutableLiveData<Bitmap> queueNumber =new MutableLiveData<>();
    public final MutableLiveData<Bitmap> location =new MutableLiveData<>();
    public final MutableLiveData<String> notes =new MutableLiveData<>();
    /**
     * Starts with no value, so observers receive nothing until the first setValue.
     */
    public final MutableLiveData<Boolean> healthCardExpanded = new MutableLiveData<>();
    /**
     * cancelReason and paymentAmount are untyped and, like the other fields, start without a
     * value.
     */
    public final MutableLiveData cancelReason = new MutableLiveData();
    public final MutableLiveData paymentAmount = new MutableLiveData();


    public RegisterDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getHealthCardExpanded() {
        return this.healthCardExpanded;
    }

    public MutableLiveData<com.module.data.model.appointment.ItemAppointmentInfo> getPatientName() {
        return this.patientName;
    }

    public MutableLiveData<Bitmap> getLocation() {
        return this.location;
    }

    public MutableLiveData<String> getNotes() {
        return this.notes;
    }

    public MutableLiveData<com.module.entities.invoice.InvoiceModuleConfig> getPayStatus() {
        return this.payStatus;
    }

    public MutableLiveData getPaymentAmount() {
        return this.paymentAmount;
    }

    public MutableLiveData<Bitmap> getQueueNumber() {
        return this.queueNumber;
    }

    public MutableLiveData<String> getDepartmentName() {
        return this.departmentName;
    }

    public MutableLiveData getOrderNo() {
        return this.orderNo;
    }

    public MutableLiveData getCancelReason() {
        return this.cancelReason;
    }

    public MutableLiveData getAppointmentTime() {
        return this.appointmentTime;
    }

    public MutableLiveData getDoctorName() {
        return this.doctorName;
    }

    public MutableLiveData getRegisterFee() {
        return this.registerFee;
    }
}
