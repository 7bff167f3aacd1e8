/*
 * Shows a provider's service entries and a consultation on/off switch. On creation and on
 * pull-to-refresh it starts three parallel requests: config labels, the consultation service
 * record, and the provider with its three services. Tapping one of the three service items stores
 * its ItemService in UserSession as the current service and opens ServiceSettingFragment in a
 * SecondActivity; a disabled placeholder is stored when no service of that type is loaded. The
 * consultation switch asks for confirmation before sending an update, using the XID from the
 * record kept in providerService. Every callback writes to binding, so it must exist before any
 * request is started.
 */
package com.aldenex.medical.provider.service;

import api.ApiClient;
import api.ApiCallback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.data.common.AliasConfigModule;
import com.module.data.http.request.ProviderServiceRequest;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.provider.ItemService;
import com.module.entities.base.StringValue;
import com.module.entities.provider.Provider;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentMyServiceBinding;

import http.ConfigKeys;

import api.ApiResponse;
import api.ApiCallback2;

import com.module.util.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import session.UserSession;

import config.ResponseParser;

public class MyServiceFragment extends ContentFragment {
    public FragmentMyServiceBinding binding;
    public SmartRefreshLayout refreshLayout;

    /**
     * Consultation service record from the last loadConsultationService response. It is null until
     * then, or when the response had no data, and in that case updates send an empty XID.
     */
    public ItemService providerService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView and loadData come after inflation because both read binding. Since loadData
        // runs here, every recreation of the view fetches again.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_service, container, false);

