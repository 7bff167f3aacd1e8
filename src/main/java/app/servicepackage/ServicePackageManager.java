/*
 * Exposes each ServicePackageApi endpoint as a callback-style method. Each method calls the
 * matching api method on the current proxy and passes the resulting Observable, with the caller's
 * HttpCallback, to the inherited subscribe. Calls with map bodies assemble their key names here
 * with ParamsBuilder or a HashMap, so those names are checked only by the server. The api field is
 * read anew on every call. Calls made after a base URL change therefore use the rebuilt proxy,
 * while Observables already built keep the old one.
 */
package app.servicepackage;

import com.module.data.http.request.CancelSpecialServiceRequest;
import com.module.data.http.request.InShopPayRequest;
import com.module.data.http.request.SendServicePackageRequest;
import com.module.data.http.request.ServicePackageManagerRequest;
import com.module.data.http.request.SpecialServiceVerifyCodeRequest;
import com.module.data.http.request.UpdateSpecialServiceTimeRequest;
import com.module.entities.base.QrCode;

import app.net.ParamsBuilder;

import app.net.HttpCallback;

import java.util.HashMap;
import java.util.List;

import api.NetworkManager;

import api.ApiErrorHandler;

/**
 * Singleton holder for service package calls, built like ValdeToManager: one api instance,
 * rebuilt whenever NetworkManager reports a base URL change.
 */
public class ServicePackageManager extends ApiErrorHandler {
    /**
     * Created during class initialization, so the first use of ServicePackageManager builds the
     * proxy and registers its listener.
     */
    public static final ServicePackageManager instance = new ServicePackageManager();

    public static ServicePackageManager getInstance() {
        return instance;
    }

    /**
     * Reassigned by networkListener, so a caller that keeps its own copy of this reference will
     * not see a later rebuild.
     */
    public ServicePackageApi api;

    /**
     * The constructor is public, so each extra instance builds its own proxy and registers one
     * more listener besides the shared instance.
     */
    public ServicePackageManager() {
        initialize();
    }

    public void initialize() {
        api = NetworkManager.getRetrofit().create(ServicePackageApi.class);
        // networkListener is already assigned at this point, because instance field initializers
        // run before the constructor body that calls initialize.
        NetworkManager.addListener(networkListener);
    }

