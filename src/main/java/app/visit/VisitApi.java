package app.visit;

import com.module.data.http.request.CreateConsultationVisitRequest;
import com.module.data.http.request.FinishNarrativeRequest;
import com.module.data.http.request.ProviderVisitRequest;
import com.module.data.http.request.ScheduleRequest;
import com.module.data.http.request.SearchConsultationProviderRequest;
import com.module.data.http.request.SendVisitProviderCardRequest;
import com.module.data.http.request.VideoFinishRequest;
import com.module.data.http.request.health_manager.CounselPatientRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.base.ItemImage;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.base.OssMedia;
import com.module.data.model.care_team.ItemCareTeamProvider;
import com.module.data.model.health_management.ItemCounselPatient;
import com.module.data.model.organization_group.ItemStaffOrganizationUnit;
import com.module.data.model.patient.ItemHisVisitPatient;
import com.module.data.model.provider.ItemConsultationProviderAndTeam;
import com.module.data.model.provider.ItemService;
import com.module.data.model.provider.ItemVisitCount;
import com.module.data.model.rate.ItemRatingElement;
import com.module.data.model.rate.ItemRatingList;
import com.module.data.model.rate.RatingVisit;
import com.module.data.model.schedule.ItemSchedule;
import com.module.data.model.schedule.ItemSchedulePlan;
import com.module.data.model.visit.ComplexNarrativeVisitDetail;
import com.module.data.model.visit.ItemComplexVisit;
import com.module.data.model.visit.ItemQuickReply;
import com.module.data.model.visit.ItemVisitSummary;
import com.module.data.model.visit.Visit;
import com.module.data.model.visit.consultation.ConsultationMedicalRecordSummary;
import com.module.data.model.visit.consultation.ConsultationPatientVisitInfo;
import com.module.data.model.visit.consultation.ConsultationVisitConfig;
import com.module.data.model.visit.consultation.ItemConsultationVisitReason;
import com.module.entities.Success;
import com.module.entities.base.BasePager;
import com.module.entities.base.ImageUpload;
import com.module.entities.order.bill.Bill;
import com.module.entities.provider.Provider;
import com.module.entities.rate.RatingOverall;
import com.module.entities.visit.AccessEntry;
import com.module.entities.visit.ProviderCancelVisitReasonRequestBody;
import com.module.entities.visit.Reason;
import com.module.entities.visit.ReportCountSummary;
import com.module.entities.visit.VideoRegister;
import com.module.entities.visit.VisitCompleteTime;
import com.module.entities.visit.VisitConfig;
import com.module.entities.visit.VisitCountSummary;
import com.module.entities.visit.im.IMRemainCount;
import com.module.entities.visit.im.IMRemainCountConfig;
import com.module.entities.visit.im.IMSessionID;
import com.module.entities.visit.narrative.NarrativeMessage;
import com.module.entities.visit.narrative.NarrativeVisitLimitCount;

import fq.a_2;
import fq.b_2;
import fq.f;
import fq.l_2;
import fq.n_2;
import fq.o_2;
import fq.q_2;
import fq.s_2;
import fq.t_2;

import app.net.HttpTimeout;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import om.g_2;

/**
 * Every call returns its data in BaseResponse wrapped in g_2. Each s_2 value repeats a braced name
 * from its path string exactly, case included. The Java parameter name is free to differ.
 */
public interface VisitApi {
    @f("XNarrativeVisit/patientNarrativeVisit/note/list/{visitID}")
    g_2<BaseResponse<List<NarrativeMessage>>> listConsultationNotes(@s_2("visitID") String visitId);

    /**
     * kind fills the segment right after XVisit, so each value reaches a different path under the
     * same call.
     */
    @f("XVisit/{kind}/consultation/confirmStatus/{visitID}")
    g_2<BaseResponse<Map<String, String>>> getConsultationConfirmStatus(@s_2("kind") String kind, @s_2("visitID") String visitID);

