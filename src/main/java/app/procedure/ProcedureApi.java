/*
 * Retrofit interface for procedure ordering, transfer, refund and lookup endpoints, split between
 * the XProcedureOrder and XProcedure path prefixes. Each method returns a cold Observable of
 * BaseResponse, so building a call sends nothing until it is subscribed. Requests use three
 * styles: path placeholders for single records, query parameters for filters and paging, and JSON
 * bodies, which are either typed request objects or loose String maps whose keys are chosen by the
 * caller. The two paged lookups name their page parameter differently, pageIndex for departments
 * and pageNo for procedures, so a shared paging helper cannot use one name for both. Null query
 * values are left out of the URL by Retrofit.
 */
package app.procedure;

import com.module.data.http.request.CreateProcedureRequest;
import com.module.data.http.request.CreateTransferProcedureRequest;
import com.module.data.http.request.ProcedureOrderRequest;
import com.module.data.http.request.ProcedureRefundRequest;
import com.module.data.http.response.BaseResponse;
import com.module.data.model.procedure.ItemProcedureDepartment;
import com.module.data.model.procedure.ItemProcedureImageSite;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.module.data.model.procedure.ItemProcedureProjectSearch;
import com.module.entities.base.BasePager;
import com.module.entities.base.PagerEntity;
import com.module.entities.base.WheelPickerData;
import com.module.entities.procedure.TransferProcedureStatisticsEntity;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface ProcedureApi {
    /**
     * Uses HTTP DELETE; the path placeholder is named procedureProjectId, but the repository
     * passes an order group id into it.
     */
    @DELETE("XProcedureOrder/procedure/procedureOrderGroup/{procedureProjectId}")
    Observable<BaseResponse<Boolean>> deleteProcedureOrderGroup(@Path("procedureProjectId") String procedureProjectId);

    /**
     * Returns the created transfer order group, so the caller gets the server-assigned record
     * without a second fetch.
     */
    @POST("XProcedureOrder/transferProcedureOrder")
    Observable<BaseResponse<ItemProcedureOrderGroup>> createTransferProcedureOrder(@Body CreateTransferProcedureRequest createTransferProcedureRequest);

    @GET("XProcedureOrder/procedure/procedureSaleOrderGroup/{procedureOrderGroupId}")
    Observable<BaseResponse<ItemProcedureOrderGroup>> getProcedureSaleOrderGroup(@Path("procedureOrderGroupId") String procedureOrderGroupId);

    @POST("XProcedureOrder/procedure/complex/sendForPatientOrderGroupList")
    Observable<BaseResponse<List<ItemProcedureOrder>>> sendForPatientOrderGroupList(@Body ProcedureOrderRequest procedureOrderRequest);

    @POST("XProcedureOrder/procedure/complex/updateProcedureOrderGroup")
    Observable<BaseResponse<ItemProcedureOrder>> updateProcedureOrderGroup(@Body CreateProcedureRequest createProcedureRequest);

    /**
     * The map is sent as the request body, so the key names must match what the server expects;
     * the repository uses a single saleOrderGroupXID key.
     */
    @POST("XProcedureOrder/procedure/complex/cancellationProcedure")
    Observable<BaseResponse<ItemProcedureOrderGroup>> cancellationProcedure(@Body Map<String, String> map);

    /**
     * The procedure type id is a path segment and visitId is an optional query filter.
     */
    @GET("XProcedureOrder/procedure/procedureType/{procedureTypeId}/procedureOrderGroupList")
    Observable<BaseResponse<List<ItemProcedureOrder>>> getProcedureOrderGroupList(@Path("procedureTypeId") String procedureTypeId, @Query("visitId") String visitId);

    @POST("XProcedureOrder/procedure/complex/getCurrentVisitSaleOrderGroupList")
    Observable<BaseResponse<List<ItemProcedureOrderGroup>>> getCurrentVisitSaleOrderGroupList(@Body ProcedureOrderRequest procedureOrderRequest);

    /**
     * Both refund checks take the sale order group id and return a plain Boolean inside
     * BaseResponse; they are separate endpoints and answer separate questions.
     */
    @GET("XProcedureOrder/procedure/isRefundable")
    Observable<BaseResponse<Boolean>> isRefundable(@Query("saleOrderGroupId") String saleOrderGroupId);

    @GET("XProcedureOrder/procedure/isRefundEnabled")
    Observable<BaseResponse<Boolean>> isRefundEnabled(@Query("saleOrderGroupId") String saleOrderGroupId);

    @GET("XProcedureOrder/procedure/refundableProcedureOrderGroupList")
    Observable<BaseResponse<List<ItemProcedureOrder>>> getRefundableProcedureOrderGroupList(@Query("saleOrderGroupId") String saleOrderGroupId);

    @POST("XProcedureOrder/procedure/refund")
    Observable<BaseResponse<Boolean>> refund(@Body ProcedureRefundRequest procedureRefundRequest);

    /**
     * Paged with pageIndex and pageSize; query is free text and is left out of the URL when null.
     */
    @GET("XProcedure/procedure/fulfillmentDepartment/list")
    Observable<BaseResponse<PagerEntity<ItemProcedureDepartment>>> getFulfillmentDepartmentList(@Query("visitId") String visitId, @Query("organizationId") String organizationId, @Query("procedureId") String procedureId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("query") String query);

    /**
     * Paged with pageNo rather than pageIndex, and wrapped in BasePager rather than PagerEntity,
     * so the results are read differently from the department list.
     */
    @GET("XProcedure/procedure/complex/getProcedureList")
    Observable<BaseResponse<BasePager<ItemProcedureProjectSearch>>> getProcedureList(@Query("visitId") String visitId, @Query("organizationId") String organizationId, @Query("procedureTypeId") String procedureTypeId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("query") String query);

    /**
     * A POST whose body is a String map; the repository fills baseProcedureId and query.
     */
    @POST("XProcedure/procedure/complex/getProcedureSitePositionList")
    Observable<BaseResponse<List<ItemProcedureImageSite>>> getProcedureSitePositionList(@Body Map<String, String> map);

    /**
     * The provider id is in the path; the type, status, date range and keyword filters are
     * optional query parameters, and any of them may be null to skip it.
     */
    @GET("XProcedureOrder/transferProcedureOrder/list/provider/{providerID}")
    Observable<BaseResponse<List<ItemProcedureOrderGroup>>> getTransferProcedureOrderList(@Path("providerID") String providerId, @Query("typeId") String typeId, @Query("statusId") String statusId, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("keyword") String keyword);

    @GET("XProcedureOrder/transferProcedureOrder/statistics/provider/{providerXID}")
    Observable<BaseResponse<TransferProcedureStatisticsEntity>> getTransferProcedureStatistics(@Path("providerXID") String providerId, @Query("typeId") String typeId, @Query("startDate") String startDate, @Query("endDate") String endDate);

    @GET("XProcedureOrder/transferProcedureOrder/configuration/procedureOrderAllowedOrganizationList")
    Observable<BaseResponse<List<WheelPickerData>>> getProcedureOrderAllowedOrganizationList(@Query("typeId") String typeId);

    /**
     * Returns a map of named boolean flags for a visit and organization.
     */
    @GET("XProcedureOrder/procedure/complex/getConfigurationMap")
    Observable<BaseResponse<Map<String, Boolean>>> getConfigurationMap(@Query("visitId") String visitId, @Query("organizationId") String organizationId);
}
