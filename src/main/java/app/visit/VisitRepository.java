/*
 * Wraps the visit endpoints of the Retrofit VisitApi behind callback-style methods that share one
 * static instance. Most methods pass a single API Observable and an HttpCallback to the inherited
 * subscribe helper. The rest build RxJava chains: each BaseResponse is turned into an HttpResult
 * with fillRes(), a follow-up request is sent only after a successful step, and failures are
 * routed through the inherited dispatchResultAsync. Parallel loads run their requests on the io
 * scheduler and fill one shared model object, which is emitted once every stream has finished.
 * visitApi is rebuilt whenever NetworkManager reports a base URL change, so later calls use the
 * new host.
 */
package app.visit;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.module.data.http.request.CreateConsultationVisitRequest;
import com.module.data.http.request.FinishNarrativeRequest;
import com.module.data.http.request.ProviderVisitRequest;
import com.module.data.http.request.ScheduleRequest;
import com.module.data.http.request.SearchConsultationProviderRequest;
import com.module.data.http.request.SendVisitProviderCardRequest;
import com.module.data.http.request.VideoFinishRequest;
import com.module.data.http.request.health_manager.CounselPatientRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.medical_record.ItemVisitMedicRecord;
import com.module.data.model.patient.ItemHisVisitPatient;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.module.data.model.provider.ItemConsultationProviderAndTeam;
import com.module.data.model.rate.RatingVisit;
import com.module.data.model.schedule.ItemSchedule;
import com.module.data.model.schedule.ItemSchedulePlan;
import com.module.data.model.visit.ComplexNarrativeVisitDetail;
import com.module.data.model.visit.ItemNarrativeMessage;
import com.module.data.model.ItemVisit;
import com.module.data.model.visit.ItemVisitSummary;
import com.module.data.model.visit.Visit;
import com.module.data.model.visit.consultation.ConsultationMedicalRecordSummary;
import com.module.data.model.visit.consultation.ItemConsultationVisitReason;
import com.module.data.model.visit.im.ItemIMVisit;
import com.module.entities.provider.Provider;
import com.module.entities.provider.schedule.SchedulePlan;
import com.module.entities.visit.ProviderCancelVisitReasonRequestBody;
import com.module.entities.visit.VisitCompleteTime;
import com.module.entities.visit.consultation.PreConsultationVisitNoteCondition;
import com.module.entities.visit.im.IMRemainCountConfig;
import com.module.entities.visit.narrative.NarrativeMessage;
import com.module.entities.visit.narrative.NarrativeVisitLimitCount;
import com.module.util.CollectionUtils;
import com.module.util.FileUtils;

import app.config.ConfigUtils;
import app.config.RoleUtils;
import app.net.HttpCallback;
import app.net.HttpResult;
import app.net.ParamsBuilder;

import api.ApiErrorHandler;
import api.NetworkManager;
import api.ProgressListener;
import api.RequestBodies;
import api.UserSession;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * subscribe, dispatchResultAsync, dispatchSuccessAsync, createObserver, createResponseTransformer
 * and getRequestTransformer are inherited from ApiErrorHandler. Every chain built in this class
 * ends with getRequestTransformer and a subscriber made from the caller's HttpCallback.
 */
public class VisitRepository extends ApiErrorHandler {
    /**
     * Created eagerly when the class is initialised, so the constructor runs here and registers
     * its base-URL listener at that moment.
     */
    public static final VisitRepository instance = new VisitRepository();
    /**
     * Reassigned by networkListener on every base URL change. Methods read it when they run, and
     * chains wrapped in Observable.defer read it only at subscription, so both pick up the latest
     * instance.
     */
    public VisitApi visitApi;
    public final NetworkManager.NetworkListener networkListener =
        new NetworkManager.NetworkListener() {
            @Override public void onBaseUrlChanged() {
                // Builds a fresh VisitApi from the Retrofit instance NetworkManager returns now,
                // so requests made after the change target the new base URL.
                visitApi = NetworkManager.getRetrofit().create(VisitApi.class);
            }
        };

    /**
     * Each call of this public constructor creates its own VisitApi and adds one more listener to
     * NetworkManager. getInstance hands out the shared instance created at class load.
     */
    public VisitRepository() {
        visitApi = NetworkManager.getRetrofit().create(VisitApi.class);
        NetworkManager.addListener(networkListener);
    }

    public static VisitRepository getInstance() {
        return instance;
    }

    /**
     * Three requests run strictly in order: the visit-detail call, then completeVideoVisit, then
     * completeVisit. A failed step goes to dispatchResultAsync() and the later requests are not sent.
     */
    public void startConsultation(String visitId, String careTeamXid, HttpCallback callback) {
        // fillRes() converts the raw BaseResponse into the HttpResult that the next flatMap tests
        // with isSuccess(). Each stage repeats this conversion before its own check. This chain
        // subscribes with separate success, error and completion consumers built from the callback
        // instead of createObserver.
        Observable strictVisitStream =
            requestVisitDetail(visitId, careTeamXid).map(result -> ((BaseResponse) result).fillRes());
        strictVisitStream.flatMap(result -> {
            if (!((HttpResult) result).isSuccess()) {
                return dispatchResultAsync(callback, (HttpResult) result);
            }
            // The completion request carries only the visit id, set as its XID.
            VideoFinishRequest request = new VideoFinishRequest();
            request.setXID(visitId);
            return visitApi.completeVideoVisit(request);
        }).map(result -> ((BaseResponse) result).fillRes()).flatMap(result -> {
            if (((HttpResult) result).isSuccess()) {
                // Reached only when completeVideoVisit succeeded. The result of this third request
                // is the one the success consumer finally receives.
                return visitApi.visitCompletion(visitId, null);
            }
            return dispatchResultAsync(callback, (HttpResult) result);
        }).map(result -> ((BaseResponse) result).fillRes()).compose(getRequestTransformer())
            .subscribe(createSuccessConsumer(callback), createErrorConsumer(callback), createOnComplete(callback));
    }

    /**
     * The flag is sent as the integer 1 for true and 0 for false.
     */
    public void getMessageCount(String visitId, boolean disabled, HttpCallback callback) {
        subscribe(visitApi.messageCount(visitId, disabled ? 1 : 0), callback);
    }

    /**
     * Runs completeNarrativeVisit and then visitCompletion with careTeamXid. If the first result
     * is not successful, it goes to dispatchResultAsync and visitCompletion is never requested.
     */
    public void finishNarrativeVisit(String visitId, String careTeamXid, HttpCallback callback) {
        // defer postpones building the FinishNarrativeRequest and the API call until subscription.
        Observable.defer(() -> {
            return visitApi.completeNarrativeVisit(new FinishNarrativeRequest(visitId), null);
        }).map(result -> ((BaseResponse) result).fillRes()).flatMap(result -> result.isSuccess()
            ? visitApi.visitCompletion(visitId, careTeamXid) : dispatchResultAsync(callback, result))
            .map(result -> ((BaseResponse) result).fillRes()).compose(getRequestTransformer()).subscribe(createObserver(callback));
    }

