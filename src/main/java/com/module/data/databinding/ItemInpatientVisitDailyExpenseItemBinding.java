/*
 * Declares the abstract binding for one daily-expense line item: the bound item, a collapsed flag,
 * and the item-name flex container, the unit-price, count and actual-amount layouts, and the
 * department name and label TextViews that a subclass fills in after mapping its layout.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.module.data.model.hospital_prepaid.InpatientVisitDailyExpenseItem;

public abstract class ItemInpatientVisitDailyExpenseItemBinding extends ViewDataBinding {

    public InpatientVisitDailyExpenseItem item;
    public boolean collapsed;
    public final FlexboxLayout flexItemContainer;
    public final LinearLayoutCompat actualAmountLayout;
    public final LinearLayoutCompat countLayout;
    public final LinearLayoutCompat unitPriceLayout;
    public final TextView departmentName;
    public final TextView departmentLabel;
    public final TextView itemNameText;

    /**
     * The subclass passes the views in this order, along with the number of observable slots it
     * registers; the fields are final and assigned once here.
     */
    public ItemInpatientVisitDailyExpenseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout flexItemContainer
        , LinearLayoutCompat actualAmountLayout
        , LinearLayoutCompat countLayout
        , LinearLayoutCompat unitPriceLayout
        , TextView departmentName
        , TextView departmentLabel
        , TextView itemNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexItemContainer = flexItemContainer;
        this.actualAmountLayout = actualAmountLayout;
        this.countLayout = countLayout;
        this.unitPriceLayout = unitPriceLayout;
        this.departmentName = departmentName;
        this.departmentLabel = departmentLabel;
        this.itemNameText = itemNameText;
    }

}
