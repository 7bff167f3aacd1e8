/*
 * Wraps the provider app's visit, patient, prescription, medication-only visit, procedure order,
 * referral and signature account requests behind one singleton with callback-style methods. Most
 * public methods either build a Retrofit call and hand the Observable to ApiClient's shared
 * enqueue, or forward straight to an existing ApiClient method. The Retrofit calls come from the
 * nested Api interface or from ProviderApi and ReferralApi. Several methods read the current
 * organization, provider or mobile number from a user session at call time instead of taking them
 * as arguments. Many methods are aliases that forward to another method unchanged. Results reach
 * the caller only through ApiCallback2, and the two visit-list methods fan success out to two
 * callbacks.
 */
package com.module.data.api;

import com.aldenex.medical.provider.visit.referral.ReferralApi;
import com.module.data.http.request.CreateConsultationRequest;
import com.module.data.http.request.CreateSurveyRequest;
import com.module.data.http.request.FindProviderRequest;
import com.module.data.http.request.HisVisitPatientRequest;
import com.module.data.http.request.MedicationOrderSendReviewByVerifyCodeRequest;
import com.module.data.http.request.OperateCommonMedicationRequest;
import com.module.data.http.request.ProviderConvenientVisitListRequest;
import com.module.data.http.request.ProviderConvenientVisitReviewRequest;
import com.module.data.http.request.ReferralRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.ItemBaseMedication;
import com.module.data.model.ItemDrugDictionary;
import com.module.data.model.ItemHealthRecord;
import com.module.data.model.patient.ItemHisVisitPatient;
import com.module.data.model.ItemImage;
import com.module.data.model.ItemMedicationOrder;
import com.module.data.model.ItemRecyclerSelector;
import com.module.data.model.ItemOrganizationAnnouncement;
import com.module.data.model.ItemSaleOrderGroup;
import com.module.data.model.ItemVisit;
import com.module.data.model.procedure.ItemBaseProcedure;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.module.data.model.ItemPatient;
import com.module.data.model.provider.ItemProvider;
import com.module.data.model.referral.ItemReferral;
import com.module.data.model.survey.ItemSurvey;
import com.module.entities.FollowUpInstructions;
import com.module.entities.visit.VisitConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiCallback2;
import api.ApiClient;
import api.ApiResponse;
import api.NetworkManager;
import api.ProviderApi;
import api.UserSession;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The visit, prescription, referral, procedure order and signature requests of the older provider
 * screens. Most go through ApiClient; the rest through the endpoints below.
 */
public class VisitService {
    /**
     * Eager singleton; the class keeps no instance fields, so this instance only gives callers one
     * object to call the methods on.
     */
    private static final VisitService INSTANCE = new VisitService();

    public static VisitService getInstance() {
        return INSTANCE;
    }

    /**
     * The endpoints that no other client holds.
     */
    public interface Api {
        /**
         * The provider id fills the path and the other two become query filters;
         * getConsultationList always sends visitCategory "6", while getVisitList passes the
         * caller's value through.
         */
        @GET("XVisit/providerVisit/{providerID}/visitList")
        Observable<BaseResponse<List<ItemVisit>>> getVisitList(@Path("providerID") String providerId,
                @Query("visitTypeId") String visitTypeId, @Query("visitCategory") String visitCategory);

        @GET("XVisit/providerVisit/configuration")
        Observable<BaseResponse<VisitConfig>> getVisitConfig(@Query("organizationId") String organizationId);

        /**
         * Multipart form: the consultation request and the four text fields each go as a named
         * part, and the images go as ready-made parts that imageParts names "files".
         */
        @Multipart
        @POST("XVisit/providerConsultation/complex/create")
        Observable<BaseResponse<Object>> createConsultation(@Part("consultation") CreateConsultationRequest request,
                @Part("reason") String reason, @Part("description") String description, @Part("price") String price,
                @Part("useId") String useId, @Part List<MultipartBody.Part> images);

        @GET("XVisit/providerConsultation/configuration/maxScheduleProviderCount")
        Observable<BaseResponse<Integer>> getScheduleConfig(@Query("organizationId") String organizationId);

