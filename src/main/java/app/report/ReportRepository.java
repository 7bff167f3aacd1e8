/*
 * Serves report features through a ReportService Retrofit proxy, which is rebuilt whenever
 * NetworkManager reports a base URL change. Most methods pass one service Observable to the
 * inherited subscribe. Several build their own chain instead: the response is turned into a result
 * with fillRes, optionally reshaped by a flatMap step, then passed through
 * createResponseTransformer and getRequestTransformer before reaching an observer made from the
 * callback. Upload assembles multipart text and file parts. The physical-exam flow shares a
 * per-call list between its steps.
 */
package app.report;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.module.data.http.request.RecommendVisitDepartment;
import com.module.data.http.request.ReportInterpretationCustomerTeamRequest;
import com.module.data.http.request.UploadReportRequestBody;
import com.module.data.http.response.BaseResponse;
import com.module.data.http.response.RecommendVisitDepartmentResponse;
import com.module.data.model.report.ItemReport;
import com.module.data.model.report.ItemReportInspectItem;
import com.module.data.model.report.ItemStructureReportResult;
import com.module.data.model.report.StructuredPhysicalReport;
import com.module.data.model.visit.report_interpretation.ToReportInterpretationRequestBody;
import com.module.entities.report.ReportAttachment;
import com.module.util.CollectionUtils;
import com.module.util.FileUtils;

import app.net.HttpCallback;
import app.net.HttpResult;
import app.net.ParamsBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.disposables.Disposable;

