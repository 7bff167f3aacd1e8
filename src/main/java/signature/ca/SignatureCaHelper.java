/*
 * Drives the electronic-signature flows of the current provider through one shared instance.
 * loadSignatureStatus fetches the organization's config flags 302100004 and 302100005, then
 * handleSignatureAccount fetches the account and branches on the vendor ID. Vendor 2 initializes
 * CertSigner and stores the account ID under "provider_ca_msspId", vendor 3 goes through identity
 * and enable checks, and vendor 1 reports the 302100005 flag. Results come back as ActionListener
 * events, which startSignFlow wraps to show error dialogs. The other methods turn pending
 * transactions or a scanned QR code into batch signatures and submit the signed job IDs.
 */
package signature.ca;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import app.core.BaseErrorHandler;
import app.core.BooleanCallback;
import app.core.InvoiceService;

import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.provider.ItemProvider2;
import com.module.entities.base.QrCode;
import com.module.entities.provider.Provider2;
import com.module.entities.signature.AddSignatureCAJobIdsRequest;
import com.module.entities.signature.SignatureBJCAAuthCodeEntity;
import com.module.entities.signature.SignatureCAJobIds;
import com.module.entities.signature.SignatureVendorAndAccountInfo;
import com.module.util.SharedPreferencesUtil;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.signature.SignatureAccountFragment;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import data.provider.ProviderRepository;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import callback.ActionCallback;
import callback.ActionGuard;
import callback.ActionListener;

import app.config.ConfigUtils;

import api.PatientApi;

import session.UserSession;

public class SignatureCaHelper {
    /**
     * Created eagerly. The class has no fields, so every caller shares one stateless helper.
     */
    public static final SignatureCaHelper INSTANCE = new SignatureCaHelper();

    public static SignatureCaHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 验证身份证号，验证通过后检查签章是否可用
     */
    public void verifyIdentity(final Context context, String providerName, final ActionListener listener) {
        // The text typed into the 18-character dialog of startSignFlow arrives here as
        // providerName. A true reply continues to checkSignatureEnabled. Otherwise status "-5" for
        // vendor 3 goes to the listener the dialog was given, and a failure dialog is shown.
        ProviderRepository.getInstance().verifyResidentIdentification(providerName, new SuccessOnlyCallback() {
            private boolean authorized;

            @Override
            public void onSuccess(HttpResult data) {
                // Boolean.TRUE.equals turns a null or non-boolean payload into false.
                authorized = Boolean.TRUE.equals(data.getData());
            }

            @Override
            public void onStart() {
                // The decision reads the flag that onSuccess stores; if that flag is unset it
                // keeps its default false and the failure branch runs.
                if (authorized) {
                    checkSignatureEnabled(listener);
                } else {
                    listener.onStatus(false, 3, "-5", null);
                    new StdDialogBuilder(context)
                            .setContentRes(R.string.request_fail)
                            .setShowPositive(true)
                            .setShowClose(false)
                            .show();
                }

            }
        });
    }

    /**
     * 清理证书
     */
    public void openSignCertificate(Context context, String msspId, final ActionCallback listener) {
        // Only forwards to CertSigner.clearCert with the given account ID and listener.
        CertSigner.getInstance().clearCert(context, msspId, listener);
    }

    /**
     * 检查是否能显示签章
     */
    public final void checkSignatureEnabled(final ActionListener listener) {
        // Whether signing is enabled is reported twice: onPrepared first, then onStatus with
        // vendor 3 and code "-4" in both the enabled and disabled case.
        ActionGuard.getInstance().checkEnabled(new SuccessOnlyCallback() {
            private boolean enableSignature;

            @Override
            public void onSuccess(HttpResult data) {
                enableSignature = Boolean.TRUE.equals(data.getData());
            }

            @Override
            public void onStart() {
                listener.onPrepared(enableSignature);
                listener.onStatus(enableSignature, 3, "-4", null);
            }
        });

    }

    // 默认显示错误弹框
    public void startSignFlowDefault(Context context, String organizationXid, ActionListener listener) {
        // Same as startSignFlow with error dialogs turned on.
        startSignFlow(context, organizationXid, true, listener);
    }


