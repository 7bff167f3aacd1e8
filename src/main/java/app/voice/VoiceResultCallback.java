package app.voice;

/**
 * Receives the text of one speech recognition; "" when the user ends it without a result.
 */
public interface VoiceResultCallback {

    void onResult(String info);
}
