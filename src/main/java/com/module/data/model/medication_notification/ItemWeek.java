/*
 * A list row holding one week of day labels, bound under BR.itemWeekDates to one layout. Only
 * replacing the list through setWeekData notifies BR.weekData; this class does not announce edits
 * made inside the current list.
 */
package com.module.data.model.medication_notification;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

public class ItemWeek extends BaseObservable implements BindingItem {
    private List<ItemWeekLabel> weekData;

    /**
     * The list is stored by reference, so later edits by the caller are visible through
     * getWeekData.
     */
    public ItemWeek(List<ItemWeekLabel> weekData) {
        this.weekData = weekData;
    }

    @Bindable
    public List<ItemWeekLabel> getWeekData() {
        return weekData;
    }

    public void setWeekData(List<ItemWeekLabel> weekData) {
        this.weekData = weekData;
        notifyPropertyChanged(BR.weekData);
    }

    @Override
    public int getDataId(int itemType) {
        return BR.itemWeekDates;
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.item_date_week;
    }
}
