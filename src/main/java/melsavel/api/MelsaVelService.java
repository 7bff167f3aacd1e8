/*
 * Declares the Retrofit endpoints for provider appointments, surcharge orders, service persons,
 * surveys and track traces. Retrofit turns each method into an HTTP call on a path relative to the
 * base URL it was built with, and each returns an RxJava Observable of BaseResponse wrapping the
 * typed payload. POST methods send their argument as the request body, while GET methods put
 * @Query values in the query string or fill @Path segments.
 */
package melsavel.api;

import com.module.data.http.request.AddServicePersonRequest;
import com.module.data.http.request.AppointmentIdRequest;
import com.module.data.http.request.MelsaVelTimeRequest;
import com.module.data.http.request.CreateSurchargeOrderRequest;
import com.module.data.http.request.PickupCodeRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.continuous_care.ContinuousAppointmentProviderDetail;
import com.module.data.model.continuous_care.ItemMelsaVelAppointmentDate;
import com.module.data.model.continuous_care.ItemMelsaVelOrder;
import com.module.data.model.continuous_care.ItemMelsaVelTrack;
import com.module.data.model.continuous_care.ItemManagerService;
import com.module.data.model.continuous_care.ItemSurcharge;
import com.module.data.model.continuous_care.ServiceProviderStatusInfo;
import com.module.data.model.survey.ItemSurvey;
import com.module.entities.base.BasePager;
import com.module.entities.continuous_care.SurchargeOrderDetail;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface MelsaVelService {

    @POST("XContinuityNursing/Provider/complex/updateAppointmentDateTime")
    Observable<BaseResponse<Boolean>> updateAppointmentDateTime(@Body MelsaVelTimeRequest request);

    @POST("XContinuityNursing/Provider/complex/addServicePersons")
    Observable<BaseResponse<Boolean>> addServicePersons(@Body AddServicePersonRequest request);

    @POST("XContinuityNursing/Provider/complex/receiveAppointment")
    Observable<BaseResponse<String>> receiveAppointment(@Body AppointmentIdRequest request);

    /**
     * Both plain completion and completion with media use this endpoint; the request object
     * differs only in its media list.
     */
    @POST("XContinuityNursing/Provider/complex/complete")
    Observable<BaseResponse<String>> completeAppointment(@Body AppointmentIdRequest request);

    @POST("XContinuityNursing/Provider/complex/scanCodeWriteOff")
    Observable<BaseResponse<ContinuousAppointmentProviderDetail>> scanCodeWriteOff(@Body PickupCodeRequest request);

    @POST("XContinuityNursing/Provider/complex/createSurchargeOrder")
    Observable<BaseResponse<String>> createSurchargeOrder(@Body CreateSurchargeOrderRequest<ItemSurcharge> createSurchargeOrderRequest);

    /**
     * The boolean is written as true or false in the query string; Retrofit leaves out a query
     * parameter whose value is null.
     */
    @GET("XContinuityNursing/Provider/complex/getAvailableServicePersonList")
    Observable<BaseResponse<List<ItemManagerService>>> getAvailableServicePersons(@Query("subprocedureId") String subprocedureId, @Query("providerId") String providerId, @Query("appointmentId") String appointmentId, @Query("isPrimaryServiceProvider") boolean needIsPrimaryServiceProvider);

    /**
     * Paged list; pageSize is declared before pageNo, and callers pass them in this order.
     */
    @GET("XContinuityNursing/Provider/surchargeItemList")
    Observable<BaseResponse<BasePager<ItemSurcharge>>> getSurchargeItems(@Query("query") String query, @Query("pageSize") int pageSize, @Query("pageNo") int pageNo, @Query("organizationId") String organizationId);

    @GET("XContinuityNursing/Provider/serviceDetail")
    Observable<BaseResponse<ContinuousAppointmentProviderDetail>> getServiceDetail(@Query("appointmentId") String appointmentId);

    /**
     * Paged by pageNo then pageSize, both sent as query values; the response wraps a BasePager of
     * orders.
     */
    @GET("XContinuityNursing/Provider/myServiceList")
    Observable<BaseResponse<BasePager<ItemMelsaVelOrder>>> getMyServices(@Query("providerId") String providerId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("XContinuityNursing/Provider/serviceList")
    Observable<BaseResponse<BasePager<ItemMelsaVelOrder>>> getServiceList(@Query("organizationId") String organizationId, @Query("statusId") String statusId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Looked up by appointment id, not order id; the payload is a SurchargeOrderDetail of
     * ItemSurcharge.
     */
    @GET("XContinuityNursing/Provider/surchargeOrderDetail")
    Observable<BaseResponse<SurchargeOrderDetail<ItemSurcharge>>> getSurchargeOrderDetail(@Query("appointmentId") String appointmentId);

    /**
     * The parameter named appointmentId fills the {surveyId} segment; Retrofit URL-encodes path
     * values.
     */
    @GET("XSurvey/continuityNursing/survey/{surveyId}")
    Observable<BaseResponse<ItemSurvey>> getSurvey(@Path("surveyId") String appointmentId);

    /**
     * Map body, serialized by the Retrofit converter as an object with one field per entry.
     */
    @POST("XContinuityNursing/Provider/complex/refund")
    Observable<BaseResponse<ContinuousAppointmentProviderDetail>> refundAppointment(@Body Map<String, String> params);

    /**
     * Query by condition sent as POST with the condition map as body, not as query parameters.
     */
    @POST("XMap/track/complex/getTrackTraceListByCondition")
    Observable<BaseResponse<List<ItemMelsaVelTrack>>> getTrackTraceList(@Body HashMap<String, String> param);

    /**
     * MelsaVelManager fills {procedureId} with its subprocedureId argument.
     */
    @GET("XContinuityNursing/procedureDetail/{procedureId}/scheduleDateTime/list")
    Observable<BaseResponse<List<ItemMelsaVelAppointmentDate>>> getScheduleDateTimes(@Path("procedureId") String procedureId);

    @POST("XContinuityNursing/Provider/complex/updateSurchargeOrder")
    Observable<BaseResponse<String>> updateSurchargeOrder(@Body Map<String, String> param);

    @POST("XContinuityNursing/Provider/complex/updatePrimaryServiceProvider")
    Observable<BaseResponse<Boolean>> updatePrimaryServiceProvider(@Body Map<String, String> param);

    /**
     * Object values let the caller put Integer entries in the body, as MelsaVelManager does for
     * the status id and the flag.
     */
    @POST("XContinuityNursing/Provider/complex/updateServiceProviderStatus")
    Observable<BaseResponse<ServiceProviderStatusInfo>> updateServiceProviderStatus(@Body Map<String, Object> param);
}
