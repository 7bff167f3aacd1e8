/*
 * Shows a handwriting signature screen for one signing slot, chosen by the "index" and "type"
 * extras of the launch intent. onCreate first loads the shared signature and seal caches, the
 * config manager and the result listeners. It then runs ShowView for "sps" or ShowSDSView for
 * "sds". Each of these builds either a full-screen landscape double-signature layout or a
 * single-input signature dialog, and that view becomes the content. The static methods that take
 * an instance let the listener objects built with this activity read and replace its private
 * state. destroy clears that state, including the static cache references shared by all instances.
 */
package cn.org.bjca.anysign.android.api.core;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.org.bjca.anysign.android.api.Interface.OnSealSignResultListener;
import cn.org.bjca.anysign.android.api.Interface.OnSignatureResultListener;
import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.core.domain.BJCAAnySignAVType;
import cn.org.bjca.anysign.android.api.core.domain.SealSignResult;
import cn.org.bjca.anysign.android.api.core.domain.SignResult;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;
import cn.org.bjca.anysign.android.api.core.utils.ActivityScreenUtils;
import cn.org.bjca.anysign.android.api.core.utils.identity.IdentityInfo;
import cn.org.bjca.anysign.android.api.exceptions.AnySignLogger;
import cn.org.bjca.anysign.component.signatureview.consts.AnySignImgType;
import cn.org.bjca.anysign.core.BJCAAnySignAbsSingleInputApi;
import cn.org.bjca.anysign.core.BJCAAnySignSignatureObj;
import cn.org.bjca.anysign.core.UI.BJCAAnySignCmd526TouchViewForApi;
import cn.org.bjca.anysign.core.UI.BJCADoubleSignatureView;
import cn.org.bjca.anysign.core.UI.Interface.BJCAAnySignISingleInputApi;
import cn.org.bjca.anysign.core.domain.BJCASignatureBoardType;

public class SignatureActivity extends Activity {

    /**
     * Static, so they are shared by every instance: each onCreate replaces them, and destroy sets
     * them to null for all instances.
     */
    private static AnySignMemcache signMemcache;
    private static AnySignSealMemcache sealMemcache;

    private View signatureView;
    private BJCAAnySignAbsSingleInputApi singleInputApi;
    /**
     * Stays -1 until onCreate reads the intent extra, and destroy sets it back to -1; it is
     * matched against SealSignObj.signIndex or Signature.Cid.
     */
    private int index = -1;
    private SignatureObj signatureObj;
    private SealSignObj sealSignObj;
    private OnSignatureResultListener signatureResultListener;
    private OnSealSignResultListener sealSignResultListener;
    private SignResult resultObj;
    private SealSignResult sealSignResult;
    private BJCAAnySignSignatureObj bjcaSignatureObj;
    private ConfigManager configManager;

    /**
     * 用于提供所有的签名信息，以及回调接口
     */
    public static AnySignMemcache getSignMemcache() {
        return signMemcache;
    }

    /**
     * Like the other static methods below that take an instance, this returns the private field of
     * that instance directly, so helper classes given this activity can reach its state.
     */
    public static SealSignObj getSealSignObj(SignatureActivity instance) {
        return instance.sealSignObj;
    }

    public static ConfigManager getConfigManager(SignatureActivity instance) {
        return instance.configManager;
    }

    public static AnySignSealMemcache getSealMemcache() {
        return sealMemcache;
    }

    /**
     * Stores the result on the instance and returns the value just stored.
     */
    public static SealSignResult setSealSignResult(SignatureActivity instance, SealSignResult sealSignResult) {
        instance.sealSignResult = sealSignResult;
        return instance.sealSignResult;
    }

    public static BJCAAnySignAbsSingleInputApi setSingleInputApi(SignatureActivity instance, BJCAAnySignAbsSingleInputApi singleInputApi) {
        instance.singleInputApi = singleInputApi;
        return instance.singleInputApi;
    }

