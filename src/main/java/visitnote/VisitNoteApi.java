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
import http.Get;
import http.Post;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

import async.Call2;

public interface VisitNoteApi {
    /**
     * 就诊记录列表
     *
     * @param medicalRecordStatusId 医学档案状态id
     * @param pageNumber            获取开始页码
     * @param pageSize              每页数量
     */
    @Get("XMedicalRecord/medicalRecord/getMedicRecordPatientList")
    Call2<BaseResponse<BasePager<ItemVisitNoteManageList>>> getMedicalRecordPatientList(@Query("medicalRecordStatusId") String medicalRecordStatusId,
                                                                                        @Query("pageIndex") int pageNumber,
                                                                                        @Query("pageSize") int pageSize);

    /**
     * 就诊记录信息类型数据
     */
    @Get("XMedicalRecord/medicalRecord/complex/getMedicalRecordAttributeTypeList")
    Call2<BaseResponse<UploadVisitNoteEntity>> getMedicalRecordAttributeTypeList(@Query("organizationId") String organizationId);

    /**
     * 就诊详情
     */
    @Get("XMedicalRecord/medicalRecord/complex/getMedicalRecordDetail")
    Call2<BaseResponse<PatientVisitNoteDetailsEntity>> getMedicalRecordDetail(@Query("visitId") String visitId);

    /**
     * 患者病历诊疗要点详情
     */
    @Get("XMedicalRecord/medicalRecord/medicalRecordSummaryDetail")
    Call2<BaseResponse<ItemCheckHistoryVisitNotePoint>> getMedicalRecordSummaryDetail(@Query("visitId") String visitId,
                                                                                      @Query("medicalRecordSummaryId") String medicalRecordSummaryId);

    /**
     * 获取患者基础信息
     */
    @Get("XMedicalRecord/medicalRecord/complex/getPatientMedicalRecordBaseInfo")
    Call2<BaseResponse<VisitNoteManagePatientInfoEntity>> getPatientMedicalRecordBaseInfo(@Query("patientId") String patientId,
                                                                            @Query("organizationId") String organizationId);

    /**
     * 患者就诊记录列表
     */
    @Get("XMedicalRecord/medicalRecord/complex/getPatientMedicalRecordList")
    Call2<BaseResponse<List<PatientVisitNoteListEntity>>> getPatientMedicalRecordList(@Query("patientId") String patientId,
                                                                                      @Query("medicalRecordStatusId") String medicalRecordStatusId,
                                                                                      @Query("queryType") String queryType,
                                                                                      @Query("organizationId") String organizationId);

    /**
     * 诊疗要点-历史核对
     */
    @Post("XMedicalRecord/medicalRecord/medicalRecordSummaryHistory")
    Call2<BaseResponse<CheckHistoryVisitNotePointEntity>> getMedicalRecordSummaryHistory(@Body Map<String, String> params);

    /**
     * 就诊 归档
     */
    @Get("XMedicalRecord/medicalRecord/medicalRecordArchive")
    Call2<BaseResponse<Boolean>> archiveMedicalRecord(@Query("visitId") String visitId);

    /**
     * 保存标签
     */
    @Post("XMedicalRecord/medicalRecord/savePatientMedicalRecordTag")
    Call2<BaseResponse<Boolean>> savePatientMedicalRecordTag(@Body SavePatientMedicalRecordTagRequest params);

    /**
     * 获取医生标签列表
     */
    @Get("XMedicalRecord/medicalRecord/getProviderMedicalRecordTagList")
    Call2<BaseResponse<List<ItemVisitNoteManageAddTags>>> getProviderMedicalRecordTagList();

    /**
     * 保存（新增或者编辑）医生标签
     */
    @Post("XMedicalRecord/medicalRecord/saveProviderMedicalRecordTag")
    Call2<BaseResponse<ItemMedicalRecordTagList>> saveProviderMedicalRecordTag(@Body VisitNoteManageAddTagsRequest params);

    /**
     * 删除医生标签
     */
    @Get("XMedicalRecord/medicalRecord/deleteProviderTag")
    Call2<BaseResponse<Boolean>> deleteProviderTag(@Query("medicalRecordTagBaseTagId") String providerBaseTagId);

    /**
     * 获取当前所有医生分类
     */
    @Get("XMedicalRecord/medicalRecord/getProviderCategoryList")
    Call2<BaseResponse<List<ItemVisitNoteManagerClassification>>> getProviderCategoryList();

    /**
     * 标记图片备注
     */
    @Post("XMedicalRecord/medicalRecord/markMedicalRecordMedia")
    Call2<BaseResponse<Boolean>> markMedicalRecordMedia(@Body VisitNotePictureRemarkRequest params);

    /**
     * 保存历史诊疗要点
     */
    @Post("XMedicalRecord/medicalRecord/saveMedicalRecordSummary")
    Call2<BaseResponse<Object>> saveMedicalRecordSummary(@Body RequestCheckHistoryVisitNotePoint params);

    /**
     * 获取诊断信息
     */
    @Get("XMedicalRecord/medicalRecord/complex/getDiagnosisList")
    Call2<BaseResponse<VisitNoteManageDiagnosisEntity>> getDiagnosisList(@Query("patientId") String patientId);

    /**
     * 留言板回复
     */
    @Post("XMedicalRecord/medicalRecord/narrativeNote")
    Call2<BaseResponse<Boolean>> saveNarrativeNote(@Body VisitNoteManageReplyMessageRequest params);

    /**
     * 获取最近留言
     */
    @Get("XMedicalRecord/medicalRecord/narrativeNote/list")
    Call2<BaseResponse<List<ItemVisitNoteManageMessageBoard>>> getNarrativeNoteList(@Query("patientId") String patientId,
                                                                        @Query("organizationId") String organizationId);

    /**
     * 保/更新医生分类
     */
    @Post("XMedicalRecord/medicalRecord/saveOrUpdateProviderCategory")
    Call2<BaseResponse<Boolean>> saveProviderCategory(@Body VisitNoteClassificationRequest params);

    /**
     * 新增/更新 自定义分类
     */
    @Post("XMedicalRecord/medicalRecord/saveOrUpdatePatientCategory")
    Call2<BaseResponse<Boolean>> savePatientCategory(@Body VisitNoteClassificationRequest params);

    /**
     * 新建就诊
     */
    @Post("XMedicalRecord/medicalRecord/saveMedicalRecord")
    Call2<BaseResponse<Boolean>> saveMedicalRecord(@Body RequestSaveVisitNote params);

    /**
     * 更新/编辑就诊
     */
    @Post("XMedicalRecord/medicalRecord/updateMedicalRecord")
    Call2<BaseResponse<Boolean>> updateMedicalRecord(@Body UpdateVisitNoteRequest params);

    /**
     * 删除医生分类
     */
    @Get("XMedicalRecord/medicalRecord/deleteProviderCategory")
    Call2<BaseResponse<Boolean>> deleteProviderCategory(@Query("providerBaseCategoryId") String providerBaseCategoryId);

    /**
     * 获取诊疗要点详情
     */
    @Get("XMedicalRecord/medicalRecord/complex/getMedicalRecordSummaryDetailByPatientInfo")
    Call2<BaseResponse<ItemCheckHistoryVisitNotePoint>> getSummaryDetailByPatientInfo(@Query("visitId") String visitId);
}
