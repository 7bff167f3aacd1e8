/*
 * Edits one provider service's price and enabled flag, starting from the ItemService that
 * UserSession holds as the current service, or an empty one when none is set. Tapping the price
 * opens CommonInputFragment through a result launcher registered in onCreate, and its result sets
 * price and the over-limit flag. Saving requires a nonzero price of at most 1000 and writes the
 * switch state and price into the bound service before sending the update. On success it copies
 * the returned values into the session service, posts an EventBus Message and finishes the host
 * activity. The session's current service is cleared when the view is destroyed.
 */
package com.aldenex.medical.provider.service;

import api.ApiClient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.fragment.CommonInputFragment;
import com.module.data.http.request.ProviderServiceRequest;
import com.module.data.model.provider.ItemService;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentServiceSettingBinding;

import api.ApiCallback;

import java.math.BigDecimal;
import java.util.Locale;

import api.ApiResponse;

import com.module.util.ToastUtils;
import app.inputfilter.DecimalInputFilter;

import session.UserSession;

import org.greenrobot.eventbus.EventBus;

public class ServiceSettingFragment extends ContentFragment {
    /**
     * Set in onCreate and passed to CommonInputFragment.start, so the input screen's result
     * returns to onPriceInputResult.
     */
    public ActivityResultLauncher settingLauncher;
    public ActivityResultCallback resultCallback = (ActivityResultCallback<ActivityResult>) result-> ServiceSettingFragment.this.onPriceInputResult(result);
    public String serviceName;
    public FragmentServiceSettingBinding binding;

    /**
     * Price being edited. Zero means unset: it opens an empty input and is refused on save.
     */
    public double price;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // serviceName feeds the price input title; without arguments it stays null.
            serviceName = args.getString("serviceName");
        }

        settingLauncher = registerForResult(resultCallback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_setting, container, false);

        ItemService itemService = UserSession.getInstance().getCurrentService();
        if (itemService == null) {
            // An empty ItemService keeps the binding's service non-null when no current service
            // was set, and its price then seeds the field.
            itemService = new ItemService();
        }
        binding.setService( itemService);
        price = itemService.getPrice();
        binding.setServiceEnabled(itemService.isServiceEnable());
        // Over-limit means strictly above 1000: 1000.00 is allowed and 1000.01 is flagged.
        binding.setPriceOverLimit(new BigDecimal(price).compareTo(new BigDecimal(1000)) > 0);
        initListeners();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here keeps a later screen from reading this service as current.
        UserSession.getInstance().setCurrentService(null);
    }

    private void initListeners() {
        binding.priceItem.setOnClickListener(view -> onPriceClick(view));
        binding.serviceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onServiceEnableChanged(buttonView, isChecked));
        binding.saveButton.setOnClickListener(view -> onSaveClick(view));
    }

    private void onPriceClick(View view) {
        Bundle args = new Bundle();
        // A zero price opens an empty input. Otherwise the price is formatted with two decimals in
        // the default locale, so 12.5 gives "12.50".
        args.putString("key_content", price == 0 ? "" : String.format(Locale.getDefault(), "%.2f", price));
        args.putInt("key_input_type", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // A numeric decimal keyboard, a length cap of 7 and a DecimalInputFilter built with 1000
        // constrain what can be typed.
        args.putInt("key_max_limit", 7);
        args.putBoolean("is_patient", false);
        args.putSerializable("key_special_filter", new DecimalInputFilter(1000));
        CommonInputFragment.start(context, getString(R.string.service_setting_price_title, serviceName), args, settingLauncher);
    }

    private void savePrice() {
        // Both checks repeat the bounds used in the UI: zero is refused, and anything above 1000
        // is refused with its own message.
        if (price == 0) {
            ToastUtils.show(getActivity(), getString(R.string.service_price_error));
            return;
        }

        if (new BigDecimal(price).compareTo(new BigDecimal(1000)) > 0) {
            ToastUtils.show(getContext(), getString(R.string.service_max_price_error));
            return;
        }

        // The switch state and price are written into the bound service before the request is
        // built from it, so the request carries the edited values.
        binding.getService().setServiceEnable(binding.serviceSwitch.isChecked());
        binding.getService().setPrice(price);

        final ProviderServiceRequest request = new ProviderServiceRequest
                (binding.getService(),
                        UserSession.getInstance().getProviderXid());
        showLoading();
        ApiClient.getInstance().updateProviderService(request, new ApiCallback(context) {
            @Override
            public void onSuccess(ApiResponse response) {
                ToastUtils.show(getActivity(), getString(R.string.update_success));
                // Returned values overwrite the session's current service only when data came
                // back.
                if (response != null && response.getData() != null) {
                    UserSession.getInstance().getCurrentService().setServiceEnable(((ItemService) response.getData()).isServiceEnable());
                    UserSession.getInstance().getCurrentService().setPrice(((ItemService) response.getData()).getPrice());
                }

                // Notify that the service settings were updated
                Message message = Message.obtain();
                message.what = 9000;
                EventBus.getDefault().post(message);

                // The host activity is finished only on success; otherwise the user stays on this
                // screen with the edits in place.
                getActivity().finish();
            }

            @Override
            public void onComplete() {
                dismissLoading();
            }
        });
    }

    private void onSaveClick(View view) {
        savePrice();
    }

    /*************************** Callback ************************************/
    private void onPriceInputResult(ActivityResult result) {
        // A cancelled input, or a result without key_content, leaves price unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null && data.hasExtra("key_content")) {
                // The returned text is parsed as a double and shown again with two decimals plus
                // the price suffix, so "8" shows as 8.00 followed by the suffix.
                price = Double.parseDouble(data.getStringExtra("key_content"));
                binding.setPriceOverLimit(new BigDecimal(price).compareTo(new BigDecimal(1000)) > 0);
                binding.priceText.setText(String.format("%.2f", price) + getString(R.string.price_suffix));
            }
        }
    }

    public final void onServiceEnableChanged(CompoundButton buttonView, boolean isChecked) {
        // Turning the service off hides the price text with GONE, so it takes no space. The
        // enabled flag that gets saved is read from the switch at save time.
        binding.setServiceEnabled(isChecked);
        binding.priceText.setVisibility(isChecked ? View.VISIBLE : View.GONE) ;
    }
}
