/*
 * Drives one shared audio recording session. startRecording picks a 3gp or wave recorder from the
 * AudioObj format, sets it to write the cache file "audioRecord" with duration and size limits,
 * and then either starts it at once or shows a RecordDialog. The singleton holds the current
 * recorder, context, AudioObj and listener. A static recording flag blocks a second start until
 * stopRecording, saveRecording, release, clearRecording or getInstance resets it. Without UI,
 * stopRecording is followed by saveRecording, which reads the cache file, hands the bytes to the
 * listener and releases the recorder. Playback, state and amplitude calls go to the current
 * recorder and return false or 0 when there is none.
 */
package cn.org.bjca.anysign.android.api.plugin.pcore.recorder;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import cn.org.bjca.anysign.android.api.Interface.OnRecordStatusListener;
import cn.org.bjca.anysign.android.api.exceptions.AnySignLogger;
import cn.org.bjca.anysign.android.api.exceptions.FileManager;
import cn.org.bjca.anysign.android.api.plugin.AudioObj;
import cn.org.bjca.anysign.android.api.plugin.PUI.RecordDialog;
import cn.org.bjca.anysign.android.api.plugin.bean.MediaType;

/**
 * flag同media的状态：true 录制/播放， false 录制/播放完成
 */

public class AudioEngine {
    private cn.org.bjca.anysign.android.api.plugin.PUI.RecordDialog dialog;
    /**
     * Static, so it is shared through the class and is also reset by the static clearRecording
     * that the info listeners call; startRecording refuses to start while it is true.
     */
    private static boolean recording;
    private static AudioEngine instance;
    private Context context;
    private String fileName;
    private OnRecordStatusListener listener;
    /* 文件大小上限(byte) */
    private static final int MAX_FILE_SIZE = 2097152;
    private AudioObj audioObj;
    /**
     * The one active recorder, either a ThreeGpRecorder or a WaveRecorder; the prepare methods
     * replace it when the format changes, and releaseRecorder sets it to null.
     */
    private AudioRecorder recorder;

    /**
     * 文件格式判断
     */
    public static final class FormatHelper {

        /* 3gp格式 */
        private static int FORMAT_3GP = 1;
        /* wave格式 */
        private static int FORMAT_WAV = 2;

        /* 默认构造器 */
        private FormatHelper() {
        }

        /**
         * 获取文件格式
         *
         * @param AudioObj
         * @return 文件格式（整型）
         */
        public static final int getFormat(AudioObj AudioObj) {
            // Only the exact, case-sensitive string "3gp" selects 3gp; every other value,
            // including "wav" or "3GP", maps to FORMAT_WAV, and a null format throws here.
            if (AudioObj.getAudioFormat().equals("3gp")) {
                return FORMAT_3GP;
            } else {
                return FORMAT_WAV;
            }
        }
    }

    /*
     * 实例化单例对象
     */
    public static AudioEngine getInstance() {
        // Every call clears the shared recording flag, even when the instance already exists, so
        // fetching the engine again lets startRecording proceed.
        synchronized (AudioEngine.class) {
            recording = false;
            if (instance == null) {
                instance = new AudioEngine();
            }
        }
        return instance;
    }

    /**
     * 初始化3gp录音控件
     *
     * @param context
     * @param audioObj
     * @return 是否初始化成功
     */
    private boolean prepareMediaRecorder(Context context, AudioObj audioObj) {
        this.context = context;
        this.audioObj = audioObj;

        // A null recorder (first use or after releaseRecorder) gets a new ThreeGpRecorder; a
        // recorder of the other kind is reset and replaced; an existing ThreeGpRecorder is only
        // reset and reused.
        if (recorder == null) {
            recorder = new ThreeGpRecorder(context, audioObj);
        } else {
            /* 如果recorder非ThreeGpRecorder实例则创建 */
            if (!(recorder instanceof ThreeGpRecorder)) {
                recorder.reset();
                recorder = new ThreeGpRecorder(context, audioObj);
            } else {
                recorder.reset();
            }
        }

        /*
         * 设置异常监听
         */
        ThreeGpRecorder mediaRecorder = (ThreeGpRecorder) recorder;

        // A new info listener is attached on every prepare, so the limit callbacks see the current
        // AudioObj and recorder.
        mediaRecorder.setOnInfoListener(new MediaRecorderInfoListener(this,
                audioObj, mediaRecorder));
        // This path must match the "audioRecord" name that saveRecording reads back from the app
        // cache.
        mediaRecorder.setOutputFile(FileManager.getAppCacheDir(context)
                + "audioRecord");
        // The AudioObj value is multiplied by 1000, so a max duration of 30 is passed as 30000;
        // the size limit is 2097152 bytes, which is 2 MiB.
        mediaRecorder.setMaxDuration(audioObj.getMaxDuration() * 1000);
        mediaRecorder.setMaxFileSize(MAX_FILE_SIZE);

        /*
         * 如果需要录音UI，则显示录音界面，否则直接启动
         */
        if (audioObj.isShowAudioUI()) {
            /* 显示录音界面 */
            showDialog(context, audioObj, listener);
        } else {
            // Without UI the recorder is started here, and a start failure returns false, which
            // startRecording reports as permission denied; with UI it is not started in this
            // method, and the dialog receives this engine and the listener instead.
            if (!startRecorder()) {
                return false;
            }
        }
        // Set on both branches, so while the dialog is open a second startRecording call is
        // refused.
        recording = true;
        return true;

    }

