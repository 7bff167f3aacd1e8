/*
 * Loads the detail of one urine test item and exposes it as LiveData for
 * UrineTestItemDetailFragment. loadDetail shows the loading state and asks the API for the exam
 * and item code. On success the response data is cast to UrinaryItemDetail and published. The
 * callback's onStart hides the loading state.
 */
package com.module.common.ui.health_management.urine_test;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.urine_test.UrinaryItemDetail;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import api.ApiClient;

public class UrineDetailVM extends NavBaseViewModel {

    public final MutableLiveData detailData = new MutableLiveData<>();

    public UrineDetailVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getDetailData() {
        return detailData;
    }

    public void loadDetail(String examId, String itemCode) {
        showLoading();
        ApiClient.getService().fetchItemDetail(examId, itemCode, new SuccessOnlyCallback() {

            @Override
            public void onSuccess(HttpResult httpResult) {
                UrinaryItemDetail detail = (UrinaryItemDetail) httpResult.getData();
                // setValue must run on the main thread, so this relies on the callback being
                // delivered there.
                getDetailData().setValue(detail);
            }

            @Override
            public void onStart() {
                SuccessOnlyCallback.super.onStart();
                hideLoading();
            }
        });
    }
}
