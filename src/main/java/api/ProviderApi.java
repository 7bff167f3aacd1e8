/*
 * Declares, as a Retrofit interface, the calls the provider side makes to the server. Retrofit
 * builds the implementation at runtime, so no method here has a body. Each method annotation picks
 * the HTTP verb and a path relative to the base URL. Each parameter annotation says where its
 * argument goes: Path fills a braced segment, Query adds a URL parameter, and Body hands an object
 * to the converter for the request body. Every method returns an RxJava3 Observable of
 * BaseResponse, so nothing is sent until a subscriber arrives, and each new subscription sends the
 * request again.
 */
package api;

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
import com.module.data.model.ItemStandardAndSurvey;
import com.module.data.model.appointment.AppointmentRegisterId;
import com.module.data.model.appointment.ItemAppointmentInfo;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.base.ItemInformation;
import com.module.data.model.base.ItemSwitchOrganizationUnit;
import com.module.data.model.department.ItemOrganize;
import com.module.data.model.department.ItemSwitchDepartment;
import com.module.data.model.followup.ItemFollowUpMessage;
import com.module.data.model.followup.ItemFollowUpPatient;
import com.module.data.model.health_center.ItemHealthInterventionPlan;
import com.module.data.model.health_center.ItemHealthInterventionTemplate;
import com.module.data.model.health_center.ItemHealthIssue;
import com.module.data.model.health_center.ItemHealthManagementPlan;
import com.module.data.model.health_management.HealthQuestionResult;
import com.module.data.model.health_management.HealthReport;
import com.module.data.model.health_management.ItemHealthManagementPlanTemplate;
import com.module.data.model.health_management.ItemPositivePatient;
import com.module.data.model.health_management.ItemPositiveTrackRecord;
import com.module.data.model.health_management.ItemQuestionRecord;
import com.module.data.model.health_management.ItemQuestionType;
import com.module.data.model.health_management.positive.ItemPositiveTrackPaymentRecord;
import com.module.data.model.health_management.provider.ManageHomePage;
import com.module.data.model.health_record.HealthPlanRecord;
import com.module.data.model.health_record.ItemMotionRecord;
import com.module.data.model.health_topic.ItemHealthKnowledgeColumn;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.data.model.health_topic.ItemTopicGroup;
import com.module.data.model.message.ItemMessageGroup;
import com.module.data.model.organization_group.ItemStaffOrganizationUnit;
import com.module.data.model.organization_group.ItemSubOrganization;
import com.module.data.model.patient.ItemHisVisitPatient;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.patient.ItemPatientFilter;
import com.module.data.model.patient.ItemPatientRead;
import com.module.data.model.patient.ItemVisitPatient2;
import com.module.data.model.patient.course.CourseGroupItem;
import com.module.data.model.patient.course.CourseItem;
import com.module.data.model.patient.course.CoursePayOrderInfo;
import com.module.data.model.patient.course.ItemCourse;
import com.module.data.model.patient.group_filter.ItemGroupPatient;
import com.module.data.model.patient.group_filter.ItemGroupPatientFilter;
import com.module.data.model.patient_management.ItemHealthInterventions;
import com.module.data.model.patient_management.ItemHealthMonitoring;
import com.module.data.model.patient_management.ItemPatientManagementFilter;
import com.module.data.model.patient_management.ItemProviderPatientManagement;
import com.module.data.model.patient_manager.ItemGroupNode;
import com.module.data.model.provider.ItemExpertise;
import com.module.data.model.provider.ItemProvider2;
import com.module.data.model.provider.ItemProviderAppointment;
import com.module.data.model.provider.ItemProviderAssistantTeam;
import com.module.data.model.provider.ItemService;
import com.module.data.model.rank.ItemRegistrationRank;
import com.module.data.model.report.ItemScreenPatient;
import com.module.data.model.survey.ItemSurvey;
import com.module.data.model.visit.im.IMActionConfig;
import com.module.entities.ItemResult;
import com.module.entities.MenuAliasConfiguration;
import com.module.entities.ServiceAgreement;
import com.module.entities.base.BasePager;
import com.module.entities.base.Information;
import com.module.entities.base.MobileBanner;
import com.module.entities.cockpit.MovingCockpit;
import com.module.entities.followup.PatientWithoutSendList;
import com.module.entities.health_counsel.HealthCounsel;
import com.module.entities.health_management.UnreadHealthMonitorRecord;
import com.module.entities.health_record.StepRankConfig;
import com.module.entities.member.ServiceMemberInfoType;
import com.module.entities.patient.ExternalPatientInfo;
import com.module.entities.patient.Patient;
import com.module.entities.patient.PatientConnection;
import com.module.entities.provider.DrgConfigBean;
import com.module.entities.provider.Provider;
import com.module.entities.rate.RatingPercentage;
import com.module.entities.survey.LevelHealthSurveyResult;
import com.module.entities.tencent.TencentFaceSign;
import com.module.entities.video.OSSConfig;
import com.module.entities.video.ShortVideoPublish;
import com.module.entities.visit.AgoraUserInfo;
import com.module.entities.voice.VoiceConfig;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Server endpoints for the provider side. Each method pairs a path relative to a base with its
 * parameters. The type argument of BaseResponse sets the expected payload shape, and {name}
 * placeholders in a path are filled from the Path argument with the same name, so the two spellings
 * must match exactly, case included.
 */
public interface ProviderApi {

    /**
     * 获取组织单元列表
     */
    @GET("XOrganizationUnit/complex/getOrganizationUnitList")
    Observable<BaseResponse<List<ItemSwitchOrganizationUnit>>> getOrganizationUnits(
            @Query("organizationId") String organizationId,
            @Query("typeName") String typeName,
            @Query("customerTeamId") String customerTeamId);

    /**
     * The {patientID} placeholder is filled from the Path("patientID") argument. Renaming one side
     * without the other breaks the path.
     */
    @GET("XVisit/providerVisit/patientConnection/{patientID}/isConversationEnable")
    Observable<BaseResponse<PatientConnection>> isConversationEnabled(@Path("patientID") String patientId);

    /**
     * The filter map is sent as the body with whatever keys the caller puts in it. The rows come
     * back as one page wrapped in BasePager.
     */
    @POST("XPhysicalExam/physicalExam/complex/getScreeningPatientList")
    Observable<BaseResponse<BasePager<ItemScreenPatient>>> getScreeningPatients(@Body Map<String, Object> params);

    /**
     * pageIndex and pageSize are Strings here, so the caller formats the numbers itself, for
     * example "1" and "20". A null value is dropped from the query string rather than sent empty.
     */
    @GET("XMessage/provider/patientReceived/{patientID}/list")
    Observable<BaseResponse<List<ItemFollowUpMessage>>> listReceivedFollowUpMessages(
            @Path("patientID") String patientId,
            @Query("pageIndex") String pageIndex,
            @Query("pageSize") String pageSize);

    /**
     * 校验语音识别配置
     */
    @GET("XVisit/providerVisit/isSpeechRecognitionConfigurationViewable")
    Observable<BaseResponse<Boolean>> isSpeechRecognitionViewable();

    /**
     * Only a Boolean outcome comes back. The plan built from the template is not returned by this
     * call.
     */
    @POST("XPatientHealthCenter/complex/saveHealthManagementPlanByTemplateId")
    Observable<BaseResponse<Boolean>> saveHealthManagementPlanByTemplateId(@Body Map<String, Object> params);

