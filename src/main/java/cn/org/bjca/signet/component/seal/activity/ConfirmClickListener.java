/*
 * Encodes the image now shown on the capture screen as Base64 PNG text and returns it to the
 * caller with result code 18. SignetSealApiActivity reads that text back under the same extra key.
 */
package cn.org.bjca.signet.component.seal.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;

import java.io.ByteArrayOutputStream;

import cn.org.bjca.signet.component.seal.utils.SealUtils;

final class ConfirmClickListener implements View.OnClickListener {
    private CaptureSignActivity activity;

    public ConfirmClickListener(CaptureSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (SealUtils.canProceed()) {
            // The cast needs the image view's drawable to be a BitmapDrawable. Any other drawable
            // type throws a ClassCastException here.
            Bitmap signBitmap = ((BitmapDrawable) CaptureSignActivity.getSignImageView(activity).getDrawable()).getBitmap();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            signBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            // Flag 0 is Base64.DEFAULT, so the text may contain line breaks.
            String signImageSrc = Base64.encodeToString(baos.toByteArray(), 0);
            Intent intent = new Intent();
            intent.putExtra("BUNDLE_KEY_SIGN_IMAGE", signImageSrc);
            this.activity.setResult(18, intent);
            this.activity.finish();
        }

    }
}
