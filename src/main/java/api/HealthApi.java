/*
 * Gathers the patient health screens' requests behind one stateless singleton. Each public method
 * either forwards its arguments to an ApiClient method, or builds a Retrofit call on a service
 * interface and hands it to ApiClient.enqueue. The paged and indicator reads instead go through
 * subscribe and return the Disposable, so the page can drop a request it no longer needs. In every
 * path the result reaches the caller's ApiCallback2, which this class never inspects.
 */
package api;

import com.module.data.http.request.ProviderConvenientVisitListRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.data_platform.union_record.ItemUnionHealthFileLabReportDetail;
import com.module.data.model.data_platform.union_record.ItemUnionHealthRecord;
import com.module.data.model.data_platform.union_record.UnionHealthFileImageReportDetail;
import com.module.data.model.health_record.ItemProposal;
import com.module.data.model.health_record.ItemSleepRecord;
import com.module.data.model.health_record.ItemSportEvent;
import com.module.data.model.health_record.NutritionRecord;
import com.module.data.model.health_record.RecordBean;
import com.module.data.model.health_record.UnionHealthIndicatorEntity;
import com.module.data.model.patient.ItemHisVisitPatient;
import com.module.data.model.patient.ItemVisitPatient;
import com.module.data.model.physical_exam.ItemUnionHealthFilePhysicalReportGroup;
import com.module.data.model.urine_test.ItemUrinary;
import com.module.entities.base.BasePager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.HealthRecordApi;
import ecg.EcgService;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The requests of the patient health screens (data platform, health file, ECG, follow-up plan,
 * message group). Most go through ApiClient; the rest through the endpoints below. A tag argument
 * names the requesting page and is not sent.
 */
public class HealthApi {
    /**
     * Created eagerly and holds no fields of its own, so every call works only through ApiClient.
     */
    private static final HealthApi INSTANCE = new HealthApi();

    public static HealthApi getInstance() {
        return INSTANCE;
    }

    /**
     * The health file endpoints that no other client holds.
     */
    public interface HealthFileApi {
        /**
         * Paths have no leading slash, so Retrofit resolves them against the base URL of the
         * client that ApiClient.create builds; the answer map is what submitHisVisit hands to its
         * callback.
         */
        @POST("XVisit/providerVisit/complex/createVisitByExternalVisit")
        Observable<BaseResponse<Map<String, String>>> createVisitByExternalVisit(@Body ItemHisVisitPatient visit);

        /**
         * The body is the map that getVisitPatients fills with clinicId, isNewborn and isSelf.
         */
        @POST("XPatient/patient/familyMember/complex/getFamilyMemberList")
        Observable<BaseResponse<List<ItemVisitPatient>>> getVisitPatients(@Body Map<String, Object> body);

        /**
         * Retrofit puts the patient id into the {patientID} segment of the path.
         */
        @GET("XHealthRecord/unionHealthFile/{patientID}/indicators")
        Observable<BaseResponse<UnionHealthIndicatorEntity>> getIndicators(@Path("patientID") String patientId);

        @GET("XHealthRecord/unionHealthFile/{patientID}/recordList")
        Observable<BaseResponse<List<RecordBean>>> getRecordList(@Path("patientID") String patientId);

        @GET("XHealthRecord/unionHealthFile/{patientID}/urineTest")
        Observable<BaseResponse<ItemUrinary>> getUrinary(@Path("patientID") String patientId, @Query("date") String date);

        @GET("XHealthRecord/unionHealthFile/{patientID}/sportEvent")
        Observable<BaseResponse<ItemSportEvent>> getSportEvent(@Path("patientID") String patientId, @Query("date") String date);

        @GET("XHealthRecord/unionHealthFile/{patientID}/nutrition")
        Observable<BaseResponse<NutritionRecord>> getNutritionRecord(@Path("patientID") String patientId);

        @GET("XHealthRecord/unionHealthFile/{patientID}/sleep")
        Observable<BaseResponse<ItemSleepRecord>> getSleepRecord(@Path("patientID") String patientId);

        @POST("XHealthRecord/unionHealthFile/proposalList")
        Observable<BaseResponse<List<ItemProposal>>> getProposals(@Body Map<String, Object> params);

        /**
         * Any null hospitalId is left out of the query the same way; pageNo and pageSize are ints
         * and are always sent.
         */
        @GET("XHealthRecord/unionHealthFile/{patientID}/recordPage")
        Observable<BaseResponse<BasePager<ItemUnionHealthRecord>>> getUnionHealthRecords(@Path("patientID") String patientId,
                @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("hospitalId") String hospitalId);

