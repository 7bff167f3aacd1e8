/*
 * Declares the Retrofit endpoints for visit records: the visit list, record details,
 * treatment-point summaries, patient info, diagnoses, message-board notes, tags and categories.
 * Each method maps to one relative path under the base URL of the Retrofit instance that creates
 * it. GET methods send their arguments as query parameters, and POST methods send a request object
 * or map as the body. Every call returns an RxJava 3 Observable of a BaseResponse wrapper.
 * VisitNoteRepository creates the implementation with Retrofit.create and passes each Observable
 * to its inherited subscribe together with a callback, so callers get results through that
 * callback.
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
import com.module.data.http.response.BaseResponse;
import com.module.data.model.visit.visit_note_manage.CheckHistoryVisitNotePointEntity;
import com.module.data.model.visit.visit_note_manage.ItemCheckHistoryVisitNotePoint;
import com.module.data.model.visit.visit_note_manage.ItemMedicalRecordTagList;
import com.module.data.model.visit.visit_note_manage.ItemVisitNoteManageAddTags;
import com.module.data.model.visit.visit_note_manage.ItemVisitNoteManageList;
import com.module.data.model.visit.visit_note_manage.ItemVisitNoteManageMessageBoard;
import com.module.data.model.visit.visit_note_manage.ItemVisitNoteManagerClassification;
import com.module.data.model.visit.visit_note_manage.PatientVisitNoteDetailsEntity;
import com.module.data.model.visit.visit_note_manage.PatientVisitNoteListEntity;
import com.module.data.model.visit.visit_note_manage.UploadVisitNoteEntity;
import com.module.data.model.visit.visit_note_manage.VisitNoteManageDiagnosisEntity;
import com.module.entities.base.BasePager;
import com.module.entities.visit.visit_note_manage.VisitNoteManagePatientInfoEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/**
 * Some Java parameter names differ from the query keys sent. The paged list sends pageNumber as
 * "pageIndex", the patient record list sends its type as "queryType", and deleteProviderTag sends
 * providerBaseTagId under "medicalRecordTagBaseTagId". The summary-history call takes a raw string
 * map as its body instead of a request class. saveMedicalRecordSummary declares its payload as
 * Object, so callers get no typed result from it. Archive and both delete operations are sent as
 * GET requests keyed by a single id.
 */
public interface VisitNoteApi {
    /**
     * 就诊记录列表
     *
     * @param medicalRecordStatusId 医学档案状态id
     * @param pageNumber            获取开始页码
     * @param pageSize              每页数量
     */
    @GET("XMedicalRecord/medicalRecord/getMedicRecordPatientList")
    Observable<BaseResponse<BasePager<ItemVisitNoteManageList>>> getMedicalRecordPatientList(@Query("medicalRecordStatusId") String medicalRecordStatusId,
                                                                                        @Query("pageIndex") int pageNumber,
                                                                                        @Query("pageSize") int pageSize);

    /**
     * 就诊记录信息类型数据
     */
    @GET("XMedicalRecord/medicalRecord/complex/getMedicalRecordAttributeTypeList")
    Observable<BaseResponse<UploadVisitNoteEntity>> getMedicalRecordAttributeTypeList(@Query("organizationId") String organizationId);

    /**
     * 就诊详情
     */
    @GET("XMedicalRecord/medicalRecord/complex/getMedicalRecordDetail")
    Observable<BaseResponse<PatientVisitNoteDetailsEntity>> getMedicalRecordDetail(@Query("visitId") String visitId);

    /**
     * 患者病历诊疗要点详情
     */
    @GET("XMedicalRecord/medicalRecord/medicalRecordSummaryDetail")
    Observable<BaseResponse<ItemCheckHistoryVisitNotePoint>> getMedicalRecordSummaryDetail(@Query("visitId") String visitId,
                                                                                      @Query("medicalRecordSummaryId") String medicalRecordSummaryId);

    /**
     * 获取患者基础信息
     */
    @GET("XMedicalRecord/medicalRecord/complex/getPatientMedicalRecordBaseInfo")
    Observable<BaseResponse<VisitNoteManagePatientInfoEntity>> getPatientMedicalRecordBaseInfo(@Query("patientId") String patientId,
                                                                            @Query("organizationId") String organizationId);

    /**
     * 患者就诊记录列表
     */
    @GET("XMedicalRecord/medicalRecord/complex/getPatientMedicalRecordList")
    Observable<BaseResponse<List<PatientVisitNoteListEntity>>> getPatientMedicalRecordList(@Query("patientId") String patientId,
                                                                                      @Query("medicalRecordStatusId") String medicalRecordStatusId,
                                                                                      @Query("queryType") String queryType,
                                                                                      @Query("organizationId") String organizationId);

