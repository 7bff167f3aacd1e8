/*
 * Declares the abstract binding for a daily-expense group row: the bound group, a collapsed flag,
 * and the project RecyclerView, amount TextView and name TextView that a concrete subclass
 * supplies after mapping the layout.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.hospital_prepaid.InpatientVisitDailyExpenseGroup;

public abstract class ItemInpatientVisitDailyExpenseGroupBinding extends ViewDataBinding {

    public InpatientVisitDailyExpenseGroup group;
    public boolean collapsed;
    public final RecyclerView projectList;
    public final TextView amountText;
    public final TextView nameText;

    /**
     * The subclass passes the views it found, along with how many observable slots it registers.
     */
    public ItemInpatientVisitDailyExpenseGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView projectList
        , TextView amountText
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.projectList = projectList;
        this.amountText = amountText;
        this.nameText = nameText;
    }

}
