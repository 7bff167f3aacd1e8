/*
 * Wraps ProviderApi calls in RxJava chains that turn each BaseResponse into an HttpResult and
 * deliver it to an HttpCallback. Simple calls go straight to the inherited subscribe. The
 * medication list, review and mobile-code calls add a flatMap step that prepares order groups with
 * requirePageData, or routes empty and failed results to the inherited dispatch methods. The api
 * field is shared state: it is built at construction and rebuilt whenever NetworkManager reports a
 * new base URL, so each call reads the current proxy.
 */
package provider.review;

import com.module.data.http.request.ProcedureFulDepartmentListRequest;
import com.module.data.http.request.ProviderConvenientProcedureReviewRequest;
import com.module.data.http.request.ProviderConvenientVisitListRequest;
import com.module.data.http.request.ProviderConvenientVisitReviewRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.module.entities.base.BasePager;
import com.module.util.CollectionUtils;

import app.net.HttpCallback;
import app.net.HttpResult;
import app.net.ParamsBuilder;

import api.ApiErrorHandler;
import api.NetworkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

/**
 * Provider review calls; empty results and failures go through the inherited dispatchSuccessAsync and
 * handleFailure.
 */
public class ProviderVisitRepository extends ApiErrorHandler {

    /**
     * Built when the class loads, so the proxy exists and the listener is registered before the
     * first call through getInstance.
     */
    public static final ProviderVisitRepository instance = new ProviderVisitRepository();

