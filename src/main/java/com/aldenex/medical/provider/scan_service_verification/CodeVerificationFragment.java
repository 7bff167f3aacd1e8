/*
 * Lets staff type a verification code by hand, sends it to one of five server checks and opens the
 * screen that matches the result. verifyInputCode picks the check from keywords in the code and
 * from its length. Each check shows loading and makes one request. Its callback's onStart writes
 * the stored error message to getSendResult and the stored result to one LiveData of
 * CodeVerificationViewModel. observeViewModel maps each of those LiveData to a navigate method,
 * and every navigate method returns early on a null or empty value, so a request that stored no
 * result opens nothing.
 */
package com.aldenex.medical.provider.scan_service_verification;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.special_service.SpecialServiceDetailFragment;
import com.module.data.http.request.SpecialServiceVerifyCodeRequest;
import com.module.data.model.appointment.ItemAppointmentInfo;
import com.module.data.model.continuous_care.ContinuousAppointmentProviderDetail;
import com.module.data.model.special_service.ItemServicePackage;
import com.module.data.model.special_service.ItemSpecialServiceOrderGroup;
import com.module.entities.base.QrCode;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.appointment.AppointWriteOffDetailFragment;
import com.aldenex.medical.provider.continuous_care.MelsaVelApplicationFormFragment;
import com.aldenex.medical.provider.databinding.FragmentCodeVerificationBinding;
import com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewDetailFragment;
import com.aldenex.medical.provider.special_service.CodeVerificationViewModel;
import com.aldenex.medical.provider.special_service.ServicePackageDetailFragment;

import melsavel.api.MelsaVelManager;

import app.net.HttpCallback;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.Map;

import app.bundle.ArgumentsBuilder;

import api.UserSession;
import api.PatientApi;

import app.medical.release.MedicalRecordReleaseRepository;

import app.servicepackage.ServicePackageManager;

public class CodeVerificationFragment extends NavTitleFragment {

    /**
     * Set in createContentView; onViewCreated and verifyInputCode read the input and buttons from
     * it, so they need the view to exist.
     */
    public FragmentCodeVerificationBinding binding;
    /**
     * Created in onCreate, before any view, so createContentView can bind it and the anonymous
     * callbacks can write to its LiveData.
     */
    public CodeVerificationViewModel viewModel;

    /**
     * Opens the manual-entry screen with a title bar whose left text is shown and carries the
     * verification-log label; the config travels in the bundle built by ArgumentsBuilder.
     */
    public static void navigateToCodeVerification(NavController navController) {
        TitleConfig config = new TitleConfig
                .TitleConfigBuilder()
                .setTitleText(navController.getContext().getString(R.string.ticket_verification))
                .setLeftText(navController.getContext().getString(R.string.service_package_verification_log))
                .setShowLeftText(true)
                .build();

        Bundle args = new ArgumentsBuilder().setTitleConfig(config).getArgs();
        NavFragment.navigateToWithArgs(navController, R.id.codeVerificationFragment, args);
    }

