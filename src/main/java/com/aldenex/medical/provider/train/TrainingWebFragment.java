/*
 * Opens the organization training page in a web view. On creation it sets the title, asks
 * InvoiceService for the organization's external configuration URLs by type, and pushes the
 * training entry into the view model's initial URL.
 */
package com.aldenex.medical.provider.train;

import android.os.Bundle;

import androidx.navigation.NavController;

import api.UserSession;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.web.WebFragment;
import com.aldenex.medical.provider.R;

import app.core.InvoiceService;

import java.util.Map;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

/**
 * 组织培训体系
 */
public class TrainingWebFragment extends WebFragment {

    public static void navigateToTraining(NavController controller) {
        NavFragment.navigateTo(controller, R.id.trainingWebFragment);
    }

    /**
     * The URL reaches the view model only in onStart, which pushes whatever trainingUrl holds at
     * that moment. It is null unless onSuccess has already run, and loading is hidden there as
     * well.
     */
    public final void loadTrainingUrl() {
        showLoading();
        InvoiceService.getInstance().getExternalConfigurationUrlListByTypeList(UserSession.getInstance().getOrganizationId(), new SuccessOnlyCallback() {
            public String trainingUrl;

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(HttpResult result) {
                Map<String, String> data = (Map<String, String>) result.getData();
                if (data != null) {
                    trainingUrl = data.get("yunXueTangTrainingSystemUrl");
                }
            }

            @Override
            public void onStart() {
                getViewModel().getInitialUrl().setValue(trainingUrl);
                hideLoading();
            }
        }, "yunXueTangTrainingSystemUrl");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.home_training));
        loadTrainingUrl();
    }
}
