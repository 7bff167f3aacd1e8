/*
 * Wraps a Retrofit service and exposes callback-style request methods, plus batch loaders that
 * fill one shared config map from several endpoints. initClient must run first: it builds the
 * OkHttp client with three interceptors and creates the service that the request methods call.
 * Single requests go through dispatch, which defers the service Observable, runs fillRes on each
 * BaseResponse, applies the base class request transformer and subscribes an observer made from
 * the caller's HttpCallback. Batch loaders merge several such requests, let static put helpers
 * write each result into a shared BaseConfigMap, and emit that map downstream in place of each
 * result. The isCustomError and isCustomException overrides send expired responses and HTTP 502
 * errors to an optional ExpiryHandler, and static helpers turn results and exceptions into message
 * strings.
 */
package api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.module.data.http.request.CommonPageRequest;
import com.module.data.http.request.CreateHealthInterventionPlanRequest;
import com.module.data.http.request.CreateHealthIssueRequest;
import com.module.data.http.request.CreateHealthSurveyRequest;
import com.module.data.http.request.CreateMessageRequest;
import com.module.data.http.request.CreatePositivePatientTrackRequest;
import com.module.data.http.request.FindProviderRequest;
import com.module.data.http.request.GroupPatientRequest;
import com.module.data.http.request.HealthInterventionsRequest;
import com.module.data.http.request.HealthManagementAssessmentRequest;
import com.module.data.http.request.HealthMonitoringRequest;
import com.module.data.http.request.HealthReportRequest;
import com.module.data.http.request.HisVisitPatientRequest;
import com.module.data.http.request.OnlineRequest;
import com.module.data.http.request.PatientFilterRequest;
import com.module.data.http.request.PositivePatientRequest;
import com.module.data.http.request.SavePatientCourseRequest;
import com.module.data.http.request.SendMessageGroupRequest;
import com.module.data.http.request.SendSurveyGroupRequest;
import com.module.data.http.request.SendTopicGroupRequest;
import com.module.data.http.request.SendUploadReportRequest;
import com.module.data.http.request.ShortVideoPublishRequest;
import com.module.data.http.request.ShortVideoRemoveRequest;
import com.module.data.http.request.SpecialServiceVerifyCodeRequest;
import com.module.data.http.request.followup.SendWeChatRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.patient.ItemHisVisitPatient;
import com.module.entities.MenuAliasConfiguration;
import com.module.entities.cockpit.MovingCockpit;
import com.module.entities.patient.PatientConnection;
import com.module.entities.provider.DrgConfigBean;
import com.module.network.R;
import com.module.util.CollectionUtils;

import app.config.ConfigUtils;
import app.config.ModuleAliases;
import app.config.RoleUtils;

import retrofit2.Retrofit;
import retrofit2.HttpException;

import app.net.BaseHttpClient;
import app.net.GlobalFilterHolder;
import app.net.HttpCallback;
import app.net.HttpResult;
import app.net.LoggingInterceptor;
import app.net.ParamsBuilder;

import java.io.InterruptedIOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.OkHttpClient;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.converter.gson.GsonConverterFactory;
import com.google.gson.stream.MalformedJsonException;
import io.reactivex.rxjava3.core.ObservableSource;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Holds the shared client state (service, retrofit, expiryHandler) and extends BaseHttpClient.
 * Every request chain here finishes with the base class's getRequestTransformer and
 * createObserver.
 */
public class PatientApi extends BaseHttpClient {

    /**
     * Created during class initialisation, so the constructor's process-wide registrations take
     * effect as soon as the class is first used. The field is public and not final, and
     * getInstance returns whatever it holds when called.
     */
    public static PatientApi INSTANCE = new PatientApi();

    /**
     * Retrofit proxy for ProviderApi, null until initClient runs. Most request methods call it
     * directly while building the chain, so calling them earlier throws NullPointerException at
     * once. Where the call sits inside Observable.defer, the exception reaches the observer as an
     * error instead.
     */
    public ProviderApi service;
    /**
     * Replaced by each initClient call. currentRetrofitUrl reads its base URL.
     */
    public Retrofit retrofit;
    /**
     * Optional hooks read by isCustomError and isCustomException. Null means both overrides fall
     * back to the base class.
     */
    public ExpiryHandler expiryHandler;
    /**
     * Gson whose Date adapter reads a JSON value as milliseconds since the epoch through
     * deserializeDate. For example 1000 becomes one second after the epoch.
     */
    public Gson gson2 = new GsonBuilder().registerTypeAdapter(Date.class,
                    (JsonDeserializer<Date>) (json, typeOfT, context) -> deserializeDate(json, typeOfT, context))
            .create();

    /**
     * Both registrations are process-wide. setErrorHandler replaces any earlier RxJava error
     * handler, so errors that can no longer be delivered, such as a request failing after its
     * observer was disposed, are logged instead of rethrown. The constructor is public, so
     * building another instance registers both again.
     */
    public PatientApi() {
        RxJavaPlugins.setErrorHandler(throwable -> logUndeliverable(throwable));
        GlobalFilterHolder.setFilter(result -> isExpiredResponse(result));
    }

    public static PatientApi getInstance() {
        return INSTANCE;
    }

    /**
     * Must run before any request. Each call builds a new OkHttp client and Retrofit instance and
     * replaces service, so later requests use the new base URL, while chains already subscribed
     * keep the Observable they got from the old service.
     */
    public void initClient(Context context, String baseUrl) {
        SessionHeaderInterceptor sessionHeader = new SessionHeaderInterceptor();
        SigningInterceptor signInterceptor = new SigningInterceptor();
        // OkHttp calls application interceptors in the order they are added. The session header
        // interceptor sees the request first, the signing interceptor sees its output, and
        // LoggingInterceptor sees the request as the first two left it, so reordering changes what
        // each later interceptor receives. Connect and read both time out after 10 seconds, and a
        // read timeout surfaces as SocketTimeoutException.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(sessionHeader)
                .addInterceptor(signInterceptor)
                .addInterceptor(new LoggingInterceptor())
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .build();
        // Retrofit throws IllegalArgumentException when baseUrl is not a valid HTTP URL, or when
        // it has a path that does not end in a slash. RxJava3CallAdapterFactory.create() produces
        // synchronous Observables: the HTTP call runs on whichever thread subscribes.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(client)
                .build();
        // Creating the proxy makes no network call. Each service method returns a cold Observable
        // that performs its request only when subscribed.
        service = retrofit.create(ProviderApi.class);
    }

    /**
     * May be null. isCustomError and isCustomException then fall back to the base behaviour.
     */
    public void setExpiryHandler(ExpiryHandler expiryHandler) {
        // isCustomError and isCustomException read the field on every check, so a new handler
        // applies from the next checked response or error onward.
        this.expiryHandler = expiryHandler;
    }

    /**
     * Returns null before initClient has run. Afterwards it returns the base URL in the normalised
     * string form Retrofit stores.
     */
    public String currentRetrofitUrl() {
        return retrofit != null ? retrofit.baseUrl().toString() : null;
    }

    /**
     * Target of the global RxJava error handler set in the constructor. It only writes an error
     * log under the tag Request, with the throwable attached.
     */
    public static void logUndeliverable(Throwable throwable) {
        Log.e("Request", "Request: Undeliverable exception = ", throwable);
    }

    /**
     * Always returns false, whatever isExpired reports, so the filter registered in the
     * constructor never drops a result. Expired responses are handled in isCustomError instead.
     */
    public static boolean isExpiredResponse(HttpResult result) {
        Object extra = result.getExtra();
        if (extra instanceof BaseResponse) {
            ((BaseResponse) extra).isExpired();
        }
        return false;
    }

    /**
     * Expects a JSON primitive. Gson's getAsLong also parses a numeric string such as "1000", a
     * non-numeric string throws NumberFormatException, and an object or array makes
     * getAsJsonPrimitive throw IllegalStateException.
     */
    public static Date deserializeDate(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return new Date(json.getAsJsonPrimitive().getAsLong());
    }

    /**
     * A non-null result takes priority over the throwable. Its message is used when non-empty,
     * otherwise defaultMessage is returned and the throwable is ignored even if present. The
     * throwable is described only when result is null: a null result with an UnknownHostException
     * yields the unknown-host string, and a result with an empty message yields defaultMessage.
     */
    public static String resolveErrorMessage(Context context, HttpResult result, Throwable throwable, String defaultMessage) {
        if (result != null) {
            if (!TextUtils.isEmpty(result.getMessage())) {
                defaultMessage = result.getMessage();
            }
        } else if (!TextUtils.isEmpty(describeThrowable(context, throwable))) {
            defaultMessage = describeThrowable(context, throwable);
        }
        return defaultMessage;
    }

    /**
     * Uses this module's generic fetch-failure string as the fallback. This overload differs from
     * BaseHttpClient.getErrorMessage(Throwable), which describeThrowable uses as its last resort.
     */
    public static String getErrorMessage(Context context, HttpResult result, Throwable throwable) {
        return resolveErrorMessage(context, result, throwable, context.getString(R.string.network_get_data_fail));
    }

    /**
     * Checks run in order and the first matching type wins. SocketTimeoutException is a subclass
     * of InterruptedIOException, so its check must stay above the InterruptedIOException check, or
     * timeouts would get the generic interrupted-I/O text.
     */
    public static String describeThrowable(Context context, Throwable throwable) {
        if (throwable instanceof UnknownHostException) {
            return context.getString(com.module.data.R.string.data_network_error_unknown_host);
        }
        // Retrofit builds the HttpException message from the word HTTP, the status code and the
        // reason phrase, for example HTTP 404 Not Found, and that text fills the format argument.
        if (throwable instanceof HttpException) {
            return context.getString(com.module.data.R.string.data_network_error_http, throwable.getMessage());
        }
        // A NullPointerException raised anywhere in a chain, such as an unboxed null flag in a put
        // helper, gets this message when described here.
        if (throwable instanceof NullPointerException) {
            return context.getString(com.module.data.R.string.data_network_error_null);
        }
        if (throwable instanceof SocketTimeoutException) {
            return context.getString(com.module.data.R.string.data_network_error_socket_timeout);
        }
        if (throwable instanceof InterruptedIOException) {
            return context.getString(com.module.data.R.string.data_network_error_interrupted_io);
        }
        if (throwable instanceof SSLHandshakeException) {
            return context.getString(com.module.data.R.string.data_network_error_ssl_handshake);
        }
        if (throwable instanceof ConnectException) {
            return context.getString(com.module.data.R.string.data_network_error_connection);
        }
        // MalformedJsonException is the exception Gson's JSON reader throws for syntactically
        // broken input.
        if (throwable instanceof MalformedJsonException) {
            return context.getString(com.module.data.R.string.data_network_error_malformed);
        }
        // Any other type, including a null throwable, since instanceof is false for null, falls
        // through to the base-class description.
        return BaseHttpClient.getErrorMessage(throwable);
    }

