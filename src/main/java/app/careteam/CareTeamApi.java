/*
 * Declares the Retrofit endpoints for care teams, their members and plans, and patients' signed or
 * recommended plans. Each one returns an RxJava Observable of a BaseResponse wrapper. Path
 * placeholders are filled from @Path arguments, and the remaining inputs go out as query strings
 * or request bodies. Retrofit's create call turns the interface into a working client, so a method
 * does nothing until its returned Observable is subscribed.
 */
package app.careteam;

import com.module.data.http.request.CreateOrEditCareTeamMemberRequest;
import com.module.data.http.request.CreateOrEditCareTeamPlanRequest;
import com.module.data.http.request.CreateOrEditCareTeamRequest;
import com.module.data.http.request.SendRecommendCareTeamPlanRequest;
import com.module.data.http.request.UpdateCareTeamMemberRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.care_team.ItemCareTeam;
import com.module.data.model.care_team.ItemCareTeamPlan;
import com.module.data.model.care_team.ItemCareTeamPlanService;
import com.module.data.model.care_team.ItemCareTeamProvider;
import com.module.data.model.care_team.ItemPatientCareTeamPlan;
import com.module.data.model.care_team.ItemProviderCareTeam;
import com.module.data.model.care_team.MemberInfo;
import com.module.data.model.health_management.ItemHealthService;
import com.module.data.model.health_team.ItemHealthTeamPlan;
import com.module.data.model.organization_group.ItemStaffOrganizationUnit;
import com.module.data.model.provider.ItemService;
import com.module.data.model.provider.ItemTransactions;
import com.module.entities.ItemResult;
import com.module.entities.care_team.CareTeamProvider;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface CareTeamApi {

    @GET("XCareTeam/providerCareTeamPlan/{id}/detail")
    Observable<BaseResponse<ItemCareTeamPlan>> getCareTeamPlanDetail(@Path("id") String careTeamPlanId);

    /**
     * Although the path ends in save, this is a GET. The plan id fills the path, while the visit,
     * customer team and organization ids travel as query parameters in that declared order, which
     * callers must match.
     */
    @GET("XCareTeam/patientCareTeamPlan/sign/{id}/save")
    Observable<BaseResponse<ItemPatientCareTeamPlan>> saveSignedCareTeamPlan(@Path("id") String careTeamPlanId, @Query("visitId") String visitId, @Query("customerTeamId") String customerTeamId, @Query("organizationId") String organizationId);

    @GET("XHealthManagement/visiblePatientCategoryList")
    Observable<BaseResponse<List<ItemResult>>> getVisiblePatientCategories();

    /**
     * Pages through the organization's provider care teams. The fixed 0 segment is part of the
     * URL, not a parameter.
     */
    @GET("XCareTeam/providerCareTeam/list/organizaionGroup/0")
    Observable<BaseResponse<List<ItemProviderCareTeam>>> getProviderCareTeams(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("organizationId") String organizationId);

    /**
     * Same listing, narrowed by a keyword carried in the path. Retrofit URL-encodes path values by
     * default, so spaces or slashes in a keyword are escaped rather than splitting the path.
     */
    @GET("XCareTeam/providerCareTeam/list/organizaionGroup/0/search/{keyword}")
    Observable<BaseResponse<List<ItemProviderCareTeam>>> searchProviderCareTeams(@Path("keyword") String keyword, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("organizationId") String organizationId);

    @GET("XCareTeam/patientCareTeamPlan/{id}")
    Observable<BaseResponse<ItemPatientCareTeamPlan>> getPatientCareTeamPlan(@Path("id") String careTeamPlanId);

    @GET("XCareTeam/providerCareTeamPlan/healthCareTeam/getProviderCareTeamPlan/{id}")
    Observable<BaseResponse<ItemHealthTeamPlan>> getHealthTeamPlan(@Path("id") String careTeamPlanId);

    @GET("XHealthManagement/baseHealthManagementPlanGroupList")
    Observable<BaseResponse<List<ItemResult>>> getBaseHealthManagementPlanGroups(@Query("baseHealthManagementPlanGroupTypeId") String typeId);

    @GET("XCareTeam/providerCareTeam/XHealthManagementTeam/{providerID}")
    Observable<BaseResponse<List<ItemCareTeam>>> getHealthManagementTeams(@Path("providerID") String providerId, @Query("organizationId") String organizationId);

    @GET("XCareTeam/providerCareTeam/XFamilyProviderTeam/{providerID}")
    Observable<BaseResponse<List<ItemCareTeam>>> getFamilyProviderTeams(@Path("providerID") String providerId, @Query("organizationId") String organizationId);

    @GET("XCareTeam/providerCareTeam/{id}/careTeamMember/list")
    Observable<BaseResponse<List<ItemCareTeamProvider>>> getCareTeamMembers(@Path("id") String careTeamId);

    @GET("XCareTeam/providerCareTeam/careTeamMember/{memberXID}")
    Observable<BaseResponse<MemberInfo>> getCareTeamMember(@Path("memberXID") String memberXID);

    /**
     * A patient plan id selects the per-service counts here, and the same id selects the usage
     * transactions in getUsageRecords.
     */
    @GET("XCareTeam/providerCareTeamPlan/patientCareTeamPlan/{id}/patientCareTeamPlanItem/count")
    Observable<BaseResponse<List<ItemCareTeamPlanService>>> getCareTeamPlanServiceCount(@Path("id") String patientCareTeamPlanID);

    /**
     * Takes two path segments, the care team id and a plan type id. Both are required, because
     * Retrofit rejects a null path value.
     */
    @GET("XCareTeam/providerCareTeam/{id}/careTeamPlan/{typeID}/list")
    Observable<BaseResponse<List<ItemCareTeamPlan>>> getCareTeamPlans(@Path("id") String careTeamId, @Path("typeID") String typeID);

    @GET("XCareTeam/providerCareTeamPlan/patient/{patientID}/list")
    Observable<BaseResponse<List<ItemPatientCareTeamPlan>>> getPatientCareTeamPlans(@Path("patientID") String patientId);

    /**
     * Provider-side listing filtered by a type segment, whereas getPatientCareTeamPlans is keyed
     * by patient instead.
     */
    @GET("XCareTeam/patientCareTeamPlan/provider/{providerID}/{type}/list")
    Observable<BaseResponse<List<ItemPatientCareTeamPlan>>> getPatientCareTeamPlansByType(@Path("providerID") String providerId, @Path("type") String typeId);

    @GET("XCareTeam/providerCareTeamPlan/patientCareTeamPlan/{id}/patientCareTeamPlanItem/usageRecord")
    Observable<BaseResponse<List<ItemTransactions>>> getUsageRecords(@Path("id") String patientCareTeamPlanID);

    @POST("XCareTeam/patientCareTeamPlan/complex/sendForPatientRecommendCareTeamPlan")
    Observable<BaseResponse<ItemPatientCareTeamPlan>> sendRecommendCareTeamPlan(@Body SendRecommendCareTeamPlanRequest sendRecommendCareTeamPlanRequest);

    /**
     * The server answers an add with a bare String payload rather than a team object.
     */
    @POST("XCareTeam/providerCareTeam/add")
    Observable<BaseResponse<String>> addCareTeam(@Body CreateOrEditCareTeamRequest createOrEditCareTeamRequest);

    /**
     * Removal responds with a list of ItemCareTeam rather than a single result.
     */
    @DELETE("XCareTeam/providerCareTeam/{id}/remove")
    Observable<BaseResponse<List<ItemCareTeam>>> removeCareTeam(@Path("id") String careTeamID);

    /**
     * Although it only reads a team's detail, this is sent as a POST with no body. The id goes in
     * the path and the organization goes in as a query parameter.
     */
    @POST("XCareTeam/providerCareTeam/detail/{id}")
    Observable<BaseResponse<ItemCareTeam>> getCareTeamDetail(@Path("id") String careTeamID, @Query("organizationId") String organizationId);

    @POST("XCareTeam/providerCareTeam/careTeamMember/add")
    Observable<BaseResponse<List<ItemCareTeamProvider>>> addCareTeamMember(@Body CreateOrEditCareTeamMemberRequest createOrEditCareTeamMemberRequest);

    @HTTP(hasBody = true, method = "DELETE", path = "XCareTeam/providerCareTeam/careTeamMember/remove")
    Observable<BaseResponse<List<ItemCareTeamProvider>>> removeCareTeamMember(@Body CreateOrEditCareTeamMemberRequest createOrEditCareTeamMemberRequest);

    /**
     * The response type nests the member's services and organization units in the generic
     * CareTeamProvider.
     */
    @POST("XCareTeam/providerCareTeam/careTeamMember/complex/updatecareTeamMemberService")
    Observable<BaseResponse<CareTeamProvider<ItemService, ItemStaffOrganizationUnit>>> updateCareTeamMemberService(@Body UpdateCareTeamMemberRequest updateCareTeamMemberRequest);

    /**
     * A POST without any arguments that returns the health service type list.
     */
    @POST("XCareTeam/providerCareTeam/careTeamMember/complex/getHealthServiceTypeList")
    Observable<BaseResponse<List<ItemHealthService>>> getHealthServiceTypes();

    @POST("XCareTeam/providerCareTeam/careTeamPlan/add")
    Observable<BaseResponse<List<ItemCareTeamPlan>>> addCareTeamPlan(@Body CreateOrEditCareTeamPlanRequest createOrEditCareTeamPlanRequest);

    /**
     * Mirrors removeCareTeamMember: a DELETE carrying the same request type that addCareTeamPlan
     * posts.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "XCareTeam/providerCareTeam/careTeamPlan/remove")
    Observable<BaseResponse<List<ItemCareTeamPlan>>> removeCareTeamPlan(@Body CreateOrEditCareTeamPlanRequest createOrEditCareTeamPlanRequest);
}
