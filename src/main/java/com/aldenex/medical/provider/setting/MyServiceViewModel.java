/*
 * Holds the state behind the provider service screen in untyped MutableLiveData: three per-type
 * ItemService values, three config flags, the provider, a separate visit service and the config
 * map. refreshAll starts the config-map, visit-service and provider requests. Each callback keeps
 * its payload in a field set by onSuccess and publishes it in onStart after hiding the loading
 * indicator, so a call whose onSuccess has not run publishes null. updateServiceEnable posts the
 * enable change for the visit service and then sets that item's flag from the outcome.
 */
package com.aldenex.medical.provider.setting;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.InvoiceService;
import app.core.MenuCodes;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.ProviderServiceRequest;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.provider.ItemService;
import com.module.entities.base.StringValue;
import com.module.entities.provider.Provider;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import data.provider.ProviderRepository;

import api.PatientApi;
import api.ErrorToastHandler;

public class MyServiceViewModel extends NavBaseViewModel {

    /**
     * Raw MutableLiveData: setValue accepts any object, so each reader casts to what its writer
     * stores, ItemService here.
     */
    public final MutableLiveData serviceTypeThree = new MutableLiveData<>();
    public final MutableLiveData serviceTypeTwo = new MutableLiveData<>();
    public final MutableLiveData serviceTypeOne = new MutableLiveData<>();

    /**
     * Booleans taken from the config map by the fragment.
     */
    public final MutableLiveData serviceSettingA = new MutableLiveData<>();
    public final MutableLiveData serviceSettingB = new MutableLiveData<>();
    public final MutableLiveData serviceSettingC = new MutableLiveData<>();

    /**
     * The provider and the service of type "500500005" are each filled by their own request in
     * refreshAll.
     */
    public final MutableLiveData providerLiveData = new MutableLiveData<>();
    public final MutableLiveData visitService = new MutableLiveData<>();

    public final MutableLiveData configMapLiveData = new MutableLiveData<>();

    public MyServiceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 加载登录详情
     */
    private void loadProvider(String providerId) {
        // The showLoading here is matched by hideLoading in onStart.
        showLoading();
        PatientApi.getInstance().getProviderWithService(providerId, new SuccessOnlyCallback() {
            // Set by onSuccess and read by onStart; it stays null if onSuccess has not run.
            public Provider provider;

            @Override
            public void onSuccess(HttpResult result) {
                provider = (Provider) result.getData();
            }

            @Override
            public void onStart() {
                MyServiceViewModel.this.hideLoading();
                MyServiceViewModel.this.getProviderLiveData().setValue(provider);
            }
        });
    }

    public void updateServiceByType(String type, ItemService service) {
        // Types other than the three listed are ignored. A null type throws NullPointerException
        // from the String switch.
        switch (type) {
            case "500500003":
                getServiceTypeThree().setValue(service);
                break;
            case "500500002":
                getServiceTypeTwo().setValue(service);
                break;
            case "500500001":
                getServiceTypeOne().setValue(service);
                break;
        }
    }

    public void applyServiceEnable(ItemService service, boolean enable) {
        // The flag is changed on the held object itself; no new value is set on any LiveData.
        if (service == null) return;
        service.setServiceEnable(enable);
    }

    public void updateServiceEnable(Context context, String providerId, boolean enable) {
        ProviderServiceRequest request = new ProviderServiceRequest();
        request.setProviderXID(new StringValue(providerId));
        request.setServiceEnable(enable);
        // Currency "3" and type "500500005" are fixed, so this request targets the visit service
        // and not the three per-type services.
        request.setCurrencyTypeXID(new StringValue("3"));
        request.setServiceTypeXID(new StringValue("500500005"));
        // With no visit service loaded, getServiceIdOf yields null and the request goes out
        // without an id.
        request.setXID(getServiceIdOf((ItemService) getVisitService().getValue()));
        showLoading();
        ProviderRepository.getInstance().getProviderService(request, new ErrorToastHandler(context) {
            // Starts true, so the failure branch is taken unless onSuccess clears it.
            public boolean failed = true;

            @Override
            public void onSuccess(HttpResult result) {
                failed = false;
            }

            @Override
            public void onStart() {
                MyServiceViewModel.this.hideLoading();
                if (failed) {
                    ToastUtils.show(context, context.getString(R.string.update_fail));
                    // On failure the opposite flag is stored: asking to enable and failing leaves
                    // the visit service marked disabled.
                    applyServiceEnable((ItemService) getVisitService().getValue(), !enable);
                } else {
                    ToastUtils.show(context, context.getString(R.string.update_success));
                    applyServiceEnable((ItemService) getVisitService().getValue(), enable);
                }
            }
        });
    }

