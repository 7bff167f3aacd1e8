/*
 * Receives the JPEG from the preview's camera and restarts the preview, which stops after a
 * capture. It then hands the data and camera to the caller's stored callback, if there is one, and
 * clears the agent's busy flag so another capture may start.
 */
package cn.org.bjca.anysign.android.api.plugin.pcore.camera;

import android.annotation.SuppressLint;
import android.hardware.Camera;

final class PictureTakenCallback implements Camera.PictureCallback
{
    private BaseCameraAgent agent;

    public PictureTakenCallback(BaseCameraAgent agent)
    {
        this.agent = agent;
    }

    @Override
    @SuppressLint("NewApi")
    public final void onPictureTaken(final byte[] data, Camera camera)
    {
        BaseCameraAgent.getPreview(this.agent).getCameraInstance().startPreview();

        if (BaseCameraAgent.getPictureCallback(this.agent) != null)
        {
            BaseCameraAgent.getPictureCallback(this.agent).onPictureTaken(data, BaseCameraAgent.getPreview(this.agent).getCameraInstance());
        }

        BaseCameraAgent.clearBusy(this.agent, false);
    }
}
