/*
 * Backs a page that creates or edits a visit note. initVisitNote fetches the dropdown attribute
 * options into visitNoteEntity and, depending on role, a voice config into a plain field.
 * createVisitNote builds a new RequestSaveVisitNote from new media ids, the loaded options' text
 * and fields copied from the caller's UpdateVisitNoteRequest. updateVisitNote instead fills the
 * caller's request with the option objects and appends the media. Both read visitNoteEntity
 * without a null check, so the options must have loaded first. On a true result each posts an
 * EventBus Message and sets a success LiveData.
 */
package com.module.common.ui.visit.visit_note_manage.view_model;

import android.app.Application;
import android.content.Context;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.RequestSaveVisitNote;
import com.module.data.http.request.UpdateVisitNoteRequest;
import com.module.data.model.visit.visit_note_manage.ItemVisitNoteMediaEntity;
import com.module.data.model.visit.visit_note_manage.UploadVisitNoteEntity;
import com.module.entities.voice.VoiceConfig;
import com.module.util.CollectionUtils;

import app.net.HttpResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import visitnote.VisitNoteRepository;

import app.config.RoleUtils;

import api.PatientApi;

public class UploadVisitNoteViewModel extends NavBaseViewModel {

    public UploadVisitNoteViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Set only by createVisitNote, and only for the patient role.
     */
    public final MutableLiveData<Boolean> submitSuccess = new MutableLiveData<>();

    public MutableLiveData<Boolean> getSubmitSuccess() {
        return submitSuccess;
    }

    /**
     * Written only by setProgress. getMaxLength returns this same LiveData, so both names share
     * one value.
     */
    public final MutableLiveData<Integer> progress = new MutableLiveData<>();

    public MutableLiveData<Integer> getProgress() {
        return progress;
    }

    public final MutableLiveData<UploadVisitNoteEntity> visitNoteEntity = new MutableLiveData<>();

    public MutableLiveData<UploadVisitNoteEntity> getVisitNoteEntity() {
        return visitNoteEntity;
    }

    public final MutableLiveData<Boolean> updateSuccess = new MutableLiveData<>();

    public MutableLiveData<Boolean> getUpdateSuccess() {
        return updateSuccess;
    }

    /**
     * Null until one of the config callbacks runs. Whichever loader runs stores the result's data
     * here directly.
     */
    public VoiceConfig voiceConfig;

    public VoiceConfig getVoiceConfig() {
        return voiceConfig;
    }

    /*************************数据逻辑****************************/

    public void initVisitNote(String visitNoteId) {
        // The options and voice config requests go out together. The patient role uses
        // getSpeechRecognitionConfiguration and every other role uses getConsultationSpeechConfiguration.
        requestVisitNote(visitNoteId);
        if (RoleUtils.isPatient()) {
            loadDefaultVoiceConfig();
        } else {
            loadVoiceConfig();
        }
    }

    /**
     * Casts the result data and publishes it. Null data publishes null, which the create and
     * update paths would then dereference.
     */
    public final void onVisitNoteLoaded(HttpResult result) {
        setVisitNoteEntity((UploadVisitNoteEntity) result.getData());
    }

    /**
     * Same effect as onVoiceConfigLoaded; the two differ only in which request calls them.
     */
    public final void onDefaultVoiceConfigLoaded(HttpResult result) {
        voiceConfig = (VoiceConfig) result.getData();
    }

    public final void onVoiceConfigLoaded(HttpResult result) {
        voiceConfig = (VoiceConfig) result.getData();
    }

    // 首先获取下拉框数据
    public final void requestVisitNote(String id) {
        VisitNoteRepository.getInstance().getAttributeTypeList(id, result -> onVisitNoteLoaded(result));
    }

    public final void loadDefaultVoiceConfig() {
        api.PatientApi.getInstance().getSpeechRecognitionConfiguration(result -> onDefaultVoiceConfigLoaded(result));
    }

    public final void loadVoiceConfig() {
        api.PatientApi.getInstance().getConsultationSpeechConfiguration(result -> onVoiceConfigLoaded(result));
    }

    public void setProgress(int value) {
        progress.setValue(value);
    }

    public void setVisitNoteEntity(UploadVisitNoteEntity entity) {
        visitNoteEntity.setValue(entity);
    }

