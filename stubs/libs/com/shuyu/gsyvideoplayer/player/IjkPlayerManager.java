// Stand-in for GSYVideoPlayer's IjkPlayerManager (library and its IJK native player not served):
// the stand-in plays through android.media.MediaPlayer, so the IJK log level is only held.
package com.shuyu.gsyvideoplayer.player;

public final class IjkPlayerManager {
    private static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static int getLogLevel() {
        return logLevel;
    }
}
