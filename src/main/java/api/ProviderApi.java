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

import fq.a_2;
import fq.b_2;
import fq.f;
import fq.o_2;
import fq.s_2;
import fq.t_2;
import om.g_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Server endpoints for the provider side. Each method pairs a path relative to a base with its
 * parameters. The type argument of BaseResponse sets the expected payload shape, and {name}
 * placeholders in a path are filled from the s_2 argument with the same name, so the two spellings
 * must match exactly, case included.
 */
public interface ProviderApi {

    /**
     * 获取组织单元列表
     */
    @f("XOrganizationUnit/complex/getOrganizationUnitList")
    g_2<BaseResponse<List<ItemSwitchOrganizationUnit>>> getOrganizationUnits(
            @t_2("organizationId") String organizationId,
            @t_2("typeName") String typeName,
            @t_2("customerTeamId") String customerTeamId);

    /**
     * The {patientID} placeholder is filled from the s_2("patientID") argument. Renaming one side
     * without the other breaks the path.
     */
    @f("XVisit/providerVisit/patientConnection/{patientID}/isConversationEnable")
    g_2<BaseResponse<PatientConnection>> isConversationEnabled(@s_2("patientID") String patientId);

    @o_2("XPhysicalExam/physicalExam/complex/getScreeningPatientList")
    g_2<BaseResponse<BasePager<ItemScreenPatient>>> getScreeningPatients(@a_2 Map<String, Object> params);

    /**
     * Paging values are passed as String here, while many other listings take int. Callers pass
     * the numbers as text, for example "1" and "20".
     */
    @f("XMessage/provider/patientReceived/{patientID}/list")
    g_2<BaseResponse<List<ItemFollowUpMessage>>> listReceivedFollowUpMessages(
            @s_2("patientID") String patientId,
            @t_2("pageIndex") String pageIndex,
            @t_2("pageSize") String pageSize);

    /**
     * 校验语音识别配置
     */
    @f("XVisit/providerVisit/isSpeechRecognitionConfigurationViewable")
    g_2<BaseResponse<Boolean>> isSpeechRecognitionViewable();

    @o_2("XPatientHealthCenter/complex/saveHealthManagementPlanByTemplateId")
    g_2<BaseResponse<Boolean>> saveHealthManagementPlanByTemplateId(@a_2 Map<String, Object> params);

    @f("XHealthManagement/XPhysicalActivityPlan/complex/getPhysicalActivityPlanByPatientId")
    g_2<BaseResponse<HealthPlanRecord>> getPhysicalActivityPlan(
            @t_2("healthManagementAssessmentId") String healthManagementAssessmentId);

    /**
     * Uses o_2 but has no a_2 argument. The survey id travels only in the path.
     */
    @o_2("XSurvey/detail/{surveyId}")
    g_2<BaseResponse<ItemSurvey>> getSurveyDetail(@s_2("surveyId") String surveyId);

    @o_2("XPatientCourse/complex/savePatientOrganizationCourse")
    g_2<BaseResponse<Boolean>> savePatientCourse(
            @a_2 SavePatientCourseRequest savePatientCourseRequest);

    /**
     * The id comes first and surveyGroupID second in the path. Paging values are int.
     */
    @f("XSurvey/patients/back/list/{id}/{surveyGroupID}")
    g_2<BaseResponse<List<ItemSurvey>>> listReturnedSurveyPatients(
            @s_2("id") String id,
            @s_2("surveyGroupID") String surveyGroupId,
            @t_2("pageIndex") int pageIndex,
            @t_2("pageSize") int pageSize);

    /**
     * The template group id travels only in the path. There is no a_2 argument.
     */
    @o_2("XHealthManagement/XManagementPlan/baseInterventionTaskGroupDetail/{baseHealthManagementPlanGroupId}")
    g_2<BaseResponse<ItemHealthInterventionTemplate>> getBaseInterventionTaskGroupDetail(
            @s_2("baseHealthManagementPlanGroupId") String baseHealthManagementPlanGroupId);

    /**
     * 获取提供者擅长治疗的健康问题列表
     */
    @f("XSpecialty/specialty/commonHealthIssue/list/provider/{providerID}/queryCriteria/{keyword}")
    g_2<BaseResponse<List<ItemExpertise>>> searchCommonHealthIssues(
            @s_2("providerID") String providerId,
            @s_2("keyword") String keyword);

    /**
     * 查询健康管理患者分组筛选条件
     */
    @f("XHealthManagement/XHealthMonitor/filterList")
    g_2<BaseResponse<List<ItemPatientManagementFilter>>> listMonitorFilters(
            @t_2("sourceTypeId") String sourceTypeId);

    /**
     * 获取患者诊疗服务的常见健康问题名称
     */
    @f("XPatientManagement/visit/getPatientCommonHealthIssueName")
    g_2<BaseResponse<String>> getPatientCommonHealthIssueName(@t_2("patientXID") String patientXid);

    /**
     * BaseResponse has no type argument here, so the payload has no declared type.
     */
    @o_2("XTopic/topic/share")
    g_2<BaseResponse> shareTopicToGroups(@a_2 SendTopicGroupRequest sendTopicGroupRequest);

    @f("XAppointment/appointment/survey/oneClickSelectExceptedValueButtonName")
    g_2<BaseResponse<String>> getOneClickExpectedValueButtonName(
            @t_2("type") String type,
            @t_2("organizationId") String organizationId);

    @o_2("XMedicalRecord/medicalRecord/complex/setPatientPrimaryDiagnosis")
    g_2<BaseResponse<Boolean>> setPatientPrimaryDiagnosis(@a_2 Map<String, String> params);

