/*
 * Declares the HTTP endpoints of a prescription workflow as a Retrofit service interface. The
 * endpoints cover medication orders and their groups, templates, drug search and common drugs,
 * online-shop orders, pharmacist and physician review, and HIS provider matching. Retrofit
 * generates the implementation, so the interface holds no state and imposes no call order. Each
 * method returns an RxJava 3 Observable of BaseResponse wrapping the payload. With the usual
 * RxJava call adapter, the request is sent only when that Observable is subscribed, and again on
 * each new subscription. Paths are relative and resolve against the base URL of the Retrofit
 * instance that creates the service.
 */
package app.prescription;

import com.module.data.http.request.CloudMallReviewRequest;
import com.module.data.http.request.ComplexTemplateRequest;
import com.module.data.http.request.KnowledgeBaseDetailRequest;
import com.module.data.http.request.MedicationOrderAIRequest;
import com.module.data.http.request.MedicationOrderBillRequest;
import com.module.data.http.request.MedicationOrderSendReviewByVerifyCodeRequest;
import com.module.data.http.request.MedicationRequest;
import com.module.data.http.request.OperateCommonMedicationRequest;
import com.module.data.http.request.PrescriptionOrderListRequest;
import com.module.data.http.request.ProviderConvenientVisitListRequest;
import com.module.data.http.request.ShopDrugVerifyRequest;
import com.module.data.http.request.ShopMedicationOrderSendRequest;
import com.module.data.http.request.ShopPrescriptionReviewRequest;
import com.module.data.http.request.ShopWesternTemplateRequest;
import com.module.data.http.request.prescription.CreateHisChineseMedicationOrderBody;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.prescription.ComplexTemplate;
import com.module.data.model.prescription.ItemBaseMedication;
import com.module.data.model.prescription.ItemCloudMallReview;
import com.module.data.model.prescription.ItemComplexPrescription;
import com.module.data.model.prescription.ItemFavoriteMedication;
import com.module.data.model.prescription.ItemHisOrganization;
import com.module.data.model.prescription.ItemMedicationFieldsSection;
import com.module.data.model.prescription.ItemMedicationOrder;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.module.data.model.prescription.ItemPrescription;
import com.module.data.model.prescription.ItemPrescriptionFilter;
import com.module.data.model.prescription.ItemPrescriptionTemplate;
import com.module.data.model.prescription.ItemSaleOrderMedication;
import com.module.data.model.prescription.MedicationFields;
import com.module.data.model.prescription.MedicationOrderAIEntity;
import com.module.data.model.prescription.OrganizationDrugField;
import com.module.data.model.prescription.his_order.HisRelationMedicationOrderEntity;
import com.module.data.model.prescription.shop.ChineseDrugCheckEntity;
import com.module.data.model.prescription.shop.ItemHealthShop;
import com.module.data.model.prescription.shop.ItemShopChineseDrug;
import com.module.data.model.prescription.shop.ItemShopDrug;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.module.data.model.prescription.shop.ItemShopPrescriptionReview;
import com.module.data.model.prescription.shop.ShopRelationMedicationOrderEntity;
import com.module.data.model.prescription.shop.ShopWesternTemplate;
import com.module.entities.base.BasePager;
import com.module.entities.base.WheelPickerData;
import com.module.entities.prescription.MedicationOrderCategoryLimit;
import com.module.entities.prescription.MedicationOrderConfigEntity;
import com.module.entities.prescription.ProviderMatchedHis;
import com.module.entities.prescription.ProviderReviewOrderEntity;
import com.module.entities.prescription.ShopPrescriptionOrderStatus;

