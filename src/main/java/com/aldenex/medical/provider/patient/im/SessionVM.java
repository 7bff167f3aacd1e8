/*
 * Holds the state of one IM visit session as LiveData and fills it from VisitRepository calls. The
 * fragment starts either loadVisit (by visit id) or loadPatientVisit (by patient id). Both write
 * the shared visit field, then signal through visitLoaded, and loadPatientVisit also signals
 * visitReady. Later calls such as loadCompleteTime and initRemoteData read the visit already
 * stored in that field, so they do nothing until a load has succeeded. refreshVisit and startVisit
 * overwrite the same field and signal through visitRefresh and visitClosed. Some successes also
 * post an android.os.Message with a numeric what code on the default EventBus.
 */
package com.aldenex.medical.provider.patient.im;

import android.app.Application;
import android.content.Context;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.visit.Visit;
import com.module.entities.visit.VisitCompleteTime;
import com.module.entities.visit.VisitStatusEnum;
import com.module.entities.visit.im.IMRemainCount;

import app.visit.VisitRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import org.greenrobot.eventbus.EventBus;

public class SessionVM extends NavBaseViewModel {

    /**
     * Current visit shared by every method here. Each load, refresh and startVisit writes it, and
     * loadCompleteTime and initRemoteData read it. Some paths store null here.
     */
    private final MutableLiveData<Visit> visit = new MutableLiveData<>();

    /**
     * Signalled by loadVisit, loadPatientVisit and loadVisitInfo after they store the visit. This
     * is the initial load, kept apart from visitRefresh.
     */
    private final MutableLiveData<Visit> visitLoaded = new MutableLiveData<>();

    /**
     * Signalled only by refreshVisit, so observers can tell a refresh apart from a first load.
     */
    private final MutableLiveData<Visit> visitRefresh = new MutableLiveData<>();

    /**
     * Signalled only by startVisit, after its repository call succeeds.
     */
    private final MutableLiveData<Visit> visitClosed = new MutableLiveData<>();

    /**
     * Set to true by loadPatientVisit and refreshVisit on success, even when the visit they
     * received is null.
     */
    private final MutableLiveData<Boolean> visitReady = new MutableLiveData<>();

    private final MutableLiveData<IMRemainCount> remainCount = new MutableLiveData<>();

    /**
     * Set to true only by initRemoteData, and only when it is called with loading true.
     */
    private final MutableLiveData<Boolean> cancelRequired = new MutableLiveData<>();

    private final MutableLiveData<VisitCompleteTime> completeTime = new MutableLiveData<>();

    private final MutableLiveData<Boolean> inputVisible = new MutableLiveData<>();

    private final MutableLiveData<Boolean> tipVisible = new MutableLiveData<>();

    private final MutableLiveData<Boolean> unreadFlag = new MutableLiveData<>();

    /**
     * Set to true by the failure handlers of loadVisit and loadPatientVisit. refreshVisit does not
     * set it.
     */
    private final MutableLiveData<Boolean> errorFlag = new MutableLiveData<>();

    public SessionVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Visit> getVisitClosed() {
        return visitClosed;
    }

    public MutableLiveData<Boolean> getInputVisible() {
        return inputVisible;
    }

    public MutableLiveData<Visit> getVisit() {
        return visit;
    }

