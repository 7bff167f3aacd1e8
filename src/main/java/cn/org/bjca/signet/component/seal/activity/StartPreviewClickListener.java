/*
 * Starts the live back-camera preview when tapped. It swaps the visible controls, opens the
 * camera, attaches it to the preview surface and starts the preview. It then shows the
 * take-picture and confirm buttons. All state lives on the CaptureSignActivity and is read through
 * its static accessors. TakePictureClickListener later relies on the camera stored here.
 */
package cn.org.bjca.signet.component.seal.activity;

import android.annotation.SuppressLint;
import android.hardware.Camera;
import android.view.View;

import java.io.IOException;

import cn.org.bjca.signet.component.seal.utils.SealUtils;

final class StartPreviewClickListener implements View.OnClickListener {
    private CaptureSignActivity activity;

    public StartPreviewClickListener(CaptureSignActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"NewApi"})
    public final void onClick(View view) {
        if (SealUtils.canProceed()) {
            // The preview surface and its layout are shown, while the start button and brightness
            // controls are hidden until this preview ends.
            CaptureSignActivity.getCaptureLayout(this.activity).setVisibility(View.VISIBLE);
            CaptureSignActivity.getPreviewSurfaceView(this.activity).setVisibility(View.VISIBLE);
            CaptureSignActivity.getStartPreviewButton(this.activity).setVisibility(View.INVISIBLE);
            CaptureSignActivity.getBrightnessLayout(this.activity).setVisibility(View.INVISIBLE);

            try {
                // If the camera cannot be opened, result code 20 is set. SignetSealApiActivity
                // reports that code as a camera-permission failure.
                CaptureSignActivity.setCamera(this.activity, Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK));
            } catch (Exception e) {
                e.printStackTrace();
                this.activity.setResult(20);
                this.activity.finish();
            }

            CaptureSignActivity.setSurfaceHolder(this.activity, CaptureSignActivity.getPreviewSurfaceView(this.activity).getHolder());
            // The activity is registered as the surface callback, so it is told when the preview
            // surface is created or changed.
            CaptureSignActivity.getSurfaceHolder(this.activity).addCallback(this.activity);
            // 3 is SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS, which older Android versions need for
            // a camera preview.
            CaptureSignActivity.getSurfaceHolder(this.activity).setType(3);
            // If the camera failed to open, it stays null and this attachment step is skipped.
            if (CaptureSignActivity.getCamera(this.activity) != null) {
                try {
                    CaptureSignActivity.getCamera(this.activity).setPreviewDisplay(CaptureSignActivity.getSurfaceHolder(this.activity));
                    // Orientation 0 shows the preview without rotation.
                    CaptureSignActivity.getCamera(this.activity).setDisplayOrientation(0);
                } catch (IOException e) {
                    e.printStackTrace();
                    this.activity.setResult(20);
                    this.activity.finish();
                }
            }
            CaptureSignActivity.startPreview(this.activity);
            CaptureSignActivity.getSignImageView(this.activity).setVisibility(View.INVISIBLE);
            CaptureSignActivity.getPreviewHintView(this.activity).setVisibility(View.INVISIBLE);
            CaptureSignActivity.getTakePictureButton(this.activity).setVisibility(View.VISIBLE);
            CaptureSignActivity.getConfirmButton(this.activity).setVisibility(View.VISIBLE);
        }

    }

}
