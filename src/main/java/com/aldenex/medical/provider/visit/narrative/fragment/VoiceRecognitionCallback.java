/*
 * Receives audio recorder events for one voice dialog. Each result is parsed as a BaseResponse
 * JSON string, and its data goes to the result callback. Volume changes swap the dialog's image by
 * energy level. On error it stops recording and the countdown, closes the dialog and shows a hint.
 */
package com.aldenex.medical.provider.visit.narrative.fragment;

import android.util.Log;

import com.google.gson.Gson;
import com.module.common.ImageId;
import com.module.common.ui.dialog.StdDialog;
import com.module.data.http.response.BaseResponse;
import com.aldenex.medical.provider.R;

import java.lang.reflect.Type;

import app.voice.VoiceResultCallback;

import audio.stream.AudioRecordListener;
import audio.stream.AudioRecorder;

public class VoiceRecognitionCallback implements AudioRecordListener {

    private final VoiceResultCallback callback;
    private final StdDialog dialog;
    private final ImageId imageId;

    public VoiceRecognitionCallback(NarrativeIMFragment fragment, VoiceResultCallback callback, StdDialog dialog, ImageId imageId) {
        this.fragment = fragment;
        this.callback = callback;
        this.dialog = dialog;
        this.imageId = imageId;
    }

    @Override
    public void onResult(String data) {
        // The TypeToken subclass carries the generic type BaseResponse of String, so Gson can
        // parse the data field as a string.
        Type type = new BaseResponseStringType().getType();
        BaseResponse<String> data2 = new Gson().fromJson(data, type);
        callback.onResult(data2.getData());
    }

    @Override
    public void onVolumeChanged(double fftEnergy) {
        // Thresholds pick one of four images: below 52, 52 to under 60, 60 to under 68, and 68 or
        // more. For example, 55 shows voice_1.
        if (fftEnergy < 52) {
            imageId.setImageId(R.drawable.voice_0);
        } else if (fftEnergy < 60) {
            imageId.setImageId(R.drawable.voice_1);
        } else if (fftEnergy < 68) {
            imageId.setImageId(R.drawable.voice_2);
        } else {
            imageId.setImageId(R.drawable.voice_3);
        }
    }

    @Override
    public void onError(String msg) {
        Log.e("NarrativeIMFragment", "onError: " + msg);
        AudioRecorder.getInstance().stopRecording();
        // Disposing the countdown keeps its completion handler from running after this dismissal.
        if (fragment.countdownSubscription != null) {
            fragment.countdownSubscription.dispose();
        }
        dialog.dismiss();
        fragment.showHintDialog(fragment.getString(com.module.common.ui.R.string.voice_recognize_websocket_error));
    }

    @Override
    public void onStop() {
        Log.d("NarrativeIMFragment", "onEnd: ");
    }

    private final NarrativeIMFragment fragment;

}
