/*
 * Shows one special-service order group: it loads the group, the bookable visit times and the
 * invoice settings into SpecialServiceViewModel, and renders them through data binding, two lists
 * and a QR code. Observers on the view model's LiveData connect data to UI: bindOrderGroup fills
 * the lists and builds the QR bitmap from each new group, and showQrBitmap puts that bitmap into
 * the layout. For patients, a group that is waiting for payment starts a countdown, and a paid
 * group opens a WebSocket whose messages reload the group. Cancel, time change and verify requests
 * replace the group in the view model, so every observer redraws from one source.
 */
package com.module.common.ui.special_service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.PatientApi;
import app.bundle.ArgumentsBuilder;
import app.common.util.CodeBitmapUtils;
import app.common.util.WXMiniProgramHelper;
import app.common.util.WebSocketManager;
import app.config.DialogCallback;
import app.config.RoleUtils;
import app.core.BaseErrorHandler;
import app.core.InvoiceService;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.servicepackage.ServicePackageManager;

import com.google.gson.Gson;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.FragmentConfig;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentSpecialServiceDetailBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.http.request.CancelSpecialServiceRequest;
import com.module.data.http.request.UpdateSpecialServiceTimeRequest;
import com.module.data.model.special_service.ItemServicePkgScheduleDate;
import com.module.data.model.special_service.ItemServicePkgScheduleTime;
import com.module.data.model.special_service.ItemSpecialServiceOrderGroup;
import com.module.entities.base.Information;
import com.module.entities.base.QrCode;
import com.module.entities.invoice.InvoiceModuleConfig;
import com.module.util.CollectionUtils;
import com.module.util.DensityUtil;
import com.module.util.ToastUtils;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

public class SpecialServiceDetailFragment extends NavTitleFragment {

    /**
     * Argument key for the caller's source type, written by navigateToDetailFrom and read in
     * onCreate.
     */
    public final static String STRING_URL_QUERY_FROM = "key_from";
    /**
     * Argument key for the order-group id; the same key carries it in both directions.
     */
    public final static String STRING_ORDER_GROUP_ID = "key_sale_order_group_id";
    /**
     * Tag for the time picker in the child fragment manager, used by showTimeDialog to find a
     * dialog that is already shown.
     */
    private final static String STRING_TAG_TIME_DIALOG = "timeslot";

    /**
     * Assigned in createContentView and used from onViewCreated onward; it is not yet set while
     * onCreate runs.
     */
    public FragmentSpecialServiceDetailBinding binding;
    // 数据
    public SpecialServiceViewModel viewModel;
    /**
     * Read from the arguments in onCreate; every request, the QR payload and the socket path use
     * it, and it stays null when no arguments were passed.
     */
    public String saleOrderGroupId;
    // 列表
    public final RecyclerAdapter verificationAdapter = new RecyclerAdapter();
    /**
     * Both adapters exist from construction, so bindOrderGroup can fill them before onViewCreated
     * attaches them to the RecyclerViews.
     */
    public final RecyclerAdapter refundAdapter = new RecyclerAdapter();
    // 选择时间
    public SpecialServiceTimeDialogFragment timeDialog;
    // websocket
    public Disposable disposable;

    public static void navigateToDetailFrom(NavController controller, String id, int type, Bundle bundle) {
        NavFragment.navigateToUri(controller, Uri.parse("nav://specialService").buildUpon()
                .appendPath("detail")
                .build(), new ArgumentsBuilder()
                .putString(STRING_ORDER_GROUP_ID, id)
                .putInt(STRING_URL_QUERY_FROM, type)
                .setOrganizationBundle(bundle)
                .getArgs());

    }

    /**
     * Uses source type 0, so onCreate sets purchasable to false.
     */
    public static void navigateToDetail(NavController controller, String id, Bundle bundle) {
        navigateToDetailFrom(controller, id, 0, bundle);

    }

