/*
 * Retrofit declarations for the provider's ADR feedback: a paged report list filtered by status,
 * one report's detail, a review post, the unread count, an organization's blank form and a report
 * submission. Each method returns an Observable of the response wrapper.
 */
package unread;

import com.module.data.http.request.CreateADRFeedbackRequest;
import com.module.data.http.request.ReportADRRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.adr.ADRReportDetail;
import com.module.data.model.adr.ItemADRQuestion;
import com.module.data.model.adr.ItemADRReportInfo;
import com.module.entities.base.BasePager;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Adverse drug reaction (ADR) reports sent to the provider.
 */
public interface ADRFeedbackApi {

    /**
     * statusId filters the list. pageIndex and pageSize go to the server unchanged as query
     * values, and the page arrives in a BasePager.
     */
    @GET("XMedicationOrder/adrFeedback/list")
    Observable<BaseResponse<BasePager<ItemADRReportInfo>>> getADRReportList(@Query("statusId") String statusId,
                                                                           @Query("pageIndex") int pageIndex,
                                                                           @Query("pageSize") int pageSize);

    /**
     * The feedback id is placed in the path itself.
     */
    @GET("XMedicationOrder/adrFeedback/{feedbackId}")
    Observable<BaseResponse<ADRReportDetail>> getReportDetail(@Path("feedbackId") String feedbackId);

    /**
     * Posts to the review path, and the result data is a Boolean.
     */
    @POST("XMedicationOrder/adrFeedback/review")
    Observable<BaseResponse<Boolean>> createADRFeedback(@Body CreateADRFeedbackRequest request);

    /**
     * Takes no arguments. The count comes as the Integer data of the response.
     */
    @GET("XMedicationOrder/adrFeedback/unreadCount")
    Observable<BaseResponse<Integer>> getUnreadCount();

    /** The blank report form (questions without answers) of an organization. */
    @GET("XMedicationOrder/adrFeedback/questions")
    Observable<BaseResponse<List<ItemADRQuestion>>> getReportQuestions(@Query("organizationId") String organizationId);

    /** A patient's filled-in report. */
    @POST("XMedicationOrder/adrFeedback/report")
    Observable<BaseResponse<Boolean>> reportADR(@Body ReportADRRequest request);
}