    /**
     * The server reads the query key healthManagementAssessmentId, whatever the path segment
     * suggests. The argument must be an assessment id.
     */
    @GET("XHealthManagement/XPhysicalActivityPlan/complex/getPhysicalActivityPlanByPatientId")
    Observable<BaseResponse<HealthPlanRecord>> getPhysicalActivityPlan(
            @Query("healthManagementAssessmentId") String healthManagementAssessmentId);

    /**
     * Uses POST but has no Body argument. The survey id travels only in the path.
     */
    @POST("XSurvey/detail/{surveyId}")
    Observable<BaseResponse<ItemSurvey>> getSurveyDetail(@Path("surveyId") String surveyId);

    /**
     * The whole request object is serialized by the converter into the body. The reply carries
     * only a Boolean save outcome.
     */
    @POST("XPatientCourse/complex/savePatientOrganizationCourse")
    Observable<BaseResponse<Boolean>> savePatientCourse(
            @Body SavePatientCourseRequest savePatientCourseRequest);

    /**
     * The two path segments, id then surveyGroupID, are filled by placeholder name, not by
     * argument position. The int paging values become decimal text, so pageIndex 2 is sent as
     * pageIndex=2.
     */
    @GET("XSurvey/patients/back/list/{id}/{surveyGroupID}")
    Observable<BaseResponse<List<ItemSurvey>>> listReturnedSurveyPatients(
            @Path("id") String id,
            @Path("surveyGroupID") String surveyGroupId,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize);

    /**
     * The template group id travels only in the path. There is no Body argument.
     */
    @POST("XHealthManagement/XManagementPlan/baseInterventionTaskGroupDetail/{baseHealthManagementPlanGroupId}")
    Observable<BaseResponse<ItemHealthInterventionTemplate>> getBaseInterventionTaskGroupDetail(
            @Path("baseHealthManagementPlanGroupId") String baseHealthManagementPlanGroupId);

    /**
     * 获取提供者擅长治疗的健康问题列表
     */
    @GET("XSpecialty/specialty/commonHealthIssue/list/provider/{providerID}/queryCriteria/{keyword}")
    Observable<BaseResponse<List<ItemExpertise>>> searchCommonHealthIssues(
            @Path("providerID") String providerId,
            @Path("keyword") String keyword);

    /**
     * 查询健康管理患者分组筛选条件
     */
    @GET("XHealthManagement/XHealthMonitor/filterList")
    Observable<BaseResponse<List<ItemPatientManagementFilter>>> listMonitorFilters(
            @Query("sourceTypeId") String sourceTypeId);

    /**
     * 获取患者诊疗服务的常见健康问题名称
     */
    @GET("XPatientManagement/visit/getPatientCommonHealthIssueName")
    Observable<BaseResponse<String>> getPatientCommonHealthIssueName(@Query("patientXID") String patientXid);

    /**
     * Declared with a raw BaseResponse, so the reply has no element type and callers get no typed
     * payload from a share.
     */
    @POST("XTopic/topic/share")
    Observable<BaseResponse> shareTopicToGroups(@Body SendTopicGroupRequest sendTopicGroupRequest);

    /**
     * The button label comes back as a plain String. Either query value may be null, and Retrofit
     * then leaves that parameter out of the URL.
     */
    @GET("XAppointment/appointment/survey/oneClickSelectExceptedValueButtonName")
    Observable<BaseResponse<String>> getOneClickExpectedValueButtonName(
            @Query("type") String type,
            @Query("organizationId") String organizationId);

    /**
     * The body is a String-to-String map, so every value must already be text. Nested objects or
     * numbers cannot be put in it without first converting them to strings.
     */
    @POST("XMedicalRecord/medicalRecord/complex/setPatientPrimaryDiagnosis")
    Observable<BaseResponse<Boolean>> setPatientPrimaryDiagnosis(@Body Map<String, String> params);

    /**
     * 可见管理方案包详情
     */
    @POST("XHealthManagement/XManagementPlan/visibleManagementPlanGroupDetail/{baseHealthManagementPlanGroupId}")
    Observable<BaseResponse<ItemHealthManagementPlanTemplate>> getVisibleManagementPlanGroupDetail(
            @Path("baseHealthManagementPlanGroupId") String baseHealthManagementPlanGroupId);

    /**
     * Same shape as listReceivedFollowUpMessages, but on the topic service path. Paging is again
     * passed as Strings, not ints.
     */
    @GET("XTopic/topic/patientReceived/{patientID}/list")
    Observable<BaseResponse<List<ItemObmeRo>>> listReceivedHealthTopics(
            @Path("patientID") String patientId,
            @Query("pageIndex") String pageIndex,
            @Query("pageSize") String pageSize);

    /**
     * The role placeholder sits inside a path segment. A role of "Provider" produces
     * XProviderAuthentication, the prefix the identification calls spell out literally. The value
     * is inserted as given, case included.
     */
    @POST("XAuthentication/X{role}Authentication/faceRecognitionVerified")
    Observable<BaseResponse<Boolean>> checkFaceRecognitionVerified(
            @Path("role") String role,
            @Body Map<String, Object> params);

    /**
     * CreateHealthSurveyRequest is shared with saveLevelHealthSurvey and savePatientHealthSurvey.
     * The three calls differ only by path and by reply type, which is a String here.
     */
    @POST("XHealthManagement/XHealthSurvey/savePatientGeneralHealthSurvey")
    Observable<BaseResponse<String>> saveGeneralHealthSurvey(@Body CreateHealthSurveyRequest request);

    /**
     * Only patientId is sent, with no paging parameters, yet the reply is read as a BasePager
     * page.
     */
    @GET("XPatientHealthCenter/patientHealthIssueList")
    Observable<BaseResponse<BasePager<ItemHealthIssue>>> listPatientHealthIssues(
            @Query("patientId") String patientId);

    /**
     * 发布短视频
     */
    @POST("XTopic/topic/complex/createTopic")
    Observable<BaseResponse<ShortVideoPublish>> publishShortVideoTopic(@Body ShortVideoPublishRequest request);

    /**
     * Survey history is paged through CommonPageRequest in the body rather than through query
     * parameters.
     */
    @POST("XHealthManagement/XHealthSurvey/patientHealthSurveyList")
    Observable<BaseResponse<BasePager<ItemQuestionRecord>>> listPatientHealthSurveys(@Body CommonPageRequest request);

    /**
     * Takes no arguments, so the filter list cannot be narrowed from the client side. Compare
     * listPatientFilters, which narrows by sourceType.
     */
    @GET("XPatientManagement/searchPatient/filterConditionList")
    Observable<BaseResponse<List<ItemGroupPatientFilter>>> listGroupPatientFilters();

    /**
     * rankType is spliced into the middle of a segment, so a rankType of "X" requests
     * getSingleXRankItem. The body map carries the filters. This is the provider-scoped twin of
     * getOrganizationSingleRankItem.
     */
    @POST("XProvider/provider/complex/getSingle{rankType}RankItem")
    Observable<BaseResponse<ItemRegistrationRank>> getSingleRankItem(@Path("rankType") String rankType,
                                                              @Body Map<String, Object> body);

    /**
     * One of several parameterless lookups that return List<ItemResult>. The same element type is
     * reused for track result types, track methods, intervention contents and intervention
     * methods, so the path alone decides which list arrives.
     */
    @GET("XHealthManagement/XProcedureOrderGroupResultPlan/criticalValueTypeList")
    Observable<BaseResponse<List<ItemResult>>> listCriticalValueTypes();

