/*
 * Entry activity for getting a seal image. It reads BUNDLE_REQ_CODE from its extras. Code 1 starts
 * CaptureSignActivity after the camera permission check; code 2 opens the bundled sign-setting
 * page in a WebView and feeds it an existing image. The page calls back through transmit() on the
 * "signet" JavaScript interface. Every outcome (image, cancel, denied camera, exception) becomes a
 * SealResult that is passed to the static resultCallback, followed by finish(). The activity's own
 * result codes are 17 for the capture request and 256 for the permission request.
 */
package cn.org.bjca.signet.component.seal.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.org.bjca.signet.component.seal.bean.SealResult;
import cn.org.bjca.signet.component.seal.bridge.SignetSealBridge;
import cn.org.bjca.signet.component.seal.view.SealLayout;
import cn.org.bjca.signet.component.seal.callback.SignetSealCallback;
import cn.org.bjca.signet.component.seal.consts.SetSignImgConst;
import cn.org.bjca.signet.component.seal.utils.SealUtils;

public class SignetSealApiActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback, SignetSealBridge, SetSignImgConst {
    /**
     * This must be set before the activity starts, because every finishing path calls it without a
     * null check.
     */
    public static SignetSealCallback resultCallback;
    private WebView webView;
    private Bundle extras;
    private int requestState;
    private String imageData;
    private String distinguishContent;
    private ViewGroup contentView;
    private int reqCode;

    public SignetSealApiActivity() {
    }

    /**
     * A static accessor so that LoadSignPageRunnable and the page-load listener can reach the
     * private WebView.
     */
    public static WebView getWebView(SignetSealApiActivity activity) {
        return activity.webView;
    }

    private void startCaptureActivity() {
        Intent intent = new Intent();
        intent.setClass(this, CaptureSignActivity.class);
        // Request code 17 is the one onActivityResult matches against CaptureSignActivity's result
        // codes.
        startActivityForResult(intent, 17);
    }

