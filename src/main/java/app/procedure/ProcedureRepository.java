/*
 * Singleton gateway that turns procedure-screen requests into ProcedureApi calls and delivers the
 * results through the inherited subscribe helper to an HttpCallback. The Retrofit client is built
 * at construction and rebuilt by a NetworkManager listener when the base URL changes. Most methods
 * only reorder their arguments into API parameters, and several parameter names differ from the
 * values they end up carrying. The order group fetch is the one exception: it builds its own Rx
 * chain so that attachDiagnoses can change the converted result before the callback sees it. The
 * static instance is created when the class loads, so NetworkManager must be ready by then.
 */
package app.procedure;

import com.module.data.http.request.CreateProcedureRequest;
import com.module.data.http.request.CreateTransferProcedureRequest;
import com.module.data.http.request.ProcedureOrderRequest;
import com.module.data.http.request.ProcedureRefundRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.procedure.ItemProcedureDepartment;
import com.module.data.model.procedure.ItemProcedureImageSite;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.module.data.model.procedure.ItemProcedureProjectSearch;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.data.model.visit.ItemDiagnosisInformation;
import com.module.entities.base.BasePager;
import com.module.entities.base.PagerEntity;
import com.module.entities.base.WheelPickerData;
import com.module.entities.procedure.TransferProcedureStatisticsEntity;
import com.module.entities.visit.DiagnosisEntity;
import com.module.util.CollectionUtils;

import app.net.HttpCallback;
import app.net.HttpResult;
import app.net.ParamsBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiErrorHandler;
import api.NetworkManager;

import io.reactivex.rxjava3.core.Observable;

