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

import fq.a_2;
import fq.b_2;
import fq.f;
import fq.o_2;
import fq.p_2;
import fq.s_2;
import fq.t_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import om.g_2;

public interface FollowUpService {

    /**
     * 查询随访计划列表
     */
    @o_2("XFollowupPlan/list")
    g_2<BaseResponse<List<ItemFollowUpPlan>>> getFollowupPlanList(
            @a_2 FollowUpPlanListRequest request,
            @t_2("pageIndex") String pageNumber,
            @t_2("pageSize") String pageSize);

    /**
     * 获取随访状态
     */
    @o_2("XSurvey/patient/followupStatus/{contextEntityXID}")
    g_2<BaseResponse<Boolean>> getPatientFollowupStatus(@s_2("contextEntityXID") String contextEntityXID);

    /**
     * 获取自动匹配的随访计划列表
     */
    @f("XFollowupPlan/complex/getAutoMatchingBaseFollowupPlanList/")
    g_2<BaseResponse<BasePager<ItemFollowUpPlan>>> getAutoMatchingBaseFollowupPlanList(
            @t_2("patientId") String patientId, @t_2("visitId") String visitId,
            @t_2("pageNo") int page, @t_2("pageSize") int pageSize
    );

    /**
     * 获取随访文件
     */
    @f("XSurvey/followupFile/{contextEntityXID}")
    g_2<BaseResponse<ItemSurvey>> getFollowupFile(@s_2("contextEntityXID") String contextEntityXID);

    /**
     * 随访结果统计
     */
    @o_2("XSurvey/surveyRecordStatistics")
    g_2<BaseResponse<SurveyRecordStatistics>> getSurveyRecordStatistics(@a_2 HashMap<String, String> params);

    /**
     * 获取回访记录
     */
    @o_2("XSurvey/list/subsequent/visitPhoneSurveyRecordList")
    g_2<BaseResponse<List<ItemFollowUp>>> getVisitPhoneSurveyRecordList(@a_2 FollowUpRequest params);

    /**
     * 获取可以关联随访的患者就诊列表
     */
    @o_2("XSurvey/patient/complex/getUnFollowupVisit")
    g_2<BaseResponse<List<ItemFollowupVisit>>> getUnFollowupVisit(@a_2 Map<String, String> params);

    /**
     * 关闭随访工单
     */
    @o_2("XSurvey/complex/closeVisitFollowup")
    g_2<BaseResponse<Boolean>> closeVisitFollowup(@a_2 FollowupEndRequest request);

    /**
     * 将随访分配给患者
     */
    @o_2("XSurvey/patient/applyFollowup")
    g_2<BaseResponse<FollowUpApplyResult<ItemPatient>>> applyFollowup(@a_2 Map<String, Object> params);

    /**
     * 更新工单随访状态
     */
    @o_2("XVisit/providerVisit/update/followupStatus/{visitXID}/{xidSurveyStatus}")
    g_2<BaseResponse<Visit>> updateVisitFollowupStatus(
            @s_2("visitXID") String visitXID,
            @s_2("xidSurveyStatus") String statusXID);

    /**
     * 获取随访列表
     */
    @f("XSurvey/list/{contextTypeXID}/{contextEntityXID}")
    g_2<BaseResponse<List<ItemSurvey>>> getSurveyList(
            @s_2("contextTypeXID") String contextTypeXID,
            @s_2("contextEntityXID") String contextEntityXID);

    /**
     * 获取常用调查问卷
     */
    @f("XSurvey/frequentlyUsedSurveyList/{baseSurveyTypeXID}")
    g_2<BaseResponse<List<ItemSurvey>>> getFrequentlyUsedSurveyList(@s_2("baseSurveyTypeXID") String baseSurveyTypeXID);

    /**
     * 获取随访分组标签列表
     */
    @o_2("XSurvey/patient/followupGroupTagList")
    g_2<BaseResponse<List<ItemFollowupGroupTag>>> getFollowupGroupTagList(@a_2 Map<String, String> params);

    /**
     * 获取患者所有的随访计划
     */
    @f("XFollowupPlan/patientFollowupPlan/list/{patientID}")
    g_2<BaseResponse<List<ItemFollowUpPlan>>> getPatientFollowupPlanList(
            @s_2("patientID") String patientID,
            @t_2("pageIndex") String pageNumber,
            @t_2("pageSize") String pageSize);