    /**
     * Only the topic id in the path is sent. The reply is read as an ItemObmeRo.
     */
    @POST("XTopic/topic/shortVideo/statisticsViewCount/{topicId}")
    Observable<BaseResponse<ItemObmeRo>> recordShortVideoViewCount(@Path("topicId") String topicId);

    /**
     * Raw BaseResponse again, as with shareTopicToGroups, so a batch send yields no typed result.
     */
    @POST("XMessage/provider/batchSend")
    Observable<BaseResponse> sendBatchMessages(@Body SendMessageGroupRequest request);

    /**
     * Payment records are fetched per patient as one flat list, with no paging parameters.
     */
    @GET("XHealthManagement/XProcedureOrderGroupResultPlan/patient/complex/getPaymentRecordList")
    Observable<BaseResponse<List<ItemPositiveTrackPaymentRecord>>> listPositiveTrackPaymentRecords(
            @Query("patientId") String patientId);

    /**
     * A single care team plan id selects the entry, yet the reply is read as a list of
     * ItemHealthInterventionPlan.
     */
    @GET("XPatientHealthCenter/historyManagementPlanDetail")
    Observable<BaseResponse<List<ItemHealthInterventionPlan>>> getHistoryHealthPlanDetail(
            @Query("patientCareTeamPlanId") String patientCareTeamPlanId);

    /**
     * Organization-scoped twin of listProviderRankItems. Only the XOrganizationUnit prefix
     * differs, and both splice rankType into the get...RankItemList segment.
     */
    @POST("XOrganizationUnit/complex/get{rankType}RankItemList")
    Observable<BaseResponse<List<ItemRegistrationRank>>> listOrganizationRankItems(
            @Path("rankType") String rankType,
            @Body Map<String, Object> body);

    /**
     * Uses the same request type as getVisitsByProviderTypeAndDate. This path returns one flat
     * list, while the other returns visits grouped in a map.
     */
    @POST("XVisit/providerVisit/complex/getVisitListByProviderIdAndTypeIdList")
    Observable<BaseResponse<List<ItemHisVisitPatient>>> listVisitsByProviderAndType(@Body HisVisitPatientRequest request);

    /**
     * isRead goes into the URL as the text true or false. The paging values are Strings, as in the
     * other recipient lists.
     */
    @GET("XMessage/provider/patientList/batchSendList/{id}")
    Observable<BaseResponse<List<ItemPatientRead>>> listPatientsForBatchSend(
            @Path("id") String id,
            @Query("isRead") boolean isRead,
            @Query("pageIndex") String pageIndex,
            @Query("pageSize") String pageSize);

    /**
     * Both the paging and the filter keys live in the body map. The reply is a BasePager of
     * appointments.
     */
    @POST("XAppointment/appointment/complex/getProviderChineseMedicineAppointmentList")
    Observable<BaseResponse<BasePager<ItemProviderAppointment>>> listChineseMedicineAppointments(
            @Body Map<String, Object> params);

    /**
     * This detail lookup takes its keys in a String map body. getPatientHealthSurveyDetail uses a
     * query parameter instead.
     */
    @POST("XHealthManagement/XHealthSurvey/patientGeneralHealthSurveyDetail")
    Observable<BaseResponse<ItemSurvey>> getGeneralHealthSurveyDetail(@Body Map<String, String> params);

    /**
     * The group result id narrows the returned plans to those of one procedure order group result.
     */
    @GET("XHealthManagement/XProcedureOrderGroupResultPlan/patient/complex/getProcedureOrderGroupResultPlanList")
    Observable<BaseResponse<List<ItemPositiveTrackRecord>>> listProcedureOrderGroupResultPlans(
            @Query("procedureOrderGroupResultId") String procedureOrderGroupResultId);

    /**
     * Returns the authorization URL as a plain String. Nothing in this declaration opens or checks
     * it.
     */
    @GET("XHealthShop/configuration/getHealthShopWechatPaymentAuthorizationUrl")
    Observable<BaseResponse<String>> getHealthShopPaymentAuthorizationUrl();

    /**
     * Saves through a typed request object and gets back only a Boolean.
     */
    @POST("XHealthManagement/XProcedureOrderGroupResultPlan/saveProcedureOrderGroupResultPlan")
    Observable<BaseResponse<Boolean>> savePositivePatientTrack(@Body CreatePositivePatientTrackRequest request);

    /**
     * Cancels by the id in the path, with no body. A null id makes Retrofit throw
     * IllegalArgumentException before any request is built.
     */
    @POST("XMedicalRecord/medicalRecord/cancelMedicalRecordSummary/{medicalRecordSummaryId}")
    Observable<BaseResponse<Boolean>> cancelMedicalRecordSummary(
            @Path("medicalRecordSummaryId") String medicalRecordSummaryId);

    /**
     * No parameters. The whole reply is the configuration object.
     */
    @GET("XProvider/provider/DRG/DRGConfiguration")
    Observable<BaseResponse<DrgConfigBean>> getDrgConfiguration();

    /**
     * Paging uses ints. listProviderBaseSurveys returns the same element type scoped to one
     * provider.
     */
    @GET("XSurvey/baseSurvey/list")
    Observable<BaseResponse<List<ItemSurvey>>> listBaseSurveys(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize);

    /**
     * A null organizationId is dropped from the URL rather than sent as an empty value.
     */
    @GET("XCourse/course/type/list")
    Observable<BaseResponse<List<ItemInformation>>> listCourseTypes(@Query("organizationId") String organizationId);

    /**
     * Takes the same request type as saveGeneralHealthSurvey but reads the reply as a
     * LevelHealthSurveyResult.
     */
    @POST("XHealthManagement/XHealthSurvey/savePatientLevelHealthSurvey")
    Observable<BaseResponse<LevelHealthSurveyResult>> saveLevelHealthSurvey(@Body CreateHealthSurveyRequest request);

    /**
     * The patient survey id is passed as a query parameter, not as a path segment.
     */
    @GET("XHealthManagement/XHealthSurvey/patientHealthSurveyDetail")
    Observable<BaseResponse<ItemSurvey>> getPatientHealthSurveyDetail(@Query("patientSurveyId") String patientSurveyId);

    /**
     * Removal is a POST with the id in the path and no body. The Boolean reports the outcome.
     */
    @POST("XPatientHealthCenter/complex/removeHealthManagementPlan/{id}")
    Observable<BaseResponse<Boolean>> removeHealthManagementPlan(@Path("id") String id);

    /**
     * Shares the HealthPlanRecord reply and the assessment id key with getPhysicalActivityPlan,
     * getNutritionInstruction and getManagementTarget. The path alone picks which part of the plan
     * comes back.
     */
    @GET("XHealthManagement/monitoringPlanDetail")
    Observable<BaseResponse<HealthPlanRecord>> getMonitoringPlanDetail(
            @Query("healthManagementAssessmentId") String healthManagementAssessmentId);

    /**
     * The placeholder is spelled XID in capitals, and the Path name must keep that spelling. The
     * reply type is Object, so no typed payload is available.
     */
    @POST("XHealthRecord/XPhysicalActivity/input/deleteInputSport/{XID}")
    Observable<BaseResponse<Object>> deleteInputSport(@Path("XID") String xid);

