/*
 * Holds the detail of one service package as plain getters and setters: pricing, stock and sales
 * figures, purchase and appointment flags, cooperating organizations and bookable schedule dates.
 * Schedules nest two levels, each ItemServicePkgScheduleDate carrying its own
 * ItemServicePkgScheduleTime slots. The only derived value is isBenefits, read from the order type
 * id. No field is validated or copied, so lists and strings are stored and returned as the same
 * references and may be null until set.
 */
package com.module.data.model.special_service;

import java.util.List;
import com.module.entities.special_service.ServicePkgOrganization;

public class ItemServicePkgDetail {
    /**
     * Order type codes compared with orderTypeId; an unset orderTypeId defaults to 0 and so reads
     * as the normal type.
     */
    public static final int ORDER_TYPE_ID_BENEFITS = 2;
    public static final int ORDER_TYPE_ID_NORMAL = 0;
    public static final int ORDER_TYPE_ID_PHYSICAL = 1;
    /**
     * The getter returns this field as-is, so the caller shares the same list object with this
     * model.
     */
    private List<ServicePkgOrganization> cooperationOrganizationList;
    /**
     * Discount kept as text exactly as supplied; no arithmetic is done on it here.
     */
    private String discountAmount;
    /**
     * Boolean fields keep an is prefix while their setters drop it, for example
     * setAppointmentEnabled writes isAppointmentEnabled.
     */
    private boolean isAppointmentEnabled;
    private boolean isCooperationOrganizationDepartmentDisplayed;
    private boolean isExistStockQuantity;
    private boolean isServiceOrganizationEnabled;
    private boolean isServicePackageAddressRequired;
    private boolean isSubmitted;
    private boolean isUnpurchasable;
    private String notAppointmentReason;
    private int orderTypeId;
    /**
     * Dates offered for booking; each date holds its own list of time slots.
     */
    private List<ItemServicePkgScheduleDate> scheduleTimeList;
    private int serviceBenefitCount;
    private String servicePackageDescription;
    private String servicePackageDuration;
    private String servicePackageName;
    /**
     * Both prices are doubles, and no relation between the original and current price is enforced
     * here.
     */
    private double servicePackageOriginalPrice;
    private double servicePackagePrice;
    private String servicePackagePurchaseInstruction;
    /**
     * Sold count, status id and stock count are strings, so callers must parse them before
     * comparing numerically.
     */
    private String servicePackageQuantitySold;
    private String servicePackageStatusId;
    private String servicePackageStockQuantity;
    /**
     * Stored independently of isUnpurchasable and unpurchasableTip; no setter here updates one
     * from another.
     */
    private List<String> unpurchasableTimeList;
    private String unpurchasableTip;
    private String url;

    /**
     * True only when the order type equals 2, so a value of 0 or 1 gives false. It calls
     * getOrderTypeId rather than reading the field, so an override of that getter changes this
     * result.
     */
    public boolean isBenefits() {
        return ORDER_TYPE_ID_BENEFITS == getOrderTypeId();
    }

