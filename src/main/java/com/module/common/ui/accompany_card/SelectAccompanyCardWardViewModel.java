/*
 * Loads the organization and ward tree for the ward picker from the repository and publishes it
 * through the wards LiveData. loadWards shows the loading state first. On success it publishes the
 * result data. On failure it publishes null and then passes the error to the default handling, so
 * observers see null in place of the previous list.
 */
package com.module.common.ui.accompany_card;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.AccompanyCardRequest;
import com.module.data.model.accompany_card.ItemAccompanyCardOrganization;

import app.accompany.AccompanyCardRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.List;

public class SelectAccompanyCardWardViewModel extends NavBaseViewModel {

    public final MutableLiveData<List<ItemAccompanyCardOrganization>> wards = new MutableLiveData<>();
    public MutableLiveData<List<ItemAccompanyCardOrganization>> getWards() {
        return wards;
    }
    public void setWards(List wards) {
        // setValue must run on the main thread, so the repository callbacks have to arrive there.
        this.wards.setValue(wards);
    }

    public SelectAccompanyCardWardViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadWards(AccompanyCardRequest request, String organizationId) {
        showLoading();
        AccompanyCardRepository.getInstance().getWardList(request, organizationId, new SuccessOnlyCallback<List<ItemAccompanyCardOrganization>>() {
            @Override
            public void onSuccess(HttpResult<List<ItemAccompanyCardOrganization>> result) {
                List<ItemAccompanyCardOrganization> data = result.getData();
                // The data is published as returned, so observers can also get null or an empty
                // list after a success.
                setWards(data);
            }

            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable e) {
                setWards(null);
                return SuccessOnlyCallback.super.handleFailure(result, e);
            }
        });
    }
}
