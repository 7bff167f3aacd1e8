/*
 * Keeps at most one OkHttp WebSocket for the whole app. connect closes any current socket, then
 * opens a new one with a fresh OkHttpClient and the caller's listener.
 */
package app.common.util;

import android.util.Log;

import androidx.annotation.NonNull;

import audio.stream.DefaultWebSocketRequest;
import audio.stream.WebSocketRequest;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * WebSocket 管理器（单例复用）
 */
public class WebSocketManager {
    
    private static final WebSocketManager INSTANCE = new WebSocketManager();
    
    public static WebSocketManager getInstance() {
        return INSTANCE;
    }
    
    private WebSocket webSocket;
    
    public void close() {
        if (webSocket != null) {
            webSocket.close(1000, null); // 正常关闭
            // Clearing the field makes a second close do nothing.
            webSocket = null;
        }
    }
    
    private WebSocket createSocket(@NonNull WebSocketRequest webSocketRequest, @NonNull WebSocketListener listener) {
        Log.d("WebSocketManager", "connect: ");
        Request request = webSocketRequest.buildRequest();
        WebSocket webSocket;
        // When the request builder yields no request, no socket is opened and connect leaves the
        // field null.
        if (request == null) {
            return null;
        }

        OkHttpClient client = new OkHttpClient.Builder()
                .build();
        webSocket = client.newWebSocket(request, listener);
        return webSocket;
    }
    
    public void connect(@NonNull String url, @NonNull WebSocketListener listener) {
        // Closing first releases the previous socket before the field is replaced.
        close();
        webSocket = createSocket(new DefaultWebSocketRequest(url), listener);
    }
}