        @GET("XVisit/providerConsultation/configuration/maxCareTeamMemberCount")
        Observable<BaseResponse<Integer>> getCareTeamConfig(@Query("organizationId") String organizationId);

        /**
         * findProviders always passes false for isNewModelRequired, so callers of this service
         * never get the other model.
         */
        @POST("XProvider/provider/newSearchResult/list")
        Observable<BaseResponse<List<ItemProvider>>> findProviders(@Body FindProviderRequest request, @Query("isNewModelRequired") boolean isNewModelRequired);

        @GET("XOrganization/organizationAnnouncement/list")
        Observable<BaseResponse<List<ItemOrganizationAnnouncement>>> getAnnouncements(@Query("organizationId") String organizationId);

        @GET("XMedication/baseMedicationDetail/list")
        Observable<BaseResponse<List<ItemDrugDictionary>>> searchDrugDictionary(@Query("query") String keyword,
                @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

        @GET("XSurvey/followupInstructions")
        Observable<BaseResponse<FollowUpInstructions>> getFollowUpInstructions(@Query("organizationId") String organizationId);

        @GET("XHealthRecord/{recordType}/list/{contentXID}")
        Observable<BaseResponse<List<ItemHealthRecord>>> getHealthRecords(@Path("recordType") String recordType,
                @Path("contentXID") String contentXid, @Query("statusId") String statusId);

        @GET("XSurvey/survey/list/{surveyTypeId}")
        Observable<BaseResponse<List<ItemSurvey>>> getSurveys(@Path("surveyTypeId") String surveyTypeId);

        @GET("XSurvey/survey/{surveyId}")
        Observable<BaseResponse<ItemSurvey>> getSurveyDetail(@Path("surveyId") String surveyId, @Query("baseSurveyId") String baseSurveyId);

        @POST("XMedicationOrder/medicationOrder/complex/orderOnlyVisit/saleOrderGroupList")
        Observable<BaseResponse<List<ItemSaleOrderGroup>>> getConvenientVisitList(@Body ProviderConvenientVisitListRequest request);

        @GET("XMedicationOrder/medicationOrder/saleOrderGroup/{saleOrderGroupId}")
        Observable<BaseResponse<ItemSaleOrderGroup>> getSaleOrderGroup(@Path("saleOrderGroupId") String saleOrderGroupId);

        @GET("XMedication/medication/list/user/{userXID}/option")
        Observable<BaseResponse<List<ItemBaseMedication>>> getFavoriteMedications(@Path("userXID") String userXid,
                @Query("visitId") String visitId, @Query("pharmacyUnitId") String pharmacyUnitId);

        @POST("XMedication/medication/option")
        Observable<BaseResponse<Object>> addCommonMedication(@Body OperateCommonMedicationRequest request);

        @GET("XPatient/patient/{patientID}")
        Observable<BaseResponse<ItemPatient>> getPatient(@Path("patientID") String patientId);

        @GET("XPatient/patient/{patientID}/list")
        Observable<BaseResponse<List<ItemPatient>>> getPatients(@Path("patientID") String patientId);

        @GET("XMedicationOrder/medicationOrder/visit/{visitID}/medicationOrderList")
        Observable<BaseResponse<List<ItemMedicationOrder>>> getMedicationOrders(@Path("visitID") String visitId, @Query("pharmacyUnitId") String pharmacyUnitId);

        @GET("XHealthMedia/visitMedia/{kind}/list/{visitID}")
        Observable<BaseResponse<List<ItemImage>>> getImages(@Path("kind") String kind, @Path("visitID") String visitId);

        @GET("XProcedureOrder/procedure/procedureOrderGroup/{procedureOrderGroupId}/materialList")
        Observable<BaseResponse<List<ItemProcedureOrder>>> getMaterialList(@Path("procedureOrderGroupId") String procedureOrderGroupId);

        @GET("XProcedureOrder/procedure/procedureOrderGroup/{procedureOrderGroupId}/projectList")
        Observable<BaseResponse<List<ItemProcedureOrder>>> getProjectList(@Path("procedureOrderGroupId") String procedureOrderGroupId);

        @GET("XProcedureOrder/procedure/isPaid")
        Observable<BaseResponse<Boolean>> isPaid(@Query("saleOrderGroupId") String saleOrderGroupId);

        @GET("XProcedureOrder/procedure/isRefundEnabled")
        Observable<BaseResponse<Boolean>> isRefundEnabled(@Query("saleOrderGroupId") String saleOrderGroupId);

        /**
         * encoded = true keeps the slashes in catalog as path separators instead of
         * percent-encoding them, so a value like "procedureType/{id}" becomes two path segments.
         */
        @GET("XProcedure/procedure/search/{catalog}")
        Observable<BaseResponse<List<ItemBaseProcedure>>> search(@Path(value = "catalog", encoded = true) String catalog,
                @Query("clinicId") String clinicId, @Query("hospitalId") String hospitalId, @Query("parentId") String parentId,
                @Query("projectId") String projectId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize,
                @Query("query") String keyword);

        @GET("XReferral/referral/{referralType}/list")
        Observable<BaseResponse<List<ItemReferral>>> getReferrals(@Path("referralType") String type,
                @Query("keyword") String keyword, @Query("searchKey") String searchKey, @Query("providerId") String providerId);

        @GET("XReferral/referral/{referralXID}/imageList")
        Observable<BaseResponse<List<ItemImage>>> getReferralImages(@Path("referralXID") String referralId);

        /**
         * Called only from submitReferral, and only after the referral exists, because the path
         * needs the new referral's XID.
         */
        @Multipart
        @POST("XReferral/referral/{referralXID}/image")
        Observable<BaseResponse<Boolean>> uploadReferralImages(@Path("referralXID") String referralId, @Part List<MultipartBody.Part> images);

        /**
         * The response is untyped (Object), so the caller decides how to read the account data.
         */
        @GET("XCA/signatureAccount/{providerID}")
        Observable<BaseResponse<Object>> getSignatureAccount(@Path("providerID") String providerId);

        @POST("XCA/signatureAccount/{providerID}/create")
        Observable<BaseResponse<Object>> createSignatureAccount(@Path("providerID") String providerId, @Query("sealTypeId") String sealTypeId);

        @GET("XCA/signatureAccount/{providerID}/image")
        Observable<BaseResponse<String>> getSignatureImage(@Path("providerID") String providerId);

        @POST("XCA/signatureAccount/{providerID}/seal")
        Observable<BaseResponse<String>> requestSeal(@Path("providerID") String providerId, @Query("sealTypeId") String sealTypeId);

        @GET("XCA/sealType/list")
        Observable<BaseResponse<List<ItemRecyclerSelector>>> getSealTypes();
    }

