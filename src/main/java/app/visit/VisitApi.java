/*
 * Declares the HTTP calls for visits, consultations, narrative chat visits, ratings, schedules,
 * billing, configuration and visit media as a Retrofit interface. A Retrofit instance turns each
 * method into a request against its base URL. The paths have no leading slash, so each one
 * resolves under the base URL's own path. Arguments reach the request in three ways: Path fills a
 * braced segment, Query adds a name=value pair and Body is serialised by the configured converter.
 * One upload sends multipart form parts instead. With the RxJava3 adapter, nothing is sent until
 * the Observable is subscribed, and each new subscription sends the request again.
 */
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

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.net.HttpTimeout;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.rxjava3.core.Observable;

/**
 * Every call returns its data in BaseResponse wrapped in Observable. Each Path value repeats a braced name
 * from its path string exactly, case included. The Java parameter name is free to differ.
 */
public interface VisitApi {
    /**
     * Retrofit URL-encodes Path values, so a slash inside an id is escaped and cannot split the
     * URL into extra segments.
     */
    @GET("XNarrativeVisit/patientNarrativeVisit/note/list/{visitID}")
    Observable<BaseResponse<List<NarrativeMessage>>> listConsultationNotes(@Path("visitID") String visitId);

    /**
     * kind fills the second segment, so one method serves several visit families under XVisit. The
     * data is a plain string map, not a typed model.
     */
    @GET("XVisit/{kind}/consultation/confirmStatus/{visitID}")
    Observable<BaseResponse<Map<String, String>>> getConsultationConfirmStatus(@Path("kind") String kind, @Path("visitID") String visitID);

    /**
     * If providerID is null, Retrofit throws while it builds the request, before anything is sent.
     * The same holds for every Path argument in this interface.
     */
    @GET("XVisit/providerVisit/patientConnection/listByProvider/{providerID}")
    Observable<BaseResponse<List<Visit>>> listVisit(@Path("providerID") String providerID);

    /**
     * Sends the ItemHisVisitPatient object as the JSON body. The identifiers that come back arrive
     * as a string map.
     */
    @POST("XVisit/providerVisit/complex/createVisitByExternalVisit")
    Observable<BaseResponse<Map<String, String>>> createVisitByExternalVisit(@Body ItemHisVisitPatient visit);

    /**
     * A POST with no body: the patient id in the path is the only input.
     */
    @POST("XVisit/providerVisit/patientConnection/{patientID}")
    Observable<BaseResponse<Visit>> openVisit(@Path("patientID") String patientID);

    /**
     * The placeholder is spelled visitId with a lower d, and the Path value follows that spelling,
     * not the Java name visitID.
     */
    @GET("XVisit/Consulation/patientConsultationInfo/{visitId}")
    Observable<BaseResponse<ConsultationPatientVisitInfo>> getVisitPatientInfo(@Path("visitId") String visitID);

    /**
     * A GET that returns an IMSessionID for the given vendor and visit. Each subscription issues
     * the request anew.
     */
    @GET("XMessage/XChatMessage/vendor/{vendor}/visit/{visitID}/visitChat")
    Observable<BaseResponse<IMSessionID>> createIMSession(@Path("vendor") String vendor, @Path("visitID") String visitID);

    /**
     * Takes a chat session id and returns the Visit tied to it.
     */
    @GET("XVisit/visitChat/complex/getVisitByChatId/{sessionId}")
    Observable<BaseResponse<Visit>> getVisitBySessionID(@Path("sessionId") String sessionID);

    /**
     * Takes no arguments. The buffer time is read from the VisitConfig in the reply.
     */
    @GET("XVisit/providerVisit/configuration/visitStartBufferTime")
    Observable<BaseResponse<VisitConfig>> getVisitStartBufferTime();

    /**
     * The confirmation goes as a free-form string map, so its key names are not checked at compile
     * time.
     */
    @POST("XVisit/providerVisit/confirmConsultation")
    Observable<BaseResponse<Visit>> confirmConsultationVisit(@Body Map<String, String> confirmVisit);

