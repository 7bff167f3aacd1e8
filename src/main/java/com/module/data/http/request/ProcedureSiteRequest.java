package com.module.data.http.request;

public class ProcedureSiteRequest {
    private String orderXID;
    private String site;
    private String siteXID;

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
