/*
 * Receives recorder events for one voice dialog. Recognised JSON is parsed into a string for the
 * callback, and volume levels swap the dialog's microphone image. Errors stop recording, dispose
 * the fragment's countdown and close the dialog. The fragment is used only for its log tag and its
 * countdown.
 */
package com.module.common.ui.structured_documentation;

import android.util.Log;

import com.google.gson.Gson;
import com.module.common.ImageId;
import com.module.common.ui.R;
import com.module.common.ui.dialog.StdDialog;
import com.module.data.http.response.BaseResponse;

import audio.stream.AudioRecordListener;
import audio.stream.AudioRecorder;

import app.voice.VoiceResultCallback;

/**
 * 语音识别监听器
 *
 * @see voice.VoiceRecognizeTask
 */
public class VoiceRecognitionListener implements AudioRecordListener {
    private final AddOrShowHealthRecordFragment fragment;
    private final VoiceResultCallback callback;
    private final StdDialog dialog;
    private final ImageId icon;

    public VoiceRecognitionListener(AddOrShowHealthRecordFragment fragment, VoiceResultCallback callback, StdDialog dialog, ImageId icon) {
        this.fragment = fragment;
        this.callback = callback;
        this.dialog = dialog;
        this.icon = icon;
    }

    @Override
    public void onResult(String json) {
        // Parses with Gson into a BaseResponse of String and passes its data to the callback.
        BaseResponse response = new Gson().fromJson(json, new BaseResponseTypeToken(this).getType());
        callback.onResult((String) response.getData());
    }

    @Override
    public void onStop() {
        Log.d(fragment.getLogTag(), "onEnd: ");
    }

    @Override
    public void onVolumeChanged(double volume) {
        // Maps volume to four images: below 52, 52 to under 60, 60 to under 68, and 68 or more;
        // for example, 63 shows voice_2.
        if (volume < 52) {
            icon.setImageId(R.drawable.voice_0);
        } else if (volume < 60) {
            icon.setImageId(R.drawable.voice_1);
        } else if (volume < 68) {
            icon.setImageId(R.drawable.voice_2);
        } else {
            icon.setImageId(R.drawable.voice_3);
        }
    }


    @Override
    public void onError(String s) {
        Log.e(fragment.getLogTag(), "onError: " + s);
        AudioRecorder.getInstance().stopRecording();
        if (fragment.voiceDisposable != null) {
            fragment.voiceDisposable.dispose();
        }
        dialog.dismiss();
    }

}
