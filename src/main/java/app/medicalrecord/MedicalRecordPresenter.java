/*
 * Runs MedicalRecordApi requests for the medical-record screens and reports each outcome through
 * an HttpCallback. One shared instance builds the API proxy from NetworkManager's Retrofit and
 * rebuilds it when the base URL changes. Single-request methods go through the inherited subscribe
 * helper. The loaders unwrap the BaseResponse themselves and end early through
 * dispatchSuccessAsync or dispatchResultAsync when there is no data or the request failed.
 * Otherwise they turn a title-keyed map into a list of ItemHisRecord groups, which then passes
 * through the inherited transformers to the observer built from the callback.
 */
package app.medicalrecord;

import android.text.TextUtils;

import com.module.data.http.request.CreateDiagnosisRequest;
import com.module.data.http.request.CreateMedicRecordRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.data_platform.ItemHisMedicalRecord;
import com.module.data.model.data_platform.ItemHisRecord;
import com.module.data.model.data_platform.ItemOnlineMedicalRecord;
import com.module.data.model.data_platform.diagnosis.ItemHisDiagnosis;
import com.module.data.model.medical_record.ItemVisitMedicRecord;

import app.net.HttpCallback;
import app.net.HttpResult;

import api.ApiErrorHandler;
import api.NetworkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class MedicalRecordPresenter extends ApiErrorHandler {

    /**
     * Created when the class loads, and getInstance returns it. The constructor is still public,
     * and each extra instance registers a listener of its own.
     */
    public static final MedicalRecordPresenter INSTANCE = new MedicalRecordPresenter();

    /**
     * Replaced whenever the base URL changes, so every method reads this field each time it runs.
     */
    public MedicalRecordApi api;

    public MedicalRecordPresenter() {

        initialize();
    }

    public static MedicalRecordPresenter getInstance() {
        return INSTANCE;
    }

    private void initialize() {

        api = NetworkManager.getRetrofit().create(MedicalRecordApi.class);

        // The proxy built on the line above covers the URL current at construction, and this
        // listener keeps api in step with later changes.
        NetworkManager.addListener(authListener);
    }

    /**
     * Instance field initializers run before the constructor body, so this listener already exists
     * when initialize registers it.
     */
    public final NetworkManager.NetworkListener authListener = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            api = NetworkManager.getRetrofit().create(MedicalRecordApi.class);
        }
    };

    /**
     * 查询病历及诊断信息
     */
    public void loadVisitMedicRecord(String patientId, String serialNo, boolean build, final HttpCallback callback) {

        // defer looks up api only when the chain below is subscribed.
        Observable.defer(() -> api.getVisitMedicRecord(patientId, serialNo))
                .map(BaseResponse::fillRes)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        // A successful response with no body ends here with a bare success result
                        // and is never passed to buildStructureDocumentation.
                        if (result.getData() == null) {
                            return dispatchSuccessAsync(callback, new HttpResult().setSuccess(true));
                        }

                        ItemVisitMedicRecord data = result.getData();
                        // The patient id, visit number and build flag go into the record before it
                        // becomes the emitted value.
                        data.buildStructureDocumentation(patientId, serialNo, build);

                        return Observable.just(data);
                    } else {
                        // Non-success responses are handed to dispatchResultAsync instead of being
                        // emitted as data.
                        return dispatchResultAsync(callback, result);
                    }
                })
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    /**
     * 获取是否为首次编辑
     */
    public void checkFirstlyEdit(String patientXID, String visitXID, final HttpCallback callback) {
        subscribe(api.checkFirstlyEdit(patientXID, visitXID), callback);
    }

    /**
     * 查询用户相关诊断信息列表
     *
     * @param serialNo  就诊编号
     * @param isEdit    是否为编辑的诊断
     */
    public void loadDiagnoses(String serialNo, boolean isEdit, final HttpCallback callback) {
        // Always sends diagnosis type "3"; loadDiagnosesByType takes any other type.
        loadDiagnosesByType(serialNo, isEdit, "3", callback);
    }

    /**
     * 查询用户相关诊断信息
     *
     * @param serialNo         就诊编号
     * @param isEditDiagnosis  是否为编辑的诊断
     * @param diagnosisType    诊断类型
     */
    public void loadDiagnosesByType(final String serialNo, final boolean isEditDiagnosis, final String diagnosisType, final HttpCallback callback) {
        // "diagnosisList" fills the visitInfoType segment, so the request goes to
        // XVisit/providerVisit/diagnosisList/{serialNo}.
        subscribe(api.getVisitInfo("diagnosisList", serialNo, isEditDiagnosis, diagnosisType), callback);
    }

    /**
     * 搜索诊断信息
     *
     * @param keyword   搜索关键词
     * @param page      页码
     * @param pageSize  页大小
     * @param serialNo  就诊编号
     * @param hospital  医院id
     * @param visitType 类型
     */
    public void searchDiagnoses(String keyword, int page, int pageSize, String serialNo, String hospital, String visitType, final HttpCallback callback) {
        subscribe(api.searchDiagnoses(keyword, page, pageSize, serialNo, hospital, visitType), callback);
    }

    /**
     * 首诊或复诊保存添加诊断
     *
     * @param type     诊断类型
     * @param list     用户保存添加诊断列表
     * @param serialNo 就诊编号
     */
    public void saveDiagnoses(String type, List<CreateDiagnosisRequest> list, String serialNo, final HttpCallback callback) {
        // The argument order differs from the API method: serialNo becomes the path id and type
        // becomes the typeId query.
        subscribe(api.saveDiagnoses(serialNo, type, list), callback);
    }

    /**
     * 保存当前接诊的病历
     */
    public void saveVisitMedicRecord(CreateMedicRecordRequest request, final HttpCallback callback) {
        subscribe(api.saveVisitMedicRecord(request), callback);
    }

    /**
     * 保存基础诊断
     */
    public void saveBaseDiagnosis(String content, final HttpCallback callback) {
        // content becomes the XID path segment of a POST.
        subscribe(api.saveBaseDiagnosis(content), callback);
    }

    /**
     * 删除偏好
     */
    public void removePreference(String content, final HttpCallback callback) {
        // Issues an HTTP DELETE with content as the XID path segment.
        subscribe(api.deletePreference(content), callback);
    }

    /**
     * 载入HIS病历
     *
     * @param patientId 病人ID
     * @param visitId   就诊流水号
     */
    public void loadHisRecords(String patientId, String visitId, String schoolCode, final HttpCallback callback) {
        // A new list for each call, captured by the lambdas below, so separate loads never share
        // groups.
        final List<ItemHisRecord> itemList = new ArrayList<>();

        // "diagnosisList" is sent as the hisType path segment.
        Observable.defer(() -> api.getHisDiagnoses(patientId, "diagnosisList", visitId, schoolCode))
                .map(BaseResponse::fillRes)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        // A null or empty map is answered with a bare success result instead of
                        // being grouped.
                        if (result.getData() == null || ((Map) result.getData()).isEmpty()) {
                            return dispatchSuccessAsync(callback, new HttpResult().setSuccess(true));
                        }

                        Map<String, List<ItemHisDiagnosis>> dataMap = result.getData();
                        // Each key with text becomes one group titled with that key and holding
                        // that key's list, in the map's iteration order. For example, keys "A" and
                        // "" yield a single group titled A.
                        return Observable.fromIterable(dataMap.keySet())
                                .filter(MedicalRecordPresenter::hasText)
                                .map(title -> addHisRecord(dataMap, itemList, title))
                                .toList()
                                .toObservable();
                    } else {
                        return dispatchResultAsync(callback, result);
                    }
                })
                .map(casts -> mergeFirst(itemList, (List) casts))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both kinds of key are skipped.
     */
    public static boolean hasText(String title) {
        return !TextUtils.isEmpty(title);
    }

    /**
     * Adds the group to itemList and returns the title unchanged. The caller relies only on the
     * added group.
     */
    public static String addHisRecord(Map<String, List<ItemHisDiagnosis>> dataMap, List<ItemHisRecord> itemList, String title) {
        ItemHisRecord item = new ItemHisRecord();
        item.setDisplayTitle(title);
        item.setRecordList(dataMap.get(title));

        itemList.add(item);
        return title;
    }

    /**
     * Ignores listItem, the titles collected by toList, and returns the groups instead. If either
     * dispatch helper emits an item, this step still replaces it with itemList, which is then
     * empty.
     */
    public static List mergeFirst(List itemList, List listItem) {
        return itemList;
    }

    /**
     * 载入健康档案
     *
     * @param isOnline     为 true 时按病人ID查询
     * @param patientId    病人ID
     * @param visitId      就诊流水号
     * @param inOutHosFlag 门诊/住院标志，仅在 isOnline 为 false 时使用
     */
    public void loadHeathNotes(boolean isOnline, String patientId, String visitId, String inOutHosFlag, String schoolCode, final HttpCallback callback) {
        // A new list for each call, filled by addOnlineRecord while the keys stream.
        final List<ItemHisRecord> onlineList = new ArrayList<>();
        // When isOnline is true the query goes by patient id. When it is false it goes by visit
        // number and inOutHosFlag, and patientId is unused.
        Observable.just(isOnline)
                .flatMap(aBoolean -> aBoolean ?
                        api.listHisMedicalRecords(patientId, schoolCode) :
                        api.listMedicalRecords(visitId, inOutHosFlag, schoolCode))
                .map(BaseResponse::fillRes)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        if (result.getData() == null || ((Map) result.getData()).isEmpty()) {
                            return dispatchSuccessAsync(callback, new HttpResult().setSuccess(true));
                        }

                        Map<String, List<ItemHisMedicalRecord>> dataMap = result.getData();
                        // Keys are grouped the same way as in loadHisRecords, but with lists of
                        // ItemHisMedicalRecord.
                        return Observable.fromIterable(dataMap.keySet())
                                .filter(MedicalRecordPresenter::hasNote)
                                .map(title -> addOnlineRecord(dataMap, onlineList, title))
                                .toList()
                                .toObservable();
                    } else {
                        return dispatchResultAsync(callback, result);
                    }
                })
                .map(casts -> mergeSecond(onlineList, (List) casts))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    /**
     * The same null-or-empty test as hasText, used by loadHeathNotes.
     */
    public static boolean hasNote(String title) {
        return !TextUtils.isEmpty(title);
    }

    /**
     * Adds one group titled with the key and returns the key, which mergeSecond later discards.
     */
    public static String addOnlineRecord(Map<String, List<ItemHisMedicalRecord>> dataMap, List<ItemHisRecord> itemList, String title) {
        ItemHisRecord item = new ItemHisRecord();
        item.setDisplayTitle(title);
        item.setRecordList(dataMap.get(title));

        itemList.add(item);
        return title;
    }

    /**
     * Returns the groups built by addOnlineRecord and drops the titles emitted by toList.
     */
    public static List mergeSecond(List itemList, List listItem) {
        return itemList;
    }

    /**
     * 查询患者的就诊记录
     *
     * @param patientXID 患者ID
     * @param type       页码
     */
    public void loadVisitNotes(String patientXID, int type, final HttpCallback callback) {
        final List<ItemHisRecord> itemList = new ArrayList<>();

        // The request is built directly, without defer. The parameter named type is sent as the
        // pageIndex query.
        api.listVisitNotes(patientXID, type)
                .map(BaseResponse::fillRes)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        if (result.getData() == null || ((Map) result.getData()).isEmpty()) {
                            return dispatchSuccessAsync(callback, new HttpResult().setSuccess(true));
                        }

                        Map<String, List<ItemOnlineMedicalRecord>> dataMap = result.getData();
                        return Observable.fromIterable(dataMap.keySet())
                                .filter(MedicalRecordPresenter::hasTitle)
                                .map(title -> addVisitRecord(dataMap, itemList, title))
                                .toList()
                                .toObservable();
                    } else {
                        return dispatchResultAsync(callback, result);
                    }
                })
                .map(casts -> keepList(itemList, (List) casts))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    /**
     * Filters out null or empty keys for loadVisitNotes.
     */
    public static boolean hasTitle(String title) {
        return !TextUtils.isEmpty(title);
    }

    /**
     * Stores the ItemOnlineMedicalRecord list for the key in a new group and returns the key.
     */
    public static String addVisitRecord(Map<String, List<ItemOnlineMedicalRecord>> dataMap, List<ItemHisRecord> itemList, String title) {
        ItemHisRecord item = new ItemHisRecord();
        item.setDisplayTitle(title);
        item.setRecordList(dataMap.get(title));

        itemList.add(item);
        return title;
    }

    /**
     * Returns the groups from addVisitRecord in place of the title list.
     */
    public static List keepList(List itemList, List listItem) {
        return itemList;
    }

    /**
     * Sends serialNo as visitId and type as typeId to the optional diagnosis list endpoint.
     */
    public void loadDiagnosisOptions(String serialNo, String type, final HttpCallback callback) {
        subscribe(api.getDiagnosisList(serialNo, type), callback);
    }

}
