/*
 * Declares the report-related HTTP endpoints for Retrofit, which builds the implementation from
 * the annotations. Each method maps to one relative path and returns an RxJava 3 Observable
 * wrapping a BaseResponse of the parsed body. With Retrofit's RxJava call adapter, no request is
 * sent until the Observable is subscribed, and each subscription sends its own request. The
 * methods share no state and can be called in any order. Query values that are null are left out
 * of the URL. Path values are URL-encoded, and a null path value fails when the request is built.
 */
package app.report;

import com.module.data.http.request.RecommendVisitDepartment;
import com.module.data.http.request.ReportInterpretationCustomerTeamRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.http.response.RecommendVisitDepartmentResponse;
import com.module.data.model.data_platform.ItemHealthPhysicalExamination;
import com.module.data.model.data_platform.union_record.ItemUnionHealthFileLabReportDetail;
import com.module.data.model.data_platform.union_record.ItemUnionHealthFileReport;
import com.module.data.model.data_platform.union_record.UnionHealthFileImageReportDetail;
import com.module.data.model.physical_exam.ItemUnionHealthFilePhysicalReportGroup;
import com.module.data.model.physical_exam.ItemUnionHealthRecordPhysicalReport;
import com.module.data.model.procedure.ItemCloudImage;
import com.module.data.model.report.ItemPhysicalReport;
import com.module.data.model.report.ItemReport;
import com.module.data.model.report.ItemReportInspectItem;
import com.module.data.model.report.ReportInterpretationStatus;
import com.module.data.model.report.StructuredPhysicalReport;
import com.module.data.model.visit.report_interpretation.ItemInterpretationResult;
import com.module.data.model.visit.report_interpretation.ToReportInterpretationRequestBody;
import com.module.entities.base.BasePager;
import com.module.entities.report.ReportAttachment;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The report endpoints behind ReportRepository: report lists and details of a patient, uploaded
 * examination reports, structured physical reports and report interpretation.
 */
public interface ReportService {

    /**
     * Each entry of params becomes one query parameter on the paged physical report group list.
     * Retrofit rejects a null key or value in the map, so callers must leave those entries out
     * instead.
     */
    @GET("XHealthRecord/unionHealthFile/physicalReportGroupPage")
    Observable<BaseResponse<BasePager<ItemUnionHealthFilePhysicalReportGroup>>> getReportPage(@QueryMap Map<String, Object> params);

    /**
     * The body is serialized by the converter registered with Retrofit, and the answer carries
     * only a Boolean flag.
     */
    @POST("XVisit/reportInterpretation/save")
    Observable<BaseResponse<Boolean>> submitInterpretation(@Body ToReportInterpretationRequestBody body);

    /**
     * Query parameters come from the map as in getReportPage, but the answer body is parsed as a
     * Boolean, not as a detail object.
     */
    @GET("XVisit/reportInterpretation/detail")
    Observable<BaseResponse<Boolean>> getInterpretationDetail(@QueryMap Map<String, Object> params);

    /**
     * Posts the customer team request as the JSON body and gets back a Boolean.
     */
    @POST("XVisit/reportInterpretation/customerTeam")
    Observable<BaseResponse<Boolean>> requestInterpretationTeam(@Body ReportInterpretationCustomerTeamRequest body);

    /**
     * Sent as a multipart form. Each named RequestBody becomes a form part under the name in its
     * annotation, which can differ from the parameter: typeXId is sent as reportTypeId. Parts go
     * out in parameter order, so the file parts sit between delMediaXIDList and
     * uploadSourceTypeId. The unnamed files list must hold parts that carry their own
     * Content-Disposition. A null RequestBody is skipped, and an empty files list adds no part.
     */
    @Multipart
    @POST("XHealthRecord/XPhysicalExamination/save")
    Observable<BaseResponse<Boolean>> uploadReport(@Part("patientXID") RequestBody patientXId,
                                                   @Part("visitXID") RequestBody visitXId,
                                                   @Part("organizationName") RequestBody organizationName,
                                                   @Part("fulfillmentDate") RequestBody fulfillmentDate,
                                                   @Part("reportTypeId") RequestBody typeXId,
                                                   @Part("procedureName") RequestBody procedureName,
                                                   @Part("delMediaXIDList") RequestBody delMediaXIDList,
                                                   @Part List<MultipartBody.Part> files,
                                                   @Part("uploadSourceTypeId") RequestBody uploadSourceTypeId,
                                                   @Part("healthConsultationVisitId") RequestBody healthConsultationVisitId,
                                                   @Part("customerTeamHealthReportInterpretation") RequestBody customerTeamHealthReportInterpretation,
                                                   @Part("providerId") RequestBody providerId,
                                                   @Part("healthManagementAssessmentId") RequestBody healthManagementAssessmentId,
                                                   @Part("comment") RequestBody comment);

