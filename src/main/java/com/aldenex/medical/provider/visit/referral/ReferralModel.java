/*
 * Wraps ReferralApi calls in a shared instance that runs each request through the ApiErrorHandler
 * helpers and reports the outcome to an HttpCallback. Most methods forward straight to one
 * endpoint. loadReferralDetail, saveReferral and loadSubOrganizationFilters add mapping steps
 * before the result reaches the callback. The api field is built from NetworkManager's current
 * Retrofit and rebuilt by sessionListener when the base URL changes, so later calls go to the new
 * server.
 */
package com.aldenex.medical.provider.visit.referral;

import com.module.data.http.request.ReferralRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.referral.ItemReferral;
import com.module.entities.visit.referral.ReferralItemSubOrganization;
import com.module.entities.visit.referral.ReferralSubOrganization;
import com.module.util.CollectionUtils;

import app.net.HttpCallback;
import app.net.HttpResult;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import api.ApiErrorHandler;
import api.NetworkManager;

public class ReferralModel extends ApiErrorHandler {
    /**
     * Created when the class loads, and getInstance returns this same object; the constructor is
     * still public, and each instance it makes registers its own listener.
     */
    public static final ReferralModel INSTANCE = new ReferralModel();

    public static ReferralModel getInstance() {
        return INSTANCE;
    }

    public ReferralModel() {
        initialize();
    }

    /**
     * Reassigned by sessionListener, so a caller reading it directly gets whichever Retrofit proxy
     * is current at that moment.
     */
    public ReferralApi api;

    private void initialize() {
        api = NetworkManager.getRetrofit().create(ReferralApi.class);
        // sessionListener is already assigned here, even though it is declared lower down, because
        // field initializers run before the constructor body; without this registration a base URL
        // change would leave api on the old Retrofit.
        NetworkManager.addListener(sessionListener);
    }


    public void loadIncomingFlag(HttpCallback callback) {
        // Passes null for xidProvider, so Retrofit leaves that query parameter out.
        subscribe(api.getIncomingFlag(null), callback);
    }

    public void loadReferralsByStatus(String type, String filterBy, String providerId, String organizationId, HttpCallback callback) {
        subscribe(api.getReferralsByStatus(type, filterBy, providerId, organizationId), callback);
    }

    public void loadPatientReferrals(String patientId, HttpCallback callback) {
        subscribe(api.getPatientReferrals(patientId), callback);
    }

    public void loadReferralDetail(String referralId, HttpCallback callback) {
        // fillRes turns the BaseResponse into an HttpResult, and buildReferralImages then prepares
        // the referral's image list; the chain is built by hand here because that extra map step
        // has to run before the callback.
        api.getReferral(referralId)
                .map(BaseResponse::fillRes)
                .map(ReferralModel::buildReferralImages)
                .compose(getRequestTransformer()).subscribe(createObserver(callback));
    }

    public void saveReferral(ReferralRequest request, boolean isEdit, HttpCallback callback) {
        // defer waits until subscription to choose between update and create, reading api at that
        // moment; e.g. isEdit true sends the request to updateReferral.
        Observable.defer(() -> requestReferral(isEdit, request))
                .map(o -> ((BaseResponse) o).fillRes())
                .compose(getRequestTransformer())
                .subscribe(createObserver(callback));
    }

    public void respondToReferral(String status, String id, String message, HttpCallback callback) {
        subscribe(api.processReferral(status, id, message), callback);
    }

    public void loadReferralMessages(String referralId, HttpCallback callback) {
        subscribe(api.getReferralMessages(referralId), callback);
    }

    public void sendReferralMessage(String referralId, String message, HttpCallback callback) {
        subscribe(api.sendMessage(referralId, message), callback);
    }

    public void loadOrganizationUnits(HttpCallback callback) {
        subscribe(api.getOrganizationUnits(), callback);
    }

    public void loadProvidersByOrganization(String organizationUnitId, HttpCallback callback) {
        subscribe(api.getProvidersByOrganization(organizationUnitId), callback);
    }

    public void loadVisitTypes(HttpCallback callback) {
        subscribe(api.getVisitTypes(), callback);
    }

