/*
 * Wraps VisitNoteApi as a shared repository. Each public method builds one request Observable and
 * passes it, with the caller's HttpCallback, to the subscribe method inherited from
 * ApiErrorHandler. The api field is created from NetworkManager's current Retrofit instance. A
 * listener registered at construction rebuilds the field when the base URL changes, so later calls
 * use the new address. Callers receive results only through their callback, and no method returns
 * data directly.
 */
package visitnote;

import com.module.data.http.request.RequestCheckHistoryVisitNotePoint;
import com.module.data.http.request.RequestSaveVisitNote;
import com.module.data.http.request.SavePatientMedicalRecordTagRequest;
import com.module.data.http.request.UpdateVisitNoteRequest;
import com.module.data.http.request.VisitNoteClassificationRequest;
import com.module.data.http.request.VisitNoteManageAddTagsRequest;
import com.module.data.http.request.VisitNoteManageReplyMessageRequest;
import com.module.data.http.request.VisitNotePictureRemarkRequest;

import app.net.HttpCallback;
import app.net.ParamsBuilder;

import api.ApiErrorHandler;
import api.NetworkManager;

public class VisitNoteRepository extends ApiErrorHandler {
    /**
     * This field is reassigned by refreshListener, so a request started before a base-URL change
     * keeps the old instance, and any request built after the change uses the new one.
     */
    public VisitNoteApi api;
    /**
     * Created eagerly when the class loads. The constructor is public, so any extra instance
     * registers its own listener with NetworkManager as well.
     */
    public static final VisitNoteRepository instance = new VisitNoteRepository();

    public static VisitNoteRepository getInstance() {
        return instance;
    }

    public VisitNoteRepository() {
        super();
        // Field initializers run after super() and before this body, so refreshListener is already
        // non-null when init() registers it.
        init();
    }

    public void init() {
        api = NetworkManager.getRetrofit().create(VisitNoteApi.class);
        // Registration happens once per instance and is never undone here, so the listener lives
        // as long as NetworkManager keeps it.
        NetworkManager.addListener(refreshListener);
    }

