/*
 * Keeps one process-wide holder, created lazily under the class lock, through which code can share
 * a single CameraCallback. The callback is null until setCameraCallback is called, and a later
 * call replaces it.
 */
package cn.org.bjca.anysign.android.api.plugin.pcore.camera;

import cn.org.bjca.anysign.android.api.plugin.pcore.camera.Interface.CameraCallback;

/**
 * CameraCallback对象单例获取类
 */
public class CameraCallbackHolder
{
    private CameraCallback callback;

    private static CameraCallbackHolder instance;

    public static CameraCallbackHolder getInstance()
    {
        synchronized (CameraCallbackHolder.class)
        {
            if (instance == null)
            {
                instance = new CameraCallbackHolder();
            }

            return instance;
        }
    }

    public final void setCameraCallback(CameraCallback cameraCallback)
    {
        this.callback = cameraCallback;
    }

    /**
     * Private, so getInstance is the only way to obtain the holder.
     */
    private CameraCallbackHolder(){}

    public final CameraCallback getCameraCallback()
    {
        return this.callback;
    }
}
