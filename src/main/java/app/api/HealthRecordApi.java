package app.api;

import com.module.data.http.request.AddDiabeteRequest;
import com.module.data.http.request.BloodSugarOrPressureListRequest;
import com.module.data.http.request.CommonPageRequest;
import com.module.data.http.request.CreateNutritionRequest;
import com.module.data.http.request.CreateVitalSignRequest;
import com.module.data.http.request.EnergyMeasurementRequest;
import com.module.data.http.request.HealthRecordTrendRequest;
import com.module.data.http.request.SendHealthPackageRequest;
import com.module.data.http.request.SleepRecordRequest;
import com.module.data.http.request.VisitNote;
import com.module.data.http.request.VitalSignTargetRequest;
import com.module.data.http.request.health_manager.PatientWarningRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.base.ItemInformation;
import com.module.data.model.health_center.ItemHealthInterventionPlan;
import com.module.data.model.health_management.ItemHealthWarning;
import com.module.data.model.health_management.ItemWarningDisposition;
import com.module.data.model.health_management.set_meal.ItemHealthPackage;
import com.module.data.model.health_plan.ItemPkgPhysicalActivityProgress;
import com.module.data.model.health_plan.ItemPlanAdjustRecord;
import com.module.data.model.health_plan.PlanAdjustRecordDetail;
import com.module.data.model.health_record.ItemBloodOxygenRecord;
import com.module.data.model.health_record.ItemBloodSugarOrPressurePeriod;
import com.module.data.model.health_record.ItemDailyBloodPressure;
import com.module.data.model.health_record.ItemDailyBloodSugar;
import com.module.data.model.health_record.ItemDailyNutrition;
import com.module.data.model.health_record.ItemFoodMaterial;
import com.module.data.model.health_record.ItemHeartRateRecord;
import com.module.data.model.health_record.ItemNutritionPeriod;
import com.module.data.model.health_record.ItemProposal;
import com.module.data.model.health_record.ItemRecipe;
import com.module.data.model.health_record.ItemRecipeFoodMaterial;
import com.module.data.model.health_record.ItemSleepRecord;
import com.module.data.model.health_record.ItemVitalSignRecord;
import com.module.data.model.health_record.ItemVitalSignTarget;
import com.module.data.model.health_record.ItemVitalSignTrend;
import com.module.data.model.health_record.ItemWeightRecord;
import com.module.data.model.health_record.RecommendConfig;
import com.module.data.model.health_record.TreatmentMethodAndComplicationEntity;
import com.module.data.model.medical_record.ItemStructureMedicalHistoryRecord;
import com.module.data.model.patient.group_filter.FilterItem;
import com.module.entities.ItemResult;
import com.module.entities.base.BasePager;
import com.module.entities.base.StringValue;
import com.module.entities.health_center.HealthInterventionMsg;
import com.module.entities.health_counsel.HealthCounsel;
import com.module.entities.health_management.HealthWarning;
import com.module.entities.health_plan.PhysicalActivityPlanProgress;
import com.module.entities.health_record.BloodOxygenRecord;
import com.module.entities.health_record.BloodPressureRecord;
import com.module.entities.health_record.BloodSugarRecord;
import com.module.entities.health_record.DailyRecord;
import com.module.entities.health_record.DailySleepRecord;
import com.module.entities.health_record.EnergyMeasurementResult;
import com.module.entities.health_record.HealthRecordInterpret;
import com.module.entities.health_record.HeartRateRecord;
import com.module.entities.health_record.VitalSignRecord;
import com.module.entities.medical_record.SavePersonalHistoryBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/**
 * 健康档案API
 * <p>
 * 提供健康记录相关的API接口，包括：
 * - 生命体征管理（体重、血压、血糖、心率、血氧、体温、血脂、尿酸）
 * - 营养与饮食管理
 * - 睡眠记录管理
 * - 就诊记录管理
 * - 运动与能量测量
 */
public interface HealthRecordApi {