    /**
     * Identity adapter that lets Observable.defer take a raw Observable as its ObservableSource.
     * Nothing is wrapped.
     */
    public static ObservableSource passThrough(Observable source) {
        return source;
    }

    /**
     * Common path for single requests. The caller builds the service Observable before calling,
     * but the HTTP call runs only when this method subscribes, once per dispatch call. Each
     * emission is cast to BaseResponse and passed through fillRes. An item of another type makes
     * the cast throw, and map turns that into an error for the observer. The method returns
     * nothing, so callers get no Disposable for the request.
     */
    public void dispatch(Observable source, final HttpCallback callback) {
        Observable.defer(() -> passThrough(source))
                .map(result -> ((BaseResponse) result).fillRes())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    public void getUnviewedFollowupVirtualVisitCount(final HttpCallback callback) {
        dispatch(service.getUnviewedFollowupVirtualVisitCount(), callback);
    }

    /**
     * Despite the fetch name, this posts to saveHealthManagementPlanByTemplateId. The single
     * assessment id is wrapped in a one-element list, so ("a1", "g1", d) sends
     * healthManagementAssessmentIdList ["a1"], baseHealthManagementPlanGroupId "g1" and
     * planStartDate d.
     */
    public void fetchPlanByAssessment(String assessmentId, String groupId, String date, final HttpCallback callback) {
        Map<String, Object> params = new ParamsBuilder()
                .addParam("healthManagementAssessmentIdList", Arrays.asList(new String[]{assessmentId}))
                .addParam("baseHealthManagementPlanGroupId", groupId)
                .addParam("planStartDate", date)
                .build();
        dispatch(service.saveHealthManagementPlanByTemplateId(params), callback);
    }

    /**
     * Sends to sendRandomNumberMessage. isDuplicateAvailable goes into the map as a boolean value,
     * not as a string.
     */
    public void checkMobileAvailable(String mobileNumber, boolean isDuplicateAvailable, String surveyId, final HttpCallback callback) {
        HashMap params = new ParamsBuilder()
                .addParam("mobileNumber", mobileNumber)
                .addParam("isDuplicateAvailable", isDuplicateAvailable)
                .addParam("surveyId", surveyId)
                .build();
        dispatch(service.sendRandomNumberMessage(params), callback);
    }

    /**
     * Page numbers go out as strings, so pageNo 2 is sent as "2". searchScreeningPage instead
     * passes ints under pageIndex.
     */
    public void fetchPlanPage(String groupName, int pageNo, int pageSize, final HttpCallback callback) {
        Map params = new ParamsBuilder()
                .addParam("baseHealthManagementPlanGroupName", groupName)
                .addParam("pageNo", String.valueOf(pageNo))
                .addParam("pageSize", String.valueOf(pageSize))
                .build();
        dispatch(service.listVisibleManagementPlanGroups(params), callback);
    }

    /**
     * healthManagementPlanStatusId is fixed to "101" on every call, so this method cannot request
     * any other status id. Both dates pass through as given, and paging is sent as strings.
     */
    public void fetchPlanPageByDate(String planStartDate, String planEndDate, int pageNo, int pageSize, final HttpCallback callback) {
        Map<String, Object> params = new ParamsBuilder()
                .addParam("pageNo", String.valueOf(pageNo))
                .addParam("pageSize", String.valueOf(pageSize))
                .addParam("planStartDate", planStartDate)
                .addParam("planEndDate", planEndDate)
                .addParam("healthManagementPlanStatusId", "101")
                .build();
        dispatch(service.listInterventionServicePlans(params), callback);
    }

    /**
     * Only the group name is sent; no paging keys are added, unlike fetchPlanPage.
     */
    public void fetchPlanByGroupName(String groupName, final HttpCallback callback) {
        Map params = new ParamsBuilder()
                .addParam("baseHealthManagementPlanGroupName", groupName)
                .build();
        dispatch(service.listVisibleInterventionTaskGroups(params), callback);
    }

    /**
     * Sends just the plan id and the new comment text to updateHealthManagementPlan.
     */
    public void updatePlanComment(String planId, String comment, final HttpCallback callback) {
        HashMap params = new ParamsBuilder()
                .addParam("healthManagementPlanId", planId)
                .addParam("comment", comment)
                .build();
        dispatch(service.updateHealthManagementPlan(params), callback);
    }

    public void listHealthManagementAssessments(HealthManagementAssessmentRequest request, final HttpCallback callback) {
        dispatch(service.listHealthManagementAssessments(request), callback);
    }

    /**
     * Same one-element list wrapping as fetchPlanByAssessment, but with no start date, and it
     * posts to saveHealthManagementPlanToPatients.
     */
    public void fetchAssessmentByGroup(String assessmentId, String groupId, final HttpCallback callback) {
        Map<String, Object> params = new ParamsBuilder()
                .addParam("healthManagementAssessmentIdList", Arrays.asList(new String[]{assessmentId}))
                .addParam("baseHealthManagementPlanGroupId", groupId)
                .build();
        dispatch(service.saveHealthManagementPlanToPatients(params), callback);
    }

    public void getManagementStatistics(final HttpCallback callback) {
        dispatch(service.getManagementStatistics(), callback);
    }

    public void cancelMedicalRecordSummary(String medicalRecordSummaryId, final HttpCallback callback) {
        dispatch(service.cancelMedicalRecordSummary(medicalRecordSummaryId), callback);
    }

    public void getHistoryHealthPlanDetail(String patientCareTeamPlanId, final HttpCallback callback) {
        dispatch(service.getHistoryHealthPlanDetail(patientCareTeamPlanId), callback);
    }

    public void getSurveyDetail(String surveyId, final HttpCallback callback) {
        dispatch(service.getSurveyDetail(surveyId), callback);
    }

    public void listCriticalValueTypes(final HttpCallback callback) {
        dispatch(service.listCriticalValueTypes(), callback);
    }

    public void listInterventionContents(final HttpCallback callback) {
        dispatch(service.listInterventionContents(), callback);
    }

    public void listGroupPatientFilters(final HttpCallback callback) {
        dispatch(service.listGroupPatientFilters(), callback);
    }

    public void getProviderConfigInfo(String providerConfigInfo, final HttpCallback callback) {
        dispatch(service.getProviderConfigInfo(providerConfigInfo), callback);
    }

    public void listProviderAssistantTeams(final HttpCallback callback) {
        dispatch(service.listProviderAssistantTeams(), callback);
    }

    public void isOnlineStatusViewable(final HttpCallback callback) {
        dispatch(service.isOnlineStatusViewable(), callback);
    }

    public void listTrackResultTypes(final HttpCallback callback) {
        dispatch(service.listTrackResultTypes(), callback);
    }

    public void getUnreadPatientCount(final HttpCallback callback) {
        dispatch(service.getUnreadPatientCount(), callback);
    }

    public void getConsultationSpeechConfiguration(final HttpCallback callback) {
        dispatch(service.getConsultationSpeechConfiguration(), callback);
    }

    public void getHealthShopPaymentAuthorizationUrl(final HttpCallback callback) {
        dispatch(service.getHealthShopPaymentAuthorizationUrl(), callback);
    }

    public void listInterventionMethods(final HttpCallback callback) {
        dispatch(service.listInterventionMethods(), callback);
    }

    /**
     * createHealthSurvey, submitHealthSurvey and updateHealthSurvey take the same request type but
     * call three endpoints: saveGeneralHealthSurvey, saveLevelHealthSurvey and
     * savePatientHealthSurvey.
     */
    public void createHealthSurvey(CreateHealthSurveyRequest request, final HttpCallback callback) {
        dispatch(service.saveGeneralHealthSurvey(request), callback);
    }

    public void submitHealthSurvey(CreateHealthSurveyRequest request, final HttpCallback callback) {
        dispatch(service.saveLevelHealthSurvey(request), callback);
    }

    public void updateHealthSurvey(CreateHealthSurveyRequest request, final HttpCallback callback) {
        dispatch(service.savePatientHealthSurvey(request), callback);
    }

    /**
     * The role is checked on every call. The key is patientId for the patient role and providerId
     * otherwise, but the value is always the patientId argument, so callers in another role pass
     * their own id in that slot.
     */
    public void getImMenuConfiguration(String patientId, String visitId, final HttpCallback callback) {
        Map<String, Object> params = new ParamsBuilder()
                .addParam(RoleUtils.isPatient() ? "patientId" : "providerId", patientId)
                .addParam("visitId", visitId)
                .build();
        dispatch(service.getImMenuConfiguration(params), callback);
    }

    public void listTrackMethods(final HttpCallback callback) {
        dispatch(service.listTrackMethods(), callback);
    }

    public void getOssConfiguration(final HttpCallback callback) {
        dispatch(service.getOssConfiguration(), callback);
    }

    public void isSpeechRecognitionViewable(final HttpCallback callback) {
        // Sends isSpeechRecognitionViewable, the same request that getSpeechConfigurationIfViewable starts with.
        dispatch(service.isSpeechRecognitionViewable(), callback);
    }

    public void getSpeechRecognitionConfiguration(final HttpCallback callback) {
        dispatch(service.getSpeechRecognitionConfiguration(), callback);
    }

    /**
     * Despite the name, this calls isProviderAssistant; the callback gets that answer after
     * fillRes.
     */
    public void fetchCurrentSource(final HttpCallback callback) {
        dispatch(service.isProviderAssistant(), callback);
    }

    public void listBaseHealthSurveys(final HttpCallback callback) {
        dispatch(service.listBaseHealthSurveys(), callback);
    }

    /**
     * Used by loadPatientSourcesBatch. A null result leaves the followupPlan key absent rather
     * than false; otherwise the value is whatever ConfigUtils.isResultXidAtLeastFour reports. The
     * result is returned unchanged so the merged stream still gets one item for this source.
     */
    public static HttpResult putFollowupPlanFlag(BaseConfigMap configMap, HttpResult result) {
        if (result != null) {
            configMap.putValue("followupPlan", ConfigUtils.isResultXidAtLeastFour(result));
        }
        return result;
    }

    /**
     * Same pattern as putFollowupPlanFlag, under the accompanyCard key.
     */
    public static HttpResult putAccompanyCardFlag(BaseConfigMap configMap, HttpResult result) {
        if (result != null) {
            configMap.putValue("accompanyCard", ConfigUtils.isResultXidAtLeastFour(result));
        }
        return result;
    }

    /**
     * Same pattern as putFollowupPlanFlag, under the viewIntegratedMachineScreeningPatient key.
     */
    public static HttpResult putIntegratedScreeningFlag(BaseConfigMap configMap, HttpResult result) {
        if (result != null) {
            configMap.putValue("viewIntegratedMachineScreeningPatient", ConfigUtils.isResultXidAtLeastFour(result));
        }
        return result;
    }

    /**
     * A non-null result must carry a Boolean. Null data throws NullPointerException on unboxing
     * inside map, which ends the merged load in loadPatientSourcesBatch with an error.
     */
    public static HttpResult putGroupSendFlag(BaseConfigMap configMap, HttpResult result) {
        if (result != null) {
            configMap.putValue("config_group_send", ((Boolean) result.getData()).booleanValue());
        }
        return result;
    }

    public void listDepartmentsByOrganizationUnit(String organizationUnitId, final HttpCallback callback) {
        dispatch(service.listDepartmentsByOrganizationUnit(organizationUnitId), callback);
    }

    public void getLevelHealthSurveyDetail(String healthSurveyGroupId, final HttpCallback callback) {
        dispatch(service.getLevelHealthSurveyDetail(healthSurveyGroupId), callback);
    }

    public void getPhysicalActivityPlan(String healthManagementAssessmentId, final HttpCallback callback) {
        dispatch(service.getPhysicalActivityPlan(healthManagementAssessmentId), callback);
    }

    /**
     * Despite the name, this sends the request to listPatientsWithFollowupInfo.
     */
    public void filterPatients(PatientFilterRequest request, final HttpCallback callback) {
        dispatch(service.listPatientsWithFollowupInfo(request), callback);
    }

    /**
     * The first service argument is "Patient" or "Provider" depending on the current role. name
     * and idCard go into the body map under name and idCardNo, null values included.
     */
    public void searchPatientOrProvider(String name, String idCard, final HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("idCardNo", idCard);
        dispatch(service.getFaceRecognitionParams(RoleUtils.isPatient() ? "Patient" : "Provider", params), callback);
    }

    /**
     * Same body map as searchPatientOrProvider, but without the role argument, and sent to
     * getIdentificationFaceRecognitionParams.
     */
    public void searchPatientByNameAndId(String name, String idCard, final HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("idCardNo", idCard);
        dispatch(service.getIdentificationFaceRecognitionParams(params), callback);
    }

    /**
     * Paging goes out as ints under pageIndex and pageSize, unlike the plan page methods, and
     * keyword is sent under the key query.
     */
    public void searchScreeningPage(String startDate, String endDate, String typeId, int pageNo, int pageSize, String screeningTypeId, String keyword, final HttpCallback callback) {
        Map<String, Object> params = new ParamsBuilder()
                .addParam("startDate", startDate)
                .addParam("endDate", endDate)
                .addParam("typeId", typeId)
                .addParam("pageIndex", pageNo)
                .addParam("pageSize", pageSize)
                .addParam("screeningTypeId", screeningTypeId)
                .addParam("query", keyword)
                .build();
        dispatch(service.getScreeningPatients(params), callback);
    }

    public void listMotionRecords(String patientId, int pageSize, int pageIndex, final HttpCallback callback) {
        // pageSize comes before pageIndex here and in the service call, the reverse of most paged
        // methods in this class.
        dispatch(service.listMotionRecords(patientId, pageSize, pageIndex), callback);
    }

    public void checkAppointmentPreCondition(String patientXid, String organizationId, final HttpCallback callback) {
        dispatch(service.checkAppointmentPreCondition(patientXid, organizationId), callback);
    }

    public void listOpenedHealthManagementServices(String healthManagementAssessmentId, String providerId, final HttpCallback callback) {
        dispatch(service.listOpenedHealthManagementServices(healthManagementAssessmentId, providerId), callback);
    }

    /**
     * The map holds organizationId and patientId.
     */
    public void getGeneralHealthSurveyDetail(String organizationId, String patientId, final HttpCallback callback) {
        Map params = new ParamsBuilder()
                .addParam("organizationId", organizationId)
                .addParam("patientId", patientId)
                .build();
        dispatch(service.getGeneralHealthSurveyDetail(params), callback);
    }

    /**
     * staffId and organizationId travel in a map under their own names.
     */
    public void listStaffOrganizationUnits(String staffId, String organizationId, final HttpCallback callback) {
        Map params = new ParamsBuilder()
                .addParam("organizationId", organizationId)
                .addParam("staffId", staffId)
                .build();
        dispatch(service.listStaffOrganizationUnits(params), callback);
    }

    public void listCourses(String typeXid, int pageIndex, int pageSize, String query, String organizationId, final HttpCallback callback) {
        dispatch(service.listCourses(typeXid, pageIndex, pageSize, query, organizationId), callback);
    }

    public void listShortVideos(String providerId, int pageIndex, int pageSize, String organizationId, final HttpCallback callback) {
        dispatch(service.listShortVideos(providerId, pageIndex, pageSize, organizationId), callback);
    }

    /**
     * Reuses the listCourses endpoint. query goes in the query slot, and the type id and the
     * organization id are sent as null.
     */
    public void fetchShortVideoPage(String query, int pageIndex, int pageSize, final HttpCallback callback) {
        dispatch(service.listCourses(null, pageIndex, pageSize, query, null), callback);
    }

    public void listBaseSurveys(int pageIndex, int pageSize, final HttpCallback callback) {
        dispatch(service.listBaseSurveys(pageIndex, pageSize), callback);
    }

    public void listGroupSendSurveys(int pageIndex, int pageSize, final HttpCallback callback) {
        dispatch(service.listGroupSendSurveys(pageIndex, pageSize), callback);
    }

    /**
     * listReturnedSurveyPatients and listUnreturnedSurveyPatients take identical arguments and
     * differ only in the endpoint they call.
     */
    public void listReturnedSurveyPatients(String id, String surveyGroupId, int pageIndex, int pageSize, final HttpCallback callback) {
        dispatch(service.listReturnedSurveyPatients(id, surveyGroupId, pageIndex, pageSize), callback);
    }

    public void listHistoricalTopicShares(int pageIndex, int pageSize, final HttpCallback callback) {
        dispatch(service.listHistoricalTopicShares(pageIndex, pageSize), callback);
    }

    public void listProviderBaseSurveys(String providerId, int pageIndex, int pageSize, final HttpCallback callback) {
        dispatch(service.listProviderBaseSurveys(providerId, pageIndex, pageSize), callback);
    }

    public void listHistoricalBatchSendMessages(int pageIndex, int pageSize, String patientId, final HttpCallback callback) {
        dispatch(service.listHistoricalBatchSendMessages(pageIndex, pageSize, patientId), callback);
    }

    public void listUnreturnedSurveyPatients(String id, String surveyGroupId, int pageIndex, int pageSize, final HttpCallback callback) {
        dispatch(service.listUnreturnedSurveyPatients(id, surveyGroupId, pageIndex, pageSize), callback);
    }

    public void listCareTeamPlanNames(final HttpCallback callback) {
        dispatch(service.listCareTeamPlanNames(), callback);
    }

    /**
     * The array goes to the service as is. The same endpoint backs the fixed-key sources used by
     * the batch loaders.
     */
    public void listViewableAccessKeys(String[] paramArray, final HttpCallback callback) {
        dispatch(service.listViewableAccessKeys(paramArray), callback);
    }

    public void getOrganizationUnits(String organizationId, String typeName, String customerTeamId, final HttpCallback callback) {
        dispatch(service.getOrganizationUnits(organizationId, typeName, customerTeamId), callback);
    }

    /**
     * orgId and the caller's map pass through unchanged. The same holds for the other rank item
     * methods below.
     */
    public void listProviderRankItems(String orgId, Map params, final HttpCallback callback) {
        dispatch(service.listProviderRankItems(orgId, params), callback);
    }

    public void searchCommonHealthIssues(String providerId, String keyword, final HttpCallback callback) {
        dispatch(service.searchCommonHealthIssues(providerId, keyword), callback);
    }

    public void getOrganizationSingleRankItem(String orgId, Map params, final HttpCallback callback) {
        dispatch(service.getOrganizationSingleRankItem(orgId, params), callback);
    }

    public void listOrganizationRankItems(String orgId, Map params, final HttpCallback callback) {
        dispatch(service.listOrganizationRankItems(orgId, params), callback);
    }

    public void listChineseMedicineAppointments(Map params, final HttpCallback callback) {
        dispatch(service.listChineseMedicineAppointments(params), callback);
    }

    /**
     * pageIndex and pageSize are strings here and are passed on without conversion.
     */
    public void listPatientsForSharedTopic(String id, boolean isRead, String pageIndex, String pageSize, final HttpCallback callback) {
        dispatch(service.listPatientsForSharedTopic(id, isRead, pageIndex, pageSize), callback);
    }

    public void listPatientsForBatchSend(String id, boolean isRead, String pageIndex, String pageSize, final HttpCallback callback) {
        dispatch(service.listPatientsForBatchSend(id, isRead, pageIndex, pageSize), callback);
    }

    public void addMessageReadTimes(String patientId, String organizationId, String baseReportElementId, String key, final HttpCallback callback) {
        dispatch(service.addMessageReadTimes(patientId, organizationId, baseReportElementId, key), callback);
    }

    /**
     * The service takes statusCode first and the region codes last, so the arguments are
     * reordered: (p, c, s, 1, 20) becomes getInputSportPage(s, 1, 20, p, c).
     */
    public void getInputSportPage(String provinceCode, String cityCode, String statusCode, int pageNo, int pageSize, final HttpCallback callback) {
        dispatch(service.getInputSportPage(statusCode, pageNo, pageSize, provinceCode, cityCode), callback);
    }

    public void removePatientHealthIssue(String recordId, final HttpCallback callback) {
        dispatch(service.removePatientHealthIssue(recordId), callback);
    }

    public void deleteInputSport(String xid, final HttpCallback callback) {
        dispatch(service.deleteInputSport(xid), callback);
    }

    public void listHistoryManagementPlans(String patientId, final HttpCallback callback) {
        dispatch(service.listHistoryManagementPlans(patientId), callback);
    }

    public void listPatientOrganizationCourses(String patientId, final HttpCallback callback) {
        dispatch(service.listPatientOrganizationCourses(patientId), callback);
    }

    public void getNutritionInstruction(String healthManagementAssessmentId, final HttpCallback callback) {
        dispatch(service.getNutritionInstruction(healthManagementAssessmentId), callback);
    }

    public void getAccessElement(String codeOrName, final HttpCallback callback) {
        dispatch(service.getAccessElement(codeOrName), callback);
    }

    public void listPositiveTrackFilters(String sourceType, final HttpCallback callback) {
        dispatch(service.listPositiveTrackFilters(sourceType), callback);
    }

    public void listPositiveTrackPaymentRecords(String patientId, final HttpCallback callback) {
        dispatch(service.listPositiveTrackPaymentRecords(patientId), callback);
    }

    public void listCourseGroups(String organizationId, final HttpCallback callback) {
        dispatch(service.listCourseGroups(organizationId), callback);
    }

    public void getPatientCommonHealthIssueName(String patientXid, final HttpCallback callback) {
        dispatch(service.getPatientCommonHealthIssueName(patientXid), callback);
    }

    public void listMembershipModules(String module, final HttpCallback callback) {
        dispatch(service.listMembershipModules(module), callback);
    }

    public void getVisibleManagementPlanGroupDetail(String baseHealthManagementPlanGroupId, final HttpCallback callback) {
        dispatch(service.getVisibleManagementPlanGroupDetail(baseHealthManagementPlanGroupId), callback);
    }

    public void getProviderAccessElement(String codeOrName, final HttpCallback callback) {
        dispatch(service.getProviderAccessElement(codeOrName), callback);
    }

    public void getUnreadHealthMonitorRecords(String patientId, final HttpCallback callback) {
        dispatch(service.getUnreadHealthMonitorRecords(patientId), callback);
    }

    public void getAppointmentSurvey(String organizationId, final HttpCallback callback) {
        dispatch(service.getAppointmentSurvey(organizationId), callback);
    }

    public void getPatient(String patientId, final HttpCallback callback) {
        dispatch(service.getPatient(patientId), callback);
    }

    public void listCourseTypes(String organizationId, final HttpCallback callback) {
        dispatch(service.listCourseTypes(organizationId), callback);
    }

    public void listPatientHealthIssues(String patientId, final HttpCallback callback) {
        dispatch(service.listPatientHealthIssues(patientId), callback);
    }

    public void getBaseHealthSurveyDetail(String baseHealthSurveyId, final HttpCallback callback) {
        dispatch(service.getBaseHealthSurveyDetail(baseHealthSurveyId), callback);
    }

    public void getPatientHisIdAndQrCode(String appointmentId, String organizationId, final HttpCallback callback) {
        dispatch(service.getPatientHisIdAndQrCode(appointmentId, organizationId), callback);
    }

    public void getMonitoringPlanDetail(String healthManagementAssessmentId, final HttpCallback callback) {
        dispatch(service.getMonitoringPlanDetail(healthManagementAssessmentId), callback);
    }

    public void getAgoraUserDetail(String agoraId, String visitXid, final HttpCallback callback) {
        dispatch(service.getAgoraUserDetail(agoraId, visitXid), callback);
    }

    public void getStepRankConfiguration(String patientId, String organizationId, final HttpCallback callback) {
        dispatch(service.getStepRankConfiguration(patientId, organizationId), callback);
    }

    public void getRatingPercentage(String providerId, String organizationId, final HttpCallback callback) {
        dispatch(service.getRatingPercentage(providerId, organizationId), callback);
    }

    public void getCourse(String xid, String organizationId, final HttpCallback callback) {
        dispatch(service.getCourse(xid, organizationId), callback);
    }

    public void getExternalPatientInfo(String patientId, String organizationId, final HttpCallback callback) {
        dispatch(service.getExternalPatientInfo(patientId, organizationId), callback);
    }

    public void getPatientByIdentifier(String identifierType, String identifierNo, final HttpCallback callback) {
        dispatch(service.getPatientByIdentifier(identifierType, identifierNo), callback);
    }

    public void getBaseSurvey(String id, String baseId, final HttpCallback callback) {
        dispatch(service.getBaseSurvey(id, baseId), callback);
    }

    public void recordShortVideoViewCount(String topicId, final HttpCallback callback) {
        dispatch(service.recordShortVideoViewCount(topicId), callback);
    }

    /**
     * The caller's raw map is sent as the request body without changes.
     */
    public void saveInputSport(HashMap paramMap, final HttpCallback callback) {
        dispatch(service.saveInputSport(paramMap), callback);
    }

    /**
     * The order value is sent in a one-entry map under orderNo, with no role argument.
     */
    public void verifyIdentificationFaceRecognition(String order, final HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", order);
        dispatch(service.verifyIdentificationFaceRecognition(params), callback);
    }

    public void getPatientHealthSurveyDetail(String patientSurveyId, final HttpCallback callback) {
        dispatch(service.getPatientHealthSurveyDetail(patientSurveyId), callback);
    }

    public void getBaseInterventionTaskGroupDetail(String baseHealthManagementPlanGroupId, final HttpCallback callback) {
        dispatch(service.getBaseInterventionTaskGroupDetail(baseHealthManagementPlanGroupId), callback);
    }

    /**
     * Same orderNo map as verifyIdentificationFaceRecognition, plus the role segment "Patient" or
     * "Provider" as the first argument.
     */
    public void checkFaceRecognitionVerified(String orderCode, final HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderCode);
        dispatch(service.checkFaceRecognitionVerified(RoleUtils.isPatient() ? "Patient" : "Provider", params), callback);
    }

