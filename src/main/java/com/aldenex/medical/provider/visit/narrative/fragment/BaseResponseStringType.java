package com.aldenex.medical.provider.visit.narrative.fragment;

import com.module.data.http.response.BaseResponse;

import e8.a_2;

/**
 * Supplies the BaseResponse<String> Type that VoiceRecognitionCallback passes to Gson.
 */
class BaseResponseStringType extends a_2<BaseResponse<String>> {
}