    // ==================== 运动与能量 ====================
    /**
     * 获取活动能量测量结果
     */
    @POST("XHealthManagement/XPhysicalActivityPlan/complex/getEnergyMeasurementResult")
    Observable<BaseResponse<EnergyMeasurementResult>> getEnergyMeasurementResult(@Body EnergyMeasurementRequest request);

    // ==================== 血氧相关 ====================

    /**
     * 保存血氧记录
     */
    @POST("XHealthRecord/XVitalSign/save/bloodOxygen")
    Observable<BaseResponse<Object>> saveBloodOxygen(@Body BloodOxygenRecord request);

    /**
     * 获取血氧趋势
     */
    @POST("XHealthRecord/XVitalSign/list/bloodOxygenTrend")
    Observable<BaseResponse<ItemVitalSignTrend>> getBloodOxygenTrend(@Body HealthRecordTrendRequest request);

    /**
     * 分页获取血氧记录
     */
    @POST("XHealthRecord/XVitalSign/list/bloodOxygenPage")
    Observable<BaseResponse<BasePager<ItemBloodOxygenRecord>>> listBloodOxygenRecords(@Body CommonPageRequest request);

    /**
     * 获取每日血氧记录列表
     */
    @POST("XHealthRecord/XVitalSign/list/bloodOxygen")
    Observable<BaseResponse<BasePager<DailyRecord<ItemBloodOxygenRecord>>>> listBloodOxygenDaily(@Body CommonPageRequest request);

    // ==================== 血糖相关 ====================

    /**
     * 保存血糖记录
     *
     * @param operateType 操作类型
     */
    @POST("XHealthRecord/XVitalSign/{operateType}/bloodGlucose")
    Observable<BaseResponse<Object>> saveBloodGlucose(@Path("operateType") String operateType, @Body BloodSugarRecord request);

    /**
     * 保存血压记录
     *
     * @param operateType 操作类型
     */
    @POST("XHealthRecord/XVitalSign/{operateType}/bloodPressure")
    Observable<BaseResponse<String>> saveBloodPressure(@Path("operateType") String operateType, @Body BloodPressureRecord request);

    // ==================== 心率相关 ====================

    /**
     * 保存心率记录
     */
    @POST("XHealthRecord/XVitalSign/save/heartRate")
    Observable<BaseResponse<Object>> saveHeartRate(@Body HeartRateRecord request);

    /**
     * 获取心率趋势
     */
    @POST("XHealthRecord/XVitalSign/list/heartRateTrend")
    Observable<BaseResponse<ItemVitalSignTrend>> getHeartRateTrend(@Body HealthRecordTrendRequest request);

    /**
     * 分页获取心率记录
     */
    @POST("XHealthRecord/XVitalSign/list/heartRatePage")
    Observable<BaseResponse<BasePager<ItemHeartRateRecord>>> listHeartRatePaged(@Body CommonPageRequest request);

    /**
     * 获取每日心率记录列表
     */
    @POST("XHealthRecord/XVitalSign/list/heartRate")
    Observable<BaseResponse<BasePager<DailyRecord<ItemHeartRateRecord>>>> listHeartRateRecords(@Body CommonPageRequest request);

    // ==================== 营养与饮食管理 ====================

    /**
     * 分页获取饮食记录与饮食计划
     */
    @POST("XHealthRecord/XNutrition/complex/getSplitNutritionRecordAndNutritionPlanPageList")
    Observable<BaseResponse<BasePager<ItemDailyNutrition>>> listSplitNutritionRecords(@Body Map<String, String> params);

    /**
     * 获取饮食记录/新增饮食分析/历史-营养与饮食管理
     */
    @GET("XHealthRecord/XNutrition/{typeId}")
    Observable<BaseResponse<CreateNutritionRequest>> getNutritionByType(@Path("typeId") String typeId);

    /**
     * 新增饮食分析/历史-营养与饮食管理
     */
    @POST("XHealthRecord/XNutrition")
    Observable<BaseResponse<Object>> addNutrition(@Body CreateNutritionRequest request);