    public ItemService findServiceByType(String serviceType) {
        ItemService item = null;
        switch (serviceType) {
            case "500500003":
                item = (ItemService) getServiceTypeThree().getValue();
                break;
            case "500500002":
                item = (ItemService) getServiceTypeTwo().getValue();
                break;
            case "500500001":
                item = (ItemService) getServiceTypeOne().getValue();
                break;
        }
        // A missing value, or an unlisted type, gives a new item that is disabled, carries the
        // requested type and uses currency "3". Callers therefore get an object for any non-null
        // type.
        if (item == null) {
            item = new ItemService();
            item.setServiceEnable(false);
            item.setServiceTypeXID(new StringValue(serviceType));
            item.setCurrencyTypeXID(new StringValue("3"));
        }
        return item;
    }

    public String getServiceIdOf(ItemService item) {
        return item == null ? null : item.getServiceId();
    }

    /**
     * 初始化Config-map
     */
    public final void loadConfigMap() {
        showLoading();
        // Requests the configurations of the MenuCodes.codeGroup503400004 group; the result feeds
        // the fragment's applyConfigMap.
        InvoiceService.getInstance().getConfigurationListByIds(MenuCodes.codeGroup503400004, new SuccessOnlyCallback() {
            public BaseConfigMap configMap;

            @Override
            public void onSuccess(HttpResult result) {
                configMap = (BaseConfigMap) result.getData();
            }

            @Override
            public void onStart() {
                MyServiceViewModel.this.hideLoading();
                MyServiceViewModel.this.getConfigMapLiveData().setValue(configMap);
            }
        });
    }

    /**
     * 加载问诊服务
     */
    public final void loadVisitService(String providerId) {
        showLoading();
        // Fetches only this provider's "500500005" service, whose id updateServiceEnable later
        // reads.
        ProviderRepository.getInstance().getProviderServiceByType(providerId, "500500005", new SuccessOnlyCallback() {
            public ItemService service;

            @Override
            public void onSuccess(HttpResult result) {
                service = (ItemService) result.getData();
            }

            @Override
            public void onStart() {
                MyServiceViewModel.this.hideLoading();
                MyServiceViewModel.this.getVisitService().setValue(service);
            }
        });
    }

    public void refreshAll(String providerId) {
        // The three loads start in this order, and each publishes to its own LiveData, so the
        // fragment's observers handle them independently.
        loadConfigMap();
        loadVisitService(providerId);
        loadProvider(providerId);
    }

    public MutableLiveData getServiceTypeThree() {
        return serviceTypeThree;
    }

    public MutableLiveData getServiceTypeTwo() {
        return serviceTypeTwo;
    }

    public MutableLiveData getServiceTypeOne() {
        return serviceTypeOne;
    }

    public MutableLiveData getServiceSettingA() {
        return serviceSettingA;
    }

    public MutableLiveData getServiceSettingB() {
        return serviceSettingB;
    }

    public MutableLiveData getServiceSettingC() {
        return serviceSettingC;
    }

    public MutableLiveData getProviderLiveData() {
        return providerLiveData;
    }

    public MutableLiveData getVisitService() {
        return visitService;
    }

    public MutableLiveData getConfigMapLiveData() {
        return configMapLiveData;
    }
}
