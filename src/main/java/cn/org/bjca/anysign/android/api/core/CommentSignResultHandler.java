/*
 * Handles the callbacks from signing a comment and passes them on to the seal-sign listener that
 * AnySignCore holds. Each forwarded call is reported as SIGN_TYPE_COMMENT, whatever type arrives.
 * On a result, the comment's signature is encoded and hashed, and the hash is attached as evidence
 * to the current seal sign object. The comment-busy flag is then cleared so the next comment can
 * start.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;

import cn.org.bjca.anysign.android.api.Interface.OnSignatureResultListener;
import cn.org.bjca.anysign.android.api.core.domain.DataType;
import cn.org.bjca.anysign.android.api.core.domain.SealSignResult;
import cn.org.bjca.anysign.android.api.core.domain.SignResult;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;
import cn.org.bjca.anysign.android.api.core.utils.digest.DigestUtil;

class CommentSignResultHandler implements OnSignatureResultListener {

	final AnySignCore owner;

	public CommentSignResultHandler(AnySignCore anySignCore) {
		owner = anySignCore;
	}

	@Override
	public void onCancel(int singerId, SignatureType signatureType) {
		// The signatureType argument is ignored; listeners always receive SIGN_TYPE_COMMENT here.
		if(AnySignCore.getSealSignListener(owner)!=null){
			AnySignCore.getSealSignListener(owner).onCancel(singerId, SignatureType.SIGN_TYPE_COMMENT);
		}
		AnySignCore.setCommentBusy(owner, false);
	}

	@Override
	public void onDismiss(int signerId, SignatureType signatureType) {
		if(AnySignCore.getSealSignListener(owner)!=null){
			AnySignCore.getSealSignListener(owner).onDismiss(signerId, SignatureType.SIGN_TYPE_COMMENT);
		}
		AnySignCore.setCommentBusy(owner, false);
	}

	@Override
	public void onSignResult(SignResult signResult) {

		SealCommentObj sco = AnySignCore.getCurrentComment(owner);
		// This early return happens before setCommentBusy, so the busy flag stays set when there
		// is no current comment.
		if (sco == null)
			return;

		try {
			// If signResult is null, the exception is caught and printed, and sco.signature keeps
			// whatever value it held before.
			sco.signature = signResult.signature;
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// The listener gets this separate, immutable ARGB_8888 copy rather than the bitmap stored
		// on the comment.
		Bitmap bitmap = sco.signature.copy(
				Bitmap.Config.ARGB_8888, false);
		sco.encodeSignature();
		String datahash = DigestUtil.digest(sco.getSignatureBytes());
		// 批注的摘要作为证据挂在当前印章签名对象上
        SealSignObj obj = AnySignCore.getCurrentSealSign(owner);

        // The evidence id is 300 plus the comment index, so comment index 2 is filed as evidence
        // 302, tagged "hash/remark" with the PNG hash.
        obj.addEvidence(obj,300 + AnySignCore.getCurrentComment(owner).commentIndex,datahash, DataType.IMAGE_PNG,"hash/remark");
		if(AnySignCore.getSealSignListener(owner)!=null){
			SealSignResult sealSignResult = new SealSignResult();

			sealSignResult.signIndex =  AnySignCore.getCurrentComment(owner).signIndex;
		    sealSignResult.commentIndex = AnySignCore.getCurrentComment(owner).commentIndex;
			sealSignResult.signType = SignatureType.SIGN_TYPE_COMMENT;
		    sealSignResult.signature = bitmap;
		    sealSignResult.resultCode = 0;
			AnySignCore.getSealSignListener(owner).onSignResult(sealSignResult);
		}

		// This runs only on the non-null path, after the listener has been notified.
		AnySignCore.setCommentBusy(owner, false);
	}
}
