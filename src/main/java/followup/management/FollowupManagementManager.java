/*
 * Singleton facade over FollowupManagementApi. Each load, save, remove or update method forwards
 * its arguments to one endpoint and hands the resulting Observable and the caller's HttpCallback
 * to the inherited subscribe method. The constructor builds the api proxy and registers a listener
 * with NetworkManager. That listener rebuilds the proxy when the base URL changes, so later calls
 * go to the new server. Calls made before a change keep the Observable they already got.
 */
package followup.management;

import com.module.data.http.request.followup.management.FollowupManagementPlanRequest;

import app.net.HttpCallback;
import app.net.ParamsBuilder;

import api.ApiErrorHandler;
import api.NetworkManager;

import java.util.HashMap;

public class FollowupManagementManager extends ApiErrorHandler {

    /**
     * Created eagerly when the class loads, so by the first getInstance() call init() has already
     * run.
     */
    public static final FollowupManagementManager instance = new FollowupManagementManager();
    public FollowupManagementApi api;

    /**
     * The constructor is public, so each extra instance also builds its own proxy and registers
     * its own listener.
     */
    public FollowupManagementManager() {
        init();
    }

    public static FollowupManagementManager getInstance() {
        return instance;
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * init() registers it. Assigning it only after init() would register null.
     */
    public final NetworkManager.NetworkListener serviceListener = new NetworkManager.NetworkListener() {
        @Override
        public void onBaseUrlChanged() {
            api = NetworkManager.getRetrofit().create(FollowupManagementApi.class);
        }
    };

    public void updateFollowupTask(String taskId, HttpCallback callback) {
        subscribe(api.updateFollowupTask(taskId), callback);
    }


    public void loadBasePlanDetail(String basePlanId, HttpCallback callback) {
        subscribe(api.getBaseFollowupPlanDetail(basePlanId), callback);
    }

    public void loadBasePlanList(int pageNo, int pageSize, HttpCallback callback) {
        subscribe(api.getBaseFollowupPlanList(pageNo, pageSize), callback);
    }

    public void loadPlanPatientList(String planStateId, int pageNumber, int pageSize, HttpCallback callback) {
        subscribe(api.getFollowupPlanPatientList(planStateId, pageNumber, pageSize), callback);
    }

    public void loadPatientPlanDetail(String planId, HttpCallback callback) {
        subscribe(api.getPatientFollowupPlanDetail(planId), callback);
    }

    public void loadPlanInitialState(String patientId, String organizationId, HttpCallback callback) {
        subscribe(api.getPlanInitialState(patientId, organizationId), callback);
    }

    public void loadFollowupItems(HttpCallback callback) {
        subscribe(api.getFollowupItemList(), callback);
    }

    public void loadPatientTaskGroupList(String followupManagementPlanId, HttpCallback callback) {
        subscribe(api.getPatientTaskGroupList(followupManagementPlanId), callback);
    }

    public void init() {
        api = NetworkManager.getRetrofit().create(FollowupManagementApi.class);
        NetworkManager.addListener(serviceListener);
    }

    /**
     * Builds the body map with the keys followupManagementPlanId and taskId for the POST endpoint,
     * whereas the other methods pass their values directly as query parameters.
     */
    public void loadPatientFollowup(String id, String taskId, HttpCallback callback) {
        HashMap<String, String> params = new ParamsBuilder()
                .addParam("followupManagementPlanId", id)
                .addParam("taskId", taskId)
                .build();
        subscribe(api.postPatientFollowup(params), callback);
    }

    public void removeBasePlan(String followupPlanId, HttpCallback callback) {
        subscribe(api.removeBaseFollowupPlan(followupPlanId), callback);
    }

    public void saveBasePlan(FollowupManagementPlanRequest request, HttpCallback callback) {
        subscribe(api.saveBaseFollowupPlan(request), callback);
    }

    public void savePlan(FollowupManagementPlanRequest request, HttpCallback callback) {
        subscribe(api.saveFollowupPlan(request), callback);
    }
}
