/*
 * Declares the Retrofit endpoints used for record release review. Each call returns an RxJava
 * Observable of a BaseResponse wrapper, so no request is sent until it is subscribed. The three
 * list calls return a BasePager page and take their paging values in a string map body. Accept,
 * reject and refund send a MedicalRecordReleaseReviewRequest and get back an
 * ItemMedicalRecordRelease2.
 */
package app.medical.release;

import com.module.data.http.request.MedicalRecordReleaseReviewRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.medical_record_release.ItemMedicalRecordRelease2;
import com.module.entities.base.BasePager;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface MedicalRecordReleaseApi {

    @GET("MedicalRecordRelease/DisplayRedPointForReview")
    Observable<BaseResponse<Boolean>> getRedPointStatus();

    /**
     * The body map carries medicalRecordReleaseId, as the repository builds it.
     */
    @POST("MedicalRecordRelease/complex/detail")
    Observable<BaseResponse<ItemMedicalRecordRelease2>> getReleaseDetail(
            @Body Map<String, String> params
    );

    /**
     * The repository fills this map with pageNo and pageSize as strings; the historical and
     * write-off lists take the same keys.
     */
    @POST("MedicalRecordRelease/complex/unReviewedList")
    Observable<BaseResponse<BasePager<ItemMedicalRecordRelease2>>> getUnReviewedList(
            @Body Map<String, String> params
    );

    @POST("MedicalRecordRelease/complex/historicalReviewedList")
    Observable<BaseResponse<BasePager<ItemMedicalRecordRelease2>>> getHistoricalReviewedList(
            @Body Map<String, String> params
    );

    @POST("MedicalRecordRelease/complex/writeOffCompletedList")
    Observable<BaseResponse<BasePager<ItemMedicalRecordRelease2>>> getWriteOffCompletedList(
            @Body Map<String, String> params
    );

    /**
     * The code goes in the query string; the response data is a plain String id, the same kind of
     * value getReleaseDetail's map expects.
     */
    @GET("MedicalRecordRelease/complex/getMedicalRecordReleaseIdByPickUpCode")
    Observable<BaseResponse<String>> getReleaseIdByPickupCode(
            @Query("code") String code
    );

    /**
     * Unlike the lookup above, the code travels in a POST body, under the key pickupCode.
     */
    @POST("MedicalRecordRelease/complex/scanCodeWriteOff")
    Observable<BaseResponse<ItemMedicalRecordRelease2>> scanCodeWriteOff(
            @Body Map<String, String> params
    );

    @POST("MedicalRecordRelease/complex/accept")
    Observable<BaseResponse<ItemMedicalRecordRelease2>> acceptReview(
            @Body MedicalRecordReleaseReviewRequest request
    );

    @POST("MedicalRecordRelease/complex/reject")
    Observable<BaseResponse<ItemMedicalRecordRelease2>> rejectReview(
            @Body MedicalRecordReleaseReviewRequest request
    );

    @POST("MedicalRecordRelease/complex/refund")
    Observable<BaseResponse<ItemMedicalRecordRelease2>> refundReview(
            @Body MedicalRecordReleaseReviewRequest request
    );

    /**
     * The response data is a string-to-string map rather than a list.
     */
    @GET("MedicalRecordRelease/complex/refundReasonList")
    Observable<BaseResponse<Map<String, String>>> getRefundReasonList();
}
