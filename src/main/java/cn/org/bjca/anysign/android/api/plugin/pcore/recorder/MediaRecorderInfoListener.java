/*
 * Handles the limit callbacks of a ThreeGpRecorder set up by AudioEngine.prepareMediaRecorder.
 * When the duration limit is reached without recording UI, it stops the recorder, notifies the
 * engine's listener and saves the data. When the size limit is reached, it stops and notifies but
 * does not save. Either way, the engine's shared recording flag is cleared.
 */
package cn.org.bjca.anysign.android.api.plugin.pcore.recorder;

import android.media.MediaRecorder;

import cn.org.bjca.anysign.android.api.exceptions.AnySignLogger;
import cn.org.bjca.anysign.android.api.plugin.AudioObj;

final class MediaRecorderInfoListener implements
        MediaRecorder.OnInfoListener {

    private ThreeGpRecorder recorder;

    private AudioEngine engine;

    private AudioObj audioObj;

    /**
     * A new one is built on each prepare, so it holds the AudioObj and recorder of that session.
     */
    public MediaRecorderInfoListener(AudioEngine audioEngine, AudioObj audioObj,
                                     ThreeGpRecorder recorder) {
        engine = audioEngine;
        this.audioObj = audioObj;
        this.recorder = recorder;
    }

    @Override
    public final void onInfo(MediaRecorder mr, int what, int extra) {
        switch (what) {
            /* 达到最大录制时长 */
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED:
                try {
                    // With UI shown, this case neither stops nor saves; it only clears the flag.
                    if (audioObj.isShowAudioUI() == false) {
                        recorder.stop();
                        // Saving happens only when a listener is set, because saveRecording is
                        // called inside this check.
                        if (AudioEngine.getListener(engine) != null) {
                            AudioEngine.getListener(engine).onStopRecording();
                            engine.saveRecording();
                        }
                    }
                    AudioEngine.clearRecording(false);
                } catch (IllegalStateException e) {
                    // Only an IllegalStateException from stop is caught, and the flag is still
                    // cleared after it.
                    e.printStackTrace();
                    // 进行异常打印
                    AnySignLogger.e(e,
                            "Recorder stopped before start().");
                    AudioEngine.clearRecording(false);
                }
                break;
            /* 达到最大文件大小 */
            case MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED:
                try {
                    // The size limit stops the recorder whether or not UI is shown, but never
                    // calls saveRecording.
                    recorder.stop();
                    if (AudioEngine.getListener(engine) != null) {
                        AudioEngine.getListener(engine).onStopRecording();
                    }
                    AudioEngine.clearRecording(false);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    // 进行异常打印
                    AnySignLogger.e(e,
                            "Recorder stopped before start().");
                    AudioEngine.clearRecording(false);
                }
                break;
            default:
                break;
        }

    }

}