    /**
     * 可见管理方案包详情
     */
    @o_2("XHealthManagement/XManagementPlan/visibleManagementPlanGroupDetail/{baseHealthManagementPlanGroupId}")
    g_2<BaseResponse<ItemHealthManagementPlanTemplate>> getVisibleManagementPlanGroupDetail(
            @s_2("baseHealthManagementPlanGroupId") String baseHealthManagementPlanGroupId);

    /**
     * Paging is passed as text, like listReceivedFollowUpMessages.
     */
    @f("XTopic/topic/patientReceived/{patientID}/list")
    g_2<BaseResponse<List<ItemObmeRo>>> listReceivedHealthTopics(
            @s_2("patientID") String patientId,
            @t_2("pageIndex") String pageIndex,
            @t_2("pageSize") String pageSize);

    /**
     * The role value is spliced into the middle of one path segment with nothing around it.
     * "Provider" gives XAuthentication/XProviderAuthentication/faceRecognitionVerified. An empty
     * value gives the segment "XAuthentication", which is a different path. Casing is sent exactly
     * as passed.
     */
    @o_2("XAuthentication/X{role}Authentication/faceRecognitionVerified")
    g_2<BaseResponse<Boolean>> checkFaceRecognitionVerified(
            @s_2("role") String role,
            @a_2 Map<String, Object> params);

    @o_2("XHealthManagement/XHealthSurvey/savePatientGeneralHealthSurvey")
    g_2<BaseResponse<String>> saveGeneralHealthSurvey(@a_2 CreateHealthSurveyRequest request);

    @f("XPatientHealthCenter/patientHealthIssueList")
    g_2<BaseResponse<BasePager<ItemHealthIssue>>> listPatientHealthIssues(
            @t_2("patientId") String patientId);

    /**
     * 发布短视频
     */
    @o_2("XTopic/topic/complex/createTopic")
    g_2<BaseResponse<ShortVideoPublish>> publishShortVideoTopic(@a_2 ShortVideoPublishRequest request);

    @o_2("XHealthManagement/XHealthSurvey/patientHealthSurveyList")
    g_2<BaseResponse<BasePager<ItemQuestionRecord>>> listPatientHealthSurveys(@a_2 CommonPageRequest request);

    @f("XPatientManagement/searchPatient/filterConditionList")
    g_2<BaseResponse<List<ItemGroupPatientFilter>>> listGroupPatientFilters();

    /**
     * rankType sits between "getSingle" and "RankItem" in one segment, so a value "X" gives
     * getSingleXRankItem. An empty value collapses it to getSingleRankItem, a different path.
     */
    @o_2("XProvider/provider/complex/getSingle{rankType}RankItem")
    g_2<BaseResponse<ItemRegistrationRank>> getSingleRankItem(@s_2("rankType") String rankType,
                                                              @a_2 Map<String, Object> body);

    @f("XHealthManagement/XProcedureOrderGroupResultPlan/criticalValueTypeList")
    g_2<BaseResponse<List<ItemResult>>> listCriticalValueTypes();

    /**
     * Only the topic id in the path is sent. The reply is read as an ItemObmeRo.
     */
    @o_2("XTopic/topic/shortVideo/statisticsViewCount/{topicId}")
    g_2<BaseResponse<ItemObmeRo>> recordShortVideoViewCount(@s_2("topicId") String topicId);

    /**
     * Raw BaseResponse, like shareTopicToGroups, so no payload type is declared.
     */
    @o_2("XMessage/provider/batchSend")
    g_2<BaseResponse> sendBatchMessages(@a_2 SendMessageGroupRequest request);

    @f("XHealthManagement/XProcedureOrderGroupResultPlan/patient/complex/getPaymentRecordList")
    g_2<BaseResponse<List<ItemPositiveTrackPaymentRecord>>> listPositiveTrackPaymentRecords(
            @t_2("patientId") String patientId);

    @f("XPatientHealthCenter/historyManagementPlanDetail")
    g_2<BaseResponse<List<ItemHealthInterventionPlan>>> getHistoryHealthPlanDetail(
            @t_2("patientCareTeamPlanId") String patientCareTeamPlanId);

    /**
     * rankType is spliced as "get" + value + "RankItemList" in one segment, mirroring
     * listProviderRankItems under a different root.
     */
    @o_2("XOrganizationUnit/complex/get{rankType}RankItemList")
    g_2<BaseResponse<List<ItemRegistrationRank>>> listOrganizationRankItems(
            @s_2("rankType") String rankType,
            @a_2 Map<String, Object> body);

    /**
     * The flat-list counterpart of getVisitsByProviderTypeAndDate, built from the same request
     * type.
     */
    @o_2("XVisit/providerVisit/complex/getVisitListByProviderIdAndTypeIdList")
    g_2<BaseResponse<List<ItemHisVisitPatient>>> listVisitsByProviderAndType(@a_2 HisVisitPatientRequest request);

    /**
     * isRead is a primitive boolean, so a value is always sent and can never be left out. Getting
     * both read and unread patients takes two calls. Paging is passed as text.
     */
    @f("XMessage/provider/patientList/batchSendList/{id}")
    g_2<BaseResponse<List<ItemPatientRead>>> listPatientsForBatchSend(
            @s_2("id") String id,
            @t_2("isRead") boolean isRead,
            @t_2("pageIndex") String pageIndex,
            @t_2("pageSize") String pageSize);

    @o_2("XAppointment/appointment/complex/getProviderChineseMedicineAppointmentList")
    g_2<BaseResponse<BasePager<ItemProviderAppointment>>> listChineseMedicineAppointments(
            @a_2 Map<String, Object> params);