    /**
     * Posts the online settings and reads back the full Provider with its service and staff unit
     * types. This is the same shape getProviderWithService returns.
     */
    @POST("XProvider/provider/onlineStatusConfiguration")
    Observable<BaseResponse<Provider<ItemService, ItemStaffOrganizationUnit>>> saveOnlineStatusConfiguration(
            @Body OnlineRequest onlineRequest);

    /**
     * Paged through PositivePatientRequest. listTrackPlans and listClosedCaseRecords share this
     * request and reply type and differ only by path.
     */
    @POST("XHealthManagement/XProcedureOrderGroupResultPlan/procedureOrderGroupResultList")
    Observable<BaseResponse<BasePager<ItemPositivePatient>>> listPositivePatients(@Body PositivePatientRequest request);

    /**
     * Mixes a Body with a Query on the same POST. The flag goes into the URL while the search
     * criteria go in the body.
     */
    @POST("XProvider/provider/newSearchResult/list")
    Observable<BaseResponse<List<ItemProvider2>>> searchProviders(
            @Body FindProviderRequest request,
            @Query("isNewModelRequired") boolean isNewModelRequired);

    /**
     * Same POST-with-path-id pattern as removeHealthManagementPlan, with no body.
     */
    @POST("XPatientHealthCenter/complex/removePatientHealthIssue/{id}")
    Observable<BaseResponse<Boolean>> removePatientHealthIssue(@Path("id") String id);

    /**
     * Same role splicing as checkFaceRecognitionVerified. Here the reply carries the signing
     * parameters as a TencentFaceSign.
     */
    @POST("XAuthentication/X{role}Authentication/faceRecognition/params")
    Observable<BaseResponse<TencentFaceSign>> getFaceRecognitionParams(
            @Path("role") String role,
            @Body Map<String, Object> params);

    /**
     * Parameterless ItemResult lookup, one of the group described at listCriticalValueTypes.
     */
    @GET("XHealthManagement/XProcedureOrderGroupResultPlan/trackResultTypeList")
    Observable<BaseResponse<List<ItemResult>>> listTrackResultTypes();

    /**
     * The Boolean reply is the only thing returned.
     */
    @GET("XMessage/provider/batchSend/authorized")
    Observable<BaseResponse<Boolean>> isBatchSendAuthorized();

    /**
     * Paging uses ints. The reply is a list of topic groups, not a BasePager page.
     */
    @GET("XTopic/topic/historical/share")
    Observable<BaseResponse<List<ItemTopicGroup>>> listHistoricalTopicShares(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize);

    /**
     * The reply map's values are lists of visits. The keys are chosen by the server, and this
     * signature does not say what they mean.
     */
    @POST("XVisit/providerVisit/complex/getVisitListByProviderIdAndTypeIdAndDate")
    Observable<BaseResponse<Map<String, List<ItemHisVisitPatient>>>> getVisitsByProviderTypeAndDate(
            @Body HisVisitPatientRequest request);

    /**
     * The filter travels in the body. The signature has no paging, and the reply is one flat list.
     */
    @POST("XPatientManagement/patientsWithFollowupInfo")
    Observable<BaseResponse<List<ItemFollowUpPatient>>> listPatientsWithFollowupInfo(
            @Body PatientFilterRequest filterRequest);

    /**
     * Provider twin of listOrganizationRankItems. rankType is spliced into the segment the same
     * way.
     */
    @POST("XProvider/provider/complex/get{rankType}RankItemList")
    Observable<BaseResponse<List<ItemRegistrationRank>>> listProviderRankItems(
            @Path("rankType") String rankType,
            @Body Map<String, Object> body);

    /**
     * Same request and reply types as listPositivePatients. Only the trackPlanList path differs.
     */
    @POST("XHealthManagement/XProcedureOrderGroupResultPlan/trackPlanList")
    Observable<BaseResponse<BasePager<ItemPositivePatient>>> listTrackPlans(@Body PositivePatientRequest request);

    /**
     * Reads a single ItemHealthManagementPlan for one assessment id. listHistoryManagementPlans
     * returns a list keyed by patient id instead.
     */
    @GET("XPatientHealthCenter/patientCareTeamPlanDetail")
    Observable<BaseResponse<ItemHealthManagementPlan>> getPatientCareTeamPlanDetail(
            @Query("healthManagementAssessmentId") String healthManagementAssessmentId);

    /**
     * A GET with four query values, and any left null is omitted from the URL. Because the
     * Observable is cold, subscribing twice sends this request twice.
     */
    @GET("XMessage/patient/complex/addReadTimes")
    Observable<BaseResponse<String>> addMessageReadTimes(
            @Query("patientId") String patientId,
            @Query("organizationId") String organizationId,
            @Query("baseReportElementId") String baseReportElementId,
            @Query("key") String key);

    /**
     * The prefix here is XHealthManagementPlan, not XHealthManagement as in the sibling plan
     * reads. The string must stay exactly as written.
     */
    @GET("XHealthManagementPlan/nutritionInstruction")
    Observable<BaseResponse<HealthPlanRecord>> getNutritionInstruction(
            @Query("healthManagementAssessmentId") String healthManagementAssessmentId);

    /**
     * No parameters. The reply is a list of survey types.
     */
    @GET("XHealthManagement/XHealthSurvey/baseHealthSurveyList")
    Observable<BaseResponse<List<ItemQuestionType>>> listBaseHealthSurveys();

    /**
     * Both path values are URL-encoded by Retrofit, so a slash inside identifierNo becomes %2F and
     * stays within one segment instead of adding a new one.
     */
    @GET("XPatient/patient/{identifierType}/{identifierNo}")
    Observable<BaseResponse<Patient>> getPatientByIdentifier(
            @Path("identifierType") String identifierType,
            @Path("identifierNo") String identifierNo);

    /**
     * The placeholder is spelled patientID, and the Path name must match it exactly, case
     * included.
     */
    @GET("XSurvey/patientBaseSurvey/list/{patientID}")
    Observable<BaseResponse<List<ItemSurvey>>> listPatientBaseSurveys(@Path("patientID") String patientId);

    /**
     * The provider id goes in the path and the organization in the query. A null organizationId is
     * simply left out.
     */
    @GET("XRating/rating/allRatingPercentage/{providerID}")
    Observable<BaseResponse<RatingPercentage>> getRatingPercentage(
            @Path("providerID") String providerId,
            @Query("organizationId") String organizationId);

    /**
     * sourceType narrows the filters. The reply type is the same as listGroupPatientFilters, which
     * takes no argument.
     */
    @GET("XPatientManagement/filters")
    Observable<BaseResponse<List<ItemGroupPatientFilter>>> listPatientFilters(@Query("sourceType") String sourceType);

    /**
     * The id fills the first segment and baseId the second, matched by placeholder name.
     */
    @GET("XSurvey/baseSurvey/{id}/{baseID}")
    Observable<BaseResponse<ItemSurvey>> getBaseSurvey(
            @Path("id") String id,
            @Path("baseID") String baseId);

    /**
     * A null organizationId is left out of the query string rather than sent empty.
     */
    @GET("XConfiguration/configuration/isEmergencyPhoneAndPresentAddressEnable")
    Observable<BaseResponse<Boolean>> isEmergencyPhoneAndPresentAddressEnabled(
            @Query("organizationId") String organizationId);

