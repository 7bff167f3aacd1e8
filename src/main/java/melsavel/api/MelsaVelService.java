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
import http.Get;
import http.Path2;
import http.Post;
import retrofit2.http.Query;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import calls.Call2;

/**
 * Each path is relative to the base URL of the instance that NetworkManager provides when this
 * service is created.
 */
public interface MelsaVelService {

    @Post("XContinuityNursing/Provider/complex/updateAppointmentDateTime")
    Call2<BaseResponse<Boolean>> updateAppointmentDateTime(@Body MelsaVelTimeRequest request);

    @Post("XContinuityNursing/Provider/complex/addServicePersons")
    Call2<BaseResponse<Boolean>> addServicePersons(@Body AddServicePersonRequest request);

    @Post("XContinuityNursing/Provider/complex/receiveAppointment")
    Call2<BaseResponse<String>> receiveAppointment(@Body AppointmentIdRequest request);

    /**
     * Called both with and without visitMediaList in the body.
     */
    @Post("XContinuityNursing/Provider/complex/complete")
    Call2<BaseResponse<String>> completeAppointment(@Body AppointmentIdRequest request);

    @Post("XContinuityNursing/Provider/complex/scanCodeWriteOff")
    Call2<BaseResponse<ContinuousAppointmentProviderDetail>> scanCodeWriteOff(@Body PickupCodeRequest request);

    @Post("XContinuityNursing/Provider/complex/createSurchargeOrder")
    Call2<BaseResponse<String>> createSurchargeOrder(@Body CreateSurchargeOrderRequest<ItemSurcharge> createSurchargeOrderRequest);

    /**
     * The boolean is sent as the query parameter isPrimaryServiceProvider.
     */
    @Get("XContinuityNursing/Provider/complex/getAvailableServicePersonList")
    Call2<BaseResponse<List<ItemManagerService>>> getAvailableServicePersons(@Query("subprocedureId") String subprocedureId, @Query("providerId") String providerId, @Query("appointmentId") String appointmentId, @Query("isPrimaryServiceProvider") boolean needIsPrimaryServiceProvider);

    /**
     * pageSize comes before pageNo here, while in getMyServices and getServiceList pageNo comes
     * first.
     */
    @Get("XContinuityNursing/Provider/surchargeItemList")
    Call2<BaseResponse<BasePager<ItemSurcharge>>> getSurchargeItems(@Query("query") String query, @Query("pageSize") int pageSize, @Query("pageNo") int pageNo, @Query("organizationId") String organizationId);

    @Get("XContinuityNursing/Provider/serviceDetail")
    Call2<BaseResponse<ContinuousAppointmentProviderDetail>> getServiceDetail(@Query("appointmentId") String appointmentId);

    @Get("XContinuityNursing/Provider/myServiceList")
    Call2<BaseResponse<BasePager<ItemMelsaVelOrder>>> getMyServices(@Query("providerId") String providerId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @Get("XContinuityNursing/Provider/serviceList")
    Call2<BaseResponse<BasePager<ItemMelsaVelOrder>>> getServiceList(@Query("organizationId") String organizationId, @Query("statusId") String statusId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @Get("XContinuityNursing/Provider/surchargeOrderDetail")
    Call2<BaseResponse<SurchargeOrderDetail<ItemSurcharge>>> getSurchargeOrderDetail(@Query("appointmentId") String appointmentId);

    /**
     * The argument named appointmentId is substituted into {surveyId}.
     */
    @Get("XSurvey/continuityNursing/survey/{surveyId}")
    Call2<BaseResponse<ItemSurvey>> getSurvey(@Path2("surveyId") String appointmentId);

    /**
     * The manager puts only appointmentId into this body.
     */
    @Post("XContinuityNursing/Provider/complex/refund")
    Call2<BaseResponse<ContinuousAppointmentProviderDetail>> refundAppointment(@Body Map<String, String> params);

    /**
     * Body keys are contextTypeId and contextEntityId. This is the only method taking a HashMap
     * rather than a Map.
     */
    @Post("XMap/track/complex/getTrackTraceListByCondition")
    Call2<BaseResponse<List<ItemMelsaVelTrack>>> getTrackTraceList(@Body HashMap<String, String> param);

    /**
     * MelsaVelManager fills {procedureId} with its subprocedureId argument.
     */
    @Get("XContinuityNursing/procedureDetail/{procedureId}/scheduleDateTime/list")
    Call2<BaseResponse<List<ItemMelsaVelAppointmentDate>>> getScheduleDateTimes(@Path2("procedureId") String procedureId);

    @Post("XContinuityNursing/Provider/complex/updateSurchargeOrder")
    Call2<BaseResponse<String>> updateSurchargeOrder(@Body Map<String, String> param);

    @Post("XContinuityNursing/Provider/complex/updatePrimaryServiceProvider")
    Call2<BaseResponse<Boolean>> updatePrimaryServiceProvider(@Body Map<String, String> param);

    /**
     * Object values let the status id and the flag go out as numbers. The other map bodies carry
     * only strings.
     */
    @Post("XContinuityNursing/Provider/complex/updateServiceProviderStatus")
    Call2<BaseResponse<ServiceProviderStatusInfo>> updateServiceProviderStatus(@Body Map<String, Object> param);
}
