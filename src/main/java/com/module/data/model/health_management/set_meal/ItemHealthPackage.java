/*
 * Observable list item for a health package that is shown in several lists; the item type picks
 * one of four layouts, while the same binding variable always carries the object. Most fields are
 * plain values read through getters. Only activationStatusId and selected notify bindings, and
 * setting activationStatusId also refreshes the refund and activation flags derived from it.
 * getOperateButtonTitle and getDisplayStatusName turn isPayable, the activation status and the
 * bill status into localized labels or null. getPrice parses a number out of the price text, and
 * getValidTime joins the two dates into one range string.
 */
package com.module.data.model.health_management.set_meal;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.util.DateUtils;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemHealthPackage extends BaseObservable implements BindingItem
{
    /**
     * Item types for getLayoutId: types 1 and 2 share item_my_health_package_list, and 3 and 4
     * each have their own layout. Any other value, 0 included, falls back to
     * item_health_management_package.
     */
    public static final int TYPE_HEALTH_PACKAGE = 1;
    public static final int TYPE_HEALTH_MANAGEMENT_HOME_PACKAGE = 2;
    public static final int TYPE_SELECT_HEALTH_MANAGEMENT_PACKAGE = 3;
    public static final int TYPE_REPORT_INTERPRETATION = 4;
    private String healthManagementAssessmentId;
    /**
     * 提供方CarePlanId
     */
    private String providerCareTeamPlanId;
    /**
     * 提供方CarePlanName
     */
    private String providerCareTeamPlanName;
    /**
     * 患者的CarePlanId
     */
    private String patientCareTeamPlanId;
    /**
     * 团队名称
     */
    private String careTeamName;
    private String patientCategoryName;
    private String patientBillXID;

    private String displayedPatientCareTeamMemberNames;

    private String price;
    private String effectiveDate;
    private String expirationDate;
    private String duration;
    private String activationExpirationDate;
    /**
     * 激活状态ID
     */
    private String activationStatusId;
    /**
     * 退款金额
     */
    private double refundAmount;
    /**
     * 订单创建时间
     */
    private String billCreateDateTime;
    /**
     * When true, this outranks the activation status in getOperateButtonTitle, and on its own it
     * makes getDisplayStatusName report waiting for payment.
     */
    private boolean isPayable;

    /**
     * getDisplayStatusName treats the value 3 the same as isPayable being true; no other value is
     * checked here.
     */
    private int patientCareTeamPlanBillStatusId;
    /**
     * 团队计划状态
     */
    private int careTeamPlanStatus;
    /**
     * 团队计划人数
     */
    private int patientCareTeamMemberCount;
    /**
     * 机构编号
     */
    private String organizationId;
    /**
     * 机构名称
     */
    private String organizationName;
    /**
     * 签约医生
     */
    private String primaryProviderName;
    /**
     * 科室
     */
    private String subdepartmentName;

    /**
     * Observable, unlike most fields: setSelected notifies BR.selected so that bound views redraw.
     */
    private boolean selected;

    @Override
    public int getLayoutId(int itemType)
    {
        switch (itemType)
        {
            case TYPE_HEALTH_PACKAGE:
            case TYPE_HEALTH_MANAGEMENT_HOME_PACKAGE:
                return R.layout.item_my_health_package_list;
            case TYPE_SELECT_HEALTH_MANAGEMENT_PACKAGE:
                return R.layout.item_select_health_management_package;
            case TYPE_REPORT_INTERPRETATION:
                return R.layout.item_health_management_package_report_interpretation;
            default:
                return R.layout.item_health_management_package;
        }
    }

    /**
     * Every item type binds through the same variable; only the layout varies.
     */
    @Override
    public int getDataId(int itemType)
    {
        return BR.healthPackage;
    }

    /**
     * Picks a label in a fixed order: pay when isPayable is true, else activation when the status
     * is "2", else refund when it is "4", else null. For example, isPayable false with status "4"
     * gives the refund text, while isPayable true with status "4" still gives pay. Callers get
     * null when none of these applies and must handle it.
     */
    public String getOperateButtonTitle(Context context)
    {
        if (isPayable)
        {
            return context.getString(R.string.pay);
        }
        else
        {
            if (isUnActivationStatus())
            {
                return context.getString(R.string.activation);
            }
            else if (isCanRefundStatus())
            {
                return context.getString(R.string.health_package_refund);
            }
            else
            {
                return null;
            }
        }
    }

    /**
     * Returns the wait-pay text if the bill status is 3 or isPayable is true, and null otherwise.
     */
    public String getDisplayStatusName(Context context)
    {
        if (patientCareTeamPlanBillStatusId == 3 || isPayable)
        {
            return context.getString(R.string.bill_status_wait_pay);
        }
        return null;
    }

    public String getHealthManagementAssessmentId()
    {
        return healthManagementAssessmentId;
    }

    public String getProviderCareTeamPlanId()
    {
        return providerCareTeamPlanId;
    }

    public String getProviderCareTeamPlanName()
    {
        return providerCareTeamPlanName;
    }

    public String getCareTeamName()
    {
        return careTeamName;
    }

    /**
     * Parses the text before the first "元" as a double, so "199.5元" gives 199.5; a null price, or
     * one without "元", gives 0. A prefix that is not a number, including the empty prefix of "元"
     * alone, makes Double.parseDouble throw NumberFormatException.
     */
    public double getPrice() {
        double result = 0;
        if (price!=null&&price.contains("元"))
        {
            result =Double.parseDouble(price.substring(0, price.indexOf("元")));
        }
        return result;
    }

    public String getEffectiveDate()
    {
        return effectiveDate;
    }

    public String getExpirationDate()
    {
        return expirationDate;
    }

    /**
     * Reformats both dates from yyyy-MM-dd to yyyy.MM.dd through DateUtils and joins them with a
     * hyphen. If the start converts to an empty or null value, the end alone is returned, even
     * when it is also empty. If only the end is empty, the start alone is returned.
     */
    public String getValidTime() {
        String start = DateUtils.convertDateFormat(effectiveDate, "yyyy-MM-dd", "yyyy.MM.dd");
        String end = DateUtils.convertDateFormat(expirationDate, "yyyy-MM-dd", "yyyy.MM.dd");
        if (TextUtils.isEmpty(start))return end;
        if (TextUtils.isEmpty(end))return start;
        return start + "-" + end;
    }

    public String getDuration()
    {
        return duration;
    }

    public String getActivationExpirationDate()
    {
        return activationExpirationDate;
    }

    @Bindable
    public String getActivationStatusId()
    {
        return activationStatusId;
    }

    public double getRefundAmount()
    {
        return refundAmount;
    }

    public String getBillCreateDateTime()
    {
        return billCreateDateTime;
    }

    public boolean isPayable()
    {
        return isPayable;
    }

    public int getPatientCareTeamPlanBillStatusId()
    {
        return patientCareTeamPlanBillStatusId;
    }

    public String getOrganizationName()
    {
        return organizationName;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getPrimaryProviderName()
    {
        return primaryProviderName;
    }

    public String getSubdepartmentName()
    {
        return subdepartmentName;
    }

    public int getPatientCareTeamMemberCount()
    {
        return patientCareTeamMemberCount;
    }

    public String getDisplayedPatientCareTeamMemberNames()
    {
        return displayedPatientCareTeamMemberNames;
    }

    public int getCareTeamPlanStatus()
    {
        return careTeamPlanStatus;
    }

    public String getPatientCareTeamPlanId()
    {
        return patientCareTeamPlanId;
    }

    public String getPatientCategoryName()
    {
        return patientCategoryName;
    }

    public String getPatientBillXID()
    {
        return patientBillXID;
    }

    @Bindable
    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    /**
     * True only when activationStatusId equals "4". TextUtils.equals gives false for a null
     * status, so an item whose status was never set never reports refundable.
     */
    @Bindable
    public boolean isCanRefundStatus()
    {
        return TextUtils.equals(activationStatusId, "4");
    }

    /**
     * Same test against "2"; this drives the activation label in getOperateButtonTitle.
     */
    @Bindable
    public boolean isUnActivationStatus()
    {
        return TextUtils.equals(activationStatusId, "2");
    }

    public void setHealthManagementAssessmentId(String healthManagementAssessmentId)
    {
        this.healthManagementAssessmentId = healthManagementAssessmentId;
    }

    public void setProviderCareTeamPlanId(String providerCareTeamPlanId)
    {
        this.providerCareTeamPlanId = providerCareTeamPlanId;
    }

    public void setProviderCareTeamPlanName(String providerCareTeamPlanName)
    {
        this.providerCareTeamPlanName = providerCareTeamPlanName;
    }

    public void setCareTeamName(String careTeamName)
    {
        this.careTeamName = careTeamName;
    }

    public void setEffectiveDate(String effectiveDate)
    {
        this.effectiveDate = effectiveDate;
    }

    public void setExpirationDate(String expirationDate)
    {
        this.expirationDate = expirationDate;
    }

    public void setDuration(String duration)
    {
        this.duration = duration;
    }

    public void setActivationExpirationDate(String activationExpirationDate)
    {
        this.activationExpirationDate = activationExpirationDate;
    }

    /**
     * Besides the raw ID, this notifies both derived flags, canRefundStatus and
     * unActivationStatus, because their getters read this field. Without those two calls, views
     * bound to the flags would keep stale values.
     */
    public void setActivationStatusId(String activationStatusId)
    {
        this.activationStatusId = activationStatusId;
        notifyPropertyChanged(BR.activationStatusId);
        notifyPropertyChanged(BR.canRefundStatus);
        notifyPropertyChanged(BR.unActivationStatus);
    }

    public void setRefundAmount(double refundAmount)
    {
        this.refundAmount = refundAmount;
    }

    public void setBillCreateDateTime(String billCreateDateTime)
    {
        this.billCreateDateTime = billCreateDateTime;
    }

    /**
     * Sends no change notification, so views already bound to getOperateButtonTitle or
     * getDisplayStatusName show the new value only after they are bound again.
     */
    public void setPayable(boolean payable)
    {
        isPayable = payable;
    }

    public void setPatientCareTeamPlanBillStatusId(int patientCareTeamPlanBillStatusId)
    {
        this.patientCareTeamPlanBillStatusId = patientCareTeamPlanBillStatusId;
    }

    public void setOrganizationName(String organizationName)
    {
        this.organizationName = organizationName;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setPrimaryProviderName(String primaryProviderName)
    {
        this.primaryProviderName = primaryProviderName;
    }

    public void setSubdepartmentName(String subdepartmentName)
    {
        this.subdepartmentName = subdepartmentName;
    }

    public void setPatientCareTeamMemberCount(int patientCareTeamMemberCount)
    {
        this.patientCareTeamMemberCount = patientCareTeamMemberCount;
    }

    public void setDisplayedPatientCareTeamMemberNames(String displayedPatientCareTeamMemberNames)
    {
        this.displayedPatientCareTeamMemberNames = displayedPatientCareTeamMemberNames;
    }

    public void setCareTeamPlanStatus(int careTeamPlanStatus)
    {
        this.careTeamPlanStatus = careTeamPlanStatus;
    }

    public void setPatientCareTeamPlanId(String patientCareTeamPlanId)
    {
        this.patientCareTeamPlanId = patientCareTeamPlanId;
    }

    public void setPatientCategoryName(String patientCategoryName)
    {
        this.patientCategoryName = patientCategoryName;
    }

    public void setPatientBillXID(String patientBillXID)
    {
        this.patientBillXID = patientBillXID;
    }
}
