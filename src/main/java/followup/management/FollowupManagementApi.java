/*
 * Declares the follow-up management endpoints as a Retrofit interface. FollowupManagementManager
 * creates the implementation from NetworkManager's Retrofit instance and subscribes to each call.
 * Every method returns an Observable wrapping a BaseResponse. The paths are relative, so they
 * resolve against whatever base URL that instance carries. Nothing is sent until the returned
 * Observable is subscribed to.
 */
package followup.management;

import com.module.data.http.request.followup.management.FollowupManagementPlanRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.followup.management.FollowupManagementAppointmentService;
import com.module.data.model.followup.management.FollowupManagementPlan;
import com.module.data.model.followup.management.FollowupManagementTaskGroupParent;
import com.module.data.model.followup.management.ItemFollowupManagementBasePlan;
import com.module.data.model.followup.management.ItemFollowupManagementPlanPatient;
import com.module.data.model.followup.management.ItemFollowupManagementProcedure;
import com.module.entities.base.BasePager;
import com.module.entities.followup.management.FollowupManagementPlanInitialState;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface FollowupManagementApi {

    /**
     * The whole map becomes the request body, serialized by the converter the Retrofit instance
     * was built with. The manager fills it with a plan id and a task id.
     */
    @POST("XVisit/Consulation/patientFollowupManagement")
    Observable<BaseResponse<FollowupManagementAppointmentService>> postPatientFollowup(@Body HashMap<String, String> params);


    @GET("XFollowupManagement/patientFollowupTaskGroupList")
    Observable<BaseResponse<FollowupManagementTaskGroupParent>> getPatientTaskGroupList(@Query("followupManagementPlanId") String planId);

    /**
     * Removal is sent as a GET with the plan id as a query parameter, and success comes back as a
     * Boolean.
     */
    @GET("XFollowupManagement/complex/removeBaseFollowupPlan")
    Observable<BaseResponse<Boolean>> removeBaseFollowupPlan(@Query("baseFollowupPlanId") String plansId);


    /**
     * Paged list filtered by plan status; the page number and size are sent unchanged as the
     * pageNo and pageSize query parameters.
     */
    @GET("XFollowupManagement/followupPlanPatientList")
    Observable<BaseResponse<BasePager<ItemFollowupManagementPlanPatient>>> getFollowupPlanPatientList(@Query("planStatusId") String planStateId, @Query("pageNo") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * Takes the same request type as saveFollowupPlan but posts it to a different path; both
     * return the saved plan.
     */
    @POST("XFollowupManagement/saveBaseFollowupPlan")
    Observable<BaseResponse<FollowupManagementPlan>> saveBaseFollowupPlan(@Body FollowupManagementPlanRequest request);


    @GET("XFollowupManagement/followupItemList")
    Observable<BaseResponse<List<ItemFollowupManagementProcedure>>> getFollowupItemList();

    @GET("XFollowupManagement/baseFollowupPlanList")
    Observable<BaseResponse<BasePager<ItemFollowupManagementBasePlan>>> getBaseFollowupPlanList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("XFollowupManagement/patientFollowupPlanDetail")
    Observable<BaseResponse<FollowupManagementPlan>> getPatientFollowupPlanDetail(@Query("followupManagementPlanId") String planId);


    @POST("XFollowupManagement/saveFollowupPlan")
    Observable<BaseResponse<FollowupManagementPlan>> saveFollowupPlan(@Body FollowupManagementPlanRequest request);

    /**
     * Takes both the patient id and the organization id as query parameters; Retrofit leaves a
     * null argument out of the query.
     */
    @GET("XFollowupManagement/planInitialState")
    Observable<BaseResponse<FollowupManagementPlanInitialState>> getPlanInitialState(@Query("patientId") String patientId, @Query("organizationId") String organizationId);

    @GET("XFollowupManagement/complex/updateFollowupTask")
    Observable<BaseResponse<Boolean>> updateFollowupTask(@Query("taskId") String taskId);

    @GET("XFollowupManagement/baseFollowupPlanDetail")
    Observable<BaseResponse<FollowupManagementPlan>> getBaseFollowupPlanDetail(@Query("baseFollowupPlanId") String basePlanId);

}
