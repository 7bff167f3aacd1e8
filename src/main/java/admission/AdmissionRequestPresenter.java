/*
 * Wraps AdmissionRequestApi calls in RxJava chains that post each response to an HttpCallback,
 * using the transformer, observer and dispatch helpers inherited from ApiErrorHandler. A shared
 * INSTANCE holds the current api proxy: init builds it from NetworkManager's Retrofit, and
 * listener6 rebuilds it when the base URL changes. Simple calls go through the inherited
 * subscribe. The provider, ward and area loads unwrap each response with fillRes and pass the
 * result to a handle method, which either emits the data or reports the failure to a callback.
 * loadAreaAndWards chains two requests, feeding the first area found into the second.
 */
package admission;

import com.module.data.http.response.BaseResponse;
import com.module.data.model.base.ItemMap;
import com.module.data.model.department.ItemOrganizeArea;
import com.module.entities.admission_request.AdmissionRequestForm;
import com.module.entities.admission_request.AdmissionRequestHisProvider;

import app.net.HttpCallback;
import app.net.HttpResult;

import api.ApiErrorHandler;
import api.NetworkManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

public class AdmissionRequestPresenter extends ApiErrorHandler {

    public AdmissionRequestApi api;

    /**
     * Every construction runs init, so each instance builds its own api proxy and registers its
     * own listener with NetworkManager.
     */
    public AdmissionRequestPresenter() {
        init();
    }

    public static final AdmissionRequestPresenter INSTANCE = new AdmissionRequestPresenter();

    public static AdmissionRequestPresenter getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps api pointing at the current server; a Retrofit proxy keeps the base URL it was created
     * with, so calls made after a change would otherwise still use the old address.
     */
    public final NetworkManager.NetworkListener listener6 = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            api = NetworkManager.getRetrofit().create(AdmissionRequestApi.class);
        }
    };

    public void init() {
        api = NetworkManager.getRetrofit().create(AdmissionRequestApi.class);
        NetworkManager.addListener(listener6);
    }

    /**
     * Unlike the other list loads, the filled result goes straight to the observer, with no handle
     * step or response transformer in between.
     */
    public void loadRequestList(HttpCallback callback) {
        api.getAdmissionRequestList()
                .map(res -> res.fillRes())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }
    public void loadAdmissionRequestDetail(String id, HttpCallback callback) {
        subscribe(api.getAdmissionRequestDetail(id), callback);
    }

    public void addRequest(AdmissionRequestForm form, HttpCallback callback) {
        subscribe(api.addAdmissionRequest(form), callback);
    }

    public void cancelRequest(String id, String reason, HttpCallback callback) {
        subscribe(api.cancelAdmissionRequest(id, reason), callback);
    }

    public void loadWards(String subOrganizationUnitID,String organizationId, HttpCallback callback) {
        subscribe(api.getInpatientWardList(subOrganizationUnitID,organizationId), callback);
    }

    public void loadProviders(String boardId, HttpCallback callback) {
        api.getProviderListFromHis(boardId)
                .map(res -> res.fillRes())
                .flatMap(res -> handleProviderResult(callback, res))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    /**
     * Reduces each provider to an ItemMap of its ID and full name and emits them as one List. A
     * successful result with null data emits nothing, so nothing reaches the observer. A failed
     * result is handed to dispatchResultAsync for the callback.
     */
    public final ObservableSource handleProviderResult(HttpCallback callback, HttpResult<List<AdmissionRequestHisProvider>> result) {
        if (result.isSuccess()) {
            if (result.getData() == null)
                return Observable.empty();
            List<ItemMap> list = new ArrayList<>();
            for (AdmissionRequestHisProvider item : result.getData()) {
                list.add(new ItemMap(item.getProviderId(), item.getProviderFullName()));
            }
            return Observable.fromIterable(list)
                    .toList()
                    .toObservable();
        } else {
            return dispatchResultAsync(callback, result);
        }
    }

    public void loadInpatientWards(String subOrganizationId,String organizationId, String organizationUnitId, HttpCallback callback) {
        api.getProviderInpatientOrganizations(subOrganizationId,organizationId, organizationUnitId)
                .map(res -> res.fillRes())
                .flatMap(res -> handleListResult(callback, res))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }
    /**
     * Re-emits a successful list result as a single List item, or nothing when the data is null.
     * The raw cast means any data that is not a List fails at runtime with a ClassCastException.
     */
    public final ObservableSource handleListResult(HttpCallback callback, HttpResult result) {
        if (result.isSuccess()) {
            if (result.getData() == null)
                return Observable.empty();

            return Observable.fromIterable((List) result.getData())
                    .toList()
                    .toObservable();
        } else {
            return dispatchResultAsync(callback, result);
        }
    }
    /**
     * Used by loadAreaAndWards for the ward response: success emits the data as one List, and
     * failure is reported through the given callback.
     */
    public final ObservableSource handleDetailResult(HttpCallback callback, HttpResult result) {
        if (result.isSuccess()) {
            if (result.getData() == null)
                return Observable.empty();

            return Observable.fromIterable((List) result.getData())
                    .toList()
                    .toObservable();
        } else {
            return dispatchResultAsync(callback, result);
        }
    }

    public void loadAreaAndWards(String subOrganizationId,String organizationId, HttpCallback callback, HttpCallback callback2) {
        // The list and the one-element array are mutable holders that the lambdas below can
        // capture, letting handleOrganizeResult store the fetched areas and the selected area.
        // Both are created fresh for each call.
        List<List<ItemOrganizeArea>> list = new ArrayList<>();
        final ItemOrganizeArea[] currentArea = new ItemOrganizeArea[1];
        api.getSubOrganizationUnits(organizationId)
                .map(res -> res.fillRes())
                .flatMap(res -> handleOrganizeResult(list, currentArea, callback, subOrganizationId,organizationId, callback2, res))
                .map(res -> ((BaseResponse) res).fillRes())
                .flatMap(res -> handleDetailResult(callback2, (HttpResult) res))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback2));
    }
    // Selects the first area and then requests the inpatient organizations for it
    public final ObservableSource handleOrganizeResult(List<List<ItemOrganizeArea>> list, ItemOrganizeArea[] currentArea,
                                            HttpCallback callback,String subOrganizationId, String organizationId, HttpCallback errorCallback, HttpResult result) {
        // Because list starts empty on each load, list.get(0) is the area list from this response.
        // A null or empty list is turned into a failed HttpResult so that errorCallback receives
        // it.
        if (result.isSuccess()) {
            list.add((List<ItemOrganizeArea>) result.getData());
            if (list.get(0) != null && list.get(0).size() > 0) {
                currentArea[0] = list.get(0).get(0);
                currentArea[0].setSelected(true);
                // callback gets the area list first, with its first entry marked selected; the
                // ward list that follows goes to callback2.
                dispatchSuccessAsync(callback, result);
                return api.getProviderInpatientOrganizations(subOrganizationId, currentArea[0].getOrganizationUnitId(), organizationId);
            } else
                return dispatchResultAsync(errorCallback, new HttpResult<>()
                        .setSuccess(false)
                        .setMessage("head organize null"));
        } else {
            return dispatchResultAsync(errorCallback, result);
        }
    }

}