        @GET("XHealthRecord/unionHealthFile/{patientID}/physicalReportPage")
        Observable<BaseResponse<BasePager<ItemUnionHealthFilePhysicalReportGroup>>> getPhysicalReports(@Path("patientID") String patientId,
                @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

        /**
         * The Java parameter order is orderId, patientId, sourceTypeId, while the public
         * getLabReportDetail takes patientId first and reorders them when it calls this.
         */
        @GET("XHealthRecord/unionHealthFile/labReport/{orderId}")
        Observable<BaseResponse<ItemUnionHealthFileLabReportDetail>> getLabReportDetail(@Path("orderId") String orderId,
                @Query("patientId") String patientId, @Query("sourceTypeId") String sourceTypeId);

        /**
         * Same reordering as the lab report: the public method takes patientId before orderId.
         */
        @GET("XHealthRecord/unionHealthFile/imageReport/{orderId}")
        Observable<BaseResponse<UnionHealthFileImageReportDetail>> getImageReportDetail(@Path("orderId") String orderId,
                @Query("patientId") String patientId, @Query("accountId") String accountId, @Query("sourceTypeId") String sourceTypeId);
    }

    /**
     * Called on every request rather than kept in a field, so each call uses whatever
     * ApiClient.create returns at that moment.
     */
    private static HealthFileApi service() {
        return ApiClient.create(HealthFileApi.class);
    }

    /**
     * Like ApiClient.enqueue, and hands back the subscription so the page can drop it.
     */
    private static <T> Disposable subscribe(Observable<BaseResponse<T>> call, ApiCallback2<T> callback) {
        // The request runs on the IO scheduler and both outcomes arrive on the main thread; a
        // successful emission goes to ApiClient.deliver unchanged.
        return call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> ApiClient.deliver(res, callback), throwable -> {
                    // A transport error has no server answer, so response is null as ApiCallback2
                    // describes; onFailure's result is ignored and onComplete follows, keeping the
                    // "complete in both cases" rule.
                    callback.onFailure(null, throwable);
                    callback.onComplete();
                });
    }

    // ---- data platform (HIS) ----

    public void loadConfigMap(ApiCallback2 callback) {
        // Callbacks here are raw ApiCallback2, so the compiler does not match the callback's data
        // type against what the request returns; a mismatch only shows when the callback reads the
        // data.
        ApiClient.getInstance().getConfigMap(callback);
    }

    public void getBaseConfig(Object tag, String[] keys, ApiCallback2 callback) {
        ApiClient.getInstance().getBaseConfig(tag, keys, callback);
    }

    public void requestBaseConfig(Object tag, String[] keys, ApiCallback2 callback) {
        // Same request as getBaseConfig under a second name.
        ApiClient.getInstance().getBaseConfig(tag, keys, callback);
    }

    public void getConfigureInfo(String organizationId, String[] codes, ApiCallback2 callback) {
        // Uses the getConfigMap overload that takes an organization and codes; loadConfigMap above
        // uses the one without them.
        ApiClient.getInstance().getConfigMap(organizationId, codes, callback);
    }

    public void requestVisitList(String patientResidentId, String visitKind, Object tag, ApiCallback2 callback) {
        // Forwards unchanged; the tag stays on the client side.
        ApiClient.getInstance().getVisitList(patientResidentId, visitKind, tag, callback);
    }

    public void getHisDiagnosisList(String patientResidentId, String visitId, Object tag, ApiCallback2 callback) {
        // Diagnoses of one visit of the resident.
        ApiClient.getInstance().getDiagnosisList(patientResidentId, visitId, tag, callback);
    }

    /**
     * With noVisit the records of every visit come back.
     */
    public void getHisMedicalRecords(boolean noVisit, String patientResidentId, String visitId, String recordType, int pageSize, ApiCallback2 callback) {
        ApiClient.getInstance().getMedicalRecordList(noVisit, patientResidentId, visitId, recordType, callback);
    }

    public void requestMedicationOrders(String patientId, String orderListKey, String visitId, Object tag, ApiCallback2 callback) {
        // orderListKey and visitId are passed through as given.
        ApiClient.getInstance().getMedicationOrders(patientId, orderListKey, visitId, tag, callback);
    }