    /**
     * 获取基础食材选择列表
     */
    @GET("XHealthRecord/XNutritionPlan/baseFoodMaterialSelectList")
    Observable<BaseResponse<List<ItemRecipeFoodMaterial>>> listBaseFoodMaterialSelect();

    /**
     * 获取基础食材详情
     */
    @POST("XHealthRecord/XNutritionPlan/baseFoodMaterial/detail/{id}")
    Observable<BaseResponse<ItemFoodMaterial>> getBaseFoodMaterialDetail(@Path("id") String id, @Body Object empty);

    /**
     * 获取所有食材
     */
    @GET("XHealthRecord/XNutritionPlan/foodMaterialList")
    Observable<BaseResponse<BasePager<ItemFoodMaterial>>> listFoodMaterials(
            @Query("foodMaterialTypeId") String foodMaterialTypeId,
            @Query("foodMaterialName") String foodMaterialName,
            @Query("pageNo") int pageIndex,
            @Query("pageSize") int pageSize
    );

    /**
     * 获取食谱详情
     */
    @POST("XHealthRecord/XNutritionPlan/recipe/detail/{id}")
    Observable<BaseResponse<ItemRecipe>> getRecipeDetail(@Path("id") String id, @Body Object empty);

    /**
     * 获取食谱列表
     */
    @GET("XHealthRecord/XNutritionPlan/recipeList")
    Observable<BaseResponse<BasePager<ItemRecipe>>> listRecipes(
            @Query("recipeTypeGroupId") String mealTypeGroup,
            @Query("recipeTypeId") String mealType,
            @Query("recipeTypeName") String searchKeyword,
            @Query("pageNo") int pageIndex,
            @Query("pageSize") int pageSize
    );

    /**
     * 查询种类列表
     */
    @GET("XCategory/category/nutritionTypeList")
    Observable<BaseResponse<List<ItemNutritionPeriod>>> listNutritionTypes();

    /**
     * 查询食谱可选食材列表
     */
    @GET("XHealthRecord/XNutritionPlan/recipeSelectList")
    Observable<BaseResponse<List<ItemRecipeFoodMaterial>>> listRecipeFoodMaterials();

    /**
     * 删除饮食记录
     */
    @DELETE("XHealthRecord/XNutrition/{XID}")
    Observable<BaseResponse<Boolean>> deleteNutrition(@Path("XID") String id);

    // ==================== 睡眠记录管理 ====================

    /**
     * 保存睡眠记录
     */
    @POST("XHealthRecord/XPhysicalActivityGroup/sleepData/save")
    Observable<BaseResponse<String>> saveSleepRecord(@Body SleepRecordRequest request);

    /**
     * 获取睡眠记录列表
     */
    @POST("XHealthRecord/XPhysicalActivityGroup/sleepDataPageList")
    Observable<BaseResponse<BasePager<DailySleepRecord<ItemSleepRecord>>>> listSleepData(@Body CommonPageRequest request);

    /**
     * 删除睡眠记录
     */
    @POST("XHealthRecord/XPhysicalActivityGroup/sleepData/delete/{id}")
    Observable<BaseResponse<Boolean>> deleteSleepRecord(@Path("id") String id);

    // ==================== 就诊记录管理 ====================

    /**
     * 删除就诊记录
     */
    @DELETE("XHealthRecord/XVisitNote/{id}")
    Observable<BaseResponse<List<ItemProposal>>> deleteVisitNote(@Path("id") String id);

    /**
     * 新增就诊记录
     */
    @POST("XHealthRecord/XVisitNote")
    Observable<BaseResponse<List<ItemProposal>>> addVisitNote(@Body VisitNote request);

    /**
     * 根据患者id获取就诊记录
     */
    @GET("XHealthRecord/XVisitNote/list")
    Observable<BaseResponse<List<ItemProposal>>> listVisitNotes(
            @Query("patientXID") String patientXID,
            @Query("healthRecordDate") String startTime,
            @Query("typeXID") String typeXID
    );