    public void loadSubOrganizationFilters(String subOrgType, boolean isOut, HttpCallback subOrgCallback) {
        // Created fresh for each call, so separate loads never share entries. It is filled as a
        // side effect by buildSubOrganizationList and addSubOrganizationFilter, then emitted whole
        // by toListObservable.
        List<ItemFilter> list = new ArrayList<>();
        // A failed or empty response is reported inside buildSubOrganizationList itself; otherwise
        // the filter list goes through createResponseTransformer and getRequestTransformer before
        // it reaches subOrgCallback.
        api.getAllSubOrganizations()
                .map(BaseResponse::fillRes)
                .flatMap(o -> buildSubOrganizationList(isOut, subOrgCallback, subOrgType, list, (HttpResult) o))
                .flatMap(o -> toListObservable(list, (List) o))
                .compose(createResponseTransformer())
                .compose(getRequestTransformer())
                .subscribe(createObserver(subOrgCallback));
    }

    /**
     * A null payload, or an empty list for the chosen direction (outgoing when isOut, else
     * incoming), builds no filters and hands a bare successful result to dispatchSuccessAsync.
     */
    public final ObservableSource buildSubOrganizationList(boolean isOut, HttpCallback subOrgCallback, String subOrgType, List<ItemFilter> list, HttpResult result) {
        // A failure goes to the callback through dispatchResultAsync, and no filters are built.
        if (!result.isSuccess()) return dispatchResultAsync(subOrgCallback, result);
        if (result.getData() == null ||
                (isOut && CollectionUtils.isEmptyList(((ReferralSubOrganization) result.getData()).getOutgoingSubOrganizationList())) ||
                (!isOut && CollectionUtils.isEmptyList(((ReferralSubOrganization) result.getData()).getIncomingSubOrganizationList())))
            return dispatchSuccessAsync(subOrgCallback, new HttpResult().setSuccess(true));
        // add default sub org filter
        ItemFilter filter = new ItemFilter();
        // The first entry is a default filter, labelled with subOrgType and marked selected,
        // placed ahead of the server's sub-organizations.
        filter.setText(subOrgType);
        filter.setSelected(true);
        list.add(filter);
        // This picks the same list that the emptiness check above tested, so it is known to be
        // non-empty here.
        List<ReferralItemSubOrganization> subList = isOut ? ((ReferralSubOrganization) result.getData()).getOutgoingSubOrganizationList() : ((ReferralSubOrganization) result.getData()).getIncomingSubOrganizationList();
        // add sub organization unit list
        return Observable.fromIterable(subList)
                .map(o -> addSubOrganizationFilter(list, o))
                .toList().toObservable();
    }

    public static ReferralItemSubOrganization addSubOrganizationFilter(List<ItemFilter> list, ReferralItemSubOrganization o) {
        // Each sub-organization adds one filter built from its unit name and id, in server order
        // after the default entry. Returning the input unchanged keeps the stream flowing for
        // toList.
        list.add(new ItemFilter(o.getSubOrganizationUnitName(), o.getSubOrganizationUnitId(), false, false));
        return o;
    }

    public static ObservableSource toListObservable(List<ItemFilter> list, List subOrganizations) {
        // Emits the shared filter list rather than subOrganizations; it runs only after toList has
        // finished, so the list is complete, e.g. two units yield the default plus two filters,
        // three in all.
        return Observable.just(list);
    }

    public static HttpResult buildReferralImages(HttpResult result) {
        // A null payload passes through untouched; otherwise the cast requires the payload to be
        // an ItemReferral.
        if (result.getData() != null) {
            ((ItemReferral) result.getData()).buildImageList();
        }
        return result;
    }

    public final ObservableSource requestReferral(boolean isEdit, ReferralRequest request) {
        return isEdit ? api.updateReferral(request) : api.createReferral(request);
    }

    public final NetworkManager.NetworkListener sessionListener = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            // Rebuilds the proxy from the new Retrofit, so requests made after a base URL change
            // use it.
            api = NetworkManager.getRetrofit().create(ReferralApi.class);
        }
    };
}