    /**
     * pageSize is declared before pageIndex here, the reverse of most paged calls, so positional
     * arguments must follow this order. startDate and endDate are Strings in whatever format the
     * caller produces, and null dates are dropped.
     */
    @GET("XHealthRecord/XPhysicalActivity/input/getInputSportPage")
    Observable<BaseResponse<BasePager<ItemMotionRecord>>> getInputSportPage(
            @Query("patientId") String patientId,
            @Query("pageSize") int pageSize,
            @Query("pageIndex") int pageIndex,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate);

    /**
     * Identification-flow verification. The reply is typed as Object, so only the outcome can be
     * relied on.
     */
    @POST("XAuthentication/XProviderAuthentication/identification/faceRecognitionVerified")
    Observable<BaseResponse<Object>> verifyIdentificationFaceRecognition(@Body Map<String, Object> params);

    /**
     * Same path template as getAccessElement. The placeholder name differs, but both methods
     * produce the same request for the same value.
     */
    @GET("XAccess/access/element/{providerAccessType}")
    Observable<BaseResponse<Information>> getProviderAccessElement(
            @Path("providerAccessType") String providerAccessType);

    /**
     * No parameters. The reply is a list of plan names as plain Strings.
     */
    @GET("XHealthManagement/providerCareTeamPlanNameList")
    Observable<BaseResponse<List<String>>> listCareTeamPlanNames();

    /**
     * The body is declared as HashMap, so callers must pass a HashMap and not some other Map
     * implementation.
     */
    @POST("XSurvey/randomNumber/sendMsg")
    Observable<BaseResponse<Boolean>> sendRandomNumberMessage(@Body HashMap<String, Object> body);

    /**
     * Same request and reply types as listPositivePatients. Only the closeCaseRecordList path
     * differs.
     */
    @POST("XHealthManagement/XProcedureOrderGroupResultPlan/closeCaseRecordList")
    Observable<BaseResponse<BasePager<ItemPositivePatient>>> listClosedCaseRecords(@Body PositivePatientRequest request);

    /**
     * patientId is the last argument. Passing null leaves it out of the URL, and the list is then
     * not narrowed by patient.
     */
    @GET("XMessage/provider/historical/batchSendList")
    Observable<BaseResponse<List<ItemMessageGroup>>> listHistoricalBatchSendMessages(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("patientId") String patientId);

    /**
     * Five query values in declared order. typeXid, query or organizationId can be null to leave
     * that filter out of the URL.
     */
    @GET("XCourse/course/list")
    Observable<BaseResponse<BasePager<CourseItem>>> listCourses(
            @Query("typeXID") String typeXid,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("query") String query,
            @Query("organizationId") String organizationId);

    /**
     * The Body argument is a bare String array of ids, with organizationId passed separately. All
     * requested ids come back together in one BaseConfigMap.
     */
    @POST("XConfiguration/configuration/provider/complex/getConfigurationListByXIDList")
    Observable<BaseResponse<BaseConfigMap>> getConfigurationsByXids(
            @Query("organizationId") String organizationId,
            @Body String[] xids);

    /**
     * 获取提供者信息
     */
    @GET("XProvider/provider/{providerID}")
    Observable<BaseResponse<ItemProvider2>> getProvider(
            @Path("providerID") String providerId,
            @Query("staffOrganizationUnitXID") String staffOrganizationUnitXID,
            @Query("isNewModelRequired") boolean isNewModelRequired);

    /**
     * Body and Query are mixed on one POST. The params map holds only String values, and
     * organizationId goes in the URL.
     */
    @POST("XCourse/course/payCourse")
    Observable<BaseResponse<CoursePayOrderInfo>> payCourse(
            @Body Map<String, String> params,
            @Query("organizationId") String organizationId);

    /**
     * The patient id fills the xidPatient placeholder. The Boolean reply states whether the
     * precondition holds.
     */
    @GET("XAppointment/appointment/preCondition/{xidPatient}")
    Observable<BaseResponse<Boolean>> checkAppointmentPreCondition(
            @Path("xidPatient") String patientXid,
            @Query("organizationId") String organizationId);

    /**
     * Same path and placeholder as getProvider, but without isNewModelRequired. The reply is read
     * as Provider with service and staff unit types, so the declared type must match what the
     * server sends for this query.
     */
    @GET("XProvider/provider/{providerID}")
    Observable<BaseResponse<Provider<ItemService, ItemStaffOrganizationUnit>>> getProviderWithService(
            @Path("providerID") String providerId,
            @Query("staffOrganizationUnitXID") String staffOrganizationUnitXID);

    /**
     * Paging uses ints. The reply is a plain list, not a BasePager page.
     */
    @GET("XSurvey/groupSendSurvey/list")
    Observable<BaseResponse<List<ItemSurvey>>> listGroupSendSurveys(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize);

    /**
     * Same path as addFavoriteProvider. The method annotation (DELETE here, POST there) is the only
     * thing that tells the two calls apart, so it must never be changed on its own.
     */
    @DELETE("XPatient/patient/favoriteProvider/{providerID}")
    Observable<BaseResponse<Boolean>> removeFavoriteProvider(@Path("providerID") String providerId);

    /**
     * The history is looked up by patient id and comes back as a list of plans.
     */
    @GET("XPatientHealthCenter/historyManagementPlan")
    Observable<BaseResponse<List<ItemHealthManagementPlan>>> listHistoryManagementPlans(
            @Query("patientId") String patientId);

    /**
     * Same template as getProviderAccessElement. Only the placeholder name differs.
     */
    @GET("XAccess/access/element/{type}")
    Observable<BaseResponse<Information>> getAccessElement(@Path("type") String type);

    /**
     * Organization twin of getSingleRankItem. rankType is spliced into the getSingle...RankItem
     * segment the same way.
     */
    @POST("XOrganizationUnit/complex/getSingle{rankType}RankItem")
    Observable<BaseResponse<ItemRegistrationRank>> getOrganizationSingleRankItem(@Path("rankType") String rankType,
                                                                          @Body Map<String, Object> body);

    /**
     * The body is declared as HashMap, so a HashMap instance is required. The reply is a list of
     * ItemVisitPatient2.
     */
    @POST("XPatient/patient/familyMember/complex/getFamilyMemberList")
    Observable<BaseResponse<List<ItemVisitPatient2>>> listFamilyMembers(@Body HashMap<String, Object> body);

    /**
     * Uses the same query name as listPatientFilters, but on the positive-track path, and reads
     * the reply as ItemPatientFilter.
     */
    @GET("XHealthManagement/XProcedureOrderGroupResultPlan/filterList")
    Observable<BaseResponse<List<ItemPatientFilter>>> listPositiveTrackFilters(@Query("sourceType") String sourceType);

    /**
     * Same shape as getConfigurationsByXids. A bare String array of keys goes in the body, and
     * organizationId goes in the query.
     */
    @POST("XConfiguration/configuration/complex/getMenuAliasConfiguration")
    Observable<BaseResponse<MenuAliasConfiguration>> getMenuAliasConfiguration(
            @Query("organizationId") String organizationId,
            @Body String[] keys);

    /**
     * The reply is a map from String keys to Boolean, and the key names are set by the server.
     */
    @GET("XProcedure/procedure/patient/{patientID}/isExternalProcedureOrderEnable")
    Observable<BaseResponse<Map<String, Boolean>>> isExternalProcedureOrderEnabled(@Path("patientID") String patientId);

    /**
     * Parameterless ItemResult lookup, like listTrackResultTypes.
     */
    @GET("XHealthManagement/XProcedureOrderGroupResultPlan/trackMethodList")
    Observable<BaseResponse<List<ItemResult>>> listTrackMethods();

