/*
 * Holds the state of the create-consultation form and talks to the backend for it. Form fields
 * live in LiveData: the patient, a hand-entered patient's name, age and phone, the date, time,
 * length, reason and note. The chosen providers are kept in a plain list. loadPatientVisit fetches
 * the consultation config and, given a patient XID, the patient; createVisit submits a prepared
 * request. Each network callback keeps the response data from onSuccess in its own field, then in
 * onStart hides the loading indicator and publishes that field to the matching LiveData.
 */
package com.aldenex.medical.provider.visit.consultation;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.CreateConsultationVisitRequest;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.visit.Visit;
import com.module.data.model.visit.consultation.ConsultationVisitConfig;

import app.visit.VisitRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.List;

import api.PatientApi;
import api.ErrorToastHandler;

public class CreateConsultationVisitViewModel extends NavBaseViewModel {

    private final MutableLiveData typeLiveData = new MutableLiveData<>();
    private final MutableLiveData<ConsultationVisitConfig> visitConfig = new MutableLiveData<>();
    private final MutableLiveData<Integer> visitLength = new MutableLiveData<>();

    /**
     *  病人信息
     */
    private final MutableLiveData<ItemPatient> patientLiveData = new MutableLiveData<>();
    /**
     * 新建会诊成功的视图控制
     */
    private final MutableLiveData<Visit> visitLiveData = new MutableLiveData<>();
    /*设置会诊时间*/
    private final MutableLiveData<String> visitTime = new MutableLiveData<>();
    /*处理可能存在的临时病人输入的信息*/
    private final MutableLiveData<String> patientXidLiveData = new MutableLiveData<>();
    /*设置会诊日期*/
    private final MutableLiveData<String> visitDate = new MutableLiveData<>();

    /*设置会诊原因*/
    private final MutableLiveData<String> visitReason = new MutableLiveData<>();

    /*处理可能存在的临时病人输入的信息*/
    private final MutableLiveData<CharSequence> nameCnLiveData = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> nameEnLiveData = new MutableLiveData<>();
    private final MutableLiveData<CharSequence> ageLiveData = new MutableLiveData<>();
    /**
     * These are free-typed details kept as CharSequence straight from text input; the getters
     * below turn them into Strings.
     */
    private final MutableLiveData<CharSequence> phoneLiveData = new MutableLiveData<>();

    /*处理在线会诊注意事项的输入*/
    private final MutableLiveData<CharSequence> noteLiveData = new MutableLiveData<>();

    /**
     * A plain field, not LiveData: setting it notifies no observer, and it holds the caller's list
     * itself rather than a copy.
     */
    private List selectedProviders;

    public CreateConsultationVisitViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Null until loadPatient has published a patient.
     */
    public ItemPatient getPatient() {
        return getPatientLiveData().getValue();
    }

    public MutableLiveData getTypeLiveData() {
        return typeLiveData;
    }

    public List getSelectedProviders() {
        return selectedProviders;
    }

    public MutableLiveData<Integer> getVisitLength() {
        return visitLength;
    }

    public MutableLiveData<ConsultationVisitConfig> getVisitConfig() {
        return visitConfig;
    }

    public MutableLiveData<String> getVisitTime() {
        return visitTime;
    }

    public MutableLiveData<String> getVisitDate() {
        return visitDate;
    }

    public MutableLiveData<String> getVisitReason() {
        return visitReason;
    }

    /**
     * The config is always requested, but the patient only for a non-null, non-empty XID. The
     * patient request passes no name, so the placeholder used when the fetch yields nothing has
     * none.
     */
    public void loadPatientVisit(Context context, String patientXID, String info) {
        loadVisitConfig(info);
        if (!TextUtils.isEmpty(patientXID)) {
            loadPatient(context, patientXID, null);
        }
    }


    public void loadVisitConfig(String infoXid) {
        // Shown here and hidden in the callback's onStart.
        showLoading();
        VisitRepository.getInstance()
                .getConsultationVisitConfig(infoXid, new SuccessOnlyCallback() {

                    // Stays null until onSuccess stores the server's data, so onStart publishes
                    // null if it has not.
                    ConsultationVisitConfig config;

                    @Override
                    public void onStart() {
                        hideLoading();
                        getVisitConfig().setValue(config);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                            // The data is cast directly, so it has to be a
                            // ConsultationVisitConfig.
                            config = (ConsultationVisitConfig) result.getData();
                    }
                });
    }

