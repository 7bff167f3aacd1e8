/*
 * Receives AudioRecorder events for the voice dialog. Volume levels switch the shared ImageId
 * among four images. An error stops recording, disposes the fragment's countdown and closes the
 * dialog. Each result is parsed from JSON, and its data goes to the callback.
 */
package com.module.common.ui.visit.consultation;

import android.util.Log;

import audio.stream.AudioRecordListener;
import audio.stream.AudioRecorder;

import com.google.gson.Gson;
import com.module.common.ImageId;
import com.module.common.ui.R;
import com.module.common.ui.dialog.StdDialog;
import com.module.data.http.response.BaseResponse;

import app.voice.VoiceResultCallback;

public class VoiceRecognizeCallback implements AudioRecordListener {
    public final GroupVisitDetailFragment fragment;
    public final VoiceResultCallback callback;
    public final StdDialog dialog;
    public final ImageId imageId;

    public VoiceRecognizeCallback(GroupVisitDetailFragment fragment,
                                  VoiceResultCallback callback,
                                  StdDialog dialog,
                                  ImageId imageId) {
        this.fragment = fragment;
        this.callback = callback;
        this.dialog = dialog;
        this.imageId = imageId;
    }

    @Override
    public void onStop() {
        Log.d("GroupVisitDetailFragment", "onEnd: ");
    }

    @Override
    public void onVolumeChanged(double volume) {
        // Below 52 gives voice_0, 52 up to 60 gives voice_1, 60 up to 68 gives voice_2, and 68 or
        // more gives voice_3; for example, 55 gives voice_1.
        if (volume < 52.0) {
            imageId.setImageId(R.drawable.voice_0);
        } else if (volume < 60.0) {
            imageId.setImageId(R.drawable.voice_1);
        } else if (volume < 68.0) {
            imageId.setImageId(R.drawable.voice_2);
        } else {
            imageId.setImageId(R.drawable.voice_3);
        }
    }

    @Override
    public void onError(String message) {
        Log.e("GroupVisitDetailFragment", "onError: " + message);
        AudioRecorder.getInstance().stopRecording();
        if (GroupVisitDetailFragment.getVoiceDisposable(fragment) != null) {
            GroupVisitDetailFragment.getVoiceDisposable(fragment).dispose();
        }
        dialog.dismiss();
    }

    @Override
    public void onResult(String response) {
        Gson gson = new Gson();
        // The response is read as a BaseResponse with String data, and only that data field is
        // passed on.
        BaseResponse<String> result = gson.fromJson(response, new VoiceResultTypeToken(this).getType());
        callback.onResult(result.getData());
    }
}
