/*
 * Runs one capture at a time, either an audio recording through the audio engine or a photo
 * through camera capture, and reports the outcome to a user listener. The constructor loads the
 * shared config, then logs and stores the permissions and manifest activities that the config
 * reports missing, and only then marks the plugin initialized. Each start method returns 0 or an
 * error code after checking, in order, initialization, the argument, the busy flags and those
 * stored lists. AudioCallback and PhotoCallback clear the busy flags and read the listener and
 * context through the static accessors, because those fields are private.
 */
package cn.org.bjca.anysign.android.api.plugin;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import cn.org.bjca.anysign.android.api.Interface.OnRecordStatusListener;
import cn.org.bjca.anysign.android.api.config.ActivityList;
import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.config.PermissionList;
import cn.org.bjca.anysign.android.api.exceptions.AnySignLogger;
import cn.org.bjca.anysign.android.api.plugin.pcore.camera.CameraCallbackHolder;
import cn.org.bjca.anysign.android.api.plugin.pcore.camera.CameraCapture;
import cn.org.bjca.anysign.android.api.plugin.pcore.camera.Interface.CameraCallback;
import cn.org.bjca.anysign.android.api.plugin.pcore.recorder.AudioEngine;

import java.util.ArrayList;

/**
 * {@code AnySignPlugin} 信手书增强插件
 *
 * <p>提供录音功能（ {@link AudioEngine}），拍照功能（ {@link CameraCapture}），依赖 {@link ConfigManager} 对象管理配置资源（视需要:{@link ActivityList} 检查功能所需Activity，{@link PermissionList} 检查功能所需权限），在获得最终结果后通过 {@link CameraCallback} 、{@link AudioCallback} 进行回调</p>
 * 
 * @see AnySignPlugin#AnySignPlugin(Context)
 * 
 */
public final class AnySignPlugin {
	/**
	 * 获取插件版本信息
	 * 
	 * @return {@code String} 插件版本
	 */
	public static String getVersion() {
		return "AnySignPluginV2.6.2";
	}
	
	/**
	 * 插件已初始化完成
	 * <p>
	 * {@link ConfigManager}是否可用，成立条件：
	 * <ol>{@link AnySignPlugin} 是否已被实例化
	 * </ol>
	 */
	private boolean initialized = false;
	
	/**
	 * 是否正在拍照
	 * <p>
	 * 同一时间只能有一种采集操作，成立条件：
	 * <ol>{@link AnySignPlugin#takePhoto(PhotoObj)} 被调用
	 * </ol>
	 */
	private boolean photoActive = false;
	/**
	 * 是否正在录音
	 * <p>
	 * 同一时间只能有一种采集操作，成立条件：
	 * <ol>{@link AnySignPlugin#startAudioRecording(AudioObj)} 被调用
	 * </ol>
	 */
	private boolean audioActive = false;
	
	/**
	 * 上下文
	 * <p>
	 * 用于资源访问等操作
	 */
	private Context context;
	
	/**
	 * 采集相关 回调
	 */
	private OnRecordStatusListener statusListener;
	/**
	 * 公共资源管理实例
	 */
	private ConfigManager config;
	
	/**
	 * 音频输入输出实例
	 */
	private AudioEngine engine;
	/**
	 * 录音、放音当前对象记录
	 */
	private AudioObj audioObj;
	
	
	/**
	 * 获取配置中的上下文
	 */
	public static Context getContext(AnySignPlugin plugin) {
		// PhotoCallback reads this to reach camera capture with the plugin's context; it is null
		// after release.
		return plugin.context;
	}
	/**
	 * 获取设置中的采集结果回调
	 */
	public static OnRecordStatusListener getStatusListener(AnySignPlugin plugin) {
		// Read afresh on every callback event, so a listener set later with setStatusListener, or
		// cleared by release, affects events that are already under way.
		return plugin.statusListener;
	}
	/**
	 * 将录音参数置为初始状态
	 */
	public static boolean resetAudioActive(AnySignPlugin plugin, boolean state) {
		// The assignment returns the stored value; AudioCallback passes false after a stop, a save
		// or a permission denial so that a new capture can start.
		return plugin.audioActive = state;
	}
	/**
	 * 将拍照参数置为初始状态
	 */
	public static boolean resetPhotoActive(AnySignPlugin plugin, boolean state) {
		// PhotoCallback passes false after a failed camera init and after any camera result.
		return plugin.photoActive = state;
	}
	
