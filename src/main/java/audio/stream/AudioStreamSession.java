package audio.stream;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * One speech session: once the web socket of the WebSocketRequest is open, 16 kHz mono PCM from the
 * microphone is streamed to the speech service, which answers the recognised text as text
 * messages. The listener hears every event on the main thread.
 */
public class AudioStreamSession {
    private final AudioParams params = new AudioParams.AudioParamsBuilder()
            .setAudioSource(MediaRecorder.AudioSource.MIC)
            .setSampleRateInHz(16000)
            .setChannelConfig(AudioFormat.CHANNEL_IN_MONO)
            .setAudioFormat(AudioFormat.ENCODING_PCM_16BIT)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean recording;
    private WebSocket webSocket;

    public void start(WebSocketRequest request, AudioRecordListener listener) {
        Request socketRequest = request.buildRequest();
        if (socketRequest == null) {
            listener.onError("web socket request error");
            return;
        }
        recording = true;
        webSocket = new OkHttpClient().newWebSocket(socketRequest, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                new Thread(() -> record(socket, listener), "AudioStreamSession").start();
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                mainHandler.post(() -> listener.onResult(text));
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                recording = false;
                mainHandler.post(() -> listener.onError(String.valueOf(t.getMessage())));
            }
        });
    }

    private void record(WebSocket socket, AudioRecordListener listener) {
        int bufferSize = AudioRecord.getMinBufferSize(params.getSampleRateInHz(), params.getChannelConfig(), params.getAudioFormat());
        AudioRecord audioRecord = new AudioRecord(params.getAudioSource(), params.getSampleRateInHz(),
                params.getChannelConfig(), params.getAudioFormat(), bufferSize);
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            mainHandler.post(() -> listener.onError("audio record error"));
            return;
        }
        short[] buffer = new short[bufferSize / 2];
        audioRecord.startRecording();
        mainHandler.post(listener::onStart);
        while (recording) {
            int count = audioRecord.read(buffer, 0, buffer.length);
            if (count <= 0) {
                // The microphone gives nothing (e.g. no permission): the session ends.
                mainHandler.post(() -> listener.onError("audio record error " + count));
                break;
            }
            ByteBuffer bytes = ByteBuffer.allocate(count * 2).order(ByteOrder.LITTLE_ENDIAN);
            bytes.asShortBuffer().put(buffer, 0, count);
            socket.send(ByteString.of(bytes.array()));
            // Loudness in dB of the mean square sample, e.g. about 50 for quiet speech.
            double sum = 0;
            for (int i = 0; i < count; i++) {
                sum += buffer[i] * buffer[i];
            }
            double db = 10 * Math.log10(sum / count);
            short[] chunk = Arrays.copyOf(buffer, count);
            mainHandler.post(() -> {
                listener.onBuffer(chunk);
                listener.onVolumeChanged(db);
            });
        }
        audioRecord.stop();
        audioRecord.release();
        mainHandler.post(listener::onStop);
    }

    /**
     * Ends the recording and closes the socket once what was sent has gone.
     */
    public void stop() {
        recording = false;
        if (webSocket != null) {
            webSocket.close(1000, null);
        }
    }

    /**
     * Ends the recording and drops the socket at once.
     */
    public void release() {
        recording = false;
        if (webSocket != null) {
            webSocket.cancel();
        }
    }
}