    /**
     * The name is used only for the placeholder; a fetched patient keeps its own name.
     */
    public void loadPatient(Context context, String patientXID, String patientName) {
        showLoading();
        PatientApi.getInstance().getPatientItem(patientXID, new ErrorToastHandler(context) {

            ItemPatient patient;

            @Override
            public void onStart() {
                hideLoading();
                // Without a fetched patient, a placeholder carrying the requested XID and name is
                // published, so observers get a non-null patient either way.
                if (patient == null) {
                    patient = new ItemPatient();
                    patient.setXID(patientXID);
                    patient.setNameCN(patientName);
                }
                getPatientLiveData().setValue(patient);
            }

            @Override
            public void onSuccess(HttpResult result) {
                patient = (ItemPatient) result.getData();
            }
        });
    }


    /**
     * These setters call setValue, which LiveData allows only on the main thread.
     */
    public void setPatientXid(String xid) {
        getPatientXidLiveData()
                .setValue(xid);
    }

    public void setNameCn(CharSequence name) {
        getNameCnLiveData()
                .setValue(name);
    }

    public void setNameEn(CharSequence name) {
        getNameEnLiveData()
                .setValue(name);
    }

    public void setAge(CharSequence age) {
        getAgeLiveData()
                .setValue(age);
    }

    public void setPhone(CharSequence phone) {
        getPhoneLiveData()
                .setValue(phone);
    }

    public void setNote(CharSequence note) {
        getNoteLiveData().setValue(note);
    }

    public void setSelectedProviders(List providers) {
        this.selectedProviders = providers;
    }

    public void setVisitLength(int length) {
        getVisitLength().setValue(length);
    }

    public void setVisitTime(String time) {
        getVisitTime().setValue(time);
    }


    /**
     * Publishes the created Visit to visitLiveData, which observers take as the outcome of
     * creation. A null visit is published when onSuccess stored none.
     */
    public void createVisit(Context context, CreateConsultationVisitRequest request) {
        VisitRepository.getInstance()
                .createConsultationVisit(request, new BaseErrorHandler(context) {

                    Visit visit;

                    @Override
                    public void onStart() {
                        hideLoading();
                        getVisitLiveData().setValue(visit);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        visit = (Visit) result.getData();
                    }
                });
    }



    /**
     * Observed to react when createVisit completes.
     */
    public MutableLiveData<Visit> getVisitLiveData() {
        return visitLiveData;
    }


    public MutableLiveData<String> getPatientXidLiveData() {
        return patientXidLiveData;
    }


    public MutableLiveData<CharSequence> getNameCnLiveData() {
        return nameCnLiveData;
    }

    /**
     * Converts the stored CharSequence to a String and keeps null as null; getNameEn, getAge,
     * getPhone and getNote do the same for their fields.
     */
    public String getNameCn() {
        CharSequence charSequence = getNameCnLiveData().getValue();
        return charSequence == null ? null : charSequence.toString();
    }


    public MutableLiveData<CharSequence> getNameEnLiveData() {
        return nameEnLiveData;
    }

    public String getNameEn() {
        CharSequence charSequence = getNameEnLiveData().getValue();
        return charSequence == null ? null : charSequence.toString();
    }


    public MutableLiveData<CharSequence> getAgeLiveData() {
        return ageLiveData;
    }


    public String getAge() {
        CharSequence age = getAgeLiveData().getValue();
        return age == null ? null : age.toString();
    }



    public MutableLiveData<CharSequence> getPhoneLiveData() {
        return phoneLiveData;
    }

    public String getPhone() {
        CharSequence phone = getPhoneLiveData().getValue();
        return phone == null ? null : phone.toString();
    }


    /**
     * Filled by loadPatient's callback with either the fetched patient or a placeholder.
     */
    public MutableLiveData<ItemPatient> getPatientLiveData() {
        return patientLiveData;
    }




    public MutableLiveData<CharSequence> getNoteLiveData() {
        return noteLiveData;
    }

    /**
     * Returns null when no note has been entered.
     */
    public String getNote() {
        CharSequence note = getNoteLiveData().getValue();
        return note == null ? null : note.toString();
    }
}
