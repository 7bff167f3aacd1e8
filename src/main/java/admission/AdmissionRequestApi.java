package admission;

import com.module.data.http.response.BaseResponse;
import com.module.data.model.admission_request.ItemAdmissionRequestForm;
import com.module.data.model.department.ItemOrganizeArea;
import com.module.data.model.department.ItemOrganizeUnit;
import com.module.entities.admission_request.AdmissionRequestForm;
import com.module.entities.admission_request.AdmissionRequestHisProvider;
import com.module.entities.base.StringValue;

import retrofit2.http.Body;
import http.Get;
import http.Path2;
import http.Post;
import retrofit2.http.Query;

import java.util.List;

import rx.Call2;

/**
 * Paths are relative to the base URL of the NetworkManager instance that creates this API. A Path2
 * placeholder in braces is filled from the argument with the same name.
 */
public interface AdmissionRequestApi {

    @Get("XAdmissionRequest/provider/getAdmissionRequestList")
    Call2<BaseResponse<List<ItemAdmissionRequestForm>>> getAdmissionRequestList();

    @Get("XAdmissionRequest/getAdmissionRequestDetail/{id}")
    Call2<BaseResponse<ItemAdmissionRequestForm>> getAdmissionRequestDetail(@Path2("id") String id);

    @Post("XAdmissionRequest/add")
    Call2<BaseResponse<StringValue>> addAdmissionRequest(@Body AdmissionRequestForm form);

    /**
     * The visit id goes into the path and the reason goes into the query string, so the reason
     * needs no request body.
     */
    @Post("XAdmissionRequest/cancel/{visitXID}")
    Call2<BaseResponse<Boolean>> cancelAdmissionRequest(@Path2("visitXID") String visitXID, @Query("cancellationReason") String cancellationReason);

    @Get("XProvider/providerService/complex/getProviderListFromHIS")
    Call2<BaseResponse<List<AdmissionRequestHisProvider>>> getProviderListFromHis(@Query("departmentId") String departmentId);
    @Get("XOrganizationUnit/external/subOrganizationUnit/list")
    Call2<BaseResponse<List<ItemOrganizeArea>>> getSubOrganizationUnits(@Query("organizationId") String organizationID);

    /**
     * Parameter order is providerID, then suborganizationId, then organizationId. Callers must
     * pass positional arguments in exactly this order.
     */
    @Get("XProvider/providerService/provider/{providerID}/complex/getProviderInpatientOrganizationListFromHIS")
    Call2<BaseResponse<List<ItemOrganizeUnit>>> getProviderInpatientOrganizations(@Path2("providerID") String providerID,
                                                                                  @Query("suborganizationId") String suborganizationId,
                                                                                  @Query("organizationId") String organizationId);
    @Get("XOrganizationUnit/external/subOrganizationUnit/{subOrganizationUnitID}/inpatientWardList")
    Call2<BaseResponse<List<ItemOrganizeUnit>>> getInpatientWardList(@Path2("subOrganizationUnitID") String subOrganizationUnitID,@Query("organizationId") String organizationId);

}
