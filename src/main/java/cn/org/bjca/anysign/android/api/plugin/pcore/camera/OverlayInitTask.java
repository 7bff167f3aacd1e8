/*
 * Builds the overlay's items on the UI thread, sizing a FocusRegion and a FaceHighlighter to the
 * view's current width and height. Each item is stored both in its field and in the draw list,
 * with the region first so faces are drawn over it.
 */
package cn.org.bjca.anysign.android.api.plugin.pcore.camera;

final class OverlayInitTask implements Runnable
{
    private FocusOverlayView overlay;

    public OverlayInitTask(FocusOverlayView overlay)
    {
        this.overlay = overlay;
    }

    @Override
    public final void run()
    {
        int width = this.overlay.getWidth();
        int height = this.overlay.getHeight();

        FocusOverlayView.getOverlayItems(this.overlay).add(FocusOverlayView.setFocusRegion(this.overlay, new FocusRegion(width, height)));
        FocusOverlayView.getOverlayItems(this.overlay).add(FocusOverlayView.setFaceHighlighter(this.overlay, new FaceHighlighter(width, height)));
    }
}
