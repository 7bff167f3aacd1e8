/*
 * Handles the single-input signing pad's events for a seal signing, reading and writing all shared
 * state through static accessors on SignatureActivity. The photo and video callbacks store
 * captured evidence on the result and, when isAddEvidence is set, add its hash as evidence. On
 * confirm it renders the signature bitmap, records hashes of the image and the pen track, and
 * fills the Script record with colour, track data and device fields. It then copies identity
 * details for the current index into the result, destroys the activity and notifies the listener.
 * Cancel clears the input API and forwards the event; dismiss only forwards.
 */
package cn.org.bjca.anysign.android.api.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Base64;

import cn.org.bjca.anysign.Interface.BJCAAnySignOnConfirmListener;
import cn.org.bjca.anysign.android.api.core.core.bean.seal.SealCertOID;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.Device;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.Script;
import cn.org.bjca.anysign.android.api.core.domain.AnySignBuild;
import cn.org.bjca.anysign.android.api.core.domain.DataType;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;
import cn.org.bjca.anysign.android.api.core.utils.ActivityScreenUtils;
import cn.org.bjca.anysign.android.api.core.utils.DataEncoder;
import cn.org.bjca.anysign.android.api.core.utils.hash.DigestUtil;
import cn.org.bjca.anysign.android.api.core.utils.identity.IdentityInfo;
import cn.org.bjca.anysign.android.api.exceptions.AnySignLogger;
import cn.org.bjca.anysign.core.BJCAAnySignAbsSingleInputApi;
import cn.org.bjca.anysign.core.SignTrack;

import java.util.List;

import static cn.org.bjca.anysign.android.api.core.SignatureActivity.getBjcaSignatureObj;
import static cn.org.bjca.anysign.android.api.core.SignatureActivity.getConfigManager;
import static cn.org.bjca.anysign.android.api.core.SignatureActivity.getIndex;
import static cn.org.bjca.anysign.android.api.core.SignatureActivity.getSealMemcache;
import static cn.org.bjca.anysign.android.api.core.SignatureActivity.getSealSignObj;
import static cn.org.bjca.anysign.android.api.core.SignatureActivity.getSealSignResult;
import static cn.org.bjca.anysign.android.api.core.SignatureActivity.getSealSignResultListener;
import static cn.org.bjca.anysign.android.api.core.SignatureActivity.getSingleInputApi;
import static cn.org.bjca.anysign.android.api.core.SignatureActivity.setSingleInputApi;

class ScriptSignConfirmListener implements BJCAAnySignOnConfirmListener {

    final SignatureActivity activity;

    public ScriptSignConfirmListener(SignatureActivity acti) {
        this.activity = acti;
    }

    @Override
    public void onCameraConfirm(byte[] eviPic) {
        // The photo bytes are kept on the result whether or not evidence is added below.
        getSealSignResult(activity).eviPic = eviPic;

        // The evidence index comes from getEviIndex, so each photo takes the slot the sign object
        // hands out next.
        if (getSealSignObj(activity).isAddEvidence) {

            String evi_hash = DigestUtil.digest(eviPic);
            int evi_index = getSealSignObj(activity).getEviIndex();
            getSealSignObj(activity).addEvidence(getSealSignObj(activity),
                    evi_index, evi_hash, DataType.IMAGE_PNG, "hash/evidence");

        }
    }

    @Override
    public void onCancel() {
        // The input API is cleared before the listener is told, so a confirm arriving afterwards
        // returns at its first check and does nothing.
        setSingleInputApi(activity, (BJCAAnySignAbsSingleInputApi) null);
        if (getSealSignResultListener(activity) != null) {
            getSealSignResultListener(activity).onCancel(getIndex(activity),
                    SignatureType.SIGN_TYPE_SIGN);

        }

    }

