/*
 * Takes a picture with the camera that StartPreviewClickListener opened. It passes the activity's
 * shutter, raw and JPEG callbacks.
 */
package cn.org.bjca.signet.component.seal.activity;

import android.view.View;

import cn.org.bjca.signet.component.seal.utils.SealUtils;

final class TakePictureClickListener implements View.OnClickListener {
    private CaptureSignActivity activity;

    public TakePictureClickListener(CaptureSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (SealUtils.canProceed()) {
            // getCamera must already be non-null, so the preview has to be started first.
            // Otherwise this line throws a NullPointerException.
            CaptureSignActivity.getCamera(this.activity).takePicture(CaptureSignActivity.getShutterCallback(this.activity), CaptureSignActivity.getRawCallback(this.activity), CaptureSignActivity.getJpegCallback(this.activity));
        }

    }

}