    @Override
    public FragmentConfig getFragmentConfig() {
        // Only the patient role gets the accent background with a dark status bar; other roles
        // keep the parent configuration.
        if (RoleUtils.isPatient()) {
            return new FragmentConfig.FragmentConfigBuilder().withBackgroundRes(R.drawable.std_bg_accent)
                    .withBgTintAccent(true)
                    .withStatusBarLight(false)
                    .build();
        }
        return super.getFragmentConfig();
    }

    @Nullable
    @Override
    public Drawable getBackgroundDrawable(@NonNull Context context) {
        return null;
    }

    /**
     * Benefit groups open the web detail by benefit-plan id in mode 3; other groups open it by the
     * base procedure's XID in mode 1, and nothing happens if the order or procedure is missing.
     */
    private void onBannerClick(View view) {
        ItemSpecialServiceOrderGroup item = viewModel.getShareEnabled().getValue();
        if (item == null) {
            return;
        }
        // 权益
        if (item.isBenefits()) {
            SpecialServiceDetailWebViewFragment.navigateToDetailDefault(getNavController(), item.getCustomerTeamServiceBenefitPlanId(), 3, this.getNavBundle());
        } else {
            // 空
            if (item.getOrder() == null) {
                return;
            }
            Information baseProcedure = item.getOrder().getBaseProcedure();
            // 空
            if (baseProcedure == null) {
                return;
            }
            SpecialServiceDetailWebViewFragment.navigateToDetailDefault(getNavController(), baseProcedure.getXID(), 1, this.getNavBundle());
        }
    }

    /**
     * Opens the time picker only when the group allows a time change and loadAvailableTimes has
     * produced a non-empty schedule list.
     */
    private void onInfoClick(View view) {
        ItemSpecialServiceOrderGroup item = viewModel.getShareEnabled().getValue();
        if (item == null) {
            return;
        }
        // 不能改时间
        if (!item.canUpdateServiceTime()) {
            return;
        }
        // 空
        if (CollectionUtils.isEmptyList((List) viewModel.getUrl().getValue())) {
            return;
        }
        // 选择时间
        showTimeDialog();
    }

    private void cancelOrder(View view) {
        requestCancel();
    }

