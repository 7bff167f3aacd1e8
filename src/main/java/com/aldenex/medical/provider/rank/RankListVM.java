/*
 * Holds the rank data shown in a rank list's header and footer: one LiveData for the organization
 * or subdepartment rank, one for the provider rank and one boolean flag set by the fragment.
 * loadRank and loadProviderRank each send one request through PatientApi. On success only, they
 * store the returned ItemRegistrationRank in the matching LiveData, so a failed request leaves the
 * previous value in place.
 */
package com.aldenex.medical.provider.rank;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.rank.ItemRegistrationRank;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.Map;

import api.PatientApi;

public class RankListVM extends NavBaseViewModel {
    public final MutableLiveData rankData;
    public final MutableLiveData providerRankData;
    /**
     * RankListFragment sets this to false only for the Hospital list.
     */
    public final MutableLiveData countData;

    public RankListVM(@NonNull Application application) {
        super(application);
        this.rankData = new MutableLiveData();
        this.providerRankData = new MutableLiveData();
        this.countData = new MutableLiveData();
    }

    public final void postRankResult(HttpResult result) {
        // Uses setValue rather than postValue, so it must run on the main thread; the cast expects
        // the result data to be an ItemRegistrationRank.
        getRankData().setValue((ItemRegistrationRank) result.getData());
    }

    public final void postProviderRankResult(HttpResult result) {
        getProviderRankData().setValue((ItemRegistrationRank) result.getData());
    }

    public void loadProviderRank(String type, Map params) {
        // Calls getSingleRankItem, while loadRank calls getOrganizationSingleRankItem; results go
        // to providerRankData.
        PatientApi.getInstance().getSingleRankItem(type, params, (SuccessOnlyCallback) new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                RankListVM.this.postProviderRankResult(result);
            }
        });
    }

    public void loadRank(String type, Map params) {
        PatientApi.getInstance().getOrganizationSingleRankItem(type, params, (SuccessOnlyCallback) new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                RankListVM.this.postRankResult(result);
            }
        });
    }

    public MutableLiveData getRankData() {
        return this.rankData;
    }

    public MutableLiveData getProviderRankData() {
        return this.providerRankData;
    }

    public MutableLiveData getCountData() {
        return this.countData;
    }
}
