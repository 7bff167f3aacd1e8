/*
 * Gson type token for BaseResponse<String>, which VoiceRecognizeCallback uses to parse a
 * recognition result whose data is plain text.
 */
package com.module.common.ui.visit.visit_note_manage;

import com.module.data.http.response.BaseResponse;
import com.google.gson.reflect.TypeToken;

/**
 * 语音识别结果的解析类型
 */
class ResponseTypeToken extends TypeToken<BaseResponse<String>> {

	private final VoiceRecognizeCallback voiceCallback;

	public ResponseTypeToken(VoiceRecognizeCallback voiceCallback) {
		this.voiceCallback = voiceCallback;
	}

}
