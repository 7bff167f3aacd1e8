/*
 * Wraps the follow-up endpoints of FollowUpService for callers that pass plain arguments and an
 * HttpCallback. Most public methods build a request, often a parameter map from ParamsBuilder that
 * can leave out empty optional values. They then hand the resulting Observable and the callback to
 * the inherited subscribe. loadFollowupStatuses, loadSurveyConfig and getVisitDepartments instead
 * build their own RxJava chains that reshape the response before the inherited transformers and
 * createObserver deliver it. The shared service field is created from NetworkManager's Retrofit at
 * construction and rebuilt by a listener whenever the base URL changes, so later calls go to the
 * new host.
 */
package app.followup;

import android.text.TextUtils;

import app.core.InvoiceService;

import com.module.data.http.request.ApplyFollowUpPlanRequest;
import com.module.data.http.request.CreateSurveyRequest;
import com.module.data.http.request.FollowUpRequest;
import com.module.data.http.request.followup.FollowupEndRequest;
import com.module.data.http.request.followup.plan.CreateOrEditFollowUpPlanRequest;
import com.module.data.http.request.followup.plan.FollowUpPlanListRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.base.ItemFilter;
import com.module.entities.ItemResult;
import com.module.entities.base.StringValue;
import com.module.util.CollectionUtils;

import app.net.HttpCallback;
import app.net.HttpResult;
import app.net.ParamsBuilder;

import app.config.ConfigUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import api.ApiErrorHandler;
import api.NetworkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

public class FollowUpRepository extends ApiErrorHandler {
    /**
     * Shared instance returned by getInstance. The constructor stays public, so other instances
     * can still be created, and each one registers its own listener with NetworkManager.
     */
    public static final FollowUpRepository INSTANCE = new FollowUpRepository();

    public FollowUpRepository() {
        initService();
    }

    /**
     * Retrofit proxy that every request method reads at the moment it builds its call. A base URL
     * change replaces the whole field instead of changing the proxy, so calls built afterwards
     * pick up the new one.
     */
    public FollowUpService service;

