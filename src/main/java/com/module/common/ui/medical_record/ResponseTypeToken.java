/*
 * Captures the generic type BaseResponse<String> in a TypeToken subclass so Gson can parse voice
 * replies into it.
 */
package com.module.common.ui.medical_record;

import com.module.data.http.response.BaseResponse;
import com.google.gson.reflect.TypeToken;

class ResponseTypeToken extends TypeToken<BaseResponse<String>> {
    private final VoiceRecognizeListener listener;

    public ResponseTypeToken(VoiceRecognizeListener voiceRecognizeListener) {
        super();
        this.listener = voiceRecognizeListener;
    }
}
