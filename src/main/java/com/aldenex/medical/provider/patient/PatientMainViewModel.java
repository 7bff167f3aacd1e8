/*
 * Holds the patient home screen's state as LiveData and fills it from remote calls keyed by a
 * patient id. Each load method calls showLoading and starts one request. Its anonymous callback
 * stores the result in its own field in onSuccess, then in onStart hides the loading state and
 * publishes that field to one or more holders. Several results go to two or three holders at once,
 * a raw one and the typed mirrors declared at the bottom, so observers of any of them see the same
 * value. loadAll starts seven of these requests together, while the follow-up, favorite, copy and
 * send calls are started on their own.
 */
package com.aldenex.medical.provider.patient;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.followup.SendWeChatRequest;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.base.BasePager;
import com.module.entities.followup.PatientWithoutSendList;
import com.module.entities.patient.Patient;
import com.module.util.CollectionUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;
import com.module.data.model.entrance.ItemEntrance;

import app.followup.FollowUpRepository;

import app.api.HealthRecordService;

import api.UserSession;
import api.PatientApi;

public class PatientMainViewModel extends NavBaseViewModel {

    /**
     * Raw-typed holders; the getters below hand most of them out with the element types callers
     * observe, e.g. flagLiveData as Boolean and patientLiveData as ItemPatient.
     */
    public final MutableLiveData patientLiveData = new MutableLiveData();
    public final MutableLiveData flagLiveData = new MutableLiveData();
    public final MutableLiveData textLiveData = new MutableLiveData();
    public final MutableLiveData visitListLiveData = new MutableLiveData();
    public final MutableLiveData enabledLiveData = new MutableLiveData();
    public final MutableLiveData referralListLiveData = new MutableLiveData();
    public final MutableLiveData reportListLiveData = new MutableLiveData();

    public final MutableLiveData documentListLiveData = new MutableLiveData();
    public final MutableLiveData configLiveData = new MutableLiveData();
    public final MutableLiveData favoriteLiveData = new MutableLiveData();
    public final MutableLiveData resultLiveData = new MutableLiveData();

    public final MutableLiveData copyLiveData = new MutableLiveData();

    public final MutableLiveData hasRecordsLiveData = new MutableLiveData();
    public final MutableLiveData sentLiveData = new MutableLiveData();
    /**
     * Holds the PatientWithoutSendList from sendWeChat, exposed through
     * getWithoutSendListLiveData; it is separate from referralListLiveData, which holds the list
     * given to setReferralList.
     */
    public final MutableLiveData referralLiveData = new MutableLiveData();

    public PatientMainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reads through the current patient value, so it returns null until loadPatient has published
     * a patient, or if it published null.
     */
    public String getPatientUserId() {
        Patient patient = getPatient();
        return patient == null ? null : patient.getUserId();
    }

    public ItemPatient getPatient() {
        return getPatientLiveData().getValue();
    }

    public MutableLiveData<PatientWithoutSendList> getWithoutSendListLiveData() {
        return referralLiveData;
    }

    public MutableLiveData<List<ItemEntrance>> getReportListLiveData() {
        return reportListLiveData;
    }

    public MutableLiveData getTextLiveData() {
        return textLiveData;
    }

    public MutableLiveData<Integer> getSentLiveData() {
        return sentLiveData;
    }

    public MutableLiveData getEnabledLiveData() {
        return enabledLiveData;
    }

    public MutableLiveData<Boolean> getFavoriteLiveData() {
        return favoriteLiveData;
    }

    /**
     * A flag that was never loaded or was set to null counts as not flagged, so toggleFavorite
     * then sends add.
     */
    public boolean isFlagged() {
        return Boolean.TRUE.equals(getFlagLiveData().getValue());
    }

    /**
     * Fetches a string through listAllergyRecords and publishes it to both resultLiveData and
     * titleText; onStart publishes whatever the field holds at that moment, null if onSuccess has
     * not stored a value.
     */
    public final void loadText(String patientId) {
        showLoading();
        HealthRecordService.getInstance().listAllergyRecords(patientId, new SuccessOnlyCallback() {

            public String value;

            @Override
            public void onSuccess(HttpResult httpResult) {
                value = (String) httpResult.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getResultLiveData().setValue(value);
                titleText.setValue(value);
            }
        });
    }

