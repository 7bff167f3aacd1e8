package com.aldenex.medical.provider.visit.visit_note_manage;

import com.module.data.http.response.BaseResponse;

import com.google.gson.reflect.TypeToken;

// Captures the BaseResponse<String> type for Gson parsing.
class StringResponseToken extends TypeToken<BaseResponse<String>> {
}
