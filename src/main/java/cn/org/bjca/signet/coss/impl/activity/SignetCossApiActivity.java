/*
 * Runs one SDK request inside a single Activity. onCreate reads the request code and its
 * parameters from the launching Intent and asks for any runtime permissions that code still lacks.
 * It then shows a loading dialog, checks the network and, after an optional privacy prompt,
 * dispatches to a task or flow object chosen by the code. The input pages and the reflective QR
 * and seal scanners pass their results to the stored certTask, qrTask or sealTask. Each finishWith
 * method hides the loading dialog, finishes the Activity and then hands a result to
 * CossApiCore.resultCallBack.
 */
package cn.org.bjca.signet.coss.impl.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.org.bjca.signet.component.qr.activity.SignetQrApi;
import cn.org.bjca.signet.component.seal.activity.SignetSealApi;
import cn.org.bjca.signet.coss.R;
import cn.org.bjca.signet.coss.bean.CossResultBase;
import cn.org.bjca.signet.coss.impl.CossApiCore;
import cn.org.bjca.signet.coss.impl.callback.NetworkCheckCallback;
import cn.org.bjca.signet.coss.impl.sign.BatchSignFlow;
import cn.org.bjca.signet.coss.impl.sign.CertApplyTask;
import cn.org.bjca.signet.coss.impl.sign.CertRequestFlow;
import cn.org.bjca.signet.coss.impl.sign.FingerEncryptTask;
import cn.org.bjca.signet.coss.impl.sign.PinSetTask;
import cn.org.bjca.signet.coss.impl.sign.QrScanTask;
import cn.org.bjca.signet.coss.impl.sign.QrSignTask;
import cn.org.bjca.signet.coss.impl.sign.SignImageTask;
import cn.org.bjca.signet.coss.impl.sign.SignListTask;
import cn.org.bjca.signet.coss.impl.sign.SignPinFlow;
import cn.org.bjca.signet.coss.impl.sign.UserStateTask;
import cn.org.bjca.signet.coss.impl.support.DeviceUtil;
import cn.org.bjca.signet.coss.impl.support.DialogHelper;
import cn.org.bjca.signet.coss.impl.support.HttpHelper;
import cn.org.bjca.signet.coss.impl.support.PrefsUtil;
import cn.org.bjca.signet.coss.impl.support.SeedInitializer;
import cn.org.bjca.signet.coss.impl.widget.LoadingDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 协同签名 SDK 内部 Activity，根据 Intent 中的 reqCode 分发到对应的业务流程。
 */

public final class SignetCossApiActivity extends Activity {

    /**
     * One dialog is created on first use and then reused by showLoading and hideLoading.
     */
    private LoadingDialog progressDialog;
    /**
     * Chooses the permissions to request, whether the privacy prompt appears and the branch in
     * dispatchStepOn. The scanner handlers read it again to route their results.
     */
    public int requestCode;
    private String signJobId;
    private String authCode;
    /**
     * Like authCode and signJobId, these are "" when the extra is absent.
     */
    private String msspId, pin;

    /**
     * Holds the CertApplyTask for later steps, so the password page and the QR result reach the
     * same instance. Each new CertApplyTask replaces it.
     */
    private CertApplyTask certTask;
    /**
     * Set only for code 7, so that callSealApi can pass a seal result to it; codes 4, 5, 6 and 19
     * start QrSignTask instances that are not kept.
     */
    private QrSignTask qrTask;
    /**
     * Set only for code 13, the other code that callSealApi routes seal results to.
     */
    private QrScanTask sealTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();


        // getInt returns 0 when reqCode is missing, and no case in dispatchStepOn handles 0.
        this.requestCode = bundle.getInt("reqCode");
        this.pin = bundle.getString("pin", "");
        this.authCode = bundle.getString("authCode", "");
        this.msspId = bundle.getString("msspId", "");
        this.signJobId = bundle.getString("signJobId", "");



        // Holds only the permissions that are not yet granted, so an empty list means the flow can
        // start at once.
        List<String> permissions = requiredPermissions();

