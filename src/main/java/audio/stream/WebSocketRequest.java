package audio.stream;

import okhttp3.Request;

/**
 * Supplies the OkHttp request that opens the audio web socket.
 */
public interface WebSocketRequest {
    /**
     * @return The {@link Request}
     */
    Request buildRequest();

    /**
     * 可选择性上报错误
     * @param errorMessage 错误消息
     */
    default void reportError(String errorMessage) {
    }

}
