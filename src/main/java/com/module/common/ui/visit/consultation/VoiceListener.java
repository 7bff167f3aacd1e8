/*
 * Handles AudioRecorder events for one dictation dialog. It maps volume to one of four microphone
 * images through the shared ImageId and parses each recognition result from JSON, passing its data
 * string to the callback. On error it stops recording, cancels the fragment's countdown and closes
 * the dialog.
 */
package com.module.common.ui.visit.consultation;

import android.util.Log;

import androidx.appcompat.app.AppCompatDialog;

import com.google.gson.Gson;
import com.module.common.ImageId;
import com.module.common.ui.R;
import com.module.data.http.response.BaseResponse;

import app.voice.VoiceResultCallback;

import audio.stream.AudioRecordListener;
import audio.stream.AudioRecorder;

public class VoiceListener implements AudioRecordListener {

    private final VoiceResultCallback callback;
    private final AppCompatDialog dialog;

    private final ImageId imageId;

    private final ConsultationVisitOptionOrSummaryFragment fragment;

    public VoiceListener(final ConsultationVisitOptionOrSummaryFragment fragment, final VoiceResultCallback callback, final AppCompatDialog dialog, final ImageId imageId) {
        this.fragment = fragment;
        this.callback = callback;
        this.dialog = dialog;
        this.imageId = imageId;
    }

    @Override
    public void onStop() {
        Log.d("ConsultationVisitUploadOption", "onEnd: ");
    }

    @Override
    public void onVolumeChanged(double volume) {
        // The thresholds are below 52, below 60, below 68, and 68 or above. For example, a volume
        // of 65 shows voice_2.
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

    @Override
    public void onError(String info) {
        Log.e("ConsultationVisitUploadOption", "onError: " + info);
        AudioRecorder.getInstance().stopRecording();
        // The countdown is cancelled so that its completion handler does not stop the recorder and
        // dismiss the dialog a second time.
        if (fragment.timerDisposable != null) {
            fragment.timerDisposable.dispose();
        }
        dialog.dismiss();
    }

    @Override
    public void onResult(String result) {

        // Each result is a JSON BaseResponse whose data field holds the recognised text.
        BaseResponse<String> res = new Gson().fromJson(result, new ResponseTypeToken().getType());
        callback.onResult(res.getData());
    }


}