    public void setPatientPrimaryDiagnosis(Map params, final HttpCallback callback) {
        dispatch(service.setPatientPrimaryDiagnosis(params), callback);
    }

    public void listMobileBanners(String organizationId, String id, final HttpCallback callback) {
        dispatch(service.listMobileBanners(organizationId, id, organizationId), callback);
    }

    public void listReceivedFollowUpMessages(String patientId, String pageIndex, String pageSize, final HttpCallback callback) {
        dispatch(service.listReceivedFollowUpMessages(patientId, pageIndex, pageSize), callback);
    }

    public void listReceivedHealthTopics(String patientId, String pageIndex, String pageSize, final HttpCallback callback) {
        dispatch(service.listReceivedHealthTopics(patientId, pageIndex, pageSize), callback);
    }

    public void listPatientFilters(String sourceType, final HttpCallback callback) {
        dispatch(service.listPatientFilters(sourceType), callback);
    }

    public void listMonitorFilters(String sourceTypeId, final HttpCallback callback) {
        dispatch(service.listMonitorFilters(sourceTypeId), callback);
    }

    public void getOneClickExpectedValueButtonName(String type, String organizationId, final HttpCallback callback) {
        dispatch(service.getOneClickExpectedValueButtonName(type, organizationId), callback);
    }

