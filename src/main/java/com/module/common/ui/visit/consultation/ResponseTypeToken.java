package com.module.common.ui.visit.consultation;

import com.module.data.http.response.BaseResponse;

import reflect.GenericType;

/**
 * The subclass keeps the generic argument String at runtime, so Gson can deserialize the data
 * field as a String.
 */
class ResponseTypeToken extends GenericType<BaseResponse<String>> {

    ResponseTypeToken() {
    }
}
