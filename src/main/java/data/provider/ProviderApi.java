/*
 * Retrofit endpoint declarations for provider data: configuration, organization units, services,
 * schedules, fast-visit lists, expertise, billing, bank accounts, photos and identity checks. Each
 * method returns a cold RxJava Observable of BaseResponse, so a request is sent only when the
 * Observable is subscribed. Paths are relative to the base URL of the Retrofit instance that
 * creates the interface. @Path values fill the braces in the path, @Query values become URL
 * parameters and @Body values are serialized as the request body.
 */
package data.provider;

import com.module.data.http.request.ExpertiseRequest;
import com.module.data.http.request.NoDisturbRequest;
import com.module.data.http.request.ProviderIDListRequest;
import com.module.data.http.request.ProviderServiceRequest;
import com.module.data.http.request.ScheduleProviderListTimeRequest;
import com.module.data.http.request.VisitOrganizationUnitRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.income.IncomeListEntity;
import com.module.data.model.income.ItemTransactionsFilterTag;
import com.module.data.model.income.WithDrawMoneyListEntity;
import com.module.data.model.organization_group.ItemStaffOrganizationUnit;
import com.module.data.model.provider.ItemProviderExpertise;
import com.module.data.model.provider.ItemService;
import com.module.data.model.provider.ItemTransactions;
import com.module.data.model.schedule.ItemScheduleSlotLength;
import com.module.entities.base.ImageUpload;
import com.module.entities.income.ProviderBankCardInfo;
import com.module.entities.income.ProviderIncomingConfiguration;
import com.module.entities.provider.Provider;
import com.module.entities.provider.ProviderCurrentMonthSummaryEntity;
import com.module.entities.provider.schedule.SchedulePlanBreakTimeEnabled;
import com.module.entities.visit.fast.TodayScheduleProviderTime;
import com.module.entities.withdraw_money.CreateWithdrawMoneyEntity;
import com.module.entities.withdraw_money.CreateWithdrawMoneyRequest;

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

public interface ProviderApi {

    @GET("XConfiguration/configuration/android/patient/appUrl")
    Observable<BaseResponse<String>> getAppUrl();

    /**
     * The same VisitOrganizationUnitRequest body type is shared by the get, list and change
     * organization-unit calls.
     */
    @POST("XStaff/organizationUnit/complex/getCurrentVisitOrganizationUnit")
    Observable<BaseResponse<ItemStaffOrganizationUnit>> getCurrentVisitOrganizationUnit(
            @Body VisitOrganizationUnitRequest request);


    @POST("XProvider/providerService")
    Observable<BaseResponse<ItemService>> getProviderService(@Body ProviderServiceRequest request);

    @POST("XBilling/providerBill/withdrawal/complex/insert")
    Observable<BaseResponse<CreateWithdrawMoneyEntity>> createWithdrawal(@Body CreateWithdrawMoneyRequest request);

    /**
     * GET and POST share this slot-length path: GET reads the value and updateSlotLength posts a
     * new one.
     */
    @GET("XSchedule/providerSchedulePlan/provider/{providerID}/slotLength")
    Observable<BaseResponse<ItemScheduleSlotLength>> getSlotLength(
            @Path("providerID") String providerId);

    @POST("XSchedule/providerSchedulePlan/complex/getFastVisitScheduledOrganizationList/{visitTypeId}")
    Observable<BaseResponse<List<ItemFilter>>> getFastVisitOrganizations(
            @Path("visitTypeId") String xidVisitType
    );


    @GET("XBilling/providerBill/withdrawal/amount")
    Observable<BaseResponse<WithDrawMoneyListEntity>> getWithdrawAmount(
            @Query("providerId") String xidProvider
    );


    /**
     * Path and query are mixed: the visit type is in the path and the organization goes into the
     * query string.
     */
    @POST("XSchedule/providerSchedulePlan/complex/getFastVisitScheduledProviderListByVisitType/{visitTypeId}")

    Observable<BaseResponse<List<Provider<ItemService, ItemStaffOrganizationUnit>>>> getFastVisitProviders(
            @Path("visitTypeId") String visitTypeId,
            @Query("organizationId") String organizationId
    );

    /**
     * The year is placed in the path as a string, and the reply groups transactions under string
     * keys.
     */
    @GET("XBilling/providerBill/withdrawal/list/{xidProvider}/year/{year}")
    Observable<BaseResponse<Map<String, List<ItemTransactions>>>> getWithdrawList(
            @Path("xidProvider") String xidProvider,
            @Path("year") String year
    );

    @GET("XBilling/providerBill/incoming/complex/getProviderIncomingConfiguration")
    Observable<BaseResponse<ProviderIncomingConfiguration>> getIncomingConfiguration();

    /**
     * GET reads the bank account, and updateBankAccount posts a ProviderBankCardInfo to the same
     * path.
     */
    @GET("XBilling/providerBill/wallet/provider/{providerId}/bankAccount")
    Observable<BaseResponse<ProviderBankCardInfo>> getBankAccount(
            @Path("providerId") String xidProvider);

    @GET("XBilling/providerBill/incoming/currentMonthSummary/{providerId}")
    Observable<BaseResponse<ProviderCurrentMonthSummaryEntity>> getCurrentMonthSummary(
            @Path("providerId") String xidProvider);


    @GET("XProvider/providerService/provider/{providerXID}/serviceType/{serviceTypeXID}")
    Observable<BaseResponse<ItemService>> getProviderServiceByType(@Path("providerXID") String providerXID, @Path("serviceTypeXID") String serviceTypeXID);

