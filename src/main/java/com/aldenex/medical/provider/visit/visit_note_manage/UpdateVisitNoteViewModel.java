/*
 * Holds the state of the point-check edit screen. loadCheckHistoryPoint fetches the saved point
 * for a medical record, stamps the organization id on it and publishes it through pointLiveData,
 * while loadVoiceConfig fetches speech-recognition settings into a plain field.
 * submitCheckHistoryPoint saves a point request, and on success it posts EventBus message 29031,
 * which makes PatientVisitNoteFragment reload details, and then raises the navigation flag. The
 * content flag means there is no point to show.
 */
package com.aldenex.medical.provider.visit.visit_note_manage;

import android.app.Application;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.RequestCheckHistoryVisitNotePoint;
import com.module.data.model.visit.visit_note_manage.ItemCheckHistoryVisitNotePoint;
import com.module.entities.voice.VoiceConfig;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import org.greenrobot.eventbus.EventBus;

import visitnote.VisitNoteRepository;

import api.PatientApi;

public class UpdateVisitNoteViewModel extends NavBaseViewModel {

    /**
     * Receives the point only from a successful load; stays null if the load returned no data.
     */
    public final MutableLiveData<ItemCheckHistoryVisitNotePoint> pointLiveData = new MutableLiveData<>();


    /**
     * Written only through setIntValue; nothing here reads it.
     */
    public final MutableLiveData<Integer> intLiveData = new MutableLiveData<>();


    /**
     * Stays null until the speech configuration request returns, so getVoiceConfig can return null
     * before then.
     */
    public VoiceConfig voiceConfig;

    public UpdateVisitNoteViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Integer> getIntLiveData() {
        return intLiveData;
    }

    public MutableLiveData<ItemCheckHistoryVisitNotePoint> getPointLiveData() {
        return pointLiveData;
    }

    public void setIntValue(Integer value) {
        intLiveData.setValue(value);
    }

    public void setPoint(ItemCheckHistoryVisitNotePoint itemCheckHistoryVisitNotePoint) {
        pointLiveData.setValue(itemCheckHistoryVisitNotePoint);
    }

    public final void loadCheckHistoryPoint(String medicalRecordId, String orgId) {
        // An empty or null id sends no request and shows the empty state.
        if (TextUtils.isEmpty(medicalRecordId)) {
            setContentFlag(true);
            return;
        }

        showLoading();
        VisitNoteRepository.getInstance().getSummaryDetailByPatientInfo(medicalRecordId, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult httpResult) {
                if (httpResult.getData() == null) {
                    setContentFlag(true);
                    return;
                }
                // setValue must run on the main thread. The organization id is written onto the
                // object before setPoint notifies observers.
                ItemCheckHistoryVisitNotePoint point = (ItemCheckHistoryVisitNotePoint) httpResult.getData();
                point.setOrganizationUnitId(orgId);
                setPoint(point);
                setContentFlag(false);
            }

            @Override
            public void onStart() {
                // Runs in the same callback as onSuccess: it hides the loading shown before the
                // request and shows the empty state if no point has been stored so far.
                if (getPointLiveData().getValue() == null) {
                    setContentFlag(true);
                }

                hideLoading();
            }
        });
    }


    public VoiceConfig getVoiceConfig() {
        return voiceConfig;
    }

    /**
     * The two requests start one after the other and do not wait for each other, so their results
     * can arrive in either order.
     */
    public void loadPointAndVoiceConfig(String medicalRecordId, String orgId) {
        loadCheckHistoryPoint(medicalRecordId, orgId);
        loadVoiceConfig();
    }

    private void loadVoiceConfig() {
        PatientApi.getInstance().getSpeechRecognitionConfiguration((SuccessOnlyCallback) result -> saveVoiceConfig(result));
    }

    private void saveVoiceConfig(HttpResult result) {
        // Stores whatever the response holds, null included, with no success check.
        voiceConfig = (VoiceConfig) result.getData();
    }

    public void submitCheckHistoryPoint(Context context, RequestCheckHistoryVisitNotePoint request) {
        showLoading();
        VisitNoteRepository.getInstance().saveSummary(request, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult httpResult) {
                // Only a successful response posts the message and navigates; failures go to
                // BaseErrorHandler with the given context.
                if (httpResult.isSuccess()) {
                    Message message = Message.obtain();
                    message.what = 29031;
                    EventBus.getDefault().post(message);
                    setNavFlag();
                }
            }

            @Override
            public void onStart() {
                // Hides the loading shown at the start of submit from inside the callback.
                hideLoading();
            }
        });
    }
}
