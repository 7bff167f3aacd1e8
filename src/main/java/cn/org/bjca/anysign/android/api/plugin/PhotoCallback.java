/*
 * Receives camera events for one takePhoto call and turns them into listener events. A successful
 * init is reported as a start, a failed init as a permission denial, and a successful result with
 * a bitmap as saved JPEG bytes. Every path except a successful init clears the plugin's
 * photoActive flag, so that another capture can start.
 */
package cn.org.bjca.anysign.android.api.plugin;

import android.graphics.Bitmap;

import cn.org.bjca.anysign.android.api.plugin.bean.MediaType;
import cn.org.bjca.anysign.android.api.plugin.pcore.camera.Interface.CameraCallback;
import cn.org.bjca.anysign.android.api.plugin.pcore.camera.CameraCapture;
import cn.org.bjca.anysign.android.api.plugin.putils.BitmapUtil;

/**
 * 拍照结果回调
 */
final class PhotoCallback implements CameraCallback {
	
	/**
	 * 插件主体类
	 */
	private AnySignPlugin plugin;

	/**
	 * 拍照配置对象
	 */
	private PhotoObj photoObj;
	
	/**
	 * 构造方法
	 * 
	 * @param plugin
	 *            插件主体类
	 * @param audioObj
	 *            拍照配置对象
	 */
	public PhotoCallback(final AnySignPlugin plugin, final PhotoObj audioObj) {
		super();
		this.plugin = plugin;
		this.photoObj = audioObj;
	}
	
	@Override
	public final void onCamerInit(boolean isSuccess) {
		if (isSuccess) {
			if (AnySignPlugin.getStatusListener(plugin) != null) { 
				AnySignPlugin.getStatusListener(plugin).onStartRecording();
            }
		} else {
			if (AnySignPlugin.getStatusListener(plugin) != null) { 
				AnySignPlugin.getStatusListener(plugin).onPermissionDenied();
		    }
			// A failed init ends the capture, so the busy flag is cleared here and no stop event
			// is sent.
			AnySignPlugin.resetPhotoActive(plugin, false);
		}
	}

	@Override
	public final void onCameraResult(boolean isSuccess) {
		if (isSuccess) {
			Bitmap bitmap = CameraCapture.getInstance(AnySignPlugin.getContext(plugin)).getBitmap();
			if (bitmap != null) {
				// Compressed with the quality from the PhotoObj that was given to takePhoto.
				byte [] data = BitmapUtil.getByteJpg(photoObj.quality, bitmap);
				if (AnySignPlugin.getStatusListener(plugin) != null) { 
					AnySignPlugin.getStatusListener(plugin).onDataSaved(MediaType.MEDIA_TYPE_PHOTO,data);
				}
			}
		} 
		// Sent after any result, so a failed or empty capture still reports a stop, only without
		// data.
		if (AnySignPlugin.getStatusListener(plugin) != null) { 
			AnySignPlugin.getStatusListener(plugin).onStopRecording();
		}
		AnySignPlugin.resetPhotoActive(plugin, false);
	}
	
}
