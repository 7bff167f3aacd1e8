/*
 * Retrofit declarations for the subject recruitment surveys: reading a group's survey, submitting
 * a recruitment and listing recruitments page by page. Paths are relative to the base URL of the
 * Retrofit instance that creates the service. Each method returns an Observable whose request is
 * made only when it is subscribed.
 */
package survey;

import com.module.data.http.request.SubjectRecruitmentRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.subject_recruitment.ItemRecruitment;
import com.module.data.model.survey.ItemSurvey;
import com.module.entities.base.BasePager;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 受试者招募问卷接口
 */
public interface SurveyService {

    /**
     * The survey of one recruitment group, filled in for the given visit, patient and doctor.
     */
    @GET("XSurvey/subjectRecruitment/group/{groupId}")
    Observable<BaseResponse<ItemSurvey>> getGroupSurvey(@Path("groupId") String groupId, @Query("visitId") String visitId,
                                                        @Query("patientId") String patientId, @Query("remark") String remark,
                                                        @Query("providerId") String providerId);

    /**
     * Sends the request object as the body, serialized by the Retrofit converter. The response
     * data is typed Object, so callers get the wrapper's contents without a specific type.
     */
    @POST("XSurvey/subjectRecruitment/submit")
    Observable<BaseResponse<Object>> submitSubject(@Body SubjectRecruitmentRequest request);

    /**
     * listType is "list" (my recruitments) or "mainList" (all recruitments).
     */
    @GET("XSurvey/subjectRecruitmentList/{listType}")
    Observable<BaseResponse<BasePager<ItemRecruitment>>> getRecruitmentList(@Path("listType") String listType, @Query("pageNo") int pageNo,
                                                                            @Query("pageSize") int pageSize,
                                                                            @Query("organizationId") String organizationId);
}