    public ProviderApi api;
    /**
     * Rebuilds the proxy on a base URL change; Observables already created from the old proxy
     * still target the old URL, and only later calls use the new one.
     */
    public final NetworkManager.NetworkListener serviceListener = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            api = NetworkManager.getRetrofit().create(ProviderApi.class);
        }
    };

    public ProviderVisitRepository() {
        this.init();
    }

    public static ProviderVisitRepository getInstance() {
        return instance;
    }

    /**
     * Every constructed instance registers its own listener with NetworkManager, and the public
     * constructor lets more than one instance exist.
     */
    private void init() {
        api = NetworkManager.getRetrofit().create(ProviderApi.class);
        NetworkManager.addListener(serviceListener);
    }

    public void loadReviewInfo(String saleOrderGroupId, HttpCallback callback) {
        subscribe(api.updateInfoForReview(saleOrderGroupId), callback);
    }

    public void loadUnreviewedCount(HttpCallback callback) {
        subscribe(api.getUnreviewedOrderCount(), callback);
    }

    public void loadOrderOnlyVisitTabMenu(HttpCallback callback) {
        subscribe(api.getOrderOnlyVisitTabMenu(), callback);
    }

    /**
     * Runs the procedure-order search and returns the observer itself as the Disposable, so the
     * caller can cancel the request; unlike the medication list, no response transformer is
     * applied.
     */
    public Disposable loadVisitList(ProviderConvenientVisitListRequest request, HttpCallback callback) {
        final LambdaObserver observer = createObserver(callback);

        api.searchProcedureOrders(request)
                .map(BaseResponse::fillRes)
                .compose(getRequestTransformer())
                .subscribe(observer);

        return observer;
    }

    public Disposable loadMedicationOrders(ProviderConvenientVisitListRequest request, HttpCallback callback) {
        // A fresh holder per call: handleVisitList adds the page before emitting the groups, so
        // firstPage can read it in the following map step, and concurrent loads don't share it.
        final List<BasePager> results = new ArrayList<>();
        final LambdaObserver observer = createObserver(callback);

        // Example: a page with three groups is added to results, each group gets requirePageData,
        // toList emits one list of three, and the next map replaces that list with the page
        // itself, whose entity list holds the same prepared objects.
        api.searchMedicationOrders(request)
                .map(BaseResponse::fillRes)
                .flatMap(data -> handleVisitList(callback, results, data))
                .map(data -> firstPage(results, (List) data))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(observer);

        return observer;
    }

    public void loadFulfillmentDepartments(ProcedureFulDepartmentListRequest request, HttpCallback callback) {
        subscribe(api.getFulfillmentDepartments(request), callback);
    }

    /**
     * ParamsBuilder collects both ids into the map that becomes the request body.
     */
    public void loadSaleOrderRequestInfo(String saleOrderGroupId, String providerId, HttpCallback callback) {
        HashMap<String, String> params = new ParamsBuilder()
                .addParam("saleOrderGroupId", saleOrderGroupId)
                .addParam("providerId", providerId)
                .build();

        subscribe(api.getReviewRequestInfo(params), callback);
    }

    /**
     * Ignores data and returns the first recorded page, or null when results is empty.
     */
    public static BasePager firstPage(List<BasePager> results, List data) {
        return CollectionUtils.isEmptyList(results) ? null : results.get(0);
    }

    /**
     * Success with a non-null entity list records the page and prepares each group, even when the
     * list is empty. Success with no data or list goes to dispatchSuccessAsync with null data; a
     * failure goes to handleFailure.
     */
    public final ObservableSource handleVisitList(final HttpCallback callback, final List<BasePager> results, HttpResult<BasePager<ItemMedicationOrderGroup>> result) {
        if (result.isSuccess()) {
            if (result.getData() != null && result.getData().getEntityList() != null) {
                results.add(result.getData());

                return Observable.fromIterable(result.getData().getEntityList())
                        .map(ProviderVisitRepository::prepareOrderGroup)
                        .toList()
                        .toObservable();
            } else {
                return dispatchSuccessAsync(callback, new HttpResult().setSuccess(true).setData(null));
            }
        }

        return dispatchResultAsync(callback, result);
    }

    /**
     * Mutates and returns the same instance, so the groups inside the recorded page are the
     * prepared ones.
     */
    public static ItemMedicationOrderGroup prepareOrderGroup(ItemMedicationOrderGroup orderGroup) {
        orderGroup.requirePageData();
        return orderGroup;
    }

    /**
     * On success, requirePageData runs before the group is passed on; success with no data goes to
     * dispatchSuccessAsync.
     */
    public final ObservableSource handleMedicationReview(final HttpCallback callback, HttpResult<ItemMedicationOrderGroup> result) {
        if (result.isSuccess()) {
            if (result.getData() == null) {
                return dispatchSuccessAsync(callback, new HttpResult().setSuccess(true));
            } else {
                result.getData().requirePageData();

                return Observable.just(result.getData());
            }
        }

        return dispatchResultAsync(callback, result);
    }

    /**
     * Same branches as handleMedicationReview; verifyMobileCode routes its results through this
     * method.
     */
    public final ObservableSource handleReviewResult(final HttpCallback callback, HttpResult<ItemMedicationOrderGroup> result) {
        if (result.isSuccess()) {
            if (result.getData() == null) {
                return dispatchSuccessAsync(callback, new HttpResult().setSuccess(true));
            } else {
                result.getData().requirePageData();

                return Observable.just(result.getData());
            }
        }

        return dispatchResultAsync(callback, result);
    }

    /**
     * The callback goes both to the flatMap step, for empty or failed results, and to the
     * observer, for the prepared group.
     */
    public void submitMedicationReview(ProviderConvenientVisitReviewRequest request, HttpCallback callback) {
        api.reviewMedicationOrder(request)
                .map(BaseResponse::fillRes)
                .flatMap(data -> handleMedicationReview(callback, data))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    public void verifyMobileCode(ProviderConvenientVisitReviewRequest request, HttpCallback callback) {
        api.verifyInputMobileCode(request)
                .map(BaseResponse::fillRes)
                .flatMap(data -> handleReviewResult(callback, data))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    /**
     * Procedure review skips requirePageData and uses the plain subscribe path.
     */
    public void submitProcedureReview(ProviderConvenientProcedureReviewRequest request, HttpCallback callback) {
        subscribe(api.submitProcedureOrder(request), callback);
    }
}
