/*
 * Shows one service package looked up by a QR code and runs the shop-side actions on it. onCreate
 * reads the QR code and a flag from the arguments, puts the pickup code into the view model and
 * starts a detail fetch. The fetched package lands in selectedPackage, and onPackageChanged
 * observes that value: it binds the title, the QR image, the operate logs or the goods list, then
 * uses the status stored before the fetch to pick a follow-up dialog. The action button branches
 * on the package kind. Meal packages with receivables pending open an amount dialog that submits
 * an in-shop payment. Meal packages in service open a sub-package picker that triggers a transfer
 * verification. Picked goods confirm pickup by code. Each successful action fetches again with a
 * new status, and the fresh detail decides what follows.
 */
package com.aldenex.medical.provider.special_service;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseErrorHandler;

import com.google.gson.Gson;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.DialogReceivablesPendingBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.special_service.SubServicePackageListDialogFragment;
import com.module.data.databinding.ItemServicePackageOperateLogBinding;
import com.module.data.http.request.InShopPayRequest;
import com.module.data.model.special_service.ItemServicePackage;
import com.module.data.model.special_service.ItemServicePackageOperateLog;
import com.module.entities.base.QrCode;
import com.module.entities.special_service.ServicePackage;
import com.module.util.CollectionUtils;
import com.module.util.DensityUtil;
import com.module.util.KeyboardUtils;
import app.inputfilter.DecimalInputFilter;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentServicePackageDetailBinding;
import com.aldenex.medical.provider.main.MainActivity;

import app.net.HttpResult;

import app.servicepackage.ServicePackageManager;

import app.common.util.CodeBitmapUtils;

import app.bundle.ArgumentsBuilder;

import java.util.Collections;
import java.util.List;

public class ServicePackageDetailFragment extends NavTitleFragment {
    public FragmentServicePackageDetailBinding binding;
    public ServicePackageViewModel viewModel;
    /**
     * Set only from the arguments in onCreate. The same object is sent to getOrderDetailByQr and
     * serialized with Gson into the displayed QR image.
     */
    public QrCode qrCode;

    /**
     * Feeds serviceList with the operate logs of a meal package, while certItemAdapter feeds
     * detailList with the goods of a picked order.
     */
    public final RecyclerAdapter pickupLogAdapter = new RecyclerAdapter();
    public final RecyclerAdapter certItemAdapter = new RecyclerAdapter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Provider is keyed to this fragment, so the model lives as long as the fragment, not the
        // activity.
        viewModel = new ViewModelProvider(this).get(ServicePackageViewModel.class);

        if (getArguments() != null) {
            qrCode = (QrCode) getArguments().getSerializable("key_qr_code");
            // Bundle.getBoolean returns false when the key is absent.
            viewModel.getFromVerificationLog().setValue(getArguments().getBoolean("key_from_verification_log"));
        }

        if (qrCode != null) {
            String pickupCode = qrCode.getDataValueToString("pickupCode");
            viewModel.getPickupCode().setValue(pickupCode);
        }

        // The observer is registered before the first fetch, so the package that fetchWithStatus
        // publishes reaches onPackageChanged.
        observeViewModel();
        // Status 3 matches neither branch in onPackageChanged, so the first load binds the detail
        // without showing a dialog.
        fetchWithStatus(3);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView certItemList = binding.detailList;
        // Both lists turn off nested scrolling so their rows scroll with the surrounding page
        // rather than on their own.
        certItemList.setNestedScrollingEnabled(false);
        certItemList.setLayoutManager(new LinearLayoutManager(context));
        certItemList.setAdapter(certItemAdapter);

        RecyclerView pickupLogList = binding.serviceList;
        pickupLogList.setNestedScrollingEnabled(false);
        pickupLogList.setLayoutManager(new LinearLayoutManager(context));
        pickupLogList.setAdapter(pickupLogAdapter);