    public void requestProcedureOrders(String patientId, String reportType, String visitId, Object tag, ApiCallback2 callback) {
        // The report type is handed to ApiClient's procedure record request.
        ApiClient.getInstance().getProcedureRecords(patientId, reportType, visitId, tag, callback);
    }

    public void getHisProcedureDetail(String typeId, String procedureId, Object tag, ApiCallback2 callback) {
        // A procedure detail is read through ApiClient's examination detail request.
        ApiClient.getInstance().getExaminationDetail(typeId, procedureId, tag, callback);
    }

    public void requestInspectionResult(String typeId, String procedureId, Object tag, ApiCallback2 callback) {
        // The result of an inspection is read through ApiClient's procedure result request.
        ApiClient.getInstance().getProcedureResult(typeId, procedureId, tag, callback);
    }

    /**
     * Creates an own visit from the hospital visit of the patient; the answer holds "visitXID" and
     * "organizationUnitXID".
     */
    public void submitHisVisit(ItemHisVisitPatient visitPatient, ApiCallback2 callback) {
        // On success the callback gets the Map of the answer, holding the ids of the new visit.
        ApiClient.getInstance().enqueue(service().createVisitByExternalVisit(visitPatient), callback);
    }

    public void requestOrderParameter(ItemHisVisitPatient visitPatient, ApiCallback2 callback) {
        // The same request as submitHisVisit: the order parameters are the ids in that answer.
        submitHisVisit(visitPatient, callback);
    }

    // ---- reports ----

    public void loadPhysicalReports(Object tag, String patientId, ApiCallback2 callback) {
        // The ApiClient variant with a tag; the paged getPhysicalReports below goes through
        // HealthFileApi and returns a Disposable instead.
        ApiClient.getInstance().getPhysicalReports(tag, patientId, callback);
    }

    public void getPhysicalExaminationReports(String reportType, String patientId, String reportId, ApiCallback2 callback) {
        // Forwards reportType, patientId and reportId in that order.
        ApiClient.getInstance().getUploadReportList(reportType, patientId, reportId, callback);
    }

    public void getOnlineMedicalRecords(String patientId, int pageIndex, ApiCallback2 callback) {
        // pageIndex is forwarded as given.
        ApiClient.getInstance().getOnlineMedicalRecords(patientId, pageIndex, callback);
    }

    public void getCloudImage(String procedureOrderId, String patientId, String organizationId, ApiCallback2 callback) {
        ApiClient.getInstance().requestCloudImage(procedureOrderId, patientId, null, callback);
    }

    /**
     * A provider reads the ECGs of one patient.
     */
    public void getEcgList(String patientId, Integer statusId, ApiCallback2 callback) {
        // "provider" goes first as the viewer kind, so the list is the one a provider sees for
        // this patient; statusId is passed through as the boxed Integer it arrived as.
        ApiClient.getInstance().enqueue(ApiClient.create(EcgService.class).getPatientEcgList("provider", patientId, statusId), callback);
    }

    public void getEcgDetail(String visitId, ApiCallback2 callback) {
        // The ECG detail is looked up by the visit id.
        ApiClient.getInstance().enqueue(ApiClient.create(EcgService.class).getEcgDetail(visitId), callback);
    }

    public void getTelediagnosis(String referralId, boolean fromIncoming, ApiCallback2 callback) {
        // fromIncoming is forwarded to ApiClient's telediagnosis detail request.
        ApiClient.getInstance().getTelediagnosisDetail(referralId, fromIncoming, callback);
    }

    public void getTelediagnosisPage(String patientId, int pageNo, int pageSize, int statusId, Object tag, ApiCallback2 callback) {
        // Paging, status and tag are forwarded in the same order.
        ApiClient.getInstance().getTelediagnosisPage(patientId, pageNo, pageSize, statusId, tag, callback);
    }

    // ---- health file ----

    public void getPatient(String patientId, ApiCallback2 callback) {
        // Reads one patient by id through ApiClient.
        ApiClient.getInstance().getPatient(patientId, callback);
    }

    /**
     * The visit patients (family members) of the account, optionally only newborns or only the
     * account holder.
     */
    public void getVisitPatients(String clinicId, boolean newborn, boolean self, ApiCallback2 callback) {
        // A fresh body map per call, so no flags carry over from an earlier request.
        Map<String, Object> body = new HashMap<>();
        body.put("clinicId", clinicId);
        body.put("isNewborn", newborn);
        body.put("isSelf", self);
        // Sent as the POST body of getFamilyMemberList.
        ApiClient.getInstance().enqueue(service().getVisitPatients(body), callback);
    }

