/*
 * Holds a list of week labels as one observable row for data binding. Replacing the list through
 * the setter notifies the bound view, which reads it through the bindable getter.
 */
package com.module.data.model.medication_notification;

import colorbinding.BindingItem;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import java.util.List;

import com.module.entities.BR;

public class ItemNotificationWeek extends BaseObservable implements BindingItem {

    private List<ItemWeekLabel> weekData;

    public ItemNotificationWeek(List<ItemWeekLabel> weekData) {
        this.weekData = weekData;
    }

    /**
     * Only this setter fires the weekData change; assigning in the constructor sends no
     * notification.
     */
    public void setWeekData(List<ItemWeekLabel> weekData) {
        this.weekData = weekData;
        notifyPropertyChanged(BR.weekData);
    }

    @Override
    public int getDataId(int type) {
        return BR.notificationWeek;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_notification_week;
    }

    @Bindable
    public List<ItemWeekLabel> getWeekData() {
        return weekData;
    }
}
