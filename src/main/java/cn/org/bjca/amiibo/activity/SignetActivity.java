/*
 * Hosts a WebView-driven certificate and signing flow, where the request code from the launching
 * intent decides which background task starts first. Each task runs on its own thread and is given
 * the activity's handler. The handler's numbered cases then chain the next task, show a dialog, or
 * end the flow. State is shared through the instance fields (request code, MSSP id, PIN, extras)
 * and through SessionStore's sessionData and tempData maps, where results and ERR_CODE/ERR_MSG are
 * left for the static signetCallBack. Pages in the WebView reach native code through the transmit
 * JavaScript interface. Before an activation page loads, the stored app policy decides whether the
 * reflectively loaded live-check plugin runs first and whether the PIN or no-PIN page is shown.
 */
package cn.org.bjca.amiibo.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import cn.org.bjca.amiibo.adapter.SignetWebReqAdapter;
import cn.org.bjca.amiibo.bean.AppPolicy;
import cn.org.bjca.amiibo.bean.CertPolicy;
import cn.org.bjca.amiibo.bean.ParamActiveUser;
import cn.org.bjca.amiibo.callback.SignetBaseCallBack;
import cn.org.bjca.amiibo.constants.AppConstants;
import cn.org.bjca.amiibo.enums.TipDialogType;
import cn.org.bjca.amiibo.listener.SignetCallbacks;
import cn.org.bjca.amiibo.listener.SignetListener;
import cn.org.bjca.amiibo.protocols.AddSignDataJobResponse;
import cn.org.bjca.amiibo.protocols.RegWithAuthCodeResponse;
import cn.org.bjca.amiibo.protocols.UserSignDocuInitResponse;
import cn.org.bjca.amiibo.protocols.UserSignInitResponse;
import cn.org.bjca.amiibo.session.SessionStore;
import cn.org.bjca.amiibo.db.CertStore;
import cn.org.bjca.amiibo.db.SoftCertStore;
import cn.org.bjca.amiibo.task.ActivationTask;
import cn.org.bjca.amiibo.task.ActiveUserTask;
import cn.org.bjca.amiibo.task.BestFaceTask;
import cn.org.bjca.amiibo.task.CertDownloadTask;
import cn.org.bjca.amiibo.task.CertQueryTask;
import cn.org.bjca.amiibo.task.CertRenewTask;
import cn.org.bjca.amiibo.task.InitTask;
import cn.org.bjca.amiibo.task.LocalCertTask;
import cn.org.bjca.amiibo.task.PinSubmitTask;
import cn.org.bjca.amiibo.task.RegisterTask;
import cn.org.bjca.amiibo.task.SignStartTask;
import cn.org.bjca.amiibo.task.UserSignTask;
import cn.org.bjca.amiibo.task.VerifyIdTask;
import cn.org.bjca.amiibo.task.soft.SoftCertLoadTask;
import cn.org.bjca.amiibo.task.soft.SoftCertSignTask;
import cn.org.bjca.amiibo.network.ConfigReader;
import cn.org.bjca.amiibo.network.CryptoException;
import cn.org.bjca.amiibo.network.DialogManager;
import cn.org.bjca.amiibo.network.EventSender;
import cn.org.bjca.amiibo.network.FileStorage;
import cn.org.bjca.amiibo.network.JsonUtils;
import cn.org.bjca.amiibo.network.StringUtil;
import cn.org.bjca.amiibo.view.SignetLayout;
import cn.org.bjca.signet.component.keyboard.activity.SignetKeyBoardApi;
import cn.org.bjca.signet.component.keyboard.bean.KeyResultBean;
import cn.org.bjca.signet.component.keyboard.callback.KeyBoardBaseCallBack;
import cn.org.bjca.signet.component.keyboard.enums.BoardType;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Implements the callback and listener interfaces so the activity itself can be passed to tasks,
 * the adapter and the WebView as the receiver of their results.
 */
