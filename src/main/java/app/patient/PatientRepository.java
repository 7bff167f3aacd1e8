/*
 * Singleton that issues the patient requests. Each public method builds an Observable from the
 * current PatientApi proxy and passes it, with the callback, to the inherited subscribe. The proxy
 * is created in the constructor and rebuilt by loginCallback whenever NetworkManager reports a
 * base URL change, since a Retrofit proxy keeps the base URL it was created with.
 */
package app.patient;

import com.module.data.http.request.AddPatientConfigRequest;

import api.ApiErrorHandler;
import api.NetworkManager;
import app.net.HttpCallback;

public class PatientRepository extends ApiErrorHandler {
    public static final PatientRepository INSTANCE = new PatientRepository();

    public static PatientRepository getInstance() {
        return INSTANCE;
    }

    public PatientApi service;
    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * initService registers it.
     */
    public final NetworkManager.NetworkListener loginCallback = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            service = NetworkManager.getRetrofit().create(PatientApi.class);
        }
    };
    public PatientRepository() {
        initService();
    }

    private void initService() {
        service = NetworkManager.getRetrofit().create(PatientApi.class);
        NetworkManager.addListener(loginCallback);
    }

    public void deleteFamilyMember(String xidFamilyMember, HttpCallback callback) {
        subscribe(service.deleteFamilyMember(xidFamilyMember), callback);
    }

    public void getAddPatientConfig(AddPatientConfigRequest request, HttpCallback callback) {
        subscribe(service.getAddPatientConfig(request), callback);
    }

    public void fetchEnabledVendorId(String organizationId, HttpCallback callback) {
        subscribe(service.getEnabledVendorId(organizationId), callback);
    }

    public void fetchHealthCard(String patientId, String organizationId, HttpCallback callback) {
        subscribe(service.getHealthCard(patientId, organizationId), callback);
    }
}
