package com.module.common.ui.visit.consultation;

import com.module.data.http.response.BaseResponse;

import com.google.gson.reflect.TypeToken;

/**
 * Keeps the generic BaseResponse<String> type so Gson can deserialize it despite type erasure.
 */
class ConsultationVisitUploadAttachmentFragment$VoiceRecognitionCallback$VoiceConfigTypeToken extends TypeToken<BaseResponse<String>> {
}