    @f("XVisit/providerVisit/patientConnection/listByProvider/{providerID}")
    g_2<BaseResponse<List<Visit>>> listVisit(@s_2("providerID") String providerID);

    @o_2("XVisit/providerVisit/complex/createVisitByExternalVisit")
    g_2<BaseResponse<Map<String, String>>> createVisitByExternalVisit(@a_2 ItemHisVisitPatient visit);

    @o_2("XVisit/providerVisit/patientConnection/{patientID}")
    g_2<BaseResponse<Visit>> openVisit(@s_2("patientID") String patientID);

    /**
     * The placeholder is spelled visitId with a lower d, and the s_2 value follows that spelling,
     * not the Java name visitID.
     */
    @f("XVisit/Consulation/patientConsultationInfo/{visitId}")
    g_2<BaseResponse<ConsultationPatientVisitInfo>> getVisitPatientInfo(@s_2("visitId") String visitID);

    @f("XMessage/XChatMessage/vendor/{vendor}/visit/{visitID}/visitChat")
    g_2<BaseResponse<IMSessionID>> createIMSession(@s_2("vendor") String vendor, @s_2("visitID") String visitID);

    @f("XVisit/visitChat/complex/getVisitByChatId/{sessionId}")
    g_2<BaseResponse<Visit>> getVisitBySessionID(@s_2("sessionId") String sessionID);

    @f("XVisit/providerVisit/configuration/visitStartBufferTime")
    g_2<BaseResponse<VisitConfig>> getVisitStartBufferTime();

    @o_2("XVisit/providerVisit/confirmConsultation")
    g_2<BaseResponse<Visit>> confirmConsultationVisit(@a_2 Map<String, String> confirmVisit);

    /**
     * The reason type argument is passed under the name imMessageTypeId, the same name that
     * completeNarrativeVisit and visitCompletion use for their message type.
     */
    @o_2("XVisit/providerVisit/cancellationWithReason")
    g_2<BaseResponse<Visit>> cancellationWithReason(@a_2 ProviderCancelVisitReasonRequestBody visitRequest, @t_2("imMessageTypeId") String reasonTypeID);

    /**
     * isSubtract is an int segment, not a boolean, so callers pass a number here.
     */
    @f("XNarrativeVisit/patientNarrativeVisit/remainingNarrativeVisitNoteCount/{visitID}/{isSubtract}")
    g_2<BaseResponse<IMRemainCount>> getRemainingNoteCount(@s_2("visitID") String visitID, @s_2("isSubtract") int isSubtract);

    @o_2("XNarrativeVisit/patientNarrativeVisit/completion")
    g_2<BaseResponse<Visit>> completeNarrativeVisit(@a_2 FinishNarrativeRequest visit, @t_2("imMessageTypeId") String imMessageTypeId);

    @o_2("XNarrativeVisit/providerNarrativeVisit/receive/{visitID}/{providerID}")
    g_2<BaseResponse<Visit>> receiveNarrativeVisit(@s_2("visitID") String visitID, @s_2("providerID") String providerID);

    /**
     * year is a String segment placed before providerID, the same order getReportSummary uses.
     */
    @f("XBilling/providerBill/yearServiceSummary/{year}/{providerID}")
    g_2<BaseResponse<VisitCountSummary<ItemVisitCount>>> getServiceSummary(@s_2("year") String year, @s_2("providerID") String providerID);

    @f("XBilling/providerBill/yearReportSummary/{year}/{providerID}")
    g_2<BaseResponse<ReportCountSummary<ItemVisitCount>>> getReportSummary(@s_2("year") String year, @s_2("providerID") String providerID);

    //咨询医生
    @f("XProvider/provider/{providerID}")
    g_2<BaseResponse<Provider<ItemService, ItemStaffOrganizationUnit>>> getProvider(@s_2("providerID") String providerId, @t_2("staffOrganizationUnitXID") String organizationID);

