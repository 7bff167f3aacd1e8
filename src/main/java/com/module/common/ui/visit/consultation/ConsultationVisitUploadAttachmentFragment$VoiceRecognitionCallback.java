package com.module.common.ui.visit.consultation;

import android.util.Log;

import com.google.gson.Gson;
import com.module.common.ImageId;
import com.module.common.ui.R;
import com.module.common.ui.dialog.StdDialog;
import com.module.data.http.response.BaseResponse;

import app.voice.VoiceResultCallback;

import audio.stream.AudioRecordListener;
import audio.stream.AudioRecorder;

public class ConsultationVisitUploadAttachmentFragment$VoiceRecognitionCallback implements AudioRecordListener {
    private final ConsultationVisitUploadAttachmentFragment fragment;
    private final VoiceResultCallback voiceCallback;
    private final StdDialog dialog;
    private final ImageId imageId;

    public ConsultationVisitUploadAttachmentFragment$VoiceRecognitionCallback(ConsultationVisitUploadAttachmentFragment fragment, VoiceResultCallback voiceCallback, StdDialog dialog, ImageId id) {
        this.fragment = fragment;
        this.voiceCallback = voiceCallback;
        this.dialog = dialog;
        this.imageId = id;
    }


    @Override
    public void onResult(String s) {
        // The recognizer delivers JSON wrapped in BaseResponse. Only its data field is forwarded
        // as text.
        final BaseResponse<String> baseResponse = new Gson().fromJson(s, new ConsultationVisitUploadAttachmentFragment$VoiceRecognitionCallback$VoiceConfigTypeToken().getType());
        voiceCallback.onResult(baseResponse.getData());
    }

    @Override
    public void onStop() {
        Log.d("ConsultationVisitUploadOption", "onEnd: ");

    }

    @Override
    public void onVolumeChanged(double volume) {
        // Volume maps to four icon levels: below 52, 52 up to 60, 60 up to 68, and 68 or more. For
        // example, 55 shows voice_1.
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
    public void onError(String error) {
        Log.e("ConsultationVisitUploadOption", "onError: " + error);
        // An error stops recognition, cancels the countdown and closes the dialog without passing
        // any text.
        AudioRecorder.getInstance().stopRecording();
        if (fragment.recognitionDisposable != null) {
            fragment.recognitionDisposable.dispose();
        }
        dialog.dismiss();
    }

}
