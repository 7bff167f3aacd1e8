/*
 * Passes the comment dialog's callbacks back to a CommentSignManager through its static accessors.
 * Cancel, dismiss and a completed confirm each clear the manager's dialog reference and, if a
 * result listener is set, report the comment index as commentId minus 300 with the comment
 * signature type. Confirm also builds the handwriting bitmap, stores it on the comment object,
 * applies the size rules, encodes it and sends back the filled SignResult.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;

import cn.org.bjca.anysign.android.api.Interface.OnConfirmListener;
import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;

class CommentConfirmListener implements OnConfirmListener {
    final CommentSignManager signManager;

    public CommentConfirmListener(CommentSignManager signManager) {
        this.signManager = signManager;
    }


    @Override
    public void onCameraConfirm(int requestCode, final byte[] pic_evidence) {
        // requestCode is ignored. The bytes reach a caller only through a later onSignResult on
        // this same SignResult, because show() creates a new one each time.
        CommentSignManager.getSignResult(signManager).eviPic = pic_evidence;
    }


    /**
     * 取消按钮事件
     */
    @Override
    public void onCancel() {

        // The reference is cleared before the listener is told, so a later onConfirm returns
        // early.
        CommentSignManager.setDialog(signManager, null);

        if (CommentSignManager.getResultListener(signManager) != null) {
            CommentSignManager.getResultListener(signManager).onCancel(CommentSignManager.getCommentId(signManager) - 300,
                    SignatureType.SIGN_TYPE_COMMENT);
        }
    }

    /**
     * 确定按钮监听器
     */
    @Override
    public void onConfirm() {
        Signature commentObj = CommentSignManager.getCommentObj(signManager);
        ConfigManager configManager = CommentSignManager.getConfigManager(signManager);
        // Nothing is built or reported if the dialog was already cleared or no comment object was
        // matched. The dialog reference is then left as it is.
        if (CommentSignManager.getDialog(signManager) == null || commentObj == null) {
            return;
        }

        Bitmap bitmap = CommentSignManager.getDialog(signManager).buildBitmap();
        // The read-only ARGB_8888 copy is what the caller receives, kept apart from the bitmap
        // that the comment object holds and encodes.
        Bitmap orgin = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        commentObj.signature = bitmap;
        configManager.setBitmapBuffer(CommentSignManager.getDialog(signManager).getScrollBitmap());

        int w = orgin.getWidth();
        int h = orgin.getHeight();

        SignRule signRule = commentObj.SignRule;
        if (signRule != null) {
            signRule.applyXYZRule(configManager, w, h);
        }
        commentObj.ImageSize.setCommentImageWH(configManager, w, h);
        // Encoding runs after the rule and image size are set from the bitmap's width and height.
        commentObj.encodeSignature();

        if (CommentSignManager.getResultListener(signManager) != null) {
            // For example, commentId 301 is reported as signIndex 1.
            CommentSignManager.getSignResult(signManager).signIndex = CommentSignManager.getCommentId(signManager) - 300;
            CommentSignManager.getSignResult(signManager).signType = SignatureType.SIGN_TYPE_COMMENT;
            CommentSignManager.getSignResult(signManager).resultCode = 0;
            CommentSignManager.getSignResult(signManager).signature = orgin;

            CommentSignManager.getResultListener(signManager).onSignResult(CommentSignManager.getSignResult(signManager));
        }

        CommentSignManager.setDialog(signManager, null);
    }

    /**
     * 关闭对话框的事件
     */
    @Override
    public void onDismiss() {

        CommentSignManager.setDialog(signManager, null);

        if (CommentSignManager.getResultListener(signManager) != null) {
            CommentSignManager.getResultListener(signManager).onDismiss(CommentSignManager.getCommentId(signManager) - 300,
                    SignatureType.SIGN_TYPE_COMMENT);
        }
    }
}