    /**
     * Asks ApiClient for an Api implementation on every call; no reference is kept in this class.
     */
    private static Api api() {
        return ApiClient.create(Api.class);
    }

    /**
     * Both parameters are raw types, so the compiler does not check that the callback's type
     * matches the call's response type.
     */
    private static void enqueue(Observable call, ApiCallback2 callback) {
        ApiClient.getInstance().enqueue(call, callback);
    }

    /**
     * Read when each request is built, so a request uses whichever organization the session holds
     * at that moment, not when the service was created.
     */
    private static String organizationId() {
        return UserSession.getInstance().getContextOrganizationId();
    }

    /**
     * Data to dataCallback; failure and completion to requestCallback.
     */
    private static <T> ApiCallback2<T> split(ApiCallback2<T> dataCallback, ApiCallback2<T> requestCallback) {
        // dataCallback only ever sees successful responses; failures and completion go to
        // requestCallback alone.
        return new ApiCallback2<T>() {
            @Override
            public void onSuccess(ApiResponse<T> response) {
                // dataCallback runs first, so by the time requestCallback's onSuccess runs, the
                // data handler has already received the response.
                dataCallback.onSuccess(response);
                requestCallback.onSuccess(response);
            }

            @Override
            public boolean onFailure(ApiResponse<T> response, Throwable throwable) {
                // The boolean handed back to ApiClient is requestCallback's own return value;
                // dataCallback has no say in it.
                return requestCallback.onFailure(response, throwable);
            }

            @Override
            public void onComplete() {
                requestCallback.onComplete();
            }
        };
    }