    @o_2("XVisit/providerConsultation/newSearchResult/list")
    g_2<BaseResponse<List<ItemConsultationProviderAndTeam>>> listProvider(@a_2 SearchConsultationProviderRequest payload);

    @o_2("XVisit/providerConsultation/add")
    g_2<BaseResponse<Visit>>      createConsultation(@a_2 CreateConsultationVisitRequest payload);

    @f("XVisit/providerConsultation/getVisitProvider/list/{visitXID}")
    g_2<BaseResponse<List<ItemConsultationProviderAndTeam>>> listConsultationProvider(@s_2("visitXID") String visitID);

    /**
     * careTeamXID comes before visitXID in the path. The Java parameter is named visitIXD, and
     * only its s_2 value ties it to the path.
     */
    @f("XVisit/providerConsultation/{careTeamXID}/{visitXID}/careTeamMember/list")
    g_2<BaseResponse<List<ItemCareTeamProvider>>> listConsultationCareTeam(@s_2("careTeamXID") String careTeamXID,@s_2("visitXID") String visitIXD);

    @f("XVisit/Consulation/completeTime/{visitID}")
    g_2<BaseResponse<VisitCompleteTime>> getVisitCompleteTime(@s_2("visitID") String visitID);

    /**
     * role is placed directly before NarrativeVisit with no separator. Passing provider yields the
     * providerNarrativeVisit prefix that receiveNarrativeVisit uses.
     */
    @f("XNarrativeVisit/{role}NarrativeVisit/chatMessage/active/list/{personID}")
    g_2<BaseResponse<Map<String, String>>> listActiveNarrativeVisits(@s_2("role") String role, @s_2("personID") String personID);

    @f("XNarrativeVisit/patientNarrativeVisit/getVisitCountTodayForProvider/{providerID}")
    g_2<BaseResponse<NarrativeVisitLimitCount>> getNarrativeVisitLimitCount(@s_2("providerID") String providerId);

    /**
     * Sends a NarrativeVisitLimitCount and reads back the same type that
     * getNarrativeVisitLimitCount returns.
     */
    @o_2("XConfiguration/configuration/provider/configurationForProvider/updateMaxVisitCount")
    g_2<BaseResponse<NarrativeVisitLimitCount>> updateNarrativeVisitLimitCount(@a_2 NarrativeVisitLimitCount limitCount);

    @f("XConfiguration/configuration/provider/configurationForProvider")
    g_2<BaseResponse<IMRemainCountConfig>> getConfig();

    /**
     * organizationID goes out under the name organizationId. The ids array is passed through a_2
     * as one value.
     */
    @o_2("XConfiguration/configuration/provider/complex/getConfigurationListByXIDList")
    g_2<BaseResponse<BaseConfigMap>> listConfig(@t_2("organizationId") String organizationID, @a_2 String[] ids);

    @o_2("XConfiguration/configuration/provider/configurationForProvider/update")
    g_2<BaseResponse<IMRemainCountConfig>> updateConfig(@a_2 IMRemainCountConfig config);

    /**
     * userXID and visitXID are RequestBody values, so callers wrap plain IDs before calling. The
     * pictures go as a list of MultipartBody.Part.
     */
    @l_2
    @o_2("XHealthMedia/visitMedia/picture")
    g_2<BaseResponse<List<ImageUpload>>> uploadVisitImages(@q_2("userXID") RequestBody userXID, @q_2("visitXID") RequestBody visitXID, @q_2 List<MultipartBody.Part> pics);

    /**
     * The data is typed Object, so callers get no parsed model back.
     */
    @b_2("XHealthMedia/visitMedia/picture/{imageXID}")
    g_2<BaseResponse<Object>> deleteVisitImage(@s_2("imageXID") String imageXID);

    @f("XHealthMedia/visitMedia/{kind}/list/{visitID}")
    g_2<BaseResponse<List<ItemImage>>> listVisitImages(@s_2("kind") String kind, @s_2("visitID") String visitID);

