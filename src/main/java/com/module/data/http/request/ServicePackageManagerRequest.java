/*
 * Holds filters and paging for a service package listing: goods name; organization, shop, provider
 * and user ids; a prescription exclusion flag; and a market state.
 */
package com.module.data.http.request;

public class ServicePackageManagerRequest {
    private String goodsName;
    private boolean excludePrescription;
    /**
     * Boxed Integer, so this can stay null when unset, unlike the int paging fields, which default
     * to 0.
     */
    private Integer marketEnable;
    private String organizationId;
    private int pageNo;
    private int pageSize;
    private String providerXID;
    private String shopId;
    private String userXID;

    /**
     * The only getter in the class; every other field can be written but not read back through
     * this class.
     */
    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setExcludePrescription(boolean excludePrescription) {
        this.excludePrescription = excludePrescription;
    }

    public void setMarketEnable(Integer marketEnable) {
        this.marketEnable = marketEnable;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProviderXID(String providerXID) {
        this.providerXID = providerXID;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setUserXID(String userXID) {
        this.userXID = userXID;
    }
}
