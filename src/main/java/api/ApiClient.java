/*
 * Wraps the app's REST endpoints in one shared client. Each method gets a Retrofit proxy from
 * create(), shapes its arguments into path, query, map or multipart values, and hands the
 * resulting Observable to enqueue or dispatch. enqueue runs the request on an io thread and brings
 * the answer to the main thread, where deliver turns the BaseResponse into an ApiResponse for the
 * ApiCallback2. NetworkManager.setBaseUrl must run before any such call, and initialize must run
 * before fetchResponse. Many methods only forward to another under a second name. A few chain a
 * second request on the first answer through flatMap, relay and cache.
 */
package api;

import android.app.Application;
import android.content.Context;

import retrofit2.Retrofit;

import app.config.RoleUtils;
import app.core.ConfigApi;
import app.login.AuthApi;
import app.net.BaseHttpClient;
import app.net.HttpResult;

import com.module.data.http.request.IdentifyCodeRequest;
import com.module.data.http.request.RegisterBaseInfoRequest;
import com.module.data.http.request.RegisterRequest;
import com.module.data.http.response.BaseResponse;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.ResponseBody;

import android.net.Uri;
import android.text.TextUtils;
import app.api.HealthRecordApi;
import app.careteam.CareTeamApi;
import app.feedback.FeedbackApi;
import app.followup.FollowUpService;
import app.medical.release.MedicalRecordReleaseApi;
import app.medicalrecord.MedicalRecordApi;
import app.message.MessageApi;
import app.net.HttpCallback;
import app.obmero.ObmeRoApi;
import app.prescription.MedicationOrderApi;
import app.procedure.ProcedureApi;
import app.servicepackage.ServicePackageApi;
import app.valdeto.ValdeToApi;
import app.visit.TelediagnosisApi;
import app.visit.VisitApi;
import com.module.data.http.request.CloudMallReviewRequest;
import com.module.data.http.request.CreateConsultationVisitRequest;
import com.module.data.http.request.CreateDiagnosisRequest;
import com.module.data.http.request.CreateMedicRecordRequest;
import com.module.data.http.request.CreateOrEditCareTeamMemberRequest;
import com.module.data.http.request.CreateOrEditCareTeamPlanRequest;
import com.module.data.http.request.CreateOrEditCareTeamRequest;
import com.module.data.http.request.CreatePatientRequest;
import com.module.data.http.request.CreateProcedureRequest;
import com.module.data.http.request.CreateSurveyRequest;
import com.module.data.http.request.CreateTransferProcedureRequest;
import com.module.data.http.request.ExpertiseRequest;
import com.module.data.http.request.FindProviderRequest;
import com.module.data.http.request.FollowUpRequest;
import com.module.data.http.request.MedicationOrderAIRequest;
import com.module.data.http.request.MedicationOrderSendReviewByVerifyCodeRequest;
import com.module.data.http.request.MedicationRequest;
import com.module.data.http.request.OnlineRequest;
import com.module.data.http.request.OperateCommonMedicationRequest;
import com.module.data.http.request.PatientTagRequest;
import com.module.data.http.request.PrescriptionOrderListRequest;
import com.module.data.http.request.ProcedureFulDepartmentListRequest;
import com.module.data.http.request.ProcedureOrderRequest;
import com.module.data.http.request.ProviderConvenientProcedureReviewRequest;
import com.module.data.http.request.ProviderConvenientVisitListRequest;
import com.module.data.http.request.ProviderConvenientVisitReviewRequest;
import com.module.data.http.request.ProviderIdentifierRequest;
import com.module.data.http.request.ProviderServiceRequest;
import com.module.data.http.request.ProviderVisitRequest;
import com.module.data.http.request.SearchConsultationProviderRequest;
import com.module.data.http.request.SearchOrganizationRequest;
import com.module.data.http.request.SendHealthPackageRequest;
import com.module.data.http.request.SendSurveyGroupRequest;
import com.module.data.http.request.SendTopicGroupRequest;
import com.module.data.http.request.SendVisitProviderCardRequest;
import com.module.data.http.request.ShopDrugVerifyRequest;
import com.module.data.http.request.ShopMedicationOrderSendRequest;
import com.module.data.http.request.ShopPrescriptionReviewRequest;
import com.module.data.http.request.ShopWesternTemplateRequest;
import com.module.data.http.request.SpecialServiceVerifyCodeRequest;
import com.module.data.http.request.StatAnalysisRequest;
import com.module.data.http.request.UpdateCareTeamMemberRequest;
import com.module.data.http.request.VerifyRequest;
import com.module.data.http.request.VerifyCodeRequest;
import com.module.data.http.request.VideoFinishRequest;
import com.module.data.http.request.WesternTemplateRequest;
import com.module.data.http.request.followup.SendWeChatRequest;
import com.module.data.http.request.health_blog.CreateOrEditValdeToRequest;
import com.module.data.http.request.health_blog.CreateValdeToNoteRequest;
import com.module.data.http.request.health_blog.ValdeToListRequest;
import com.module.data.model.ItemVisit;
import com.module.data.model.base.OssMedia;
import com.module.data.model.medical_record.ItemStructureMedicalHistoryRecord;
import com.module.data.model.patient.ItemHisVisitPatient;
import com.module.data.model.patient.tag.ItemBaseTagType;
import com.module.data.model.prescription.ItemPrescriptionTemplate;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.module.data.model.provider.ProviderVerification;
import com.module.data.model.visit.ComplexNarrativeVisitDetail;
import com.module.data.model.visit.ItemVisitSummary;
import com.module.data.model.visit.Visit;
import com.module.entities.base.QrCode;
import com.module.entities.income.ProviderBankCardInfo;
import com.module.entities.visit.ProviderCancelVisitReasonRequestBody;
import com.module.entities.withdraw_money.CreateWithdrawMoneyRequest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
/**
 * fetchResponse goes through a separate client that adds no session headers or signature. It logs
 * headers only and uses 10-second connect and read timeouts. The callback requests below go
 * through the session client of NetworkManager and answer an ApiCallback2.
 */
public class ApiClient extends BaseHttpClient {
    /**
     * Created eagerly when the class loads. Every accessor answers this one object, so the
     * retrofit and apiService fields below are shared by every caller in the app.
     */
    public static final ApiClient INSTANCE = new ApiClient();

    /**
     * Built by initialize for fetchResponse alone. It is separate from NetworkManager's Retrofit
     * and is replaced each time initialize runs.
     */
    public Retrofit retrofit;
    /**
     * Stays null until initialize runs, so fetchResponse throws NullPointerException if called
     * earlier. Its Retrofit has no converter, so getBody, which answers the raw ResponseBody, is
     * the only ApiService method used through this field; the BaseResponse endpoints are reached
     * through create().
     */
    public ApiService apiService;

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public Observable<ResponseBody> fetchResponse(String url) {
        return apiService.getBody(url);
    }

