/*
 * TypeToken subclass that keeps the generic type BaseResponse<String> at runtime, so Gson can
 * parse voice results.
 */
package com.module.common.ui.visit.consultation;

import com.module.data.http.response.BaseResponse;

import com.google.gson.reflect.TypeToken;

class VoiceResultTypeToken extends TypeToken<BaseResponse<String>> {
    public final VoiceRecognizeCallback recognizeCallback;

    public VoiceResultTypeToken(VoiceRecognizeCallback recognizeCallback) {
        this.recognizeCallback = recognizeCallback;
    }
}
