/*
 * Receives the recorder's events for one voice session started by UpdateVisitNoteFragment. On
 * error it stops recording, cancels the fragment's countdown through getDisposable and closes the
 * dialog. Each result message is parsed as a BaseResponse<String> JSON and its data is passed to
 * the result callback. Volume changes switch the dialog's shared ImageId between four drawables.
 */
package com.aldenex.medical.provider.visit.visit_note_manage;

import android.util.Log;

import com.google.gson.Gson;
import com.module.common.ImageId;
import com.module.common.ui.dialog.StdDialog;
import com.module.data.http.response.BaseResponse;
import com.aldenex.medical.provider.R;

import app.voice.VoiceResultCallback;

import audio.stream.AudioRecordListener;
import audio.stream.AudioRecorder;

public class VoiceRecognitionListener implements AudioRecordListener {
    public final UpdateVisitNoteFragment fragment;
    public final VoiceResultCallback callback;
    public final StdDialog dialog;
    public final ImageId imageId;

    public VoiceRecognitionListener(UpdateVisitNoteFragment fragment, VoiceResultCallback callback,
                                    StdDialog dialog,
                                    ImageId imageId) {
        this.fragment = fragment;
        this.callback = callback;
        this.dialog = dialog;
        this.imageId = imageId;
    }

    @Override
    public void onError(String errorMsg) {
        Log.e(UpdateVisitNoteFragment.class.getSimpleName(), "onError: " + errorMsg);
        AudioRecorder.getInstance().stopRecording();
        // The countdown may never have started, so the subscription is checked for null.
        if (UpdateVisitNoteFragment.getDisposable(fragment) != null) {
            UpdateVisitNoteFragment.getDisposable(fragment).dispose();
        }
        dialog.dismiss();
    }

    @Override
    public void onStop() {
        Log.d(UpdateVisitNoteFragment.class.getSimpleName(), "onEnd: ");

    }

    @Override
    public void onResult(String data) {
        // Every result message is parsed on its own; the response's data, even when null, is
        // passed on as it is.
        BaseResponse<String> response = new Gson().fromJson(data, new StringResponseToken().getType());
        callback.onResult(response.getData());

    }

    @Override
    public void onVolumeChanged(double volume) {
        // Picks one of four levels using thresholds at 52, 60 and 68; a volume of 55 shows
        // voice_1, and 68 or more shows voice_3.
        if (volume < 52) {
            imageId.setImageId(R.drawable.voice_0);
        } else if (volume < 60) {
            imageId.setImageId(R.drawable.voice_1);
        } else if (volume < 68) {
            imageId.setImageId(R.drawable.voice_2);
        } else {
            imageId.setImageId(R.drawable.voice_3);
        }

    }
}
