/*
 * Shows a live camera preview on a SurfaceView by reacting to the surface holder's callbacks. When
 * the surface is created, the camera given through setCamera is attached to it and the preview
 * starts. When the surface changes, the preview is stopped, the display orientation and focus mode
 * are re-applied from the activity's current rotation, and the preview restarts. The public
 * camera, activity and surfaceHolder fields are shared by these callbacks, so activity and
 * surfaceHolder must be set before a camera-backed callback runs.
 */
package com.aldenex.medical.provider.view;

import android.app.Activity;
import android.hardware.Camera;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    public SurfaceHolder surfaceHolder;
    public Camera camera;
    public Activity activity;

    protected CameraPreview() {
        super(null);
    }

    /**
     * Does nothing until a camera is set. Otherwise it reads the display rotation and turns it
     * into preview degrees through sensorRotationMap, so ROTATION_90 gives 0. It then pushes the
     * focus settings from buildFocusParameters to the camera.
     */
    public final void updateCameraDisplay() {
        if (camera != null) {
            requestLayout();
            final int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
            // SparseIntArray.get returns 0 for an unknown key, but all four Surface rotation
            // constants are filled in below.
            camera.setDisplayOrientation(sensorRotationMap.get(rotation));
            camera.setParameters(buildFocusParameters());
        }
    }

    // display rotation -> camera preview orientation in degrees
    public static final SparseIntArray sensorRotationMap = new SparseIntArray();

    static {
        // Each display rotation is paired with a preview orientation, for example ROTATION_180
        // gives 270 degrees.
        sensorRotationMap.append(Surface.ROTATION_0, 90);
        sensorRotationMap.append(Surface.ROTATION_90, 0);
        sensorRotationMap.append(Surface.ROTATION_180, 270);
        sensorRotationMap.append(Surface.ROTATION_270, 180);
    }

    /**
     * Needs a non-null camera, since it starts from the camera's current parameters. When both
     * focus modes are supported, AUTO wins because it is checked last. When neither is supported,
     * the focus mode is left unchanged. The returned object is not applied here;
     * updateCameraDisplay passes it to setParameters.
     */
    public final Camera.Parameters buildFocusParameters() {
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFocusModes();
        if (modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        if (modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        return parameters;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Starts the preview only when a camera has been set. An IOException from
        // setPreviewDisplay is logged and the preview stays off.
        try {
            if (camera != null) {
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("TAG", "------" + e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Without a surface there is nothing to show the preview on, so the camera is left as it
        // is.
        if (surfaceHolder.getSurface() == null) {
            return;
        }

        // Stops the preview before the orientation changes, and swallows any exception so the
        // setup below still runs.
        try {
            camera.stopPreview();
        } catch (Exception ignored) {
        }
        updateCameraDisplay();
        // Re-attaches the surface and restarts the preview. A failure here is only logged at debug
        // level.
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
            Log.d("TAG", "------" + e.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }
}
