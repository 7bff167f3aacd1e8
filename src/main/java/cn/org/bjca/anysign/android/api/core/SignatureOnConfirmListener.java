/*
 * Handles the single-input signing pad's events for an ordinary signature, whose index carries an
 * offset of 200 that is removed before reporting. Confirm looks up identity details for the
 * de-offset index and derives a verify mode. It then asks GenUtil for encoded track data built
 * from either the pad's current track or the BJCA signature object. After that it captures the
 * signature bitmap, applies the sign rule and image size, encodes it, fills the result and
 * notifies the listener after destroying the activity. Photo and video callbacks store evidence on
 * the result and, when isAddEvidence is set, add its hash with a BioType.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;
import android.util.Log;

import cn.org.bjca.anysign.Interface.BJCAAnySignOnConfirmListener;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.PlainData;
import cn.org.bjca.anysign.android.api.core.domain.AnySignBuild;
import cn.org.bjca.anysign.android.api.core.domain.BJCAIdentityType;
import cn.org.bjca.anysign.android.api.core.domain.BioType;
import cn.org.bjca.anysign.android.api.core.domain.DataType;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;
import cn.org.bjca.anysign.android.api.core.utils.hash.DigestUtil;
import cn.org.bjca.anysign.android.api.core.utils.identity.IdentityInfo;
import cn.org.bjca.anysign.android.api.exceptions.AnySignLogger;
import cn.org.bjca.anysign.config.BJCAAnySignConfigManager;
import cn.org.bjca.anysign.core.BJCAAnySignAbsSingleInputApi;
import cn.org.bjca.anysign.core.SignTrack;

import java.util.List;

import static cn.org.bjca.anysign.android.api.core.SignatureActivity.getBjcaSignatureObj;
import static cn.org.bjca.anysign.android.api.core.SignatureActivity.getConfigManager;
import static cn.org.bjca.anysign.android.api.core.SignatureActivity.getIndex;
import static cn.org.bjca.anysign.android.api.core.SignatureActivity.getSignMemcache;
import static cn.org.bjca.anysign.android.api.core.SignatureActivity.getSignResult;
import static cn.org.bjca.anysign.android.api.core.SignatureActivity.getSignatureObj;
import static cn.org.bjca.anysign.android.api.core.SignatureActivity.getSignatureResultListener;
import static cn.org.bjca.anysign.android.api.core.SignatureActivity.getSingleInputApi;
import static cn.org.bjca.anysign.android.api.core.SignatureActivity.setSingleInputApi;

class SignatureOnConfirmListener implements BJCAAnySignOnConfirmListener {
    final SignatureActivity activity;

    public SignatureOnConfirmListener(SignatureActivity acti) {
        this.activity = acti;
    }

    @Override
    public void onCameraConfirm(byte[] eviPic) {
        // The photo is kept on the result even when isAddEvidence is false.
        getSignResult(activity).eviPic = eviPic;

        if (getSignatureObj(activity).isAddEvidence) {

            String evi_hash = DigestUtil.digest(eviPic);
            int evi_index = getSignatureObj(activity).getEviIndex();
            // Photo evidence is tagged as a signature action photo at the index getEviIndex hands
            // out.
            getSignatureObj(activity).addEvidence(getSignatureObj(activity),
                    evi_index, evi_hash, BioType.SIGNATURE_ACTION_PHOTO, DataType.IMAGE_PNG);

        }
    }

    @Override
    public void onCancel() {
        setSingleInputApi(activity, (BJCAAnySignAbsSingleInputApi) null);
        if (getSignatureResultListener(activity) != null) {
            // The offset is subtracted unconditionally, so an index of 203 is reported as 3.
            getSignatureResultListener(activity).onCancel(getIndex(activity) - 200, SignatureType.SIGN_TYPE_SIGN);

        }
    }

    @Override
    public void onConfirm() {
        // Without an input API the confirm is ignored, which is also the case after a cancel.
        if (getSingleInputApi(activity) == null) {
            return;
        }
        Signature tmp_signatureObj = getSignatureObj(activity);
        if (getSignatureObj(activity) == null) {
            Log.e("tmp_signatureObj", "tmp_signatureObj为null");
        }
        // The shared config manager supplies the screen pixel sizes used for the track's instance
        // width and height.
        BJCAAnySignConfigManager tmp_confimananger = BJCAAnySignConfigManager.getInstance(activity);


        int bjca_index = getIndex(activity);

        // 序号带有 200 的偏移
        if (bjca_index >= 200) {
            bjca_index -= 200;
        }
        String expand_info = "";
        String result="";
        String result_msg="";
        String verify_mode="";
        List<IdentityInfo> tmp_datas = getSignMemcache().getIdenfityObjs();
        // The loop does not stop at a match, so the last entry with this index wins. BJCAID2F maps
        // to "bjca" and CustomizeIdentity to "custom"; any other type leaves the verify mode
        // empty. The entry's transId becomes expand_info.
        for (IdentityInfo ms : tmp_datas) {
            if (ms.index == bjca_index) {
                if (ms.identityType == BJCAIdentityType.BJCAID2F) {
                    verify_mode="bjca";
                } else if (ms.identityType == BJCAIdentityType.CustomizeIdentity) {
                    verify_mode="custom";
                }
                expand_info = ms.transId;
                result=ms.result;
                result_msg=ms.resultMsg;

            }
        }
        PlainData encodedPoints ;
        int duration;
        int instanceWidth;
        int instanceHeight;


        // Without a BJCA signature object, the track and pen colour come from the pad's current
        // SignTrack; otherwise they come from the BJCA object. Both branches pass the track's line
        // count as duration, the full screen width, and the screen height less the pixel size
        // getFitPxSize returns for 100.
        if (getBjcaSignatureObj(activity) == null) {
            SignTrack mToshow_sign = getSingleInputApi(activity).getmToShow_sign();
            Signer data = getSignatureObj(activity).Signer;
            PlainData strokes = tmp_signatureObj.Points;
            int color = mToshow_sign.penColor;
            String pointStrackString = mToshow_sign.pointStrackString;
            duration = mToshow_sign.pointStrackString.toString().split("\n").length;
            instanceWidth = tmp_confimananger.getScreenWidthPixals();
            instanceHeight = tmp_confimananger.getScreenHeightPixals() - tmp_confimananger.getFitPxSize(100);
            encodedPoints = GenUtil.setEncodedTrackInfo(activity, data, strokes, color, pointStrackString, duration, instanceWidth, instanceHeight, verify_mode, expand_info);
        } else {
            Signer data = getSignatureObj(activity).Signer;
            PlainData strokes = tmp_signatureObj.Points;
            int color = getBjcaSignatureObj(activity).penColor;
            String pointStrackString = getBjcaSignatureObj(activity).pointStrackString;
            duration = getBjcaSignatureObj(activity).pointStrackString.toString().split("\n").length;
            instanceWidth = tmp_confimananger.getScreenWidthPixals();
            instanceHeight = tmp_confimananger.getScreenHeightPixals() - tmp_confimananger.getFitPxSize(100);
            encodedPoints = GenUtil.setEncodedTrackInfo(activity, data, strokes, color, pointStrackString, duration, instanceWidth, instanceHeight, verify_mode, expand_info);
        }

        // The sign object's Points are replaced by the PlainData GenUtil builds from the old
        // Points and the track.
        tmp_signatureObj.Points = encodedPoints;

        // Below a dp-to-pixel ratio of 2.9, the stored signature is scaled by SIG_SCALE_RATIO and
        // a full-size bitmap is captured separately; otherwise the capture is a mutable copy of
        // the full-size signature.
        float currentPlatformVersion = getConfigManager(activity).getDpToPixalRatio();
        Bitmap captureBitmap;
        try {
            if (currentPlatformVersion < 2.9F) {
                tmp_signatureObj.signature = getSingleInputApi(activity).scaleSignature(AnySignBuild.SIG_SCALE_RATIO);
                captureBitmap = getSingleInputApi(activity).scaleSignature(1.0f);
            } else {
                tmp_signatureObj.signature = getSingleInputApi(activity).scaleSignature(1.0f);
                captureBitmap = tmp_signatureObj.signature.copy(Bitmap.Config.ARGB_8888, true);
            }

            // The sign rule is applied using the pixel size of the bitmap that goes into the
            // result, not the possibly scaled stored one.
            tmp_signatureObj.SignRule.applyXYZRule(getConfigManager(activity), captureBitmap.getWidth(),
                    captureBitmap.getHeight());
            cn.org.bjca.anysign.android.api.core.ImageSize.convertPixels(
                    getConfigManager(activity),
                    captureBitmap.getWidth(),
                    captureBitmap.getHeight());

            tmp_signatureObj.encodeSignature();
            // The result is filled only when a listener is registered. The index again loses 200,
            // and transId carries the matched identity's transId.
            if (getSignatureResultListener(activity) != null) {
                getSignResult(activity).signIndex = getIndex(activity)
                        - 200;
                getSignResult(activity).signType = SignatureType.SIGN_TYPE_SIGN;
                getSignResult(activity).resultCode = 0;
                getSignResult(activity).signature = captureBitmap;
                getSignResult(activity).transId=expand_info;
                getSignResult(activity).bjcaIdentityResult=result;
                getSignResult(activity).bjcaIdentityResultMsg=result_msg;
                activity.destroy();
                getSignatureResultListener(activity).onSignResult(
                        getSignResult(activity));
            }
            // The track string, the bitmap and the input API are released only after a successful
            // pass; a throwable skips this cleanup.
            tmp_signatureObj.pointStrackString = null;
            tmp_signatureObj.signature = null;
            setSingleInputApi(activity, (BJCAAnySignAbsSingleInputApi) null);
        } catch (Throwable t) {
            String errorMsg = t.getMessage();
            if (errorMsg != null) {
                AnySignLogger.w_full(errorMsg);
            }
            if (t instanceof OutOfMemoryError) {
                if (getSignatureResultListener(activity) != null) {
                    getSignResult(activity).signIndex = getIndex(activity)
                            - 200;
                    getSignResult(activity).signType = SignatureType.SIGN_TYPE_SIGN;
                    getSignResult(activity).resultCode = 31000404;
                    getSignResult(activity).transId=expand_info;
                    getSignResult(activity).bjcaIdentityResult=result;
                    getSignResult(activity).bjcaIdentityResultMsg=result_msg;
                    activity.destroy();
                    getSignatureResultListener(activity).onSignResult(
                            getSignResult(activity));
                }
            }
        }
    }

    @Override
    public void onDismiss() {
        if (getSignatureResultListener(activity) != null) {
            // Dismiss reports the index with the 200 offset removed, just as cancel does.
            getSignatureResultListener(activity).onDismiss(getIndex(activity) - 200, SignatureType.SIGN_TYPE_SIGN);
        }


    }

    @Override
    public void onVideoConfirm(String eviVideo) {

        // Video evidence needs an existing result and a non-null string; otherwise the callback
        // does nothing.
        if (getSignResult(activity) == null) return;

        if (eviVideo == null) return;

        getSignResult(activity).eviVideo = eviVideo;

        if (getSignatureObj(activity).isAddEvidence) {

            // The hash is taken over the string's bytes in the platform default charset and tagged
            // as active signer video in MP4 form.
            String evi_hash = DigestUtil.digest(eviVideo.getBytes());
            int evi_index = getSignatureObj(activity).getEviIndex();
            getSignatureObj(activity).addEvidence(getSignatureObj(activity),
                    evi_index, evi_hash, BioType.VIDEO_SIGNER_ACTIVE, DataType.MEDIA_MP4);

        }

    }
}
