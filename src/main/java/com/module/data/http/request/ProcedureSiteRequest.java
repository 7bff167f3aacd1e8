/*
 * Copies an order XID, a site XID and the display site name from an ItemBaseProcedure when it is
 * built, and exposes them through getters only. Passing a null procedure throws a
 * NullPointerException.
 */
package com.module.data.http.request;

import com.module.data.model.procedure.ItemBaseProcedure;

public class ProcedureSiteRequest {
    private String orderXID;
    private String site;
    private String siteXID;

    public ProcedureSiteRequest(ItemBaseProcedure procedure) {
        this.orderXID = procedure.getOrderXID();
        this.siteXID = procedure.getSiteXID();
        this.site = procedure.getDisplaySiteName();
    }

    public String getOrderXID() {
        return orderXID;
    }

    public String getSite() {
        return site;
    }

    public String getSiteXID() {
        return siteXID;
    }
}
