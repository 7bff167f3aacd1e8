package cn.org.bjca.signet.component.seal.activity;

import android.hardware.Camera;

/**
 * Receives the captured picture bytes and hands them to the activity's SavePictureTask.
 */
final class PictureCaptureCallback implements Camera.PictureCallback {
    private CaptureSignActivity activity;

    public PictureCaptureCallback(CaptureSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPictureTaken(byte[] pictureData, Camera camera) {
        // The (byte) 0 argument is passed to the SavePictureTask constructor unchanged.
        this.activity.new SavePictureTask((byte) 0).execute(pictureData);
    }

}