    /**
     * 获取待审核随访计划列表
     */
    @o_2("XFollowupPlan/complex/getUnVerifiedList")
    g_2<BaseResponse<List<ItemFollowUpPlan>>> getUnVerifiedList(@a_2 Object query);

    /**
     * 停止患者随访计划
     */
    @o_2("XFollowupPlan/stop/patientFollowupPlan/{id}")
    g_2<BaseResponse<ItemFollowUpPlan>> stopPatientFollowupPlan(@s_2("id") String id);

    /**
     * 批量停止患者随访计划
     */
    @o_2("XFollowupPlan/stop/patientFollowupPlanList/{id}/{groupId}")
    g_2<BaseResponse<ItemFollowUpPlanPatient>> stopPatientFollowupPlanList(@s_2("id") String id, @s_2("groupId") String groupId, @a_2 List<String> params);

    /**
     * 查询某一个随访计划下的患者列表
     */
    @f("XFollowupPlan/apply/patientList/{id}/{groupId}")
    g_2<BaseResponse<ItemFollowUpPlanPatient>> getApplyPatientList(@s_2("id") String id, @s_2("groupId") String groupId);

    /**
     * 把随访计划应用到患者的随访
     */
    @o_2("XFollowupPlan/apply/{apply}")
    g_2<BaseResponse<FollowUpApplyResult<ItemPatient>>> applyFollowupPlan(@a_2 ApplyFollowUpPlanRequest params, @s_2("apply") boolean apply);

    /**
     * 审核随访计划
     */
    @o_2("XFollowupPlan/followupPlan/review")
    g_2<BaseResponse<ItemFollowUpPlan>> reviewFollowupPlan(@a_2 HashMap<String, String> params);

    /**
     * 获取随访状态备注列表
     */
    @f("XSurvey/complex/getSurveyStatusCommentList")
    g_2<BaseResponse<List<ItemResult>>> getSurveyStatusCommentList();

    /**
     * 移除常用问卷
     */
    @o_2("XSurvey/complex/removeFrequentlyUsedSurvey")
    g_2<BaseResponse<Boolean>> removeFrequentlyUsedSurvey(@a_2 HashMap<String, String> params);

    /**
     * 加入常用问卷
     */
    @f("XSurvey/complex/setFrequentlyUsedSurvey")
    g_2<BaseResponse<Boolean>> setFrequentlyUsedSurvey(@t_2("baseSurveyId") String baseSurveyId);

    /**
     * 获取慢病随访列表
     */
    @f("XSurvey/chronicFollowup/list/{baseSurveyTypeXID}")
    g_2<BaseResponse<List<ItemSurvey>>> getChronicFollowupList(
            @s_2("baseSurveyTypeXID") String baseSurveyTypeXID,
            @t_2("subDepartmentId") String subDepartmentId,
            @t_2("surveyName") String surveyName);

    /**
     * 更改随访计划状态
     */
    @p_2("XFollowupPlan/changePlanStatus/{id}/{statusID}")
    g_2<BaseResponse<Boolean>> changePlanStatus(@s_2("id") String id, @s_2("statusID") String status);

    /**
     * 获取就诊类型选项
     */
    @f("XSurvey/complex/getVisitTypeItemList")
    g_2<BaseResponse<List<ItemResult>>> getVisitTypeItemList();

    /**
     * 为患者申请随访
     */
    @o_2("XSurvey/patient/applyFollowup/{patientXID}")
    g_2<BaseResponse<ItemFollowUp>> applyFollowupToPatient(
            @s_2("patientXID") String patientXID,
            @a_2 Map<String, String> params);

    /**
     * 切换就诊类型
     * <p>
     * GET /XSurvey/patient/switchVisitType/<contextEntityXId>/<visitTypeId>
     */
    @f("XSurvey/patient/switchVisitType/{contextEntityXID}/{visitTypeId}")
    g_2<BaseResponse<String>> switchVisitType(
            @s_2("contextEntityXID") String contextEntityXID,
            @s_2("visitTypeId") String visitTypeId
    );

    /**
     * 随访详情
     */
    @f("XSurvey/patient/followupDetail/{contextEntityXID}")
    g_2<BaseResponse<ItemFollowUp>> getFollowupDetail(
            @s_2("contextEntityXID") String contextEntityXID,
            @t_2("visitTypeId") String visitTypeId
    );

