/*
 * Wraps MedicalRecordReleaseApi in a process-wide singleton. Each public method builds a request
 * body where one is needed, calls one endpoint and hands the Observable and the caller's callback
 * to the inherited subscribe. The service is created at construction from NetworkManager's current
 * Retrofit. It is rebuilt whenever the listener is told the base URL changed, so later calls go
 * through the new service.
 */
package app.medical.release;

import com.module.data.http.request.MedicalRecordReleaseReviewRequest;

import app.net.HttpCallback;
import app.net.ParamsBuilder;

import api.ApiErrorHandler;
import api.NetworkManager;

import java.util.HashMap;

public class MedicalRecordReleaseRepository extends ApiErrorHandler {
    /**
     * Built eagerly when the class loads, so bindApi and listener registration run for this
     * instance; each further instance made with the public constructor registers its own listener.
     */
    public static final MedicalRecordReleaseRepository instance = new MedicalRecordReleaseRepository();
    public MedicalRecordReleaseApi api;

    // recreates the service whenever the network setup changes
    public final NetworkManager.NetworkListener apiListener = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            // Reassigns the shared api field; an Observable already obtained from the old service
            // is not affected.
            api = NetworkManager.getRetrofit().create(MedicalRecordReleaseApi.class);
        }
    };

    public static MedicalRecordReleaseRepository getInstance() {
        return instance;
    }

    public MedicalRecordReleaseRepository() {
        // Instance field initializers run before this body, so apiListener is already set when
        // bindApi registers it.
        bindApi();
    }

    public void acceptReview(MedicalRecordReleaseReviewRequest request, HttpCallback callback) {
        subscribe(api.acceptReview(request), callback);
    }

    public void checkRedPoint(HttpCallback callback) {
        subscribe(api.getRedPointStatus(), callback);
    }

    public void loadHistoricalReviewedList(int pageNo, int pageSize, HttpCallback callback) {
        // Page values are sent as decimal strings because the body is a string map; page 1 of 20
        // becomes pageNo "1" and pageSize "20".
        HashMap<String, String> map = new ParamsBuilder()
                .addParam("pageNo", String.valueOf(pageNo))
                .addParam("pageSize", String.valueOf(pageSize))
                .build();
        subscribe(api.getHistoricalReviewedList(map), callback);
    }

    public void getReleaseIdByPickupCode(String code, HttpCallback callback) {
        subscribe(api.getReleaseIdByPickupCode(code), callback);
    }

    public void getRefundReasonList(HttpCallback callback) {
        subscribe(api.getRefundReasonList(), callback);
    }

    public void loadReleaseDetail(String releaseId, HttpCallback callback) {
        HashMap<String, String> map = new ParamsBuilder()
                .addParam("medicalRecordReleaseId", releaseId)
                .build();
        subscribe(api.getReleaseDetail(map), callback);
    }

    public void loadUnReviewedList(int pageNo, int pageSize, HttpCallback callback) {
        HashMap<String, String> map = new ParamsBuilder()
                .addParam("pageNo", String.valueOf(pageNo))
                .addParam("pageSize", String.valueOf(pageSize))
                .build();
        subscribe(api.getUnReviewedList(map), callback);
    }

    public void loadWriteOffCompletedList(int pageNo, int pageSize, HttpCallback callback) {
        HashMap<String, String> map = new ParamsBuilder()
                .addParam("pageNo", String.valueOf(pageNo))
                .addParam("pageSize", String.valueOf(pageSize))
                .build();
        subscribe(api.getWriteOffCompletedList(map), callback);
    }

    public void bindApi() {
        // Must run before any request method, because each one dereferences api; the constructor
        // does this.
        api = NetworkManager.getRetrofit().create(MedicalRecordReleaseApi.class);
        NetworkManager.addListener(apiListener);
    }

    public void refundReview(MedicalRecordReleaseReviewRequest request, HttpCallback callback) {
        subscribe(api.refundReview(request), callback);
    }

    public void rejectReview(MedicalRecordReleaseReviewRequest request, HttpCallback callback) {
        subscribe(api.rejectReview(request), callback);
    }

    public void scanCodeWriteOff(String pickupCode, HttpCallback callback) {
        HashMap<String, String> map = new ParamsBuilder()
                .addParam("pickupCode", pickupCode)
                .build();
        subscribe(api.scanCodeWriteOff(map), callback);
    }
}