    @o_2("XHealthManagement/XHealthSurvey/patientGeneralHealthSurveyDetail")
    g_2<BaseResponse<ItemSurvey>> getGeneralHealthSurveyDetail(@a_2 Map<String, String> params);

    @f("XHealthManagement/XProcedureOrderGroupResultPlan/patient/complex/getProcedureOrderGroupResultPlanList")
    g_2<BaseResponse<List<ItemPositiveTrackRecord>>> listProcedureOrderGroupResultPlans(
            @t_2("procedureOrderGroupResultId") String procedureOrderGroupResultId);

    @f("XHealthShop/configuration/getHealthShopWechatPaymentAuthorizationUrl")
    g_2<BaseResponse<String>> getHealthShopPaymentAuthorizationUrl();

    @o_2("XHealthManagement/XProcedureOrderGroupResultPlan/saveProcedureOrderGroupResultPlan")
    g_2<BaseResponse<Boolean>> savePositivePatientTrack(@a_2 CreatePositivePatientTrackRequest request);

    /**
     * Only the summary id in the path is sent. The reply is a Boolean.
     */
    @o_2("XMedicalRecord/medicalRecord/cancelMedicalRecordSummary/{medicalRecordSummaryId}")
    g_2<BaseResponse<Boolean>> cancelMedicalRecordSummary(
            @s_2("medicalRecordSummaryId") String medicalRecordSummaryId);

    @f("XProvider/provider/DRG/DRGConfiguration")
    g_2<BaseResponse<DrgConfigBean>> getDrgConfiguration();

    @f("XSurvey/baseSurvey/list")
    g_2<BaseResponse<List<ItemSurvey>>> listBaseSurveys(
            @t_2("pageIndex") int pageIndex,
            @t_2("pageSize") int pageSize);

    @f("XCourse/course/type/list")
    g_2<BaseResponse<List<ItemInformation>>> listCourseTypes(@t_2("organizationId") String organizationId);

    @o_2("XHealthManagement/XHealthSurvey/savePatientLevelHealthSurvey")
    g_2<BaseResponse<LevelHealthSurveyResult>> saveLevelHealthSurvey(@a_2 CreateHealthSurveyRequest request);

    @f("XHealthManagement/XHealthSurvey/patientHealthSurveyDetail")
    g_2<BaseResponse<ItemSurvey>> getPatientHealthSurveyDetail(@t_2("patientSurveyId") String patientSurveyId);

    /**
     * The plan id is the only input, and it is taken from the path.
     */
    @o_2("XPatientHealthCenter/complex/removeHealthManagementPlan/{id}")
    g_2<BaseResponse<Boolean>> removeHealthManagementPlan(@s_2("id") String id);

    @f("XHealthManagement/monitoringPlanDetail")
    g_2<BaseResponse<HealthPlanRecord>> getMonitoringPlanDetail(
            @t_2("healthManagementAssessmentId") String healthManagementAssessmentId);

    /**
     * The payload is declared as Object, so callers get no typed result.
     */
    @o_2("XHealthRecord/XPhysicalActivity/input/deleteInputSport/{XID}")
    g_2<BaseResponse<Object>> deleteInputSport(@s_2("XID") String xid);

    @o_2("XProvider/provider/onlineStatusConfiguration")
    g_2<BaseResponse<Provider<ItemService, ItemStaffOrganizationUnit>>> saveOnlineStatusConfiguration(
            @a_2 OnlineRequest onlineRequest);

    @o_2("XHealthManagement/XProcedureOrderGroupResultPlan/procedureOrderGroupResultList")
    g_2<BaseResponse<BasePager<ItemPositivePatient>>> listPositivePatients(@a_2 PositivePatientRequest request);

    /**
     * isNewModelRequired is a primitive, so it is always sent next to the FindProviderRequest, as
     * true or false.
     */
    @o_2("XProvider/provider/newSearchResult/list")
    g_2<BaseResponse<List<ItemProvider2>>> searchProviders(
            @a_2 FindProviderRequest request,
            @t_2("isNewModelRequired") boolean isNewModelRequired);

    /**
     * The issue id is the only input, and it is taken from the path.
     */
    @o_2("XPatientHealthCenter/complex/removePatientHealthIssue/{id}")
    g_2<BaseResponse<Boolean>> removePatientHealthIssue(@s_2("id") String id);

    /**
     * Same splice as checkFaceRecognitionVerified: the role text becomes part of the
     * "X…Authentication" segment, so both calls must get the same role spelling to reach matching
     * endpoints.
     */
    @o_2("XAuthentication/X{role}Authentication/faceRecognition/params")
    g_2<BaseResponse<TencentFaceSign>> getFaceRecognitionParams(
            @s_2("role") String role,
            @a_2 Map<String, Object> params);

    @f("XHealthManagement/XProcedureOrderGroupResultPlan/trackResultTypeList")
    g_2<BaseResponse<List<ItemResult>>> listTrackResultTypes();

    @f("XMessage/provider/batchSend/authorized")
    g_2<BaseResponse<Boolean>> isBatchSendAuthorized();

    @f("XTopic/topic/historical/share")
    g_2<BaseResponse<List<ItemTopicGroup>>> listHistoricalTopicShares(
            @t_2("pageIndex") int pageIndex,
            @t_2("pageSize") int pageSize);

    /**
     * Takes the same HisVisitPatientRequest as listVisitsByProviderAndType. The reply is read as
     * lists keyed by a string instead of one flat list.
     */
    @o_2("XVisit/providerVisit/complex/getVisitListByProviderIdAndTypeIdAndDate")
    g_2<BaseResponse<Map<String, List<ItemHisVisitPatient>>>> getVisitsByProviderTypeAndDate(
            @a_2 HisVisitPatientRequest request);

