/*
 * Declares the appointment HTTP endpoints as a Retrofit interface. Each method maps to one path
 * relative to the base URL and returns a cold RxJava Observable of a BaseResponse wrapper, so no
 * request is sent until something subscribes. Path segments come from @Path arguments and filters
 * from @Query arguments. organizationId is sent on every call except the two that carry only a
 * request body. AppointmentPresenter builds an implementation through Retrofit and forwards its
 * calls here.
 */
package appointment;

import com.module.data.http.request.CreateAppointmentRegisterRequest;
import com.module.data.http.request.appointment.AppointmentRefreshSchedule;
import com.module.data.http.request.appointment.AppointmentRegisterProviderRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.appointment.AppointmentScheduleInfo;
import com.module.data.model.appointment.AppointmentScheduleStatus;
import com.module.data.model.appointment.ItemAppointmentCancelReason;
import com.module.data.model.appointment.ItemAppointmentDate;
import com.module.data.model.appointment.ItemAppointmentDepartment;
import com.module.data.model.appointment.ItemAppointmentInfo;
import com.module.data.model.appointment.ItemAppointmentRegister;
import com.module.data.model.appointment.ItemAppointmentRegisterProvider;
import com.module.data.model.appointment.WarmPrompt;
import com.module.data.model.department.ItemOrganizeArea;
import com.module.data.model.department.ItemOrganizeUnit;
import com.module.data.model.provider.ItemFastAppointmentProvider;
import com.module.entities.appointment.AppointmentSchedule;
import com.module.entities.base.MobileBannerConfig;
import com.module.entities.order.bill.Bill;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface AppointmentApi {
    /**
     * Retrofit puts patientId into {patientID}. A null path value makes Retrofit throw instead of
     * sending the request, while a null query value is left out of the URL.
     */
    @GET("XAppointment/appointment/appointmentList/{patientID}")
    Observable<BaseResponse<List<ItemAppointmentInfo>>> getAppointmentList(@Path("patientID") String patientId, @Query("organizationId") String organizationId);

    /**
     * Retrofit percent-encodes each of these path values because encoded is false, so a slash
     * inside the date or an ID stays within its one segment.
     */
    @GET("XAppointment/appointment/schedualGroupList/{departmentId}/{providerExternalId}/{date}")
    Observable<BaseResponse<List<AppointmentScheduleInfo>>> getScheduleGroupList(@Path("departmentId") String departmentId, @Path("providerExternalId") String providerExternalId, @Path("date") String date, @Query("organizationId") String organizationId);

    /**
     * The request object is the body, serialized by the converter of the Retrofit instance, while
     * customerTeamId travels as a query parameter. The created result comes back as a String
     * inside BaseResponse.
     */
    @POST("XAppointment/appointment/createAppointment/{patientID}")
    Observable<BaseResponse<String>> createAppointmentForPatient(@Path("patientID") String patientId, @Body CreateAppointmentRegisterRequest createAppointmentRegisterRequest, @Query("organizationId") String organizationId, @Query("customerTeamId") String customerTeamId);

    /**
     * This is a POST with only a body, so all filter criteria travel inside
     * AppointmentRegisterProviderRequest and none go in the URL.
     */
    @POST("XAppointment/appointment/complex/getProviderListForProviderSchedule")
    Observable<BaseResponse<List<ItemAppointmentRegisterProvider>>> getProviderListForSchedule(@Body AppointmentRegisterProviderRequest appointmentRegisterProviderRequest);

    /**
     * The update time comes back as a plain String, and nothing is parsed at this layer.
     */
    @GET("XAppointment/appointment/scheduleUpdateTime")
    Observable<BaseResponse<String>> getScheduleUpdateTime(@Query("organizationId") String organizationId);

    /**
     * With encoded = true, Retrofit inserts scheduleId without percent-encoding it, so the caller
     * must pass a value that is already URL-safe. Otherwise characters such as '/' would change
     * the path.
     */
    @GET("XAppointment/appointment/schedual/{scheduleID}")
    Observable<BaseResponse<AppointmentSchedule>> getScheduleById(@Path(encoded = true, value = "scheduleID") String scheduleId, @Query("organizationId") String organizationId);

    @GET("XAppointment/appointment/bannerConfig")
    Observable<BaseResponse<MobileBannerConfig>> getBannerConfig(@Query("organizationId") String organizationId);

    /**
     * This uses the same result type as getBannerConfig but reads it from the outpatient schedule
     * path.
     */
    @GET("XAppointment/appointment/outpatientScheduleBannerConfig")
    Observable<BaseResponse<MobileBannerConfig>> getOutpatientScheduleBannerConfig(@Query("organizationId") String organizationId);

    /**
     * Both the unit and the date are path segments, so neither can be left out the way a query
     * value can.
     */
    @GET("XAppointment/appointment/providerList/{unitID}/{date}")
    Observable<BaseResponse<List<ItemAppointmentRegister>>> getProviderList(@Path("unitID") String unitId, @Path("date") String date, @Query("organizationId") String organizationId);

    /**
     * This has the same response type as getAppointmentList but uses the all-member path. The
     * presenter picks between the two by its allHint flag.
     */
    @GET("XAppointment/appointment/allMemberAppointmentList/{patientID}")
    Observable<BaseResponse<List<ItemAppointmentInfo>>> getAllMemberAppointments(@Path("patientID") String patientId, @Query("organizationId") String organizationId);

    @GET("XAppointment/appointment/ExternalSchedulingWarmPrompt")
    Observable<BaseResponse<WarmPrompt>> getWarmPrompt(@Query("organizationId") String organizationId, @Query("visitTypeXID") String visitTypeXID);

    /**
     * The ID sits directly after appointment/ and, as with getScheduleById, is inserted unencoded.
     */
    @GET("XAppointment/appointment/{appointmentID}")
    Observable<BaseResponse<ItemAppointmentInfo>> getAppointmentById(@Path(encoded = true, value = "appointmentID") String appointmentId, @Query("organizationId") String organizationId, @Query("visitTypeXID") String visitTypeXID);

    /**
     * providerId is a query filter rather than a path segment, so a null provider simply drops it
     * from the URL.
     */
    @GET("XAppointment/appointment/schedual/getScheduleInfoByOrgXIDAndDateList/{unitID}")
    Observable<BaseResponse<List<ItemAppointmentDate>>> getScheduleDates(@Path("unitID") String unitId, @Query("providerId") String providerId, @Query("organizationId") String organizationId);

    @GET("XAppointment/appointment/cancellationReason/list")
    Observable<BaseResponse<List<ItemAppointmentCancelReason>>> getCancellationReasons(@Query("organizationId") String organizationId);

    /**
     * Cancellation uses the XBilling prefix rather than XAppointment and is a GET. The reply is a
     * Bill carrying a String, and the appointment ID is inserted unencoded.
     */
    @GET("XBilling/patientBill/pay/cancel/appointment/{appointmentID}")
    Observable<BaseResponse<Bill<String>>> cancelAppointment(@Path(encoded = true, value = "appointmentID") String appointmentId, @Query("visitTypeXID") String visitTypeXID, @Query("cancellationReasonId") String cancellationReasonId, @Query("organizationId") String organizationId);

    @GET("XAppointment/appointment/subOrganizationUnitList")
    Observable<BaseResponse<List<ItemOrganizeArea>>> getSubOrganizationUnits(@Query("organizationId") String organizationId, @Query("specialtyTypeId") String specialtyTypeId);

    @GET("XAppointment/appointment/subDepartmentList/{subOrganizationUnitID}")
    Observable<BaseResponse<List<ItemOrganizeUnit>>> getSubDepartments(@Path("subOrganizationUnitID") String subOrganizationUnitId, @Query("organizationId") String organizationId, @Query("specialtyTypeId") String specialtyTypeId);

    /**
     * This returns a map from a String key to lists of units instead of a flat list.
     */
    @GET("XAppointment/appointment/depAndSubDepartmentList/{subOrganizationUnitID}")
    Observable<BaseResponse<Map<String, List<ItemOrganizeUnit>>>> getDepartmentsAndSubDepartments(@Path("subOrganizationUnitID") String subOrganizationUnitId, @Query("organizationId") String organizationId);

    /**
     * validType is sent as a String. bookAppointmentFlow passes "0" or "2" depending on the
     * fever-department check.
     */
    @GET("XAppointment/appointment/isAppointmentSurveyExist")
    Observable<BaseResponse<Boolean>> checkSurveyExist(@Query("organizationId") String organizationId, @Query("patientId") String patientId, @Query("validType") String validType);

    @GET("XAppointment/appointment/complex/getScheduleStatus")
    Observable<BaseResponse<AppointmentScheduleStatus>> getScheduleStatus(@Query("organizationId") String organizationId);

    /**
     * Unlike createAppointmentForPatient, no patient ID or team ID goes in the URL; only the body
     * and organizationId accompany the booking.
     */
    @POST("XAppointment/appointment/createAppointment")
    Observable<BaseResponse<String>> createAppointment(@Body CreateAppointmentRegisterRequest createAppointmentRegisterRequest, @Query("organizationId") String organizationId);

    /**
     * The whole refresh request is the body, and the reply is a Boolean inside BaseResponse.
     */
    @POST("XAppointment/appointment/complex/updateSchedule")
    Observable<BaseResponse<Boolean>> updateSchedule(@Body AppointmentRefreshSchedule appointmentRefreshSchedule);

    @GET("XAppointment/appointment/appointmentsPromptly/providerList")
    Observable<BaseResponse<List<ItemFastAppointmentProvider>>> getFastAppointmentProviders(@Query("organizationId") String organizationId);

    /**
     * In bookAppointmentFlow this Boolean decides which validType the survey check sends.
     */
    @GET("XAppointment/appointment/isFeverOutpatientDepartment")
    Observable<BaseResponse<Boolean>> checkFeverOutpatientDepartment(@Query("organizationId") String organizationId, @Query("departmentId") String departmentId);

    @GET("XAppointment/appointment/scheduleBuffer")
    Observable<BaseResponse<Integer>> getScheduleBuffer(@Query("organizationId") String organizationId);

    @GET("XAppointment/appointment/complex/getProviderDepartmentList")
    Observable<BaseResponse<List<ItemAppointmentDepartment>>> getProviderDepartments(@Query("organizationId") String organizationId);

    /**
     * The notice content comes back as a String inside BaseResponse.
     */
    @GET("XAppointment/appointment/complex/getRegistrationNoticeForceReadingMode")
    Observable<BaseResponse<String>> getRegistrationNotice(@Query("organizationId") String organizationId);
}
