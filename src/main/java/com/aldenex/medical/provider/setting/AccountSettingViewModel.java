/*
 * Holds the values for the account settings screen: two configuration flags read by id and the
 * provider's continuity-nursing message preference. loadConfigs fetches both configuration ids in
 * one request and publishes each flag from onStart. loadVisitOptions and
 * updateContinuityNursingSetting both read the preference from an IMRemainCountConfig, where the
 * string "1" means enabled. updateContinuityNursingSetting writes the new choice and publishes the
 * value the server returns, not the one requested.
 */
package com.aldenex.medical.provider.setting;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.InvoiceService;
import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.entities.visit.im.IMRemainCountConfig;

import app.visit.VisitRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.config.ConfigUtils;

public class AccountSettingViewModel extends NavBaseViewModel {
    public final MutableLiveData continuityNursingLiveData = new MutableLiveData();
    public final MutableLiveData firstConfigLiveData = new MutableLiveData();
    public final MutableLiveData secondConfigLiveData = new MutableLiveData();

    public AccountSettingViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getFirstConfigLiveData() {
        return firstConfigLiveData;
    }


    /**
     * Without response data the LiveData is left unchanged; any value other than "1", null
     * included, publishes false.
     */
    public final void applyContinuityNursingConfig(HttpResult result) {
        if (result.getData() != null) {
            IMRemainCountConfig config = (IMRemainCountConfig) result.getData();
            this.continuityNursingLiveData.setValue("1".equals(config.getIsProviderReceiveContinuityNursingMobileMessageEnabled()));
        }
    }

    public void loadConfigs() {
        // Both ids go in one request and no loading indicator is shown; a flag that onSuccess
        // never set is published as false.
        InvoiceService.getInstance().getConfigurationListByIds(new String[]{"400300195", "500300061"}, new SuccessOnlyCallback() {
            public boolean firstEnabled;
            public boolean secondEnabled;

            @Override
            public void onSuccess(HttpResult result) {
                firstEnabled = ConfigUtils.getConfigBooleanFromResult(result, "400300195");
                secondEnabled = ConfigUtils.getConfigBooleanFromResult(result, "500300061");
            }

            @Override
            public void onStart() {
                getFirstConfigLiveData().setValue(firstEnabled);
                getSecondConfigLiveData().setValue(secondEnabled);
            }
        });
    }

    



    public void loadVisitOptions() {
        // The cast makes the lambda a SuccessOnlyCallback whose single method passes the result to
        // applyContinuityNursingConfig.
        VisitRepository.getInstance().getVisitOptions((SuccessOnlyCallback) result -> applyContinuityNursingConfig(result));
    }

    public void updateContinuityNursingSetting(Context c, boolean aggree) {
        IMRemainCountConfig config = new IMRemainCountConfig();
        // true is sent as "1" and false as "0", the same encoding the read side checks.
        config.setIsProviderReceiveContinuityNursingMobileMessageEnabled(aggree ? "1" : "0");
        VisitRepository.getInstance().saveImRemainCount(config, new BaseErrorHandler(c) {
            @Override
            public void onSuccess(HttpResult result) {
                // The LiveData changes only when the reply succeeds and carries data, so otherwise
                // it keeps its previous value.
                if (result.isSuccess() && result.getData() != null) {
                    IMRemainCountConfig config = (IMRemainCountConfig) result.getData();
                    AccountSettingViewModel.this.continuityNursingLiveData.setValue("1".equals(config.getIsProviderReceiveContinuityNursingMobileMessageEnabled()));
                }
            }
        });
    }

    public MutableLiveData getContinuityNursingLiveData() {
        return continuityNursingLiveData;
    }

    public MutableLiveData getSecondConfigLiveData() {
        return secondConfigLiveData;
    }
}