    public void listVisitImages(String kind, String visitID, HttpCallback callback) {
        subscribe(visitApi.listVisitImages(kind, visitID), callback);
    }

    public void saveImRemainCount(IMRemainCountConfig remainCountConfig, HttpCallback callback) {
        subscribe(visitApi.updateConfig(remainCountConfig), callback);
    }

    public void saveNarrativeLimit(NarrativeVisitLimitCount count, HttpCallback callback) {
        subscribe(visitApi.updateNarrativeVisitLimitCount(count), callback);
    }

    public void confirmVisitStatus(String visitId, String cancellationReasonComment, String providerId,
        String confirmStatus, HttpCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("visitXID", visitId);
        // The comment key is omitted when the text is null or empty. visitXID, providerXID and
        // confirmStatus are always put, even when their values are null.
        if (!TextUtils.isEmpty(cancellationReasonComment)) {
            params.put("cancellationReasonComment", cancellationReasonComment);
        }
        params.put("providerXID", providerId);
        params.put("confirmStatus", confirmStatus);
        subscribe(visitApi.confirmConsultationVisit(params), callback);
    }

    /**
     * 并行查询预问诊的各项条件，全部完成后回调同一个 condition
     */
    public void loadPreConsultationData(String sourceVisitID, String cardName,
        String[] cardKeys, HttpCallback callback) {
        // All four streams below share this one object. Each stream's map sets a different field
        // from an io thread, and the object is emitted only after every stream is done.
        PreConsultationVisitNoteCondition condition=new PreConsultationVisitNoteCondition();
        // hasOption becomes true only for a successful, non-empty note list of type "38". A failed
        // response or an empty list sets it to false.
        Observable callIsUserWt=
                visitApi.consultationNoteList(sourceVisitID, "38")
                        .map(result -> ((BaseResponse) result).fillRes()).subscribeOn(Schedulers.io())
                        .map(result -> {
                            HttpResult httpResult = result;
                            condition.setHasOption(httpResult.isSuccess()&&!CollectionUtils.isEmptyList((List) httpResult.getData()));
                            return httpResult;
                        });
        Observable callVSummary=
                visitApi.getVisitSummary(sourceVisitID)
                        .map(result -> ((BaseResponse) result).fillRes()).subscribeOn(Schedulers.io())
                .map(result -> {
                    HttpResult httpResult = result;
                    // A summary counts as present only when data exists and its update time is
                    // non-empty. For example, a summary whose updateDateTime is "" gives
                    // hasSummary false.
                    condition.setHasSummary(httpResult.getData()!=null
                            &&!TextUtils.isEmpty(((ItemVisitSummary) httpResult.getData()).getUpdateDateTime()));
                    return httpResult;
                });
        Observable callMRSummary=
                visitApi.getMedicalRecordSummary(sourceVisitID)
                        .map(result -> ((BaseResponse) result).fillRes()).subscribeOn(Schedulers.io())
                        .map(result -> {
                            HttpResult httpResult = result;
                            // Same rule as the summary: data must exist and its
                            // medicalRecordSummaryDateTime must be non-empty, or hasRecordSummary
                            // is false.
                            condition.setHasRecordSummary(httpResult.getData()!=null
                                    &&!TextUtils.isEmpty(((ConsultationMedicalRecordSummary) httpResult.getData())
                                    .getMedicalRecordSummaryDateTime()));
                            return httpResult;
                        });
        Observable callConfigPool=
                visitApi.listConfig(cardName,cardKeys)
                        .map(result -> ((BaseResponse) result).fillRes()).subscribeOn(Schedulers.io())
                        .map(result -> {
                           HttpResult httpResult = result;
                           // With null or empty cardKeys the config map is never set, so the
                           // condition keeps its initial configMap.
                           if(cardKeys!=null&&cardKeys.length>0) {
                               Map<String, Boolean> map = new HashMap<>();
                               for (String key : cardKeys) {
                                   // Each requested key maps to the boolean ConfigUtils reads from
                                   // this result. Two keys therefore give a two-entry map, even if
                                   // the request failed.
                                   map.put(key, ConfigUtils.getConfigBooleanFromResult(httpResult, key));
                               }
                               condition.setConfigMap(map);
                           }
                            return httpResult;
                        });
        // merge subscribes to all four at once. takeLast(1) emits nothing until every stream has
        // completed, and flatMap then swaps that last HttpResult for the filled condition. An
        // error in any stream ends the merge with that error, and no condition is emitted.
        Observable.merge(callIsUserWt, callVSummary, callMRSummary, callConfigPool).takeLast(1).flatMap(results ->Observable.just(condition))
                .compose(createResponseTransformer()).compose(getRequestTransformer()).subscribe(createObserver(callback));
    }

    public void searchConsultationProvider(SearchConsultationProviderRequest query,
        HttpCallback callback) {
        subscribe(visitApi.listProvider(query), callback);
    }

    /**
     * Loads the notes of noteTypeId as consultation reasons, drops the empty ones, prepares the
     * rest, and emits them as one list through createResponseTransformer.
     */
    public void enterVisitRoom(String visitId, String noteTypeId, HttpCallback callback) {
        Observable.defer(() -> visitApi.consultationNoteList(visitId, noteTypeId))
            .map(result -> ((BaseResponse) result).fillRes()).flatMap(result -> {
            HttpResult httpResult = result;
            if (httpResult.isSuccess()) {
                // A successful but empty or null list skips filtering and goes through dispatchSuccessAsync
                // unchanged.
                if (!CollectionUtils.isEmptyList((List) httpResult.getData())) {
                    // Example: of three reasons, one has no name and no media, so two reach the
                    // callback, each after buildImagesAndPDF has run on it.
                    return Observable.fromIterable((Iterable) httpResult.getData())
                        .filter(reason -> hasReasonContent((ItemConsultationVisitReason) reason))
                        .map(reason -> prepareReason((ItemConsultationVisitReason) reason))
                        .toList()
                        .toObservable();
                }
                return dispatchSuccessAsync(callback, httpResult);
            }
            // A failed response is handed to dispatchResultAsync instead of being filtered.
            return dispatchResultAsync(callback, httpResult);
        }).compose(createResponseTransformer()).compose(getRequestTransformer()).subscribe(createObserver(callback));
    }

    /**
     * True when the reason has a non-empty name or a non-empty media list. A reason is dropped
     * only when both are missing.
     */
    private static boolean hasReasonContent(ItemConsultationVisitReason reason) {
        return !TextUtils.isEmpty(reason.getReasonName()) || !CollectionUtils.isEmptyList(reason.getMediaList());
    }

    /**
     * Changes the reason in place and returns the same object, so the emitted list holds the
     * original instances.
     */
    private static ItemConsultationVisitReason prepareReason(ItemConsultationVisitReason reason) {
        reason.buildImagesAndPDF();
        return reason;
    }

    /**
     * Called inside Observable.defer by getProviderOrTeamListInfo, so the request is created only
     * when the chain is subscribed.
     */
    private ObservableSource getCareTeamInfoStream(String visitId) {
        return visitApi.listConsultationProvider(visitId);
    }

