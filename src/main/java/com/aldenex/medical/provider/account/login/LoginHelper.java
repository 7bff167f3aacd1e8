/*
 * Runs provider sign-in as a chain of asynchronous steps on one shared instance. The SMS,
 * random-code, WeChat, union-id, one-click and biometric entry points build a login request and
 * pass the response through createLoginCallback, handleLoginResult and handleLoginUser. Those
 * store the Login in UserSession and set the token and organization on api.UserSession. Unless
 * identity or organization choice stops it, checkMobileAuthentication either asks the caller for
 * an SMS code, later checked by verifyCredentials, or calls resumeLogin. resumeLogin goes through
 * face signature, verification and server confirmation, or straight to IM login, whose success
 * ends in finishLogin saving the session.
 */
package com.aldenex.medical.provider.account.login;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;

import api.PatientApi;
import biometric.BiometricSupport;
import com.module.common.ui.R;
import com.module.common.ui.account.login.wechat.BindWechatFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.http.request.LoginRequest;
import com.module.data.http.request.VerifyRequest;
import com.module.data.model.login.Login;
import com.module.entities.ChatVendorUser;
import com.module.entities.login.Authentication;
import com.module.entities.login.LoginUser;
import com.module.entities.login.WechatUser;
import com.module.entities.tencent.TencentFaceSign;
import com.module.imlite.init.IMKit;
import com.module.imlite.init.IMLoginListener;
import com.module.util.SharedPreferencesUtil;
import com.module.util.ToastUtils;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.aldenex.medical.provider.account.register.RegisterAccountInfoFragment;
import com.aldenex.medical.provider.account.register.RegisterBaseInfoFragment;
import facecallback.FaceVerifyCallback;
import faceresult.FaceVerifyResult;
import facesign.TencentFaceSignAdapter;
import faceverify.FaceVerifyManager;
import onepass.OnePassSdk;
import app.net.HttpCallback;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import oneclick.TokenListener;
import oneclick.TokenRequest;
import app.push.PushHelper;
import app.login.AuthRepository;
import session.UserSession;
import wechat.WXApiHandler;

import java.util.Objects;

/**
 * 登录辅助类
 * 处理各种登录方式：短信、随机码、微信、一键登录等
 */
public class LoginHelper {
    private static final String TAG = "LoginHelper";
    /**
     * Shared instance returned by getInstance, so identityRequired set through it applies to every
     * later login that goes through the same object.
     */
    public static final LoginHelper instance = new LoginHelper();
    /**
     * When true, handleLoginUser stops any login whose user is not verified and shows the
     * authentication dialog instead of continuing; as a plain boolean field it starts false.
     */
    public boolean identityRequired;

    public static LoginHelper getInstance() {
        return instance;
    }

    // ==================== 公共属性 ====================

    public boolean isIdentityRequired() {
        return identityRequired;
    }

    /**
     * Read by handleLoginUser each time a response arrives, so it must be set before the login
     * response comes back to affect that login.
     */
    public void setIdentityRequired(boolean required) {
        this.identityRequired = required;
    }

    /**
     * A login is kept in the session once finishLogin has saved it (restored at start).
     */
    public boolean isLoggedIn() {
        // Only checks that a Login object is held in UserSession, not the token or IM state;
        // handleLoginResult stores the Login before the SMS, face and IM steps run, so this is
        // already true during those steps.
        return UserSession.getInstance().getLogin() != null;
    }

    /**
     * Single-button hint dialog with no close control, used for verify, login and IM errors; face
     * failure uses a toast instead.
     */
    public void showErrorDialog(Context context, String message) {
        new StdDialogBuilder(context)
                .setTitle(context.getString(R.string.hint))
                .setContentText(message)
                .setShowPositive(true)
                .setShowClose(false)
                .show();
    }

    // ==================== 常量定义 ====================

    /**
     * 登录方式常量
     */
    private static class LoginType {
        /**
         * These values are sent as the request's login type, so each must match the number the
         * server expects for that method; the SMS entry point uses PASSWORD.
         */
        static final int PASSWORD = 1;        // 短信登录
        static final int RANDOM_CODE = 2;     // 随机码登录
        static final int WECHAT = 3;          // 微信登录
        static final int UNION_ID = 4;        // 统一登录（微信绑定）
        static final int ONECLICK = 7;        // 一键登录
        static final int BIOLOGIC = 8; //生物识别登录
    }

    /**
     * 错误码定义
     */
    private static class ErrorCode {
        /**
         * The first four values are local codes whose meaning depends on the callback that
         * receives them; 501 and 502 are compared against the server's HttpResult code in
         * createLoginCallback.
         */
        static final int NULL_RESPONSE = 1;
        static final int NULL_USER = 2;
        static final int LOGIN_FAILED = 3;
        static final int AUTH_FAILED = 2;
        static final int LOGIN_USERNAME_ERROR = 501;
        static final int LOGIN_USERNAME_NEED_REGISTER = 502;
    }

    // ==================== 回调接口定义 ====================

    /**
     * 登录结果回调接口
     */
    public interface LoginCallback {
        /**
         * 开始登录
         */
        void onStart();

        /**
         * 登录成功，选择组织
         */
        void onSelectOrganization();

        /**
         * 登录成功，直接登录
         */
        default void onLoginDirect() {
        }

        /**
         * 需要身份认证
         */
        void onIdentityRequired();