    /**
     * 就诊记录推荐
     */
    @GET("XHealthRecord/XVisitNote/complex/getVisitNoteConfig")
    Observable<BaseResponse<RecommendConfig>> getVisitNoteConfig(
            @Query("patientId") String patientId,
            @Query("healthRecordDate") String healthRecordDate,
            @Query("typeId") String typeId
    );


    // ==================== 个人健康史 ====================

    /**
     * 保存个人健康史记录
     */
    @POST("XHealthRecord/XPersonalHistory/saveHealthRecord")
    Observable<BaseResponse<Object>> saveHealthRecords(@Body List<SavePersonalHistoryBody> request);

    /**
     * 添加自定义病史
     *
     * @param healthRecordType 病史类型
     */
    @POST("XHealthRecord/{healthRecordType}/customAdd")
    Observable<BaseResponse<StringValue>> addCustomMedicalHistory(
            @Path("healthRecordType") String healthRecordType,
            @Body ItemStructureMedicalHistoryRecord request
    );

    /**
     * 查询病史列表
     *
     * @param healthRecordType 病史类型
     * @param patientID        患者ID
     */
    @GET("XHealthRecord/{healthRecordType}/list/{patientID}")
    Observable<BaseResponse<List<ItemStructureMedicalHistoryRecord>>> listHealthRecords(
            @Path("healthRecordType") String healthRecordType,
            @Path("patientID") String patientID
    );

    /**
     * 根据问题查询病史列表
     *
     * @param healthRecordType 病史类型
     * @param problemType      问题类型
     * @param patientID        患者ID
     */
    @GET("XHealthRecord/{healthRecordType}/list/{problemType}/{patientID}")
    Observable<BaseResponse<List<ItemStructureMedicalHistoryRecord>>> listHealthRecordsByProblem(
            @Path("healthRecordType") String healthRecordType,
            @Path("problemType") String problemType,
            @Path("patientID") String patientID
    );

    /**
     * 修改健康记录
     */
    @POST("XHealthRecord/{healthRecordType}/updateHealthRecord")
    Observable<BaseResponse<Object>> updateHealthRecord(
            @Path("healthRecordType") String healthRecordType,
            @Body ItemStructureMedicalHistoryRecord request
    );

    /**
     * 查询实体库
     *
     * @param healthRecordType 病史类型
     */
    @GET("XHealthRecord/{healthRecordType}/BaseEntity/search/list")
    Observable<BaseResponse<List<ItemInformation>>> searchBaseEntities(
            @Path("healthRecordType") String healthRecordType,
            @Query("searchCondition") String healthProblemName
    );

    /**
     * 查询推荐实体库列表
     *
     * @param healthRecordType 病史类型
     */
    @GET("XHealthRecord/{healthRecordType}/BaseEntity/recommend/list")
    Observable<BaseResponse<List<ItemInformation>>> listRecommendedBaseEntities(
            @Path("healthRecordType") String healthRecordType
    );

    /**
     * 保存血脂记录
     */
    @POST("XHealthRecord/XVitalSign/cholesterol/add")
    Observable<BaseResponse<String>> addCholesterolRecord(@Body CreateVitalSignRequest request);

    /**
     * 获取血脂趋势
     */
    @POST("XHealthRecord/XVitalSign/cholesterol/getTrend")
    Observable<BaseResponse<ItemVitalSignTrend>> getCholesterolTrend(@Body HealthRecordTrendRequest request);

    /**
     * 获取血脂记录列表
     */
    @POST("XHealthRecord/XVitalSign/cholesterol/list")
    Observable<BaseResponse<BasePager<ItemVitalSignRecord>>> listCholesterolRecords(@Body CommonPageRequest request);

    // ==================== 治疗方式相关 ====================

    /**
     * 获取治疗方式列表
     */
    @GET("XHealthRecord/XChronicProblem/list/treatment")
    Observable<BaseResponse<Map<String, String>>> listTreatmentMethods();

    // ==================== 血压相关补充 ====================

