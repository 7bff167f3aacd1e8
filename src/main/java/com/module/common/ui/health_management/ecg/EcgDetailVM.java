/*
 * Loads an ECG visit's detail by visitId, and from it derives the diagnose and review flags and
 * the record's patient. setVisitId must be called before refresh or any action, because every
 * request reads visitId. accept, finish, refuse and commitDiagnosis each send a request whose
 * callback reloads the detail and then posts MSG_STATUS_CHANGED.
 */
package com.module.common.ui.health_management.ecg;

import com.module.data.model.ecg.CommitEcgDiagnose;
import com.module.data.model.ecg.EcgDetail;
import com.module.data.model.ecg.ItemEcg;
import com.module.data.model.ecg.RefuseRequest;
import com.module.data.model.ecg.UpdateEcgStatusRequest;
import com.module.data.model.patient.ItemPatient;

import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModel;

import api.ApiCallback;
import api.ApiResponse;
import api.HealthApi;
import app.net.HttpCallback;
import app.net.HttpResult;
import ecg.EcgRepository;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the ECG record the detail screen shows.
 */
public class EcgDetailVM extends ViewModel {

  /** Posted (EventBus) once an action has changed the record's status. */
  public static final int MSG_STATUS_CHANGED = 57001;

  public final MutableLiveData<EcgDetail> detail = new MutableLiveData<>();
  public final MutableLiveData<Boolean> diagnoseFlag = new MutableLiveData<>();
  public final MutableLiveData<ItemPatient> patient = new MutableLiveData<>();
  public final MutableLiveData<Boolean> reviewFlag = new MutableLiveData<>();
  /**
   * Read by every request. Until it is set, requests go out with null.
   */
  public String visitId;

  public MutableLiveData<EcgDetail> getDetail() {
    return detail;
  }

  public MutableLiveData<Boolean> getDiagnoseFlag() {
    return diagnoseFlag;
  }

  public MutableLiveData<ItemPatient> getPatient() {
    return patient;
  }

  public MutableLiveData<Boolean> getReviewFlag() {
    return reviewFlag;
  }

  public String getVisitId() {
    return visitId;
  }

  public void setVisitId(String visitId) {
    this.visitId = visitId;
  }

  /**
   * Reloads the detail; the diagnose and review flags follow what the loaded detail allows.
   */
  public void refresh() {
    EcgRepository.getInstance().fetchDetail(visitId, new HttpCallback<EcgDetail>() {
      @Override
      public void onSuccess(HttpResult<EcgDetail> res) {
        EcgDetail value = res.getData();
        if (value != null) {
          diagnoseFlag.setValue(value.isDiagnoseAcceptable());
          // The review flag is true when the visit is open for review and also when it is waiting
          // to review.
          reviewFlag.setValue(value.isReviewAcceptable() || value.isWaitToReview());
          // The patient is fetched only when a detail came back. A null result leaves the flags
          // and the patient as they were.
          loadPatient(value.getPatientId());
        }
        // The detail is published after the flags, even when it is null.
        detail.setValue(value);
      }
    });
  }

  /**
   * The record's patient, whom the page's patient block names.
   */
  private void loadPatient(String patientId) {
    HealthApi.getInstance().getPatient(patientId, new ApiCallback<ItemPatient>() {
      @Override
      public void onSuccess(ApiResponse<ItemPatient> response) {
        patient.setValue(response.getData());
      }
    });
  }

  /**
   * Takes the visit over: a visit open for review becomes review-accepted, any other one
   * diagnosis-accepted.
   */
  public void accept() {
    EcgDetail value = detail.getValue();
    // When no detail has loaded yet, the value is null and the diagnosis-accept status is sent.
    updateStatus(value != null && value.isReviewAcceptable() ? ItemEcg.STATUS_WAITE_TO_REVIEW_ACCEPT : ItemEcg.STATUS_WAITE_TO_DIAGNOSE_ACCEPT);
  }

  /**
   * Passes the review.
   */
  public void finish() {
    updateStatus(ItemEcg.STATUS_REVIEWED);
  }

  public void refuse(String reason) {
    RefuseRequest request = new RefuseRequest();
    request.setVisitId(visitId);
    request.setRefuseReason(reason);
    EcgRepository.getInstance().refuseReview(request, refreshOnSuccess());
  }

  public void commitDiagnosis(String diagnosis, String comment) {
    CommitEcgDiagnose request = new CommitEcgDiagnose();
    request.setVisitId(visitId);
    request.setPreliminaryDiagnosis(diagnosis);
    request.setPreliminaryDiagnosisComment(comment);
    EcgRepository.getInstance().commitDiagnose(request, refreshOnSuccess());
  }

  private void updateStatus(int statusId) {
    UpdateEcgStatusRequest request = new UpdateEcgStatusRequest();
    request.setVisitId(visitId);
    request.setVisitStatusId(statusId);
    EcgRepository.getInstance().updateStatus(request, refreshOnSuccess());
  }

  /**
   * Reloads the record and has the ECG lists (CloudEcgListFragment) read its new status.
   */
  private HttpCallback<Boolean> refreshOnSuccess() {
    // Reloads first, so this view model's detail catches up, and then posts the event for other
    // screens.
    return res -> {
      refresh();
      Message message = Message.obtain();
      message.what = MSG_STATUS_CHANGED;
      EventBus.getDefault().post(message);
    };
  }
}
