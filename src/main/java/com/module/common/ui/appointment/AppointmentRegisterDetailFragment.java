/*
 * Shows one appointment's detail screen: it loads configuration flags, a prompt text, invoice
 * settings and the appointment itself, then fills a RegisterDetailViewModel whose LiveData drive
 * the data-bound layout and image views. Loading is chained: the configuration callback starts the
 * appointment load, and that callback decides which QR code, barcode or health card code to fetch.
 * User actions on the bound views lead to insurance payment, QR previews, health card refresh,
 * invoice pages or cancellation, with or without a reason picked from a cached list. Changes of
 * state are broadcast as EventBus messages, and the static starters pass the pay callback either
 * through AppointmentSession or through a view model on the caller's back stack entry.
 */
package com.module.common.ui.appointment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.core.BaseErrorHandler;
import app.core.InvoiceService;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentAppointmentRegisterDetailBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.fragment.QrCodePreviewFragment;
import com.module.data.databinding.ItemAppointmentCancelReasonBinding;
import com.module.data.model.appointment.AppointmentRegisterId;
import com.module.data.model.appointment.ItemAppointmentCancelReason;
import com.module.data.model.appointment.ItemAppointmentInfo;
import com.module.data.model.appointment.WarmPrompt;
import com.module.data.model.base.BaseConfigMap;
import com.module.entities.InsuranceMiniProgramConfig;
import com.module.entities.invoice.InvoiceModuleConfig;
import com.module.entities.base.QrCode;
import com.module.entities.order.bill.Bill;
import com.module.entities.patient.PatientHealthCard;
import com.module.util.CollectionUtils;
import com.module.util.DensityUtil;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import appointment.AppointmentPresenter;

import app.config.ConfigUtils;
import app.config.RoleUtils;

import api.PatientApi;
import api.ErrorToastHandler;

import app.common.util.CodeBitmapUtils;
import app.common.util.WXMiniProgramHelper;

import app.patient.PatientRepository;

import org.greenrobot.eventbus.EventBus;

/**
 * Many of the view model's LiveData hold values unrelated to their names (for example patientName
 * holds the whole appointment and queueNumber holds the QR bitmap), so read each use below rather
 * than trusting the getter name.
 */
public class AppointmentRegisterDetailFragment extends NavTitleFragment {

