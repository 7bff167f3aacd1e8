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
import http.Delete;
import http.Get;
import http.Http;
import http.Path2;
import http.Post;
import retrofit2.http.Query;

import java.util.List;

import call.Call2;

/**
 * Endpoint declarations resolved against NetworkManager's current base URL. Path text is sent
 * exactly as written, so it must match the server routes character for character.
 */
public interface CareTeamApi {

    @Get("XCareTeam/providerCareTeamPlan/{id}/detail")
    Call2<BaseResponse<ItemCareTeamPlan>> getCareTeamPlanDetail(@Path2("id") String careTeamPlanId);

    /**
     * A GET that saves the signed plan; visitId, customerTeamId and organizationId travel as query
     * parameters.
     */
    @Get("XCareTeam/patientCareTeamPlan/sign/{id}/save")
    Call2<BaseResponse<ItemPatientCareTeamPlan>> saveSignedCareTeamPlan(@Path2("id") String careTeamPlanId, @Query("visitId") String visitId, @Query("customerTeamId") String customerTeamId, @Query("organizationId") String organizationId);

    @Get("XHealthManagement/visiblePatientCategoryList")
    Call2<BaseResponse<List<ItemResult>>> getVisiblePatientCategories();

    /**
     * Paged list; pageIndex and pageSize are sent as query parameters.
     */
    @Get("XCareTeam/providerCareTeam/list/organizaionGroup/0")
    Call2<BaseResponse<List<ItemProviderCareTeam>>> getProviderCareTeams(@Query("pageIndex") int i, @Query("pageSize") int i2, @Query("organizationId") String organizationId);

    /**
     * The keyword is placed in the URL path, not in the query.
     */
    @Get("XCareTeam/providerCareTeam/list/organizaionGroup/0/search/{keyword}")
    Call2<BaseResponse<List<ItemProviderCareTeam>>> searchProviderCareTeams(@Path2("keyword") String str, @Query("pageIndex") int i, @Query("pageSize") int i2, @Query("organizationId") String organizationId);

    @Get("XCareTeam/patientCareTeamPlan/{id}")
    Call2<BaseResponse<ItemPatientCareTeamPlan>> getPatientCareTeamPlan(@Path2("id") String careTeamPlanId);

    @Get("XCareTeam/providerCareTeamPlan/healthCareTeam/getProviderCareTeamPlan/{id}")
    Call2<BaseResponse<ItemHealthTeamPlan>> getHealthTeamPlan(@Path2("id") String careTeamPlanId);

    @Get("XHealthManagement/baseHealthManagementPlanGroupList")
    Call2<BaseResponse<List<ItemResult>>> getBaseHealthManagementPlanGroups(@Query("baseHealthManagementPlanGroupTypeId") String typeId);

    @Get("XCareTeam/providerCareTeam/XHealthManagementTeam/{providerID}")
    Call2<BaseResponse<List<ItemCareTeam>>> getHealthManagementTeams(@Path2("providerID") String providerId, @Query("organizationId") String organizationId);

    @Get("XCareTeam/providerCareTeam/XFamilyProviderTeam/{providerID}")
    Call2<BaseResponse<List<ItemCareTeam>>> getFamilyProviderTeams(@Path2("providerID") String providerId, @Query("organizationId") String organizationId);

    @Get("XCareTeam/providerCareTeam/{id}/careTeamMember/list")
    Call2<BaseResponse<List<ItemCareTeamProvider>>> getCareTeamMembers(@Path2("id") String careTeamId);

    @Get("XCareTeam/providerCareTeam/careTeamMember/{memberXID}")
    Call2<BaseResponse<MemberInfo>> getCareTeamMember(@Path2("memberXID") String memberXID);

    /**
     * Despite "count" in the route, the response is a list of plan services.
     */
    @Get("XCareTeam/providerCareTeamPlan/patientCareTeamPlan/{id}/patientCareTeamPlanItem/count")
    Call2<BaseResponse<List<ItemCareTeamPlanService>>> getCareTeamPlanServiceCount(@Path2("id") String patientCareTeamPlanID);