    /**
     * Confirming the dialog's neutral button goes through cancelOrder to requestCancel.
     */
    private void onCancelClick(View view) {
        // 显示对话框
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.tip_cancel_this_order))
                .setNeutralClickListener(this::cancelOrder)
                .show();
    }

    /**
     * Checks run in this order: a group waiting for payment goes to the pay helper even if it is
     * also a benefit, then benefits, then repurchase; a group matching none of them does nothing.
     */
    private void onPayClick(View view) {
        ItemSpecialServiceOrderGroup item = viewModel.getShareEnabled().getValue();
        if (item == null) {
            return;
        }
        // 待支付
        if (item.waitingPay()) {
            SpecialServicePayHelper.onWaitingPay();
            // 权益
        } else if (item.isBenefits()) {
            SpecialServiceDetailWebViewFragment.navigateToDetailDefault(getNavController(), item.getCustomerTeamServiceBenefitPlanId(), 3, this.getNavBundle());
            // 购买
        } else if (item.purchaseAgain()) {
            // 空
            if (item.getOrder() == null) {
                return;
            }
            Information baseProcedure = item.getOrder().getBaseProcedure();
            // 空
            if (baseProcedure == null) {
                return;
            }
            SpecialServiceDetailWebViewFragment.navigateToDetailDefault(getNavController(), baseProcedure.getXID(), 1, this.getNavBundle());
        }
    }

    private void onRefreshClick(View view) {
        refreshInvoice();
    }

    /**
     * Does nothing until loadInvoiceConfig has stored a config; then it launches the mini program
     * with the config's user name and page link.
     */
    private void onInvoiceClick(View view) {
        InvoiceModuleConfig item = viewModel.getPrice().getValue();
        if (item == null) {
            return;
        }
        WXMiniProgramHelper.launchMiniProgram(context, item.getUserName(), item.getInvoicePageLink(), null);
    }

    private void observeViewModel() {
        // Bound to the fragment lifecycle because it is registered in onCreate, before a view
        // exists; bindOrderGroup touches only adapters and the view model, not the binding.
        viewModel.getShareEnabled().observe(this, this::bindOrderGroup);
    }

    private void observeQrBitmap() {
        // Bound to the view lifecycle because showQrBitmap writes into the binding, which exists
        // only while the view does.
        viewModel.getShareVisible().observe(getViewLifecycleOwner(), this::showQrBitmap);
    }

    /**
     * The dialog is created once and reused; setSchedules runs only at that creation, with the
     * list loaded at that moment.
     */
    private void showTimeDialog() {
        if (timeDialog == null) {
            timeDialog = SpecialServiceTimeDialogFragment.newInstance();
            timeDialog.setSchedules((List<ItemServicePkgScheduleDate>) viewModel.getUrl().getValue());
            timeDialog.setListener(this::updateServiceTime);
        }
        // Checking both isAdded and the tag stops a second show on repeated taps or when the
        // manager already holds a restored dialog.
        if (timeDialog.isAdded() || getChildFragmentManager().findFragmentByTag(STRING_TAG_TIME_DIALOG) != null) {
            return;
        }
        timeDialog.show(getChildFragmentManager(), STRING_TAG_TIME_DIALOG);
    }

    public void loadInvoiceConfig() {
        // Loads the invoice settings for the current organization; only success is handled, and
        // the result goes to the view model through handleInvoiceResult.
        InvoiceService.getInstance().getInvoiceModuleConfig(getOrgId(),
                "503200047",
                new SuccessOnlyCallback() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        // 设置值
                        handleInvoiceResult(result);
                    }
                }
        );
    }

    /**
     * On success with data, shows a toast, replaces the group with the returned one, stops that
     * group's countdown, and posts the update result for the parent; a null payload changes
     * nothing.
     */
    public final void requestCancel() {
        showLoading();
        CancelSpecialServiceRequest request = new CancelSpecialServiceRequest();
        request.setSaleOrderGroupXID(saleOrderGroupId);
        ServicePackageManager.getInstance().cancelService(request, new BaseErrorHandler(context) {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult result) {
                if (result.getData() == null) {
                    return;
                }
                ToastUtils.show(context, getString(R.string.cancel_success));
                // 刷新
                viewModel.getShareEnabled().setValue((ItemSpecialServiceOrderGroup) result.getData());
                // 停止计时
                if (viewModel.getShareEnabled().getValue() != null) {
                    // Reads the group again after setValue, so the countdown stopped is that of
                    // the group just set.
                    viewModel.getShareEnabled().getValue().stopCountdown();
                }
                // 设置结果
                getParentFragmentManager().setFragmentResult("request_key_special_service_update", new Bundle());
            }
        });
    }

    /**
     * The list from onSuccess is kept in the callback field and published in onStart, together
     * with hiding the loading view.
     */
    public final void loadAvailableTimes() {
        showLoading();
        ServicePackageManager.getInstance().listAvailableServiceTimes(saleOrderGroupId, new SuccessOnlyCallback() {
            public List<ItemServicePkgScheduleDate> list;

            @Override
            public void onSuccess(HttpResult result) {
                list = (List<ItemServicePkgScheduleDate>) result.getData();
            }

            @Override
            public void onStart() {
                // Publishes whatever list has been stored so far, which is null when onSuccess has
                // not stored one.
                viewModel.getUrl().setValue(list);
                hideLoading();
            }
        });
    }

    // 服务包
    public final void bindOrderGroup(ItemSpecialServiceOrderGroup item) {
        // 空
        if (item == null) {
            // A null group leaves the lists, the title and the QR bitmap as they were.
            return;
        }
        // 时间
        if (item.getVisit() != null) {
            // The title LiveData gets the visit's display time; updateServiceTime later overwrites
            // it with the server message.
            viewModel.getTitle().setValue(item.getVisit().getActualVisitDisplayDateTime());
        }
        // 设置
        verificationAdapter.setItemsAndRefresh(item.getVerificationList());
        // Both lists are fully replaced on each emission, so a group with empty lists clears them.
        refundAdapter.setItemsAndRefresh(item.getRefundList());
        // 是否显示二维码
        if (item.showQrCode()) {
            // 数据
            QrCode qr = new QrCode("servicePackage");
            // The QR payload is the JSON of a "servicePackage" QrCode whose data map holds the
            // order-group id and pickup code; when showQrCode is false, the last bitmap stays
            // shown.
            qr.getData().put("saleOrderGroupId", saleOrderGroupId);
            qr.getData().put("pickupCode", item.getPickupCode());
            Log.e("NavSpecialServiceDetailFragment", "qrCode created");
            // 显示
            Bitmap bitmap = CodeBitmapUtils.createQrCodeWithColor(new Gson().toJson(qr), DensityUtil.dp2px(context, 180.0F), item.hasUsed());
            viewModel.getShareVisible().setValue(bitmap);
        }
    }

    /**
     * Receives each bitmap posted by bindOrderGroup through the observer set up in
     * observeQrBitmap.
     */
    public final void showQrBitmap(Bitmap bitmap) {
        binding.closeIcon.setImageBitmap(bitmap);
    }

    public final void handleInvoiceResult(HttpResult result) {
        // 设置值
        viewModel.getPrice().setValue((InvoiceModuleConfig) result.getData());
    }

    /**
     * Called from onCreate, when the countdown dismisses and on each socket message; each call
     * republishes the group and re-runs the countdown and socket checks for its new status.
     */
    public final void loadOrderGroup() {
        showLoading();
        ServicePackageManager.getInstance().getSaleOrderGroup(saleOrderGroupId, new SuccessOnlyCallback() {
            public ItemSpecialServiceOrderGroup group;

            @Override
            public void onSuccess(HttpResult result) {
                group = (ItemSpecialServiceOrderGroup) result.getData();
            }

            @Override
            public void onStart() {
                viewModel.getShareEnabled().setValue(group);
                if (group != null) {
                    // waitingPay decides the countdown and paySuccess decides the socket; a group
                    // with neither starts nothing.
                    startCountdown(group.waitingPay());
                    connectSocket(group.paySuccess());
                }

                hideLoading();
            }
        });
    }

    // 开启倒计时
    public final void startCountdown(boolean waiting) {
        // Patient role only; when the countdown dismisses, the group is reloaded, which starts a
        // new countdown if it is still waiting for payment.
        if (RoleUtils.isPatient() && waiting) {
            // 空
            if (viewModel.getShareEnabled().getValue() == null) {
                return;
            }
            viewModel.getShareEnabled().getValue().startCountdown(new DialogCallback() {
                @Override
                public void onDismiss() {
                    loadOrderGroup();
                }

                @Override
                public void onMessage(String message) {
                    Log.e("NavSpecialServiceDetailFragment", "onThrowable:" + message);
                }
            });
        }
    }

    // websocket
    public final void connectSocket(boolean success) {
        // 患者端&&支付成功
        if (RoleUtils.isPatient() && success) {
            // The socket URL comes from the API base: an https prefix becomes wss and http becomes
            // ws, the XHealthWebService segment becomes ws, and the verification path plus the
            // order-group id are appended.
            String base = PatientApi.getInstance().currentRetrofitUrl();
            String url = "";
            // https is tested first because every https URL also starts with http; a base starting
            // with neither leaves url empty, so only the path remains.
            if (base.startsWith("https")) {
                url = base.replace("https", "wss");

            } else if (base.startsWith("http")) {
                url = base.replace("http", "ws");
            }
            // 设置后端url
            url = url.replace("XHealthWebService", "ws");
            // 路径
            url += "generalMessage/servicePackageVerification/" + saleOrderGroupId;
            Log.e("NavSpecialServiceDetailFragment", "url:" + url);
            // 开启监听
            WebSocketManager.getInstance().connect(url, new SpecialServiceDetailSocketListener(this));
        }
    }

    /**
     * A null date or time leaves those request fields unset; a non-empty string returned by the
     * server becomes the new title text.
     */
    public final void updateServiceTime(ItemServicePkgScheduleDate date, ItemServicePkgScheduleTime time) {
        showLoading();

        // 更新时间
        UpdateSpecialServiceTimeRequest request = new UpdateSpecialServiceTimeRequest();
        request.setSaleOrderGroupId(saleOrderGroupId);
        if (date != null) {
            request.setActualVisitDate(date.getScheduleFullDate());
        }
        if (time != null) {
            request.setActualVisitStartTime(time.getScheduleStartFullTime());
            request.setActualVisitEndTime(time.getScheduleEndFullTime());
        }
        ServicePackageManager.getInstance().updateServiceTime(request, new SuccessOnlyCallback() {
            public String message;

            @Override
            public void onSuccess(HttpResult result) {
                message = (String) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                if (!TextUtils.isEmpty(message)) {
                    viewModel.getTitle().setValue(message);
                }
            }
        });
    }

    /**
     * Calls the service-package verification; on success with data it shows a toast and replaces
     * the group, but unlike requestCancel it posts no parent result and stops no countdown.
     */
    public final void refreshInvoice() {
        showLoading();
        ServicePackageManager.getInstance().verifyServicePackage(saleOrderGroupId, new BaseErrorHandler(context) {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult result) {
                if (result.getData() == null) {
                    return;
                }
                // 提示
                ToastUtils.show(context, getString(R.string.action_success));
                // 刷新
                viewModel.getShareEnabled().setValue((ItemSpecialServiceOrderGroup) result.getData());
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Patients get a white title and back icon on no background, to match the accent
        // background from getFragmentConfig.
        if (RoleUtils.isPatient()) {
            setTitleConfig(new TitleConfig.TitleConfigBuilder()
                    .setTitleTextColor(R.color.std_white)
                    .setBackgroundRes(0)
                    .setBackIconRes(R.drawable.common_ui_title_back_white)
                    .build());
        }

        // The view model must exist before the observer and the three loads below, since each
        // writes into it.
        getTitleConfig().setTitleText(getString(R.string.special_service_bill_detail));
        // 视图模型
        viewModel = new ViewModelProvider(this).get(SpecialServiceViewModel.class);
        // Without arguments the id stays null and purchasable is left unset.
        if (getArguments() != null) {
            // 来源
            int type = getArguments().getInt(STRING_URL_QUERY_FROM);
            saleOrderGroupId = getArguments().getString(STRING_ORDER_GROUP_ID);
            viewModel.getPurchasable().setValue(type == 1);
        }
        // 监听事件
        observeViewModel();
        // 网络请求
        loadOrderGroup();
        // 时间
        loadAvailableTimes();
        // 发票
        loadInvoiceConfig();
    }

    @Override
    public void onDestroy() {
        // Stops the current group's countdown, closes the connection of the shared
        // WebSocketManager, and disposes the last subscription made by the socket listener.
        super.onDestroy();
        // 停止倒计时
        if (viewModel.getShareEnabled().getValue() != null) {
            viewModel.getShareEnabled().getValue().stopCountdown();
        }
        // 停止监听
        WebSocketManager.getInstance().close();
        // 取消监听
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 列表
        RecyclerView verification = binding.recommendList;
        verification.setNestedScrollingEnabled(false);
        verification.setLayoutManager(new LinearLayoutManager(context));
        verification.setAdapter(verificationAdapter);
        RecyclerView time = binding.timeList;
        time.setNestedScrollingEnabled(false);
        time.setLayoutManager(new LinearLayoutManager(context));
        time.setAdapter(refundAdapter);
        // 点击事件
        binding.bannerLayout.setOnClickListener(this::onBannerClick);
        binding.infoView.setOnClickListener(this::onInfoClick);
        binding.subtitleView.setOnClickListener(this::onCancelClick);
        binding.titleView.setOnClickListener(this::onPayClick);
        binding.actionView.setOnClickListener(this::onRefreshClick);
        binding.priceView.setOnClickListener(this::onInvoiceClick);
        // 扫码
        observeQrBitmap();
    }

    @Nullable
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_special_service_detail, container, false);
        // The layout reads the view model directly, and the view lifecycle owner lets its LiveData
        // bindings update the layout.
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }


}