        /**
         * 登录失败
         *
         * @param errorCode 错误码
         * @param message   错误消息
         */
        void onError(int errorCode, String message);
    }

    /**
     * 验证码发送回调接口
     */
    public interface VerifyCodeCallback {
        /**
         * 需要短信验证
         */
        void onAuthRequired();

        /**
         * Called from the second callback given to authenticate in checkMobileAuthentication,
         * after the success toast; the empty default lets callers that only handle onAuthRequired
         * ignore it.
         */
        default void onCodeSent() {
        }

        /**
         * 发送失败
         *
         * @param errorCode 错误码
         */
        void onError(int errorCode);
    }

    /**
     * 人脸验证回调接口
     */
    public interface FaceLoginCallback {
        /**
         * 开始人脸登录
         */
        void onStart();

        /**
         * 需要人脸验证但尚未实名认证
         */
        void onNotRegistered();

        /**
         * Codes sent here: 1 when the face signature request fails, 2 when the face SDK reports
         * failure, 3 when the server rejects the verification order number.
         */
        void onError(int errorCode);
    }

    /**
     * IM登录回调接口
     */
    public interface ImLoginCallback {
        /**
         * IM账号登录成功
         */
        void onLoginSuccess();

        /**
         * Only code 1 is sent, when the session Login has no chat vendor user so there is no IM
         * account to log in with.
         */
        void onError(int errorCode);

        /**
         * Fired from the IM listener's onLoginDone, except for a first attempt that failed and was
         * handed to the account reset and retry; the retry's own listener reports completion then.
         */
        void onComplete();
    }

    /**
     * 微信登录回调接口
     */
    public interface WechatLoginCallback extends LoginCallback {
        /**
         * 需要绑定微信
         */
        void onBindRequired();
    }

    /**
     * 一键登录回调接口
     */
    public interface OneClickLoginCallback extends LoginCallback {
        /**
         * 授权错误
         */
        void onOneClickError(String token, int errorCode, String message);

        /**
         * Sent when the user backs out of the one-click token page; no login request is made and
         * quitLoginPage is not called on this path.
         */
        void onCancel();
    }

    /**
     * 发送验证码请求回调接口
     */
    public interface VerifyRequestCallback {

        /**
         * 开始发送验证码请求
         */
        void onStart();

        /**
         * 发送验证码请求失败
         */
        void onError(int errorCode);
    }

    /**
     * 用户名密码登录回调接口
     */
    public interface PasswordLoginCallback {
        void onStart();

        /**
         * Called before the SMS, face and IM chain starts, so at this point only the user and
         * token have been refreshed.
         */
        default void onLoginSuccess() {
        }

        /**
         * Receives LOGIN_FAILED for a failed request, NULL_RESPONSE for an empty payload and
         * NULL_USER for a payload without a user.
         */
        void onError(int errorCode);
    }

    // ==================== 公开登录方法 ====================

