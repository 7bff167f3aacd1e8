/*
 * Gson type token for parsing voice results as BaseResponse of String.
 */
package com.aldenex.medical.provider.visit.narrative.fragment;

import com.module.data.http.response.BaseResponse;

import com.google.gson.reflect.TypeToken;

class BaseResponseStringType extends TypeToken<BaseResponse<String>> {
}