    /**
     * @param isShowErrorDialog 是否显示错误弹框
     */
    public void startSignFlow(final Context context, final String organizationXid, final boolean isShowErrorDialog, final ActionListener listener) {
        // The anonymous listener forwards every event to the caller's listener and adds error
        // dialogs in onStatus.
        loadSignatureStatus(context, organizationXid, new ActionCallback() {

            // 类型不为3时跳转签章账号界面
            private static void launchOnRetry(int from, Context context, String organizationXid, View view) {
                // Vendor 3 never opens the account screen; any other vendor ID, including -1 from
                // a failed account request, launches it.
                if (from != 3) {
                    SignatureAccountFragment.launch(context, organizationXid);
                }
            }

            // 代理中转
            @Override
            public void onPrepared(boolean enableSignature) {
                listener.onPrepared(enableSignature);
            }

            @Override
            public void onLoading(boolean signatured) {
                listener.onLoading(signatured);
            }

            @Override
            public void onFinish(boolean enableSignature) {
                listener.onFinish(enableSignature);
            }

            @Override
            public void onMessage(boolean exists, String message) {
                // The exists flag is recomputed from the message text, so a non-empty message
                // always counts as present.
                listener.onMessage(!TextUtils.isEmpty(message), message);
            }

            @Override
            public void onVerified(boolean verified, String source, String message) {
                listener.onVerified(verified, source, message);
            }

            @Override
            public void onStatus(boolean implemented, int from, String status, String message) {
                // The caller sees the status before any dialog is built, whether or not a dialog
                // follows.
                listener.onStatus(implemented, from, status, message);
                if (isShowErrorDialog && !implemented) {
                    // Vendor 3 with "-5" means identity is not verified. The dialog asks for the
                    // ID number, at most 18 characters. Blank input only shows a toast and keeps
                    // the dialog open; other input goes to verifyIdentity with the caller's
                    // listener, not this proxy, so a repeated "-5" does not open a second dialog.
                    if (from == 3 && TextUtils.equals(status, "-5")) {
                        new StdDialogBuilder(context)
                                .setTitle(R.string.name_certificate)
                                .setContentRes(R.string.identify_id)
                                .setContentGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                                .setShadow(true)
                                .setShowInput(true)
                                .setMaxLengthLimit(18)
                                .setInputHeightDp(28)
                                .setInputGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                                .setShowPositive(false)
                                .setTitleEndButtonBinder((dialog, binding, config) -> {
                                    String userName = config.getInputTextString();
                                    if (userName == null || TextUtils.isEmpty(userName.trim())) {
                                        ToastUtils.show(context, R.string.identify_id);
                                        return;
                                    }
                                    verifyIdentity(context, userName, listener);
                                })
                                .show();
                    } else {
                        // A message from the status wins. Without one, the text is picked by
                        // vendor and code: vendor 2 gets bjca_cert_empty_dialog_msg, vendor 1 gets
                        // visit_prescription_signature_dialog_hint, vendor 3 with "-4" gets
                        // scca_cert_not_exist_msg, and anything else gets request_fail.
                        if (TextUtils.isEmpty(message)) {
                            if (from == 2) {
                                message = context.getString(R.string.bjca_cert_empty_dialog_msg);
                            } else if (from == 1) {
                                message = context.getString(R.string.visit_prescription_signature_dialog_hint);
                            } else if (from == 3) {
                                if (TextUtils.equals(status, "-4")) {
                                    // 证书不存在
                                    message = context.getString(R.string.scca_cert_not_exist_msg);
                                } else {
                                    message = context.getString(R.string.request_fail);
                                }
                            } else {
                                message = context.getString(R.string.request_fail);
                            }
                        }
                        // The close button is hidden for vendor 3. The neutral button runs
                        // launchOnRetry for the same vendor.
                        new StdDialogBuilder(context)
                                .setContentText(message)
                                .setShowClose(from != 3)
                                .setNeutralClickListener(view -> launchOnRetry(from, context, organizationXid, view))
                                .show();
                    }
                }
            }

            @Override
            public void onAuthorized(boolean authorized) {
                listener.onAuthorized(authorized);
            }

            @Override
            public void onAccountInfo(SignatureVendorAndAccountInfo account) {
                listener.onAccountInfo(account);
            }
        });
    }