    /**
     * The reason object goes in the body and the type id goes as the imMessageTypeId query. If
     * reasonTypeID is null, Retrofit leaves that query pair out.
     */
    @POST("XVisit/providerVisit/cancellationWithReason")
    Observable<BaseResponse<Visit>> cancellationWithReason(@Body ProviderCancelVisitReasonRequestBody visitRequest, @Query("imMessageTypeId") String reasonTypeID);

    /**
     * isSubtract is an int placed in the path, so it is sent as decimal text. For example, 1 ends
     * the URL with /1.
     */
    @GET("XNarrativeVisit/patientNarrativeVisit/remainingNarrativeVisitNoteCount/{visitID}/{isSubtract}")
    Observable<BaseResponse<IMRemainCount>> getRemainingNoteCount(@Path("visitID") String visitID, @Path("isSubtract") int isSubtract);

    /**
     * Uses the same imMessageTypeId query as cancellationWithReason and visitCompletion, with a
     * FinishNarrativeRequest body.
     */
    @POST("XNarrativeVisit/patientNarrativeVisit/completion")
    Observable<BaseResponse<Visit>> completeNarrativeVisit(@Body FinishNarrativeRequest visit, @Query("imMessageTypeId") String imMessageTypeId);

    /**
     * The visit id is the first segment and the provider id the second. Swapping the arguments
     * builds a valid URL that points somewhere else.
     */
    @POST("XNarrativeVisit/providerNarrativeVisit/receive/{visitID}/{providerID}")
    Observable<BaseResponse<Visit>> receiveNarrativeVisit(@Path("visitID") String visitID, @Path("providerID") String providerID);

    /**
     * year is a String, so its format is whatever the caller supplies. getReportSummary takes the
     * same pair in the same order.
     */
    @GET("XBilling/providerBill/yearServiceSummary/{year}/{providerID}")
    Observable<BaseResponse<VisitCountSummary<ItemVisitCount>>> getServiceSummary(@Path("year") String year, @Path("providerID") String providerID);

    @GET("XBilling/providerBill/yearReportSummary/{year}/{providerID}")
    Observable<BaseResponse<ReportCountSummary<ItemVisitCount>>> getReportSummary(@Path("year") String year, @Path("providerID") String providerID);

    //咨询医生
    @GET("XProvider/provider/{providerID}")
    Observable<BaseResponse<Provider<ItemService, ItemStaffOrganizationUnit>>> getProvider(@Path("providerID") String providerId, @Query("staffOrganizationUnitXID") String organizationID);

    /**
     * The search criteria travel in the body. Each item in the reply is an
     * ItemConsultationProviderAndTeam.
     */
    @POST("XVisit/providerConsultation/newSearchResult/list")
    Observable<BaseResponse<List<ItemConsultationProviderAndTeam>>> listProvider(@Body SearchConsultationProviderRequest payload);

    @POST("XVisit/providerConsultation/add")
    Observable<BaseResponse<Visit>>      createConsultation(@Body CreateConsultationVisitRequest payload);

    /**
     * The placeholder is visitXID, and only the Path value links the Java visitID to it.
     */
    @GET("XVisit/providerConsultation/getVisitProvider/list/{visitXID}")
    Observable<BaseResponse<List<ItemConsultationProviderAndTeam>>> listConsultationProvider(@Path("visitXID") String visitID);

    /**
     * careTeamXID comes before visitXID in the path. The Java parameter is named visitIXD, and
     * only its Path value ties it to the path.
     */
    @GET("XVisit/providerConsultation/{careTeamXID}/{visitXID}/careTeamMember/list")
    Observable<BaseResponse<List<ItemCareTeamProvider>>> listConsultationCareTeam(@Path("careTeamXID") String careTeamXID,@Path("visitXID") String visitIXD);

    /**
     * The segment Consulation is sent literally as written, as in the other Consulation paths.
     */
    @GET("XVisit/Consulation/completeTime/{visitID}")
    Observable<BaseResponse<VisitCompleteTime>> getVisitCompleteTime(@Path("visitID") String visitID);

