/*
 * Captures BaseResponse<String> as a runtime type so that Gson can parse the voice recognition
 * response.
 */
package com.module.common.ui.medical_record;

import com.module.data.http.response.BaseResponse;

import com.google.gson.reflect.TypeToken;

class VoiceResponseToken extends TypeToken<BaseResponse<String>> {
    public final VoiceRecognizeCallback outer;

    public VoiceResponseToken(VoiceRecognizeCallback outer) {
        this.outer = outer;
    }
}