    public void deleteVisitImage(String imageXID, HttpCallback callback) {
        subscribe(visitApi.deleteVisitImage(imageXID), callback);
    }

    public void listRatingsByTag(String providerID, String levelID, String tagID, int pageNumber, int pageSize, boolean isDefaultFilter, String organizationID, HttpCallback callback) {
        // The arguments are reordered for the API call: isDefaultFilter comes before pageNumber
        // and pageSize there.
        subscribe(visitApi.listRatingsWithVisitXID(providerID, levelID, tagID, isDefaultFilter, pageNumber, pageSize, organizationID), callback);
    }

    /**
     * With isCancelled true the refund step is skipped and consultationCancellation is the only
     * request. With false, a failed refund goes to dispatchResultAsync and cancellation is never
     * sent.
     */
    public void finishVisit(Visit visit, boolean isCancelled, HttpCallback callback) {
        if (!isCancelled) {
            // 先退费，成功后再取消问诊
            Observable strictProviderBillStream = Observable.defer(() -> fetchVisitBilling(visit)).map(result -> ((BaseResponse) result).fillRes());
            strictProviderBillStream.flatMap(result -> {
                if (((HttpResult) result).isSuccess()) {
                    return visitApi.consultationCancellation(visit.getXID());
                }
                return dispatchResultAsync(callback, (HttpResult) result);
            }).map(result -> ((BaseResponse) result).fillRes()).compose(getRequestTransformer()).subscribe(createObserver(callback));
        } else {
            visitApi.consultationCancellation(visit.getXID()).map(result -> ((BaseResponse) result).fillRes())
                .compose(getRequestTransformer()).subscribe(createObserver(callback));
        }
    }

    /**
     * Uses the same refund-first ordering as finishVisit, but the second call is
     * cancellationWithReason with providerXid. A failed refund stops the chain before any
     * cancellation request.
     */
    public void cancelVisitByProvider(Visit visit, String cancellationReasonXid, String cancellationReasonComment, String providerXid, HttpCallback callback) {
        Observable strictProviderBillStream = Observable.defer(() -> fetchVisitBillingInfo(visit)).map(result -> ((BaseResponse) result).fillRes());
        strictProviderBillStream.flatMap(result -> {
            if (((HttpResult) result).isSuccess()) {
                ProviderCancelVisitReasonRequestBody body = new ProviderCancelVisitReasonRequestBody();
                body.setVisitXID(visit.getXID());
                // A null or empty reason id falls back to "1". For example, "" is sent as "1",
                // while "5" is sent unchanged.
                body.setCancellationReasonXID(TextUtils.isEmpty(cancellationReasonXid) ? "1" : cancellationReasonXid);
                body.setCancellationReasonComment(cancellationReasonComment);
                return visitApi.cancellationWithReason(body, providerXid);
            }
            return dispatchResultAsync(callback, (HttpResult) result);
        }).map(result -> ((BaseResponse) result).fillRes()).compose(getRequestTransformer()).subscribe(createObserver(callback));
    }

    public void listRatings(String providerID, String levelID, int pageNumber, int pageSize, boolean isDefaultFilter, String organizationID, HttpCallback callback) {
        subscribe(visitApi.listRatings(providerID, levelID, isDefaultFilter, pageNumber, pageSize, organizationID), callback);
    }

    /**
     * Sends only the reason-based cancellation, with no refund step. The body is built inside
     * defer, at subscription time, using the same "1" fallback for an empty reasonId.
     */
    public void cancelVisitWithReason(String visitId, String reasonId, String customReason, String providerId, HttpCallback callback) {
        Observable.defer(() -> {
            ProviderCancelVisitReasonRequestBody body = new ProviderCancelVisitReasonRequestBody();
            body.setVisitXID(visitId);
            body.setCancellationReasonXID(TextUtils.isEmpty(reasonId) ? "1" : reasonId);
            body.setCancellationReasonComment(customReason);
            return visitApi.cancellationWithReason(body, providerId);
        }).map(result -> ((BaseResponse) result).fillRes()).compose(getRequestTransformer()).subscribe(createObserver(callback));
    }

    public void listVisitsByPatient(String patientID, HttpCallback callback) {
        subscribe(visitApi.visitListByPatient(patientID), callback);
    }

    /**
     * 并行获取问诊详情与问诊原因，合并后再补充医生信息
     */
    public void loadVisitWithReasons(String visitId, HttpCallback callback) {
        // Shared by both parallel streams and by the provider step. Each step fills one part of
        // it, and the final result carries this same instance.
        ItemVisit item = new ItemVisit();
        // The visit-detail data is stored both as the Visit and as the source of the last rating,
        // so one response object serves both purposes.
        final Observable visitStream = createVisitDetailFlow(visitId).map(result -> ((BaseResponse) result).fillRes()).
                subscribeOn(Schedulers.io()).map(result -> applyVisitRating(item, (HttpResult) result));
        final Observable reasonsStream = createVisitFlow(visitId).map(result -> ((BaseResponse) result).fillRes())
                .subscribeOn(Schedulers.io()).map(result -> applyReasons(item, (HttpResult) result));
        // Order matters: zipVisitResult reads its data from the first element, which must be the
        // visit-detail stream.
        List callsForResults = new ArrayList<>();
        callsForResults.add(visitStream);
        callsForResults.add(reasonsStream);
        // zip waits for exactly one result from each stream. The merged result then either fetches
        // the provider or ends early, and applyProvider stores the fetched provider on item.
        Observable.zip(callsForResults,results ->zipVisitResult(results)).
                flatMap(result -> resolveVisitProvider(item, callback, (HttpResult) result))
                .map(result -> ((BaseResponse) result).fillRes())
                .map(result -> applyProvider(item, (HttpResult) result))
                        .compose(getRequestTransformer()).subscribe(createObserver(callback));
    }

    /**
     * Returns the first failed result, in stream order. If every result succeeded, it returns the
     * ItemVisit from results[0]. Example: [success, failure "x"] yields a copy of failure "x", and
     * a log line names the current thread.
     */
    public static HttpResult zipVisitResult(Object[] results) {
        HttpResult zipped = new HttpResult();
        for (Object o : results) {
            // Any element that is not an HttpResult stops the check with a failure before later
            // elements are looked at.
            if (!(o instanceof HttpResult)) {
                return zipped.setSuccess(false).setMessage("o is not Res");
            }
            HttpResult result = (HttpResult) o;
            if (!result.isSuccess()) {
                Log.d("VisitRepo", "refreshItemVisitById:zip t = " + Thread.currentThread().getName());
                return zipped.copyFrom(result);
            }
        }
        // Both streams return the same ItemVisit as data, so once all have succeeded, reading the
        // first element is enough.
        Object data = ((HttpResult) results[0]).getData();
        if (data instanceof ItemVisit) {
            return zipped.setSuccess(true).setData((ItemVisit) data);
        }
        return zipped.setSuccess(false).setMessage("o is not ItemVisit");
    }