    public static FollowUpRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Instance field initializers run before the constructor body, so this listener already exists
     * when the constructor's initService call registers it. If it were assigned later, a null
     * listener would be added.
     */
    public final NetworkManager.NetworkListener recreateListener = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            // Rebuilds the proxy from whatever Retrofit instance NetworkManager returns now, so
            // later requests use the new base URL. Observables built before the change still hold
            // calls made by the old proxy.
            service = NetworkManager.getRetrofit().create(FollowUpService.class);
        }
    };

    /**
     * Runs from the constructor and must precede every request method, because they all
     * dereference service. It creates the proxy first and only then subscribes to base URL
     * changes.
     */
    public void initService() {
        service = NetworkManager.getRetrofit().create(FollowUpService.class);
        NetworkManager.addListener(recreateListener);
    }

    /**
     * Page index and size travel as string query parameters next to the patient id in the path,
     * unlike the int paging of getFollowupPlanList and getAutoMatchingFollowupPlans.
     */
    public void getPatientFollowupPlans(String patientId, String pageIndex, String pageSize, HttpCallback callback) {
        subscribe(service.getPatientFollowupPlanList(patientId, pageIndex, pageSize), callback);
    }

    public void getFollowupGroupTags(String visitType, String groupTagName, HttpCallback callback) {
        HashMap<String, String> params = new ParamsBuilder()
                .addParam("visitType", visitType)
                .addParam("groupTagName", groupTagName)
                .build();
        subscribe(service.getFollowupGroupTagList(params), callback);
    }

    public void getUnFollowupVisits(String patientId, HttpCallback callback) {
        subscribe(service.getUnFollowupVisit(new ParamsBuilder().addParam("patientId", patientId).build()), callback);
    }

    public void getFollowupFilePatient(String contextEntityXID, HttpCallback callback) {
        subscribe(service.getFollowupFilePatient(contextEntityXID), callback);
    }

    public void getSurveyRecordStatistics(String providerType, HttpCallback callback) {
        HashMap<String, String> params = new ParamsBuilder().addParam("providerType", providerType).build();
        subscribe(service.getSurveyRecordStatistics(params), callback);
    }

    public void getSurveyStatusComments(HttpCallback callback) {
        subscribe(service.getSurveyStatusCommentList(), callback);
    }

    public void getVisitTypeItems(HttpCallback callback) {
        subscribe(service.getVisitTypeItemList(), callback);
    }

    public void updateFrequentlyUsedSurvey(boolean isFrequentlyUsed, String baseSurveyId, HttpCallback callback) {
        // Adding and removing use different endpoint shapes. With true, baseSurveyId goes as a
        // query parameter on a GET; with false, it is posted as the only entry of a map body.
        Observable<BaseResponse<Boolean>> request = isFrequentlyUsed
                ? service.setFrequentlyUsedSurvey(baseSurveyId)
                : service.removeFrequentlyUsedSurvey(new ParamsBuilder().addParam("baseSurveyId", baseSurveyId).build());
        subscribe(request, callback);
    }

    public void checkApplyFollowup(String patientId, HttpCallback callback) {
        HashMap<String, String> params = new ParamsBuilder().addParam("patientId", patientId).build();
        subscribe(service.isApplyFollowup(params), callback);
    }

    public void createChronicFollowup(CreateSurveyRequest surveyRequest, HttpCallback callback) {
        subscribe(service.addChronicFollowup(surveyRequest), callback);
    }

    public void removeFollowupPlan(String id, HttpCallback callback) {
        subscribe(service.removeFollowupPlan(id), callback);
    }

    public void applyFollowUpPlan(ApplyFollowUpPlanRequest request, boolean apply, HttpCallback callback) {
        // The apply flag is not part of the body; it becomes the final path segment of the apply
        // endpoint.
        subscribe(service.applyFollowupPlan(request, apply), callback);
    }

    public void reviewFollowupPlan(String followUpPlanId, String statusId, HttpCallback callback) {
        // The caller's names differ from the wire keys: followUpPlanId is sent as followupPlanId
        // and statusId as reviewStatusId.
        HashMap<String, String> params = new ParamsBuilder()
                .addParam("followupPlanId", followUpPlanId)
                .addParam("reviewStatusId", statusId)
                .build();
        subscribe(service.reviewFollowupPlan(params), callback);
    }

    /**
     * Only non-empty optional ids go into the body, and TextUtils.isEmpty treats null as empty.
     * For example, groupTagId "g1" with a null followupMethodId and an empty visitId yields a map
     * holding just groupTagId. patientXID always goes into the path instead.
     */
    public void applyFollowupToPatient(String patientXID, String groupTagId, String followupMethodId, String visitId, HttpCallback callback) {
        ParamsBuilder paramsBuilder = new ParamsBuilder();
        if (!TextUtils.isEmpty(groupTagId)) {
            paramsBuilder.addParam("groupTagId", groupTagId);
        }
        if (!TextUtils.isEmpty(followupMethodId)) {
            paramsBuilder.addParam("followupMethodId", followupMethodId);
        }
        if (!TextUtils.isEmpty(visitId)) {
            paramsBuilder.addParam("visitId", visitId);
        }

        HashMap<String, String> params = paramsBuilder.build();

        subscribe(service.applyFollowupToPatient(patientXID, params), callback);
    }

    public void checkFollowupStatus(String contextEntityXID, HttpCallback callback) {
        subscribe(service.getPatientFollowupStatus(contextEntityXID), callback);
    }

    public void applyFollowupToPatients(List<String> patientIdList, String groupTagId, HttpCallback callback) {
        // groupTagId is added even when empty, unlike in applyFollowupToPatient. patientIdList is
        // copied into a String array for the body, so a null list fails with a
        // NullPointerException before any request is made.
        HashMap<String, Object> params = new ParamsBuilder()
                .addParam("groupTagId", groupTagId)
                .addParam("patientIdList", patientIdList.toArray(new String[]{}))
                .build();
        subscribe(service.applyFollowup(params), callback);
    }

    public void stopPatientFollowupPlan(String id, HttpCallback callback) {
        subscribe(service.stopPatientFollowupPlan(id), callback);
    }

    public void stopPatientFollowupPlans(String id, String groupId, List<String> patientXIDS, HttpCallback callback) {
        // patientXIDS becomes the whole request body, while id and groupId fill the two path
        // segments.
        subscribe(service.stopPatientFollowupPlanList(id, groupId, patientXIDS), callback);
    }

    public void switchVisitType(String contextEntityXID, String visitTypeId, HttpCallback callback) {
        subscribe(service.switchVisitType(contextEntityXID, visitTypeId), callback);
    }

    public void changeNextFollowupDate(String contextEntityXID, String nextFollowupDate, HttpCallback callback) {
        // A fresh request object carries only the context entity and the new date. This call sets
        // no other survey fields.
        CreateSurveyRequest request = new CreateSurveyRequest();
        request.setContextEntityXID(new StringValue(contextEntityXID));
        request.setNextFollowupDate(nextFollowupDate);
        subscribe(service.changeNextFollowupDate(request), callback);
    }

    public void changePlanStatus(String id, String statusId, HttpCallback callback) {
        subscribe(service.changePlanStatus(id, statusId), callback);
    }

    public void saveFollowUpPlan(CreateOrEditFollowUpPlanRequest request, HttpCallback callback) {
        subscribe(service.saveFollowupPlan(request), callback);
    }

    public void updateVisitFollowupStatus(String visitXID, String statusId, HttpCallback callback) {
        subscribe(service.updateVisitFollowupStatus(visitXID, statusId), callback);
    }

    public void closeVisitFollowup(FollowupEndRequest request, HttpCallback callback) {
        subscribe(service.closeVisitFollowup(request), callback);
    }

    /**
     * The first argument is sent under the key pendingFollowupVisitId, not under a followup key.
     */
    public void updateFollowupVisit(String followupXID, String visitXID, HttpCallback callback) {
        HashMap<String, String> params = new ParamsBuilder()
                .addParam("pendingFollowupVisitId", followupXID)
                .addParam("visitId", visitXID)
                .build();
        subscribe(service.updateFollowupVisit(params), callback);
    }

    public void getAutoMatchingFollowupPlans(String patientId, String visitId, int pageNo, int pageSize, HttpCallback callback) {
        subscribe(service.getAutoMatchingBaseFollowupPlanList(patientId, visitId, pageNo, pageSize), callback);
    }

    public void updateVisitFollowupMethod(List<String> visitIdList, String followupMethodId, HttpCallback callback) {
        // visitIdList goes into the body as the List itself, whereas applyFollowupToPatients
        // converts its list to an array first.
        HashMap<String, Object> params = new ParamsBuilder()
                .addParam("visitIdList", visitIdList)
                .addParam("followupMethodId", followupMethodId)
                .build();
        subscribe(service.updateVisitFollowupMethod(params), callback);
    }

    public void getFrequentlyUsedSurveys(String baseSurveyTypeXID, HttpCallback callback) {
        subscribe(service.getFrequentlyUsedSurveyList(baseSurveyTypeXID), callback);
    }

    public void getFollowupDetail(String contextEntityXID, String visitTypeId, HttpCallback callback) {
        subscribe(service.getFollowupDetail(contextEntityXID, visitTypeId), callback);
    }

    public void getFollowupSurvey(String contextEntityXID, HttpCallback callback) {
        subscribe(service.getFollowupFile(contextEntityXID), callback);
    }

    public void getSurveysByContext(String contextTypeXID, String contextEntityXID, HttpCallback callback) {
        subscribe(service.getSurveyList(contextTypeXID, contextEntityXID), callback);
    }

    public void getFollowupPlanList(int pageNo, int pageSize, HttpCallback callback) {
        subscribe(service.getApplyFollowupPlanList(pageNo, pageSize), callback);
    }

    public void getPlanPatientList(String id, String groupId, HttpCallback callback) {
        subscribe(service.getApplyPatientList(id, groupId), callback);
    }

    public void getFollowupPlans(FollowUpPlanListRequest request, String pageNo, String pageSize, HttpCallback callback) {
        subscribe(service.getFollowupPlanList(request, pageNo, pageSize), callback);
    }

    public void getReferenceTimeTypes(String createSourceId, HttpCallback callback) {
        subscribe(service.getReferenceTimeTypeList(createSourceId), callback);
    }

    /**
     * 获取随访状态筛选项
     */
    public void loadFollowupStatuses(HttpCallback callback) {
        // Filled as a side effect of the filtering step below, and returned in place of the
        // emitted list. Being created per call, it keeps the results of separate calls apart.
        List<ItemFilter> statuses = new ArrayList<>();

        service.getFollowupStatusList()
                .map(BaseResponse::fillRes)
                .flatMap(response -> {
                    // 清洗数据，过滤字段不完整的数据项
                    if (response.isSuccess()) {
                        // Runs only when the converted response reports success. Each item that
                        // passes isValidFilter is both added to statuses and emitted. For
                        // instance, three items of which one lacks an alias leave two entries in
                        // statuses.
                        return Observable.fromIterable(response.getData())
                                .filter(FollowUpRepository::isValidFilter)
                                .map(filter -> {
                                    statuses.add(filter);
                                    return filter;
                                })
                                .toList()
                                .toObservable();
                    } else {
                        // On failure the callback is handled through dispatchResultAsync, and the
                        // Observable it returns takes the place of the filtered list in the chain.
                        return dispatchResultAsync(callback, response);
                    }
                })
                .map(filters -> selectFirstList(statuses, (List) filters))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    // A filter needs both an id and an alias to be usable.
    private static boolean isValidFilter(ItemFilter filter) {
        // Rejects null items and items whose id or alias is null or empty.
        return filter != null && !TextUtils.isEmpty(filter.getXID()) && !TextUtils.isEmpty(filter.getAliasCN());
    }

    // The statuses collected while filtering are returned; the emitted list is ignored.
    private static List<ItemFilter> selectFirstList(List<ItemFilter> first, List _unused) {
        return first;
    }

    /**
     * 获取慢病随访列表
     */
    public void getChronicFollowups(String baseSurveyTypeXID, String subdepartmentId, String surveyName, HttpCallback callback) {
        subscribe(service.getChronicFollowupList(baseSurveyTypeXID, subdepartmentId, surveyName), callback);
    }

    public void getPhoneSurveyRecords(FollowUpRequest params, HttpCallback callback) {
        subscribe(service.getVisitPhoneSurveyRecordList(params), callback);
    }

    public void getPhoneSurveyRecordPage(FollowUpRequest params, HttpCallback callback) {
        subscribe(service.getVisitPhoneSurveyRecordListByPage(params), callback);
    }

    public void loadSurveyConfig(String[] codes, HttpCallback callback) {
        BaseConfigMap configMap = new BaseConfigMap();

        // defer builds the config request only at subscription. fillRes converts the raw response,
        // and after observeOn the merge into the shared configMap runs on an io thread.
        Observable<HttpResult<BaseConfigMap>> loadConfigs = Observable.defer(() -> fetchConfigList(codes))
                .map(response -> ((BaseResponse) response).fillRes())
                .observeOn(Schedulers.io())
                .map(response -> mergeResponseInto(configMap, (HttpResult) response));

        // Second request for the followupPlan access element. Like the first, it is built at
        // subscription and handled on an io thread, but its result is written into configMap as a
        // single entry.
        Observable<HttpResult<BaseConfigMap>> loadFollowupPlanConfig = Observable.defer(FollowUpRepository::fetchFollowupPlanConfig)
                .map(response -> ((BaseResponse) response).fillRes())
                .observeOn(Schedulers.io())
                .map(response -> putFollowupPlan(configMap, (HttpResult) response));

        // Both requests go into one merge. takeLast(1) passes on only the final emission, after
        // both have completed, so the map is delivered once and holds both results. If either
        // request fails, merge ends with that error and no map is emitted.
        List<Observable<HttpResult<BaseConfigMap>>> apis = new ArrayList<>();
        apis.add(loadConfigs);
        apis.add(loadFollowupPlanConfig);

        // Whatever Observable.merge emits is discarded by wrapConfigMap, and configMap is emitted in its
        // place.
        Observable.merge(apis)
                .takeLast(1)
                .flatMap(response -> wrapConfigMap(configMap, response))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    private static ObservableSource fetchConfigList(String[] codes) {
        return InvoiceService.getInstance().buildConfigList(null, codes);
    }

    private static ObservableSource fetchFollowupPlanConfig() {
        return InvoiceService.getInstance().getAccessElement("followupPlan");
    }

    /**
     * A null response adds nothing. The response is returned unchanged, so the merged stream still
     * gets one item per request.
     */
    private static HttpResult mergeResponseInto(BaseConfigMap config, HttpResult resp) {
        if (resp != null) {
            config.putAllValue((BaseConfigMap) resp.getData());
        }
        return resp;
    }

    private static HttpResult putFollowupPlan(BaseConfigMap config, HttpResult ret) {
        if (ret != null) {
            // Stores, under the followupPlan key, the value ConfigUtils.isResultXidAtLeastFour
            // gives for this response, not the response data itself.
            config.putValue("followupPlan", ConfigUtils.isResultXidAtLeastFour(ret));
        }
        return ret;
    }

    private static ObservableSource wrapConfigMap(BaseConfigMap config, HttpResult _ret) {
        return Observable.just(config);
    }

    public void getVisitDepartments(String dataType, HttpCallback callback) {
        // defer reads service only at subscription, so the proxy current at that moment is used.
        // Unlike the other custom chains, this one applies getRequestTransformer without
        // createResponseTransformer.
        Observable.defer(() -> getVisitDepartments(dataType))
                .map(response -> ((BaseResponse) response).fillRes())
                .map(response -> convertToFilters((HttpResult) response))
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    private ObservableSource getVisitDepartments(String dataType) {
        return service.getVisitDepartmentList(dataType);
    }

    private static HttpResult convertToFilters(HttpResult response) {
        // Maps each ItemResult to an ItemFilter, with itemId as XID and itemName as nameCN. When
        // CollectionUtils.isEmptyList reports no items, the result carries an empty filter list.
        // The new HttpResult is filled from the response through copyFrom before its data is
        // replaced by the filters.
        List<ItemFilter> filters = new ArrayList<>();
        List<ItemResult> results = (List<ItemResult>) response.getData();

        if (!CollectionUtils.isEmptyList(results)) {
            for (ItemResult result : results) {
                ItemFilter filter = new ItemFilter();
                filter.setXID(result.getItemId());
                filter.setNameCN(result.getItemName());

                filters.add(filter);
            }
        }

        return new HttpResult()
                .copyFrom(response)
                .setData(filters);
    }

    /**
     * 获取随访分组
     */
    public void getGroupCategories(HttpCallback callback) {
        subscribe(service.getGroupCategoryList(), callback);
    }

    /**
     * 通过分组分组获取分组标签
     */
    public void getFollowupGroupTagsByCategory(String groupCategory, String groupName, HttpCallback callback) {
        // Either filter may be left out. With both empty, the body is an empty map.
        ParamsBuilder paramsBuilder = new ParamsBuilder();
        if (!TextUtils.isEmpty(groupCategory)) {
            paramsBuilder.addParam("groupTagCategoryId", groupCategory);
        }
        if (!TextUtils.isEmpty(groupName)) {
            paramsBuilder.addParam("groupTagName", groupName);
        }
        HashMap<String, String> params = paramsBuilder.build();
        subscribe(service.getFollowupGroupTagListByCategory(params), callback);
    }

    /**
     * 获取随访方式分组
     */
    public void getFollowupMethodCategories(HttpCallback callback) {
        subscribe(service.getFollowupMethodCategoryList(), callback);
    }

    /**
     * 获取待审核随访计划
     */
    public void getUnverifiedPlans(HttpCallback callback) {
        // The endpoint is a POST declared with a body parameter, so a bare Object is supplied as
        // that body and no query fields are set.
        Object body = new Object();
        subscribe(service.getUnVerifiedList(body), callback);
    }

    public void getSubDepartments(String baseSurveyTypeXID, HttpCallback callback) {
        subscribe(service.getFollowupFileSubDepartments(baseSurveyTypeXID), callback);
    }

    public void getHistoryFollowupFiles(String patientXID, HttpCallback callback) {
        subscribe(service.getHistoryFollowupFileList(patientXID), callback);
    }

    /**
     * 获取患者随访计划详情
     *
     * @param planId 计划id
     */
    public void getFollowupPlanDetail(String planId, HttpCallback callback) {
        subscribe(service.getPatientFollowupPlanDetail(planId), callback);
    }

}
