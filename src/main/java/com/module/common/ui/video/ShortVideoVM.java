/*
 * Exposes a LiveData flag for short-video access. loadShortVideos queries the access element
 * shortVideo, and handleResult sets the flag to true when ConfigUtils.isResultXidTen accepts the
 * response.
 */
package com.module.common.ui.video;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import api.PatientApi;

import app.config.ConfigUtils;

public class ShortVideoVM extends NavBaseViewModel {

	public final MutableLiveData<Boolean> liveData = new MutableLiveData<>();

	public MutableLiveData<Boolean> getLiveData() {
		return liveData;
	}

	public ShortVideoVM(@NonNull Application application) {
		super(application);
	}

	public final void handleResult(HttpResult result) {
		// Only ever sets true; a result that fails the check leaves the previous value unchanged.
		final boolean isResultXid10 = ConfigUtils.isResultXidTen(result);
		if (isResultXid10) {
			getLiveData().setValue(true);
		}
	}

	public void loadShortVideos() {
		PatientApi.getInstance().getAccessElement("shortVideo", new SuccessOnlyCallback() {
			@Override
			public void onSuccess(HttpResult result) {
				handleResult(result);
			}
		});
	}
}
