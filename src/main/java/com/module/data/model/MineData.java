/*
 * Holds a config map, an invoice config, a customer phone, a membership list, an online service
 * object and a deprecated VIP flag, each with a plain getter and setter. Nothing links the fields
 * to one another, and each getter returns its stored reference.
 */
package com.module.data.model;

import com.module.data.model.base.BaseConfigMap;
import com.module.data.model.membership.ItemMembership;
import com.module.entities.invoice.InvoiceConfig;
import com.module.entities.patient.OnlineServiceBean;

import java.util.List;

public class MineData {

    private BaseConfigMap          map;
    private InvoiceConfig          invoiceConfig;
    /**
     * A plain string with no formatting or checks applied here; it is null until set.
     */
    private String                 customerPhone;
    /**
     * Marked deprecated, yet still read and written through isVipChecked and setVipChecked. As a
     * primitive it defaults to false.
     */
    @Deprecated
    private boolean                vipChecked;
    private List<ItemMembership>   membershipList;
    private OnlineServiceBean      onlineServiceBean;

    public String getCustomerPhone() {
        return customerPhone;
    }

    public InvoiceConfig getInvoiceConfig() {
        return invoiceConfig;
    }

    public BaseConfigMap getMap() {
        return map;
    }

    public List<ItemMembership> getMembershipList() {
        return membershipList;
    }

    public OnlineServiceBean getOnlineServiceBean() {
        return onlineServiceBean;
    }

    public boolean isVipChecked() {
        return vipChecked;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setInvoiceConfig(InvoiceConfig invoiceConfig) {
        this.invoiceConfig = invoiceConfig;
    }

    public void setMap(BaseConfigMap map) {
        this.map = map;
    }

    public void setMembershipList(List<ItemMembership> membershipList) {
        this.membershipList = membershipList;
    }

    public void setOnlineServiceBean(OnlineServiceBean onlineServiceBean) {
        this.onlineServiceBean = onlineServiceBean;
    }

    public void setVipChecked(boolean vipChecked) {
        this.vipChecked = vipChecked;
    }
}
