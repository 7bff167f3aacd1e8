/*
 * Holds a bill's number, ids and a generic result payload, and the payload's type decides how
 * success is read. isPaySuccess expects a Map and compares its trade_status entry with SUCCESS.
 * isRefundSuccess expects a String and looks for the lowercase success marker. A payload of the
 * other type, or null, makes the check return false.
 */
package com.module.entities.order.bill;

import android.text.TextUtils;

import java.util.Map;

/**
 * 就诊发票
 */
public class Bill<T> {

    public static final String TRADE_STATE_SUCCESS = "SUCCESS";

    /**支付成功的trade_state的key*/
    public static final String TRADE_STATE_KEY = "trade_status";

    //退款成功的标识符匹配
    public static final String REFUND_SUCCESS = "success";

    public String billNumber;
    public String billId;
    // 发票id
    public String XID;

    /**支付成功返回的实体数据 T: String/Map 退款的结果  T: String */
    public T resultData;

    public String getBillId() {
        return billId;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public T getResultData() {
        return resultData;
    }

    public String getXID() {
        return XID;
    }

    /** 是否支付成功 */
    public boolean isPaySuccess() {
        //确保返回类型是Map 才判断trade_state的成功失败
        if (resultData instanceof Map) {
           // An exact, case-sensitive match: a trade_status of SUCCESS gives true, while success
           // or a missing key gives false. A non-String value under that key throws
           // ClassCastException.
           return TextUtils.equals((String) ((Map) resultData).get(TRADE_STATE_KEY), TRADE_STATE_SUCCESS);
        }
        return false;
    }

    /** 是否退款成功 */
    public boolean isRefundSuccess() {
        //只判断是否包含success字段即可
        if (resultData instanceof String) {
            // A case-sensitive substring test: a payload containing success passes, and one with
            // only SUCCESS does not.
            return ((String) resultData).contains(REFUND_SUCCESS);
        }
        return false;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setResultData(T resultData) {
        this.resultData = resultData;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    @Override
    public String toString() {
        return "Bill{" +
                "billNumber='" + billNumber + '\'' +
                ", billId='" + billId + '\'' +
                ", resultData=" + resultData +
                ", XID='" + XID + '\'' +
                '}';
    }
}