    public List<ServicePkgOrganization> getCooperationOrganizationList() {
        return cooperationOrganizationList;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getNotAppointmentReason() {
        return notAppointmentReason;
    }

    public int getOrderTypeId() {
        return orderTypeId;
    }

    /**
     * Returns the stored list itself, so selection changes made on its dates are seen by every
     * holder of this model.
     */
    public List<ItemServicePkgScheduleDate> getScheduleTimeList() {
        return scheduleTimeList;
    }

    public int getServiceBenefitCount() {
        return serviceBenefitCount;
    }

    public String getServicePackageDescription() {
        return servicePackageDescription;
    }

    public String getServicePackageDuration() {
        return servicePackageDuration;
    }

    public String getServicePackageName() {
        return servicePackageName;
    }

    public double getServicePackageOriginalPrice() {
        return servicePackageOriginalPrice;
    }

    public double getServicePackagePrice() {
        return servicePackagePrice;
    }

    public String getServicePackagePurchaseInstruction() {
        return servicePackagePurchaseInstruction;
    }

    public String getServicePackageQuantitySold() {
        return servicePackageQuantitySold;
    }

    public String getServicePackageStatusId() {
        return servicePackageStatusId;
    }

    public String getServicePackageStockQuantity() {
        return servicePackageStockQuantity;
    }

    /**
     * Returns the stored time strings without any parsing or sorting.
     */
    public List<String> getUnpurchasableTimeList() {
        return unpurchasableTimeList;
    }

    public String getUnpurchasableTip() {
        return unpurchasableTip;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAppointmentEnabled() {
        return isAppointmentEnabled;
    }

    public boolean isCooperationOrganizationDepartmentDisplayed() {
        return isCooperationOrganizationDepartmentDisplayed;
    }

    public boolean isExistStockQuantity() {
        return isExistStockQuantity;
    }

    public boolean isServiceOrganizationEnabled() {
        return isServiceOrganizationEnabled;
    }

    public boolean isServicePackageAddressRequired() {
        return isServicePackageAddressRequired;
    }

    public boolean isSubmitted() {
        return isSubmitted;
    }

    public boolean isUnpurchasable() {
        return isUnpurchasable;
    }

    public void setAppointmentEnabled(boolean appointmentEnabled) {
        isAppointmentEnabled = appointmentEnabled;
    }

    public void setCooperationOrganizationDepartmentDisplayed(boolean cooperationOrganizationDepartmentDisplayed) {
        isCooperationOrganizationDepartmentDisplayed = cooperationOrganizationDepartmentDisplayed;
    }

    /**
     * Stores the caller's list directly, so later edits to that list show through this model.
     */
    public void setCooperationOrganizationList(List<ServicePkgOrganization> cooperationOrganizationList) {
        this.cooperationOrganizationList = cooperationOrganizationList;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setExistStockQuantity(boolean existStockQuantity) {
        isExistStockQuantity = existStockQuantity;
    }

    public void setNotAppointmentReason(String notAppointmentReason) {
        this.notAppointmentReason = notAppointmentReason;
    }

    /**
     * Any int is accepted; values other than 0, 1 and 2 simply make isBenefits return false.
     */
    public void setOrderTypeId(int orderTypeId) {
        this.orderTypeId = orderTypeId;
    }

    /**
     * Replaces the reference; the previous list is not cleared or merged.
     */
    public void setScheduleTimeList(List<ItemServicePkgScheduleDate> scheduleTimeList) {
        this.scheduleTimeList = scheduleTimeList;
    }

    public void setServiceBenefitCount(int serviceBenefitCount) {
        this.serviceBenefitCount = serviceBenefitCount;
    }

    public void setServiceOrganizationEnabled(boolean serviceOrganizationEnabled) {
        isServiceOrganizationEnabled = serviceOrganizationEnabled;
    }

    public void setServicePackageAddressRequired(boolean servicePackageAddressRequired) {
        isServicePackageAddressRequired = servicePackageAddressRequired;
    }

    public void setServicePackageDescription(String servicePackageDescription) {
        this.servicePackageDescription = servicePackageDescription;
    }

    public void setServicePackageDuration(String servicePackageDuration) {
        this.servicePackageDuration = servicePackageDuration;
    }

    public void setServicePackageName(String servicePackageName) {
        this.servicePackageName = servicePackageName;
    }

    public void setServicePackageOriginalPrice(double servicePackageOriginalPrice) {
        this.servicePackageOriginalPrice = servicePackageOriginalPrice;
    }

    public void setServicePackagePrice(double servicePackagePrice) {
        this.servicePackagePrice = servicePackagePrice;
    }

    public void setServicePackagePurchaseInstruction(String servicePackagePurchaseInstruction) {
        this.servicePackagePurchaseInstruction = servicePackagePurchaseInstruction;
    }

    public void setServicePackageQuantitySold(String servicePackageQuantitySold) {
        this.servicePackageQuantitySold = servicePackageQuantitySold;
    }

    public void setServicePackageStatusId(String servicePackageStatusId) {
        this.servicePackageStatusId = servicePackageStatusId;
    }

    public void setServicePackageStockQuantity(String servicePackageStockQuantity) {
        this.servicePackageStockQuantity = servicePackageStockQuantity;
    }

    /**
     * Only writes the flag; nothing in this class reacts to a submitted state.
     */
    public void setSubmitted(boolean submitted) {
        isSubmitted = submitted;
    }

    /**
     * Sets the flag alone; unpurchasableTip and unpurchasableTimeList are left unchanged.
     */
    public void setUnpurchasable(boolean unpurchasable) {
        isUnpurchasable = unpurchasable;
    }

    public void setUnpurchasableTimeList(List<String> unpurchasableTimeList) {
        this.unpurchasableTimeList = unpurchasableTimeList;
    }

    public void setUnpurchasableTip(String unpurchasableTip) {
        this.unpurchasableTip = unpurchasableTip;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