    /**
     * A non-null provider id starts the provider request. Without one, fast visits, AI or phone
     * report interpretations, and consultations with pre-visit enabled succeed via
     * dispatchSuccessAsync, and every other visit fails with "providerId null". For example, a
     * consultation with pre-visit disabled fails.
     */
    private ObservableSource resolveVisitProvider(ItemVisit visit, HttpCallback callback, HttpResult result) {
        String visitProviderId = visit.getVisitProviderId();
        if (visitProviderId != null) {
            return fetchVisitProvider(visitProviderId);
        }
        // 这几类问诊允许没有医生
        if (!visit.isFastVisit() && !visit.isAiOrPhoneReportInterpretation()
                && (!visit.isConsultationVisit() || !visit.isPreVisitEnabled())) {
            return dispatchResultAsync(callback, new HttpResult().setSuccess(false).setMessage("providerId null"));
        }
        return dispatchSuccessAsync(callback, result);
    }

    public void createIMSession(String visitID, HttpCallback callback) {
        // The first argument is a fixed session-provider string, and the visit id follows it.
        subscribe(visitApi.createIMSession("NETEASE", visitID), callback);
    }

    /**
     * Sets providerId as the creator on every non-null team entry and skips null entries. A failed
     * or empty result passes through unchanged.
     */
    public void getProviderOrTeamListInfo(String visitId, String providerId, HttpCallback callback) {
        Observable strictTeamStream = Observable.defer(() -> getCareTeamInfoStream(visitId)).map(result -> ((BaseResponse) result).fillRes());
        strictTeamStream.map(result -> {
            HttpResult httpResult = (HttpResult) result;
            if (httpResult.isSuccess() && !CollectionUtils.isEmptyList((List) httpResult.getData())) {
                for (ItemConsultationProviderAndTeam teamItem : (List<ItemConsultationProviderAndTeam>) httpResult.getData()) {
                    if (teamItem == null) {
                        continue;
                    }
                    teamItem.setCreatorProviderId(providerId);
                }
            }
            return httpResult;
        }).compose(getRequestTransformer()).subscribe(createObserver(callback));
    }

    public void getProviderVisits(ProviderVisitRequest request, HttpCallback callback) {
        subscribe(visitApi.getProviderVisitList(request), callback);
    }

    public void fetchVisitSchedule(String visitId, String providerXid, HttpCallback callback) {
        // Uses the same request that starts startConsultation, with providerXid as its second
        // argument.
        subscribe(requestVisitDetail(visitId, providerXid), callback);
    }

    /**
     * Sends completeVideoVisit through createVideoFinishRequest, then visitCompletion only if that
     * succeeded. A failure goes to dispatchResultAsync.
     */
    public void joinVideoVisit(String visitId, HttpCallback callback) {
        Observable strictFinishStream =
            Observable.defer(() -> createVideoFinishRequest(visitId)).map(result -> ((BaseResponse) result).fillRes());
        strictFinishStream.flatMap(result -> {
            if (((HttpResult) result).isSuccess()) {
                return visitApi.visitCompletion(visitId, null);
            }
            return dispatchResultAsync(callback, (HttpResult) result);
        }).map(result -> ((BaseResponse) result).fillRes()).compose(getRequestTransformer()).subscribe(createObserver(callback));
    }

    /**
     * A successful response with a null list becomes the failure "visit null". An empty list
     * succeeds with an empty list. Each Visit is wrapped in its own ItemIMVisit, and order is
     * kept.
     */
    public void loadVisitList(String patientId, HttpCallback callback) {
        Observable strictVisitListStream =
            visitApi.listVisit(patientId).map(result -> ((BaseResponse) result).fillRes());
        strictVisitListStream.flatMap(result -> {
            HttpResult httpResult = (HttpResult) result;
            if (httpResult.isSuccess()) {
                List list = (List) httpResult.getData();
                if (list == null) {
                    HttpResult messageType =
                        new HttpResult().setSuccess(false).setMessage("visit null");
                    return dispatchResultAsync(callback, messageType);
                }
                return Observable.fromIterable(list).map(visit -> createIMVisit((Visit) visit))
                    .toList()
                    .toObservable();
            }
            return dispatchResultAsync(callback, httpResult);
        }).compose(createResponseTransformer()).compose(getRequestTransformer()).subscribe(createObserver(callback));
    }

    /**
     * Wraps the videoUnregistration request. startConsultation, fetchVisitSchedule and
     * finishCheckedVideoVisit all begin with it.
     */
    public final Observable requestVisitDetail(String visitId,
        String visitProviderId) {
        return visitApi.videoUnregistration(visitId, visitProviderId);
    }

    /**
     * Requests provider details with null as the second argument. loadVisitWithReasons reaches it
     * only through resolveVisitProvider.
     */
    public final Observable fetchVisitProvider(String providerId) {
        return visitApi.getProvider(providerId, null);
    }

    /**
     * On success, stores the fetched Provider on visit and returns a new result whose data is that
     * visit. On failure, returns a new result filled from the failed one with copyFrom.
     */
    public static HttpResult applyProvider(
        ItemVisit visit, HttpResult result) {
        if (result.isSuccess()) {
            visit.setProvider((Provider) result.getData());
            return new HttpResult().setSuccess(true).setData(visit);
        }
        return new HttpResult().copyFrom(result);
    }

    /**
     * Casts the same data object to Visit and to RatingVisit, so the detail response must produce
     * an object of both types. Otherwise the cast throws ClassCastException and the zip ends in
     * error.
     */
    public static HttpResult applyVisitRating(ItemVisit visit,
        HttpResult result) {
        if (result.isSuccess()) {
            visit.setVisit((Visit) result.getData());
            visit.setLastRating(((RatingVisit) result.getData()).getLastRating());
            return new HttpResult().setSuccess(true).setData(visit);
        }
        return new HttpResult().copyFrom(result);
    }

    /**
     * Stores the reason list exactly as returned, with no filtering, unlike enterVisitRoom.
     */
    public static HttpResult applyReasons(ItemVisit visit,
        HttpResult result) {
        if (result.isSuccess()) {
            visit.setReasons((List) result.getData());
            return new HttpResult().setSuccess(true).setData(visit);
        }
        return new HttpResult().copyFrom(result);
    }

    public static ItemIMVisit createIMVisit(Visit visit) {
        ItemIMVisit imVisit = new ItemIMVisit();
        imVisit.setVisit(visit);
        return imVisit;
    }

    /**
     * Deferred so the API Observable is created only when loadVisitWithReasons subscribes to it on
     * the io scheduler.
     */
    public final Observable createVisitDetailFlow(String visitId) {
        return Observable.defer(() -> visitApi.getConsultationVisitDetail(visitId));
    }

    public final Observable createVisitFlow(String visitId) {
        return Observable.defer(() -> visitApi.listReason(visitId));
    }

    /**
     * Builds the refund request from the visit's bill id, payment method id, bill number and
     * hospital value. finishVisit runs it before cancellation.
     */
    private ObservableSource fetchVisitBilling(Visit visit) {
        return visitApi.patientBillingRefund(visit.getPatientBillID(), visit.getPaymentMethodID(),
            visit.getPatientBillNumber(), visit.getHospitalXIDValue());
    }

