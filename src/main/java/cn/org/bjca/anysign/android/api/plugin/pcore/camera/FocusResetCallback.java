/*
 * Ends a tap-to-focus cycle. It passes the focus result to the overlay's FocusRegion, then clears
 * the low state byte so the overlay is idle and accepts taps again.
 */
package cn.org.bjca.anysign.android.api.plugin.pcore.camera;

import android.hardware.Camera;

final class FocusResetCallback implements Camera.AutoFocusCallback
{
    private FocusOverlayView overlay;

    public FocusResetCallback(FocusOverlayView overlay)
    {
        this.overlay = overlay;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera)
    {
        FocusOverlayView.getFocusRegion(this.overlay).onFocusResult(success);
        FocusOverlayView overlay = this.overlay;
        FocusOverlayView.setState(overlay, FocusOverlayView.getState(overlay) & ~0xff);
    }
}
