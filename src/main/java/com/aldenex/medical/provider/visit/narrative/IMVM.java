/*
 * Loads and changes one visit through ApiClient and publishes each result as LiveData for the IM
 * screen. visitLiveData holds the latest non-null visit, while the other Visit fields act as
 * per-action signals: postVisit updates the current visit and visitXid, then posts to the signal
 * even when the visit is null. onVisitDataLoaded reads both the loaded visit and chatSessionId, so
 * it reports 2 only when loadSession or requestSessionId ran first. All updates use setValue,
 * which LiveData only allows on the main thread.
 */
package com.aldenex.medical.provider.visit.narrative;

import android.content.Context;
import android.os.Message;

import com.module.data.model.ItemVisit;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.visit.Visit;
import com.module.entities.visit.VisitCompleteTime;
import com.module.entities.visit.consultation.PreConsultationVisitNoteCondition;
import com.module.entities.visit.im.IMSessionID;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModel;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;

import api.ApiCallback2;
import api.ApiClient;
import api.ApiResponse;
import kotlin.Pair;
import kotlin.Triple;

/**
 * Holds what the narrative IM screen shows: the visit, the chat state and the results of the
 * visit actions (start, stop, finish, cancel), each loaded through ApiClient.
 */
public class IMVM extends ViewModel {

  /**
   * The current visit; it is written only by postVisit and only with a non-null visit, so it keeps
   * the last good one when a later response is empty.
   */
  public final MutableLiveData<Visit> visitLiveData = new MutableLiveData<>();
  /**
   * Set only by loadSession, and only when the session's visit was found.
   */
  public final MutableLiveData<Visit> visitInfo = new MutableLiveData<>();
  /**
   * This and the next four are per-action signals fed through postVisit: visitUpdated by
   * requestVisitUpdate, visitLoaded by both loads, visitCompleted by finishVisit, visitRefreshed
   * by the two cancels, visitChanged by start, stop and reload. Each may carry null.
   */
  public final MutableLiveData<Visit> visitUpdated = new MutableLiveData<>();
  public final MutableLiveData<Visit> visitLoaded = new MutableLiveData<>();
  public final MutableLiveData<Visit> visitCompleted = new MutableLiveData<>();
  public final MutableLiveData<Visit> visitRefreshed = new MutableLiveData<>();
  public final MutableLiveData<Visit> visitChanged = new MutableLiveData<>();
  /** First: history mode (chat disposed); second: 1 = session id still to fetch, 2 = held. */
  public final MutableLiveData<Pair<Boolean, Integer>> chatState = new MutableLiveData<>();
  public final MutableLiveData<Boolean> sessionStatus = new MutableLiveData<>();
  public final MutableLiveData<IMSessionID> sessionId = new MutableLiveData<>();
  public final MutableLiveData<VisitCompleteTime> completeTime = new MutableLiveData<>();
  public final MutableLiveData<Map> msgCount = new MutableLiveData<>();
  public final MutableLiveData<PreConsultationVisitNoteCondition> consultationCondition = new MutableLiveData<>();
  /**
   * Cancel reasons paired with the arguments of the requestCancelReasons call that fetched them.
   */
  public final MutableLiveData<Pair<List, Triple<Boolean, String, String>>> cancelReasonData = new MutableLiveData<>();
  public final MutableLiveData<Boolean> stopCountTimer = new MutableLiveData<>();
  public final MutableLiveData<Boolean> robotTyping = new MutableLiveData<>();
  public final MutableLiveData<Boolean> noticeVisible = new MutableLiveData<>();
  public final MutableLiveData<Boolean> patientContactViewable = new MutableLiveData<>();
  public final MutableLiveData<String> providerId = new MutableLiveData<>();

  /** The visit id once known, and the IM session id when the screen was opened by session. */
  public String visitXid;
  /**
   * Also set by requestSessionId; a non-null value here is what makes onVisitDataLoaded report 2.
   */
  public String chatSessionId;

  public MutableLiveData<Visit> getVisitLiveData() {
    return visitLiveData;
  }

  /**
   * Same object as getVisitLiveData; both names reach one LiveData.
   */
  public MutableLiveData<Visit> getVisit() {
    return visitLiveData;
  }

  public MutableLiveData<Visit> getVisitInfo() {
    return visitInfo;
  }

  public MutableLiveData<Visit> getVisitUpdated() {
    return visitUpdated;
  }

  public MutableLiveData<Visit> getVisitLoaded() {
    return visitLoaded;
  }

  public MutableLiveData<Visit> getVisitCompleted() {
    return visitCompleted;
  }

