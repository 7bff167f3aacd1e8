/*
 * Backs the consultation upload screen with LiveData the view observes. loadConsultation always
 * fetches two switches (intro and notice), then fetches either the first visit reason for text
 * input or the voice configuration otherwise. uploadMedia sends the selected media through
 * MediaUploader and, on completion, submits the visit note with the mapped records, ending in an
 * integer on uploadStatusLiveData. Each request shows the loading state before it starts and hides
 * it inside the callback's onStart. Several raw LiveData fields near the end are exposed again
 * under summary names, so two getters can hand out the same object.
 */
package com.module.common.ui.visit.consultation;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.InvoiceService;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.visit.consultation.ItemConsultationVisitReason;
import com.module.entities.voice.VoiceConfig;
import com.module.util.CollectionUtils;

import app.visit.VisitRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.List;

import app.media.MediaUploader;
import app.media.MediaMapper;

import api.PatientApi;

import app.config.ConfigUtils;

public class ConsultationVisitUploadMediaVM extends NavBaseViewModel {
    public final MutableLiveData<VoiceConfig> voiceConfigLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> noticeLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> introLiveData = new MutableLiveData<>();
    /**
     * Takes -1 when the media upload fails, 1 when the note is accepted, 2 when the server answers
     * with code 500500002, and 0 for any other failure.
     */
    public final MutableLiveData<Integer> uploadStatusLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> statusLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> visitIdLiveData = new MutableLiveData<>();
    public final MutableLiveData<CharSequence> inputTextLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> extraLiveData = new MutableLiveData<>();
    public final MutableLiveData<ItemConsultationVisitReason> reasonLiveData = new MutableLiveData<>();

    /**
     * Set by submitVisit's failure handler and cleared at the start of each uploadMedia, so after
     * a status other than 1 it holds the message for the latest attempt.
     */
    public String errorMessage;
    /**
     * Written by the first callback of loadVoiceConfig and read by the second, which decides from
     * it whether the loaded config is published.
     */
    public boolean voiceEnabled;

    public ConsultationVisitUploadMediaVM(@NonNull Application application) {
        super(application);
    }

    // ——— 语音配置相关 ———

    private void loadVoiceConfig() {
        showLoading();
        // Two callbacks go to one request. The first turns the response into a flag, where
        // anything but Boolean.TRUE counts as false; the second carries the config itself. The
        // second publishes the config only if voiceEnabled is true when its onStart runs, and
        // otherwise posts null, so observers see null both when voice is off and when the flag has
        // not been set yet.
        PatientApi.getInstance().getSpeechConfigurationIfViewable(
                new SuccessOnlyCallback() {
                    public boolean enabled;

                    @Override
                    public void onSuccess(HttpResult result) {
                        enabled = Boolean.TRUE.equals(result.getData());
                    }

                    @Override
                    public void onStart() {
                        // Copies what onSuccess stored; if onSuccess has not run, the field's
                        // default false is copied.
                        voiceEnabled = enabled;
                    }
                },
                new SuccessOnlyCallback() {
                    public VoiceConfig voiceConfig;

                    @Override
                    public void onSuccess(HttpResult result) {
                        voiceConfig = (VoiceConfig) result.getData();
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        if (voiceEnabled) {
                            getVoiceConfigLiveData().setValue(voiceConfig);
                        } else {
                            getVoiceConfigLiveData().setValue(null);
                        }
                    }
                }
        );
    }

    public MutableLiveData<VoiceConfig> getVoiceConfigLiveData() {
        return voiceConfigLiveData;
    }

    public VoiceConfig getVoiceConfig() {
        return getVoiceConfigLiveData().getValue();
    }

    // ——— 会诊配置相关 ———

    /**
     * 加载会诊配置，并按输入方式加载原因或语音配置
     */
    public void loadConsultation(boolean isTextInput, String orgId, String visitId, String visitType) {
        // The config request runs for either input mode, and the reason or voice request starts
        // right after it, so two requests with loading shown can overlap.
        loadConfigs(orgId);
        if (isTextInput) {
            loadReasons(visitId, visitType);
        } else {
            loadVoiceConfig();
        }
    }

    public MutableLiveData<Boolean> getNoticeLiveData() {
        return noticeLiveData;
    }

