/*
 * Holds one inpatient charge with its date, time, category and a double amount, and exposes the
 * amount as display text through getAmountString. Setting the amount notifies both amount and
 * amountString so that bound views stay in step.
 */
package com.module.data.model.hospital_prepaid;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import java.util.Locale;

import com.module.entities.BR;

/**
 * One expense entry in the inpatient charge list. It shares BR.CHARGE with
 * ItemInpatientExpenseGroup.
 */
public class ItemInpatientExpense extends BaseObservable implements BindingItem {
    private String expenseDate;  // 记费时间
    private String expenseTypeId;   //费用类别id
    private String expenseTypeName;  //费用类别name
    private double amount;
    private String expenseTime;

    @Bindable
    public String getAmountString () {
        // Truncates the amount to an int and compares it back: 12.0 gives "12", and 12.5 gives
        // "12.50". Amounts beyond int range saturate, never compare equal, and so fall through to
        // two decimals.
        int value = Double.valueOf(this.amount).intValue();
        if (value == this.amount) return String.valueOf(value);

        // The decimal separator follows the device's default locale.
        return String.format(Locale.getDefault(), "%.2f", this.amount);
    }

    public void setAmount(double amount) {
        this.amount = amount;
        this.notifyPropertyChanged(BR.amount);
        // amountString is derived from amount, so both properties are notified together.
        this.notifyPropertyChanged(BR.amountString);
    }

    @Bindable
    public double getAmount() {
        return amount;
    }

    @Override
    public int getDataId(int typeInLayout) {
        return BR.CHARGE;
    }

    @Override
    public int getLayoutId(int typeInLayout) {
        return R.layout.item_inpatient_project_charge;
    }
    public String getExpenseTime() {
        return expenseTime;
    }

    public void setExpenseTime(String expenseTime) {
        this.expenseTime = expenseTime;
    }

    public String getExpenseDate() {
        return expenseDate;
    }

    public void setExpenseDate(String expenseDate) {
        this.expenseDate = expenseDate;
    }

    public String getExpenseTypeId() {
        return expenseTypeId;
    }

    public void setExpenseTypeId(String expenseTypeId) {
        this.expenseTypeId = expenseTypeId;
    }

    public String getExpenseTypeName() {
        return expenseTypeName;
    }

    public void setExpenseTypeName(String expenseTypeName) {
        this.expenseTypeName = expenseTypeName;
    }
}
