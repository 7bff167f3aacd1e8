/*
 * Runnable that, when run, switches face detection on in the camera preview of the single-input
 * API given at construction, reached through the static getCameraPreview accessor.
 */
package cn.org.bjca.anysign.core;

/**
 * 人脸检测启动
 */
final class FaceDetectionStarter implements Runnable {

	private BJCAAnySignAbsSingleInputApi api;

	public FaceDetectionStarter(BJCAAnySignAbsSingleInputApi api) {
		this.api = api;
	}

	@Override
	public final void run() {
		BJCAAnySignAbsSingleInputApi.getCameraPreview(this.api).setFaceDetection(true);
	}

}
