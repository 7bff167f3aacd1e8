/*
 * Acts as a process-wide holder for the accompany-card Retrofit proxy. Each public call method
 * forwards to one AccompanyCardApi endpoint and hands the Observable to the inherited subscribe,
 * together with the caller's HttpCallback. When NetworkManager reports a base URL change, the
 * service is rebuilt so that later calls go to the new host.
 */
package app.accompany;

import com.module.data.http.request.AccompanyCardRequest;
import com.module.data.http.request.CheckAccompanyCard;
import com.module.data.http.request.UpdateAccompanyCardRequest;

import api.ApiErrorHandler;
import api.NetworkManager;

import app.net.HttpCallback;

public class AccompanyCardRepository extends ApiErrorHandler {
    /**
     * Created eagerly when the class loads, so init runs and the listener is registered at that
     * moment. The constructor is public, so every extra instance registers its own listener as
     * well.
     */
    public static final AccompanyCardRepository INSTANCE = new AccompanyCardRepository();

    public static AccompanyCardRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Reassigned by serviceListener. Each call method reads this field at call time, so it always
     * uses the proxy built for the most recent base URL.
     */
    public AccompanyCardApi service;

    /**
     * Recreates the proxy from the current Retrofit instance. Without this, service would keep
     * pointing at the old base URL.
     */
    public final NetworkManager.NetworkListener serviceListener = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            service = NetworkManager.getRetrofit().create(AccompanyCardApi.class);
        }
    };


    public AccompanyCardRepository() {
        init();
    }

    public void init() {
        // The proxy is built before the listener is added, so service is never null once the
        // constructor returns.
        service = NetworkManager.getRetrofit().create(AccompanyCardApi.class);

        NetworkManager.addListener(serviceListener);
    }

    /**
     * Despite its name, this sends a review request through reviewAccompanyCard.
     */
    public void checkAccompanyCard(CheckAccompanyCard checkAccompanyCard, String organizationId, HttpCallback cb) {
        subscribe(service.reviewAccompanyCard(checkAccompanyCard, organizationId), cb);
    }

    /**
     * Fetches the requested list through getRequestedList. The separate management list goes
     * through getRequestedManagementList instead.
     */
    public void requestAccompanyCards(AccompanyCardRequest request, HttpCallback cb) {
        subscribe(service.getRequestedList(request), cb);
    }

    public void getConfiguration(String organizationId, HttpCallback cb) {
        subscribe(service.getConfiguration(organizationId), cb);
    }

    public void getRequestedCount(HttpCallback cb) {
        subscribe(service.getRequestedCount(), cb);
    }

    public void getAccompanyCard(String accompanyCardXId, String organizationId, HttpCallback cb) {
        subscribe(service.getAccompanyCard(accompanyCardXId, organizationId), cb);
    }

    public void getRequestedManagementList(AccompanyCardRequest request, HttpCallback cb) {
        subscribe(service.getRequestedManagementList(request), cb);
    }

    public void getWardList(AccompanyCardRequest request, String organizationId, HttpCallback cb) {
        subscribe(service.getWardList(request, organizationId), cb);
    }

    public void updateExpirationDate(UpdateAccompanyCardRequest request, HttpCallback cb) {
        subscribe(service.updateExpirationDate(request), cb);
    }

    public void updateAccompanyCardStatus(UpdateAccompanyCardRequest request, HttpCallback cb) {
        subscribe(service.updateAccompanyCardStatus(request), cb);
    }

}