    /**
     * Sends the same refund request as fetchVisitBilling. cancelVisitByProvider uses it before
     * cancellationWithReason.
     */
    private ObservableSource fetchVisitBillingInfo(Visit visit) {
        return visitApi.patientBillingRefund(visit.getPatientBillID(), visit.getPaymentMethodID(),
            visit.getPatientBillNumber(), visit.getHospitalXIDValue());
    }

    /**
     * Builds the video completion request with only the visit id set. Callers wrap it in defer, so
     * it runs at subscription.
     */
    private ObservableSource createVideoFinishRequest(String visitId) {
        VideoFinishRequest request = new VideoFinishRequest();
        request.setXID(visitId);
        return visitApi.completeVideoVisit(request);
    }

    public void fetchVisitWithType(String visitId, HttpCallback callback) {
        // The first argument depends on the role: patients send "Consulation", and everyone else
        // sends "providerVisit".
        subscribe(visitApi.getConsultationConfirmStatus(
            RoleUtils.isPatient() ? "Consulation" : "providerVisit",
            visitId), callback);
    }

    /**
     * 回调是否已有问诊需求说明
     */
    public void fetchVisitHistory(String visitId, HttpCallback callback) {
        // A failed response or an empty list of type "38" notes emits false instead of an error. A
        // failure therefore reaches the callback as a Boolean, not through dispatchResultAsync.
        Observable.defer(() -> visitApi.consultationNoteList(visitId, "38"))
            .map(result -> ((BaseResponse) result).fillRes())
            .flatMap(result -> Observable.just(result.isSuccess()
                && !CollectionUtils.isEmptyList((List) result.getData())))
            .compose(createResponseTransformer()).compose(getRequestTransformer()).subscribe(createObserver(callback));
    }

    /**
     * Loads the visit first and uses the XID from the returned visit, not visitId, for the
     * full-detail request. A missing visit or empty XID ends with the failure "visit or visitXID
     * is null", and a success is finished by buildDocumentationWithXid.
     */
    public void loadNarrativeVisitDetail(String userXid, String visitId, HttpCallback callback) {
        getVisitDetailStream(visitId).map(result -> ((BaseResponse) result).fillRes()).flatMap(result -> {
            HttpResult httpResult = (HttpResult) result;
            if (!httpResult.isSuccess()) {
                return dispatchResultAsync(callback, httpResult);
            }
            if (httpResult.getData() != null && !TextUtils.isEmpty(((Visit) httpResult.getData()).getXID())) {
                String xid = ((Visit) httpResult.getData()).getXID();
                return visitApi.getVisitFullDetail(userXid, xid);
            }
            return dispatchResultAsync(callback, new HttpResult().setSuccess(false).setMessage("visit or visitXID is null"));
        }).map(result -> ((BaseResponse) result).fillRes())
            .map(result -> buildDocumentationWithXid((HttpResult) result))
            .compose(getRequestTransformer()).subscribe(createObserver(callback));
    }

    public final Observable getVisitDetailStream(String visitId) {
        return visitApi.getConsultationVisit(visitId);
    }

    /**
     * Skips the first lookup. The given visitXid goes both to the full-detail request and to
     * buildDocumentation.
     */
    public void getNarrativeVisitDetail(String userXid, String visitXid, HttpCallback callback) {
        visitApi.getVisitFullDetail(userXid, visitXid).map(result -> ((BaseResponse) result).fillRes())
            .map(result -> buildDocumentation(visitXid, result))
            .compose(getRequestTransformer())
            .subscribe(createObserver(callback));
    }

    /**
     * Calls requirePageData on each medication order group. It then builds the structured medical
     * record with the patient id from basic info (null when basic info is absent) and the caller's
     * visitXid. The detail is changed in place and the same result is returned; failed or empty
     * results pass through untouched.
     */
    public static HttpResult buildDocumentation(String visitXid, HttpResult result) {
        if (result.isSuccess() && result.getData() != null) {
            ComplexNarrativeVisitDetail detail = (ComplexNarrativeVisitDetail) result.getData();
            List<ItemMedicationOrderGroup> medicationSaleOrderGroupList = detail.getMedicationSaleOrderGroupList();
            if (!CollectionUtils.isEmptyList(medicationSaleOrderGroupList)) {
                for (int i = 0; i < medicationSaleOrderGroupList.size(); i++) {
                    medicationSaleOrderGroupList.get(i).requirePageData();
                }
            }
            ItemVisitMedicRecord medicalRecord = detail.getMedicalRecord();
            if (medicalRecord != null) {
                medicalRecord.buildStructureDocumentation(detail.getVisitBasicInfo() != null
                    ? detail.getVisitBasicInfo().getPatientID() : null, visitXid);
            }
        }
        return result;
    }

    /**
     * Does the same preparation as buildDocumentation, but takes the visit XID from the detail's
     * basic info. When basic info is missing, both ids passed on are null.
     */
    public static HttpResult buildDocumentationWithXid(HttpResult result) {
        if (result.isSuccess() && result.getData() != null) {
            ComplexNarrativeVisitDetail detail = (ComplexNarrativeVisitDetail) result.getData();
            List<ItemMedicationOrderGroup> medicationSaleOrderGroupList = detail.getMedicationSaleOrderGroupList();
            if (!CollectionUtils.isEmptyList(medicationSaleOrderGroupList)) {
                for (int i = 0; i < medicationSaleOrderGroupList.size(); i++) {
                    medicationSaleOrderGroupList.get(i).requirePageData();
                }
            }
            ItemVisitMedicRecord medicalRecord = detail.getMedicalRecord();
            if (medicalRecord != null) {
                medicalRecord.buildStructureDocumentation(detail.getVisitBasicInfo() != null
                    ? detail.getVisitBasicInfo().getPatientID() : null,
                    detail.getVisitBasicInfo() != null ? detail.getVisitBasicInfo().getXID() : null);
            }
        }
        return result;
    }

    public void saveVisitSummary(ItemVisitSummary summary, HttpCallback callback) {
        subscribe(visitApi.editVisitSummary(summary), callback);
    }

    public void fetchMedicalRecordSummary(String visitId, HttpCallback callback) {
        subscribe(visitApi.getMedicalRecordSummary(visitId), callback);
    }

    /**
     * type 为 "2" 时只保留有排班计划的日期，否则为每个日期补一个特殊计划
     */
    public void getSchedules(String providerId, String type, HttpCallback callback) {
        // A type of exactly "2" picks filterSchedulesWithPlans. Any other value, including null,
        // picks appendSpecialDayPlans, because TextUtils.equals is null-safe.
        visitApi.getScheduleList(providerId, type)
            .compose(TextUtils.equals(type, "2") ? filterSchedulesWithPlans(callback) : appendSpecialDayPlans(callback))
            .compose(getRequestTransformer()).subscribe(createObserver(callback));
    }

