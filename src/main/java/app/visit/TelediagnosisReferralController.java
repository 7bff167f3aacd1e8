/*
 * Singleton facade that turns UI calls into TelediagnosisApi requests. Each method builds paging
 * or filter parameters where needed, calls the matching endpoint and passes the Observable and
 * callback to subscribe, which it inherits from ApiErrorHandler. The Retrofit proxy is created at
 * construction. readyListener recreates it whenever NetworkManager reports a base URL change, so
 * later calls reach the new host.
 */
package app.visit;

import com.module.data.http.request.CreateTelediagnosisReferralRequest;
import com.module.data.http.request.UpdateTelediagnosisReferralRequest;

import java.util.HashMap;

import api.ApiErrorHandler;
import api.NetworkManager;
import app.net.HttpCallback;
import app.net.ParamsBuilder;

public class TelediagnosisReferralController extends ApiErrorHandler {




    /**
     * Created eagerly when the class loads, so NetworkManager must already be able to supply a
     * Retrofit instance at that point.
     */
    public final static TelediagnosisReferralController instance = new TelediagnosisReferralController();

    public static TelediagnosisReferralController getInstance() {
        return instance;
    }

    /**
     * Public, so further instances can be built; each one creates its own proxy and registers its
     * own listener.
     */
    public TelediagnosisReferralController() {
        init();
    }
    public TelediagnosisApi api;



    /**
     * Called from the constructor body. Java runs field initializers before that body, so
     * readyListener is already set when it is registered here.
     */
    public void init() {
        this.api = NetworkManager.getRetrofit().create(TelediagnosisApi.class);
        NetworkManager.addListener(readyListener);
    }



    /**
     * Radiology methods forward straight to their endpoints; only search and list build a body
     * map.
     */
    public void createRadiologyReferral(CreateTelediagnosisReferralRequest creator, HttpCallback callback) {
        subscribe(api.createRadiologyReferral(creator), callback);
    }

    public void searchRadiologyReferrals(String patientName, int pageNum, int pageSize, HttpCallback callback) {

        // Example: ("abc", 1, 20) gives the body {pageNo=1, pageSize=20, keyWord=abc}.
        HashMap map = new ParamsBuilder().addParam("pageNo", pageNum).addParam("pageSize", pageSize).addParam("keyWord", patientName).build();
        subscribe(api.searchRadiologyReferrals(map), callback);

    }

    public void listRadiologyReferrals(boolean isSend, int pageNum, int pageSize, int status, HttpCallback callback) {
        HashMap map = new ParamsBuilder().addParam("pageNo", pageNum).addParam("pageSize", pageSize).addParam("statusId", status).build();
        // isSend true selects outgoingList and false selects incomingList; status is sent as
        // statusId.
        subscribe(api.listRadiologyReferrals(isSend ? "outgoingList" : "incomingList", map), callback);

    }

    public void updateRadiologyStatus(UpdateTelediagnosisReferralRequest req, HttpCallback callback) {
        subscribe(api.updateRadiologyStatus(req), callback);
    }

    /**
     * fromTransferOutList is sent unchanged as the fromIncoming query parameter.
     */
    public void getRadiologyReferral(String id, boolean fromTransferOutList, HttpCallback callback) {
        subscribe(api.getRadiologyReferral(id, fromTransferOutList), callback);
    }

    public void getRadiologyExternalReportDetail(String id, HttpCallback callback) {
        subscribe(api.getRadiologyExternalReportDetail(id), callback);
    }

    public void getRadiologyExternalReports(String patientId, HttpCallback callback) {
        subscribe(api.getRadiologyExternalReports(patientId), callback);
    }


    public void getRadiologyOrganizeUnits(HttpCallback callback) {
        subscribe(api.getRadiologyOrganizeUnits(),callback);
    }

    public void getRadiologyProviders(HttpCallback callback) {
        subscribe(api.getRadiologyProviders(),callback);
    }






    public void createCardiologyReferral(CreateTelediagnosisReferralRequest creator, HttpCallback callback) {
        subscribe(api.createCardiologyReferral(creator), callback);
    }

    /**
     * provider is sent under statusId, patientPath becomes the organizationId query parameter, and
     * patientId goes in the body.
     */
    public void searchPatientReferrals(String patientId, int pageNum, int pageSize, int provider, String patientPath,HttpCallback callback) {
        HashMap map = new ParamsBuilder().addParam("pageNo", pageNum).addParam("pageSize", pageSize).addParam("statusId", provider).addParam("patientId", patientId).build();
        subscribe(api.listPatientCardiologyReferrals(map,patientPath), callback);
    }

    /**
     * patientId is sent under keyWord, the key that the radiology search fills with a patient
     * name.
     */
    public void searchCardiologyReferrals(String patientId, int pageNum, int pageSize, HttpCallback callback) {

        HashMap map = new ParamsBuilder().addParam("pageNo", pageNum).addParam("pageSize", pageSize).addParam("keyWord", patientId).build();
        subscribe(api.searchCardiologyReferrals(map), callback);

    }

    public void listCardiologyReferrals(boolean isSend, int pageNum, int pageSize, int status, HttpCallback callback) {
        HashMap map = new ParamsBuilder().addParam("pageNo", pageNum).addParam("pageSize", pageSize).addParam("statusId", status).build();
        subscribe(api.listCardiologyReferrals(isSend ? "outgoingList" : "incomingList", map), callback);
    }

    public void updateCardiologyStatus(UpdateTelediagnosisReferralRequest req, HttpCallback callback) {
        subscribe(api.updateCardiologyStatus(req), callback);
    }

    public void getCardiologyReferral(String referralId, boolean fromTransferOutList, HttpCallback callback) {
        subscribe(api.getCardiologyReferral(referralId, fromTransferOutList), callback);
    }

    public void getCardiologyExternalReports(String patientId, HttpCallback callback) {
        subscribe(api.getCardiologyExternalReports(patientId), callback);
    }

    public void getCardiologyOrganizeUnits(HttpCallback callback) {
        subscribe(api.getCardiologyOrganizeUnits(),callback);
    }



    /**
     * Rebuilding api on each base URL change sends new requests to the current host. Observables
     * created earlier keep the proxy they came from.
     */
    public final NetworkManager.NetworkListener readyListener = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            api = NetworkManager.getRetrofit().create(TelediagnosisApi.class);
        }
    };

}
