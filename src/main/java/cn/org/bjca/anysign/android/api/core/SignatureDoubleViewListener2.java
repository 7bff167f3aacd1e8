/*
 * Handles confirm and cancel from the two-view signing UI for a seal signing, sharing its state
 * with SignatureActivity through static accessors. Confirm joins the drawn parts into one bitmap
 * sized from the seal sign object and turns the final points into a track string. It then records
 * the image and track hashes as evidence and fills the Script record and its device fields. Next
 * it creates a new result, fills it with identity details for the current index, clears the
 * signature and input API, destroys the activity and notifies the listener. Nothing here catches
 * exceptions, so any failure leaves the caller's handling to deal with it.
 */
package cn.org.bjca.anysign.android.api.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Base64;

import cn.org.bjca.anysign.android.api.core.core.bean.seal.SealCertOID;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.Device;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.Script;
import cn.org.bjca.anysign.android.api.core.domain.DataType;
import cn.org.bjca.anysign.android.api.core.domain.SealSignResult;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;
import cn.org.bjca.anysign.android.api.core.utils.ActivityScreenUtils;
import cn.org.bjca.anysign.android.api.core.utils.DataEncoder;
import cn.org.bjca.anysign.android.api.core.utils.hash.DigestUtil;
import cn.org.bjca.anysign.android.api.core.utils.identity.IdentityInfo;
import cn.org.bjca.anysign.core.BJCAAnySignAbsSingleInputApi;
import cn.org.bjca.anysign.core.UI.Interface.BJCAAnySignDoubleViewListener;
import cn.org.bjca.anysign.core.domain.ScaleBitmapAndPoints;
import cn.org.bjca.anysign.core.utils.BJCAAnysignUtils;

import java.util.ArrayList;
import java.util.List;

import static cn.org.bjca.anysign.android.api.core.SignatureActivity.getIndex;
import static cn.org.bjca.anysign.android.api.core.SignatureActivity.getSealMemcache;
import static cn.org.bjca.anysign.android.api.core.SignatureActivity.getSealSignObj;
import static cn.org.bjca.anysign.android.api.core.SignatureActivity.getSealSignResult;
import static cn.org.bjca.anysign.android.api.core.SignatureActivity.getSealSignResultListener;
import static cn.org.bjca.anysign.android.api.core.SignatureActivity.setSealSignResult;
import static cn.org.bjca.anysign.android.api.core.SignatureActivity.setSingleInputApi;

class SignatureDoubleViewListener2 implements BJCAAnySignDoubleViewListener {

    final SignatureActivity activity;

    public SignatureDoubleViewListener2(SignatureActivity acti) {
        this.activity = acti;
    }

    /**
     * Deleting a drawn part needs no state change here.
     */
    @Override
    public void onDelete() {
    }

