/*
 * Gives the provider screens one entry point for their requests; each method takes an ApiCallback2
 * and passes it on. Some methods forward to ApiClient or VisitService helpers. The rest build a
 * Retrofit call from the nested Api interface or from VisitApi, ReferralApi or ProviderApi, and
 * hand it to ApiClient's enqueue. Several pairs of names, such as getSaleOrderGroup and
 * loadSaleOrderGroup, run the same request.
 */
package com.module.data.api;

import com.aldenex.medical.provider.visit.referral.ReferralApi;
import com.module.data.http.request.MedicationRequest;
import com.module.data.http.request.ProviderConvenientVisitReviewRequest;
import com.module.data.http.request.ReferralRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.ItemGroupNode;
import com.module.data.model.ItemManagementRecord;
import com.module.data.model.ItemMedicationFieldsSection;
import com.module.data.model.ItemMedicationOrder;
import com.module.data.model.ItemPatient;
import com.module.data.model.ItemReport;
import com.module.data.model.ItemReportInspectItem;
import com.module.data.model.followup.ItemFollowUp;
import com.module.data.model.prescription.MedicationFields;
import com.module.entities.CareTeamServiceCount;
import com.module.entities.FollowUpRequestBody;
import com.module.entities.base.Information;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiCallback2;
import api.ApiClient;
import app.visit.VisitApi;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The requests of the newer provider screens for medication-only visits, referrals, schedule,
 * follow-up and patient lists. Most go through ApiClient, VisitService or the app's API
 * interfaces; the rest through the endpoints below.
 */
public class ConvenientVisitApi {
    /**
     * Holds no state, so the shared instance can serve every screen.
     */
    private static final ConvenientVisitApi INSTANCE = new ConvenientVisitApi();

    public static ConvenientVisitApi getInstance() {
        return INSTANCE;
    }

    /**
     * The endpoints that no other client holds.
     */
    public interface Api {
        /**
         * Both ids are path segments; for visit v1 and medication m1 the path is
         * XMedicationOrder/medicationOrder/visit/v1/baseMedication/m1/order.
         */
        @GET("XMedicationOrder/medicationOrder/visit/{visitID}/baseMedication/{baseMedicationXID}/order")
        Observable<BaseResponse<ItemMedicationOrder>> getDrugFields(@Path("visitID") String visitId, @Path("baseMedicationXID") String baseMedicationXid);

        @GET("XMedicationOrder/medicationOrder/{medicationOrderID}/fields")
        Observable<BaseResponse<MedicationFields<ItemMedicationFieldsSection>>> getOrderFields(@Path("medicationOrderID") String medicationOrderId);

        /**
         * Posts the whole MedicationRequest as the body; submitOrder below uses this, while new
         * orders go through ApiClient.createMedicationOrder.
         */
        @POST("XMedicationOrder/medicationOrder/update")
        Observable<BaseResponse<ItemMedicationOrder>> submitOrder(@Body MedicationRequest request);

        /**
         * The filter is the request body, so this list is fetched by POST rather than GET.
         */
        @POST("XSurvey/list/subsequent/visitPhoneSurveyRecordList")
        Observable<BaseResponse<List<ItemFollowUp>>> getFollowUpList(@Body FollowUpRequestBody request);

        @GET("XSurvey/complex/followupTimeList")
        Observable<BaseResponse<List<Information>>> getFollowUpTimeList();

        /**
         * containPatient decides whether the groups come with their patients; getPatientGroups
         * sends false.
         */
        @GET("XPatientManagement/group")
        Observable<BaseResponse<List<ItemGroupNode>>> getPatientGroups(@Query("containPatient") boolean containPatient);