    public final NetworkManager.NetworkListener networkListener = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            // Only the proxy is swapped; Observables already returned by the previous proxy keep
            // the previous base URL.
            api = NetworkManager.getRetrofit().create(ServicePackageApi.class);
        }
    };

    /**
     * 获取分销统计数据
     */
    public void getStatistics(String monthMark, String userId, int pageNo, int pageSize, HttpCallback callback) {
        // monthMark is sent as the month query parameter and userId as userXID; a null string is
        // left out of the query.
        subscribe(api.getStatistics(monthMark, userId, pageNo, pageSize), callback);
    }

    /**
     * 获取服务套餐日志列表
     */
    public void listPackageLogs(int pageNo,
                                int pageSize, HttpCallback callback) {
        subscribe(api.listPackageLogs(pageNo, pageSize), callback);
    }

    /**
     * 核销服务套餐列表
     */
    public void listVerificationPackages(int pageNo, int pageSize, HttpCallback callback) {
        subscribe(api.listVerificationPackages(pageNo, pageSize), callback);
    }

    /**
     * 可分销商品列表
     */
    public void listDistributionEnableGoods(ServicePackageManagerRequest request, HttpCallback callback) {
        subscribe(api.listDistributionEnableGoods(request), callback);
    }

    /**
     * 已分销商品列表
     */
    public void listDistributedGoods(ServicePackageManagerRequest request, HttpCallback callback) {
        subscribe(api.listDistributedGoods(request), callback);
    }

    /**
     * 保存分销商品
     */
    public void saveDistributionGoods(String id, List<String> goodIds, HttpCallback callback) {
        // The whole list is one value under goodsIdList, so the map needs Object values. How the
        // list is serialized depends on the converter of NetworkManager's Retrofit.
        HashMap<String, Object> map = new ParamsBuilder()
                .addParam("userXID", id)
                .addParam("goodsIdList", goodIds)
                .build();
        subscribe(api.saveDistributionGoods(map), callback);
    }

    /**
     * 取消分销商品
     */
    public void removeDistributedGoods(String id, String provideId, HttpCallback callback) {

        HashMap<String, String> map = new ParamsBuilder()
                .addParam("userXID", id)
                .addParam("goodsId", provideId)
                .build();
        subscribe(api.removeDistributedGoods(map), callback);
    }

    /**
     * 根据.id获取销售群组单信息
     */
    public void getSaleOrderGroup(String id, HttpCallback callback) {
        subscribe(api.getSaleOrderGroup(id), callback);
    }

    /**
     * 设置是否在首页展示
     */
    public void setHomePageDisplay(String userId, String goodsId, int isHomePageDisplay, HttpCallback callback) {
        // userId, goodsId and the int flag all go into the path; the new Object() only fills the
        // declared body parameter.
        subscribe(api.setHomePageDisplay(userId, goodsId, isHomePageDisplay, new Object()), callback);
    }

    /**
     * 发送服务套餐给患者
     */
    public void sendPackageToPatient(SendServicePackageRequest request, HttpCallback callback) {
        subscribe(api.sendPackageToPatient(request), callback);
    }

    /**
     * 到店支付
     */
    public void inShopPay(InShopPayRequest request, HttpCallback callback) {
        subscribe(api.inShopPay(request), callback);
    }

    /**
     * 获取服务套餐分享地址
     *
     * @param isSaleOrderGroup 等于 2 时 isSaleOrderGroup 传 true
     */
    public void getSharedUrl(int isSaleOrderGroup, String servicePackageXID, HttpCallback callback) {
        // Only the value 2 maps to true. getSharedUrl(2, id, cb) sends isSaleOrderGroup=true,
        // while 0, 1 or 3 send false. The boolean next to a string is why this map holds Object
        // values.
        HashMap<String, Object> map = new ParamsBuilder()
                .addParam("isSaleOrderGroup", isSaleOrderGroup == 2)
                .addParam("servicePackageXID", servicePackageXID)
                .build();
        subscribe(api.getSharedUrl(map), callback);
    }

    /**
     * 套餐详情
     *
     * @param type 1：baseProcedureId  2：saleOrderGroupId  3：customerTeamServiceBenefitPlanId
     */
    public void getPackageDetail(int type, String id, HttpCallback callback) {

        // Exactly one key is added for type 1, 2 or 3. For example, getPackageDetail(2, "g1", cb)
        // queries with saleOrderGroupId=g1. Any other type leaves the map empty, and the GET goes
        // out with no query parameters. A null id still adds its key, and Retrofit rejects a null
        // value in a query map.
        HashMap<String, String> map = new HashMap<>();
        if (type == 1) {
            map.put("baseProcedureId", id);
        } else if (type == 2) {
            map.put("saleOrderGroupId", id);
        } else if (type == 3) {
            map.put("customerTeamServiceBenefitPlanId", id);
        }
        subscribe(api.getPackageDetail(map), callback);
    }

    /**
     * 更新服务时间
     */
    public void updateServiceTime(UpdateSpecialServiceTimeRequest request, HttpCallback callback) {
        subscribe(api.updateServiceTime(request), callback);
    }

    /**
     * 可用服务时间
     */
    public void listAvailableServiceTimes(String saleOrderGroupId, HttpCallback callback) {

        HashMap<String, String> map = new ParamsBuilder()
                .addParam("saleOrderGroupId", saleOrderGroupId)
                .build();
        subscribe(api.listAvailableServiceTimes(map), callback);
    }

    /**
     * 取消服务
     */
    public void cancelService(CancelSpecialServiceRequest request, HttpCallback callback) {
        subscribe(api.cancelService(request), callback);
    }

    /**
     * 门店根据二维码获取服务套餐订单详情
     */
    public void getOrderDetailByQr(QrCode request, HttpCallback callback) {
        subscribe(api.getOrderDetailByQr(request), callback);
    }

    /**
     * 核销服务包
     */
    public void verifyServicePackage(String orderId, HttpCallback callback) {
        // orderId is sent under the key saleOrderGroupXID.
        HashMap<String, String> map = new ParamsBuilder()
                .addParam("saleOrderGroupXID", orderId)
                .build();
        subscribe(api.verifyServicePackage(map), callback);
    }

    /**
     * 用取货码核销
     */
    public void verifyPickupCode(SpecialServiceVerifyCodeRequest request, HttpCallback callback) {
        subscribe(api.verifyPickupCode(request), callback);
    }

    /**
     * 根据核销码获取子包提示信息
     */
    public void getVerificationPrompt(String code, String code2, HttpCallback callback) {
        // code fills {code} and code2 fills {subCode} in the path.
        subscribe(api.getVerificationPrompt(code, code2), callback);
    }

    /**
     * 用子包核销码核销
     */
    public void getSubVerification(String scheduleProcedureCode, String code, String note, HttpCallback callback) {
        // The arguments change names on the way. scheduleProcedureCode fills {code}, code fills
        // {subCode}, and note becomes the comment query parameter, which is dropped when null.
        subscribe(api.getSubVerification(scheduleProcedureCode, code, note), callback);
    }

    /**
     * 根据码核销服务套餐订单
     */
    public void getVerificationByCode(String servicePackageCode, HttpCallback callback) {
        // The code is the only input and travels in the path; the new Object() just fills the
        // declared body.
        subscribe(api.getVerificationByCode(servicePackageCode, new Object()), callback);
    }

    /**
     * 获取门店列表
     */
    public void listShops(String organizationId, HttpCallback callback) {
        // organizationId becomes the query parameter of the same name and is omitted when null.
        subscribe(api.listShops(organizationId), callback);
    }
}