    /**
     * The element type is written fully qualified because the imported simple name
     * ItemProviderExpertise refers to a different class. The reply maps keys to expertise lists,
     * and ProviderRepository looks these up by provider ID.
     */
    @POST("XSpecialty/providerExpertise/complex/getProviderExpertiseListByProviderXIDList")
    Observable<BaseResponse<Map<String, List<com.module.data.model.ItemProviderExpertise>>>>
    getExpertiseByProviders(@Body ProviderIDListRequest request);

    @GET("XSchedule/providerSchedulePlan/configuration/isSchedulePlanBreakTimeEnabled")
    Observable<BaseResponse<SchedulePlanBreakTimeEnabled>> isBreakTimeEnabled();

    @POST("XBilling/providerBill/wallet/provider/{providerId}/bankAccount")
    Observable<BaseResponse<String>> updateBankAccount(@Path("providerId") String xidProvider, @Body ProviderBankCardInfo info);

    @Multipart
    @POST("XProvider/provider/photo/{providerID}")
    Observable<BaseResponse<ImageUpload>> uploadPhoto(
            @Path("providerID") String xidProvider,
            @Part MultipartBody.Part file);

    /**
     * The body is a plain string-to-string map; ProviderRepository sends it with one residentId
     * entry.
     */
    @POST("XProvider/provider/complex/identification/verified")
    Observable<BaseResponse<Boolean>> verifyResidentIdentification(@Body Map<String, String> map);

    /**
     * GET reads the expertise list, and updateExpertise posts a replacement list to the same path.
     */
    @GET("XSpecialty/providerExpertise/list/{providerID}")
    Observable<BaseResponse<List<ItemProviderExpertise>>> getExpertiseList(@Path("providerID") String providerID);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null type or date is simply
     * left off the URL.
     */
    @GET("XBilling/providerBill/incoming/list/{providerId}")
    Observable<BaseResponse<IncomeListEntity>> getIncomeList(
            @Path("providerId") String xidProvider,
            @Query("typeId") String incomingTypeXID,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate
    );

    /**
     * Two path segments in the order organization, then visit type, which matches the argument
     * order.
     */
    @POST("XSchedule/providerSchedulePlan/complex/getFastVisitScheduledSubDepartmentList/{organizationId}/{visitTypeId}")
    Observable<BaseResponse<List<ItemFilter>>> getScheduleDepartments(
            @Path("organizationId") String organizationId,
            @Path("visitTypeId") String visitTypeId
    );

    @GET("XProvider/provider/qrCode/address")
    Observable<BaseResponse<String>> getQrCodeAddress();

    @POST("XProvider/provider/noDisturbConfiguration")
    Observable<BaseResponse<Provider<ItemService, ItemStaffOrganizationUnit>>> updateNoDisturbConfiguration(@Body NoDisturbRequest request);

    @POST("XSpecialty/providerExpertise/list/{providerID}")
    Observable<BaseResponse<List<ItemProviderExpertise>>> updateExpertise(
            @Path("providerID") String providerID,
            @Body List<ExpertiseRequest> requests
    );

    /**
     * The body is a bare JSON array of provider IDs. The reply maps each ID to an Integer count,
     * and ProviderRepository unboxes that count for each provider.
     */
    @POST("XProvider/provider/list/consultationsCounter")
    Observable<BaseResponse<Map<String, Integer>>> getConsultationsCounter(@Body List<String> request);

    @POST("XStaff/organizationUnit/complex/changeVisitOrganizationUnit")
    Observable<BaseResponse<ItemStaffOrganizationUnit>> changeVisitOrganizationUnit(@Body VisitOrganizationUnitRequest request);

    /**
     * The body is a map; ProviderRepository sends a single slotLength entry.
     */
    @POST("XSchedule/providerSchedulePlan/provider/{providerID}/slotLength")
    Observable<BaseResponse<ItemScheduleSlotLength>> updateSlotLength(
            @Path("providerID") String providerID,
            @Body Map<String, Integer> map);

    @GET("XSchedule/providerSchedulePlan/slotLengthList")
    Observable<BaseResponse<List<ItemScheduleSlotLength>>> getSlotLengthList();

    /**
     * A raw Map body lets a caller send only the fields it changes; ProviderRepository sends XID
     * and comment.
     */
    @POST("XProvider/provider")
    Observable<BaseResponse<Provider<ItemService, ItemStaffOrganizationUnit>>> updateProvider(
            @Body Map map
    );

    @POST("XStaff/organizationUnit/complex/getVisitOrganizationUnitList")
    Observable<BaseResponse<List<ItemStaffOrganizationUnit>>> getVisitOrganizationUnits(@Body VisitOrganizationUnitRequest request);

    @GET("XBilling/providerBill/incoming/list/providerIncomeType")
    Observable<BaseResponse<List<ItemTransactionsFilterTag>>> getProviderIncomeTypes();

    /**
     * Both IDs go into the path in the order visit, then provider.
     */
    @GET("XVisit/providerVisit/triage/visit/{visitID}/{providerXID}")
    Observable<BaseResponse<Boolean>> getTriageStatus(
            @Path("visitID") String visitID,
            @Path("providerXID") String providerXID);

    /**
     * The reply maps keys to lists of schedule times, and ProviderRepository reads them by
     * provider ID.
     */
    @POST("XSchedule/providerSchedulePlan/list")
    Observable<BaseResponse<Map<String, List<TodayScheduleProviderTime>>>>
    getScheduleList(@Body ScheduleProviderListTimeRequest request);
}
