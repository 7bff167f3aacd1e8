/*
 * Single shared entry point for the ECG endpoints. It builds an EcgService from the shared
 * Retrofit instance and picks the patient or provider list call by the current role. Each request
 * Observable goes with its callback to the inherited subscribe. When the network base address
 * changes, listener3 rebuilds the service so later calls use the new address.
 */
package ecg;

import com.module.data.http.response.BaseResponse;
import com.module.data.model.ecg.CommitEcgDiagnose;
import com.module.data.model.ecg.ItemEcg;
import com.module.data.model.ecg.RefuseRequest;
import com.module.data.model.ecg.UpdateEcgStatusRequest;

import app.config.RoleUtils;

import api.ApiErrorHandler;

import api.NetworkManager;

import app.net.HttpCallback;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public class EcgRepository extends ApiErrorHandler {

    public EcgService service;

    /**
     * Created eagerly when the class loads; getInstance returns this one object.
     */
    public static final EcgRepository instance = new EcgRepository();

    public EcgRepository() {
        initService();
    }

    public static EcgRepository getInstance() {
        return instance;
    }

    public void initService() {
        service = NetworkManager.getRetrofit().create(EcgService.class);
        // Field initializers run before the constructor body, so listener3 is already set when it
        // is registered here.
        NetworkManager.addListener(listener3);
    }

    public void fetchList(String organizationId3, Integer statusId, HttpCallback callback) {
        Observable<BaseResponse<List<ItemEcg>>> call;
        // The same id goes out as patientId or providerId depending on the role, with the matching
        // path segment.
        if (RoleUtils.isPatient()) {
            call = service.getPatientEcgList("patient",organizationId3, statusId);
        } else {
            call = service.getProviderEcgList("provider",organizationId3, statusId);
        }
        subscribe(call, callback);
    }

    public void fetchDetail(String visitId, HttpCallback callback) {
        subscribe(service.getEcgDetail(visitId), callback);
    }

    public void commitDiagnose(CommitEcgDiagnose diagnoseMap,HttpCallback callback) {
        subscribe(service.postDiagnosis(diagnoseMap), callback);
    }

    public void updateStatus(UpdateEcgStatusRequest updateStatusRequest,HttpCallback callback) {
        subscribe(service.postStatusUpdate(updateStatusRequest), callback);
    }

    public void refuseReview(RefuseRequest refuseRequest,HttpCallback callback) {
        subscribe(service.postRefuseReview(refuseRequest), callback);
    }

    // 网络监听器：地址变化时重新创建接口
    public final NetworkManager.NetworkListener listener3 = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            service = NetworkManager.getRetrofit().create(EcgService.class);
        }
    };

}
