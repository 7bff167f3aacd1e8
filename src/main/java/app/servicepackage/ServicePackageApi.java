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

import fq.a_2;
import fq.f;
import fq.o_2;
import fq.s_2;
import fq.t_2;
import fq.u_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import om.g_2;

/**
 * Several names sent differ from the Java parameter names, so renaming a parameter changes nothing
 * while editing the annotation string does. In o, body is sent as month and body2 as userXID. In
 * j, comment carries the note. Path placeholders such as {code} and {subCode} pair with the
 * equally named strings on the parameters. i and j take the main code first and the sub code
 * second, so swapping arguments in the manager swaps the segments. w, b, d and t declare HashMap
 * rather than Map, so callers must pass a HashMap. Paged results come back as BasePager, except o,
 * which uses ServicePackageBasePager. Parsing code must expect that wrapper for statistics.
 */
public interface ServicePackageApi {
    /**
     * 取消服务
     */
    @o_2("XProcedureOrder/procedure/complex/cancellationServicePackage")
    g_2<BaseResponse<ItemSpecialServiceOrderGroup>> s(@a_2 CancelSpecialServiceRequest body);

    /**
     * 核销服务包
     */
    @o_2("XProcedureOrder/procedure/complex/verificationServicePackage")
    g_2<BaseResponse<ItemSpecialServiceOrderGroup>> w(@a_2 HashMap<String, String> body);

    /**
     * 取货码核销
     */
    @o_2("XProcedureOrder/procedure/complex/verifyPickupCode")
    g_2<BaseResponse<ItemSpecialServiceOrderGroup>> n(@a_2 SpecialServiceVerifyCodeRequest body);

    /**
     * 获取子包的核销提示
     */
    @f("XHealthShop/servicePackage/subPackages/verification/prompt/{code}/{subCode}")
    g_2<BaseResponse<ServicePackageVerificationPrompt>> i(@s_2("code") String body, @s_2("subCode") String subCode);

    /**
     * 子包核销
     */
    @f("XHealthShop/servicePackage/sub/verification/{code}/{subCode}")
    g_2<BaseResponse<VerificationServicePackage>> j(
            @s_2("code") String body, @s_2("subCode") String subCode, @t_2("comment") String comment);

    /**
     * 门店根据二维码获取服务套餐订单详情
     */
    @o_2("XHealthShop/servicePackage/getServicePackageOrderDetailByOrderSNFromShop")
    g_2<BaseResponse<ItemServicePackage>> k(@a_2 QrCode body);

    /**
     * 发送服务套餐给患者
     */
    @o_2("XHealthShop/servicePackage/sendServicePackageToPatient")
    g_2<BaseResponse<Success>> a(@a_2 SendServicePackageRequest body);

    /**
     * 可用服务时间
     */
    @o_2("XProcedureOrder/procedure/servicePackage/complex/getAvailableServiceTimeList")
    g_2<BaseResponse<List<ItemServicePkgScheduleDate>>> b(@a_2 HashMap<String, String> body);

    /**
     * 更新服务时间
     */
    @o_2("XProcedureOrder/procedure/servicePackage/complex/updateServiceTime")
    g_2<BaseResponse<String>> c(@a_2 UpdateSpecialServiceTimeRequest body);

    /**
     * 取消分销商品
     */
    @o_2("XHealthShop/distributedGoods/delete")
    g_2<BaseResponse<Boolean>> d(@a_2 HashMap<String, String> body);

    /**
     * 保存分销商品
     */
    @o_2("XHealthShop/distributedGoods/saveUserDistributionGoods")
    g_2<BaseResponse<Boolean>> t(@a_2 HashMap<String, Object> body);

    /**
     * 已分销商品列表
     */
    @o_2("XHealthShop/distributedGoods/getProviderDistributedGoodsList")
    g_2<BaseResponse<BasePager<ItemServicePackage>>> e(@a_2 ServicePackageManagerRequest body);

    /**
     * 获取服务套餐详情
     */
    @f("XProcedure/procedure/servicePackage/detail")
    g_2<BaseResponse<ItemServicePkgDetail>> f(@u_2 Map<String, String> body);

    /**
     * 获取服务套餐分享地址
     */
    @o_2("XProcedure/procedure/complex/getServicePackageSharedUrl")
    g_2<BaseResponse<ShareEntity>> g(@a_2 Map<String, Object> body);

    /**
     * 获取服务套餐日志列表
     */
    @f("XHealthShop/servicePackageLog/list")
    g_2<BaseResponse<BasePager<ItemServicePackage>>> h(@t_2("pageNo") int pageNo,
                                                       @t_2("pageSize") int pageSize);

    /**
     * 核销服务套餐列表
     */
    @f("XProcedureOrder/procedure/servicePackage/verificationServicePackageList")
    g_2<BaseResponse<BasePager<ItemServicePackage>>> p(@t_2("pageNo") int pageNo,
                                                       @t_2("pageSize") int pageSize);

    /**
     * 可分销商品列表
     */
    @o_2("XHealthShop/distributedGoods/getDistributionEnableGoodsList")
    g_2<BaseResponse<BasePager<ItemServicePackage>>> v(@a_2 ServicePackageManagerRequest body);


    /**
     * 根据.id获取销售群组单信息
     */
    @f("XProcedureOrder/procedure/saleOrderGroup/{id}")
    g_2<BaseResponse<ItemSpecialServiceOrderGroup>> q(@s_2("id") String id);

    /**
     * 设置是否在首页展示
     */
    @o_2("XHealthShop/distributedGoods/homePageDisplay/{userXID}/{goodsId}/{homePageDisplay}")
    g_2<BaseResponse<Boolean>> l(@s_2("userXID") String userId, @s_2("goodsId") String goodsId, @s_2("homePageDisplay") int isHomePageDisplay, @a_2 Object body);

    /**
     * inshopPay
     */
    @o_2("XHealthShop/saleOrder/inShopPay")
    g_2<BaseResponse<Boolean>> m(@a_2 InShopPayRequest body);

    /**
     * 获取统计数据
     */
    @f("XHealthShop/distributedGoods/statistics")
    g_2<BaseResponse<ServicePackageBasePager<ItemServicePackage>>> o(@t_2("month") String body, @t_2("userXID") String body2, @t_2("pageNo") int body3, @t_2("pageSize") int body4);

    /**
     * 根据码核销服务套餐订单
     */
    @o_2("XHealthShop/servicePackage/verificationServicePackageOrderByCode/{code}")
    g_2<BaseResponse<VerificationServicePackage>> u(@s_2("code") String code, @a_2 Object body);

    /**
     * 获取门店列表
     */
    @f("XHealthShop/shop/list")
    g_2<BaseResponse<List<ItemHealthShop>>> r(@t_2("organizationId") String code);
}
