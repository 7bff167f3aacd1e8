/*
 * Retrofit service declaring the teleradiology and telecardiology referral endpoints. Every method
 * returns an Observable of a BaseResponse envelope, and Retrofit sends the request only when the
 * Observable is subscribed.
 */
package app.visit;

import com.module.data.http.request.CreateTelediagnosisReferralRequest;
import com.module.data.http.request.UpdateTelediagnosisReferralRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.department.ItemOrganizeUnit;
import com.module.data.model.provider.ItemProvider2;
import com.module.data.model.visit.telediagnosis.ItemTelecardiologyExternalReport;
import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;
import com.module.entities.base.BasePager;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface TelediagnosisApi {


    /**
     * Cardiology endpoints sit under XProviderTelecardiologyReferral; the radiology group below
     * mirrors them under XProviderTeleradiologyReferral.
     */
    @POST("XReferral/XProviderTelecardiologyReferral/complex/create")
    Observable<BaseResponse<ItemTelediagnosis>> createCardiologyReferral(@Body CreateTelediagnosisReferralRequest creator);

    /**
     * The map is sent as the request body through the Retrofit converter; the controller fills
     * pageNo, pageSize and keyWord.
     */
    @POST("XReferral/XProviderTelecardiologyReferral/complex/searchResultList")
    Observable<BaseResponse<BasePager<ItemTelediagnosis>>> searchCardiologyReferrals(@Body Map<String, Object> map);

    /**
     * type fills the last path segment, so it selects the list. Example: the controller passes
     * outgoingList, which gives a POST to .../complex/outgoingList.
     */
    @POST("XReferral/XProviderTelecardiologyReferral/complex/{type}")
    Observable<BaseResponse<BasePager<ItemTelediagnosis>>> listCardiologyReferrals(@Path("type") String type, @Body Map<String, Integer> map);

    @POST("XReferral/XProviderTelecardiologyReferral/complex/updateStatus")
    Observable<BaseResponse<ItemTelediagnosis>> updateCardiologyStatus(@Body UpdateTelediagnosisReferralRequest updateReq);

    /**
     * fromIncoming becomes a query parameter, such as ?fromIncoming=true.
     */
    @GET("XReferral/XProviderTelecardiologyReferral/{id}")
    Observable<BaseResponse<ItemTelediagnosis>> getCardiologyReferral(@Path("id") String id, @Query("fromIncoming") boolean fromIncoming);

    /**
     * Cardiology and radiology external reports share the ItemTelecardiologyExternalReport model.
     */
    @GET("XReferral/XProviderTelecardiologyReferral/complex/externalReport/list")
    Observable<BaseResponse<List<ItemTelecardiologyExternalReport>>> getCardiologyExternalReports(@Query("patientId") String patientId);

    @GET("XReferral/XProviderTelecardiologyReferral/transferInOrganizationUnit/list")
    Observable<BaseResponse<List<ItemOrganizeUnit>>> getCardiologyOrganizeUnits();

    /**
     * Targets the patient path, XPatientTelecardiologyReferral, and sends organizationId as a
     * query parameter next to the body map.
     */
    @POST("XReferral/XPatientTelecardiologyReferral/complex/list")
    Observable<BaseResponse<BasePager<ItemTelediagnosis>>> listPatientCardiologyReferrals(@Body Map<String, Object> map,@Query("organizationId") String pid);





    @POST("XReferral/XProviderTeleradiologyReferral/complex/create")
    Observable<BaseResponse<ItemTelediagnosis>> createRadiologyReferral(@Body CreateTelediagnosisReferralRequest creator);

    @POST("XReferral/XProviderTeleradiologyReferral/complex/searchResultList")
    Observable<BaseResponse<BasePager<ItemTelediagnosis>>> searchRadiologyReferrals(@Body Map<String, Object> map);

    /**
     * Same shape as listCardiologyReferrals.
     */
    @POST("XReferral/XProviderTeleradiologyReferral/complex/{type}")
    Observable<BaseResponse<BasePager<ItemTelediagnosis>>> listRadiologyReferrals(@Path("type") String type, @Body Map<String, Integer> map);

    @POST("XReferral/XProviderTeleradiologyReferral/complex/updateStatus")
    Observable<BaseResponse<ItemTelediagnosis>> updateRadiologyStatus(@Body UpdateTelediagnosisReferralRequest updateReq);

    @GET("XReferral/XProviderTeleradiologyReferral/{id}")
    Observable<BaseResponse<ItemTelediagnosis>> getRadiologyReferral(@Path("id") String id, @Query("fromIncoming") boolean fromIncoming);

    @GET("XReferral/XProviderTeleradiologyReferral/complex/externalReport/list")
    Observable<BaseResponse<List<ItemTelecardiologyExternalReport>>> getRadiologyExternalReports(@Query("patientId") String patientId);

    /**
     * Radiology only: fetches one external report by id; no cardiology counterpart is declared.
     */
    @GET("XReferral/XProviderTeleradiologyReferral/complex/externalReportDetail")
    Observable<BaseResponse<ItemTelecardiologyExternalReport>> getRadiologyExternalReportDetail(@Query("externalReportId") String externalReportId);

    @GET("XReferral/XProviderTeleradiologyReferral/transferInOrganizationUnit/list")
    Observable<BaseResponse<List<ItemOrganizeUnit>>> getRadiologyOrganizeUnits();

    /**
     * Radiology-only provider list with no cardiology counterpart declared.
     */
    @GET("XReferral/XProviderTeleradiologyReferral/transferInProvider/list")
    Observable<BaseResponse<List<ItemProvider2>>> getRadiologyProviders();


}