  public MutableLiveData<Visit> getVisitRefreshed() {
    return visitRefreshed;
  }

  public MutableLiveData<Visit> getVisitChanged() {
    return visitChanged;
  }

  public MutableLiveData<Pair<Boolean, Integer>> getChatState() {
    return chatState;
  }

  public MutableLiveData<Boolean> getSessionStatus() {
    return sessionStatus;
  }

  public MutableLiveData<IMSessionID> getSessionId() {
    return sessionId;
  }

  public MutableLiveData<VisitCompleteTime> getCompleteTime() {
    return completeTime;
  }

  public MutableLiveData<Map> getMsgCount() {
    return msgCount;
  }

  public MutableLiveData<PreConsultationVisitNoteCondition> getConsultationCondition() {
    return consultationCondition;
  }

  public MutableLiveData<Pair<List, Triple<Boolean, String, String>>> getCancelReasonData() {
    return cancelReasonData;
  }

  public MutableLiveData<Boolean> getStopCountTimer() {
    return stopCountTimer;
  }

  public void setStopCountTimer(Boolean stop) {
    stopCountTimer.setValue(stop);
  }

  public MutableLiveData<Boolean> getRobotTyping() {
    return robotTyping;
  }

  public MutableLiveData<Boolean> getNoticeVisible() {
    return noticeVisible;
  }

  public MutableLiveData<Boolean> getPatientContactViewable() {
    return patientContactViewable;
  }

  public MutableLiveData<String> getProviderId() {
    return providerId;
  }

  /** The loaded item visit's inner visit, or null when the response holds none. */
  private static Visit innerVisit(ApiResponse response) {
    ItemVisit item = (ItemVisit) response.getData();
    return item == null ? null : item.getVisit();
  }

  /**
   * Example: a response visit with XID "v2" sets visitXid to "v2" and visitLiveData to that visit,
   * then posts it to event; a null visit leaves both as they were and posts null to event alone.
   */
  private void postVisit(Visit visit, MutableLiveData<Visit> event) {
    if (visit != null) {
      visitXid = visit.getXID();
      visitLiveData.setValue(visit);
    }
    event.setValue(visit);
  }

  public void loadVisit(String visitId) {
    // Set before the request, so requestVisitUpdate can already use the id while the load is
    // pending.
    visitXid = visitId;
    ApiClient.getInstance().requestItemVisit(visitId, (ApiCallback2) response -> postVisit(innerVisit(response), visitLoaded));
  }

  /** The visit found by the session also tells the screen its visit id (visitInfo). */
  public void loadSession(String sessionId) {
    chatSessionId = sessionId;
    ApiClient.getInstance().requestVisitBySessionId(sessionId, (ApiCallback2) response -> {
      Visit visit = innerVisit(response);
      if (visit != null) {
        visitInfo.setValue(visit);
      }
      // visitInfo is set before postVisit, so its observers run ahead of those of visitLoaded.
      postVisit(visit, visitLoaded);
    }, null);
  }

  /** Called once the loaded visit is shown: picks history or live chat. */
  public void onVisitDataLoaded() {
    Visit visit = visitLiveData.getValue();
    if (visit == null) {
      return;
    }
    // Example: opened by loadSession("s1"), chatSessionId is "s1" and the pair's second value is
    // 2; opened by loadVisit with no session fetched yet, it is 1.
    chatState.setValue(new Pair<>(visit.isIMDispose(), chatSessionId == null ? 1 : 2));
  }

  public void requestSessionId(Context context, String visitId) {
    ApiClient.getInstance().requestIMSessionId(visitId, (ApiCallback2) response -> {
      IMSessionID id = (IMSessionID) response.getData();
      if (id != null) {
        // Stored before posting, so a later onVisitDataLoaded reports 2.
        chatSessionId = id.getChatId();
        sessionId.setValue(id);
      }
    });
  }

  /** Reloads the unread counts of the visit messages; an empty answer marks the session empty. */
  public void refreshVisitStatus() {
    ApiClient.getInstance().requestVisitMsgCount((ApiCallback2) response -> {
      Map counts = (Map) response.getData();
      msgCount.setValue(counts);
      // msgCount is posted before this, and it receives null when the answer holds no map.
      sessionStatus.setValue(counts == null || counts.isEmpty());
    });
  }

  public void reloadVisit(Context context, String visitId) {
    // Posts to visitChanged, the same signal as start and stop, so a reload after a failed start
    // looks like a changed visit to observers.
    ApiClient.getInstance().requestItemVisit(visitId, (ApiCallback2) response -> postVisit(innerVisit(response), visitChanged));
  }

