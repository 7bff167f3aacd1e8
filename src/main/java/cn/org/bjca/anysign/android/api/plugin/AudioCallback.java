/*
 * Relays audio engine events to the user listener held by the plugin, fetched anew on each event
 * so that a missing or changed listener is handled. Every event except start also clears the
 * plugin's audioActive flag, so that a new capture can begin.
 */
package cn.org.bjca.anysign.android.api.plugin;

import cn.org.bjca.anysign.android.api.Interface.OnRecordStatusListener;
import cn.org.bjca.anysign.android.api.plugin.bean.MediaType;

/**
 * 录音结果回调
 *
 */
final class AudioCallback extends OnRecordStatusListener {
	
	/**
	 * 插件主体类
	 */
	private AnySignPlugin plugin;

	/**
	 * 构造方法
	 * 
	 * @param plugin
	 *            插件主体类
	 */
	public AudioCallback(final AnySignPlugin plugin) {
		super();
		this.plugin = plugin;
	}
	
	@Override
	public final void onStartRecording() {
		// The listener is null after release or when none was set; the event is then dropped.
		if (AnySignPlugin.getStatusListener(plugin) != null) { 
			AnySignPlugin.getStatusListener(plugin).onStartRecording();
		}
	}

	@Override
	public final void onStopRecording() {
		if (AnySignPlugin.getStatusListener(plugin) != null) { 
			AnySignPlugin.getStatusListener(plugin).onStopRecording();
		}
		// Cleared after notifying, so the listener still sees the recording as active during its
		// own callback.
		AnySignPlugin.resetAudioActive(plugin, false);
	}

	@Override
	public final void onDataSaved(final MediaType type, final Object data) {
		if (AnySignPlugin.getStatusListener(plugin) != null) { 
			// Always reported as audio, whatever type the engine passed in.
			AnySignPlugin.getStatusListener(plugin).onDataSaved(MediaType.MEDIA_TYPE_AUDIO,data) ;
		}
		AnySignPlugin.resetAudioActive(plugin, false);
	}
	
	@Override
	public final void onPermissionDenied() {
		if (AnySignPlugin.getStatusListener(plugin) != null) { 
			AnySignPlugin.getStatusListener(plugin).onPermissionDenied();
		}
		AnySignPlugin.resetAudioActive(plugin, false);
	}
	
}
