/*
 * One day cell in a week strip, holding weekday text, day text, date text and a selected flag.
 * Only the selected flag is observable; the text setters change values without notifying views.
 * The layout depends on the item type: PROVIDER_HEALTH_HOME_WEEK gets its own layout, and every
 * other type falls back to the default week label layout. Unlike the sibling items, it never
 * returns 0.
 */
package com.module.data.model.medication_notification;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemWeekLabel extends BaseObservable implements BindingItem {
    private String week;
    private boolean selected;
    private String day;
    private String date;

    /**
     * Item type that getLayoutId compares against; its value is read at each call.
     */
    public static int PROVIDER_HEALTH_HOME_WEEK = 1;

    /**
     * The initial selection is assigned directly, so construction fires no change notification.
     */
    public ItemWeekLabel(String week, boolean selected, String day, String date) {
        this.week = week;
        this.selected = selected;
        this.day = day;
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int getDataId(int itemType) {
        return BR.itemWeek;
    }

    @Override
    public int getLayoutId(int itemType) {
        // Any item type other than the provider constant, including 0, gets the default week label
        // layout.
        if (itemType == PROVIDER_HEALTH_HOME_WEEK) {
            return R.layout.item_provider_health_home_week_label;
        } else {
            return R.layout.item_week_label;
        }
    }
}