    /**
     * A null list yields an empty list, so createConsultation then sends no image parts rather
     * than failing.
     */
    private static List<MultipartBody.Part> imageParts(List<String> paths) {
        List<MultipartBody.Part> parts = new java.util.ArrayList<>();
        if (paths != null) {
            for (String path : paths) {
                java.io.File file = new java.io.File(path);
                parts.add(MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(file, MediaType.parse("image/*"))));
            }
        }
        return parts;
    }

    /**
     * The address the client talks to, e.g. "http://host/XHealthWebService/".
     */
    public String getBaseUrl() {
        // Taken from the Retrofit instance NetworkManager holds, so it reflects whatever base URL
        // that instance was built with.
        return NetworkManager.getRetrofit().baseUrl().toString();
    }

    // ---- visits ----

    public void getConsultationList(String visitType, String providerId, ApiCallback2 dataCallback, ApiCallback2 requestCallback) {
        // The arguments are reordered: this method takes visitType before providerId, but the
        // endpoint takes providerId first. visitCategory is fixed to "6".
        enqueue(api().getVisitList(providerId, visitType, "6"), split(dataCallback, requestCallback));
    }

    public void getVisitList(String visitType, String visitCategory, String providerId, ApiCallback2 dataCallback, ApiCallback2 requestCallback) {
        // Same reordering as getConsultationList, with the caller's visitCategory passed through.
        enqueue(api().getVisitList(providerId, visitType, visitCategory), split(dataCallback, requestCallback));
    }

    public void getVisitConfig(ApiCallback2 callback) {
        // The organization comes from the session, not from the caller.
        enqueue(api().getVisitConfig(organizationId()), callback);
    }

    public void getVisit(String visitId, ApiCallback2 callback) {
        // The request and its response handling live in ApiClient.getItemVisit; this method only
        // forwards.
        ApiClient.getInstance().getItemVisit(visitId, callback);
    }

    public void requestItemVisit(String visitId, ApiCallback2 callback) {
        ApiClient.getInstance().requestItemVisit(visitId, callback);
    }

    public void queryVisit(String channelId, ApiCallback2 callback) {
        // Looks up the visit by its channel id rather than its visit id.
        ApiClient.getInstance().getVisitByChannel(channelId, callback);
    }

    public void finishVisit(String visitId, String streamToken, ApiCallback2 callback) {
        // Forwards to ApiClient.completeVisit, passing the stream token with the visit id.
        ApiClient.getInstance().completeVisit(visitId, streamToken, callback);
    }

    public void exitRoom(String visitId, String streamToken, ApiCallback2 callback) {
        ApiClient.getInstance().exitRoom(visitId, streamToken, callback);
    }

    public void createConsultation(CreateConsultationRequest request, String reason, String description, String price,
                                   List<String> images, String useId, ApiCallback2 callback) {
        // The image paths are turned into multipart parts before the call is built, so every file
        // is attached to this single request.
        enqueue(api().createConsultation(request, reason, description, price, useId, imageParts(images)), callback);
    }

    public void getScheduleConfig(ApiCallback2 callback) {
        // Sends the session organization; the endpoint path names a maximum schedule provider
        // count, returned as an Integer.
        enqueue(api().getScheduleConfig(organizationId()), callback);
    }

    public void getCareTeamConfig(ApiCallback2 callback) {
        // Sends the session organization; the endpoint path names a maximum care team member
        // count, returned as an Integer.
        enqueue(api().getCareTeamConfig(organizationId()), callback);
    }

    public void requestImages(String kind, String visitId, ApiCallback2 callback) {
        // kind fills a path segment, choosing which media list of the visit is returned.
        enqueue(api().getImages(kind, visitId), callback);
    }

    // ---- patients and providers ----

    public void getPatient(String patientId, ApiCallback2 callback) {
        enqueue(api().getPatient(patientId), callback);
    }

    public void getPatientInfo(String patientId, ApiCallback2 callback) {
        // Alias of getPatient: same endpoint, same single-patient response.
        getPatient(patientId, callback);
    }

