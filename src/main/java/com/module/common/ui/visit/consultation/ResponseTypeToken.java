/*
 * Supplies the generic BaseResponse<String> type that Gson needs to parse voice recognition
 * results in VoiceListener.
 */
package com.module.common.ui.visit.consultation;

import com.module.data.http.response.BaseResponse;

import com.google.gson.reflect.TypeToken;

class ResponseTypeToken extends TypeToken<BaseResponse<String>> {

    ResponseTypeToken() {
    }
}