    public void loadVisit(String visitId) {
        // showLoading is paired with the hideLoading call in the callback's onStart hook below.
        showLoading();
        VisitRepository.getInstance().fetchVisitInfoStream(visitId, new SuccessOnlyCallback() {

            @Override
            public void onSuccess(@NonNull HttpResult result) {
                Visit data = (Visit) result.getData();
                // A null payload changes nothing: no value is stored, no signal fires and no
                // message is posted.
                if (data != null) {
                    getVisit().setValue(data);
                    getVisitLoaded().setValue(data);
                    // Message code 13003 is posted on the default EventBus only after a non-null
                    // visit has been stored.
                    Message msg = new Message();
                    msg.what = 13003;
                    EventBus.getDefault().post(msg);
                }
            }

            @Override
            public boolean handleFailure(@NonNull HttpResult result, @NonNull Throwable t) {
                // Raises the error flag first and then hands control to the interface's default
                // failure handling. Its return value is passed back unchanged.
                getErrorFlag().setValue(true);
                return SuccessOnlyCallback.super.handleFailure(result, t);
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    // id 为 patientId
    public void loadPatientVisit(String id) {
        // The argument is a patient id, which openVisit uses to get that patient's visit. On
        // success, the remaining count is loaded for the returned visit's XID.
        showLoading();
        VisitRepository.getInstance().openVisit(id, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(@NonNull HttpResult result) {
                Visit data = (Visit) result.getData();
                // The visit is stored even when it is null, which clears any earlier value.
                getVisit().setValue(data);
                if (data != null) {
                    loadRemainCount(data.getXID());
                }
                // visitLoaded and visitReady fire even for null data, so observers must handle
                // null. The fragment shows its empty view in that case.
                getVisitLoaded().setValue(data);
                getVisitReady().setValue(true);
            }

            @Override
            public boolean handleFailure(@NonNull HttpResult result, @NonNull Throwable t) {
                getErrorFlag().setValue(true);
                return SuccessOnlyCallback.super.handleFailure(result, t);
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }


    public void loadCompleteTime() {
        // Reads the stored visit, so this does nothing until a load has succeeded. It also does
        // nothing unless the IM visit status is STARTED.
        Visit visit = getVisit().getValue();
        if (visit != null && visit.getIMVisitStatus() == VisitStatusEnum.STARTED) {
            VisitRepository.getInstance().fetchVisitCompleteTime(visit.getXID(),
                    result -> onCompleteTime(result));
        }
    }

    private void onRemainCount(@NonNull HttpResult result) {
        // Same null rule as onCompleteTime below: a null payload leaves the previous count in
        // place.
        IMRemainCount data = (IMRemainCount) result.getData();
        if (data == null) {
            return;
        }
        getRemainCount().setValue(data);
    }

    private void onCompleteTime(@NonNull HttpResult result) {
        VisitCompleteTime data = (VisitCompleteTime) result.getData();
        if (data == null) {
            return;
        }
        getCompleteTime().setValue(data);
    }

    public MutableLiveData<VisitCompleteTime> getCompleteTime() {
        return completeTime;
    }

    public void refreshVisit(String visitId) {
        // Unlike loadVisit, this stores null data, always posts message 13003 and then signals
        // visitRefresh and visitReady. It has no failure override, so errorFlag stays as it was.
        showLoading();
        VisitRepository.getInstance().fetchVisitInfoStream(visitId, new SuccessOnlyCallback() {

            @Override
            public void onSuccess(@NonNull HttpResult result) {
                Visit visit = (Visit) result.getData();
                getVisit().setValue(visit);
                Message msg = new Message();
                msg.what = 13003;
                EventBus.getDefault().post(msg);
                getVisitRefresh().setValue(visit);
                getVisitReady().setValue(true);
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public boolean isImAllowed(Visit visit) {
        // Returns false for a null visit and for visit type ids "33" or "35". Every other visit
        // returns true.
        if (visit == null) {
            return false;
        }
        if ("33".equals(visit.getVisitTypeId())
                || "35".equals(visit.getVisitTypeId())) {
            return false;
        }
        return true;
    }

    public MutableLiveData<Boolean> getUnreadFlag() {
        return unreadFlag;
    }

    public void loadVisitInfo(Context ctx, String id) {
        // Lists visits by patient id. Failures go to BaseErrorHandler, which is built with the
        // given Context. The result is cast to a single Visit and stored without a null check.
        showLoading();
        VisitRepository.getInstance().listVisitsByPatient(id, new BaseErrorHandler(ctx) {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onSuccess(@NonNull HttpResult result) {
                Visit data = (Visit) result.getData();
                getVisit().setValue(data);
                getVisitLoaded().setValue(data);
            }
        });
    }

    public void startVisit(Context ctx, String id) {
        // Calls finishNarrativeVisit with a null second argument. On success it replaces the
        // stored visit, posts message code 1051 and then signals visitClosed with the same visit.
        VisitRepository.getInstance().finishNarrativeVisit(id, null, new BaseErrorHandler(ctx) {
            @Override
            public void onSuccess(@NonNull HttpResult result) {
                Visit v = (Visit) result.getData();
                getVisit().setValue(v);
                Message msg = new Message();
                msg.what = 1051;
                EventBus.getDefault().post(msg);
                getVisitClosed().setValue(v);
            }
        });
    }

    public void loadRemainCount(String id) {
        // The remain count comes from getMessageCount(id, false). Its result goes through
        // onRemainCount, which ignores null data.
        VisitRepository.getInstance().getMessageCount(id, false,
                result -> onRemainCount(result));
    }

    public MutableLiveData<IMRemainCount> getRemainCount() {
        return remainCount;
    }

    public void initRemoteData(boolean loading) {
        // Needs a stored visit for its XID. Without one, it only logs and returns.
        Visit visit = getVisit().getValue();
        if (visit == null) {
            Log.e("SessionVM", "initRemoteData: visit id null");
            return;
        }
        VisitRepository.getInstance().getMessageCount(visit.getXID(), false, new SuccessOnlyCallback() {
            @Override
            public void onStart() {
                // When loading is true, the callback's onStart hook raises cancelRequired.
                if (loading) {
                    getCancelRequired().setValue(true);
                }
            }

            @Override
            public void onSuccess(@NonNull HttpResult result) {
                IMRemainCount data = (IMRemainCount) result.getData();
                if (data == null) {
                    return;
                }
                getRemainCount().setValue(data);
            }
        });
    }

    public MutableLiveData<Visit> getVisitLoaded() {
        return visitLoaded;
    }

    public MutableLiveData<Boolean> getVisitReady() {
        return visitReady;
    }

    public MutableLiveData<Boolean> getTipVisible() {
        return tipVisible;
    }

    public MutableLiveData<Visit> getVisitRefresh() {
        return visitRefresh;
    }

    public MutableLiveData<Boolean> getCancelRequired() {
        return cancelRequired;
    }

    public MutableLiveData<Boolean> getErrorFlag() {
        return errorFlag;
    }

    /**
     * Public fields with getters below, so callers reach them either directly or through the
     * getters.
     */
    public final MutableLiveData<Boolean> online = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showEmpty = new MutableLiveData<>();
    public final MutableLiveData<Boolean> typing = new MutableLiveData<>();

    public MutableLiveData<Boolean> getOnline() {
        return online;
    }

    public MutableLiveData<Boolean> getShowEmpty() {
        return showEmpty;
    }

    public MutableLiveData<Boolean> getTyping() {
        return typing;
    }
}