    /**
     * 初始化wav录音控件
     *
     * @param context
     * @param audioObj
     * @return 是否初始化成功
     */
    private boolean prepareWaveRecorder(Context context, AudioObj audioObj) {
        this.context = context;
        this.audioObj = audioObj;
        /*
         * 如果创建实例不通过，代表设备不支持，直接返回不支持
         */
        if (recorder == null) {
            // A null result from getInstance(false) is treated as an unsupported device and aborts
            // before any listener or limit is set.
            recorder = WaveRecorder.getInstance(false);
            if (recorder == null) {
                AnySignLogger
                        .w("Wave recorder could not be initialized, unsupported device.");
                return false;
            }
        } else {
            /* 如果recorder非WaveRecorder实例则创建 */
            if (!(recorder instanceof WaveRecorder)) {
                recorder.reset();
                recorder = WaveRecorder.getInstance(false);
                if (recorder == null) {
                    AnySignLogger
                            .w("Wave recorder could not be initialized, unsupported device.");
                    return false;
                }
            } else {
                recorder.reset();
            }
        }

        // From here on the setup mirrors prepareMediaRecorder: the same cache file, the same
        // limits and the same choice between UI and a direct start.
        WaveRecorder waveRecorder = (WaveRecorder) recorder;
        waveRecorder.setOnInfoListener(new WaveRecorderInfoListener(this, audioObj,
                waveRecorder));
        waveRecorder.setOutputFile(FileManager.getAppCacheDir(context)
                + "audioRecord");
        waveRecorder.setMaxDuration(audioObj.getMaxDuration() * 1000);
        waveRecorder.setMaxFileSize(MAX_FILE_SIZE);

        /* 如果需要录音UI，则显示录音界面，否则直接启动 */
        if (audioObj.isShowAudioUI()) {
            /* 显示录音界面 */
            showDialog(context, audioObj, listener);
        } else {
            if (!startRecorder()) {
                return false;
            }
        }
        recording = true;
        return true;
    }

    /*
     * 显示对话框控件
     */
    private void showDialog(Context context, AudioObj audioObj,
                            OnRecordStatusListener listener) {
        if (dialog != null) {
            dialog = null;
        }
        dialog = new RecordDialog(context, this, audioObj, listener);
        // The dialog cannot be closed by a touch outside it or by the back key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Dialog透明背景
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
    }

    /**
     * 设置事件侦听器
     *
     * @param listener
     */
    public final void setListener(OnRecordStatusListener listener) {
        // The listener is read when the dialog is created and on each start, stop and save, so set
        // it before startRecording.
        this.listener = listener;
    }

    /**
     * 开始录制
     *
     * @param context
     *            上下文对象
     * @param audioObj
     * @return 是否设置成功
     */
    public final boolean startRecording(Context context, AudioObj audioObj) {
        // Refuses while the shared flag is set; a successful prepare raises the flag.
        if (recording) {
            return false;
        }
        boolean ret = false;
        // Cases 1 and 2 equal FORMAT_3GP and FORMAT_WAV, and getFormat returns only those two, so
        // the default branch is not reached.
        switch (FormatHelper.getFormat(audioObj)) {
            case 1:
                ret = prepareMediaRecorder(context, audioObj);
                break;
            case 2:
                ret = prepareWaveRecorder(context, audioObj);
                break;
            default:
                ret = false;
                break;
        }
        if (ret) {
            return ret;
        } else {
            // Any failure, whether an unsupported wave device or a prepare or start exception, is
            // reported as onPermissionDenied.
            if (listener != null) {

                listener.onPermissionDenied();
            }
        }
        return ret;
    }

    /**
     * 停止录制
     *
     * @param AudioObj
     *            不显示录音界面时停止后直接保存
     * @return true 停止成功，false失败
     */
    public final boolean stopRecording(AudioObj AudioObj) {
        // The flag is cleared even when stopping fails. Without UI, a successful stop is followed
        // by saveRecording, which delivers the data and releases the recorder; with UI this method
        // keeps the recorder.
        boolean ret = stopRecorder();
        recording = false;
        if (ret) {
            if (!AudioObj.isShowAudioUI()) {
                saveRecording();
            }
            return true;
        }
        return ret;
    }

    /**
     * Only resets the shared flag and always returns false; the info listeners call it after a
     * limit is reached.
     */
    public static boolean clearRecording(boolean flag) {
        recording = false;
        return false;
    }

    public final boolean stopRecorder() {
        if (recorder == null) {
            AnySignLogger
                    .w("Wave recorder could not be stoped, MediaRecorder is null.");
            return false;
        }
        try {
            // The info listener is detached before stop, so the limit handlers, which also stop
            // the recorder, are no longer attached. An exception from stop returns false without
            // notifying the listener.
            recorder.setOnInfoListener(null);
            recorder.stop();
        } catch (Exception e) {
            AnySignLogger.e(e, "Exception stopping MediaRecorder: "
                    + e.getMessage());
            return false;
        }
        if (listener != null) {
            listener.onStopRecording();
        }
        return true;

    }