    /**
     * The code travels in a typed request. The appointment details come back as
     * ItemAppointmentInfo.
     */
    @POST("XAppointment/appointment/chineseMedicineAppointment/complex/verifyPickupCode")
    Observable<BaseResponse<ItemAppointmentInfo>> verifyPickupCode(@Body SpecialServiceVerifyCodeRequest request);

    /**
     * itemType selects the list through the path. The reply element type is the shared ItemResult.
     */
    @GET("XCategory/category/complex/getCommonSelectList/{itemType}")
    Observable<BaseResponse<List<ItemResult>>> listCommonSelectItems(@Path("itemType") String itemType);

    /**
     * Paged through the request body. The reply is a BasePager of patient management rows.
     */
    @POST("XHealthManagement/XPatientManagement/healthManagementAssessmentList")
    Observable<BaseResponse<BasePager<ItemProviderPatientManagement>>> listHealthManagementAssessments(
            @Body HealthManagementAssessmentRequest request);

    /**
     * Values in the map must be Strings. The reply type is Object, as with deleteInputSport.
     */
    @POST("XHealthRecord/XPhysicalActivity/input/saveInputSport")
    Observable<BaseResponse<Object>> saveInputSport(@Body Map<String, String> params);

    /**
     * The body is declared as HashMap<String, String>, so a HashMap is required and every value
     * must be text.
     */
    @POST("XHealthManagement/XHealthMonitor/setPatientAbnormalIndicatorRead")
    Observable<BaseResponse<Boolean>> setAbnormalIndicatorRead(@Body HashMap<String, String> params);

    /**
     * The placeholder is XID in capitals. organizationId goes in the query and is dropped when
     * null.
     */
    @GET("XCourse/course/{XID}")
    Observable<BaseResponse<CourseItem>> getCourse(
            @Path("XID") String xid,
            @Query("organizationId") String organizationId);

    /**
     * The String map body carries the organization keys. The reply is a flat list of departments.
     */
    @POST("XStaff/organizationUnit/complex/getStaffOrganizationUnitListByOrganizationId")
    Observable<BaseResponse<List<ItemSwitchDepartment>>> listStaffOrganizationUnits(@Body Map<String, String> params);

    /**
     * Both values are query parameters, and a null one is left out.
     */
    @GET("XTopic/topic/healthKnowledge/tagList")
    Observable<BaseResponse<List<ItemHealthKnowledgeColumn>>> listHealthKnowledgeTags(
            @Query("userType") String userType,
            @Query("organizationId") String organizationId);

    /**
     * module is a single query value. The reply is a list of membership module types.
     */
    @GET("XUser/membership/modules")
    Observable<BaseResponse<List<ServiceMemberInfoType>>> listMembershipModules(@Query("module") String module);

    /**
     * A single organizationId query selects the agreement.
     */
    @GET("XCourse/course/agreement")
    Observable<BaseResponse<ServiceAgreement>> getCourseAgreement(@Query("organizationId") String organizationId);

    /**
     * The String map body returns a flat list. listVisibleManagementPlanGroups takes the same kind
     * of map but returns a BasePager.
     */
    @POST("XHealthManagement/XManagementPlan/visibleBaseInterventionTaskGroupList")
    Observable<BaseResponse<List<ItemHealthInterventionTemplate>>> listVisibleInterventionTaskGroups(
            @Body Map<String, String> params);

    /**
     * A single organizationId query. The reply is a list of course groups.
     */
    @GET("XCourse/course/group")
    Observable<BaseResponse<List<CourseGroupItem>>> listCourseGroups(@Query("organizationId") String organizationId);

    /**
     * Identification twin of getFaceRecognitionParams, with the role fixed as Provider in the
     * literal path instead of a placeholder.
     */
    @POST("XAuthentication/XProviderAuthentication/identification/verified/faceRecognition/params")
    Observable<BaseResponse<TencentFaceSign>> getIdentificationFaceRecognitionParams(@Body Map<String, Object> params);

    /**
     * Mirrors listReturnedSurveyPatients on the unBack path, with the same placeholders and int
     * paging.
     */
    @GET("XSurvey/patients/unBack/list/{id}/{surveyGroupID}")
    Observable<BaseResponse<List<ItemSurvey>>> listUnreturnedSurveyPatients(
            @Path("id") String id,
            @Path("surveyGroupID") String surveyGroupId,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize);

    /**
     * Typed request body with a paged reply. listInterventionServicePlans posts to this same path.
     */
    @POST("XHealthManagement/XHealthIntervention/interventionServiceList")
    Observable<BaseResponse<BasePager<ItemHealthInterventions>>> listInterventionServices(
            @Body HealthInterventionsRequest request);

    /**
     * Provider-scoped version of listBaseSurveys. The provider id fills the path and paging stays
     * in the query.
     */
    @GET("XSurvey/baseSurvey/list/{providerID}")
    Observable<BaseResponse<List<ItemSurvey>>> listProviderBaseSurveys(
            @Path("providerID") String providerId,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize);

    /**
     * A POST with no body. A null providerId throws before the request is built, as with any Path
     * value.
     */
    @POST("XPatient/patient/favoriteProvider/{providerID}")
    Observable<BaseResponse<Boolean>> addFavoriteProvider(@Path("providerID") String providerId);

    /**
     * The key array is the whole body. The reply is a list of key Strings.
     */
    @POST("XAccess/access/complex/getCurrentLoginProviderAccessViewableKeyList")
    Observable<BaseResponse<List<String>>> listViewableAccessKeys(@Body String[] keys);

    /**
     * Same path as getPatientItem. This method reads the reply as Patient instead of ItemPatient.
     */
    @GET("XPatient/patient/{patientID}")
    Observable<BaseResponse<Patient>> getPatient(@Path("patientID") String patientId);

    /**
     * Unlike most saves here, this returns the saved ItemHealthIssue rather than a Boolean.
     */
    @POST("XPatientHealthCenter/complex/savePatientHealthIssue")
    Observable<BaseResponse<ItemHealthIssue>> savePatientHealthIssue(@Body CreateHealthIssueRequest request);

    /**
     * Removal goes through a typed body rather than a path id, unlike removePatientHealthIssue.
     */
    @POST("XTopic/topic/complex/removeTopic")
    Observable<BaseResponse<Boolean>> removeShortVideoTopic(@Body ShortVideoRemoveRequest request);

    /**
     * Another HealthPlanRecord read keyed by assessment id, as described at
     * getMonitoringPlanDetail.
     */
    @GET("XHealthManagement/XManagementTarget/complex/getManagementTargetByPatientId")
    Observable<BaseResponse<HealthPlanRecord>> getManagementTarget(
            @Query("healthManagementAssessmentId") String healthManagementAssessmentId);

    /**
     * Same parameters as listPatientsForBatchSend, on the shared-topic path. isRead is a boolean
     * and paging uses Strings.
     */
    @GET("XTopic/topic/patientList/sharedTopic/{id}")
    Observable<BaseResponse<List<ItemPatientRead>>> listPatientsForSharedTopic(
            @Path("id") String id,
            @Query("isRead") boolean isRead,
            @Query("pageIndex") String pageIndex,
            @Query("pageSize") String pageSize);