    @o_2("XPatientManagement/patientsWithFollowupInfo")
    g_2<BaseResponse<List<ItemFollowUpPatient>>> listPatientsWithFollowupInfo(
            @a_2 PatientFilterRequest filterRequest);

    /**
     * Same segment pattern as listOrganizationRankItems, but under XProvider. The two differ only
     * in that root, so swapping them silently changes whose ranking comes back.
     */
    @o_2("XProvider/provider/complex/get{rankType}RankItemList")
    g_2<BaseResponse<List<ItemRegistrationRank>>> listProviderRankItems(
            @s_2("rankType") String rankType,
            @a_2 Map<String, Object> body);

    @o_2("XHealthManagement/XProcedureOrderGroupResultPlan/trackPlanList")
    g_2<BaseResponse<BasePager<ItemPositivePatient>>> listTrackPlans(@a_2 PositivePatientRequest request);

    @f("XPatientHealthCenter/patientCareTeamPlanDetail")
    g_2<BaseResponse<ItemHealthManagementPlan>> getPatientCareTeamPlanDetail(
            @t_2("healthManagementAssessmentId") String healthManagementAssessmentId);

    @f("XMessage/patient/complex/addReadTimes")
    g_2<BaseResponse<String>> addMessageReadTimes(
            @t_2("patientId") String patientId,
            @t_2("organizationId") String organizationId,
            @t_2("baseReportElementId") String baseReportElementId,
            @t_2("key") String key);

    @f("XHealthManagementPlan/nutritionInstruction")
    g_2<BaseResponse<HealthPlanRecord>> getNutritionInstruction(
            @t_2("healthManagementAssessmentId") String healthManagementAssessmentId);

    @f("XHealthManagement/XHealthSurvey/baseHealthSurveyList")
    g_2<BaseResponse<List<ItemQuestionType>>> listBaseHealthSurveys();

    /**
     * Both identifierType and identifierNo fill path segments, in that order. Swapping the two
     * arguments still compiles.
     */
    @f("XPatient/patient/{identifierType}/{identifierNo}")
    g_2<BaseResponse<Patient>> getPatientByIdentifier(
            @s_2("identifierType") String identifierType,
            @s_2("identifierNo") String identifierNo);

    @f("XSurvey/patientBaseSurvey/list/{patientID}")
    g_2<BaseResponse<List<ItemSurvey>>> listPatientBaseSurveys(@s_2("patientID") String patientId);

    /**
     * The provider id fills the path, while organizationId is passed as a separate named value.
     */
    @f("XRating/rating/allRatingPercentage/{providerID}")
    g_2<BaseResponse<RatingPercentage>> getRatingPercentage(
            @s_2("providerID") String providerId,
            @t_2("organizationId") String organizationId);

    @f("XPatientManagement/filters")
    g_2<BaseResponse<List<ItemPatientFilter>>> listPatientFilters(@t_2("sourceType") String sourceType);

    @f("XSurvey/baseSurvey/{id}/{baseID}")
    g_2<BaseResponse<ItemSurvey>> getBaseSurvey(
            @s_2("id") String id,
            @s_2("baseID") String baseId);

    @f("XConfiguration/configuration/isEmergencyPhoneAndPresentAddressEnable")
    g_2<BaseResponse<Boolean>> isEmergencyPhoneAndPresentAddressEnabled(
            @t_2("organizationId") String organizationId);

    /**
     * pageSize comes before pageIndex here, the reverse of most listings in this interface. Both
     * are int, so a caller that swaps them still compiles and silently asks for the wrong page.
     */
    @f("XHealthRecord/XPhysicalActivity/input/getInputSportPage")
    g_2<BaseResponse<BasePager<ItemMotionRecord>>> getInputSportPage(
            @t_2("patientId") String patientId,
            @t_2("pageSize") int pageSize,
            @t_2("pageIndex") int pageIndex,
            @t_2("startDate") String startDate,
            @t_2("endDate") String endDate);

    @o_2("XAuthentication/XProviderAuthentication/identification/faceRecognitionVerified")
    g_2<BaseResponse<Object>> verifyIdentificationFaceRecognition(@a_2 Map<String, Object> params);

    @f("XAccess/access/element/{providerAccessType}")
    g_2<BaseResponse<Information>> getProviderAccessElement(
            @s_2("providerAccessType") String providerAccessType);

    @f("XHealthManagement/providerCareTeamPlanNameList")
    g_2<BaseResponse<List<String>>> listCareTeamPlanNames();

    /**
     * Declared with HashMap, not Map, so callers must pass a HashMap or a subclass. A variable
     * typed as plain Map will not compile here.
     */
    @o_2("XSurvey/randomNumber/sendMsg")
    g_2<BaseResponse<Boolean>> sendRandomNumberMessage(@a_2 HashMap<String, Object> body);

    @o_2("XHealthManagement/XProcedureOrderGroupResultPlan/closeCaseRecordList")
    g_2<BaseResponse<BasePager<ItemPositivePatient>>> listClosedCaseRecords(@a_2 PositivePatientRequest request);

    @f("XMessage/provider/historical/batchSendList")
    g_2<BaseResponse<List<ItemMessageGroup>>> listHistoricalBatchSendMessages(
            @t_2("pageIndex") int pageIndex,
            @t_2("pageSize") int pageSize,
            @t_2("patientId") String patientId);

    @f("XCourse/course/list")
    g_2<BaseResponse<BasePager<CourseItem>>> listCourses(
            @t_2("typeXID") String typeXid,
            @t_2("pageIndex") int pageIndex,
            @t_2("pageSize") int pageSize,
            @t_2("query") String query,
            @t_2("organizationId") String organizationId);

