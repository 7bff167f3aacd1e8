/*
 * Declares the Retrofit endpoints for service package orders. They cover cancellation,
 * verification by order, pickup code, package code or sub-package code, service time scheduling,
 * distributed goods, sharing links, logs, statistics and the shop list. Each method returns a cold
 * Observable<BaseResponse<T>>, so nothing is sent until something subscribes.
 * ServicePackageManager builds the proxy from NetworkManager's Retrofit and has one wrapper for
 * each method here. The paths have no leading slash, so Retrofit resolves them against the base
 * URL of the Retrofit that built the proxy. A new base URL therefore only takes effect through a
 * freshly built proxy.
 */
package app.servicepackage;

import com.module.data.http.request.CancelSpecialServiceRequest;
import com.module.data.http.request.InShopPayRequest;
import com.module.data.http.request.SendServicePackageRequest;
import com.module.data.http.request.ServicePackageManagerRequest;
import com.module.data.http.request.SpecialServiceVerifyCodeRequest;
import com.module.data.http.request.UpdateSpecialServiceTimeRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.prescription.shop.ItemHealthShop;
import com.module.data.model.special_service.ItemServicePackage;
import com.module.data.model.special_service.ItemServicePkgDetail;
import com.module.data.model.special_service.ItemServicePkgScheduleDate;
import com.module.data.model.special_service.ItemSpecialServiceOrderGroup;
import com.module.entities.ServicePackageBasePager;
import com.module.entities.Success;
import com.module.entities.base.BasePager;
import com.module.entities.base.QrCode;
import com.module.entities.base.ShareEntity;
import com.module.entities.special_service.ServicePackageVerificationPrompt;
import com.module.entities.special_service.VerificationServicePackage;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface ServicePackageApi {
    /**
     * 取消服务
     */
    @POST("XProcedureOrder/procedure/complex/cancellationServicePackage")
    Observable<BaseResponse<ItemSpecialServiceOrderGroup>> cancelService(@Body CancelSpecialServiceRequest body);

    /**
     * 核销服务包
     */
    @POST("XProcedureOrder/procedure/complex/verificationServicePackage")
    Observable<BaseResponse<ItemSpecialServiceOrderGroup>> verifyServicePackage(@Body HashMap<String, String> body);

    /**
     * 取货码核销
     */
    @POST("XProcedureOrder/procedure/complex/verifyPickupCode")
    Observable<BaseResponse<ItemSpecialServiceOrderGroup>> verifyPickupCode(@Body SpecialServiceVerifyCodeRequest body);

    /**
     * 获取子包的核销提示
     */
    @GET("XHealthShop/servicePackage/subPackages/verification/prompt/{code}/{subCode}")
    Observable<BaseResponse<ServicePackageVerificationPrompt>> getVerificationPrompt(@Path("code") String body, @Path("subCode") String subCode);

    /**
     * 子包核销
     */
    @GET("XHealthShop/servicePackage/sub/verification/{code}/{subCode}")
    Observable<BaseResponse<VerificationServicePackage>> getSubVerification(
            @Path("code") String body, @Path("subCode") String subCode, @Query("comment") String comment);

    /**
     * 门店根据二维码获取服务套餐订单详情
     */
    @POST("XHealthShop/servicePackage/getServicePackageOrderDetailByOrderSNFromShop")
    Observable<BaseResponse<ItemServicePackage>> getOrderDetailByQr(@Body QrCode body);

    /**
     * 发送服务套餐给患者
     */
    @POST("XHealthShop/servicePackage/sendServicePackageToPatient")
    Observable<BaseResponse<Success>> sendPackageToPatient(@Body SendServicePackageRequest body);

    /**
     * 可用服务时间
     */
    @POST("XProcedureOrder/procedure/servicePackage/complex/getAvailableServiceTimeList")
    Observable<BaseResponse<List<ItemServicePkgScheduleDate>>> listAvailableServiceTimes(@Body HashMap<String, String> body);

    /**
     * 更新服务时间
     */
    @POST("XProcedureOrder/procedure/servicePackage/complex/updateServiceTime")
    Observable<BaseResponse<String>> updateServiceTime(@Body UpdateSpecialServiceTimeRequest body);

    /**
     * 取消分销商品
     */
    @POST("XHealthShop/distributedGoods/delete")
    Observable<BaseResponse<Boolean>> removeDistributedGoods(@Body HashMap<String, String> body);

    /**
     * 保存分销商品
     */
    @POST("XHealthShop/distributedGoods/saveUserDistributionGoods")
    Observable<BaseResponse<Boolean>> saveDistributionGoods(@Body HashMap<String, Object> body);

    /**
     * 已分销商品列表
     */
    @POST("XHealthShop/distributedGoods/getProviderDistributedGoodsList")
    Observable<BaseResponse<BasePager<ItemServicePackage>>> listDistributedGoods(@Body ServicePackageManagerRequest body);

    /**
     * 获取服务套餐详情
     */
    @GET("XProcedure/procedure/servicePackage/detail")
    Observable<BaseResponse<ItemServicePkgDetail>> getPackageDetail(@QueryMap Map<String, String> body);

    /**
     * 获取服务套餐分享地址
     */
    @POST("XProcedure/procedure/complex/getServicePackageSharedUrl")
    Observable<BaseResponse<ShareEntity>> getSharedUrl(@Body Map<String, Object> body);

    /**
     * 获取服务套餐日志列表
     */
    @GET("XHealthShop/servicePackageLog/list")
    Observable<BaseResponse<BasePager<ItemServicePackage>>> listPackageLogs(@Query("pageNo") int pageNo,
                                                       @Query("pageSize") int pageSize);

    /**
     * 核销服务套餐列表
     */
    @GET("XProcedureOrder/procedure/servicePackage/verificationServicePackageList")
    Observable<BaseResponse<BasePager<ItemServicePackage>>> listVerificationPackages(@Query("pageNo") int pageNo,
                                                       @Query("pageSize") int pageSize);

    /**
     * 可分销商品列表
     */
    @POST("XHealthShop/distributedGoods/getDistributionEnableGoodsList")
    Observable<BaseResponse<BasePager<ItemServicePackage>>> listDistributionEnableGoods(@Body ServicePackageManagerRequest body);


    /**
     * 根据.id获取销售群组单信息
     */
    @GET("XProcedureOrder/procedure/saleOrderGroup/{id}")
    Observable<BaseResponse<ItemSpecialServiceOrderGroup>> getSaleOrderGroup(@Path("id") String id);

    /**
     * 设置是否在首页展示
     */
    @POST("XHealthShop/distributedGoods/homePageDisplay/{userXID}/{goodsId}/{homePageDisplay}")
    Observable<BaseResponse<Boolean>> setHomePageDisplay(@Path("userXID") String userId, @Path("goodsId") String goodsId, @Path("homePageDisplay") int isHomePageDisplay, @Body Object body);

    /**
     * inshopPay
     */
    @POST("XHealthShop/saleOrder/inShopPay")
    Observable<BaseResponse<Boolean>> inShopPay(@Body InShopPayRequest body);

    /**
     * 获取统计数据
     */
    @GET("XHealthShop/distributedGoods/statistics")
    Observable<BaseResponse<ServicePackageBasePager<ItemServicePackage>>> getStatistics(@Query("month") String body, @Query("userXID") String body2, @Query("pageNo") int body3, @Query("pageSize") int body4);

    /**
     * 根据码核销服务套餐订单
     */
    @POST("XHealthShop/servicePackage/verificationServicePackageOrderByCode/{code}")
    Observable<BaseResponse<VerificationServicePackage>> getVerificationByCode(@Path("code") String code, @Body Object body);

    /**
     * 获取门店列表
     */
    @GET("XHealthShop/shop/list")
    Observable<BaseResponse<List<ItemHealthShop>>> listShops(@Query("organizationId") String code);
}