    /**
     * SendWeChatRequest is the body. The reply groups the patients in a PatientWithoutSendList.
     */
    @POST("XMessage/provider/complex/getPatientListUnableToSendMessage")
    Observable<BaseResponse<PatientWithoutSendList>> listPatientsUnableToSendMessage(@Body SendWeChatRequest request);

    /**
     * The reply is an ItemMessageGroup, the same type getMessageContent returns.
     */
    @POST("XMessage/provider/editMessage")
    Observable<BaseResponse<ItemMessageGroup>> editMessage(@Body CreateMessageRequest request);

    /**
     * The staff id fills the staffID placeholder, case included.
     */
    @GET("XStaff/organizationUnit/tree/{staffID}")
    Observable<BaseResponse<List<ItemOrganize>>> getOrganizationUnitTree(@Path("staffID") String staffId);

    /**
     * Configuration is requested by POST with a free-form map body.
     */
    @POST("XVisit/providerVisit/IM/menuConfiguration")
    Observable<BaseResponse<IMActionConfig>> getImMenuConfiguration(@Body Map<String, Object> params);

    /**
     * organizationId is used twice from two separate parameters: once to fill the {organizationId}
     * path segment, once as the Query value of the same name. Nothing here ties them together, so
     * the caller decides whether they match.
     */
    @GET("XBanner/newMobileBanner/list/{organizationId}/{id}")
    Observable<BaseResponse<List<MobileBanner>>> listMobileBanners(
            @Path("organizationId") String organizationId,
            @Path("id") String id,
            @Query("organizationId") String queryOrganizationId);

    /**
     * The survey group id is passed as a query parameter.
     */
    @GET("XHealthManagement/XHealthSurvey/levelHealthSurveyDetail")
    Observable<BaseResponse<ItemSurvey>> getLevelHealthSurveyDetail(@Query("healthSurveyGroupId") String healthSurveyGroupId);

    /**
     * The assessment id travels only in the path. No Body argument is sent.
     */
    @POST("XPatientHealthCenter/complex/getVisitChat/{healthManagementAssessmentId}")
    Observable<BaseResponse<HealthCounsel>> getVisitChat(
            @Path("healthManagementAssessmentId") String healthManagementAssessmentId);

    /**
     * 查询消息内容
     */
    @GET("XMessage/provider/batchSend/MessageContent/{id}")
    Observable<BaseResponse<ItemMessageGroup>> getMessageContent(@Path("id") String id);

    /**
     * No parameters. The reply is a list of assistant teams.
     */
    @GET("XPatientManagement/providerAssistantTeamList")
    Observable<BaseResponse<List<ItemProviderAssistantTeam>>> listProviderAssistantTeams();

    /**
     * Int paging plus an organization query. The provider id is the only path value.
     */
    @GET("XTopic/topic/shortVideo/{providerID}/list")
    Observable<BaseResponse<List<ItemObmeRo>>> listShortVideos(
            @Path("providerID") String providerId,
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("organizationId") String organizationId);

    /**
     * Paged through HealthReportRequest in the body.
     */
    @POST("XHealthManagement/report/patientImproveReportList")
    Observable<BaseResponse<BasePager<HealthReport>>> listPatientImproveReports(@Body HealthReportRequest request);

    /**
     * The map body names the plan and the target patients. Only a Boolean comes back.
     */
    @POST("XPatientHealthCenter/complex/saveHealthManagementPlanToPatientList")
    Observable<BaseResponse<Boolean>> saveHealthManagementPlanToPatients(@Body Map<String, Object> params);

    /**
     * Both ids are query parameters, and a null one is omitted.
     */
    @GET("XProvider/provider/movingCockpit")
    Observable<BaseResponse<MovingCockpit>> getMovingCockpit(
            @Query("providerId") String providerId,
            @Query("organizationId") String organizationId);

    /**
     * 查询可见管理方案包列表
     */
    @POST("XHealthManagement/XManagementPlan/visibleManagementPlanGroupList")
    Observable<BaseResponse<BasePager<ItemHealthManagementPlanTemplate>>> listVisibleManagementPlanGroups(@Body Map<String, String> params);

    /**
     * Same path as getPatient. This method reads the reply as ItemPatient instead of Patient.
     */
    @GET("XPatient/patient/{patientID}")
    Observable<BaseResponse<ItemPatient>> getPatientItem(@Path("patientID") String patientId);

    /**
     * Both ids are query values. The reply is a list of plain Strings.
     */
    @GET("XPatientHealthCenter/providerOpenedHealthManagementService")
    Observable<BaseResponse<List<String>>> listOpenedHealthManagementServices(
            @Query("healthManagementAssessmentId") String healthManagementAssessmentId,
            @Query("providerId") String providerId);

    /**
     * No parameters. The reply is the whole statistics object.
     */
    @GET("XHealthManagement/XManagementHome/managementStatistics")
    Observable<BaseResponse<ManageHomePage>> getManagementStatistics();

    /**
     * Same path as listInterventionServices. Here the Body argument is a free-form map and the
     * pages are read as ItemHealthInterventionPlan instead of ItemHealthInterventions.
     */
    @POST("XHealthManagement/XHealthIntervention/interventionServiceList")
    Observable<BaseResponse<BasePager<ItemHealthInterventionPlan>>> listInterventionServicePlans(
            @Body Map<String, Object> params);

    /**
     * Boolean flag with no parameters.
     */
    @GET("XPatientManagement/isProviderAssistant")
    Observable<BaseResponse<Boolean>> isProviderAssistant();

    /**
     * The patient id is a query value. The reply is a flat list of courses.
     */
    @GET("XPatientCourse/PatientOrganizationCourse")
    Observable<BaseResponse<List<ItemCourse>>> listPatientOrganizationCourses(@Query("patientId") String patientId);

    /**
     * The body is declared as HashMap<String, String>, so a HashMap is required and every value
     * must already be text.
     */
    @POST("XPatientHealthCenter/complex/updateHealthManagementPlan")
    Observable<BaseResponse<Boolean>> updateHealthManagementPlan(@Body HashMap<String, String> params);

    /**
     * typeID fills the path, and organizationId goes in the query.
     */
    @GET("XTopic/topic/healthKnowledgeColumn/userType/{typeID}/externalServiceList")
    Observable<BaseResponse<List<ItemHealthKnowledgeColumn>>> listExternalServiceKnowledgeColumns(
            @Path("typeID") String typeId,
            @Query("organizationId") String organizationId);

    /**
     * Reads a VoiceConfig. getConsultationSpeechConfiguration reads the same type from a different
     * path.
     */
    @GET("XVisit/providerVisit/speechRecognitionConfiguration")
    Observable<BaseResponse<VoiceConfig>> getSpeechRecognitionConfiguration();

    /**
     * The base survey id is a query parameter.
     */
    @GET("XHealthManagement/XHealthSurvey/baseHealthSurveyDetail")
    Observable<BaseResponse<ItemSurvey>> getBaseHealthSurveyDetail(@Query("baseHealthSurveyId") String baseHealthSurveyId);

    /**
     * Two path values, each URL-encoded on its own. agoraId fills the first segment and visitXID
     * the second.
     */
    @GET("XVisit/providerConsultation/userDetail/{agoraId}/{visitXID}")
    Observable<BaseResponse<AgoraUserInfo>> getAgoraUserDetail(
            @Path("agoraId") String agoraId,
            @Path("visitXID") String visitXid);

