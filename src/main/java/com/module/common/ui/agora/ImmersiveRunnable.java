/*
 * Posted with a 3-second delay by GroupChatActivity whenever the system bars become visible, so
 * that they hide again.
 */
package com.module.common.ui.agora;

import androidx.annotation.NonNull;

/**
 * Re-applies the immersive system UI mode.
 */
public class ImmersiveRunnable implements Runnable {

    private final GroupChatActivity activity;

    public ImmersiveRunnable(@NonNull GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
       GroupChatActivity.applyImmersiveMode(activity);
    }
}
