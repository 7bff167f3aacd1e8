/*
 * Wraps the patient REST service in one shared repository that hands each result to the caller's
 * HttpCallback. Most request methods pass a single service call to the inherited subscribe helper.
 * The others build RxJava chains that turn each response into an HttpResult with fillRes and
 * reshape its data through the static helpers below. Those chains keep a list created per call,
 * which the helpers fill as a side effect, and a later map step returns that list instead of the
 * values the stream emitted. In the helpers, a failed result ends the chain through
 * dispatchResultAsync, and an empty one either through dispatchSuccessAsync or by completing with
 * Observable.empty.
 */
package com.aldenex.medical.provider.patient;

import android.text.TextUtils;

import com.module.data.http.request.AddTagPatientListRequest;
import com.module.data.http.request.CreatePatientRequest;
import com.module.data.http.request.IdentifyCodeRequest;
import com.module.data.http.request.PatientTagRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.data_platform.ItemHisRecord;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.patient.tag.ItemBaseTagType;
import com.module.data.model.patient.tag.ItemPatientTag;
import com.module.util.CollectionUtils;

import app.net.HttpCallback;
import app.net.HttpResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import app.config.ConfigUtils;

import api.ApiErrorHandler;
import api.NetworkManager;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PatientRepository extends ApiErrorHandler {
    /**
     * Created when the class is initialised; getInstance returns this same object.
     */
    public static final PatientRepository instance = new PatientRepository();

    public static PatientRepository getInstance() {
        return instance;
    }

    /**
     * Reassigned by userListener, so each request method uses whatever proxy is current at the
     * moment it is called.
     */
    public PatientApi service;

    /**
     * Instance field initialisers run before this body, so userListener is already assigned when
     * registerService adds it to NetworkManager.
     */
    public PatientRepository() {
        registerService();
    }

    private void registerService() {
        service = NetworkManager.getRetrofit().create(PatientApi.class);
        NetworkManager.addListener(userListener);
    }

    // Recreates the service when the network configuration changes
    public final NetworkManager.NetworkListener userListener = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            service = NetworkManager.getRetrofit().create(PatientApi.class);
        }
    };

    public void getBaseTagList(HttpCallback callback) {
        subscribe(service.getBaseTagList(), callback);
    }

    public void getPatientPortraitTags(String patientId, HttpCallback callback) {
        subscribe(service.getPatientPortraitTags(patientId), callback);
    }

    public void getPatientMenuTags(String patientId, HttpCallback callback) {
        // loadRecentPatients cuts the tag list to at most three entries, or ends the chain early
        // when the result failed or the list is empty; only the shortened list reaches the
        // observer.
        service.getPatientMenuTags(patientId)
                .map(response -> ((BaseResponse) response).fillRes())
                .flatMap(result -> loadRecentPatients(callback, result))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    public void loadPatientTags(String patientId, HttpCallback callback) {
        // Filled by loadProviderTags as the keys stream through, and read by the next flatMap
        // instead of the emitted keys.
        List tagList = new ArrayList<>();
        // A null tag map completes the chain with no emission. If grouping leaves tagList empty
        // (an empty map, or only empty keys), a bare success result is sent. Otherwise only the
        // first provider group built is emitted.
        service.getPatientTagListAddByCurrentProvider(patientId)
                .map(response -> ((BaseResponse) response).fillRes())
                .flatMap(result -> loadProviderTags(tagList, callback, result))
                .flatMap(tags -> tagList.isEmpty() ? dispatchSuccessAsync(callback, new HttpResult().setSuccess(true))
                        : Observable.just(firstTag(tagList, (List) tags)))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    /**
     * Used by searchPatients to fetch the tags of every collected patient XID in one request.
     */
    public final Observable buildPatientObservable(List xidList) {
        return service.getPatientTagListByPatientXids(xidList);
    }

    public void getTagCategoriesByProvider(String providerID, HttpCallback callback) {
        subscribe(service.getTagCategoriesByProvider(providerID), callback);
    }

    public void searchTagCategories(String groupName, HttpCallback callback) {
        subscribe(service.searchTagCategories(groupName), callback);
    }

    /**
     * Runs both checks in parallel; the result data is true only when both succeed.
     */
    public void checkPatientTagAccess(String patientXID, HttpCallback callback) {
        // defer postpones each service call until zip subscribes, and each response goes through
        // fillRes before the pair reaches mergeResults.
        Observable.zip(Observable.defer(() -> fetchPatientTagAccessElement()).map(response -> ((BaseResponse) response).fillRes()).observeOn(Schedulers.io()),
                Observable.defer(() -> fetchPatientRelated(patientXID)).map(response -> ((BaseResponse) response).fillRes())
                        .observeOn(Schedulers.io()),
                (first, second) -> mergeResults((HttpResult) first, (HttpResult) second))
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    /**
     * Always reports success. The data is true only when ConfigUtils accepts the first result and
     * the second result's data unboxes to true. Because of the short-circuit &&, the second data
     * is cast and unboxed only when the first check passes.
     */
    public static HttpResult mergeResults(HttpResult accessTagHttpResult, HttpResult patientTagListHttpResult) {
        boolean canFillTag = ConfigUtils.isResultXidAtLeastFour(accessTagHttpResult);
        return new HttpResult().setSuccess(true)
                .setData(canFillTag && (Boolean) patientTagListHttpResult.getData());
    }

    public void getPatientTagGroups(String patientId, String organizationId, HttpCallback callback) {
        subscribe(service.getPatientTagGroups(patientId, organizationId), callback);
    }

    public void isPatientFavorite(String patientId, HttpCallback callback) {
        subscribe(service.isPatientFavorite(patientId), callback);
    }

    /**
     * Deferred by loadPatientsWithRecords, so the request is built only when that chain is
     * subscribed.
     */
    public final ObservableSource fetchPatientTagSummary(String patientId, String recordType, String tagValue,
                                          String description) {
        return service.getClinicalMedicalRecord(patientId, recordType, tagValue, description);
    }

    /**
     * Turns a map of record type to record list into display groups. For example, {"Lab": [a, b],
     * "": [c]} adds one ItemHisRecord titled "Lab" holding [a, b] to tagList, and the empty key is
     * filtered out. A null or empty map sends a bare success, and a failed result is passed on
     * unchanged.
     */
    public final ObservableSource loadTagsFromResult(HttpCallback callback, List tagList, HttpResult result) {
        if (result.isSuccess()) {
            if (result.getData() != null && !((Map) result.getData()).isEmpty()) {
                Map data = (Map) result.getData();
                return Observable.fromIterable(data.keySet())
                        .filter(recordType -> isNonEmptyText((String) recordType))
                        .map(recordType -> addHisRecord(data, tagList, (String) recordType))
                        .toList().toObservable();
            }
            return dispatchSuccessAsync(callback, new HttpResult().setSuccess(true));
        }
        return dispatchResultAsync(callback, result);
    }

    public static boolean isNonEmptyText(String recordType) {
        return !TextUtils.isEmpty(recordType);
    }

    /**
     * Returns the key only to keep the stream emitting; the real output is the record appended to
     * tagList.
     */
    public static String addHisRecord(Map data, List tagList, String recordType) {
        ItemHisRecord record = new ItemHisRecord<>();
        record.setDisplayTitle(recordType);
        record.setRecordList((List) data.get(recordType));
        tagList.add(record);
        return recordType;
    }

    /**
     * Replaces the emitted keys with the ItemHisRecord list that addHisRecord built, so the
     * observer receives the groups.
     */
    public static List selectFirstList(List tagList, List records) {
        return tagList;
    }

    public void loadPatientsWithRecords(String patientId, String recordType, String tagValue, String description,
                                        HttpCallback callback) {
        List tagList = new ArrayList<>();
        // Per-call tagList means concurrent calls never share groups. The map step after
        // loadTagsFromResult runs only when that method emits the key list.
        Observable.defer(() -> fetchPatientTagSummary(patientId, recordType, tagValue, description))
                .map(response -> ((BaseResponse) response).fillRes())
                .flatMap(result -> loadTagsFromResult(callback, tagList, (HttpResult) result))
                .map(records -> selectFirstList(tagList, (List) records))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    public final ObservableSource fetchPatientSearchResult(String dataSource, String patientId, String recordType) {
        return service.getHisVisitRecords(dataSource, patientId, recordType);
    }

    public void loadPatientDetails(String dataSource, String patientId, String recordType,
                                   HttpCallback callback) {
        List tagDetailList = new ArrayList<>();
        // Same shape as loadPatientsWithRecords, but the result is one flat list of every record
        // rather than titled groups.
        Observable.defer(() -> fetchPatientSearchResult(dataSource, patientId, recordType))
                .map(response -> ((BaseResponse) response).fillRes())
                .flatMap(result -> loadTaggedRecords(callback, tagDetailList, (HttpResult) result))
                .map(records -> selectFirstListOther(tagDetailList, (List) records))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    /**
     * Flattens the map values into tagDetailList in the map's key order. For example, {"A": [x],
     * "B": [y, z]} yields [x, y, z]. Keys that are empty or mapped to null are skipped.
     */
    public final ObservableSource loadTaggedRecords(HttpCallback callback, List tagDetailList, HttpResult result) {
        if (result.isSuccess()) {
            if (result.getData() != null && !((Map) result.getData()).isEmpty()) {
                Map data = (Map) result.getData();
                return Observable.fromIterable(data.keySet())
                        .filter(key -> hasMapValue(data, (String) key))
                        .map(key -> addChildrenTo(tagDetailList, data, (String) key))
                        .toList().toObservable();
            }
            return dispatchSuccessAsync(callback, new HttpResult().setSuccess(true));
        }
        return dispatchResultAsync(callback, result);
    }

    public static boolean hasMapValue(Map data, String key) {
        return !TextUtils.isEmpty(key) && data.get(key) != null;
    }

    /**
     * hasMapValue has already excluded null values, so addAll never receives null from this
     * stream.
     */
    public static String addChildrenTo(List tagDetailList, Map data, String key) {
        tagDetailList.addAll((Collection) data.get(key));
        return key;
    }

    public static List selectFirstListOther(List tagDetailList, List records) {
        return tagDetailList;
    }

    public void createPatient(CreatePatientRequest request, HttpCallback callback) {
        subscribe(service.createPatient(request), callback);
    }

    public void getBaseTagListNew(String providerID, String patientID, HttpCallback callback) {
        subscribe(service.getBaseTagListNew(providerID, patientID), callback);
    }

    public void deleteBaseTagType(String groupXid, HttpCallback callback) {
        subscribe(service.deleteBaseTagType(groupXid), callback);
    }

    public void searchSuborganizationTagTypes(String groupName, HttpCallback callback) {
        subscribe(service.searchSuborganizationTagTypes(groupName), callback);
    }

    public void deleteTag(String tagXID, HttpCallback callback) {
        subscribe(service.deleteTag(tagXID), callback);
    }

    /**
     * A null map completes the stream without emitting or calling the callback from here.
     * Providers whose inner map is null or empty are dropped before grouping.
     */
    public final ObservableSource loadPatientMap(List tagList, HttpCallback callback, HttpResult result) {
        if (result.isSuccess()) {
            Map patientTagMap = (Map) result.getData();
            if (patientTagMap == null) {
                return Observable.empty();
            }
            return Observable.fromIterable(patientTagMap.keySet())
                    .filter(providerXid -> hasNonEmptyMapValue(patientTagMap, (String) providerXid))
                    .map(providerXid -> addProviderTags(patientTagMap, tagList, (String) providerXid))
                    .toList().toObservable();
        }
        return dispatchResultAsync(callback, result);
    }

    public static boolean hasNonEmptyMapValue(Map patientTagMap, String providerXid) {
        return !TextUtils.isEmpty(providerXid) && patientTagMap.get(providerXid) != null
                && !((Map) patientTagMap.get(providerXid)).isEmpty();
    }

    /**
     * Builds a two-level tree: a provider node whose children each pair an inner map key, as tag
     * type, with that key's list. For example, {"p1": {"Diet": [t1], "Risk": [t2]}} gives p1 with
     * two children.
     */
    public static String addProviderTags(Map patientTagMap, List tagList, String providerXid) {
        ItemPatientTag providerTag = new ItemPatientTag();
        providerTag.setProviderInfo(providerXid);
        Iterator iterator = ((Map) patientTagMap.get(providerXid)).entrySet().iterator();
        List<ItemPatientTag> subTagList = new ArrayList<>();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            ItemPatientTag tag = new ItemPatientTag();
            tag.setTagType((String) entry.getKey());
            tag.setOtherChildTagList((List) entry.getValue());
            subTagList.add(tag);
        }
        providerTag.setOtherTagList(subTagList);
        tagList.add(providerTag);
        return providerXid;
    }

    public static List selectFirstListTags(List tagList, List tags) {
        return tagList;
    }

    /**
     * Keeps at most three entries. Five items give subList(0, 3), two items give subList(0, 2).
     * subList is a view over the result's own list, not a new list.
     */
    public final ObservableSource loadRecentPatients(HttpCallback callback, HttpResult result) {
        if (result.isSuccess()) {
            if (CollectionUtils.isEmpty((List) result.getData())) {
                return dispatchSuccessAsync(callback, new HttpResult().setSuccess(true));
            }
            // keep at most the first three entries
            int size = ((List) result.getData()).size();
            return Observable.just(((List) result.getData()).subList(0, Math.min(size, 3)));
        }
        return dispatchResultAsync(callback, result);
    }

    /**
     * Unlike loadPatientMap, keeps providers whose inner map is null or empty, through
     * addProviderTagsIfPresent.
     */
    public final ObservableSource loadProviderTags(List tagList, HttpCallback callback, HttpResult result) {
        if (result.isSuccess()) {
            Map providerTagMap = (Map) result.getData();
            if (providerTagMap == null) {
                return Observable.empty();
            }
            return Observable.fromIterable(providerTagMap.keySet())
                    .filter(providerXid -> hasProviderKey((String) providerXid))
                    .map(providerXid -> addProviderTagsIfPresent(providerTagMap, tagList, (String) providerXid))
                    .toList().toObservable();
        }
        return dispatchResultAsync(callback, result);
    }

    public static boolean hasProviderKey(String providerXid) {
        return !TextUtils.isEmpty(providerXid);
    }

    /**
     * A provider with a null or empty inner map is still appended, but without a child tag list.
     */
    public static String addProviderTagsIfPresent(Map providerTagMap, List tagList, String providerXid) {
        ItemPatientTag providerTag = new ItemPatientTag();
        providerTag.setProviderInfo(providerXid);
        if (providerTagMap.get(providerXid) != null && !((Map) providerTagMap.get(providerXid)).isEmpty()) {
            Iterator iterator = ((Map) providerTagMap.get(providerXid)).entrySet().iterator();
            List<ItemPatientTag> subTagList = new ArrayList<>();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                ItemPatientTag tag = new ItemPatientTag();
                tag.setTagType((String) entry.getKey());
                tag.setOtherChildTagList((List) entry.getValue());
                subTagList.add(tag);
            }
            providerTag.setOtherTagList(subTagList);
        }
        tagList.add(providerTag);
        return providerXid;
    }

    /**
     * Returns the first provider group built, or null when none was added; loadPatientTags calls
     * it only after checking that tagList is not empty.
     */
    public static ItemPatientTag firstTag(List tagList, List tags) {
        return tagList.isEmpty() ? null : (ItemPatientTag) tagList.get(0);
    }

    public final ObservableSource fetchPatientTagAccessElement() {
        return service.getPatientTagAccessElement();
    }

    public final ObservableSource fetchPatientRelated(String patientXID) {
        return service.isPatientRelated(patientXID);
    }

    public void setPatientFavorite(String patientId, String favouriteOperate, HttpCallback callback) {
        subscribe(service.setPatientFavorite(patientId, favouriteOperate), callback);
    }

    /**
     * Two requests run in sequence. The patient page is fetched first, and then the tags for the
     * XIDs it contained, which are attached to each patient before the list reaches the observer.
     */
    public void searchPatients(String hospitalId, boolean needFilterType, boolean isSearchAllPatient,
                               String pageIndex, String pageSize,
                               int lastDays, int baseMonths, HttpCallback callback) {
        List patientList = new ArrayList<>();
        List xidList = new ArrayList<>();
        // One-slot holder so the tag map from the second response can be read back at index 0
        // inside the later lambdas.
        List tagMap = new ArrayList<>();
        service.searchPatients(hospitalId, needFilterType, isSearchAllPatient,
                        pageIndex, pageSize, lastDays, baseMonths)
                .map(response -> ((BaseResponse) response).fillRes())
                .flatMap(result -> loadPatientsWithTags(patientList, xidList, callback, result))
                .flatMap(newList -> loadTagsOrPatients(callback, xidList, (List) newList))
                .map(response -> ((BaseResponse) response).fillRes())
                .flatMap(result -> loadPatientsByHistory(tagMap, patientList, callback, (HttpResult) result))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    /**
     * Keeps only patients with a non-empty XID. A null data value completes the chain with no
     * emission, so the tag request is never made.
     */
    public final ObservableSource loadPatientsWithTags(List patientList, List xidList,
                                        HttpCallback callback, HttpResult result) {
        if (result.isSuccess()) {
            if (result.getData() == null) {
                return Observable.empty();
            }
            return Observable.fromIterable((Iterable) result.getData())
                    .filter(patient -> hasPatientXid((ItemPatient) patient))
                    .map(patient -> collectPatient(patientList, xidList, (ItemPatient) patient))
                    .toList().toObservable();
        }
        return dispatchResultAsync(callback, result);
    }

    public static boolean hasPatientXid(ItemPatient patient) {
        return patient != null && !TextUtils.isEmpty(patient.getXID());
    }

    /**
     * Appends to both lists together, so patientList and xidList stay aligned by index.
     */
    public static ItemPatient collectPatient(List patientList, List xidList, ItemPatient patient) {
        patientList.add(patient);
        xidList.add(patient.getXID());
        return patient;
    }

    /**
     * An empty page sends a success result holding that empty list and skips the tag request.
     */
    public final ObservableSource loadTagsOrPatients(HttpCallback callback, List xidList, List newList) {
        if (newList.isEmpty()) {
            return dispatchSuccessAsync(callback, new HttpResult().setSuccess(true).setData(newList));
        }
        return buildPatientObservable(xidList);
    }

    /**
     * Stores the tag map, which may be null, and then re-emits every collected patient with its
     * tags attached.
     */
    public final ObservableSource loadPatientsByHistory(List tagMap, List patientList, HttpCallback callback,
                                         HttpResult result) {
        if (result.isSuccess()) {
            tagMap.add((Map) result.getData());
            return Observable.fromIterable(patientList)
                    .map(patient -> attachTagList(tagMap, (ItemPatient) patient))
                    .toList().toObservable();
        }
        return dispatchResultAsync(callback, result);
    }

    /**
     * A patient whose XID has no entry gets a null tag list, as does every patient when the tag
     * map itself is null.
     */
    public static ItemPatient attachTagList(List tagMap, ItemPatient patient) {
        Map patientTagMap = (Map) tagMap.get(0);
        patient.setTagList(patientTagMap == null ? null : (List) patientTagMap.get(patient.getXID()));
        return patient;
    }

    public void collectPatientsToFavorite(List list, HttpCallback callback) {
        subscribe(service.collectPatientsToFavorite(list), callback);
    }

    // Add tags for patient list
    public void addTagsToPatients(AddTagPatientListRequest request, HttpCallback callback) {
        subscribe(service.tagPatients(request), callback);
    }

    public void saveTag(PatientTagRequest request, HttpCallback callback) {
        subscribe(service.tagPatient(request), callback);
    }

    public void updateTagCategory(ItemBaseTagType tagType, HttpCallback callback) {
        subscribe(service.updateTagCategory(tagType), callback);
    }

    /**
     * Wraps the phone number in the request body that the verification-message endpoint expects.
     */
    public void sendIdentifyCode(String phone, HttpCallback callback) {
        IdentifyCodeRequest request = new IdentifyCodeRequest(phone);
        subscribe(service.sendPatientVerifiedMessage(request), callback);
    }

    public void getPatientTagListGrouped(String patientId, HttpCallback callback) {
        // Filled by loadPatientMap and returned by selectFirstListTags in place of the emitted
        // provider keys.
        List tagList = new ArrayList<>();
        service.getPatientTagListGrouped(patientId)
                .map(response -> ((BaseResponse) response).fillRes())
                .flatMap(result -> loadPatientMap(tagList, callback, result))
                .map(tags -> selectFirstListTags(tagList, (List) tags))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

}