    /**
     * The a_2 argument is a bare String array of ids, with organizationId passed separately. All
     * requested ids come back together in one BaseConfigMap.
     */
    @o_2("XConfiguration/configuration/provider/complex/getConfigurationListByXIDList")
    g_2<BaseResponse<BaseConfigMap>> getConfigurationsByXids(
            @t_2("organizationId") String organizationId,
            @a_2 String[] xids);

    /**
     * 获取提供者信息
     */
    @f("XProvider/provider/{providerID}")
    g_2<BaseResponse<ItemProvider2>> getProvider(
            @s_2("providerID") String providerId,
            @t_2("staffOrganizationUnitXID") String staffOrganizationUnitXID,
            @t_2("isNewModelRequired") boolean isNewModelRequired);

    /**
     * The order fields go in the map, while organizationId is passed apart from it. It is not read
     * from the map.
     */
    @o_2("XCourse/course/payCourse")
    g_2<BaseResponse<CoursePayOrderInfo>> payCourse(
            @a_2 Map<String, String> params,
            @t_2("organizationId") String organizationId);

    @f("XAppointment/appointment/preCondition/{xidPatient}")
    g_2<BaseResponse<Boolean>> checkAppointmentPreCondition(
            @s_2("xidPatient") String patientXid,
            @t_2("organizationId") String organizationId);

    /**
     * Shares its path with getProvider. This variant sends no isNewModelRequired value and reads
     * the reply as Provider<ItemService, ItemStaffOrganizationUnit> instead of ItemProvider2, so
     * the two calls are not interchangeable.
     */
    @f("XProvider/provider/{providerID}")
    g_2<BaseResponse<Provider<ItemService, ItemStaffOrganizationUnit>>> getProviderWithService(
            @s_2("providerID") String providerId,
            @t_2("staffOrganizationUnitXID") String staffOrganizationUnitXID);

    @f("XSurvey/groupSendSurvey/list")
    g_2<BaseResponse<List<ItemSurvey>>> listGroupSendSurveys(
            @t_2("pageIndex") int pageIndex,
            @t_2("pageSize") int pageSize);

    /**
     * Same path as addFavoriteProvider. The method annotation (b_2 here, o_2 there) is the only
     * thing that tells the two calls apart, so it must never be changed on its own.
     */
    @b_2("XPatient/patient/favoriteProvider/{providerID}")
    g_2<BaseResponse<Boolean>> removeFavoriteProvider(@s_2("providerID") String providerId);

    @f("XPatientHealthCenter/historyManagementPlan")
    g_2<BaseResponse<List<ItemHealthManagementPlan>>> listHistoryManagementPlans(
            @t_2("patientId") String patientId);

    @f("XAccess/access/element/{type}")
    g_2<BaseResponse<Information>> getAccessElement(@s_2("type") String type);

    /**
     * Same splice as getSingleRankItem, but under XOrganizationUnit. The rankType text alone picks
     * the endpoint, so it must not carry slashes or spaces.
     */
    @o_2("XOrganizationUnit/complex/getSingle{rankType}RankItem")
    g_2<BaseResponse<ItemRegistrationRank>> getOrganizationSingleRankItem(@s_2("rankType") String rankType,
                                                                          @a_2 Map<String, Object> body);

    /**
     * Also takes HashMap rather than Map, unlike most map-taking calls in this interface.
     */
    @o_2("XPatient/patient/familyMember/complex/getFamilyMemberList")
    g_2<BaseResponse<List<ItemVisitPatient2>>> listFamilyMembers(@a_2 HashMap<String, Object> body);

    @f("XHealthManagement/XProcedureOrderGroupResultPlan/filterList")
    g_2<BaseResponse<List<ItemPatientFilter>>> listPositiveTrackFilters(@t_2("sourceType") String sourceType);

    /**
     * Same pattern as getConfigurationsByXids: a String array of keys plus a separate
     * organizationId, answered by one MenuAliasConfiguration.
     */
    @o_2("XConfiguration/configuration/complex/getMenuAliasConfiguration")
    g_2<BaseResponse<MenuAliasConfiguration>> getMenuAliasConfiguration(
            @t_2("organizationId") String organizationId,
            @a_2 String[] keys);

    /**
     * The reply is a map of flags keyed by string, not a single Boolean.
     */
    @f("XProcedure/procedure/patient/{patientID}/isExternalProcedureOrderEnable")
    g_2<BaseResponse<Map<String, Boolean>>> isExternalProcedureOrderEnabled(@s_2("patientID") String patientId);

    @f("XHealthManagement/XProcedureOrderGroupResultPlan/trackMethodList")
    g_2<BaseResponse<List<ItemResult>>> listTrackMethods();

    @o_2("XAppointment/appointment/chineseMedicineAppointment/complex/verifyPickupCode")
    g_2<BaseResponse<ItemAppointmentInfo>> verifyPickupCode(@a_2 SpecialServiceVerifyCodeRequest request);

    @f("XCategory/category/complex/getCommonSelectList/{itemType}")
    g_2<BaseResponse<List<ItemResult>>> listCommonSelectItems(@s_2("itemType") String itemType);

    @o_2("XHealthManagement/XPatientManagement/healthManagementAssessmentList")
    g_2<BaseResponse<BasePager<ItemProviderPatientManagement>>> listHealthManagementAssessments(
            @a_2 HealthManagementAssessmentRequest request);

