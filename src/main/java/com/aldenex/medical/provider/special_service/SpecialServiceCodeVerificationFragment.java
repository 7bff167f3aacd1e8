/*
 * Manual entry screen for verification codes. submitPickupCode reads the input, shows loading and
 * routes the code by its marker or length to one of four verify methods. Each calls its own API,
 * writes the error message into titleText on failure, and on success opens the matching detail
 * screen; onComplete hides the loading. A RESULT_OK from the package detail screen sets RESULT_OK
 * on the host activity and finishes it, which lets the scanner that launched this screen close
 * too.
 */
package com.aldenex.medical.provider.special_service;

import account.AccountManager;
import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.special_service.SpecialServiceCache;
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
import com.aldenex.medical.provider.databinding.FragmentSpecialServiceCodeVerificationBinding;

import java.util.Map;

import api.ApiCallback;
import api.ApiResponse;

public class SpecialServiceCodeVerificationFragment extends ContentFragment {
    /**
     * Assigned in onCreateView; all four verify callbacks write their status text into titleText
     * through it.
     */
    public FragmentSpecialServiceCodeVerificationBinding verificationBinding;
    /**
     * Registered in onCreate; of the four verify methods only verifyPackageCode launches a screen
     * with it.
     */
    public ActivityResultLauncher resultLauncher;
    public final ActivityResultCallback resultCallback =
            (ActivityResultCallback<ActivityResult>) result -> onVerificationResult(result);