    /**
     * 获取血压测量时间类型列表
     */
    @GET("XCategory/category/bloodPressureMeasurePeriodTypeList")
    Observable<BaseResponse<List<ItemBloodSugarOrPressurePeriod>>> listBloodPressurePeriodTypes();

    /**
     * 按测量时间获取血压记录
     */
    @POST("XHealthRecord/XVitalSign/list/bloodPressure/groupByMeasurePeriod")
    Observable<BaseResponse<Map<String, ItemDailyBloodPressure>>> listBloodPressureByMeasurePeriod(
            @Body BloodSugarOrPressureListRequest request
    );

    /**
     * 查询患者体征目标列表
     */
    @GET("XHealthRecord/XVitalSign/list/vitalSignGoal/{patientID}")
    Observable<BaseResponse<List<ItemVitalSignTarget>>> getVitalSignTargets(
            @Path("patientID") String patientID,
            @Query("vitalSignTypeId") int vitalSignType
    );

    // ==================== 尿酸相关 ====================

    /**
     * 获取尿酸趋势
     */
    @POST("XHealthRecord/XVitalSign/uricAcid/getTrend")
    Observable<BaseResponse<ItemVitalSignTrend>> getUricAcidTrend(@Body HealthRecordTrendRequest request);

    /**
     * 保存尿酸记录
     */
    @POST("XHealthRecord/XVitalSign/uricAcid/add")
    Observable<BaseResponse<String>> addUricAcidRecord(@Body CreateVitalSignRequest request);

    /**
     * 获取尿酸记录列表
     */
    @POST("XHealthRecord/XVitalSign/uricAcid/list")
    Observable<BaseResponse<BasePager<ItemVitalSignRecord>>> listUricAcidRecords(@Body CommonPageRequest request);

    // ==================== 体重相关 ====================

    /**
     * 获取体重趋势
     */
    @POST("XHealthRecord/XVitalSign/list/weightTrend")
    Observable<BaseResponse<ItemVitalSignTrend>> getWeightTrend(@Body HealthRecordTrendRequest request);

    /**
     * 保存体征目标
     */
    @POST("XHealthRecord/XVitalSign/save/vitalSignGoal")
    Observable<BaseResponse<Boolean>> saveVitalSignGoal(@Body VitalSignTargetRequest request);

    /**
     * 保存体温记录
     */
    @POST("XHealthRecord/XVitalSign/temperature/add")
    Observable<BaseResponse<String>> addTemperatureRecord(@Body CreateVitalSignRequest request);

    /**
     * 获取体温趋势
     */
    @POST("XHealthRecord/XVitalSign/temperature/getTrend")
    Observable<BaseResponse<ItemVitalSignTrend>> getTemperatureTrend(@Body HealthRecordTrendRequest request);

    /**
     * 获取体温记录列表
     */
    @POST("XHealthRecord/XVitalSign/temperature/list")
    Observable<BaseResponse<BasePager<ItemVitalSignRecord>>> listTemperatureRecords(@Body CommonPageRequest request);

    /**
     * 添加体重记录
     */
    @POST("XHealthRecord/XVitalSign/add/weight")
    Observable<BaseResponse<String>> addWeightRecord(@Body ItemWeightRecord request);

    /**
     * 获取体重记录列表（分页）
     */
    @POST("XHealthRecord/XVitalSign/list/weightPage")
    Observable<BaseResponse<BasePager<ItemWeightRecord>>> listWeightRecords(@Body CommonPageRequest request);

    /**
     * 获取最新体征
     */
    @POST("XHealthRecord/XVitalSign/latestVitalSign/{patientId}/{vitalSignTypeId}")
    Observable<BaseResponse<VitalSignRecord>> getLatestVitalSign(
            @Path("patientId") String patientId,
            @Path("vitalSignTypeId") String vitalSignType
    );

    /**
     * 查询患者体征预警
     */
    @POST("XHealthManagement/XHealthWarning/complex/queryPatientVitalSignWarningList")
    Observable<BaseResponse<BasePager<ItemHealthWarning>>> queryPatientWarningList(
            @Body PatientWarningRequest request
    );

