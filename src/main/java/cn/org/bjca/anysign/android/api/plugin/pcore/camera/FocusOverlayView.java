/*
 * Draws focus and face overlays on top of a camera preview and turns taps into focus requests. Its
 * two overlay items, a FocusRegion and a FaceHighlighter, are created after construction by a
 * posted OverlayInitTask. onDraw draws them in order and schedules a redraw of the area they
 * report, which keeps animations running. A tap marks the view as focusing, moves the region to
 * the tap point and asks the CameraPreview to focus there. FocusResetCallback then passes the
 * result to the region and returns the view to idle, reaching the private fields through the
 * static accessors.
 */
package cn.org.bjca.anysign.android.api.plugin.pcore.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.org.bjca.anysign.android.api.exceptions.AnySignLogger;
import cn.org.bjca.anysign.android.api.plugin.pcore.camera.Interface.CameraCover;
import cn.org.bjca.anysign.android.api.plugin.pcore.camera.Interface.CameraPreview;
import cn.org.bjca.anysign.android.api.plugin.pcore.camera.Interface.OverlayItem;

import java.util.ArrayList;

/**
 * Draws the auto-focus region and detected face locations over the camera preview.
 */
public final class FocusOverlayView extends View implements CameraCover
{
    private static final int FRAME_DELAY_MS = 33; // 30fps.
    private static final int AUTO_FOCUS_DELAY = 30;
    private static final int STATE_IDLE = 0;
    private static final int STATE_FOCUSING = 1;
    /**
     * Only the low eight bits hold the focus state; every writer keeps the higher bits with state
     * & ~STATE_MASK.
     */
    private static final int STATE_MASK = 0xff;
    private CameraPreview cameraPreview;
    private int state = STATE_IDLE;
    /**
     * Filled by OverlayInitTask; it stays empty until that task runs, so onDraw draws nothing
     * before then.
     */
    private ArrayList<OverlayItem> overlayItems = new ArrayList<>();
    private FocusRegion focusRegion;
    private FaceHighlighter faceHighlighter;
    private Rect dirtyRect = new Rect();

    public FocusOverlayView(Context context)
    {
        super(context);
        initOverlayItems();
    }

    private FocusOverlayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initOverlayItems();
    }

    private FocusOverlayView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initOverlayItems();
    }

    public static int setState(FocusOverlayView overlay, int state)
    {
        overlay.state = state;
        return state;
    }

    public static int getState(FocusOverlayView overlay)
    {
        return overlay.state;
    }

    public static FocusRegion getFocusRegion(FocusOverlayView overlay)
    {
        return overlay.focusRegion;
    }

    public static FocusRegion setFocusRegion(FocusOverlayView overlay, FocusRegion focusRegion)
    {
        overlay.focusRegion = focusRegion;
        return focusRegion;
    }

    public static FaceHighlighter setFaceHighlighter(FocusOverlayView overlay, FaceHighlighter faceHighlighter)
    {
        overlay.faceHighlighter = faceHighlighter;
        return faceHighlighter;
    }

    public static ArrayList getOverlayItems(FocusOverlayView overlay)
    {
        return overlay.overlayItems;
    }

    private void triggerAutoFocus()
    {
        this.cameraPreview.autoFocus(FocusRegion.getFocusArea(), new FocusResetCallback(this));
    }

    /**
     * Provide a reference back to the preview so that we can trigger focus calls.
     */
    @Override
    public final void setCameraPreview(CameraPreview cameraPreview)
    {
        this.cameraPreview = cameraPreview;
    }

    /**
     * Update the face highlight with the given detected face locations.
     */
    @Override
    public final void onFacesDetected(Camera.Face[] faces)
    {
        if (this.faceHighlighter == null)
        {
            return;
        }

        Camera.CameraInfo info = new Camera.CameraInfo();
        // Needs setCameraPreview to have been called first. The preview's camera id selects the
        // CameraInfo whose facing tells the highlighter whether the faces come from the front
        // camera.
        Camera.getCameraInfo(this.cameraPreview.getCameraId(), info);

        this.faceHighlighter.setFaces(faces, info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT);
        invalidate();
    }

    private void initOverlayItems()
    {
        // Posted so the items are built later on the UI thread rather than in the constructor,
        // where the view's width and height are still zero.
        this.post(new OverlayInitTask(this));
    }


    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        Rect dirtyRect = this.dirtyRect;
        // Reused each frame. Rect.union on an empty rect takes the added rect as it is, so the
        // result is the bounding box of every rect the items return.
        dirtyRect.setEmpty();

        ArrayList<OverlayItem> items = this.overlayItems;
        for (int i = 0, count = items.size(); i < count; i++)
        {
            Rect rect = items.get(i).draw(canvas);
            if (rect != null)
            {
                dirtyRect.union(rect);
            }
        }
        // Schedules the next frame for that box only; if no item returned a rect, the empty box is
        // posted.
        postInvalidateDelayed(FRAME_DELAY_MS, dirtyRect.left, dirtyRect.top, dirtyRect.right, dirtyRect.bottom);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event)
    {
        try
        {
            // Only the finger-up event acts, at the rounded touch point. A tap while the state is
            // FOCUSING is ignored until FocusResetCallback sets the state back to idle.
            if (event.getActionMasked() == MotionEvent.ACTION_UP)
            {
                int x = Math.round(event.getX());
                int y = Math.round(event.getY());

                if ((state & STATE_MASK) == STATE_IDLE)
                {
                    if (cameraPreview != null)
                    {
                        // Start the animation loop.
                        state = (state & ~STATE_MASK) | STATE_FOCUSING;
                        // Before OverlayInitTask has run, focusRegion is null. The exception is
                        // caught below, the wait message is logged and the state returns to idle.
                        focusRegion.setPosition(x, y);
                        this.focusRegion.startFocusing();

                        this.cameraPreview.autoFocus(FocusRegion.getFocusArea(), new FocusResetCallback(this));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Clears only the focus bits so the view accepts the next tap.
            state = (state & ~STATE_MASK) | STATE_IDLE;
            AnySignLogger.e("Please wait for the page to load before your operation");
        }

        // Force a redraw.
        invalidate();
        // Returning true for every event, including ACTION_DOWN, keeps the gesture routed to this
        // view so that ACTION_UP arrives.
        return true;
    }
}
