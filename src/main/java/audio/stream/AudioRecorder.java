/*
 * Process-wide holder for one AudioStreamSession at a time, reached through the eagerly created
 * instance.
 */
package audio.stream;

public class AudioRecorder {
    public AudioStreamSession recorder;
    public static final AudioRecorder instance = new AudioRecorder();

    public static AudioRecorder getInstance() {
        return instance;
    }

    /**
     * 启动音频录制
     *
     * @param request  web socket请求配置
     * @param listener 音频录制相关监听
     */
    public void startRecording(WebSocketRequest request, AudioRecordListener listener) {
        // The earlier session is stopped before the reference to it is overwritten by the new one.
        if (recorder != null) {
            recorder.stop();
        }
        recorder = new AudioStreamSession();
        recorder.start(request, listener);
    }

    /**
     * 停止录音，并且释放相关资源
     */
    public void stopRecording() {
        if (recorder != null) {
            recorder.release();
        }
    }
}