    // 创建病历
    public void createVisitNote(Context context, String organizationId, List<String> newMediaId, UpdateVisitNoteRequest request1) {

        // A new request each call, so fields not set below stay at their defaults.
        RequestSaveVisitNote request = new RequestSaveVisitNote();
        // Each new id becomes a media entry carrying only that id. With no ids, uploadMedia is
        // never set on the request.
        if (!CollectionUtils.isEmptyList(newMediaId)) {
            List<ItemVisitNoteMediaEntity> uploadMedia = new ArrayList<>();
            for (String value : newMediaId) {
                uploadMedia.add(new ItemVisitNoteMediaEntity(value, null, null));
            }
            request.setUploadMedia(uploadMedia);
        }

        // Must already hold the options loaded by requestVisitNote.
        UploadVisitNoteEntity visitNote = getVisitNoteEntity().getValue();

        // 预设选项
        if (visitNote.getTreatmentPhase() != null) {
            // Each preset option is copied as its text only. An option the user left null is
            // skipped, leaving that request field unset.
            request.setTreatmentPhase(visitNote.getTreatmentPhase().getMedicalRecordAttributeText());
        }

        if (visitNote.getTreatmentTime() != null) {
            request.setTreatmentTime(visitNote.getTreatmentTime().getMedicalRecordAttributeText());
        }

        if (visitNote.getTreatmentWay() != null) {
            request.setTreatmentWay(visitNote.getTreatmentWay().getMedicalRecordAttributeText());
        }

        if (visitNote.getMedicalRecordDescription() != null) {
            request.setMedicalRecordDescription(visitNote.getMedicalRecordDescription().getMedicalRecordAttributeText());
        }

        if (visitNote.getMedicalRecordURL() != null) {
            request.setMedicalRecordURL(visitNote.getMedicalRecordURL().getMedicalRecordAttributeText());
        }

        // The diagnosis texts and the attribute type list come from request1, so request1 must be
        // non-null.
        request.setMedicalRecordClinicalDiagnosisText(request1.getMedicalRecordClinicalDiagnosisText());
        request.setMedicalRecordPathologicalDiagnosisText(request1.getMedicalRecordPathologicalDiagnosisText());
        request.setMedicalRecordAttributeTypeVoList(request1.getMedicalRecordAttributeTypeVoList());
        request.setOrganizationId(organizationId);

        VisitNoteRepository.getInstance()
                .saveVisitNote(request, new BaseErrorHandler(context) {
                    @Override
                    public void onSuccess(HttpResult result) {
                        // Only a true result acts. Code 29030 on EventBus marks a create, and
                        // update posts 29031, so listeners can tell the two apart.
                        if ((Boolean) result.getData()) {
                            Message message = Message.obtain();
                            message.what = 29030;
                            EventBus.getDefault().post(message);

                            // Patients also hide the overlay here and get submitSuccess. Other
                            // roles get updateSuccess, the same signal a successful update sets.
                            if (RoleUtils.isPatient()) {
                                hideLoading();
                                getSubmitSuccess().setValue(true);
                            } else {
                                getUpdateSuccess().setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onStart() {
                        // Hides the loading overlay when the handler's onStart runs.
                        hideLoading();
                    }
                });
    }

    public void updateVisitNote(Context context, String organizationId, List<String> newMediaId, UpdateVisitNoteRequest request) {
        // Reuses the request's own media list and appends to it, so existing media stay. For
        // example, 2 existing entries plus 1 new id send 3 entries. When the request has no list,
        // a new one is created and attached below.
        List<ItemVisitNoteMediaEntity> uploadMedia = request.getUploadMedia() == null ? new ArrayList<>() : request.getUploadMedia();
        if (!CollectionUtils.isEmptyList(newMediaId)) {
            for (String value : newMediaId) {
                uploadMedia.add(new ItemVisitNoteMediaEntity(value, null, null));
            }
        }

        UploadVisitNoteEntity visitNote = getVisitNoteEntity().getValue();

        // 预设选项
        request.setTreatmentWay(visitNote.getTreatmentWay());
        request.setTreatmentPhase(visitNote.getTreatmentPhase());
        request.setTreatmentTime(visitNote.getTreatmentTime());
        request.setMedicalRecordDescription(visitNote.getMedicalRecordDescription());
        request.setMedicalRecordURL(visitNote.getMedicalRecordURL());

        request.setUploadMedia(uploadMedia);
        request.setOrganizationId(organizationId);
        VisitNoteRepository.getInstance()
                .updateVisitNote(request, new BaseErrorHandler(context) {
                    @Override
                    public void onSuccess(HttpResult result) {
                        if ((Boolean) result.getData()) {
                            Message message = Message.obtain();
                            message.what = 29031;
                            EventBus.getDefault().post(message);
                            // Set for every role. There is no patient-specific branch here as
                            // there is in createVisitNote.
                            getUpdateSuccess().setValue(true);
                        }
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                    }
                });
    }

    /** The page's binding reads the loaded attributes and the editors' limit under these names. */
    public MutableLiveData<UploadVisitNoteEntity> getEntity() {
        return visitNoteEntity;
    }

    public MutableLiveData<Integer> getMaxLength() {
        return progress;
    }
}
