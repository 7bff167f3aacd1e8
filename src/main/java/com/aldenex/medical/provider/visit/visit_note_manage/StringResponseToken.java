package com.aldenex.medical.provider.visit.visit_note_manage;

import com.module.data.http.response.BaseResponse;

import typetoken.ListStringTypeToken;

// Captures the BaseResponse<String> type for Gson parsing.
class StringResponseToken extends ListStringTypeToken<BaseResponse<String>> {
}