    private void loadConfigs(String orgId) {
        showLoading();
        // Each switch is read from the returned map by its id: "500500170" feeds introLiveData and
        // "500500171" feeds noticeLiveData through ConfigUtils.getConfigBoolean. If onSuccess
        // never stored a map, configMap is still null when it is passed.
        InvoiceService.getInstance().getConfigurationListByIds(
                orgId,
                new String[]{"500500171", "500500170"},
                new SuccessOnlyCallback() {
                    public BaseConfigMap configMap;

                    @Override
                    public void onSuccess(HttpResult result) {
                        configMap = (BaseConfigMap) result.getData();
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        getIntroLiveData().setValue(ConfigUtils.getConfigBoolean(configMap, "500500170"));
                        getNoticeLiveData().setValue(ConfigUtils.getConfigBoolean(configMap, "500500171"));
                    }
                }
        );
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<Integer> getExtraLiveData() {
        return extraLiveData;
    }

    public MutableLiveData<ItemConsultationVisitReason> getReasonLiveData() {
        return reasonLiveData;
    }

    public ItemConsultationVisitReason getReason() {
        return getReasonLiveData().getValue();
    }

    /**
     * Fetches the reasons through enterVisitRoom and publishes at most one of them on
     * reasonLiveData.
     */
    public final void loadReasons(String orgId, String serviceType) {
        showLoading();
        VisitRepository.getInstance().enterVisitRoom(
                orgId,
                serviceType,
                new SuccessOnlyCallback() {
                    public List<ItemConsultationVisitReason> reasons;

                    @Override
                    public void onSuccess(HttpResult result) {
                        reasons = (List<ItemConsultationVisitReason>) result.getData();
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        // Only the first element is kept: a list [a, b] publishes a, while an
                        // empty or null list publishes null.
                        if (CollectionUtils.isEmptyList(reasons)) {
                            getReasonLiveData().setValue(null);
                        } else {
                            getReasonLiveData().setValue(reasons.get(0));
                        }
                    }
                }
        );
    }

    public MutableLiveData<CharSequence> getInputTextLiveData() {
        return inputTextLiveData;
    }

    public void setInputText(CharSequence text) {
        getInputTextLiveData().setValue(text);
    }

    public MutableLiveData<Boolean> getIntroLiveData() {
        return introLiveData;
    }

    // ——— 上传媒体和发起会诊相关 ———

    public MutableLiveData<Integer> getUploadStatusLiveData() {
        return uploadStatusLiveData;
    }

    /**
     * 上传媒体后提交会诊
     */
    public void uploadMedia(Context context, String visitId, String type, String text, List list) {
        // Cleared first so a message from an earlier failed submission does not carry over into a
        // new attempt.
        errorMessage = null;
        showLoading();
        MediaUploader.getInstance().upload(
                context,
                list,
                new MediaUploader.UploadCallback() {
                    @Override
                    public void onFailure() {
                        hideLoading();
                        getUploadStatusLiveData().setValue(-1);
                    }

                    @Override
                    public void onComplete(List records) {
                        // The loading shown at the start stays on until submitVisit's callback
                        // hides it. The uploaded records are converted by MediaMapper before
                        // submission.
                        submitVisit(context, visitId, type, text, MediaMapper.toOssMediaList(records));
                    }
                }
        );
    }

    public final void submitVisit(Context context, String orgId, String note, String type, List list) {
        // The note string is sent as an int: empty or null becomes 0, "3" becomes 3, and a
        // non-numeric string throws NumberFormatException before the request is made.
        VisitRepository.getInstance().addVisitNote(
                orgId,
                TextUtils.isEmpty(note) ? 0 : Integer.parseInt(note),
                type,
                list,
                new SuccessOnlyCallback() {
                    public Integer code;

                    @Override
                    public boolean handleFailure(HttpResult result, Throwable throwable) {
                        // Maps the failure so that server code 500500002 gives status 2 and
                        // anything else gives 0. The message is resolved before delegating to the
                        // default handling, whose return value is passed through unchanged.
                        code = result.getCode() == 500500002 ? 2 : 0;
                        errorMessage = PatientApi.resolveErrorMessage(context, result, throwable);
                        return SuccessOnlyCallback.super.handleFailure(result, throwable);
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        code = 1;
                    }

                    @Override
                    public void onStart() {
                        // Publishes whatever code holds; if neither onSuccess nor handleFailure
                        // ran first, code is still null and observers receive null.
                        hideLoading();
                        getUploadStatusLiveData().setValue(code);
                    }
                }
        );
    }

    public MutableLiveData<String> getVisitIdLiveData() {
        return visitIdLiveData;
    }

    public String getVisitId() {
        return getVisitIdLiveData().getValue();
    }

    /**
     * Also handed out by getSummaryLimitText, so both getters expose the same object.
     */
    public final MutableLiveData hintData = new MutableLiveData();
    /**
     * Also handed out by getSummaryText as the typed summary, so a write through either getter
     * changes the same value.
     */
    public final MutableLiveData reasonData = new MutableLiveData();
    public final MutableLiveData sequenceData = new MutableLiveData();
    public final MutableLiveData submitData = new MutableLiveData();
    public final MutableLiveData voiceConfigData = new MutableLiveData();

    public MutableLiveData getHintData() {
        return hintData;
    }

    public MutableLiveData getReasonData() {
        return reasonData;
    }

    public MutableLiveData getSequenceData() {
        return sequenceData;
    }

    public MutableLiveData getSubmitData() {
        return submitData;
    }

    public MutableLiveData getVoiceConfigData() {
        return voiceConfigData;
    }

    /** Whether a reason is loaded; the preview's save action needs one. */
    public final MutableLiveData<Boolean> contentReady = new MutableLiveData<>();

    public MutableLiveData<Boolean> getContentReady() {
        return contentReady;
    }

    public void setEmpty(boolean empty) {
        // Stores the inverse: setEmpty(true) makes contentReady false.
        contentReady.setValue(!empty);
    }

    /** The typed summary, bound two-way to the reason input. */
    public MutableLiveData<String> getSummaryText() {
        // The raw field is returned under a String type without a check, and getSummaryValue casts
        // its value to String. Values written through getReasonData must therefore be Strings to
        // be read here.
        return reasonData;
    }

    public String getSummaryValue() {
        return (String) reasonData.getValue();
    }

    /** The summary's length counter, shown as the input's hint text. */
    public MutableLiveData<CharSequence> getSummaryLimitText() {
        return hintData;
    }
}
