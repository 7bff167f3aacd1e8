/*
 * Holds the patient-data screen's state as LiveData and fills it from network calls. Each load
 * method shows the loading indicator and passes a SuccessOnlyCallback. Its onSuccess casts the
 * response data into a field of the callback, and its onStart hides the indicator and posts that
 * field to the matching LiveData; the posted value is whatever onSuccess stored by then, or null
 * if nothing was stored. loadPatient chains into loadBaseConfig through reloadData, so each
 * patient load is followed by a base-config load. Fragments share an instance by scoping this view
 * model to a parent fragment.
 */
package com.aldenex.medical.provider.patient.medical_data;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.InvoiceService;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.patient.ItemHisVisitPatient;
import com.module.entities.patient.Patient;

import app.visit.VisitRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.HashMap;
import java.util.Map;

import api.PatientApi;

public class MedicalDataViewModel extends NavBaseViewModel {
    /**
     * Posted by loadBaseConfig with a BaseConfigMap, or with null when onSuccess stored nothing.
     */
    public final MutableLiveData baseConfig = new MutableLiveData<>();
    public final MutableLiveData<ItemFilter> filter = new MutableLiveData<>();
    public final MutableLiveData typeConfig = new MutableLiveData<>();
    public final MutableLiveData filteredConfig = new MutableLiveData<>();
    public final MutableLiveData visitRecords = new MutableLiveData<>();
    public final MutableLiveData examResults = new MutableLiveData<>();
    public final MutableLiveData healthRecords = new MutableLiveData<>();
    /**
     * Posted by updateActionType with the response map plus the operation id that was passed in.
     */
    public final MutableLiveData actionResult = new MutableLiveData<>();
    // 个人信息
    public final MutableLiveData<Patient> patient = new MutableLiveData<>();
    public final MutableLiveData lastConfig = new MutableLiveData<>();
    public final MutableLiveData actionTypes = new MutableLiveData<>();
    public final MutableLiveData extraConfig = new MutableLiveData<>();
    public final MutableLiveData extraRecords = new MutableLiveData<>();
    public final MutableLiveData extraResults = new MutableLiveData<>();
    public final MutableLiveData extraState = new MutableLiveData<>();

    public MedicalDataViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the selected filter's id, or 0 when no filter has been set, so callers can pass it
     * straight into a request.
     */
    public int getFilterId2() {
        if (getFilter().getValue() == null) {
            return 0;
        }
        return getFilter().getValue().getFilterId();
    }


    /**
     * Reloads the base configuration; reloadData also runs it after every patient load.
     */
    public final void loadBaseConfig() {
        showLoading();
        PatientApi.getInstance().loadTelecardiologyData(new SuccessOnlyCallback() {
            // Carries the result from onSuccess to onStart; it starts as null, so onStart posts
            // null if no success data was stored first.
            public BaseConfigMap config;

            @Override
            public void onSuccess(HttpResult response) {
                config = (BaseConfigMap) response.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getBaseConfig().setValue(config);
            }
        });
    }

    public final MutableLiveData patientConfig = new MutableLiveData<>();
    public void loadFilteredConfig(String optionString, String key[], boolean isControlEquals) {
        // Does nothing, not even the loading indicator, when there are no keys or isControlEquals
        // is false; an empty array still goes to the request.
        if (key == null || !isControlEquals) {
            return;
        }
        showLoading();
        InvoiceService.getInstance().getConfigurationListByIds(optionString, key, new SuccessOnlyCallback() {
            public BaseConfigMap config;

            @Override
            public void onSuccess(HttpResult response) {
                config = (BaseConfigMap) response.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getFilteredConfig().setValue(config);
            }
        });
    }

    public void loadTypeConfig(String optionString, String id, boolean isControlEquals) {
        // Returns early for a null or empty id, which TextUtils.isEmpty both catches, or when
        // isControlEquals is false; otherwise the id is wrapped into a one-element array for the
        // same lookup that loadFilteredConfig uses.
        if (TextUtils.isEmpty(id) || !isControlEquals) {
            return;
        }

        showLoading();
        InvoiceService.getInstance().getConfigurationListByIds(optionString, new String[]{id}, new SuccessOnlyCallback() {
            public BaseConfigMap config;

            @Override
            public void onSuccess(HttpResult response) {
                config = (BaseConfigMap) response.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getTypeConfig().setValue(config);
            }
        });
    }


    /**
     * Fetches the patient, posts it to patient (null if nothing was stored), then starts
     * loadBaseConfig; observers of patient, such as the record pager, rebuild their lists on each
     * post.
     */
    public void loadPatient(String patientId) {
        showLoading();
        PatientApi.getInstance().getPatient(patientId, new SuccessOnlyCallback() {
            public Patient patient;

            @Override
            public void onSuccess(HttpResult response) {
                patient = (Patient) response.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getPatient().setValue(patient);
                // Runs after setValue, so active observers of patient have already received it
                // before the base-config request begins.
                reloadData(MedicalDataViewModel.this);
            }
        });
    }

    // 31、32 统一按 3 提交，结果中保留原始类型
    public void updateActionType(int operateId, ItemHisVisitPatient item) {
        // Example: with operateId 32 the item is sent with action type 3, and the result map
        // carries "32" under actionTypeIdKey.
        if (operateId == 31 || operateId == 32) {
            item.setActionTypeId(3);
        } else {
            item.setActionTypeId(operateId);
        }
        showLoading();
        VisitRepository.getInstance().syncHisVisitPatient(item, new SuccessOnlyCallback() {
            public Map map;

            @Override
            public void onSuccess(HttpResult response) {
                map = (Map) response.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                // A null response still yields a map, so each post to actionResult carries
                // actionTypeIdKey.
                if (map == null) {
                    map = new HashMap();
                }
                // Stores the id as passed in, not the value set on the item, so observers can
                // still tell 31 and 32 apart.
                map.put("actionTypeIdKey", String.valueOf(operateId));
                getActionResult().setValue(map);
            }
        });
    }

    /**
     * Static entry point used by loadPatient; it only triggers loadBaseConfig on the given
     * instance.
     */
    public static void reloadData(MedicalDataViewModel viewModel) {
        viewModel.loadBaseConfig();
    }

    /**
     * Returns the field under a typed signature; loadFilteredConfig posts BaseConfigMap values
     * into it.
     */
    public MutableLiveData<BaseConfigMap> getFilteredConfig() {
        return filteredConfig;
    }

    public MutableLiveData<Patient> getPatient() {
        return patient;
    }

    public MutableLiveData<BaseConfigMap> getBaseConfig() {
        return baseConfig;
    }

    public MutableLiveData<ItemFilter> getFilter() {
        return filter;
    }

    public MutableLiveData getTypeConfig() {
        return typeConfig;
    }

    public MutableLiveData getVisitRecords() {
        return visitRecords;
    }

    public MutableLiveData getExamResults() {
        return examResults;
    }

    public MutableLiveData getHealthRecords() {
        return healthRecords;
    }

    /**
     * Observers receive the map posted by updateActionType.
     */
    public MutableLiveData<Map> getActionResult() {
        return actionResult;
    }
}