    /**
     * Publishes true only when the response data equals Boolean.TRUE; a null or non-Boolean
     * payload gives false, as does a field onSuccess never set.
     */
    public final void loadFlag(String patientId) {
        showLoading();
        PatientRepository.getInstance().isPatientFavorite(patientId, new SuccessOnlyCallback() {

            public boolean flagged;

            @Override
            public void onSuccess(HttpResult httpResult) {
                flagged = Boolean.TRUE.equals(httpResult.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
                getFlagLiveData().setValue(flagged);
            }
        });
    }

    public final void loadConfig(String patientId) {
        // The seven codes sent as displayConfig with the request; the returned BaseConfigMap is
        // published whole to configLiveData.
        String[] displayConfig = {
                "500400113",
                "500400108",
                "500500064",
                "500500069",
                "503400029",
                "500400077",
                "500500003"};
        showLoading();
        PatientApi.getInstance().loadConsultationData(patientId, displayConfig, new SuccessOnlyCallback() {

            public BaseConfigMap value;

            @Override
            public void onSuccess(HttpResult httpResult) {
                value = (BaseConfigMap) httpResult.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getConfigLiveData().setValue(value);
            }
        });
    }

    /**
     * Publishes an ItemPatient; getPatient, getPatientUserId, getPatientResidentIdNormal and
     * getNameCN all read this value, so they return null until it arrives.
     */
    public void loadPatient(String patientId) {
        showLoading();
        PatientApi.getInstance().getPatientItem(patientId, new SuccessOnlyCallback() {

            public ItemPatient value;

            @Override
            public void onSuccess(HttpResult httpResult) {
                value = (ItemPatient) httpResult.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getPatientLiveData().setValue(value);
            }
        });
    }

    /**
     * Starts seven independent requests in this order, but each result is published when its own
     * callback runs, so observers cannot rely on arrival order; each call also turns loading on
     * and off by itself.
     */
    public void loadAll(String patientId) {
        loadPatient(patientId);
        loadFlag(patientId);
        loadPhone(patientId);
        loadVisits(patientId);
        loadEnabled(patientId);
        loadText(patientId);
        loadConfig(patientId);
    }

    /**
     * The same list is published to visitListLiveData, medicalList and tagList, so all three
     * observers see one menu-tag result.
     */
    public void loadVisits(String patientId) {
        showLoading();
        PatientRepository.getInstance().getPatientMenuTags(patientId, new SuccessOnlyCallback() {

            public List value;

            @Override
            public void onSuccess(HttpResult httpResult) {
                value = (List) httpResult.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getVisitListLiveData().setValue(value);
                medicalList.setValue(value);
                tagList.setValue(value);
            }
        });
    }

    /**
     * Fetches the patient's common health issue name through getPatientCommonHealthIssueName and
     * publishes it to both textLiveData and phoneText.
     */
    public final void loadPhone(String patientId) {
        showLoading();
        PatientApi.getInstance().getPatientCommonHealthIssueName(patientId, new SuccessOnlyCallback() {

            public String value;

            @Override
            public void onSuccess(HttpResult httpResult) {
                value = (String) httpResult.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getTextLiveData().setValue(value);
                phoneText.setValue(value);
            }
        });
    }

    /**
     * Same Boolean.TRUE rule as loadFlag; the result feeds enabledLiveData and its typed mirror
     * flagState, not flagLiveData.
     */
    public final void loadEnabled(String patientId) {
        showLoading();
        PatientRepository.getInstance().checkPatientTagAccess(patientId, new SuccessOnlyCallback() {

            public boolean enabled;

            @Override
            public void onSuccess(HttpResult httpResult) {
                enabled = Boolean.TRUE.equals(httpResult.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
                getEnabledLiveData().setValue(enabled);
                flagState.setValue(enabled);
            }
        });
    }

    /**
     * Uses setValue, so callers must be on the main thread; the list goes to the raw holder and to
     * its mirror hisRecords.
     */
    public void setReferralList(List list) {
        getReferralListLiveData().setValue(list);
        hisRecords.setValue(list);
    }

    /**
     * Unlike the other two list setters, this one has no mirror holder.
     */
    public void setDocumentList(List items) {
        getDocumentListLiveData().setValue(items);
    }

    public void setReportList(List list) {
        getReportListLiveData().setValue(list);
        docList.setValue(list);
    }

    /**
     * Sends remove when isFlagged is true and add otherwise, e.g. a flag of false or null sends
     * add. The answer goes to favoriteLiveData only; flagLiveData is not changed here, so
     * isFlagged reflects the new state only after loadFlag runs again.
     */
    public void toggleFavorite(Context context, String patientId) {
        showLoading();
        PatientRepository.getInstance().setPatientFavorite(patientId, isFlagged() ? "remove" : "add", new BaseErrorHandler(context) {

            public boolean favorite;

            @Override
            public void onSuccess(HttpResult httpResult) {
                favorite = Boolean.TRUE.equals(httpResult.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
                getFavoriteLiveData().setValue(favorite);
            }
        });
    }

    /**
     * Asks which patients in a one-element list, scoped to the session's context organization,
     * cannot be sent a message; type is not sent but echoed to sentLiveData once the answer
     * arrives.
     */
    public void sendWeChat(String patientId, int type) {
        showLoading();
        SendWeChatRequest request = new SendWeChatRequest();
        List<String> idList = new ArrayList<>();
        idList.add(patientId);
        request.setOrganizationId(UserSession.getInstance().getContextOrganizationId());
        request.setPatientIdList(idList);
        PatientApi.getInstance().listPatientsUnableToSendMessage(request, new SuccessOnlyCallback() {
            public PatientWithoutSendList value;

            @Override
            public void onSuccess(HttpResult httpResult) {
                value = (PatientWithoutSendList) httpResult.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                // The without-send list is published before sentLiveData, so an observer reacting
                // to sentLiveData can already read the list.
                getWithoutSendListLiveData().setValue(value);
                getSentLiveData().setValue(type);
            }
        });
    }

    /**
     * The cast keeps a null payload as null, so copyLiveData can hold null as well as true or
     * false.
     */
    public void loadCopyState(Context context, String patientId) {
        showLoading();
        FollowUpRepository.getInstance().checkApplyFollowup(patientId, new BaseErrorHandler(context) {
            public Boolean copyState;
            @Override
            public void onSuccess(HttpResult httpResult) {
                copyState = (Boolean) httpResult.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getCopyLiveData().setValue(copyState);
            }
        });
    }

    public MutableLiveData getResultLiveData() {
        return resultLiveData;
    }

    public MutableLiveData<Boolean> getCopyLiveData() {
        return copyLiveData;
    }

    /**
     * Only checks whether anything came back: true when the pager is non-null and its entity list
     * is non-empty, e.g. a null pager or an empty list gives false.
     */
    public void loadHasRecords(String patientId) {
        showLoading();
        FollowUpRepository.getInstance().getAutoMatchingFollowupPlans(patientId, null, 1, 1, new SuccessOnlyCallback() {


            public boolean hasRecords;

            @Override
            public void onSuccess(HttpResult httpResult) {
                BasePager pager = (BasePager) httpResult.getData();
                hasRecords = pager != null && !CollectionUtils.isEmptyList(pager.getEntityList());
            }

            @Override
            public void onStart() {
                hideLoading();
                getHasRecordsLiveData().setValue(hasRecords);
            }
        });
    }

    public MutableLiveData<Boolean> getFlagLiveData() {
        return flagLiveData;
    }

    public MutableLiveData<List<ItemEntrance>> getReferralListLiveData() {
        return referralListLiveData;
    }

    public MutableLiveData<Boolean> getHasRecordsLiveData() {
        return hasRecordsLiveData;
    }

    public MutableLiveData<List<ItemEntrance>> getDocumentListLiveData() {
        return documentListLiveData;
    }

    public MutableLiveData<BaseConfigMap> getConfigLiveData() {
        return configLiveData;
    }

    public MutableLiveData<ItemPatient> getPatientLiveData() {
        return patientLiveData;
    }

    public String getPatientResidentIdNormal() {
        Patient patient = getPatient();
        return patient == null ? null : patient.getPatientResidentIDNormal();
    }

    public String getNameCN() {
        Patient patient = getPatient();
        return patient == null ? null : patient.getNameCN();
    }

    public MutableLiveData<List<ItemEntrance>> getVisitListLiveData() {
        return visitListLiveData;
    }

    /**
     * Typed mirrors written together with the raw holders: docList by setReportList, flagState by
     * loadEnabled, hisRecords by setReferralList, medicalList and tagList by loadVisits, phoneText
     * by loadPhone, titleText by loadText.
     */
    public final MutableLiveData<List> docList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> flagState = new MutableLiveData<>();
    public final MutableLiveData<List> hisRecords = new MutableLiveData<>();
    public final MutableLiveData<List> medicalList = new MutableLiveData<>();
    public final MutableLiveData<String> phoneText = new MutableLiveData<>();
    public final MutableLiveData<List> tagList = new MutableLiveData<>();
    public final MutableLiveData<String> titleText = new MutableLiveData<>();

    public MutableLiveData<List> getDocList() {
        return docList;
    }

    public MutableLiveData<Boolean> getFlagState() {
        return flagState;
    }

    public MutableLiveData<List> getHisRecords() {
        return hisRecords;
    }

    public MutableLiveData<List> getMedicalList() {
        return medicalList;
    }

    public MutableLiveData<String> getPhoneText() {
        return phoneText;
    }

    public MutableLiveData<List> getTagList() {
        return tagList;
    }

    public MutableLiveData<String> getTitleText() {
        return titleText;
    }
}