    /**
     * The payload is Object, the same as deleteInputSport.
     */
    @o_2("XHealthRecord/XPhysicalActivity/input/saveInputSport")
    g_2<BaseResponse<Object>> saveInputSport(@a_2 Map<String, String> params);

    /**
     * HashMap<String, String> is required, not Map, so the argument type must be a HashMap.
     */
    @o_2("XHealthManagement/XHealthMonitor/setPatientAbnormalIndicatorRead")
    g_2<BaseResponse<Boolean>> setAbnormalIndicatorRead(@a_2 HashMap<String, String> params);

    @f("XCourse/course/{XID}")
    g_2<BaseResponse<CourseItem>> getCourse(
            @s_2("XID") String xid,
            @t_2("organizationId") String organizationId);

    @o_2("XStaff/organizationUnit/complex/getStaffOrganizationUnitListByOrganizationId")
    g_2<BaseResponse<List<ItemSwitchDepartment>>> listStaffOrganizationUnits(@a_2 Map<String, String> params);

    @f("XTopic/topic/healthKnowledge/tagList")
    g_2<BaseResponse<List<ItemHealthKnowledgeColumn>>> listHealthKnowledgeTags(
            @t_2("userType") String userType,
            @t_2("organizationId") String organizationId);

    @f("XUser/membership/modules")
    g_2<BaseResponse<List<ServiceMemberInfoType>>> listMembershipModules(@t_2("module") String module);

    @f("XCourse/course/agreement")
    g_2<BaseResponse<ServiceAgreement>> getCourseAgreement(@t_2("organizationId") String organizationId);

    @o_2("XHealthManagement/XManagementPlan/visibleBaseInterventionTaskGroupList")
    g_2<BaseResponse<List<ItemHealthInterventionTemplate>>> listVisibleInterventionTaskGroups(
            @a_2 Map<String, String> params);

    @f("XCourse/course/group")
    g_2<BaseResponse<List<CourseGroupItem>>> listCourseGroups(@t_2("organizationId") String organizationId);

    @o_2("XAuthentication/XProviderAuthentication/identification/verified/faceRecognition/params")
    g_2<BaseResponse<TencentFaceSign>> getIdentificationFaceRecognitionParams(@a_2 Map<String, Object> params);

    /**
     * Same parameters and order as listReturnedSurveyPatients; only the "unBack" segment differs.
     */
    @f("XSurvey/patients/unBack/list/{id}/{surveyGroupID}")
    g_2<BaseResponse<List<ItemSurvey>>> listUnreturnedSurveyPatients(
            @s_2("id") String id,
            @s_2("surveyGroupID") String surveyGroupId,
            @t_2("pageIndex") int pageIndex,
            @t_2("pageSize") int pageSize);

    @o_2("XHealthManagement/XHealthIntervention/interventionServiceList")
    g_2<BaseResponse<BasePager<ItemHealthInterventions>>> listInterventionServices(
            @a_2 HealthInterventionsRequest request);

    @f("XSurvey/baseSurvey/list/{providerID}")
    g_2<BaseResponse<List<ItemSurvey>>> listProviderBaseSurveys(
            @s_2("providerID") String providerId,
            @t_2("pageIndex") int pageIndex,
            @t_2("pageSize") int pageSize);

    /**
     * Counterpart of removeFavoriteProvider on the same path; only the annotation differs.
     */
    @o_2("XPatient/patient/favoriteProvider/{providerID}")
    g_2<BaseResponse<Boolean>> addFavoriteProvider(@s_2("providerID") String providerId);

    /**
     * Takes only the key array, with no organization value. The reply lists keys as plain strings.
     */
    @o_2("XAccess/access/complex/getCurrentLoginProviderAccessViewableKeyList")
    g_2<BaseResponse<List<String>>> listViewableAccessKeys(@a_2 String[] keys);

    @f("XPatient/patient/{patientID}")
    g_2<BaseResponse<Patient>> getPatient(@s_2("patientID") String patientId);

    @o_2("XPatientHealthCenter/complex/savePatientHealthIssue")
    g_2<BaseResponse<ItemHealthIssue>> savePatientHealthIssue(@a_2 CreateHealthIssueRequest request);

    @o_2("XTopic/topic/complex/removeTopic")
    g_2<BaseResponse<Boolean>> removeShortVideoTopic(@a_2 ShortVideoRemoveRequest request);

    @f("XHealthManagement/XManagementTarget/complex/getManagementTargetByPatientId")
    g_2<BaseResponse<HealthPlanRecord>> getManagementTarget(
            @t_2("healthManagementAssessmentId") String healthManagementAssessmentId);

    /**
     * Same shape as listPatientsForBatchSend: a required boolean isRead and text paging values.
     */
    @f("XTopic/topic/patientList/sharedTopic/{id}")
    g_2<BaseResponse<List<ItemPatientRead>>> listPatientsForSharedTopic(
            @s_2("id") String id,
            @t_2("isRead") boolean isRead,
            @t_2("pageIndex") String pageIndex,
            @t_2("pageSize") String pageSize);

    @o_2("XMessage/provider/complex/getPatientListUnableToSendMessage")
    g_2<BaseResponse<PatientWithoutSendList>> listPatientsUnableToSendMessage(@a_2 SendWeChatRequest request);

    @o_2("XMessage/provider/editMessage")
    g_2<BaseResponse<ItemMessageGroup>> editMessage(@a_2 CreateMessageRequest request);

    @f("XStaff/organizationUnit/tree/{staffID}")
    g_2<BaseResponse<List<ItemOrganize>>> getOrganizationUnitTree(@s_2("staffID") String staffId);

    @o_2("XVisit/providerVisit/IM/menuConfiguration")
    g_2<BaseResponse<IMActionConfig>> getImMenuConfiguration(@a_2 Map<String, Object> params);