    public void getVisitCalendarList(String visitId, HttpCallback callback) {
        // This list always goes through appendSpecialDayPlans. There is no type switch here.
        visitApi.getSpecialDateSchedule(visitId).compose(appendSpecialDayPlans(callback))
            .compose(getRequestTransformer()).subscribe(createObserver(callback));
    }

    /**
     * Keeps only days whose plan list is non-empty and wraps them in a new success result. For
     * example, days with 2, 0 and null plans leave one day. A failure goes to dispatchResultAsync.
     * On success the data must be a non-null list, because fromIterable rejects null.
     */
    public final ObservableTransformer filterSchedulesWithPlans(HttpCallback callback) {
        return stream -> stream.map(result -> ((BaseResponse) result).fillRes()).flatMap(result -> {
            HttpResult httpResult = (HttpResult) result;
            if (httpResult.isSuccess()) {
                return Observable.fromIterable((Iterable) httpResult.getData())
                    .filter(schedule -> hasSchedulePlans((ItemSchedule) schedule))
                    .map(schedule -> schedule)
                    .toList()
                    .toObservable()
                    .map(list -> successList((List) list));
            }
            return dispatchResultAsync(callback, httpResult);
        });
    }

    /**
     * Keeps days whose plan list is non-null, even if empty, and appends one extra plan to each.
     * For days with 2, 0 and null plans, the first two remain, now with 3 plans and 1 plan.
     */
    public final ObservableTransformer appendSpecialDayPlans(HttpCallback callback) {
        return stream -> stream.map(result -> ((BaseResponse) result).fillRes()).flatMap(result -> {
            HttpResult httpResult = (HttpResult) result;
            if (httpResult.isSuccess()) {
                return Observable.fromIterable((Iterable) httpResult.getData())
                    .filter(schedule -> hasPlanList((ItemSchedule) schedule))
                    .map(schedule -> appendSpecialPlan((ItemSchedule) schedule))
                    .toList()
                    .toObservable()
                    .map(list -> successList((List) list));
            }
            return dispatchResultAsync(callback, httpResult);
        });
    }

    /**
     * Returns the complete-time request. fetchVisitCompleteTime calls it inside defer.
     */
    private ObservableSource visitAccountStream(String visitId) {
        return visitApi.getVisitCompleteTime(visitId);
    }

    public void fetchVisitCompleteTime(String visitId, HttpCallback callback) {
        VisitCompleteTime completeTime = new VisitCompleteTime();
        Observable visitTimeStream =
            Observable.defer(() -> visitAccountStream(visitId));
        // On success the response data is replaced by the fresh VisitCompleteTime. It holds the
        // response timestamp and, when data was present, its complete and remind times. A success
        // with null data still yields an object holding only the timestamp. Failed responses pass
        // through unchanged.
        visitTimeStream.map(result -> {
            BaseResponse response = (BaseResponse) result;
            if (response.isSuccess()) {
                completeTime.setTimestamp(response.getTimestamp());
                if (response.getData() != null) {
                    completeTime.setCompleteTime(((VisitCompleteTime) response.getData()).getCompleteTime());
                    completeTime.setCompleteRemindTime(((VisitCompleteTime) response.getData()).getCompleteRemindTime());
                }
                response.setData(completeTime);
            }
            return response;
        }).map(result -> ((BaseResponse) result).fillRes()).compose(getRequestTransformer()).subscribe(createObserver(callback));
    }

    public void fetchVisitInfoStream(String visitId, HttpCallback callback) {
        // A single deferred getVisitBySessionID request whose result is only converted with
        // fillRes. No follow-up step exists.
        Observable strictOrdersStream =
            createVisitOrdersFlow(visitId).map(result -> ((BaseResponse) result).fillRes());
        strictOrdersStream.compose(getRequestTransformer()).subscribe(createObserver(callback));
    }

    public final Observable createVisitOrdersFlow(String visitId) {
        return Observable.defer(() -> fetchVisitOrders(visitId));
    }

    private ObservableSource fetchVisitOrders(String visitId) {
        return visitApi.getVisitBySessionID(visitId);
    }

    public void fetchVisitProgress(String visitId, boolean isPatient, HttpCallback callback) {
        // isPatient is sent as 1 for true and 0 for false.
        subscribe(visitApi.getRemainingNoteCount(visitId, isPatient ? 1 : 0), callback);
    }

    /**
     * Wraps a filtered schedule list as a new successful result. The original response is dropped.
     */
    private static HttpResult successList(List data) {
        return new HttpResult().setSuccess(true).setData(data);
    }

    /**
     * Rejects null items and items whose plan list is null or empty.
     */
    private static boolean hasSchedulePlans(ItemSchedule item) {
        return item != null && !CollectionUtils.isEmptyList(item.getSchedulePlanList());
    }

    /**
     * Only a non-null list is required. Empty lists pass, because appendSpecialPlan adds to them.
     */
    private static boolean hasPlanList(ItemSchedule item) {
        return item != null && item.getSchedulePlanList() != null;
    }

    /**
     * Appends a placeholder plan with XID "-1" for the schedule's date, so the list is changed in
     * place and must accept add. specialDay is set only for special dates: a special date D gives
     * day D and specialDay D, while a normal date D gives day D and specialDay null.
     */
    private static ItemSchedule appendSpecialPlan(ItemSchedule schedule) {
        SchedulePlan plan = new ItemSchedulePlan();
        plan.setXID("-1");
        plan.setDay(schedule.getScheduleDate());
        plan.setSpecialDate(schedule.isSpecialDate());
        plan.setSpecialDay(schedule.isSpecialDate() ? schedule.getScheduleDate() : null);
        ((List) schedule.getSchedulePlanList()).add(plan);
        return schedule;
    }

    public void getVisitMedia(String visitXID, String mediaTypeId, HttpCallback callback) {
        // The ParamsBuilder map carries only visitId and mediaTypeId.
        subscribe(visitApi.getOssMediaList(
                new ParamsBuilder().addParam("visitId", visitXID)
                        .addParam("mediaTypeId", mediaTypeId)
                        .build()),
                callback);
    }

    public void getServiceSummary(String year, String providerID,
        HttpCallback callback) {
        // The API takes the year before the provider id.
        subscribe(visitApi.getServiceSummary(year, providerID), callback);
    }

    public void listConsultationCareTeam(String careTeamXID, String visitXID, HttpCallback callback) {
        subscribe(visitApi.listConsultationCareTeam(careTeamXID, visitXID), callback);
    }

    public void deleteSchedule(String scheduleId, HttpCallback callback) {
        subscribe(visitApi.deleteSchedule(scheduleId), callback);
    }

    public void createConsultationVisit(CreateConsultationVisitRequest request,
        HttpCallback callback) {
        subscribe(visitApi.createConsultation(request), callback);
    }

    public void createSchedule(ScheduleRequest request, HttpCallback callback) {
        subscribe(visitApi.createSchedulePlan(request), callback);
    }

