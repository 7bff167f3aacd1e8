/*
 * A SurfaceView that holds an android.hardware.Camera for as long as its surface exists.
 * surfaceCreated opens the back or front camera, sets flash, focus, format, JPEG quality and
 * orientation, resizes the view to the preview's aspect ratio and starts the preview.
 * surfaceDestroyed stops and releases the camera, and switchToCamera reopens it facing the other
 * way. autoFocus, takePicture and the face-detection methods act on whichever camera is open, and
 * do nothing or report failure when none is. A failure to open is reported to the CameraCallback
 * as onCamerInit(false).
 */
package cn.org.bjca.anysign.android.api.plugin.pcore.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.plugin.pcore.camera.Interface.CameraCallback;
import cn.org.bjca.anysign.android.api.plugin.pcore.camera.Interface.CameraCover;
import cn.org.bjca.anysign.android.api.plugin.pcore.camera.Interface.CameraPreview;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class Preview extends SurfaceView implements SurfaceHolder.Callback,
		CameraPreview {


	/**
	 * Set by updateLayoutAndSize to the preview size as it is shown on screen, so in portrait the
	 * width is the preview's short side.
	 */
	public int mWidth = 0;
	public int mHeight = 0;
	/**
	 * Set in openCamera from the FEATURE_CAMERA_AUTOFOCUS system feature, not from the focus modes
	 * of the chosen camera.
	 */
	public boolean supportAutoCamera = false; // 是否支持自动对焦

	private Context context;
	private boolean startFront = false;
	private SurfaceHolder surfaceHolder;

	private Camera camera;
	private int jpegQuality = 100; // 1-100之间,值越大，质量越高, 拍出的照片文件越大
	/**
	 * Stays -1 until openCamera picks a camera.
	 */
	private int cameraId = -1;// 摄像头ID
	/**
	 * Set while an autoFocus request is outstanding; cleared on its failure paths and by
	 * clearFocusing.
	 */
	private boolean focusing = false;// 是否正在对焦

	/**
	 * 期望的拍摄图片大小
	 */
	private int requestedWidth = 1280;
	private int requestedHeight = 720;

	/**
	 * CameraCallback对象
	 */
	private CameraCallback cameraCallback;

	private CameraCover cameraCover;

	public Preview(Context context, int width, int height, boolean startFront,
			int jpegQuality) {
		super(context);
		// A quality outside 1..100 or a non-positive size keeps the default of 100 or 1280x720.
		if (jpegQuality > 0 && jpegQuality <= 100) {
			this.jpegQuality = jpegQuality;
		}
		this.context = context;
		this.startFront = startFront;
		this.surfaceHolder = this.getHolder();
		this.surfaceHolder.addCallback(this);
		setWillNotDraw(false);
		if (width > 0) {
			requestedWidth = width;
		}
		if (height > 0) {
			requestedHeight = height;
		}
	}

	/**
	 * Used when the view is inflated from XML; it keeps the default size, the default quality and
	 * the back camera.
	 */
	public Preview(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.surfaceHolder = this.getHolder();
		this.surfaceHolder.addCallback(this);
		setWillNotDraw(false);
	}

	/**
	 * 根据屏幕方向设置相机显示方向
	 * 
	 * @return 设置的显示角度
	 */
	private static int updateDisplayOrientation(Context context, int cameraId, Camera camera) {
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, info);
		int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
		int deg = 0;
		switch (rotation) {
		case Surface.ROTATION_90:
			deg = 90;
			break;
		case Surface.ROTATION_180:
			deg = 180;
			break;
		case Surface.ROTATION_270:
			deg = 270;
			break;
		}
		// Front cameras are mirrored, so the two angles are added and then negated. For a back
		// camera with sensor 90 and display rotation 90, this gives (90-90+360)%360 = 0.
		int result = (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
				? 360 - (info.orientation + deg) % 360
				: info.orientation - deg + 360) % 360;
		camera.setDisplayOrientation(result);
		return result;
	}

	public static CameraCover getCameraCover(Preview preview) {
		return preview.cameraCover;
	}

	/* 对焦结束后清除对焦状态，参数不起作用 */
	public static boolean clearFocusing(Preview preview, boolean focusing) {
		preview.focusing = false;
		return false;
	}

	public CameraCallback getCameraCallback() {
		return cameraCallback;
	}

	public void setCameraCallback(CameraCallback cameraCallback) {
		this.cameraCallback = cameraCallback;
	}

	@Override
	public void setCameraCover(CameraCover cameraCover) {
		this.cameraCover = cameraCover;
	}

	/**
	 * 自动规整显示宽高
	 */
	@SuppressLint("NewApi")
	private void updateLayoutAndSize(Camera.Parameters params, boolean invertXY) {
		// Sets the preview size and scales this view to fit the window, or its explicit layout
		// size, while keeping the preview's aspect ratio. It then centres the view and picks the
		// picture size closest to the requested one.
		int width = 0;
		int height = 0;
		WindowManager window = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		@SuppressWarnings("deprecation")
		Display display = window.getDefaultDisplay();
		Point windowSize = new Point();
		display.getSize(windowSize);

		// 状态栏高度必须减掉
		int systemBarHeight = ConfigManager.getInstance(context).getSystemBarHeight();
		windowSize.y = windowSize.y - systemBarHeight;

		// 取高度最大的预览尺寸，未旋转时宽高互换
		for (Camera.Size s : params.getSupportedPreviewSizes()) {
			if (s.height > width) {
				width = s.height;
				height = s.width;
			}
		}
		// Example: from sizes 1920x1080 and 1280x720 the loop keeps width 1080 and height 1920.
		// With invertXY false they are swapped back to 1920x1080.
		if (!invertXY) {
			int tmp = width;
			width = height;
			height = tmp;
		}

		params.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
		// In either case the camera gets the size in the order it listed it, which is 1920x1080 in
		// the example.
		params.setPreviewSize(invertXY ? height : width, invertXY ? width : height);

		ViewGroup.LayoutParams layout = getLayoutParams();

		// An explicit positive layout size replaces the window as the area to fit. switchToCamera
		// zeroes it so that the window is used again.
		if (layout.width > 0 && layout.height > 0) {
			windowSize.x = layout.width;
			windowSize.y = layout.height;
		}

		// When one side fits and the other does not, the overflowing side is clamped and the other
		// is scaled. Example: a 1080x1920 preview in a 1080x1848 area gives width 1848*1080/1920 =
		// 1039 and height 1848.
		if (!((height <= windowSize.y && width <= windowSize.x)
				|| (height > windowSize.y && width > windowSize.x))) {
			if (height > windowSize.y) {
				layout.width = (int) ((float) (windowSize.y * width) / height);
				layout.height = windowSize.y;
			} else {
				layout.width = windowSize.x;
				layout.height = (int) ((float) (windowSize.x * height) / width);
			}
		} else {
			// When both sides fit or both overflow, the side whose limit is reached first fills
			// the area. For 720x1280 in 1080x1848, 1280/720 > 1848/1080, so the height is 1848 and
			// the width is 1039.
			if ((float) height / width <= (float) windowSize.y / windowSize.x) {
				layout.width = windowSize.x;
				layout.height = (int) ((float) windowSize.x * height / width);
			} else {
				layout.height = windowSize.y;
				layout.width = (int) ((float) windowSize.y * width / height);
			}
		}

		setLayoutParams(layout);
		// The surface buffer keeps the full preview size, not the scaled size of the view.
		this.surfaceHolder.setFixedSize(width, height);
		this.mWidth = width;
		this.mHeight = height;

		((RelativeLayout.LayoutParams) getLayoutParams()).addRule(
				RelativeLayout.CENTER_IN_PARENT, -1);

		// The cast above requires a RelativeLayout parent; -1 is RelativeLayout.TRUE.
		int minDiff = Integer.MAX_VALUE;

		// Go through all supported picture sizes and pick one close to the
		// desired size.
		for (Camera.Size size : params.getSupportedPictureSizes()) {
			// The score is the sum of the absolute width and height differences.
			// With no supported sizes, the preview size is used.
			int diff = Math.abs(requestedWidth - size.width)
					+ Math.abs(requestedHeight - size.height);
			// Example: requested 1280x720 against 1920x1080 (diff 1000) and 1280x960 (diff 240)
			// picks 1280x960. On a tie the earlier size is kept.
			if (diff < minDiff) {
				minDiff = diff;
				width = size.width;
				height = size.height;
			}
		}
		// set picture size
		params.setPictureSize(width, height);
	}

	/**
	 * 建立并打开相机，且确保可以采集到图像
	 * 
	 * @param frontFacing
	 *            是否为前置
	 * @return 相机是否成功打开并开始预览
	 */
	@SuppressLint({ "NewApi", "InlinedApi" })
	private boolean openCamera(boolean frontFacing) {
		// Any open camera is first torn down in the same order as in surfaceDestroyed, so the
		// device is free before Camera.open.
		Camera tmpCamera = camera;
		if (tmpCamera != null) {
			tmpCamera.setPreviewCallback(null);
			try {
				tmpCamera.stopFaceDetection();
			} catch (Throwable t) {
				t.printStackTrace();
			}
			tmpCamera.stopPreview();
			tmpCamera.release();
			tmpCamera = camera = null;
		}

		// find the camera we're using
		int cameraCount = Camera.getNumberOfCameras();
		cameraId = -1;
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		// Takes the first camera with the wanted facing. If none matches, cameraId ends at the
		// last index; with no cameras it stays -1.
		for (int i = 0; i < cameraCount; i++) {
			Camera.getCameraInfo(i, cameraInfo);
			// found it if found front and wanted front
			// found it if found back and wanted back
			if ((!frontFacing && cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK)
					|| (frontFacing && cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)) {
				cameraId = i;
				break;
			}
			cameraId = i;
		}

		// open the camera
		try {
			tmpCamera = camera = Camera.open(cameraId);

		} catch (Throwable t) {
			// Notify that the camera is either in use or unavailable
			if (cameraCallback != null)
				cameraCallback.onCamerInit(false);
			return false;
		}

		if (tmpCamera == null) {
			if (cameraCallback != null)
				cameraCallback.onCamerInit(false);
			return false;
		}

		// get parameters
		final Camera.Parameters params = tmpCamera.getParameters();

		// FLASH_MODE_OFF
		List<String> FlashModesList = params.getSupportedFlashModes();
		// This loop and the next two set an option only if the camera lists it, and otherwise
		// leave the driver default.
		if (FlashModesList != null) {
			for (String flashMode : FlashModesList) {
				if (flashMode.equals(Camera.Parameters.FLASH_MODE_OFF)) {
					params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				}
			}
		}

		// FOCUS_MODE_AUTO
		List<String> focusModesList = params.getSupportedFocusModes();
		if (focusModesList != null) {
			for (String focusMode : focusModesList) {
				if (focusMode.equals(Camera.Parameters.FOCUS_MODE_AUTO)) {
					params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
				}
			}
		}

		List<Integer> formatList = params.getSupportedPictureFormats();
		if (formatList != null) {
			for (Integer format : formatList) {
				if (format == ImageFormat.JPEG) {
					params.setPictureFormat(ImageFormat.JPEG);
				}
			}
		}

		// set jpeg quality of captured picture
		params.setJpegQuality(jpegQuality);

		PackageManager packageManager = context.getPackageManager();
		supportAutoCamera = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS);

		int rotation = 0;
		Context context = this.getContext();
		Camera.CameraInfo cameraInfo1 = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, cameraInfo1);
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		int deg = windowManager.getDefaultDisplay().getRotation();
		switch (deg) {
		case Surface.ROTATION_0:
			deg = 0;
			break;
		case Surface.ROTATION_90:
			deg = 90;
			break;
		case Surface.ROTATION_180:
			deg = 180;
			break;
		case Surface.ROTATION_270:
			deg = 270;
			break;
		}
		// Same formula as updateDisplayOrientation. Example: a front sensor at 270 with display
		// rotation 0 gives 270, then (360-270)%360 = 90.
		if (cameraInfo1.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			rotation = (cameraInfo1.orientation + deg) % 360;
			rotation = (360 - rotation) % 360;
		} else {
			rotation = (cameraInfo1.orientation - deg + 360) % 360;
		}
		tmpCamera.setDisplayOrientation(rotation);

		// resize the SurfaceView to fit the camera aspect ratio
		updateLayoutAndSize(params, ((rotation == 90) || (rotation == 270)));

		// A rejected parameter set is only logged, and the preview is still started.
		try {
			tmpCamera.setParameters(params);
		} catch (Throwable t) {
			t.printStackTrace();
		}

		try {
			tmpCamera.setPreviewDisplay(surfaceHolder);
			tmpCamera.startPreview();
		} catch (Throwable t) {
			// After a failed preview start the camera is released and cleared, so later calls see
			// no camera.
			tmpCamera.release();
			camera = null;
			t.printStackTrace();
			if (cameraCallback != null)
				cameraCallback.onCamerInit(false);
			return false;
		}

		// Only failure reaches cameraCallback; success is reported just by this return value.
		return true;
	}

	@Override
	@SuppressLint("NewApi")
	public void setFaceDetection(boolean on) {
		final Camera tmpCamera = camera;
		if (tmpCamera == null) {
			return;
		}

		// Installs the listener only when the camera can detect faces; detection itself is not
		// started here.
		if (tmpCamera.getParameters().getMaxNumDetectedFaces() > 0) {
			tmpCamera.setFaceDetectionListener(new FaceDetectionWrapper(this));
		}
	}

	@Override
	@SuppressLint("NewApi")
	public int getMaximumSupportedDetectableFaces() {
		final Camera tmpCamera = camera;
		if (tmpCamera == null) {
			return 0;
		}
		return tmpCamera.getParameters().getMaxNumDetectedFaces();
	}

	@Override
	public int getCameraId() {
		return cameraId;
	}

	@Override
	public Camera getCameraInstance() {
		return camera;
	}

	@Override
	@SuppressLint("NewApi")
	public boolean autoFocus(Rect zoom, final Camera.AutoFocusCallback cb) {
		// A second request while one is outstanding returns false without calling cb.
		if (focusing) {
			return false;
		}
		focusing = true;

		final Camera tmpCamera = camera;
		if (tmpCamera == null) {
			// Each failure path below calls cb with false at once and clears focusing.
			cb.onAutoFocus(false, tmpCamera);
			return focusing = false;
		}
		// A null zoom keeps the current focus areas. Otherwise, on cameras that support focus
		// areas, zoom replaces them with the maximum Camera.Area weight of 1000.
		if (zoom != null) {
			Camera.Parameters params = tmpCamera.getParameters();
			if (params.getMaxNumFocusAreas() > 0) {
				try {
					ArrayList<Camera.Area> list = (ArrayList<Camera.Area>) params.getFocusAreas();
					if (list == null) {
						list = new ArrayList<Camera.Area>();
					}
					list.clear();
					list.add(new Camera.Area(zoom, 1000));
					params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
					params.setFocusAreas(list);
					tmpCamera.setParameters(params);
				} catch (Throwable t) {
					t.printStackTrace();
					cb.onAutoFocus(false, tmpCamera);
					return focusing = false;
				}
			}
		}

		try {
			// focusing stays set after this return; clearFocusing is what resets it.
			tmpCamera.autoFocus(new AutoFocusWrapper(this, cb));
			return true;
		} catch (Throwable t) {
			t.printStackTrace();
			cb.onAutoFocus(false, tmpCamera);
			return focusing = false;
		}
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	@Override
	public void stopPreview() {
		final Camera tmpCamera = camera;
		if (tmpCamera != null) tmpCamera.stopPreview();
	}

	@Override
	public void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
			Camera.PictureCallback jpeg) {
		final Camera tmpCamera = camera;
		if (tmpCamera != null) tmpCamera.takePicture(shutter, raw, jpeg);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Opens the front camera only when it was requested at construction and one exists;
		// otherwise the back camera is opened.
		openCamera(startFront && CameraCapture.isFrontCameraAvailable());
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@SuppressLint("NewApi")
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Same teardown as at the start of openCamera. Clearing camera makes the other methods act
		// as if no camera is open.
		final Camera tmpCamera = camera;
		if (tmpCamera != null) {
			tmpCamera.setPreviewCallback(null);
			try {
				tmpCamera.stopFaceDetection();
			} catch (Throwable t) {
				t.printStackTrace();
			}
			tmpCamera.stopPreview();
			tmpCamera.release();
			camera = null;
		}
	}

	public boolean switchToCamera(boolean frontFacing) {
		// Zeroing the layout size makes updateLayoutAndSize fit the new preview to the window
		// instead of to the previous camera's size.
		ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
		if (layoutParams != null) {
			layoutParams.height = 0;
			layoutParams.width = 0;
		}
		return openCamera(frontFacing);
	}
}