    /**
     * organizationId is used twice from two separate parameters: once to fill the {organizationId}
     * path segment, once as the t_2 value of the same name. Nothing here ties them together, so
     * the caller decides whether they match.
     */
    @f("XBanner/newMobileBanner/list/{organizationId}/{id}")
    g_2<BaseResponse<List<MobileBanner>>> listMobileBanners(
            @s_2("organizationId") String organizationId,
            @s_2("id") String id,
            @t_2("organizationId") String queryOrganizationId);

    @f("XHealthManagement/XHealthSurvey/levelHealthSurveyDetail")
    g_2<BaseResponse<ItemSurvey>> getLevelHealthSurveyDetail(@t_2("healthSurveyGroupId") String healthSurveyGroupId);

    /**
     * The assessment id travels only in the path. No a_2 argument is sent.
     */
    @o_2("XPatientHealthCenter/complex/getVisitChat/{healthManagementAssessmentId}")
    g_2<BaseResponse<HealthCounsel>> getVisitChat(
            @s_2("healthManagementAssessmentId") String healthManagementAssessmentId);

    /**
     * 查询消息内容
     */
    @f("XMessage/provider/batchSend/MessageContent/{id}")
    g_2<BaseResponse<ItemMessageGroup>> getMessageContent(@s_2("id") String id);

    @f("XPatientManagement/providerAssistantTeamList")
    g_2<BaseResponse<List<ItemProviderAssistantTeam>>> listProviderAssistantTeams();

    @f("XTopic/topic/shortVideo/{providerID}/list")
    g_2<BaseResponse<List<ItemObmeRo>>> listShortVideos(
            @s_2("providerID") String providerId,
            @t_2("pageIndex") int pageIndex,
            @t_2("pageSize") int pageSize,
            @t_2("organizationId") String organizationId);

    @o_2("XHealthManagement/report/patientImproveReportList")
    g_2<BaseResponse<BasePager<HealthReport>>> listPatientImproveReports(@a_2 HealthReportRequest request);

    @o_2("XPatientHealthCenter/complex/saveHealthManagementPlanToPatientList")
    g_2<BaseResponse<Boolean>> saveHealthManagementPlanToPatients(@a_2 Map<String, Object> params);

    @f("XProvider/provider/movingCockpit")
    g_2<BaseResponse<MovingCockpit>> getMovingCockpit(
            @t_2("providerId") String providerId,
            @t_2("organizationId") String organizationId);

    /**
     * 查询可见管理方案包列表
     */
    @o_2("XHealthManagement/XManagementPlan/visibleManagementPlanGroupList")
    g_2<BaseResponse<BasePager<ItemHealthManagementPlanTemplate>>> listVisibleManagementPlanGroups(@a_2 Map<String, String> params);

    /**
     * Same path as getPatient. Only the declared reply type differs (ItemPatient here, Patient
     * there), so pick the method by the shape the caller reads.
     */
    @f("XPatient/patient/{patientID}")
    g_2<BaseResponse<ItemPatient>> getPatientItem(@s_2("patientID") String patientId);

    @f("XPatientHealthCenter/providerOpenedHealthManagementService")
    g_2<BaseResponse<List<String>>> listOpenedHealthManagementServices(
            @t_2("healthManagementAssessmentId") String healthManagementAssessmentId,
            @t_2("providerId") String providerId);

    @f("XHealthManagement/XManagementHome/managementStatistics")
    g_2<BaseResponse<ManageHomePage>> getManagementStatistics();

    /**
     * Same path as listInterventionServices. Here the a_2 argument is a free-form map and the
     * pages are read as ItemHealthInterventionPlan instead of ItemHealthInterventions.
     */
    @o_2("XHealthManagement/XHealthIntervention/interventionServiceList")
    g_2<BaseResponse<BasePager<ItemHealthInterventionPlan>>> listInterventionServicePlans(
            @a_2 Map<String, Object> params);

    @f("XPatientManagement/isProviderAssistant")
    g_2<BaseResponse<Boolean>> isProviderAssistant();

    @f("XPatientCourse/PatientOrganizationCourse")
    g_2<BaseResponse<List<ItemCourse>>> listPatientOrganizationCourses(@t_2("patientId") String patientId);

    /**
     * Requires a HashMap<String, String>. A Map-typed variable must be a HashMap before it can be
     * passed.
     */
    @o_2("XPatientHealthCenter/complex/updateHealthManagementPlan")
    g_2<BaseResponse<Boolean>> updateHealthManagementPlan(@a_2 HashMap<String, String> params);

    @f("XTopic/topic/healthKnowledgeColumn/userType/{typeID}/externalServiceList")
    g_2<BaseResponse<List<ItemHealthKnowledgeColumn>>> listExternalServiceKnowledgeColumns(
            @s_2("typeID") String typeId,
            @t_2("organizationId") String organizationId);

    @f("XVisit/providerVisit/speechRecognitionConfiguration")
    g_2<BaseResponse<VoiceConfig>> getSpeechRecognitionConfiguration();

    @f("XHealthManagement/XHealthSurvey/baseHealthSurveyDetail")
    g_2<BaseResponse<ItemSurvey>> getBaseHealthSurveyDetail(@t_2("baseHealthSurveyId") String baseHealthSurveyId);

    @f("XVisit/providerConsultation/userDetail/{agoraId}/{visitXID}")
    g_2<BaseResponse<AgoraUserInfo>> getAgoraUserDetail(
            @s_2("agoraId") String agoraId,
            @s_2("visitXID") String visitXid);