    public void signFromQrCode(Context context, QrCode qrCode) {
        // 校验医生
        String providerId = qrCode.getDataValueToString("providerId");
        if (!TextUtils.equals(providerId, UserSession.getInstance().getProviderXid())) {
            new StdDialogBuilder(context)
                    .setContentRes(R.string.scan_signature_ca_provider_inconsistent)
                    .setShowClose(false)
                    .show();
            return;
        }
        String organizationId = qrCode.getDataValueToString("organizationId");
        String transactionTypeId = qrCode.getDataValueToString("transactionTypeId");
        String pinCode = qrCode.getDataValueToString("pinCode");
        // The map is read untyped from the QR data. A missing or empty map ends the scan silently.
        Map signDataMap = (Map) qrCode.getData().get("signDataMap");
        if (signDataMap == null || signDataMap.isEmpty()) {
            return;
        }

        // PinRetryCallback reacts only to onStatus and onVerified. A verified vendor-2 account
        // leads to the PIN step, then batch signing in PinSubmitCallback, then submission in
        // SignSubmitCallback.
        startSignFlow(context, organizationId, true, new PinRetryCallback(this, context, pinCode, signDataMap, providerId, transactionTypeId));
    }

    /**
     * 通过授权码获取CA证书
     */
    public void signByAuthCode(Context context, final String authCode, ActionCallback listener) {
        // The server returns the real auth code and pin code. Those values, not the argument, go
        // to CertSigner.reqCert, which reports to the same listener.
        final String providerId = UserSession.getInstance().getProviderXid();
        ActionGuard.getInstance().fetchAuthCode(providerId, authCode, new SuccessOnlyCallback() {
            @Override
            public boolean handleFailure(HttpResult result, Throwable error) {
                listener.onCertResult(false, String.valueOf(result.getCode()), PatientApi.resolveErrorMessage(context, result, error));
                return false;
            }

            @Override
            public void onSuccess(HttpResult result) {
                SignatureBJCAAuthCodeEntity entity = (SignatureBJCAAuthCodeEntity) result.getData();
                if (entity == null) {
                    // A successful reply without an entity is reported as a failed certificate
                    // result with no code or message.
                    listener.onCertResult(false, null, null);
                } else {
                    CertSigner.getInstance().reqCert(context, entity.getAuthCode(), entity.getPinCode(), listener);
                }
            }
        });
    }