    private void startCaptureWithPermission() {
        // A value of 0 is PackageManager.PERMISSION_GRANTED. Without the permission, the request
        // result arrives in onRequestPermissionsResult under code 256.
        if (ContextCompat.checkSelfPermission(SignetSealApiActivity.this, "android.permission.CAMERA") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 256);
        } else {
            this.startCaptureActivity();
        }
    }

    private void finishWithSignImage(String signImage) {
        SealResult result = new SealResult();
        result.setSignImageSrc(signImage);
        result.setErrCode("0x00000000");
        result.setErrMsg("成功");
        resultCallback.onSignetResult(result);
        finish();
    }

    /**
     * Only the direct children of the layout are checked, and the last WebView found wins. If
     * there is none, webView stays null and onCreate fails when it uses it.
     */
    private void findWebView(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return;
        }
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView instanceof WebView) {
                this.webView = ((WebView) childView);
            }
        }
    }

    private void finishWithException(String msg) {
        SealResult result = new SealResult();
        result.setSignImageSrc("");
        result.setErrCode("0x12200000");
        result.setErrMsg("异常 : " + msg);
        resultCallback.onSignetResult(result);
        finish();
    }

    private void finishWithUserCancel() {
        SealResult result = new SealResult();
        result.setSignImageSrc("");
        result.setErrCode("0x11000001");
        result.setErrMsg("用户取消操作");
        resultCallback.onSignetResult(result);
        finish();
    }

    private void finishWithCameraDenied() {
        SealResult result = new SealResult();
        // Unlike the other failure paths, no image source is set here.
        result.setErrCode("0x12200000");
        result.setErrMsg("为正确使用功能,请开启相机权限");
        resultCallback.onSignetResult(result);
        finish();
    }

    private void loadSignSettingPage() {
        this.webView.post(new LoadSignPageRunnable(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Code 256 is also checked in this method. The permission is re-read and either the
        // capture starts or a denial is reported.
        if (requestCode == 256) {
            if (ContextCompat.checkSelfPermission(SignetSealApiActivity.this, "android.permission.CAMERA") == 0) {
                this.startCaptureActivity();
            } else {
                this.finishWithCameraDenied();
            }
        }

        // Result codes set by CaptureSignActivity: 18 image taken, 19 cancelled, 20 camera unavailable
        if (requestCode == 17) {
            switch(resultCode) {
                case 18:
                    // This repeats finishWithSignImage inline, using the text that
                    // ConfirmClickListener stored under this key.
                    String signImage = intent.getStringExtra("BUNDLE_KEY_SIGN_IMAGE");
                    SealResult result = new SealResult();
                    result.setSignImageSrc(signImage);
                    result.setErrCode("0x00000000");
                    result.setErrMsg("成功");
                    resultCallback.onSignetResult(result);
                    finish();
                    break;
                case 19:
                    finishWithUserCancel();
                    return;
                case 20:
                    finishWithCameraDenied();
                    return;
                default:
                    // With no Intent, nothing is reported and the activity stays open.
                    if (intent != null) {
                        String message = intent.getStringExtra("BUNDLE_KEY_EXCEPTION_MSG");
                        SealResult result2 = new SealResult();
                        result2.setSignImageSrc("");
                        result2.setErrCode("0x12200000");
                        result2.setErrMsg("异常 : " + message);
                        resultCallback.onSignetResult(result2);
                        finish();
                    }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.contentView = new SealLayout(this);
        this.setContentView(this.contentView);
        this.findWebView(this.contentView);
        // The layout must already hold a WebView; otherwise webView is null from this line on.
        SealUtils.setupWebView(this.webView);
        this.webView.addJavascriptInterface(this, "signet");
        this.extras = this.getIntent().getExtras();
        // getExtras() must not be null, so the starting Intent has to carry at least
        // BUNDLE_REQ_CODE. Codes other than 1, 2 and 4 do nothing after setup.
        this.reqCode = this.extras.getInt("BUNDLE_REQ_CODE");
        switch(this.reqCode) {
            case 1:
                if (ContextCompat.checkSelfPermission(SignetSealApiActivity.this, "android.permission.CAMERA") == 0) {
                    this.startCaptureActivity();
                } else {
                    ActivityCompat.requestPermissions(SignetSealApiActivity.this, new String[]{"android.permission.CAMERA"}, 256);
                }
                break;
            case 2:
                // The extra must be a byte array; a null value fails in the encoding below.
                byte[] imgBytes = (byte[]) this.extras.get("BUNDLE_IMG_SRC");
                // Flag 2 is Base64.NO_WRAP, which keeps the text on one line so it can sit inside
                // the single-quoted JavaScript string.
                final String imgBase64 = Base64.encodeToString(imgBytes, 2);
                if (imgBase64 != null && !imgBase64.isEmpty()) {
                    // Hands the existing image to the page once it has loaded
                    this.webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            // The image is injected only after the sign-setting page itself has
                            // finished loading, not after other URLs.
                            if (url.equalsIgnoreCase("file:///android_asset/SignImgPages/signSetting.html")) {
                                SignetSealApiActivity.getWebView(SignetSealApiActivity.this).loadUrl("javascript:revertScreenCallBack('" + imgBase64 + "')");
                            }

                        }
                    });
                }

                // The page is loaded whether or not a listener was installed above.
                this.webView.post(new LoadSignPageRunnable(this));
                break;
            case 4:
                // This case only stores the text; no page is loaded and no capture is started.
                this.distinguishContent = this.extras.getString("BUNDLE_DISTINGUISH_CONTENET");
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // The cancel is reported first. super.onKeyDown still runs afterwards and
                    // handles the back key as usual.
                    finishWithUserCancel();
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 256) {
            return;
        }

        // An empty result array, such as one from a request that was interrupted, counts as a
        // denial.
        if (grantResults.length > 0 && grantResults[0] == 0) {
            this.startCaptureActivity();
        } else {
            this.finishWithCameraDenied();
        }

    }

    /**
     * Called from the page's JavaScript. The cmd argument is not read; only callBack chooses the
     * action, compared without regard to case, and unknown values are ignored.
     */
    @Override
    @JavascriptInterface
    public void transmit(String cmd, String callBack, String params) {
        if (callBack.equalsIgnoreCase("updatepersonalseal")) {
            SealResult result = new SealResult();
            // The data-URL prefix is removed so that only the Base64 PNG text is returned.
            result.setSignImageSrc(params.replaceAll("data:image/png;base64,", ""));
            result.setErrCode("0x00000000");
            result.setErrMsg("成功");
            resultCallback.onSignetResult(result);
            finish();
        } else if (callBack.equalsIgnoreCase("showToast")) {
            Toast.makeText(this, params, Toast.LENGTH_LONG).show();
        } else if (callBack.equalsIgnoreCase("userCancel")) {
            this.finishWithUserCancel();
        }

    }
}