  public void requestVisitUpdate() {
    // There is no id until loadVisit is called or a loaded visit sets it, so nothing is requested
    // before then.
    if (visitXid == null) {
      return;
    }
    ApiClient.getInstance().requestItemVisit(visitXid, (ApiCallback2) response -> postVisit(innerVisit(response), visitUpdated));
  }

  public void requestCompleteTime(String visitId) {
    // The data is posted as it is, null included.
    ApiClient.getInstance().requestVisitCompleteTime(visitId, (ApiCallback2) response -> completeTime.setValue((VisitCompleteTime) response.getData()));
  }

  /** Posts null when the request fails, so the screen can tell a failure from a missing item. */
  public void checkConsultationCondition(String visitId, String hospitalXid) {
    ApiClient.getInstance().requestPreConsultationCondition(visitId, hospitalXid, new String[]{"500500162", "500500161"}, new ApiCallback2() {
      // Starts as null in each new callback, so a failed request posts null from onComplete.
      PreConsultationVisitNoteCondition condition;

      @Override
      public void onSuccess(ApiResponse response) {
        condition = (PreConsultationVisitNoteCondition) response.getData();
      }

      @Override
      public void onComplete() {
        consultationCondition.setValue(condition);
      }
    });
  }

  public void requestCancelReasons(String hospitalXid, boolean sendAction, String reasonHint, String typeCode) {
    ApiClient.getInstance().requestCancelReasons(hospitalXid, (ApiCallback2) response -> {
      if (response.getData() != null) {
        // Nothing is posted when the list is missing, so observers hear nothing on an empty
        // answer; the Triple returns the caller's sendAction, reasonHint and typeCode with the
        // list.
        cancelReasonData.setValue(new Pair<>((List) response.getData(), new Triple<>(sendAction, reasonHint, typeCode)));
      }
    });
  }

  /** A picked reason sends its id and comment; the visit refreshed afterwards closes the screen. */
  public void cancelVisit(Context context, String visitId, boolean sendAction, ItemRecyclerSelector selector, String typeCode) {
    // Without a picked reason, null is sent for both the reason id and the comment.
    ApiClient.getInstance().cancelVisitById(visitId, selector == null ? null : selector.getXID(),
        selector == null ? null : selector.getComment(), typeCode,
        (ApiCallback2) response -> postVisit((Visit) response.getData(), visitRefreshed));
  }

  public void cancelConsultation(String visitId, String content) {
    // Uses the fixed reason id "2" with the given text and no type code.
    ApiClient.getInstance().cancelVisitById(visitId, "2", content, null,
        (ApiCallback2) response -> postVisit((Visit) response.getData(), visitRefreshed));
  }

  /** On failure the visit is reloaded, as another provider may have taken it. */
  public void startVisit(Context context, String visitId, String primaryProviderId) {
    ApiClient.getInstance().startVisit(visitId, primaryProviderId, new ApiCallback2() {
      @Override
      public void onSuccess(ApiResponse response) {
        postVisit((Visit) response.getData(), visitChanged);
      }

      @Override
      public boolean onFailure(ApiResponse response, Throwable throwable) {
        // The reload is started before the default failure handling, whose result is returned
        // unchanged.
        reloadVisit(context, visitId);
        return ApiCallback2.super.onFailure(response, throwable);
      }
    });
  }

  public void stopVisit(String visitId, String type) {
    ApiClient.getInstance().stopVisit(visitId, type, (ApiCallback2) response -> {
      postVisit((Visit) response.getData(), visitChanged);
      // The EventBus message goes out after the visit is posted; stopPreVisit sends the same what
      // value and finishVisit sends another.
      postEvent(1001);
    });
  }

  /** With the call's channel key the call is ended in that channel, else the visit is stopped. */
  public void stopPreVisit(String visitId, String key) {
    // One callback serves both stop paths, so either path ends the same way.
    ApiCallback2 callback = response -> {
      postVisit((Visit) response.getData(), visitChanged);
      postEvent(1001);
    };
    if (key == null) {
      ApiClient.getInstance().stopVideoVisit(visitId, callback);
    } else {
      ApiClient.getInstance().stopVideoVisitInChannel(visitId, key, callback);
    }
  }

  public void finishVisit(String visitId, String type) {
    ApiClient.getInstance().finishVisit(visitId, type, (ApiCallback2) response -> {
      postVisit((Visit) response.getData(), visitCompleted);
      postEvent(1002);
    });
  }

  private static void postEvent(int what) {
    // A fresh Message is built and posted to the default EventBus, with only its what field set.
    Message message = new Message();
    message.what = what;
    EventBus.getDefault().post(message);
  }
}