    public static int getIndex(SignatureActivity instance) {
        return instance.index;
    }

    public static OnSignatureResultListener getSignatureResultListener(SignatureActivity instance) {
        return instance.signatureResultListener;
    }

    public static SignResult getSignResult(SignatureActivity instance) {
        return instance.resultObj;
    }

    public static BJCAAnySignAbsSingleInputApi getSingleInputApi(SignatureActivity instance) {
        return instance.singleInputApi;
    }

    public static SignatureObj getSignatureObj(SignatureActivity instance) {
        return instance.signatureObj;
    }

    public static BJCAAnySignSignatureObj getBjcaSignatureObj(SignatureActivity instance) {
        return instance.bjcaSignatureObj;
    }

    public static OnSealSignResultListener getSealSignResultListener(SignatureActivity instance) {
        return instance.sealSignResultListener;
    }

    public static SealSignResult getSealSignResult(SignatureActivity instance) {
        return instance.sealSignResult;
    }

    /**
     * The first seal object whose signIndex equals index is used; with no match, sealSignObj keeps
     * its earlier value. Every return in this method is 0.
     */
    public int ShowSDSView() {

        for (SealSignObj sealSignObj : sealMemcache.getSealSignObjs()) {
            if (sealSignObj.signIndex == index) {
                this.sealSignObj = sealSignObj;
                break;
            }
        }

        // Double-board path: it forces full screen and landscape, centres the double view in a
        // gray LinearLayout and returns before any SealSignResult is created, leaving the result
        // to SignatureDoubleViewListener2.
        if (sealSignObj.signatureBoardType == BJCASignatureBoardType.BJCAAnySignDoubleViewType) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ActivityScreenUtils.adjustScreen(this);

            signatureView = new LinearLayout(this);
            signatureView.setBackgroundColor(Color.GRAY);
            ((LinearLayout) signatureView).setGravity(Gravity.CENTER);

            // Only an empty title is replaced by this default; a title that is already set is
            // kept.
            String title = "姓名签署";
            if (null != sealSignObj) {
                if (sealSignObj.title.equals("")) {
                    sealSignObj.title = title;
                }
            }

            final BJCADoubleSignatureView doubleSignatureView = new BJCADoubleSignatureView(SignatureActivity.this,
                    sealSignObj.doubleViewScale,
                    sealSignObj.title);

            doubleSignatureView.setActivity(this);
            doubleSignatureView.setBackgroundColor(Color.WHITE);
            doubleSignatureView.setAnySignImgType(AnySignImgType.SIGN_LR_CUTOUT_IMG);
            doubleSignatureView.setPenColor(sealSignObj.penColor);
            doubleSignatureView.setPenSize(sealSignObj.penSize);
            ((LinearLayout) signatureView).addView(doubleSignatureView.getDoubleSignLinearLayout());
            doubleSignatureView.setDoubleListener(new SignatureDoubleViewListener2(SignatureActivity.this));
            return 0;
        }