    /**
     * 诊疗要点-历史核对
     */
    @POST("XMedicalRecord/medicalRecord/medicalRecordSummaryHistory")
    Observable<BaseResponse<CheckHistoryVisitNotePointEntity>> getMedicalRecordSummaryHistory(@Body Map<String, String> params);

    /**
     * 就诊 归档
     */
    @GET("XMedicalRecord/medicalRecord/medicalRecordArchive")
    Observable<BaseResponse<Boolean>> archiveMedicalRecord(@Query("visitId") String visitId);

    /**
     * 保存标签
     */
    @POST("XMedicalRecord/medicalRecord/savePatientMedicalRecordTag")
    Observable<BaseResponse<Boolean>> savePatientMedicalRecordTag(@Body SavePatientMedicalRecordTagRequest params);

    /**
     * 获取医生标签列表
     */
    @GET("XMedicalRecord/medicalRecord/getProviderMedicalRecordTagList")
    Observable<BaseResponse<List<ItemVisitNoteManageAddTags>>> getProviderMedicalRecordTagList();

    /**
     * 保存（新增或者编辑）医生标签
     */
    @POST("XMedicalRecord/medicalRecord/saveProviderMedicalRecordTag")
    Observable<BaseResponse<ItemMedicalRecordTagList>> saveProviderMedicalRecordTag(@Body VisitNoteManageAddTagsRequest params);

    /**
     * 删除医生标签
     */
    @GET("XMedicalRecord/medicalRecord/deleteProviderTag")
    Observable<BaseResponse<Boolean>> deleteProviderTag(@Query("medicalRecordTagBaseTagId") String providerBaseTagId);

    /**
     * 获取当前所有医生分类
     */
    @GET("XMedicalRecord/medicalRecord/getProviderCategoryList")
    Observable<BaseResponse<List<ItemVisitNoteManagerClassification>>> getProviderCategoryList();

    /**
     * 标记图片备注
     */
    @POST("XMedicalRecord/medicalRecord/markMedicalRecordMedia")
    Observable<BaseResponse<Boolean>> markMedicalRecordMedia(@Body VisitNotePictureRemarkRequest params);

    /**
     * 保存历史诊疗要点
     */
    @POST("XMedicalRecord/medicalRecord/saveMedicalRecordSummary")
    Observable<BaseResponse<Object>> saveMedicalRecordSummary(@Body RequestCheckHistoryVisitNotePoint params);

    /**
     * 获取诊断信息
     */
    @GET("XMedicalRecord/medicalRecord/complex/getDiagnosisList")
    Observable<BaseResponse<VisitNoteManageDiagnosisEntity>> getDiagnosisList(@Query("patientId") String patientId);

    /**
     * 留言板回复
     */
    @POST("XMedicalRecord/medicalRecord/narrativeNote")
    Observable<BaseResponse<Boolean>> saveNarrativeNote(@Body VisitNoteManageReplyMessageRequest params);

    /**
     * 获取最近留言
     */
    @GET("XMedicalRecord/medicalRecord/narrativeNote/list")
    Observable<BaseResponse<List<ItemVisitNoteManageMessageBoard>>> getNarrativeNoteList(@Query("patientId") String patientId,
                                                                        @Query("organizationId") String organizationId);

    /**
     * 保/更新医生分类
     */
    @POST("XMedicalRecord/medicalRecord/saveOrUpdateProviderCategory")
    Observable<BaseResponse<Boolean>> saveProviderCategory(@Body VisitNoteClassificationRequest params);

    /**
     * 新增/更新 自定义分类
     */
    @POST("XMedicalRecord/medicalRecord/saveOrUpdatePatientCategory")
    Observable<BaseResponse<Boolean>> savePatientCategory(@Body VisitNoteClassificationRequest params);

    /**
     * 新建就诊
     */
    @POST("XMedicalRecord/medicalRecord/saveMedicalRecord")
    Observable<BaseResponse<Boolean>> saveMedicalRecord(@Body RequestSaveVisitNote params);

    /**
     * 更新/编辑就诊
     */
    @POST("XMedicalRecord/medicalRecord/updateMedicalRecord")
    Observable<BaseResponse<Boolean>> updateMedicalRecord(@Body UpdateVisitNoteRequest params);

    /**
     * 删除医生分类
     */
    @GET("XMedicalRecord/medicalRecord/deleteProviderCategory")
    Observable<BaseResponse<Boolean>> deleteProviderCategory(@Query("providerBaseCategoryId") String providerBaseCategoryId);

    /**
     * 获取诊疗要点详情
     */
    @GET("XMedicalRecord/medicalRecord/complex/getMedicalRecordSummaryDetailByPatientInfo")
    Observable<BaseResponse<ItemCheckHistoryVisitNotePoint>> getSummaryDetailByPatientInfo(@Query("visitId") String visitId);
}