    /**
     * The first parameter is a boolean and is passed through unchanged.
     */
    public void listPatientGroups(boolean containPatient, String typeList, String startDate, String endDate, String providerXid, final HttpCallback callback) {
        dispatch(service.listPatientGroups(containPatient, typeList, startDate, endDate, providerXid), callback);
    }

    /**
     * A fixed true is passed as the third service argument; callers cannot change it.
     */
    public void getProvider(String providerId, String staffOrganizationUnitXID, final HttpCallback callback) {
        dispatch(service.getProvider(providerId, staffOrganizationUnitXID, true), callback);
    }

    public void getOrganizationUnitTree(String staffId, final HttpCallback callback) {
        dispatch(service.getOrganizationUnitTree(staffId), callback);
    }

    public void getPatientCareTeamPlanDetail(String healthManagementAssessmentId, final HttpCallback callback) {
        dispatch(service.getPatientCareTeamPlanDetail(healthManagementAssessmentId), callback);
    }

    /**
     * The role code is chosen on each call, so a role change applies from the next request.
     */
    public void listHealthKnowledgeTags(String organizationId, final HttpCallback callback) {
        dispatch(service.listHealthKnowledgeTags(RoleUtils.isPatient() ? "501" : "401", organizationId), callback);
    }

    public void listExternalServiceKnowledgeColumns(String organizationId, final HttpCallback callback) {
        // Same role switch as listHealthKnowledgeTags: "501" for the patient role, "401" otherwise.
        dispatch(service.listExternalServiceKnowledgeColumns(RoleUtils.isPatient() ? "501" : "401", organizationId), callback);
    }

    public void listProcedureOrderGroupResultPlans(String procedureOrderGroupResultId, final HttpCallback callback) {
        dispatch(service.listProcedureOrderGroupResultPlans(procedureOrderGroupResultId), callback);
    }

    public void getManagementTarget(String healthManagementAssessmentId, final HttpCallback callback) {
        dispatch(service.getManagementTarget(healthManagementAssessmentId), callback);
    }

    public void isPatientStepRankEnabled(String patientId, final HttpCallback callback) {
        dispatch(service.isPatientStepRankEnabled(patientId), callback);
    }

    public void removeHealthManagementPlan(String id, final HttpCallback callback) {
        dispatch(service.removeHealthManagementPlan(id), callback);
    }

    public void getCourseAgreement(String organizationId, final HttpCallback callback) {
        dispatch(service.getCourseAgreement(organizationId), callback);
    }

    public void listCommonSelectItems(String itemType, final HttpCallback callback) {
        dispatch(service.listCommonSelectItems(itemType), callback);
    }