    /**
     * The reply is a String-to-String map whose keys are set by the server.
     */
    @POST("XSurvey/surveyGroup/send")
    Observable<BaseResponse<Map<String, String>>> sendSurveyGroup(@Body SendSurveyGroupRequest request);

    /**
     * A Boolean for one patient, passed as a query value.
     */
    @GET("XHealthRecord/XPhysicalActivity/stepRank/isPatientStepRankEnabled")
    Observable<BaseResponse<Boolean>> isPatientStepRankEnabled(@Query("patientId") String patientId);

    /**
     * Two query values, and a null one is omitted from the URL.
     */
    @GET("XHealthRecord/XPhysicalActivity/stepRank/configuration")
    Observable<BaseResponse<StepRankConfig>> getStepRankConfiguration(
            @Query("patientId") String patientId,
            @Query("organizationId") String organizationId);

    /**
     * No parameters. The reply is an OSSConfig object.
     */
    @GET("XConfiguration/configuration/ossConfiguration")
    Observable<BaseResponse<OSSConfig>> getOssConfiguration();

    /**
     * The appointment id fills the path, and organizationId goes in the query.
     */
    @GET("XAppointment/appointment/getPatientHisIDAndQRCode/{appointmentID}")
    Observable<BaseResponse<AppointmentRegisterId>> getPatientHisIdAndQrCode(
            @Path("appointmentID") String appointmentId,
            @Query("organizationId") String organizationId);

    /**
     * Saves from a typed plan request. saveHealthManagementPlanByTemplateId saves from a map
     * instead.
     */
    @POST("XPatientHealthCenter/complex/saveHealthManagementPlan")
    Observable<BaseResponse<Boolean>> saveHealthManagementPlan(@Body CreateHealthInterventionPlanRequest request);

    /**
     * typeList is a single String, so several types must be joined by the caller. containPatient
     * is sent as true or false, and null Strings are left out.
     */
    @GET("XPatientManagement/group")
    Observable<BaseResponse<List<ItemGroupNode>>> listPatientGroups(
            @Query("containPatient") boolean containPatient,
            @Query("typeList") String typeList,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("providerXID") String providerXid);

    /**
     * 查询提供者在线状态配置
     */
    @GET("XProvider/provider/complex/isOnlineStatusConfigurationViewable")
    Observable<BaseResponse<Boolean>> isOnlineStatusViewable();

    /**
     * Boolean flag with no parameters.
     */
    @GET("XPatient/patient/isMedicalRecordInformationConfigurationViewable")
    Observable<BaseResponse<Boolean>> isMedicalRecordInformationViewable();

    /**
     * The count is a boxed Integer, so assigning a null payload to an int throws
     * NullPointerException.
     */
    @GET("XPatientManagement/visit/unviewedFollowupVirtualVisitCount")
    Observable<BaseResponse<Integer>> getUnviewedFollowupVirtualVisitCount();

    /**
     * The patient id goes in the path and the organization in the query.
     */
    @GET("XPatient/patient/externalPatientInfo/{patientID}")
    Observable<BaseResponse<ExternalPatientInfo>> getExternalPatientInfo(
            @Path("patientID") String patientId,
            @Query("organizationId") String organizationId);

    /**
     * The last path segment is a caller-supplied value. Since Path values are encoded, it cannot
     * add extra segments.
     */
    @GET("XConfiguration/configuration/provider/complex/{providerConfigInfo}")
    Observable<BaseResponse<List<ItemStandardAndSurvey>>> getProviderConfigInfo(
            @Path("providerConfigInfo") String providerConfigInfo);

    /**
     * A single organizationId query selects the appointment survey.
     */
    @GET("XAppointment/appointment/appointmentSurvey")
    Observable<BaseResponse<ItemSurvey>> getAppointmentSurvey(@Query("organizationId") String organizationId);

    /**
     * Same VoiceConfig type as getSpeechRecognitionConfiguration, read from the consultation path
     * spelled exactly as shown.
     */
    @GET("XVisit/Consulation/patient/speechRecognitionConfiguration")
    Observable<BaseResponse<VoiceConfig>> getConsultationSpeechConfiguration();

    /**
     * Typed request body. The Boolean reports the send.
     */
    @POST("XCareTeam/providerCareTeamPlan/sendUploadReportMessage")
    Observable<BaseResponse<Boolean>> sendUploadReportMessage(@Body SendUploadReportRequest request);

    /**
     * The String map body carries the verification keys. The reply is an ItemAppointmentInfo, as
     * with verifyPickupCode.
     */
    @POST("XAppointment/appointment/chineseMedicineAppointment/complex/verificationChineseMedicineAppointment")
    Observable<BaseResponse<ItemAppointmentInfo>> verifyChineseMedicineAppointment(@Body Map<String, String> params);

    /**
     * As in getInputSportPage, pageSize is declared before pageIndex, so positional arguments must
     * keep that order.
     */
    @GET("XHealthRecord/XPhysicalActivity/list")
    Observable<BaseResponse<List<ItemMotionRecord>>> listMotionRecords(
            @Query("patientId") String patientId,
            @Query("pageSize") int pageSize,
            @Query("pageIndex") int pageIndex);

    /**
     * The organization unit id fills the path. The reply is a flat list of departments.
     */
    @GET("XHealthShop/organization/getDepartmentListByOrganizationUnitXID/{organizationUnitId}")
    Observable<BaseResponse<List<ItemSubOrganization>>> listDepartmentsByOrganizationUnit(
            @Path("organizationUnitId") String organizationUnitId);

    /**
     * Paged through HealthMonitoringRequest in the body.
     */
    @POST("XHealthManagement/XHealthMonitor/healthMonitorList")
    Observable<BaseResponse<BasePager<ItemHealthMonitoring>>> listHealthMonitors(@Body HealthMonitoringRequest request);

    /**
     * Boxed Integer count, so the same null unboxing rule as getUnviewedFollowupVirtualVisitCount
     * applies.
     */
    @GET("XHealthManagement/XHealthMonitor/patientAbnormalIndicator/unReadPatientCount")
    Observable<BaseResponse<Integer>> getUnreadPatientCount();

    /**
     * Parameterless ItemResult lookup.
     */
    @GET("XHealthManagement/interventionContentList")
    Observable<BaseResponse<List<ItemResult>>> listInterventionContents();

    /**
     * Paged through GroupPatientRequest. The reply is a BasePager of ItemGroupPatient.
     */
    @POST("XPatientManagement/complex/searchPatient/getPatientPaginationByFilterCondition")
    Observable<BaseResponse<BasePager<ItemGroupPatient>>> getGroupPatientPage(@Body GroupPatientRequest request);

    /**
     * Shares the request type with the other survey saves and reads the reply as
     * HealthQuestionResult.
     */
    @POST("XHealthManagement/XHealthSurvey/savePatientHealthSurvey")
    Observable<BaseResponse<HealthQuestionResult>> savePatientHealthSurvey(@Body CreateHealthSurveyRequest request);

    /**
     * Parameterless ItemResult lookup, the sibling of listInterventionContents.
     */
    @GET("XHealthManagement/interventionMethodList")
    Observable<BaseResponse<List<ItemResult>>> listInterventionMethods();

    /**
     * The patient id is a query value. A null one is dropped, and the request is then sent without
     * it.
     */
    @GET("XHealthManagement/XHealthMonitor/unReadHealthMonitorRecords")
    Observable<BaseResponse<UnreadHealthMonitorRecord>> getUnreadHealthMonitorRecords(@Query("patientId") String patientId);
}