    /**
     * 校验登录密码
     */
    public final void verifyLoginPassword(final Context context, final AppCompatDialog dialog, String password, final ActionListener listener) {
        final String providerId = UserSession.getInstance().getProviderXid();
        // On true, the PIN dialog is dismissed and the chain continues with onPinReady. On false,
        // an error dialog is shown over it and the input dialog stays open for another try.
        ActionGuard.getInstance().verifyPassword(providerId, password, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult data) {
                if ((Boolean) data.getData()) {
                    dialog.dismiss();
                    listener.onPinReady();
                } else {
                    new StdDialogBuilder(context)
                            .setShowClose(false)
                            .setContentRes(R.string.login_password_error)
                            .show();
                }
            }
        });
    }

    /**
     * 检查真实姓名是否是已验证状态
     */
    public final void checkIdentificationVerified(final String providerId, final String organizationXid, final ActionListener listener, final SignatureVendorAndAccountInfo info, final int from) {
        // The payload is cast to ItemProvider2. A null provider or an unverified identity yields
        // "-5" with the given vendor; within startSignFlow this vendor is 3, which opens the ID
        // dialog.
        PatientApi.getInstance().getProvider(providerId, organizationXid, new SuccessOnlyCallback() {
            private boolean authorized;

            @Override
            public void onSuccess(HttpResult data) {
                Provider2 provider2 = (ItemProvider2) data.getData();
                authorized = provider2 != null && provider2.isIdentificationVerified();
            }

            @Override
            public void onStart() {
                if (authorized) {
                    checkSignatureAuthStatus(listener, info, from);
                } else {
                    listener.onStatus(false, from, "-5", null);
                }
            }
        });
    }

    /**
     * 完成电子签章授权
     */
    public void finishSignatureAuth(final ActionListener listener, final SignatureVendorAndAccountInfo info, final int from) {
        // Whatever the reply, the listener gets onPrepared(true) and onStatus(true, ...). Only
        // onLoading depends on the result: it is true when finishing was not confirmed.
        ActionGuard.getInstance().finishSignature(new SuccessOnlyCallback() {
            private boolean authorized;

            @Override
            public void onSuccess(HttpResult data) {
                authorized = Boolean.TRUE.equals(data.getData());
            }

            @Override
            public void onStart() {
                listener.onPrepared(true);
                listener.onLoading(!authorized);
                listener.onStatus(true, from, null, null);
            }
        });

    }

    /**
     * Enabled signing continues to finishSignatureAuth. Disabled signing reports onPrepared(false)
     * and "-4", which startSignFlow shows for vendor 3 as scca_cert_not_exist_msg.
     */
    public void checkSignatureAuthStatus(final ActionListener listener, final SignatureVendorAndAccountInfo info, final int from) {
        ActionGuard.getInstance().checkEnabled(new SuccessOnlyCallback() {
            private boolean enabledSign;

            @Override
            public void onSuccess(HttpResult data) {
                enabledSign = Boolean.TRUE.equals(data.getData());
            }

            @Override
            public void onStart() {
                if (enabledSign) {
                    finishSignatureAuth(listener, info, from);
                } else {
                    listener.onPrepared(false);
                    listener.onStatus(false, from, "-4", null);
                }
            }
        });
    }

    /**
     * A failed config request only reports onFinish(false), with no onStatus. On success, the same
     * result is passed to handleSignatureAccount so both flags are read from it without fetching
     * again.
     */
    public void loadSignatureStatus(final Context context, final String organizationXid, final ActionListener listener) {
        InvoiceService.getInstance().getConfigurationListByIds(
                organizationXid,
                new String[]{"302100004", "302100005"},
                new SuccessOnlyCallback() {
                    @Override
                    public boolean handleFailure(HttpResult result, Throwable error) {
                        listener.onFinish(false);
                        return false;
                    }

                    @Override
                    public void onSuccess(final HttpResult result) {
                        // 返回是否允许电子签章
                        listener.onFinish(ConfigUtils.getConfigBooleanFromResult(result, "302100004"));
                        SignatureCaHelper.this.handleSignatureAccount(context, organizationXid, result, listener);
                    }
                }
        );
    }

    /**
     * Sends the same config request as loadSignatureStatus but stops after onFinish, without
     * fetching the account.
     */
    public void loadSignatureStatusOnly(String organizationXid, final ActionListener listener) {
        InvoiceService.getInstance().getConfigurationListByIds(
                organizationXid,
                new String[]{"302100004", "302100005"},
                new SuccessOnlyCallback() {
                    @Override
                    public boolean handleFailure(HttpResult result, Throwable error) {
                        listener.onFinish(false);
                        return false;
                    }

                    @Override
                    public void onSuccess(final HttpResult result) {
                        // 返回是否允许电子签章
                        listener.onFinish(ConfigUtils.getConfigBooleanFromResult(result, "302100004"));
                    }
                }
        );
    }

    /**
     * 获取医生的电子签章账号信息
     */
    public final void handleSignatureAccount(final Context context, String organizationXid, final HttpResult flagResult, final ActionListener listener) {
        // Each vendor branch requires flag 302100004. With the flag off, even vendor 2 falls
        // through to the final block, which reports onAuthorized(false), onLoading(true) and
        // onStatus(false, vendorId, null, null); startSignFlow then shows
        // bjca_cert_empty_dialog_msg for vendor 2.
        final String providerId = UserSession.getInstance().getProviderXid();
        ActionGuard.getInstance().fetchAccountInfo(organizationXid, providerId, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                final boolean signatureCaEnable = ConfigUtils.getConfigBooleanFromResult(flagResult, "302100004");

                SignatureVendorAndAccountInfo info = (SignatureVendorAndAccountInfo) result.getData();
                final int vendorId = (info == null) ? -1 : info.getVendorId();
                final String msspId = (info == null) ? null : info.getAccountId();
                boolean hasAccount = !TextUtils.isEmpty(msspId);
                boolean msspSigned = signatureCaEnable && vendorId == 2;
                boolean bjcaSigned = signatureCaEnable && vendorId == 1;
                boolean othersSigned = signatureCaEnable && vendorId == 3;
                if (msspSigned) {
                    // CertSigner is set up and the account ID is stored before getUserState.
                    // PinSubmitCallback later reads it back from preferences under the same key.
                    CertSigner.getInstance().init(context, info.getAppId(), info.getServerUrl());
                    SharedPreferencesUtil.getInstance().putString("provider_ca_msspId", msspId);
                }
                // Flag 302100005 is read only for vendor 1 and stays false for every other vendor.
                boolean bjcaAuth = false;
                if (bjcaSigned) {
                    bjcaAuth = ConfigUtils.getConfigBooleanFromResult(flagResult, "302100005");
                }
                if (msspSigned) {
                    final String finalMsspId = msspId;
                    // The events fire from the signer's onVerified in this order: account info,
                    // message, status, verified. PinRetryCallback needs onStatus to come before
                    // onVerified. The return keeps the final block from reporting again.
                    CertSigner.getInstance().getUserState(context, finalMsspId, new ActionCallback() {
                        @Override
                        public void onVerified(boolean verified, String source, String message) {
                            listener.onAccountInfo(info);
                            listener.onMessage(!TextUtils.isEmpty(finalMsspId), finalMsspId);
                            listener.onStatus(verified, vendorId, source, message);
                            listener.onVerified(verified, source, message);
                        }
                    });
                    return;
                }

                // Vendor 3 reports account and message now; its status comes later from the
                // identity and enable checks.
                if (othersSigned) {
                    listener.onAccountInfo(info);
                    listener.onMessage(!TextUtils.isEmpty(msspId), msspId);
                    checkIdentificationVerified(providerId, organizationXid, listener, info, vendorId);
                    return;
                }

                // For vendor 1 the status is true only when an account ID exists, and it always
                // carries code "-1".
                if (bjcaSigned) {
                    listener.onAccountInfo(info);
                    listener.onMessage(!TextUtils.isEmpty(msspId), msspId);
                    listener.onAuthorized(bjcaAuth);
                    listener.onStatus(hasAccount, vendorId, "-1", null);
                    return;
                }
                listener.onAccountInfo(info);
                listener.onMessage(!TextUtils.isEmpty(msspId), msspId);
                listener.onAuthorized(false);
                listener.onLoading(true);
                listener.onStatus(false, vendorId, null, null);
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable error) {
                // The status is implemented=true when signing is disabled, so startSignFlow shows
                // no dialog. Otherwise it is false with vendor -1 and the HTTP code. For example,
                // flag on plus a failed request shows the resolved message and an account-screen
                // button.
                listener.onStatus(!ConfigUtils.getConfigBooleanFromResult(flagResult, "302100004"), -1, result.getCode() + "", PatientApi.resolveErrorMessage(context, result, error));
                return false;
            }
        });
    }

    /**
     * 刷新医生的电子签章账号信息
     */
    public void refreshSignatureAccount(final Context context, String organizationXid, final String providerId, final BaseConfigMap configMap, final BooleanCallback callback, final ActionListener listener) {
        // onResult(true) is sent before the request; onStart sends onResult(false).
        if (callback != null) {
            callback.onResult(true);
        }
        ActionGuard.getInstance().fetchAccountInfo(organizationXid, providerId, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                // Flags come from the caller's configMap instead of a fetched result. There is no
                // vendor-3 branch, so vendor 3 takes the shared final block.
                final boolean configAuthorized = ConfigUtils.getConfigBoolean(configMap, "302100004");

                SignatureVendorAndAccountInfo info = (SignatureVendorAndAccountInfo) result.getData();
                final int vendorId = (info == null) ? -1 : info.getVendorId();
                final String msspId = (info == null) ? null : info.getAccountId();
                boolean authorized = !TextUtils.isEmpty(msspId);

                boolean msspSigned = configAuthorized && vendorId == 2;
                boolean bjcaSigned = configAuthorized && vendorId == 1;

                if (msspSigned) {
                    CertSigner.getInstance().init(context, info.getAppId(), info.getServerUrl());
                    SharedPreferencesUtil.getInstance().putString("provider_ca_msspId", msspId);
                }
                boolean bjcaSuccess = false;
                if (bjcaSigned) {
                    bjcaSuccess = ConfigUtils.getConfigBoolean(configMap, "302100005");
                }
                if (msspSigned) {
                    final String finalMsspId = msspId;
                    CertSigner.getInstance().getUserState(context, finalMsspId, new ActionCallback() {
                        @Override
                        public void onVerified(boolean verified, String source, String message) {
                            listener.onAccountInfo(info);
                            listener.onMessage(!TextUtils.isEmpty(finalMsspId), finalMsspId);
                            listener.onStatus(verified, vendorId, source, message);
                            listener.onVerified(verified, source, message);
                        }
                    });
                    return;
                }

                listener.onAccountInfo(info);
                listener.onMessage(!TextUtils.isEmpty(msspId), msspId);
                listener.onAuthorized(bjcaSuccess);
                // True when signing is disabled or an account ID exists. For example, flag on and
                // an empty account ID gives false; flag off gives true.
                listener.onStatus(!configAuthorized || authorized, vendorId, "-1", null);
            }

            @Override
            public boolean handleFailure(HttpResult result, Throwable error) {
                listener.onStatus(!ConfigUtils.getConfigBoolean(configMap, "302100004"), -1, result.getCode() + "", PatientApi.resolveErrorMessage(context, result, error));
                return false;
            }

            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
    }

    /**
     * A null ids is reported as "-3". The caller's object is changed in place: the provider ID
     * becomes the session provider and the pin code is cleared before sending.
     */
    public final void submitSignJobIds(Context context, SignatureCAJobIds ids, final ActionListener listener) {
        if (ids == null) {
            listener.onDone(false, "-3", null);
            return;
        }
        ids.setProviderId(UserSession.getInstance().getProviderXid());
        ids.setPinCode(null);
        ActionGuard.getInstance().submitJobIds(ids, new SuccessOnlyCallback() {
            @Override
            public boolean handleFailure(HttpResult result, Throwable error) {
                listener.onDone(false, result.getCode() + "", PatientApi.resolveErrorMessage(context, result, error));
                return false;
            }

            @Override
            public void onSuccess(HttpResult data) {
                listener.onDone(true, null, null);
            }
        });
    }


    /**
     * Transaction type "2". A null varargs array becomes a null list; otherwise Arrays.asList
     * wraps the array.
     */
    public void addSignTransactionsType2(Context context, ActionListener listener, String... transactionIdList) {
        if (transactionIdList == null) {
            addSignTransactions(context, listener, "2", null);
        } else {
            addSignTransactions(context, listener, "2", Arrays.asList(transactionIdList));
        }
    }


    /**
     * Transaction type "1" with the caller's list passed on unchanged.
     */
    public void addSignTransactionsType1(Context context, ActionListener listener, List transactionIdList) {
        addSignTransactions(context, listener, "1", transactionIdList);
    }

    /**
     * Same null handling as the type-2 variant, then delegates to addSignTransactionsType1.
     */
    public void addSignTransactionsType1Array(Context context, ActionListener listener, String... transactionIdList) {
        if (transactionIdList == null) {
            addSignTransactionsType1(context, listener, null);
        } else {
            addSignTransactionsType1(context, listener, Arrays.asList(transactionIdList));
        }
    }


    /**
     * The request carries only the session provider, the type and the IDs. SignJobIdsCallback then
     * batch-signs the returned data with the returned pin code and submits the jobs.
     */
    public void addSignTransactions(final Context context, final ActionListener listener, String transactionTypeId, List transactionIdList) {
        String providerId = UserSession.getInstance().getProviderXid();
        AddSignatureCAJobIdsRequest addRequest = new AddSignatureCAJobIdsRequest();
        addRequest.setProviderId(providerId);
        addRequest.setTransactionTypeId(transactionTypeId);
        addRequest.setTransactionIdList(transactionIdList);
        ActionGuard.getInstance().addSignJobIds(addRequest, new SignJobIdsCallback(this, listener, context));
    }

    /**
     * 按配置决定是否弹出PIN码输入框
     */
    public void openPinDialog(final Context context, final ActionListener listener) {
        // Flag 302100012 is fetched without an organization. When it is true, the typed text is
        // checked as the login password and blank input only shows a toast. When it is false or
        // unset, onPinReady fires at once with no prompt.
        InvoiceService.getInstance().getConfigurationListByIds(new String[]{"302100012"}, new SuccessOnlyCallback() {
            private boolean unFreeze = false;

            @Override
            public void onSuccess(HttpResult data) {
                unFreeze = ConfigUtils.getConfigBooleanFromResult(data, "302100012");
            }

            @Override
            public void onStart() {
                if (unFreeze) {
                    new StdDialogBuilder(context)
                            .setTitle(R.string.signature_ca_pin_dialog)
                            .setShowTitle(false)
                            .setShowInput(true)
                            .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .setSubtitle(R.string.signature_ca_pin_dialog)
                            .setInputGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                            .setInputHeightDp(36)
                            .setPositiveButtonBinder((dialog, binding, config) -> {
                                String password = config.getInputTextString();
                                if (password == null || TextUtils.isEmpty(password.trim())) {
                                    ToastUtils.show(context, R.string.signature_ca_pin_dialog);
                                    return;
                                }
                                verifyLoginPassword(context, dialog, password, listener);
                            })
                            .show();
                } else {
                    listener.onPinReady();
                }
            }
        });
    }

}