    /**
     * Passes a successful package detail result one level up, so whoever started this screen for a
     * result also receives RESULT_OK.
     */
    private void onVerificationResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            requireActivity().setResult(Activity.RESULT_OK);
            requireActivity().finish();
        }
    }

    /**
     * The hint text works as a back link; getActivity is checked because the fragment may no
     * longer be attached when the click arrives.
     */
    private void onBackClicked(View view) {
        if (getActivity() != null)
            getActivity().finish();
    }

    private void onSubmitClicked(View view) {
        submitPickupCode();
    }

    /**
     * Started for a result with the caller's launcher, so onVerificationResult's setResult reaches
     * the caller's callback, such as ScanServiceVerifyActivity.onScanResult.
     */
    public static void startTicketVerification(Context context, ActivityResultLauncher resultLauncher) {
        SecondActivity.Builder builder = new SecondActivity.Builder()
                .fragment(SpecialServiceCodeVerificationFragment.class)
                .titleConfig(SecondActivity
                        .titleConfigBuilder()
                        .title(context.getString(R.string.ticket_verification))
                        .rightText(context.getString(R.string.service_package_verification_log))
                        .showRightText(true)
                        .build());
        builder.startForResult(context, resultLauncher);
    }

    /**
     * The title's right-hand text opens the same verification log as the scanner screen's title
     * does.
     */
    @Override
    public void onTitleRightClick(View view) {
        ServicePackageVerificationLogFactory.startVerificationLog(hostContext);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultLauncher = registerForResult(resultCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here; the returned root is added by the fragment framework.
        verificationBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_special_service_code_verification,
                        container, false);
        return verificationBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        verificationBinding.hintText.setOnClickListener(this::onBackClicked);
        verificationBinding.verifyButton.setOnClickListener(this::onSubmitClicked);
    }

    /**
     * The same qrCode object, holding the entered code under the "pickupCode" key, is later passed
     * on to the package detail screen.
     */
    public final void verifyPackageCode(String pickupCode) {
        QrCode qrCode = new QrCode(null);
        Map<String, Object> codeMap = qrCode.getData();
        codeMap.put("pickupCode", pickupCode);
        qrCode.setData(codeMap);
        ApiClient.getInstance().verifyServicePackageCode(qrCode, new ApiCallback() {
            @Override
            public boolean onFailure(ApiResponse response, Throwable error) {
                verificationBinding.titleText.setText(ApiClient.getErrorMessage(hostContext, response, error));
                return false;
            }

            @Override
            public void onSuccess(ApiResponse response) {
                // With no data the screen stays as it is and titleText keeps its previous text.
                if (response.getData() == null)
                    return;

                verificationBinding.titleText.setText("");
                // The package is stored in the shared SpecialServiceCache before its detail screen
                // is opened.
                SpecialServiceCache.getInstance()
                        .setServicePackage((ItemServicePackage) response.getData());
                // Launched with this fragment's own resultLauncher, so the detail screen's result
                // arrives in onVerificationResult.
                ServicePackageDetailFragment
                        .startPackageDetail(hostContext, qrCode, false, resultLauncher);
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Sends the code with verification type "couponNumber", caches the returned order group and
     * opens its detail by sale order group id. This launch is not for a result, so leaving the
     * detail screen does not close this one.
     */
    public final void verifyCouponCode(String pickupCode) {
        SpecialServiceVerifyCodeRequest request = new SpecialServiceVerifyCodeRequest();
        request.setPickupCode(pickupCode);
        request.setVerificationType("couponNumber");

        ApiClient.getInstance().verifySpecialServiceCode(request, new ApiCallback() {
            @Override
            public boolean onFailure(ApiResponse response, Throwable error) {
                verificationBinding.titleText.setText(ApiClient.getErrorMessage(hostContext, response, error));
                return false;
            }

            @Override
            public void onSuccess(ApiResponse response) {
                if (response.getData() == null)
                    return;

                verificationBinding.titleText.setText("");
                SpecialServiceCache.getInstance()
                        .setOrderGroup((ItemSpecialServiceOrderGroup) response.getData());
                SpecialServiceDetailFragment
                        .startDetail(hostContext,
                                ((ItemSpecialServiceOrderGroup) response.getData()).getSaleOrderGroupXID(), 9);
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Uses the same "couponNumber" type string as verifyCouponCode but adds the signed-in
     * account's organization id. On success it opens the write-off detail with the appointment id
     * and visit type taken from the response.
     */
    public final void verifyAppointmentCode(String appointmentCode) {
        SpecialServiceVerifyCodeRequest request = new SpecialServiceVerifyCodeRequest();
        request.setPickupCode(appointmentCode);
        request.setVerificationType("couponNumber");
        request.setOrganizationId(AccountManager.getInstance().getOrganizationId());

        ApiClient.getInstance().verifyAppointmentCode(request, new ApiCallback() {
            @Override
            public boolean onFailure(ApiResponse response, Throwable error) {
                verificationBinding.titleText.setText(ApiClient.getErrorMessage(hostContext, response, error));
                return false;
            }

            @Override
            public void onSuccess(ApiResponse response) {
                if (response.getData() == null)
                    return;

                verificationBinding.titleText.setText("");
                AppointWriteOffDetailFragment
                        .startWriteOffDetail(hostContext,
                                ((ItemAppointmentInfo) response.getData()).getAppointmentId(),
                                ((ItemAppointmentInfo) response.getData()).getVisitTypeXID());
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Looks the code up as a continuous-care appointment, and here onSuccess also requires
     * isSuccessful. The form is started with the host's launcher rather than this fragment's, and
     * closePage then removes this entry screen.
     */
    public final void verifyMelsaVelCode(String pickupCode) {
        ApiClient.getInstance().getContinuousAppointmentByCode(pickupCode, new ApiCallback() {
            @Override
            public boolean onFailure(ApiResponse response, Throwable error) {
                verificationBinding.titleText.setText(ApiClient.getErrorMessage(hostContext, response, error));
                return false;
            }

            @Override
            public void onSuccess(ApiResponse response) {
                if (!response.isSuccessful() || response.getData() == null)
                    return;

                String appointmentId = ((ContinuousAppointmentProviderDetail) response.getData()).getAppointmentId();
                MelsaVelApplicationFormFragment
                        .startApplicationForm(hostContext, appointmentId, getHostLauncher());
                closePage();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * An empty or all-blank input returns before showLoading, so no spinner appears without a
     * request. The checks run in order, so the markers win over length: "ZYYY1234" has eight
     * characters but goes to verifyAppointmentCode, "12345678" goes to verifyCouponCode, and
     * "1234567" falls through to verifyPackageCode.
     */
    public final void submitPickupCode() {
        String pickupCode = verificationBinding.codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(pickupCode))
            return;

        showLoading();
        // The code's marker or length decides which verification it belongs to
        if (pickupCode.contains("ZYYY")) {
            verifyAppointmentCode(pickupCode);
        } else if (pickupCode.contains("YXXHL")) {
            verifyMelsaVelCode(pickupCode);
        } else if (pickupCode.length() == 8) {
            verifyCouponCode(pickupCode);
        } else {
            // Any other code, whatever its length, is treated as a service package code.
            verifyPackageCode(pickupCode);
        }
    }
}