    /**
     * The patient as a one-element list.
     */
    public void requestPatient(String patientId, ApiCallback2 callback) {
        // Uses the list endpoint, so the callback receives a List<ItemPatient> rather than a
        // single patient.
        enqueue(api().getPatients(patientId), callback);
    }

    /**
     * The hospital (HIS) visit patients of the provider; markEmergency marks each as an emergency.
     */
    public void getHisVisitPatients(HisVisitPatientRequest request, boolean markEmergency, ApiCallback2 callback) {
        // The map step runs on the response before it reaches the callback. Items are flagged only
        // when markEmergency is true and data is non-null; with false the items pass through
        // untouched, and no flag is cleared.
        enqueue(ApiClient.create(ProviderApi.class).listVisitsByProviderAndType(request).map(res -> {
            if (markEmergency && res.getData() != null) {
                for (ItemHisVisitPatient item : res.getData()) {
                    item.setEmergency(true);
                }
            }
            return res;
        }), callback);
    }

    /**
     * The hospital visits of a patient, keyed by the normalized resident id.
     */
    public void requestVisits(String patientResidentIdNormal, String residentId, ApiCallback2 callback) {
        // ApiClient.getVisitList receives the normalized id, with its other two arguments left
        // null.
        ApiClient.getInstance().getVisitList(patientResidentIdNormal, null, null, callback);
    }

    public void getHealthRecords(String recordType, String statusId, String contentXid, ApiCallback2 callback) {
        // Reordered again: this method takes statusId before contentXid, while the endpoint takes
        // contentXid as a path segment and statusId as a query.
        enqueue(api().getHealthRecords(recordType, contentXid, statusId), callback);
    }

    public void findProviders(FindProviderRequest request, ApiCallback2 callback) {
        enqueue(api().findProviders(request, false), callback);
    }

    public void queryExpertise(String providerId, String keyword, ApiCallback2 callback) {
        // Served by ProviderApi.searchCommonHealthIssues, filtered by provider and keyword.
        enqueue(ApiClient.create(ProviderApi.class).searchCommonHealthIssues(providerId, keyword), callback);
    }

    // ---- organization ----

    public void getAnnouncements(ApiCallback2 callback) {
        // Announcements are scoped to the session organization at call time.
        enqueue(api().getAnnouncements(organizationId()), callback);
    }

    public void searchDrugDictionary(String keyword, int pageIndex, int pageSize, ApiCallback2 callback) {
        // pageIndex and pageSize go to the server as they are; this method does no paging
        // arithmetic.
        enqueue(api().searchDrugDictionary(keyword, pageIndex, pageSize), callback);
    }

    // ---- follow-up and surveys ----

    public void getFollowUpInstructions(ApiCallback2 callback) {
        // The instructions are fetched for the session organization.
        enqueue(api().getFollowUpInstructions(organizationId()), callback);
    }

    public void getSurveys(String surveyTypeId, ApiCallback2 callback) {
        enqueue(api().getSurveys(surveyTypeId), callback);
    }

    public void getSurveyDetail(String surveyId, String baseSurveyId, ApiCallback2 callback) {
        // Both ids are sent: surveyId in the path, baseSurveyId as a query.
        enqueue(api().getSurveyDetail(surveyId, baseSurveyId), callback);
    }

    public void createSurvey(CreateSurveyRequest request, ApiCallback2 callback) {
        ApiClient.getInstance().createSurvey(request, callback);
    }

    // ---- prescriptions ----

    public void requestPharmacies(String visitId, ApiCallback2 callback) {
        ApiClient.getInstance().getPharmacies(visitId, callback);
    }

    public void requestCodes(String userXid, String[] codes, ApiCallback2 callback) {
        // The code array is forwarded as is; ApiClient resolves each code's config value for the
        // user.
        ApiClient.getInstance().requestConfigValues(userXid, codes, callback);
    }

    public void requestDiagnoses(String visitId, boolean isEditDiagnosis, ApiCallback2 callback) {
        // ApiClient.requestDiagnoses takes one more argument, which is always null from here.
        ApiClient.getInstance().requestDiagnoses(visitId, isEditDiagnosis, null, callback);
    }

