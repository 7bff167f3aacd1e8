/*
 * Abstract binding base for the health-intervention list pop-up window. It holds a RecyclerView,
 * four TextViews, the start and end date strings and a selected flag. The subclass implements the
 * three setters to store values and schedule a rebind, while the date getters return what was
 * stored.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HealthInterventionListPopWindowBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public HealthInterventionListPopWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, TextView recyclerDate, TextView textView1, TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        // The recyclerDate argument is kept as textView4, so the constructor's argument order
        // differs from the field order.
        this.textView4 = recyclerDate;
    }

    public String mEndDate;

    public String mStartDate;

    public boolean mSelected;

    public abstract void setEndDate(String EndDate);

    public abstract void setStartDate(String StartDate);

    public abstract void setSelected(boolean selected);

    public String getEndDate() {
        return mEndDate;
    }

    public String getStartDate() {
        return mStartDate;
    }

}
