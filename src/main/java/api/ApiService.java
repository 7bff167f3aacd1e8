/*
 * Declares Retrofit endpoints relative to the base URL, each answering an Observable, most of them
 * a BaseResponse around the data type. ApiClient reaches them through create(), which uses
 * NetworkManager's Retrofit with its Gson converter and synchronous adapter, except getBody, which
 * ApiClient's own converterless client serves. Path values fill the braces, @Query values are
 * added to the URL, with null ones left out, and @Body objects are written as JSON. Nothing is
 * sent until the returned Observable is subscribed.
 */
package api;

import com.module.data.http.response.BaseResponse;
import com.module.data.model.base.ItemInformation;
import com.module.data.model.base.ItemMap;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

import io.reactivex.rxjava3.core.Observable;

import com.module.data.http.request.CreateProcedureRequest;
import com.module.data.http.request.CreateSurveyRequest;
import com.module.data.http.request.ProcedureOrderRequest;
import com.module.data.http.request.SendSurveyGroupRequest;
import com.module.data.http.request.StatAnalysisRequest;
import com.module.data.http.request.WesternTemplateRequest;
import com.module.data.http.request.followup.SendWeChatRequest;
import com.module.data.model.ItemStandardAndSurvey;
import com.module.data.model.ItemVisit;
import com.module.data.model.appointment.ItemAppointmentInfo;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.continuous_care.ContinuousAppointmentProviderDetail;
import com.module.data.model.data_platform.ItemHealthPhysicalExamination;
import com.module.data.model.data_platform.ItemHisMedicalRecord;
import com.module.data.model.data_platform.ItemHisRecord;
import com.module.data.model.data_platform.ItemHisVisit;
import com.module.data.model.data_platform.ItemOnlineMedicalRecord;
import com.module.data.model.data_platform.diagnosis.ItemHisDiagnosis;
import com.module.data.model.data_platform.medication.ItemHisMedication;
import com.module.data.model.data_platform.procedure.ItemHisProcedure;
import com.module.data.model.department.ItemOrganize;
import com.module.data.model.health_record.ItemDailyWeight;
import com.module.data.model.income.IncomeListEntity;
import com.module.data.model.patient.course.CourseItem;
import com.module.data.model.patient.tag.ItemPatientTag;
import com.module.data.model.prescription.HisWesternTemplate;
import com.module.data.model.prescription.ItemMedicationOrder;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.module.data.model.prescription.RelationMedicationOrderEntity;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.module.data.model.procedure.CloudImageQrcodeEntity;
import com.module.data.model.procedure.CloudImageQrcodeVerifyCodeEntity;
import com.module.data.model.procedure.ItemCloudImage;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.module.data.model.rank.ItemRegistrationRank;
import com.module.data.model.report.ItemPhysicalReport;
import com.module.data.model.survey.ItemSurvey;
import com.module.data.model.urine_test.ItemUrinary;
import com.module.data.model.urine_test.UrinaryItemDetail;
import com.module.data.model.visit.ItemNarrativeMessage;
import com.module.data.model.visit.im.ItemIMVisit;
import com.module.entities.ShareResponse;
import com.module.entities.base.BasePager;
import com.module.entities.base.Information;
import com.module.entities.followup.SimplePatient;
import com.module.entities.prescription.ProviderReviewOrderEntity;
import com.module.entities.provider.Provider;
import com.module.entities.statistical_analysis.RegisterStatData;
import com.module.entities.visit.consultation.PreConsultationVisitNoteCondition;
import java.util.Map;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
public interface ApiService {

    @Streaming
    @GET
    Observable<ResponseBody> getBody(@Url String url);

    @GET("XCategory/category/academicRankList")
    Observable<BaseResponse<List<ItemInformation>>> getAcademicRanks();

    @GET("XCategory/category/addressList")
    Observable<BaseResponse<List<ItemMap>>> getAddresses();