    public void requestFavoriteMedications(String userXid, String visitId, String pharmacyUnitId, ApiCallback2 callback) {
        enqueue(api().getFavoriteMedications(userXid, visitId, pharmacyUnitId), callback);
    }

    public void requestInstruction(String visitId, ApiCallback2 callback) {
        ApiClient.getInstance().getPrescriptionInstruction(visitId, callback);
    }

    public void requestMedicationOrders(String visitId, String pharmacyUnitId, ApiCallback2 callback) {
        enqueue(api().getMedicationOrders(visitId, pharmacyUnitId), callback);
    }

    public void checkMedication(String visitId, String baseMedicationId, String pharmacyUnitId, ApiCallback2 callback) {
        // Forwards to ApiClient.getCategoryLimit with the visit, medication and pharmacy unit.
        ApiClient.getInstance().getCategoryLimit(visitId, baseMedicationId, pharmacyUnitId, callback);
    }

    public void deleteMedicationOrder(String medicationOrderXid, ApiCallback2 callback) {
        ApiClient.getInstance().deleteMedicationOrder(medicationOrderXid, callback);
    }

    public void requestOrderConfig(ApiCallback2 callback) {
        // Each of the three order-config methods ends here, using the session organization.
        ApiClient.getInstance().getMedicationOrderConfig(organizationId(), callback);
    }

    public void requestMedicationOrderConfig(ApiCallback2 callback) {
        // Alias of requestOrderConfig.
        requestOrderConfig(callback);
    }

    public void getMedicationOrderConfig(ApiCallback2 callback) {
        // Alias of requestOrderConfig.
        requestOrderConfig(callback);
    }

    /**
     * Sends an SMS code to the logged-in provider, for signing.
     */
    public void requestVerifyCode(ApiCallback2 callback) {
        // This uses session.UserSession, written out in full, not the api.UserSession imported
        // above that organizationId() reads; the mobile number comes from it at call time.
        ApiClient.getInstance().sendVerifyCode(session.UserSession.getInstance().getMobileNumber(), callback);
    }

    public void requestSignature(ApiCallback2 callback) {
        // Alias: sends the same verification code as requestVerifyCode.
        requestVerifyCode(callback);
    }

    public void requestSignatureMobileCode(ApiCallback2 callback) {
        // Alias: sends the same verification code as requestVerifyCode.
        requestVerifyCode(callback);
    }

    public void submitMedicationOrders(MedicationOrderSendReviewByVerifyCodeRequest request, boolean signatureEnabled, ApiCallback2 callback) {
        // The third ApiClient flag is always false here; signatureEnabled comes from the caller.
        ApiClient.getInstance().sendReview(request, signatureEnabled, false, callback);
    }

    public void submitMedicationOrdersByVerifyCode(MedicationOrderSendReviewByVerifyCodeRequest request, boolean signatureEnabled, ApiCallback2 callback) {
        // The verify-code form of submitMedicationOrders, with the same fixed false third flag.
        ApiClient.getInstance().sendReviewByVerifyCode(request, signatureEnabled, false, callback);
    }

    public void searchMedications(String visitId, String pharmacyUnitId, String keyword, ApiCallback2 callback) {
        // Always the first page of 20; searchMedications(v, p, "amox") sends the same request as
        // requestMedicationPage(v, p, "amox", 1, 20).
        ApiClient.getInstance().searchMedications(visitId, pharmacyUnitId, keyword, 1, 20, callback);
    }

    public void requestMedicationPage(String visitId, String pharmacyUnitId, String keyword, int pageIndex, int pageSize, ApiCallback2 callback) {
        // Use this form for later pages or other page sizes.
        ApiClient.getInstance().searchMedications(visitId, pharmacyUnitId, keyword, pageIndex, pageSize, callback);
    }

    public void submitMedication(OperateCommonMedicationRequest request, ApiCallback2 callback) {
        // Posts the request to the medication option endpoint, which adds it to the user's common
        // medications.
        enqueue(api().addCommonMedication(request), callback);
    }

