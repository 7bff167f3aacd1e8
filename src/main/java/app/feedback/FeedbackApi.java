/*
 * Declares the Retrofit endpoints for user feedback: listing feedback types and entries, reading
 * and clearing unread reminders, fetching visits still awaiting feedback, handling cancellation
 * reasons, and creating feedback from a multipart form. Every method returns an RxJava Observable
 * wrapped around a BaseResponse, so no request is sent until someone subscribes.
 * FeedbackRepository builds the implementation and supplies the userTypeId and body values.
 */
package app.feedback;

import com.module.data.http.response.BaseResponse;
import com.module.data.model.patient.feedback.ItemFeedback;
import com.module.data.model.patient.feedback.ItemFeedbackType;
import com.module.data.model.patient.feedback.ItemFeedbackVisit;
import com.module.data.model.patient.group_filter.FilterItem;
import com.module.entities.FeedbackUnreadEntity;
import com.module.entities.base.BasePager;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import io.reactivex.rxjava3.core.Observable;

public interface FeedbackApi {

    @GET("XUserFeedback/type/list")
    Observable<BaseResponse<List<ItemFeedbackType>>> getFeedbackTypes(@Query("userTypeId") String userTypeId);

    @GET("XUserFeedback/reminder")
    Observable<BaseResponse<FeedbackUnreadEntity>> getReminder(@Query("userTypeId") String userTypeId);

    @PUT("XUserFeedback/cleanAllReminder")
    Observable<BaseResponse<Boolean>> cleanAllReminder(@Query("userTypeId") String userTypeId);

    /**
     * The path segment is filled from the feedbackXID argument even though the placeholder is
     * named platformId, and userTypeId is also sent as a query parameter.
     */
    @GET("XUserFeedback/list/{platformId}")
    Observable<BaseResponse<List<ItemFeedback>>> getFeedbackList(@Path("platformId") String feedbackXID, @Query("userTypeId")String userTypeId);

    /**
     * The map is serialized by the Retrofit converter as the request body; FeedbackRepository
     * fills it with pageNo and pageSize, and the reply is one page wrapped in BasePager.
     */
    @POST("XVisit/visit/complex/getPatientPendingFeedBackVisitList")
    Observable<BaseResponse<BasePager<ItemFeedbackVisit>>> getPendingFeedbackVisitList(@Body Map<String, Object> body);

    @GET("XUserFeedback/cancellationReason")
    Observable<BaseResponse<List<FilterItem>>> getCancellationReasons();

    @POST("XUserFeedback/complex/saveCancellationReason")
    Observable<BaseResponse<Boolean>> saveCancellationReason(@Body Map<String, String> body);

    /**
     * Expects a form that is already assembled, including any image parts; the reply carries the
     * created ItemFeedback.
     */
    @POST("XUserFeedback/create")
    Observable<BaseResponse<ItemFeedback>> createFeedback(@Body MultipartBody body);

    @PUT("XUserFeedback/cleanReminder/{feedbackXID}")
    Observable<BaseResponse<Object>> cleanReminder(@Path("feedbackXID") String id);
}
