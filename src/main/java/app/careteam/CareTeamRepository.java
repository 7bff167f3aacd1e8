/*
 * Wraps every CareTeamApi endpoint in a one-line method that hands the resulting Observable and an
 * HttpCallback to the inherited subscribe helper. A single, eagerly created instance builds its
 * Retrofit client from NetworkManager. It also registers a listener that rebuilds the client
 * whenever the base URL changes, so later calls go to the current server. Callers reach the
 * instance through getInstance or INSTANCE.
 */
package app.careteam;

import com.module.data.http.request.CreateOrEditCareTeamMemberRequest;
import com.module.data.http.request.CreateOrEditCareTeamPlanRequest;
import com.module.data.http.request.CreateOrEditCareTeamRequest;
import com.module.data.http.request.SendRecommendCareTeamPlanRequest;
import com.module.data.http.request.UpdateCareTeamMemberRequest;

import api.ApiErrorHandler;
import api.NetworkManager;

import app.net.HttpCallback;

public class CareTeamRepository extends ApiErrorHandler {

    /**
     * Created when the class loads, so building the client and registering the listener happen on
     * the first use of the class.
     */
    public static final CareTeamRepository INSTANCE = new CareTeamRepository();
    /**
     * The listener replaces this field wholesale, and the methods read it at call time.
     * Observables created before a swap still belong to the client that made them.
     */
    public CareTeamApi service;

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * initService registers it.
     */
    public final NetworkManager.NetworkListener serviceListener = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            // Rebuilds the service from the current Retrofit instance, because a Retrofit service
            // stays bound to the base URL it was created with.
            service = NetworkManager.getRetrofit().create(CareTeamApi.class);
        }
    };

    public CareTeamRepository() {
        initService();
    }

    /**
     * Creates the client first, so service is usable before any URL change, and only then
     * subscribes to changes.
     */
    public void initService() {
        service = NetworkManager.getRetrofit().create(CareTeamApi.class);
        NetworkManager.addListener(serviceListener);
    }

    public static CareTeamRepository getInstance() {
        return INSTANCE;
    }

    /**
     * pageIndex and pageSize go out as query parameters.
     */
    public void getProviderCareTeams(int pageIndex, int pageSize, String organizationId, HttpCallback callback) {
        subscribe(service.getProviderCareTeams(pageIndex, pageSize, organizationId), callback);
    }

    public void addCareTeam(CreateOrEditCareTeamRequest createOrEditCareTeamRequest, HttpCallback callback) {
        subscribe(service.addCareTeam(createOrEditCareTeamRequest), callback);
    }

    public void getBaseHealthManagementPlanGroups(String baseHealthManagementPlanGroupTypeId, HttpCallback callback) {
        subscribe(service.getBaseHealthManagementPlanGroups(baseHealthManagementPlanGroupTypeId), callback);
    }

    public void getCareTeamMembers(String careTeamId, HttpCallback callback) {
        subscribe(service.getCareTeamMembers(careTeamId), callback);
    }

    public void addCareTeamMember(CreateOrEditCareTeamMemberRequest createOrEditCareTeamMemberRequest, HttpCallback callback) {
        subscribe(service.addCareTeamMember(createOrEditCareTeamMemberRequest), callback);
    }

    public void getCareTeamMember(String memberXID, HttpCallback callback) {
        subscribe(service.getCareTeamMember(memberXID), callback);
    }

    public void getCareTeamPlanServiceCount(String patientCareTeamPlanID, HttpCallback callback) {
        subscribe(service.getCareTeamPlanServiceCount(patientCareTeamPlanID), callback);
    }

    public void updateCareTeamMemberService(UpdateCareTeamMemberRequest updateCareTeamMemberRequest, HttpCallback callback) {
        subscribe(service.updateCareTeamMemberService(updateCareTeamMemberRequest), callback);
    }

    /**
     * id is the care team id and typeID is the plan type, and they fill the two path segments in
     * that order.
     */
    public void getCareTeamPlans(String id, String typeID, HttpCallback callback) {
        subscribe(service.getCareTeamPlans(id, typeID), callback);
    }

    public void getUsageRecords(String patientCareTeamPlanID, HttpCallback callback) {
        subscribe(service.getUsageRecords(patientCareTeamPlanID), callback);
    }

    /**
     * Sent as a DELETE carrying the member request body, the same request type that
     * addCareTeamMember posts.
     */
    public void removeCareTeamMember(CreateOrEditCareTeamMemberRequest createOrEditCareTeamMemberRequest, HttpCallback callback) {
        subscribe(service.removeCareTeamMember(createOrEditCareTeamMemberRequest), callback);
    }

    public void getHealthServiceTypes(HttpCallback callback) {
        subscribe(service.getHealthServiceTypes(), callback);
    }

    public void addCareTeamPlan(CreateOrEditCareTeamPlanRequest generatePatientHealthPlanRequest, HttpCallback callback) {
        subscribe(service.addCareTeamPlan(generatePatientHealthPlanRequest), callback);
    }

    public void removeCareTeamPlan(CreateOrEditCareTeamPlanRequest createOrEditCareTeamPlanRequest, HttpCallback callback) {
        subscribe(service.removeCareTeamPlan(createOrEditCareTeamPlanRequest), callback);
    }

    public void removeCareTeam(String careTeamID, HttpCallback callback) {
        subscribe(service.removeCareTeam(careTeamID), callback);
    }

    /**
     * keyword fills the keyword path segment; pageIndex and pageSize go out as query parameters.
     */
    public void searchProviderCareTeams(String keyword, int pageIndex, int pageSize, String organizationId, HttpCallback callback) {
        subscribe(service.searchProviderCareTeams(keyword, pageIndex, pageSize, organizationId), callback);
    }

    /**
     * Goes through the health team plan endpoint, which returns an ItemHealthTeamPlan rather than
     * a care team plan.
     */
    public void getHealthTeamPlan(String id, HttpCallback callback) {
        subscribe(service.getHealthTeamPlan(id), callback);
    }

    public void getFamilyProviderTeams(String providerID, String organizationId, HttpCallback callback) {
        subscribe(service.getFamilyProviderTeams(providerID, organizationId), callback);
    }

    public void getPatientCareTeamPlansByType(String providerId, String type, HttpCallback callback) {
        subscribe(service.getPatientCareTeamPlansByType(providerId, type), callback);
    }

    public void getHealthManagementTeams(String providerID, String organizationId, HttpCallback callback) {
        subscribe(service.getHealthManagementTeams(providerID, organizationId), callback);
    }

    /**
     * Uses the POST-mapped detail endpoint, with organizationId as a query parameter.
     */
    public void getCareTeamDetail(String id, String organizationId, HttpCallback callback) {
        subscribe(service.getCareTeamDetail(id, organizationId), callback);
    }

    public void sendRecommendCareTeamPlan(SendRecommendCareTeamPlanRequest sendRecommendCareTeamPlanRequest, HttpCallback callback) {
        subscribe(service.sendRecommendCareTeamPlan(sendRecommendCareTeamPlanRequest), callback);
    }

    public void getPatientCareTeamPlan(String patientCareTeamPlanID, HttpCallback callback) {
        subscribe(service.getPatientCareTeamPlan(patientCareTeamPlanID), callback);
    }

    /**
     * patientId fills the patientID path segment.
     */
    public void getPatientCareTeamPlans(String patientId, HttpCallback callback) {
        subscribe(service.getPatientCareTeamPlans(patientId), callback);
    }

    /**
     * This calls the visible patient category list endpoint.
     */
    public void getHealthManagementPlanCategories(HttpCallback callback) {
        subscribe(service.getVisiblePatientCategories(), callback);
    }

    /**
     * The id passed here fills the providerCareTeamPlan detail path.
     */
    public void getCareTeamPlanDetail(String patientCareTeamPlanID, HttpCallback callback) {
        subscribe(service.getCareTeamPlanDetail(patientCareTeamPlanID), callback);
    }

    /**
     * Callers pass organizationId before customerTeamId, but the call reorders them to match the
     * API's declared query order of visit, customer team, then organization.
     */
    public void saveSignedCareTeamPlan(String id, String visitId, String organizationId, String customerTeamId, HttpCallback callback) {
        subscribe(service.saveSignedCareTeamPlan(id, visitId, customerTeamId, organizationId), callback);
    }
}
