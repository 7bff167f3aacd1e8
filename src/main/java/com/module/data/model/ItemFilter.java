/*
 * Models one filter option built on an Information record, with display text, a filter value, and
 * flags for selection, visibility and the selected icon. Those three flags and the text are
 * observable: their setters raise the matching BR property so bound rows update. The custom flag,
 * the filter value and the start and end dates are plain values kept for the caller.
 * getDisplayName chooses the label to show.
 */
package com.module.data.model;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import colorbinding.SelectableBindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.base.Information;

/**
 * Filter model
 */

public class ItemFilter extends Information implements SelectableBindingItem {

    public String text;
    public String filter;
    public boolean selected;
    public boolean show;
    public boolean hideSelectedIcon;
    public boolean custom;
    /**
     * Set together with endDate; nothing in this class checks their format or order.
     */
    public String startDate;
    public String endDate;

    /**
     * Leaves every field null or false; the caller fills them in through the setters.
     */
    public ItemFilter() {

    }

    /**
     * Sets only the four given values; custom, hideSelectedIcon and both dates keep their
     * defaults.
     */
    public ItemFilter(String text, String filter, boolean selected, boolean show) {
        this.text = text;
        this.filter = filter;
        this.selected = selected;
        this.show = show;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every view type uses one layout, bound to BR.filter.
        return R.layout.item_filter;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.filter;
    }

    @Override
    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Bindable
    public boolean isShow() {
        return show;
    }

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setShow(boolean show) {
        this.show = show;
        notifyPropertyChanged(BR.show);
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String getDisplayName() {
        // Falls back in the order text, alias, name: with text "" and alias "A" it returns "A",
        // and when all three are empty it returns "", never null.
        if (!TextUtils.isEmpty(text)) {
            return text;
        } else if (!TextUtils.isEmpty(getAliasCN())) {
            return getAliasCN();
        } else if (!TextUtils.isEmpty(getNameCN())) {
            return getNameCN();
        } else {
            return "";
        }
    }

    @Bindable
    public boolean isHideSelectedIcon() {
        return hideSelectedIcon;
    }

    public void setHideSelectedIcon(boolean hideSelectedIcon) {
        this.hideSelectedIcon = hideSelectedIcon;
        notifyPropertyChanged(BR.hideSelectedIcon);
    }

}
