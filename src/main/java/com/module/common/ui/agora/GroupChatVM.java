/*
 * Loads a visit through VisitRepository and publishes the results to LiveData fields that the chat
 * screen observes. fetchVisit sends the first result to onVisitLoaded, which starts the visit's
 * countdowns and sets connectedLiveData once the visit has connected. checkAndRefreshVisit fetches
 * again through onVisitUpdated only while that flag is not true. The other fetch methods each fill
 * one LiveData: ended visits, the schedule success flag and the detail returned after a checked
 * video visit is finished.
 */
package com.module.common.ui.agora;

import android.app.Application;
import android.content.Context;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.visit.Visit;
import com.module.entities.visit.VisitStatusEnum;

import app.visit.VisitRepository;

import app.net.HttpResult;

import org.greenrobot.eventbus.EventBus;

/**
 * 群聊视图模型，负责加载问诊信息。
 */
public class GroupChatVM extends NavBaseViewModel {

    public final MutableLiveData<Visit> visitLiveData;
    /**
     * Only ever set to true in this class; once it is true, checkAndRefreshVisit stops requesting
     * the visit.
     */
    public final MutableLiveData<Boolean> connectedLiveData;
    public final MutableLiveData<Visit> endVisitLiveData;
    public final MutableLiveData<Boolean> successLiveData;
    public final MutableLiveData<Visit> visitDetailLiveData;
    public final MutableLiveData joinLiveData;
    /**
     * 构造函数。
     */
    public GroupChatVM(@NonNull Application application) {
        super(application);
        visitLiveData = new MutableLiveData<Visit>();
        connectedLiveData = new MutableLiveData<Boolean>();
        endVisitLiveData = new MutableLiveData<Visit>();
        successLiveData = new MutableLiveData<Boolean>();
        visitDetailLiveData = new MutableLiveData<Visit>();
        joinLiveData = new MutableLiveData<Object>();
    }

    /**
     * The visit is published before the null check, so observers also receive null when the result
     * carries no data.
     */
    public final void onVisitLoaded(HttpResult result) {
        Visit visit = (Visit) result.getData();
        getVisitLiveData().setValue(visit);
        if (visit != null) {
            visit.startCountdown();
            if (visit.hasConnected()) {
                getConnectedLiveData().setValue(true);
                visit.startEndVisitCountdown();
            }
            // When all three checks pass, a Message whose what is 1063 is posted on the default
            // EventBus for any subscriber.
            if (visit.isFastVisit() && visit.isRemoteVideoVisit() && visit.isFastVisitReceived()) {
                Message visitLoaded = Message.obtain();
                visitLoaded.what = 1063;
                EventBus.getDefault().post(visitLoaded);
            }
        }
    }

    /**
     * The countdown calls act on the visit published earlier, because the setValue at the end
     * replaces it; the new visit is published even when it is null or not connected.
     */
    public final void onVisitUpdated(HttpResult result) {
        Visit visit = (Visit) result.getData();
        if (visit != null && visit.hasConnected()) {
            getConnectedLiveData().setValue(true);
            Visit currentVisit = getVisitLiveData().getValue();
            if (currentVisit != null) {
                currentVisit.stopCountDown();
                currentVisit.startEndVisitCountdown();
            }
        }
        getVisitLiveData().setValue(visit);
    }

    /**
     * 加载问诊信息。
     * @param visitId 问诊编号
     */
    public void fetchVisit(String visitId) {
        // setValue is used here and in the callbacks below, and LiveData requires the main thread
        // for it, so results must be delivered there.
        VisitRepository.getInstance().fetchVisitInfoStream(visitId, result -> {
            onVisitLoaded(result);
        });
    }

    /**
     * 加载会诊信息。
     * @param context 上下文
     * @param visitId 会诊编号
     */
    public void fetchConsultationVisit(Context context, String visitId) {
        VisitRepository.getInstance().fetchVisitInfoStream(visitId, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult response) {
                Visit visit = (Visit) response.getData();
                if (visit == null) {
                    return;
                }
                // Consultation visits count as ended only at status COMPLETED, and other visits
                // when isVisitEnd is true; in any other case endVisitLiveData keeps its old value.
                if (visit.isConsultationVisit()){
                    if (visit.getStatus() == VisitStatusEnum.COMPLETED) {
                        getEndVisitLiveData().setValue(visit);
                    }
                } else {
                    if (visit.isVisitEnd()) {
                        getEndVisitLiveData().setValue(visit);
                    }
                }
            }
        });
    }

    /**
     * 加载成功状态。
     * @param context 上下文
     * @param id 会诊编号
     * @param type 服务
     */
    public void fetchSuccessState(Context context, String id, String type) {
        VisitRepository.getInstance().fetchVisitSchedule(id, type, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult response) {
                // The data is cast to Boolean, so a null payload publishes null and any other type
                // throws ClassCastException.
                getSuccessLiveData().setValue((Boolean) response.getData());
            }
        });
    }

    public void loadVisitDetail(Context context, String id, String type) {
        // The Visit returned by finishCheckedVideoVisit is published as it is, null included.
        VisitRepository.getInstance().finishCheckedVideoVisit(id, type, new BaseErrorHandler(context) {

            @Override
            public void onSuccess(HttpResult response) {
                Visit visit = (Visit) response.getData();
                getVisitDetailLiveData().setValue(visit);
            }
        });
    }

    public void checkAndRefreshVisit(String visitId) {
        // Boolean.TRUE.equals treats null like false, so requests continue until a connected
        // update has arrived.
        if (!Boolean.TRUE.equals(getConnectedLiveData().getValue())) {
            VisitRepository.getInstance().fetchVisitInfoStream(visitId,
                    stream -> onVisitUpdated(stream));
        }
    }
    public MutableLiveData<Boolean> getConnectedLiveData() {
        return connectedLiveData;
    }

    public MutableLiveData getJoinLiveData() {
        return joinLiveData;
    }

    public MutableLiveData<Visit> getEndVisitLiveData() {
        return endVisitLiveData;
    }


    public MutableLiveData<Visit> getVisitDetailLiveData() {
        return visitDetailLiveData;
    }

    public MutableLiveData<Boolean> getSuccessLiveData() {
        return successLiveData;
    }

    public MutableLiveData<Visit> getVisitLiveData() {
        return visitLiveData;
    }
    
    
    
}
