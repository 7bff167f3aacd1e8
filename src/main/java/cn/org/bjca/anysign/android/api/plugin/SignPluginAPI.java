/*
 * Public entry point of the plugin, a thin wrapper that forwards each call to one AnySignPlugin
 * core built from the given context. It also defines the status codes returned to callers: 0 means
 * success, and the prefixes 310501, 310502 and 310503 cover API state, taking pictures and audio
 * recording.
 */
package cn.org.bjca.anysign.android.api.plugin;

import android.content.Context;

import cn.org.bjca.anysign.android.api.Interface.ISignPluginAPI;
import cn.org.bjca.anysign.android.api.Interface.OnRecordStatusListener;

public class SignPluginAPI implements ISignPluginAPI {

    /**
     * 错误码定义
     */
    public final static int SUCCESS = 0;
    
    public final static int ERROR_API_NOT_INITED = 31050101;

    public final static int ERROR_TAKEPIC_CONFIG_NULL = 31050201;
    public final static int ERROR_TAKEPIC_IS_REPEAT_CALL = 31050202;
    public final static int ERROR_TAKEPIC_WRONG_CONTEXT = 31050203;
    public final static int ERROR_TAKEPIC_WRONG_PERMISSION_CONFIG = 31050204;
    public final static int ERROR_TAKEPIC_WRONG_MANIFESTACTIVITY_CONFIG = 31050205;
    public final static int ERROR_TAKEPIC_CAMERA_INIT_FAILED = 31050206;
    public final static int ERROR_TAKEPIC_NATIVE_EXCEPTION = 31050207;
    public final static int ERROR_TAKEPIC_PERMISSION_DENIED = 31050208;

    public final static int ERROR_AUDIO_CONFIG_NULL = 31050301;
    public final static int ERROR_AUDIO_IS_REPEAT_CALL = 31050302;
    public final static int ERROR_AUDIO_MEDIARECORDER_NULL = 31050303;
    public final static int ERROR_AUDIO_WRONG_PERMISSION_CONFIG = 31050304;
    public final static int ERROR_AUDIO_OCCUPIED = 31050305;
    public final static int ERROR_AUDIO_RECORDING_IS_OVER = 31050306;
    public final static int ERROR_AUDIO_PERMISSION_DENIED = 31050307;

	/**
	 * The core is created once in the constructor; setContext changes the core's context and does
	 * not replace the core.
	 */
	private AnySignPlugin core;
	
	public SignPluginAPI(Context context) 
	{
		core = new AnySignPlugin(context);
	}

	@Override
	public void finalizeAPI() 
	{
		// Releases the core's resources while this object keeps its reference to the core.
		core.release();
	}

	@Override
	public String getAPIVersion() 
	{
		// Fixed version string, returned without asking the core.
		return "AnySignPluginV2.6.2";
	}

	@Override
	public void setContext(Context context)
	{
		core.setContext(context);
	}

	@Override
	public int takePicture(PhotoObj photoObj) 
	{
		// Returns the core's status code unchanged.
		return core.takePhoto(photoObj);
	}

	@Override
	public void setOnRecordStatusListener(OnRecordStatusListener listener) 
	{
		core.setStatusListener(listener);
	}

	@Override
	public int startAudioRecording(AudioObj audioObj) 
	{
		return core.startAudioRecording(audioObj);
	}

	@Override
	public int stopAudioRecording() 
	{
		// Stopping delegates to the core's playAudio call and returns its code.
		return core.playAudio();
	}

}