    public void getVisitChat(String healthManagementAssessmentId, final HttpCallback callback) {
        dispatch(service.getVisitChat(healthManagementAssessmentId), callback);
    }

    /**
     * The appointment id travels in a one-entry map under appointmentId.
     */
    public void verifyChineseMedicineAppointment(String appointment, final HttpCallback callback) {
        dispatch(service.verifyChineseMedicineAppointment(new ParamsBuilder()
                .addParam("appointmentId", appointment)
                .build()), callback);
    }

    public void getPatientItem(String patientId, final HttpCallback callback) {
        dispatch(service.getPatientItem(patientId), callback);
    }

    public void listPatientBaseSurveys(String patientId, final HttpCallback callback) {
        dispatch(service.listPatientBaseSurveys(patientId), callback);
    }

    public void isEmergencyPhoneAndPresentAddressEnabled(String organizationId, final HttpCallback callback) {
        dispatch(service.isEmergencyPhoneAndPresentAddressEnabled(organizationId), callback);
    }

    public void getProviderWithService(String providerId, final HttpCallback callback) {
        dispatch(providerWithServiceSource(providerId), callback);
    }

    /**
     * The second argument to getProviderWithService is always null here.
     */
    private Observable providerWithServiceSource(String providerId) {
        return service.getProviderWithService(providerId, null);
    }

    public void publishShortVideo(ShortVideoPublishRequest request, final HttpCallback callback) {
        dispatch(service.publishShortVideoTopic(request), callback);
    }

    public void removeShortVideo(ShortVideoRemoveRequest request, final HttpCallback callback) {
        dispatch(service.removeShortVideoTopic(request), callback);
    }

    public void fetchHealthInterventions(HealthInterventionsRequest request, final HttpCallback callback) {
        dispatch(service.listInterventionServices(request), callback);
    }

    public void createHealthInterventionPlan(CreateHealthInterventionPlanRequest request, final HttpCallback callback) {
        dispatch(service.saveHealthManagementPlan(request), callback);
    }

    public void fetchGroupPatients(GroupPatientRequest request, final HttpCallback callback) {
        dispatch(service.getGroupPatientPage(request), callback);
    }

    public void savePatientCourse(SavePatientCourseRequest request, final HttpCallback callback) {
        dispatch(service.savePatientCourse(request), callback);
    }

    public void createHealthIssue(CreateHealthIssueRequest request, final HttpCallback callback) {
        dispatch(service.savePatientHealthIssue(request), callback);
    }

    public void createPositivePatientTrack(CreatePositivePatientTrackRequest request, final HttpCallback callback) {
        dispatch(service.savePositivePatientTrack(request), callback);
    }

    public void sendUploadReport(SendUploadReportRequest request, final HttpCallback callback) {
        dispatch(service.sendUploadReportMessage(request), callback);
    }

    public void listPatientHealthSurveys(CommonPageRequest request, final HttpCallback callback) {
        dispatch(service.listPatientHealthSurveys(request), callback);
    }

    /**
     * Sends the request to saveOnlineStatusConfiguration.
     */
    public void updateOnlineStatus(OnlineRequest request, final HttpCallback callback) {
        dispatch(service.saveOnlineStatusConfiguration(request), callback);
    }

    /**
     * A fixed true is passed alongside the request, as in getProvider.
     */
    public void findProvider(FindProviderRequest request, final HttpCallback callback) {
        dispatch(service.searchProviders(request, true), callback);
    }

    /**
     * fetchPositivePatients, listTrackPlans and listClosedCaseRecords share PositivePatientRequest
     * and differ only in endpoint.
     */
    public void fetchPositivePatients(PositivePatientRequest request, final HttpCallback callback) {
        dispatch(service.listPositivePatients(request), callback);
    }

    public void listTrackPlans(PositivePatientRequest request, final HttpCallback callback) {
        dispatch(service.listTrackPlans(request), callback);
    }

    public void listClosedCaseRecords(PositivePatientRequest request, final HttpCallback callback) {
        dispatch(service.listClosedCaseRecords(request), callback);
    }

    public void fetchHealthMonitoring(HealthMonitoringRequest request, final HttpCallback callback) {
        dispatch(service.listHealthMonitors(request), callback);
    }

    public void fetchHealthReports(HealthReportRequest request, final HttpCallback callback) {
        dispatch(service.listPatientImproveReports(request), callback);
    }

    /**
     * Two requests in sequence. A successful first result goes to successCb through deliverSuccess,
     * and its Boolean data decides whether getConsultationSpeechConfiguration is called. Errors and the second
     * response go to the observer built from failCb, not to successCb.
     */
    public void getSpeechConfigurationIfViewable(final HttpCallback successCb, final HttpCallback failCb) {
        // When the first result is false, speechConfigurationRequest returns an empty Observable,
        // so the second fillRes never runs and the observer sees completion without an item. When
        // it is true, the configuration response goes through fillRes and the same transformer as
        // dispatch.
        Observable.defer(() -> speechRecognitionViewableRequest())
                .map(result -> ((BaseResponse) result).fillRes())
                .flatMap(result -> chooseByResult(successCb, failCb, (HttpResult) result))
                .flatMap(flag -> speechConfigurationRequest((Boolean) flag))
                .map(result -> ((BaseResponse) result).fillRes())
                .compose(getRequestTransformer())
                .subscribe(createObserver(failCb));
    }

    /**
     * The same request as isSpeechRecognitionViewable, returned as a source so that defer creates
     * the call at subscription.
     */
    public final ObservableSource speechRecognitionViewableRequest() {
        return service.isSpeechRecognitionViewable();
    }

    /**
     * deliverSuccess runs upstream of getRequestTransformer, so any thread switch that transformer
     * adds does not apply to this callback.
     */
    public final ObservableSource chooseByResult(HttpCallback successCb, HttpCallback failCb, HttpResult result) {
        // On success the data must be a non-null Boolean. speechConfigurationRequest unboxes it, and a
        // null throws NullPointerException.
        if (result.isSuccess()) {
            deliverSuccess(successCb, result);
            return Observable.just((Boolean) result.getData());
        }
        // dispatchResultAsync decides what a failed first result produces. Whatever it emits
        // reaches the next flatMap, which casts each item to Boolean.
        return dispatchResultAsync(failCb, result);
    }

    public final ObservableSource speechConfigurationRequest(Boolean flag) {
        // getConsultationSpeechConfiguration is requested only for true; false never calls it.
        if (flag) {
            return service.getConsultationSpeechConfiguration();
        }
        return Observable.empty();
    }

    /**
     * The flag is unboxed here, so a null Boolean would throw. updateFavoriteProvider always
     * passes a boxed primitive, so it is never null on that path.
     */
    public final ObservableSource favoriteProviderRequest(String providerId, Boolean isFavorite) {
        return isFavorite.booleanValue() ? service.addFavoriteProvider(providerId) : service.removeFavoriteProvider(providerId);
    }

    /**
     * Copies every entry of the result's BaseConfigMap into configMap through putAllValue; a null
     * result changes nothing. Used by loadProviderMainConfig.
     */
    public static HttpResult putAllConfigFromResult(BaseConfigMap configMap, HttpResult result) {
        if (result != null) {
            configMap.putAllValue((BaseConfigMap) result.getData());
        }
        return result;
    }

    /**
     * Same copy as putAllConfigFromResult, used by loadPatientSourcesBatch for the paramArray
     * configurations.
     */
    public static HttpResult putAllConfig(BaseConfigMap configMap, HttpResult result) {
        if (result != null) {
            configMap.putAllValue((BaseConfigMap) result.getData());
        }
        return result;
    }

    /**
     * Same copy, used by loadTelecardiologyData for its three fixed configuration ids.
     */
    public static HttpResult putAllConfigSecond(BaseConfigMap configMap, HttpResult result) {
        if (result != null) {
            configMap.putAllValue((BaseConfigMap) result.getData());
        }
        return result;
    }

    /**
     * No null check: key 500500003-3 is written on every call with
     * ConfigUtils.isResultXidTen(result). Used by loadProviderMainConfig for the referral access
     * element.
     */
    public static HttpResult putXidTenFlag(BaseConfigMap configMap, HttpResult result) {
        configMap.putValue("500500003-3", ConfigUtils.isResultXidTen(result));
        return result;
    }

    /**
     * Same write as putXidTenFlag, used by loadConsultationData.
     */
    public static HttpResult putXidTenFlagAgain(BaseConfigMap configMap, HttpResult result) {
        configMap.putValue("500500003-3", ConfigUtils.isResultXidTen(result));
        return result;
    }

    /**
     * Writes true only when the data list is non-empty and contains this exact string. For example
     * ["A", "ViewFourDiagnosisOfChineseMedicinePatient"] gives true, while ["A"] or an empty list
     * gives false. result itself must be non-null. Used by loadPatientSourcesBatch.
     */
    public static HttpResult putFourDiagnosisFlag(BaseConfigMap configMap, HttpResult result) {
        configMap.putValue("ViewFourDiagnosisOfChineseMedicinePatient",
                !CollectionUtils.isEmptyList((List) result.getData())
                        && ((List) result.getData()).contains("ViewFourDiagnosisOfChineseMedicinePatient"));
        return result;
    }

    /**
     * Each string in the list becomes a key set to true, so ["x", "y"] adds x=true and y=true.
     * Keys not returned are never written, so a missing key means false. Elements are cast to
     * String, so any other element type fails the loop. Used by loadProviderMainConfig.
     */
    public static HttpResult putTrueFlagsFromList(BaseConfigMap configMap, HttpResult result) {
        if (result != null && !CollectionUtils.isEmptyList((List) result.getData())) {
            for (String flag : (List<String>) result.getData()) {
                configMap.putValue(flag, true);
            }
        }
        return result;
    }

    /**
     * A null result leaves createConsultation absent. Otherwise the flag is isResultXidTen of the
     * createConsultation access element. Used by loadConsultationData.
     */
    public static HttpResult putCreateConsultation(BaseConfigMap configMap, HttpResult result) {
        if (result != null) {
            configMap.putValue("createConsultation", ConfigUtils.isResultXidTen(result));
        }
        return result;
    }