    /**
     * role is joined to the front of a segment. With role "patient", for example,
     * {role}NarrativeVisit becomes patientNarrativeVisit. additionalChatMessageDisabled builds its
     * path the same way.
     */
    @GET("XNarrativeVisit/{role}NarrativeVisit/chatMessage/active/list/{personID}")
    Observable<BaseResponse<Map<String, String>>> listActiveNarrativeVisits(@Path("role") String role, @Path("personID") String personID);

    /**
     * Reads the NarrativeVisitLimitCount for one provider. updateNarrativeVisitLimitCount posts
     * that same type and gets one back, so a fetched object can be edited and sent again.
     */
    @GET("XNarrativeVisit/patientNarrativeVisit/getVisitCountTodayForProvider/{providerID}")
    Observable<BaseResponse<NarrativeVisitLimitCount>> getNarrativeVisitLimitCount(@Path("providerID") String providerId);

    @POST("XConfiguration/configuration/provider/configurationForProvider/updateMaxVisitCount")
    Observable<BaseResponse<NarrativeVisitLimitCount>> updateNarrativeVisitLimitCount(@Body NarrativeVisitLimitCount limitCount);

    /**
     * getConfig and updateConfig exchange the same IMRemainCountConfig type. A fetched config can
     * be changed and posted to the update path.
     */
    @GET("XConfiguration/configuration/provider/configurationForProvider")
    Observable<BaseResponse<IMRemainCountConfig>> getConfig();

    /**
     * organizationID goes out under the name organizationId. The ids array is passed through Body
     * as one value.
     */
    @POST("XConfiguration/configuration/provider/complex/getConfigurationListByXIDList")
    Observable<BaseResponse<BaseConfigMap>> listConfig(@Query("organizationId") String organizationID, @Body String[] ids);

    @POST("XConfiguration/configuration/provider/configurationForProvider/update")
    Observable<BaseResponse<IMRemainCountConfig>> updateConfig(@Body IMRemainCountConfig config);

    /**
     * userXID and visitXID are RequestBody parts named by their annotations. Each picture in pics
     * is a ready-made MultipartBody.Part that carries its own form-data name and filename. An
     * empty list sends only the two id parts.
     */
    @Multipart
    @POST("XHealthMedia/visitMedia/picture")
    Observable<BaseResponse<List<ImageUpload>>> uploadVisitImages(@Part("userXID") RequestBody userXID, @Part("visitXID") RequestBody visitXID, @Part List<MultipartBody.Part> pics);

    /**
     * The data is typed Object, so the reply is not mapped to any model.
     */
    @DELETE("XHealthMedia/visitMedia/picture/{imageXID}")
    Observable<BaseResponse<Object>> deleteVisitImage(@Path("imageXID") String imageXID);

    /**
     * kind picks the segment between visitMedia and list.
     */
    @GET("XHealthMedia/visitMedia/{kind}/list/{visitID}")
    Observable<BaseResponse<List<ItemImage>>> listVisitImages(@Path("kind") String kind, @Path("visitID") String visitID);

    /**
     * Posts a list of strings under one provider's note path. deleteNote uses the same base path
     * with a reply id and the DELETE verb.
     */
    @POST("XProvider/providerNote/{providerID}")
    Observable<BaseResponse<Boolean>> updateNote(@Path("providerID") String providerID, @Body List<String> payload);

    @DELETE("XProvider/providerNote/{replyID}")
    Observable<BaseResponse<Boolean>> deleteNote(@Path("replyID") String replyID);

    /**
     * Same base path as updateNote plus a fixed final segment 3. That literal is part of the path,
     * and the caller cannot change it.
     */
    @POST("XProvider/providerNote/{providerID}/3")
    Observable<BaseResponse<Boolean>> updateInterpretive(@Path("providerID") String providerID, @Body List<String> noteIds);

    /**
     * This is the only method in the interface that carries HttpTimeout, here with the value 30.
     */
    @HttpTimeout(30)
    @GET("XVisit/{kind}/{visitXID}/fullDetail")
    Observable<BaseResponse<ComplexNarrativeVisitDetail>> getVisitFullDetail(@Path("kind") String kind, @Path("visitXID") String visitXID);