	/**
	 * 初始化采集资源
	 * @param context 上下文
	 *            <p>
	 *            用于资源访问等操作</p>
	 */
	public AnySignPlugin(Context context) {
		super();
		// Kept for the runtime permission check and for takePhoto, which requires it to be an
		// Activity.
		this.context = context;

		// 初始化资源
		this.config = ConfigManager.getInstance(context);
		this.config.clearBuffer();

		// 权限校验，输出警告日志
		ArrayList<String> liPermission = this.config.getUnsupportedPermissions();
		// A null or empty list skips the log, but the list is still stored below for later checks.
		if (liPermission != null && liPermission.size() != 0) {
			String strPermission = "";
			AnySignLogger.w("--------------------------------------------------------");
			AnySignLogger.w(String.format("%-55s|\n", "| AnySign requires permissions:"));
			AnySignLogger.w(String.format("%-55s|\n", "| (lack of any one of those may cause function loss)"));
			AnySignLogger.w("--------------------------------------------------------");
			for (String strTmp : liPermission) {
				// %-55s pads "| " plus the name to at least 55 characters before the closing bar,
				// so the right edges line up; a 10-character name gets 43 spaces.
				strPermission += String.format("%-55s|\n", "| " + strTmp);
			}
			AnySignLogger.w(strPermission);
			AnySignLogger.w("--------------------------------------------------------");
			// The joined entries, without the dashed borders, are also handed to saveLogIfDebug.
			AnySignLogger.saveLogIfDebug(strPermission, true);
		}
		// Stored even when null or empty; hasPermission in startAudioRecording and takePhoto
		// consults this list.
		PermissionList.setUnsupportedList(liPermission);

		// Activity校验，输出警告日志
		ArrayList<String> liActivity = this.config.getUndeclaredActivities();
		if (liActivity != null && liActivity.size() != 0) {
			String strActivity = "";
			AnySignLogger.w("--------------------------------------------------------");
			AnySignLogger.w(String.format("%-55s|\n", "| AnySign requires activities in manifest:"));
			AnySignLogger.w(String.format("%-55s|\n", "| (lack of any one of those may cause function loss)"));
			AnySignLogger.w("--------------------------------------------------------");
			for (String strTmp : liActivity) {
				strActivity += String.format("%-55s|\n", "| " + strTmp);
			}
			AnySignLogger.w(strActivity);
			AnySignLogger.w("--------------------------------------------------------");
			AnySignLogger.saveLogIfDebug(strActivity, true);
		}
		// Stored for the check in takePhoto that CameraActivity is declared.
		ActivityList.setUnsupportedList(liActivity);
		
		// Set last, so the start methods refuse until both lists are stored.
		this.initialized = true;
		
	}


	/**
	 * 设置采集结果(图像/音频/权限)回调实例
	 * @param callback {@code OnRecordStatusListener} 自定义实现
	 *                 <p>
	 *                 用于获取数据保存成功/采集开始/采集结束/系统权限不满足等情况时的事件通知</p>
	 * @see OnRecordStatusListener
	 */
	public final void setStatusListener(OnRecordStatusListener callback) {
		// May be null; both callback classes check for null before forwarding anything.
		this.statusListener = callback;
	}
	
