/*
 * Holds the transfer form's state and runs its three requests: the patient, the organizations
 * allowed for a type, and the order submission. Each request shows loading first. Its callback
 * keeps the response in its own fields and, in onStart, hides loading and publishes those fields
 * to a LiveData. submit reports a Pair of status and message: 1 when onSuccess ran, or 2 with the
 * server message for a failure with code 501. Any other failure goes to the base handler and
 * leaves the int default 0 with no message.
 */
package com.aldenex.medical.provider.medical_order.procedure.transfer;

import android.app.Application;
import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.CreateTransferProcedureRequest;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.base.WheelPickerData;

import app.net.HttpResult;

import java.util.List;

import api.ErrorToastHandler;
import api.PatientApi;

import app.procedure.ProcedureRepository;

public class CreateTransferProcedureViewModel extends NavBaseViewModel {
    /**
     * Saved by the fragment in onStop and set back to null once the view has scrolled back.
     */
    public final MutableLiveData<Integer> scrollPosition = new MutableLiveData<>();
    /**
     * Read by the fragment's submit, where it must contain more than whitespace; the comment field
     * below may be empty.
     */
    public final MutableLiveData<String> reason = new MutableLiveData<>();
    public final MutableLiveData<String> comment = new MutableLiveData<>();
    public final MutableLiveData<ItemPatient> patient = new MutableLiveData<>();
    public final MutableLiveData<List<WheelPickerData>> organizations = new MutableLiveData<>();
    public final MutableLiveData<WheelPickerData> selectedOrganization = new MutableLiveData<>();
    /**
     * Status and message of the last submission, handled by the fragment's onSubmitResult.
     */
    public final MutableLiveData<Pair<Integer, String>> result = new MutableLiveData<>();

    public CreateTransferProcedureViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getComment() {
        return comment;
    }

    public MutableLiveData<List<WheelPickerData>> getOrganizations() {
        return organizations;
    }

    public MutableLiveData<Pair<Integer, String>> getResult() {
        return result;
    }

    public void loadOrganizations(Context context, String typeId) {
        showLoading();
        ProcedureRepository.getInstance()
                .loadAllowedOrganizations(typeId,
                        new ErrorToastHandler(context) {
                            public List<WheelPickerData> organizationList;

                            @Override
                            public void onStart() {
                                hideLoading();
                                // organizationList stays null unless onSuccess has set it, and
                                // that value is published as is.
                                getOrganizations().setValue(organizationList);
                            }

                            @Override
                            public void onSuccess(HttpResult result) {
                                // The data is cast without a check, so the response must hold a
                                // List of WheelPickerData.
                                organizationList =
                                        (List<WheelPickerData>) result.getData();
                            }
                        });
    }

    public void setSelectedOrganization(WheelPickerData value) {
        getSelectedOrganization().setValue(value);
    }

    public MutableLiveData<WheelPickerData> getSelectedOrganization() {
        return selectedOrganization;
    }

    public void loadPatient(Context context, String id) {
        showLoading();

        // Called with the patient id from the fragment's arguments; patientItem stays null unless
        // onSuccess sets it.
        PatientApi.getInstance().getPatientItem(id,
                new BaseErrorHandler(context) {
                    public ItemPatient patientItem;

                    @Override
                    public void onStart() {
                        hideLoading();
                        getPatient().setValue(patientItem);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        patientItem = (ItemPatient) result.getData();
                    }
                });
    }

    public MutableLiveData<ItemPatient> getPatient() {
        return patient;
    }

    public MutableLiveData<String> getReason() {
        return reason;
    }

    public MutableLiveData<Integer> getScrollPosition() {
        return scrollPosition;
    }

    public void submit(Context context, CreateTransferProcedureRequest request) {
        showLoading();

        ProcedureRepository.getInstance().createTransferProcedure(request,
                new BaseErrorHandler(context) {
                    public int status;
                    public String message;

                    @Override
                    public void onStart() {
                        hideLoading();
                        getResult().setValue(new Pair<>(status, message));
                    }

                    @Override
                    public boolean handleFailure(HttpResult result, Throwable throwable) {
                        // Only a result with code 501 becomes status 2 with its message. A null
                        // result or any other code goes to BaseErrorHandler, and the status then
                        // stays 0.
                        if (result == null || result.getCode() != 501) {
                            return super.handleFailure(result, throwable);
                        }

                        message = result.getMessage();
                        status = 2;
                        return false;
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        // Success sets only the status, so the message in the reported pair stays
                        // null.
                        status = 1;
                    }
                });
    }
}