        // Each log row is told whether it is the final row of the adapter.
        pickupLogAdapter.setHolderListener(this::bindLogItem);
        View payButton = binding.titleText;
        // titleText is the view that acts as the action button, and its handler decides what to do
        // from the loaded package.
        payButton.setOnClickListener(this::onPayButtonClick);
        // Observed with the view lifecycle owner, so showQrCode only touches binding while the
        // view exists.
        viewModel.getQrBitmap().observe(getViewLifecycleOwner(), this::showQrCode);
    }

    private void bindLogItem(RecyclerHolder holder) {
        ItemServicePackageOperateLogBinding binding = (ItemServicePackageOperateLogBinding) holder.getBinding();
        // With 4 logs, only position 3 gets last = true. Because bindPackageDetail reverses the
        // list, that row holds the first entry of the server's list.
        binding.setLast(holder.getBindingAdapterPosition() == pickupLogAdapter.getItemCount() - 1);
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_package_detail, container, false);
        // A lifecycle owner lets the layout's expressions on viewModel LiveData refresh on their
        // own.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * Does nothing until a package has loaded.
     */
    private void onPayButtonClick(View view) {
        ItemServicePackage servicePackage = viewModel.getSelectedPackage().getValue();
        if (servicePackage == null) {
            return;
        }

        if (servicePackage.mealPicked()) {
            //套餐
            if (servicePackage.receivablesPending()) {
                showReceivablesPendingDialog();
            } else if (servicePackage.inService()) {
                showSubPackageList();
            }
        } else if (servicePackage.picked()) {
            //商品
            new StdDialogBuilder(context)
                    .setTitle(getString(R.string.hint))
                    .setContentText(getString(R.string.tip_all_goods_pickup))
                    .setNeutralClickListener(button -> onConfirmPickupClick(button))
                    .show();
        }
    }

    public final void showQrCode(Bitmap bitmap) {
        binding.badgeImage.setImageBitmap(bitmap);
    }

    /**
     * A meal package gets a 180 dp QR image of the JSON-serialized qrCode. The third argument to
     * createQrCodeWithColor is true when the package is not in service. The image goes through
     * qrBitmap to showQrCode. The operate log list is reversed in place before the adapter
     * receives it.
     */
    public final void bindPackageDetail(ItemServicePackage servicePackage) {
        if (servicePackage.mealPicked()) { //套餐
            getTitleConfig().setTitleText(getString(R.string.special_service_bill_detail));

            final int qrCodeSize = DensityUtil.dp2px(context, 180.0F);
            Bitmap bitmap = CodeBitmapUtils.createQrCodeWithColor(new Gson().toJson(qrCode),
                    qrCodeSize, !servicePackage.inService());
            viewModel.getQrBitmap().setValue(bitmap);
            final List<ItemServicePackageOperateLog> operateLogs = servicePackage.getOperateLog();
            if (!CollectionUtils.isEmptyList(operateLogs)) {
                Collections.reverse(operateLogs);
            }

            pickupLogAdapter.setItemsAndRefresh(operateLogs);
        } else if (servicePackage.picked()) {
            getTitleConfig().setTitleText(getString(R.string.service_package_goods_order_detail));
            certItemAdapter.setItemsAndRefresh(servicePackage.getGoodsList());
        }
    }

    private void onConfirmPickupClick(View view) {
        confirmPickupCode();
    }

    /**
     * The status is stored before the request so that onPackageChanged can read it when the result
     * arrives. The showLoading here is matched by hideLoading in the handler's onStart.
     */
    public final void fetchWithStatus(int status) {
        viewModel.getStatus().setValue(status);
        showLoading();
        ServicePackageManager.getInstance().getOrderDetailByQr(qrCode, new BaseErrorHandler(context) {

            // Carries the package from onSuccess to onStart within this one request.
            public ItemServicePackage servicePackage;

            @Override
            public void onSuccess(HttpResult result) {
                servicePackage = (ItemServicePackage)result.getData();
            }

            @Override
            public void onStart() {
                // Publishes whatever onSuccess stored. If nothing was stored, this publishes null,
                // which onPackageChanged treats as still loading.
                viewModel.getSelectedPackage().setValue(servicePackage);
                hideLoading();
            }
        });
    }

    public final void showSubPackageList() {
        final SubServicePackageListDialogFragment fragment = SubServicePackageListDialogFragment.newInstance();
        fragment.setPackageInfo(viewModel.getPickupCode().getValue(), viewModel.getSelectedPackage().getValue());
        fragment.show(getParentFragmentManager(), "sub");
        // Choosing an entry closes the picker first and then starts the transfer verification with
        // the chosen kinship id and id card.
        fragment.setListener((kinshipId, idCard) -> {
            fragment.dismiss();
            transferPackage(kinshipId, idCard);
        });
    }

    /**
     * Verifies the pickup code held in the view model. On success it fetches again with status 3,
     * so the detail rebinds without a dialog.
     */
    public final void confirmPickupCode() {
        showLoading();
        ServicePackageManager.getInstance().getVerificationByCode(viewModel.getPickupCode().getValue(), new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                fetchWithStatus(3);
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * Submits the sub-package verification. On success it fetches with status 1, so the refreshed
     * package opens the verify-success dialog.
     */
    public final void transferPackage(String kinshipId, String idCard) {
        showLoading();
        ServicePackageManager.getInstance().getSubVerification(viewModel.getPickupCode().getValue(), kinshipId, idCard, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                fetchWithStatus(1);
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * The divider is shown only when notServed is true. The negative text has no listener, and the
     * positive button returns to main tab 1.
     */
    public final void showVerifySuccessDialog(boolean notServed) {
        new StdDialogBuilder(context)
                .setTitle("")
                .setIconRes(R.drawable.icon_dialog_success, 48)
                .setContentText(getString(R.string.service_package_verify_success))
                .setNegativeText(getString(R.string.service_package_verify_go_on))
                .setShowDivider(notServed)
                .setPositiveButton(getString(R.string.back_to_main), this::goToMainTabFromVerify)
                .show();
    }

    public final void showReceivablesPendingDialog() {
        SpannableString contentText = new SpannableString(getString(R.string.tip_input_receivables_pending_order));
        // The span covers index 0 to the full length, so the whole prompt is drawn in red.
        contentText.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_red_E31818)),
                0,
                contentText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.pay_method_receivables_pending))
                .setContentLayout(R.layout.dialog_receivables_pending)
                .setContentText(contentText)
                .setBindingHook(ServicePackageDetailFragment::setupPayDialog)
                .setItemBinder(this::onPayConfirm)
                .show();
    }

    /**
     * Runs when the pay dialog binds its content. It asks for the keyboard on amountInput 200 ms
     * later and limits that field to DecimalInputFilter input.
     */
    public static void setupPayDialog(@NonNull AppCompatDialog dialog, @Nullable ViewDataBinding headerBinding, @NonNull ViewDataBinding contentBinding) {
        final EditText amountInput = ((DialogReceivablesPendingBinding)contentBinding).amountInput;
        amountInput.postDelayed((() -> showSoftInput(amountInput)), 200L);
        amountInput.setFilters(new InputFilter[]{ new DecimalInputFilter() });
    }

    public static void showSoftInput(EditText et) {
        KeyboardUtils.showKeyboard(et);
    }

    /**
     * Checks run in order: empty text, then an amount of 0 or less, then an amount above the
     * package price, each with its own toast. After a failed check the dialog stays open. An empty
     * price counts as 0, so every positive amount is rejected. With price "100", input "120" is
     * refused and "80" is submitted, after which the dialog is dismissed.
     */
    public final void onPayConfirm(@NonNull AppCompatDialog dialog, @Nullable ViewDataBinding headerBinding, @NonNull StdDialogConfig config, @NonNull ViewDataBinding contentBinding) {
        final DialogReceivablesPendingBinding dialogBinding = (DialogReceivablesPendingBinding) contentBinding;
        final String amount = dialogBinding.amountInput.getText().toString();
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.show(context, getString(R.string.tip_pay_amount_not_empty));
            return;
        }
        final double payAmount = Double.parseDouble(amount);
        if (payAmount <= 0) {
            ToastUtils.show(context, getString(R.string.tip_pay_amount_greater_than_zero));
            return;
        }
        final ServicePackage selectedPackage = viewModel.getSelectedPackage().getValue();
        if (selectedPackage == null) {
            return;
        }
        final double totalAmount = TextUtils.isEmpty(selectedPackage.getPrice()) ? 0 : Double.parseDouble(selectedPackage.getPrice());
        if (payAmount > totalAmount) {
            ToastUtils.show(context, getString(R.string.tip_pay_amount_less_total_amount));
            return;
        }


        final InShopPayRequest request = new InShopPayRequest();
        request.setOrderSn(selectedPackage.getOrderSN());
        request.setPaymentAmount(payAmount);
        request.setComment(dialogBinding.commentInput.getText().toString());
        submitInShopPay(request);
        dialog.dismiss();

    }

    /**
     * Success means the response data equals Boolean.TRUE. Any other data, null included, shows
     * request_fail.
     */
    public final void submitInShopPay(InShopPayRequest request) {
        showLoading();
        ServicePackageManager.getInstance().inShopPay(request, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                if (Boolean.TRUE.equals(result.getData())) {
                    showPaySuccessDialog();
                } else {
                    ToastUtils.show(ServicePackageDetailFragment.this.context, getString(R.string.request_fail));
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public final void showPaySuccessDialog() {
        // The dialog has no close icon and cannot be cancelled, so the back-to-main button is its
        // only exit.
        new StdDialogBuilder(context)
                .setTitle("")
                .setIconRes(R.drawable.icon_dialog_success, 48)
                .setContentText(getString(R.string.pay_success))
                .setShowClose(false)
                .setCancelable(false)
                .setFullScreen(false)
                .setNegativeButton(getString(R.string.back_to_main), this::goToMainTab)
                .show();
    }

    private void observeViewModel() {
        final LiveData<ItemServicePackage> servicePackage = viewModel.getSelectedPackage();
        // Observed with the fragment itself, not the view lifecycle owner, because this is
        // registered in onCreate before any view exists.
        servicePackage.observe(this, this::onPackageChanged);
    }

    /**
     * Null means no package yet and turns on the content loading state. Otherwise the detail is
     * bound first and then status picks the follow-up: 1 shows the verify-success dialog, passing
     * whether the package is out of service; 2 opens the sub-package list; null or any other value
     * stops after binding.
     */
    public final void onPackageChanged(ItemServicePackage servicePackage) {
        if (servicePackage == null) {
            getContentComponent().setLoading(true);
            return;
        }

        getContentComponent().setLoading(false);

        bindPackageDetail(servicePackage);

        if (viewModel.getStatus().getValue() == null) {
            return;
        }

        if (viewModel.getStatus().getValue() == 1) {
            showVerifySuccessDialog(!servicePackage.inService());
        } else if (viewModel.getStatus().getValue() == 2) {
            showSubPackageList();
        }
    }

    /**
     * Opens MainActivity at tab 1, the same target as goToMainTabFromVerify.
     */
    public final void goToMainTab(View view) {
        MainActivity.startBackTo(context, 1);
    }

    public final void goToMainTabFromVerify(View view) {
        MainActivity.startBackTo(context, 1);
    }

    public static void navigateTo(NavController controller, QrCode qrCode, boolean fromVerificationLog) {
        final Uri.Builder uriBuilder = Uri.parse("nav://servicePackage")
                .buildUpon()
                .appendPath("detail");

        Bundle data = new ArgumentsBuilder()
                .putSerializable("key_qr_code", qrCode)
                .putBoolean("key_from_verification_log", fromVerificationLog)
                .getArgs();

        NavFragment.navigateToUri(controller, uriBuilder.build(), data);
    }
}
