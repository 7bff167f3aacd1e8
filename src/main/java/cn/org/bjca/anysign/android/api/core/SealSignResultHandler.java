/*
 * Handles the callbacks from the handwritten signature of one seal sign, fixed at signIndex when
 * the handler is built. Results are reported to AnySignCore's seal-sign listener as
 * SIGN_TYPE_SIGN_COMMENT. On a result, the signature is encoded and hashed and stored as evidence
 * on the current seal sign object. The transaction id and identity-check fields are copied into
 * the result, and then the stored bitmap is released.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;

import cn.org.bjca.anysign.android.api.Interface.OnSignatureResultListener;
import cn.org.bjca.anysign.android.api.core.domain.DataType;
import cn.org.bjca.anysign.android.api.core.domain.SealSignResult;
import cn.org.bjca.anysign.android.api.core.domain.SignResult;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;
import cn.org.bjca.anysign.android.api.core.utils.digest.DigestUtil;

class SealSignResultHandler implements OnSignatureResultListener {

	final AnySignCore owner;
	final int signIndex;

	public SealSignResultHandler(AnySignCore anySignCore, int signIndex) {
		owner = anySignCore;
		this.signIndex = signIndex;
	}

	@Override
	public void onCancel(int singerId, SignatureType signatureType) {
		// Cancel clears the busy flag before the listener runs, so the listener may start new
		// signing work at once.
		AnySignCore.setCommentBusy(owner, false);

		if(AnySignCore.getSealSignListener(owner)!=null){
			AnySignCore.getSealSignListener(owner).onCancel(singerId, SignatureType.SIGN_TYPE_SIGN_COMMENT);
		}

	}

	@Override
	public void onDismiss(int signerId, SignatureType signatureType) {
		if(AnySignCore.getSealSignListener(owner)!=null){
			AnySignCore.getSealSignListener(owner).onDismiss(signerId, SignatureType.SIGN_TYPE_SIGN_COMMENT);
		}
	}

	@Override
	public void onSignResult(SignResult signResult) {

		SealSignObj sso = AnySignCore.getCurrentSealSign(owner);
		if (sso == null)
			return;

		try {
			sso.signature = signResult.signature;
		} catch (Throwable e) {
			e.printStackTrace();
		}
		Bitmap bitmap = sso.signature.copy(Bitmap.Config.ARGB_8888, false);
		sso.encodeSignature();
		String datahash = DigestUtil.digest(sso.getSignatureBytes());
		// The evidence id is signIndex plus 200, so signIndex 1 becomes 201, tagged "hash/script";
		// this keeps it apart from comment evidence at 300 and above.
		sso.addEvidence(sso, signIndex+200, datahash,
				DataType.IMAGE_PNG, "hash/script");

		if(AnySignCore.getSealSignListener(owner)!=null){

			SealSignResult sealSignResult = new SealSignResult();

			sealSignResult.signIndex = signIndex;
			sealSignResult.signType = SignatureType.SIGN_TYPE_SIGN_COMMENT;
		    sealSignResult.resultCode = 0;
		    sealSignResult.signature = bitmap;
			// The transaction id and identity-check result pass through unchanged from the signing
			// result; they are not copied in CommentSignResultHandler.
			sealSignResult.transId = signResult.transId;
			sealSignResult.bjcaIdentityResult = signResult.bjcaIdentityResult;
			sealSignResult.bjcaIdentityResultMsg = signResult.bjcaIdentityResultMsg;

			AnySignCore.getSealSignListener(owner).onSignResult(sealSignResult);
		}

		// The listener already holds its own copy from the earlier step, so clearing the stored
		// bitmap here does not affect what the listener received.
		sso.signature = null;

		AnySignCore.setCommentBusy(owner, false);
	}
}
