/*
 * Wraps a Retrofit-created MedicationOrderApi behind one shared repository instance and turns each
 * request into an RxJava chain that ends in an HttpCallback. Most methods pass the service's
 * Observable straight to the inherited subscribe helper. The rest unwrap the BaseResponse with
 * fillRes, reshape the HttpResult through the static builders or the final map* methods, and then
 * apply the inherited response transformer and schedulers before createObserver delivers to the
 * callback. The service field is rebuilt from NetworkManager whenever it reports a base URL
 * change. loadAllConfigs runs four config requests that all write into one shared BaseConfigMap,
 * which zip then emits.
 */
package app.prescription;

import android.text.TextUtils;
import android.util.Log;

import app.core.InvoiceService;

import app.net.HttpCallback;
import app.net.HttpResult;
import app.net.ParamsBuilder;

import api.ApiErrorHandler;
import api.NetworkManager;

import com.module.data.http.request.CloudMallReviewRequest;
import com.module.data.http.request.ComplexTemplateRequest;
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
import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.prescription.ComplexTemplate;
import com.module.data.model.prescription.ItemHisOrganization;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.module.data.model.prescription.ItemPrescriptionTemplate;
import com.module.data.model.prescription.RelationMedicationOrderEntity;
import com.module.data.model.prescription.his_order.HisRelationMedicationOrderEntity;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.module.data.model.prescription.shop.ShopRelationMedicationOrderEntity;
import com.module.data.model.prescription.shop.ShopWesternTemplate;
import com.module.entities.prescription.MedicationOrderConfigEntity;
import com.module.entities.visit.ProviderVisitAccess;
import com.module.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * Extends ApiErrorHandler to inherit subscribe, createObserver, createResponseTransformer, the two
 * scheduler transformers and the dispatchSuccessAsync and dispatchResultAsync helpers that every
 * request here goes through.
 */
public class MedicationOrderRepository extends ApiErrorHandler {
    /**
     * Created eagerly when the class loads, so the constructor and its listener registration run
     * once for this shared object. The constructor is public, and every further instance also
     * creates its own proxy and registers its own listener with NetworkManager.
     */
    public static final MedicationOrderRepository instance = new MedicationOrderRepository();

    /**
     * Returns the eagerly built instance, so callers share one service field and one registered
     * refresh listener.
     */
    public static MedicationOrderRepository getInstance() {
        return instance;
    }