    /**
     * Sends an HTTP DELETE, not a GET, for the examination record at this id. getReportSummary
     * reads the same path with GET.
     */
    @DELETE("XHealthRecord/XPhysicalExamination/{visitXID}")
    Observable<BaseResponse<Boolean>> getReportById(@Path("visitXID") String visitXId);

    /**
     * The patient id fills the path. providerId and visitId are optional query values and are
     * dropped from the URL when null.
     */
    @GET("XProcedureOrder/procedure/cloudImage/{patientID}")
    Observable<BaseResponse<ItemCloudImage>> getVisitReports(@Path("patientID") String patientXId,
                                                             @Query("providerId") String providerId,
                                                             @Query("visitId") String visitXId);

    /**
     * Same resource family as getVisitReports, under the list path, and it answers a list.
     * reportType is a primitive int, so it is always sent, for example reportType=0 when the
     * caller passes 0.
     */
    @GET("XProcedureOrder/procedure/cloudImage/list/{patientID}")
    Observable<BaseResponse<List<ItemCloudImage>>> getReportsByType(@Path("patientID") String patientXId,
                                                                    @Query("reportType") int reportType,
                                                                    @Query("organizationId") String organizationId,
                                                                    @Query("providerId") String providerId,
                                                                    @Query("visitId") String visitXId);

    /**
     * Reads the examination record at the same path that getReportById deletes; the id argument
     * fills the visitXID segment.
     */
    @GET("XHealthRecord/XPhysicalExamination/{visitXID}")
    Observable<BaseResponse<ItemHealthPhysicalExamination>> getReportSummary(@Path("visitXID") String businessId);

    /**
     * A paged list of the patient's physical reports. pageNo, pageSize and reportGroupType are
     * ints and always present in the query.
     */
    @GET("XHealthRecord/unionHealthFile/{patientID}/physicalReportList")
    Observable<BaseResponse<BasePager<ItemUnionHealthRecordPhysicalReport>>> getPagedReports(@Path("patientID") String patientId,
                                                                                            @Query("organizationId") String organizationId,
                                                                                            @Query("pageNo") int pageNo,
                                                                                            @Query("pageSize") int pageSize,
                                                                                            @Query("reportGroupType") int reportGroupType);

    /**
     * Paged procedure reports of the patient, filtered by the optional reportTypeId and
     * organizationId. The paging ints are always sent.
     */
    @GET("XHealthRecord/unionHealthFile/{patientID}/procedureReportPage")
    Observable<BaseResponse<BasePager<ItemUnionHealthFileReport>>> getReportAttachments(@Path("patientID") String patientId,
                                                                                       @Query("reportTypeId") String reportTypeId,
                                                                                       @Query("organizationId") String organizationId,
                                                                                       @Query("reportGroupType") int reportGroupType,
                                                                                       @Query("pageNo") int pageNo,
                                                                                       @Query("pageSize") int pageSize);

    /**
     * Unlike the other paged calls, pageNo is a String here, so a null pageNo leaves paging out of
     * the query entirely. The answer is a plain list, not a BasePager.
     */
    @GET("XPhysicalExam/physicalExam/screeningReport/list/{patientID}")
    Observable<BaseResponse<List<ItemPhysicalReport>>> getReportFile(@Path("patientID") String patientId,
                                                                     @Query("reportTypeId") String reportTypeId,
                                                                     @Query("startDate") String startDate,
                                                                     @Query("endDate") String endDate,
                                                                     @Query("visitId") String visitXId,
                                                                     @Query("pageNo") String pageNo);

    /**
     * Fetches one physical exam report by the id in the path. The time range, user and
     * organization filters are optional query values.
     */
    @GET("XPhysicalExam/physicalExam/report/{physicalId}")
    Observable<BaseResponse<ItemPhysicalReport>> getReportPhotos(@Path("physicalId") String physicalId,
                                                                 @Query("physicalReportTypeId") String physicalReportTypeId,
                                                                 @Query("userId") String userId,
                                                                 @Query("startTime") String startTime,
                                                                 @Query("endTime") String endTime,
                                                                 @Query("organizationId") String organizationId);

