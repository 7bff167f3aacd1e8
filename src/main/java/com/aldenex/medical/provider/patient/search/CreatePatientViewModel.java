/*
 * Holds the create-patient form values and the outcomes of two network calls as LiveData for
 * CreatePatientFragment. sendVerifyCode and createPatient each show a loading state and call
 * PatientRepository with a BaseErrorHandler subclass. That subclass keeps the response in a field
 * of its own and publishes it from onStart, where it also hides the loading state.
 */
package com.aldenex.medical.provider.patient.search;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.CreatePatientRequest;
import com.module.data.model.patient.ItemPatient;
import com.aldenex.medical.provider.patient.PatientRepository;

import app.net.HttpResult;

public class CreatePatientViewModel extends NavBaseViewModel {

    public final MutableLiveData<String> name = new MutableLiveData<>();
    public final MutableLiveData<String> identity = new MutableLiveData<>();
    public final MutableLiveData<String> phone = new MutableLiveData<>();
    public final MutableLiveData<String> verifyCode = new MutableLiveData<>();
    /**
     * Published after each code request; true only when the response data was Boolean.TRUE.
     */
    public final MutableLiveData<Boolean> verifyCodeSent = new MutableLiveData<>();
    /**
     * Published after each create request; it can be null, and the fragment ignores null.
     */
    public final MutableLiveData<ItemPatient> patientResult = new MutableLiveData<>();

    public CreatePatientViewModel(@NonNull Application application) {
        super(application);
    }

    public void createPatient(Context context, String name, String identity,
                       String phone, String verifyCode) {
        showLoading();
        CreatePatientRequest params = new CreatePatientRequest(name, identity, phone, verifyCode);
        // The handler keeps the patient from onSuccess, and onStart publishes whatever the field
        // holds at that moment, which is null if onSuccess has not run. setValue must be called on
        // the main thread.
        PatientRepository.getInstance().createPatient(params, new BaseErrorHandler(context) {

            public ItemPatient patient;

            @Override
            public void onSuccess(HttpResult params) {
                this.patient = (ItemPatient) params.getData();
            }

            @Override
            public void onStart() {
                CreatePatientViewModel.this.hideLoading();
                CreatePatientViewModel.this.getPatientResult().setValue(patient);
            }
        });
    }

    public MutableLiveData<String> getName() {
        return name;
    }

    public MutableLiveData<String> getIdentity() {
        return identity;
    }

    public MutableLiveData<String> getPhone() {
        return phone;
    }

    public MutableLiveData<String> getVerifyCode() {
        return verifyCode;
    }

    public MutableLiveData<Boolean> getVerifyCodeSent() {
        return verifyCodeSent;
    }

    public void sendVerifyCode(Context context, String phone) {
        showLoading();
        PatientRepository.getInstance().sendIdentifyCode(phone, new BaseErrorHandler(context) {

            public boolean success;

            @Override
            public void onSuccess(HttpResult params) {
                // Any data other than Boolean.TRUE, including null or a non-Boolean value, counts
                // as failure.
                this.success = Boolean.TRUE.equals(params.getData());
            }

            @Override
            public void onStart() {
                CreatePatientViewModel.this.hideLoading();
                CreatePatientViewModel.this.getVerifyCodeSent().setValue(success);
            }
        });
    }

    /**
     * Called from the fragment's dialog callbacks; setValue must run on the main thread.
     */
    public void setName(String result) {
        getName().setValue(result);
    }

    public void setIdentity(String result) {
        getIdentity().setValue(result);
    }

    public void setPhone(String result) {
        getPhone().setValue(result);
    }

    public MutableLiveData<ItemPatient> getPatientResult() {
        return patientResult;
    }
}
