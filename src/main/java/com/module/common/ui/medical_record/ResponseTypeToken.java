package com.module.common.ui.medical_record;

import com.module.data.http.response.BaseResponse;

class ResponseTypeToken extends h8.a_2<BaseResponse<String>> {
    private final VoiceRecognizeListener listener;

    public ResponseTypeToken(VoiceRecognizeListener voiceRecognizeListener) {
        super();
        this.listener = voiceRecognizeListener;
    }
}
