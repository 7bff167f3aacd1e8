/*
 * Describes one medication item, used as the element type of medicationOrderList in
 * MedicationOrderSendReviewByVerifyCodeRequest. It holds a nested MedicationOrderRequest, the dose
 * with its unit, the route and frequency ids, duration and quantity counts, usage instructions, a
 * list of Chinese medication ingredients, an order detail object and the external organization
 * unit. Getters return the stored references, and setters assign them directly with no checks.
 */
package com.module.data.http.request;

import com.module.data.model.prescription.HisChineseMedicationIngredient;

import java.util.List;

public class MedicationRequest {
    /**
     * Nested order object held by reference; it stays null until setOrder is called, and getOrder
     * then returns that same object.
     */
    private MedicationOrderRequest order;
    //中药成分
    private List<HisChineseMedicationIngredient> chineseMedicationIngredientList;
    //剂量
    private double doseAmount;
    //剂量单位
    private String doseUnitId;
    //给药途径
    private String routeId;
    //给药频次
    private String frequencyId;
    //用药时间
    private int durationCount;
    //数量
    private int quantity;
    //每日数量
    private int dailyQuantity;
    //订单Id
    private String orderId;
    //使用医嘱
    private String instruction;
    //药品订单明细
    private MedicationOrderDetailRequest medicationOrderDetail;
    /**
     * The organization unit id and name are separate fields set one at a time; nothing keeps them
     * consistent with each other.
     */
    private String externalOrganizationUnitId; //机构
    private String externalOrganizationUnitName; //机构名称

    public List<HisChineseMedicationIngredient> getChineseMedicationIngredientList() {
        return chineseMedicationIngredientList;
    }

    public int getDailyQuantity() {
        return dailyQuantity;
    }

    /**
     * Returned as a double, so fractional doses such as 0.5 are kept; the unit is held separately
     * in doseUnitId.
     */
    public double getDoseAmount() {
        return doseAmount;
    }

    public String getDoseUnitId() {
        return doseUnitId;
    }

    /**
     * The count fields durationCount, quantity and dailyQuantity are primitive ints, so they read
     * 0 until set. No relation among them is computed or checked here.
     */
    public int getDurationCount() {
        return durationCount;
    }

    public String getExternalOrganizationUnitId() {
        return externalOrganizationUnitId;
    }

    public String getExternalOrganizationUnitName() {
        return externalOrganizationUnitName;
    }

    public String getFrequencyId() {
        return frequencyId;
    }

    public String getInstruction() {
        return instruction;
    }

    public MedicationOrderDetailRequest getMedicationOrderDetail() {
        return medicationOrderDetail;
    }

    public MedicationOrderRequest getOrder() {
        return order;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getRouteId() {
        return routeId;
    }

    /**
     * Keeps the caller's list, not a copy; null is allowed.
     */
    public void setChineseMedicationIngredientList(List<HisChineseMedicationIngredient> chineseMedicationIngredientList) {
        this.chineseMedicationIngredientList = chineseMedicationIngredientList;
    }

    public void setDailyQuantity(int dailyQuantity) {
        this.dailyQuantity = dailyQuantity;
    }

    public void setDoseAmount(double doseAmount) {
        this.doseAmount = doseAmount;
    }

    public void setDoseUnitId(String doseUnitId) {
        this.doseUnitId = doseUnitId;
    }

    public void setDurationCount(int durationCount) {
        this.durationCount = durationCount;
    }

    public void setExternalOrganizationUnitId(String externalOrganizationUnitId) {
        this.externalOrganizationUnitId = externalOrganizationUnitId;
    }

    public void setExternalOrganizationUnitName(String externalOrganizationUnitName) {
        this.externalOrganizationUnitName = externalOrganizationUnitName;
    }

    public void setFrequencyId(String frequencyId) {
        this.frequencyId = frequencyId;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setMedicationOrderDetail(MedicationOrderDetailRequest medicationOrderDetail) {
        this.medicationOrderDetail = medicationOrderDetail;
    }

    public void setOrder(MedicationOrderRequest order) {
        this.order = order;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }
}
