/*
 * Holds the LiveData that AudioChatFragment observes and fills it from VisitRepository callbacks.
 * loadCurrentVisit and loadVisitInfo run the same fetch but send the result to different streams.
 * The first feeds the countdown visit and starts its countdown; the second feeds visitData, which
 * the fragment checks for an ended visit. checkChatStatus and updateVisitInfo pass a
 * BaseErrorHandler, so only success is handled here, publishing a Boolean to chatStatusData or a
 * Visit to visitInfoData.
 */
package com.module.common.ui.agora;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.visit.Visit;
import com.module.data.model.visit.im.IMRecentContact;

import app.visit.VisitRepository;

import app.net.HttpResult;

public class AudioChatVM extends NavBaseViewModel {
	/**
	 * Exposed through getCountdownData; the fragment stops this visit's countdown when a remote
	 * user joins or when it is destroyed.
	 */
	public final MutableLiveData<Visit> visitCountdownData = new MutableLiveData<>();
	public final MutableLiveData<Boolean> chattingData = new MutableLiveData<>();
	public final MutableLiveData<Visit> visitData = new MutableLiveData<>();
	public final MutableLiveData<Visit> visitInfoData = new MutableLiveData<>();
	/**
	 * 聊天结束的状态
	 */
	public final MutableLiveData<Boolean> chatStatusData = new MutableLiveData<>();
	public final MutableLiveData<IMRecentContact> contactData = new MutableLiveData<>();

	public AudioChatVM(@NonNull Application application) {
		super(application);
	}

	public MutableLiveData<Boolean> getChattingData() {
		return chattingData;
	}

	public MutableLiveData<Visit> getVisitData() {
		return visitData;
	}

	public MutableLiveData<IMRecentContact> getContactData() {
		return contactData;
	}

	public MutableLiveData<Visit> getVisitInfoData() {
		return visitInfoData;
	}

	public MutableLiveData<Boolean> getChatStatusData() {
		return chatStatusData;
	}

	public MutableLiveData<Visit> getCountdownData() {
		return visitCountdownData;
	}

	public void loadCurrentVisit(String channelId) {
		// Called from the fragment's onCreate with the channel id; the returned visit becomes the
		// countdown source.
		VisitRepository.getInstance().fetchVisitInfoStream(channelId, this::onCountdownVisitLoaded);
	}

	public void loadVisitInfo(String channelId) {
		VisitRepository.getInstance().fetchVisitInfoStream(channelId, this::onVisitLoaded);
	}

	public final void onVisitLoaded(HttpResult result) {
		Visit data = (Visit) result.getData();
		getVisitData().setValue(data);
	}

	public final void onCountdownVisitLoaded(HttpResult result) {
		Visit data = (Visit) result.getData();
		getCountdownData().setValue(data);
		// A null payload is still published, so observers get null; the countdown starts only when
		// data exists.
		if (data != null) {
			data.startCountdown();
		}
	}


	public void checkChatStatus(Context context, String channelId, String streamToken) {
		VisitRepository.getInstance().fetchVisitSchedule(channelId, streamToken, new BaseErrorHandler(context) {
			@Override
			public void onSuccess(HttpResult result) {
				// The payload is cast to Boolean; the fragment closes the call whatever value
				// arrives.
				getChatStatusData().setValue((Boolean) result.getData());
			}
		});
	}

	public void updateVisitInfo(Context context, String channelId, String streamToken) {
		VisitRepository.getInstance().finishCheckedVideoVisit(channelId, streamToken, new BaseErrorHandler(context) {
			@Override
			public void onSuccess(HttpResult result) {
				Visit data = (Visit) result.getData();
				getVisitInfoData().setValue(data);
			}
		});
	}

  public final MutableLiveData<Boolean> chatting = new MutableLiveData<>();
  public final MutableLiveData<IMRecentContact> recentContact = new MutableLiveData<>();
  public final MutableLiveData<Visit> visit = new MutableLiveData<>();

  public MutableLiveData<Boolean> getChatting() {
    return chatting;
  }

  public MutableLiveData<IMRecentContact> getRecentContact() {
    return recentContact;
  }

  public MutableLiveData<Visit> getVisit() {
    return visit;
  }
}
