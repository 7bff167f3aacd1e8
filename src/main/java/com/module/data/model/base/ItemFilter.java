/*
 * Filter option built on Information, shown in one of four layouts chosen by view type and always
 * bound under the filter id. Its label comes from a fallback chain in getDisplayName. The
 * selected, show, text and hide-icon properties notify bound views. Filter id, date range, custom
 * flag, dividing line and extra info are plain fields that notify nothing.
 */
package com.module.data.model.base;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.base.Information;

import colorbinding.FilterItem2;

import com.module.entities.BR;

public class ItemFilter extends Information implements FilterItem2 {
    /**
     * View types passed to getLayoutId; TYPE_DEFAULT and any unlisted value fall back to
     * item_filter.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_TAG = 1;
    public static final int TYPE_ONLINE_LEVEL = 2;
    public static final int TYPE_WEIGHT_TREND_DATE = 3;
    private String text;
    private String filter;
    private boolean hideSelectedIcon;
    private boolean selected;
    private boolean show;
    /**
     * Untyped payload; callers cast it to whatever they stored.
     */
    private Object extraInfo;
    private boolean showDividingLine;

    private int filterId;
    private String startDate;
    private String endDate;
    private boolean custom;

    public ItemFilter() {
    }

    /**
     * Fields a constructor does not take keep Java defaults: here extraInfo stays null and
     * hideSelectedIcon stays false.
     */
    public ItemFilter(String text, String filter, boolean selected, boolean show) {
        this.text = text;
        this.filter = filter;
        this.selected = selected;
        this.show = show;
    }

    public ItemFilter(String text, String filter, boolean selected, boolean show, boolean showDividingLine) {
        this.text = text;
        this.filter = filter;
        this.selected = selected;
        this.show = show;
        this.showDividingLine = showDividingLine;
    }

    /**
     * This constructor leaves show false, so the item starts hidden wherever show is bound.
     */
    public ItemFilter(String text, String filter, boolean selected, Object extraInfo) {
        this.text = text;
        this.filter = filter;
        this.selected = selected;
        this.extraInfo = extraInfo;
    }

    public ItemFilter(String text, String filter, boolean hideSelectedIcon) {
        this.text = text;
        this.filter = filter;
        this.hideSelectedIcon = hideSelectedIcon;
    }

    /**
     * Returns the first non-empty of text, alias and name: with text empty, alias null and name
     * "X" it returns "X". It returns "" rather than null when all three are empty.
     */
    public String getDisplayName() {
        if (!TextUtils.isEmpty(text)) {
            return text;
        } else if (!TextUtils.isEmpty(getAliasCN())) {
            return getAliasCN();
        } else if (!TextUtils.isEmpty(getNameCN())) {
            return getNameCN();
        }
        return "";
    }

    public int getFilterId() {
        return filterId;
    }

    public void setFilterId(int filterId) {
        this.filterId = filterId;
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

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    /**
     * Not bindable, so a change after binding does not redraw the line.
     */
    public boolean isShowDividingLine() {
        return showDividingLine;
    }

    public void setShowDividingLine(boolean showDividingLine) {
        this.showDividingLine = showDividingLine;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.filter;
    }

    public Object getExtraInfo() {
        return extraInfo;
    }

    public String getFilter() {
        return filter;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Switches on the caller's view type, not on any field of this item.
        switch (viewType) {
            case TYPE_TAG:
                return R.layout.item_filter_tag;
            case TYPE_ONLINE_LEVEL:
                return R.layout.item_online_organization_picker_level;
            case TYPE_WEIGHT_TREND_DATE:
                return R.layout.item_weight_trend_date;
            default:
                return R.layout.item_filter;
        }
    }

    @Bindable
    public String getText() {
        return text;
    }

    @Bindable
    public boolean isHideSelectedIcon() {
        return hideSelectedIcon;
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

    public void setExtraInfo(Object extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setHideSelectedIcon(boolean hideSelectedIcon) {
        this.hideSelectedIcon = hideSelectedIcon;
        // Announced so a bound selected-icon view can hide or show at once.
        notifyPropertyChanged(BR.hideSelectedIcon);
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    @Override
    public void setShow(boolean show) {
        this.show = show;
        notifyPropertyChanged(BR.show);
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
    }
}