    @o_2("XSurvey/surveyGroup/send")
    g_2<BaseResponse<Map<String, String>>> sendSurveyGroup(@a_2 SendSurveyGroupRequest request);

    @f("XHealthRecord/XPhysicalActivity/stepRank/isPatientStepRankEnabled")
    g_2<BaseResponse<Boolean>> isPatientStepRankEnabled(@t_2("patientId") String patientId);

    @f("XHealthRecord/XPhysicalActivity/stepRank/configuration")
    g_2<BaseResponse<StepRankConfig>> getStepRankConfiguration(
            @t_2("patientId") String patientId,
            @t_2("organizationId") String organizationId);

    @f("XConfiguration/configuration/ossConfiguration")
    g_2<BaseResponse<OSSConfig>> getOssConfiguration();

    @f("XAppointment/appointment/getPatientHisIDAndQRCode/{appointmentID}")
    g_2<BaseResponse<AppointmentRegisterId>> getPatientHisIdAndQrCode(
            @s_2("appointmentID") String appointmentId,
            @t_2("organizationId") String organizationId);

    @o_2("XPatientHealthCenter/complex/saveHealthManagementPlan")
    g_2<BaseResponse<Boolean>> saveHealthManagementPlan(@a_2 CreateHealthInterventionPlanRequest request);

    /**
     * containPatient is a primitive, so it is always sent. typeList is a single String, not a
     * collection.
     */
    @f("XPatientManagement/group")
    g_2<BaseResponse<List<ItemGroupNode>>> listPatientGroups(
            @t_2("containPatient") boolean containPatient,
            @t_2("typeList") String typeList,
            @t_2("startDate") String startDate,
            @t_2("endDate") String endDate,
            @t_2("providerXID") String providerXid);

    /**
     * 查询提供者在线状态配置
     */
    @f("XProvider/provider/complex/isOnlineStatusConfigurationViewable")
    g_2<BaseResponse<Boolean>> isOnlineStatusViewable();

    @f("XPatient/patient/isMedicalRecordInformationConfigurationViewable")
    g_2<BaseResponse<Boolean>> isMedicalRecordInformationViewable();

    @f("XPatientManagement/visit/unviewedFollowupVirtualVisitCount")
    g_2<BaseResponse<Integer>> getUnviewedFollowupVirtualVisitCount();

    @f("XPatient/patient/externalPatientInfo/{patientID}")
    g_2<BaseResponse<ExternalPatientInfo>> getExternalPatientInfo(
            @s_2("patientID") String patientId,
            @t_2("organizationId") String organizationId);

    @f("XConfiguration/configuration/provider/complex/{providerConfigInfo}")
    g_2<BaseResponse<List<ItemStandardAndSurvey>>> getProviderConfigInfo(
            @s_2("providerConfigInfo") String providerConfigInfo);

    @f("XAppointment/appointment/appointmentSurvey")
    g_2<BaseResponse<ItemSurvey>> getAppointmentSurvey(@t_2("organizationId") String organizationId);

    @f("XVisit/Consulation/patient/speechRecognitionConfiguration")
    g_2<BaseResponse<VoiceConfig>> getConsultationSpeechConfiguration();

    @o_2("XCareTeam/providerCareTeamPlan/sendUploadReportMessage")
    g_2<BaseResponse<Boolean>> sendUploadReportMessage(@a_2 SendUploadReportRequest request);

    @o_2("XAppointment/appointment/chineseMedicineAppointment/complex/verificationChineseMedicineAppointment")
    g_2<BaseResponse<ItemAppointmentInfo>> verifyChineseMedicineAppointment(@a_2 Map<String, String> params);

    /**
     * Same reversed order as getInputSportPage: pageSize first, then pageIndex. A swap compiles
     * without complaint.
     */
    @f("XHealthRecord/XPhysicalActivity/list")
    g_2<BaseResponse<List<ItemMotionRecord>>> listMotionRecords(
            @t_2("patientId") String patientId,
            @t_2("pageSize") int pageSize,
            @t_2("pageIndex") int pageIndex);

    @f("XHealthShop/organization/getDepartmentListByOrganizationUnitXID/{organizationUnitId}")
    g_2<BaseResponse<List<ItemSubOrganization>>> listDepartmentsByOrganizationUnit(
            @s_2("organizationUnitId") String organizationUnitId);

    @o_2("XHealthManagement/XHealthMonitor/healthMonitorList")
    g_2<BaseResponse<BasePager<ItemHealthMonitoring>>> listHealthMonitors(@a_2 HealthMonitoringRequest request);

    @f("XHealthManagement/XHealthMonitor/patientAbnormalIndicator/unReadPatientCount")
    g_2<BaseResponse<Integer>> getUnreadPatientCount();

    @f("XHealthManagement/interventionContentList")
    g_2<BaseResponse<List<ItemResult>>> listInterventionContents();

    @o_2("XPatientManagement/complex/searchPatient/getPatientPaginationByFilterCondition")
    g_2<BaseResponse<BasePager<ItemGroupPatient>>> getGroupPatientPage(@a_2 GroupPatientRequest request);

    @o_2("XHealthManagement/XHealthSurvey/savePatientHealthSurvey")
    g_2<BaseResponse<HealthQuestionResult>> savePatientHealthSurvey(@a_2 CreateHealthSurveyRequest request);

    @f("XHealthManagement/interventionMethodList")
    g_2<BaseResponse<List<ItemResult>>> listInterventionMethods();

    @f("XHealthManagement/XHealthMonitor/unReadHealthMonitorRecords")
    g_2<BaseResponse<UnreadHealthMonitorRecord>> getUnreadHealthMonitorRecords(@t_2("patientId") String patientId);
}