    @Override
    public void onConfirm() {

        SealSignObj tmp_signatureObj = getSealSignObj(activity);


        // Both the input API and the seal sign object must be present; if either is missing, the
        // confirm is ignored and nothing is reported.
        if (getSingleInputApi(activity) == null) {
            return;
        }
        if (tmp_signatureObj == null) {
            return;
        }

        Bitmap captureBitmap;

        // Below a dp-to-pixel ratio of 2.9, the stored signature is scaled by SIG_SCALE_RATIO and
        // a separate full-size bitmap is captured for the result. Otherwise both are full size,
        // and the capture is a mutable ARGB_8888 copy, so the stored bitmap can be dropped later
        // without touching it.
        float currentPlatformVersion = getConfigManager(activity).getDpToPixalRatio();
        try {
            if (currentPlatformVersion < 2.9F) {
                tmp_signatureObj.signature = getSingleInputApi(activity).scaleSignature(AnySignBuild.SIG_SCALE_RATIO);
                captureBitmap = getSingleInputApi(activity).scaleSignature(1.0f);
            } else {
                tmp_signatureObj.signature = getSingleInputApi(activity).scaleSignature(1.0f);
                captureBitmap = tmp_signatureObj.signature.copy(Bitmap.Config.ARGB_8888, true);
            }
            // The hash is taken over getSignatureBytes after encodeSignature has run on the bitmap
            // just stored.
            tmp_signatureObj.encodeSignature();
            String sign_hash = DigestUtil.digest(tmp_signatureObj.getSignatureBytes());
            // The script image hash is filed as evidence at index 1.
            tmp_signatureObj.addEvidence(tmp_signatureObj, 1, sign_hash,
                    DataType.IMAGE_PNG, "hash/script");
            if (cn.org.bjca.anysign.android.api.core.core.bean.signature.Script == null) {
                cn.org.bjca.anysign.android.api.core.core.bean.signature.Script = new Script();
            }

            // The pen track comes from the input API's current SignTrack when there is no BJCA
            // signature object; in that case, with no track, no track data or script hash is
            // written. Otherwise it comes from the BJCA signature object's pointStrackString.
            if(getBjcaSignatureObj(activity)==null){
                // Masking with 0xFFFFFF drops the alpha byte: opaque black 0xFF000000 becomes "0",
                // and opaque red 0xFFFF0000 becomes "16711680".
                cn.org.bjca.anysign.android.api.core.core.bean.signature.Script.Color = Integer.toString(0xFFFFFF & tmp_signatureObj.penColor);

                SignTrack tmpTrack=getSingleInputApi(activity).getmToShow_sign();
                if(tmpTrack!=null){
                    String base64stackpointings=DataEncoder.encode(tmpTrack.pointStrackString);

                    cn.org.bjca.anysign.android.api.core.core.bean.signature.Script.Data = base64stackpointings;
                    // Count is the number of newline-separated lines in the track. For example,
                    // "a\nb\nc" gives 3, while "a\nb\n" gives 2 because split drops trailing empty
                    // strings, and an empty track still gives 1.
                    cn.org.bjca.anysign.android.api.core.core.bean.signature.Script.Count = String.valueOf(tmpTrack.pointStrackString.toString().split("\n").length);

                    // Data is decoded as Base64 without line wraps before hashing, so the hash
                    // covers the encoded track bytes rather than their text form.
                    String scriptHash=DigestUtil.digestScript(Base64.decode(cn.org.bjca.anysign.android.api.core.core.bean.signature.Script.Data, Base64.NO_WRAP));
                    // The track hash goes into the certificate OID evidence at index 0 under
                    // SCRIPTHASH.
                    tmp_signatureObj.Points.CertOID.addEvidence(0,scriptHash,DataType.IMAGE_PNG,"hash/scriptdata",SealCertOID.SCRIPTHASH);

                }

            }else {
                cn.org.bjca.anysign.android.api.core.core.bean.signature.Script.Color = Integer.toString(0xFFFFFF & tmp_signatureObj.penColor);

                String base64stackpointings=DataEncoder.encode(getBjcaSignatureObj(activity).pointStrackString);
                cn.org.bjca.anysign.android.api.core.core.bean.signature.Script.Data=base64stackpointings;
                cn.org.bjca.anysign.android.api.core.core.bean.signature.Script.Count = String.valueOf(getBjcaSignatureObj(activity).pointStrackString.toString().split("\n").length);
                String scriptHash=DigestUtil.digestScript(Base64.decode(cn.org.bjca.anysign.android.api.core.core.bean.signature.Script.Data, Base64.NO_WRAP));
                tmp_signatureObj.Points.CertOID.addEvidence(0,scriptHash,DataType.IMAGE_PNG,"hash/scriptdata",SealCertOID.SCRIPTHASH);


            }




            // A new Device replaces any earlier one each time. Apart from the device ID and the
            // model name, every field here and the reference size are fixed constants.
            cn.org.bjca.anysign.android.api.core.core.bean.signature.Script.Device = new Device();
            cn.org.bjca.anysign.android.api.core.core.bean.signature.Script.Device.Width = 99999;
            cn.org.bjca.anysign.android.api.core.core.bean.signature.Script.Device.Height = 99999;
            cn.org.bjca.anysign.android.api.core.core.bean.signature.Script.Device.DeviceID = ActivityScreenUtils.getDeviceId((Context) activity);
            cn.org.bjca.anysign.android.api.core.core.bean.signature.Script.Device.DeviceName = "ANDROID_PAD_"
                    + Build.MODEL;
            cn.org.bjca.anysign.android.api.core.core.bean.signature.Script.Device.DriverVer = "Android_miniCoreV2.5.4";
            cn.org.bjca.anysign.android.api.core.core.bean.signature.Script.Device.PressMax = "1024";
            cn.org.bjca.anysign.android.api.core.core.bean.signature.Script.Device.SampleRate = "1024";
            cn.org.bjca.anysign.android.api.core.core.bean.signature.Script.RefHeight = 400;
            cn.org.bjca.anysign.android.api.core.core.bean.signature.Script.RefWidth = 200;
            // The result is only filled and delivered when a listener is registered; without one,
            // only the cleanup after this block runs.
            if (getSealSignResultListener(activity) != null) {
                String transId="";
                String result="";
                String result_msg="";
                List<IdentityInfo> tmp_datas = getSealMemcache().getIdenfityObjs();
                // The loop does not stop at a match, so when several identity entries share the
                // index the last one wins. With no match, the three values stay empty strings.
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
                getSealSignResult(activity).signature = captureBitmap;
                getSealSignResult(activity).transId=transId;
                getSealSignResult(activity).bjcaIdentityResult=result;
                getSealSignResult(activity).bjcaIdentityResultMsg=result_msg;
                // The activity is destroyed before the listener runs, and the result is still read
                // through the static accessor afterwards.
                activity.destroy();
                getSealSignResultListener(activity).onSignResult(
                        getSealSignResult(activity));
            }
            // The bitmap reference and the input API are released only after a successful pass; a
            // throwable skips this cleanup.
            tmp_signatureObj.signature = null;
            setSingleInputApi(activity, (BJCAAnySignAbsSingleInputApi) null);

        } catch (Throwable t) {
            String errorMsg = t.getMessage();
            if (errorMsg != null) {
                AnySignLogger.w_full(errorMsg);
            }
            if (t instanceof OutOfMemoryError) {
                if (getSealSignResultListener(activity) != null) {
                    String transId="";
                    String result="";
                    String result_msg="";
                    List<IdentityInfo> tmp_datas = getSealMemcache().getIdenfityObjs();
                    for(IdentityInfo ms:tmp_datas){
                        if(ms.index==getIndex(activity)){
                            transId=ms.transId;
                            result=ms.result;
                            result_msg=ms.resultMsg;

                        }
                    }
                    getSealSignResult(activity).signIndex = getIndex(activity);
                    getSealSignResult(activity).signType = SignatureType.SIGN_TYPE_SIGN;
                    // The out-of-memory report carries this fixed result code and leaves the
                    // result's signature bitmap unset by this code.
                    getSealSignResult(activity).resultCode = 31010404;
                    getSealSignResult(activity).transId=transId;
                    getSealSignResult(activity).bjcaIdentityResult=result;
                    getSealSignResult(activity).bjcaIdentityResultMsg=result_msg;
                    activity.destroy();
                    getSealSignResultListener(activity).onSignResult(
                            getSealSignResult(activity));
                }
            }
        }
    }

    @Override
    public void onDismiss() {
        // The index is forwarded unchanged, unlike the plain signature listener, which subtracts
        // an offset.
        if (getSealSignResultListener(activity) != null) {
            getSealSignResultListener(activity).onDismiss(getIndex(activity), SignatureType.SIGN_TYPE_SIGN);
        }

    }

    @Override
    public void onVideoConfirm(String eviVideo) {

        // Video evidence needs an existing result and a non-null string; otherwise the callback
        // does nothing.
        if(getSealSignResult(activity) == null ) return;

        if(eviVideo == null ) return;

        getSealSignResult(activity).eviVideo = eviVideo;

        if (getSealSignObj(activity).isAddEvidence) {

            // The hash is taken over the string's bytes in the platform default charset and filed
            // as MP4 evidence.
            String evi_hash = DigestUtil.digest(eviVideo.getBytes());
            int evi_index = getSealSignObj(activity).getEviIndex();
            getSealSignObj(activity).addEvidence(getSealSignObj(activity),
                    evi_index, evi_hash, DataType.MEDIA_MP4, "hash/evidence");

        }
    }
}