    /**
     * Both id and typeID are path segments.
     */
    @Get("XCareTeam/providerCareTeam/{id}/careTeamPlan/{typeID}/list")
    Call2<BaseResponse<List<ItemCareTeamPlan>>> getCareTeamPlans(@Path2("id") String careTeamId, @Path2("typeID") String typeID);

    @Get("XCareTeam/providerCareTeamPlan/patient/{patientID}/list")
    Call2<BaseResponse<List<ItemPatientCareTeamPlan>>> getPatientCareTeamPlans(@Path2("patientID") String patientId);

    /**
     * providerID and type both come from the path.
     */
    @Get("XCareTeam/patientCareTeamPlan/provider/{providerID}/{type}/list")
    Call2<BaseResponse<List<ItemPatientCareTeamPlan>>> getPatientCareTeamPlansByType(@Path2("providerID") String providerId, @Path2("type") String typeId);

    @Get("XCareTeam/providerCareTeamPlan/patientCareTeamPlan/{id}/patientCareTeamPlanItem/usageRecord")
    Call2<BaseResponse<List<ItemTransactions>>> getUsageRecords(@Path2("id") String patientCareTeamPlanID);

    /**
     * Takes the whole request object as the body and returns a single patient plan.
     */
    @Post("XCareTeam/patientCareTeamPlan/complex/sendForPatientRecommendCareTeamPlan")
    Call2<BaseResponse<ItemPatientCareTeamPlan>> sendRecommendCareTeamPlan(@Body SendRecommendCareTeamPlanRequest sendRecommendCareTeamPlanRequest);

    /**
     * Responds with a plain string rather than a team object.
     */
    @Post("XCareTeam/providerCareTeam/add")
    Call2<BaseResponse<String>> addCareTeam(@Body CreateOrEditCareTeamRequest createOrEditCareTeamRequest);

    /**
     * No body; the id in the path selects the team.
     */
    @Delete("XCareTeam/providerCareTeam/{id}/remove")
    Call2<BaseResponse<List<ItemCareTeam>>> removeCareTeam(@Path2("id") String careTeamID);

    /**
     * A POST with no body; the id and organizationId travel in the URL.
     */
    @Post("XCareTeam/providerCareTeam/detail/{id}")
    Call2<BaseResponse<ItemCareTeam>> updateCareTeam(@Path2("id") String careTeamID, @Query("organizationId") String organizationId);

    @Post("XCareTeam/providerCareTeam/careTeamMember/add")
    Call2<BaseResponse<List<ItemCareTeamProvider>>> addCareTeamMember(@Body CreateOrEditCareTeamMemberRequest createOrEditCareTeamMemberRequest);

    @Http(hasBody = true, method = "DELETE", path = "XCareTeam/providerCareTeam/careTeamMember/remove")
    Call2<BaseResponse<List<ItemCareTeamProvider>>> removeCareTeamMember(@Body CreateOrEditCareTeamMemberRequest createOrEditCareTeamMemberRequest);

    @Post("XCareTeam/providerCareTeam/careTeamMember/complex/updatecareTeamMemberService")
    Call2<BaseResponse<CareTeamProvider<ItemService, ItemStaffOrganizationUnit>>> updateCareTeamMemberService(@Body UpdateCareTeamMemberRequest updateCareTeamMemberRequest);

    /**
     * A POST sent without a body.
     */
    @Post("XCareTeam/providerCareTeam/careTeamMember/complex/getHealthServiceTypeList")
    Call2<BaseResponse<List<ItemHealthService>>> getHealthServiceTypes();

    @Post("XCareTeam/providerCareTeam/careTeamPlan/add")
    Call2<BaseResponse<List<ItemCareTeamPlan>>> addCareTeamPlan(@Body CreateOrEditCareTeamPlanRequest createOrEditCareTeamPlanRequest);

    @Http(hasBody = true, method = "DELETE", path = "XCareTeam/providerCareTeam/careTeamPlan/remove")
    Call2<BaseResponse<List<ItemCareTeamPlan>>> removeCareTeamPlan(@Body CreateOrEditCareTeamPlanRequest createOrEditCareTeamPlanRequest);
}
