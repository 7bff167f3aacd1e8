/*
 * Gson type token for a BaseResponse whose data is a String; VoiceRecognitionListener uses it to
 * parse recognition results.
 */
package com.module.common.ui.structured_documentation;

import com.module.data.http.response.BaseResponse;

import com.google.gson.reflect.TypeToken;

class BaseResponseTypeToken extends TypeToken<BaseResponse<String>> {
    private final VoiceRecognitionListener listener;

    protected BaseResponseTypeToken(VoiceRecognitionListener listener) {
        super();
        this.listener = listener;
    }
}