        // A caller-supplied input API is reused instead of building a new one: it is attached to
        // this activity, its doodle view is refreshed and cleared of earlier strokes, and custom
        // mode is flagged through a static setter.
        BJCAAnySignAbsSingleInputApi customApi = sealSignObj.customSignature;
        if (customApi != null) {
            singleInputApi = customApi;
            BJCAAnySignAbsSingleInputApi.setMyActivity(this);
            BJCAAnySignCmd526TouchViewForApi doodleView = (BJCAAnySignCmd526TouchViewForApi) singleInputApi.getDoodleView();
            doodleView.refreshView(this);
            doodleView.setIsCustomSignatrue(true);
            doodleView.clearDrawing();
            BJCAAnySignAbsSingleInputApi.setHasCustomSignature(true);
        } else {
            // Otherwise the seal settings are copied field by field into a new core signature
            // object, which is also kept in bjcaSignatureObj.
            BJCAAnySignSignatureObj signatureObj2 = new BJCAAnySignSignatureObj();
            bjcaSignatureObj = signatureObj2;
            signatureObj2.signName = sealSignObj.Signer.UName;
            signatureObj2.penColor = sealSignObj.penColor;
            signatureObj2.penSize = sealSignObj.penSize;
            signatureObj2.distinguishErrorText = sealSignObj.distinguishErrorText;
            signatureObj2.isdistinguish = sealSignObj.isdistinguish;
            signatureObj2.ocrErrorTime = sealSignObj.ocrErrorTime;
            signatureObj2.single_width = sealSignObj.single_width;
            signatureObj2.single_height = sealSignObj.single_height;
            signatureObj2.isNoBrushes = sealSignObj.isNoBrushes;
            // The title is copied only when it is neither empty nor null, so in those cases the
            // core object keeps its own default title.
            if (!"".equals(sealSignObj.title)) {
                String title2 = sealSignObj.title;
                if (title2 != null) {
                    signatureObj2.title = title2;
                }
            }
            // Both span offsets are copied only when the end offset is positive: from 0 to 4
            // copies both, and an end of 0 copies neither.
            if (sealSignObj.titleSpanToOffset > 0) {
                BJCAAnySignSignatureObj bJCAAnySignSignatureObj = bjcaSignatureObj;
                bJCAAnySignSignatureObj.titleSpanFromOffset = sealSignObj.titleSpanFromOffset;
                bJCAAnySignSignatureObj.titleSpanToOffset = sealSignObj.titleSpanToOffset;
            }
            bjcaSignatureObj.openCamera = sealSignObj.openCamera;
            bjcaSignatureObj.openFaceDetection = sealSignObj.openFaceDetection;
            bjcaSignatureObj.checkfaceMarkedwords = sealSignObj.checkfaceMarkedwords;
            bjcaSignatureObj.signatureBoardType = sealSignObj.signatureBoardType;
            // Maps the API-layer enum to the core enum: PHOTO stays PHOTO, and any other value,
            // null included, becomes VIDEO.
            bjcaSignatureObj.bjcaAnySignAVType = sealSignObj.bjcaAnySignAVType == BJCAAnySignAVType.BJCAAnySign_AVType_PHOTO ? cn.org.bjca.anysign.core.domain.BJCAAnySignAVType.BJCAAnySign_AVType_PHOTO : cn.org.bjca.anysign.core.domain.BJCAAnySignAVType.BJCAAnySign_AVType_VIDEO;
            bjcaSignatureObj.cameraPreviewWidth = sealSignObj.cameraPreviewWidth;
            bjcaSignatureObj.cameraPreview_X = sealSignObj.cameraPreview_X;
            bjcaSignatureObj.cameraPreview_Y = sealSignObj.cameraPreview_Y;
            bjcaSignatureObj.VideoMsg = sealSignObj.VideoMsg;
            bjcaSignatureObj.VideoTime = sealSignObj.VideoTime;
            bjcaSignatureObj.isAddEvidence = sealSignObj.isAddEvidence;

            singleInputApi = new BJCAAnySignAbsSingleInputApi(this, bjcaSignatureObj);
        }

        BJCAAnySignISingleInputApi api = singleInputApi;

        // Created before the dialog is shown so that the OutOfMemoryError handler below has an
        // object to fill.
        sealSignResult = new SealSignResult();

