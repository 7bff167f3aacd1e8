/*
 * Takes the picture as soon as a focus attempt ends, whether or not it succeeded. The preview's
 * camera sends the JPEG to the agent's picture-taken listener.
 */
package cn.org.bjca.anysign.android.api.plugin.pcore.camera;

import android.hardware.Camera;

final class AutoFocusPictureTrigger implements Camera.AutoFocusCallback
{
    private BaseCameraAgent agent;

    public AutoFocusPictureTrigger(BaseCameraAgent agent)
    {
        this.agent = agent;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera)
    {
        BaseCameraAgent.getPreview(this.agent).takePicture(null, null, BaseCameraAgent.getPictureTakenListener(this.agent));
    }
}
