/*
 * Observable container for benefit balances and benefit detail entries, with a derived empty flag
 * for each list. Each setter fires both the list property and its empty flag, so views bound to
 * either one refresh together.
 */
package com.module.data.model.physical_exam.health_benefit;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.util.CollectionUtils;

import java.util.List;

import com.module.entities.BR;

/**
 * @description 医保权益数据
 */
public class HealthBenefit extends BaseObservable {
    //权益余额列表
    private List<HealthBenefitBalance> healthBenefitBalanceList;

    //权益明细列表
    private List<ItemHealthBenefitDetail> healthBenefitDetailList;

    /**
     * Computed from the current list on each read rather than stored. It stays current in bound
     * views only because setHealthBenefitBalanceList also fires BR.balanceEmpty.
     */
    @Bindable
    public boolean isBalanceEmpty() {
        return CollectionUtils.isEmptyList(getHealthBenefitBalanceList());
    }

    @Bindable
    public boolean isInfoEmpty() {
        return CollectionUtils.isEmptyList(getHealthBenefitDetailList());
    }

    /**
     * Changing the stored list in place instead of calling this setter fires neither notification,
     * which leaves views bound to the list and to balanceEmpty showing old values.
     */
    public void setHealthBenefitBalanceList(List<HealthBenefitBalance> healthBenefitBalanceList) {
        this.healthBenefitBalanceList = healthBenefitBalanceList;
        notifyPropertyChanged(BR.healthBenefitBalanceList);
        notifyPropertyChanged(BR.balanceEmpty);
    }

    /**
     * Fires BR.infoEmpty with the list change for the same reason, since isInfoEmpty is derived
     * and not stored.
     */
    public void setHealthBenefitDetailList(List<ItemHealthBenefitDetail> healthBenefitDetailList) {
        this.healthBenefitDetailList = healthBenefitDetailList;
        notifyPropertyChanged(BR.healthBenefitDetailList);
        notifyPropertyChanged(BR.infoEmpty);
    }

    @Bindable
    public List<HealthBenefitBalance> getHealthBenefitBalanceList() {
        return healthBenefitBalanceList;
    }

    @Bindable
    public List<ItemHealthBenefitDetail> getHealthBenefitDetailList() {
        return healthBenefitDetailList;
    }
}