    /**
     * typeId filters the list through a query. A null typeId drops the filter from the URL.
     */
    @GET("XProvider/providerNote/list/{providerID}")
    Observable<BaseResponse<List<ItemQuickReply>>> listReply(@Path("providerID") String providerID, @Query("typeId") String typeId);

    /**
     * A PATCH to the bare providerNote path. The path carries no id, so the map body must say
     * which note it changes.
     */
    @PATCH("XProvider/providerNote")
    Observable<BaseResponse<Boolean>> updateReply(@Body Map<String, String> reply);

    @GET("XRating/rating/visit/{visitID}")
    Observable<BaseResponse<RatingOverall<ItemRatingElement>>> getNarrativeVisitRating(@Path("visitID") String visitID);

    /**
     * The five path values fill the URL in order. isDefaultFilter becomes true or false, and the
     * page values become decimal text. For example, p1, 0, false, 1 and 20 end the URL with
     * p1/0/false/1/20.
     */
    @GET("XRating/rating/list/provider/{providerID}/{levelID}/{isDefaultFilter}/{pageNumber}/{pageSize}")
    Observable<BaseResponse<List<ItemRatingList>>> listRatings(@Path("providerID") String providerID, @Path("levelID") String levelID, @Path("isDefaultFilter") boolean isDefaultFilter,
                                                     @Path("pageNumber") int pageNumber, @Path("pageSize") int pageSize, @Query("organizationId") String organizationID);

    /**
     * Adds tagID as a segment between levelID and isDefaultFilter. Otherwise it is built the same
     * way as listRatings.
     */
    @GET("XRating/rating/list/provider/{providerID}/{levelID}/{tagID}/{isDefaultFilter}/{pageNumber}/{pageSize}")
    Observable<BaseResponse<List<ItemRatingList>>> listRatingsWithVisitXID(@Path("providerID") String providerID, @Path("levelID") String levelID, @Path("tagID") String tagID,
                                                                 @Path("isDefaultFilter") boolean isDefaultFilter, @Path("pageNumber") int pageNumber, @Path("pageSize") int pageSize,
                                                                 @Query("organizationId") String organizationID);

    @GET("XVisitReason/visitReason/list/{visitID}")
    Observable<BaseResponse<List<Reason>>> listReason(@Path("visitID") String visitId);

    @GET("XVisit/Consulation/getMedicalRecordSummary/{visitID}")
    Observable<BaseResponse<ConsultationMedicalRecordSummary>> getMedicalRecordSummary(@Path("visitID") String visitID);

    /**
     * Sends everything in the VideoFinishRequest body, unlike visitCompletion, which uses a path
     * value and a query.
     */
    @POST("XVideoVisit/patientVideoVisit/completion")
    Observable<BaseResponse<Visit>> completeVideoVisit(@Body VideoFinishRequest payload);

    /**
     * The data is a bare String.
     */
    @GET("XConfiguration/configuration/visit/consultation/notification")
    Observable<BaseResponse<String>> getConsultationNotification(@Query("organizationId") String organizationID);

    /**
     * Returns a VideoRegister. videoUnregistration takes the visit id together with a stream
     * token, both as path segments.
     */
    @POST("XVideoVisit/videoRegistration/registration/visit/{visitID}")
    Observable<BaseResponse<VideoRegister>> registerVideoVisit(@Path("visitID") String visitID);

    @GET("XVisit/providerConsultation/configuration")
    Observable<BaseResponse<ConsultationVisitConfig>> getConsultationVisitConfig(@Query("organizationId") String organizationID);

    /**
     * getConsultationVisit and getConsultationVisitDetail call the same URL. They differ only in
     * the type the data is parsed into: Visit here and RatingVisit in the other.
     */
    @GET("XVisit/Consulation/{visitID}")
    Observable<BaseResponse<Visit>> getConsultationVisit(@Path("visitID") String visitID);