    public Disposable getIndicators(String patientId, ApiCallback2 callback) {
        // The caller owns the returned Disposable; disposing it stops delivery, so neither
        // callback method runs afterwards.
        return subscribe(service().getIndicators(patientId), callback);
    }

    public void getRecordList(String patientId, ApiCallback2 callback) {
        // Goes through ApiClient.enqueue, so no Disposable comes back.
        ApiClient.getInstance().enqueue(service().getRecordList(patientId), callback);
    }

    /**
     * A null date reads the latest one.
     */
    public void getUrinary(String patientId, String date, ApiCallback2 callback) {
        ApiClient.getInstance().enqueue(service().getUrinary(patientId, date), callback);
    }

    public void getSportEvent(String patientId, String date, ApiCallback2 callback) {
        // A null date is dropped from the query, as for the urine test.
        ApiClient.getInstance().enqueue(service().getSportEvent(patientId, date), callback);
    }

    public void getNutritionRecord(String patientId, ApiCallback2 callback) {
        // Reads by patient only; this request takes no date.
        ApiClient.getInstance().enqueue(service().getNutritionRecord(patientId), callback);
    }

    public void getSleepRecord(String patientId, ApiCallback2 callback) {
        // Reads by patient only; this request takes no date.
        ApiClient.getInstance().enqueue(service().getSleepRecord(patientId), callback);
    }

    public void getProposals(Map<String, Object> params, ApiCallback2 callback) {
        // params become the POST body unchanged.
        ApiClient.getInstance().enqueue(service().getProposals(params), callback);
    }

    public Disposable getUnionHealthRecords(String patientId, int pageNo, int pageSize, String hospitalId, ApiCallback2 callback) {
        // Paged like the physical reports below; the caller must keep the Disposable to cancel it.
        return subscribe(service().getUnionHealthRecords(patientId, pageNo, pageSize, hospitalId), callback);
    }

    public Disposable getPhysicalReports(String patientId, int pageNo, int pageSize, ApiCallback2 callback) {
        // Page numbers are passed straight through; this class does not check them.
        return subscribe(service().getPhysicalReports(patientId, pageNo, pageSize), callback);
    }

    public void getLabReportDetail(String patientId, String orderId, Object tag, String sourceTypeId, ApiCallback2 callback) {
        // The tag is not sent; orderId fills the path, patientId and sourceTypeId go into the
        // query.
        ApiClient.getInstance().enqueue(service().getLabReportDetail(orderId, patientId, sourceTypeId), callback);
    }

    public void getImageReportDetail(String patientId, String orderId, String accountId, String sourceTypeId, ApiCallback2 callback) {
        // A null accountId or sourceTypeId is left out of the query.
        ApiClient.getInstance().enqueue(service().getImageReportDetail(orderId, patientId, accountId, sourceTypeId), callback);
    }

    // ---- provider work ----

    public void getConvenientVisitMedicationOrders(ProviderConvenientVisitListRequest request, ApiCallback2 callback) {
        // The request object is handed on as it is.
        ApiClient.getInstance().getConvenientMedicationList(request, callback);
    }

    public void getConvenientVisitProcedureOrders(ProviderConvenientVisitListRequest request, ApiCallback2 callback) {
        // Same request object type as the medication orders, sent to the procedure list.
        ApiClient.getInstance().getConvenientProcedureList(request, callback);
    }

    public void getFollowUpPlan(String followUpPlanId, ApiCallback2 callback) {
        // Reads one plan by id.
        ApiClient.getInstance().getFollowupPlanDetail(followUpPlanId, callback);
    }

    public void stopFollowUpPlan(String followUpPlanId, ApiCallback2 callback) {
        // Stops the plan with this id through ApiClient.
        ApiClient.getInstance().stopFollowupPlan(followUpPlanId, callback);
    }

    public void getMessageGroup(String messageGroupId, ApiCallback2 callback) {
        // The message group is read through the ProviderApi service that ApiClient.create builds.
        ApiClient.getInstance().enqueue(ApiClient.create(ProviderApi.class).getMessageContent(messageGroupId), callback);
    }

    public void getHealthInterventionMsg(String interventionMsgId, ApiCallback2 callback) {
        // The intervention message is read as a notification reminder of HealthRecordApi.
        ApiClient.getInstance().enqueue(ApiClient.create(HealthRecordApi.class).getNotificationReminderDetail(interventionMsgId), callback);
    }
}
