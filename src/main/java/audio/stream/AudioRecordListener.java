/*
 * Callback contract for a recording session. Start and buffer events have empty defaults, so
 * implementers must supply only the stop, volume, error and result handlers.
 */
package audio.stream;

public interface AudioRecordListener {
    /**
     * 开始录制
     */
    default void onStart() {
    }

    /**
     * 音频录制buffer事件
     */
    default void onBuffer(short[] shorts) {
    }

    /**
     * 停止录制
     */
    void onStop();

    /**
     * 音量大小变化事件
     */
    void onVolumeChanged(double db);

    /**
     * 录制异常事件
     */
    void onError(String error);

    /**
     * 收到结果
     */
    void onResult(String result);
}