    /**
     * 检查患者是否已被随访
     */
    @o_2("XSurvey/patient/isApplyFollowup")
    g_2<BaseResponse<Boolean>> isApplyFollowup(@a_2 Map<String, String> params);

    /**
     * 获取随访分组类别
     */
    @f("XFollowupGroupTag/complex/getGroupCategoryList")
    g_2<BaseResponse<List<ItemResult>>> getGroupCategoryList();

    /**
     * 更新下次随访时间
     */
    @p_2("XSurvey/changeNextFollowupDate")
    g_2<BaseResponse<Boolean>> changeNextFollowupDate(@a_2 CreateSurveyRequest surveyRequest);

    /**
     * 通过分组分组获取分组标签
     */
    @o_2("XFollowupGroupTag/followupGroupTagListByCategory")
    g_2<BaseResponse<List<CategoryFollowupGroup>>> getFollowupGroupTagListByCategory(@a_2 Map<String, String> body);

    /**
     * 获取随访方式分类
     */
    @f("XSurvey/complex/getFollowupMethodCategoryList")
    g_2<BaseResponse<List<ItemResult>>> getFollowupMethodCategoryList();

    /**
     * 批量修改就诊随访方式
     */
    @o_2("XSurvey/complex/updateVisitFollowupMethod")
    g_2<BaseResponse<Boolean>> updateVisitFollowupMethod(@a_2 Map<String, Object> body);

    /**
     * 关联随访就诊
     */
    @o_2("XSurvey/patient/complex/updateFollowupVisit")
    g_2<BaseResponse<String>> updateFollowupVisit(@a_2 Map<String, String> params);

    /**
     * 新增慢病随访
     */
    @o_2("XSurvey/addChronicFollowup")
    g_2<BaseResponse<ItemSurvey>> addChronicFollowup(@a_2 CreateSurveyRequest surveyRequest);

    /**
     * 新建/编辑计划
     */
    @o_2("XFollowupPlan/save")
    g_2<BaseResponse<ItemFollowUpPlan>> saveFollowupPlan(@a_2 CreateOrEditFollowUpPlanRequest request);

    /**
     * 移除计划
     */
    @b_2("XFollowupPlan/remove/{id}")
    g_2<BaseResponse<Boolean>> removeFollowupPlan(@s_2("id") String id);

    /**
     * 获取就诊科室列表
     */
    @f("XVisit/providerVisit/complex/getVisitDepartmentList")
    g_2<BaseResponse<List<ItemResult>>> getVisitDepartmentList(@t_2("dataType") String dataType);

    /**
     * 患者随访计划详情
     */
    @f("XFollowupPlan/patientFollowupPlan/detail/{id}")
    g_2<BaseResponse<ItemFollowUpPlan>> getPatientFollowupPlanDetail(@s_2("id") String id);

    /**
     * 随访状态筛选项
     */
    @f("XSurvey/list/followupStatus")
    g_2<BaseResponse<List<ItemFilter>>> getFollowupStatusList();

    /**
     * 获取随访文件患者信息
     */
    @f("XSurvey/patient/{contextEntityXID}")
    g_2<BaseResponse<FollowUpFilePatient>> getFollowupFilePatient(@s_2("contextEntityXID") String contextEntityXID);

    /**
     * 计划时间类型
     */
    @f("XFollowupPlan/ReferenceTimeType/list")
    g_2<BaseResponse<Map<String, String>>> getReferenceTimeTypeList(@t_2("createSourceId") String createSourceId);

    /**
     * 随访文件科室筛选项
     */
    @f("XSurvey/followupFile/subDepartment/{baseSurveyTypeXID}")
    g_2<BaseResponse<List<SubDepartment>>> getFollowupFileSubDepartments(@s_2("baseSurveyTypeXID") String baseSurveyTypeXID);

    /**
     * 历史文件
     */
    @f("XSurvey/patient/historyFollowupFileList/{patientID}")
    g_2<BaseResponse<List<ItemSurvey>>> getHistoryFollowupFileList(@s_2("patientID") String patientID);

    /**
     * 分页获取回访记录
     */
    @o_2("XSurvey/list/subsequent/visitPhoneSurveyRecordListByPage")
    g_2<BaseResponse<BasePager<ItemFollowUp>>> getVisitPhoneSurveyRecordListByPage(@a_2 FollowUpRequest params);
}
