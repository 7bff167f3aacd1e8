/*
 * Declares the HTTP endpoints that Retrofit turns into a client for configuration, access rights,
 * billing, event tracking, menus, version checks and media upload. Each method only describes a
 * request: the returned RxJava Observable sends it when subscribed and emits the server reply
 * wrapped in BaseResponse with a typed payload. Paths are relative, so they resolve against the
 * base URL of the Retrofit instance that creates the proxy, and InvoiceService creates that proxy
 * and rebuilds it when the base URL changes.
 */
package app.core;

import com.module.data.http.request.AddEventTrackingRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.entrance.ItemEntrance;
import com.module.data.model.entrance.ItemEntranceType;
import com.module.entities.InsuranceMiniProgramConfig;
import com.module.entities.MenuAliasConfiguration;
import com.module.entities.base.AppStartPage;
import com.module.entities.base.CheckUpdateConfig;
import com.module.entities.base.Information;
import com.module.entities.base.Update;
import com.module.entities.entrance.EntranceCategory;
import com.module.entities.invoice.InvoiceConfig;
import com.module.entities.invoice.InvoiceModuleConfig;
import com.module.entities.order.RefundInfoEntity;
import com.module.entities.patient.OnlineServiceBean;
import com.module.entities.visit.ProviderVisitAccess;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import io.reactivex.rxjava3.core.Observable;

public interface ConfigApi {

    /**
     * Provider Configuration List
     *
     * @param requestBody configType List
     */
    @POST("XConfiguration/configuration/provider/complex/getConfigurationListByXIDList")
    Observable<BaseResponse<BaseConfigMap>> getConfigurationListByIds(@Query("organizationId") String organizationId,@Body String[] requestBody);

    /**
     * The type argument becomes a path segment, which Retrofit URL-encodes before sending.
     */
    @GET("XAccess/access/element/{type}")
    Observable<BaseResponse<Information>> getAccessElement(@Path("type") String type);

    /**
     * MenuAliasConfiguration List
     *
     * @param requestBody configType List
     */
    @POST("XConfiguration/configuration/complex/getMenuAliasConfiguration")
    Observable<BaseResponse<MenuAliasConfiguration>> getMenuAliasConfiguration(@Query("organizationId") String organizationId, @Body String[] requestBody);

    /**
     * The bill item id fills the path while the order group id goes in the query string, and a
     * null group id drops that parameter.
     */
    @GET("XBilling/patientBill/billItem/{billItemId}")
    Observable<BaseResponse<RefundInfoEntity>> getRefundInfo(@Path("billItemId") String billItemId, @Query("procedureOrderGroupXID") String procedureOrderGroupXID);


    /**
     * The Java parameter is named patientId, but its value is what fills the {providerID} segment;
     * the payload is a single Boolean.
     */
    @GET("XProvider/provider/isPatientContactViewable/{providerID}")
    Observable<BaseResponse<Boolean>> isPatientContactViewable(@Path("providerID") String patientId);

    /**
     * 获取机构发票配置信息
     *
     * @return organizationInvoiceConfig
     */
    @GET("XConfiguration/configuration/complex/getOrganizationInvoiceConfig")
    Observable<BaseResponse<InvoiceConfig>> getInvoiceConfig(@Query("organizationId") String organizationId);

    /**
     * InvoiceService calls this first and calls getInvoiceConfig for the same organization only
     * when the returned module config has invoicing enabled.
     */
    @GET("XConfiguration/configuration/complex/getFunctionalModuleInvoiceConfig")
    Observable<BaseResponse<InvoiceModuleConfig>> getInvoiceModuleConfig(
            @Query("organizationId") String organizationId,
            @Query("functionModuleConfigElementId") String functionModuleConfigElementId
    );

    /**
     * Add a statistical events
     */
    @POST("XPatient/patient/complex/addEventTracking")
    Observable<BaseResponse<List<String>>> addEventTracking(@Body AddEventTrackingRequest requestBody);

    /**
     * Patient Configuration List
     *
     * @param requestBody configType List
     */
    @POST("XConfiguration/configuration/patient/complex/getConfigurationListByXIDList")
    Observable<BaseResponse<BaseConfigMap>> getPatientConfigurationList(@Query("organizationId") String organizationId, @Query("customerTeamId") String customerTeamId, @Body String[] requestBody);



    /**
     * 获取客服信息
     */
    @GET("XConfiguration/configuration/customerService")
    Observable<BaseResponse<OnlineServiceBean>> getCustomerService();

    /**
     * Get my menus
     */
    @GET("XProviderHome/complex/getMenuList")
    Observable<BaseResponse<List<EntranceCategory<ItemEntrance, ItemEntranceType>>>> getMenuList();

    /**
     * Get update config
     */
    @GET("XAppVersion/complex/getCheckUpdatingConfiguration")
    Observable<BaseResponse<CheckUpdateConfig>> getCheckUpdatingConfiguration(@Query("appType") String appType);

    /**
     * InvoiceService fills the role segment with patient or provider, and the body array lists the
     * configuration types; the reply maps strings to strings.
     */
    @POST("XConfiguration/configuration/{role}/complex/getExternalConfigurationUrlListByTypeList")
    Observable<BaseResponse<Map<String,String>>> getExternalConfigUrls(@Path("role") String role, @Query("organizationId") String organizationId, @Body String[] requestBody);

    /**
     * InvoiceService.getAppStartPage passes a fixed userTypeXID here.
     */
    @GET("XConfiguration/configuration/appStartPage")
    Observable<BaseResponse<AppStartPage>> getAppStartPage(@Query("userTypeXID") String userTypeXID);

    /**
     * The role is joined to the rest of the segment, so role patient requests
     * XConfiguration/configuration/update/patientClientNotification.
     */
    @GET("XConfiguration/configuration/update/{role}ClientNotification")
    Observable<BaseResponse<String>> getClientNotification(@Path("role") String role);

    /**
     * Each MultipartBody.Part in the list is sent as its own entry of one multipart request;
     * InvoiceService.uploadFiles names every part file.
     */
    @Multipart
    @POST("XHealthMedia/media/upload")
    Observable<BaseResponse<List<String>>> uploadMedia(@Part List<MultipartBody.Part> multipartBodies);

    /**
     * save the activity recommended
     */
    @POST("XSaleEvent/marketActivity/saveRecommendation")
    Observable<BaseResponse<Object>> saveRecommendation(@Body Map<String,Object> requestBody);

    /**
     * Get Insurance Config Data
     *
     */
    @GET("XConfiguration/configuration/complex/getLocalMedicalInsuranceMiniProgramConfiguration")
    Observable<BaseResponse<InsuranceMiniProgramConfig>> getLocalInsuranceConfig(@Query("billId") String billId, @Query("organizationId") String organizationId);


    /**
     * Check if an update is required
     */
    @GET("XAppVersion/versionUpdateInfo/appKey/{packageName}/currentVersionNumber/{versionCode}")
    Observable<BaseResponse<Update>> getVersionUpdateInfo(@Path("packageName") String packageName, @Path("versionCode") String versionCode);

    /**
     * The body is a map that InvoiceService builds with the keys visitId and keyList.
     */
    @POST("XAccess/access/element/complex/getProviderAccessByVisitIdAndKeyList")
    Observable<BaseResponse<ProviderVisitAccess>> getProviderAccessByVisitId(
            @Body Map<String, Object> params
    );
}
