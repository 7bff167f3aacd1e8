/*
 * Runs one capture at a time for a Preview. takePicture marks the agent busy, stores the caller's
 * callback and starts a focus, after which AutoFocusPictureTrigger takes the picture.
 * PictureTakenCallback then forwards the JPEG and clears the busy flag. The static accessors let
 * those two helper classes reach the private fields.
 */
package cn.org.bjca.anysign.android.api.plugin.pcore.camera;

import android.hardware.Camera;

import cn.org.bjca.anysign.android.api.plugin.PhotoObj;
import cn.org.bjca.anysign.android.api.plugin.pcore.camera.Interface.PhotoTaker;

/**
 * 相机拍照控制 <br>
 *
 */
public abstract class BaseCameraAgent implements PhotoTaker {
	private Preview preview;

	private PhotoObj photoObj;

	/**
	 * 控制相机拍完照后的回调函数
	 */
	private Camera.PictureCallback pictureCallback;

	/**
	 * 相机拍完照后的一个判断动作
	 */
	private Camera.PictureCallback pictureTakenListener = new PictureTakenCallback(
			this);
	;

	private Camera.AutoFocusCallback autoFocusListener = new AutoFocusPictureTrigger(
			this);
	;

	/**
	 * Set from the start of takePicture until clearBusy runs; while it is set, further takePicture
	 * calls are dropped.
	 */
	private boolean busy = false;

	public BaseCameraAgent(Preview preview2) {
		this.preview = preview2;
	}

	public static Preview getPreview(BaseCameraAgent agent) {
		return agent.preview;
	}

	public static Camera.PictureCallback getPictureCallback(BaseCameraAgent agent) {
		return agent.pictureCallback;
	}

	public static Camera.PictureCallback getPictureTakenListener(BaseCameraAgent agent) {
		return agent.pictureTakenListener;
	}

	/* 拍照结束后解除忙碌状态，参数不起作用 */
	public static boolean clearBusy(BaseCameraAgent agent, boolean busy) {
		agent.busy = false;
		return false;
	}

	@Override
	public void takePicture(PhotoObj photo,
			Camera.PictureCallback pictureCallback) {

		if (preview == null || busy) return;

		busy = true;
		this.pictureCallback = pictureCallback;

		/* 支持自动聚焦，则进行自动聚焦，聚焦后会联动触发pictureTakenListener的回调 */
		if (this.preview.supportAutoCamera) {
			// A null area makes Preview.autoFocus leave the camera's focus areas unchanged.
			this.preview.autoFocus(null, autoFocusListener);
		}
		/* 不支持自动聚焦，手动触发聚焦回调 */
		else {
			// The null camera is never read by AutoFocusPictureTrigger, so calling it directly is
			// enough to go on to the capture.
			autoFocusListener.onAutoFocus(true, null);
		}
	}
}