    /**
     * 发送验证码请求
     * <p>
     */
    public void verifyCredentials(final Context context, String mobileNumber, final String randomNumeric, VerifyRequestCallback verifyRequestCallback, final FaceLoginCallback faceLoginCallback, final ImLoginCallback ImLoginCallback) {
        if (Objects.nonNull(verifyRequestCallback)) {
            verifyRequestCallback.onStart();
        }

        // Sends the mobile number with the SMS code the user typed; this completes the
        // onAuthRequired branch of checkMobileAuthentication, so success continues at resumeLogin
        // with the face and IM steps.
        VerifyRequest verifyRequest = new VerifyRequest(mobileNumber, randomNumeric);
        AuthRepository.getInstance().verify(verifyRequest, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult res) {
                resumeLogin(context, faceLoginCallback, ImLoginCallback);
            }

            @Override
            public boolean handleFailure(HttpResult res, Throwable t) {
                // The dialog shows the message resolved from the response or the exception, and
                // the verify callback then gets LOGIN_FAILED.
                showErrorDialog(context, PatientApi.resolveErrorMessage(context, res, t));
                if (Objects.nonNull(verifyRequestCallback)) {
                    verifyRequestCallback.onError(LoginHelper.ErrorCode.LOGIN_FAILED);
                }

                return false;
            }
        });

    }

    /**
     * 短信登录
     * <p>
     * 流程：短信登录 -> 处理登录结果 -> 验证码验证 -> 人脸验证 -> IM登录
     */
    public void loginWithSmsCode(Context context, NavController navController,
                                 String phone, String code,
                                 LoginCallback loginCallback,
                                 VerifyCodeCallback verifyCallback,
                                 FaceLoginCallback faceCallback,
                                 ImLoginCallback imCallback) {
        if (loginCallback != null) {
            loginCallback.onStart();
        }

        LoginRequest request = new LoginRequest();
        // PASSWORD type carries the SMS code in securityCode, whereas RANDOM_CODE and UNION_ID
        // carry their code in randomNumeric.
        request.setLoginType(LoginType.PASSWORD);
        request.setMobileNumber(phone);
        request.setSecurityCode(code);
        request.setLocation("");

        // All request-based logins share createLoginCallback, so from handleLoginResult onward
        // their success and failure handling is identical.
        AuthRepository.getInstance().login(request,
                createLoginCallback(context, navController,
                        loginCallback, verifyCallback,
                        faceCallback, imCallback));
    }

    /**
     * 随机码登录
     * <p>
     * 流程：随机码登录 -> 处理登录结果 -> 验证码验证 -> 人脸验证 -> IM登录
     */
    public void loginWithRandomCode(Context context, NavController navController,
                                    String phone, String code,
                                    LoginCallback loginCallback,
                                    VerifyCodeCallback verifyCallback,
                                    FaceLoginCallback faceCallback,
                                    ImLoginCallback imCallback) {
        if (loginCallback != null) {
            loginCallback.onStart();
        }

        LoginRequest request = new LoginRequest();
        // Same request shape as the SMS login except the code travels in randomNumeric under type
        // RANDOM_CODE.
        request.setLoginType(LoginType.RANDOM_CODE);
        request.setMobileNumber(phone);
        request.setRandomNumeric(code);
        request.setLocation("");

        AuthRepository.getInstance().login(request,
                createLoginCallback(context, navController,
                        loginCallback, verifyCallback,
                        faceCallback, imCallback));
    }

    /**
     * 微信登录
     * <p>
     * 流程：启动微信授权 -> 微信登录 -> 处理登录结果 -> 验证码验证 -> 人脸验证 -> IM登录
     * 特殊处理：需要绑定微信时，跳转到绑定页面
     */
    public void loginWithWechat(Context context, NavController navController,
                                WechatLoginCallback wechatCallback,
                                VerifyCodeCallback verifyCallback,
                                FaceLoginCallback faceCallback,
                                ImLoginCallback imCallback) {
        // Authorization is asynchronous; the lambda runs when the WeChat SDK answers, and onStart
        // is sent only then, inside loginWithWechatCode.
        WXApiHandler.getInstance().authorize(context,
                (resp, error) -> {
                    onWechatAuthResponse(context, navController, wechatCallback,
                            verifyCallback, faceCallback, imCallback,
                            resp, error);
                });
    }

    /**
     * 微信绑定后的统一登录
     * <p>
     * 流程：微信+短信/随机码登录 -> 处理登录结果 -> 验证码验证 -> 人脸验证 -> IM登录
     */
    public void loginWithUnionId(Context context, NavController navController,
                                 String phone, String code, String unionId,
                                 LoginCallback loginCallback,
                                 VerifyCodeCallback verifyCallback,
                                 FaceLoginCallback faceCallback,
                                 ImLoginCallback imCallback) {
        if (loginCallback != null) {
            loginCallback.onStart();
        }

        LoginRequest request = new LoginRequest();
        request.setMobileNumber(phone);
        request.setRandomNumeric(code);
        request.setUnionId(unionId);
        // Besides phone and random code, the request carries the WeChat unionId, and it uses type
        // UNION_ID.
        request.setLoginType(LoginType.UNION_ID);
        request.setLocation("");

        AuthRepository.getInstance().login(request,
                createLoginCallback(context, navController,
                        loginCallback, verifyCallback, faceCallback, imCallback));
    }

    /**
     * 一键登录
     * <p>
     * 流程：获取一键登录Token -> 一键登录 -> 验证码验证 -> 人脸验证 -> IM登录
     */
    public void fetchOneClickToken(Context context, NavController navController,
                                   OneClickLoginCallback oneClickCallback,
                                   VerifyCodeCallback verifyCallback,
                                   FaceLoginCallback faceCallback,
                                   ImLoginCallback imCallback) {
        // onStart is sent before the token page opens; loginWithOneClick does not send it again.
        if (oneClickCallback != null) {
            oneClickCallback.onStart();
        }

        TokenRequest request = new TokenRequest.Builder(context)
                .setMode(2)
                .setOption(0)
                .setListener(new TokenListener() {
                    @Override
                    public void onSuccess(String token, String accessCode) {
                        // On success both the token and access code go to loginWithOneClick, which
                        // then uses the common login callback.
                        Log.d(TAG, "onSuccess: token received");
                        loginWithOneClick(context, navController,
                                token, accessCode,
                                oneClickCallback, verifyCallback,
                                faceCallback, imCallback);
                    }

                    @Override
                    public void onError(String token, int code, String msg) {
                        Log.e(TAG, "onError: c " + code + " m " + msg);
                        // On error the SDK login page is closed before the caller hears of it; the
                        // cancel path below leaves that to the SDK.
                        OnePassSdk.getInstance().quitLoginPage();
                        if (oneClickCallback != null) {
                            oneClickCallback.onOneClickError(token, code, msg);
                        }
                    }

                    @Override
                    public void onCancelGetToken() {
                        Log.d(TAG, "onCancelGetToken: ");
                        if (oneClickCallback != null) {
                            oneClickCallback.onCancel();
                        }
                    }
                })
                .build();
        // Only starts the token request; every outcome arrives through the listener above.
        OnePassSdk.getInstance().requestToken(request);
    }

    /**
     * 生物识别登录
     * <p>
     * 流程：生物识别信息登录 -> 处理登录结果 -> 验证码验证 -> 人脸验证 -> IM登录
     */
    public void loginWithBiometric(Context context, NavController navController,
                                   LoginCallback loginCallback,
                                   VerifyCodeCallback verifyCallback,
                                   FaceLoginCallback faceCallback,
                                   ImLoginCallback imCallback) {
        /**
         * 在本地取得生物识别token
         */
        String biomedicalToken = BiometricSupport.getLoginToken();

        // No onStart is sent on this path; the token is read from BiometricSupport, on which
        // finishLogin sets the provider xid after each complete login.
        LoginRequest request = new LoginRequest();
        request.setLoginType(LoginType.BIOLOGIC);
        request.setBiologicalRecognitionLoginToken(biomedicalToken);
        request.setLocation("");

        AuthRepository.getInstance().login(request,
                createLoginCallback(context, navController,
                        loginCallback, verifyCallback, faceCallback, imCallback));
    }

    /**
     * 用户名密码登录
     * <p>
     * 流程：密码登录 -> 验证码验证 -> 人脸验证 -> IM登录
     */
    public void loginWithPassword(Context context,
                                  String userName, String password,
                                  PasswordLoginCallback loginCallback,
                                  VerifyCodeCallback verifyCallback,
                                  FaceLoginCallback faceCallback,
                                  ImLoginCallback imCallback) {
        if (loginCallback != null) {
            loginCallback.onStart();
        }

        // Uses loginByToken rather than login, so the reply is not stored as a new session Login;
        // only its user part is copied into the existing one.
        AuthRepository.getInstance().loginByToken(userName, password, new HttpCallback() {
            @Override
            public boolean handleFailure(HttpResult res, Throwable t) {
                if (Objects.nonNull(loginCallback)) {
                    loginCallback.onError(ErrorCode.LOGIN_FAILED);
                }
                return false;
            }

            @Override
            public void onSuccess(HttpResult res) {
                Login newLogin = (Login) res.getData();
                if (newLogin == null) {
                    Log.e(TAG, "success: newLogin = null");
                    if (loginCallback != null) {
                        loginCallback.onError(ErrorCode.NULL_RESPONSE);
                    }
                    return;
                }

                LoginUser newUser = newLogin.getLoginUser();
                if (newUser == null) {
                    Log.d(TAG, "success: newLogin user = null");
                    if (loginCallback != null) {
                        loginCallback.onError(ErrorCode.NULL_USER);
                    }
                    return;
                }

                // The user and the api token are replaced only when a session Login exists, while
                // the organization id below is applied either way.
                Login oldLogin = UserSession.getInstance().getLogin();
                if (null != oldLogin) {
                    oldLogin.setLoginUser(newUser);
                    api.UserSession.getInstance().setToken(newUser.getToken());
                }

                String orgXid = UserSession.getInstance().getLoginOrganizationXid();
                if (null != orgXid) {
                    api.UserSession.getInstance().setContextOrganizationId(orgXid);
                }

                // onLoginSuccess fires before the mobile check; results of the SMS, face and IM
                // steps go to verifyCallback, faceCallback and imCallback instead.
                if (Objects.nonNull(loginCallback)) {
                    loginCallback.onLoginSuccess();
                }

                /**
                 * 验证码验证
                 */
                checkMobileAuthentication(context, verifyCallback, faceCallback, imCallback);
            }
        });
    }

    /**
     * 人脸登录
     * <p>
     * 流程：获取人脸签名 -> 人脸验证 -> IM登录
     */
    public void startFaceLogin(Context context, String residentId,
                               FaceLoginCallback faceCallback,
                               ImLoginCallback imCallback) {
        if (faceCallback != null) {
            faceCallback.onStart();
        }

        // Skips the face-needed and identity checks of resumeLogin and goes straight to the
        // signature request for the given residentId.
        requestFaceSign(context, residentId, faceCallback, imCallback);
    }



    // ==================== 私有辅助方法 ====================

    /**
     * 微信授权响应处理
     */
    private void onWechatAuthResponse(Context context, NavController navController,
                                      WechatLoginCallback wechatCallback,
                                      VerifyCodeCallback verifyCallback,
                                      FaceLoginCallback faceCallback,
                                      ImLoginCallback imCallback,
                                      SendAuth.Resp resp, String error) {
        loginWithWechatCode(context, navController, error,
                wechatCallback, verifyCallback, faceCallback, imCallback);
    }

    /**
     * 使用微信授权码登录
     */
    public final void loginWithWechatCode(Context context, NavController navController,
                                          String code,
                                          WechatLoginCallback wechatCallback,
                                          VerifyCodeCallback verifyCallback,
                                          FaceLoginCallback faceCallback,
                                          ImLoginCallback imCallback) {
        if (wechatCallback != null) {
            wechatCallback.onStart();
        }

        // The WeChat code is sent under type WECHAT; since wechatCallback is a
        // WechatLoginCallback, a response without a login user takes the bind branch in
        // handleLoginUser.
        LoginRequest request = new LoginRequest();
        request.setCode(code);
        request.setLoginType(LoginType.WECHAT);
        request.setLocation("");

        AuthRepository.getInstance().login(request,
                createLoginCallback(context, navController,
                        wechatCallback, verifyCallback,
                        faceCallback, imCallback));
    }

    /**
     * 一键登录请求
     */
    public final void loginWithOneClick(Context context, NavController navController,
                                        String oneClickLoginToken,
                                        String oneClickLoginAccessToken,
                                        OneClickLoginCallback oneClickCallback,
                                        VerifyCodeCallback verifyCallback,
                                        FaceLoginCallback faceCallback,
                                        ImLoginCallback imCallback) {

        // No onStart here because fetchOneClickToken already sent it before showing the token
        // page.
        LoginRequest request = new LoginRequest();
        request.setLoginType(LoginType.ONECLICK);
        request.setOneClickLoginToken(oneClickLoginToken);
        request.setOneClickLoginAccessToken(oneClickLoginAccessToken);
        request.setLocation("");

        AuthRepository.getInstance().login(request,
                createLoginCallback(context, navController,
                        oneClickCallback, verifyCallback,
                        faceCallback, imCallback));
    }

    /**
     * 创建通用登录回调
     */
    public final HttpCallback createLoginCallback(Context context, NavController navController,
                                                  LoginCallback loginCallback,
                                                  VerifyCodeCallback verifyCallback,
                                                  FaceLoginCallback faceCallback,
                                                  ImLoginCallback imCallback) {
        // Success goes to handleLoginResult; failure maps server code 501 to callback code 5
        // without a dialog, 502 to 6 with a registration dialog, and anything else to 4 with the
        // standard error dialog.
        return new HttpCallback() {
            @Override
            public void onSuccess(HttpResult res) {
                handleLoginResult(context, navController,
                        res, loginCallback, verifyCallback, faceCallback, imCallback);
            }

            @Override
            public boolean handleFailure(HttpResult res, Throwable t) {
                String errorMsg = PatientApi.resolveErrorMessage(context, res, t);

                // A null res skips both code checks and falls through to the generic dialog and
                // code 4.
                if (res != null) {
                    if (ErrorCode.LOGIN_USERNAME_ERROR == res.getCode()) {
                        if (Objects.nonNull(loginCallback)) {
                            loginCallback.onError(5, errorMsg);
                        }
                        return false;
                    } else if (ErrorCode.LOGIN_USERNAME_NEED_REGISTER == res.getCode()) {
                        if (Objects.nonNull(loginCallback)) {
                            loginCallback.onError(6, errorMsg);
                        }
                        // For 502 the dialog's neutral button leads to account registration
                        // through onRegisterClick.
                        new StdDialogBuilder(context)
                                .setContentText(errorMsg)
                                .setNeutralClickListener((v) -> {
                                    onRegisterClick(navController, v);
                                })
                                .show();
                        return false;
                    }
                }

                showErrorDialog(context, errorMsg);
                if (Objects.nonNull(loginCallback)) {
                    loginCallback.onError(4, errorMsg);
                }
                return false;
            }
        };
    }

    private static void onRegisterClick(NavController navController, View v) {
        RegisterAccountInfoFragment.navigateToRegisterAccount(navController);
    }

    /**
     * 处理登录结果
     */
    public final void handleLoginResult(Context context, NavController navController,
                                        HttpResult res,
                                        LoginCallback loginCallback,
                                        VerifyCodeCallback verifyCallback,
                                        FaceLoginCallback faceCallback,
                                        ImLoginCallback imCallback) {
        // A null payload stops here before UserSession is touched, so whatever Login was stored
        // before stays in place.
        if (res.getData() == null) {
            Log.e(TAG, "success: login = null");
            if (loginCallback != null) {
                loginCallback.onError(ErrorCode.NULL_RESPONSE, "login null");
            }
            return;
        }

        Login login = (Login) res.getData();
        // Stored before handleLoginUser checks the user, so the later branches, loginImAccount and
        // finishLogin all read this same object back from UserSession.
        UserSession.getInstance().setLogin(login);

        // 处理登录用户
        handleLoginUser(context, navController, login,
                loginCallback, verifyCallback, faceCallback, imCallback);
    }

    /**
     * 处理登录用户
     */
    public void handleLoginUser(Context context, NavController navController, Login login,
                                LoginCallback loginCallback,
                                VerifyCodeCallback verifyCallback,
                                FaceLoginCallback faceCallback,
                                ImLoginCallback imCallback) {


        // Without a user, a WeChat callback gets the bind page and onBindRequired; any other
        // non-null callback gets NULL_USER.
        LoginUser loginUser = login.getLoginUser();
        if (loginUser == null) {
            Log.d(TAG, "success: login user = null");
            if (loginCallback instanceof WechatLoginCallback) {
                // 微信登录需要绑定
                openWechatBind(navController, login);
                if (loginCallback != null) {
                    ((WechatLoginCallback) loginCallback).onBindRequired();
                }
            } else if (loginCallback != null) {
                loginCallback.onError(ErrorCode.NULL_USER, "user null");
            }
            return;
        }

        // The token and organization are set in api.UserSession before any branch below can return.
        // The identity-required and organization-selection paths therefore leave the new token
        // active as well.
        api.UserSession.getInstance().setToken(loginUser.getToken());
        // The organization xid is read from UserSession after the Login was stored; when it is
        // null the api context keeps whatever organization it had.
        final String orgXid = UserSession.getInstance().getLoginOrganizationXid();
        if (null != orgXid) {
            api.UserSession.getInstance().setContextOrganizationId(orgXid);
        }

        /**
         * 处理需要验证身份而未验证身份的情况
         */
        if (isIdentityRequired() && !loginUser.isVerified()) {
            // Blocks only when identityRequired is set and the user is unverified; the dialog's
            // negative button opens the base-info page for the current user xid.
            if (null != loginCallback) {
                loginCallback.onIdentityRequired();
            }

            new StdDialogBuilder(context)
                    .setTitle(context.getString(com.aldenex.medical.provider.R.string.please_complete_identity_authentication))
                    .setContentText(context.getString(com.aldenex.medical.provider.R.string.tip_complete_identity_authentication))
                    .setNegativeButton(context.getString(com.aldenex.medical.provider.R.string.to_authentication), (v) -> goToAuthentication(navController, v))
                    .show();

            return;
        }

        // Continuing needs at least one staff organization unit; with a null or empty list the
        // callback gets LOGIN_FAILED and no mobile check runs.
        boolean canLoginDirect = (null != login.getStaffOrganizationUnitList() && login.getStaffOrganizationUnitList().size() != 0);

        /**
         * 根据是否直接登录存储机构执业类型
         */
        if (canLoginDirect) {
            // login.loginDirect() picks between skipping and showing organization choice; the
            // stored preference is false for the direct path and true for the selection path.
            if (login.loginDirect()) {
                if (null != loginCallback) {
                    loginCallback.onLoginDirect();
                }

                SharedPreferencesUtil.getInstance().putBoolean("provider_organization_practice_type", false);

                /**
                 * 登录提示，获取验证码。
                 * 1、登录成功后，如果不需要切换机构，跳过选择机构直接登录
                 * 2、不需要人脸识别的直接进入云通讯登录，需要人脸识别的需要进行人脸识别后再进入云通讯登录
                 */
                checkMobileAuthentication(context, verifyCallback, faceCallback, imCallback);
            } else {
                // Nothing further runs here after onSelectOrganization; the mobile check is not
                // started on this path.
                if (null != loginCallback) {
                    loginCallback.onSelectOrganization();
                }

                SharedPreferencesUtil.getInstance().putBoolean("provider_organization_practice_type", true);
            }
        } else {
            Log.d(TAG, "success: login organize list null");
            if (loginCallback != null) {
                loginCallback.onError(ErrorCode.LOGIN_FAILED, "organize list null");
            }
        }
    }

    /**
     * 注册身份认证
     */
    private static void goToAuthentication(NavController navController, View v) {
        // Passes the session user xid to the base-info page's link navigation.
        RegisterBaseInfoFragment.navigateToBaseInfoByLink(navController, UserSession.getInstance().getUserXid());
    }

    /**
     * 打开微信绑定页面
     */
    public final void openWechatBind(NavController navController, Login login) {
        // Nothing is opened when the response has no WeChat user, while handleLoginUser still
        // sends onBindRequired.
        WechatUser wechatUser = login.getWechatUser();
        if (wechatUser != null) {
            BindWechatFragment.navigateToBind(navController, wechatUser.getUnionId());
        }
    }

    /**
     * 检查手机验证
     * <p>
     * 流程：检查手机认证 -> 发送验证码 -> 验证码验证 -> 人脸验证
     */
    public final void checkMobileAuthentication(Context context,
                                                VerifyCodeCallback verifyCallback,
                                                FaceLoginCallback faceCallback,
                                                ImLoginCallback imCallback) {
        // 第一步：检查手机认证
        AuthRepository.getInstance().authenticate(UserSession.getInstance().getMobileNumber(),
                new HttpCallback() {
                    // The mobile number comes from UserSession, so a Login must be stored first.
                    // This first callback handles the check: failure reports code 1, success reads
                    // Authentication and either asks for an SMS code through onAuthRequired or
                    // continues with resumeLogin when SMS authentication is off.
                    @Override
                    public boolean handleFailure(HttpResult res, Throwable t) {
                        if (Objects.nonNull(verifyCallback)) {
                            verifyCallback.onError(1);
                        }
                        return false;
                    }

                    @Override
                    public void onSuccess(HttpResult res) {
                        Authentication authentication = (Authentication) res.getData();
                        if (authentication.isMobileMessageAuthenticationEnable()) {
                            if (Objects.nonNull(verifyCallback)) {
                                verifyCallback.onAuthRequired();
                            }
                        } else {
                            resumeLogin(context, faceCallback, imCallback);
                        }
                    }
                },
                new HttpCallback() {
                    // This second callback handles the code-sending result: success shows a toast
                    // and calls onCodeSent, failure reports AUTH_FAILED.
                    @Override
                    public void onSuccess(HttpResult res) {
                        ToastUtils.show(context, context.getString(com.aldenex.medical.provider.R.string.get_verify_code_success));
                        if (Objects.nonNull(verifyCallback)) {
                            verifyCallback.onCodeSent();
                        }
                    }

                    @Override
                    public boolean handleFailure(HttpResult res, Throwable t) {
                        if (Objects.nonNull(verifyCallback)) {
                            verifyCallback.onError(ErrorCode.AUTH_FAILED);
                        }
                        return false;
                    }

                });
    }

    /**
     * 继续登录 （两个入口，验证码校验成功后，无需短信验证时）
     * <p>
     * 流程：人脸验证 -> IM登录
     */

    public final void resumeLogin(Context context, FaceLoginCallback faceCallback,
                                  ImLoginCallback imCallback) {
        // 判断是否需要人脸验证
        if (UserSession.getInstance().isFaceVerificationNeeded()) {
            // Face verification runs only when it is needed and the identity is verified; needed
            // but unverified ends with onNotRegistered and no IM login, and not needed goes
            // straight to IM login.
            if (UserSession.getInstance().isIdentityVerified()) {
                /**
                 * 获取人脸签名并进行人脸验证
                 */
                String residentId = UserSession.getInstance().getResidentId();
                requestFaceSign(context, residentId, faceCallback, imCallback);
            } else {
                /**
                 * 尚未实名认证时通知调用方
                 */
                if (null != faceCallback) {
                    faceCallback.onNotRegistered();
                }
            }
        } else {
            // 直接登录IM
            loginImAccount(context, imCallback);
        }
    }

    /**
     * 请求人脸签名用于人脸验证
     */
    public final void requestFaceSign(Context context,
                                      final String residentId,
                                      FaceLoginCallback faceCallback,
                                      ImLoginCallback imCallback) {
        // The name is read once and passed on to startFaceVerify, so the signature lookup and the
        // verification use the same name and residentId pair.
        final String patientName = UserSession.getInstance().getNameCn();
        PatientApi.getInstance().searchPatientByNameAndId(patientName, residentId,
                new SuccessOnlyCallback() {
                    @Override
                    public void onSuccess(HttpResult res) {
                        if (res.getData() == null) {
                            Log.e(TAG, "success: res or data null");
                            return;
                        }

                        // The payload is cast to TencentFaceSign and later wrapped in
                        // TencentFaceSignAdapter for the face SDK.
                        TencentFaceSign sign = (TencentFaceSign) res.getData();
                        startFaceVerify(context, sign, patientName, residentId,
                                faceCallback, imCallback);
                    }

                    @Override
                    public boolean handleFailure(HttpResult res, Throwable t) {
                        if (faceCallback != null) {
                            faceCallback.onError(1);
                        }
                        return false;
                    }
                });
    }

    /**
     * 启动人脸验证
     */
    public final void startFaceVerify(Context context, TencentFaceSign sign, String patientName,
                                      String residentId, FaceLoginCallback faceCallback,
                                      ImLoginCallback imCallback) {
        // The face SDK runs the check; success sends its order number on for server confirmation,
        // failure shows a long toast and reports 2.
        FaceVerifyManager.getInstance().startVerify(
                context,
                patientName,
                residentId,
                new TencentFaceSignAdapter(sign),
                new FaceVerifyCallback() {
                    @Override
                    public void onSuccess(FaceVerifyResult result) {
                        Log.d(TAG, "onSuccess: face");
                        completeFaceLogin(context, result, faceCallback, imCallback);
                    }

                    @Override
                    public void onFail(String code, String reason) {
                        String errorMsg = context.getString(com.aldenex.medical.provider.R.string.face_verify_fail);
                        Toast.makeText(context, errorMsg, Toast.LENGTH_LONG).show();
                        Log.e(TAG, "onFail face: s " + code + " s1 " + reason);

                        if (faceCallback != null) {
                            faceCallback.onError(2);
                        }
                    }
                }
        );
    }

    /**
     * 完成人脸登录
     */
    public final void completeFaceLogin(Context context, FaceVerifyResult result,
                                        FaceLoginCallback faceCallback,
                                        ImLoginCallback imCallback) {
        // IM login starts only after the server accepts the order number; a rejection logs the
        // resolved message and reports 3 without showing a dialog.
        PatientApi.getInstance()
                .verifyIdentificationFaceRecognition(result.getOrderNo(), new HttpCallback() {
                    @Override
                    public void onSuccess(HttpResult res) {
                        loginImAccount(context, imCallback);
                    }

                    @Override
                    public boolean handleFailure(HttpResult res, Throwable t) {
                        final String errorMsg = PatientApi.resolveErrorMessage(context, res, t);
                        Log.e(TAG, errorMsg);

                        if (faceCallback != null) {
                            faceCallback.onError(3);
                        }
                        return false;
                    }
                });
    }

    /**
     * 登录IM账号
     */
    public final void loginImAccount(Context context, ImLoginCallback imCallback) {
        // Requires a Login already stored in UserSession; the IM account id and password come from
        // its chat vendor user.
        ChatVendorUser chatVendorUser = UserSession.getInstance().getLogin()
                .getChatVendorUser();


        //如果不需要登录IM的账号起码要有回调出来。
        if (chatVendorUser == null) {
            Log.e(TAG, "success: im account = null");
            if (imCallback != null) {
                imCallback.onError(1);
            }
            return;
        }

        // isRetry true lets a first failure trigger one password reset and a second attempt with
        // the same credentials.
        String accountId = chatVendorUser.getAccountId();
        String password = chatVendorUser.getPassword();

        // 登录IM，失败时重置账号后重试
        imLogin(context, accountId, password, true, imCallback);
    }

    /**
     * 检查IM账号状态
     */
    public final void checkAccountStatus(Context context, String accountId, String password,
                                         ImLoginCallback imCallback) {
        // Calls resetImPassword for the account; handleImCheckResult then logs in again with
        // isRetry false, which caps the sequence at two IM attempts: a second failure shows a
        // dialog instead of resetting again.
        AuthRepository.getInstance()
                .resetImPassword(accountId,
                        (res) -> handleImCheckResult(context, accountId, password, imCallback,res));
    }

    /**
     * 处理IM检查结果
     */
    private void handleImCheckResult(Context context, String accountId, String password,
                                     ImLoginCallback imCallback,
                                     HttpResult res) {
        // A second IM login happens only when the reset response carries data.
        if (res.getData() != null) {
            // 重新登录IM
            imLogin(context, accountId, password, false, imCallback);
        }
    }

    /**
     * IM登录
     */
    public final void imLogin(Context context, String accountId, String password,
                              boolean isRetry, ImLoginCallback imCallback) {
        IMKit.getInstance()
                .IMLogin(context, accountId, password, new IMLoginListener() {
                    // Starts true and is cleared only when this attempt hands a failure to the
                    // reset and retry, so onComplete then comes from the retry's listener rather
                    // than this one.
                    private boolean succeeded = true;

                    @Override
                    public void onFailed(int code, String msg) {
                        if (isRetry) {
                            succeeded = false;
                            // 重试检查账号状态
                            checkAccountStatus(context, accountId, password, imCallback);
                        } else {
                            showErrorDialog(context, msg);
                        }
                    }

                    // Only this path reaches finishLogin, which saves the session and sets push
                    // and biometric data.
                    @Override
                    public void onSuccess(LoginInfo loginInfo) {
                        // 登录成功
                        finishLogin(context, imCallback);
                    }

                    @Override
                    public void onException(Throwable e, String message) {
                        // Exceptions show a dialog and never trigger the reset, whatever isRetry
                        // is.
                        showErrorDialog(context, message);
                    }

                    @Override
                    public void onLoginDone() {
                        if (succeeded && imCallback != null) {
                            imCallback.onComplete();
                        }
                    }
                });
    }

    /**
     * 完成登录
     */
    public final void finishLogin(Context context, ImLoginCallback imCallback) {
        Login login = UserSession.getInstance().getLogin();
        // Saves the whole session Login under the "login" key; switchOrganize writes the same key,
        // so both update one saved copy.
        SharedPreferencesUtil.getInstance().putObject("login", login);

        final String orgXid = UserSession.getInstance().getLoginOrganizationXid();
        if (null != orgXid) {
            // Organization id is set again from the session, the same way handleLoginUser did
            // before the SMS, face and IM steps.
            api.UserSession.getInstance().setContextOrganizationId(orgXid);
            Log.d(TAG, "imLoginSuccess:" + orgXid);
        }

        // 设置推送别名
        setPushAlias(context);

        // 设置生物识别
        BiometricSupport.setUserXid(UserSession.getInstance().getProviderXid());

        if (imCallback != null) {
            // imCallback.onLoginSuccess is the last step here, after the Login is saved and push
            // alias and biometric user are set.
            imCallback.onLoginSuccess();
        }
    }

    /**
     * 设置推送别名
     */
    private void setPushAlias(Context context) {
        final String mobileNumber = UserSession.getInstance().getMobileNumber();
        final String providerXid = UserSession.getInstance().getProviderXid();
        // The alias joins mobile and provider xid with an underscore, for example mobile 123 and
        // xid abc give 123_abc; if either is empty no alias is set.
        if (!TextUtils.isEmpty(mobileNumber) && !TextUtils.isEmpty(providerXid)) {
            final String alias = mobileNumber + "_" + providerXid;
            PushHelper.getInstance().setAlias(context, alias);
        }
    }

    public void switchOrganize(Context context,
                               String userName, String password,
                               SwitchOrganizeCallback switchOrganizeCallback) {
        if (Objects.nonNull(switchOrganizeCallback)) {
            switchOrganizeCallback.onStart();
        }

        // Repeats the loginByToken exchange and, unlike loginWithPassword, ends after saving: no
        // SMS, face or IM steps follow.
        AuthRepository.getInstance().loginByToken(userName, password, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult res) {
                Login newLogin = (Login) res.getData();
                if (newLogin == null) {
                    Log.e(TAG, "success: newLogin = null");
                    if (Objects.nonNull(switchOrganizeCallback)) {
                        // Error codes here are local: 1 for a null payload, 2 for a null user, 3
                        // for a failed request with the resolved message.
                        switchOrganizeCallback.onError(1, null);
                    }

                    return;
                }

                LoginUser newUser = newLogin.getLoginUser();
                if (newUser == null) {
                    Log.d(TAG, "success: newLogin user = null");
                    if (Objects.nonNull(switchOrganizeCallback)) {
                        switchOrganizeCallback.onError(2, null);
                    }

                    return;
                }

                Login oldLogin = UserSession.getInstance().getLogin();
                if (null != oldLogin) {
                    oldLogin.setLoginUser(newUser);
                    api.UserSession.getInstance().setToken(newUser.getToken());
                }

                // Writes the updated session Login under the same "login" key that finishLogin
                // uses.
                SharedPreferencesUtil.getInstance().putObject("login", oldLogin);

                String orgXid = UserSession.getInstance().getLoginOrganizationXid();
                if (null != orgXid) {
                    api.UserSession.getInstance().setContextOrganizationId(orgXid);
                    Log.d(TAG, "switchOrganize:" + orgXid);
                }

                if (Objects.nonNull(switchOrganizeCallback)) {
                    switchOrganizeCallback.onSuccess();
                }
            }

            @Override
            public boolean handleFailure(HttpResult res, Throwable t) {
                if (Objects.nonNull(switchOrganizeCallback)) {
                    switchOrganizeCallback.onError(3, PatientApi.resolveErrorMessage(context, res, t));
                }
                return false;
            }
        });
    }

    /**
     * 切换机构的回调接口
     */
    public interface SwitchOrganizeCallback {
        void onStart();
        /**
         * message is null for codes 1 and 2 and holds the resolved server or exception text for
         * code 3.
         */
        void onError(int errorCode, String message);
        void onSuccess();
    }
}
