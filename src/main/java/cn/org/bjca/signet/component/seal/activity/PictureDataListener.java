/*
 * A picture callback that ignores the data it receives. Its constructor does not store the
 * activity either.
 */
package cn.org.bjca.signet.component.seal.activity;

import android.hardware.Camera;

final class PictureDataListener implements Camera.PictureCallback {
    private CaptureSignActivity activity;

    public PictureDataListener(CaptureSignActivity activity) {
    }

    @Override
    public final void onPictureTaken(byte[] data, Camera camera) {
    }

}