    /**
     * updateInterpretive uses this path with a fixed trailing 3 segment. deleteNote shares the
     * same base with a replyID instead.
     */
    @o_2("XProvider/providerNote/{providerID}")
    g_2<BaseResponse<Boolean>> updateNote(@s_2("providerID") String providerID, @a_2 List<String> payload);

    @b_2("XProvider/providerNote/{replyID}")
    g_2<BaseResponse<Boolean>> deleteNote(@s_2("replyID") String replyID);

    @o_2("XProvider/providerNote/{providerID}/3")
    g_2<BaseResponse<Boolean>> updateInterpretive(@s_2("providerID") String providerID, @a_2 List<String> noteIds);

    /**
     * The only call here with an HttpTimeout value, 30, which applies to this call alone.
     */
    @HttpTimeout(30)
    @f("XVisit/{kind}/{visitXID}/fullDetail")
    g_2<BaseResponse<ComplexNarrativeVisitDetail>> getVisitFullDetail(@s_2("kind") String kind, @s_2("visitXID") String visitXID);

    @f("XProvider/providerNote/list/{providerID}")
    g_2<BaseResponse<List<ItemQuickReply>>> listReply(@s_2("providerID") String providerID, @t_2("typeId") String typeId);

    /**
     * Same XProvider/providerNote base as updateNote and deleteNote, but with no segment after it.
     * The whole reply goes as a string map.
     */
    @n_2("XProvider/providerNote")
    g_2<BaseResponse<Boolean>> updateReply(@a_2 Map<String, String> reply);

    @f("XRating/rating/visit/{visitID}")
    g_2<BaseResponse<RatingOverall<ItemRatingElement>>> getNarrativeVisitRating(@s_2("visitID") String visitID);

    /**
     * pageNumber and pageSize are path segments, placed after isDefaultFilter.
     */
    @f("XRating/rating/list/provider/{providerID}/{levelID}/{isDefaultFilter}/{pageNumber}/{pageSize}")
    g_2<BaseResponse<List<ItemRatingList>>> listRatings(@s_2("providerID") String providerID, @s_2("levelID") String levelID, @s_2("isDefaultFilter") boolean isDefaultFilter,
                                                     @s_2("pageNumber") int pageNumber, @s_2("pageSize") int pageSize, @t_2("organizationId") String organizationID);

    /**
     * Despite the name, no visit ID is passed. The only difference from listRatings is tagID,
     * inserted between levelID and isDefaultFilter.
     */
    @f("XRating/rating/list/provider/{providerID}/{levelID}/{tagID}/{isDefaultFilter}/{pageNumber}/{pageSize}")
    g_2<BaseResponse<List<ItemRatingList>>> listRatingsWithVisitXID(@s_2("providerID") String providerID, @s_2("levelID") String levelID, @s_2("tagID") String tagID,
                                                                 @s_2("isDefaultFilter") boolean isDefaultFilter, @s_2("pageNumber") int pageNumber, @s_2("pageSize") int pageSize,
                                                                 @t_2("organizationId") String organizationID);

    @f("XVisitReason/visitReason/list/{visitID}")
    g_2<BaseResponse<List<Reason>>> listReason(@s_2("visitID") String visitId);

    @f("XVisit/Consulation/getMedicalRecordSummary/{visitID}")
    g_2<BaseResponse<ConsultationMedicalRecordSummary>> getMedicalRecordSummary(@s_2("visitID") String visitID);

    @o_2("XVideoVisit/patientVideoVisit/completion")
    g_2<BaseResponse<Visit>> completeVideoVisit(@a_2 VideoFinishRequest payload);

    @f("XConfiguration/configuration/visit/consultation/notification")
    g_2<BaseResponse<String>> getConsultationNotification(@t_2("organizationId") String organizationID);

    @o_2("XVideoVisit/videoRegistration/registration/visit/{visitID}")
    g_2<BaseResponse<VideoRegister>> registerVideoVisit(@s_2("visitID") String visitID);

