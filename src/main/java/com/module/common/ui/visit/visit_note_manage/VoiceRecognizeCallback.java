/*
 * Receives recorder events for one voice recognition session and is made fresh in
 * UploadVisitNoteFragment.startVoiceRecognition. Volume changes pick one of four microphone images
 * on the ImageId shown in the dialog. A result is parsed as JSON into a BaseResponse, and its data
 * text goes to the result callback. On error it stops the recorder, cancels the fragment's
 * countdown and closes the dialog.
 */
package com.module.common.ui.visit.visit_note_manage;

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

	private final UploadVisitNoteFragment fragment;
	private final VoiceResultCallback resultCallback;
	private final StdDialog dialog;
	private final ImageId imageId;

	public VoiceRecognizeCallback(UploadVisitNoteFragment fragment, VoiceResultCallback resultCallback, StdDialog dialog, ImageId imageId) {
		this.fragment = fragment;
		this.resultCallback = resultCallback;
		this.dialog = dialog;
		this.imageId = imageId;
	}

	@Override
	public void onStop() {
		Log.d("UploadVisitNoteFragment", "onEnd: ");
	}

	@Override
	public void onVolumeChanged(double volume) {
		// Loudness steps the picture up: below 52 shows voice_0, 52 up to 60 shows voice_1, 60 up
		// to 68 shows voice_2, and 68 or more shows voice_3. A volume of 63 shows voice_2.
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
	public void onError(String s) {
		Log.e("UploadVisitNoteFragment", "onError: " + s);
		AudioRecorder.getInstance().stopRecording();
		if (UploadVisitNoteFragment.getTimerDisposable(fragment) != null) {
			UploadVisitNoteFragment.getTimerDisposable(fragment).dispose();
		}
		dialog.dismiss();
	}

	@Override
	public void onResult(String result) {
		// 解析识别结果并回传文字
		BaseResponse<String> response;
		response = new Gson().fromJson(result, new ResponseTypeToken(this).getType());
		resultCallback.onResult(response.getData());
	}
}