        // Any Throwable is caught and logged. Only an OutOfMemoryError with a listener present is
        // reported. After any other failure, signatureView keeps its earlier value, which is null
        // on a fresh instance.
        try {

            api.showSignatureDialog();
            signatureView = api.getMySingleView();

        } catch (Throwable tr) {

            String tMsg = tr.getMessage();
            if (tMsg != null) {
                AnySignLogger.w_full(tMsg);
            }

            if (tr instanceof OutOfMemoryError) {
                if (null != sealSignResultListener) {
                    String transID = "";
                    String bjcaResult = "";
                    String bjcaResultMsg = "";
                    // The loop does not break, so when several identity records match the index,
                    // the last one supplies the values.
                    for (IdentityInfo identityInfo : sealMemcache.getIdenfityObjs()) {
                        if (identityInfo.signIndex == index) {
                            transID = identityInfo.transId;
                            bjcaResult = identityInfo.identityResult;
                            bjcaResultMsg = identityInfo.identityResultMsg;
                        }
                    }
                    sealSignResult.signIndex = index;
                    sealSignResult.signType = SignatureType.SIGN_TYPE_SIGN;
                    sealSignResult.resultCode = 31010404;
                    sealSignResult.transId = transID;
                    sealSignResult.bjcaIdentityResult = bjcaResult;
                    sealSignResult.bjcaIdentityResultMsg = bjcaResultMsg;
                    // State is cleared before the callback runs. destroy leaves
                    // sealSignResultListener untouched, so it can still be called.
                    destroy();
                    sealSignResultListener.onSignResult(sealSignResult);
                }

            }
        }

        // The confirm listener is attached even after a caught failure.
        api.setOnConfirmListener(new ScriptSignConfirmListener(SignatureActivity.this));

