/*
 * Carries a refund reason, the ids of the procedure orders to refund and their sale order group
 * id. All three are set once by the constructor.
 */
package com.module.data.http.request;

import java.util.List;

public class ProcedureRefundRequest {
    private String reason;
    private List<String> procedureOrderIdList;
    private String saleOrderGroupId;

    public ProcedureRefundRequest(String reason, List<String> procedureOrderIdList, String saleOrderGroupId) {
        this.reason = reason;
        this.procedureOrderIdList = procedureOrderIdList;
        this.saleOrderGroupId = saleOrderGroupId;
    }
}