    @GET("XVisit/Consulation/{visitID}")
    Observable<BaseResponse<RatingVisit<ItemRatingElement>>> getConsultationVisitDetail(@Path("visitID") String visitID);

    @POST("XVisit/Consulation/sendVisitProviderCard")
    Observable<BaseResponse<Success>> sendVisitProviderCard(@Body SendVisitProviderCardRequest request);

    /**
     * The schedule calls create a plan from a ScheduleRequest body, list one provider's plans with
     * itemType as a query, and delete a plan by its id. The special-date list adds /specialDate to
     * the provider list path.
     */
    @POST("XSchedule/providerSchedulePlan")
    Observable<BaseResponse<ItemSchedulePlan>> createSchedulePlan(@Body ScheduleRequest scheduleRequest);

    @GET("XSchedule/providerSchedulePlan/list/provider/{providerID}")
    Observable<BaseResponse<List<ItemSchedule>>> getScheduleList(@Path("providerID") String providerID, @Query("itemType") String type);

    @DELETE("XSchedule/providerSchedulePlan/{scheduleId}")
    Observable<BaseResponse<Boolean>> deleteSchedule(@Path("scheduleId") String scheduleId);

    @GET("XSchedule/providerSchedulePlan/list/provider/{providerID}/specialDate")
    Observable<BaseResponse<List<ItemSchedule>>> getSpecialDateSchedule(@Path("providerID") String providerID);

    /**
     * The five complex visit list calls all post a ProviderVisitRequest.
     * getProviderMonthlyVisitList and getPatientVisitListByQueryCondition wrap the items in a
     * BasePager, and the other three return a bare List.
     */
    @POST("XVisit/visit/complex/getProviderVisitList")
    Observable<BaseResponse<List<ItemComplexVisit>>> getProviderVisitList(@Body ProviderVisitRequest request);

    @POST("XVideoVisit/videoRegistration/unregistration/visit/{visitID}/token/{streamToken}")
    Observable<BaseResponse<Boolean>> videoUnregistration(@Path("visitID") String visitXID, @Path("streamToken") String streamToken);

    /**
     * isOffline is a boolean path segment, sent as true or false.
     */
    @POST("XVisit/providerVisit/offlineVisitRecommended/{visitID}/{isOffline}")
    Observable<BaseResponse<String>> offlineVisitRecommended(@Path("visitID") String visitXID, @Path("isOffline") boolean isOffline);

    @GET("XNarrativeVisit/{role}NarrativeVisit/additionalChatMessageDisabled/{visitID}")
    Observable<BaseResponse<Boolean>> additionalChatMessageDisabled(@Path("role") String role, @Path("visitID") String visitID);

    /**
     * The bill and method ids fill the path, and billNumber and organizationId are queries. The
     * data is parsed into a Bill with a raw Map argument, so its inner entries are untyped.
     */
    @GET("XBilling/patientBill/pay/refund/bill/{billID}/method/{methodID}")
    Observable<BaseResponse<Bill<Map>>> patientBillingRefund(@Path("billID") String billID, @Path("methodID") String methodID,
                                 @Query("billNumber") String billNumber,
                                 @Query("organizationId") String organizationId
    );

    /**
     * Only the visit id and the message type id are sent, with no body.
     */
    @POST("XVisit/providerVisit/completion/{visitID}")
    Observable<BaseResponse<Visit>> visitCompletion(@Path("visitID") String visitID, @Query("imMessageTypeId") String imMessageTypeId);


    /**
     * providerID comes before visitID in the path.
     */
    @GET("XVisit/providerVisit/accessEntryMap/{providerID}/{visitID}")
    Observable<BaseResponse<AccessEntry>> getAccessEntryMap(@Path("providerID") String providerID, @Path("visitID") String visitID);

    @GET("XVisit/providerConsultation/isLastReject/{visitXID}")
    Observable<BaseResponse<Boolean>> isLastRejectConsultation(@Path("visitXID") String visitXID);