public class ProcedureRepository extends ApiErrorHandler {
    /**
     * Created eagerly at class load; getInstance returns this same object, but the public
     * constructor still allows more instances, each with its own listener.
     */
    public static final ProcedureRepository instance = new ProcedureRepository();
    /**
     * Swaps in a freshly created ProcedureApi after a base URL change; requests built earlier keep
     * their old client.
     */
    public final NetworkManager.NetworkListener refreshListener = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            api = NetworkManager.getRetrofit().create(ProcedureApi.class);
        }
    };
    public ProcedureApi api;

    public ProcedureRepository() {
        initApi();
    }

    /**
     * Runs from the constructor after refreshListener has been set by its field initializer, so
     * the registered listener is never null.
     */
    private void initApi() {
        api = NetworkManager.getRetrofit().create(ProcedureApi.class);
        NetworkManager.addListener(refreshListener);
    }

    public static ProcedureRepository getInstance() {
        return instance;
    }

    public void deleteProcedureOrderGroup(String procedureOrderGroupId, HttpCallback callback) {
        Observable<BaseResponse<Boolean>> call = api.deleteProcedureOrderGroup(procedureOrderGroupId);
        subscribe(call, callback);
    }

    public void createTransferProcedure(CreateTransferProcedureRequest request, HttpCallback callback) {
        Observable<BaseResponse<ItemProcedureOrderGroup>> call = api.createTransferProcedureOrder(request);
        subscribe(call, callback);
    }

    /**
     * Converts the response with fillRes, adds display diagnoses, then applies the inherited
     * request transformer and observer, replacing the single subscribe call used elsewhere so the
     * extra mapping step fits between conversion and delivery.
     */
    public void fetchProcedureOrderGroup(String procedureOrderGroupId, HttpCallback callback) {
        api.getProcedureSaleOrderGroup(procedureOrderGroupId)
                .map(BaseResponse::fillRes)
                .map(result -> attachDiagnoses((HttpResult) result))
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    // Builds display diagnoses from the group's diagnosis name list.
    public static HttpResult attachDiagnoses(HttpResult result) {
        // Failed results pass through untouched; on success the data is cast to
        // ItemProcedureOrderGroup, so any other payload type would throw ClassCastException.
        if (result.isSuccess()) {
            ItemProcedureOrderGroup procedureOrderGroup = (ItemProcedureOrderGroup) result.getData();
            // A null group or an empty name list leaves the display diagnoses as they were, and
            // nothing is overwritten.
            if (procedureOrderGroup != null && !CollectionUtils.isEmptyList(procedureOrderGroup.getDiagnosisNameList())) {
                ArrayList<DiagnosisEntity<ItemDiagnosisInformation>> diagnoses = new ArrayList<>();
                for (String diagnosis : procedureOrderGroup.getDiagnosisNameList()) {
                    // Each plain name becomes its own ItemDiagnosis holding only the display name;
                    // for example ["A", "B"] gives two entities with displayNameCN "A" and "B", in
                    // the same order.
                    DiagnosisEntity<ItemDiagnosisInformation> entity = new ItemDiagnosis();
                    entity.setDisplayNameCN(diagnosis);
                    diagnoses.add(entity);
                }
                // Replaces the group's display diagnoses with the newly built list; the original
                // name list is kept.
                procedureOrderGroup.setDisplayDiagnosis(diagnoses);
            }
        }
        // The same HttpResult object is returned, changed in place, so the next Rx step receives
        // it.
        return result;
    }

    public void cancelProcedureOrderGroup(String procedureOrderGroupId, HttpCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        // The body has a single key, and the group id is sent under the name saleOrderGroupXID.
        params.put("saleOrderGroupXID", procedureOrderGroupId);
        Observable<BaseResponse<ItemProcedureOrderGroup>> call = api.cancellationProcedure(params);
        subscribe(call, callback);
    }

    /**
     * projectId fills the procedureTypeId path segment and groupId is sent as visitId.
     */
    public void loadProcedureOrders(String projectId, String groupId, HttpCallback callback) {
        Observable<BaseResponse<List<ItemProcedureOrder>>> call = api.getProcedureOrderGroupList(projectId, groupId);
        subscribe(call, callback);
    }

    public void loadCurrentVisitOrderGroups(final ProcedureOrderRequest request, final HttpCallback callback) {
        Observable<BaseResponse<List<ItemProcedureOrderGroup>>> call = api.getCurrentVisitSaleOrderGroupList(request);
        subscribe(call, callback);
    }

    /**
     * The order id is sent as saleOrderGroupId, and checkRefundEnabled and loadRefundableOrders do
     * the same.
     */
    public void isRefundable(String orderId, HttpCallback callback) {
        Observable<BaseResponse<Boolean>> call = api.isRefundable(orderId);
        subscribe(call, callback);
    }

    public void checkRefundEnabled(String orderId, HttpCallback callback) {
        Observable<BaseResponse<Boolean>> call = api.isRefundEnabled(orderId);
        subscribe(call, callback);
    }

    public void loadRefundableOrders(String orderId, HttpCallback callback) {
        Observable<BaseResponse<List<ItemProcedureOrder>>> call = api.getRefundableProcedureOrderGroupList(orderId);
        subscribe(call, callback);
    }

    public void refundProcedure(ProcedureRefundRequest request, HttpCallback callback) {
        Observable<BaseResponse<Boolean>> call = api.refund(request);
        subscribe(call, callback);
    }

    /**
     * Argument positions map as orgId to visitId, projectId to organizationId, providerId to
     * procedureId, keyword to pageIndex, limit to pageSize and page to the free-text query.
     */
    public void loadFulfillmentDepartments(String orgId, String projectId, String providerId, String page, int keyword, int limit, HttpCallback callback) {
        Observable<BaseResponse<PagerEntity<ItemProcedureDepartment>>> call = api.getFulfillmentDepartmentList(orgId, projectId, providerId, keyword, limit, page);
        subscribe(call, callback);
    }

    /**
     * Same shuffle as the department lookup: procedureProjectId to visitId, sourceOrganizationId
     * to organizationId, organizationFilterId to procedureTypeId, keyword to pageNo, limit to
     * pageSize and page to query.
     */
    public void loadProcedureList(String procedureProjectId, String sourceOrganizationId, String organizationFilterId, String page, int keyword, int limit, HttpCallback callback) {
        Observable<BaseResponse<BasePager<ItemProcedureProjectSearch>>> call = api.getProcedureList(procedureProjectId, sourceOrganizationId, organizationFilterId, keyword, limit, page);
        subscribe(call, callback);
    }

    public void loadProcedureImageSites(String procedureId, String page, HttpCallback callback) {
        // The body map carries the procedure id as baseProcedureId and the page argument as query.
        Map<String, String> params = new ParamsBuilder().addParam("baseProcedureId", procedureId).addParam("query", page).build();
        Observable<BaseResponse<List<ItemProcedureImageSite>>> call = api.getProcedureSitePositionList(params);
        subscribe(call, callback);
    }

    /**
     * organizationId fills the provider path segment, orderType is sent as typeId, orderStatus as
     * statusId and query as keyword; the dates are passed as given.
     */
    public void loadTransferOrders(String organizationId, String orderType, String orderStatus, String startYmd, String endYmd, String query, HttpCallback callback) {
        Observable<BaseResponse<List<ItemProcedureOrderGroup>>> call = api.getTransferProcedureOrderList(organizationId, orderType, orderStatus, startYmd, endYmd, query);
        subscribe(call, callback);
    }

    public void loadTransferStatistics(String organizationId, String orderType, String startYmd, String endYmd, HttpCallback callback) {
        Observable<BaseResponse<TransferProcedureStatisticsEntity>> call = api.getTransferProcedureStatistics(organizationId, orderType, startYmd, endYmd);
        subscribe(call, callback);
    }

    /**
     * organizationId is sent as the typeId query parameter.
     */
    public void loadAllowedOrganizations(String organizationId, HttpCallback callback) {
        Observable<BaseResponse<List<WheelPickerData>>> call = api.getProcedureOrderAllowedOrganizationList(organizationId);
        subscribe(call, callback);
    }

    /**
     * organizationId is sent as visitId and sourceOrgId as organizationId.
     */
    public void loadConfigurationMap(String organizationId, String sourceOrgId, HttpCallback callback) {
        Observable<BaseResponse<Map<String, Boolean>>> call = api.getConfigurationMap(organizationId, sourceOrgId);
        subscribe(call, callback);
    }

    public void sendForPatientOrderGroups(final ProcedureOrderRequest request, HttpCallback callback) {
        Observable<BaseResponse<List<ItemProcedureOrder>>> call = api.sendForPatientOrderGroupList(request);
        subscribe(call, callback);
    }

    public void updateProcedureOrderGroup(final CreateProcedureRequest request, HttpCallback callback) {
        Observable<BaseResponse<ItemProcedureOrder>> call = api.updateProcedureOrderGroup(request);
        subscribe(call, callback);
    }
}