    /**
     * Inflated in createContentView; every observer and click handler writes into this binding.
     */
    public FragmentAppointmentRegisterDetailBinding viewBinding;
    public RegisterDetailViewModel viewModel;
    /**
     * Read from the "appointment_id" argument; requestRegisterId does nothing when it is empty.
     */
    public String appointmentId;
    /**
     * Only the value 1 turns the banner on in bindViews; the plain starters pass 0.
     */
    public int startType;
    /**
     * May be null when started through the plain starters, in which case isInsuranceVisitType is
     * false.
     */
    public String visitTypeId;
    /**
     * Cache of cancellation reasons, filled on the first successful request and reused by later
     * dialogs; it stays null while no request has succeeded.
     */
    public List<ItemAppointmentCancelReason> cancelReasons;
    /**
     * The single reason currently ticked in the dialog; cleared again when the dialog is
     * dismissed.
     */
    public ItemAppointmentCancelReason selectedCancelReason = null;
    /**
     * These four flags come from loadConfigs and must be set before loadAppointmentInfo runs,
     * which is why that load is started from the configuration callback.
     */
    public boolean isQrEnabled;
    public boolean hasCancelReasons;
    public boolean isBarcodeDisabled;
    public boolean isPaymentEnabled;
    /**
     * Last appointment returned by loadAppointmentInfo; many handlers return early while it is
     * null.
     */
    public ItemAppointmentInfo appointmentInfo;
    /**
     * Status text seen on the first load, used to detect a status change on later reloads.
     */
    public String statusName;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreate has already run at this point, so viewModel, startType and visitTypeId exist
        // when bindViews reads them.
        super.createContentView(inflater, container, savedInstanceState);
        // Inflated without a parent; the caller attaches the returned root view.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_appointment_register_detail, null, false);
        bindViews();
        bindLifecycleOwner();
        return viewBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Data setup comes before the requests, because the request callbacks write into viewModel
        // and read appointmentId and visitTypeId.
        super.onCreate(savedInstanceState);
        initData();
        initRequests();
    }

    private void initData() {
        getTitleConfig().setTitle(context.getString(R.string.appointment_detail));
        // Scoped to this fragment, so the values survive configuration changes for as long as the
        // fragment does.
        viewModel = new ViewModelProvider(this).get(RegisterDetailViewModel.class);
        Bundle args = getArguments();
        if (args != null) {
            appointmentId = args.getString("appointment_id");
            startType = args.getInt("startType");
            visitTypeId = args.getString("visitTypeId");
        }
        // The previous back stack entry is the one on which navigateToRegisterDetailWithType
        // stored the pay callback in a RegisterDetailPayViewModel.
        NavBackStackEntry backStackEntry = getNavController().getPreviousBackStackEntry();
        if (backStackEntry != null) {
            RegisterDetailPayViewModel parentViewModel = new ViewModelProvider(backStackEntry).get(RegisterDetailPayViewModel.class);
            parentViewModel.getPayCallback();
        }
        AppointmentSession.reset();
    }

    /**
     * The configuration and prompt requests start in parallel; the appointment itself loads only
     * once the configuration callback runs, and invoice settings are fetched only for the patient
     * role.
     */
    private void initRequests() {
        loadConfigs();
        loadWarmPrompt();
        if (RoleUtils.isPatient()) {
            loadInvoiceConfig();
        }
    }

    public final void loadConfigs() {
        // Asks for four configuration entries in one request; each id is read back into one of the
        // boolean flags below.
        InvoiceService.getInstance().getConfigurationListByIds(getRequestTag(),
                new String[]{
                        "502500010",
                        "502500044",
                        "500400126",
                        "502500070"
                },
                new SuccessOnlyCallback<BaseConfigMap>() {
                    @Override
                    public void onSuccess(HttpResult<BaseConfigMap> result) {
                        // Two flags are read from the data map and two from the whole result,
                        // using the two ConfigUtils helpers as they stand.
                        isQrEnabled = ConfigUtils.getConfigBoolean(result.getData(), "502500010");
                        hasCancelReasons = ConfigUtils.getConfigBooleanFromResult(result, "502500044");
                        isBarcodeDisabled = ConfigUtils.getConfigBoolean(result.getData(), "500400126");
                        isPaymentEnabled = ConfigUtils.getConfigBooleanFromResult(result, "502500070");
                    }


                    @Override
                    public void onStart() {
                        // onStart reads the flags that onSuccess set, so it relies on running
                        // after onSuccess; if no result arrived, the flags keep their defaults of
                        // false.
                        viewModel.getCancelReason().setValue(!isBarcodeDisabled);
                        viewModel.getPaymentAmount().setValue(isPaymentEnabled);
                        // Starting the appointment load here guarantees the QR and barcode flags
                        // are known when its callback branches on them.
                        loadAppointmentInfo();
                    }
                });
    }

    public final void loadWarmPrompt() {
        // The result is stored in registerFee and comes in three forms: null data gives the
        // empty_here text, the new model gives HTML from the rich text, and the old model gives
        // one line per prompt.
        AppointmentPresenter.getInstance().getWarmPrompt(getRequestTag(), visitTypeId, result -> {
            WarmPrompt warmPrompt = (WarmPrompt) result.getData();
            if (warmPrompt != null) {
                if (warmPrompt.isNewModel()) {
                    viewModel.getRegisterFee().setValue(Html.fromHtml(warmPrompt.getRichText(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    // Both a null list and an empty list fall back to the empty_here text.
                    if (CollectionUtils.isEmptyList(warmPrompt.getExternalSchedulingWarmPromptConfigList())) {
                        builder.append(getString(R.string.empty_here));
                    } else {
                        for (WarmPrompt.Prompt prompt : warmPrompt.getExternalSchedulingWarmPromptConfigList()) {
                            // Null entries are skipped, so a list holding only nulls yields an
                            // empty builder rather than the empty_here text.
                            if (prompt == null) {
                                continue;
                            }
                            // Each prompt becomes its own line, styled according to its strong
                            // flag.
                            SpannableUtils.appendLine(builder, prompt.getText(), prompt.isStrong());
                        }
                    }
                    viewModel.getRegisterFee().setValue(builder);
                }
            } else {
                viewModel.getRegisterFee().setValue(getString(R.string.empty_here));
            }
        });
    }

    public void loadInvoiceConfig() {
        InvoiceService.getInstance()
                .getInvoiceModuleConfig(
                        getRequestTag(),
                        "503200049",
                        result -> {
                            // Only non-null data is stored, so payStatus stays unset on an empty
                            // result and onInvoiceClick then does nothing.
                            if (result.getData() != null) {
                                viewModel.getPayStatus().setValue((InvoiceModuleConfig) result.getData());
                            }
                        });
    }

    public final void loadAppointmentInfo() {
        showLoading();
        AppointmentPresenter.getInstance()
                .getAppointmentById(appointmentId, getRequestTag(), visitTypeId, new SuccessOnlyCallback<ItemAppointmentInfo>() {
                    @Override
                    public void onSuccess(HttpResult<ItemAppointmentInfo> result) {
                        appointmentInfo = result.getData();
                        if (appointmentInfo != null) {
                            // On the first successful load statusName is empty, so it is only
                            // recorded here, and the check below cannot fire; an event is posted
                            // only when a later reload returns a different status text.
                            if (TextUtils.isEmpty(statusName)) {
                                statusName = appointmentInfo.getAppointmentStatusNameCN();
                            }
                            // Example: the first load returns status A and records it; a reload
                            // after payment returns B, so statusName becomes B and event 16000 is
                            // posted.
                            if (!TextUtils.equals(statusName, appointmentInfo.getAppointmentStatusNameCN())) {
                                statusName = appointmentInfo.getAppointmentStatusNameCN();
                                // the appointment status has changed
                                postEvent(16000);
                            }
                        }
                        // Set even when the data is null; observers then bind a null item and
                        // checkPaymentAvailable returns early.
                        viewModel.getPatientName().setValue(appointmentInfo);
                    }

                    @Override
                    public void onStart() {
                        // Acts as the completion step: it reads appointmentInfo set by onSuccess
                        // before choosing which code to show.
                        hideLoading();
                        if (RoleUtils.isPatient()) {
                            checkPaymentAvailable();
                        }
                        // With QR enabled, the insurance visit type shows a pickup QR built
                        // locally from the appointment's code, while other types fetch the
                        // register id and QR from the server and then check the health card.
                        if (isQrEnabled) {
                            if (isInsuranceVisitType()) {
                                if (appointmentInfo != null) {
                                    // departmentName must hold the pickup code before
                                    // showPickupQr, which reads it back from the LiveData.
                                    viewModel.getDepartmentName().setValue(appointmentInfo.getChineseMedicineAppointmentCode());
                                    showPickupQr();
                                    // doctorName holds the flag for whether the code area is
                                    // shown.
                                    viewModel.getDoctorName().setValue(true);
                                }
                            } else {
                                requestRegisterId();
                                checkCancelable();
                            }
                        } else {
                            viewModel.getDoctorName().setValue(false);
                        }
                    }
                });
    }

    public final void requestRegisterId() {
        // Without an id the request is skipped and the loading indicator is never shown.
        if (TextUtils.isEmpty(appointmentId)) {
            Log.e("AppointmentRegisterDetail", "requestRegisterId: appointment id is null");
            return;
        }
        showLoading();
        // The server returns a register id and an optional QR image; the id goes to
        // departmentName, the QR bitmap to queueNumber and the barcode to location.
        PatientApi.getInstance().getPatientHisIdAndQrCode(appointmentId, getRequestTag(), new ErrorToastHandler<AppointmentRegisterId>(context) {
            @Override
            public void onSuccess(HttpResult<AppointmentRegisterId> result) {
                if (result.getData() == null) {
                    return;
                }
                AppointmentRegisterId data = result.getData();
                String registerId = data.getHisID();
                viewModel.getDepartmentName().setValue(registerId);
                Bitmap bitmap = null;
                // A QR image supplied by the server takes priority; a QR is drawn locally from the
                // register id only when no image was sent.
                if (!TextUtils.isEmpty(data.getQRCode())) {
                    String qrCode = data.getQRCode();
                    final String qrCodeHeader = "data:image/png;base64,";
                    // The image may arrive as a data URL; the prefix is stripped so only the
                    // Base64 payload is decoded.
                    if (qrCode.startsWith(qrCodeHeader)) {
                        qrCode = qrCode.replaceFirst(qrCodeHeader, "");
                    }
                    byte[] bytes = Base64.decode(qrCode, Base64.DEFAULT);
                    // decodeByteArray returns null for bytes that are not an image, and the null
                    // check below then leaves the old QR in place.
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                } else if (!TextUtils.isEmpty(registerId)) {
                    // Locally drawn codes are 150 dp square, converted to pixels for the current
                    // screen.
                    bitmap = CodeBitmapUtils.createQrCode(registerId,
                            DensityUtil.dp2px(context, 150.0F));
                }
                // The barcode needs a non-empty register id and the barcode-disabled flag to be
                // off.
                if (!TextUtils.isEmpty(registerId) && !isBarcodeDisabled) {
                    final int heightAdditionFactor = 3;
                    final int heightSpilt = 4;
                    // The first size argument is three quarters of the screen height, computed in
                    // integer arithmetic: a 2400 px screen gives 2400 * 3 / 4 = 1800 px, next to a
                    // height of 100 dp.
                    Bitmap bitmap2 = CodeBitmapUtils.createBarcode(registerId,
                            DensityUtil.getScreenHeight(context) * heightAdditionFactor / heightSpilt,
                            DensityUtil.dp2px(context, 100.0F)
                    );
                    viewModel.getLocation().setValue(bitmap2);
                }

                if (bitmap != null) {
                    viewModel.getQueueNumber().setValue(bitmap);
                }
            }

            @Override
            public void onStart() {
                // The code area is marked visible whatever the result was, even when no data or
                // bitmap came back.
                viewModel.getDoctorName().setValue(true);
                hideLoading();
            }
        });
    }

    public final void showPickupQr() {
        // The QR encodes the JSON of a QrCode of type "chineseMedicine" whose data map holds the
        // pickup code under "pickupCode".
        QrCode qrCode = new QrCode("chineseMedicine");
        Map<String, String> data = new HashMap<>();
        data.put("pickupCode", viewModel.getDepartmentName().getValue());
        qrCode.setData(data);
        String content = new Gson().toJson(qrCode);
        Bitmap bitmap = CodeBitmapUtils.createQrCodeWithColor(content, DensityUtil.dp2px(context, 150.0F), false);
        viewModel.getQueueNumber().setValue(bitmap);
    }

    // region validate

    public final void checkPaymentAvailable() {
        // Depends on the appointment being stored in patientName before this runs, as
        // loadAppointmentInfo's onSuccess does.
        if (viewModel.getPatientName().getValue() == null) {
            return;
        }
        if (!viewModel.getPatientName().getValue().isPaymentAvailable()) {
            // Tells the pay handler held by AppointmentSession when the loaded appointment reports
            // payment as unavailable.
            AppointmentSession.getPayHandler().onPaymentUnavailable();
        }
    }

    public final void checkCancelable() {
        // The loading indicator shown here is hidden either in the else branch below or by
        // loadHealthCardQr, which is called with false so it does not show a second indicator.
        showLoading();
        PatientRepository.getInstance().fetchEnabledVendorId(getRequestTag(), new SuccessOnlyCallback<String>() {
            // Holds the vendor id between onSuccess and onStart; a failure resets it to null,
            // which leads to the else branch.
            public String resultValue;

            @Override
            public boolean handleFailure(HttpResult<String> result, Throwable e) {
                resultValue = null;
                return SuccessOnlyCallback.super.handleFailure(result, e);
            }

            @Override
            public void onSuccess(HttpResult<String> result) {
                resultValue = result.getData();
            }

            @Override
            public void onStart() {
                // Only this one vendor id leads to loading the health card QR; any other value, or
                // none, hides the health card area (orderNo false).
                if ("500400002".equals(resultValue)) {
                    loadHealthCardQr(false);
                } else {
                    viewModel.getOrderNo().setValue(false);
                    hideLoading();
                }
            }
        });
    }


    // endregion

    private void bindViews() {
        // viewModel is bound here, after onCreate created it, and the binding observes LiveData
        // with the view lifecycle.
        viewBinding.setViewModel(viewModel);
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Both flags come from the arguments read in initData and are fixed for the life of the
        // view.
        viewBinding.setSelectedFlag(isInsuranceVisitType());
        viewBinding.setShowBanner(startType == 1);
        // The view names do not describe the actions; each listener below is the only thing tying
        // a view to its handler.
        viewBinding.priceText.setOnClickListener(this::onInsurancePayClick);
        viewBinding.titleText.setOnClickListener(this::onCancelButtonClick);
        viewBinding.iconImage.setOnClickListener(this::onShowPickupQrClick);
        viewBinding.arrowImage.setOnClickListener(this::onShowRegisterQrClick);
        viewBinding.closeImage.setOnClickListener(this::onShowPickupCodeQrClick);
        viewBinding.appCompatText.setOnClickListener(this::onRefreshHealthCardClick);
        viewBinding.submitButton.setOnClickListener(this::onToggleHealthCardClick);
        viewBinding.subtitleText.setOnClickListener(this::onCancelReasonInfoClick);
        viewBinding.idText.setOnClickListener(this::onPayHelpClick);
        viewBinding.totalText.setOnClickListener(this::onInvoiceClick);
    }

    private void onInsurancePayClick(View v) {
        if (appointmentInfo == null) {
            return;
        }
        // Only payment id 14 reacts; other payment ids make this click do nothing.
        if (appointmentInfo.getPaymentId() == Integer.parseInt("14")) {
            // One kind of insurance pay opens the insurance mini program, and otherwise an
            // information-only dialog with a single button appears.
            if (appointmentInfo.isDiweiInsurancePay()) {
                requestInsurancePay();
            } else {
                new StdDialogBuilder(context)
                        .setContentText(getString(R.string.insurance_payment_dialog))
                        .setShowNegative(false)
                        .setCancelable(false)
                        .setPositiveText(getString(R.string.i_know))
                        .show();
            }
        }
    }

    private void onCancelButtonClick(View v) {
        onCancelClickInternal();
    }

    private void onShowPickupQrClick(View v) {
        // The first two previews both show the value in departmentName, and differ only in the
        // mode number passed; the third shows the health card image string kept in notes.
        QrCodePreviewFragment.launchPreview(context, viewModel.getDepartmentName().getValue(), 1);
    }

    private void onShowRegisterQrClick(View v) {
        QrCodePreviewFragment.launchPreview(context, viewModel.getDepartmentName().getValue(), 2);
    }

    private void onShowPickupCodeQrClick(View v) {
        QrCodePreviewFragment.launchPreview(context, viewModel.getNotes().getValue(), 3);
    }

    private void onRefreshHealthCardClick(View v) {
        // A refresh only happens while the health card area is expanded; a null value counts as
        // collapsed.
        if (!Boolean.TRUE.equals(viewModel.getHealthCardExpanded().getValue())) {
            return;
        }
        loadHealthCardQr(true);
    }

    private void onToggleHealthCardClick(View v) {
        // A null value counts as false, so the first tap expands the area.
        viewModel.getHealthCardExpanded().setValue(!Boolean.TRUE.equals(viewModel.getHealthCardExpanded().getValue()));
    }

    private void onCancelReasonInfoClick(View v) {
        showCancelUnableReason();
    }

    private void onPayHelpClick(View v) {
        AppointmentSession.showPayHelp();
    }

    private void onInvoiceClick(View v) {
        // payStatus is only loaded for the patient role, so for other roles this click does
        // nothing.
        if (viewModel.getPayStatus().getValue() != null) {
            WXMiniProgramHelper.launchMiniProgram(context, viewModel.getPayStatus().getValue().getUserName(), viewModel.getPayStatus().getValue().getInvoicePageLink(), null);
        }
    }

    private void bindLifecycleOwner() {
        // The loaded appointment (kept under patientName) is what the binding shows as itemInfo.
        viewModel.getPatientName().observe(getViewLifecycleOwner(), viewBinding::setItemInfo);
        // The QR bitmap goes to arrowImage and the barcode bitmap to iconImage, matching the
        // handlers bound to these two views.
        viewModel.getQueueNumber().observe(getViewLifecycleOwner(), this::setQrBitmap);
        viewModel.getLocation().observe(getViewLifecycleOwner(), this::setInsuranceQrBitmap);
    }

    public final void setQrBitmap(Bitmap bitmap) {
        viewBinding.arrowImage.setImageBitmap(bitmap);
    }

    public final void setInsuranceQrBitmap(Bitmap bitmap) {
        viewBinding.iconImage.setImageBitmap(bitmap);
    }

    public final void showCancelUnableReason() {
        // Does nothing before an appointment has loaded.
        if (appointmentInfo == null) {
            return;
        }
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.common_ui_appointment_cancel_disable_reason))
                .setContentText(appointmentInfo.getCancelUnableReason())
                .setShowNegative(false)
                .setCancelable(true)
                .show();
    }

    public final void onCancelConfirmClick(View v) {
        // A null reason id is sent when cancellation reasons are not in use.
        cancelAppointment(null);
    }

    /**
     * The same request serves both routes: with the id of the selected reason, or with null from
     * the plain confirm dialog.
     */
    public final void cancelAppointment(String internalCancelReasonId) {
        showLoading();
        AppointmentPresenter.getInstance()
                .cancelAppointment(appointmentId, visitTypeId, internalCancelReasonId, getRequestTag(), new BaseErrorHandler<Bill>(context) {
                    @Override
                    public void onSuccess(HttpResult<Bill> result) {
                        // Success requires both data and a successful refund; anything else,
                        // including null data, shows the failure message and keeps the screen
                        // open.
                        if (result.getData() != null && result.getData().isRefundSuccess()) {
                            // Event 16002 is posted before leaving so that listeners learn of the
                            // cancellation.
                            postEvent(16002);
                            popBackOrExit();
                        } else {
                            showMessage(AppointmentRegisterDetailFragment.this.getString(R.string.cancel_appointment_fail));
                        }
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                    }
                });
    }

    private void showCancelConfirmDialog() {
        new StdDialogBuilder(context)
                .setTitle(context.getString(R.string.hint))
                .setContentText(getString(R.string.common_ui_cancel_registration))
                .setOnPositiveClickListener(this::onCancelConfirmClick)
                .show();
    }

    public final void onCancelClickInternal() {
        // Checked in order: a paid appointment with that insurance pay goes to the insurance flow,
        // otherwise the reason list is used when the configuration enables it, and else a plain
        // confirm dialog appears.
        if (viewModel.getPatientName().getValue() != null
                && viewModel.getPatientName().getValue().isPaid()
                && viewModel.getPatientName().getValue().isDiweiInsurancePay()) {
            requestInsurancePay();
        } else if (hasCancelReasons) {
            loadCancelReasons();
        } else {
            showCancelConfirmDialog();
        }
    }

    public final void requestInsurancePay() {
        // Needs a loaded appointment for the bill and organization ids passed to the configuration
        // request.
        if (viewModel.getPatientName().getValue() == null) {
            return;
        }
        showLoading();
        InvoiceService.getInstance()
                .getLocalInsuranceConfig(
                        viewModel.getPatientName().getValue().getPatientBillXID(),
                        viewModel.getPatientName().getValue().getOrganizationId(),
                        new ErrorToastHandler<InsuranceMiniProgramConfig>(context) {
                            @Override
                            public void onSuccess(HttpResult<InsuranceMiniProgramConfig> result) {
                                if (result.getData() == null) {
                                    Log.e("AppointmentRegisterDetail", "success: insurance mini program config is null");
                                    ToastUtils.show(context, R.string.request_empty);
                                    return;
                                }
                                InsuranceMiniProgramConfig config = result.getData();
                                // The mini program is launched first and the dialog is then shown
                                // on this screen, so it is waiting when the user comes back.
                                WXMiniProgramHelper.launchMiniProgram(
                                        context,
                                        config.getUserName(),
                                        config.getAppPath(), null);
                                StdDialogBuilder builder = new StdDialogBuilder(context)
                                        .setContentRes(viewModel.getPatientName().getValue().isWaitToPay() ?
                                                R.string.insurance_pay_result_dialog_msg
                                                : R.string.insurance_pay_appointment_cancel_dialog_msg)
                                        .setNegativeButton(R.string.insurance_pay_result_dialog_negative, view -> {
                                            // Either choice while still waiting to pay reloads the
                                            // appointment, so a status change after payment is
                                            // detected and broadcast with event 16000.
                                            loadAppointmentInfo();
                                        })
                                        .setPositiveButton(R.string.insurance_pay_result_dialog_positive, view -> {
                                            if (viewModel.getPatientName().getValue().isWaitToPay()) {
                                                loadAppointmentInfo();
                                            } else {
                                                // When not waiting to pay, the positive button
                                                // treats the appointment as cancelled: it posts
                                                // 16002 and leaves the screen.
                                                postEvent(16002);
                                                popBackOrExit();
                                            }
                                        });
                                builder.show();
                            }

                            @Override
                            public void onStart() {
                                hideLoading();
                            }
                        });
    }

    public final void loadCancelReasons() {
        // The reasons are requested only while the cache is null; once filled, later taps open the
        // dialog without a network call.
        if (cancelReasons == null) {
            showLoading();
            AppointmentPresenter.getInstance()
                    .getCancellationReasons(
                            getRequestTag(),
                            new SuccessOnlyCallback<List<ItemAppointmentCancelReason>>() {
                                @Override
                                public void onSuccess(HttpResult<List<ItemAppointmentCancelReason>> result) {
                                    // If the request fails, the cache stays null and the next tap
                                    // requests again.
                                    cancelReasons = result.getData();
                                }

                                @Override
                                public void onStart() {
                                    hideLoading();
                                    // The dialog opens after the request completes either way,
                                    // using whatever list the cache holds.
                                    showCancelReasonDialogList();
                                }
                            });
        } else {
            showCancelReasonDialogList();
        }
    }

    public final void showCancelReasonDialogList() {
        // The reasons appear as wrapping chips inside a recycler capped at a height of 240, with
        // no title.
        new StdDialogBuilder(context)
                .setShowTitle(false)
                .setShowRecycler(true)
                .setMaxRecyclerHeight(240)
                .setLayoutManager(new FlexboxLayoutManager(context))
                .setItems(cancelReasons)
                .setHolderBinder(this::bindCancelReasonItem)
                .setPositiveButtonBinder(this::onCancelReasonConfirmed)
                .setOnDismissListener(this::onCancelReasonDialogDismiss)
                .show();
    }

    public final void bindCancelReasonItem(RecyclerHolder holder) {
        ItemAppointmentCancelReasonBinding binding = (ItemAppointmentCancelReasonBinding) holder.getBinding();
        ((FlexboxLayoutManager.LayoutParams) binding.getRoot().getLayoutParams()).setFlexGrow(1.0F);
        ItemAppointmentCancelReason cancelReason = binding.getCancelReason();
        // The listener captures the reason already bound to this holder, so each tap selects that
        // item.
        holder.itemView.setOnClickListener(v -> onCancelReasonSelected(cancelReason, v));
    }

    public final void onCancelReasonSelected(ItemAppointmentCancelReason cancelReason, View v) {
        // Keeps a single selection: the earlier choice is unticked before the new one is ticked.
        if (selectedCancelReason != null) {
            selectedCancelReason.setSelected(false);
        }
        cancelReason.setSelected(true);
        selectedCancelReason = cancelReason;
    }

    public final void onCancelReasonConfirmed(AppCompatDialog dialog, ViewDataBinding dataBinding, StdDialogConfig config) {
        // The dialog stays open until a reason is chosen.
        if (selectedCancelReason == null) {
            ToastUtils.show(context, getString(R.string.select_appointment_cancel_reason));
        } else {
            // The id is taken before dismissing, because the dismiss listener clears
            // selectedCancelReason.
            cancelAppointment(selectedCancelReason.getId());
            dialog.dismiss();
        }
    }

    public final void onCancelReasonDialogDismiss(DialogInterface dialog) {
        // The cached list keeps each item's selected flag, so it is cleared here and the next
        // opening starts with nothing ticked.
        if (selectedCancelReason != null) {
            selectedCancelReason.setSelected(false);
            selectedCancelReason = null;
        }
    }



    // region visit_type

    public final boolean isInsuranceVisitType() {
        // Written as a constant comparison, so a null visitTypeId simply yields false.
        return "25".equals(visitTypeId);
    }

    // endregion

    public final void loadHealthCardQr(boolean loadingView) {
        // Without a loaded appointment or an internal patient id the health card area is hidden
        // and any loading indicator from checkCancelable is cleared.
        if (appointmentInfo == null || TextUtils.isEmpty(appointmentInfo.getInternalPatientId())) {
            viewModel.getOrderNo().setValue(false);
            hideLoading();
            return;
        }
        // Only a user refresh shows its own indicator; the call from checkCancelable reuses the
        // one already shown.
        if (loadingView) {
            showLoading();
        }

        PatientRepository.getInstance().fetchHealthCard(
                appointmentInfo.getInternalPatientId(),
                getRequestTag(),
                new SuccessOnlyCallback<PatientHealthCard>() {
                    // Carries the card from onSuccess to onStart; it stays null on failure, which
                    // hides the area.
                    public PatientHealthCard healthCard;

                    @Override
                    public void onSuccess(HttpResult<PatientHealthCard> result) {
                        healthCard = result.getData();
                    }

                    @Override
                    public void onStart() {
                        if (healthCard != null) {
                            // notes keeps the card's QR image string, which the third preview
                            // handler opens.
                            viewModel.getNotes().setValue(healthCard.getQrCodeImg());
                            viewModel.getOrderNo().setValue(true);
                        } else {
                            viewModel.getOrderNo().setValue(false);
                        }
                        hideLoading();
                    }
                });
    }

    private void postEvent(int code) {
        // Message.obtain takes a message from the platform pool; subscribers receive it with the
        // code in its what field.
        Message event = Message.obtain();
        event.what = code;
        EventBus.getDefault().post(event);
    }

    public static void startRegisterDetail(Context context, String id, Bundle organization, RegisterDetailPayViewModel.PayCallback callback) {
        // The plain starter passes type 0 and no visit type, so no banner is shown and the
        // insurance branch is never taken.
        startRegisterDetailWithType(context, id, 0, null, organization, callback);
    }

    public static void startRegisterDetailWithType(Context context, String id, int type, String visitTypeId, Bundle organizationBundle, RegisterDetailPayViewModel.PayCallback callback) {
        // The pay callback travels through AppointmentSession here, while the back stack route
        // uses a view model instead.
        AppointmentSession.setPayHandler(callback);
        Bundle arguments = new Bundle();
        arguments.putString("appointment_id", id);
        arguments.putInt("startType", type);
        arguments.putString("visitTypeId", visitTypeId);
        arguments.putBundle("organizationBundle", organizationBundle);
        // Opens a new NavActivity on the appointment graph with this fragment as the destination
        // and passes the arguments through.
        NavActivity.startForResultWithDestinations(
                context,
                arguments,
                null,
                R.navigation.nav_appointment,
                R.id.nav_appointment_common,
                R.id.appointmentRegisterDetailFragment);
    }

    public static void navigateToRegisterDetail(NavController controller, String id, Bundle organization, RegisterDetailPayViewModel.PayCallback callback) {
        // Same defaults as startRegisterDetail: type 0 and a null visit type.
        navigateToRegisterDetailWithType(controller, id, 0, null, organization, callback);
    }

    public static void navigateToRegisterDetailWithType(NavController controller, String id, int type, String visitTypeId, Bundle organizationBundle, RegisterDetailPayViewModel.PayCallback callback) {
        // Stored on the current entry, which becomes the previous entry once the navigation below
        // completes, where initData looks for it.
        NavBackStackEntry backStackEntry = controller.getCurrentBackStackEntry();
        if (backStackEntry != null) {
            RegisterDetailPayViewModel payViewModel = new ViewModelProvider(backStackEntry).get(RegisterDetailPayViewModel.class);
            payViewModel.setPayCallback(callback);
        }
        Bundle arguments = new Bundle();
        arguments.putString("appointment_id", id);
        arguments.putInt("startType", type);
        arguments.putString("visitTypeId", visitTypeId);
        arguments.putBundle("organizationBundle", organizationBundle);
        NavFragment.navigateToUri(
                controller,
                Uri.parse("nav://appointment")
                        .buildUpon()
                        .appendPath("register_detail")
                        .build(),
                arguments
        );
    }
}