    /**
     * The map body is written as a JSON object with the keys that ApiClient puts in.
     */
    @POST("XMedicationOrder/medicationOrder/complex/applyBaseMedicationOrderGroup")
    Observable<BaseResponse<Boolean>> applyWesternTemplate(@Body Map<String, Object> body);

    /**
     * The same JSON map form carries the survey id array and the sender.
     */
    @POST("XSurvey/complex/batchUpdateFollowupSender")
    Observable<BaseResponse<Boolean>> batchUpdateFollowUp(@Body Map<String, Object> body);

    /**
     * Both ids are query values.
     */
    @GET("XAppointment/appointment/isPatientRegistered")
    Observable<BaseResponse<Boolean>> checkRegistration(@Query("patientId") String patientId, @Query("organizationId") String organizationId);

    /**
     * patientId fills the {patientID} segment.
     */
    @GET("XProvider/provider/patient/{patientID}/isTagEditable")
    Observable<BaseResponse<Boolean>> checkTagEditable(@Path("patientID") String patientId);

    @GET("XVisit/providerVisit/myRoom/unreadCount")
    Observable<BaseResponse<Integer>> getMyRoomBadgeCount();

    @GET("XVisit/providerVisit/complex/unreadCountMap")
    Observable<BaseResponse<Map<String, Integer>>> getWorkbenchBadges();

    @GET("XReferral/complex/hasUnreadIncoming")
    Observable<BaseResponse<Boolean>> hasReferralInUnread();

    @GET("XProvider/provider/complex/statusText")
    Observable<BaseResponse<String>> getProviderStatusText();

    /**
     * surveyId goes in the path and the four context ids as query values.
     */
    @GET("XSurvey/subjectRecruitment/{surveyId}")
    Observable<BaseResponse<ItemSurvey>> getSurvey(@Path("surveyId") String surveyId, @Query("visitId") String visitId, @Query("patientId") String patientId, @Query("organizationId") String organizationId, @Query("providerId") String providerId);

    /**
     * A DELETE keyed by the visit XID; getHealthPhysicalExamination reads the same path with GET.
     */
    @DELETE("XHealthRecord/XPhysicalExamination/{visitXID}")
    Observable<BaseResponse<Boolean>> deleteHealthPhysicalExamination(@Path("visitXID") String visitXid);

    @POST("XTopic/XValdeTo/myRepost/remove")
    Observable<BaseResponse<Boolean>> removeRepost(@Body Map<String, String> body);