    /**
     * A non-null result must carry a Boolean, as in putGroupSendFlag, or unboxing throws and the
     * merge fails.
     */
    public static HttpResult putScanAssistantFlag(BaseConfigMap configMap, HttpResult result) {
        if (result != null) {
            configMap.putValue("config_scan_patient_provider_assistant", ((Boolean) result.getData()).booleanValue());
        }
        return result;
    }

    /**
     * Same body as putAccompanyCardFlag, used by loadProviderMainConfig.
     */
    public static HttpResult putAccompanyCard(BaseConfigMap configMap, HttpResult result) {
        if (result != null) {
            configMap.putValue("accompanyCard", ConfigUtils.isResultXidAtLeastFour(result));
        }
        return result;
    }

    /**
     * Same body as putIntegratedScreeningFlag, used by loadAccompanyCardConfig.
     */
    public static HttpResult putIntegratedScreeningPatient(BaseConfigMap configMap, HttpResult result) {
        if (result != null) {
            configMap.putValue("viewIntegratedMachineScreeningPatient", ConfigUtils.isResultXidAtLeastFour(result));
        }
        return result;
    }

    /**
     * Copies fifteen alias getters into keys of the same names. Each value is stored as returned,
     * null included, and data is cast once per key. A null result or null data leaves all fifteen
     * keys absent.
     */
    public static HttpResult putMenuAliases(BaseConfigMap configMap, HttpResult result) {
        if (result != null && result.getData() != null) {
            configMap.putValue("narrativeVisitColumnAlias", ((MenuAliasConfiguration) result.getData()).getNarrativeVisitColumnAlias());
            configMap.putValue("audioVisitColumnAlias", ((MenuAliasConfiguration) result.getData()).getAudioVisitColumnAlias());
            configMap.putValue("videoVisitColumnAlias", ((MenuAliasConfiguration) result.getData()).getVideoVisitColumnAlias());
            configMap.putValue("reportInterpretationColumnAlias", ((MenuAliasConfiguration) result.getData()).getReportInterpretationColumnAlias());
            configMap.putValue("consultationPreVisitAlias", ((MenuAliasConfiguration) result.getData()).getConsultationPreVisitAlias());
            configMap.putValue("healthKnowledgeColumnAlias", ((MenuAliasConfiguration) result.getData()).getHealthKnowledgeColumnAlias());
            configMap.putValue("shortVideoColumnAlias", ((MenuAliasConfiguration) result.getData()).getShortVideoColumnAlias());
            configMap.putValue("telecardiologyReferralOutgoingAlias", ((MenuAliasConfiguration) result.getData()).getTelecardiologyReferralOutgoingAlias());
            configMap.putValue("telecardiologyReferralIncomingAlias", ((MenuAliasConfiguration) result.getData()).getTelecardiologyReferralIncomingAlias());
            configMap.putValue("teleradiologyReferralOutgoingAlias", ((MenuAliasConfiguration) result.getData()).getTeleradiologyReferralOutgoingAlias());
            configMap.putValue("teleradiologyReferralIncomingAlias", ((MenuAliasConfiguration) result.getData()).getTeleradiologyReferralIncomingAlias());
            configMap.putValue("medicalRecordAlias", ((MenuAliasConfiguration) result.getData()).getMedicalRecordAlias());
            configMap.putValue("telecardiologyWearableDeviceAlias", ((MenuAliasConfiguration) result.getData()).getTelecardiologyWearableDeviceAlias());
            configMap.putValue("telecardiologyWearableDeviceReviewAlias", ((MenuAliasConfiguration) result.getData()).getTelecardiologyWearableDeviceReviewAlias());
            configMap.putValue("followupManagementAlias", ((MenuAliasConfiguration) result.getData()).getFollowupManagementAlias());
        }
        return result;
    }

    /**
     * Writes only when DRG is enabled, so the status key is only ever stored as true, and a
     * disabled setting leaves both keys absent. When result is non-null its data must be a
     * non-null DrgConfigBean.
     */
    public static HttpResult putDrgConfig(BaseConfigMap configMap, HttpResult result) {
        if (result != null && ((DrgConfigBean) result.getData()).isDRGEnabled()) {
            configMap.putValue("provider_main_drg_status", ((DrgConfigBean) result.getData()).isDRGEnabled());
            configMap.putValue("provider_main_drg_url", ((DrgConfigBean) result.getData()).getDRGUrl());
        }
        return result;
    }

    /**
     * The status is true only when the cockpit is both enabled and accessible to the provider. The
     * URL and title are stored regardless, so both can be present while the status is false.
     * Non-null results must carry non-null data.
     */
    public static HttpResult putMovingCockpitConfig(BaseConfigMap configMap, HttpResult result) {
        if (result != null) {
            MovingCockpit movingCockpit = (MovingCockpit) result.getData();
            configMap.putValue("provider_main_moving_cockpit_status",
                    movingCockpit.isMovingCockpitEnabled() && movingCockpit.isProviderAccessible());
            configMap.putValue("provider_main_moving_cockpit_url", movingCockpit.getMovingCockpitUrl());
            configMap.putValue("provider_main_moving_cockpit_title", movingCockpit.getMovingCockpitAlias());
        }
        return result;
    }

    /**
     * Returns the server's list as is. loadHisVisitPatients uses a different endpoint,
     * listVisitsByProviderAndType, and post-processes the items.
     */
    public void fetchHisVisitPatients(HisVisitPatientRequest request, final HttpCallback callback) {
        dispatch(service.getVisitsByProviderTypeAndDate(request), callback);
    }

    /**
     * The patient id is sent in a one-entry map under patientId.
     */
    public void setAbnormalIndicatorRead(String patientId, final HttpCallback callback) {
        HashMap params = new ParamsBuilder()
                .addParam("patientId", patientId)
                .build();
        dispatch(service.setAbnormalIndicatorRead(params), callback);
    }

    /**
     * A successful result with null data becomes an empty source, so no list reaches the callback.
     * With markEmergency, each item is changed in place before being collected into a new list
     * that is emitted once: three items arrive downstream as one list of three, all flagged. A
     * failed result goes to dispatchResultAsync.
     */
    public final ObservableSource chooseHisVisitResult(boolean markEmergency, HttpCallback failCb, HttpResult result) {
        if (result.isSuccess()) {
            if (result.getData() == null) {
                return Observable.empty();
            }
            if (markEmergency) {
                for (ItemHisVisitPatient item : (List<ItemHisVisitPatient>) result.getData()) {
                    item.setEmergency(true);
                }
            }
            return Observable.fromIterable((Iterable) result.getData()).toList().toObservable();
        }
        return dispatchResultAsync(failCb, result);
    }