    @Override
    public void onConfirm(ArrayList<ScaleBitmapAndPoints> dataRef) {
        // A new utility is made per confirm, and getFinalPoints is read from this same instance
        // after finalBitmap has run on dataRef.
        BJCAAnysignUtils bjcaAnysignUtils=new BJCAAnysignUtils(activity);
        // The target width and height are truncated by the int cast; a single_width of 300.8 gives
        // 300.
        Bitmap signature = bjcaAnysignUtils.finalBitmap(dataRef,
                (int) (getSealSignObj(activity).single_width),
                (int) (getSealSignObj(activity).single_height),
                getSealSignObj(activity).lineMax,
                getSealSignObj(activity).penColor);

        String trackInfo = bjcaAnysignUtils.changeCCryptoPoints(bjcaAnysignUtils.getFinalPoints());

        // The sign object stores a mutable ARGB_8888 copy while the original bitmap goes into the
        // result, so clearing the stored copy later leaves the delivered bitmap intact.
        getSealSignObj(activity).signature = signature.copy(Bitmap.Config.ARGB_8888, true);
        getSealSignObj(activity).encodeSignature();

        String sign_hash = DigestUtil.digest(getSealSignObj(activity).getSignatureBytes());

        getSealSignObj(activity).addEvidence(getSealSignObj(activity), 1, sign_hash, DataType.IMAGE_PNG, "hash/script");


        // A Script is created only when absent, so any existing fields that are not overwritten
        // below keep their values.
        if (getSealSignObj(activity).Script == null)
            getSealSignObj(activity).Script = new Script();


        // The alpha byte is masked off, so opaque black is written as "0".
        getSealSignObj(activity).Script.Color = Integer.toString(0xFFFFFF & getSealSignObj(activity).penColor);


        String base64stackpointings = DataEncoder.encode(trackInfo);

        getSealSignObj(activity).Script.Data = base64stackpointings;
        // Count is the number of newline-separated lines, e.g. "a\nb\nc" gives 3; trailing empty
        // lines are not counted.
        getSealSignObj(activity).Script.Count = String.valueOf(trackInfo.split("\n").length);

        // Data is decoded back from Base64 without line wraps, so the hash covers the encoded
        // track bytes, and it is filed at index 0 under SCRIPTHASH.
        String scriptHash=DigestUtil.digestScript(Base64.decode(getSealSignObj(activity).Script.Data, Base64.NO_WRAP));
        getSealSignObj(activity).Points.CertOID.addEvidence(0,scriptHash,DataType.IMAGE_PNG,"hash/scriptdata",SealCertOID.SCRIPTHASH);

        // Each confirm replaces the Device. Only the device ID and the model-based name vary; the
        // other values are constants.
        getSealSignObj(activity).Script.Device = new Device();
        getSealSignObj(activity).Script.Device.Width = 99999;
        getSealSignObj(activity).Script.Device.Height = 99999;
        getSealSignObj(activity).Script.Device.DeviceID = ActivityScreenUtils.getDeviceId((Context) activity);
        getSealSignObj(activity).Script.Device.DeviceName = "ANDROID_PAD_"
                + Build.MODEL;
        getSealSignObj(activity).Script.Device.DriverVer = "Android_miniCoreV2.6.2";
        getSealSignObj(activity).Script.Device.PressMax = "1024";
        getSealSignObj(activity).Script.Device.SampleRate = "1024";
        getSealSignObj(activity).Script.RefHeight = 400;
        getSealSignObj(activity).Script.RefWidth = 200;
        // A fresh result replaces the previous one, so values this code stored on the old result
        // object are not carried over.
        setSealSignResult(activity, new SealSignResult());
        // The cleanup and delivery below happen only when a listener is registered; otherwise the
        // stored signature and the input API stay set.
        if (getSealSignResultListener(activity) != null) {
            String transId="";
            String result="";
            String result_msg="";
            List<IdentityInfo> tmp_datas = getSealMemcache().getIdenfityObjs();
            // With no matching identity entry, the three values stay empty; with several matches,
            // the last one wins.
            for(IdentityInfo ms:tmp_datas){
                if(ms.index==getIndex(activity)){
                    transId=ms.transId;
                    result=ms.result;
                    result_msg=ms.resultMsg;

                }
            }

            getSealSignResult(activity).signIndex = getIndex(activity);
            getSealSignResult(activity).signType = SignatureType.SIGN_TYPE_SIGN;
            getSealSignResult(activity).resultCode = 0;
            getSealSignResult(activity).signature = signature;
            getSealSignResult(activity).transId=transId;
            getSealSignResult(activity).bjcaIdentityResult=result;
            getSealSignResult(activity).bjcaIdentityResultMsg=result_msg;

            // State is cleared and the activity destroyed before the listener sees the result.
            getSealSignObj(activity).signature=null;
            setSingleInputApi(activity, (BJCAAnySignAbsSingleInputApi) null);
            activity.destroy();
            getSealSignResultListener(activity).onSignResult(getSealSignResult(activity));
        }

    }

    @Override
    public void onCancel() {
        // The input API is cleared first, then the cancel is forwarded with the index unchanged.
        setSingleInputApi(activity, (BJCAAnySignAbsSingleInputApi) null);
        if (getSealSignResultListener(activity) != null) {
            getSealSignResultListener(activity).onCancel(getIndex(activity), SignatureType.SIGN_TYPE_SIGN);

        }
    }
}
