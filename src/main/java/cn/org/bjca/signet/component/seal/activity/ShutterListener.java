/*
 * A shutter callback with an empty body, whose constructor keeps no reference to the activity.
 */
package cn.org.bjca.signet.component.seal.activity;

import android.hardware.Camera;

final class ShutterListener implements Camera.ShutterCallback {
    private CaptureSignActivity activity;

    public ShutterListener(CaptureSignActivity activity) {
    }

    @Override
    public final void onShutter() {
    }

}