    /**
     * Seven requests feed one map: configurations for paramArray, batch-send authorisation, three
     * access elements, the four-diagnosis access key and the provider-assistant check. Each put
     * step runs after observeOn(io) on its own worker, so writes to the map can come from
     * different threads.
     */
    public void loadPatientSourcesBatch(String[] paramArray, final HttpCallback callback) {
        BaseConfigMap configMap = new BaseConfigMap();
        List sources = new ArrayList<>();

        sources.add(Observable.defer(() -> loadPatientSource(paramArray))
                .map(result -> ((BaseResponse) result).fillRes())
                .observeOn(Schedulers.io())
                .map(result -> putAllConfig(configMap, (HttpResult) result)));

        sources.add(Observable.defer(() -> loadShortVideoSource())
                .map(result -> ((BaseResponse) result).fillRes())
                .observeOn(Schedulers.io())
                .map(result -> putGroupSendFlag(configMap, (HttpResult) result)));

        sources.add(Observable.defer(() -> followupPlanSource())
                .map(result -> ((BaseResponse) result).fillRes())
                .observeOn(Schedulers.io())
                .map(result -> putFollowupPlanFlag(configMap, (HttpResult) result)));

        sources.add(Observable.defer(() -> integratedScreeningSource2())
                .map(result -> ((BaseResponse) result).fillRes())
                .observeOn(Schedulers.io())
                .map(result -> putIntegratedScreeningFlag(configMap, (HttpResult) result)));

        sources.add(Observable.defer(() -> accompanyCardSource2())
                .map(result -> ((BaseResponse) result).fillRes())
                .observeOn(Schedulers.io())
                .map(result -> putAccompanyCardFlag(configMap, (HttpResult) result)));

        sources.add(Observable.defer(() -> fourDiagnosisSource())
                .map(result -> ((BaseResponse) result).fillRes())
                .observeOn(Schedulers.io())
                .map(result -> putFourDiagnosisFlag(configMap, (HttpResult) result)));

        sources.add(Observable.defer(() -> scanAssistantSource())
                .map(result -> ((BaseResponse) result).fillRes())
                .observeOn(Schedulers.io())
                .map(result -> putScanAssistantFlag(configMap, (HttpResult) result)));

        // Merge subscribes to the sources in list order. These calls are synchronous and switch
        // threads only after the response, so the requests run one after another on the
        // subscribing thread. Merge fails on the first error and disposes the remaining sources.
        Observable.merge(sources)
                .flatMap(result -> emitPatientSourcesConfig(configMap, (HttpResult) result))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    /**
     * Requests the configurations for paramArray with a null first argument.
     */
    public final ObservableSource loadPatientSource(String[] paramArray) {
        return service.getConfigurationsByXids(null, paramArray);
    }

    /**
     * Despite the name, this calls isBatchSendAuthorized. Its Boolean feeds putGroupSendFlag.
     */
    public final ObservableSource loadShortVideoSource() {
        return service.isBatchSendAuthorized();
    }

    public final ObservableSource followupPlanSource() {
        return service.getAccessElement("followupPlan");
    }

    /**
     * accompanyCardSource feeds loadProviderMainConfig; accompanyCardSource2 builds the same
     * request for loadPatientSourcesBatch.
     */
    public final ObservableSource accompanyCardSource() {
        return service.getAccessElement("accompanyCard");
    }

    public final ObservableSource accompanyCardSource2() {
        return service.getAccessElement("accompanyCard");
    }

    /**
     * integratedScreeningSource feeds loadAccompanyCardConfig; integratedScreeningSource2 builds
     * the same request for loadPatientSourcesBatch.
     */
    public final ObservableSource integratedScreeningSource() {
        return service.getAccessElement("viewIntegratedMachineScreeningPatient");
    }

    public final ObservableSource integratedScreeningSource2() {
        return service.getAccessElement("viewIntegratedMachineScreeningPatient");
    }

    /**
     * fourDiagnosisSource feeds loadPatientSourcesBatch, and fourDiagnosisSourceAgain makes the
     * same request for loadAccompanyCardConfig.
     */
    public final ObservableSource fourDiagnosisSource() {
        return service.listViewableAccessKeys(new String[]{"ViewFourDiagnosisOfChineseMedicinePatient"});
    }

    public final ObservableSource fourDiagnosisSourceAgain() {
        return service.listViewableAccessKeys(new String[]{"ViewFourDiagnosisOfChineseMedicinePatient"});
    }

    public final ObservableSource scanAssistantSource() {
        return service.isProviderAssistant();
    }

    /**
     * Ignores result and emits the shared map. Every merged item becomes the same BaseConfigMap
     * reference, not a snapshot, so a consumer sees every key written up to the moment it reads.
     */
    public static ObservableSource emitPatientSourcesConfig(BaseConfigMap configMap, HttpResult result) {
        return Observable.just(configMap);
    }

    /**
     * Same copy as putAllConfigFromResult, used by loadPatientWithReferral.
     */
    public static HttpResult putAllConfigThird(BaseConfigMap configMap, HttpResult result) {
        if (result != null) {
            configMap.putAllValue((BaseConfigMap) result.getData());
        }
        return result;
    }

    /**
     * Same rule as putTrueFlagsFromList, used by loadGroupData for the names array.
     */
    public static HttpResult putTrueFlagsFromListAgain(BaseConfigMap configMap, HttpResult result) {
        if (result != null && !CollectionUtils.isEmptyList((List) result.getData())) {
            for (String flag : (List<String>) result.getData()) {
                configMap.putValue(flag, true);
            }
        }
        return result;
    }

    /**
     * Same copy, used by loadGroupData for the resource array.
     */
    public static HttpResult putAllConfigFourth(BaseConfigMap configMap, HttpResult result) {
        if (result != null) {
            configMap.putAllValue((BaseConfigMap) result.getData());
        }
        return result;
    }

    /**
     * Same copy, used by loadConsultationData for the names array.
     */
    public static HttpResult putAllConfigFifth(BaseConfigMap configMap, HttpResult result) {
        if (result != null) {
            configMap.putAllValue((BaseConfigMap) result.getData());
        }
        return result;
    }

    /**
     * No null check: key 1000000-6 is always written from isResultXidAtLeastFour.
     * putFollowupPlanFlag instead skips null results and uses the followupPlan key.
     */
    public static HttpResult putFollowupPlan(BaseConfigMap configMap, HttpResult result) {
        configMap.putValue("1000000-6", ConfigUtils.isResultXidAtLeastFour(result));
        return result;
    }

    /**
     * A null result writes false under 1000000-345. A non-null result with null data throws on
     * unboxing and fails the merge. Fed by isBatchSendAuthorized in loadConsultationData.
     */
    public static HttpResult putBooleanFlagByKey(BaseConfigMap configMap, HttpResult result) {
        configMap.putValue("1000000-345", result != null && ((Boolean) result.getData()).booleanValue());
        return result;
    }

    /**
     * Same rule as putBooleanFlagByKey, under key 1000002. In loadConsultationData it receives
     * isMedicalRecordInformationViewable.
     */
    public static HttpResult putShortVideoFlag(BaseConfigMap configMap, HttpResult result) {
        configMap.putValue("1000002", result != null && ((Boolean) result.getData()).booleanValue());
        return result;
    }

    /**
     * Always writes key 1000001. The value is true only when the data map holds Boolean.TRUE under
     * isExternalProcedureOrderEnable; a missing key, a null result or the string "true" all give
     * false.
     */
    public static HttpResult putExternalProcedureFlag(BaseConfigMap configMap, HttpResult result) {
        configMap.putValue("1000001", result != null && result.getData() != null
                && Boolean.TRUE.equals(((Map) result.getData()).get("isExternalProcedureOrderEnable")));
        return result;
    }

    /**
     * Always writes key 1000000-7. It is false for a null result or null data, and otherwise
     * whatever isPatientConnectionEnabled reports.
     */
    public static HttpResult putPatientConnectionFlag(BaseConfigMap configMap, HttpResult result) {
        configMap.putValue("1000000-7", result != null && result.getData() != null && ((PatientConnection) result.getData()).isPatientConnectionEnabled());
        return result;
    }

    /**
     * Like emitPatientSourcesConfig, each batch loader's emit helper, including the three below,
     * emits the map it was given and ignores result.
     */
    public static ObservableSource emitConsultationConfig(BaseConfigMap configMap, HttpResult result) {
        return Observable.just(configMap);
    }

    public static ObservableSource emitProviderMainConfig(BaseConfigMap configMap, HttpResult result) {
        return Observable.just(configMap);
    }

    public static ObservableSource emitGroupDataConfig(BaseConfigMap configMap, HttpResult result) {
        return Observable.just(configMap);
    }

    public static ObservableSource emitReferralConfig(BaseConfigMap configMap, HttpResult result) {
        return Observable.just(configMap);
    }

    /**
     * Despite the create name, this sends the request to editMessage.
     */
    public void createMessage(CreateMessageRequest request, final HttpCallback callback) {
        dispatch(service.editMessage(request), callback);
    }

    /**
     * The caller's map and value are passed on unchanged as the two service arguments.
     */
    public void payCourse(Map params, String value, final HttpCallback callback) {
        dispatch(service.payCourse(params, value), callback);
    }

    public void sendSurveyToGroup(final SendSurveyGroupRequest request, final HttpCallback callback) {
        dispatch(service.sendSurveyGroup(request), callback);
    }

    /**
     * Same chain as dispatch(service.sendBatchMessages(request), callback), except that the
     * service method itself is called at subscription through messageGroupSource.
     */
    public void sendGroupMessage(SendMessageGroupRequest request, final HttpCallback callback) {
        Observable.defer(() -> messageGroupSource(request))
                .map(result -> ((BaseResponse) result).fillRes())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    public final ObservableSource messageGroupSource(SendMessageGroupRequest request) {
        return service.sendBatchMessages(request);
    }

    /**
     * Same deferred chain as sendGroupMessage, sending the request to shareTopicToGroups through
     * topicGroupSource.
     */
    public void sendTopicToGroup(final SendTopicGroupRequest request, final HttpCallback callback) {
        Observable.defer(() -> topicGroupSource(request))
                .map(result -> ((BaseResponse) result).fillRes())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    public final ObservableSource topicGroupSource(SendTopicGroupRequest request) {
        return service.shareTopicToGroups(request);
    }

    public void getMessageContent(String id, final HttpCallback callback) {
        dispatch(service.getMessageContent(id), callback);
    }

    /**
     * Both values keep their own types in the map: a boolean under isIncludeMyself and an int
     * under dataType.
     */
    public void listFamilyMembers(boolean includeMyself, int dataType, final HttpCallback callback) {
        HashMap params = new ParamsBuilder()
                .addParam("isIncludeMyself", includeMyself)
                .addParam("dataType", dataType)
                .build();
        dispatch(service.listFamilyMembers(params), callback);
    }

    /**
     * Two requests fill one map: the configuration entries for configKey under organizationId, and
     * a flag stored by putKeyedValue under permissionKey itself. The service methods are called
     * here, outside defer, so both Observables exist before subscription, though their HTTP calls
     * still wait for it.
     */
    public void loadPatientWithReferral(String organizationId, String configKey, String permissionKey, final HttpCallback callback) {
        BaseConfigMap config = new BaseConfigMap();
        Observable.mergeArray(service.getConfigurationsByXids(organizationId, new String[]{configKey})
                        .map(result -> ((BaseResponse) result).fillRes())
                        .observeOn(Schedulers.io())
                        .map(result -> putAllConfigThird(config, result)),
                service.getProviderAccessElement(permissionKey)
                        .map(result -> ((BaseResponse) result).fillRes())
                        .observeOn(Schedulers.io())
                        .map(result -> putKeyedValue(config, permissionKey, result)))
                .flatMap(result -> emitReferralConfig(config, result))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    /**
     * isFavorite picks the endpoint: true calls addFavoriteProvider and false calls
     * removeFavoriteProvider, both with providerId.
     */
    public void updateFavoriteProvider(final String providerId, final boolean isFavorite, final HttpCallback callback) {
        // just boxes the flag so that the endpoint choice happens inside the chain.
        // favoriteProviderRequest runs once, at subscription.
        Observable.just(isFavorite)
                .flatMap(result -> favoriteProviderRequest(providerId, result))
                .map(result -> ((BaseResponse) result).fillRes())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    /**
     * Eight requests fill one map. isBatchSendAuthorized writes 1000000-345, the names
     * configurations are copied in, the createConsultation access element writes
     * createConsultation, followupPlan writes 1000000-6, isConversationEnabled writes 1000000-7,
     * the referral access element writes 500500003-3, isExternalProcedureOrderEnabled writes
     * 1000001, and isMedicalRecordInformationViewable writes 1000002.
     */
    public void loadConsultationData(String patientId, String[] names, final HttpCallback callback) {
        BaseConfigMap config = new BaseConfigMap();
        Observable groupSend = service.isBatchSendAuthorized()
                .map(result -> ((BaseResponse) result).fillRes())
                .observeOn(Schedulers.io())
                .map(result -> putBooleanFlagByKey(config, result));
        Observable configs = service.getConfigurationsByXids(null, names)
                .map(result -> ((BaseResponse) result).fillRes())
                .observeOn(Schedulers.io())
                .map(result -> putAllConfigFifth(config, result));
        Observable consultation = service.getProviderAccessElement("createConsultation")
                .map(result -> ((BaseResponse) result).fillRes())
                .observeOn(Schedulers.io())
                .map(result -> putCreateConsultation(config, result));
        Observable followupPlan = service.getAccessElement("followupPlan")
                .map(result -> ((BaseResponse) result).fillRes())
                .observeOn(Schedulers.io())
                .map(result -> putFollowupPlan(config, result));
        Observable connection = service.isConversationEnabled(patientId)
                .map(result -> ((BaseResponse) result).fillRes())
                .observeOn(Schedulers.io())
                .map(result -> putPatientConnectionFlag(config, result));
        Observable referral = service.getProviderAccessElement("referral")
                .map(result -> ((BaseResponse) result).fillRes())
                .observeOn(Schedulers.io())
                .map(result -> putXidTenFlagAgain(config, result));
        Observable externalProcedure = service.isExternalProcedureOrderEnabled(patientId)
                .map(result -> ((BaseResponse) result).fillRes())
                .observeOn(Schedulers.io())
                .map(result -> putExternalProcedureFlag(config, result));
        Observable shortVideo = service.isMedicalRecordInformationViewable()
                .map(result -> ((BaseResponse) result).fillRes())
                .observeOn(Schedulers.io())
                .map(result -> putShortVideoFlag(config, result));
        // List order fixes the merge's subscription order. consultation is built third but added
        // last, so its request is made last.
        List sources = new ArrayList<>();
        sources.add(groupSend);
        sources.add(configs);
        sources.add(followupPlan);
        sources.add(connection);
        sources.add(referral);
        sources.add(externalProcedure);
        sources.add(shortVideo);
        sources.add(consultation);
        Observable.merge(sources)
                .flatMap(result -> emitConsultationConfig(config, (HttpResult) result))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    /**
     * Seven sources, each with subscribeOn(io). Unlike the observeOn-based loaders, every request
     * starts on its own io thread, so they can run in parallel and write the shared map
     * concurrently. Written keys: 500500003-3, the configKeys entries, the DRG keys when enabled,
     * accompanyCard, fifteen menu aliases, true flags for featureKeys, and the three moving
     * cockpit keys.
     */
    public void loadProviderMainConfig(String cockpitType, String[] configKeys, String[] featureKeys, final HttpCallback callback) {
        BaseConfigMap config = new BaseConfigMap();
        Observable referral = service.getProviderAccessElement("referral")
                .map(result -> ((BaseResponse) result).fillRes())
                .map(result -> putXidTenFlag(config, result))
                .subscribeOn(Schedulers.io());
        Observable configs = service.getConfigurationsByXids(null, configKeys)
                .map(result -> ((BaseResponse) result).fillRes())
                .map(result -> putAllConfigFromResult(config, result))
                .subscribeOn(Schedulers.io());
        Observable drg = service.getDrgConfiguration()
                .map(result -> ((BaseResponse) result).fillRes())
                .map(result -> putDrgConfig(config, result))
                .subscribeOn(Schedulers.io());
        // The organization id is read from UserSession when this line runs, not at subscription.
        Observable cockpit = service.getMovingCockpit(cockpitType, UserSession.getInstance().getOrganizationId())
                .map(result -> ((BaseResponse) result).fillRes())
                .map(result -> putMovingCockpitConfig(config, result))
                .subscribeOn(Schedulers.io());
        Observable.mergeArray(referral, configs, drg,
                Observable.defer(() -> accompanyCardSource())
                        .map(result -> ((BaseResponse) result).fillRes())
                        .map(result -> putAccompanyCard(config, (HttpResult) result))
                        .subscribeOn(Schedulers.io()),
                service.getMenuAliasConfiguration(null, ModuleAliases.allAliases)
                        .map(result -> ((BaseResponse) result).fillRes())
                        .map(result -> putMenuAliases(config, result))
                        .subscribeOn(Schedulers.io()),
                service.listViewableAccessKeys(featureKeys)
                        .map(result -> ((BaseResponse) result).fillRes())
                        .map(result -> putTrueFlagsFromList(config, result))
                        .subscribeOn(Schedulers.io()),
                cockpit)
                .flatMap(result -> emitProviderMainConfig(config, (HttpResult) result))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    public void listPatientsUnableToSendMessage(SendWeChatRequest request, final HttpCallback callback) {
        dispatch(service.listPatientsUnableToSendMessage(request), callback);
    }

    public void getSingleRankItem(String key, Map params, final HttpCallback callback) {
        dispatch(service.getSingleRankItem(key, params), callback);
    }

    public void verifySpecialServiceCode(SpecialServiceVerifyCodeRequest request, final HttpCallback callback) {
        dispatch(service.verifyPickupCode(request), callback);
    }

    /**
     * Two requests fill the map: configuration entries for resource, and a true flag for each
     * viewable key in names.
     */
    public void loadGroupData(String[] resource, String[] names, final HttpCallback callback) {
        BaseConfigMap config = new BaseConfigMap();
        Observable.mergeArray(service.getConfigurationsByXids(null, resource)
                        .map(result -> ((BaseResponse) result).fillRes())
                        .observeOn(Schedulers.io())
                        .map(result -> putAllConfigFourth(config, result)),
                service.listViewableAccessKeys(names)
                        .map(result -> ((BaseResponse) result).fillRes())
                        .observeOn(Schedulers.io())
                        .map(result -> putTrueFlagsFromListAgain(config, result)))
                .flatMap(result -> emitGroupDataConfig(config, result))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    /**
     * Keys and configuration ids are fixed here rather than passed in. Whichever of Telecardiology
     * and outgoingTelecardiologyReferral come back viewable become true flags, and the three
     * configuration values are copied in.
     */
    public void loadTelecardiologyData(final HttpCallback callback) {
        BaseConfigMap config = new BaseConfigMap();
        Observable.mergeArray(service.listViewableAccessKeys(new String[]{"Telecardiology", "outgoingTelecardiologyReferral"})
                        .map(result -> ((BaseResponse) result).fillRes())
                        .observeOn(Schedulers.io())
                        .map(result -> putTrueFlagsFromListThird(config, result)),
                service.getConfigurationsByXids(null, new String[]{"500400088", "500500127", "500500007"})
                        .map(result -> ((BaseResponse) result).fillRes())
                        .observeOn(Schedulers.io())
                        .map(result -> putAllConfigSecond(config, result)))
                .flatMap(result -> emitTelecardiologyConfig(config, result))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    /**
     * Same rule as putTrueFlagsFromList, used by loadTelecardiologyData.
     */
    public static HttpResult putTrueFlagsFromListThird(BaseConfigMap configMap, HttpResult result) {
        if (result != null && !CollectionUtils.isEmptyList((List) result.getData())) {
            for (String flag : (List<String>) result.getData()) {
                configMap.putValue(flag, true);
            }
        }
        return result;
    }

    public static ObservableSource emitTelecardiologyConfig(BaseConfigMap configMap, HttpResult result) {
        return Observable.just(configMap);
    }

    /**
     * No null check: the caller's key is always written with isResultXidTen(result).
     * loadPatientWithReferral passes permissionKey, so the flag lands under the same string that
     * was requested.
     */
    public static HttpResult putKeyedValue(BaseConfigMap configMap, String key, HttpResult result) {
        configMap.putValue(key, ConfigUtils.isResultXidTen(result));
        return result;
    }

    /**
     * Despite the name, this fetches only the integrated-screening access element and the
     * four-diagnosis access key; the accompanyCard key is not written here.
     */
    public void loadAccompanyCardConfig(final HttpCallback callback) {
        BaseConfigMap config = new BaseConfigMap();
        List sources = new ArrayList<>();
        sources.add(Observable.defer(() -> integratedScreeningSource())
                .map(result -> ((BaseResponse) result).fillRes())
                .observeOn(Schedulers.io())
                .map(result -> putIntegratedScreeningPatient(config, (HttpResult) result)));
        sources.add(Observable.defer(() -> fourDiagnosisSourceAgain())
                .map(result -> ((BaseResponse) result).fillRes())
                .observeOn(Schedulers.io())
                .map(result -> putFourDiagnosisFlagAgain(config, (HttpResult) result)));
        Observable.merge(sources)
                .flatMap(result -> emitAccompanyCardConfig(config, (HttpResult) result))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    public static ObservableSource emitAccompanyCardConfig(BaseConfigMap configMap, HttpResult result) {
        return Observable.just(configMap);
    }

    /**
     * Same rule as putFourDiagnosisFlag, used by loadAccompanyCardConfig.
     */
    public static HttpResult putFourDiagnosisFlagAgain(BaseConfigMap configMap, HttpResult result) {
        configMap.putValue("ViewFourDiagnosisOfChineseMedicinePatient",
                !CollectionUtils.isEmptyList((List) result.getData())
                        && ((List) result.getData()).contains("ViewFourDiagnosisOfChineseMedicinePatient"));
        return result;
    }

    /**
     * The service method is called at once, and the request runs when the chain subscribes.
     * callback is both the failure target inside chooseHisVisitResult and the final observer.
     */
    public void loadHisVisitPatients(final HisVisitPatientRequest request, final boolean markEmergency, final HttpCallback callback) {
        service.listVisitsByProviderAndType(request)
                .map(result -> ((BaseResponse) result).fillRes())
                .flatMap(result -> chooseHisVisitResult(markEmergency, callback, result))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    /**
     * Only a response whose extra is an expired BaseResponse consults the handler. The field is
     * copied into a local once, so a concurrent setExpiryHandler(null) between the check and the
     * call cannot cause a NullPointerException.
     */
    @Override
    public boolean isCustomError(HttpResult result) {
        Object extra = result.getExtra();
        if (extra instanceof BaseResponse && ((BaseResponse) extra).isExpired()) {
            ExpiryHandler handler = this.expiryHandler;
            if (handler != null) {
                // Once a handler is set, its return value decides the outcome for an expired
                // response and super.isCustomError is not called. Without a handler, expired
                // responses fall through to the base behaviour.
                return handler.onExpired();
            }
        }
        return super.isCustomError(result);
    }

    @Override
    public boolean isCustomException(Throwable throwable) {
        // Only the 502 case reaches onBadGateway. Every other code and every other exception type
        // goes straight to super.isCustomException.
        if (throwable instanceof HttpException && 502 == ((HttpException) throwable).code()) {
            ExpiryHandler handler = this.expiryHandler;
            if (handler != null) {
                return handler.onBadGateway();
            }
        }
        return super.isCustomException(throwable);
    }

    /**
     * Hooks called from isCustomError and isCustomException. Whatever they return is returned by
     * the interceptor for that response or error.
     */
    public interface ExpiryHandler {
        /**
         * Its return value becomes isCustomException's result for an HttpException with code 502,
         * while a handler is set.
         */
        boolean onBadGateway();

        /**
         * Its return value becomes isCustomError's result for an expired BaseResponse, while a
         * handler is set.
         */
        boolean onExpired();
    }
}
