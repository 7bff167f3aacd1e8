/*
 * Holds the invoice module settings: two on/off switches and two sets of mini program link
 * details, one for the invoice cover and one for my invoice titles. Each set is made of an app id,
 * a path and a user name. Each value is read and written through plain accessors with no checks,
 * so the switches default to false and the strings to null until they are set.
 */
package com.module.entities.invoice;

public class InvoiceConfig {

    /**
     * 是否开启机构发票模块
     */
    private boolean isInvoiceModuleEnabled;

    /**
     * 是否开启发票模块, HIS 接口管理
     */
    private boolean isInvoiceModuleHISInterfaceEnabled;


    /**
     * 发票封面小程序连接 APPID
     */
    private String invoiceMiniProgramAppId;

    /**
     * 发票封面小程序连接 APP 路径
     */
    private String invoiceMiniProgramAppPath;

    /**
     * 发票封面小程序原始 AppId 微信的
     */
    private String invoiceMiniProgramUserName;



    /**
     * 我的发票抬头小程序连接 APPID
     */
    private String myInvoiceTitleMiniProgramAppId;

    /**
     * 我的发票抬头小程序连接 APP 路径
     */
    private String myInvoiceTitleMiniProgramAppPath;

    /**
     * 我的发票抬头小程序原始 AppId 微信的
     */
    private String myInvoiceTitleMiniProgramUserName;


    /**
     * The three invoice cover values and the three invoice title values are separate fields.
     * Nothing here checks that a set is complete, so callers reading one set should expect any of
     * its three parts to be null.
     */
    public String getInvoiceMiniProgramAppId() {
        return invoiceMiniProgramAppId;
    }

    public String getInvoiceMiniProgramAppPath() {
        return invoiceMiniProgramAppPath;
    }

    public String getInvoiceMiniProgramUserName() {
        return invoiceMiniProgramUserName;
    }

    public String getMyInvoiceTitleMiniProgramAppId() {
        return myInvoiceTitleMiniProgramAppId;
    }

    public String getMyInvoiceTitleMiniProgramAppPath() {
        return myInvoiceTitleMiniProgramAppPath;
    }

    public String getMyInvoiceTitleMiniProgramUserName() {
        return myInvoiceTitleMiniProgramUserName;
    }

    public boolean isInvoiceModuleEnabled() {
        return isInvoiceModuleEnabled;
    }

    public boolean isInvoiceModuleHISInterfaceEnabled() {
        return isInvoiceModuleHISInterfaceEnabled;
    }

    public void setInvoiceMiniProgramAppId(String invoiceMiniProgramAppId) {
        this.invoiceMiniProgramAppId = invoiceMiniProgramAppId;
    }

    public void setInvoiceMiniProgramAppPath(String invoiceMiniProgramAppPath) {
        this.invoiceMiniProgramAppPath = invoiceMiniProgramAppPath;
    }

    public void setInvoiceMiniProgramUserName(String invoiceMiniProgramUserName) {
        this.invoiceMiniProgramUserName = invoiceMiniProgramUserName;
    }

    public void setInvoiceModuleEnabled(boolean invoiceModuleEnabled) {
        isInvoiceModuleEnabled = invoiceModuleEnabled;
    }

    public void setInvoiceModuleHISInterfaceEnabled(boolean invoiceModuleHISInterfaceEnabled) {
        isInvoiceModuleHISInterfaceEnabled = invoiceModuleHISInterfaceEnabled;
    }

    public void setMyInvoiceTitleMiniProgramAppId(String myInvoiceTitleMiniProgramAppId) {
        this.myInvoiceTitleMiniProgramAppId = myInvoiceTitleMiniProgramAppId;
    }

    public void setMyInvoiceTitleMiniProgramAppPath(String myInvoiceTitleMiniProgramAppPath) {
        this.myInvoiceTitleMiniProgramAppPath = myInvoiceTitleMiniProgramAppPath;
    }

    public void setMyInvoiceTitleMiniProgramUserName(String myInvoiceTitleMiniProgramUserName) {
        this.myInvoiceTitleMiniProgramUserName = myInvoiceTitleMiniProgramUserName;
    }



}