        return 0;
    }


    /**
     * The "sps" counterpart of ShowSDSView: it finds the first Signature whose Cid equals index,
     * casts it to SignatureObj and follows the same double-board, custom-API and default paths.
     */
    public int ShowView() {

        for (Signature Signature : signMemcache.getSignatureObjs()) {
            if (Signature.Cid == index) {
                this.signatureObj = (SignatureObj) Signature;
                break;
            }
        }

        SignatureObj signatureInfoTemp = this.signatureObj;
        if (signatureInfoTemp.signatureBoardType == BJCASignatureBoardType.BJCAAnySignDoubleViewType) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ActivityScreenUtils.adjustScreen(this);

            signatureView = new LinearLayout(this);
            signatureView.setBackgroundColor(Color.GRAY);
            ((LinearLayout) signatureView).setGravity(Gravity.CENTER);

            String title = "姓名签署";
            if (null != signatureObj) {
                if (signatureObj.title.equals("")) {
                    signatureObj.title = title;
                }
            }
            final BJCADoubleSignatureView doubleSignatureView = new BJCADoubleSignatureView(SignatureActivity.this,
                    signatureObj.doubleViewScale,
                    signatureObj.title);

            doubleSignatureView.setActivity(this);
            doubleSignatureView.setBackgroundColor(Color.WHITE);
            doubleSignatureView.setAnySignImgType(AnySignImgType.SIGN_LR_CUTOUT_IMG);
            doubleSignatureView.setPenColor(signatureObj.penColor);
            doubleSignatureView.setPenSize(signatureObj.penSize);
            ((LinearLayout) signatureView).addView(doubleSignatureView.getDoubleSignLinearLayout());
            // Unlike the seal path, the double-board branch here creates the result object before
            // handing control to SignatureDoubleViewListener.
            resultObj = new SignResult();

            doubleSignatureView.setDoubleListener(new SignatureDoubleViewListener(SignatureActivity.this));
            return 0;
        }

        BJCAAnySignAbsSingleInputApi customApi = this.signatureObj.customSignature;
        if (customApi != null) {
            singleInputApi = customApi;
            BJCAAnySignAbsSingleInputApi.setMyActivity(this);
            BJCAAnySignCmd526TouchViewForApi doodleView = (BJCAAnySignCmd526TouchViewForApi) singleInputApi.getDoodleView();
            doodleView.refreshView(this);
            doodleView.setIsCustomSignatrue(true);
            doodleView.clearDrawing();
            BJCAAnySignAbsSingleInputApi.setHasCustomSignature(true);

        } else {
            bjcaSignatureObj = new BJCAAnySignSignatureObj();
            // Sign name: the agent name when recognition is on and that name is not empty,
            // otherwise the signer's name when a signer exists and the name is not empty; if
            // neither holds, signName keeps the core object's default.
            if (signatureObj.isdistinguish && !signatureObj.agentName.equals("")) {
                /*     开启识别且委托人不为空     */
                bjcaSignatureObj.signName = signatureObj.agentName;
            } else {
                if (signatureObj.Signer != null && !signatureObj.Signer.UName.equals("")) {
                    /*     签章人不为空     */
                    bjcaSignatureObj.signName = signatureObj.Signer.UName;
                }
            }
            bjcaSignatureObj.penColor = signatureObj.penColor;
            if (!"".equals(signatureObj.title)) {
                String title2 = signatureObj.title;
                if (title2 != null) {
                    bjcaSignatureObj.title = title2;
                }
            }
            if (signatureObj.titleSpanToOffset > 0) {
                BJCAAnySignSignatureObj bJCAAnySignSignatureObj = bjcaSignatureObj;
                bJCAAnySignSignatureObj.titleSpanFromOffset = signatureObj.titleSpanFromOffset;
                bJCAAnySignSignatureObj.titleSpanToOffset = signatureObj.titleSpanToOffset;
            }
            bjcaSignatureObj.penSize = signatureObj.penSize;
            bjcaSignatureObj.distinguishErrorText = signatureObj.distinguishErrorText;
            bjcaSignatureObj.isdistinguish = signatureObj.isdistinguish;
            bjcaSignatureObj.ocrErrorTime = signatureObj.ocrErrorTime;
            bjcaSignatureObj.isNoBrushes = signatureObj.isNoBrushes;
            bjcaSignatureObj.single_height = signatureObj.single_height;
            bjcaSignatureObj.single_width = signatureObj.single_width;
            bjcaSignatureObj.openCamera = signatureObj.openCamera;
            bjcaSignatureObj.openFaceDetection = signatureObj.openFaceDetection;
            bjcaSignatureObj.checkfaceMarkedwords = signatureObj.checkfaceMarkedwords;
            bjcaSignatureObj.signatureBoardType = signatureObj.signatureBoardType;
            bjcaSignatureObj.bjcaAnySignAVType = signatureObj.bjcaAnySignAVType == BJCAAnySignAVType.BJCAAnySign_AVType_PHOTO ? cn.org.bjca.anysign.core.domain.BJCAAnySignAVType.BJCAAnySign_AVType_PHOTO : cn.org.bjca.anysign.core.domain.BJCAAnySignAVType.BJCAAnySign_AVType_VIDEO;
            bjcaSignatureObj.cameraPreviewWidth = signatureObj.cameraPreviewWidth;
            bjcaSignatureObj.cameraPreview_X = signatureObj.cameraPreview_X;
            bjcaSignatureObj.cameraPreview_Y = signatureObj.cameraPreview_Y;
            bjcaSignatureObj.VideoMsg = signatureObj.VideoMsg;
            bjcaSignatureObj.VideoTime = signatureObj.VideoTime;
            bjcaSignatureObj.isAddEvidence = signatureObj.isAddEvidence;

            singleInputApi = new BJCAAnySignAbsSingleInputApi(this, bjcaSignatureObj);
        }

        BJCAAnySignISingleInputApi api = singleInputApi;

        resultObj = new SignResult();

        try {

            api.showSignatureDialog();
            signatureView = api.getMySingleView();

        } catch (Throwable tr) {

            String tMsg = tr.getMessage();
            if (tMsg != null) {
                AnySignLogger.w_full(tMsg);
            }

            // A missing class shows a short centred toast. The OutOfMemoryError check below is
            // separate, so each error type is handled on its own.
            if (tr instanceof NoClassDefFoundError) {
                Toast toast = Toast.makeText(this, "没有检测到拍照签名所用的插件包", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
            if (tr instanceof OutOfMemoryError) {
                if (null != signatureResultListener) {
                    String transID = "";
                    String bjcaResult = "";
                    String bjcaResultMsg = "";
                    for (IdentityInfo identityInfo : signMemcache.getIdenfityObjs()) {
                        // Identity records and the reported signIndex both use index minus 200:
                        // for example, index 205 matches records with signIndex 5 and reports 5,
                        // with result code 31000404.
                        if (identityInfo.signIndex == (index - 200)) {
                            transID = identityInfo.transId;
                            bjcaResult = identityInfo.identityResult;
                            bjcaResultMsg = identityInfo.identityResultMsg;
                        }
                    }
                    resultObj.signIndex = index - 200;
                    resultObj.signType = SignatureType.SIGN_TYPE_SIGN;
                    resultObj.resultCode = 31000404;
                    resultObj.transId = transID;
                    resultObj.bjcaIdentityResult = bjcaResult;
                    resultObj.bjcaIdentityResultMsg = bjcaResultMsg;
                    destroy();
                    signatureResultListener.onSignResult(resultObj);
                }

            }
        }

        api.setOnConfirmListener(new SignatureOnConfirmListener(SignatureActivity.this));

        return 0;
    }

    /**
     * Resets the view, both static caches (for every instance), the matched objects, index and
     * config. The listeners, singleInputApi, bjcaSignatureObj and the result objects are kept.
     */
    public void destroy() {
        signatureView = null;
        signMemcache = null;
        sealMemcache = null;
        signatureObj = null;
        sealSignObj = null;
        index = -1;
        configManager = null;
    }

    /**
     * Registers this activity with the static input API again whenever a view exists; it returns
     * null if no view was built.
     */
    public View getSignatureView() {
        if (signatureView != null) {
            BJCAAnySignAbsSingleInputApi.setMyActivity(this);
        }
        return signatureView;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 声明初始化数据源对象
        try {
            signMemcache = AnySignMemcache.getInstance();
            sealMemcache = AnySignSealMemcache.getInstance();
            configManager = ConfigManager.getInstance(this);
            // The config buffer is cleared each time the screen is created.
            configManager.clearBuffer();
            if (signMemcache != null) {
                signatureResultListener = signMemcache.getOnSignatureResultListener();
            }
            if (sealMemcache != null) {
                sealSignResultListener = sealMemcache.getOnSignatureResultListener();
            }
        } catch (Exception ex) {
            // Failures while loading are only logged, so fields not yet assigned stay null.
            if (ex.getMessage() != null) {
                AnySignLogger.w_full(ex.getMessage());
            }
        }
        int result = 0;
        index = getIntent().getExtras().getInt("index");
        String signType = getIntent().getExtras().getString("type");

        // A type other than "sps" or "sds" runs neither builder, so result stays 0 and the current
        // view is set as content.
        if ("sps".equals(signType)) {
            result = ShowView();
        } else if ("sds".equals(signType)) {
            result = ShowSDSView();
        }

        // A non-zero result is only logged and no content view is set.
        if (result != 0) {
            Log.e("info", result + "");
        } else {
            setContentView(getSignatureView());
        }
        // Registered again after the content is set, whichever branch ran.
        BJCAAnySignAbsSingleInputApi.setMyActivity(this);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so the signing screen cannot be left with it; every other key
        // is reported as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog is dismissed only on the "sps" path with a non-custom API and the camera
        // enabled. signatureObj stays null on the "sds" path, so seal screens are skipped here.
        if (singleInputApi != null) {
            if (signatureObj != null && signatureObj.customSignature == null) {
                if (signatureObj.openCamera) {
                    singleInputApi.dissDialog();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause: the dialog is shown again under the same three conditions.
        if (singleInputApi != null) {
            if (this.signatureObj != null && this.signatureObj.customSignature == null) {
                if (this.signatureObj.openCamera) {
                    singleInputApi.showDialog();
                }

            }
        }
    }

}