    /* 开始录音 */
    public final boolean startRecorder() {
        // Needs the context, AudioObj and recorder that a prepare method sets, so it returns false
        // before the first startRecording or after release.
        if (context == null) {
            AnySignLogger
                    .w("recorder could not be started, Context is null.");
            return false;
        }
        if (audioObj == null) {
            AnySignLogger
                    .w("recorder could not be started, AudioObj is null.");
            return false;
        }
        if (recorder == null) {
            AnySignLogger
                    .w("recorder could not be started, MediaRecorder is null.");
            return false;
        }

        // A 3gp recorder is prepared and started in separate try blocks so the log shows which
        // step failed; the wave recorder does both in one block.
        if (recorder instanceof ThreeGpRecorder) {
            ThreeGpRecorder mediaRecorder = (ThreeGpRecorder) recorder;
            try {
                mediaRecorder.prepare();
            } catch (Exception e) {
                AnySignLogger
                        .e(e,
                                "IllegalStateException preparing MediaRecorder: "
                                        + e.getMessage());
                return false;
            }
            try {
                mediaRecorder.start();
            } catch (Exception e) {
                AnySignLogger
                        .e(e, "IllegalStateException starting MediaRecorder: "
                                + e.getMessage());
                return false;
            }
        }

        if (recorder instanceof WaveRecorder) {
            WaveRecorder waveRecorder = (WaveRecorder) recorder;
            try {
                waveRecorder.prepare();
                waveRecorder.start();
            } catch (Exception e) {
                AnySignLogger
                        .e(e, "IllegalStateException starting MediaRecorder: "
                                + e.getMessage());
                return false;
            }
        }
        // onStartRecording fires only after the recorder has started without an exception.
        if (listener != null) {
            listener.onStartRecording();
        }
        recording = true;
        return true;
    }

    /** 保存录音数据并释放录音器 */
    public final boolean saveRecording() {
        if (context == null) {
            AnySignLogger
                    .w("Wave recorder could not be saved, Context is null.");
            return false;
        }
        // With no listener the cache file is not read, but the recorder is still released; a
        // failed read is still reported, with null data.
        if (listener != null) {
            byte[] data = FileManager.readBytesFromAppCache(context,
                    "audioRecord", true);
            if (data != null) {
                listener.onDataSaved(MediaType.MEDIA_TYPE_AUDIO, data);
            } else {
                listener.onDataSaved(MediaType.MEDIA_TYPE_AUDIO, null);
                AnySignLogger.saveLog(
                        "onMediaStopPlaying():read media failed", true);
            }
        }
        recording = false;
        // Returns true only when a recorder was present, so a second call after release returns
        // false.
        if (recorder != null) {
            releaseRecorder();
            return true;
        }
        return false;

    }

    /**
     * Reset comes before release, and nulling the field makes the next prepare build a fresh
     * recorder.
     */
    private void releaseRecorder() {
        if (recorder != null) {
            recorder.reset();
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Playback goes through the current recorder; after saveRecording or release it is null and
     * this returns false.
     */
    public final boolean playRecording() {
        if (recorder != null) {
            try {
                recorder.startPlaying();
            } catch (Exception e) {
                AnySignLogger.e(e, "Exception stopping MediaRecorder: "
                        + e.getMessage());
                return false;
            }
            return true;
        }
        AnySignLogger
                .w("Wave recorder could not be played, MediaPlayer is null.");
        return false;
    }

    public final boolean stopPlaying() {
        if (recorder != null) {
            try {
                recorder.stopPlaying();
                return true;
            } catch (Exception e) {
                AnySignLogger.e(e, "Exception stopping MediaRecorder: "
                        + e.getMessage());
                return false;
            }
        }
        AnySignLogger
                .w("Wave recorder could not be played, MediaPlayer is null.");
        return false;
    }

    /**
     * With no recorder this returns 0, the same value a recorder could report, and getMaxAmplitude
     * below does the same.
     */
    public final int getRecorderState() {
        if (recorder != null) {
            return recorder.getState();
        }
        AnySignLogger
                .w("Wave recorder could not be played, MediaPlayer is null.");
        return 0;
    }

    public final int getMaxAmplitude() {
        if (recorder != null) {
            return recorder.getMaxAmplitude();
        }
        AnySignLogger
                .w("Wave recorder could not be played, MediaPlayer is null.");
        return 0;
    }

    /**
     * Clears all session state but keeps the singleton, so setListener and startRecording must be
     * called again before reuse.
     */
    public final void release() {
        releaseRecorder();
        listener = null;
        recording = false;
        recorder = null;
        context = null;
        audioObj = null;
        dialog = null;
    }

    /**
     * Static accessor that lets the info listeners in this package reach the private listener of a
     * given engine.
     */
    public static OnRecordStatusListener getListener(AudioEngine audioEngine) {
        return audioEngine.listener;
    }

}