    /**
     * A null organizationID leaves the query pair out of the URL.
     */
    @GET("XVisit/providerVisit/baseCancellationReason/list")
    Observable<BaseResponse<List<ItemRecyclerSelector>>> getCancellationReasonList(@Query("organizationId") String organizationID);

    /**
     * Posts a string map to list media. listVisitImages instead uses a GET with a kind and a visit
     * id.
     */
    @POST("XHealthMedia/visitMedia/visit/list")
    Observable<BaseResponse<List<OssMedia>>> getOssMediaList(@Body Map<String, String> payload);

    /**
     * The data is parsed as one Visit, not a List.
     */
    @GET("XVisit/providerVisit/patientConnection/listByPatient/{patientID}")
    Observable<BaseResponse<Visit>> visitListByPatient(@Path("patientID") String patientID);

    /**
     * visitNoteTypeId is a query filter. consultationSaveVisitNote writes notes through a
     * Map<String, Object> body, and the converter serialises its values by their runtime types.
     */
    @GET("XVisit/Consulation/provider/visitNote/list/{visitXID}")
    Observable<BaseResponse<List<ItemConsultationVisitReason>>> consultationNoteList(@Path("visitXID") String visitXID, @Query("visitNoteTypeId") String visitNoteTypeId);

    /**
     * A POST with only the path id and no body.
     */
    @POST("XVisit/Consulation/cancellation/{visitID}")
    Observable<BaseResponse<Visit>>  consultationCancellation(@Path("visitID") String visitID);

    @POST("XVisit/providerConsultation/saveVisitNote")
    Observable<BaseResponse<Boolean>> consultationSaveVisitNote(@Body Map<String , Object> map);

    /**
     * visitId goes through Query rather than a path placeholder, unlike most visit lookups here.
     */
    @GET("XVisit/providerVisit/visitSummary")
    Observable<BaseResponse<ItemVisitSummary>> getVisitSummary(@Query("visitId") String visitId);

    /**
     * Posts the same ItemVisitSummary type that getVisitSummary returns, so a fetched summary can
     * be edited and sent back.
     */
    @POST("XVisit/providerVisit/saveVisitSummary")
    Observable<BaseResponse<Boolean>> editVisitSummary(@Body ItemVisitSummary visitSummary);

    /**
     * The data maps each badge key to an integer count.
     */
    @GET("XVisit/providerVisit/list/unconsulted/badge")
    Observable<BaseResponse<Map<String, Integer>>> getUnconsultedBadge();

    @POST("XVisit/visit/complex/getProviderMonthlyVisitList")
    Observable<BaseResponse<BasePager<ItemComplexVisit>>> getProviderMonthlyVisitList(@Body ProviderVisitRequest request);

    @POST("XVisit/visit/complex/getProviderHistoricalVisitList")
    Observable<BaseResponse<List<ItemComplexVisit>>> getProviderHistoricalVisitList(@Body ProviderVisitRequest request);

    @POST("XVisit/visit/complex/getPatientVisitListByQueryCondition")
    Observable<BaseResponse<BasePager<ItemComplexVisit>>> getPatientVisitListByQueryCondition(@Body ProviderVisitRequest request);

    /**
     * role fills a segment under XHealthConsultation. The paged result is a BasePager of
     * ItemCounselPatient.
     */
    @POST("XHealthManagement/XHealthConsultation/{role}/consultationList")
    Observable<BaseResponse<BasePager<ItemCounselPatient>>> getConsultationList(@Path("role") String role, @Body CounselPatientRequest request);



    @POST("XVisit/visit/complex/getProviderVisitListByQueryCondition")
    Observable<BaseResponse<List<ItemComplexVisit>>> getProviderVisitListByQueryCondition(@Body ProviderVisitRequest request);

    /**
     * count is an int segment after the literal messageCount. For example, id v1 and count 3 end
     * the URL with v1/messageCount/3. The reply has the same IMRemainCount type as
     * getRemainingNoteCount.
     */
    @POST("XVisit/Consulation/patientConnection/{visitID}/messageCount/{count}")
    Observable<BaseResponse<IMRemainCount>> messageCount(@Path("visitID") String id , @Path("count") int count);
}
