package com.module.common.ui.visit.consultation;

import com.module.data.http.response.BaseResponse;

import h8.a_2;

/**
 * Supplies BaseResponse<String> through getType() for the Gson parse in VoiceRecognizeCallback.
 */
class VoiceResultTypeToken extends a_2<BaseResponse<String>> {
    public final VoiceRecognizeCallback recognizeCallback;

    public VoiceResultTypeToken(VoiceRecognizeCallback recognizeCallback) {
        this.recognizeCallback = recognizeCallback;
    }
}