    // ---- medication-only visits ----

    public void getConvenientVisitList(ProviderConvenientVisitListRequest request, ApiCallback2 callback) {
        // Posts the filter body and returns the sale order groups of medication-only visits.
        enqueue(api().getConvenientVisitList(request), callback);
    }

    public void getProviderConvenientVisitList(ProviderConvenientVisitListRequest request, ApiCallback2 callback) {
        // Alias of getConvenientVisitList.
        getConvenientVisitList(request, callback);
    }

    public void requestSaleOrderGroup(String saleOrderGroupId, ApiCallback2 callback) {
        // Fetches one sale order group by id.
        enqueue(api().getSaleOrderGroup(saleOrderGroupId), callback);
    }

    public void getSaleOrderGroupDetail(String saleOrderGroupId, ApiCallback2 callback) {
        // Alias of requestSaleOrderGroup.
        requestSaleOrderGroup(saleOrderGroupId, callback);
    }

    public void reviewConvenientVisit(ProviderConvenientVisitReviewRequest request, ApiCallback2 callback) {
        // Review without a mobile code; the code-checked form is
        // reviewConvenientVisitWithMobileCode.
        ApiClient.getInstance().reviewConvenientOrder(request, callback);
    }

    public void reviewConvenientVisitWithMobileCode(ProviderConvenientVisitReviewRequest request, ApiCallback2 callback) {
        // Review form that goes through ApiClient's code-checked call.
        ApiClient.getInstance().reviewConvenientOrderWithCode(request, callback);
    }

    public void submitConvenientVisitReview(ProviderConvenientVisitReviewRequest request, ApiCallback2 callback) {
        // Alias of reviewConvenientVisit.
        reviewConvenientVisit(request, callback);
    }

    public void submitConvenientVisitReviewWithCode(ProviderConvenientVisitReviewRequest request, ApiCallback2 callback) {
        // Alias of reviewConvenientVisitWithMobileCode.
        reviewConvenientVisitWithMobileCode(request, callback);
    }

    // ---- procedure orders ----

    public void getOrderGroup(String procedureOrderGroupId, ApiCallback2 callback) {
        // The group itself comes from ApiClient, while its project and material lists come from
        // this class's endpoints.
        ApiClient.getInstance().getProcedureOrderGroup(procedureOrderGroupId, callback);
    }

    public void getProjectGroup(String procedureOrderGroupId, ApiCallback2 callback) {
        // Returns the project items of the procedure order group.
        enqueue(api().getProjectList(procedureOrderGroupId), callback);
    }

    public void requestMaterialList(String procedureOrderGroupId, ApiCallback2 callback) {
        // Returns the material items of the same procedure order group.
        enqueue(api().getMaterialList(procedureOrderGroupId), callback);
    }

    public void getPaymentStatus(String saleOrderGroupId, ApiCallback2 callback) {
        // The callback receives a Boolean telling whether the sale order group is paid.
        enqueue(api().isPaid(saleOrderGroupId), callback);
    }

    /**
     * Whether the order group still allows a refund.
     */
    public void requestProcedureOrderAction(String saleOrderGroupId, ApiCallback2 callback) {
        // The callback receives the Boolean from the isRefundEnabled endpoint.
        enqueue(api().isRefundEnabled(saleOrderGroupId), callback);
    }

    /**
     * catalog is a path such as "procedureType/{id}", "fulfillmentDepartment" or "procedureSite".
     */
    public void search(String catalog, String clinicId, String hospitalId, String parentId, String projectId,
                       int pageIndex, int pageSize, String keyword, ApiCallback2 callback) {
        // Every filter is forwarded unchanged; catalog keeps its slashes because the endpoint
        // marks it as encoded.
        enqueue(api().search(catalog, clinicId, hospitalId, parentId, projectId, pageIndex, pageSize, keyword), callback);
    }

    // ---- referrals ----

    public void getReferrals(String type, String keyword, String searchKey, ApiCallback2 callback) {
        // The provider id comes from session.UserSession at call time, not from the caller.
        enqueue(api().getReferrals(type, keyword, searchKey, session.UserSession.getInstance().getProviderXid()), callback);
    }