    @f("XVisit/providerConsultation/configuration")
    g_2<BaseResponse<ConsultationVisitConfig>> getConsultationVisitConfig(@t_2("organizationId") String organizationID);

    /**
     * getConsultationVisitDetail uses this exact path, so a path change must be made to both.
     */
    @f("XVisit/Consulation/{visitID}")
    g_2<BaseResponse<Visit>> getConsultationVisit(@s_2("visitID") String visitID);

    /**
     * Same path as getConsultationVisit; only the type the response is read into differs.
     */
    @f("XVisit/Consulation/{visitID}")
    g_2<BaseResponse<RatingVisit<ItemRatingElement>>> getConsultationVisitDetail(@s_2("visitID") String visitID);

    @o_2("XVisit/Consulation/sendVisitProviderCard")
    g_2<BaseResponse<Success>> sendVisitProviderCard(@a_2 SendVisitProviderCardRequest request);

    @o_2("XSchedule/providerSchedulePlan")
    g_2<BaseResponse<ItemSchedulePlan>> createSchedulePlan(@a_2 ScheduleRequest scheduleRequest);

    /**
     * type goes out under the name itemType. getSpecialDateSchedule appends /specialDate to this
     * path and takes no itemType.
     */
    @f("XSchedule/providerSchedulePlan/list/provider/{providerID}")
    g_2<BaseResponse<List<ItemSchedule>>> getScheduleList(@s_2("providerID") String providerID, @t_2("itemType") String type);

    @b_2("XSchedule/providerSchedulePlan/{scheduleId}")
    g_2<BaseResponse<Boolean>> deleteSchedule(@s_2("scheduleId") String scheduleId);

    @f("XSchedule/providerSchedulePlan/list/provider/{providerID}/specialDate")
    g_2<BaseResponse<List<ItemSchedule>>> getSpecialDateSchedule(@s_2("providerID") String providerID);

    @o_2("XVisit/visit/complex/getProviderVisitList")
    g_2<BaseResponse<List<ItemComplexVisit>>> getProviderVisitList(@a_2 ProviderVisitRequest request);

    /**
     * streamToken is a path segment after visitID, so the token text becomes part of the path
     * itself.
     */
    @o_2("XVideoVisit/videoRegistration/unregistration/visit/{visitID}/token/{streamToken}")
    g_2<BaseResponse<Boolean>> videoUnregistration(@s_2("visitID") String visitXID, @s_2("streamToken") String streamToken);

    /**
     * isOffline is a boolean path segment following visitID.
     */
    @o_2("XVisit/providerVisit/offlineVisitRecommended/{visitID}/{isOffline}")
    g_2<BaseResponse<String>> offlineVisitRecommended(@s_2("visitID") String visitXID, @s_2("isOffline") boolean isOffline);

    /**
     * As with listActiveNarrativeVisits, role is joined directly to NarrativeVisit with no
     * separator.
     */
    @f("XNarrativeVisit/{role}NarrativeVisit/additionalChatMessageDisabled/{visitID}")
    g_2<BaseResponse<Boolean>> additionalChatMessageDisabled(@s_2("role") String role, @s_2("visitID") String visitID);

    /**
     * billID and methodID are path segments. billNumber and organizationId go out by name. The
     * data is typed Bill with a raw Map.
     */
    @f("XBilling/patientBill/pay/refund/bill/{billID}/method/{methodID}")
    g_2<BaseResponse<Bill<Map>>> patientBillingRefund(@s_2("billID") String billID, @s_2("methodID") String methodID,
                                 @t_2("billNumber") String billNumber,
                                 @t_2("organizationId") String organizationId
    );

    @o_2("XVisit/providerVisit/completion/{visitID}")
    g_2<BaseResponse<Visit>> visitCompletion(@s_2("visitID") String visitID, @t_2("imMessageTypeId") String imMessageTypeId);


    @f("XVisit/providerVisit/accessEntryMap/{providerID}/{visitID}")
    g_2<BaseResponse<AccessEntry>> getAccessEntryMap(@s_2("providerID") String providerID, @s_2("visitID") String visitID);