    /**
     * visitId, visitNoteTypeId and text are always sent, with text included even when null.
     * mediaList is sent only when non-empty.
     */
    public void addVisitNote(String visitId, int noteTypeId, String text, List mediaList, HttpCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("visitId", visitId);
        params.put("visitNoteTypeId", noteTypeId);
        params.put("text", text);
        if (!CollectionUtils.isEmptyList(mediaList)) {
            params.put("mediaList", mediaList);
        }
        subscribe(visitApi.consultationSaveVisitNote(params), callback);
    }

    public void loadNarrativeMessages(String visitId, String patientId, String providerStaffId,
        String currentUserXid, HttpCallback callback) {
        // Each note becomes an ItemNarrativeMessage carrying the patient, staff and current-user
        // ids, and order is kept. A failed response goes to dispatchResultAsync. A successful
        // response must hold a non-null list for fromIterable.
        Observable.defer(() -> visitApi.listConsultationNotes(visitId)).map(result -> ((BaseResponse) result).fillRes())
            .flatMap(result -> {
                HttpResult httpResult = result;
                if (httpResult.isSuccess()) {
                    return Observable.fromIterable((Iterable) httpResult.getData())
                        .map(message -> createNarrativeMessage(patientId, providerStaffId, currentUserXid,
                            (NarrativeMessage) message))
                        .toList()
                        .toObservable();
                }
                return dispatchResultAsync(callback, httpResult);
            }).compose(createResponseTransformer()).compose(getRequestTransformer()).subscribe(createObserver(callback));
    }

    /**
     * The session token is read from UserSession while mapping, so every item built in one pass
     * carries the token current at that time.
     */
    public static ItemNarrativeMessage createNarrativeMessage(String patientId, String providerStaffId,
        String currentUserXid, NarrativeMessage message) {
        ItemNarrativeMessage item = new ItemNarrativeMessage();
        item.setNarrativeMessage(message);
        item.setPatientID(patientId);
        item.setProviderStaffID(providerStaffId);
        item.setToken(UserSession.getInstance().getToken());
        item.setCurrentUserXID(currentUserXid);
        return item;
    }

    /**
     * Unlike addVisitNote, text is left out when empty, and the note type id is a String. The
     * callback receives the visit returned by visitCompletion, not the saved note.
     */
    public void submitVisitNote(String visitId, String noteTypeId, String text, List mediaList, HttpCallback callback) {
        Map params = new HashMap<>();
        params.put("visitId", visitId);
        params.put("visitNoteTypeId", noteTypeId);
        if (!TextUtils.isEmpty(text)) {
            params.put("text", text);
        }
        if (!CollectionUtils.isEmptyList(mediaList)) {
            params.put("mediaList", mediaList);
        }
        // Created fresh for each call, so results from separate calls never mix. The completion
        // stream fills it and firstVisit reads it after zip.
        List visits = new ArrayList<>();
        Observable.defer(() -> createNoteAndVisitStream(visitId, visits, text, params))
            .compose(createResponseTransformer()).compose(getRequestTransformer()).subscribe(createObserver(callback));
    }

    /**
     * 有文字时同时保存笔记，并与刷新问诊的请求合并，结果为刷新到的问诊
     */
    private ObservableSource createNoteAndVisitStream(String visitId, List visits, String text, Map params) {
        // Every stream runs on io, and zip waits for each to emit once. The note-save result is
        // not checked, so a failed save still yields the refreshed visit.
        List streams = new ArrayList<>();
        Observable visitStream = visitApi.visitCompletion(visitId, null).map(result -> ((BaseResponse) result).fillRes())
            .subscribeOn(Schedulers.io())
            .map(result -> {
                HttpResult httpResult = result;
                if (httpResult.isSuccess()) {
                    visits.add((Visit) httpResult.getData());
                }
                return httpResult;
            });
        // With empty text, zip holds only the completion stream.
        if (!TextUtils.isEmpty(text)) {
            streams.add(visitApi.consultationSaveVisitNote(params).map(result -> ((BaseResponse) result).fillRes())
                .subscribeOn(Schedulers.io()).map(result -> result));
        }
        streams.add(visitStream);
        return Observable.zip(streams, results -> firstVisit(visits));
    }

    /**
     * Returns the first collected visit, or null when the completion failed and nothing was added.
     */
    private static Visit firstVisit(List visits) {
        if (!CollectionUtils.isEmptyList(visits)) {
            return (Visit) visits.get(0);
        }
        return null;
    }

    public void uploadVisitPictures(Context context, String firstField, String secondField, List uris,
        HttpCallback callback, ProgressListener listener) {
        // Every Uri is uploaded as a "picture" part alongside two plain-text fields, and progress
        // is reported through listener.
        createUploadFlow(context, firstField, secondField, uris, listener).map(result -> ((BaseResponse) result).fillRes())
            .compose(getRequestTransformer()).subscribe(createObserver(callback));
    }

    public final Observable createUploadFlow(Context context, String firstField, String secondField, List uris,
        ProgressListener listener) {
        // The fields swap places here: secondField becomes createUploadRequest's firstText and
        // firstField its secondText.
        return Observable.defer(() -> createUploadRequest(secondField, firstField, listener, uris, context));
    }

    /**
     * All bodies share one ProgressForwarder, and each part is named after the Uri's file name.
     */
    private ObservableSource createUploadRequest(String firstText, String secondText, ProgressListener listener, List uris,
        Context context) throws IOException {
        RequestBody firstBody = RequestBody.create(firstText, MediaType.parse("text/plain"));
        RequestBody secondBody = RequestBody.create(secondText, MediaType.parse("text/plain"));
        List<MultipartBody.Part> parts = new ArrayList<>();
        List bodies = new ArrayList<>();
        RequestBodies.ProgressForwarder tracker = new RequestBodies.ProgressForwarder(listener);
        for (Uri uri : (List<Uri>) uris) {
            RequestBody body = RequestBodies.createWithProgress(context, MediaType.parse("image/*"), uri, tracker);
            bodies.add(body);
            parts.add(MultipartBody.Part.createFormData("picture", FileUtils.getUriFileName(context, uri), body));
        }
        // 先算出总长度，供上传进度使用
        int size = bodies.size();
        // Example: images of 1000 and 2500 bytes give a total of 3500, set on the forwarder before
        // the request is returned. contentLength may throw IOException, which defer turns into an
        // error on the stream.
        long totalLength = 0L;
        for (int i = 0; i < size; i++) {
            totalLength += ((RequestBody) bodies.get(i)).contentLength();
        }
        tracker.setTotalLength(totalLength);
        return visitApi.uploadVisitImages(firstBody, secondBody, parts);
    }

    public void getProviderVisitsByCondition(ProviderVisitRequest request, HttpCallback callback) {
        subscribe(visitApi.getProviderVisitListByQueryCondition(request), callback);
    }

    public void finishCheckedVideoVisit(String visitId, String careTeamXid, HttpCallback callback) {
        // Follows startConsultation's first two steps but stops after completeVideoVisit.
        // visitCompletion is not called.
        requestVisitDetail(visitId, careTeamXid).map(result -> ((BaseResponse) result).fillRes()).flatMap(result -> {
            if (((HttpResult) result).isSuccess()) {
                VideoFinishRequest request = new VideoFinishRequest();
                request.setXID(visitId);
                return visitApi.completeVideoVisit(request);
            }
            return dispatchResultAsync(callback, (HttpResult) result);
        }).map(result -> ((BaseResponse) result).fillRes()).compose(getRequestTransformer())
            .subscribe(createSuccessConsumer(callback), createErrorConsumer(callback), createOnComplete(callback));
    }