    public void getReferralDetail(String referralId, ApiCallback2 callback) {
        // Served by ReferralApi, which returns the referral itself.
        enqueue(ApiClient.create(ReferralApi.class).getReferral(referralId), callback);
    }

    public void getReferralInfo(String referralId, ApiCallback2 callback) {
        // Despite the method name, this fetches the referral's messages through
        // ReferralApi.getReferralMessages.
        enqueue(ApiClient.create(ReferralApi.class).getReferralMessages(referralId), callback);
    }

    public void getReferralImages(String referralId, ApiCallback2 callback) {
        enqueue(api().getReferralImages(referralId), callback);
    }

    public void getVisitTypes(ApiCallback2 callback) {
        // Visit types come from ReferralApi with no filter arguments.
        enqueue(ApiClient.create(ReferralApi.class).getVisitTypes(), callback);
    }

    /**
     * The organization units a referral can go to.
     */
    public void getFacilities(String organizationId, ApiCallback2 callback) {
        // Served by ReferralApi.getOrganizationUnits.
        enqueue(ApiClient.create(ReferralApi.class).getOrganizationUnits(), callback);
    }

    /**
     * Creates the referral, then uploads its pictures; the callback gets the referral.
     */
    public void submitReferral(ReferralRequest request, List<String> paths, ApiCallback2 callback) {
        // Creates the referral first and uploads images only after it exists. If creation failed,
        // has no data, or paths is null or empty, the creation response goes straight to the
        // callback; for example, an empty paths list skips the upload.
        enqueue(ApiClient.create(ReferralApi.class).createReferral(request).flatMap(res -> {
            if (!res.isSuccess() || res.getData() == null || paths == null || paths.isEmpty()) {
                return Observable.just(res);
            }
            // The upload uses the new referral's XID. On success the callback gets the creation
            // response, not the upload's Boolean.
            return api().uploadReferralImages(res.getData().getXID(), imageParts(paths)).map(upload -> {
                if (!upload.isSuccess()) {
                    // A throw inside map becomes an RxJava error, so the callback's failure path
                    // runs even though the referral has already been created.
                    throw new IllegalStateException("Referral images were not uploaded");
                }
                return res;
            });
        }), callback);
    }

    public void sendReferralMessage(String referralId, String message, ApiCallback2 callback) {
        // Sends the message text against the referral id through ReferralApi.
        enqueue(ApiClient.create(ReferralApi.class).sendMessage(referralId, message), callback);
    }

    /**
     * type is the processing step, e.g. accept or reject, and note its response text.
     */
    public void saveReferralNote(String type, String referralId, String note, ApiCallback2 callback) {
        // Forwards the step type, referral id and note to ReferralApi.processReferral.
        enqueue(ApiClient.create(ReferralApi.class).processReferral(type, referralId, note), callback);
    }

    // ---- signature account ----

    /**
     * The answer is null while the provider has no signature account.
     */
    public void requestSignatureAccountInfo(String providerId, ApiCallback2 callback) {
        // The callback gets the untyped Object response, so callers must handle a null account
        // themselves.
        enqueue(api().getSignatureAccount(providerId), callback);
    }

    public void requestSignatureImage(String providerId, ApiCallback2 callback) {
        // Returns the provider's signature image as a String.
        enqueue(api().getSignatureImage(providerId), callback);
    }

    public void requestSealTypeList(ApiCallback2 callback) {
        // Returns the seal types as selector items; their ids are the sealTypeId values that the
        // create and seal calls take.
        enqueue(api().getSealTypes(), callback);
    }

    public void createSignatureAccount(String providerId, String sealTypeId, ApiCallback2 callback) {
        // Creates the account for the provider with the chosen seal type, sent as a query
        // parameter.
        enqueue(api().createSignatureAccount(providerId, sealTypeId), callback);
    }

    public void requestSignatureSeal(String providerId, String sealTypeId, ApiCallback2 callback) {
        // Requests a seal of the given type for the provider; the response data is a String.
        enqueue(api().requestSeal(providerId, sealTypeId), callback);
    }
}
