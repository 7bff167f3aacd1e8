/*
 * Handles the double-view signing pad's callbacks for a SignatureActivity, turning a confirmed
 * drawing into signature data and reporting the outcome. On confirm, it renders the final bitmap
 * and encodes the track points. It scales the sign rule and image size to that bitmap and looks up
 * the signer's identity record. It rebuilds the signature object's Points through
 * GenUtil.setEncodedTrackInfo, then fills the activity's shared result and passes it to the result
 * listener. Cancel only notifies the listener; delete does nothing.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;

import cn.org.bjca.anysign.android.api.core.domain.BJCAIdentityType;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;
import cn.org.bjca.anysign.android.api.core.utils.identity.IdentityInfo;
import cn.org.bjca.anysign.core.UI.Interface.BJCAAnySignDoubleViewListener;
import cn.org.bjca.anysign.core.domain.ScaleBitmapAndPoints;
import cn.org.bjca.anysign.core.utils.BJCAAnysignUtils;

import java.util.ArrayList;

class SignatureDoubleViewListener implements BJCAAnySignDoubleViewListener {

    /**
     * All state is read and written through SignatureActivity's static accessors using this
     * activity.
     */
    final SignatureActivity signatureActivity;

    public SignatureDoubleViewListener(final SignatureActivity signatureActivity) {
        this.signatureActivity = signatureActivity;
    }

    @Override
    public void onDelete() {
    }

    @Override
    public void onCancel() {
        // The reported index is the activity's index minus 200, always, and the listener is
        // optional.
        if (SignatureActivity.getSignatureResultListener(signatureActivity) != null) {
            SignatureActivity.getSignatureResultListener(signatureActivity).onCancel(SignatureActivity.getIndex(signatureActivity) - 200,
                    SignatureType.SIGN_TYPE_SIGN);
        }
    }

    @Override
    public void onConfirm(ArrayList<ScaleBitmapAndPoints> scaleBitmapAndPointsList) {
        BJCAAnysignUtils bjcaAnysignUtils = new BJCAAnysignUtils(signatureActivity);

        // Renders the final bitmap at the signature object's single width and height, using its
        // maximum line width and pen color.
        final Bitmap finalBitmap = bjcaAnysignUtils.finalBitmap(scaleBitmapAndPointsList, (int) SignatureActivity
                .getSignatureObj(signatureActivity).single_width, (int) SignatureActivity.getSignatureObj(signatureActivity).single_height, SignatureActivity
                .getSignatureObj(signatureActivity).lineMax, SignatureActivity.getSignatureObj(signatureActivity).penColor);

        // The final points gathered by the same utility instance are encoded into the track string
        // stored later in Points.
        ArrayList<ScaleBitmapAndPoints> mPointList = bjcaAnysignUtils.getFinalPoints();
        // 更改轨迹值
        String savePointer = bjcaAnysignUtils.changeCCryptoPoints(mPointList);

        // A mutable ARGB_8888 copy is kept on the signature object, while the result below gets
        // the rendered bitmap itself.
        SignatureActivity.getSignatureObj(signatureActivity).signature = finalBitmap.copy(Bitmap.Config.ARGB_8888, true);

        // 获取SignRule
        final SignRule signRule = SignatureActivity.getSignatureObj(signatureActivity).SignRule;
        // The rule and image size are scaled to the rendered bitmap's pixel size before
        // encodeSignature runs, so that call sees the final values.
        signRule.applyXYZRule(SignatureActivity.getConfigManager(signatureActivity), finalBitmap.getWidth(), finalBitmap.getHeight());
        SignatureActivity.getSignatureObj(signatureActivity).ImageSize.convertPixels(SignatureActivity.getConfigManager(signatureActivity), finalBitmap.getWidth(), finalBitmap.getHeight());
        SignatureActivity.getSignatureObj(signatureActivity).encodeSignature();

        // 封装轨迹点信息
        int signindex = SignatureActivity.getIndex(signatureActivity);
        // Identity records use indexes without the 200 offset; for example, 201 looks up record 1.
        if(signindex >= 200){
            signindex = signindex - 200;
        }
        String identityType = null;
        String identityContent = "";

        String transID = "";
        String bjcaResult = "";
        String resultMsg = "";

        // With several matching records the last one wins. NoIdentity resets the type to null, so
        // setEncodedTrackInfo writes no verification, though transId is still kept.
        for(IdentityInfo identityInfo : SignatureActivity.getSignMemcache().getIdenfityObjs()){
            if(identityInfo.signIndex == signindex){
                BJCAIdentityType bjcaidentitytype = identityInfo.identityType;
                if(bjcaidentitytype == BJCAIdentityType.BJCAID2F){
                    identityType = "bjca";
                }
                else if(bjcaidentitytype == BJCAIdentityType.CustomizeIdentity){
                    identityType = "custom";
                }
                else if(bjcaidentitytype == BJCAIdentityType.NoIdentity){
                    identityType = null;
                }
                identityContent = identityInfo.transId;

                transID = identityInfo.transId;
                bjcaResult = identityInfo.identityResult;
                resultMsg = identityInfo.identityResultMsg;
            }
        }
        // The reference size passed is the screen width and height times doubleViewScale; the
        // track count is the size of the final point list.
        SignatureActivity.getSignatureObj(signatureActivity).Points = GenUtil.setEncodedTrackInfo(signatureActivity,
                SignatureActivity.getSignatureObj(signatureActivity).Signer, SignatureActivity.getSignatureObj(signatureActivity).Points,
                SignatureActivity.getSignatureObj(signatureActivity).penColor, savePointer,
                bjcaAnysignUtils.getFinalPoints().size(), (int) (SignatureActivity.getConfigManager(signatureActivity).getScreenWidthPixals() *
                        SignatureActivity.getSignatureObj(signatureActivity).doubleViewScale), (int) (SignatureActivity.getConfigManager(signatureActivity).getScreenHeightPixals() *
                        SignatureActivity.getSignatureObj(signatureActivity).doubleViewScale), identityType, identityContent);

        if (SignatureActivity.getSignatureResultListener(signatureActivity) != null) {
            SignatureActivity.getSignResult(signatureActivity).signType = SignatureType.SIGN_TYPE_SIGN;
            // The result reports success with code 0, the unadjusted bitmap and the identity
            // outcome found above.
            SignatureActivity.getSignResult(signatureActivity).signIndex = SignatureActivity.getIndex(signatureActivity) - 200;
            SignatureActivity.getSignResult(signatureActivity).signature = finalBitmap;
            SignatureActivity.getSignResult(signatureActivity).resultCode = 0;
            SignatureActivity.getSignResult(signatureActivity).transId = transID;
            SignatureActivity.getSignResult(signatureActivity).bjcaIdentityResult = bjcaResult;
            SignatureActivity.getSignResult(signatureActivity).bjcaIdentityResultMsg = resultMsg;
            SignatureActivity.getSignatureResultListener(signatureActivity).onSignResult(SignatureActivity.getSignResult(signatureActivity));
        }
    }
}
