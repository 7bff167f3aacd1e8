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

public interface ConfigApi {

    /**
     * Provider Configuration List
     *
     * @param requestBody configType List
     */
    @POST("XConfiguration/configuration/provider/complex/getConfigurationListByXIDList")
    om.g_2<BaseResponse<BaseConfigMap>> getConfigurationListByIds(@Query("organizationId") String organizationId,@Body String[] requestBody);

    /**
     * type fills a path segment and is percent-encoded by Retrofit; a null type fails when the
     * request is built.
     */
    @GET("XAccess/access/element/{type}")
    om.g_2<BaseResponse<Information>> getAccessElement(@Path("type") String type);

    /**
     * MenuAliasConfiguration List
     *
     * @param requestBody configType List
     */
    @POST("XConfiguration/configuration/complex/getMenuAliasConfiguration")
    om.g_2<BaseResponse<MenuAliasConfiguration>> getMenuAliasConfiguration(@Query("organizationId") String organizationId, @Body String[] requestBody);

    /**
     * billItemId goes into the path; a null procedureOrderGroupXID is dropped from the query.
     */
    @GET("XBilling/patientBill/billItem/{billItemId}")
    om.g_2<BaseResponse<RefundInfoEntity>> getRefundInfo(@Path("billItemId") String billItemId, @Query("procedureOrderGroupXID") String procedureOrderGroupXID);


    @GET("XProvider/provider/isPatientContactViewable/{providerID}")
    om.g_2<BaseResponse<Boolean>> isPatientContactViewable(@Path("providerID") String patientId);

    /**
     * 获取机构发票配置信息
     *
     * @return organizationInvoiceConfig
     */
    @GET("XConfiguration/configuration/complex/getOrganizationInvoiceConfig")
    om.g_2<BaseResponse<InvoiceConfig>> getInvoiceConfig(@Query("organizationId") String organizationId);

    /**
     * Either id may be null and is then omitted. InvoiceService requests getInvoiceConfig only
     * after this answer has data with invoicing enabled.
     */
    @GET("XConfiguration/configuration/complex/getFunctionalModuleInvoiceConfig")
    om.g_2<BaseResponse<InvoiceModuleConfig>> getInvoiceModuleConfig(
            @Query("organizationId") String organizationId,
            @Query("functionModuleConfigElementId") String functionModuleConfigElementId
    );

    /**
     * Add a statistical events
     */
    @POST("XPatient/patient/complex/addEventTracking")
    om.g_2<BaseResponse<List<String>>> addEventTracking(@Body AddEventTrackingRequest requestBody);

    /**
     * Patient Configuration List
     *
     * @param requestBody configType List
     */
    @POST("XConfiguration/configuration/patient/complex/getConfigurationListByXIDList")
    om.g_2<BaseResponse<BaseConfigMap>> getPatientConfigurationList(@Query("organizationId") String organizationId, @Query("customerTeamId") String customerTeamId, @Body String[] requestBody);



    /**
     * 获取客服信息
     */
    @GET("XConfiguration/configuration/customerService")
    om.g_2<BaseResponse<OnlineServiceBean>> getCustomerService();

    /**
     * Get my menus
     */
    @GET("XProviderHome/complex/getMenuList")
    om.g_2<BaseResponse<List<EntranceCategory<ItemEntrance, ItemEntranceType>>>> getMenuList();

    /**
     * Get update config
     */
    @GET("XAppVersion/complex/getCheckUpdatingConfiguration")
    om.g_2<BaseResponse<CheckUpdateConfig>> getCheckUpdatingConfiguration(@Query("appType") String appType);

    /**
     * role fills a path segment, e.g. "patient" gives
     * XConfiguration/configuration/patient/complex/getExternalConfigurationUrlListByTypeList.
     */
    @POST("XConfiguration/configuration/{role}/complex/getExternalConfigurationUrlListByTypeList")
    om.g_2<BaseResponse<Map<String,String>>> getExternalConfigUrls(@Path("role") String role, @Query("organizationId") String organizationId, @Body String[] requestBody);

    @GET("XConfiguration/configuration/appStartPage")
    om.g_2<BaseResponse<AppStartPage>> getAppStartPage(@Query("userTypeXID") String userTypeXID);

    /**
     * The role joins the segment text: "provider" gives update/providerClientNotification.
     */
    @GET("XConfiguration/configuration/update/{role}ClientNotification")
    om.g_2<BaseResponse<String>> getClientNotification(@Path("role") String role);

    /**
     * Each part carries the name and filename set by the caller; the list is sent as given, an
     * empty one included.
     */
    @Multipart
    @POST("XHealthMedia/media/upload")
    om.g_2<BaseResponse<List<String>>> uploadMedia(@Part List<MultipartBody.Part> multipartBodies);

    /**
     * save the activity recommended
     */
    @POST("XSaleEvent/marketActivity/saveRecommendation")
    om.g_2<BaseResponse<Object>> saveRecommendation(@Body Map<String,Object> requestBody);

    /**
     * Get Insurance Config Data
     *
     */
    @GET("XConfiguration/configuration/complex/getLocalMedicalInsuranceMiniProgramConfiguration")
    om.g_2<BaseResponse<InsuranceMiniProgramConfig>> getLocalInsuranceConfig(@Query("billId") String billId, @Query("organizationId") String organizationId);


    /**
     * Check if an update is required
     */
    @GET("XAppVersion/versionUpdateInfo/appKey/{packageName}/currentVersionNumber/{versionCode}")
    om.g_2<BaseResponse<Update>> getVersionUpdateInfo(@Path("packageName") String packageName, @Path("versionCode") String versionCode);

    /**
     * The map is serialized as the body as given; InvoiceService fills it with visitId and
     * keyList.
     */
    @POST("XAccess/access/element/complex/getProviderAccessByVisitIdAndKeyList")
    om.g_2<BaseResponse<ProviderVisitAccess>> getProviderAccessByVisitId(
            @Body Map<String, Object> params
    );
}