public class SignetActivity extends AppCompatActivity implements SignetCallbacks.PinCallback, SignetCallbacks.CertCallback,
        SignetCallbacks.DataCallback, SignetCallbacks.ResultCallback, SignetCallbacks.ErrorCallback,
        SignetCallbacks.RetryCallback, SignetCallbacks.CancelCallback, SignetCallbacks.SuccessCallback,
        SignetCallbacks.FailCallback, SignetCallbacks.ProgressCallback, SignetCallbacks.TimeoutCallback, SignetListener {

    /**
     * Set by findWebView from the SignetLayout children, and stays null if the layout holds no
     * WebView.
     */
    private WebView webView;
    /**
     * Built after webView is found; transmit forwards every page command to it.
     */
    private SignetWebReqAdapter webReqAdapter;
    /**
     * Name under which this activity is exposed to page JavaScript by addJavascriptInterface.
     */
    private String javascriptInterfaceName = "signet";
    /**
     * Taken from BUNDLE_KEY_REQ_CODE in onCreate; every dispatch switch below branches on it, and
     * -1 only remains if onCreate never assigns it.
     */
    private int reqCode = -1;
    /**
     * PIN for the current flow, filled from the intent, from the soft-PIN page through case 2050
     * via setPin, or left empty so startSignFlow asks for one.
     */
    private String pin;
    private String msspId;
    private Bundle extras;
    /**
     * Soft-certificate serial from the intent, used as the lookup key in SoftCertStore and by
     * SoftCertLoadTask.
     */
    private String softCertSn;
    /**
     * Number of live-check actions handed to the plugin, set by checkPolicyAndStart just before
     * startLiveCheckPlugin can run.
     */
    private int liveCheckCount = 0;
    /**
     * Static, so it must be assigned before the activity starts; the adapter receives it at
     * construction, and the finishing cases call onSignetResult on it only when it is non-null.
     */
    public static SignetBaseCallBack signetCallBack;

    /**
     * A Handler built with the no-argument constructor binds to the looper of the constructing
     * thread, the main thread for an activity. Messages sent from worker tasks are therefore
     * handled on the UI thread, where dialogs and WebView calls are allowed.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                // These three codes all end the flow through reportError, passing msg.obj as the
                // message; a null obj becomes the text "null" through String.valueOf.
                case 2020:
                case 2022:
                case 2035:
                    reportError(SignetActivity.this, "0x00000000", String.valueOf(msg.obj));
                    break;

                // The certificate check uses the MSSP id from the extras, not the msspId field, so
                // both must agree. With a valid certificate, registration runs next; otherwise the
                // flow ends with the no-local-certificate error.
                case 2031:
                case 2033:
                    DialogManager.dismissProgress();
                    if (CertStore.getInstance(SignetActivity.this).hasValidCert(extras.getString("BUNDLE_KEY_MSSP_ID"))) {
                        Thread register = new Thread(new RegisterTask(SignetActivity.this, SignetActivity.this.handler));
                        register.start();
                    } else {
                        reportError(SignetActivity.this, "0x14300001", "本地无证书");
                    }
                    break;

                // Only starts the certificate query; the query task reports its own outcome back
                // to this handler.
                case 2034:
                    Thread certQuery = new Thread(new CertQueryTask(SignetActivity.this, SignetActivity.this.handler));
                    certQuery.start();
                    break;

                // Same certificate gate as 2031/2033, but a valid certificate leads to local
                // signing with the original extras.
                case 2036:
                    DialogManager.dismissProgress();
                    if (CertStore.getInstance(SignetActivity.this).hasValidCert(extras.getString("BUNDLE_KEY_MSSP_ID"))) {
                        Thread localCertSignData = new Thread(new LocalCertTask(SignetActivity.this, SignetActivity.this.handler, extras));
                        localCertSignData.start();
                    } else {
                        reportError(SignetActivity.this, "0x14300001", "本地无证书");
                    }
                    break;

                // The following three cases start the same tasks that startRequest starts for
                // request codes 1083, 1084 and 1085, now reached as continuation steps.
                case 2037:
                    Thread certDownLoad = new Thread(new CertDownloadTask(SignetActivity.this, SignetActivity.this.handler, msspId));
                    certDownLoad.start();
                    break;

                case 2038:
                    Thread userSign = new Thread(new UserSignTask(SignetActivity.this, SignetActivity.this.handler, msspId, extras));
                    userSign.start();
                    break;

                case 2039:
                    Thread signStart = new Thread(new SignStartTask(SignetActivity.this, SignetActivity.this.handler, extras, msspId));
                    signStart.start();
                    break;

                // msg.obj must be the JSON of a ParamActiveUser. setPin has to run before the task
                // is built because SoftCertSignTask receives the pin field's value at
                // construction.
                case 2050:
                    ParamActiveUser activeUser = JsonUtils.fromJson(String.valueOf(msg.obj), ParamActiveUser.class);
                    setPin(SignetActivity.this, activeUser.getPinOne());
                    Thread softCertSignData = new Thread(new SoftCertSignTask(SignetActivity.this, SignetActivity.this.handler,
                            extras, pin));
                    softCertSignData.start();
                    break;

                // Reached when a certificate already exists locally. msg.obj must be a
                // RegWithAuthCodeResponse, and the dialog lets the user overwrite the local record
                // or cancel the whole flow.
                case 21140:
                    DialogManager.dismissProgress();
                    final RegWithAuthCodeResponse response = (RegWithAuthCodeResponse) msg.obj;
                    new AlertDialog.Builder(SignetActivity.this).setTitle("提示").setMessage("本地已存在您的协同证书，需要重新下载证书、更新密码并覆盖原有证书吗")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    try {
                                        // Writes the user record first, then config, then session.
                                        // CURRENT_MSSP_ID must be set before callCheckPolicy,
                                        // because the activation page later reads the phone number
                                        // by that id. The policy key is APP_POLICY concatenated
                                        // with the stored APP_ID, so APP_ID "A1" gives the key
                                        // "APP_POLICYA1", the same key checkPolicyAndStart reads.
                                        CertStore.getInstance(SignetActivity.this).addUser(response.getMsspID());
                                        CertStore.getInstance(SignetActivity.this).updateField(response.getMsspID(), "_USER_PHONE",
                                                response.getMobile());
                                        CertStore.getInstance(SignetActivity.this).updateField(response.getMsspID(), "_USER_NAME",
                                                response.getName());
                                        CertStore.getInstance(SignetActivity.this).updateField(response.getMsspID(), "_TOKEN",
                                                response.getAccessToken());
                                        ConfigReader.writeConfig(SignetActivity.this, "APP_POLICY" + ConfigReader.readConfig(SignetActivity.this, "APP_ID"),
                                                response.getAppPolicy());
                                        ConfigReader.writeConfig(SignetActivity.this, "CURRENT_MSSP_ID", response.getMsspID());
                                        SessionStore.sessionData.put("USER_MSSPID", response.getMsspID());
                                        SessionStore.sessionData.put("USER_MOBILE", response.getMobile());
                                        SessionStore.sessionData.put("USER_NAME", response.getName());
                                        callCheckPolicy(SignetActivity.this);
                                    } catch (CryptoException e) {
                                        // A storage failure is rewrapped and passed to EventSender
                                        // with this handler, so the error takes the same reporting
                                        // route as task failures.
                                        EventSender.sendError(new CryptoException(e.getMessage()), handler);
                                    }
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        // Cancelling clears the self-registration mark and records the cancel code
                        // and message in the session before the callback reads them and the
                        // activity finishes.
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            SessionStore.sessionData.put("USER_SELFREGISTER", "0");
                            SessionStore.sessionData.put("ERR_CODE", "0x11000001");
                            SessionStore.sessionData.put("ERR_MSG", "用户取消操作");
                            if (signetCallBack != null) {
                                signetCallBack.onSignetResult();
                                finish();
                            } else {
                                finish();
                            }
                        }
                    }).create().show();
                    break;

                // Terminal cases: the callback is invoked only if one is registered, and the
                // activity finishes in both cases. finishWithError writes ERR_CODE and ERR_MSG
                // before sending 2110, so they are already in the session when the callback runs.
                case 2110:
                case 2111:
                    if (signetCallBack != null) {
                        signetCallBack.onSignetResult();
                    }
                    finish();
                    break;

                // The agreement dialog appears only when SHOW_PRIVACY_MODE is "0" and the request
                // code is in either privacy set. Every other combination goes straight to
                // runRequest.
                case 2112:
                    if (ConfigReader.readConfig(SignetActivity.this, "SHOW_PRIVACY_MODE").equalsIgnoreCase("0") &&
                            (AppConstants.privacyCodesA.contains(reqCode) ||
                                    AppConstants.privacyCodesB.contains(reqCode))) {
                        DialogManager.dismissProgress();
                        DialogManager.showAgreementDialog(SignetActivity.this, "政策与协议",
                                "感谢您使用云签名服务。以下政策将帮助您了解云签名收集、使用、保存、共享您的个人信息的情况，以及您所享有的相关权利。\n",
                                "", "允许",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        DialogManager.dismissAgreement();
                                        // Only codes in privacyCodesB store the choice per MSSP
                                        // id. If that write fails, the flow ends with an error,
                                        // and the return keeps runRequest from starting.
                                        if (AppConstants.privacyCodesB.contains(reqCode)) {
                                            try {
                                                CertStore.getInstance(SignetActivity.this).updateField(msspId, "_PRIVACY_READ_STATUS",
                                                        "true");
                                            } catch (Exception e) {
                                                reportError(SignetActivity.this, "0x12200000", "异常:" + e.getMessage());
                                                return;
                                            }
                                        }

                                        runRequest(SignetActivity.this);
                                    }
                                }, "不允许", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        DialogManager.dismissAgreement();
                                        // Refusing always ends the flow with the privacy-refused
                                        // error, whether or not the stored status could be
                                        // written.
                                        if (AppConstants.privacyCodesB.contains(reqCode)) {
                                            try {
                                                CertStore.getInstance(SignetActivity.this).updateField(msspId, "_PRIVACY_READ_STATUS",
                                                        "false");
                                            } catch (Exception e) {
                                                reportError(SignetActivity.this, "0x12200000", "异常:" + e.getMessage());
                                            }
                                        }
                                        reportError(SignetActivity.this, "0x14100002", "用户不接受隐私协议，功能无法正常执行");
                                    }
                                });
                    } else {
                        runRequest(SignetActivity.this);
                    }
                    break;

                // Resumes activation by checking the stored policy, the same entry point the
                // overwrite dialog uses.
                case 2114:
                    DialogManager.dismissProgress();
                    callCheckPolicy(SignetActivity.this);
                    break;

                // The URL comparison is case-insensitive and covers both activation pages. Any
                // other page, or a flow that is not a self-registration, is treated as a user
                // cancel.
                case 2115:
                    // Back from the activation page returns to phone input during self registration
                    if ("1".equals(SessionStore.sessionData.get("USER_SELFREGISTER")) &&
                            (webView.getUrl().equalsIgnoreCase("file:///android_asset/MsspClient/active_pin.html") ||
                                    webView.getUrl().equalsIgnoreCase("file:///android_asset/MsspClient/active_nopin.html"))) {
                        // loadUrl is posted to the WebView's own queue rather than called directly
                        // from inside the message handler.
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                webView.loadUrl("file:///android_asset/MsspClient/inputPhoneNum.html");
                            }
                        });
                    } else {
                        // Same cancel sequence as the overwrite dialog's negative button: mark
                        // cancel in the session, notify the callback if present, then finish.
                        SessionStore.sessionData.put("USER_SELFREGISTER", "0");
                        SessionStore.sessionData.put("ERR_CODE", "0x11000001");
                        SessionStore.sessionData.put("ERR_MSG", "用户取消操作");
                        if (signetCallBack != null) {
                            signetCallBack.onSignetResult();
                            finish();
                        } else {
                            finish();
                        }
                    }

                    break;

                // Starts the same RegisterTask as cases 2031/2033, but without the local
                // certificate check.
                case 2116:
                    Thread softRegister = new Thread(new RegisterTask(SignetActivity.this, SignetActivity.this.handler));
                    softRegister.start();
                    break;

                // The next three cases hand off to instance methods through the static bridges
                // below: the post-step dispatch, the signing flow, and PIN submission with msg.obj
                // as the PIN text.
                case 2117:
                    runReadyRequest(SignetActivity.this);
                    break;

                case 2118:
                    runSignFlow(SignetActivity.this);
                    break;

                case 2119:
                    submitPin(SignetActivity.this, String.valueOf(msg.obj));
                    break;
            }
        }
    };

    /**
     * These static methods let the anonymous handler, dialog and keyboard classes, as well as
     * tasks holding a SignetActivity, reach private methods and fields. They add no logic of their
     * own.
     */
    public static void runSignFlow(SignetActivity context) {
        context.startSignFlow();
    }

    public static void runRequest(SignetActivity context) {
        context.startRequest();
    }

    public static void callCheckPolicy(SignetActivity context) {
        context.checkPolicyAndStart();
    }

    public static void runReadyRequest(SignetActivity context) {
        context.handleReadyRequest();
    }

    /**
     * Stores the value into the pin field and returns the same value, so a caller can assign and
     * use it in one expression.
     */
    public static String setPin(SignetActivity context, String param) {
        context.pin = param;
        return param;
    }

    public static Handler getHandler(SignetActivity context) {
        return context.handler;
    }

    public static Bundle getExtras2(SignetActivity context) {
        return context.extras;
    }

    public static String getMsspId(SignetActivity context) {
        return context.msspId;
    }

    public static String getPin(SignetActivity context) {
        return context.pin;
    }

    public static WebView getWebView(SignetActivity context) {
        return context.webView;
    }

    public static int getReqCode(SignetActivity context) {
        return context.reqCode;
    }

    /**
     * Called from setupWebView only when webView is still null. It repeats the view setup done in
     * onCreate, with window attributes set first. Assigning lp.flags replaces all existing window
     * flags with FLAG_KEEP_SCREEN_ON alone.
     */
    private void initView() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        lp.alpha = 1.0f;
        window.setAttributes(lp);

        SignetLayout signetLayout = new SignetLayout(this, reqCode);
        setContentView(signetLayout);
        // findWebView must run before bindWebView, the adapter and addJavascriptInterface, since
        // all three use the webView field it sets.
        findWebView(signetLayout);
        EventSender.bindWebView(webView, this);
        webReqAdapter = new SignetWebReqAdapter(this, webView, signetCallBack, handler);
        // Exposes this activity to page JavaScript under the name in javascriptInterfaceName, so
        // pages can call its transmit method.
        webView.addJavascriptInterface(this, javascriptInterfaceName);
    }

    /**
     * WebView calls JavascriptInterface methods on a background thread, not the UI thread. This
     * method only forwards cmd and params to the adapter through EventSender; the type argument is
     * not passed on.
     */
    @Override
    @JavascriptInterface
    public void transmit(final String type, final String cmd, final String params) {
        EventSender.forwardTransmit(webReqAdapter, cmd, params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any setContentView call, which is why it comes
        // ahead of the layout setup below.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        extras = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent, so a missing request code matches none
        // of the switch cases that dispatch work.
        reqCode = extras.getInt("BUNDLE_KEY_REQ_CODE");
        SessionStore.sessionData.put("REQ_CODE", String.valueOf(reqCode));

        msspId = extras.getString("BUNDLE_KEY_MSSP_ID");
        // Config is overwritten only for a non-empty id, so an empty or missing MSSP id leaves the
        // previously stored CURRENT_MSSP_ID in place.
        if (!StringUtil.isEmpty(msspId)) {
            ConfigReader.writeConfig(this, "CURRENT_MSSP_ID", msspId);
        }

        softCertSn = extras.getString("BUNDLE_KEY_SOFT_CERTSN");
        if (!StringUtil.isEmpty(softCertSn)) {
            ConfigReader.writeConfig(this, "CURRENT_CERT_SN", softCertSn);
        }

        // An optional PIN supplied by the caller. When it is present, the activation page skips
        // PIN entry because setupWebView loads the no-PIN page.
        pin = extras.getString("BUNDLE_KEY_GEN_CERT_PIN");
        if (!StringUtil.isEmpty(pin)) {

            // An invalid PIN ends the flow at once. The return skips layout setup, so webView
            // stays null, and the error goes out as message 2110, which finishes the activity.
            if (!StringUtil.isValidPin(pin)) {
                finishWithError("0x12100000",
                        "参数异常:传入的pin码长度不能小于6或大于12，且不能包含特殊字符");
                return;
            }

            ConfigReader.writeConfig(this, "PIN_GEN_CERT", pin);
            SessionStore.sessionData.put("USER_PIN", pin);
        }

        SignetLayout signetLayout = new SignetLayout(this, reqCode);
        setContentView(signetLayout);
        findWebView(signetLayout);
        EventSender.bindWebView(webView, this);
        webReqAdapter = new SignetWebReqAdapter(this, webView, signetCallBack, handler);
        webView.addJavascriptInterface(this, javascriptInterfaceName);

        // Codes outside preRequestCodes run InitTask first and continue through handler messages.
        // Listed codes go straight to dispatchRequest without that step.
        if (!AppConstants.preRequestCodes.contains(reqCode)) {
            Thread init = new Thread(new InitTask(SignetActivity.this, SignetActivity.this.handler));
            init.start();
        } else {
            dispatchRequest();
        }
    }

    /**
     * Pre-request codes map to one action each: 1086 starts ActivationTask, 1087 starts
     * CertRenewTask, and 2002 reads the soft certificate synchronously. Any other listed code does
     * nothing here.
     */
    private void dispatchRequest() {
        switch (reqCode) {
            case 1086:
                startInitTask();
                break;
            case 1087:
                startRegisterTask();
                break;
            case 2002:
                loadSoftCert();
                break;
        }
    }

    /**
     * Scans only the direct children of the given group. If several are WebViews the last one
     * wins; if none is, webView keeps its earlier value.
     */
    private void findWebView(ViewGroup viewGroup) {
        if (viewGroup != null) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View v = viewGroup.getChildAt(i);
                if (v instanceof WebView) {
                    webView = (WebView) v;
                }
            }
        }
    }

    @Override
    public void onStop() {
        // Closes any progress dialog while the activity is still attached, before the superclass
        // stop runs.
        DialogManager.dismissProgress();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears FileStorage data and removes the temporary best-face image when the activity is
        // destroyed, so these files do not outlive the flow.
        FileStorage.deleteData(this);
        String bestFacePath = SessionStore.tempData.get("TEMP_BESTFACE_PATH");
        if (!StringUtil.isEmpty(bestFacePath)) {
            new File(bestFacePath).delete();
        }
    }

    /**
     * Starts the optional live-check plugin and handles its results on a local handler. Message
     * what 1 carries a base64 face image, and negative values report failures.
     */
    private void startLiveCheckPlugin() {

        Handler liveCheckHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {

                if (message.what == 1) {
                    String base64Data = String.valueOf(message.obj);
                    // For request code 1064 the image itself is the result: it is stored in the
                    // session and the flow ends at once, with no file written and no BestFaceTask.
                    if (reqCode == 1064) {
                        SessionStore.sessionData.put("LIVECHECK_BEST_FACE_IMAGE", base64Data);
                        reportError(SignetActivity.this, "0x00000000", "成功");
                        return;
                    }
                    // The image is written to cacheDir/cloudwalk/<yyMMddHHmm>/bestface.jpg. Two
                    // captures within the same minute therefore share a directory and overwrite
                    // the same file. The path is kept in tempData so onDestroy can delete it.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMddHHmm");
                    String pathPre = SignetActivity.this.getCacheDir().getAbsolutePath() +
                            File.separator + "cloudwalk";
                    pathPre = pathPre + File.separator + dateFormat.format(new Date());
                    FileStorage.ensureDirectory(pathPre);
                    final String encodeFile = pathPre + "/bestface.jpg";
                    // A decode or write failure is sent as an error on the activity handler, and
                    // BestFaceTask is not started.
                    try {
                        FileStorage.writeBytes(StringUtil.decodeBase64(base64Data), encodeFile);
                    } catch (Exception e) {
                        EventSender.sendError(new CryptoException(e.getMessage()), SignetActivity.this.handler);
                        return;
                    }
                    SessionStore.tempData.put("TEMP_BESTFACE_PATH", encodeFile);

                    Thread bestFaceTask = new Thread(new BestFaceTask(SignetActivity.this, SignetActivity.this.handler));
                    bestFaceTask.start();

                } else {
                    // Each failure code from -1 to -4 maps to its own ERR_CODE, with message.obj
                    // as ERR_MSG, and ends the flow through 2110. Any other non-1 code is ignored
                    // by the early return.
                    switch (message.what) {
                        case -1:
                            SessionStore.sessionData.put("ERR_CODE", "0x11000001");
                            break;
                        case -2:
                            SessionStore.sessionData.put("ERR_CODE", "0x12200000");
                            break;
                        case -3:
                            SessionStore.sessionData.put("ERR_CODE", "0x14100001");
                            break;
                        case -4:
                            SessionStore.sessionData.put("ERR_CODE", "0x15100001");
                            break;
                        default:
                            return;
                    }
                    SessionStore.sessionData.put("ERR_MSG", String.valueOf(message.obj));
                    EventSender.sendMessage(2110, null, handler);
                }
            }
        };

        // The plugin is looked up by class name at run time. It receives this context, the action
        // count and the local handler. If the class is absent or any reflective step throws, an
        // unsupported-feature error is sent to the activity handler.
        try {
            Class<?> liveCheck = Class.forName("cn.org.bjca.livecheckplugin.LiveCheckApi");
            Object object = liveCheck.newInstance();
            Method method = liveCheck.getDeclaredMethod("startLiveCheckInvoke", Context.class, int.class, Handler.class);
            method.setAccessible(true);
            method.invoke(object, this, liveCheckCount, liveCheckHandler);
        } catch (Exception e) {
            EventSender.sendError(new CryptoException("暂不支持此功能"), handler);
        }
    }

    /**
     * Starts the main task for the request code once the privacy step has passed. Codes without a
     * case return without starting anything, and thread.start runs only after a case has assigned
     * thread.
     */
    private void startRequest() {
        Thread thread;
        switch (reqCode) {
            case 1005:
                thread = new Thread(new ActiveUserTask(SignetActivity.this, SignetActivity.this.handler, extras));
                break;
            case 2001:
                // Soft signing needs a PIN. Without one, the soft PIN page is loaded and the
                // method returns; that page's result later arrives as case 2050, which sets the
                // PIN and starts the same SoftCertSignTask.
                if (StringUtil.isEmpty(pin)) {
                    DialogManager.dismissProgress();
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("file:///android_asset/MsspClient/soft_active_pin.html");
                        }
                    });
                    return;
                }
                thread = new Thread(new SoftCertSignTask(SignetActivity.this, SignetActivity.this.handler,
                        extras, pin));
                break;
            case 2003:
                thread = new Thread(new SoftCertLoadTask(SignetActivity.this, SignetActivity.this.handler, softCertSn));
                break;
            case 1083:
                thread = new Thread(new CertDownloadTask(SignetActivity.this, SignetActivity.this.handler, msspId));
                break;
            case 1084:
                thread = new Thread(new UserSignTask(SignetActivity.this, SignetActivity.this.handler, msspId, extras));
                break;
            case 1085:
                thread = new Thread(new SignStartTask(SignetActivity.this, SignetActivity.this.handler, extras, msspId));
                break;
            default:
                return;
        }
        thread.start();
    }

    /**
     * Called through message 2117. Listed completion codes end the flow with the 0x00000000 code,
     * while 1082 to 1085 first verify the id stored under TEMP_REQ_VERIFYID in tempData.
     */
    private void handleReadyRequest() {
        switch (reqCode) {
            case 1003:
            case 1005:
            case 1007:
            case 1020:
            case 1011:
            case 1012:
            case 2201:
            case 2202:

                DialogManager.dismissProgress();
                finishWithError("0x00000000", "成功");

                break;
            case 1082:
            case 1083:
            case 1084:
            case 1085:

                String idString = SessionStore.tempData.get("TEMP_REQ_VERIFYID");
                Thread verifyId = new Thread(new VerifyIdTask(SignetActivity.this, SignetActivity.this.handler, idString));
                verifyId.start();
                break;
        }
    }

    /**
     * For request code 1086 this starts ActivationTask, not InitTask.
     */
    private void startInitTask() {
        Thread coordinantion = new Thread(new ActivationTask(SignetActivity.this, SignetActivity.this.handler, extras));
        coordinantion.start();
    }

    /**
     * For request code 1087 this starts CertRenewTask with the intent extras.
     */
    private void startRegisterTask() {
        Thread createPKCS10Req = new Thread(new CertRenewTask(SignetActivity.this, SignetActivity.this.handler, extras));
        createPKCS10Req.start();
    }

    /**
     * Reads the app policy stored under APP_POLICY plus APP_ID. The count is the number of
     * semicolon-separated actions, so "a;b;c" gives 3. Java's split drops trailing empty parts, so
     * "a;b;" gives 2. A policy with no semicolon, including an empty one, falls back to 3.
     */
    private void checkPolicyAndStart() {
        AppPolicy policy = JsonUtils.fromJson(ConfigReader.readConfig(this, "APP_POLICY" +
                ConfigReader.readConfig(this, "APP_ID")), AppPolicy.class);
        if (!StringUtil.isEmpty(policy.getLiveCheckAction()) && policy.getLiveCheckAction().contains(";")) {
            String[] checkAcitons = policy.getLiveCheckAction().split(";");
            liveCheckCount = checkAcitons.length;
        } else {
            liveCheckCount = 3;
        }

        // With mobile live check enabled, the plugin runs first and the activation page is not
        // loaded here; otherwise the activation page is set up directly.
        if (policy.isMobileLiveCheck()) {
            startLiveCheckPlugin();
        } else {
            setupWebView();
        }
    }

    /**
     * Re-reads the same policy entry, because the PIN decision below needs the certificate
     * policies. If onCreate returned early and never set up the layout, initView builds it now.
     */
    private void setupWebView() {
        final AppPolicy policy = JsonUtils.fromJson(ConfigReader.readConfig(this, "APP_POLICY" +
                ConfigReader.readConfig(this, "APP_ID")), AppPolicy.class);

        if (webView == null) {
            initView();
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

                String userPhoneNum;

                // After either activation page finishes loading, the phone number stored for
                // CURRENT_MSSP_ID is pushed into the page. A read failure sends an error and
                // passes an empty string, so the page is still called.
                if (url.equalsIgnoreCase("file:///android_asset/MsspClient/active_pin.html") ||
                        url.equalsIgnoreCase("file:///android_asset/MsspClient/active_nopin.html")) {

                    try {

                        userPhoneNum = CertStore.getInstance(SignetActivity.this).getField(ConfigReader.readConfig(SignetActivity.this, "CURRENT_MSSP_ID"),
                                "_USER_PHONE");
                    } catch (Exception e) {
                        EventSender.sendError(new CryptoException(e.getMessage()), handler);
                        userPhoneNum = "";
                    }
                    // The value is inserted between single quotes in a JavaScript URL, so a stored
                    // value of 123 runs setUserMobile('123').
                    webView.loadUrl("javascript:setUserMobile('"
                            + userPhoneNum + "')");
                }
            }
        });

        webView.post(new Runnable() {
            @Override
            public void run() {

                // Without a PIN, the first certificate policy whose UsePINPolicy is USE_PIN
                // (case-insensitive) selects the PIN page, and the return ends the loop. No such
                // policy, or an existing PIN, loads the no-PIN page.
                if (StringUtil.isEmpty(getPin(SignetActivity.this))) {
                    for (CertPolicy certPolicy : policy.getCertPolicys()) {
                        if (certPolicy.getUsePINPolicy().equalsIgnoreCase("USE_PIN")) {
                            webView.loadUrl("file:///android_asset/MsspClient/active_pin.html");
                            return;
                        }
                    }

                    webView.loadUrl("file:///android_asset/MsspClient/active_nopin.html");
                } else {
                    webView.loadUrl("file:///android_asset/MsspClient/active_nopin.html");
                }
            }
        });
    }

    /**
     * Gets a PIN for signing and submits it. The pin field is tried first, then USER_PIN in the
     * session. Only when both are empty does it read the stored sign-init result to decide how to
     * ask the user.
     */
    private void startSignFlow() {

        DialogManager.dismissProgress();
        final String pinValue;

        if (!StringUtil.isEmpty(pin)) {

            pinValue = pin;
        } else if (SessionStore.sessionData.get("USER_PIN") != null &&
                !StringUtil.isEmpty(String.valueOf(SessionStore.sessionData.get("USER_PIN")))) {

            pinValue = String.valueOf(SessionStore.sessionData.get("USER_PIN"));
        } else {

            String algoPolicy = "", signType = "", memo = "", callBackSignIv = "";

            // The source of algorithm and sign type depends on the request code. For 1036/1050 it
            // is the add-sign result; for 1042 it is the document-init result, where signType is
            // fixed to SIGN and memo stays empty; all other codes use the sign-init result.
            if (getReqCode(this) == 1036 || getReqCode(this) == 1050) {

                AddSignDataJobResponse jobResponse = JsonUtils.fromJson(SessionStore.tempData.get("TEMP_ADD_SIGN_RESULT"),
                        AddSignDataJobResponse.class);
                algoPolicy = jobResponse.getAlgoPolicy();
                signType = jobResponse.getSignType();
                memo = jobResponse.getMemo();

            } else if (getReqCode(this) == 1042) {

                UserSignDocuInitResponse docuInitResponse = JsonUtils.fromJson(SessionStore.tempData.get("TEMP_SIGNDOC_INIT_RESULT"),
                        UserSignDocuInitResponse.class);
                algoPolicy = docuInitResponse.getSignAlgo();
                signType = "SIGN";

            } else {

                UserSignInitResponse initResponse = JsonUtils.fromJson(SessionStore.tempData.get("TEMP_SIGNINIT_RESULT"),
                        UserSignInitResponse.class);
                algoPolicy = initResponse.getAlgoPolicy();
                signType = initResponse.getSignType();
                memo = initResponse.getMemo();

            }

            try {
                String certSN = "";

                // Chooses the certificate field from the algorithm and sign type. For example,
                // algoPolicy "SM2" with signType "AUTH" selects _SM2_AUTH_CERT. RSA is checked
                // before SM2. If that field is empty for msspId, the error is sent and signing
                // stops.
                if (algoPolicy.contains("RSA")) {
                    certSN = signType.equalsIgnoreCase("SIGN") ? "_RSA_SIGN_CERT" : "_RSA_AUTH_CERT";
                } else if (algoPolicy.contains("SM2")) {
                    certSN = signType.equalsIgnoreCase("SIGN") ? "_SM2_SIGN_CERT" : "_SM2_AUTH_CERT";
                }

                if (StringUtil.isEmpty(CertStore.getInstance(SignetActivity.this).getField(msspId, certSN))) {
                    throw new CryptoException("0x12100000", "参数异常 :无匹配算法的证书");
                }

            } catch (CryptoException e) {
                EventSender.sendError(e, handler);
                return;
            }

            final AppPolicy signAppPolicy = JsonUtils.fromJson(ConfigReader.readConfig(this, "APP_POLICY" +
                    ConfigReader.readConfig(this, "APP_ID")), AppPolicy.class);

            // Uses the first COORDINATION policy whose algorithm appears in algoPolicy and whose
            // sign type matches, ignoring case. If no policy matches, the method returns without
            // asking for or submitting a PIN.
            for (CertPolicy certPolicy : signAppPolicy.getCertPolicys()) {
                if (certPolicy.getCertGenType().equalsIgnoreCase("COORDINATION") &&
                        algoPolicy.contains(certPolicy.getAlgoPolicy()) && signType.equalsIgnoreCase(certPolicy.getSignType())) {

                    if (certPolicy.getUsePINPolicy().equalsIgnoreCase("USE_PIN")) {

                        try {
                            // A failure while reading _FINGER_IV is reported but does not stop the
                            // flow. callBackSignIv stays empty, so the keyboard path below is
                            // taken.
                            callBackSignIv = CertStore.getInstance(SignetActivity.this).getField(msspId, "_FINGER_IV");
                        } catch (CryptoException e) {
                            EventSender.sendError(e, handler);
                        }

                        // A stored _FINGER_IV value selects DialogManager.showHandlerMessage.
                        // Otherwise the secure keyboard asks for 6 to 12 characters and sends a
                        // successful result as message 2119, which submits the entered PIN.
                        if (!StringUtil.isEmpty(callBackSignIv)) {
                            DialogManager.showHandlerMessage(SignetActivity.this, SignetActivity.this.handler, msspId);
                        } else {
                            SignetKeyBoardApi.useKeyBoardFunc(BoardType.NORMAL, 6, 12, false, false, new KeyBoardBaseCallBack(SignetActivity.this) {
                                public void onKeyResult(KeyResultBean keyResultBean) {

                                    if ("0x00000000".equalsIgnoreCase(keyResultBean.getErrCode())) {
                                        EventSender.sendMessage(2119, keyResultBean.getKeyCode(), getHandler(SignetActivity.this));
                                    } else {
                                        reportError(SignetActivity.this, keyResultBean.getErrCode(), keyResultBean.getErrMsg());
                                    }
                                }
                            });
                        }

                    } else {
                        // Policies that do not require a PIN show a confirm tip with the stored
                        // memo, which is empty for request code 1042.
                        DialogManager.showTipDialog(SignetActivity.this, memo, SignetActivity.this.handler, TipDialogType.TYPE_CONFIRM);
                    }
                    return;
                }
            }

            return;

        }

        // Reached only when a PIN was already known from the field or the session.
        storePinAndSubmit(pinValue);

    }

    /**
     * Every reported outcome, including the 0x00000000 code, goes through here: code and message
     * are written to the session first, then message 2110 invokes the callback and finishes the
     * activity.
     */
    private void finishWithError(String errNo, String errMsg) {
        SessionStore.sessionData.put("ERR_CODE", errNo);
        SessionStore.sessionData.put("ERR_MSG", errMsg);
        EventSender.sendMessage(2110, null, handler);
    }

    public static void reportError(SignetActivity context, String errNo, String errMsg) {
        context.finishWithError(errNo, errMsg);
    }

    public static void submitPin(SignetActivity context, String pinValue) {
        context.storePinAndSubmit(pinValue);
    }

    /**
     * Runs synchronously for request code 2002 and always ends the flow. If the serial is known,
     * the signing certificate, encryption certificate and chain are copied into the session;
     * otherwise the no-local-certificate code is returned. A store exception is sent as an error
     * instead.
     */
    private void loadSoftCert() {
        try {
            String errCode = "0x00000000", errMsg = "成功";

            if (SoftCertStore.getInstance(SignetActivity.this).hasCert(softCertSn)) {
                String signCert = SoftCertStore.getInstance(SignetActivity.this).getField(softCertSn, "_SIGN_CERT");
                String encCert = SoftCertStore.getInstance(SignetActivity.this).getField(softCertSn, "_EN_CERT");
                String certChain = SoftCertStore.getInstance(SignetActivity.this).getField(softCertSn, "_CERT_CHAIN");
                SessionStore.sessionData.put("SOFT_SIGN_CERT", signCert);
                SessionStore.sessionData.put("SOFT_ENC_CERT", encCert);
                SessionStore.sessionData.put("SOFT_CERT_CHAIN", certChain);
            } else {
                errCode = "0x14300001";
                errMsg = "本地无证书";
            }

            finishWithError(errCode, errMsg);
        } catch (CryptoException e) {
            EventSender.sendError(e, handler);
        }
    }

    /**
     * For request codes 1078, 1079, 1083 and 1084 the PIN is also kept as USER_PIN in the session,
     * so a later startSignFlow finds it without asking again. PinSubmitTask then runs on a new
     * thread with the given value.
     */
    private void storePinAndSubmit(String pinValue) {

        if (getReqCode(SignetActivity.this) == 1084 ||
                getReqCode(SignetActivity.this) == 1083 ||
                getReqCode(SignetActivity.this) == 1078 ||
                getReqCode(SignetActivity.this) == 1079) {

            SessionStore.sessionData.put("USER_PIN", pinValue);
        }

        Thread pinSubmit = new Thread(new PinSubmitTask(this, pinValue, handler));
        pinSubmit.start();
    }


    private void emptyHook() {
    }

    /**
     * The back key is consumed and sent to case 2115, which either returns a self-registration to
     * phone input or cancels the flow. All other keys keep their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            EventSender.sendMessage(2115, null, handler);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Passing 0 for both animations turns off the transition animation when the activity
        // pauses.
        overridePendingTransition(0, 0);
        super.onPause();
    }
}