        if (permissions.size() > 0) {
            // The answer arrives in onRequestPermissionsResult under the same 0x1111 code, and
            // that method resumes through checkNetworkThenStart.
            ActivityCompat.requestPermissions(SignetCossApiActivity.this, permissions.toArray(new String[0]), 0x1111);
        } else {
            checkNetworkThenStart();
        }
    }

    /**
     * 显示 loading 并检测网络，网络可用时进入隐私协议检查。
     */
    private void checkNetworkThenStart() {
        // The loading dialog stays up through checkPrivacy until a prompt, an input page, a
        // scanner or a finish hides it.
        showLoading();
        // Seed setup runs on every start, before the network is checked.
        SeedInitializer.initSeed(this);
        HttpHelper.checkNetwork(this, new NetworkCheckCallback() {
            @Override
            public void onNetworkChecked(boolean available) {
                if (available) {
                    startFlow(SignetCossApiActivity.this);
                } else {
                    finishWithError("0x14000001", "网络不可用，请检查网络设置");
                }
            }
        });
    }

    /**
     * 检查隐私协议状态。
     * <p>
     * privacy_mode 为 "0" 且 reqCode 为 1、2、3 时先弹出隐私协议对话框，
     * 用户同意后再分发；其余情况直接分发。
     * </p>
     */
    private void checkPrivacy() {
        // A missing preference reads as "0", so the prompt branch applies.
        String protocolState = PrefsUtil.getString(this, "privacy_mode", "0");

        if ("0".equals(protocolState)) {
            int tmpPro = requestCode;
            // Only codes 1, 2 and 3 are gated by the prompt. For example, code 7 with mode "0"
            // goes straight to dispatchStepOn.
            if (tmpPro == 1 || tmpPro == 2 || tmpPro == 3) {
                // Loading is hidden so the dialog is visible. Dispatching after agreement does not
                // show it again.
                hideLoading();
                DialogHelper.showPrivacyDialog(this, "政策与协议",
                        "感谢您使用协同签名服务。以下政策将帮助您了解协同签名收集、使用、保存、共享您的个人信息的情况，以及您所享有的相关权利。\n",
                        "同意",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Agreeing dispatches the same request code that was read in
                                // onCreate.
                                dispatchStep(SignetCossApiActivity.this, requestCode);
                            }
                        },
                        "不同意",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finishWithError("0x14100002", "用户不接受隐私协议，功能无法正常执行");
                            }
                        });
                // Returning here keeps the request from dispatching before the user chooses.
                return;
            }
            // A code outside 1–3 is dispatched directly, the same as when privacy_mode is not "0".
            dispatchStepOn(requestCode);
        } else {
            dispatchStepOn(requestCode);
        }
    }



    /**
     * 显示证书密码设置页面，布局 R.layout.bjca_coss_active。
     * <p>
     * 用户输入密码与确认密码，校验格式与一致性后提交给 {@link CertApplyTask#submitPassword(String)}；
     * 返回按钮 → {@link #finishWithError(String, String)} 用户取消。
     * </p>
     */
    public void showPasswordPage() {
        setContentView(R.layout.bjca_coss_active);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithError("0x11000001", "用户取消操作");
            }
        });

        final EditText etPswd = findViewById(R.id.et_pswd);
        final EditText etPswd2 = findViewById(R.id.et_pswd2);

        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed, so leading and trailing spaces never become part of the
                // password.
                String pswdStr = etPswd.getText().toString().trim();
                String pswdStr2 = etPswd2.getText().toString().trim();

                // The format is checked before equality, so a malformed entry is reported even
                // when both fields match. The length and charset rule lives in
                // DeviceUtil.isValidPassword.
                if (!DeviceUtil.isValidPassword(pswdStr)
                        || !DeviceUtil.isValidPassword(pswdStr2)) {
                    DialogHelper.showMessageDialog(SignetCossApiActivity.this, "请输入6-12位数字/字母证书密码", null);
                    return;
                }

                if (!pswdStr.equals(pswdStr2)) {
                    DialogHelper.showMessageDialog(SignetCossApiActivity.this, "证书密码输入不一致", null);
                    return;
                }

                // Submits to the CertApplyTask stored by an earlier step, either case 1, this
                // Activity's info page or the QR result for code 3.
                getCertTask(SignetCossApiActivity.this).submitPassword(pswdStr2);
            }
        });
    }

    /**
     * 显示用户身份信息确认页面，布局 R.layout.bjca_coss_checkinfo。
     * <p>
     * 用户输入姓名与证件号码，校验身份证号后创建 {@link CertApplyTask} 并提交；
     * 返回按钮 → {@link #finishWithError(String, String)} 用户取消。
     * </p>
     */
    public void showCheckInfoPage() {
        setContentView(R.layout.bjca_coss_checkinfo);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithError("0x11000001", "用户取消操作");
            }
        });

        final EditText etName = findViewById(R.id.et_name);
        final EditText etIdNumber = findViewById(R.id.et_idno);

        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etName.getText().toString().trim();
                String idNo = etIdNumber.getText().toString().trim();

                // The empty-field checks run before the pattern check, so each of these messages
                // names the field that is missing.
                if (TextUtils.isEmpty(name)) {
                    DialogHelper.showMessageDialog(SignetCossApiActivity.this, "姓名不能为空，请输入姓名", null);
                    return;
                }

                if (TextUtils.isEmpty(idNo)) {
                    DialogHelper.showMessageDialog(SignetCossApiActivity.this, "证件号不能为空，请输入证件号", null);
                    return;
                }
                /*检查身份证号是否正确*/
                if (!idNo.matches("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([012]\\d)|3[0-1])\\d{3}(\\d|X|x)$")) {
                    DialogHelper.showMessageDialog(SignetCossApiActivity.this, "请输入正确的身份证号", null);
                    return;
                }

                // A fresh task replaces any earlier certTask and is built from the Intent's
                // authCode and pin.
                certTask = new CertApplyTask(SignetCossApiActivity.this, authCode, pin);

                certTask.submitUserInfo(name, idNo, "SF");
            }
        });
    }

    /**
     * 显示 loading。
     */
    public void showLoading() {
        // A dialog that is already showing is left alone, so repeated calls never stack dialogs.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                return;
            }
            progressDialog.show();
        } else {
            progressDialog = DialogHelper.showLoadingDialog(this);
        }
    }

    /**
     * 隐藏 loading。
     */
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Static entry used from the network callback to continue into the privacy check.
     */
    public static void startFlow(SignetCossApiActivity activity) {
        activity.checkPrivacy();
    }

    /**
     * Static entry that lets the privacy dialog's listener run the dispatch on the given Activity.
     */
    public static void dispatchStep(SignetCossApiActivity activity, int requestCode) {
        activity.dispatchStepOn(requestCode);
    }

    /**
     * Maps each request code to its flow; any code without a case does nothing. Codes 2, 3, 6 and
     * 19 hide loading because a page or the camera takes over the screen.
     */
    private void dispatchStepOn(int step) {
        switch (step) {
            case 1: {
                // Code 1 starts the certificate task at once, whereas code 2 first collects the
                // name and ID number on the info page.
                certTask = new CertApplyTask(this, authCode, pin);
                certTask.start();
                break;
            }
            case 2: {
                hideLoading();
                showCheckInfoPage();
                break;
            }
            case 3:
            case 6:
            case 19: {
                hideLoading();
                // Codes 3, 6 and 19 share the scanner; callQrApi's handler decides, by
                // requestCode, which task the scanned text feeds.
                callQrApi();
                break;
            }
            case 4:
            case 5: {
                new QrSignTask(this, msspId, signJobId, pin).start();
                break;
            }
            case 7: {
                // Only this QrSignTask is kept, because callSealApi sends the seal result to
                // qrTask when requestCode is 7.
                qrTask = new QrSignTask(this, msspId, signJobId, pin);
                qrTask.start();
                break;
            }
            case 8:
            case 9: {
                new SignPinFlow(this, msspId, pin).start();
                break;
            }
            case 10: {
                new FingerEncryptTask(this, msspId, pin).start();
                break;
            }
            case 11: {
                new UserStateTask(this, msspId).start();
                break;
            }
            case 13: {
                // Kept in sealTask so that callSealApi can hand the seal result to it for code 13.
                sealTask = new QrScanTask(this, msspId);
                sealTask.start();
                break;
            }
            case 14: {
                new SignImageTask(this, msspId).start();
                break;
            }
            case 15: {
                new SignListTask(this, msspId).start();
                break;
            }
            case 16: {
                new BatchSignFlow(this, msspId, pin).start();
                break;
            }
            case 17: {
                new PinSetTask(this, msspId).start();
                break;
            }
            case 18: {
                new CertRequestFlow(this, msspId, pin).start();
                break;
            }


        }

    }

    /**
     * The certificate state is written both as the error code and as certState.
     */
    public void finishWithCertState(String certState, String errMsg) {
        hideLoading();
        CossResultBase resultBase = new CossResultBase();
        resultBase.setErrCode(certState);
        resultBase.setErrMsg(errMsg);
        resultBase.setCertState(certState);
        // finish() is called before the callback in every finishWith method, so the result is
        // delivered after the Activity has begun closing.
        finish();
        CossApiCore.resultCallBack.onResult(resultBase);
    }

    public void finishWithResult(CossResultBase resultBase) {
        hideLoading();
        finish();
        CossApiCore.resultCallBack.onResult(resultBase);
    }

    /**
     * Passes an arbitrary object straight to the callback, without wrapping it in CossResultBase.
     */
    public void finishWithObject(Object result) {
        hideLoading();
        finish();
        CossApiCore.resultCallBack.onResult(result);
    }

    public void finishWithError(String errCode, String errMsg) {
        hideLoading();
        CossResultBase resultBase = new CossResultBase();
        resultBase.setErrCode(errCode);
        resultBase.setErrMsg(errMsg);
        finish();
        CossApiCore.resultCallBack.onResult(resultBase);
    }

    /**
     * Returns the task it stores, so a caller can store and use it in one expression.
     */
    public static CertApplyTask setCertTask(SignetCossApiActivity activity, CertApplyTask task) {
        activity.certTask = task;
        return task;

    }

    public static CertApplyTask getCertTask(SignetCossApiActivity activity) {
        return activity.certTask;
    }

    public static QrScanTask getSealTask(SignetCossApiActivity activity) {
        return activity.sealTask;
    }

    public static String getPin(SignetCossApiActivity activity) {
        return activity.pin;
    }

    public static String getAuthCode(SignetCossApiActivity activity) {
        return activity.authCode;
    }

    public static String getMsspId(SignetCossApiActivity activity) {
        return activity.msspId;
    }

    public static QrSignTask getQrTask(SignetCossApiActivity activity) {
        return activity.qrTask;
    }


    //  调用印章API
    public void callSealApi(String authCode) {
        // Reflection creates the API object with its no-argument constructor. getDeclaredMethod
        // with setAccessible also reaches a non-public useSealFuncInvoke.
        try {
            Context context = SignetCossApiActivity.this;
            Object obj = SignetSealApi.class.newInstance();
            Method method = SignetSealApi.class.getDeclaredMethod("useSealFuncInvoke", Context.class, String.class, Handler.class);
            method.setAccessible(true);
            method.invoke(obj, context, authCode, new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // msg.obj is turned into text first, so a null obj becomes the string "null".
                    String result = String.valueOf(msg.obj);
                    if (msg.what == 1) {
                        // A successful seal is routed only for codes 7 and 13; for other codes
                        // success has no effect.
                        int reqcode = requestCode;
                        if (reqcode == 7) {
                            getQrTask(SignetCossApiActivity.this).onSealResult(result);
                        } else if (reqcode == 13) {
                            getSealTask(SignetCossApiActivity.this).onSealResult(result);
                        }
                    } else {
                        // what == -2 means the user cancelled; any other failure value is reported
                        // with the handler's text as the message.
                        if (msg.what == -2) {
                            finishWithError("0x11000001", "用户取消操作");
                        } else {
                            finishWithError("0x12200000", result);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the inner message is reported when there is one.
            finishWithError("0x12200000", (e.getCause() != null ? e.getCause() : e).getMessage());
        }
    }

    /*二维码扫码*/
    private void callQrApi() {
        try {
            Context context = SignetCossApiActivity.this;
            Object obj = SignetQrApi.class.newInstance();
            // The scanner reports through the Handler: what == 1 carries the scanned text, and
            // what == -1 carries an error code in obj.
            Method method = SignetQrApi.class.getDeclaredMethod("useQrFuncInvoke", Context.class, Handler.class);
            method.setAccessible(true);
            method.invoke(obj, context, new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    String result;
                    if (msg.what == 1) {
                        result = String.valueOf(msg.obj);
                        int reqcode = requestCode;
                        // For code 3, the scanned text becomes the authCode of a new
                        // CertApplyTask. For codes 6 and 19, it fills the signJobId slot of
                        // QrSignTask, in the same argument order as case 4.
                        if (reqcode == 3) {
                            setCertTask(SignetCossApiActivity.this, new CertApplyTask(SignetCossApiActivity.this, result, getPin(SignetCossApiActivity.this)));
                            getCertTask(SignetCossApiActivity.this).start();
                        } else if (reqcode == 6 || reqcode == 19) {
                            new QrSignTask(SignetCossApiActivity.this, getMsspId(SignetCossApiActivity.this), result,
                                    getPin(SignetCossApiActivity.this)).start();
                        }
                    } else {
                        // Only what == -1 ends the request; any other non-success value is
                        // ignored.
                        if (msg.what == -1) {
                            String code = String.valueOf(msg.obj);
                            // The error code from obj is returned unchanged. Any code other than
                            // the cancel code gets the camera-permission message.
                            String errMsg = code.equalsIgnoreCase("0x11000001") ? "用户取消操作" : "摄像头权限未开启";
                            finishWithError(code, errMsg);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // As in callSealApi, the cause's message is preferred when reflection wraps the
            // failure.
            finishWithError("0x12200000", (e.getCause() != null ? e.getCause() : e).getMessage());
        }
    }


    @Override
    public void onDestroy() {
        // Dismissing first keeps the dialog from outliving the Activity's window.
        hideLoading();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back ends the request with the cancel code, so the callback still receives a result
        // instead of the Activity simply closing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
            finishWithError("0x11000001", "用户取消操作");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This parameter shadows the field; here requestCode is the permission request code, not
        // the SDK request code.
        switch (requestCode) {
            case 0x1111: {
                // The index walks grantResults in step with permissions. For example, [CAMERA,
                // READ_PHONE_STATE] with the camera denied reports 0x14200008 and stops at the
                // first denial.
                int localIndex = 0;
                for (String permission : permissions) {
                    if (grantResults[localIndex] != PackageManager.PERMISSION_GRANTED) {
                        if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                            finishWithError("0x14200009", "设备信息权限未开启");
                        }
                        if (Manifest.permission.CAMERA.equals(permission)) {
                            finishWithError("0x14200008", "摄像头权限未开启");
                        }
                        return;
                    }
                    localIndex++;
                }
                // Reached only when no permission was denied, including when the arrays are empty.
                checkNetworkThenStart();
            }
        }
    }





    /**
     * Builds the permission list from requestCode: 1 and 2 need phone state, 3 needs the camera
     * and phone state, 6 and 19 need the camera, and every other code needs none.
     */
    private List<String> requiredPermissions() {

        List<String> permissions = new ArrayList<>();
        boolean phoneState = ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED;
        boolean camera = ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;

        switch (requestCode) {
            case 1:
            case 2:
                if (phoneState) {
                    permissions.add(Manifest.permission.READ_PHONE_STATE);
                }
                break;
            case 3:
                // For code 3 the camera is added first, so a camera denial is the one checked
                // first in onRequestPermissionsResult.
                if (camera) {
                    permissions.add(Manifest.permission.CAMERA);
                }
                if (phoneState) {
                    permissions.add(Manifest.permission.READ_PHONE_STATE);
                }
                break;
            case 6:
            case 19:
                if (camera) {
                    permissions.add(Manifest.permission.CAMERA);
                }
                break;
        }
        return permissions;
    }
}