    /**
     * Not final, because serviceRefreshListener replaces it. Most methods read it when they build
     * a request. The Observable.defer chains read it only when they are subscribed, so they pick
     * up whichever proxy is current at that moment.
     */
    public MedicationOrderApi service;
    /**
     * Registered in initService. On a base URL change it asks NetworkManager for the current
     * Retrofit and recreates the proxy, so requests built afterwards use the new configuration.
     */
    public final NetworkManager.NetworkListener serviceRefreshListener = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            service = NetworkManager.getRetrofit().create(MedicationOrderApi.class);
        }
    };

    /**
     * Delegates all setup to initService, so constructing an instance already performs
     * network-layer registration.
     */
    public MedicationOrderRepository() {
        initService();
    }

    /**
     * Builds the proxy before registering the listener, so service is set before any refresh
     * callback can replace it.
     */
    private void initService() {
        service = NetworkManager.getRetrofit().create(MedicationOrderApi.class);
        NetworkManager.addListener(serviceRefreshListener);
    }

    /**
     * Passes the code straight to the delete endpoint. Success or failure reaches the callback
     * through the inherited subscribe.
     */
    public void deleteMedicationTemplate(String code, HttpCallback callback) {
        this.subscribe(this.service.deleteMedicationTemplate(code), callback);
    }

    public void getOrderingMedicationTips(String organizationId, String tipsId, HttpCallback callback) {
        this.subscribe(this.service.getOrderingMedicationTips(organizationId, tipsId), callback);
    }

    public void getUnsignedOrderGroupCount(HttpCallback callback) {
        this.subscribe(this.service.getUnsignedOrderGroupCount(), callback);
    }

    /**
     * Used by loadCommonTemplate for type 2 inside Observable.defer, so the shop base order group
     * request is only built when the chain is subscribed.
     */
    public final ObservableSource fetchOrderDetail(String id) {
        return this.service.getShopBaseOrderGroup(id);
    }

    public void getMedicationOrderDetail(String prescriptionId, HttpCallback callback) {
        this.subscribe(this.service.getMedicationOrderDetail(prescriptionId), callback);
    }

    /**
     * Defers the detail request until subscription and unwraps the BaseResponse with fillRes.
     * buildComplexTemplate then converts the data into a common template for the given type, but
     * only when the result succeeded and carries data.
     */
    public void loadTemplateById(int type, String id, HttpCallback callback) {
        Observable.defer(() -> this.fetchOrderInfo(id))
                .map(response -> ((BaseResponse) response).fillRes())
                .flatMap(result -> buildComplexTemplate(type, (HttpResult) result))
                .compose(this.createResponseTransformer())
                .compose(this.subscribeScheduler())
                .compose(this.observeScheduler())
                .subscribe(this.createObserver(callback));
    }

    /**
     * shopOperate is sent next to the template body unchanged. Which operation it selects is
     * decided by the server.
     */
    public void submitTemplate(String shopOperate, ItemPrescriptionTemplate template, HttpCallback callback) {
        this.subscribe(this.service.operateMedicationTemplate(shopOperate, template), callback);
    }

    /**
     * page and pageSize go to the endpoint unchanged. No bounds are checked here.
     */
    public void getFavoriteMedicationRecords(String pharmacyUnitId, int page, int pageSize, HttpCallback callback) {
        this.subscribe(this.service.getFavoriteMedicationRecords(pharmacyUnitId, page, pageSize), callback);
    }

    public void getSecondPharmacistReviewCount(HttpCallback callback) {
        this.subscribe(this.service.getSecondPharmacistReviewCount(), callback);
    }

    public void getPediatricPrescriptionInstruction(String visitID, HttpCallback callback) {
        this.subscribe(this.service.getPediatricPrescriptionInstruction(visitID), callback);
    }

    /**
     * medicationType is forwarded as given. Unlike getUnsignedShopMedicationOrders, an empty value
     * is not replaced here.
     */
    public void getTemplateList(String medicationType, HttpCallback callback) {
        this.subscribe(this.service.getTemplateList(medicationType), callback);
    }

    public void getMedicationTemplate(String id, HttpCallback callback) {
        this.subscribe(this.service.getMedicationTemplate(id), callback);
    }

    public void getMedicationOrderGroupDetail(String medicationOrderGroupXID, HttpCallback callback) {
        this.subscribe(this.service.getMedicationOrderGroupDetail(medicationOrderGroupXID), callback);
    }

    public void goPendingPhysicianReviewAndCreateChat(String providerId, String medicationOrderGroupXID, HttpCallback callback) {
        this.subscribe(this.service.goPendingPhysicianReviewAndCreateChat(providerId, medicationOrderGroupXID), callback);
    }

    public void getComplexStatusList(HttpCallback callback) {
        this.subscribe(this.service.getComplexStatusList(), callback);
    }

    public void reviewMedicationOrderGroup(CloudMallReviewRequest request, HttpCallback callback) {
        this.subscribe(this.service.reviewMedicationOrderGroup(request), callback);
    }

    /**
     * Wraps the single id in a ParamsBuilder map under the key medicationId instead of passing it
     * as a plain argument.
     */
    public void saveMedicationSearchRecord(String medicationId, HttpCallback callback) {
        this.subscribe(this.service.saveMedicationSearchRecord(new ParamsBuilder()
                .addParam("medicationId", medicationId)
                .build()), callback);
    }

    /**
     * Uses the same endpoint as loadCurrentOrderGroups with a different fixed list key.
     * mapOrderGroups then fills every group's page data before the list goes on to the transformer
     * and the callback.
     */
    public void loadCurrentSaleOrderGroups(String firstId, String secondId, HttpCallback callback) {
        this.service.getProviderPrescriptionGroups(firstId, secondId, "currentVisitSaleOrderGroupList")
                .map(response -> ((BaseResponse) response).fillRes())
                .flatMap(result -> this.mapOrderGroups(callback, result))
                .compose(this.createResponseTransformer())
                .compose(this.subscribeScheduler())
                .compose(this.observeScheduler())
                .subscribe(this.createObserver(callback));
    }

    /**
     * Same visit-and-provider endpoint as loadCurrentSaleOrderGroups, but with the medication
     * order list key and no per-group mapping.
     */
    public void loadCurrentOrderGroups(String visitID, String providerID, HttpCallback callback) {
        this.subscribe(this.service.getVisitProviderPrescriptions(visitID, providerID, "currentVisitMedicationOrderGroupList"), callback);
    }

    /**
     * One fresh entity per call, created before subscription. attachHisOrder fills it and emits it
     * even when the response had no data, in which case the callback gets the entity unfilled.
     */
    public void getMedicationOrdersInGroup(String xid, HttpCallback callback) {
        RelationMedicationOrderEntity entity = new RelationMedicationOrderEntity();
        Observable.defer(() -> this.fetchHisRelation(xid))
                .map(response -> ((BaseResponse) response).fillRes())
                .flatMap(result -> attachHisOrder(entity, (HttpResult) result))
                .compose(this.createResponseTransformer())
                .compose(this.subscribeScheduler())
                .compose(this.observeScheduler())
                .subscribe(this.createObserver(callback));
    }

    /**
     * isSecondReview picks between the second pharmacist review and the pharmacist review
     * endpoints. Both take the same arguments.
     */
    public void listPharmacistReviews(boolean isSecondReview, String reviewStatus, int pageNo, int pageSize, String medicationType, String queryCondition, HttpCallback callback) {
        if (isSecondReview) {
            this.subscribe(this.service.getSecondPharmacistReviewList(reviewStatus, pageNo, pageSize, medicationType, queryCondition), callback);
        } else {
            this.subscribe(this.service.getPharmacistReviewList(reviewStatus, pageNo, pageSize, medicationType, queryCondition), callback);
        }
    }

    /**
     * Unwraps the response and lets mapDepartmentRequired reduce it to a Boolean before the
     * transformer and schedulers run.
     */
    public void isPrescribingByDepartmentEnabled(String xid, HttpCallback callback) {
        this.service.isPrescribingByDepartmentEnabled(xid).map(response -> ((BaseResponse) response).fillRes())
                .flatMap(result -> this.mapDepartmentRequired(callback, result))
                .compose(this.createResponseTransformer())
                .compose(this.subscribeScheduler())
                .compose(this.observeScheduler())
                .subscribe(this.createObserver(callback));
    }

    /**
     * A plain count request with no arguments, delivered unchanged through subscribe.
     */
    public void getPharmacistRequestedCount(HttpCallback callback) {
        this.subscribe(this.service.getPharmacistRequestedCount(), callback);
    }

    /**
     * The request object is sent as the body without changes.
     */
    public void searchChronicSaleOrderGroups(ProviderConvenientVisitListRequest request, HttpCallback callback) {
        this.subscribe(this.service.searchChronicSaleOrderGroups(request), callback);
    }

    /**
     * Unwraps the sale order group. mapOrderGroup fills its page data in place before the group is
     * emitted to the callback.
     */
    public void getSaleOrderGroup(String id, HttpCallback callback) {
        this.service.getSaleOrderGroup(id).map(response -> ((BaseResponse) response).fillRes())
                .flatMap(result -> this.mapOrderGroup(callback, result))
                .compose(this.createResponseTransformer())
                .compose(this.subscribeScheduler())
                .compose(this.observeScheduler())
                .subscribe(this.createObserver(callback));
    }

    /**
     * The ComplexTemplateRequest is saved as given. No id-based choice between create and update
     * is made here, unlike submitShopWestern.
     */
    public void saveBaseOrderGroup(ComplexTemplateRequest request, HttpCallback callback) {
        this.subscribe(this.service.saveBaseOrderGroup(request), callback);
    }

    /**
     * Runs four independent lookups for one visit. Each lookup writes its keys into the same
     * configMap and turns any error into a failed HttpResult through onErrorReturn, so one failing
     * request does not terminate the zip. The callback receives one combined result with whatever
     * keys were filled.
     */
    public void loadAllConfigs(String configId, String visitId, String[] configKeys, String[] accessKeys, HttpCallback callback) {
        // Raw list of the four Observables, handed to Observable.zip as an Iterable of sources.
        List results = new ArrayList<>();
        // Shared by all four mappers and their error fallbacks. Whatever each stream has written
        // by the time zip fires is what the callback sees.
        BaseConfigMap configMap = new BaseConfigMap();

        // On success the server's config entries for configKeys are merged into the shared map. On
        // failure nothing is added, and the error fallback only records the message.
        results.add(InvoiceService.getInstance().buildConfigList(configId, configKeys)
                .map(response -> ((BaseResponse) response).fillRes())
                .map(result -> mergeConfigMap(configMap, result))
                .onErrorReturn(error -> failConfigMap(configMap, error)));

        // On success it adds the two provider access flags. On failure those keys stay absent
        // rather than being set to false.
        results.add(InvoiceService.getInstance().getProviderAccessByVisitIdAndKeyList(visitId, accessKeys)
                .map(response -> ((BaseResponse) response).fillRes())
                .map(result -> putProviderAccess(configMap, result))
                .onErrorReturn(error -> failProviderAccess(configMap, error)));

        // Always writes defineDeliveryEnabled: true only for a successful result with data whose
        // entity reports delivery enabled, false otherwise.
        results.add(this.service.isDeliveryEnabled(visitId)
                .map(response -> ((BaseResponse) response).fillRes())
                .map(result -> putDeliveryEnabled(configMap, result))
                .onErrorReturn(error -> failDeliveryEnabled(configMap, error)));

        // Passes visitId as the argument to isPrescribingByDepartmentEnabled.
        // putHisDepartmentRequired always writes hisDepartmentRequired, so that key is present
        // after a normal response.
        results.add(this.service.isPrescribingByDepartmentEnabled(visitId)
                .map(response -> ((BaseResponse) response).fillRes())
                .map(result -> putHisDepartmentRequired(configMap, result))
                .onErrorReturn(error -> failMapResult(configMap, error)));

        // zip emits only after every one of the four sources has emitted. succeedConfigMap then
        // wraps the shared map, so the callback gets a single successful result whose data is that
        // map.
        Observable.zip(results, values -> succeedConfigMap(configMap, values))
                .compose(this.subscribeScheduler())
                .compose(this.observeScheduler())
                .subscribe(this.createObserver(callback));
    }

    /**
     * Only a successful result with data is converted. The type is passed through to
     * ComplexTemplate.buildCommonTemplate, which decides how the common template is shaped.
     */
    public static ObservableSource buildComplexTemplate(int type, HttpResult result) {
        return Observable.just(result.isSuccess() && result.getData() != null
                ? ((ComplexTemplate) result.getData()).buildCommonTemplate(type) : null);
    }

    /**
     * Same shape as buildComplexTemplate, but for ShopWesternTemplate. The provider and
     * organization ids are passed into the conversion instead of a type.
     */
    public static ObservableSource buildShopWesternTemplate(String providerId, String organizationId, HttpResult result) {
        return Observable.just(result.isSuccess() && result.getData() != null
                ? ((ShopWesternTemplate) result.getData()).buildCommonTemplate(providerId, organizationId) : null);
    }

    /**
     * Appends into the caller's list, which loadOrderGroupList creates per call. With a failed
     * result or an empty or null list, nothing is added and the same empty list is emitted.
     */
    public static ObservableSource buildComplexTemplates(List templates, int type, HttpResult result) {
        if (result.isSuccess() && !CollectionUtils.isEmpty((List) result.getData())) {
            // Converts every server template with the same type, keeping the server order. For
            // example, three results give three common templates in the same order.
            for (ComplexTemplate template : (List<ComplexTemplate>) result.getData()) {
                templates.add(template.buildCommonTemplate(type));
            }
        }
        return Observable.just(templates);
    }

    /**
     * Shop western counterpart of buildComplexTemplates. Each entry is converted with the same
     * provider and organization ids and appended to the caller's list.
     */
    public static ObservableSource buildShopWesternTemplates(List templates, String providerId, String organizationId, HttpResult result) {
        if (result.isSuccess() && !CollectionUtils.isEmpty((List) result.getData())) {
            for (ShopWesternTemplate template : (List<ShopWesternTemplate>) result.getData()) {
                templates.add(template.buildCommonTemplate(providerId, organizationId));
            }
        }
        return Observable.just(templates);
    }

    /**
     * Writes hisDepartmentRequired on every outcome. The returned result keeps the original
     * success flag and message, but its data is replaced with the shared map.
     */
    public static HttpResult putHisDepartmentRequired(BaseConfigMap configMap, HttpResult result) {
        if (result.isSuccess() && result.getData() != null) {
            // Only Boolean.TRUE counts. A stored string "true", a missing key or a null value all
            // give false, because Boolean.TRUE.equals is false for them.
            configMap.putValue("hisDepartmentRequired",
                    Boolean.TRUE.equals(((Map) result.getData()).get("isPrescribingByDepartmentEnabled")));
        } else {
            // A failed result or null data still writes false, so later readers find the key
            // present instead of absent.
            configMap.putValue("hisDepartmentRequired", false);
        }

        return new HttpResult()
                .setSuccess(result.isSuccess())
                .setData(configMap)
                .setMessage(result.getMessage());
    }

    /**
     * The && chain short-circuits, so the cast to MedicationOrderConfigEntity only happens for a
     * successful result with data. Every other case stores false.
     */
    public static HttpResult putDeliveryEnabled(BaseConfigMap configMap, HttpResult result) {
        configMap.putValue("defineDeliveryEnabled", result.isSuccess() && result.getData() != null
                && ((MedicationOrderConfigEntity) result.getData()).isDeliveryEnabled());

        return new HttpResult()
                .setSuccess(result.isSuccess())
                .setData(configMap)
                .setMessage(result.getMessage());
    }

    /**
     * Unlike the delivery and department mappers, a failed result writes nothing, so both access
     * keys stay absent in the map instead of becoming false.
     */
    public static HttpResult putProviderAccess(BaseConfigMap configMap, HttpResult result) {
        if (result.isSuccess()) {
            ProviderVisitAccess access = (ProviderVisitAccess) result.getData();
            Log.e("MedicationOrder", "getProviderAccessByVisitId: " + access.toString());
            configMap.putValue("orderInHospitalChineseMedicinePrescription", access.isOrderInHospitalChineseMedicinePrescription());
            configMap.putValue("remoteVisitMedicationOrderInHospital", access.isRemoteVisitMedicationOrderInHospital());
        }

        return new HttpResult()
                .setSuccess(result.isSuccess())
                .setData(configMap)
                .setMessage(result.getMessage());
    }

    /**
     * On success every entry of the returned BaseConfigMap is copied into the shared map through
     * putAllValue. A failed result adds nothing and only its success flag and message carry
     * forward.
     */
    public static HttpResult mergeConfigMap(BaseConfigMap configMap, HttpResult result) {
        if (result.isSuccess()) {
            configMap.putAllValue((BaseConfigMap) result.getData());
        }

        return new HttpResult()
                .setSuccess(result.isSuccess())
                .setData(configMap)
                .setMessage(result.getMessage());
    }

    /**
     * The zipped per-request results in values are not inspected. The combined result is
     * successful even when some requests failed, and such failures show only as missing or false
     * keys in the map.
     */
    public static HttpResult succeedConfigMap(BaseConfigMap configMap, Object[] values) {
        return new HttpResult()
                .setData(configMap)
                .setSuccess(true);
    }

    /**
     * failMapResult, failProviderAccess, failConfigMap and failDeliveryEnabled all build the same
     * failed result: the shared map as data and the throwable's message.
     */
    public static HttpResult failMapResult(BaseConfigMap configMap, Throwable error) {
        return new HttpResult()
                .setSuccess(false)
                .setData(configMap)
                .setMessage(error.getMessage());
    }

    /**
     * Used as the onErrorReturn fallback for the provider access request, so its error becomes a
     * value and the zip can still complete.
     */
    public static HttpResult failProviderAccess(BaseConfigMap configMap, Throwable error) {
        return new HttpResult()
                .setSuccess(false)
                .setData(configMap)
                .setMessage(error.getMessage());
    }

    /**
     * Fallback for the config list request. Keys merged by other streams stay in the map it
     * returns.
     */
    public static HttpResult failConfigMap(BaseConfigMap configMap, Throwable error) {
        return new HttpResult()
                .setSuccess(false)
                .setData(configMap)
                .setMessage(error.getMessage());
    }

    /**
     * Fallback for the delivery request. defineDeliveryEnabled is not written on this path.
     */
    public static HttpResult failDeliveryEnabled(BaseConfigMap configMap, Throwable error) {
        return new HttpResult()
                .setSuccess(false)
                .setData(configMap)
                .setMessage(error.getMessage());
    }

    /**
     * Mutates the group in place and returns the same object, so the call fits inside a map step
     * in mapOrderGroups.
     */
    public static ItemMedicationOrderGroup requireGroupPageData(ItemMedicationOrderGroup group) {
        group.requirePageData();
        return group;
    }

    /**
     * False for a null organization and for a null or empty suborganization id, since
     * TextUtils.isEmpty treats null as empty. filterHisOrganizations keeps only the organizations
     * for which this returns true.
     */
    public static boolean hasSuborganization(ItemHisOrganization organization) {
        return organization != null && !TextUtils.isEmpty(organization.getSuborganizationId());
    }

    /**
     * Only the data matters here and the success flag is not read. The entity is emitted in every
     * case, unchanged when the data is null.
     */
    public static ObservableSource attachHisOrder(RelationMedicationOrderEntity entity, HttpResult result) {
        if (result.getData() != null) {
            entity.handleHisRelationMedicationOrder((HisRelationMedicationOrderEntity) result.getData());
        }
        return Observable.just(entity);
    }

    /**
     * The success flag is not read here either. With null data the entity is emitted untouched,
     * just like attachHisOrder.
     */
    public static ObservableSource attachShopOrder(RelationMedicationOrderEntity entity, HttpResult result) {
        if (result.getData() != null) {
            ShopRelationMedicationOrderEntity shopEntity = (ShopRelationMedicationOrderEntity) result.getData();
            // The pharmacy is taken from the first order of each list; the Chinese list wins when both are present
            if (!CollectionUtils.isEmpty(shopEntity.getMedicationOrderList())) {
                ItemShopMedicationOrder order = shopEntity.getMedicationOrderList().get(0);
                shopEntity.setPharmacyId(order.getShopId());
                shopEntity.setPharmacyName(order.getShopName());
            }
            if (!CollectionUtils.isEmpty(shopEntity.getChineseMedicationOrderList())) {
                ItemShopMedicationOrder order = shopEntity.getChineseMedicationOrderList().get(0);
                shopEntity.setPharmacyId(order.getShopId());
                shopEntity.setPharmacyName(order.getShopName());
            }
            // Called only after the pharmacy fields are set, so the entity receives the pharmacy
            // chosen by the two blocks above.
            entity.handleShopRelationMedicationOrder(shopEntity);
        }
        return Observable.just(entity);
    }

    /**
     * Ignores the success flag as well. The result goes on with its data replaced by the id list;
     * null data or an empty map leaves null data instead of a list.
     */
    public static ObservableSource extractOrderGroupIds(HttpResult result) {
        return Observable.just(result.setData(result.getData() != null && !((Map) result.getData()).isEmpty()
                ? (List) ((Map) result.getData()).get("medicationOrderGroupIdList") : null));
    }

    /**
     * Deletes a regular medication order. Shop orders go through deleteShopOrder instead.
     */
    public void deleteMedicationOrder(String medicationOrderXID, HttpCallback callback) {
        this.subscribe(this.service.deleteMedicationOrder(medicationOrderXID), callback);
    }

    public void deleteShopOrder(String medicationOrderXID, HttpCallback callback) {
        this.subscribe(this.service.deleteShopOrder(medicationOrderXID), callback);
    }

    public void getShopInfo(String visitXid, HttpCallback callback) {
        this.subscribe(this.service.getShopInfo(visitXid), callback);
    }

    /**
     * The boolean is sent as the string "true" or "false", because the params map holds it as text
     * under isChildrenUse.
     */
    public void validateShopOrder(String visitXid, boolean childrenUse, HttpCallback callback) {
        HashMap params = new HashMap();
        params.put("visitXID", visitXid);
        params.put("isChildrenUse", String.valueOf(childrenUse));
        this.subscribe(this.service.validateShopOrder(params), callback);
    }

    /**
     * mapDeliveryEnabled turns the config into a plain Boolean, so the callback gets true or false
     * rather than the config entity.
     */
    public void isDeliveryEnabled(String id, HttpCallback callback) {
        this.service.isDeliveryEnabled(id)
                .map(response -> ((BaseResponse) response).fillRes())
                .flatMap(result -> this.mapDeliveryEnabled(callback, result))
                .compose(this.createResponseTransformer())
                .compose(this.subscribeScheduler())
                .compose(this.observeScheduler())
                .subscribe(this.createObserver(callback));
    }

    /**
     * Same flow as getMedicationOrdersInGroup, but uses the shop endpoint and attachShopOrder,
     * which also copies the pharmacy from the first order.
     */
    public void getShopMedicationOrderList(String xid, HttpCallback callback) {
        RelationMedicationOrderEntity entity = new RelationMedicationOrderEntity();
        Observable.defer(() -> this.fetchShopRelation(xid))
                .map(response -> ((BaseResponse) response).fillRes())
                .flatMap(result -> attachShopOrder(entity, (HttpResult) result))
                .compose(this.createResponseTransformer())
                .compose(this.subscribeScheduler())
                .compose(this.observeScheduler())
                .subscribe(this.createObserver(callback));
    }

    /**
     * Wrapped in Observable.defer by loadTemplateById, so the detail request is built at
     * subscription time.
     */
    public final ObservableSource fetchOrderInfo(String xid) {
        return this.service.getBaseOrderGroupDetail(xid);
    }

    /**
     * Only type 3 sends true as the third argument. loadOrderGroupList calls this only for types 1
     * and 3, so type 1 sends false.
     */
    public final ObservableSource fetchComplexTemplates(String pharmacyUnitId, String organizationId, int type) {
        return this.service.getBaseOrderGroupList(pharmacyUnitId, organizationId, type == 3);
    }

    public final ObservableSource fetchHisRelation(String xid) {
        return this.service.getMedicationOrdersInGroup(xid);
    }

    public final ObservableSource fetchShopRelation(String xid) {
        return this.service.getShopMedicationOrderList(xid);
    }

    /**
     * Removes a base order group by id. The response goes to the callback unchanged.
     */
    public void deleteBaseOrderGroup(String baseMedicationOrderGroupId, HttpCallback callback) {
        this.subscribe(this.service.deleteBaseOrderGroup(baseMedicationOrderGroupId), callback);
    }

    /**
     * Deferred by loadOrderGroupList for type 2. The same provider and organization ids are later
     * passed into buildShopWesternTemplates.
     */
    public final ObservableSource fetchShopWesternTemplates(String providerId, String organizationId) {
        return this.service.getShopWesternTemplates(providerId, organizationId);
    }

    /**
     * An empty or null id means create, so saveShopWesternTemplate is used. Any other id updates
     * that template with the same request body.
     */
    public void submitShopWestern(String id, ShopWesternTemplateRequest request, HttpCallback callback) {
        if (!TextUtils.isEmpty(id)) {
            this.subscribe(this.service.updateShopWesternTemplate(id, request), callback);
        } else {
            this.subscribe(this.service.saveShopWesternTemplate(request), callback);
        }
    }

    /**
     * The three ids go in a plain HashMap under visitId, medicationId and pharmacyUnitId. A null
     * value is still stored as a key.
     */
    public void getMedicationOrderValidationMessage(String visitId, String medicationId, String pharmacyUnitId, HttpCallback callback) {
        HashMap params = new HashMap();
        params.put("visitId", visitId);
        params.put("medicationId", medicationId);
        params.put("pharmacyUnitId", pharmacyUnitId);
        this.subscribe(this.service.getMedicationOrderValidationMessage(params), callback);
    }

    /**
     * Paging values are strings here, unlike searchMedications, which takes int page and pageSize.
     */
    public void getMedicationOrderGroupList(String orderStatus, String pageNo, String pageSize, HttpCallback callback) {
        this.subscribe(this.service.getMedicationOrderGroupList(orderStatus, pageNo, pageSize), callback);
    }

    public void getPharmacyUnits(String visitID, String pharmacyTypeId, HttpCallback callback) {
        this.subscribe(this.service.getPharmacyUnits(visitID, pharmacyTypeId), callback);
    }

    public void getPayInHospitalInstruction(String organizationId, HttpCallback callback) {
        this.subscribe(this.service.getPayInHospitalInstruction(organizationId), callback);
    }

    public void isMedicationSaleOrderPaymentDisabled(HttpCallback callback) {
        this.subscribe(this.service.isMedicationSaleOrderPaymentDisabled(), callback);
    }

    public void searchMedications(String visitId, String pharmacyUnitId, String query, int page, int pageSize, HttpCallback callback) {
        this.subscribe(this.service.searchMedications(visitId, pharmacyUnitId, query, page, pageSize), callback);
    }

    public void getDrugList(String visitId, String keyword, int page, int pageSize, String dataType, HttpCallback callback) {
        this.subscribe(this.service.getDrugList(visitId, keyword, page, pageSize, dataType), callback);
    }

    /**
     * The whole id list is stored as one parameter value under medicationOrderGroupIdList, next to
     * the void reason.
     */
    public void voidOrders(List medicationOrderGroupIds, String voidReason, HttpCallback callback) {
        this.subscribe(this.service.voidMedicationOrder(new ParamsBuilder()
                .addParam("medicationOrderGroupIdList", medicationOrderGroupIds)
                .addParam("voidReason", voidReason)
                .build()), callback);
    }

    /**
     * Builds a three-key map. The messageType value is forwarded without being checked here.
     */
    public void sendHisAccountMessageToPatient(String providerId, String visitId, String messageType, HttpCallback callback) {
        this.subscribe(this.service.sendHisAccountMessageToPatient(new ParamsBuilder()
                .addParam("providerId", providerId)
                .addParam("visitId", visitId)
                .addParam("messageType", messageType)
                .build()), callback);
    }

    /**
     * Type 2 reads the shop base order group and builds a shop western template with the provider
     * and organization ids. Every other type goes through loadTemplateById and the ComplexTemplate
     * path, where providerId and organizationId are not used.
     */
    public void loadCommonTemplate(int type, String id, String providerId, String organizationId, HttpCallback callback) {
        if (type == 2) {
            Observable.defer(() -> this.fetchOrderDetail(id))
                    .map(response -> ((BaseResponse) response).fillRes())
                    .flatMap(result -> buildShopWesternTemplate(providerId, organizationId, (HttpResult) result))
                    .compose(this.createResponseTransformer())
                    .compose(this.subscribeScheduler())
                    .compose(this.observeScheduler())
                    .subscribe(this.createObserver(callback));
        } else {
            this.loadTemplateById(type, id, callback);
        }
    }

    /**
     * isChineseMedicine goes into the map as a boolean value, not as a string like in
     * validateShopOrder.
     */
    public void getOrganizationUnitMedicationOrderProperty(String organizationUnitId, boolean isChineseMedicine, HttpCallback callback) {
        this.subscribe(this.service.getOrganizationUnitMedicationOrderProperty(new ParamsBuilder()
                .addParam("organizationUnitId", organizationUnitId)
                .addParam("isChineseMedicine", isChineseMedicine)
                .build()), callback);
    }

    /**
     * Map keys are spelled providerXID and organizationUnitXID, not the same as the method's
     * parameter names.
     */
    public void isProviderMatchedHisProvider(String providerXid, String organizationUnitXid, HttpCallback callback) {
        HashMap params = new HashMap();
        params.put("providerXID", providerXid);
        params.put("organizationUnitXID", organizationUnitXid);
        this.subscribe(this.service.isProviderMatchedHisProvider(params), callback);
    }

    /**
     * Forwards the three lookup fields unchanged.
     */
    public void getMedicationDoseRouteFrequency(String commonName, String specs, String dataType, HttpCallback callback) {
        this.subscribe(this.service.getMedicationDoseRouteFrequency(commonName, specs, dataType), callback);
    }

    /**
     * Always uses the non-shop save endpoint. loadBaseGroupMapByType chooses between the shop and
     * non-shop endpoints by type.
     */
    public void loadBaseGroupMap(String visitId, String baseMedicationOrderGroupId, HttpCallback callback) {
        HashMap params = new ParamsBuilder()
                .addParam("visitId", visitId)
                .addParam("baseMedicationOrderGroupId", baseMedicationOrderGroupId)
                .build();
        this.subscribe(this.service.saveMedicationOrderByBaseMedicationOrderGroup(params), callback);
    }

    /**
     * Type 1 saves shop orders and type 2 saves regular orders from the base group. Any other type
     * sends no request and subscribes an empty Observable instead.
     */
    public void loadBaseGroupMapByType(String visitId, String baseMedicationOrderGroupId, int type, HttpCallback callback) {
        HashMap params = new ParamsBuilder()
                .addParam("visitId", visitId)
                .addParam("baseMedicationOrderGroupId", baseMedicationOrderGroupId)
                .build();
        if (type == 1) {
            this.subscribe(this.service.saveShopMedicationOrderByBaseMedicationOrderGroup(params), callback);
        } else if (type == 2) {
            this.subscribe(this.service.saveMedicationOrderByBaseMedicationOrderGroup(params), callback);
        } else {
            this.subscribe(Observable.empty(), callback);
        }
    }

    /**
     * Sends the verification request body as given.
     */
    public void verifyShopDrug(ShopDrugVerifyRequest request, HttpCallback callback) {
        this.subscribe(this.service.verifyShopDrug(request), callback);
    }

    public void getShopPrescriptionOrderStatus(String prescriptionXID, String visitId, HttpCallback callback) {
        this.subscribe(this.service.getShopPrescriptionOrderStatus(prescriptionXID, visitId), callback);
    }

    /**
     * Passes both ids unchanged. An empty pharmacyUnitId is not replaced here.
     */
    public void getUnsignedChineseMedicationOrder(String visitId, String pharmacyUnitId, HttpCallback callback) {
        this.subscribe(this.service.getUnsignedChineseMedicationOrder(visitId, pharmacyUnitId), callback);
    }

    public void getVisitMedicationOrders(String visitID, String pharmacyUnitId, HttpCallback callback) {
        this.subscribe(this.service.getVisitMedicationOrders(visitID, pharmacyUnitId), callback);
    }

    public void getElectronicPrescriptions(String patientID, String queryCondition, HttpCallback callback) {
        this.subscribe(this.service.getElectronicPrescriptions(patientID, queryCondition), callback);
    }

    /**
     * Deferred so the request is built at subscription. extractOrderGroupIds keeps the HttpResult
     * and swaps its data for the id list. sendReviewByVerifyCode emits the bare list instead.
     */
    public void sendShopMedicationOrder(ShopMedicationOrderSendRequest request, HttpCallback callback) {
        Observable.defer(() -> this.sendShopOrderRequest(request))
                .map(response -> ((BaseResponse) response).fillRes())
                .flatMap(result -> extractOrderGroupIds((HttpResult) result))
                .compose(this.subscribeScheduler())
                .compose(this.observeScheduler())
                .subscribe(this.createObserver(callback));
    }

    /**
     * Used only inside the defer of sendShopMedicationOrder, so the proxy is read when the chain
     * is subscribed.
     */
    public final ObservableSource sendShopOrderRequest(ShopMedicationOrderSendRequest request) {
        return this.service.sendShopMedicationOrder(request);
    }

    public void getVisitBaseMedicationFields(String visitID, String baseMedicationXID, HttpCallback callback) {
        this.subscribe(this.service.getVisitBaseMedicationFields(visitID, baseMedicationXID), callback);
    }

    public void getPrescriptionDetail(String prescriptionXID, HttpCallback callback) {
        this.subscribe(this.service.getPrescriptionDetail(prescriptionXID), callback);
    }

    public void loadPrescriptionStatus(String baseMedicationOrderGroupId, HttpCallback callback) {
        this.subscribe(this.service.deleteBaseOrderGroup(baseMedicationOrderGroupId), callback);
    }

    /**
     * Requests page 1 with a page size of 0x7fffffff, which is Integer.MAX_VALUE (2147483647), so
     * the whole list comes back in one page.
     */
    public void getDecoctionMethodList(HttpCallback callback) {
        this.subscribe(this.service.getDecoctionMethodList(1, 0x7fffffff), callback);
    }

    public void deleteCommonMedication(OperateCommonMedicationRequest request, HttpCallback callback) {
        this.subscribe(this.service.deleteCommonMedication(request), callback);
    }

    public void getMedicationRecommendationUsage(MedicationOrderAIRequest request, HttpCallback callback) {
        this.subscribe(this.service.getMedicationRecommendationUsage(request), callback);
    }

    /**
     * The three ids go in a plain map. filterHisOrganizations then drops the entries without a
     * suborganization id before the callback sees the list.
     */
    public void getProviderHisOrganizations(String providerId, String organizationId, String pharmacyTypeId, HttpCallback callback) {
        HashMap params = new HashMap();
        params.put("providerId", providerId);
        params.put("organizationId", organizationId);
        params.put("pharmacyTypeId", pharmacyTypeId);
        this.service.getProviderHisOrganizations(params)
                .map(response -> ((BaseResponse) response).fillRes())
                .flatMap(result -> this.filterHisOrganizations(callback, (HttpResult) result))
                .compose(this.subscribeScheduler())
                .compose(this.observeScheduler())
                .subscribe(this.createObserver(callback));
    }

    /**
     * An empty or null medicationType is replaced with "0" before the request. Any other value,
     * including whitespace, is sent as given.
     */
    public void getUnsignedShopMedicationOrders(String visitXID, String medicationType, String shopId, HttpCallback callback) {
        if (TextUtils.isEmpty(medicationType)) {
            medicationType = "0";
        }

        this.subscribe(this.service.getUnsignedShopMedicationOrders(visitXID, medicationType, shopId), callback);
    }

    /**
     * sendReviewRequest picks the endpoint from the two flags at subscription time.
     * mapOrderGroupIds then emits the id list or hands the result to dispatchResultAsync.
     */
    public void sendReviewByVerifyCode(MedicationOrderSendReviewByVerifyCodeRequest request, boolean primary, boolean secondary, HttpCallback callback) {
        Observable.defer(() -> this.sendReviewRequest(primary, request, secondary))
                .map(response -> ((BaseResponse) response).fillRes())
                .flatMap(result -> this.mapOrderGroupIds(callback, (HttpResult) result))
                .compose(this.createResponseTransformer())
                .compose(this.subscribeScheduler())
                .compose(this.observeScheduler())
                .subscribe(this.createObserver(callback));
    }

    /**
     * primary wins over secondary. For example, (true, true) calls verifyInputMobileCode, (false,
     * true) calls sendForPatientOrderList, and (false, false) calls sendForReviewOrderList.
     */
    public final ObservableSource sendReviewRequest(boolean primary, MedicationOrderSendReviewByVerifyCodeRequest request, boolean secondary) {
        if (primary) {
            return this.service.verifyInputMobileCode(request);
        }

        if (secondary) {
            return this.service.sendForPatientOrderList(request);
        }

        return this.service.sendForReviewOrderList(request);
    }

    public void getCommonMedications(String userXID, String visitId, String pharmacyUnitId, HttpCallback callback) {
        this.subscribe(this.service.getCommonMedications(userXID, visitId, pharmacyUnitId), callback);
    }

    /**
     * enabled selects the pharmacist second review endpoint. Otherwise the same request goes to
     * the platform pharmacist review.
     */
    public void submitShopPrescriptionReview(boolean enabled, ShopPrescriptionReviewRequest request, HttpCallback callback) {
        if (enabled) {
            this.subscribe(this.service.pharmacistSecondReview(request), callback);
            return;
        }

        this.subscribe(this.service.platformPharmacistReview(request), callback);
    }

    /**
     * isPrecisionSearch is forwarded unchanged. This method does not apply any search mode itself.
     */
    public void getShopCommonNameList(String keyword, String shopId, boolean isPrecisionSearch, HttpCallback callback) {
        this.subscribe(this.service.getShopCommonNameList(keyword, shopId, isPrecisionSearch), callback);
    }

    public void getPendingPhysicianReviewStatus(String providerId, String medicationOrderGroupXID, HttpCallback callback) {
        this.subscribe(this.service.getPendingPhysicianReviewStatus(providerId, medicationOrderGroupXID), callback);
    }

    /**
     * Builds the three query fields into a map with ParamsBuilder and sends it as one argument.
     */
    public void getMedicationInstructionQueryParameter(String medicationGenericName, String medicationSpecification, String baseMedicationId, HttpCallback callback) {
        HashMap params = new ParamsBuilder()
                .addParam("medicationGenericName", medicationGenericName)
                .addParam("medicationSpecification", medicationSpecification)
                .addParam("baseMedicationId", baseMedicationId)
                .build();
        this.subscribe(this.service.getMedicationInstructionQueryParameter(params), callback);
    }

    /**
     * mapBillOrderGroup fills the updated group's page data in place, so the callback receives a
     * ready group rather than the raw HttpResult.
     */
    public void updateSaleOrder(MedicationOrderBillRequest body, HttpCallback callback) {
        this.service.updateSaleOrder(body)
                .map(response -> ((BaseResponse) response).fillRes())
                .flatMap(result -> this.mapBillOrderGroup(callback, result))
                .compose(this.createResponseTransformer())
                .compose(this.subscribeScheduler())
                .compose(this.observeScheduler())
                .subscribe(this.createObserver(callback));
    }

    /**
     * Types 1 and 3 load complex templates, type 2 loads shop western templates, and any other
     * type subscribes an empty Observable without sending a request.
     */
    public void loadOrderGroupList(String providerId, String organizationId, String pharmacyUnitId, int type, HttpCallback callback) {
        // Created per call and filled by whichever builder runs, so results from earlier calls
        // never leak into this list.
        List templates = new ArrayList<>();
        if (type != 1 && type != 3) {
            if (type == 2) {
                Observable.defer(() -> this.fetchShopWesternTemplates(providerId, organizationId))
                        .map(response -> ((BaseResponse) response).fillRes())
                        .flatMap(result -> buildShopWesternTemplates(templates, providerId, organizationId, (HttpResult) result))
                        .compose(this.createResponseTransformer())
                        .compose(this.subscribeScheduler())
                        .compose(this.observeScheduler())
                        .subscribe(this.createObserver(callback));
            } else {
                this.subscribe(Observable.empty(), callback);
            }
        } else {
            // pharmacyUnitId goes first and organizationId second into fetchComplexTemplates.
            Observable.defer(() -> this.fetchComplexTemplates(pharmacyUnitId, organizationId, type))
                    .map(response -> ((BaseResponse) response).fillRes())
                    .flatMap(result -> buildComplexTemplates(templates, type, (HttpResult) result))
                    .compose(this.createResponseTransformer())
                    .compose(this.subscribeScheduler())
                    .compose(this.observeScheduler())
                    .subscribe(this.createObserver(callback));
        }
    }

    public void operateShopMedicationOrder(String shopOperate, ItemShopMedicationOrder order, HttpCallback callback) {
        this.subscribe(this.service.operateShopMedicationOrder(shopOperate, order), callback);
    }

    public void saveMedicationOrder(MedicationRequest request, HttpCallback callback) {
        this.subscribe(this.service.saveMedicationOrder(request), callback);
    }

    public void updateChineseMedicationOrder(CreateHisChineseMedicationOrderBody body, HttpCallback callback) {
        this.subscribe(this.service.updateChineseMedicationOrder(body), callback);
    }

    public void addCommonMedication(Map params, HttpCallback callback) {
        this.subscribe(this.service.addCommonMedication(params), callback);
    }

    public void searchOrderGroupsByComplexStatus(PrescriptionOrderListRequest request, HttpCallback callback) {
        this.subscribe(this.service.searchOrderGroupsByComplexStatus(request), callback);
    }

    /**
     * A successful result with null data goes to dispatchSuccessAsync with a fresh success result.
     * Otherwise every group is filled in place through requirePageData, and the groups are emitted
     * together as a single list.
     */
    public final ObservableSource mapOrderGroups(HttpCallback callback, HttpResult result) {
        if (result.isSuccess()) {
            if (result.getData() == null) {
                return this.dispatchSuccessAsync(callback, new HttpResult().setSuccess(true));
            }
            return Observable.fromIterable((Iterable) result.getData())
                    .map(group -> requireGroupPageData((ItemMedicationOrderGroup) group)).toList().toObservable();
        }
        return this.dispatchResultAsync(callback, result);
    }

    /**
     * An empty or null list goes to dispatchSuccessAsync with the original result. Organizations
     * without a suborganization id are dropped, so a non-empty response can still deliver an empty
     * list; the kept ones are delivered as the result's data.
     */
    public final ObservableSource filterHisOrganizations(HttpCallback callback, HttpResult result) {
        if (result.isSuccess()) {
            if (CollectionUtils.isEmpty((List) result.getData())) {
                return this.dispatchSuccessAsync(callback, result);
            }
            return Observable.fromIterable((Iterable) result.getData())
                    .filter(organization -> hasSuborganization((ItemHisOrganization) organization)).toList()
                    .map(organizations -> result.setData(organizations)).toObservable();
        }
        return this.dispatchResultAsync(callback, result);
    }

    /**
     * Fills the group's page data in place before emitting it. Null data on success goes to
     * dispatchSuccessAsync.
     */
    public final ObservableSource mapOrderGroup(HttpCallback callback, HttpResult result) {
        if (result.isSuccess()) {
            if (result.getData() == null) {
                return this.dispatchSuccessAsync(callback, new HttpResult().setSuccess(true));
            }
            ((ItemMedicationOrderGroup) result.getData()).requirePageData();
            return Observable.just((ItemMedicationOrderGroup) result.getData());
        }
        return this.dispatchResultAsync(callback, result);
    }

    /**
     * Null data on success emits false rather than going to dispatchSuccessAsync, unlike the sibling
     * mappers.
     */
    public final ObservableSource mapDeliveryEnabled(HttpCallback callback, HttpResult result) {
        if (result.isSuccess()) {
            return Observable.just(result.getData() != null && ((MedicationOrderConfigEntity) result.getData()).isDeliveryEnabled());
        }
        return this.dispatchResultAsync(callback, result);
    }

    /**
     * Emits true only for Boolean.TRUE under isPrescribingByDepartmentEnabled. Null data goes to
     * dispatchSuccessAsync.
     */
    public final ObservableSource mapDepartmentRequired(HttpCallback callback, HttpResult result) {
        if (result.isSuccess()) {
            if (result.getData() != null) {
                return Observable.just(Boolean.TRUE.equals(((Map) result.getData()).get("isPrescribingByDepartmentEnabled")));
            }
            return this.dispatchSuccessAsync(callback, new HttpResult().setSuccess(true));
        }
        return this.dispatchResultAsync(callback, result);
    }

    /**
     * The success flag is not read. A non-empty map emits the value under
     * medicationOrderGroupIdList. Null data or an empty map hands the unchanged result to
     * dispatchResultAsync.
     */
    public final ObservableSource mapOrderGroupIds(HttpCallback callback, HttpResult result) {
        if (result.getData() != null && !((Map) result.getData()).isEmpty()) {
            return Observable.just((List) ((Map) result.getData()).get("medicationOrderGroupIdList"));
        }
        return this.dispatchResultAsync(callback, result);
    }

    /**
     * Same steps as mapOrderGroup, used for the sale order update. A successful result with null
     * data goes to dispatchSuccessAsync with a fresh success result.
     */
    public final ObservableSource mapBillOrderGroup(HttpCallback callback, HttpResult result) {
        if (result.isSuccess()) {
            if (result.getData() == null) {
                return this.dispatchSuccessAsync(callback, new HttpResult().setSuccess(true));
            }
            ((ItemMedicationOrderGroup) result.getData()).requirePageData();
            return Observable.just((ItemMedicationOrderGroup) result.getData());
        }
        return this.dispatchResultAsync(callback, result);
    }
}