    /**
     * Calls through this client run on OkHttp's own threads, because
     * RxJava3CallAdapterFactory.create() gives asynchronous observables, unlike the synchronous
     * adapter of NetworkManager. Only headers are logged, so bodies never reach the log.
     */
    public void initialize(String baseUrl) {
        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();

        // Retrofit throws IllegalArgumentException for a baseUrl that is not a valid HTTP URL or
        // whose path does not end in "/". It throws before either field is assigned, so the
        // previous client stays in use.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        // apiService is replaced only after the new Retrofit exists, so the two fields always
        // belong to the same build.
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Points this client and PatientApi at baseUrl; ServiceConfig points the session client.
     */
    public void setBaseUrl(Application application, String baseUrl) {
        // initialize runs first. If it throws on a bad URL, PatientApi is never pointed at that
        // URL and keeps its old client.
        initialize(baseUrl);
        PatientApi.getInstance().initClient(application, baseUrl);
    }

    /**
     * The server text when there is a response, else the text for the throwable, else the
     * generic network failure text.
     */
    public static String getErrorMessage(Context context, ApiResponse<?> response, Throwable throwable) {
        // Only the message of response is carried into a fresh HttpResult; its code and data are
        // dropped, so PatientApi judges by the text alone. A null response passes null, which
        // leaves the throwable to choose the text.
        return PatientApi.getErrorMessage(context,
                response == null ? null : new HttpResult().setMessage(response.getMessage()), throwable);
    }

    public static <S> S create(Class<S> service) {
        // Reads NetworkManager's Retrofit on every call, so a base URL changed through
        // NetworkManager.setBaseUrl applies to the next request built. Before the first setBaseUrl
        // that Retrofit is null, and this throws NullPointerException. That Retrofit's adapter is
        // synchronous, so the request runs on whichever thread subscribes.
        return NetworkManager.getRetrofit().create(service);
    }

    public static String role() {
        // Fills the role path segment or parameter of many calls. Any user who is not a patient
        // counts as "Provider", so no third role is ever sent.
        return RoleUtils.isPatient() ? "Patient" : "Provider";
    }

    /**
     * Runs the call off the main thread. On the main thread a "200" answer goes to onSuccess and
     * any other answer or an exception to onFailure; onComplete follows in every case.
     */
    public <T> void enqueue(Observable<BaseResponse<T>> call, ApiCallback2<T> callback) {
        // subscribeOn decides where the request runs, because the session Retrofit's adapter is
        // synchronous. observeOn then moves both answers and errors to the main thread before any
        // callback method runs.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> deliver(res, callback), throwable -> {
                    // An exception, such as no connection, a timeout or an unreadable body, gives
                    // onFailure a null response, so a callback must read the throwable in that
                    // case.
                    callback.onFailure(null, throwable);
                    callback.onComplete();
                });
    }

    public static <T> void deliver(BaseResponse<T> res, ApiCallback2<T> callback) {
        // fillRes is applied before the code is read. The ApiResponse takes that code, the
        // response text as its message and the data unchanged, whatever the outcome.
        ApiResponse<T> response = new ApiResponse<>(res.fillRes().getCode(), res.getResponseText(), res.getData());
        // The branch follows res.isSuccess(), not the HTTP status, so an HTTP 200 carrying a
        // failure code still reaches onFailure.
        if (res.isSuccess()) {
            callback.onSuccess(response);
        } else {
            // The boolean that onFailure answers is not read here, so nothing can stop onComplete
            // from running.
            callback.onFailure(response, null);
        }
        // onComplete runs after either branch, so a screen can hide its progress there without
        // knowing which branch ran.
        callback.onComplete();
    }

    /**
     * Answers the configuration switches named by codes, as a BaseConfigMap.
     */
    public void getConfigs(String[] codes, ApiCallback2 callback) {
        // Sends a null organization id, unlike getConfigMap, which sends the caller's. Many
        // helpers end here, among them getBaseConfigs, getMedicationConfig, getSystemConfig,
        // queryConfigs, getConfig and checkAccessControl.
        enqueue(create(ConfigApi.class).getConfigurationListByIds(null, codes), callback);
    }

    /**
     * With codes, the named switches; with null codes, owner is a visit id and the answer is that
     * visit's procedure order switches, as a map of Booleans.
     */
    public void getConfigs(Object owner, String[] codes, ApiCallback2 callback) {
        // An owner that is not a String fails the cast with ClassCastException. The organization
        // id passed to getVisitConfig is null.
        if (codes == null) {
            getVisitConfig((String) owner, null, callback);
        } else {
            getConfigs(codes, callback);
        }
    }

    public void getAppStartPage(ApiCallback2 callback) {
        // The page code is fixed and does not change with the role, unlike getFeedbackUnread.
        enqueue(create(ConfigApi.class).getAppStartPage("401"), callback);
    }

    public void getStaffOrganizationList(ApiCallback2 callback) {
        // Takes no arguments. The token and organization headers that SessionHeaderInterceptor
        // adds are all this request carries about the user.
        enqueue(create(AuthApi.class).getLoginableOrganizations(), callback);
    }

    public void sendVerifyCode(String phoneNumber, boolean isVoice, ApiCallback2 callback) {
        // isVoice becomes the second IdentifyCodeRequest argument, and role() picks the Patient or
        // Provider path.
        enqueue(create(AuthApi.class).sendIdentifyCode(role(), new IdentifyCodeRequest(phoneNumber, isVoice)), callback);
    }

    /**
     * Sends the code with no business type.
     */
    public void sendVerifyCode(String phoneNumber, ApiCallback2 callback) {
        sendVerifyCode(phoneNumber, false, callback);
    }

    /**
     * Sends a code for the business named by businessType ("cancel", ...); force resends.
     */
    public void sendVerifyCode(String phoneNumber, String businessType, boolean force, ApiCallback2 callback) {
        // VerifyCodeRequest is filled field by field, unlike the two-argument IdentifyCodeRequest,
        // and it goes to sendRandomCode rather than sendIdentifyCode.
        VerifyCodeRequest request = new VerifyCodeRequest();
        request.setMobileNumber(phoneNumber);
        request.setBusinessType(businessType);
        request.setResend(force);
        enqueue(create(AuthApi.class).sendRandomCode(role(), request), callback);
    }

    public void getLoginConfig(ApiCallback2 callback) {
        // The login config is keyed by "1" for a patient and "2" otherwise, not by the role text
        // that role() gives.
        enqueue(create(AuthApi.class).getLoginConfig(RoleUtils.isPatient() ? "1" : "2"), callback);
    }

    /**
     * The environment list is a bare map, not wrapped in BaseResponse, so it always succeeds with
     * code 200.
     */
    public void getEnvironments(ApiCallback2 callback) {
        create(AuthApi.class).getEnvironments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(map -> {
                    // No deliver step runs here, so neither fillRes nor isSuccess ever sees this
                    // answer, and the message is null.
                    callback.onSuccess(new ApiResponse(200, null, map));
                    callback.onComplete();
                }, throwable -> {
                    // Errors take the same path as in enqueue: a null response, the throwable,
                    // then onComplete.
                    callback.onFailure(null, throwable);
                    callback.onComplete();
                });
    }

    public void getVerifyCode(String phoneNumber, boolean isResend, ApiCallback2 callback) {
        // Builds the same request as sendVerifyCode(phoneNumber, isResend, callback): isResend
        // fills the IdentifyCodeRequest slot that sendVerifyCode fills with isVoice.
        enqueue(create(AuthApi.class).sendIdentifyCode(role(), new IdentifyCodeRequest(phoneNumber, isResend)), callback);
    }

    /**
     * Sends the code that unfreezes a frozen account.
     */
    public void getIdentifyCode(IdentifyCodeRequest request, ApiCallback2 callback) {
        // The caller builds the IdentifyCodeRequest; this method only picks the role path.
        enqueue(create(AuthApi.class).sendUnfreezeCode(role(), request), callback);
    }

    public void resetPassword(RegisterRequest request, ApiCallback2 callback) {
        // A password reset reuses the RegisterRequest type of register but goes to
        // retrievePassword under role().
        enqueue(create(AuthApi.class).retrievePassword(role(), request), callback);
    }

    public void register(RegisterRequest request, ApiCallback2 callback) {
        // Always registers a provider and passes true as the second argument of registerProvider,
        // whatever role() answers.
        enqueue(create(AuthApi.class).registerProvider(request, true), callback);
    }

    public void registerBaseInfo(RegisterBaseInfoRequest request, ApiCallback2 callback) {
        // The caller's RegisterBaseInfoRequest is sent unchanged, with no role.
        enqueue(create(AuthApi.class).registerBaseInfo(request), callback);
    }

    public void getProviderBaseInfo(String providerId, ApiCallback2 callback) {
        enqueue(create(AuthApi.class).getProviderBaseInfo(providerId), callback);
    }

    public void getProviderIdentifiers(String providerId, ApiCallback2 callback) {
        // Identifiers are read here by provider id; saveProviderIdentifiers writes a list of them
        // back.
        enqueue(create(AuthApi.class).getProviderIdentifiers(providerId), callback);
    }

    public void getEducationLevels(ApiCallback2 callback) {
        enqueue(create(AuthApi.class).getEducationLevels(), callback);
    }

    public void getLicenseTypes(ApiCallback2 callback) {
        enqueue(create(AuthApi.class).getLicenseList(), callback);
    }

    public void getAcademicRanks(ApiCallback2 callback) {
        // Academic ranks and addresses come from ApiService through the session client, not
        // through the apiService field, which has no converter for BaseResponse.
        enqueue(create(ApiService.class).getAcademicRanks(), callback);
    }

    public void getAddresses(ApiCallback2 callback) {
        enqueue(create(ApiService.class).getAddresses(), callback);
    }

    /**
     * The older screens reach the same client under these names.
     */
    public static ApiClient instance() {
        return INSTANCE;
    }

    public static ApiClient getApiService() {
        return INSTANCE;
    }

    public static ApiClient getService() {
        return INSTANCE;
    }

    public void addCommonDiagnosis(String diagnosisXid, ApiCallback2 callback) {
        enqueue(create(MedicalRecordApi.class).saveBaseDiagnosis(diagnosisXid), callback);
    }

    public void addHealthRecord(String recordType, ItemStructureMedicalHistoryRecord item, ApiCallback2 callback) {
        // recordType chooses the history kind. updateHealthRecord later sends a record under the
        // same recordType.
        enqueue(create(HealthRecordApi.class).addCustomMedicalHistory(recordType, item), callback);
    }

    public void addQuickReply(String providerXid, String content, ApiCallback2 callback) {
        // The reply goes as a one-element list through updateNote. Collections.singletonList gives
        // an immutable list, which the request only serializes.
        enqueue(create(VisitApi.class).updateNote(providerXid, Collections.singletonList(content)), callback);
    }

    public void applyWesternTemplate(String visitId, String templateId, int typeId, ApiCallback2 callback) {
        // The map goes out as a JSON object with visitId, baseMedicationOrderGroupId and typeId.
        // typeId stays a number here, while useMedicationOrderGroup sends the same key as a
        // string.
        Map<String, Object> body = new HashMap<>();
        body.put("visitId", visitId);
        body.put("baseMedicationOrderGroupId", templateId);
        body.put("typeId", typeId);
        enqueue(create(ApiService.class).applyWesternTemplate(body), callback);
    }

    public void batchUpdateFollowUp(List<String> surveyIds, String senderId, ApiCallback2 callback) {
        // surveyIds goes out as the JSON array surveyIdList, with one senderId for the whole
        // batch.
        Map<String, Object> body = new HashMap<>();
        body.put("surveyIdList", surveyIds);
        body.put("senderId", senderId);
        enqueue(create(ApiService.class).batchUpdateFollowUp(body), callback);
    }

    /**
     * The verification code goes into the path, the chosen reasons into the body.
     */
    public void cancelAccount(String captcha, Map<String, String> reasons, ApiCallback2 callback) {
        enqueue(create(AuthApi.class).submitCancellation(role(), captcha, reasons), callback);
    }

    public void cancelVisit(Visit visit, boolean isVisitPay, ApiCallback2 callback) {
        // Sends no reason, so cancelVisitById puts in the default reason id and passes null for
        // the comment and the cancel type.
        cancelVisitById(visit.getXID(), null, null, null, callback);
    }

    public void cancelVisit(Visit visit, String reasonXid, String reasonComment, String cancelType, ApiCallback2 callback) {
        // visit must be non-null; only its XID is sent.
        cancelVisitById(visit.getXID(), reasonXid, reasonComment, cancelType, callback);
    }

    /**
     * An empty reason id is sent as "1".
     */
    public void cancelVisitById(String visitId, String reasonXid, String reasonComment, String cancelType, ApiCallback2 callback) {
        ProviderCancelVisitReasonRequestBody body = new ProviderCancelVisitReasonRequestBody();
        body.setVisitXID(visitId);
        // TextUtils.isEmpty treats null and "" alike, so a reason id of null or "" is sent as "1",
        // while "5" is sent as "5".
        body.setCancellationReasonXID(TextUtils.isEmpty(reasonXid) ? "1" : reasonXid);
        body.setCancellationReasonComment(reasonComment);
        // cancelType goes as a separate argument of cancellationWithReason, outside the body.
        enqueue(create(VisitApi.class).cancellationWithReason(body, cancelType), callback);
    }

    public void exitVisit(Visit visit, String reasonXid, String reasonComment, String cancelType, ApiCallback2 callback) {
        // Leaving a visit sends the same cancellation request as cancelVisit with a reason.
        cancelVisitById(visit.getXID(), reasonXid, reasonComment, cancelType, callback);
    }

    /**
     * Answers a BaseConfigMap holding the configuration switch configCode and the access key.
     */
    public void checkAccessControl(String accountId, String configCode, String accessKey, ApiCallback2 callback) {
        // Both values go as configuration codes in one array, configCode first, through getConfigs
        // with no organization id.
        getConfigs(new String[]{configCode, accessKey}, callback);
    }

    public void checkFollowupRecord(String patientId, ApiCallback2 callback) {
        // The follow-up status is asked for by patient alone.
        enqueue(create(FollowUpService.class).getPatientFollowupStatus(patientId), callback);
    }

    /**
     * Succeeds when the login provider may edit the element named by accessKey.
     */
    public void checkPermission(String accessKey, ApiCallback2 callback) {
        enqueue(create(ConfigApi.class).getAccessElement(accessKey), callback);
    }

    public void checkRegistration(String patientId, String organizationId, ApiCallback2 callback) {
        // Both ids are passed on to checkRegistration unchanged.
        enqueue(create(ApiService.class).checkRegistration(patientId, organizationId), callback);
    }

    public void checkTagEditable(String patientId, ApiCallback2 callback) {
        enqueue(create(ApiService.class).checkTagEditable(patientId), callback);
    }

    public void completeVisit(String visitId, String streamToken, ApiCallback2 callback) {
        VideoFinishRequest request = new VideoFinishRequest();
        request.setXID(visitId);
        // VideoFinishRequest carries the visit id as its XID, and it goes to completeVideoVisit.
        enqueue(create(VisitApi.class).completeVideoVisit(request), callback);
    }

    /**
     * Leaves the call without completing the visit.
     */
    public void endCall(String visitId, String streamToken, ApiCallback2 callback) {
        // videoUnregistration takes both the visit id and the stream token. exitRoom,
        // stopVideoVisitInChannel and unregisterVideo all end here.
        enqueue(create(VisitApi.class).videoUnregistration(visitId, streamToken), callback);
    }

    public void exitRoom(String visitId, String streamToken, ApiCallback2 callback) {
        endCall(visitId, streamToken, callback);
    }

    public void createConsultationVisit(CreateConsultationVisitRequest request, ApiCallback2 callback) {
        // The caller's request is sent to createConsultation unchanged.
        enqueue(create(VisitApi.class).createConsultation(request), callback);
    }

    public void createDiagnoses(String typeId, List<CreateDiagnosisRequest> list, String visitId, ApiCallback2 callback) {
        // saveDiagnoses takes visitId first and typeId second, an order different from this
        // method's parameters.
        enqueue(create(MedicalRecordApi.class).saveDiagnoses(visitId, typeId, list), callback);
    }

    public void createMedicRecord(CreateMedicRecordRequest request, ApiCallback2 callback) {
        // The medical record request goes to saveVisitMedicRecord unchanged.
        enqueue(create(MedicalRecordApi.class).saveVisitMedicRecord(request), callback);
    }

    public void createMedicationOrder(MedicationRequest request, ApiCallback2 callback) {
        // The medication request goes to saveMedicationOrder unchanged.
        enqueue(create(MedicationOrderApi.class).saveMedicationOrder(request), callback);
    }

    public void createOrEditCareTeam(CreateOrEditCareTeamRequest request, ApiCallback2 callback) {
        // One request type serves creating and editing a care team.
        enqueue(create(CareTeamApi.class).addCareTeam(request), callback);
    }

    public void createOrEditCareTeamMember(CreateOrEditCareTeamMemberRequest request, ApiCallback2 callback) {
        enqueue(create(CareTeamApi.class).addCareTeamMember(request), callback);
    }

    public void createOrEditCareTeamPlan(CreateOrEditCareTeamPlanRequest request, ApiCallback2 callback) {
        enqueue(create(CareTeamApi.class).addCareTeamPlan(request), callback);
    }

    public void deleteCareTeamMember(CreateOrEditCareTeamMemberRequest request, ApiCallback2 callback) {
        // Removing a member reuses the create-or-edit request type, sent to removeCareTeamMember.
        enqueue(create(CareTeamApi.class).removeCareTeamMember(request), callback);
    }

    public void deleteCareTeamPlan(CreateOrEditCareTeamPlanRequest request, ApiCallback2 callback) {
        // Removing a plan reuses the create-or-edit plan request, sent to removeCareTeamPlan.
        enqueue(create(CareTeamApi.class).removeCareTeamPlan(request), callback);
    }

    public void createOrEditValdeTo(CreateOrEditValdeToRequest request, ApiCallback2 callback) {
        enqueue(create(ValdeToApi.class).saveValdeTo(request), callback);
    }

    /**
     * Opens a visit for an outside (HIS) visit; answers a map with visitXID and organizationUnitXID.
     */
    public void createOrderRecord(ItemHisVisitPatient hisVisitPatient, ApiCallback2 callback) {
        enqueue(create(VisitApi.class).createVisitByExternalVisit(hisVisitPatient), callback);
    }

    public void getPatientContactViewable(String providerXid, ApiCallback2 callback) {
        // getContactViewable forwards here, and the check is made through ConfigApi.
        enqueue(create(ConfigApi.class).isPatientContactViewable(providerXid), callback);
    }

    public void getValdeToPreference(ApiCallback2 callback) {
        // Takes no arguments; loadUnreadCounts forwards here too.
        enqueue(create(ValdeToApi.class).getPreference(), callback);
    }

    /**
     * Unread count of the login provider's consulting room.
     */
    public void getMyRoomBadgeCount(ApiCallback2 callback) {
        enqueue(create(ApiService.class).getMyRoomBadgeCount(), callback);
    }

    public void getPatientBadgeCount(ApiCallback2 callback) {
        // ProviderApi here is the interface in this package, unlike the fully qualified
        // provider.review and data.provider interfaces used elsewhere in this class.
        enqueue(create(ProviderApi.class).getUnreadPatientCount(), callback);
    }

    /**
     * Unread counts keyed by visit type ("6", "8", "100", "9-102", "9-106").
     */
    public void getWorkbenchBadges(ApiCallback2 callback) {
        enqueue(create(ApiService.class).getWorkbenchBadges(), callback);
    }

    public void getPrescriptionReviewCount(ApiCallback2 callback) {
        // This count and the next two come from MedicationOrderApi: first review, second review
        // and unsigned order groups.
        enqueue(create(MedicationOrderApi.class).getPharmacistRequestedCount(), callback);
    }

    public void getMedicationReviewCount(ApiCallback2 callback) {
        enqueue(create(MedicationOrderApi.class).getSecondPharmacistReviewCount(), callback);
    }

    public void getCloudMallReviewCount(ApiCallback2 callback) {
        enqueue(create(MedicationOrderApi.class).getUnsignedOrderGroupCount(), callback);
    }

    public void getConvenientVisitReviewCount(ApiCallback2 callback) {
        // This is provider.review.ProviderApi, a different interface from the unqualified
        // ProviderApi of getPatientBadgeCount.
        enqueue(create(provider.review.ProviderApi.class).getUnreviewedOrderCount(), callback);
    }

    public void hasReferralInUnread(ApiCallback2 callback) {
        enqueue(create(ApiService.class).hasReferralInUnread(), callback);
    }

    public void hasMedicalRecordReleaseUnread(ApiCallback2 callback) {
        // The unread state of medical record release comes from
        // MedicalRecordReleaseApi.getRedPointStatus.
        enqueue(create(MedicalRecordReleaseApi.class).getRedPointStatus(), callback);
    }

    public void getProviderStatusText(ApiCallback2 callback) {
        enqueue(create(ApiService.class).getProviderStatusText(), callback);
    }

    public void getUnreadMessageCount(String providerXid, ApiCallback2 callback) {
        // Sends "patient" or "provider" in lower case, unlike the capitalised text of role(),
        // together with providerXid.
        enqueue(create(MessageApi.class).getUnreadCount(RoleUtils.isPatient() ? "patient" : "provider", providerXid), callback);
    }

    public void checkUpdate(ApiCallback2 callback) {
        // The role text is lower case here as well.
        enqueue(create(ConfigApi.class).getCheckUpdatingConfiguration(RoleUtils.isPatient() ? "patient" : "provider"), callback);
    }

    public void getHealthTopics(int pageNo, int pageSize, String typeId, Object tag, ApiCallback2 callback) {
        // The organization comes from the session's context organization, not from the caller, and
        // the query slot is null.
        enqueue(create(ObmeRoApi.class).getTopicList(pageNo, pageSize, null, UserSession.getInstance().getContextOrganizationId(), typeId), callback);
    }

    public void getProviderInfo(String providerXid, ApiCallback2 callback) {
        // getProvider forwards here; the second argument of VisitApi.getProvider is null.
        enqueue(create(VisitApi.class).getProvider(providerXid, null), callback);
    }

    /**
     * The switches named by keys and the texts named by textKeys, in one BaseConfigMap.
     */
    public void getBaseConfig(String organizationId, String[] keys, String[] textKeys, ApiCallback2 callback) {
        // concat puts keys before textKeys in one code array, so both arrays must be non-null.
        enqueue(create(ConfigApi.class).getConfigurationListByIds(organizationId, concat(keys, textKeys)), callback);
    }

    public void getBaseConfig(String[] keys, String[] textKeys, ApiCallback2 callback) {
        // Sends a null organization id, as getConfigs does.
        getBaseConfig(null, keys, textKeys, callback);
    }

    public void getBaseConfig(Object tag, String[] keys, ApiCallback2 callback) {
        getConfigs(keys, callback);
    }

    public static String[] concat(String[] first, String[] second) {
        // Arrays.copyOf gives an array of first.length + second.length holding first, and
        // arraycopy fills the tail with second: {"a","b"} and {"c"} give {"a","b","c"}. A null
        // array throws NullPointerException, and duplicates are kept.
        String[] all = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }

    public void getBanners(String organizationId, String bannerId, ApiCallback2 callback) {
        // organizationId fills both the first and the third argument of listMobileBanners, with
        // bannerId between them.
        enqueue(create(ProviderApi.class).listMobileBanners(organizationId, bannerId, organizationId), callback);
    }

    public void getHealthKnowledgeColumns(Object tag, ApiCallback2 callback) {
        // role() goes as the scope and the organization comes from the session context;
        // getHealthColumns sends a caller-given scope instead.
        enqueue(create(ProviderApi.class).listHealthKnowledgeTags(role(), UserSession.getInstance().getContextOrganizationId()), callback);
    }

    public void verifyAppointmentPickupCode(SpecialServiceVerifyCodeRequest request, ApiCallback2 callback) {
        enqueue(create(ProviderApi.class).verifyPickupCode(request), callback);
    }

    public void verifySpecialServicePickupCode(SpecialServiceVerifyCodeRequest request, ApiCallback2 callback) {
        // Appointment pickup codes go through this package's ProviderApi, while special service
        // codes go through ServicePackageApi with the same request type.
        enqueue(create(ServicePackageApi.class).verifyPickupCode(request), callback);
    }

    public void verifyServicePackage(QrCode qrCode, ApiCallback2 callback) {
        // The scanned QrCode object is sent as it is to getOrderDetailByQr.
        enqueue(create(ServicePackageApi.class).getOrderDetailByQr(qrCode), callback);
    }

    public void getEntranceCategories(ApiCallback2 callback) {
        // The entrance categories are the menu list of ConfigApi.
        enqueue(create(ConfigApi.class).getMenuList(), callback);
    }

    /**
     * The survey of a subject recruitment, as the given provider sees it in the organization.
     */
    public void getSurvey(String surveyId, String visitId, String patientId, String organizationId, String providerXid, ApiCallback2 callback) {
        enqueue(create(ApiService.class).getSurvey(surveyId, visitId, patientId, organizationId, providerXid), callback);
    }

    public void getFeedbackUnread(ApiCallback2 callback) {
        // The reminder code depends on the role: "401" for a provider and "501" otherwise.
        enqueue(create(FeedbackApi.class).getReminder(RoleUtils.isProvider() ? "401" : "501"), callback);
    }

    public void deleteCommonMedication(OperateCommonMedicationRequest request, ApiCallback2 callback) {
        enqueue(create(MedicationOrderApi.class).deleteCommonMedication(request), callback);
    }

    public void deleteHealthPhysicalExamination(String visitXid, ApiCallback2 callback) {
        enqueue(create(ApiService.class).deleteHealthPhysicalExamination(visitXid), callback);
    }

    public void deleteImage(String imageXid, ApiCallback2 callback) {
        enqueue(create(VisitApi.class).deleteVisitImage(imageXid), callback);
    }

    public void deleteMedicationOrder(String medicationOrderXid, ApiCallback2 callback) {
        enqueue(create(MedicationOrderApi.class).deleteMedicationOrder(medicationOrderXid), callback);
    }

    public void deleteMedicationOrderGroup(String baseMedicationOrderGroupId, ApiCallback2 callback) {
        // The template group is deleted by its base group id through MedicationOrderApi.
        enqueue(create(MedicationOrderApi.class).deleteBaseOrderGroup(baseMedicationOrderGroupId), callback);
    }

    public void deletePreference(String entityPreferenceId, String typeId, ApiCallback2 callback) {
        // Both values go in a JSON body rather than in the path.
        Map<String, String> body = new HashMap<>();
        body.put("entityPreferenceId", entityPreferenceId);
        body.put("typeId", typeId);
        enqueue(create(ValdeToApi.class).removePreference(body), callback);
    }

    public void deletePrescriptionTemplate(String templateXid, ApiCallback2 callback) {
        enqueue(create(MedicationOrderApi.class).deleteMedicationTemplate(templateXid), callback);
    }

    public void deleteProcedureOrderGroup(String procedureOrderGroupXid, ApiCallback2 callback) {
        enqueue(create(ProcedureApi.class).deleteProcedureOrderGroup(procedureOrderGroupXid), callback);
    }

    public void deleteRepostedTopic(String organizationTopicId, ApiCallback2 callback) {
        // removeRepost on ApiService takes the same one-key body as removeValdeTo on ValdeToApi in
        // deleteTopic, but the two are separate endpoints.
        Map<String, String> body = new HashMap<>();
        body.put("organizationTopicId", organizationTopicId);
        enqueue(create(ApiService.class).removeRepost(body), callback);
    }

    public void deleteShopMedicationOrder(String medicationOrderXid, ApiCallback2 callback) {
        enqueue(create(MedicationOrderApi.class).deleteShopOrder(medicationOrderXid), callback);
    }

    public void deleteTag(String tagXid, ApiCallback2 callback) {
        // This fully qualified PatientApi is a different interface from this package's PatientApi
        // that setBaseUrl configures.
        enqueue(create(com.aldenex.medical.provider.patient.PatientApi.class).deleteTag(tagXid), callback);
    }

    public void deleteTagType(String tagTypeXid, ApiCallback2 callback) {
        enqueue(create(com.aldenex.medical.provider.patient.PatientApi.class).deleteBaseTagType(tagTypeXid), callback);
    }

    public void deleteTopic(String organizationTopicId, ApiCallback2 callback) {
        Map<String, String> body = new HashMap<>();
        body.put("organizationTopicId", organizationTopicId);
        // removeValdeTo forwards here, so removing and deleting a topic send the same request.
        enqueue(create(ValdeToApi.class).removeValdeTo(body), callback);
    }

    public void deleteVitalSignGroup(String vitalSignGroupXid, ApiCallback2 callback) {
        enqueue(create(HealthRecordApi.class).deleteVitalSignGroup(vitalSignGroupXid), callback);
    }

    /**
     * Runs the call like PatientApi.dispatch, for the callers that pass an HttpCallback.
     */
    public void dispatch(Observable<? extends BaseResponse<?>> call, HttpCallback callback) {
        // fillRes runs on each answer before BaseHttpClient's transformer and observer take over,
        // so results reach the HttpCallback under its rules rather than enqueue's. Nothing here
        // sets a scheduler, so getRequestTransformer decides the threads.
        call.map(res -> res.fillRes()).compose(getRequestTransformer()).subscribe(createObserver(callback));
    }

    public void fetchAllRecords(String patientId, int pageNo, int pageSize, HttpCallback callback) {
        // Urine test records come a page at a time and answer an HttpCallback through dispatch.
        dispatch(create(ApiService.class).getUrineRecords(patientId, pageNo, pageSize), callback);
    }

    public void fetchRecords(String patientId, String examId, HttpCallback callback) {
        // getUrineRecord takes examId before patientId, the reverse of this method's order.
        dispatch(create(ApiService.class).getUrineRecord(examId, patientId), callback);
    }

    public void fetchItemDetail(String examId, String itemCode, HttpCallback callback) {
        // Both ids go in the path of getUrineItemDetail.
        dispatch(create(ApiService.class).getUrineItemDetail(examId, itemCode), callback);
    }

    public void fetchCloudMallReview(String medicationOrderGroupXid, ApiCallback2 callback) {
        enqueue(create(MedicationOrderApi.class).getMedicationOrderGroupDetail(medicationOrderGroupXid), callback);
    }

    public void fetchReviews(String orderStatus, String pageNo, String pageSize, ApiCallback2 callback) {
        // pageNo and pageSize are strings here, passed through unchanged.
        enqueue(create(MedicationOrderApi.class).getMedicationOrderGroupList(orderStatus, pageNo, pageSize), callback);
    }

    public void fetchMedicationFields(String commonName, String specs, String dataType, ApiCallback2 callback) {
        // getDefaultMedicationFields and the three-string getMedicationFields forward here.
        enqueue(create(MedicationOrderApi.class).getMedicationDoseRouteFrequency(commonName, specs, dataType), callback);
    }

    public void fetchTopic(String topicId, String organizationId, String messageId, ApiCallback2 callback) {
        // The message id goes along with the topic and organization to getTopic.
        enqueue(create(ObmeRoApi.class).getTopic(topicId, organizationId, messageId), callback);
    }

    public void fetchTopicList(int pageIndex, int pageSize, String query, String organizationId, ApiCallback2 callback) {
        // The caller's organizationId and query are sent and the type slot is null, unlike
        // getHealthTopics, which fills the type and leaves the query null.
        enqueue(create(ObmeRoApi.class).getTopicList(pageIndex, pageSize, query, organizationId, null), callback);
    }

    public void findProviderList(FindProviderRequest request, ApiCallback2 callback) {
        // true is passed as the second searchProviders argument on every search.
        enqueue(create(ProviderApi.class).searchProviders(request, true), callback);
    }

    public void finishReviewVisit(String saleOrderGroupId, ApiCallback2 callback) {
        enqueue(create(ApiService.class).finishReviewVisit(saleOrderGroupId), callback);
    }

    /**
     * imMessageTypeId is "4" for a narrative visit.
     */
    public void finishVisit(String visitId, String imMessageTypeId, ApiCallback2 callback) {
        enqueue(create(VisitApi.class).visitCompletion(visitId, imMessageTypeId), callback);
    }

    public void getAgoraUserInfo(String agoraId, String visitXid, ApiCallback2 callback) {
        // The user id and the visit XID are passed to getAgoraUserDetail unchanged.
        enqueue(create(ProviderApi.class).getAgoraUserDetail(agoraId, visitXid), callback);
    }

    public void getAllergy(String patientId, ApiCallback2 callback) {
        enqueue(create(ApiService.class).getAllergy(patientId), callback);
    }

    public void getBankCardInfo(String userXid, ApiCallback2 callback) {
        // data.provider.ProviderApi is the third interface of that name used here; it serves the
        // bank card, income, expertise, service and photo calls.
        enqueue(create(data.provider.ProviderApi.class).getBankAccount(userXid), callback);
    }

    public void getBaseConfigs(Object lifecycleOwner, String[] codes, ApiCallback2 callback) {
        getConfigs(codes, callback);
    }

    public void getCancelReasons(String organizationId, ApiCallback2 callback) {
        // requestCancelReasons forwards here, so both names give the organization's cancellation
        // reasons.
        enqueue(create(VisitApi.class).getCancellationReasonList(organizationId), callback);
    }

    public void requestCancelReasons(String organizationId, ApiCallback2 callback) {
        getCancelReasons(organizationId, callback);
    }

    public void getCareTeamDetail(String careTeamId, String userId, ApiCallback2 callback) {
        // The organization is the session's context organization, not a caller value.
        enqueue(create(CareTeamApi.class).getCareTeamDetail(careTeamId, UserSession.getInstance().getContextOrganizationId()), callback);
    }

    public void getCareTeamMemberInfo(String memberXid, ApiCallback2 callback) {
        enqueue(create(CareTeamApi.class).getCareTeamMember(memberXid), callback);
    }

    public void getCareTeamMembers(String careTeamId, ApiCallback2 callback) {
        enqueue(create(CareTeamApi.class).getCareTeamMembers(careTeamId), callback);
    }

    public void getCareTeamPlans(String careTeamId, String typeId, ApiCallback2 callback) {
        enqueue(create(CareTeamApi.class).getCareTeamPlans(careTeamId, typeId), callback);
    }

    public void getCategoryHealthTopics(String typeId, int pageIndex, int pageSize, Object owner, ApiCallback2 callback) {
        // Sends the same request as getHealthTopics, with the page index first in this method's
        // parameters.
        enqueue(create(ObmeRoApi.class).getTopicList(pageIndex, pageSize, null, UserSession.getInstance().getContextOrganizationId(), typeId), callback);
    }

    /**
     * The category limit of one medication for the visit and pharmacy.
     */
    public void getCategoryLimit(String visitId, String baseMedicationId, String pharmacyUnitId, ApiCallback2 callback) {
        Map<String, String> body = new HashMap<>();
        body.put("visitId", visitId);
        body.put("baseMedicationId", baseMedicationId);
        body.put("pharmacyUnitId", pharmacyUnitId);
        // All three ids go in a JSON body to getMedicationOrderValidationMessage;
        // getMedicationCategoryLimit forwards here.
        enqueue(create(MedicationOrderApi.class).getMedicationOrderValidationMessage(body), callback);
    }

    public void getCommonDiagnoses(String visitId, String typeId, ApiCallback2 callback) {
        // getCommonDiagnosisList forwards here.
        enqueue(create(MedicalRecordApi.class).getDiagnosisList(visitId, typeId), callback);
    }

    public void getCommonDiagnosisList(String visitXid, String typeId, ApiCallback2 callback) {
        getCommonDiagnoses(visitXid, typeId, callback);
    }

    public void getComplexDetail(String kind, String visitXid, ApiCallback2 callback) {
        // kind chooses which full detail is asked for and is passed first.
        enqueue(create(VisitApi.class).getVisitFullDetail(kind, visitXid), callback);
    }

    public void getComplexDetailBySessionId(String kind, String sessionId, ApiCallback2 callback) {
        // First looks the visit up by session id. Only when that answer succeeds and has data is
        // the full detail asked for with the visit's XID; otherwise relay passes the first
        // answer's codes and text on with no data, and the second request is never sent.
        enqueue(create(VisitApi.class).getVisitBySessionID(sessionId)
                .flatMap(res -> !res.isSuccess() || res.getData() == null ? Observable.just(ApiClient.<ComplexNarrativeVisitDetail>relay(res))
                        : create(VisitApi.class).getVisitFullDetail(kind, res.getData().getXID())), callback);
    }

    /**
     * A data-less copy of res, to pass on the answer of a first call that ends a chain early.
     */
    public static <T> BaseResponse<T> relay(BaseResponse<?> res) {
        // Copies only the response code, text and HTTP code and leaves data unset, so T can be
        // whatever type the chain needs.
        BaseResponse<T> out = new BaseResponse<>();
        out.setResponseCode(res.getResponseCode());
        out.setResponseText(res.getResponseText());
        out.setHttpCode(res.getHttpCode());
        return out;
    }

    public void getComplexPrescription(String prescriptionXid, ApiCallback2 callback) {
        // The prescription detail is fetched by XID through MedicationOrderApi.
        enqueue(create(MedicationOrderApi.class).getPrescriptionDetail(prescriptionXid), callback);
    }

    public void getConfigMap(String organizationId, String[] codes, ApiCallback2 callback) {
        // The one place the caller's organization id reaches getConfigurationListByIds for plain
        // codes. getConfigValues, getConfigSwitches, getDictionaries, getDictionary,
        // getHospitalSettings, getOrganizationConfigs, getOrganizationPreferences, queryConfig,
        // queryConfigValues, requestConfigValues and requestDictionary all forward here.
        enqueue(create(ConfigApi.class).getConfigurationListByIds(organizationId, codes), callback);
    }

    /**
     * The switches of the patient data platform tabs.
     */
    public void getConfigMap(ApiCallback2 callback) {
        // The five fixed codes go in one request through getConfigs, with no organization id.
        getConfigs(new String[]{"500400088", "500500127", "Telecardiology", "500500007", "outgoingTelecardiologyReferral"}, callback);
    }

    public void getConfigValues(String organizationId, String[] codes, ApiCallback2 callback) {
        getConfigMap(organizationId, codes, callback);
    }

    public void getConfigSwitches(String organizationId, String[] codes, ApiCallback2 callback) {
        getConfigMap(organizationId, codes, callback);
    }

    /**
     * Configuration switches and access keys answered together in one BaseConfigMap.
     */
    public void getConfigSwitches(String[] codes, String[] accessKeys, ApiCallback2 callback) {
        // concat puts codes before accessKeys, so both arrays must be non-null.
        getConfigs(concat(codes, accessKeys), callback);
    }

    public void getConsultationReasons(Context context, String visitId, String visitNoteTypeId, ApiCallback2 callback) {
        // The visit id and the note type id are passed to consultationNoteList.
        enqueue(create(VisitApi.class).consultationNoteList(visitId, visitNoteTypeId), callback);
    }

    public void getConsultationVisitConfig(String organizationId, ApiCallback2 callback) {
        // The consultation config is read by organization id alone.
        enqueue(create(VisitApi.class).getConsultationVisitConfig(organizationId), callback);
    }

    public void getContactViewable(String providerXid, ApiCallback2 callback) {
        getPatientContactViewable(providerXid, callback);
    }

    public void getContinuousAppointmentByCode(String pickupCode, ApiCallback2 callback) {
        // The pickup code is sent as a query value.
        enqueue(create(ApiService.class).getContinuousAppointmentByCode(pickupCode), callback);
    }

    public void getConvenientMedicationList(ProviderConvenientVisitListRequest request, ApiCallback2 callback) {
        // The medication and procedure lists take the same request type; requestVisitList forwards
        // to the medication list.
        enqueue(create(provider.review.ProviderApi.class).searchMedicationOrders(request), callback);
    }

    public void getConvenientProcedureList(ProviderConvenientVisitListRequest request, ApiCallback2 callback) {
        enqueue(create(provider.review.ProviderApi.class).searchProcedureOrders(request), callback);
    }

    public void getConvenientOrderDetail(String medicationOrderGroupXid, ApiCallback2 callback) {
        // Same endpoint as getMedicationOrderGroup, so both give the same group.
        enqueue(create(ApiService.class).getMedicationOrderGroup(medicationOrderGroupXid), callback);
    }

    public void getConvenientTypeCodes(ApiCallback2 callback) {
        // The tab menu of order-only visits takes no arguments.
        enqueue(create(provider.review.ProviderApi.class).getOrderOnlyVisitTabMenu(), callback);
    }

    public void getCourseCategories(Object tag, ApiCallback2 callback) {
        // The organization comes from the session context.
        enqueue(create(ProviderApi.class).listCourseTypes(UserSession.getInstance().getContextOrganizationId()), callback);
    }

    public void getCourseList(String typeXid, String selectedTypeXid, String query, int pageIndex, int pageSize, Object tag, ApiCallback2 callback) {
        // A non-empty selectedTypeXid replaces typeXid: typeXid "A" with selectedTypeXid "B" sends
        // "B", and with "" or null sends "A". The organization comes from the session context.
        enqueue(create(ProviderApi.class).listCourses(TextUtils.isEmpty(selectedTypeXid) ? typeXid : selectedTypeXid,
                pageIndex, pageSize, query, UserSession.getInstance().getContextOrganizationId()), callback);
    }

    public void getCustomColumns(String scopeId, ApiCallback2 callback) {
        // scopeId is sent with the session's context organization.
        enqueue(create(ProviderApi.class).listExternalServiceKnowledgeColumns(scopeId, UserSession.getInstance().getContextOrganizationId()), callback);
    }

    public void getHealthColumns(String scopeId, ApiCallback2 callback) {
        // The same tag list as getHealthKnowledgeColumns, with a caller-given scope in place of
        // role().
        enqueue(create(ProviderApi.class).listHealthKnowledgeTags(scopeId, UserSession.getInstance().getContextOrganizationId()), callback);
    }

    public void getDefaultMedicationFields(String commonName, String specs, String dataType, ApiCallback2 callback) {
        fetchMedicationFields(commonName, specs, dataType, callback);
    }

    public void getDepartmentRequired(String visitId, ApiCallback2 callback) {
        // Asks whether the visit needs a department.
        enqueue(create(ApiService.class).isDepartmentRequired(visitId), callback);
    }

    public void getDepartmentTagTypes(String searchKey, ApiCallback2 callback) {
        // Suborganization tag types and public tag categories are both searched by key, through
        // two different PatientApi endpoints.
        enqueue(create(com.aldenex.medical.provider.patient.PatientApi.class).searchSuborganizationTagTypes(searchKey), callback);
    }

    public void getPublicTagTypes(String searchKey, ApiCallback2 callback) {
        enqueue(create(com.aldenex.medical.provider.patient.PatientApi.class).searchTagCategories(searchKey), callback);
    }

    public void getDiagnoses(String visitId, boolean isEditDiagnosis, String typeId, ApiCallback2 callback) {
        // getVisitInfo serves several sections by name. Here it asks for "diagnosisList", while
        // getVisitActionList and getVisitBasicInfo ask for "actionList" and "basicInfoList".
        enqueue(create(MedicalRecordApi.class).getVisitInfo("diagnosisList", visitId, isEditDiagnosis, typeId), callback);
    }

    public void getDiagnosisList(String visitId, boolean isEditDiagnosis, String typeId, ApiCallback2 callback) {
        getDiagnoses(visitId, isEditDiagnosis, typeId, callback);
    }

    /**
     * The outside (HIS) diagnosis records of a patient, grouped by record.
     */
    public void getDiagnosisList(String patientResidentId, String visitId, Object tag, ApiCallback2 callback) {
        // Both ids go to ApiService.getHisDiagnosisRecords, visitId as a query value that is left
        // out when null.
        enqueue(create(ApiService.class).getHisDiagnosisRecords(patientResidentId, visitId), callback);
    }

    public void getDiagnosisList(String patientResidentId, String visitId, ApiCallback2 callback) {
        // Forwards with a null tag.
        getDiagnosisList(patientResidentId, visitId, null, callback);
    }

    public void getDictItems(String itemType, ApiCallback2 callback) {
        // itemType chooses which common select items come back.
        enqueue(create(ProviderApi.class).listCommonSelectItems(itemType), callback);
    }

    public void getDictionaries(String organizationId, String[] codes, ApiCallback2 callback) {
        getConfigMap(organizationId, codes, callback);
    }

    public void getDictionary(String organizationId, String[] codes, ApiCallback2 callback) {
        getConfigMap(organizationId, codes, callback);
    }

    public void getDocumentByUrl(String url, ApiCallback2 callback) {
        // url is passed with @Url, so it may be absolute, and the answer is decoded as
        // BaseResponse<String> by the session client, unlike fetchResponse's raw body.
        enqueue(create(ApiService.class).getDocument(url), callback);
    }

    public void getMedicalDocument(String visitSerialNo, String documentSerialNo, String documentCode, String documentName, ApiCallback2 callback) {
        // The four document values go as query values.
        enqueue(create(ApiService.class).getMedicalDocument(visitSerialNo, documentSerialNo, documentCode, documentName), callback);
    }

    public void getDrugInstruction(String commonName, String specs, String baseMedicationId, ApiCallback2 callback) {
        // The three values go as a JSON body rather than as query values.
        Map<String, String> body = new HashMap<>();
        body.put("commonName", commonName);
        body.put("specs", specs);
        body.put("baseMedicationId", baseMedicationId);
        enqueue(create(MedicationOrderApi.class).getMedicationInstructionQueryParameter(body), callback);
    }

    public void getExaminationDetail(String typeId, String procedureId, Object tag, ApiCallback2 callback) {
        // getHisProcedure takes procedureId first and typeId second, the reverse of this method;
        // getProcedureResult forwards here.
        enqueue(create(ApiService.class).getHisProcedure(procedureId, typeId), callback);
    }

    public void getFamilyRelations(ApiCallback2 callback) {
        // The family relations list takes no arguments.
        enqueue(create(HealthRecordApi.class).listFamilyRelations(), callback);
    }

    public void getFavoriteMedications(String userXid, String visitId, String pharmacyUnitId, ApiCallback2 callback) {
        // requestCommonMedications forwards here.
        enqueue(create(MedicationOrderApi.class).getCommonMedications(userXid, visitId, pharmacyUnitId), callback);
    }

    public void getFavouriteStatus(String patientId, ApiCallback2 callback) {
        // Tells whether the patient is a favorite of the login provider.
        enqueue(create(com.aldenex.medical.provider.patient.PatientApi.class).isPatientFavorite(patientId), callback);
    }

    public void getFileList(String kind, String visitId, ApiCallback2 callback) {
        // getImages and getVisitImages forward here.
        enqueue(create(VisitApi.class).listVisitImages(kind, visitId), callback);
    }

    public void getImages(String kind, String visitId, ApiCallback2 callback) {
        getFileList(kind, visitId, callback);
    }

    public void getFollowUpBatchOptions(ApiCallback2 callback) {
        // The batch options are the follow-up method categories.
        enqueue(create(FollowUpService.class).getFollowupMethodCategoryList(), callback);
    }

    public void getFollowUpDepartments(ApiCallback2 callback) {
        // Departments and statuses for follow-up come from ApiService, both without arguments.
        enqueue(create(ApiService.class).getFollowUpDepartments(), callback);
    }

    public void getFollowUpStatuses(ApiCallback2 callback) {
        enqueue(create(ApiService.class).getFollowUpStatuses(), callback);
    }

    public void getFollowUpList(FollowUpRequest request, ApiCallback2 callback) {
        // The caller's request pages the phone survey records.
        enqueue(create(FollowUpService.class).getVisitPhoneSurveyRecordListByPage(request), callback);
    }

    public void getFollowupPlans(String patientId, String visitId, int pageNo, int pageSize, ApiCallback2 callback) {
        // Plans matched to the patient and visit, a page at a time.
        enqueue(create(FollowUpService.class).getAutoMatchingBaseFollowupPlanList(patientId, visitId, pageNo, pageSize), callback);
    }

    public void getFollowupPlanDetail(String followupPlanId, ApiCallback2 callback) {
        enqueue(create(FollowUpService.class).getPatientFollowupPlanDetail(followupPlanId), callback);
    }

    public void getFulfillmentDepartments(ProcedureFulDepartmentListRequest request, ApiCallback2 callback) {
        // The fulfillment departments are asked through provider.review.ProviderApi.
        enqueue(create(provider.review.ProviderApi.class).getFulfillmentDepartments(request), callback);
    }

    /**
     * The switches of the patient menu, for that patient's organization context.
     */
    public void getFunctionConfig(String patientId, String[] codes, ApiCallback2 callback) {
        getConfigs(codes, callback);
    }

    public void getHospitalSettings(String hospitalId, String[] codes, ApiCallback2 callback) {
        // hospitalId serves as the organization id of getConfigMap.
        getConfigMap(hospitalId, codes, callback);
    }

    public void getHealthPackageFilters(String targetId, ApiCallback2 callback) {
        // The plan type filters are asked for by target id.
        enqueue(create(ApiService.class).getHealthPackageFilters(targetId), callback);
    }

    public void getHealthPackages(String targetId, String participationFilter, String keyword, int pageSize, int pageIndex, String packageFilter, ApiCallback2 callback) {
        // Every value goes as a string, the two numbers through String.valueOf, so pageSize 20
        // becomes "20". pageIndex is sent under the key pageNo.
        Map<String, String> body = new HashMap<>();
        body.put("targetId", targetId);
        body.put("participationStatusId", participationFilter);
        body.put("keyword", keyword);
        body.put("pageSize", String.valueOf(pageSize));
        body.put("pageNo", String.valueOf(pageIndex));
        body.put("careTeamPlanTypeId", packageFilter);
        enqueue(create(HealthRecordApi.class).listOrganizationCarePlans(body), callback);
    }

    public void getHealthPhysicalExamination(String visitXid, ApiCallback2 callback) {
        // The report read here is the one that saveHealthPhysicalExamination writes and
        // deleteHealthPhysicalExamination removes, all keyed by visit XID.
        enqueue(create(ApiService.class).getHealthPhysicalExamination(visitXid), callback);
    }

    public void getHealthServiceTypes(ApiCallback2 callback) {
        // The health service types take no arguments.
        enqueue(create(CareTeamApi.class).getHealthServiceTypes(), callback);
    }

    public void getHealthShopList(String visitId, ApiCallback2 callback) {
        // The shop list of the visit comes from MedicationOrderApi.getShopInfo.
        enqueue(create(MedicationOrderApi.class).getShopInfo(visitId), callback);
    }

    public void getHealthStatus(String patientId, ApiCallback2 callback) {
        // Whether the patient is under health management.
        enqueue(create(ApiService.class).getHealthStatus(patientId), callback);
    }

    public void getHealthSummary(String patientId, ApiCallback2 callback) {
        // The health summary comes as text.
        enqueue(create(ApiService.class).getHealthSummary(patientId), callback);
    }

    public void getHealthTeamPlan(String careTeamPlanId, ApiCallback2 callback) {
        // The plan is read by its care team plan id.
        enqueue(create(CareTeamApi.class).getHealthTeamPlan(careTeamPlanId), callback);
    }

    public void getIMRemainCount(String visitId, boolean isSubtract, ApiCallback2 callback) {
        // isSubtract becomes 1 or 0, so true sends 1. getImRemainCount and getRemainCount forward
        // here.
        enqueue(create(VisitApi.class).getRemainingNoteCount(visitId, isSubtract ? 1 : 0), callback);
    }

    public void getImRemainCount(String visitId, boolean isSubtract, ApiCallback2 callback) {
        getIMRemainCount(visitId, isSubtract, callback);
    }

    public void getIMVisitList(String providerId, ApiCallback2 callback) {
        // The chat visits of a provider come from ApiService.
        enqueue(create(ApiService.class).getIMVisitList(providerId), callback);
    }

    public void getImActionConfig(String providerXid, String visitId, ApiCallback2 callback) {
        // Both ids go in a JSON body.
        Map<String, Object> body = new HashMap<>();
        body.put("providerId", providerXid);
        body.put("visitId", visitId);
        enqueue(create(ProviderApi.class).getImMenuConfiguration(body), callback);
    }

    public void getImHistory(String visitId, String patientId, String providerStaffId, String sessionId, ApiCallback2 callback) {
        // visitId goes in the path and the other three ids as query values.
        enqueue(create(ApiService.class).getImHistory(visitId, patientId, providerStaffId, sessionId), callback);
    }

    public void getIncomeList(String providerXid, String period, String startDate, String endDate, ApiCallback2 callback) {
        // The period and dates are query values, sent as the caller gives them.
        enqueue(create(ApiService.class).getIncomeList(providerXid, period, startDate, endDate), callback);
    }

    public void getItemVisit(String visitId, ApiCallback2 callback) {
        // requestItemVisit forwards here, and requestVisitById uses the same endpoint.
        enqueue(create(ApiService.class).getItemVisit(visitId), callback);
    }

    public void getLatestVisit(String patientId, ApiCallback2 callback) {
        // Asks visitListByPatient for the patient and passes on whatever it answers.
        enqueue(create(VisitApi.class).visitListByPatient(patientId), callback);
    }

    public void getLogoutReasons(ApiCallback2 callback) {
        // The logout reasons are the account's cancellation reasons from AuthApi.
        enqueue(create(AuthApi.class).getCancellationReasons(), callback);
    }

    /**
     * The outside (HIS) medical records of a patient; with noVisit every visit's records come back.
     */
    public void getMedicalRecordList(boolean noVisit, String patientResidentId, String visitId, String hospitalSectionCode, Object tag, ApiCallback2 callback) {
        // With noVisit true the visitId sent is null, and Retrofit leaves a null @Query value out
        // of the URL.
        enqueue(create(ApiService.class).getHisMedicalRecords(patientResidentId, noVisit ? null : visitId, hospitalSectionCode), callback);
    }

    public void getMedicalRecordList(boolean noVisit, String patientResidentId, String visitId, String visitType, ApiCallback2 callback) {
        // The five-argument overload passes visitType on as the section code, with a null tag.
        getMedicalRecordList(noVisit, patientResidentId, visitId, visitType, null, callback);
    }

    public void getMedicalRecordSummary(String visitXid, ApiCallback2 callback) {
        // The summary is read by visit XID.
        enqueue(create(VisitApi.class).getMedicalRecordSummary(visitXid), callback);
    }

    public void getMedicationCategoryLimit(String visitId, String baseMedicationId, String pharmacyUnitId, ApiCallback2 callback) {
        getCategoryLimit(visitId, baseMedicationId, pharmacyUnitId, callback);
    }

    public void getMedicationConfig(Object tag, String[] codes, ApiCallback2 callback) {
        getConfigs(codes, callback);
    }

    public void getMedicationFields(String visitId, String baseMedicationXid, ApiCallback2 callback) {
        // Two ids go to getVisitBaseMedicationFields, unlike the three-string overload below,
        // which goes to fetchMedicationFields.
        enqueue(create(MedicationOrderApi.class).getVisitBaseMedicationFields(visitId, baseMedicationXid), callback);
    }

    public void getMedicationFields(String commonName, String specs, String dataType, ApiCallback2 callback) {
        fetchMedicationFields(commonName, specs, dataType, callback);
    }

    public void getMedicationHistory(String visitXid, String providerId, ApiCallback2 callback) {
        // sorted is false here; getSortedMedicationHistory sends true to the same endpoint.
        enqueue(create(ApiService.class).getMedicationHistory(visitXid, providerId, false), callback);
    }

    /**
     * Whether the medication history of the visit is sorted by the provider.
     */
    public void getMedicationHistorySorted(String visitXid, ApiCallback2 callback) {
        enqueue(create(ApiService.class).isMedicationHistorySorted(visitXid), callback);
    }

    public void getMedicationOrder(String medicationOrderXid, ApiCallback2 callback) {
        // Reads one medication order by its XID.
        enqueue(create(MedicationOrderApi.class).getMedicationOrderDetail(medicationOrderXid), callback);
    }

    public void getMedicationOrderAIRecommend(MedicationOrderAIRequest request, ApiCallback2 callback) {
        // The caller's request asks for recommended usage.
        enqueue(create(MedicationOrderApi.class).getMedicationRecommendationUsage(request), callback);
    }

    public void getMedicationOrderConfig(String organizationId, ApiCallback2 callback) {
        // The second argument of getOrderingMedicationTips is null.
        enqueue(create(MedicationOrderApi.class).getOrderingMedicationTips(organizationId, null), callback);
    }

    public void getMedicationOrderGroup(String medicationOrderGroupXid, ApiCallback2 callback) {
        // Same endpoint as getConvenientOrderDetail.
        enqueue(create(ApiService.class).getMedicationOrderGroup(medicationOrderGroupXid), callback);
    }

    /**
     * The outside (HIS) medication orders of a patient's visit, grouped by record.
     */
    public void getMedicationOrders(String patientResidentId, String orderListKey, String visitId, Object tag, ApiCallback2 callback) {
        enqueue(create(ApiService.class).getHisMedicationOrders(patientResidentId, orderListKey, visitId), callback);
    }

    public void getMedicationOrderList(String patientResidentId, String orderListKey, String visitId, ApiCallback2 callback) {
        // Forwards with a null tag.
        getMedicationOrders(patientResidentId, orderListKey, visitId, null, callback);
    }

    /**
     * The unsigned medication orders of the visit for one pharmacy.
     */
    public void getMedicationOrders(String visitId, String pharmacyUnitId, ApiCallback2 callback) {
        enqueue(create(MedicationOrderApi.class).getVisitMedicationOrders(visitId, pharmacyUnitId), callback);
    }

    public void getMenuAlias(String organizationId, String[] keys, ApiCallback2 callback) {
        // keys are sent with the organization id to getMenuAliasConfiguration.
        enqueue(create(ConfigApi.class).getMenuAliasConfiguration(organizationId, keys), callback);
    }

    public void getMessageGroups(int pageIndex, int pageSize, String patientId, ApiCallback2 callback) {
        // Earlier batch messages, a page at a time, narrowed by patient.
        enqueue(create(ProviderApi.class).listHistoricalBatchSendMessages(pageIndex, pageSize, patientId), callback);
    }

    public void getMonthSummary(String providerXid, ApiCallback2 callback) {
        enqueue(create(data.provider.ProviderApi.class).getCurrentMonthSummary(providerXid), callback);
    }

    public void getMyCourseList(String typeXid, String patientId, String statusId, int pageIndex, int pageSize, String organizationId, ApiCallback2 callback) {
        // Sends the caller's organizationId through ApiService, unlike getCourseList, which takes
        // the session context.
        enqueue(create(ApiService.class).getMyCourses(typeXid, patientId, statusId, pageIndex, pageSize, organizationId), callback);
    }

    public void getMyFansList(int pageNo, int pageSize, ApiCallback2 callback) {
        // Both numbers go in a JSON body of Integers; loadWatchedFans builds the same body for
        // listWatches.
        Map<String, Integer> body = new HashMap<>();
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        enqueue(create(ValdeToApi.class).listFans(body), callback);
    }

    public void getMyTopics(String typeId, int pageNo, int pageSize, ApiCallback2 callback) {
        // loadValdeToReposts forwards here, and the body mixes a string type with integer paging.
        Map<String, Object> body = new HashMap<>();
        body.put("typeId", typeId);
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        enqueue(create(ValdeToApi.class).listReposts(body), callback);
    }

    public void getOnlineMedicalRecords(String patientId, int pageIndex, ApiCallback2 callback) {
        // Only the page index is sent, with no page size.
        enqueue(create(ApiService.class).getOnlineMedicalRecords(patientId, pageIndex), callback);
    }

    public void getOnlineService(ApiCallback2 callback) {
        // The customer service entry comes from ConfigApi.
        enqueue(create(ConfigApi.class).getCustomerService(), callback);
    }

    public void getOnlineSwitch(ApiCallback2 callback) {
        // Whether the online status may be shown.
        enqueue(create(ProviderApi.class).isOnlineStatusViewable(), callback);
    }

    public void getOrganizationConfigs(String visitId, String organizationId, String[] codes, ApiCallback2 callback) {
        getConfigMap(organizationId, codes, callback);
    }

    public void getOrganizationPreferences(String organizationId, String[] codes, ApiCallback2 callback) {
        getConfigMap(organizationId, codes, callback);
    }

    public void getOrganizations(String staffId, ApiCallback2 callback) {
        // getStaffOrganizations forwards here.
        enqueue(create(ApiService.class).getStaffOrganizations(staffId), callback);
    }

    /**
     * The outside (HIS) organizations the login provider works in.
     */
    public void getOrganizations(String organizationId, String bundleOrganizationId, ApiCallback2 callback) {
        Map<String, String> body = new HashMap<>();
        // A non-empty bundleOrganizationId wins over organizationId: ("org1", "org2") sends
        // "org2", and ("org1", null) sends "org1".
        body.put("organizationId", TextUtils.isEmpty(bundleOrganizationId) ? organizationId : bundleOrganizationId);
        enqueue(create(MedicationOrderApi.class).getProviderHisOrganizations(body), callback);
    }

    public void getOtherPatientTags(String patientId, ApiCallback2 callback) {
        // The other tags and the tag come from ApiService, while getPatientTags and
        // getPatientLabels use the fully qualified PatientApi.
        enqueue(create(ApiService.class).getOtherPatientTags(patientId), callback);
    }

    public void getPatientTag(String patientId, ApiCallback2 callback) {
        enqueue(create(ApiService.class).getPatientTag(patientId), callback);
    }

    public void getPatientTags(String patientId, ApiCallback2 callback) {
        enqueue(create(com.aldenex.medical.provider.patient.PatientApi.class).getPatientPortraitTags(patientId), callback);
    }

    public void getPatient(String patientId, ApiCallback2 callback) {
        // getPatientInfo and getPatientByXid forward here, so ids and XIDs pass through the same
        // parameter.
        enqueue(create(ProviderApi.class).getPatientItem(patientId), callback);
    }

    public void getPatientInfo(String patientId, ApiCallback2 callback) {
        getPatient(patientId, callback);
    }

    public void getPatientByXid(String patientXid, ApiCallback2 callback) {
        getPatient(patientXid, callback);
    }

    public void getPatientAppointments(boolean isPatient, String patientId, String statusType, String organizationId, ApiCallback2 callback) {
        // statusType fills the second path segment, and organizationId is a query value.
        enqueue(create(ApiService.class).getPatientAppointments(patientId, statusType, organizationId), callback);
    }

    public void getPatientBaseTagTypes(String providerId, String patientId, ApiCallback2 callback) {
        // The base tag list is asked for by provider and patient.
        enqueue(create(com.aldenex.medical.provider.patient.PatientApi.class).getBaseTagListNew(providerId, patientId), callback);
    }

    public void getPatientCategories(ApiCallback2 callback) {
        // Patient categories that may be seen come from CareTeamApi.
        enqueue(create(CareTeamApi.class).getVisiblePatientCategories(), callback);
    }

    /**
     * The contact text (phone number) of the patient as the login provider may see it.
     */
    public void getPatientContact(String patientId, ApiCallback2 callback) {
        enqueue(create(ApiService.class).getPatientContact(patientId), callback);
    }

    public void getPatientLabels(String patientId, ApiCallback2 callback) {
        enqueue(create(com.aldenex.medical.provider.patient.PatientApi.class).getPatientMenuTags(patientId), callback);
    }

    public void getPatientPrescriptions(String patientId, String queryCondition, ApiCallback2 callback) {
        // queryCondition narrows the electronic prescriptions.
        enqueue(create(MedicationOrderApi.class).getElectronicPrescriptions(patientId, queryCondition), callback);
    }

    public void getPharmacies(String visitId, ApiCallback2 callback) {
        // The second argument of getPharmacyUnits is null.
        enqueue(create(MedicationOrderApi.class).getPharmacyUnits(visitId, null), callback);
    }

    public void getPhysicalReports(Object tag, String patientId, ApiCallback2 callback) {
        // Physical reports are listed by patient.
        enqueue(create(ApiService.class).getPhysicalReports(patientId), callback);
    }

    public void getPrescriptionDetail(boolean healthShop, String prescriptionId, ApiCallback2 callback) {
        // healthShop goes as a boolean query value after the prescription id.
        enqueue(create(ApiService.class).getPrescriptionDetail(prescriptionId, healthShop), callback);
    }

    public void getPrescriptionFilters(ApiCallback2 callback) {
        // The filters are the complex status list of MedicationOrderApi.
        enqueue(create(MedicationOrderApi.class).getComplexStatusList(), callback);
    }

    public void getPrescriptionInstruction(String visitId, ApiCallback2 callback) {
        // The pediatric prescription instruction of the visit.
        enqueue(create(MedicationOrderApi.class).getPediatricPrescriptionInstruction(visitId), callback);
    }

    public void getPrescriptionOrders(PrescriptionOrderListRequest request, ApiCallback2 callback) {
        // Order groups are searched by complex status with the caller's request.
        enqueue(create(MedicationOrderApi.class).searchOrderGroupsByComplexStatus(request), callback);
    }

    /**
     * checkReview lists the second (checking) review instead of the first.
     */
    public void getPrescriptionReviewList(boolean checkReview, String reviewStatus, int pageNo, int pageSize, String medicationType, String queryCondition, ApiCallback2 callback) {
        if (checkReview) {
            enqueue(create(MedicationOrderApi.class).getSecondPharmacistReviewList(reviewStatus, pageNo, pageSize, medicationType, queryCondition), callback);
        } else {
            enqueue(create(MedicationOrderApi.class).getPharmacistReviewList(reviewStatus, pageNo, pageSize, medicationType, queryCondition), callback);
        }
    }

    public void getPrescriptionTemplate(String templateId, ApiCallback2 callback) {
        // One template by id, while the next method lists them by medication type.
        enqueue(create(MedicationOrderApi.class).getMedicationTemplate(templateId), callback);
    }

    public void getPrescriptionTemplates(String medicationType, ApiCallback2 callback) {
        enqueue(create(MedicationOrderApi.class).getTemplateList(medicationType), callback);
    }

    public void getPrivateTagTypes(String providerXid, ApiCallback2 callback) {
        // Tag categories of one provider.
        enqueue(create(com.aldenex.medical.provider.patient.PatientApi.class).getTagCategoriesByProvider(providerXid), callback);
    }

    public void getProcedureDepartments(String visitId, String organizationId, String procedureId, String query, int pageIndex, int pageSize, ApiCallback2 callback) {
        // getFulfillmentDepartmentList takes the paging before the query, an order different from
        // this method's parameters.
        enqueue(create(ProcedureApi.class).getFulfillmentDepartmentList(visitId, organizationId, procedureId, pageIndex, pageSize, query), callback);
    }

    /**
     * The outside (HIS) procedure records (examinations, inspections) of a patient's visit.
     */
    public void getProcedureRecords(String patientResidentId, String reportType, String visitId, Object tag, ApiCallback2 callback) {
        enqueue(create(ApiService.class).getHisProcedureRecords(patientResidentId, reportType, visitId), callback);
    }

    public void getProcedureList(String patientResidentId, String reportType, String visitId, ApiCallback2 callback) {
        // Forwards with a null tag.
        getProcedureRecords(patientResidentId, reportType, visitId, null, callback);
    }

    public void getProcedureResult(String typeId, String procedureId, Object tag, ApiCallback2 callback) {
        getExaminationDetail(typeId, procedureId, tag, callback);
    }

    public void getProcedureOrderGroup(String procedureOrderGroupId, ApiCallback2 callback) {
        // The sale order group is read by its procedure order group id.
        enqueue(create(ProcedureApi.class).getProcedureSaleOrderGroup(procedureOrderGroupId), callback);
    }

    public void getProcedureOrderHistory(ProcedureOrderRequest request, ApiCallback2 callback) {
        // The history request goes in the body to ApiService.
        enqueue(create(ApiService.class).getProcedureOrderHistory(request), callback);
    }

    public void getProcedureProjects(String procedureTypeId, String visitId, ApiCallback2 callback) {
        // Procedure order groups of a type for the visit.
        enqueue(create(ProcedureApi.class).getProcedureOrderGroupList(procedureTypeId, visitId), callback);
    }

    public void getProvider(String providerXid, ApiCallback2 callback) {
        // Forwards to getProviderInfo.
        getProviderInfo(providerXid, callback);
    }

    public void getProviderExpertises(String providerId, ApiCallback2 callback) {
        // Both expertise calls go through data.provider.ProviderApi: this one reads,
        // updateProviderExpertises writes.
        enqueue(create(data.provider.ProviderApi.class).getExpertiseList(providerId), callback);
    }

    public void getProviderQrCode(ApiCallback2 callback) {
        // The QR code address takes no arguments.
        enqueue(create(data.provider.ProviderApi.class).getQrCodeAddress(), callback);
    }

    public void getProviderReviewOrder(String providerId, String medicationOrderGroupXid, ApiCallback2 callback) {
        // getVisitIdForOrder sends the same two ids to goPendingPhysicianReviewAndCreateChat.
        enqueue(create(MedicationOrderApi.class).getPendingPhysicianReviewStatus(providerId, medicationOrderGroupXid), callback);
    }

    public void getReviewOrder(String saleOrderGroupId, String userXid, ApiCallback2 callback) {
        // userXid is sent under the key userId; getReviewOrderInfo forwards here.
        Map<String, String> body = new HashMap<>();
        body.put("saleOrderGroupId", saleOrderGroupId);
        body.put("userId", userXid);
        enqueue(create(provider.review.ProviderApi.class).getReviewRequestInfo(body), callback);
    }

    public void getReviewOrderInfo(String saleOrderGroupId, String userXid, ApiCallback2 callback) {
        getReviewOrder(saleOrderGroupId, userXid, callback);
    }

    public void getProviderService(String providerXid, String serviceTypeXid, ApiCallback2 callback) {
        // The service is read by provider and service type.
        enqueue(create(data.provider.ProviderApi.class).getProviderServiceByType(providerXid, serviceTypeXid), callback);
    }

    public void getProviderVideos(String providerId, int pageIndex, int pageSize, Object tag, ApiCallback2 callback) {
        // Short videos of a provider, with the session's context organization.
        enqueue(create(ProviderApi.class).listShortVideos(providerId, pageIndex, pageSize, UserSession.getInstance().getContextOrganizationId()), callback);
    }

    public void getVideos(String typeId, int pageIndex, int pageSize, Object tag, ApiCallback2 callback) {
        // The organization for the video list comes from the session context.
        enqueue(create(ObmeRoApi.class).getHealthInformationList(typeId, pageIndex, pageSize, UserSession.getInstance().getContextOrganizationId()), callback);
    }

    public void getProviderVisits(ProviderVisitRequest request, ApiCallback2 callback) {
        // The caller's request pages the provider's visits.
        enqueue(create(VisitApi.class).getProviderVisitList(request), callback);
    }

    public void getQuickReplies(String providerXid, ApiCallback2 callback) {
        // The second argument of listReply is null.
        enqueue(create(VisitApi.class).listReply(providerXid, null), callback);
    }

    public void getRatingPercentage(String providerXid, String organizationId, ApiCallback2 callback) {
        // The rating percentage of the provider in the organization.
        enqueue(create(ProviderApi.class).getRatingPercentage(providerXid, organizationId), callback);
    }

    public void getRecommendedTags(String recordType, ApiCallback2 callback) {
        // recordType chooses the recommended base entities.
        enqueue(create(HealthRecordApi.class).listRecommendedBaseEntities(recordType), callback);
    }

    /**
     * True while the visit's medical record has not been edited yet.
     */
    public void getRecordState(String patientId, String visitId, ApiCallback2 callback) {
        enqueue(create(MedicalRecordApi.class).checkFirstlyEdit(patientId, visitId), callback);
    }

    public void getRegisterStatistics(StatAnalysisRequest request, HttpCallback callback) {
        // Uses dispatch, so the answer goes to an HttpCallback.
        dispatch(create(ApiService.class).getRegisterStatistics(request), callback);
    }

    public void getRemainCount(String visitId, boolean isSubtract, ApiCallback2 callback) {
        getIMRemainCount(visitId, isSubtract, callback);
    }

    public void getReportCountSummary(String providerId, String year, ApiCallback2 callback) {
        // getReportSummary takes year first, then providerId.
        enqueue(create(VisitApi.class).getReportSummary(year, providerId), callback);
    }

    public void getReviewStatus(String visitXid, ApiCallback2 callback) {
        // Whether the visit has been reviewed.
        enqueue(create(ApiService.class).getReviewStatus(visitXid), callback);
    }

    public void getScreenPatients(String startDate, String endDate, String filterId, int pageIndex, int pageSize, String screenTypeId, String keyword, ApiCallback2 callback) {
        // filterId is sent as screeningResultId, screenTypeId as screeningTypeId and keyword as
        // query, and the two page numbers stay Integers.
        Map<String, Object> body = new HashMap<>();
        body.put("startDate", startDate);
        body.put("endDate", endDate);
        body.put("screeningResultId", filterId);
        body.put("pageIndex", pageIndex);
        body.put("pageSize", pageSize);
        body.put("screeningTypeId", screenTypeId);
        body.put("query", keyword);
        enqueue(create(ProviderApi.class).getScreeningPatients(body), callback);
    }

    public void getScreenReports(String accountId, String patientId, String reportTypeId, String startDate, String endDate, ApiCallback2 callback) {
        enqueue(create(ApiService.class).getScreenReports(patientId, reportTypeId, startDate, endDate), callback);
    }

    public void getShopMedicationOrders(String visitXid, String medicationType, String shopId, ApiCallback2 callback) {
        // The unsigned shop orders of the visit, by medication type and shop.
        enqueue(create(MedicationOrderApi.class).getUnsignedShopMedicationOrders(visitXid, medicationType, shopId), callback);
    }

    public void getShopOrderStatus(String prescriptionXid, String visitId, ApiCallback2 callback) {
        // The shop order status of a prescription in a visit.
        enqueue(create(MedicationOrderApi.class).getShopPrescriptionOrderStatus(prescriptionXid, visitId), callback);
    }

    public void getShopWesternTemplate(String baseMedicationOrderGroupId, ApiCallback2 callback) {
        // The shop template is read by base group id.
        enqueue(create(MedicationOrderApi.class).getShopBaseOrderGroup(baseMedicationOrderGroupId), callback);
    }

    public void getSignConfig(String userId, ApiCallback2 callback) {
        // The sign config is a map of strings per user.
        enqueue(create(ApiService.class).getSignConfig(userId), callback);
    }

    public void getSortedMedicationHistory(String visitXid, String providerId, ApiCallback2 callback) {
        enqueue(create(ApiService.class).getMedicationHistory(visitXid, providerId, true), callback);
    }

    public void getStaffOrganizations(String staffId, ApiCallback2 callback) {
        // Forwards to the one-argument getOrganizations, which asks ApiService, not to the
        // two-argument version for outside organizations.
        getOrganizations(staffId, callback);
    }

    public void getStandardAndSurveyList(String pagerType, ApiCallback2 callback) {
        // pagerType fills the path.
        enqueue(create(ApiService.class).getStandardAndSurveyList(pagerType), callback);
    }

    public void getSurveyList(String contextTypeXid, String contextEntityXid, ApiCallback2 callback) {
        // Surveys in a context given by type and entity.
        enqueue(create(FollowUpService.class).getSurveyList(contextTypeXid, contextEntityXid), callback);
    }

    public void getSurveyQuestions(ApiCallback2 callback) {
        // The follow-up survey template takes no arguments.
        enqueue(create(ApiService.class).getFollowupSurveyTemplate(), callback);
    }

    public void getSurveyStatusList(ApiCallback2 callback) {
        // The follow-up status list comes from FollowUpService, not from ApiService like
        // getFollowUpStatuses.
        enqueue(create(FollowUpService.class).getFollowupStatusList(), callback);
    }

    public void getSystemConfig(Object tag, String[] codes, ApiCallback2 callback) {
        getConfigs(codes, callback);
    }

    public void getTelediagnosisDetail(String referralId, boolean fromIncoming, ApiCallback2 callback) {
        // fromIncoming goes as the second getCardiologyReferral argument.
        enqueue(create(TelediagnosisApi.class).getCardiologyReferral(referralId, fromIncoming), callback);
    }

    public void getTelediagnosisPage(String patientId, int pageNo, int pageSize, int statusId, Object tag, ApiCallback2 callback) {
        // Paging, status and patient go in a JSON body, and the organization goes beside it from
        // the session context.
        Map<String, Object> body = new HashMap<>();
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        body.put("statusId", statusId);
        body.put("patientId", patientId);
        enqueue(create(TelediagnosisApi.class).listPatientCardiologyReferrals(body, UserSession.getInstance().getContextOrganizationId()), callback);
    }

    public void getTopicCategories(Object tag, ApiCallback2 callback) {
        // The sorted topic types of the session's context organization.
        enqueue(create(ObmeRoApi.class).getHealthInformationTypeSortedList(UserSession.getInstance().getContextOrganizationId()), callback);
    }

    public void getTopicShareInfo(String topicId, String organizationId, ApiCallback2 callback) {
        // The share info of a topic in an organization.
        enqueue(create(ApiService.class).getTopicShareInfo(topicId, organizationId), callback);
    }

    public void getTopicTypeNames(String organizationId, ApiCallback2 callback) {
        // The type names of health knowledge topics.
        enqueue(create(ApiService.class).getTopicTypeNames(organizationId), callback);
    }

    public void getTransferOrganizations(String procedureTypeId, ApiCallback2 callback) {
        // Organizations to which procedures of the type may be sent.
        enqueue(create(ProcedureApi.class).getProcedureOrderAllowedOrganizationList(procedureTypeId), callback);
    }

    public void getTransferProcedureGroups(String providerId, String typeId, String statusId, String startDate, String endDate, String keyword, ApiCallback2 callback) {
        // The dates and keyword are passed through as strings.
        enqueue(create(ProcedureApi.class).getTransferProcedureOrderList(providerId, typeId, statusId, startDate, endDate, keyword), callback);
    }

    public void getTransferProcedureStatistics(String providerId, String typeId, String startDate, String endDate, ApiCallback2 callback) {
        // Statistics over the same filters as the group list, without status or keyword.
        enqueue(create(ProcedureApi.class).getTransferProcedureStatistics(providerId, typeId, startDate, endDate), callback);
    }

    public void getUploadReportList(String reportType, String patientId, String reportId, ApiCallback2 callback) {
        // getUploadReportList takes patientId before reportType.
        enqueue(create(ApiService.class).getUploadReportList(patientId, reportType, reportId), callback);
    }

    public void getValdeToDetail(String organizationTopicId, ApiCallback2 callback) {
        // The topic is read by its organization topic id.
        enqueue(create(ValdeToApi.class).getValdeTo(organizationTopicId), callback);
    }

    public void getValdeToLikeList(String typeId, int pageNo, int pageSize, ApiCallback2 callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("typeId", typeId);
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        // The liked topics come a page at a time in a JSON body.
        enqueue(create(ValdeToApi.class).listLikes(body), callback);
    }

    public void getValdeToList(String typeId, int pageNo, int pageSize, ApiCallback2 callback) {
        // ValdeToListRequest carries the type and paging to listRecommended; loadTopicPage
        // forwards here.
        ValdeToListRequest request = new ValdeToListRequest();
        request.setTypeId(typeId);
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        enqueue(create(ValdeToApi.class).listRecommended(request), callback);
    }

    public void getVerified(String providerXid, ApiCallback2 callback) {
        // Whether the provider is verified.
        enqueue(create(ApiService.class).isProviderVerified(providerXid), callback);
    }

    public void getVisit(String visitId, ApiCallback2 callback) {
        // getVisitByChannel passes a channel id here as the visit id.
        enqueue(create(VisitApi.class).getConsultationVisit(visitId), callback);
    }

    public void getVisitByChannel(String channelId, ApiCallback2 callback) {
        getVisit(channelId, callback);
    }

    public void getVisitActionList(String visitId, boolean isEdit, String typeId, ApiCallback2 callback) {
        // The same getVisitInfo call as getDiagnoses, asking for "actionList".
        enqueue(create(MedicalRecordApi.class).getVisitInfo("actionList", visitId, isEdit, typeId), callback);
    }

    public void getVisitBasicInfo(String visitId, boolean isEdit, ApiCallback2 callback) {
        // The basic info section has no type id, so null is sent.
        enqueue(create(MedicalRecordApi.class).getVisitInfo("basicInfoList", visitId, isEdit, null), callback);
    }

    public void getVisitCompleteTime(String visitId, ApiCallback2 callback) {
        // requestVisitCompleteTime forwards here.
        enqueue(create(VisitApi.class).getVisitCompleteTime(visitId), callback);
    }

    /**
     * Procedure order switches of the visit's organization, as a map of Booleans.
     */
    public void getVisitConfig(String visitId, String organizationId, ApiCallback2 callback) {
        // loadConfigs forwards here, and getConfigs with null codes calls it with a null
        // organization.
        enqueue(create(ApiService.class).getProcedureOrderConfig(visitId, organizationId), callback);
    }

    public void loadConfigs(String visitId, String organizationId, ApiCallback2 callback) {
        getVisitConfig(visitId, organizationId, callback);
    }

    public void getVisitDiagnoses(String visitId, boolean isEditDiagnosis, String typeId, ApiCallback2 callback) {
        // Both getVisitDiagnoses overloads forward to getDiagnoses; the shorter one passes a null
        // type id.
        getDiagnoses(visitId, isEditDiagnosis, typeId, callback);
    }

    public void getVisitDiagnoses(String visitId, boolean isEditDiagnosis, ApiCallback2 callback) {
        getDiagnoses(visitId, isEditDiagnosis, null, callback);
    }

    public void getVisitIdForOrder(String providerId, String medicationOrderGroupXid, ApiCallback2 callback) {
        // The two ids go to goPendingPhysicianReviewAndCreateChat.
        enqueue(create(MedicationOrderApi.class).goPendingPhysicianReviewAndCreateChat(providerId, medicationOrderGroupXid), callback);
    }

    public void getVisitImages(String kind, String visitId, ApiCallback2 callback) {
        getFileList(kind, visitId, callback);
    }

    public void getVisitList(String patientResidentId, String visitKind, Object tag, ApiCallback2 callback) {
        // Outside visits of a resident by kind.
        enqueue(create(ApiService.class).getHisVisits(patientResidentId, visitKind), callback);
    }

    public void getVisitMedicRecord(String patientId, String visitId, boolean editable, ApiCallback2 callback) {
        // patientId and visitId go to getVisitMedicRecord.
        enqueue(create(MedicalRecordApi.class).getVisitMedicRecord(patientId, visitId), callback);
    }

    public void getVisitReasons(String visitId, ApiCallback2 callback) {
        // The reasons of the visit come from listReason.
        enqueue(create(VisitApi.class).listReason(visitId), callback);
    }

    public void getVisitSummary(String visitId, ApiCallback2 callback) {
        // saveVisitSummary writes back what this reads.
        enqueue(create(VisitApi.class).getVisitSummary(visitId), callback);
    }

    /**
     * enabledCallback receives whether speech input may be used, configCallback the speech settings.
     */
    public void getVoiceConfig(ApiCallback2 enabledCallback, ApiCallback2 configCallback) {
        // The two requests are independent and each subscribes on io by itself, so either callback
        // may be answered first.
        enqueue(create(ProviderApi.class).isSpeechRecognitionViewable(), enabledCallback);
        enqueue(create(ProviderApi.class).getSpeechRecognitionConfiguration(), configCallback);
    }

    public void getVoiceSettings(ApiCallback2 enabledCallback, ApiCallback2 configCallback) {
        enqueue(create(ProviderApi.class).isSpeechRecognitionViewable(), enabledCallback);
        // The same switch as getVoiceConfig; only the second request differs and asks for the
        // consultation speech settings.
        enqueue(create(ProviderApi.class).getConsultationSpeechConfiguration(), configCallback);
    }

    public void getWeChatQrCode(ApiCallback2 callback) {
        // The QR code comes as text.
        enqueue(create(ApiService.class).getWeChatQrCode(), callback);
    }

    public void getWesternTemplates(String userXid, String organizationId, String pharmacyUnitId, int templateTypeId, ApiCallback2 callback) {
        // Only templateTypeId 2 sends true; any other value, such as 1, sends false.
        enqueue(create(MedicationOrderApi.class).getBaseOrderGroupList(pharmacyUnitId, organizationId, templateTypeId == 2), callback);
    }

    public void getWithdrawMoneyList(String providerXid, ApiCallback2 callback) {
        // The withdrawal amount of the provider.
        enqueue(create(data.provider.ProviderApi.class).getWithdrawAmount(providerXid), callback);
    }

    public void hasConsultationOpinion(String visitId, ApiCallback2 callback) {
        // Whether the consultation visit has an opinion.
        enqueue(create(ApiService.class).hasConsultationOpinion(visitId), callback);
    }

    public void likeValdeTo(String organizationTopicId, boolean isLiked, ApiCallback2 callback) {
        // isLiked is sent as a JSON boolean; likeTopic forwards here.
        Map<String, Object> body = new HashMap<>();
        body.put("organizationTopicId", organizationTopicId);
        body.put("isLiked", isLiked);
        enqueue(create(ValdeToApi.class).likeValdeTo(body), callback);
    }

    public void likeTopic(String organizationTopicId, boolean isLiked, ApiCallback2 callback) {
        likeValdeTo(organizationTopicId, isLiked, callback);
    }

    public void loadTopicPage(String typeId, int pageNo, int pageSize, ApiCallback2 callback) {
        getValdeToList(typeId, pageNo, pageSize, callback);
    }

    public void loadUnreadCounts(ApiCallback2 callback) {
        getValdeToPreference(callback);
    }

    public void loadValdeToNotes(String typeId, int pageNo, int pageSize, ApiCallback2 callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("typeId", typeId);
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        // My notes come a page at a time in a JSON body, like the liked list.
        enqueue(create(ValdeToApi.class).listMyNotes(body), callback);
    }

    public void loadValdeToReposts(String typeId, int pageNo, int pageSize, ApiCallback2 callback) {
        getMyTopics(typeId, pageNo, pageSize, callback);
    }

    public void loadWatchedFans(int pageNo, int pageSize, ApiCallback2 callback) {
        Map<String, Integer> body = new HashMap<>();
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);
        // Sends the same body as getMyFansList, to listWatches instead of listFans.
        enqueue(create(ValdeToApi.class).listWatches(body), callback);
    }

    public void logout(ApiCallback2 callback) {
        // role() picks the logout path; the token in UserSession is left as it is here.
        enqueue(create(AuthApi.class).logoutOnApp(role()), callback);
    }

    public void markOfflineVisitRecommended(String visitId, boolean isOffline, ApiCallback2 callback) {
        // isOffline is passed with the visit id.
        enqueue(create(VisitApi.class).offlineVisitRecommended(visitId, isOffline), callback);
    }

    public void queryConfig(String organizationId, String[] codes, ApiCallback2 callback) {
        getConfigMap(organizationId, codes, callback);
    }

    public void queryConfigValues(String organizationId, String[] codes, ApiCallback2 callback) {
        getConfigMap(organizationId, codes, callback);
    }

    public void queryConfigs(Object tag, String[] codes, ApiCallback2 callback) {
        getConfigs(codes, callback);
    }

    public void queryDailyWeights(String patientId, int pageSize, int pageIndex, ApiCallback2 callback) {
        // getDailyWeights takes pageIndex before pageSize, the reverse of this method's order.
        enqueue(create(ApiService.class).getDailyWeights(patientId, pageIndex, pageSize), callback);
    }

    public void queryShopReferer(ApiCallback2 callback) {
        // requestReferer forwards here.
        enqueue(create(ProviderApi.class).getHealthShopPaymentAuthorizationUrl(), callback);
    }

    public void removeCommonDiagnosis(String baseEntityId, ApiCallback2 callback) {
        // The common diagnosis is removed through deletePreference by base entity id.
        enqueue(create(MedicalRecordApi.class).deletePreference(baseEntityId), callback);
    }

    public void removeValdeTo(String organizationTopicId, ApiCallback2 callback) {
        deleteTopic(organizationTopicId, callback);
    }

    public void removeValdeToNote(String organizationTopicNoteId, ApiCallback2 callback) {
        // The note id goes in a one-key JSON body.
        Map<String, String> body = new HashMap<>();
        body.put("organizationTopicNoteId", organizationTopicNoteId);
        enqueue(create(ValdeToApi.class).removeNote(body), callback);
    }

    public void repostValdeTo(String organizationTopicId, String repostedText, ApiCallback2 callback) {
        // The reposted text goes in the body beside the topic id.
        Map<String, Object> body = new HashMap<>();
        body.put("organizationTopicId", organizationTopicId);
        body.put("repostedText", repostedText);
        enqueue(create(ValdeToApi.class).repostValdeTo(body), callback);
    }

    /**
     * One registration rank item, named by action ("getSingleHospitalRankItem", ...).
     */
    public void request(String action, Map<String, Object> params, ApiCallback2 callback) {
        enqueue(create(ApiService.class).getRegistrationRank(action, params), callback);
    }

    public void requestAllHealthTopics(int pageIndex, int pageSize, String typeId, String query, String selectedId, ApiCallback2 callback) {
        // The caller's query and type go out with the session's context organization.
        enqueue(create(ObmeRoApi.class).getTopicList(pageIndex, pageSize, query, UserSession.getInstance().getContextOrganizationId(), typeId), callback);
    }

    public void requestOwnHealthTopics(String providerXid, int pageIndex, int pageSize, String typeId, String selectedId, ApiCallback2 callback) {
        // providerXid picks whose topics are listed, and the query slot is null.
        enqueue(create(ObmeRoApi.class).getProviderTopicList(providerXid, pageIndex, pageSize, null, typeId), callback);
    }

    public void requestTopicFilterItems(String providerId, String organizationId, ApiCallback2 callback) {
        // getHealthInformationTypeList takes organizationId before providerId.
        enqueue(create(ObmeRoApi.class).getHealthInformationTypeList(organizationId, providerId), callback);
    }

    public void requestCloudImage(String procedureOrderId, String patientId, Object tag, ApiCallback2 callback) {
        // The cloud image is read by procedure order, narrowed by patient.
        enqueue(create(ApiService.class).getCloudImage(procedureOrderId, patientId), callback);
    }

    public void requestVerifyCode(String procedureOrderId, Object tag, ApiCallback2 callback) {
        enqueue(create(ApiService.class).getCloudImageVerifyCode(procedureOrderId), callback);
    }

    public void requestQrcode(String procedureOrderId, Object tag, ApiCallback2 callback) {
        enqueue(create(ApiService.class).getCloudImageQrcode(procedureOrderId), callback);
    }

    public void requestImageList(String typeId, String patientResidentId, String startDate, String endDate, Object tag, ApiCallback2 callback) {
        // The image list is narrowed by type, resident and dates.
        enqueue(create(ApiService.class).getCloudImages(typeId, patientResidentId, startDate, endDate), callback);
    }

    public void requestCommonMedications(String userXid, String visitId, String pharmacyUnitId, ApiCallback2 callback) {
        getFavoriteMedications(userXid, visitId, pharmacyUnitId, callback);
    }

    public void requestConfigValues(String organizationId, String[] codes, ApiCallback2 callback) {
        getConfigMap(organizationId, codes, callback);
    }

    public void requestDictionary(String organizationId, String[] codes, ApiCallback2 callback) {
        getConfigMap(organizationId, codes, callback);
    }

    public void requestDiagnoses(String visitId, boolean isEditDiagnosis, String typeId, ApiCallback2 callback) {
        getDiagnoses(visitId, isEditDiagnosis, typeId, callback);
    }

    public void requestIMRemainCount(ApiCallback2 callback) {
        // Reads VisitApi.getConfig; requestVisitMsgCount forwards here.
        enqueue(create(VisitApi.class).getConfig(), callback);
    }

    public void requestIMSessionId(String visitId, ApiCallback2 callback) {
        // A fixed messaging service name goes first, then the visit id.
        enqueue(create(VisitApi.class).createIMSession("netease", visitId), callback);
    }

    public void requestItemVisit(String visitId, ApiCallback2 callback) {
        getItemVisit(visitId, callback);
    }

    /**
     * One page of registration rank items, named by action ("getHospitalRankItemList", ...).
     */
    public void requestList(String action, Map<String, Object> params, ApiCallback2 callback) {
        enqueue(create(ApiService.class).getRegistrationRankList(action, params), callback);
    }

    public void requestObject(String action, Map<String, Object> params, ApiCallback2 callback) {
        // Sends the same single-item rank request as request().
        request(action, params, callback);
    }

    /**
     * Checks that the picked medication (a child's or an adult's) may be ordered in the visit.
     */
    public void requestMedicationOrder(String visitId, boolean isChild, ApiCallback2 callback) {
        enqueue(create(ApiService.class).checkShopMedicationOrder(visitId, isChild), callback);
    }

    public void requestPreConsultationCondition(String visitId, String organizationId, String[] codes, ApiCallback2 callback) {
        // codes go as the JSON array body, visitId in the path and organizationId as a query
        // value.
        enqueue(create(ApiService.class).getPreConsultationCondition(visitId, organizationId, codes), callback);
    }

    public void requestReferer(ApiCallback2 callback) {
        queryShopReferer(callback);
    }

    /**
     * The visit goes to visitCallback; callback (if any) gets whether the visit's chat is closed
     * (archived), as a Boolean.
     */
    public void requestVisitById(String visitId, ApiCallback2 visitCallback, ApiCallback2 callback) {
        // Looks the visit up directly by id through ApiService.getItemVisit.
        requestVisitAndArchived(create(ApiService.class).getItemVisit(visitId), visitCallback, callback);
    }

    public void requestVisitBySessionId(String sessionId, ApiCallback2 visitCallback, ApiCallback2 callback) {
        // Looks the visit up by session id first. Only a successful answer with data leads to
        // getItemVisit with the found XID; otherwise relay passes the first answer's codes and
        // text on with no visit.
        requestVisitAndArchived(create(VisitApi.class).getVisitBySessionID(sessionId)
                .flatMap(res -> !res.isSuccess() || res.getData() == null ? Observable.just(ApiClient.<ItemVisit>relay(res))
                        : create(ApiService.class).getItemVisit(res.getData().getXID())), visitCallback, callback);
    }

    private void requestVisitAndArchived(Observable<BaseResponse<ItemVisit>> call, ApiCallback2 visitCallback, ApiCallback2 callback) {
        // cache makes the request run once and replays its answer, or its error, to the later
        // subscription that computes the archived flag, so no second request is sent. With a null
        // callback, visitCallback goes to enqueue directly and no flag is computed.
        Observable<BaseResponse<ItemVisit>> visit = call.cache();
        // callback (whose onComplete may show the visit that visitCallback takes in) is asked once visitCallback has
        // the answer: asked together, their io threads raced and callback could be answered first
        enqueue(visit, callback == null ? visitCallback : new ApiCallback2<ItemVisit>() {
            @Override
            public void onSuccess(ApiResponse<ItemVisit> response) {
                // visitCallback's success passes through unchanged.
                visitCallback.onSuccess(response);
            }

            @Override
            public boolean onFailure(ApiResponse<ItemVisit> response, Throwable throwable) {
                // visitCallback's boolean answer is returned as it is.
                return visitCallback.onFailure(response, throwable);
            }

            @Override
            public void onComplete() {
                // visitCallback finishes first, and only then is the archived flag asked from the
                // cache.
                visitCallback.onComplete();
                enqueue(visit.map(res -> {
                    // relay keeps the visit answer's codes and text, so callback sees the same
                    // outcome codes as visitCallback.
                    BaseResponse<Boolean> out = relay(res);
                    // The flag is false when there is no visit data, and isIMDispose() otherwise,
                    // so a visit with isIMDispose true gives true.
                    out.setData(res.getData() != null && res.getData().isIMDispose());
                    return out;
                }), callback);
            }
        });
    }

    public void requestVisitCompleteTime(String visitId, ApiCallback2 callback) {
        getVisitCompleteTime(visitId, callback);
    }

    public void requestVisitList(ProviderConvenientVisitListRequest request, ApiCallback2 callback) {
        getConvenientMedicationList(request, callback);
    }

    public void requestVisitMsgCount(ApiCallback2 callback) {
        requestIMRemainCount(callback);
    }

    public void requestWesternTemplate(String templateId, ApiCallback2 callback) {
        // The template is read through ApiService by id.
        enqueue(create(ApiService.class).getHisWesternTemplate(templateId), callback);
    }

    public void reviewConvenientOrder(ProviderConvenientVisitReviewRequest request, ApiCallback2 callback) {
        // A plain review and a review with a typed mobile code go to different endpoints with the
        // same request type; submitReview and submitReviewWithCode forward to them.
        enqueue(create(provider.review.ProviderApi.class).reviewMedicationOrder(request), callback);
    }

    public void reviewConvenientOrderWithCode(ProviderConvenientVisitReviewRequest request, ApiCallback2 callback) {
        enqueue(create(provider.review.ProviderApi.class).verifyInputMobileCode(request), callback);
    }

    public void submitReview(ProviderConvenientVisitReviewRequest request, ApiCallback2 callback) {
        reviewConvenientOrder(request, callback);
    }

    public void submitReviewWithCode(ProviderConvenientVisitReviewRequest request, ApiCallback2 callback) {
        reviewConvenientOrderWithCode(request, callback);
    }

    public void reviewConvenientProcedure(ProviderConvenientProcedureReviewRequest request, ApiCallback2 callback) {
        // The procedure review goes to submitProcedureOrder.
        enqueue(create(provider.review.ProviderApi.class).submitProcedureOrder(request), callback);
    }

    /**
     * checkReview sends the second (checking) review instead of the platform pharmacist's.
     */
    public void reviewShopPrescription(boolean checkReview, ShopPrescriptionReviewRequest request, ApiCallback2 callback) {
        if (checkReview) {
            enqueue(create(MedicationOrderApi.class).pharmacistSecondReview(request), callback);
        } else {
            enqueue(create(MedicationOrderApi.class).platformPharmacistReview(request), callback);
        }
    }

    public void submitCloudMallReview(CloudMallReviewRequest request, ApiCallback2 callback) {
        // The cloud mall review goes to reviewMedicationOrderGroup.
        enqueue(create(MedicationOrderApi.class).reviewMedicationOrderGroup(request), callback);
    }

    public void startConvenientReview(String saleOrderGroupId, ApiCallback2 callback) {
        // Marks the sale order group as being reviewed.
        enqueue(create(provider.review.ProviderApi.class).updateInfoForReview(saleOrderGroupId), callback);
    }

    public void saveBankCardInfo(String providerXid, ProviderBankCardInfo info, ApiCallback2 callback) {
        // providerXid goes with the bank card info to updateBankAccount.
        enqueue(create(data.provider.ProviderApi.class).updateBankAccount(providerXid, info), callback);
    }

    public void saveBaseTagType(ItemBaseTagType tagType, ApiCallback2 callback) {
        // saveTagType forwards here.
        enqueue(create(com.aldenex.medical.provider.patient.PatientApi.class).updateTagCategory(tagType), callback);
    }

    public void saveTagType(ItemBaseTagType tagType, ApiCallback2 callback) {
        saveBaseTagType(tagType, callback);
    }

    /**
     * Sends the report fields with the newly picked images and PDF as one multipart request; the
     * xids in removeXids are the stored files to drop.
     */
    public void saveHealthPhysicalExamination(Context context, String procedureName, String reportType, String patientXid, String visitXid,
                                              String organizationName, String date, List<Uri> imageUris, Uri pdfUri, String removeXids,
                                              String createSource, String accountId, ApiCallback2 callback) {
        // The FORM type makes the body multipart/form-data. Text parts come first, then each image
        // under "pictures" and the PDF under "pdf".
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // addPart drops null values, so a field left null is absent from the form rather than sent
        // empty.
        addPart(builder, "procedureName", procedureName);
        addPart(builder, "reportTypeId", reportType);
        addPart(builder, "patientId", patientXid);
        addPart(builder, "visitId", visitXid);
        addPart(builder, "organizationName", organizationName);
        addPart(builder, "reportDate", date);
        addPart(builder, "removeMediaIds", removeXids);
        addPart(builder, "createSourceId", createSource);
        addPart(builder, "accountId", accountId);
        if (imageUris != null) {
            for (Uri uri : imageUris) {
                // Each image part is named by the URI's last path segment and read from the
                // content resolver when OkHttp writes the body; no progress is reported for these
                // parts.
                builder.addFormDataPart("pictures", uri.getLastPathSegment(), RequestBodies.create(context, MediaType.parse("image/*"), uri));
            }
        }
        // A null pdfUri sends the form with no PDF part.
        if (pdfUri != null) {
            builder.addFormDataPart("pdf", pdfUri.getLastPathSegment(), RequestBodies.create(context, MediaType.parse("application/pdf"), pdfUri));
        }
        // The finished MultipartBody goes as the @Body, so Retrofit sends it without conversion.
        enqueue(create(ApiService.class).saveHealthPhysicalExamination(builder.build()), callback);
    }

    public static void addPart(MultipartBody.Builder builder, String name, String value) {
        // Only null is skipped; an empty string is still sent as an empty field.
        if (value != null) {
            builder.addFormDataPart(name, value);
        }
    }

    public void savePrescriptionTemplate(String operate, ItemPrescriptionTemplate template, ApiCallback2 callback) {
        // operate is passed through to choose the template operation.
        enqueue(create(MedicationOrderApi.class).operateMedicationTemplate(operate, template), callback);
    }

    public void saveShopMedicationOrder(String operate, ItemShopMedicationOrder medicationOrder, ApiCallback2 callback) {
        // operate fills the last path segment of the shop order endpoint.
        enqueue(create(ApiService.class).saveShopMedicationOrder(operate, medicationOrder), callback);
    }

    public void saveProviderIdentifiers(List<ProviderIdentifierRequest> requests, ApiCallback2 callback) {
        // submitProviderIdentifiers forwards here.
        enqueue(create(AuthApi.class).saveIdentifierList(requests), callback);
    }

    public void submitProviderIdentifiers(List<ProviderIdentifierRequest> requests, ApiCallback2 callback) {
        saveProviderIdentifiers(requests, callback);
    }

    public void saveVisitSummary(ItemVisitSummary summary, ApiCallback2 callback) {
        // Writes back the summary that getVisitSummary reads.
        enqueue(create(VisitApi.class).editVisitSummary(summary), callback);
    }

    public void saveWesternTemplate(WesternTemplateRequest request, ApiCallback2 callback) {
        // Saves the template that requestWesternTemplate reads.
        enqueue(create(ApiService.class).saveHisWesternTemplate(request), callback);
    }

    public void searchChineseDrugs(String keyword, String shopId, boolean isPrecisionSearch, ApiCallback2 callback) {
        // searchDrugs forwards here, so it searches the shop's common names too.
        enqueue(create(MedicationOrderApi.class).getShopCommonNameList(keyword, shopId, isPrecisionSearch), callback);
    }

    public void searchDrugs(String keyword, String shopId, boolean isPrecisionSearch, ApiCallback2 callback) {
        searchChineseDrugs(keyword, shopId, isPrecisionSearch, callback);
    }

    public void searchConsultationProviders(SearchConsultationProviderRequest request, ApiCallback2 callback) {
        // The consultation providers are searched with the caller's request.
        enqueue(create(VisitApi.class).listProvider(request), callback);
    }

    public void searchDiagnosis(String keyword, int pageIndex, int pageSize, String visitId, String organizationId, String typeId, ApiCallback2 callback) {
        // All six filters go to searchDiagnoses in the order of this method.
        enqueue(create(MedicalRecordApi.class).searchDiagnoses(keyword, pageIndex, pageSize, visitId, organizationId, typeId), callback);
    }

    public void searchMedications(String visitId, String pharmacyUnitId, String query, int pageIndex, int pageSize, ApiCallback2 callback) {
        // The medications of one pharmacy of the visit, by query and page.
        enqueue(create(MedicationOrderApi.class).searchMedications(visitId, pharmacyUnitId, query, pageIndex, pageSize), callback);
    }

    public void searchShopDrugs(String visitId, String keyword, int pageNo, int pageSize, String dataType, ApiCallback2 callback) {
        // dataType is passed last to getDrugList.
        enqueue(create(MedicationOrderApi.class).getDrugList(visitId, keyword, pageNo, pageSize, dataType), callback);
    }

    public void searchOrganizations(SearchOrganizationRequest request, ApiCallback2 callback) {
        // The organization search goes through AuthApi.
        enqueue(create(AuthApi.class).searchOrganizations(request), callback);
    }

    public void searchPatients(String keyword, boolean isConsultationVisit, boolean isRelatedWithLoginProvider, String groupId, String subGroupId, int pageIndex, int pageSize, ApiCallback2 callback) {
        // Every filter goes in order to the fully qualified PatientApi.
        enqueue(create(com.aldenex.medical.provider.patient.PatientApi.class).searchPatients(keyword, isConsultationVisit, isRelatedWithLoginProvider, groupId, subGroupId, pageIndex, pageSize), callback);
    }

    public void searchProcedureProjects(String visitId, String organizationId, String procedureTypeId, String query, int pageNo, int pageSize, ApiCallback2 callback) {
        // getProcedureList takes the paging before the query.
        enqueue(create(ProcedureApi.class).getProcedureList(visitId, organizationId, procedureTypeId, pageNo, pageSize, query), callback);
    }

    public void sendCreatedHisAccount(String providerXid, String visitId, String action, ApiCallback2 callback) {
        // The three values go in a JSON body, with action passed through as given.
        Map<String, String> body = new HashMap<>();
        body.put("providerId", providerXid);
        body.put("visitId", visitId);
        body.put("action", action);
        enqueue(create(MedicationOrderApi.class).sendHisAccountMessageToPatient(body), callback);
    }

    public void sendHealthPackage(SendHealthPackageRequest request, ApiCallback2 callback) {
        // The health package request goes to sendCareTeamPlanMessage.
        enqueue(create(HealthRecordApi.class).sendCareTeamPlanMessage(request), callback);
    }

    /**
     * reviewEnabled sends the orders for review first; otherwise they go straight to the patient.
     */
    public void sendReview(MedicationOrderSendReviewByVerifyCodeRequest request, boolean reviewEnabled, boolean requiredReviewEnabled, ApiCallback2 callback) {
        // Either review flag is enough to send the orders for review; only when both are false do
        // they go to the patient.
        if (reviewEnabled || requiredReviewEnabled) {
            enqueue(create(MedicationOrderApi.class).sendForReviewOrderList(request), callback);
        } else {
            enqueue(create(MedicationOrderApi.class).sendForPatientOrderList(request), callback);
        }
    }

    public void sendReviewByVerifyCode(MedicationOrderSendReviewByVerifyCodeRequest request, boolean isMergeSend, boolean forceAdmission, ApiCallback2 callback) {
        // The request goes to verifyInputMobileCode.
        enqueue(create(MedicationOrderApi.class).verifyInputMobileCode(request), callback);
    }

    public void sendShopMedicationOrder(ShopMedicationOrderSendRequest request, ApiCallback2 callback) {
        // sendShopOrder forwards here.
        enqueue(create(MedicationOrderApi.class).sendShopMedicationOrder(request), callback);
    }

    public void sendShopOrder(ShopMedicationOrderSendRequest request, ApiCallback2 callback) {
        sendShopMedicationOrder(request, callback);
    }

    public void sendSurveyGroup(SendSurveyGroupRequest request, ApiCallback2 callback) {
        // The survey group request goes to ApiService.sendSurveyGroup.
        enqueue(create(ApiService.class).sendSurveyGroup(request), callback);
    }

    public void sendTopicGroup(SendTopicGroupRequest request, ApiCallback2 callback) {
        // The raw Observable cast lets enqueue take shareTopicToGroups whatever its declared type;
        // each element must still be a BaseResponse when deliver reads it.
        enqueue((Observable) create(ProviderApi.class).shareTopicToGroups(request), callback);
    }

    public void sendVisitProviderCard(SendVisitProviderCardRequest request, ApiCallback2 callback) {
        // The provider card request goes to sendVisitProviderCard.
        enqueue(create(VisitApi.class).sendVisitProviderCard(request), callback);
    }

    public void sendWeChat(SendWeChatRequest request, ApiCallback2 callback) {
        // The answer lists the patients as SimplePatient objects.
        enqueue(create(ApiService.class).sendWeChat(request), callback);
    }

    public void startVisit(String visitId, String providerId, ApiCallback2 callback) {
        // The two startVisit overloads differ by arity: two ids go to receiveNarrativeVisit, and a
        // lone patient id goes to openVisit.
        enqueue(create(VisitApi.class).receiveNarrativeVisit(visitId, providerId), callback);
    }

    public void startVisit(String patientId, ApiCallback2 callback) {
        enqueue(create(VisitApi.class).openVisit(patientId), callback);
    }

    public void stopFollowupPlan(String followupPlanId, ApiCallback2 callback) {
        // Stops the patient's follow-up plan by id.
        enqueue(create(FollowUpService.class).stopPatientFollowupPlan(followupPlanId), callback);
    }

    public void stopVideoVisit(String visitId, ApiCallback2 callback) {
        // Finishes with a null message type through finishVisit, not through endCall.
        finishVisit(visitId, null, callback);
    }

    public void stopVideoVisitInChannel(String visitId, String streamToken, ApiCallback2 callback) {
        endCall(visitId, streamToken, callback);
    }

    public void stopVisit(String visitId, String imMessageTypeId, ApiCallback2 callback) {
        // updateVisit forwards to finishVisit in the same way.
        finishVisit(visitId, imMessageTypeId, callback);
    }

    public void submitConsultationNote(String visitId, int visitNoteTypeId, String comment, List<OssMedia> medias, ApiCallback2 callback) {
        // medias goes as the visitMediaList array of the JSON body, and visitNoteTypeId stays a
        // number.
        Map<String, Object> body = new HashMap<>();
        body.put("visitId", visitId);
        body.put("visitNoteTypeId", visitNoteTypeId);
        body.put("comment", comment);
        body.put("visitMediaList", medias);
        enqueue(create(VisitApi.class).consultationSaveVisitNote(body), callback);
    }

    public void submitVisitEntry(ItemHisVisitPatient visitPatient, ApiCallback2 callback) {
        // Forwards to createOrderRecord.
        createOrderRecord(visitPatient, callback);
    }

    public void unfreezeAccount(VerifyRequest request, ApiCallback2 callback) {
        // This one and verifyCode both send a VerifyRequest under role(), to unfreezeAccount and
        // to verifyIdentity.
        enqueue(create(AuthApi.class).unfreezeAccount(role(), request), callback);
    }

    public void verifyCode(VerifyRequest request, ApiCallback2 callback) {
        enqueue(create(AuthApi.class).verifyIdentity(role(), request), callback);
    }

    public void unregisterVideo(String visitId, String streamToken, ApiCallback2 callback) {
        endCall(visitId, streamToken, callback);
    }

    public void watchUser(String userId, boolean isWatched, ApiCallback2 callback) {
        // unwatchUser forwards here with its isWatched unchanged, so the caller's flag alone sets
        // the value sent.
        Map<String, Object> body = new HashMap<>();
        body.put("userId", userId);
        body.put("isWatched", isWatched);
        enqueue(create(ValdeToApi.class).watchUser(body), callback);
    }

    public void unwatchUser(String userId, boolean isWatched, ApiCallback2 callback) {
        watchUser(userId, isWatched, callback);
    }

    public void updateCareTeam(String careTeamId, String organizationId, ApiCallback2 callback) {
        enqueue(create(CareTeamApi.class).getCareTeamDetail(careTeamId, organizationId), callback);
    }

    public void updateCareTeamMember(UpdateCareTeamMemberRequest request, ApiCallback2 callback) {
        // The member's service is changed through updateCareTeamMemberService.
        enqueue(create(CareTeamApi.class).updateCareTeamMemberService(request), callback);
    }

    public void updateFavourite(String patientId, String operate, ApiCallback2 callback) {
        // operate goes beside the patient id to setPatientFavorite.
        enqueue(create(com.aldenex.medical.provider.patient.PatientApi.class).setPatientFavorite(patientId, operate), callback);
    }

    public void updateHealthRecord(String recordType, ItemStructureMedicalHistoryRecord record, ApiCallback2 callback) {
        // recordType chooses the history kind, as in addHealthRecord.
        enqueue(create(HealthRecordApi.class).updateHealthRecord(recordType, record), callback);
    }

    public void updateLike(String topicId, String type, ApiCallback2 callback) {
        // type goes beside the topic id to likeHealthInformation.
        enqueue(create(ObmeRoApi.class).likeHealthInformation(topicId, type), callback);
    }

    public void updateOnline(OnlineRequest request, ApiCallback2 callback) {
        // The online status configuration is saved through this package's ProviderApi.
        enqueue(create(ProviderApi.class).saveOnlineStatusConfiguration(request), callback);
    }

    public void updatePatientTag(PatientTagRequest request, ApiCallback2 callback) {
        // The tag request goes to tagPatient.
        enqueue(create(com.aldenex.medical.provider.patient.PatientApi.class).tagPatient(request), callback);
    }

    public void updateProviderComment(String providerXid, String comment, ApiCallback2 callback) {
        Map<String, String> body = new HashMap<>();
        // comment goes in a one-key JSON body, with providerXid in the path.
        body.put("comment", comment);
        enqueue(create(ApiService.class).updateProviderComment(providerXid, body), callback);
    }

    public void updateProviderExpertises(String providerId, List<ExpertiseRequest> requests, ApiCallback2 callback) {
        // The expertise list is written for the provider.
        enqueue(create(data.provider.ProviderApi.class).updateExpertise(providerId, requests), callback);
    }

    public void updateProviderService(ProviderServiceRequest request, ApiCallback2 callback) {
        enqueue(create(data.provider.ProviderApi.class).getProviderService(request), callback);
    }

    public void updateProviderVerification(ProviderVerification verification, ApiCallback2 callback) {
        // The verification goes to saveVerificationStatus.
        enqueue(create(AuthApi.class).saveVerificationStatus(verification), callback);
    }

    public void updateShopWesternTemplate(String baseMedicationOrderGroupId, ShopWesternTemplateRequest request, ApiCallback2 callback) {
        // The base group id goes beside the request.
        enqueue(create(MedicationOrderApi.class).updateShopWesternTemplate(baseMedicationOrderGroupId, request), callback);
    }

    public void updateSurveyStatus(String visitXid, String statusXid, ApiCallback2 callback) {
        // Two overloads of one request: an ApiCallback2 goes through enqueue, and an HttpCallback
        // goes through dispatch.
        enqueue(create(FollowUpService.class).updateVisitFollowupStatus(visitXid, statusXid), callback);
    }

    public void updateSurveyStatus(String visitXid, String statusXid, HttpCallback callback) {
        dispatch(create(FollowUpService.class).updateVisitFollowupStatus(visitXid, statusXid), callback);
    }

    public void updateVisit(String visitId, String imMessageTypeId, ApiCallback2 callback) {
        finishVisit(visitId, imMessageTypeId, callback);
    }

    public void uploadAvatar(Context context, String providerXid, Uri uri, ApiCallback2 callback, ProgressListener listener) {
        // The photo goes as the form part "file", named by the URI's last path segment, and
        // listener hears each written chunk; uploadProviderPhoto forwards here.
        enqueue(create(data.provider.ProviderApi.class).uploadPhoto(providerXid, MultipartBody.Part.createFormData("file", uri.getLastPathSegment(),
                RequestBodies.createWithProgress(context, MediaType.parse("image/*"), uri, listener))), callback);
    }

    public void uploadProviderPhoto(Context context, String providerXid, Uri uri, ApiCallback2 callback, ProgressListener listener) {
        uploadAvatar(context, providerXid, uri, callback, listener);
    }

    public void uploadProviderImage(Context context, String providerXid, String typeXid, int index, Uri uri, ApiCallback2 callback, ProgressListener listener) {
        // The three text values go as text/plain parts, index as its decimal string, and the image
        // goes as the "picture" part with progress.
        MediaType text = MediaType.parse("text/plain");
        enqueue(create(AuthApi.class).uploadIdentityPhoto(RequestBody.create(providerXid, text), RequestBody.create(typeXid, text),
                RequestBody.create(String.valueOf(index), text), MultipartBody.Part.createFormData("picture", uri.getLastPathSegment(),
                        RequestBodies.createWithProgress(context, MediaType.parse("image/*"), uri, listener))), callback);
    }

    public void uploadVisitImages(Context context, String visitXid, String userXid, List<Uri> uris, ApiCallback2 callback, ProgressListener listener) {
        MediaType text = MediaType.parse("text/plain");
        // Each URI becomes one "pics" part, so uris must be non-null. All parts share listener and
        // each body reports offsets from zero, so with two images the offsets climb to the first
        // file's length and then start again.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (Uri uri : uris) {
            parts.add(MultipartBody.Part.createFormData("pics", uri.getLastPathSegment(),
                    RequestBodies.createWithProgress(context, MediaType.parse("image/*"), uri, listener)));
        }
        // userXid goes before visitXid in uploadVisitImages.
        enqueue(create(VisitApi.class).uploadVisitImages(RequestBody.create(userXid, text), RequestBody.create(visitXid, text), parts), callback);
    }

    public void useMedicationOrderGroup(String visitId, String baseMedicationOrderGroupId, int templateTypeId, ApiCallback2 callback) {
        // typeId goes as a string here, so 1 becomes "1", while applyWesternTemplate sends it as a
        // number.
        Map<String, String> body = new HashMap<>();
        body.put("visitId", visitId);
        body.put("baseMedicationOrderGroupId", baseMedicationOrderGroupId);
        body.put("typeId", String.valueOf(templateTypeId));
        enqueue(create(MedicationOrderApi.class).saveMedicationOrderByBaseMedicationOrderGroup(body), callback);
    }

    public void useShopWesternTemplate(String visitId, String baseMedicationOrderGroupId, ApiCallback2 callback) {
        // Only the visit and the group id go in the body, with no type.
        Map<String, String> body = new HashMap<>();
        body.put("visitId", visitId);
        body.put("baseMedicationOrderGroupId", baseMedicationOrderGroupId);
        enqueue(create(MedicationOrderApi.class).saveShopMedicationOrderByBaseMedicationOrderGroup(body), callback);
    }

    public void verifyAppointmentCode(SpecialServiceVerifyCodeRequest request, ApiCallback2 callback) {
        verifyAppointmentPickupCode(request, callback);
    }

    public void verifySpecialServiceCode(SpecialServiceVerifyCodeRequest request, ApiCallback2 callback) {
        verifySpecialServicePickupCode(request, callback);
    }

    public void verifyServicePackageCode(QrCode qrCode, ApiCallback2 callback) {
        verifyServicePackage(qrCode, callback);
    }

    public void verifyShopDrugs(ShopDrugVerifyRequest request, ApiCallback2 callback) {
        // The shop drug request goes to verifyShopDrug.
        enqueue(create(MedicationOrderApi.class).verifyShopDrug(request), callback);
    }

    /**
     * Voids the related prescriptions with the reason typed in.
     */
    public void voidPrescriptions(List<String> prescriptionXids, String reason, ApiCallback2 callback) {
        // The ids go as the JSON array medicationOrderGroupIdList.
        Map<String, Object> body = new HashMap<>();
        body.put("medicationOrderGroupIdList", prescriptionXids);
        body.put("voidReason", reason);
        enqueue(create(MedicationOrderApi.class).voidMedicationOrder(body), callback);
    }

    public void getConfig(String[] codes, ApiCallback2 callback) {
        getConfigs(codes, callback);
    }

    public void createPatient(CreatePatientRequest request, ApiCallback2 callback) {
        // The patient is created through the fully qualified PatientApi.
        enqueue(create(com.aldenex.medical.provider.patient.PatientApi.class).createPatient(request), callback);
    }

    public void createProcedure(CreateProcedureRequest request, ApiCallback2 callback) {
        // Procedure order groups are created through ApiService, which answers a map of Booleans;
        // createProcedureOrder sends through ProcedureApi instead.
        enqueue(create(ApiService.class).createProcedureOrderGroup(request), callback);
    }

    public void createProcedureOrder(ProcedureOrderRequest request, ApiCallback2 callback) {
        // The order request goes to sendForPatientOrderGroupList.
        enqueue(create(ProcedureApi.class).sendForPatientOrderGroupList(request), callback);
    }

    public void createSurvey(CreateSurveyRequest request, ApiCallback2 callback) {
        // The survey goes to saveFollowupSurvey.
        enqueue(create(ApiService.class).saveFollowupSurvey(request), callback);
    }

    public void createTransferProcedure(CreateTransferProcedureRequest request, ApiCallback2 callback) {
        // The transfer procedure goes to createTransferProcedureOrder.
        enqueue(create(ProcedureApi.class).createTransferProcedureOrder(request), callback);
    }

    public void createValdeToNote(CreateValdeToNoteRequest request, ApiCallback2 callback) {
        // The note goes to createNote.
        enqueue(create(ValdeToApi.class).createNote(request), callback);
    }

    public void createWithdrawMoney(CreateWithdrawMoneyRequest request, ApiCallback2 callback) {
        // The withdrawal goes through data.provider.ProviderApi.
        enqueue(create(data.provider.ProviderApi.class).createWithdrawal(request), callback);
    }
}