import api.ApiErrorHandler;
import api.NetworkManager;
import api.RequestBodies;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public class ReportRepository extends ApiErrorHandler {
    /**
     * Created eagerly at class load, so init builds the proxy and registers the listener then.
     */
    public final static ReportRepository INSTANCE = new ReportRepository();

    public static ReportRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Replaced by serviceListener on every base URL change. The chains below read it at request
     * time.
     */
    public ReportService reportService;
    public final NetworkManager.NetworkListener serviceListener = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            reportService = NetworkManager.getRetrofit().create(ReportService.class);
        }
    };

    public ReportRepository() {
        init();
    }

    private void init() {
        // Built before the listener is registered, so reportService is set as soon as construction
        // finishes.
        reportService = NetworkManager.getRetrofit().create(ReportService.class);

        NetworkManager.addListener(serviceListener);
    }

    /**
     * Returns the raw service source. It is called inside Observable.defer, so the proxy is read
     * only when the chain is subscribed.
     */
    public final ObservableSource requestReportPage(Map paramsMap) {
        return reportService.getReportPage(paramsMap);
    }

    /**
     * Unlike most methods here, this returns the observer as a Disposable, so the caller can
     * cancel the request. reportDisplayType is sent as reportSourceTypeId and displayedType as
     * reportDisplayedTypeId.
     */
    public Disposable fetchPatientReports(String patientXid, int pageNo, int pageSize, String reportDisplayType, String displayedType,
                                   HttpCallback cb) {
        Map<String, Object> paramsMap = new ParamsBuilder()
                .addParam("patientId", patientXid)
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .addParam("reportSourceTypeId", reportDisplayType)
                .addParam("reportDisplayedTypeId", displayedType)
                .build();

        LambdaObserver observer = createObserver(cb);
        Observable.defer(() -> requestReportPage(paramsMap))
                .map(it -> ((BaseResponse) it).fillRes())
                .compose(getRequestTransformer())
                .subscribe(observer);

        return observer;
    }

    public void submitInterpretation(ToReportInterpretationRequestBody requestBody,
                                     HttpCallback cb) {
        subscribe(reportService.submitInterpretation(requestBody), cb);
    }

    public void fetchInterpretationDetail(String patientId, String providerId, String businessId,
                                          String type, HttpCallback cb) {
        // The arguments are renamed on the wire: businessId is sent as reportId and type is sent
        // as visitId.
        subscribe(reportService.getInterpretationDetail(new ParamsBuilder()
                .addParam("patientId", patientId)
                .addParam("providerId", providerId)
                .addParam("reportId", businessId)
                .addParam("visitId", type)
                .build()), cb);
    }

    public void requestInterpretationTeam(ReportInterpretationCustomerTeamRequest requestBody,
                                          HttpCallback cb) {
        subscribe(reportService.requestInterpretationTeam(requestBody), cb);
    }

    public void uploadReport(Context context, UploadReportRequestBody requestBody,
                             List<Uri> fileUris, Uri reportFileUri, HttpCallback cb) {
        // Subscribes with separate success, error and completion consumers built from cb. It does
        // not use a single observer, and the subscription is not returned.
        Observable.defer(() -> buildUploadRequest(requestBody, fileUris, context, reportFileUri))
                .map(response -> ((BaseResponse) response).fillRes())
                .compose(getRequestTransformer())
                .subscribe(createSuccessConsumer(cb), createErrorConsumer(cb), createOnComplete(cb));
    }

    public final ObservableSource buildUploadRequest(UploadReportRequestBody item, List<Uri> photoUris, Context context, Uri reportFileUri) {
        // patientXID, fulfillmentDate, organizationName and typeXID are passed through as given.
        // Every other nullable text field below is replaced with "" when null.
        RequestBody patientXId = RequestBody.create(item.getPatientXID(), MediaType.parse("text/plain"));
        // A visit id that is null or equal to "0" is sent as an empty part.
        RequestBody visitXId = RequestBody.create((item.getVisitXID() == null || "0".equals(item.getVisitXID())) ? "" : item.getVisitXID(), MediaType.parse("text/plain"));
        RequestBody fulfillmentDate = RequestBody.create(item.getFulfillmentDate(), MediaType.parse("text/plain"));
        RequestBody organizationName = RequestBody.create(item.getOrganizationName(), MediaType.parse("text/plain"));
        RequestBody typeXId = RequestBody.create(item.getTypeXID(), MediaType.parse("text/plain"));
        RequestBody procedureName = RequestBody.create(item.getProcedureName() == null ? "" : item.getProcedureName(), MediaType.parse("text/plain"));
        RequestBody delMediaXIDList = RequestBody.create(item.getDelMediaXidList() == null ? "" : item.getDelMediaXidList(), MediaType.parse("text/plain"));
        RequestBody uploadSourceTypeId = RequestBody.create(item.getUploadSourceTypeId() == null ? "" : item.getUploadSourceTypeId(), MediaType.parse("text/plain"));
        RequestBody healthConsultationVisitId = RequestBody.create(item.getHealthConsultationVisitId() == null ? "" : item.getHealthConsultationVisitId(), MediaType.parse("text/plain"));
        // The boolean flag is sent as the text "true" or "false".
        RequestBody customerTeamHealthReportInterpretation = RequestBody.create(item.isCustomerTeamHealthReportInterpretation() ? "true" : "false", MediaType.parse("text/plain"));
        RequestBody providerId = RequestBody.create(item.getProviderId() == null ? "" : item.getProviderId(), MediaType.parse("text/plain"));
        RequestBody healthManagementAssessmentId = RequestBody.create(item.getHealthManagementAssessmentId() == null ? "" : item.getHealthManagementAssessmentId(), MediaType.parse("text/plain"));
        RequestBody comment = RequestBody.create(item.getComment() == null ? "" : item.getComment(), MediaType.parse("text/plain"));

        List<MultipartBody.Part> files = new ArrayList<>();

        if (!CollectionUtils.isEmptyList(photoUris)) {
            for (Uri uri : photoUris) {
                RequestBody body = RequestBodies.create(context, MediaType.parse("image/*"), uri);
                files.add(MultipartBody.Part.createFormData("file", FileUtils.getUriFileName(context, uri), body));
            }
        }
        if (reportFileUri != null) {
            RequestBody body = RequestBodies.create(context, MediaType.parse("application/*"), reportFileUri);
            files.add(MultipartBody.Part.createFormData("file", FileUtils.getUriFileName(context, reportFileUri), body));
        }
        if (CollectionUtils.isEmptyList(files)) { // 无文件时仍传一个空的 file 部分
            files.add(MultipartBody.Part.createFormData("file", ""));
        }

        // The arguments go by position, and their order differs from the build order above:
        // organizationName comes before fulfillmentDate, and files comes after delMediaXIDList.
        // They must match the ReportService.uploadReport signature.
        return reportService.uploadReport(
                patientXId,
                visitXId,
                organizationName,
                fulfillmentDate,
                typeXId,
                procedureName,
                delMediaXIDList,
                files,
                uploadSourceTypeId,
                healthConsultationVisitId,
                customerTeamHealthReportInterpretation,
                providerId,
                healthManagementAssessmentId,
                comment
        );
    }

    public void fetchReportById(String reportXid, HttpCallback cb) {
        subscribe(reportService.getReportById(reportXid), cb);

    }

    public void fetchVisitReports(String patientXId, String providerId, String visitXId, HttpCallback cb) {
        subscribe(reportService.getVisitReports(patientXId, providerId, visitXId), cb);
    }

    public void fetchReportsByType(int patientReportType,String patientXID, String organizationId, String providerId, String visitXId, HttpCallback cb) {
        // Reorders the arguments for the service: patientXID first, then the report type.
        subscribe(reportService.getReportsByType(patientXID, patientReportType,organizationId,providerId, visitXId), cb);
    }

    public void fetchReportSummary(String patientReportBusinessId, HttpCallback cb) {
        subscribe(reportService.getReportSummary(patientReportBusinessId), cb);
    }

    public void fetchPagedReports(String patientId, String organizationId, int pageNo, int pageSize, int reportGroupType, HttpCallback cb) {
        subscribe(reportService.getPagedReports(patientId, organizationId, pageNo, pageSize, reportGroupType), cb);
    }

    public void fetchReportAttachments(String reportTypeId, String patientId, String organizationId, int reportGroupType, int pageNo, int pageSize, HttpCallback cb) {
        // The service call takes patientId before reportTypeId, the reverse of this method's own
        // parameter order.
        subscribe(reportService.getReportAttachments(patientId, reportTypeId, organizationId, reportGroupType, pageNo, pageSize), cb);
    }

    public void fetchReportFile(String organizationId, String patientId, String reportTypeId, String startDate, String endDate, HttpCallback cb) {
        // The service call receives null and the fixed string "1" as its last two arguments.
        subscribe(reportService.getReportFile(patientId, reportTypeId, startDate, endDate, null, "1"), cb);
    }

    public void fetchReportPhotos(String patientId, String photoReferer, String photoCamp, String providerId, String pageNo, String needTakeTime, HttpCallback cb) {
        subscribe(reportService.getReportPhotos(patientId, photoReferer, photoCamp, providerId, pageNo, needTakeTime), cb);
    }

    public void fetchReportItems(String page, String reports, String providerId, String organizationId, HttpCallback cb) {
        subscribe(reportService.getReportItems(page, reports, providerId, organizationId), cb);
    }

    public void fetchReportTypes(HttpCallback cb) {
        subscribe(reportService.getReportTypes(), cb);
    }

    public void fetchRecommendedDepartment(RecommendVisitDepartment requestBody,
                                           boolean isTmpRecord, HttpCallback cb) {
        // When isTmpRecord is set, the list endpoint is used and reduced to its first entry by
        // handleDepartmentResult. Otherwise the single-department endpoint is subscribed directly.
        if (isTmpRecord) {
            Observable.defer(() -> requestRecommendedDepartment(requestBody))
                    .map(response -> ((BaseResponse) response).fillRes())
                    .flatMap(result -> handleDepartmentResult(cb, (HttpResult) result))
                    .compose(createResponseTransformer())
                    .compose(getRequestTransformer())
                    .subscribe(createObserver(cb));
        } else {
            subscribe(reportService.getRecommendedDepartment(requestBody), cb);
        }
    }

    public final ObservableSource requestRecommendedDepartment(RecommendVisitDepartment requestBody) {
        return reportService.getRecommendedDepartmentList(requestBody);
    }

    /**
     * Handles three cases. On success with a non-empty list, it emits only element 0. On success
     * with a null or empty list, it sends a new successful HttpResult with no data through
     * dispatchSuccessAsync. On failure, it passes the result to dispatchResultAsync.
     */
    public final ObservableSource handleDepartmentResult(HttpCallback cb,HttpResult<List<RecommendVisitDepartmentResponse>> result) {
        if (result.isSuccess()) {
            if (CollectionUtils.isEmptyList(result.getData())) {
                return dispatchSuccessAsync(cb, new HttpResult().setSuccess(true));
            } else {
                return Observable.just(result.getData().get(0));
            }
        }
        return dispatchResultAsync(cb, result);
    }

    public void fetchReportsForVisit(int reportType, String patientId, String organizationId, String providerId, HttpCallback cb) {
        // This chain is not deferred, so the service call is created as soon as the method runs.
        // Null lab entries are stripped before the callback sees the data.
        reportService.getReportsForVisit(reportType, patientId, organizationId, providerId)
                .map(response -> ((BaseResponse) response).fillRes())
                .map(it -> removeNullLabItems(it))
                .compose(getRequestTransformer())
                .subscribe(createObserver(cb));
    }

    /**
     * Modifies the list in place and returns the same result object. For example, [a, null, b]
     * becomes [a, b]. Removing through the iterator avoids a ConcurrentModificationException while
     * looping.
     */
    public static HttpResult removeNullLabItems(HttpResult result) {
        if (result.isSuccess()
                && result.getData() != null
                && !CollectionUtils.isEmptyList(((ReportAttachment) result.getData()).getLabResultItemList())) {
            for (Iterator<ItemReportInspectItem> iterator = ((ReportAttachment) result.getData()).getLabResultItemList().iterator();
                 iterator.hasNext(); ) {
                ItemReportInspectItem item = iterator.next();
                if (item == null) {
                    iterator.remove();
                }
            }
        }
        return result;
    }

    public void fetchReportsPage(int reportType, String patientId, String organizationId, String providerId, HttpCallback cb) {
        subscribe(reportService.getReportsPage(reportType, patientId, organizationId, providerId), cb);
    }

    public void fetchReportByPatient(String patientXId, HttpCallback cb) {
        subscribe(reportService.getReportByPatient(patientXId), cb);
    }

    public void fetchStructuredReports(int patientReportType, int pageSize, String patientXId, String providerXId,
                                       String organizationXId, String visitXId, HttpCallback cb) {
        // After fillRes, handleReportResult tags every report with the requested type before the
        // result reaches the callback.
        reportService.getStructuredReports(patientReportType, pageSize, patientXId, providerXId, organizationXId, visitXId)
                .map(result -> ((BaseResponse) result).fillRes())
                .flatMap(result -> handleReportResult(patientReportType, cb, result))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(cb));
    }

    /**
     * On success with data, it emits one list whose reports carry patientReportType. A null list
     * becomes a new empty list and an empty list passes through unchanged. A failed result goes to
     * dispatchResultAsync.
     */
    public final ObservableSource handleReportResult(int patientReportType, HttpCallback cb,
                                      HttpResult<List<ItemReport>> result) {
        if (result.isSuccess()) {
            if (!CollectionUtils.isEmptyList(result.getData())) {
                return Observable.fromIterable(result.getData())
                        .map(report -> setReportType(patientReportType, report))
                        .toList()
                        .toObservable();
            } else {
                return Observable.just(result.getData() == null ? new ArrayList<ItemReport>() : result.getData());
            }
        }
        return dispatchResultAsync(cb, result);
    }

    /**
     * Mutates the given report and returns the same instance, so it can be used inside map.
     */
    public static ItemReport setReportType(int patientReportType, ItemReport report) {
        report.setPatientReportType(patientReportType);
        return report;
    }

    public void fetchPhysicalExamResults(String organizationId, String procedureOrderGroupResultXid,
                                         HttpCallback cb) {
        Map<String, Object> params = new ParamsBuilder()
                .addParam("organizationId", organizationId)
                .addParam("procedureOrderGroupResultXID", procedureOrderGroupResultXid)
                .build();

        // Shared between two later steps: flatMapPhysicalExams adds the report to it, and
        // setPhysicalExamResults reads index 0. A fresh list is created for each call of this
        // method.
        final List<StructuredPhysicalReport> reports = new ArrayList<>();
        Observable.defer(() -> requestPhysicalExams(params))
                .map(response -> ((BaseResponse) response).fillRes())
                .filter(result -> hasPhysicalExamResults((HttpResult) result))
                .flatMap(result -> flatMapPhysicalExams(reports, (HttpResult) result))
                .flatMap(physicalExamResults -> setPhysicalExamResults(reports, (List) physicalExamResults))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(cb));
    }

    public static boolean hasPhysicalExamResults(HttpResult<StructuredPhysicalReport> physicalReport) {
        return physicalReport.getData() != null
                && !CollectionUtils.isEmptyList(physicalReport.getData().getPhysicalExamOrderResultList());
    }

    public final ObservableSource requestPhysicalExams(Map<String, Object> params) {
        return reportService.getPhysicalExamResults(params);
    }

    /**
     * Stores the whole report for the later step, then emits one list of only those order results
     * that have content.
     */
    public static ObservableSource flatMapPhysicalExams(List<StructuredPhysicalReport> reports,
                                         HttpResult<StructuredPhysicalReport> result) {
        reports.add(result.getData());
        return Observable.fromIterable(result.getData().getPhysicalExamOrderResultList())
                .filter(physicalExamResult -> hasResultContent(physicalExamResult)).toList().toObservable();
    }

    /**
     * Returns true when at least one of four fields has content: the imaging items, the lab items,
     * the summary or the instruction.
     */
    public static boolean hasResultContent(ItemStructureReportResult physicalExamResult) {
        return !CollectionUtils.isEmptyList(physicalExamResult.getImagingResultItemList())
                || !CollectionUtils.isEmptyList(physicalExamResult.getLabResultItemList())
                || !TextUtils.isEmpty(physicalExamResult.getSummary())
                || !TextUtils.isEmpty(physicalExamResult.getInstruction());
    }

    /**
     * Swaps the stored report's order results for the filtered list. For example, three results
     * where one has none of the four fields produce a report with two.
     */
    public static ObservableSource setPhysicalExamResults(List<StructuredPhysicalReport> reports,
                                           List<ItemStructureReportResult> physicalExamResults) {
        StructuredPhysicalReport data = reports.get(0);
        data.setPhysicalExamOrderResultList(physicalExamResults);
        return Observable.just(data);
    }

    public void fetchReportHistory(String organizationId, String providerId, String patientXId,
                                   String visitXId, HttpCallback cb) {
        // The service takes providerId before organizationId, the reverse of this method's
        // parameter order. fetchReportComments below does the same.
        subscribe(reportService.getReportHistory(providerId, organizationId, patientXId, visitXId), cb);
    }

    public void fetchReportComments(String organizationId, String providerId, String patientXId,
                                    String visitXId, HttpCallback cb) {
        subscribe(reportService.getReportComments(providerId, organizationId, patientXId, visitXId), cb);
    }
}