    @Override
    public void onViewDetached(View view) {
        // Opens the same verification-log pager that the left title text names.
        ScanCodeVerificationLogPagerFragment.navigateToVerificationLog(getNavController());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CodeVerificationViewModel.class);
        // Observers use the fragment itself as owner, so they follow the fragment's lifecycle
        // rather than the view's and are added once per onCreate even if the view is rebuilt.
        observeViewModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on binding already set by createContentView: actionText leaves the screen and
        // confirmButton starts verification.
        binding.actionText.setOnClickListener(this::onCloseClick);
        binding.confirmButton.setOnClickListener(this::onVerifyClick);
    }

    private void onCloseClick(View view) {
        popBackOrExit();
    }

    private void onVerifyClick(View view) {
        verifyInputCode();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflated with attachToRoot false and returned as the root; setting the lifecycle owner
        // lets layout expressions follow viewModel's LiveData.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_code_verification, parent, false);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    private void observeViewModel() {
        // Each LiveData carries a different result type, cast here: getVerifyResult the
        // continuous-care detail, getCountdown the release id, getLoading the order group,
        // getError the appointment, getPhone the service package.
        viewModel.getVerifyResult().observe(this, detail -> navigateToMelsaVel((ContinuousAppointmentProviderDetail) detail));
        viewModel.getCountdown().observe(this, releaseId -> navigateToMedicalRecord((String) releaseId));
        viewModel.getLoading().observe(this, orderGroup -> navigateToServiceOrder((ItemSpecialServiceOrderGroup) orderGroup));
        viewModel.getError().observe(this, info -> navigateToAppointmentWriteOff((ItemAppointmentInfo) info));
        viewModel.getPhone().observe(this, servicePackage -> navigateToServicePackage((ItemServicePackage) servicePackage));
    }

    public final void navigateToMelsaVel(ContinuousAppointmentProviderDetail providerDetail) {
        if (providerDetail == null) return;
        String appointmentId = providerDetail.getAppointmentId();
        // Passes this screen's nav bundle on to the application form.
        MelsaVelApplicationFormFragment.navigateToForm(getNavController(), appointmentId, getNavBundle());
    }

    private void navigateToMedicalRecord(String releaseId) {
        // Both null and "" open nothing, which covers a failed lookup that left the id unset.
        if (TextUtils.isEmpty(releaseId)) return;
        MedicalRecordReleaseReviewDetailFragment.navigateToDetailWithVerification(getNavController(), releaseId, true);
    }

    public final void navigateToServiceOrder(ItemSpecialServiceOrderGroup orderGroup) {
        if (orderGroup == null) return;
        SpecialServiceDetailFragment.navigateToDetail(getNavController(), orderGroup.getSaleOrderGroupXID(), getNavBundle());
    }

    public final void navigateToAppointmentWriteOff(ItemAppointmentInfo error) {
        if (error == null) return;
        AppointWriteOffDetailFragment.navigateToWriteOff(getNavController(), error.getAppointmentId(), error.getVisitTypeXID());
    }

    public final void navigateToServicePackage(ItemServicePackage phone) {
        if (phone == null) return;
        // The package is only null-checked; the detail opens from the QrCode that verifyPickupCode
        // stored in getCode before its request, so both must refer to the same lookup.
        ServicePackageDetailFragment.navigateTo(getNavController(), (QrCode) viewModel.getCode().getValue(), false);
    }

    public final void verifyInputCode() {
        // Trimming means " 12345678 " counts as 8 characters; blank input makes no request.
        String pickupCode = binding.codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(pickupCode)) return;
        // 按核验码中包含的关键字依次选择核销方式，8 或 9 位按券码核销，其余按取件码查询服务包
        if (pickupCode.contains("ZYYY")) {
            verifyZyyyCode(pickupCode);
        } else if (pickupCode.contains("YXXHL")) {
            verifyYxxhlCode(pickupCode);
        } else if (pickupCode.contains("MMR")) {
            verifyMmrCode(pickupCode);
        } else if (pickupCode.length() != 8 && pickupCode.length() != 9) {
            verifyPickupCode(pickupCode);
        } else {
            verifyCouponCode(pickupCode);
        }
    }

    /**
     * 核销延续护理相关核验码
     */
    public final void verifyYxxhlCode(String pickupCode) {
        showLoading();
        // The callback's onSuccess and handleFailure only keep the detail or the message in its
        // own fields; onStart publishes whatever they hold.
        MelsaVelManager.getInstance().scanCodeWriteOff(pickupCode, new SuccessOnlyCallback() {

            public String errorMessage;
            public ContinuousAppointmentProviderDetail providerDetail;

            @Override
            public void onSuccess(HttpResult result) {
                providerDetail = (ContinuousAppointmentProviderDetail) result.getData();
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                errorMessage = PatientApi.resolveErrorMessage(CodeVerificationFragment.this.context, result, throwable);
                return false;
            }

            @Override
            public void onStart() {
                // setValue notifies active observers at once, so observers of getSendResult see
                // the message before getVerifyResult can trigger navigation.
                viewModel.getSendResult().setValue(errorMessage);
                viewModel.getVerifyResult().setValue(providerDetail);
                hideLoading();
            }

        });
    }

    /**
     * 核销病历发放相关核验码
     */
    public final void verifyMmrCode(String pickCode) {
        showLoading();
        MedicalRecordReleaseRepository.getInstance().getReleaseIdByPickupCode(pickCode, new SuccessOnlyCallback() {

            public String value;
            public String errorMessage;

            @Override
            public void onSuccess(HttpResult result) {
                value = (String) result.getData();
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                errorMessage = PatientApi.resolveErrorMessage(CodeVerificationFragment.this.context, result, throwable);
                // Keeps the message, then returns the interface's default handleFailure result;
                // the other checks return false here.
                return SuccessOnlyCallback.super.handleFailure(result, throwable);
            }

            @Override
            public void onStart() {
                viewModel.getSendResult().setValue(errorMessage);
                // An unset id stays null, and navigateToMedicalRecord ignores it.
                viewModel.getCountdown().setValue(value);
                hideLoading();
            }
        });
    }

    public final void verifyZyyyCode(String activeCode) {
        showLoading();
        SpecialServiceVerifyCodeRequest request = new SpecialServiceVerifyCodeRequest();
        request.setPickupCode(activeCode);
        // Sends the code as a coupon number, together with the signed-in user's organization id
        // from UserSession.
        request.setVerificationType("couponNumber");
        request.setOrganizationId(UserSession.getInstance().getOrganizationId());
        PatientApi.getInstance().verifySpecialServiceCode(request, new HttpCallback() {

            public String errorMessage;
            public ItemAppointmentInfo appointmentInfo;

            @Override
            public void onSuccess(HttpResult result) {
                appointmentInfo = (ItemAppointmentInfo) result.getData();
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                errorMessage = PatientApi.resolveErrorMessage(CodeVerificationFragment.this.context, result, throwable);
                return false;
            }

            @Override
            public void onStart() {
                viewModel.getSendResult().setValue(errorMessage);
                // getError carries the appointment to navigateToAppointmentWriteOff, which uses
                // its appointment id and visit type id.
                viewModel.getError().setValue(appointmentInfo);
                hideLoading();
            }
        });
    }

    public final void verifyPickupCode(String pickupCode) {
        // Wraps the typed code as the pickupCode entry of a new QrCode's data map and stores it in
        // getCode before the request, because navigateToServicePackage later reads this QrCode
        // rather than the returned package.
        QrCode code = new QrCode(null);
        Map<String, Object> data = code.getData();
        data.put("pickupCode", pickupCode);
        code.setData(data);
        viewModel.getCode().setValue(code);
        showLoading();
        ServicePackageManager.getInstance().getOrderDetailByQr(code, new HttpCallback() {

            public String errorMessage;
            public ItemServicePackage servicePackage;

            @Override
            public void onSuccess(HttpResult result) {
                servicePackage = (ItemServicePackage) result.getData();
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                errorMessage = PatientApi.resolveErrorMessage(CodeVerificationFragment.this.context, result, throwable);
                return false;
            }

            @Override
            public void onStart() {
                viewModel.getSendResult().setValue(errorMessage);
                // getPhone carries the package to navigateToServicePackage.
                viewModel.getPhone().setValue(servicePackage);
                hideLoading();
            }
        });

    }


    public final void verifyCouponCode(String activeCode) {
        SpecialServiceVerifyCodeRequest request = new SpecialServiceVerifyCodeRequest();
        request.setPickupCode(activeCode);
        // Uses the same verification type as verifyZyyyCode, but sets no organization id and goes
        // through ServicePackageManager.
        request.setVerificationType("couponNumber");
        showLoading();
        ServicePackageManager.getInstance().verifyPickupCode(request, new HttpCallback() {

            public String errorMessage;
            public ItemSpecialServiceOrderGroup orderGroup;

            @Override
            public boolean handleFailure(HttpResult result, Throwable throwable) {
                errorMessage = PatientApi.resolveErrorMessage(CodeVerificationFragment.this.context, result, throwable);
                return false;
            }

            @Override
            public void onSuccess(HttpResult httpResult) {
                orderGroup = (ItemSpecialServiceOrderGroup) httpResult.getData();
            }

            @Override
            public void onStart() {
                viewModel.getSendResult().setValue(errorMessage);
                // getLoading carries the order group to navigateToServiceOrder, which opens it by
                // its sale order group id.
                viewModel.getLoading().setValue(orderGroup);
                hideLoading();
            }
        });
    }

}
