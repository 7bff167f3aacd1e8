package app.medical.release;

import com.module.data.http.request.MedicalRecordReleaseReviewRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.medical_record_release.ItemMedicalRecordRelease2;
import com.module.entities.base.BasePager;

import fq.a_2;
import fq.f;
import fq.o_2;
import fq.t_2;

import java.util.Map;

import om.g_2;

/**
 * Paths are relative to the base URL. The repository rebuilds this service whenever that URL
 * changes.
 */
public interface MedicalRecordReleaseApi {

    /**
     * Boolean result: whether the review red point should show.
     */
    @f("MedicalRecordRelease/DisplayRedPointForReview")
    g_2<BaseResponse<Boolean>> getRedPointStatus();

    /**
     * Expects the key medicalRecordReleaseId in params.
     */
    @o_2("MedicalRecordRelease/complex/detail")
    g_2<BaseResponse<ItemMedicalRecordRelease2>> getReleaseDetail(
            @a_2 Map<String, String> params
    );

    @o_2("MedicalRecordRelease/complex/unReviewedList")
    g_2<BaseResponse<BasePager<ItemMedicalRecordRelease2>>> getUnReviewedList(
            @a_2 Map<String, String> params
    );

    @o_2("MedicalRecordRelease/complex/historicalReviewedList")
    g_2<BaseResponse<BasePager<ItemMedicalRecordRelease2>>> getHistoricalReviewedList(
            @a_2 Map<String, String> params
    );

    @o_2("MedicalRecordRelease/complex/writeOffCompletedList")
    g_2<BaseResponse<BasePager<ItemMedicalRecordRelease2>>> getWriteOffCompletedList(
            @a_2 Map<String, String> params
    );

    /**
     * The returned String is the release id that loadReleaseDetail sends as
     * medicalRecordReleaseId.
     */
    @f("MedicalRecordRelease/complex/getMedicalRecordReleaseIdByPickUpCode")
    g_2<BaseResponse<String>> getReleaseIdByPickupCode(
            @t_2("code") String code
    );

    @o_2("MedicalRecordRelease/complex/scanCodeWriteOff")
    g_2<BaseResponse<ItemMedicalRecordRelease2>> scanCodeWriteOff(
            @a_2 Map<String, String> params
    );

    /**
     * Accept, reject and refund share one request type, and each returns the updated record.
     */
    @o_2("MedicalRecordRelease/complex/accept")
    g_2<BaseResponse<ItemMedicalRecordRelease2>> acceptReview(
            @a_2 MedicalRecordReleaseReviewRequest request
    );

    @o_2("MedicalRecordRelease/complex/reject")
    g_2<BaseResponse<ItemMedicalRecordRelease2>> rejectReview(
            @a_2 MedicalRecordReleaseReviewRequest request
    );

    @o_2("MedicalRecordRelease/complex/refund")
    g_2<BaseResponse<ItemMedicalRecordRelease2>> refundReview(
            @a_2 MedicalRecordReleaseReviewRequest request
    );

    /**
     * Reasons arrive as a string-to-string map.
     */
    @f("MedicalRecordRelease/complex/refundReasonList")
    g_2<BaseResponse<Map<String, String>>> getRefundReasonList();
}
