/*
 * Holds the signature account screen's state as live data and runs its network calls. loadConfig
 * fills the config. queryAccount reads that config, publishes vendor info and, for a non-zero
 * vendor, chains loadVendorAccount to fill account info. verifyResident fills account info and the
 * saved flag, while the signed flag comes from SignatureCaHelper and the fragment's callbacks.
 * Each request shows loading when it starts and, in its onStart handler, hides it and publishes
 * the result that onSuccess stored, so queryAccount should follow a completed loadConfig.
 */
package com.aldenex.medical.provider.signature;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.MutableLiveData;

import app.core.InvoiceService;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.customview.CaptchaTextView;
import com.module.data.model.base.BaseConfigMap;
import com.module.entities.signature.SignatureVendorAndAccountInfo;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.DialogCustomCertificationBinding;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.login.AuthRepository;

import callback.ActionCallback;
import callback.ActionGuard;

import api.PatientApi;

import signature.ca.SignatureCaHelper;

public class SignatureAccountViewModel extends NavBaseViewModel {

    /**
     * The fields are public and the getters return the same mutable objects, so the fragment and
     * the callbacks set values directly; setValue must be called on the main thread.
     */
    public final MutableLiveData<BaseConfigMap> configLiveData = new MutableLiveData<>();

    public final MutableLiveData<SignatureVendorAndAccountInfo> vendorInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<SignatureVendorAndAccountInfo> accountInfoLiveData = new MutableLiveData<>();

    public final MutableLiveData<Boolean> savedLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> signedLiveData = new MutableLiveData<>();


    public SignatureAccountViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<BaseConfigMap> getConfigLiveData() {
        return configLiveData;
    }

    /**
     * The fragment passes its organization id as authCode, and three config ids are requested in
     * one call.
     */
    public void loadConfig(final String authCode) {
        showLoading();
        InvoiceService.getInstance().getConfigurationListByIds(authCode,
                new String[] {"302100004", "302100005", "302100006"},
                new SuccessOnlyCallback() {

                    // Holds the data from onSuccess until onStart publishes it; if onSuccess has
                    // not set it, null is published to observers.
                    private BaseConfigMap res;

                    @Override
                    public void onSuccess(HttpResult result) {
                        res = (BaseConfigMap) result.getData();
                    }

                    @Override
                    public void onStart() {
                        hideLoading();
                        getConfigLiveData().setValue(res);
                    }
                });
    }

    public MutableLiveData<SignatureVendorAndAccountInfo> getVendorInfoLiveData() {
        return vendorInfoLiveData;
    }

    public MutableLiveData<SignatureVendorAndAccountInfo> getAccountInfoLiveData() {
        return accountInfoLiveData;
    }

    public MutableLiveData<Boolean> getSignedLiveData() {
        return signedLiveData;
    }

    public MutableLiveData<Boolean> getSavedLiveData() {
        return savedLiveData;
    }

    /**
     * Written by verifyResident's success and failure handlers, then read in its onStart to title
     * the dialog.
     */
    public String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Returns 0 when no vendor info is loaded, which the fragment's content check treats the same
     * as a non-positive id.
     */
    public int getVendorId() {
        final SignatureVendorAndAccountInfo vendorAndAccountInfo = getVendorInfoLiveData().getValue();

        return vendorAndAccountInfo == null ? 0 : vendorAndAccountInfo.getVendorId();
    }

    public String getAccountId() {
        final SignatureVendorAndAccountInfo accountInfo = getAccountInfoLiveData().getValue();
        return accountInfo == null ? null : accountInfo.getAccountId();
    }

    /**
     * Lets SignatureCaHelper toggle loading through a single boolean method reference.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();

        }
    }

    public void queryAccount(final Context context, String authCode, final String userId) {

        // Passes the current config value, which is null if loadConfig has not yet published.
        SignatureCaHelper.getInstance().refreshSignatureAccount(context, authCode, userId, getConfigLiveData().getValue(),
                this::setLoading,
                new ActionCallback() {

                    @Override
                    public void onAccountInfo(SignatureVendorAndAccountInfo accountInfo) {
                        getVendorInfoLiveData().setValue(accountInfo);

                        // Vendor info is published even for vendor id 0, so the fragment can show
                        // content, but no vendor account is loaded for it.
                        if (accountInfo != null && accountInfo.getVendorId() != 0) {
                            loadVendorAccount(userId, accountInfo.getVendorId());
                        }
                    }

                    @Override
                    public void onVerifyResult(boolean ret, int code, String title, String msg) {

                        if (!ret) {
                            // The error dialog appears only when both title and msg are non-empty,
                            // though only msg is shown.
                            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(msg)) {
                                showMessageDialog(context, msg);
                            }
                        }
                    }

                    @Override
                    public void onSignedResult(boolean ret, String code, String msg) {
                        getSignedLiveData().setValue(ret);
                    }
                });
    }

    public void loadVendorAccount(final String userId, final int vendorId) {
        showLoading();
        ActionGuard.getInstance().queryVendorAccount(userId, vendorId, new SuccessOnlyCallback() {

            private SignatureVendorAndAccountInfo res;

            @Override
            public void onSuccess(HttpResult result) {

                res = (SignatureVendorAndAccountInfo) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();

                getAccountInfoLiveData().setValue(res);
            }
        });
    }

    /**
     * Success shows a toast. Failure resets the captcha, which stops the countdown the fragment
     * started, and shows a failure toast.
     */
    public void sendVerifyCode(final CaptchaTextView captchaTextView, final String phone) {
        showLoading();
        AuthRepository.getInstance().sendVerifyCode(phone, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {

                final Context context = captchaTextView.getContext();
                ToastUtils.show(context, context.getString(R.string.get_verify_code_success));
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {

                final Context context = captchaTextView.getContext();
                captchaTextView.reset();

                ToastUtils.show(context, context.getString(R.string.get_verify_code_fail));

                return false;
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    /**
     * A success with null data becomes a generic account error, and a failure takes its message
     * from PatientApi.
     */
    public void verifyResident(final Context context, final AppCompatDialog dialog, final DialogCustomCertificationBinding binding,
                               final String userId, final int vendorId, final String idCard, final String verifyCode) {
        showLoading();
        ActionGuard.getInstance().submitVerify(userId, idCard, vendorId, verifyCode, new SuccessOnlyCallback() {

            private SignatureVendorAndAccountInfo res;

            @Override
            public void onSuccess(HttpResult result) {
                res = (SignatureVendorAndAccountInfo) result.getData();
                setErrorMessage(res == null ? context.getString(R.string.signature_account_error) : null);
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable t) {

                setErrorMessage(PatientApi.resolveErrorMessage(context, result, t));
                return false;
            }

            @Override
            public void onStart() {
                hideLoading();

                // A non-null result updates account info, which redraws the seal, and closes the
                // dialog; otherwise the error is shown as the dialog title and the dialog stays
                // open.
                if (res != null) {
                    getAccountInfoLiveData().setValue(res);
                    dialog.dismiss();
                } else {
                    binding.setTitle(getErrorMessage());
                }

                // Saved is set on every attempt, but the fragment only acts when it is true.
                getSavedLiveData().setValue(res != null);
            }
        });
    }
}
