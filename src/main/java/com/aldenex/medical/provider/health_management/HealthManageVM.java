/*
 * Loads two things into LiveData. The first is statistics from getManagementStatistics, which
 * handleHomePage publishes. The second is the viewable access keys for six module names from
 * listViewableAccessKeys. For the key request, an anonymous callback keeps its own list field:
 * onSuccess fills it and onStart writes it into listLiveData.
 */
package com.aldenex.medical.provider.health_management;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.health_management.provider.ManageHomePage;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;

import api.PatientApi;

public class HealthManageVM extends NavBaseViewModel {
    public MutableLiveData<List<String>> listLiveData = new MutableLiveData<>();
    public MutableLiveData homePageLiveData = new MutableLiveData<>();
    public HealthManageVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<String>> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData getHomePageLiveData() {
        return homePageLiveData;
    }

    public void loadHomePage() {
        PatientApi.getInstance().getManagementStatistics(this::handleHomePage);
    }

    public final void handleHomePage(HttpResult result) {
        // Null data casts to null and is published as null; data of another type throws
        // ClassCastException. setValue requires the main thread.
        ManageHomePage page = (ManageHomePage) result.getData();
        getHomePageLiveData().setValue(page);
    }

    public void loadPatientModules() {
        // These module names are sent unchanged to listViewableAccessKeys in this order.
        String[] names = {"HealthManagement-PatientManagement", "HealthManagement-ProcedureOrderTracking",
                "HealthManagement-HealthIntervention", "HealthManagement-HealthMonitoring",
                "HealthManagement-HealthManagementCareTeam", "HealthManagement-HealthWarning"};
        PatientApi.getInstance().listViewableAccessKeys(names, new SuccessOnlyCallback() {

            // Shared by onSuccess and onStart of this one callback instance.
            public List list;

            @Override
            public void onSuccess(HttpResult result) {
                // Null data becomes an empty list, so onSuccess never leaves the field null.
                list = result.getData() == null ? new ArrayList<>() : (List) result.getData();
            }

            @Override
            public void onStart() {
                // Publishes the list field as it stands when onStart runs, which is null until
                // onSuccess has set it.
                getListLiveData().setValue(list);
            }
        });
    }
}