        initView();
        loadData();
        return binding.getRoot();
    }

    /**
     * Starts three independent requests with no ordering between them. Only loadProvider's
     * onComplete touches the refresh header.
     */
    private void loadData() {
        observeConfig();
        loadConsultationService();
        loadProvider();
    }

    private void loadProvider() {
        // On data, binds the provider to the session and feeds its three service entries to the
        // binding. A null provider leaves the previously bound values in place.
        ApiClient.getInstance().getProvider(UserSession.getInstance().getProviderXid(), new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                Provider provider = (Provider) response.getData();
                if (provider == null) {
                    return;
                }
                UserSession.getInstance().bindProvider(provider);
                binding.setService3((ItemService) provider.getService("500500003"));
                binding.setService2((ItemService) provider.getService("500500002"));
                binding.setService1((ItemService) provider.getService("500500001"));
            }

            @Override
            public void onComplete() {
                // Stops the spinner only when a pull started it. The first load from onCreateView
                // is not a refresh, so finishRefresh is skipped then.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    private void initView() {
        refreshLayout = binding.refreshLayout;
        refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.color_black_25)));
        // A pull re-runs all three loads through onRefresh.
        refreshLayout.setOnRefreshListener(event -> MyServiceFragment.this.onRefresh(event));

        binding.service3Item.setOnClickListener(view -> onService3Click(view));
        binding.service2Item.setOnClickListener(view -> onService2Click(view));
        binding.service1Item.setOnClickListener(view -> onService1Click(view));
        binding.consultationSwitch.setOnClickListener(view -> onConsultationSwitchClick(view));
    }

    private void onRefresh(RefreshLayout layout) {
        loadData();
    }

    /*************************** Service 3 ***********************************/
    private void onService3Click(View view) {
        String serviceType = "500500003";
        openServiceSetting(serviceType);
    }

    /*************************** Service 2 ***********************************/
    private void onService2Click(View view) {
        String serviceType = "500500002";
        openServiceSetting(serviceType);
    }

    /*************************** Service 1 ***********************************/
    private void onService1Click(View view) {
        String serviceType = "500500001";
        openServiceSetting(serviceType);
    }

    /*************************** Consultation Service ***********************************/
    private void onConsultationToggle(View view) {
        // Negative-button handler. A click on a switch has already flipped it, so toggling again
        // puts it back to its prior state when the user cancels.
        binding.consultationSwitch.toggle();
    }

    private void onConsultationSwitchClick(View view) {
        // The click has toggled the switch first, so isChecked is the requested new state. For
        // example, tapping a switch that was off reads true here, and the dialog shows the enabled
        // message.
        boolean isChecked = binding.consultationSwitch.isChecked();
        DialogBuilder builder = new DialogBuilder(context)
                .setTitle(getString(R.string.hint));
        String content;
        if (isChecked) {
            content = getString(R.string.consultation_service_enabled);
        } else {
            content = getString(R.string.consultation_service_disabled);
        }

        builder.setContent(content)
                .setPositiveListener(view1 -> onConfirmConsultation(isChecked, view1))
                .setNegativeListener(view1 -> onConsultationToggle(view1))
                .show();
    }

    public final void onConfirmConsultation(boolean isChecked, View view) {
        // The dialog's view argument is not used; only the requested state is sent.
        updateConsultationEnabled(isChecked);
    }

    //获取config相关的配置
    private void observeConfig() {
        // The labels arrive in onConfigLoaded and are read there by three config keys.
        ApiClient.getInstance().getConfig(ConfigKeys.SERVICE_CONFIG, (ApiCallback2) response -> MyServiceFragment.this.onConfigLoaded(response));
    }

    public final void loadConsultationService() {
        ApiClient.getInstance().getProviderService(UserSession.getInstance().getProviderXid(), "500500005", (ApiCallback2) response -> MyServiceFragment.this.onServiceLoaded(response));
    }

    public final void openServiceSetting(String serviceType) {
        // Builds a disabled placeholder with the given type and currency "3". It is stored in the
        // binding only if no service of that type was loaded; the binding's entry is then read
        // back, so a loaded service is edited as bound. The placeholder stays bound for later
        // taps. For example, tapping item 1 before loadProvider returns sets service1 to the
        // placeholder, and a later provider response replaces it.
        String serviceName;
        ItemService service = new ItemService();
        service.setServiceEnable(false);
        service.setServiceTypeXID(new StringValue(serviceType));
        service.setCurrencyTypeXID(new StringValue("3"));
        switch (serviceType) {
            case "500500001":
                serviceName = AliasConfigModule.getInstance().getVideoAlias();
                if (binding.getService1() == null) {
                    binding.setService1(service);
                }
                service = binding.getService1();
                break;
            case "500500002":
                serviceName = AliasConfigModule.getInstance().getAudioAlias();
                if (binding.getService2() == null) {
                    binding.setService2(service);
                }
                service = binding.getService2();
                break;
            case "500500003":
                serviceName = AliasConfigModule.getInstance().getNarrativeAlias();
                if (binding.getService3() == null) {
                    binding.setService3(service);
                }
                service = binding.getService3();
                break;
            default:
                // Types outside the three cases pass a null name and a null current service on.
                serviceName = null;
                service = null;
                break;
        }
        String title = getString(R.string.service_setting_title_suffix, serviceName);
        // ServiceSettingFragment reads this current service in onCreateView and clears it in
        // onDestroyView, so it must be set before the activity starts.
        UserSession.getInstance().setCurrentService(service);

        Bundle args = new Bundle();
        args.putString("serviceName", serviceName);
        new SecondActivity.Builder()
                .setFragment(ServiceSettingFragment.class)
                .setTitle(title)
                .setArguments(args)
                .start(context);
    }

    public final void updateConsultationEnabled(boolean enabled) {
        ProviderServiceRequest request = new ProviderServiceRequest();
        request.setProviderXID(new StringValue(UserSession.getInstance().getProviderXid()));
        request.setServiceEnable(enabled);
        request.setCurrencyTypeXID(new StringValue("3"));
        request.setServiceTypeXID(new StringValue("500500005"));
        // With no loaded consultation record, the XID is sent as an empty string.
        request.setXID(providerService != null ? providerService.getXID() : "");

        // showLoading here is paired with dismissLoading in onComplete.
        showLoading();
        ApiClient.getInstance().updateProviderService(request, new ApiCallback(context) {
            @Override
            public boolean onFailure(ApiResponse response, Throwable throwable) {
                // Sets the binding to the opposite of the requested state, undoing the user's
                // toggle. For example, a failed attempt to enable leaves consultation shown as
                // disabled.
                binding.setConsultationEnabled(!enabled);
                ToastUtils.show(requireActivity(), getString(R.string.update_fail));
                return true;
            }

            @Override
            public void onSuccess(ApiResponse response) {
                ToastUtils.show(requireActivity(), getString(R.string.update_success));
                binding.setConsultationEnabled(enabled);
            }

            @Override
            public void onComplete() {
                dismissLoading();
            }
        });
    }

    public final void onConfigLoaded(ApiResponse response) {
        // Each call reads one key's text from the same response data, cast to BaseConfigMap.
        binding.setService5Name(ResponseParser.getText((BaseConfigMap) response.getData(), "503400004"));
        binding.setService1Name(ResponseParser.getText((BaseConfigMap) response.getData(), "503500005"));
        binding.setService2Name(ResponseParser.getText((BaseConfigMap) response.getData(), "500500064"));
    }

    public final void onServiceLoaded(ApiResponse response) {
        providerService = (ItemService) response.getData();
        // A missing record counts as disabled, so the switch shows off until a record with its
        // enable flag set is returned.
        binding.setConsultationEnabled(providerService != null && providerService.isServiceEnable());
    }

}
