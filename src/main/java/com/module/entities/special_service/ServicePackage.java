/*
 * Describes a service package with its goods, pricing, exchange terms, order, patient and payment
 * details, sub-packages and operation log. Most fields are read-only, and homePageDisplay is the
 * only one with a setter. Some flags are ints rather than booleans, and price is a String while
 * exchangeMoney is a double, so callers must convert before comparing the two.
 */
package com.module.entities.special_service;

import androidx.databinding.BaseObservable;

import com.module.data.model.special_service.ItemServicePackageOperateLog;
import com.module.data.model.special_service.ItemSubServicePackage;

import java.util.List;

public class ServicePackage<T, K, V> extends BaseObservable {
    private double exchangeMoney;
    private int exchangePoint;
    private String goodsId;
    /**
     * The goods list takes its element type V from the caller, unlike the operation log and the
     * sub-packages, which use fixed item types.
     */
    private List<V> goodsList;
    private String goodsName;
    private String homePageDisplay;
    private String indateTime;
    /**
     * isPresell and marketEnable are int flags, and no mapping to true or false is defined here,
     * so callers compare them against specific values.
     */
    private int isPresell;
    private int marketEnable;
    private List<ItemServicePackageOperateLog> operateLog;
    private String orderSN;
    private String orderStatus;
    private String orderType;
    private String patientName;
    private String patientResidentID;
    private String paymentTime;
    private String paymentType;
    private String price;
    private String serviceUserName;
    private String shareUrl;
    private List<ItemSubServicePackage> subPackages;
    /**
     * Typed as Object, so its runtime form must be checked before use.
     */
    private Object thumbnail;
    /**
     * totalNum and usedNum are stored independently, and nothing here keeps usedNum within
     * totalNum, so a remaining count such as 10 - 3 = 7 is left to callers.
     */
    private int totalNum;
    private int usedNum;
    private boolean isDistributed;

    public double getExchangeMoney() {
        return exchangeMoney;
    }

    public int getExchangePoint() {
        return exchangePoint;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public List<V> getGoodsList() {
        return goodsList;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getHomePageDisplay() {
        return homePageDisplay;
    }

    /**
     * Changing this value does not notify bound views, since no property in the class is Bindable.
     */
    public void setHomePageDisplay(String homePageDisplay) {
        this.homePageDisplay = homePageDisplay;
    }

    public String getIndateTime() {
        return indateTime;
    }

    public int getIsPresell() {
        return isPresell;
    }

    public int getMarketEnable() {
        return marketEnable;
    }

    public List<ItemServicePackageOperateLog> getOperateLog() {
        return operateLog;
    }

    public String getOrderSN() {
        return orderSN;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientResidentID() {
        return patientResidentID;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPrice() {
        return price;
    }

    public String getServiceUserName() {
        return serviceUserName;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public List<ItemSubServicePackage> getSubPackages() {
        return subPackages;
    }

    public Object getThumbnail() {
        return thumbnail;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getUsedNum() {
        return usedNum;
    }

    public boolean isDistributed() {
        return isDistributed;
    }
}
