/*
 * Shows the provider's service settings screen. On each pull-to-refresh the fragment asks
 * MyServiceViewModel to reload the config map, the visit service and the provider, and observers
 * copy the results into view-model LiveData that the layout binds. Three price views open
 * ServiceSettingFragment for their service type, passing the loaded item or a default. Edits come
 * back through the "requestServiceRefreshCode" fragment result and replace that type's value. The
 * enable switch goes through a confirm dialog before the view model sends the change. onCreate
 * must run before the refresh content is inflated, because the binding takes the view model
 * created there.
 */
package com.aldenex.medical.provider.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleRefreshFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.provider.ItemService;
import com.module.entities.provider.Provider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentMyServiceBinding;

import app.config.ConfigUtils;

import session.UserSession;

public class MyServiceFragment extends NavTitleRefreshFragment {

    public String providerId;
    public MyServiceViewModel viewModel;
    public FragmentMyServiceBinding binding;

    /**
     * 修改我的设置返回的数据
     */
    private void onServiceRefreshResult(String requestKey, Bundle bundle) {
        // The edited service travels through the ServiceEntryViewModel of whichever back-stack
        // entry is current when the result arrives; the bundle carries only the type key. Nothing
        // changes if there is no entry or no value.
        ItemService service = null;
        NavBackStackEntry navBackStackEntry = getNavController().getCurrentBackStackEntry();
        if (navBackStackEntry != null) {
            ServiceEntryViewModel viewModel = new ViewModelProvider(navBackStackEntry).get(ServiceEntryViewModel.class);
            service = viewModel.getServiceLiveData().getValue();
        }
        if (service == null) return;
        String serviceTypeId = bundle.getString("serviceTypeId");
        // The local viewModel above is scoped to the if block, so this call goes to the fragment's
        // MyServiceViewModel field. A missing "serviceTypeId" gives null, and a switch on a null
        // String throws NullPointerException.
        viewModel.updateServiceByType(serviceTypeId, service);
    }

    public static void navigateToMyService(NavController navController) {
        NavFragment.navigateTo(navController, R.id.nav_provider_service);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reloads with the provider id read once in onCreate.
        viewModel.refreshAll(providerId);
    }

    @Override
    public void onCreateRefreshContent(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState, SmartRefreshLayout smartRefreshLayout) {
        super.onCreateRefreshContent(inflater, viewGroup, savedInstanceState, smartRefreshLayout);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_service, smartRefreshLayout, true);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each price view opens the settings of the type it shows: hint (beside the narrative
        // label) is "500500003", description (beside the audio label) is "500500002", subtitle is "500500001".
        binding.hintText.setOnClickListener(this::onServiceTypeThreeClicked);
        binding.descText.setOnClickListener(this::onServiceTypeTwoClicked);
        binding.subtitleText.setOnClickListener(this::onServiceTypeOneClicked);
        binding.serviceSwitch.setOnClickListener(this::showServiceEnableDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRefreshTitleConfig().setTitle(getString(R.string.provider_service));
        providerId = UserSession.getInstance().getProviderXid();
        viewModel = new ViewModelProvider(this).get(MyServiceViewModel.class);
        // Values of the raw LiveData arrive as Object, hence the casts.
        viewModel.getProviderLiveData().observe(this, provider -> updateProviderServices((Provider) provider));
        viewModel.getConfigMapLiveData().observe(this, configMap -> applyConfigMap((BaseConfigMap) configMap));
        // Results posted under this key reach onServiceRefreshResult only while this fragment is
        // at least started.
        getParentFragmentManager().setFragmentResultListener("requestServiceRefreshCode", this,
                this::onServiceRefreshResult);
    }

    private void applyConfigMap(BaseConfigMap configMap) {
        // Each config key is read as a boolean into its own setting LiveData, in the order A, B,
        // C.
        viewModel.getServiceSettingA().setValue(ConfigUtils.getConfigBoolean(configMap, "503400004"));
        viewModel.getServiceSettingB().setValue(ConfigUtils.getConfigBoolean(configMap, "503500005"));
        viewModel.getServiceSettingC().setValue(ConfigUtils.getConfigBoolean(configMap, "500500064"));
    }

    public final void updateProviderServices(Provider provider) {
        // The refresh indicator is stopped first, so it ends even when the load produced no
        // provider.
        finishRefresh();
        if (provider == null) return;
        // The provider is stored in the session before its services are split out.
        UserSession.getInstance().bindProvider(provider);
        ItemService serviceThree = (ItemService) provider.getService("500500003");
        ItemService serviceTwo = (ItemService) provider.getService("500500002");
        ItemService serviceOne = (ItemService) provider.getService("500500001");
        // A type the provider lacks sets null, which findServiceByType later replaces with a
        // default item.
        viewModel.getServiceTypeThree().setValue(serviceThree);
        viewModel.getServiceTypeTwo().setValue(serviceTwo);
        viewModel.getServiceTypeOne().setValue(serviceOne);
    }

    public final void onServiceTypeOneClicked(View view) {
        openServiceSetting("500500001");
    }

    private void onServiceTypeTwoClicked(View view) {
        openServiceSetting("500500002");
    }

    private void onServiceTypeThreeClicked(View view) {
        openServiceSetting("500500003");
    }

    /**
     * 进入设置
     */
    public final void openServiceSetting(String serviceType) {
        // The result is not null for these types: an unloaded type yields a disabled default item
        // with that type and currency "3".
        ItemService item = viewModel.findServiceByType(serviceType);
        ServiceSettingFragment.navigateTo(getNavController(), serviceType, item);
    }

    public final void showServiceEnableDialog(View view) {
        // The switch state read here is what the dialog text describes and what a confirm sends.
        // It is captured once, when the dialog is built.
        boolean progress = binding.serviceSwitch.isChecked();
        // Cancelling calls toggle once, so the switch flips away from the captured state while
        // nothing is sent.
        new StdDialogBuilder(mContext)
                .setTitle(getString(R.string.hint))
                .setContentText(progress ? getString(R.string.consultation_service_enabled) : getString(R.string.consultation_service_disabled))
                .setNeutralClickListener(button -> onServiceEnableConfirmed(progress, button))
                .setOnNegativeClickListener(this::onServiceSwitchClicked)
                .show();
    }

    public final void onServiceSwitchClicked(View view) {
        binding.serviceSwitch.toggle();
    }

    public final void onServiceEnableConfirmed(boolean checked, View view) {
        // Sends the captured state for the visit service; mContext supplies the completion toasts.
        viewModel.updateServiceEnable(mContext, providerId, checked);
    }

    public String getNoPermissionText(Context context) {
        // The context argument is not used; the fragment's own resources supply the text.
        return getString(R.string.no_service_permission);
    }
}
