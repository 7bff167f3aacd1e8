/*
 * Sends ADR report calls (list, detail, creation, questions, report, unread count) through a
 * Retrofit proxy, handing each call and its callback to the inherited subscribe. The shared
 * instance registers a NetworkManager listener when it is built, and that listener replaces the
 * proxy, so calls made afterwards go through the new Retrofit.
 */
package unread;

import com.module.data.http.request.CreateADRFeedbackRequest;
import com.module.data.http.request.ReportADRRequest;

import api.ApiErrorHandler;
import api.NetworkManager;
import app.net.HttpCallback;

/**
 * ADR report calls over ADRFeedbackApi; the proxy follows base URL changes.
 */
public class ADRFeedbackService extends ApiErrorHandler {

    public static final ADRFeedbackService instance = new ADRFeedbackService();

    /**
     * Built from whatever Retrofit NetworkManager holds when the instance is created;
     * serviceListener replaces it later.
     */
    public ADRFeedbackApi api = NetworkManager.getRetrofit().create(ADRFeedbackApi.class);

    public final NetworkManager.NetworkListener serviceListener = () -> api = NetworkManager.getRetrofit().create(ADRFeedbackApi.class);

    public ADRFeedbackService() {
        // The constructor is public, so each instance built registers its own listener.
        NetworkManager.addListener(serviceListener);
    }

    public static ADRFeedbackService getInstance() {
        return instance;
    }

    public void getADRReportList(String statusId, int pageIndex, int pageSize, HttpCallback callback) {
        subscribe(api.getADRReportList(statusId, pageIndex, pageSize), callback);
    }

    public void getReportDetail(String feedbackId, HttpCallback callback) {
        subscribe(api.getReportDetail(feedbackId), callback);
    }

    public void createADRFeedback(CreateADRFeedbackRequest request, HttpCallback callback) {
        subscribe(api.createADRFeedback(request), callback);
    }

    public void createFeedback(CreateADRFeedbackRequest request, HttpCallback callback) {
        // Same request and callback as createADRFeedback.
        createADRFeedback(request, callback);
    }

    public void getReportQuestions(String organizationId, HttpCallback callback) {
        subscribe(api.getReportQuestions(organizationId), callback);
    }

    public void reportADR(ReportADRRequest request, HttpCallback callback) {
        subscribe(api.reportADR(request), callback);
    }

    public void fetchUnreadCount(HttpCallback callback) {
        subscribe(api.getUnreadCount(), callback);
    }
}
