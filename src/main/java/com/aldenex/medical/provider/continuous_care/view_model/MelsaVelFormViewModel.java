/*
 * Backs the continuous-care service form. It fetches an appointment's detail through
 * MelsaVelManager, then the patient (once) and the follow-up track list, and exposes each result
 * as LiveData for a view to observe, along with loading, saving and message flags. Saving the form
 * and changing the provider end by reloading through loadProviderDetail, which in turn calls
 * loadTrackList. Accepting and saving post an EventBus Message instead of, or before, that reload.
 * submitAppointment first reads an organization configuration flag to choose between publishing
 * the appointment id and updating the provider status.
 */
package com.aldenex.medical.provider.continuous_care.view_model;

import android.app.Application;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.config.ConfigUtils;
import app.core.BaseErrorHandler;
import app.core.InvoiceService;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.continuous_care.ContinuousAppointmentProviderDetail;
import com.module.data.model.continuous_care.ItemMelsaVelTrack;
import com.module.data.model.continuous_care.ServiceProviderStatusInfo;
import com.module.data.model.patient.ItemPatient;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;

import melsavel.api.MelsaVelManager;

import api.PatientApi;
import api.UserSession;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class MelsaVelFormViewModel extends NavBaseViewModel {
    /**
     * Raw-typed holder. setPatient, fed by onPatientLoaded, stores ItemPatient values here, and
     * loadProviderDetail tests it for null to decide whether to fetch the patient.
     */
    public final MutableLiveData patient = new MutableLiveData<>();
    public MutableLiveData getPatientLiveData(){
        return patient;
    }
    public final MutableLiveData<ContinuousAppointmentProviderDetail> providerDetail = new MutableLiveData<>();

    public MutableLiveData<ContinuousAppointmentProviderDetail> getProviderDetailLiveData() {
        return providerDetail;
    }
    /**
     * Raw-typed; setMessage stores String values here.
     */
    public final MutableLiveData message = new MutableLiveData<>();

    public MutableLiveData getMessageLiveData() {
        return message;
    }
    public final MutableLiveData<List<ItemMelsaVelTrack>> trackList = new MutableLiveData<>();

    public MutableLiveData<List<ItemMelsaVelTrack>> getTrackListLiveData() {
        return trackList;
    }
    /**
     * Raw-typed; setSaving stores Boolean values, and saveAndRefresh resets it to false once the
     * save succeeds.
     */
    public final MutableLiveData saving = new MutableLiveData<>();

    public MutableLiveData getSavingLiveData() {
        return saving;
    }

    public MelsaVelFormViewModel(@NonNull Application application) {
        super(application);
    }
    public final MutableLiveData<String> providerName = new MutableLiveData<>();
    public final MutableLiveData<String> appointmentId = new MutableLiveData<>();

    public MutableLiveData<String> getAppointmentIdLiveData() {
        return appointmentId;
    }

    public void setMessage(String message) {
        // setValue is LiveData's main-thread setter, so this and the other setters here must be
        // called on the main thread; the network callbacks below call them directly.
        this.message.setValue(message);
    }

    /**
     * Raw-typed; setProviderId stores String values here.
     */
    public final MutableLiveData providerId = new MutableLiveData<>();

    public MutableLiveData getProviderIdLiveData() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId.setValue(providerId);
    }

    /**
     * Raw-typed; setLoading stores Boolean values here.
     */
    public final MutableLiveData loading = new MutableLiveData<>();
    public MutableLiveData getLoadingLiveData() {
        return loading;
    }

    /**
     * Null until updateProviderStatus succeeds, and in this class it is assigned only there. It
     * receives the response data with its needNav flag already set to the value passed in. It is a
     * plain field, not LiveData, so nothing is notified when it changes.
     */
    public ServiceProviderStatusInfo providerStatusInfo;
    public ServiceProviderStatusInfo getProviderStatusInfo() {
        return providerStatusInfo;
    }

    public void setProviderName(String providerName) {
        this.providerName.setValue(providerName);
    }
    public MutableLiveData<String> getProviderNameLiveData() {
        return providerName;
    }

    private void loadPatient(String patientToken){
        // An empty or null token returns without a request, so the patient LiveData keeps its
        // current value.
        if (TextUtils.isEmpty(patientToken)) return;
        // The lambda forwards the result to onPatientLoaded, which casts the data to ItemPatient
        // and stores it.
        PatientApi.getInstance().getPatientItem(patientToken, (SuccessOnlyCallback) result -> onPatientLoaded(result));
    }

    public void setPatient(ItemPatient patient) {
        this.patient.setValue(patient);
    }

    public void setLoading(boolean loading) {
        this.loading.setValue(loading);
    }

    public final void onPatientLoaded(HttpResult result){
        setPatient((ItemPatient) result.getData());
    }

    public void setSaving(boolean saving) {
        this.saving.setValue(saving);
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId.setValue(appointmentId);
    }

    /**
     * Takes a raw List. loadTrackList passes the server list unchanged, or null on failure.
     */
    public void setTrackList(List param) {
        trackList.setValue(param);
    }

    public void submitAppointment(String id, String providerId, Context context) {
        showLoading();
        // Reads the single configuration entry 504100030 for the current session's organization
        // before deciding what to do with the appointment.
        InvoiceService.getInstance().getConfigurationListByIds(UserSession.getInstance().getOrganizationId(), new String[]{"504100030"}, new BaseErrorHandler(context){
            @Override
            public void onSuccess(HttpResult result) {
                // When the entry reads true, only the appointment id is published for observers.
                // Otherwise the provider status is updated with needNav false, which also reloads
                // the detail on success.
                if (ConfigUtils.getConfigBooleanFromResult(result, "504100030")) {
                    getAppointmentIdLiveData().setValue(id);
                }else {
                    updateProviderStatus(id, false, providerId, context);
                }
            }

            @Override
            public void onStart() {
                // hideLoading runs from the handler's onStart hook rather than from onSuccess, as
                // in the other BaseErrorHandler requests in this class.
                hideLoading();
            }
        });
    }

    /**
     * 保存表单后刷新详情
     */
    public void saveAndRefresh(String id, List fieldsSection, Context context) {
        // The form sections are passed through as a raw List together with the appointment id.
        MelsaVelManager.getInstance().completeAppointmentWithMedia(id, fieldsSection, new BaseErrorHandler(context){

            @Override
            public void onSuccess(HttpResult result) {
                // Only a successful result triggers the follow-up steps, in this order: the
                // EventBus Message with what 30303, then clearing saving, then a detail reload
                // with isContinue false. That reload leaves the first track record marked as not
                // continuing.
                if (result.isSuccess()){
                    Message message = Message.obtain();
                    message.what = 30303;
                    EventBus.getDefault().post(message);
                    setSaving(false);
                    // 刷新详情
                    loadProviderDetail(false, id,context);
                }
            }

            @Override
            public void onStart() {
                // Unlike the other handlers here, this one runs the base onStart before hiding the
                // loading state.
                super.onStart();
                hideLoading();
            }
        });
    }

    /**
     * 查询详情
     */
    public void loadProviderDetail(boolean isContinue, String id, Context context) {
        MelsaVelManager.getInstance().getServiceDetail(id, new BaseErrorHandler(context){
            @Override
            public void onSuccess(HttpResult result) {
                // The result is cast and used directly. The patient is requested only while the
                // patient LiveData is still null, so once a patient is set, later reloads don't
                // fetch it again.
                ContinuousAppointmentProviderDetail detail = (ContinuousAppointmentProviderDetail) result.getData();
                if (getPatientLiveData().getValue() == null) loadPatient(detail.getPatientId());
                // The detail is published before the track list request starts, and isContinue is
                // passed on to loadTrackList unchanged.
                setProviderDetail(detail);
                loadTrackList(isContinue, id);
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public void setProviderDetail(ContinuousAppointmentProviderDetail data) {
        providerDetail.setValue(data);
    }

    /**
     * 查询跟进列表
     */
    public void loadTrackList(boolean isContinue, String id) {
        // Requests the track list with the fixed code 500500001 and the appointment id. This uses
        // a SuccessOnlyCallback, so no loading state is touched.
        MelsaVelManager.getInstance().getTrackTraceList("500500001", id, new SuccessOnlyCallback(){

            @Override
            public void onSuccess(HttpResult result) {
                // Only the first record (index 0) carries the isContinue flag. An empty or null
                // list skips this step and is still published as is.
                if (!CollectionUtils.isEmptyList((List) result.getData())) {
                    ItemMelsaVelTrack record = (ItemMelsaVelTrack) ((List) result.getData()).get(0);
                    record.setContinueTrack(isContinue);
                }
                setTrackList((List) result.getData());
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {
                // Clearing to null on failure keeps observers from showing a stale list. The
                // result of the default handleFailure is returned unchanged.
                setTrackList(null);
                return SuccessOnlyCallback.super.handleFailure(result, t);
            }
        });
    }

    /** 接収任务 */
    public void acceptAppointment(String id, Context context) {
        showLoading();
        MelsaVelManager.getInstance().receiveAppointment(id, new BaseErrorHandler(context){
            @Override
            public void onSuccess(HttpResult result) {
                // On success a toast confirms acceptance, an EventBus Message with what 30302 is
                // posted, and the base view model's setNavFlag is called; the detail is not
                // reloaded here.
                ToastUtils.show(context, context.getString(R.string.appointment_accepted_successfully));
                Message msg = Message.obtain();
                msg.what = 30302;
                EventBus.getDefault().post(msg);
                setNavFlag();

            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /** 修改接诊人 */
    public void updateProviderStatus(String serviceId, boolean needNav, String id, Context context) {
        showLoading();
        // The manager receives id first and serviceId second, with needNav in between.
        MelsaVelManager.getInstance().updateServiceProviderStatus(id, serviceId, needNav, new BaseErrorHandler(context){
            @Override
            public void onSuccess(HttpResult result) {
                // 刷新详细信息
                if (result.isSuccess()){
                    // On success the detail is reloaded with id. needNav is then copied onto the
                    // response, when it is non-null, before the response is stored in
                    // providerStatusInfo.
                    loadProviderDetail(false, id,context);
                    if (result.getData() != null) {
                        ((ServiceProviderStatusInfo) result.getData()).setNeedNav(needNav);
                    }
                    providerStatusInfo = (ServiceProviderStatusInfo) result.getData();
                    setProviderName(serviceId);
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * These four have no setters in this class. Callers write the public fields directly, and each
     * holds null until then.
     */
    public final MutableLiveData<Boolean> actionVisibleLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> expandedLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> primaryTextLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> secondaryTextLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getActionVisibleLiveData() {
        return actionVisibleLiveData;
    }

    /** The loaded detail, which the form's binding reads under this name. */
    public MutableLiveData<ContinuousAppointmentProviderDetail> getDetailLiveData() {
        // Same instance as providerDetail, so setProviderDetail updates observers of both getters.
        return providerDetail;
    }

    public MutableLiveData<Boolean> getExpandedLiveData() {
        return expandedLiveData;
    }

    public MutableLiveData<String> getPrimaryTextLiveData() {
        return primaryTextLiveData;
    }

    public MutableLiveData<String> getSecondaryTextLiveData() {
        return secondaryTextLiveData;
    }
}
