/*
 * Declares the Retrofit endpoints for provider review of order-only visits, covering medication
 * order groups, procedure order groups and fulfillment departments. Each method returns a cold
 * RxJava Observable of BaseResponse, so nothing is sent until something subscribes;
 * ProviderVisitRepository subscribes after mapping each response into an HttpResult. Relative
 * paths resolve against the base URL of the Retrofit instance that created the proxy.
 */
package provider.review;

import com.module.data.http.request.ProcedureFulDepartmentListRequest;
import com.module.data.http.request.ProviderConvenientProcedureReviewRequest;
import com.module.data.http.request.ProviderConvenientVisitListRequest;
import com.module.data.http.request.ProviderConvenientVisitReviewRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.module.entities.base.BasePager;
import com.module.entities.prescription.ProviderReviewOrderEntity;
import com.module.entities.procedure.ConvenientProcedureDepartment;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface ProviderApi {

    @GET("XProviderHome/complex/getOrderOnlyVisitTabMenu")
    Observable<BaseResponse<List<String>>> getOrderOnlyVisitTabMenu();

    /**
     * Takes the same list request as searchProcedureOrders and returns one page of medication
     * order groups wrapped in BasePager.
     */
    @POST("XMedicationOrder/medicationOrder/complex/searchSaleOrderGroupList")
    Observable<BaseResponse<BasePager<ItemMedicationOrderGroup>>> searchMedicationOrders(@Body ProviderConvenientVisitListRequest request);

    /**
     * ProviderVisitRepository fills this map with saleOrderGroupId and providerId keys, and it is
     * sent as the request body.
     */
    @POST("XMedicationOrder/medicationOrder/complex/getProviderReviewSaleOrderGroupRequestInfo")
    Observable<BaseResponse<ProviderReviewOrderEntity>> getReviewRequestInfo(@Body Map<String, String> params);

    /**
     * Retrofit substitutes saleOrderGroupId into the path segment, so the id must be non-null;
     * this call sends no body.
     */
    @POST("XMedicationOrder/medicationOrder/complex/orderOnlyVisit/{saleOrderGroupId}/updateInfoForReviewSaleOrderGroupRequest")
    Observable<BaseResponse<ProviderReviewOrderEntity>> updateInfoForReview(@Path("saleOrderGroupId") String saleOrderGroupId);

    @GET("XMedicationOrder/medicationOrder/unreviewedOrderOnlyVisitCount")
    Observable<BaseResponse<Integer>> getUnreviewedOrderCount();

    @POST("XMedicationOrder/medicationOrder/review")
    Observable<BaseResponse<ItemMedicationOrderGroup>> reviewMedicationOrder(@Body ProviderConvenientVisitReviewRequest request);

    @POST("XMedicationOrder/medicationOrder/complex/orderOnlyVisit/verifyInputMobileCode")
    Observable<BaseResponse<ItemMedicationOrderGroup>> verifyInputMobileCode(@Body ProviderConvenientVisitReviewRequest request);

    /**
     * The result groups departments under string keys in a single map.
     */
    @POST("XProcedure/procedure/complex/getFulfillmentDepartmentList")
    Observable<BaseResponse<Map<String, List<ConvenientProcedureDepartment>>>> getFulfillmentDepartments(@Body ProcedureFulDepartmentListRequest request);

    @POST("XProcedureOrder/procedure/complex/searchSaleOrderGroupList")
    Observable<BaseResponse<BasePager<ItemProcedureOrderGroup>>> searchProcedureOrders(@Body ProviderConvenientVisitListRequest request);

    @POST("XProcedureOrder/procedure/review")
    Observable<BaseResponse<ItemProcedureOrderGroup>> submitProcedureOrder(@Body ProviderConvenientProcedureReviewRequest request);
}