    @f("XVisit/providerConsultation/isLastReject/{visitXID}")
    g_2<BaseResponse<Boolean>> isLastRejectConsultation(@s_2("visitXID") String visitXID);

    @f("XVisit/providerVisit/baseCancellationReason/list")
    g_2<BaseResponse<List<ItemRecyclerSelector>>> getCancellationReasonList(@t_2("organizationId") String organizationID);

    @o_2("XHealthMedia/visitMedia/visit/list")
    g_2<BaseResponse<List<OssMedia>>> getOssMediaList(@a_2 Map<String, String> payload);

    /**
     * Despite the list in its name and path, this reads a single Visit. listVisit reads a List for
     * the provider side.
     */
    @f("XVisit/providerVisit/patientConnection/listByPatient/{patientID}")
    g_2<BaseResponse<Visit>> visitListByPatient(@s_2("patientID") String patientID);

    @f("XVisit/Consulation/provider/visitNote/list/{visitXID}")
    g_2<BaseResponse<List<ItemConsultationVisitReason>>> consultationNoteList(@s_2("visitXID") String visitXID, @t_2("visitNoteTypeId") String visitNoteTypeId);

    @o_2("XVisit/Consulation/cancellation/{visitID}")
    g_2<BaseResponse<Visit>>  consultationCancellation(@s_2("visitID") String visitID);

    @o_2("XVisit/providerConsultation/saveVisitNote")
    g_2<BaseResponse<Boolean>> consultationSaveVisitNote(@a_2 Map<String , Object> map);

    /**
     * visitId goes through t_2 rather than a path placeholder, unlike most visit lookups here.
     */
    @f("XVisit/providerVisit/visitSummary")
    g_2<BaseResponse<ItemVisitSummary>> getVisitSummary(@t_2("visitId") String visitId);

    @o_2("XVisit/providerVisit/saveVisitSummary")
    g_2<BaseResponse<Boolean>> editVisitSummary(@a_2 ItemVisitSummary visitSummary);

    @f("XVisit/providerVisit/list/unconsulted/badge")
    g_2<BaseResponse<Map<String, Integer>>> getUnconsultedBadge();

    /**
     * Monthly and query-condition lists read a BasePager, while the plain and historical provider
     * lists read a List, all from the same ProviderVisitRequest type.
     */
    @o_2("XVisit/visit/complex/getProviderMonthlyVisitList")
    g_2<BaseResponse<BasePager<ItemComplexVisit>>> getProviderMonthlyVisitList(@a_2 ProviderVisitRequest request);

    @o_2("XVisit/visit/complex/getProviderHistoricalVisitList")
    g_2<BaseResponse<List<ItemComplexVisit>>> getProviderHistoricalVisitList(@a_2 ProviderVisitRequest request);

    @o_2("XVisit/visit/complex/getPatientVisitListByQueryCondition")
    g_2<BaseResponse<BasePager<ItemComplexVisit>>> getPatientVisitListByQueryCondition(@a_2 ProviderVisitRequest request);

    /**
     * role fills the segment right after XHealthConsultation.
     */
    @o_2("XHealthManagement/XHealthConsultation/{role}/consultationList")
    g_2<BaseResponse<BasePager<ItemCounselPatient>>> getConsultationList(@s_2("role") String role, @a_2 CounselPatientRequest request);



    @o_2("XVisit/visit/complex/getProviderVisitListByQueryCondition")
    g_2<BaseResponse<List<ItemComplexVisit>>> getProviderVisitListByQueryCondition(@a_2 ProviderVisitRequest request);

    /**
     * count is an int path segment. The reply type is IMRemainCount, the same type
     * getRemainingNoteCount reads.
     */
    @o_2("XVisit/Consulation/patientConnection/{visitID}/messageCount/{count}")
    g_2<BaseResponse<IMRemainCount>> messageCount(@s_2("visitID") String id , @s_2("count") int count);
}