        /**
         * Paging and sub group go as query parameters; Retrofit leaves out a query parameter whose
         * value is null, so a null subGroupId or subGroupName is not sent.
         */
        @GET("XPatientManagement/group/{groupID}/patientList")
        Observable<BaseResponse<List<ItemPatient>>> getGroupPatients(@Path("groupID") String groupId, @Query("subGroupId") String subGroupId,
                @Query("subGroupName") String subGroupName, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

        @GET("XPatientManagement/management/{manageType}/patientList")
        Observable<BaseResponse<List<ItemPatient>>> getManagementPatients(@Path("manageType") String manageType,
                @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

        /**
         * Path parameters bind by name, so the argument order can differ from the order in the
         * path without harm.
         */
        @GET("XPatientManagement/patient/{patientID}/{recordType}/recordList")
        Observable<BaseResponse<List<ItemManagementRecord>>> getPatientRecords(@Path("recordType") String recordType, @Path("patientID") String patientId,
                @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

        @GET("XProcedureOrder/procedure/report/{reportType}/{reportOrderId}")
        Observable<BaseResponse<List<ItemReportInspectItem>>> getReportDetail(@Path("reportType") String reportType, @Path("reportOrderId") String reportOrderId);

        /**
         * The same report as getReportDetail, addressed with the extra byType segment.
         */
        @GET("XProcedureOrder/procedure/report/{reportType}/{reportOrderId}/byType")
        Observable<BaseResponse<List<ItemReportInspectItem>>> getReportDetailByType(@Path("reportType") String reportType, @Path("reportOrderId") String reportOrderId);

        /**
         * residentID is in the path, while procedure type and status travel as query parameters.
         */
        @GET("XProcedureOrder/procedure/report/list/{residentID}")
        Observable<BaseResponse<List<ItemReport>>> getReports(@Path("residentID") String residentId, @Query("procedureType") String procedureType,
                @Query("statusId") int statusId);

        @GET("XCareTeam/patientCareTeamPlan/serviceCount/{patientID}")
        Observable<BaseResponse<CareTeamServiceCount>> getCareTeamServiceCount(@Path("patientID") String patientId);
    }

    /**
     * Asks ApiClient.create for an Api on every call; each method below uses it once per request.
     */
    private static Api api() {
        return ApiClient.create(Api.class);
    }

    /**
     * Raw types let any Observable pair with any ApiCallback2, so the data type the callback
     * expects has to match the call's response.
     */
    private static void enqueue(Observable call, ApiCallback2 callback) {
        ApiClient.getInstance().enqueue(call, callback);
    }

    // ---- medication-only visits ----

    public void getItemVisit(String visitId, ApiCallback2 callback) {
        // Goes straight to ApiClient; no Retrofit call is built here.
        ApiClient.getInstance().getItemVisit(visitId, callback);
    }

    public void getVisitImages(String kind, String visitId, ApiCallback2 callback) {
        VisitService.getInstance().requestImages(kind, visitId, callback);
    }

    public void getSaleOrderGroup(String saleOrderGroupId, ApiCallback2 callback) {
        VisitService.getInstance().requestSaleOrderGroup(saleOrderGroupId, callback);
    }

    public void loadSaleOrderGroup(String saleOrderGroupId, ApiCallback2 callback) {
        // Another name for getSaleOrderGroup.
        getSaleOrderGroup(saleOrderGroupId, callback);
    }

    public void getMedicationOrderConfig(ApiCallback2 callback) {
        VisitService.getInstance().requestOrderConfig(callback);
    }

    public void loadMedicationOrderConfig(ApiCallback2 callback) {
        // Another name for getMedicationOrderConfig.
        getMedicationOrderConfig(callback);
    }

    public void sendMobileCode(ApiCallback2 callback) {
        VisitService.getInstance().requestVerifyCode(callback);
    }

    public void requestMobileCode(ApiCallback2 callback) {
        // Another name for sendMobileCode.
        sendMobileCode(callback);
    }

    public void review(ProviderConvenientVisitReviewRequest request, ApiCallback2 callback) {
        // The plain review; reviewWithMobileCode goes through ApiClient's separate WithCode call.
        ApiClient.getInstance().reviewConvenientOrder(request, callback);
    }

    public void reviewWithMobileCode(ProviderConvenientVisitReviewRequest request, ApiCallback2 callback) {
        ApiClient.getInstance().reviewConvenientOrderWithCode(request, callback);
    }

    public void submitReview(ProviderConvenientVisitReviewRequest request, ApiCallback2 callback) {
        // submitReview and submitReviewWithCode only forward to review and reviewWithMobileCode.
        review(request, callback);
    }

    public void submitReviewWithCode(ProviderConvenientVisitReviewRequest request, ApiCallback2 callback) {
        reviewWithMobileCode(request, callback);
    }

    // ---- medication orders ----

    public void createMedicationOrder(MedicationRequest request, ApiCallback2 callback) {
        ApiClient.getInstance().createMedicationOrder(request, callback);
    }

    public void submitOrder(MedicationRequest request, ApiCallback2 callback) {
        // Updates an existing order by posting to the update endpoint through the nested Api.
        enqueue(api().submitOrder(request), callback);
    }

    /**
     * A new order of the medication, prefilled for the visit.
     */
    public void getDrugFields(String visitId, String baseMedicationXid, ApiCallback2 callback) {
        enqueue(api().getDrugFields(visitId, baseMedicationXid), callback);
    }

    /**
     * The dosage fields of the visit's medication order.
     */
    public void getMedicationFields(String visitId, String medicationId, ApiCallback2 callback) {
        ApiClient.getInstance().getMedicationFields(visitId, medicationId, callback);
    }

    public void getMedicationFields(String medicationOrderId, ApiCallback2 callback) {
        // This overload reads the fields by medication order id through the nested Api, not by
        // visit and medication through ApiClient.
        enqueue(api().getOrderFields(medicationOrderId), callback);
    }

    // ---- visits ----

    /**
     * Switches of the given owner (a provider), as a BaseConfigMap.
     */
    public void getConfigurations(String ownerType, String ownerId, String[] codes, ApiCallback2 callback) {
        ApiClient.getInstance().queryConfigValues(ownerId, codes, callback);
    }

    public void getNarrativeVisitLimitCount(String providerId, ApiCallback2 callback) {
        // Built from VisitApi rather than the nested Api, and sent through the same enqueue.
        enqueue(ApiClient.create(VisitApi.class).getNarrativeVisitLimitCount(providerId), callback);
    }

    public void getPatientVisitDetail(String patientId, String visitId, ApiCallback2 callback) {
        ApiClient.getInstance().getVisitMedicRecord(patientId, visitId, false, callback);
    }

    // ---- referrals ----

    public void getPatient(String patientId, ApiCallback2 callback) {
        VisitService.getInstance().getPatient(patientId, callback);
    }

    public void getReferral(String referralId, ApiCallback2 callback) {
        // The referral reads all go to VisitService under different names: detail, images and
        // info.
        VisitService.getInstance().getReferralDetail(referralId, callback);
    }

    public void getReferralDocuments(String referralId, ApiCallback2 callback) {
        VisitService.getInstance().getReferralImages(referralId, callback);
    }

    public void getReferralMessages(String referralId, ApiCallback2 callback) {
        VisitService.getInstance().getReferralInfo(referralId, callback);
    }

    /**
     * The sub organizations a referral can go to, with their providers.
     */
    public void getProviderList(ApiCallback2 callback) {
        // All sub organizations come in one call; getOrganizationProviders narrows the list to one
        // unit.
        enqueue(ApiClient.create(ReferralApi.class).getAllSubOrganizations(), callback);
    }

    public void getOrganizationProviders(String organizationUnitId, ApiCallback2 callback) {
        enqueue(ApiClient.create(ReferralApi.class).getProvidersByOrganization(organizationUnitId), callback);
    }

    public void createReferral(ReferralRequest request, List<String> paths, ApiCallback2 callback) {
        VisitService.getInstance().submitReferral(request, paths, callback);
    }

    public void updateReferralStatus(String status, String referralId, String remark, ApiCallback2 callback) {
        VisitService.getInstance().saveReferralNote(status, referralId, remark, callback);
    }

    public void cancelReferral(String referralId, String reason, ApiCallback2 callback) {
        // Cancelling is a status update with status "cancel" and the reason as remark.
        updateReferralStatus("cancel", referralId, reason, callback);
    }

    // ---- schedule ----

    public void getSchedules(String providerId, ApiCallback2 callback) {
        enqueue(ApiClient.create(VisitApi.class).getScheduleList(providerId, null), callback);
    }

    public void getSlotLengths(String providerId, ApiCallback2 callback) {
        enqueue(ApiClient.create(data.provider.ProviderApi.class).getSlotLengthList(), callback);
    }

    /**
     * The provider's current slot length.
     */
    public void getSchedulePlans(String providerId, ApiCallback2 callback) {
        enqueue(ApiClient.create(data.provider.ProviderApi.class).getSlotLength(providerId), callback);
    }

    public void updateSlotLength(String providerId, int slotLength, ApiCallback2 callback) {
        // The body is a one-entry map, so the converter sends an object like {"slotLength": 15}
        // for a slot length of 15.
        Map<String, Integer> body = new HashMap<>();
        body.put("slotLength", slotLength);
        enqueue(ApiClient.create(data.provider.ProviderApi.class).updateSlotLength(providerId, body), callback);
    }

    public void deleteSchedulePlan(String schedulePlanId, ApiCallback2 callback) {
        enqueue(ApiClient.create(VisitApi.class).deleteSchedule(schedulePlanId), callback);
    }

    /**
     * The logged-in provider with the services it offers.
     */
    public void getServiceConfig(String serviceName, ApiCallback2 callback) {
        // The provider id comes from UserSession, so the result belongs to the provider held in
        // that session.
        ApiClient.getInstance().getProviderInfo(session.UserSession.getInstance().getProviderXid(), callback);
    }

    // ---- follow-up ----

    public void getFollowUpList(FollowUpRequestBody request, ApiCallback2 callback) {
        // Sent as a POST body through the nested Api, unlike getFollowUpStatusList, which
        // ApiClient handles.
        enqueue(api().getFollowUpList(request), callback);
    }

    public void getFollowUpStatusList(ApiCallback2 callback) {
        ApiClient.getInstance().getFollowUpStatuses(callback);
    }

    public void getFollowUpTimeList(ApiCallback2 callback) {
        // The follow-up time choices come from the nested Api with no arguments.
        enqueue(api().getFollowUpTimeList(), callback);
    }

    // ---- patients ----

    public void getPatientGroups(ApiCallback2 callback) {
        // false asks for the groups without their patients; group patients are then fetched page
        // by page with getSubGroupPatients.
        enqueue(api().getPatientGroups(false), callback);
    }

    public void getSubGroupPatients(String groupId, String subGroupId, String subGroupName, int pageIndex, int pageSize, ApiCallback2 callback) {
        enqueue(api().getGroupPatients(groupId, subGroupId, subGroupName, pageIndex, pageSize), callback);
    }

    public void requestGroupPatients(String groupId, String subGroupId, String subGroupName, int pageIndex, int pageSize, ApiCallback2 callback) {
        // Another name for getSubGroupPatients.
        getSubGroupPatients(groupId, subGroupId, subGroupName, pageIndex, pageSize, callback);
    }

    public void requestManagementPatients(String manageType, int pageIndex, int pageSize, ApiCallback2 callback) {
        // manageType becomes a path segment, followed by paging as query parameters.
        enqueue(api().getManagementPatients(manageType, pageIndex, pageSize), callback);
    }

    /**
     * recordType is e.g. "dischargePatient" or "outpatient"; page 0 asks for all records.
     */
    public void requestPatientRecords(String recordType, String patientId, int pageIndex, int pageSize, ApiCallback2 callback) {
        enqueue(api().getPatientRecords(recordType, patientId, pageIndex, pageSize), callback);
    }

    public void requestReports(String procedureType, int statusId, String patientResidentId, ApiCallback2 callback) {
        // The resident id is passed first to match the Api signature: requestReports("p", 1, "r1")
        // requests XProcedureOrder/procedure/report/list/r1?procedureType=p&statusId=1.
        enqueue(api().getReports(patientResidentId, procedureType, statusId), callback);
    }

    public void requestReportDetail(String reportType, String reportOrderId, ApiCallback2 callback) {
        enqueue(api().getReportDetail(reportType, reportOrderId), callback);
    }

    public void requestReportDetailByType(String reportType, String reportOrderId, ApiCallback2 callback) {
        // Takes the same arguments as requestReportDetail; only the endpoint's byType suffix
        // differs.
        enqueue(api().getReportDetailByType(reportType, reportOrderId), callback);
    }

    public void loadCareTeamServiceCount(String patientId, ApiCallback2 callback) {
        // The care team service count for the patient, with the patient id as the last path
        // segment.
        enqueue(api().getCareTeamServiceCount(patientId), callback);
    }
}
