/*
 * Holds one process-wide AgoraActionListener in a static singleton, so call screens can pass
 * account actions and room navigation to whichever listener was registered.
 */
package com.module.common.ui.agora;

import android.content.Context;

import androidx.navigation.NavController;

public class AgoraCallbackHolder {
    public static final AgoraCallbackHolder INSTANCE = new AgoraCallbackHolder();
    public AgoraActionListener listener;

    public static AgoraCallbackHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Returns null until setListener has run, so callers must check it before use.
     */
    public AgoraActionListener getListener() {
        return listener;
    }

    public void setListener(AgoraActionListener listener) {
        this.listener = listener;
    }

    public interface AgoraActionListener {
        void onAccountAction(Context context, AgoraUserAccount account);
        void onNavigate(NavController controller, String roomId);
    }
}