    // 网络配置变化时重新创建接口实例
    public final NetworkManager.NetworkListener refreshListener = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            // Each base-URL change calls NetworkManager.getRetrofit() again and builds a fresh
            // proxy, replacing the previous api.
            api = NetworkManager.getRetrofit().create(VisitNoteApi.class);
        }
    };

    /**
     * 就诊记录列表
     *
     * @param medicalRecordStatusId 医学档案状态id
     * @param pageNumber            获取开始页码
     * @param pageSize              每页数量
     */
    public void getPatientList(String medicalRecordStatusId, int pageNumber, int pageSize, HttpCallback callback) {
        // pageNumber is forwarded unchanged and sent as the "pageIndex" query parameter, and
        // pageSize sets how many items each page holds.
        subscribe(api.getMedicalRecordPatientList(medicalRecordStatusId, pageNumber, pageSize), callback);
    }

    /**
     * 就诊记录信息类型数据
     */
    public void getAttributeTypeList(String organizationId, HttpCallback callback) {
        subscribe(api.getMedicalRecordAttributeTypeList(organizationId), callback);
    }

    /**
     * 就诊详情
     */
    public void getMedicalRecordDetail(String visitId, HttpCallback callback) {
        subscribe(api.getMedicalRecordDetail(visitId), callback);
    }

    /**
     * 患者病历诊疗要点详情
     */
    public void getSummaryDetail(String visitId, String medicalRecordSummaryId, HttpCallback callback) {
        subscribe(api.getMedicalRecordSummaryDetail(visitId, medicalRecordSummaryId), callback);
    }

    /**
     * 获取患者基础信息
     */
    public void getPatientBaseInfo(String patientId, String organizationId, HttpCallback callback) {
        subscribe(api.getPatientMedicalRecordBaseInfo(patientId, organizationId), callback);
    }

    /**
     * 患者就诊记录列表
     */
    public void getPatientRecordList(String patientId, String medicalRecordStatusId, String uploadType, String organizationId, HttpCallback callback) {
        // uploadType is passed in the interface's queryType position, so it reaches the server as
        // the "queryType" query parameter.
        subscribe(api.getPatientMedicalRecordList(patientId, medicalRecordStatusId, uploadType, organizationId), callback);
    }

    /**
     * 获取医生标签列表
     */
    public void getProviderTagList(HttpCallback callback) {
        subscribe(api.getProviderMedicalRecordTagList(), callback);
    }

    /**
     * 获取医生分类列表
     */
    public void getProviderCategoryList(HttpCallback callback) {
        subscribe(api.getProviderCategoryList(), callback);
    }

    /**
     * 获取诊断列表
     */
    public void getDiagnosisList(String patientId, HttpCallback callback) {
        subscribe(api.getDiagnosisList(patientId), callback);
    }

    /**
     * 获取留言板列表
     */
    public void getNarrativeNoteList(String patientId, String organizationId, HttpCallback callback) {
        subscribe(api.getNarrativeNoteList(patientId, organizationId), callback);
    }

    /**
     * 获取诊疗要点详情
     */
    public void getSummaryDetailByPatientInfo(String visitId, HttpCallback callback) {
        subscribe(api.getSummaryDetailByPatientInfo(visitId), callback);
    }


    /**
     * 就诊 归档
     */
    public void archiveVisit(String visitId, HttpCallback callback) {
        subscribe(api.archiveMedicalRecord(visitId), callback);
    }

    /**
     * 保存标签
     */
    public void savePatientTag(SavePatientMedicalRecordTagRequest  params, HttpCallback callback) {
        subscribe(api.savePatientMedicalRecordTag(params), callback);
    }

    /**
     * 保存（新增或者编辑）医生标签
     */
    public void saveProviderTag(VisitNoteManageAddTagsRequest params, HttpCallback callback) {
        subscribe(api.saveProviderMedicalRecordTag(params), callback);
    }

    /**
     * 删除医生标签
     */
    public void deleteProviderTag(String providerBaseTagId, HttpCallback callback) {
        // The id is sent under the query key "medicalRecordTagBaseTagId".
        subscribe(api.deleteProviderTag(providerBaseTagId), callback);
    }

    /**
     * 标记图片备注
     */
    public void markMedia(VisitNotePictureRemarkRequest params, HttpCallback callback) {
        subscribe(api.markMedicalRecordMedia(params), callback);
    }

    /**
     * 诊疗要点-历史核对
     */
    public void getSummaryHistory(String patientId, String organizationUnitId, HttpCallback callback) {
        // The two values are built into a string map that becomes the POST body, with keys
        // "patientId" and "organizationUnitId". This is the only method here that builds its
        // request body itself instead of taking a request object.
        subscribe(api.getMedicalRecordSummaryHistory(new ParamsBuilder().addParam("patientId", patientId).addParam("organizationUnitId", organizationUnitId).build()), callback);
    }

    /**
     * 新建就诊
     */
    public void saveVisitNote(RequestSaveVisitNote params, HttpCallback callback) {
        subscribe(api.saveMedicalRecord(params), callback);
    }

    /**
     * 保存历史诊疗要点
     */
    public void saveSummary(RequestCheckHistoryVisitNotePoint params, HttpCallback callback) {
        // The endpoint's payload is declared as Object, so the callback gets an untyped result.
        subscribe(api.saveMedicalRecordSummary(params), callback);
    }

    /**
     * 保/更新医生分类
     */
    public void saveProviderCategory(VisitNoteClassificationRequest params, HttpCallback callback) {
        subscribe(api.saveProviderCategory(params), callback);
    }

    /**
     * 新增/更新 自定义分类
     */
    public void savePatientCategory(VisitNoteClassificationRequest params, HttpCallback callback) {
        subscribe(api.savePatientCategory(params), callback);
    }

    /**
     * 留言板回复
     */
    public void saveNarrativeNote(VisitNoteManageReplyMessageRequest params, HttpCallback callback) {
        subscribe(api.saveNarrativeNote(params), callback);
    }

    /**
     * 更新/编辑就诊
     */
    public void updateVisitNote(UpdateVisitNoteRequest params, HttpCallback callback) {
        subscribe(api.updateMedicalRecord(params), callback);
    }

    /**
     * 删除医生分类
     */
    public void deleteProviderCategory(String providerBaseCategoryId, HttpCallback callback) {
        subscribe(api.deleteProviderCategory(providerBaseCategoryId), callback);
    }
}
