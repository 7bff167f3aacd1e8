/*
 * Holds the recommend config for the proposal screen as LiveData. loadRecommendConfig fetches it
 * for a patient, date and type and publishes the result on success. ProposalListFragment observes
 * the LiveData to toggle its input panel.
 */
package com.module.common.ui.health_management.health_proposal;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.HealthRecordService;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.health_record.RecommendConfig;

public class ProposalVM extends NavBaseViewModel {
    /**
     * The getter returns this same public instance, so writes through either path reach the same
     * observers.
     */
    public MutableLiveData<RecommendConfig> recommendConfig = new MutableLiveData<>();

    public ProposalVM(@NonNull Application application) {
        super(application);


    }


    public MutableLiveData<RecommendConfig> getRecommendConfig() {
        return recommendConfig;
    }

    public void loadRecommendConfig(String patientId, String healthRecordDate, String typeId) {
        HealthRecordService.getInstance()
                .getVisitNoteConfig(patientId, healthRecordDate, typeId, new SuccessOnlyCallback() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        // The response data is cast to RecommendConfig. setValue must run on the
                        // main thread, so this depends on the callback being delivered there.
                        getRecommendConfig().setValue((RecommendConfig) result.getData());
                    }
                });
    }
}
