/*
 * Declares the REST endpoints for admission requests, HIS providers and organization units as a
 * Retrofit interface. Each method returns an RxJava Observable of a BaseResponse wrapper, and a
 * caller builds an implementation from a Retrofit instance and subscribes to it to send the
 * request.
 */
package admission;

import com.module.data.http.response.BaseResponse;
import com.module.data.model.admission_request.ItemAdmissionRequestForm;
import com.module.data.model.department.ItemOrganizeArea;
import com.module.data.model.department.ItemOrganizeUnit;
import com.module.entities.admission_request.AdmissionRequestForm;
import com.module.entities.admission_request.AdmissionRequestHisProvider;
import com.module.entities.base.StringValue;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public interface AdmissionRequestApi {

    @GET("XAdmissionRequest/provider/getAdmissionRequestList")
    Observable<BaseResponse<List<ItemAdmissionRequestForm>>> getAdmissionRequestList();

    @GET("XAdmissionRequest/getAdmissionRequestDetail/{id}")
    Observable<BaseResponse<ItemAdmissionRequestForm>> getAdmissionRequestDetail(@Path("id") String id);

    @POST("XAdmissionRequest/add")
    Observable<BaseResponse<StringValue>> addAdmissionRequest(@Body AdmissionRequestForm form);

    /**
     * The visit ID fills the URL path, while the cancellation reason travels as a query parameter,
     * so Retrofit URL-encodes it rather than sending it in a body.
     */
    @POST("XAdmissionRequest/cancel/{visitXID}")
    Observable<BaseResponse<Boolean>> cancelAdmissionRequest(@Path("visitXID") String visitXID, @Query("cancellationReason") String cancellationReason);

    /**
     * Filters providers by the departmentId query parameter; the presenter passes its board ID
     * here.
     */
    @GET("XProvider/providerService/complex/getProviderListFromHIS")
    Observable<BaseResponse<List<AdmissionRequestHisProvider>>> getProviderListFromHis(@Query("departmentId") String departmentId);
    @GET("XOrganizationUnit/external/subOrganizationUnit/list")
    Observable<BaseResponse<List<ItemOrganizeArea>>> getSubOrganizationUnits(@Query("organizationId") String organizationID);

    /**
     * The provider ID fills the URL path and the two organization IDs become query parameters. All
     * three are Strings, so the compiler does not check the argument order.
     */
    @GET("XProvider/providerService/provider/{providerID}/complex/getProviderInpatientOrganizationListFromHIS")
    Observable<BaseResponse<List<ItemOrganizeUnit>>> getProviderInpatientOrganizations(@Path("providerID") String providerID,
                                                                                  @Query("suborganizationId") String suborganizationId,
                                                                                  @Query("organizationId") String organizationId);
    @GET("XOrganizationUnit/external/subOrganizationUnit/{subOrganizationUnitID}/inpatientWardList")
    Observable<BaseResponse<List<ItemOrganizeUnit>>> getInpatientWardList(@Path("subOrganizationUnitID") String subOrganizationUnitID,@Query("organizationId") String organizationId);

}