    public void getReportSummary(String providerID, String year, HttpCallback callback) {
        // The caller passes providerID first, but the API call takes the year first.
        subscribe(visitApi.getReportSummary(year, providerID), callback);
    }

    public void getProviderVisitHistory(ProviderVisitRequest request, HttpCallback callback) {
        subscribe(visitApi.getProviderHistoricalVisitList(request), callback);
    }

    public void getProviderVisitRecords(ProviderVisitRequest request, HttpCallback callback) {
        subscribe(visitApi.getProviderMonthlyVisitList(request), callback);
    }

    public void getVisitProviderDetail(String visitId, String providerId, HttpCallback callback) {
        subscribe(visitApi.getAccessEntryMap(providerId, visitId), callback);
    }

    public void getProviderVisitSummaries(ProviderVisitRequest request, HttpCallback callback) {
        subscribe(visitApi.getPatientVisitListByQueryCondition(request), callback);
    }

    public void fetchVisitConfig(HttpCallback callback) {
        subscribe(visitApi.getVisitStartBufferTime(), callback);
    }

    public void addVisitMember(String visitId, String memberId, HttpCallback callback) {
        // The single member id is sent as a one-element list.
        List<String> list = new ArrayList<>();
        list.add(memberId);
        subscribe(visitApi.updateInterpretive(visitId, list), callback);
    }

    public void listReplies(String providerID, HttpCallback callback) {
        // Passes null as the reply type. listRepliesOfType3 sends "3" to the same endpoint.
        subscribe(visitApi.listReply(providerID, null), callback);
    }

    public void getVisitTeam(String visitId, HttpCallback callback) {
        subscribe(visitApi.isLastRejectConsultation(visitId), callback);
    }

    public void removeVisitMember(String visitId, String memberId, HttpCallback callback) {
        List<String> list = new ArrayList<>();
        // The single member id is sent as a one-element list to updateNote.
        list.add(memberId);
        subscribe(visitApi.updateNote(visitId, list), callback);
    }

    public void getVisitReasons(String visitId, HttpCallback callback) {
        subscribe(visitApi.listReason(visitId), callback);
    }

    public void syncHisVisitPatient(ItemHisVisitPatient patient, HttpCallback callback) {
        subscribe(visitApi.createVisitByExternalVisit(patient), callback);
    }

    public void openVisit(String patientID, HttpCallback callback) {
        subscribe(visitApi.openVisit(patientID), callback);
    }

    public void getVisitOrderInfo(String visitId, HttpCallback callback) {
        subscribe(visitApi.registerVideoVisit(visitId), callback);
    }

    public void getNarrativeVisitLimitCount(String providerId, HttpCallback callback) {
        subscribe(visitApi.getNarrativeVisitLimitCount(providerId), callback);
    }

    public void completeVisit(String visitId, String imMessageTypeId, HttpCallback callback) {
        // Direct form of the visitCompletion request, which other methods chain after their own
        // steps. Here the caller supplies imMessageTypeId.
        subscribe(visitApi.visitCompletion(visitId, imMessageTypeId), callback);
    }

    public void getVisitDetail(String visitId, HttpCallback callback) {
        // Same request as getVisitDetailStream, which loadNarrativeVisitDetail uses as its first
        // step.
        subscribe(visitApi.getConsultationVisit(visitId), callback);
    }

    public void receiveNarrativeVisit(String visitId, String providerID, HttpCallback callback) {
        subscribe(visitApi.receiveNarrativeVisit(visitId, providerID), callback);
    }

    public void listRepliesOfType3(String providerID, HttpCallback callback) {
        subscribe(visitApi.listReply(providerID, "3"), callback);
    }

    public void listActiveNarrativeVisits(String personID, HttpCallback callback) {
        // The role string is "patient" for patients and "provider" for everyone else.
        subscribe(visitApi.listActiveNarrativeVisits(RoleUtils.isPatient() ? "patient" : "provider", personID), callback);
    }

    public void getConsultationNotification(String organizationID, HttpCallback callback) {
        subscribe(visitApi.getConsultationNotification(organizationID), callback);
    }

    public void getVisitSettings(HttpCallback callback) {
        subscribe(visitApi.getUnconsultedBadge(), callback);
    }

    public void getVisitReasonList(String visitId, HttpCallback callback) {
        // Same listReason request as getVisitReasons and createVisitFlow.
        subscribe(visitApi.listReason(visitId), callback);
    }

    public void getVisitSummary(String visitId, HttpCallback callback) {
        subscribe(visitApi.getVisitSummary(visitId), callback);
    }

    public void deleteNote(String replyID, HttpCallback callback) {
        subscribe(visitApi.deleteNote(replyID), callback);
    }

    public void getVisitEvaluation(String visitId, HttpCallback callback) {
        subscribe(visitApi.getNarrativeVisitRating(visitId), callback);
    }

    public void getConsultationVisitConfig(String organizationID, HttpCallback callback) {
        subscribe(visitApi.getConsultationVisitConfig(organizationID), callback);
    }

    public void getCancellationReasonList(String organizationID, HttpCallback callback) {
        subscribe(visitApi.getCancellationReasonList(organizationID), callback);
    }

    public void updateVisit(Map params, HttpCallback callback) {
        // The params map goes to updateReply as given, with no keys added or removed.
        subscribe(visitApi.updateReply(params), callback);
    }

    public void getCounselPatients(String providerId, int assessStatusId, int pageNo, int pageSize,
        HttpCallback callback) {
        // The request holds only the status and paging values, and the role argument is fixed to
        // "provider".
        CounselPatientRequest request = new CounselPatientRequest();
        request.setAssessStatusId(assessStatusId);
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        subscribe(visitApi.getConsultationList("provider", request), callback);
    }

    public void getRoleVisitStatus(String visitId, HttpCallback callback) {
        // The role string is chosen the same way as in listActiveNarrativeVisits.
        subscribe(visitApi.additionalChatMessageDisabled(RoleUtils.isPatient() ? "patient" : "provider", visitId), callback);
    }

    public void getVisitOptions(HttpCallback callback) {
        subscribe(visitApi.getConfig(), callback);
    }

    public void sendVisitProviderCard(SendVisitProviderCardRequest request, HttpCallback callback) {
        subscribe(visitApi.sendVisitProviderCard(request), callback);
    }

    public void setVisitFlag(String visitId, boolean isOffline, HttpCallback callback) {
        // The boolean is passed through as is, not converted to 1 or 0 like the counters above.
        subscribe(visitApi.offlineVisitRecommended(visitId, isOffline), callback);
    }

    public void getVisitExtraInfo(String visitId, HttpCallback callback) {
        subscribe(visitApi.getVisitPatientInfo(visitId), callback);
    }
}