    /**
     * 获取体征预警详情
     */
    @GET("XHealthManagement/XHealthWarning/patientVitalSignWarningDetail")
    Observable<BaseResponse<HealthWarning<ItemWarningDisposition>>> getPatientVitalSignWarningDetail(
            @Query("patientHealthAttributeId") String uniqId
    );

    /**
     * 删除体征组
     */
    @DELETE("XHealthRecord/XVitalSign/delete/vitalSignGroup/{XID}")
    Observable<BaseResponse<Object>> deleteVitalSignGroup(@Path("XID") String id);

    /**
     * 反馈录入
     */
    @POST("XHealthManagement/XHealthWarning/complex/submitProviderFeedBack")
    Observable<BaseResponse<Boolean>> submitProviderFeedback(@Body Map<String, String> params);

    /**
     * 分页获取血压记录
     */
    @POST("XHealthRecord/XVitalSign/list/bloodPressure/{pageSize}/{pageIndex}")
    Observable<BaseResponse<Map<String, ItemDailyBloodPressure>>> listBloodPressurePaged(
            @Body BloodSugarOrPressureListRequest request,
            @Path("pageSize") int pageSize,
            @Path("pageIndex") int pageIndex
    );

    /**
     * 按测量时间获取血糖记录
     */
    @POST("XHealthRecord/XVitalSign/list/bloodGlucose/measurePeriodTypeGroup")
    Observable<BaseResponse<Map<String, ItemDailyBloodSugar>>> listBloodGlucoseByMeasurePeriod(
            @Body BloodSugarOrPressureListRequest request
    );

    /**
     * 查询每日血糖记录列表
     */
    @POST("XHealthRecord/XVitalSign/list/bloodGlucose")
    Observable<BaseResponse<Map<String, ItemDailyBloodSugar>>> listDailyBloodGlucose(@Body BloodSugarOrPressureListRequest request);

    /**
     * 获取血糖类型列表
     */
    @GET("XHealthRecord/XChronicProblem/list/bloodGlucoseType")
    Observable<BaseResponse<Map<String, String>>> listBloodGlucoseTypes();

    /**
     * 查询患者已激活的组团计划列表
     */
    @POST("XHealthManagement/patientActivateHealthCareTeamPlanList")
    Observable<BaseResponse<List<ItemResult>>> listActivatedCareTeamPlans(@Body Map<String, String> params);

    /**
     * 创建组团就诊会话
     */
    @POST("XHealthManagement/XHealthConsultation/patient/createCareTeamVisitChat")
    Observable<BaseResponse<HealthCounsel>> createCareTeamVisitChat(@Body Map<String, String> params);

    /**
     * 获取健康干预消息
     */
    @POST("XMessage/provider/notificationReminder/detail/{id}")
    Observable<BaseResponse<HealthInterventionMsg>> getNotificationReminderDetail(@Path("id") String id);

    /**
     * 查询干预计划列表
     */
    @POST("XPatientHealthCenter/XHealthIntervention/complex/getHealthInterventionList")
    Observable<BaseResponse<BasePager<ItemHealthInterventionPlan>>> listHealthInterventions(@Body Map<String, Object> params);

    /**
     * 获取体力活动计划进度
     */
    @GET("XHealthRecord/XPhysicalActivity/physicalActivityPlanProgressList")
    Observable<BaseResponse<PhysicalActivityPlanProgress<ItemPkgPhysicalActivityProgress>>> getPhysicalActivityPlanProgress(@Query("patientId") String patientId);

    /**
     * 查询机构组团列表
     */
    @GET("XHealthManagement/organizationCareTeamList")
    Observable<BaseResponse<List<ItemResult>>> listOrganizationCareTeams(@Query("organizationId") String organizationId);

    /**
     * 查询机构组团计划列表
     */
    @POST("XCareTeam/providerCareTeamPlan/complex/getOrganizationCareTeamPlanList")
    Observable<BaseResponse<BasePager<ItemHealthPackage>>> listOrganizationCarePlans(@Body Map<String, String> params);

