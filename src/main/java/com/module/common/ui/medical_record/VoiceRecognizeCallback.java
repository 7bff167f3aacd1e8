/*
 * Receives events from one recording session started by the voice dialog. Recognized text is
 * parsed and passed to the result callback, the volume picks the level icon on the shared ImageId,
 * and an error stops recording, cancels the countdown and closes the dialog.
 */
package com.module.common.ui.medical_record;

import android.util.Log;

import com.google.gson.Gson;
import com.module.common.ImageId;
import com.module.common.ui.R;
import com.module.common.ui.dialog.StdDialog;
import com.module.data.http.response.BaseResponse;

import app.voice.VoiceResultCallback;

import audio.stream.AudioRecordListener;
import audio.stream.AudioRecorder;

public class VoiceRecognizeCallback implements AudioRecordListener {
    public final MedicalRecordFragment fragment;
    public final VoiceResultCallback callback;
    public final StdDialog dialog;
    public final ImageId id;

    public VoiceRecognizeCallback(MedicalRecordFragment fragment, VoiceResultCallback callback, StdDialog dialog, ImageId id) {
        this.fragment = fragment;
        this.callback = callback;
        this.dialog = dialog;
        this.id = id;
    }

    @Override
    public void onResult(String response) {
        // The response is JSON shaped as BaseResponse<String>; VoiceResponseToken supplies the
        // generic type, and only the data string is passed on.
        BaseResponse<String> data = new Gson().fromJson(response, new VoiceResponseToken(this).getType());

        callback.onResult(data.getData());
    }

    @Override
    public void onStop() {
        Log.d("MedicalRecordFragment", "onEnd: ");
    }

    // Picks the microphone level icon from the reported volume.
    @Override
    public void onVolumeChanged(double volume) {
        // Thresholds step at 52, 60 and 68: for example, 55 shows voice_1 and 70 shows voice_3.
        if (volume < 52) {
            id.setImageId(R.drawable.voice_0);

        } else if (volume < 60) {
            id.setImageId(R.drawable.voice_1);

        } else if (volume < 68) {
            id.setImageId(R.drawable.voice_2);

        } else {
            id.setImageId(R.drawable.voice_3);
        }
    }

    @Override
    public void onError(String error) {
        Log.e("MedicalRecordFragment", "onError: " + error);

        AudioRecorder.getInstance().stopRecording();

        // The countdown is disposed as well, so it cannot run its completion step for a dialog
        // that is already closed.
        if (MedicalRecordFragment.getVoiceDisposable(fragment) != null) {
            MedicalRecordFragment.getVoiceDisposable(fragment).dispose();
        }

        dialog.dismiss();
    }
}