import app.net.HttpTimeout;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface MedicationOrderApi {

    /**
     * 综合查询处方订单组状态列表
     */
    @POST("XMedicationOrder/medicationOrder/complex/getMedicationOrderGroupComplexStatusList")
    Observable<BaseResponse<List<ItemPrescriptionFilter>>> getComplexStatusList();

    /**
     * 操作处方模板
     */
    @POST("XHealthShop/medicationTemplate/{shopOperate}")
    Observable<BaseResponse<ItemPrescriptionTemplate>> operateMedicationTemplate(@Path("shopOperate") String shopOperate
            , @Body ItemPrescriptionTemplate template);
    /**
     * 查询用药信息
     */
    @GET("XMedicationOrder/medicationOrder/visit/{visitID}/baseMedication/{baseMedicationXID}")
    Observable<BaseResponse<MedicationFields<ItemMedicationFieldsSection>>> getVisitBaseMedicationFields(@Path("visitID") String visitId, @Path("baseMedicationXID") String baseMedicationXID);

    /**
     * 更新销售订单
     */
    @POST("XMedicationOrder/medicationOrder/complex/updateSaleOrder")
    Observable<BaseResponse<ItemMedicationOrderGroup>> updateSaleOrder(@Body MedicationOrderBillRequest body);

    /**
     * 作废处方订单
     */
    @POST("XMedicationOrder/medicationOrder/void")
    Observable<BaseResponse<Boolean>> voidMedicationOrder(@Body Map<String, Object> body);

    /**
     * 按综合状态查询处方订单组列表
     */
    @POST("XMedicationOrder/medicationOrder/list/complex/searchMedicationOrderGroupListByComplexStatus")
    Observable<BaseResponse<BasePager<ItemPrescription>>> searchOrderGroupsByComplexStatus(@Body PrescriptionOrderListRequest body);

    /**
     * 查询电子处方列表
     */
    @GET("XMedicationOrder/medicationOrder/electronicPrescriptionList/{patientID}")
    Observable<BaseResponse<List<ItemPrescription>>> getElectronicPrescriptions(@Path("patientID") String patientId, @Query("queryCondition") String queryCondition);

    /**
     * 查询用药项机构对应的字段
     */
    @POST("XMedicationOrder/medicationOrder/complex/getOrganizationUnitMedicationOrderProperty")
    Observable<BaseResponse<OrganizationDrugField>> getOrganizationUnitMedicationOrderProperty(@Body Map<String, Object> body);

    /**
     * 删除处方订单
     */
    @DELETE("XMedicationOrder/medicationOrder/{medicationOrderXID}")
    Observable<BaseResponse<Boolean>> deleteMedicationOrder(@Path("medicationOrderXID") String medicationOrderXID);

    /**
     * 查询药品推荐用法
     */
    @POST("XMedicationOrder/medicationOrder/complex/getMedicationRecommendationUsage")
    Observable<BaseResponse<MedicationOrderAIEntity>> getMedicationRecommendationUsage(@Body MedicationOrderAIRequest body);

    /**
     * 发送创建HIS账号的自定义消息给患者
     */
    @POST("XMedicationOrder/medicationOrder/complex/sendCreateHisAccountCustomMessageForPatient")
    Observable<BaseResponse<Boolean>> sendHisAccountMessageToPatient(@Body Map<String, String> body);

    /**
     * 根据ID获取处方详情
     */
    @GET("XMedicationOrder/medicationOrder/{prescriptionXID}/detail")
    Observable<BaseResponse<ItemComplexPrescription>> getPrescriptionDetail(@Path("prescriptionXID") String prescriptionXid);

    /**
     * 处方订单详情
     */
    @GET("XMedicationOrder/medicationOrder/detail/{medicationOrderXID}")
    Observable<BaseResponse<ItemMedicationOrder>> getMedicationOrderDetail(@Path("medicationOrderXID") String medicationOrderXID);

    /**
     * 查询商城处方订单组下的处方订单
     */
    @GET("XHealthShop/healthShopOrder/medicationOrderGroup/{medicationOrderGroupId}/medicationOrderList")
    Observable<BaseResponse<ShopRelationMedicationOrderEntity>> getShopMedicationOrderList(@Path("medicationOrderGroupId") String medicationOrderGroupId);

    /**
     * 处方模板列表
     */
    @GET("XHealthShop/medicationTemplate/list")
    Observable<BaseResponse<List<ItemPrescriptionTemplate>>> getTemplateList(@Query("medicationType") String medicationType);

    /**
     * 查询处方订单组列表
     */
    @GET("XHealthShop/medicationOrderGroup/getMedicationOrderGroupList")
    Observable<BaseResponse<BasePager<ItemCloudMallReview>>> getMedicationOrderGroupList(@Query("orderStatus") String orderStatus,
                                                                                 @Query("pageNo") String pageNo,
                                                                                 @Query("pageSize") String pageSize);

    /**
     * 根据处方订单获取处方订单组
     */
    @GET("XMedicationOrder/medicationOrder/saleOrderGroup/{prescriptionOrderXID}")
    Observable<BaseResponse<ItemMedicationOrderGroup>> getSaleOrderGroup(@Path("prescriptionOrderXID") String id);

    /**
     * 商城查询药品剂量、给药途径和频次
     */
    @GET("XHealthShop/medicationOrderGroup/getMedicationDoseRouteFrequency")
    Observable<BaseResponse<MedicationFields<ItemMedicationFieldsSection>>> getMedicationDoseRouteFrequency(@Query("commonName") String commonName, @Query("specs") String specs, @Query("dataType") String dataType);

    /**
     * 查询处方组下面的处方订单
     */
    @GET("XMedicationOrder/medicationOrder/{medicationOrderGroupId}/medicationOrderList")
    Observable<BaseResponse<HisRelationMedicationOrderEntity>> getMedicationOrdersInGroup(@Path("medicationOrderGroupId") String query);

    /**
     * 查询处方模版列表
     */
    @GET("XMedicationOrder/medicationOrder/baseMedicationOrderGroup/baseMedicationOrderGroupList")
    Observable<BaseResponse<List<ComplexTemplate>>> getBaseOrderGroupList(
            @Query("pharmacyUnitId") String pharmacyUnitId,
            @Query("organizationId") String organizationId,
            @Query("isChineseMedicine") boolean isChineseMedicine
    );

    /**
     * 查询处方药品类目使用限制
     */
    @POST("XMedicationOrder/medicationOrder/complex/validationMessage")
    Observable<BaseResponse<MedicationOrderCategoryLimit>> getMedicationOrderValidationMessage(@Body Map<String, String> body);

    /**
     * 查询是否启用配送
     */
    @GET("XMedicationOrder/medicationOrder/isDeliveryEnabled")
    Observable<BaseResponse<MedicationOrderConfigEntity>> isDeliveryEnabled(@Query("visitId") String visitId);

    /**
     * 发送处方订单列表给患者
     */
    @POST("XMedicationOrder/medicationOrder/complex/sendForPatientOrderList")
    Observable<BaseResponse<Map<String, List<String>>>> sendForPatientOrderList(@Body MedicationOrderSendReviewByVerifyCodeRequest body);

    /**
     * 查询煎药方式列表
     */
    @GET("XMedicationOrder/medicationOrder/complex/getDecoctionMethodList")
    Observable<BaseResponse<BasePager<ItemMedicationFieldsSection>>> getDecoctionMethodList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 查询医生已开处方
     */
    @HttpTimeout(5)
    @GET("XMedicationOrder/medicationOrder/list/visit/{visitID}/provider/{providerID}/{prescriptionHistory}")
    Observable<BaseResponse<List<ItemPrescription>>> getVisitProviderPrescriptions(@Path("visitID") String visitId, @Path("providerID") String providerId, @Path("prescriptionHistory") String prescriptionHistory);

    /**
     * 查询开药提示
     */
    @GET("XMedicationOrder/medicationOrder/configuration/orderingMedicationTips")
    Observable<BaseResponse<MedicationOrderConfigEntity>> getOrderingMedicationTips(@Query("organizationId") String organizationId, @Query("tipsId") String tipsId);

    /**
     * 查询儿科处方说明
     */
    @GET("XMedicationOrder/medicationOrder/configuration/{visitID}/pediatricPrescriptionInstruction")
    Observable<BaseResponse<MedicationOrderConfigEntity>> getPediatricPrescriptionInstruction(@Path("visitID") String visitId);

    /**
     * 查询是否启用按科室开方
     */
    @GET("XMedicationOrder/medicationOrder/configuration/isPrescribingByDepartmentEnabled")
    Observable<BaseResponse<Map<String, Boolean>>> isPrescribingByDepartmentEnabled(@Query("visitId") String query);

    /**
     * 商城中药校验
     */
    @POST("XHealthShop/shop/getChineseMedicationVerificationResults")
    Observable<BaseResponse<ChineseDrugCheckEntity>> verifyShopDrug(@Body ShopDrugVerifyRequest body);

    /**
     * 保存处方订单
     */
    @POST("XMedicationOrder/medicationOrder")
    Observable<BaseResponse<ItemMedicationOrder>> saveMedicationOrder(@Body MedicationRequest body);

    /**
     * 查询处方模版详情
     */
    @GET("XHealthShop/cloudPharmacy/baseMedicationOrderGroup/{baseMedicationOrderGroupId}")
    Observable<BaseResponse<ShopWesternTemplate>> getShopBaseOrderGroup(@Path("baseMedicationOrderGroupId") String baseMedicationOrderGroupId);

    /**
     * 商城获取未签名的处方订单
     */
    @GET("XHealthShop/healthShopOrder/Unsigned/list/{visitXID}/{medicationType}")
    Observable<BaseResponse<List<ItemShopMedicationOrder>>> getUnsignedShopMedicationOrders(@Path("visitXID") String visitXID, @Path("medicationType") String medicationType, @Query("shopId") String shopId);

    /**
     * 删除处方模版
     */
    @GET("XHealthShop/medicationTemplate/delete/{id}")
    Observable<BaseResponse<Boolean>> deleteMedicationTemplate(@Path("id") String id);

    /**
     * 删除商城医嘱
     */
    @GET("XHealthShop/healthShopOrder/delete/{medicationOrderXID}")
    Observable<BaseResponse<Boolean>> deleteShopOrder(@Path("medicationOrderXID") String id);

    /**
     * 查询用药
     */
    @GET("XMedication/medication/list")
    Observable<BaseResponse<List<ItemBaseMedication>>> searchMedications(@Query("visitId") String visitId,
                                                                  @Query("pharmacyUnitId") String pharmacyUnitId,
                                                                  @Query("query") String query,
                                                                  @Query("pageIndex") int pageIndex,
                                                                  @Query("pageSize") int pageSize);

    /**
     * 获取未签名处方订单组数量
     */
    @GET("XHealthShop/medicationOrderGroup/getUnsignedMedicationOrderGroupCount")
    Observable<BaseResponse<Integer>> getUnsignedOrderGroupCount();

    /**
     * 处方订单组详情
     */
    @GET("XHealthShop/medicationOrderGroup/getMedicationOrderGroupDetail/{medicationOrderGroupXID}")
    Observable<BaseResponse<ItemCloudMallReview>> getMedicationOrderGroupDetail(@Path("medicationOrderGroupXID") String query);

    /**
     * 商城查询药品列表
     */
    @GET("XHealthShop/healthShopOrder/medication/list")
    Observable<BaseResponse<BasePager<ItemShopDrug>>> getDrugList(@Query("visitId") String visitId,
                                                           @Query("keyword") String query,
                                                           @Query("pageNo") int pageIndex,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("dataType") String clinicType);

    /**
     * 商城保存处方模版
     */
    @POST("XHealthShop/courtyard/medicationTemplate/save")
    Observable<BaseResponse<ShopWesternTemplate>> saveShopWesternTemplate(@Body ShopWesternTemplateRequest body);

    /**
     * 删除处方模版
     */
    @DELETE("XMedicationOrder/medicationOrder/baseMedicationOrderGroup/{baseMedicationOrderGroupId}")
    Observable<BaseResponse<Boolean>> deleteBaseOrderGroup(@Path("baseMedicationOrderGroupId") String query);

    /**
     * 查询用药搜索记录
     */
    @GET("XMedication/medication/providerSearchMedicationRecordList")
    Observable<BaseResponse<BasePager<ItemFavoriteMedication>>> getFavoriteMedicationRecords(@Query("pharmacyUnitId") String query
            , @Query("pageNo") int page, @Query("pageSize") int pageSize);

    /**
     * 查询药品说明书查询参数
     */
    @POST("knowledgeBase/complex/getMedicationInstructionQueryParameter")
    Observable<BaseResponse<KnowledgeBaseDetailRequest>> getMedicationInstructionQueryParameter(@Body Map<String, String> body);

    /**
     * 根据处方模版保存处方订单
     */
    @POST("XMedicationOrder/medicationOrder/saveMedicationOrderByBaseMedicationOrderGroup")
    Observable<BaseResponse<Boolean>> saveMedicationOrderByBaseMedicationOrderGroup(@Body Map<String, String> body);

    /**
     * 校验处方录入码
     */
    @POST("XMedicationOrder/medicationOrder/complex/verifyInputMobileCode")
    Observable<BaseResponse<Map<String, List<String>>>> verifyInputMobileCode(@Body MedicationOrderSendReviewByVerifyCodeRequest toJson);

    /**
     * 查询医生当前用药处方
     */
    @GET("XMedicationOrder/medicationOrder/list/visit/{visitID}/provider/{providerID}/{prescriptionHistory}")
    Observable<BaseResponse<List<ItemMedicationOrderGroup>>> getProviderPrescriptionGroups(@Path("visitID") String visitId, @Path("providerID") String providerId,
                                                                                    @Path("prescriptionHistory") String prescriptionHistory);

    /**
     * 医生是否匹配HIS医生
     */
    @POST("XProvider/provider/complex/isProviderMatchedHisProvider")
    Observable<BaseResponse<ProviderMatchedHis>> isProviderMatchedHisProvider(@Body Map<String, String> body);

    /**
     * 药师二审请求或已审数量
     */
    @GET("XHealthShop/medicationOrderGroup/secondPharmacistRequestedOrReviewed/count")
    Observable<BaseResponse<Integer>> getSecondPharmacistReviewCount();

    /**
     * 发送商城处方订单
     */
    @POST("XHealthShop/healthShopOrder/send")
    Observable<BaseResponse<Map<String, List<String>>>> sendShopMedicationOrder(@Body ShopMedicationOrderSendRequest body);

    /**
     * 审核处方订单组
     */
    @POST("XHealthShop/medicationOrderGroup/reviewMedicationOrderGroup")
    Observable<BaseResponse<Boolean>> reviewMedicationOrderGroup(@Body CloudMallReviewRequest body);

    /**
     * 商城按通用名查询药品
     */
    @GET("XHealthShop/shop/getCommonNameListByShop")
    Observable<BaseResponse<List<ItemShopChineseDrug>>> getShopCommonNameList(@Query("keyword") String keyword,
                                                                     @Query("shopId") String shopId,
                                                                     @Query("isPrecisionSearch") boolean isPrecisionSearch);

    /**
     * 商城订单校验
     */
    @POST("XHealthShop/healthShopOrder/validation")
    Observable<BaseResponse<Object>> validateShopOrder(@Body Map<String, String> body);

    /**
     * 查询就诊的处方订单
     */
    @GET("XMedicationOrder/medicationOrder/visit/{visitID}/medicationOrderList")
    Observable<BaseResponse<List<ItemMedicationOrder>>> getVisitMedicationOrders(@Path("visitID") String visitId,
                                                                          @Query("pharmacyUnitId") String pharmacyUnitId);

    /**
     * 从HIS查询医生所属机构列表
     */
    @POST("XProvider/providerService/complex/getProviderOrganizationListFromHIS")
    Observable<BaseResponse<List<ItemHisOrganization>>> getProviderHisOrganizations(@Body Map<String, String> body);

    /**
     * 查询处方模版详情
     */
    @GET("XMedicationOrder/medicationOrder/baseMedicationOrderGroup/detail/{baseMedicationOrderGroupId}")
    Observable<BaseResponse<ComplexTemplate>> getBaseOrderGroupDetail(@Path("baseMedicationOrderGroupId") String baseMedicationOrderGroupId);

    /**
     * 查询待医生审核状态
     */
    @GET("XHealthShop/medicationOrderGroup/PendingPhysicianReview/status")
    Observable<BaseResponse<ProviderReviewOrderEntity>> getPendingPhysicianReviewStatus(@Query("providerId") String providerId,
                                                                                 @Query("medicationOrderGroupXID") String medicationOrderGroupXID);

    /**
     * 查询机构院内支付说明
     */
    @GET("XMedicationOrder/medicationOrder/configuration/organization/{organizationId}/payInHospitalInstruction")
    Observable<BaseResponse<Map<String, String>>> getPayInHospitalInstruction(@Path("organizationId") String organizationId);

    /**
     * 查询未签名的中药处方订单
     */
    @GET("XMedicationOrder/medicationOrder/chineseMedicationOrder/unSignedOrder")
    Observable<BaseResponse<ItemSaleOrderMedication>> getUnsignedChineseMedicationOrder(@Query("visitId") String visitId,
                                                                                 @Query("pharmacyUnitId") String pharmacyUnitId);

    /**
     * 发送处方订单列表审核
     */
    @POST("XMedicationOrder/medicationOrder/complex/sendForReviewOrderList")
    Observable<BaseResponse<Map<String, List<String>>>> sendForReviewOrderList(@Body MedicationOrderSendReviewByVerifyCodeRequest body);

    /**
     * 药师审核列表
     */
    @GET("XHealthShop/medicationOrderGroup/pharmacistRequestedOrReviewed/list")
    Observable<BaseResponse<BasePager<ItemShopPrescriptionReview>>> getPharmacistReviewList(@Query("reviewStatus") String reviewStatus,
                                                                                     @Query("pageNo") int pageNo,
                                                                                     @Query("pageSize") int pageSize,
                                                                                     @Query("medicationType") String medicationType,
                                                                                     @Query("queryCondition") String queryCondition);

    /**
     * 药师待审核数量
     */
    @GET("XHealthShop/medicationOrderGroup/pharmacistRequested/count")
    Observable<BaseResponse<Integer>> getPharmacistRequestedCount();

    /**
     * 操作商城处方订单
     */
    @POST("XHealthShop/healthShopOrder/{shopOperate}")
    Observable<BaseResponse<ItemShopMedicationOrder>> operateShopMedicationOrder(@Path("shopOperate") String shopOperate,
                                                                          @Body ItemShopMedicationOrder order);

    /**
     * 保存用药搜索记录
     */
    @POST("XMedication/medication/saveMedicationSearchRecord")
    Observable<BaseResponse<String>> saveMedicationSearchRecord(@Body Map<String, String> body);

    /**
     * 查询医生的商城处方模版列表
     */
    @GET("XHealthShop/courtyard/medicationTemplate/list/{providerId}")
    Observable<BaseResponse<List<ShopWesternTemplate>>> getShopWesternTemplates(@Path("providerId") String providerId,
                                                                        @Query("organizationId") String organizationId);

    /**
     * 查询常用药
     */
    @GET("XMedication/medication/list/user/{userXID}/option")
    Observable<BaseResponse<List<ItemFavoriteMedication>>> getCommonMedications(@Path("userXID") String userXID,
                                                                         @Query("visitId") String visitId,
                                                                         @Query("pharmacyUnitId") String pharmacyUnitId);

    /**
     * 保存处方模版
     */
    @POST("XMedicationOrder/medicationOrder/baseMedicationOrderGroup/saveBaseMedicationOrderGroup")
    Observable<BaseResponse<ComplexTemplate>> saveBaseOrderGroup(@Body ComplexTemplateRequest body);

    /**
     * 删除常用药
     */
    @HTTP(hasBody = true, method = "DELETE", path = "XMedication/medication/option")
    Observable<BaseResponse<Boolean>> deleteCommonMedication(@Body OperateCommonMedicationRequest body);

    /**
     * 查询商城处方订单状态
     */
    @GET("XHealthShop/healthShopOrder/shopOrder/status/{prescriptionXID}/{visitId}")
    Observable<BaseResponse<ShopPrescriptionOrderStatus>> getShopPrescriptionOrderStatus(@Path("prescriptionXID") String prescriptionXid,
                                                                                  @Path("visitId") String visitId);

    /**
     * 添加常用药
     */
    @POST("XMedication/medication/option")
    Observable<BaseResponse<ItemBaseMedication>> addCommonMedication(@Body Map<String, String> body);

    /**
     * 处方模板详情
     */
    @GET("XHealthShop/medicationTemplate/{id}")
    Observable<BaseResponse<ItemPrescriptionTemplate>> getMedicationTemplate(@Path("id") String id);

    /**
     * 查询慢病销售订单组列表
     */
    @POST("XMedicationOrder/medicationOrder/complex/searchSaleOrderGroupListForChronic")
    Observable<BaseResponse<BasePager<ItemMedicationOrderGroup>>> searchChronicSaleOrderGroups(@Body ProviderConvenientVisitListRequest body);

    /**
     * 商城根据处方模版保存处方订单
     */
    @POST("XHealthShop/cloudPharmacy/medicationOrder/complex/saveMedicationOrderByBaseMedicationOrderGroup")
    Observable<BaseResponse<Boolean>> saveShopMedicationOrderByBaseMedicationOrderGroup(@Body Map<String, String> body);

    /**
     * 查询是否禁用处方销售订单支付
     */
    @GET("XConfiguration/configuration/isMedicationSaleOrderPaymentDisabled")
    Observable<BaseResponse<Boolean>> isMedicationSaleOrderPaymentDisabled();

    /**
     * 商城更新处方模版
     */
    @PUT("XHealthShop/courtyard/medicationTemplate/update/{baseMedicationOrderGroupId}")
    Observable<BaseResponse<ShopWesternTemplate>> updateShopWesternTemplate(@Path("baseMedicationOrderGroupId") String baseMedicationOrderGroupId,
                                                                     @Body ShopWesternTemplateRequest body);

    /**
     * 药师二审列表
     */
    @GET("XHealthShop/medicationOrderGroup/secondPharmacistRequestedOrReviewed/list")
    Observable<BaseResponse<BasePager<ItemShopPrescriptionReview>>> getSecondPharmacistReviewList(@Query("secondReviewStatus") String secondReviewStatus,
                                                                                           @Query("pageNo") int pageNo,
                                                                                           @Query("pageSize") int pageSize,
                                                                                           @Query("medicationType") String medicationType,
                                                                                           @Query("queryCondition") String queryCondition);

    /**
     * 药师二审
     */
    @POST("XHealthShop/medicationOrderGroup/pharmacistSecondReview")
    Observable<BaseResponse<Boolean>> pharmacistSecondReview(@Body ShopPrescriptionReviewRequest body);

    /**
     * 查询商城信息
     */
    @GET("XHealthShop/shop/getShopInfo")
    Observable<BaseResponse<List<ItemHealthShop>>> getShopInfo(@Query("visitXID") String visitXID);

    /**
     * 平台药师审核
     */
    @POST("XHealthShop/medicationOrderGroup/platformPharmacistReview")
    Observable<BaseResponse<Boolean>> platformPharmacistReview(@Body ShopPrescriptionReviewRequest body);

    /**
     * 修改中药处方订单
     */
    @POST("XMedicationOrder/medicationOrder/chineseMedicationOrder/updateMedicationOrder")
    Observable<BaseResponse<String>> updateChineseMedicationOrder(@Body CreateHisChineseMedicationOrderBody body);

    /**
     * 转为待医生审核并创建会话
     */
    @GET("XHealthShop/medicationOrderGroup/goPendingPhysicianReviewAndCreateChat")
    Observable<BaseResponse<ProviderReviewOrderEntity>> goPendingPhysicianReviewAndCreateChat(@Query("providerId") String providerId,
                                                                                       @Query("medicationOrderGroupXID") String medicationOrderGroupXID);

    /**
     * 查询就诊的配药单位列表
     */
    @GET("XMedication/medication/visit/{visitID}/pharmacyUnit/list")
    Observable<BaseResponse<List<WheelPickerData>>> getPharmacyUnits(@Path("visitID") String visitId,
                                                              @Query("pharmacyTypeId") String pharmacyTypeId);

}
