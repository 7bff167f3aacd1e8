/*
 * Camera callback that copies the camera-initialisation outcome into the single-input API's
 * running flag through its static setRunning accessor, while the camera-result callback does
 * nothing.
 */
package cn.org.bjca.anysign.core;

import cn.org.bjca.anysign.android.api.plugin.pcore.camera.Interface.CameraCallback;

/**
 * 摄像头初始化回调
 */
final class CameraInitCallback implements CameraCallback {
	private BJCAAnySignAbsSingleInputApi api;

	public CameraInitCallback(BJCAAnySignAbsSingleInputApi api) {
		this.api = api;
	}

	@Override
	public final void onCamerInit(boolean b) {
		BJCAAnySignAbsSingleInputApi.setRunning(this.api, b ? true : false);
	}

	@Override
	public final void onCameraResult(boolean b) {

	}

}
