/*
 * Drives a real-name identity check for one signature slot and routes its outcome into the signing
 * flow. startIdentify shows a loading dialog, initialises the SDK and posts the SDK value to the
 * apply endpoint. After that, each step arrives as a Message on the handler field, so work started
 * on background threads resumes on this object's Looper thread. Helper classes read the
 * constructor's fields through the static accessors. On success the final step marks the matching
 * IdentityInfo entries and opens signing; otherwise it passes the outcome to the registered result
 * listener.
 */
package cn.org.bjca.anysign.android.api.core.utils.identity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.org.bjca.anysign.android.api.Interface.OnSealSignResultListener;
import cn.org.bjca.anysign.android.api.Interface.OnSignatureResultListener;
import cn.org.bjca.anysign.android.api.core.AnySignMemcache;
import cn.org.bjca.anysign.android.api.core.AnySignSealMemcache;
import cn.org.bjca.anysign.android.api.core.domain.SealSignResult;
import cn.org.bjca.anysign.android.api.core.domain.SignResult;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;
import cn.org.bjca.anysign.android.api.core.utils.ActivityScreenUtils;
import cn.org.bjca.identifycore.enums.CtidActionType;
import cn.org.bjca.identifycore.enums.CtidModelEnum;
import cn.org.bjca.identifycore.impl.BJCAIdentifyAPI;
import cn.org.bjca.identifycore.params.CtidReturnParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdentifyManager {

    /**
     * Message codes handled by IdentifyHandler; the helper classes pass the same numbers as
     * literals.
     */
    private static final int MSG_START_IDENTIFY = 0;
    private static final int MSG_REQUEST_AUTH = 1;
    private static final int MSG_SUCCESS = 2;
    private static final int MSG_FAILURE = 3;

    private LoadingDialog loadingDialog;
    /**
     * Status string the SDK returns on success; startIdentify and IdentifyCallbackHandler compare
     * against it.
     */
    private String successStatus = "0x0000";
    /**
     * Text sent with message 3 when a POST gets no reply.
     */
    private String networkErrorMessage = "网络异常";

    /**
     * Index of the signature slot; a value of 200 or more is reduced by 200 before it is matched
     * or reported.
     */
    private int signIndex;
    private String bizType, userName = "", idNumber = "";

    private Context context;

    /**
     * The SDK is initialised synchronously on the calling thread. On a status other than success,
     * the failure goes straight to message 3 and no request is sent. Otherwise authInfo is posted
     * on a worker thread and AuthResultCallback continues the flow.
     */
    public void startIdentify() {
        BJCAIdentifyAPI.setAuthUrl(context, ViewBindingAdapters.getInstance().getBaseUrl()); // 设置鉴权地址
        loadingDialog = new LoadingDialog(context, "");
        loadingDialog.show();
        CtidReturnParams ctidReturnParams = BJCAIdentifyAPI.initialCtidIdentify(context, CtidModelEnum.MODEL_0X42, CtidActionType.AUTH_ACTION);
        if (ctidReturnParams.getStatus().equals(successStatus)) {
            Map<String, String> requestData = new HashMap<>();
            requestData.put("authInfo", ctidReturnParams.getValue());
            HttpRequestHelper.requestAsync(context, ViewBindingAdapters.getInstance().getBaseUrl() + ViewBindingAdapters.getInstance().getApplyPath(), requestData, new AuthResultCallback(this));
        } else {
            // The loading dialog is still showing at this point; the handler for code 3 dismisses
            // it.
            sendMessage(MSG_FAILURE, ctidReturnParams.getMessage());
        }
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that runs this
     * initializer. The manager must therefore be built on a thread that has a Looper, normally the
     * main one; otherwise construction throws.
     */
    Handler handler = new IdentifyHandler(this);

    /**
     * Both senders may be called from any thread; the message is then handled on the handler's
     * Looper thread.
     */
    private void sendResult(int what, IdentifyResult identifyResult) {
        Message obtain = Message.obtain();
        obtain.what = what;
        obtain.obj = identifyResult;
        handler.sendMessage(obtain);
    }

    private void sendMessage(int what, String text) {
        Message obtain = Message.obtain();
        obtain.what = what;
        obtain.obj = text;
        handler.sendMessage(obtain);
    }

    /**
     * Ends the flow. On "SUCCESS" the message is the transaction id; any other result is treated
     * as failure. bizType "sps" selects AnySignMemcache and any other value selects
     * AnySignSealMemcache; a null bizType throws.
     */
    private void handleIdentifyResult(String bjcaIdentityResult, String bjcaIdentityResultMsg) {
        if (bjcaIdentityResult.equals("SUCCESS")) {
            int tmpSignIndex = this.signIndex;
            // Example: signIndex 203 matches entries whose signIndex is 3, while startSign below
            // still receives 203.
            if (this.signIndex >= 200) {
                tmpSignIndex = this.signIndex - 200;
            }
            if (bizType.equals("sps")) {
                AnySignMemcache anySignMemcache = AnySignMemcache.getInstance();
                List<IdentityInfo> identityInfoList = anySignMemcache.getIdenfityObjs();
                // Every entry with the matching index is updated, not just the first one.
                for (IdentityInfo identityInfo : identityInfoList) {
                    if (identityInfo.signIndex == tmpSignIndex) {
                        identityInfo.resultMessage = bjcaIdentityResultMsg;
                        identityInfo.status = "SUCCESS";
                    }
                }
            } else {
                AnySignSealMemcache anySignMemcache = AnySignSealMemcache.getInstance();
                List<IdentityInfo> identityInfoList = anySignMemcache.getIdenfityObjs();
                for (IdentityInfo identityInfo : identityInfoList) {
                    if (identityInfo.signIndex == tmpSignIndex) {
                        identityInfo.resultMessage = bjcaIdentityResultMsg;
                        identityInfo.status = "SUCCESS";
                    }
                }
            }

            ActivityScreenUtils.startSign(context, this.signIndex, bizType);

        } else {
            if (bizType.equals("sps")) {
                OnSignatureResultListener resultListener = null;
                AnySignMemcache anySignMemcache = AnySignMemcache.getInstance();
                // When no listener is registered, nothing is reported.
                if (anySignMemcache != null) {
                    resultListener = anySignMemcache.getOnSignatureResultListener();
                }
                if (resultListener != null) {
                    SignResult signResult = new SignResult();
                    if (this.signIndex >= 200) {
                        // This reduces the field itself, so a later call on the same manager sees
                        // 3 where the original value was 203. The seal branch below computes the
                        // reduced value without changing the field.
                        this.signIndex = this.signIndex - 200;
                    }
                    signResult.signType = SignatureType.SIGN_TYPE_SIGN;
                    signResult.signIndex = this.signIndex;
                    signResult.bjcaIdentityResult = bjcaIdentityResult;
                    signResult.bjcaIdentityResultMsg = bjcaIdentityResultMsg;
                    resultListener.onSignResult(signResult);
                }
            } else {
                OnSealSignResultListener resultListener = null;
                AnySignSealMemcache anySignMemcache = AnySignSealMemcache.getInstance();
                if (anySignMemcache != null) {
                    resultListener = anySignMemcache.getOnSignatureResultListener();
                }
                if (resultListener != null) {
                    SealSignResult signResult = new SealSignResult();

                    signResult.signType = SignatureType.SIGN_TYPE_SIGN;
                    signResult.signIndex = this.signIndex >= 200 ? this.signIndex - 200 : this.signIndex;
                    signResult.bjcaIdentityResult = bjcaIdentityResult;
                    signResult.bjcaIdentityResultMsg = bjcaIdentityResultMsg;
                    resultListener.onSignResult(signResult);
                }
            }
        }
    }

    /**
     * Stores the inputs as given, so a null userName or idNumber replaces the "" defaults. The
     * handler field already exists here because field initializers run before the constructor
     * body.
     */
    public IdentifyManager(Context context, String userName, String idNumber, int signIndex, String bizType) {
        this.context = context;
        this.userName = userName;
        this.idNumber = idNumber;
        this.signIndex = signIndex;
        this.bizType = bizType;
    }

    /**
     * Inner, non-static class, so each instance is created through a manager, as in
     * handler.manager.new IdentifyResult(). TransactionCallback fills result, resultMessage and
     * transId, and IdentifyHandler reads result and transId.
     */
    public class IdentifyResult {
        private String result;
        private String resultMessage;
        private String resultData;
        private String transId;
        private String resultDetail;
        private String resultSource;
        private String resultType;
        private String resultFlag;
        private String resultExtra;
        private String resultNote;
        private String resultSignature;

        public String getResult() {
            return result;
        }

        public String getResultMessage() {
            return resultMessage;
        }

        public String getResultData() {
            return resultData;
        }

        public String getTransId() {
            return transId;
        }

        public String getResultDetail() {
            return resultDetail;
        }

        public String getResultSource() {
            return resultSource;
        }

        public String getResultType() {
            return resultType;
        }

        public String getResultFlag() {
            return resultFlag;
        }

        public String getResultExtra() {
            return resultExtra;
        }

        public String getResultNote() {
            return resultNote;
        }

        public String getResultSignature() {
            return resultSignature;
        }

        /**
         * Equivalent to calling getResult on the argument; a null argument throws.
         */
        public static String extractResult(IdentifyResult identifyResult) {
            return identifyResult.getResult();
        }

        public void setResultMessage(String value) {
            this.resultMessage = value;
        }

        public void setResultData(String value) {
            this.resultData = value;
        }

        public void setTransId(String value) {
            this.transId = value;
        }

        public void setResultDetail(String value) {
            this.resultDetail = value;
        }

        public void setResultSource(String value) {
            this.resultSource = value;
        }

        public void setResultType(String value) {
            this.resultType = value;
        }

        public void setResultFlag(String value) {
            this.resultFlag = value;
        }

        public void setResultExtra(String value) {
            this.resultExtra = value;
        }

        public void setResultNote(String value) {
            this.resultNote = value;
        }

        public void setResultSignature(String value) {
            this.resultSignature = value;
        }

        public void setResult(String value) {
            this.result = value;
        }

    }

    /**
     * These static bridges give the helper classes access to private state and methods.
     * getLoadingDialog returns null until startIdentify runs, hence the null checks in callers.
     */
    public static LoadingDialog getLoadingDialog(IdentifyManager manager) {
        return manager.loadingDialog;
    }

    public static String getUserName(IdentifyManager manager) {
        return manager.userName;
    }

    public static String getIdNumber(IdentifyManager manager) {
        return manager.idNumber;
    }

    public static Context getContext(IdentifyManager manager) {
        return manager.context;
    }

    public static String getSuccessStatus(IdentifyManager manager) {
        return manager.successStatus;
    }

    public static String getNetworkErrorMessage(IdentifyManager manager) {
        return manager.networkErrorMessage;
    }

    /**
     * Goes through the handler, so a caller on a worker thread resumes on the Looper thread.
     */
    public static void dispatchResult(IdentifyManager manager, int what, IdentifyResult result) {
        manager.sendResult(what, result);
    }

    public static void dispatchMessage(IdentifyManager manager, int what, String text) {
        manager.sendMessage(what, text);
    }

    /**
     * Runs the final step directly on the caller's thread.
     */
    public static void dispatchIdentifyResult(IdentifyManager manager, String result, String resultMsg) {
        manager.handleIdentifyResult(result, resultMsg);
    }
}
