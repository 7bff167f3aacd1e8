package com.module.common.ui.structured_documentation;

import com.module.data.http.response.BaseResponse;

import reflect.TypeReference;

/**
 * Subclassing keeps the BaseResponse<String> type argument available at runtime for Gson.
 */
class BaseResponseTypeToken extends TypeReference<BaseResponse<String>> {
    private final VoiceRecognitionListener listener;

    protected BaseResponseTypeToken(VoiceRecognitionListener listener) {
        super();
        this.listener = listener;
    }
}
