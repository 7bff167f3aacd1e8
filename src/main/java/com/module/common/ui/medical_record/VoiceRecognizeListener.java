/*
 * Receives AudioRecorder callbacks for a single open voice dialog in NavMedicalRecordFragment.
 * Volume changes swap the shared ImageId drawable. An error tears down the recording, the
 * fragment's countdown and the dialog. Each result is parsed as JSON, and its data string goes to
 * the VoiceResultCallback.
 */
package com.module.common.ui.medical_record;

import android.util.Log;

import com.google.gson.Gson;
import com.module.common.ImageId;
import com.module.common.ui.R;
import com.module.common.ui.dialog.StdDialog;
import com.module.data.http.response.BaseResponse;

import app.voice.VoiceResultCallback;

import audio.stream.AudioRecorder;
import audio.stream.AudioRecordListener;

public class VoiceRecognizeListener implements AudioRecordListener {
    private final NavMedicalRecordFragment fragment;
    private final VoiceResultCallback callback;
    private final StdDialog dialog;
    private final ImageId imageId;

    public VoiceRecognizeListener(NavMedicalRecordFragment fragment, VoiceResultCallback callback, StdDialog dialog, ImageId imageId) {
        this.fragment = fragment;
        this.callback = callback;
        this.dialog = dialog;
        this.imageId = imageId;
    }

    @Override
    public void onStop() {
        Log.d("MedicalRecordFragment", "onEnd: ");
    }

    @Override
    public void onVolumeChanged(double s) {
        // Four volume bands: below 52, below 60, below 68, and 68 or more; for example, 63 shows
        // voice_2.
        if (s < 52) {
            imageId.setImageId(R.drawable.voice_0);
        } else if (s < 60) {
            imageId.setImageId(R.drawable.voice_1);
        } else if (s < 68) {
            imageId.setImageId(R.drawable.voice_2);
        } else {
            imageId.setImageId(R.drawable.voice_3);
        }
    }

    @Override
    public void onError(String error) {
        Log.e("MedicalRecordFragment", "onError: " + error);
        // Stops the recorder and disposes the countdown held in fragment.disposable, then closes
        // the dialog.
        AudioRecorder.getInstance().stopRecording();
        if (fragment.disposable != null) {
            fragment.disposable.dispose();
        }
        dialog.dismiss();
    }

    @Override
    public void onResult(String message) {
        Gson gson = new Gson();
        // The message is parsed as a BaseResponse with string data; the type token keeps the
        // generic type so getData returns the recognized text.
        BaseResponse<String> values = gson.fromJson(message, new ResponseTypeToken(this).getType());
        callback.onResult(values.getData());
    }
}