    /**
     * Asks for the interpretation status of a report. Any of type, visitId, source and reportId
     * left null is not sent.
     */
    @GET("XVisit/reportInterpretation/status")
    Observable<BaseResponse<ReportInterpretationStatus>> getReportItems(@Query("type") String type,
                                                                        @Query("visitId") String visitId,
                                                                        @Query("source") String source,
                                                                        @Query("reportId") String reportId);

    /**
     * Takes no arguments and answers the configured report alias as one String.
     */
    @GET("XSystem/configuration/reportAlias")
    Observable<BaseResponse<String>> getReportTypes();

    /**
     * Posts the department request body and answers a single recommendation.
     * getRecommendedDepartmentList takes the same body type at the list path.
     */
    @POST("XProvider/recommendVisitDepartment")
    Observable<BaseResponse<RecommendVisitDepartmentResponse>> getRecommendedDepartment(@Body RecommendVisitDepartment body);

    @POST("XProvider/recommendVisitDepartment/list")
    Observable<BaseResponse<List<RecommendVisitDepartmentResponse>>> getRecommendedDepartmentList(@Body RecommendVisitDepartment body);

    /**
     * Both path segments are filled by name, not position: reportType becomes the first segment
     * and the patient id the second, for example procedure/report/2/{patient}/attachment.
     */
    @GET("XProcedureOrder/procedure/report/{reportType}/{patientID}/attachment")
    Observable<BaseResponse<ReportAttachment<ItemReportInspectItem>>> getReportsForVisit(@Path("reportType") int reportType,
                                                                  @Path("patientID") String patientId,
                                                                  @Query("organizationId") String organizationId,
                                                                  @Query("providerId") String providerId);

    /**
     * The report order id fills the second path segment. The patient and organization are query
     * values, and one ItemReport comes back.
     */
    @GET("XProcedureOrder/procedure/report/{reportType}/{reportOrderId}/detail")
    Observable<BaseResponse<ItemReport>> getReportsPage(@Path("reportType") int reportType,
                                                        @Path("reportOrderId") String reportOrderId,
                                                        @Query("patientId") String patientId,
                                                        @Query("organizationId") String organizationId);

    /**
     * The path segment is a visit id; the answer is the interpretation result for that visit.
     */
    @GET("XVisit/reportInterpretation/{visitID}/result")
    Observable<BaseResponse<ItemInterpretationResult>> getReportByPatient(@Path("visitID") String visitId);

    /**
     * Every value goes in the query string. The int reportType and pageSize are always sent, and
     * the String ids only when not null.
     */
    @GET("XProcedureOrder/procedure/report/structured/list")
    Observable<BaseResponse<List<ItemReport>>> getStructuredReports(@Query("reportType") int reportType,
                                                                    @Query("pageSize") int pageSize,
                                                                    @Query("patientId") String patientXId,
                                                                    @Query("providerId") String providerXId,
                                                                    @Query("organizationId") String organizationXId,
                                                                    @Query("visitId") String visitXId);

    /**
     * Query parameters come from the map, with the same null rules as getReportPage.
     */
    @GET("XPhysicalExam/physicalExam/structuredReport")
    Observable<BaseResponse<StructuredPhysicalReport>> getPhysicalExamResults(@QueryMap Map<String, Object> params);

    /**
     * The image report and the lab report below share the orderId path and sourceTypeId. They
     * differ in their second filter: this call sends accountId, the lab call sends
     * organizationCode.
     */
    @GET("XHealthRecord/unionHealthFile/imageReport/{orderId}")
    Observable<BaseResponse<UnionHealthFileImageReportDetail>> getReportHistory(@Path("orderId") String orderId,
                                                                                @Query("patientId") String patientId,
                                                                                @Query("accountId") String accountId,
                                                                                @Query("sourceTypeId") String sourceTypeId);

    /**
     * Lab report detail for the order in the path. It uses the same path scheme as
     * getReportHistory but a different detail type.
     */
    @GET("XHealthRecord/unionHealthFile/labReport/{orderId}")
    Observable<BaseResponse<ItemUnionHealthFileLabReportDetail>> getReportComments(@Path("orderId") String orderId,
                                                                                   @Query("patientId") String patientId,
                                                                                   @Query("organizationCode") String organizationCode,
                                                                                   @Query("sourceTypeId") String sourceTypeId);
}
