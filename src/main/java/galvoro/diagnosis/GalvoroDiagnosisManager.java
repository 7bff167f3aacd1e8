/*
 * Turns the diagnosis endpoints into callback-style calls. Each fetch or request method builds an
 * Observable from the Retrofit interface and hands it, with the callback, to the subscribe method
 * inherited from ApiErrorHandler. The shared INSTANCE creates the Retrofit proxy when it is
 * constructed and registers a listener with NetworkManager. When the base URL changes, that
 * listener replaces the api field, so later calls go to the new host.
 */
package galvoro.diagnosis;

import com.module.data.http.request.GalvoroDiagnosisTCMRequest;
import com.module.data.http.request.GalvoroDiagnosisWesternRequest;

import api.ApiErrorHandler;
import api.NetworkManager;
import app.net.HttpCallback;
import io.reactivex.rxjava3.core.Observable;

public class GalvoroDiagnosisManager extends ApiErrorHandler
{
    /**
     * The singleton is created eagerly, but the public constructor still allows more instances,
     * and each one registers its own listener.
     */
    public static final GalvoroDiagnosisManager INSTANCE = new GalvoroDiagnosisManager();
    /**
     * This field is replaced whenever the base URL changes, so go through the manager's methods
     * rather than keeping a reference to the proxy.
     */
    public GalvoroDiagnosisApi api;

    public GalvoroDiagnosisManager()
    {
        // The constructor body runs after the field initializers, so callback is already set when
        // initApi registers it.
        initApi();
    }

    public static GalvoroDiagnosisManager getInstance()
    {
        return INSTANCE;
    }

    public void requestWesternDiagnosis(GalvoroDiagnosisWesternRequest request, HttpCallback callback)
    {
        Observable call = api.postWesternDiagnosis(request);
        subscribe(call, callback);
    }

    /**
     * The state argument is sent as the server's "type" query parameter.
     */
    public void fetchHistoryDiagnosis(String startDate, String endDate, String state, int pageSize, int pageNo, HttpCallback callback)
    {
        Observable call = api.getHistoryDiagnosis(startDate, endDate, state, pageSize, pageNo);
        subscribe(call, callback);

    }

    public void fetchWesternDiagnosisResult(GalvoroDiagnosisWesternRequest request, String patientId, HttpCallback callback)
    {
        // patientId is sent in the query string and request as the JSON body.
        Observable call = api.postWesternDiagnosisResult(request, patientId);
        subscribe(call, callback);
    }

    public void fetchWesternFollowingExam(GalvoroDiagnosisWesternRequest request, HttpCallback callback)
    {
        Observable call = api.postFollowingExam(request);
        subscribe(call, callback);
    }

    public void fetchProblemAndClinicalFeature(HttpCallback callback)
    {
        Observable call = api.getProblemAndClinicalFeature();
        subscribe(call, callback);
    }

    public void fetchRegularExam(String patientId, HttpCallback callback)
    {
        Observable call = api.getRegularExam(patientId);
        subscribe(call, callback);
    }

    public void fetchComplexDiagnosisInfo(HttpCallback callback)
    {
        Observable call = api.getComplexDiagnosisInfo();
        subscribe(call, callback);
    }

    public void fetchTcmDiagnosisResult(GalvoroDiagnosisTCMRequest request, String patientId, HttpCallback callback)
    {
        Observable call = api.postTcmDiagnosisResult(request, patientId);
        subscribe(call, callback);
    }

    public void initApi()
    {
        // The Retrofit instance is fetched from NetworkManager on every call, so the proxy uses
        // whatever base URL is current at that moment.
        api = NetworkManager.getRetrofit().create(GalvoroDiagnosisApi.class);

        NetworkManager.addListener(callback);
    }

    public final NetworkManager.NetworkListener callback = new NetworkManager.NetworkListener()
    {
        @Override
        public void onBaseUrlChanged()
        {
            api = NetworkManager.getRetrofit().create(GalvoroDiagnosisApi.class);
        }
    };
}