    /**
     * 就诊时发送组团计划消息
     */
    @POST("XCareTeam/providerCareTeamPlan/sendCareTeamPlanMessageByVisit")
    Observable<BaseResponse<Boolean>> sendCareTeamPlanMessage(@Body SendHealthPackageRequest request);

    /**
     * 查询机构客户团队列表
     */
    @GET("XHealthManagement/XHealthWarning/customerTeamList")
    Observable<BaseResponse<List<FilterItem>>> listCustomerTeams(@Query("organizationId") String organizationId);

    /**
     * 查询方案调整记录
     */
    @GET("XHealthManagement/XPhysicalActivityPlan/physicalActivityPlanAdjustmentDetail")
    Observable<BaseResponse<PlanAdjustRecordDetail>> getPhysicalActivityPlanAdjustmentDetail(
            @Query("healthManagementPlanVersionId") String healthManagementPlanVersionId
    );

    /**
     * 查询方案调整记录
     */
    @GET("XHealthManagement/XManagementTarget/managementTargetAdjustmentDetail")
    Observable<BaseResponse<PlanAdjustRecordDetail>> getManagementTargetAdjustmentDetail(
            @Query("healthManagementPlanVersionId") String healthManagementPlanVersionId
    );

    /**
     * 查询方案调整记录
     */
    @GET("XHealthManagement/monitoringPlanAdjustmentDetail")
    Observable<BaseResponse<PlanAdjustRecordDetail>> getMonitoringPlanAdjustmentDetail(
            @Query("healthManagementPlanVersionId") String healthManagementPlanVersionId
    );

    /**
     * 查询方案调整记录
     */
    @GET("XHealthManagementPlan/nutritionInstructionAdjustmentDetail")
    Observable<BaseResponse<PlanAdjustRecordDetail>> getNutritionInstructionAdjustmentDetail(
            @Query("healthManagementPlanVersionId") String healthManagementPlanVersionId
    );

    /**
     * 查询方案调整记录
     */
    @GET("XHealthManagement/XManagementPlan/patientManagementPlanAdjustmentList")
    Observable<BaseResponse<List<ItemPlanAdjustRecord>>> listManagementPlanAdjustments(
            @Query("healthManagementAssessmentId") String healthManagementAssessmentId
    );

    // ==================== 病史设置相关 ====================

    /**
     * 查询提醒信息是否不再提示
     */
    @POST("XPatient/patient/riskAssessment/complex/isReminderInfoNeverNotify")
    Observable<BaseResponse<Boolean>> isReminderInfoNeverNotify(@Body Map<String, String> params);

    /**
     * 获取健康档案科普配置
     */
    @GET("XConfiguration/configuration/complex/getHealthArchivesInformationConfiguration")
    Observable<BaseResponse<List<HealthRecordInterpret>>> getHealthArchivesConfiguration();

    /**
     * 获取家庭关系列表
     */
    @GET("XCategory/category/familyRelation/list")
    Observable<BaseResponse<List<ItemInformation>>> listFamilyRelations();

    /**
     * 获取治疗方式及并发症
     */
    @GET("XHealthRecord/XChronicProblem/{requestPath}/{patientXID}")
    Observable<BaseResponse<TreatmentMethodAndComplicationEntity>> getTreatmentMethodAndComplication(
            @Path("requestPath") String type,
            @Path("patientXID") String patientID
    );

    /**
     * 保存慢病记录
     */
    @POST("XHealthRecord/XChronicProblem/{requestPath}")
    Observable<BaseResponse<Object>> saveChronicProblem(
            @Body AddDiabeteRequest request,
            @Path("requestPath") String requestPath
    );

    /**
     * 获取并发症列表
     */
    @GET("XHealthRecord/XChronicProblem/list/baseComplicationName")
    Observable<BaseResponse<Map<String, String>>> listBaseComplicationNames();
    
}
