/*
 * Declares the follow-up HTTP endpoints as a Retrofit interface. FollowUpRepository obtains an
 * implementation from NetworkManager's Retrofit and recreates it when the base URL changes. Each
 * method returns an Observable of BaseResponse wrapping the payload type, so calling a method only
 * describes a request, and the RxJava call adapter runs it when it is subscribed. Relative paths
 * resolve against the current base URL. @Path values are substituted into the path, @Query values
 * are appended to the URL, and @Body arguments are serialized by the configured converter. Paging
 * differs by endpoint: some take string pageIndex values, others int pageNo values.
 */
package app.followup;

import com.module.data.http.request.ApplyFollowUpPlanRequest;
import com.module.data.http.request.CreateSurveyRequest;
import com.module.data.http.request.FollowUpRequest;
import com.module.data.http.request.followup.FollowupEndRequest;
import com.module.data.http.request.followup.plan.CreateOrEditFollowUpPlanRequest;
import com.module.data.http.request.followup.plan.FollowUpPlanListRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.followup.ItemFollowUp;
import com.module.data.model.followup.ItemFollowupGroupTag;
import com.module.data.model.followup.ItemFollowupVisit;
import com.module.data.model.followup.plan.ItemFollowUpPlan;
import com.module.data.model.followup.plan.ItemFollowUpPlanPatient;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.survey.ItemSurvey;
import com.module.data.model.visit.Visit;
import com.module.entities.ItemResult;
import com.module.entities.base.BasePager;
import com.module.entities.department.SubDepartment;
import com.module.entities.followup.CategoryFollowupGroup;
import com.module.entities.followup.FollowUpApplyResult;
import com.module.entities.followup.FollowUpFilePatient;
import com.module.entities.followup.SurveyRecordStatistics;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface FollowUpService {

    /**
     * 查询随访计划列表
     */
    @POST("XFollowupPlan/list")
    Observable<BaseResponse<List<ItemFollowUpPlan>>> getFollowupPlanList(
            @Body FollowUpPlanListRequest request,
            @Query("pageIndex") String pageNumber,
            @Query("pageSize") String pageSize);

    /**
     * 获取随访状态
     */
    @POST("XSurvey/patient/followupStatus/{contextEntityXID}")
    Observable<BaseResponse<Boolean>> getPatientFollowupStatus(@Path("contextEntityXID") String contextEntityXID);

    /**
     * 获取自动匹配的随访计划列表
     */
    @GET("XFollowupPlan/complex/getAutoMatchingBaseFollowupPlanList/")
    Observable<BaseResponse<BasePager<ItemFollowUpPlan>>> getAutoMatchingBaseFollowupPlanList(
            @Query("patientId") String patientId, @Query("visitId") String visitId,
            @Query("pageNo") int page, @Query("pageSize") int pageSize
    );

    /**
     * 获取随访文件
     */
    @GET("XSurvey/followupFile/{contextEntityXID}")
    Observable<BaseResponse<ItemSurvey>> getFollowupFile(@Path("contextEntityXID") String contextEntityXID);

    /**
     * 随访结果统计
     */
    @POST("XSurvey/surveyRecordStatistics")
    Observable<BaseResponse<SurveyRecordStatistics>> getSurveyRecordStatistics(@Body HashMap<String, String> params);

    /**
     * 获取回访记录
     */
    @POST("XSurvey/list/subsequent/visitPhoneSurveyRecordList")
    Observable<BaseResponse<List<ItemFollowUp>>> getVisitPhoneSurveyRecordList(@Body FollowUpRequest params);

    /**
     * 获取可以关联随访的患者就诊列表
     */
    @POST("XSurvey/patient/complex/getUnFollowupVisit")
    Observable<BaseResponse<List<ItemFollowupVisit>>> getUnFollowupVisit(@Body Map<String, String> params);

    /**
     * 关闭随访工单
     */
    @POST("XSurvey/complex/closeVisitFollowup")
    Observable<BaseResponse<Boolean>> closeVisitFollowup(@Body FollowupEndRequest request);

    /**
     * 将随访分配给患者
     */
    @POST("XSurvey/patient/applyFollowup")
    Observable<BaseResponse<FollowUpApplyResult<ItemPatient>>> applyFollowup(@Body Map<String, Object> params);

    /**
     * 更新工单随访状态
     */
    @POST("XVisit/providerVisit/update/followupStatus/{visitXID}/{xidSurveyStatus}")
    Observable<BaseResponse<Visit>> updateVisitFollowupStatus(
            @Path("visitXID") String visitXID,
            @Path("xidSurveyStatus") String statusXID);

    /**
     * 获取随访列表
     */
    @GET("XSurvey/list/{contextTypeXID}/{contextEntityXID}")
    Observable<BaseResponse<List<ItemSurvey>>> getSurveyList(
            @Path("contextTypeXID") String contextTypeXID,
            @Path("contextEntityXID") String contextEntityXID);

    /**
     * 获取常用调查问卷
     */
    @GET("XSurvey/frequentlyUsedSurveyList/{baseSurveyTypeXID}")
    Observable<BaseResponse<List<ItemSurvey>>> getFrequentlyUsedSurveyList(@Path("baseSurveyTypeXID") String baseSurveyTypeXID);

    /**
     * 获取随访分组标签列表
     */
    @POST("XSurvey/patient/followupGroupTagList")
    Observable<BaseResponse<List<ItemFollowupGroupTag>>> getFollowupGroupTagList(@Body Map<String, String> params);

    /**
     * 获取患者所有的随访计划
     */
    @GET("XFollowupPlan/patientFollowupPlan/list/{patientID}")
    Observable<BaseResponse<List<ItemFollowUpPlan>>> getPatientFollowupPlanList(
            @Path("patientID") String patientID,
            @Query("pageIndex") String pageNumber,
            @Query("pageSize") String pageSize);

    /**
     * 获取待审核随访计划列表
     */
    @POST("XFollowupPlan/complex/getUnVerifiedList")
    Observable<BaseResponse<List<ItemFollowUpPlan>>> getUnVerifiedList(@Body Object query);

    /**
     * 停止患者随访计划
     */
    @POST("XFollowupPlan/stop/patientFollowupPlan/{id}")
    Observable<BaseResponse<ItemFollowUpPlan>> stopPatientFollowupPlan(@Path("id") String id);

    /**
     * 批量停止患者随访计划
     */
    @POST("XFollowupPlan/stop/patientFollowupPlanList/{id}/{groupId}")
    Observable<BaseResponse<ItemFollowUpPlanPatient>> stopPatientFollowupPlanList(@Path("id") String id, @Path("groupId") String groupId, @Body List<String> params);

    /**
     * 查询某一个随访计划下的患者列表
     */
    @GET("XFollowupPlan/apply/patientList/{id}/{groupId}")
    Observable<BaseResponse<ItemFollowUpPlanPatient>> getApplyPatientList(@Path("id") String id, @Path("groupId") String groupId);

    /**
     * 查询随访计划申请记录
     */
    @GET("XFollowupPlan/apply/list")
    Observable<BaseResponse<List<ItemFollowUpPlan>>> getApplyFollowupPlanList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 把随访计划应用到患者的随访
     */
    @POST("XFollowupPlan/apply/{apply}")
    Observable<BaseResponse<FollowUpApplyResult<ItemPatient>>> applyFollowupPlan(@Body ApplyFollowUpPlanRequest params, @Path("apply") boolean apply);

    /**
     * 审核随访计划
     */
    @POST("XFollowupPlan/followupPlan/review")
    Observable<BaseResponse<ItemFollowUpPlan>> reviewFollowupPlan(@Body HashMap<String, String> params);

    /**
     * 获取随访状态备注列表
     */
    @GET("XSurvey/complex/getSurveyStatusCommentList")
    Observable<BaseResponse<List<ItemResult>>> getSurveyStatusCommentList();

    /**
     * 移除常用问卷
     */
    @POST("XSurvey/complex/removeFrequentlyUsedSurvey")
    Observable<BaseResponse<Boolean>> removeFrequentlyUsedSurvey(@Body HashMap<String, String> params);

    /**
     * 加入常用问卷
     */
    @GET("XSurvey/complex/setFrequentlyUsedSurvey")
    Observable<BaseResponse<Boolean>> setFrequentlyUsedSurvey(@Query("baseSurveyId") String baseSurveyId);

    /**
     * 获取慢病随访列表
     */
    @GET("XSurvey/chronicFollowup/list/{baseSurveyTypeXID}")
    Observable<BaseResponse<List<ItemSurvey>>> getChronicFollowupList(
            @Path("baseSurveyTypeXID") String baseSurveyTypeXID,
            @Query("subDepartmentId") String subDepartmentId,
            @Query("surveyName") String surveyName);

    /**
     * 更改随访计划状态
     */
    @PUT("XFollowupPlan/changePlanStatus/{id}/{statusID}")
    Observable<BaseResponse<Boolean>> changePlanStatus(@Path("id") String id, @Path("statusID") String status);

    /**
     * 获取就诊类型选项
     */
    @GET("XSurvey/complex/getVisitTypeItemList")
    Observable<BaseResponse<List<ItemResult>>> getVisitTypeItemList();

    /**
     * 为患者申请随访
     */
    @POST("XSurvey/patient/applyFollowup/{patientXID}")
    Observable<BaseResponse<ItemFollowUp>> applyFollowupToPatient(
            @Path("patientXID") String patientXID,
            @Body Map<String, String> params);

    /**
     * 切换就诊类型
     * <p>
     * GET /XSurvey/patient/switchVisitType/<contextEntityXId>/<visitTypeId>
     */
    @GET("XSurvey/patient/switchVisitType/{contextEntityXID}/{visitTypeId}")
    Observable<BaseResponse<String>> switchVisitType(
            @Path("contextEntityXID") String contextEntityXID,
            @Path("visitTypeId") String visitTypeId
    );

    /**
     * 随访详情
     */
    @GET("XSurvey/patient/followupDetail/{contextEntityXID}")
    Observable<BaseResponse<ItemFollowUp>> getFollowupDetail(
            @Path("contextEntityXID") String contextEntityXID,
            @Query("visitTypeId") String visitTypeId
    );

    /**
     * 检查患者是否已被随访
     */
    @POST("XSurvey/patient/isApplyFollowup")
    Observable<BaseResponse<Boolean>> isApplyFollowup(@Body Map<String, String> params);

    /**
     * 获取随访分组类别
     */
    @GET("XFollowupGroupTag/complex/getGroupCategoryList")
    Observable<BaseResponse<List<ItemResult>>> getGroupCategoryList();

    /**
     * 更新下次随访时间
     */
    @PUT("XSurvey/changeNextFollowupDate")
    Observable<BaseResponse<Boolean>> changeNextFollowupDate(@Body CreateSurveyRequest surveyRequest);

    /**
     * 通过分组分组获取分组标签
     */
    @POST("XFollowupGroupTag/followupGroupTagListByCategory")
    Observable<BaseResponse<List<CategoryFollowupGroup>>> getFollowupGroupTagListByCategory(@Body Map<String, String> body);

    /**
     * 获取随访方式分类
     */
    @GET("XSurvey/complex/getFollowupMethodCategoryList")
    Observable<BaseResponse<List<ItemResult>>> getFollowupMethodCategoryList();

    /**
     * 批量修改就诊随访方式
     */
    @POST("XSurvey/complex/updateVisitFollowupMethod")
    Observable<BaseResponse<Boolean>> updateVisitFollowupMethod(@Body Map<String, Object> body);

    /**
     * 关联随访就诊
     */
    @POST("XSurvey/patient/complex/updateFollowupVisit")
    Observable<BaseResponse<String>> updateFollowupVisit(@Body Map<String, String> params);

    /**
     * 新增慢病随访
     */
    @POST("XSurvey/addChronicFollowup")
    Observable<BaseResponse<ItemSurvey>> addChronicFollowup(@Body CreateSurveyRequest surveyRequest);

    /**
     * 新建/编辑计划
     */
    @POST("XFollowupPlan/save")
    Observable<BaseResponse<ItemFollowUpPlan>> saveFollowupPlan(@Body CreateOrEditFollowUpPlanRequest request);

    /**
     * 移除计划
     */
    @DELETE("XFollowupPlan/remove/{id}")
    Observable<BaseResponse<Boolean>> removeFollowupPlan(@Path("id") String id);

    /**
     * 获取就诊科室列表
     */
    @GET("XVisit/providerVisit/complex/getVisitDepartmentList")
    Observable<BaseResponse<List<ItemResult>>> getVisitDepartmentList(@Query("dataType") String dataType);

    /**
     * 患者随访计划详情
     */
    @GET("XFollowupPlan/patientFollowupPlan/detail/{id}")
    Observable<BaseResponse<ItemFollowUpPlan>> getPatientFollowupPlanDetail(@Path("id") String id);

    /**
     * 随访状态筛选项
     */
    @GET("XSurvey/list/followupStatus")
    Observable<BaseResponse<List<ItemFilter>>> getFollowupStatusList();

    /**
     * 获取随访文件患者信息
     */
    @GET("XSurvey/patient/{contextEntityXID}")
    Observable<BaseResponse<FollowUpFilePatient>> getFollowupFilePatient(@Path("contextEntityXID") String contextEntityXID);

    /**
     * 计划时间类型
     */
    @GET("XFollowupPlan/ReferenceTimeType/list")
    Observable<BaseResponse<Map<String, String>>> getReferenceTimeTypeList(@Query("createSourceId") String createSourceId);

    /**
     * 随访文件科室筛选项
     */
    @GET("XSurvey/followupFile/subDepartment/{baseSurveyTypeXID}")
    Observable<BaseResponse<List<SubDepartment>>> getFollowupFileSubDepartments(@Path("baseSurveyTypeXID") String baseSurveyTypeXID);

    /**
     * 历史文件
     */
    @GET("XSurvey/patient/historyFollowupFileList/{patientID}")
    Observable<BaseResponse<List<ItemSurvey>>> getHistoryFollowupFileList(@Path("patientID") String patientID);

    /**
     * 分页获取回访记录
     */
    @POST("XSurvey/list/subsequent/visitPhoneSurveyRecordListByPage")
    Observable<BaseResponse<BasePager<ItemFollowUp>>> getVisitPhoneSurveyRecordListByPage(@Body FollowUpRequest params);
}