	/**
	 * 设置上下文信息
	 * @param context 上下文
	 *                <p>
	 *                用于资源访问等操作</p>
	 */
	public final void setContext(Context context) {
		// A null context is ignored, so the plugin and the config keep the previous one.
		if (context != null)  {
			this.context = context;
			// Passed to the shared config as well, so both use the same context.
			this.config.setContext(context);
		}
	}

	/**
	 * 开始录音
	 * @param _audioObj {@code AudioObj} 录音参数
	 * @return 错误码，0 表示成功
	 */
	public final int startAudioRecording(AudioObj _audioObj) {
		if (!initialized) return 31050101;
		if (_audioObj == null) return 31050301;
		// Only one capture at a time: a launched camera or an active recording blocks a new
		// recording.
		if (photoActive || audioActive) return 31050302;
		// The list stored at construction is checked first, then the runtime grant; both must
		// pass.
		if (!PermissionList.hasPermission(Manifest.permission.RECORD_AUDIO)) return 31050304;
		int checkPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
		if(checkPermission != PackageManager.PERMISSION_GRANTED) {
			return 31050307;
		}
		// Stored before the engine starts so that playAudio can give the engine the same
		// parameters.
		audioObj = _audioObj;

		// The engine is fetched once and reused by later calls on this plugin.
		if (engine == null) engine = AudioEngine.getInstance();
		// A fresh AudioCallback is set on each call so that the engine's events clear this
		// plugin's audioActive flag.
		engine.setListener(new AudioCallback(this));
		// The flag follows the engine's start result, so a failed start leaves the plugin free for
		// another attempt.
		audioActive = engine.start(context, audioObj);
		if (!audioActive) {
			return 31050305;
		}
		return 0;
	}
	
	/**
	 * 播放录音
	 * @return 错误码，0 表示成功
	 */
	public final int playAudio() {
		if (!initialized) return 31050101;
		// Playback is accepted only while a recording started here has not yet been ended by an
		// AudioCallback event.
		if (!audioActive) return 31050306;
		if (engine == null) return 31050303;
		if (engine.play(audioObj)) {
			return 0;
		} else {
			return 31050305;
		}
	}
	
	/**
	 * 开始拍照（摄像头）
	 *
	 * @param photoObj {@code PhotoObj} 拍照参数
	 *                 <p>
	 *                 拍照对象类，用于设置图像质量等</p>
	 * @return 错误码，0 表示成功
	 */
	public final int takePhoto(PhotoObj photoObj) {
		if (!initialized) return 31050101;
		if (photoObj == null) return 31050201;
		if (photoActive || audioActive) return 31050202;
		// startCamera needs an Activity, so a non-Activity context is refused.
		if (!(context instanceof Activity)) return 31050203;
		if (!PermissionList.hasPermission(Manifest.permission.CAMERA)) return 31050204;
		// The camera screen must be declared in the manifest, according to the list stored at
		// construction.
		if (!ActivityList.hasActivity(CameraActivity.class.getName())) return 31050205;
		
		CameraCallback callback = new PhotoCallback(this,photoObj);
		// Registered before the camera starts so that the camera code can find the callback for
		// this capture.
		CameraCallbackHolder.getInstance().setCameraCallback(callback);
		CameraCapture.getInstance(context);
		CameraCapture.setPhotoObj(photoObj);
		CameraCapture.getInstance(context).startCamera((Activity) context);
		// Set after the launch whether or not the camera opens; PhotoCallback clears it on a
		// failed init or on any result.
		photoActive = true;
		
		return 0;
	}
	

	/**
	 * 释放相关资源
	 */
	public final void release() {

		// Clearing initialized makes every later start or play call return the not-initialized
		// code; nothing here sets it again.
		this.initialized = false;
		this.photoActive = false;
		this.audioActive = false;
		this.statusListener = null;

		this.engine = null;
		this.audioObj = null;
		this.context = null;

		// Config is recycled but not nulled, so setContext after release still reaches it.
		if (this.config != null) {
			this.config.recycle();
		}
	}

}
