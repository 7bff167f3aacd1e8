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

import fq.a_2;
import fq.f;
import fq.o_2;
import fq.s_2;

import om.g_2;

import java.util.List;
import java.util.Map;

/**
 * Paths are relative to the current base URL; ProviderVisitRepository reassigns its api field when
 * that URL changes.
 */
public interface ProviderApi {

    @f("XProviderHome/complex/getOrderOnlyVisitTabMenu")
    g_2<BaseResponse<List<String>>> getOrderOnlyVisitTabMenu();

    /**
     * The medication and procedure searches take the same request type but use different paths and
     * return different item types.
     */
    @o_2("XMedicationOrder/medicationOrder/complex/searchSaleOrderGroupList")
    g_2<BaseResponse<BasePager<ItemMedicationOrderGroup>>> searchMedicationOrders(@a_2 ProviderConvenientVisitListRequest request);

    @o_2("XMedicationOrder/medicationOrder/complex/getProviderReviewSaleOrderGroupRequestInfo")
    g_2<BaseResponse<ProviderReviewOrderEntity>> getReviewRequestInfo(@a_2 Map<String, String> params);

    /**
     * saleOrderGroupId fills the path segment of the same name.
     */
    @o_2("XMedicationOrder/medicationOrder/complex/orderOnlyVisit/{saleOrderGroupId}/updateInfoForReviewSaleOrderGroupRequest")
    g_2<BaseResponse<ProviderReviewOrderEntity>> updateInfoForReview(@s_2("saleOrderGroupId") String saleOrderGroupId);

    /**
     * Returns a bare count rather than a pager.
     */
    @f("XMedicationOrder/medicationOrder/unreviewedOrderOnlyVisitCount")
    g_2<BaseResponse<Integer>> getUnreviewedOrderCount();

    @o_2("XMedicationOrder/medicationOrder/review")
    g_2<BaseResponse<ItemMedicationOrderGroup>> reviewMedicationOrder(@a_2 ProviderConvenientVisitReviewRequest request);

    @o_2("XMedicationOrder/medicationOrder/complex/orderOnlyVisit/verifyInputMobileCode")
    g_2<BaseResponse<ItemMedicationOrderGroup>> verifyInputMobileCode(@a_2 ProviderConvenientVisitReviewRequest request);

    /**
     * Departments come grouped as lists in a map keyed by string.
     */
    @o_2("XProcedure/procedure/complex/getFulfillmentDepartmentList")
    g_2<BaseResponse<Map<String, List<ConvenientProcedureDepartment>>>> getFulfillmentDepartments(@a_2 ProcedureFulDepartmentListRequest request);

    @o_2("XProcedureOrder/procedure/complex/searchSaleOrderGroupList")
    g_2<BaseResponse<BasePager<ItemProcedureOrderGroup>>> searchProcedureOrders(@a_2 ProviderConvenientVisitListRequest request);

    @o_2("XProcedureOrder/procedure/review")
    g_2<BaseResponse<ItemProcedureOrderGroup>> submitProcedureOrder(@a_2 ProviderConvenientProcedureReviewRequest request);
}
