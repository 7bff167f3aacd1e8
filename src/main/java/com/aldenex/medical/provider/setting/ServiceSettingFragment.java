/*
 * Edits one service's enabled flag and price for the logged-in provider and saves it. navigateTo
 * leaves the ItemService in a ServiceEntryViewModel on the calling back stack entry. onCreate
 * reads it from the previous entry, seeds ServiceSettingViewModel and the shared
 * ProviderServiceRequest, and observes the submit result. The price dialog and the switch update
 * the view model, and submitPrice validates the values and sends the request. On success the saved
 * service is written back to the caller's entry, two refresh results are posted and the page
 * closes.
 */
package com.aldenex.medical.provider.setting;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.common.AliasConfigModule;
import com.module.data.http.request.ProviderServiceRequest;
import com.module.data.model.provider.ItemService;
import com.module.entities.base.StringValue;
import app.inputfilter.DecimalInputFilter;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentServiceSettingBinding;

import session.UserSession;

public class ServiceSettingFragment extends NavTitleFragment {
    public FragmentServiceSettingBinding binding;
    public String serviceTypeId;
    public ServiceSettingViewModel viewModel;
    public ItemService serviceItem;
    /**
     * One request object lives for the fragment's lifetime: onCreate fills the provider and
     * service params, and submitPrice adds the enable flag and price just before sending.
     */
    public final ProviderServiceRequest request = new ProviderServiceRequest();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            serviceTypeId = getArguments().getString("serviceTypeId");
        }
        // updateTitle switches on serviceTypeId, so it runs only after the argument has been read.
        updateTitle();
        String xid = UserSession.getInstance().getProviderXid();
        request.setProviderXID(xid == null ? null : new StringValue(xid));
        NavBackStackEntry previousBackStackEntry = getNavController().getPreviousBackStackEntry();
        if (previousBackStackEntry != null) {
            // navigateTo stored the service in the caller's entry, which is the previous entry
            // once this page is shown. Without a previous entry, serviceItem stays null and the
            // form starts unseeded.
            serviceItem = new ViewModelProvider(previousBackStackEntry).get(ServiceEntryViewModel.class).getServiceLiveData().getValue();
        }
        viewModel = new ViewModelProvider(this).get(ServiceSettingViewModel.class);
        if (serviceItem != null) {
            viewModel.getServiceEnable().setValue(serviceItem.isServiceEnable());
            viewModel.getPrice().setValue(serviceItem.getPrice());
            request.setServiceParams(serviceItem);
        }
        // previousBackStackEntry is captured now so onUpdateResult can write the saved service
        // back to the same caller.
        viewModel.getSubmitResult().observe(this, bool -> onUpdateResult(previousBackStackEntry, bool));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.priceValueText.setOnClickListener(this::onPriceClick);
        binding.serviceSwitch.setOnCheckedChangeListener(this::onEnabledChanged);
        binding.priceLabel.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_setting, container, false);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    public final void updateTitle() {
        String name = "";
        // Maps the three known service type ids to their configured alias, falling back to a
        // default string when the alias is empty. Any other id leaves the name blank in the title.
        switch (serviceTypeId) {
            case "500500001":
                name = AliasConfigModule.getInstance().getVideoAlias();
                if (TextUtils.isEmpty(name)) {
                    name = getString(R.string.video_default_alias);
                }
                break;
            case "500500002":
                name = AliasConfigModule.getInstance().getAudioAlias();
                if (TextUtils.isEmpty(name)) {
                    name = getString(R.string.audio_default_alias);
                }
                break;
            case "500500003":
                name = AliasConfigModule.getInstance().getNarrativeAlias();
                if (TextUtils.isEmpty(name)) {
                    name = getString(R.string.narrative_default_alias);
                }
                break;
        }
        getTitleConfig().setTitle(getString(R.string.service_setting_title_format, name));
    }

    private void onPriceClick(View view) {
        showPriceDialog();
    }

    private void onEnabledChanged(CompoundButton buttonView, boolean isChecked) {
        viewModel.getServiceEnable().setValue(isChecked);
    }

    private void onSubmitClick(View view) {
        submitPrice();
    }

    public final void showPriceDialog() {
        // The dialog opens prefilled with the current price and takes decimal number input, capped
        // at seven characters and also passed through DecimalInputFilter. onPriceInput handles the
        // positive button.
        new StdDialogBuilder(activity)
                .setTitle(getString(R.string.service_price))
                .setShowInput(true)
                .setInputText(String.valueOf(viewModel.getPrice().getValue()))
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .addInputFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(7), new DecimalInputFilter(1000)
                })
                .setPositiveButtonBinder(this::onPriceInput).show();
    }

    public final void onPriceInput(AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
        String price = config.getInputTextString();
        // Blank or whitespace-only input leaves the dialog open and the price unchanged. A value
        // of zero, such as 0 or 0.00, shows an error and also keeps the dialog open. Anything
        // else, such as 12.5, becomes the new price and dismisses the dialog.
        if (price != null && !TextUtils.isEmpty(price.trim())) {
            double newPrice = Double.parseDouble(price);
            if (newPrice == 0d) {
                ToastUtils.show(activity, R.string.service_price_error);
                return;
            }
            viewModel.getPrice().setValue(newPrice);
            dialog.dismiss();
        }
    }

    private void submitPrice() {
        // A price that was never set is treated as 0 and rejected like an explicit zero.
        double price = viewModel.getPrice().getValue() == null ? 0d : viewModel.getPrice().getValue();
        if (price == 0) {
            ToastUtils.show(getActivity(), getString(R.string.service_price_error));
            return;
        }
        // The upper bound is inclusive: 1000 passes, while 1000.01 shows the maximum-price error.
        if (price > 1000) {
            ToastUtils.show(getContext(), getString(R.string.service_max_price_error));
            return;
        }
        // An unset switch value counts as disabled.
        request.setServiceEnable(Boolean.TRUE.equals(viewModel.getServiceEnable().getValue()));
        request.setPrice(price);
        viewModel.submitService(activity, request);
    }

    public final void onUpdateResult(NavBackStackEntry previousBackStackEntry, Boolean success) {
        // A false or null result does nothing, leaving the user on the page to try again.
        if (Boolean.TRUE.equals(success)) {
            ToastUtils.show(activity, getString(R.string.update_success));
            ItemService service = viewModel.getSavedService().getValue();
            if (previousBackStackEntry != null && service != null) {
                // Storing the returned service in the caller's ServiceEntryViewModel lets the
                // previous screen read the saved values from its own entry.
                new ViewModelProvider(previousBackStackEntry).get(ServiceEntryViewModel.class).setService(service);
            }
            // Two results are posted, one keyed by the service type id and one with an empty
            // bundle. Both are set before popping so their listeners get them.
            getParentFragmentManager().setFragmentResult("requestServiceRefreshCode",
                    new ArgumentsBuilder().putString("serviceTypeId", serviceTypeId).getArgs());
            getParentFragmentManager().setFragmentResult("requestServiceRefreshForMeCode", new Bundle());
            popBackOrExit();
        }
    }

    public static void navigateTo(NavController controller, String serviceTypeId, ItemService serviceItem) {
        NavBackStackEntry currentBackStackEntry = controller.getCurrentBackStackEntry();
        if (currentBackStackEntry != null) {
            // The service is stored on the current entry before navigating, because after
            // navigation that entry becomes the previous entry read in onCreate.
            new ViewModelProvider(currentBackStackEntry).get(ServiceEntryViewModel.class).setService(serviceItem);
        }
        NavFragment.navigateToWithArgs(controller, R.id.serviceSettingFragment, new ArgumentsBuilder()
                .putString("serviceTypeId", serviceTypeId).getArgs());
    }
}