    /**
     * The patient id is in the path, and the paging goes as query values.
     */
    @GET("XHealthRecord/XUrineTest/list/{patientID}")
    Observable<BaseResponse<BasePager<ItemUrinary>>> getUrineRecords(@Path("patientID") String patientId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("XHealthRecord/XUrineTest")
    Observable<BaseResponse<ItemUrinary>> getUrineRecord(@Query("examId") String examId, @Query("patientId") String patientId);

    /**
     * Both ids fill path segments.
     */
    @GET("XHealthRecord/XUrineTest/{examId}/item/{itemCode}")
    Observable<BaseResponse<UrinaryItemDetail>> getUrineItemDetail(@Path("examId") String examId, @Path("itemCode") String itemCode);

    /**
     * A POST with no body; the group id in the path is all it sends.
     */
    @POST("XMedicationOrder/medicationOrder/complex/orderOnlyVisit/{saleOrderGroupId}/finishReview")
    Observable<BaseResponse<ProviderReviewOrderEntity>> finishReviewVisit(@Path("saleOrderGroupId") String saleOrderGroupId);

    @GET("XPatient/patient/{patientID}/allergy")
    Observable<BaseResponse<String>> getAllergy(@Path("patientID") String patientId);

    @GET("XContinuityNursing/Provider/complex/getAppointmentByPickupCode")
    Observable<BaseResponse<ContinuousAppointmentProviderDetail>> getContinuousAppointmentByCode(@Query("pickupCode") String pickupCode);

    @GET("XMedicationOrder/medicationOrder/orderOnlyVisit/{medicationOrderGroupXID}")
    Observable<BaseResponse<ItemMedicationOrderGroup>> getMedicationOrderGroup(@Path("medicationOrderGroupXID") String medicationOrderGroupXid);

    @GET("XMedicationOrder/medicationOrder/configuration/isDepartmentRequired")
    Observable<BaseResponse<Boolean>> isDepartmentRequired(@Query("visitId") String visitId);

    /**
     * visitId is a query value, so a null visitId leaves it out of the URL.
     */
    @GET("XPatient/patient/dataPlatform/{residentID}/diagnosisList")
    Observable<BaseResponse<List<ItemHisRecord<ItemHisDiagnosis>>>> getHisDiagnosisRecords(@Path("residentID") String residentId, @Query("visitId") String visitId);

    @GET
    Observable<BaseResponse<String>> getDocument(@Url String url);

    /**
     * All four document values are query values.
     */
    @GET("XPatient/patient/dataPlatform/document")
    Observable<BaseResponse<String>> getMedicalDocument(@Query("visitSerialNo") String visitSerialNo, @Query("documentSerialNo") String documentSerialNo, @Query("documentCode") String documentCode, @Query("documentName") String documentName);

    /**
     * procedureId is in the path and typeId is a query value.
     */
    @GET("XPatient/patient/dataPlatform/procedure/{procedureId}")
    Observable<BaseResponse<ItemHisProcedure>> getHisProcedure(@Path("procedureId") String procedureId, @Query("typeId") String typeId);

    @GET("XSurvey/complex/followupDepartmentList")
    Observable<BaseResponse<List<Information>>> getFollowUpDepartments();

    @GET("XSurvey/complex/followupStatusList")
    Observable<BaseResponse<List<Information>>> getFollowUpStatuses();

    @GET("XCareTeam/providerCareTeamPlan/complex/planTypeList")
    Observable<BaseResponse<List<ItemFilter>>> getHealthPackageFilters(@Query("targetId") String targetId);

    @GET("XHealthRecord/XPhysicalExamination/{visitXID}")
    Observable<BaseResponse<ItemHealthPhysicalExamination>> getHealthPhysicalExamination(@Path("visitXID") String visitXid);

    @GET("XHealthManagement/patient/{patientID}/isUnderManagement")
    Observable<BaseResponse<Boolean>> getHealthStatus(@Path("patientID") String patientId);

    @GET("XHealthManagement/patient/{patientID}/summary")
    Observable<BaseResponse<String>> getHealthSummary(@Path("patientID") String patientId);

    /**
     * The provider id fills the path.
     */
    @GET("XVisit/providerVisit/IM/list/{providerID}")
    Observable<BaseResponse<List<ItemIMVisit>>> getIMVisitList(@Path("providerID") String providerId);

    /**
     * The visit is in the path, and the three other ids are query values.
     */
    @GET("XVisit/providerVisit/IM/history/{visitID}")
    Observable<BaseResponse<List<ItemNarrativeMessage>>> getImHistory(@Path("visitID") String visitId, @Query("patientId") String patientId, @Query("providerStaffId") String providerStaffId, @Query("sessionId") String sessionId);

    @GET("XBilling/providerBill/incoming/list/{providerID}")
    Observable<BaseResponse<IncomeListEntity>> getIncomeList(@Path("providerID") String providerId, @Query("period") String period, @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * Used by getItemVisit, by requestVisitById and by the session id chain of
     * requestVisitBySessionId.
     */
    @GET("XVisit/providerVisit/complex/itemVisit/{visitID}")
    Observable<BaseResponse<ItemVisit>> getItemVisit(@Path("visitID") String visitId);

    /**
     * ApiClient sends a null visitId when noVisit is set, which drops visitId from the query.
     */
    @GET("XPatient/patient/dataPlatform/{residentID}/medicalRecordList")
    Observable<BaseResponse<List<ItemHisRecord<ItemHisMedicalRecord>>>> getHisMedicalRecords(@Path("residentID") String residentId, @Query("visitId") String visitId, @Query("sectionCode") String sectionCode);

    /**
     * sorted is a primitive boolean, so it is always sent, as "true" or "false".
     */
    @GET("XMedicationOrder/medicationOrder/history/visit/{visitID}")
    Observable<BaseResponse<List<ItemMedicationOrder>>> getMedicationHistory(@Path("visitID") String visitId, @Query("providerId") String providerId, @Query("sorted") boolean sorted);

    @GET("XMedicationOrder/medicationOrder/history/visit/{visitID}/isSorted")
    Observable<BaseResponse<Boolean>> isMedicationHistorySorted(@Path("visitID") String visitId);


    @GET("XPatient/patient/dataPlatform/{residentID}/medicationOrderList")
    Observable<BaseResponse<List<ItemHisRecord<ItemHisMedication>>>> getHisMedicationOrders(@Path("residentID") String residentId, @Query("orderListKey") String orderListKey, @Query("visitId") String visitId);


    /**
     * typeXID keeps that spelling as the query name, and pageIndex and pageSize are always sent.
     */
    @GET("XPatientCourse/list")
    Observable<BaseResponse<BasePager<CourseItem>>> getMyCourses(@Query("typeXID") String typeXid, @Query("patientId") String patientId, @Query("statusId") String statusId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("organizationId") String organizationId);

    /**
     * Only the page index goes as a query value.
     */
    @GET("XVisit/providerVisit/list/onlineMedicalRecord/{patientID}")
    Observable<BaseResponse<List<ItemHisRecord<ItemOnlineMedicalRecord>>>> getOnlineMedicalRecords(@Path("patientID") String patientId, @Query("pageIndex") int pageIndex);

    @GET("XStaff/staff/{staffID}/organizationList")
    Observable<BaseResponse<List<ItemOrganize>>> getStaffOrganizations(@Path("staffID") String staffId);

    @GET("XProvider/provider/patient/{patientID}/otherTagList")
    Observable<BaseResponse<List<ItemPatientTag>>> getOtherPatientTags(@Path("patientID") String patientId);

    @GET("XProvider/provider/patient/{patientID}/tag")
    Observable<BaseResponse<ItemPatientTag>> getPatientTag(@Path("patientID") String patientId);

    /**
     * Two path segments, patient then status type, with the organization as a query value.
     */
    @GET("XAppointment/appointment/appointmentList/{patientID}/{statusType}")
    Observable<BaseResponse<List<ItemAppointmentInfo>>> getPatientAppointments(@Path("patientID") String patientId, @Path("statusType") String statusType, @Query("organizationId") String organizationId);

    @GET("XProvider/provider/patient/{patientID}/contact")
    Observable<BaseResponse<String>> getPatientContact(@Path("patientID") String patientId);

    @GET("XPhysicalExam/physicalExam/report/list/{patientID}")
    Observable<BaseResponse<List<ItemPhysicalReport>>> getPhysicalReports(@Path("patientID") String patientId);

    /**
     * healthShop is always sent, as "true" or "false".
     */
    @GET("XMedicationOrder/medicationOrder/{prescriptionXID}/relationMedicationOrder")
    Observable<BaseResponse<RelationMedicationOrderEntity>> getPrescriptionDetail(@Path("prescriptionXID") String prescriptionXid, @Query("healthShop") boolean healthShop);

    @GET("XPatient/patient/dataPlatform/{residentID}/procedureList")
    Observable<BaseResponse<List<ItemHisRecord<ItemHisProcedure>>>> getHisProcedureRecords(@Path("residentID") String residentId, @Query("reportType") String reportType, @Query("visitId") String visitId);

    /**
     * A POST whose body is the procedure order request written as JSON.
     */
    @POST("XProcedureOrder/procedure/complex/procedureOrderHistory")
    Observable<BaseResponse<List<ItemProcedureOrderGroup>>> getProcedureOrderHistory(@Body ProcedureOrderRequest request);

    /**
     * The statistics request goes as a JSON body.
     */
    @POST("XAppointment/appointment/complex/registerStatistics")
    Observable<BaseResponse<RegisterStatData>> getRegisterStatistics(@Body StatAnalysisRequest request);

    @GET("XVisit/providerVisit/{visitID}/isReviewed")
    Observable<BaseResponse<Boolean>> getReviewStatus(@Path("visitID") String visitId);

    /**
     * The patient is in the path, and the type and dates are query values.
     */
    @GET("XPhysicalExam/physicalExam/screeningReport/list/{patientID}")
    Observable<BaseResponse<List<ItemPhysicalReport>>> getScreenReports(@Path("patientID") String patientId, @Query("reportTypeId") String reportTypeId, @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * Answers a map of strings.
     */
    @GET("XProvider/provider/{userID}/signConfig")
    Observable<BaseResponse<Map<String, String>>> getSignConfig(@Path("userID") String userId);

    @GET("XSurvey/standardAndSurvey/list/{pagerType}")
    Observable<BaseResponse<List<ItemStandardAndSurvey>>> getStandardAndSurveyList(@Path("pagerType") String pagerType);

    @GET("XSurvey/followup/template")
    Observable<BaseResponse<ItemSurvey>> getFollowupSurveyTemplate();

    @GET("XTopic/topic/{id}/shareInfo")
    Observable<BaseResponse<ShareResponse>> getTopicShareInfo(@Path("id") String topicId, @Query("organizationId") String organizationId);

    @GET("XTopic/topic/healthKnowledge/typeNameList")
    Observable<BaseResponse<List<String>>> getTopicTypeNames(@Query("organizationId") String organizationId);

    /**
     * The patient is in the path, and the report type and id are query values.
     */
    @GET("XHealthRecord/XPhysicalExamination/list/{patientID}")
    Observable<BaseResponse<List<ItemHealthPhysicalExamination>>> getUploadReportList(@Path("patientID") String patientId, @Query("reportType") String reportType, @Query("reportId") String reportId);

    @GET("XProvider/provider/{providerID}/isVerified")
    Observable<BaseResponse<Boolean>> isProviderVerified(@Path("providerID") String providerId);

    /**
     * Answers a map of Booleans; a null organizationId is left out of the URL.
     */
    @GET("XProcedureOrder/procedure/configuration/visit/{visitID}")
    Observable<BaseResponse<Map<String, Boolean>>> getProcedureOrderConfig(@Path("visitID") String visitId, @Query("organizationId") String organizationId);

    @GET("XPatient/patient/dataPlatform/{residentID}/visitList")
    Observable<BaseResponse<List<ItemHisVisit>>> getHisVisits(@Path("residentID") String residentId, @Query("visitKind") String visitKind);

    @GET("XEnterpriseWeChat/provider/qrCode")
    Observable<BaseResponse<String>> getWeChatQrCode();

    @GET("XVisit/Consulation/{visitID}/hasOpinion")
    Observable<BaseResponse<Boolean>> hasConsultationOpinion(@Path("visitID") String visitId);

    /**
     * The paging goes as query values after the patient path segment.
     */
    @GET("XHealthRecord/XVitalSign/list/dailyWeight/{patientID}")
    Observable<BaseResponse<List<ItemDailyWeight>>> getDailyWeights(@Path("patientID") String patientId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * action fills the path, and params is written as a JSON object.
     */
    @POST("XAppointment/registrationRank/{action}")
    Observable<BaseResponse<ItemRegistrationRank>> getRegistrationRank(@Path("action") String action, @Body Map<String, Object> params);

    /**
     * The procedure order is in the path and the patient is a query value.
     */
    @GET("XProcedureOrder/procedure/cloudImage/{procedureOrderId}")
    Observable<BaseResponse<ItemCloudImage>> getCloudImage(@Path("procedureOrderId") String procedureOrderId, @Query("patientId") String patientId);

    @GET("XProcedureOrder/procedure/cloudImage/{procedureOrderId}/verifyCode")
    Observable<BaseResponse<CloudImageQrcodeVerifyCodeEntity>> getCloudImageVerifyCode(@Path("procedureOrderId") String procedureOrderId);

    @GET("XProcedureOrder/procedure/cloudImage/{procedureOrderId}/qrcode")
    Observable<BaseResponse<CloudImageQrcodeEntity>> getCloudImageQrcode(@Path("procedureOrderId") String procedureOrderId);

    /**
     * Every filter is a query value, and null ones are left out.
     */
    @GET("XProcedureOrder/procedure/cloudImage/list")
    Observable<BaseResponse<List<ItemCloudImage>>> getCloudImages(@Query("typeId") String typeId, @Query("residentId") String residentId, @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * Differs from getRegistrationRank only by the trailing "/list" and the list answer.
     */
    @POST("XAppointment/registrationRank/{action}/list")
    Observable<BaseResponse<List<ItemRegistrationRank>>> getRegistrationRankList(@Path("action") String action, @Body Map<String, Object> params);

    /**
     * isChild is always sent, as "true" or "false".
     */
    @GET("XHealthShop/healthShopOrder/visit/{visitID}/checkMedication")
    Observable<BaseResponse<Boolean>> checkShopMedicationOrder(@Path("visitID") String visitId, @Query("isChild") boolean isChild);

    /**
     * codes is the JSON array body, with the visit in the path and the organization as a query
     * value.
     */
    @POST("XVisit/Consulation/{visitID}/preConsultationCondition")
    Observable<BaseResponse<PreConsultationVisitNoteCondition>> getPreConsultationCondition(@Path("visitID") String visitId, @Query("organizationId") String organizationId, @Body String[] codes);

    @GET("XMedicationOrder/medicationOrder/hisWesternTemplate/{templateId}")
    Observable<BaseResponse<HisWesternTemplate>> getHisWesternTemplate(@Path("templateId") String templateId);

    @POST("XHealthRecord/XPhysicalExamination/save")
    Observable<BaseResponse<Boolean>> saveHealthPhysicalExamination(@Body MultipartBody body);

    /**
     * operate fills the last path segment and chooses the save endpoint.
     */
    @POST("XHealthShop/healthShopOrder/{operate}")
    Observable<BaseResponse<ItemShopMedicationOrder>> saveShopMedicationOrder(@Path("operate") String operate, @Body ItemShopMedicationOrder medicationOrder);

    @POST("XMedicationOrder/medicationOrder/hisWesternTemplate/save")
    Observable<BaseResponse<HisWesternTemplate>> saveHisWesternTemplate(@Body WesternTemplateRequest request);

    @POST("XSurvey/provider/batchSend")
    Observable<BaseResponse<Boolean>> sendSurveyGroup(@Body SendSurveyGroupRequest request);

    @POST("XEnterpriseWeChat/complex/sendToPatients")
    Observable<BaseResponse<List<SimplePatient>>> sendWeChat(@Body SendWeChatRequest request);

    /**
     * The provider is in the path and the comment map is the JSON body.
     */
    @POST("XProvider/provider/{providerID}/comment")
    Observable<BaseResponse<Provider>> updateProviderComment(@Path("providerID") String providerId, @Body Map<String, String> body);

    /**
     * Answers a map of Booleans rather than a single flag.
     */
    @POST("XProcedureOrder/procedure/complex/saveProcedureOrderGroup")
    Observable<BaseResponse<Map<String, Boolean>>> createProcedureOrderGroup(@Body CreateProcedureRequest request);

    @POST("XSurvey/subsequent/save")
    Observable<BaseResponse<ItemSurvey>> saveFollowupSurvey(@Body CreateSurveyRequest request);
}
