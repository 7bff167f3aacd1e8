/*
 * One selectable option in a date filter list, bound to the item_switch_date layout. Its type
 * decides its text: type "4" builds the label and display name from startDate and endDate, and
 * other types use the fixed name given at construction. The setters notify data binding so bound
 * views refresh.
 */
package com.module.common.ui.condition;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.module.common.ui.R;
import com.module.util.DateUtils;

import colorbinding.SelectableBindingItem;
import com.module.entities.BR;

public class ItemSwitchDate extends BaseObservable implements SelectableBindingItem {

    public String type;

    public String defaultName;

    public String startDate;

    public String endDate;

    public boolean selected;

    /**
     * The item starts selected only when type equals checkedType; TextUtils.equals also treats two
     * nulls as equal.
     */
    public ItemSwitchDate(String type, String name, String checkedType) {
        this.type = type;
        this.defaultName = name;
        this.selected = TextUtils.equals(type, checkedType);
    }

    public String getType() {
        return type;
    }

    /**
     * 返回标签文本, 自定义类型(type == "4")按日期组合显示, 否则返回默认名称.
     */
    public String getLabel(Context context) {
        if (!TextUtils.equals(type, "4")) {
            return defaultName;
        } else if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
            return context.getString(R.string.custom_date_filter);
        } else if (TextUtils.equals(startDate, endDate)) {
            return context.getString(R.string.custom_filter_same_format, startDate);
        } else {
            return context.getString(R.string.custom_filter_format, startDate, endDate);
        }
    }

    /**
     * 自定义类型返回日期范围文本, 否则返回默认名称.
     */
    public String getDisplayName() {
        if (!TextUtils.equals(type, "4")) {
            return defaultName;
        } else if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
            return null;
        } else if (TextUtils.equals(startDate, endDate)) {
            // A same-day range returns the stored yyyy-MM-dd text, while longer ranges are
            // converted to yyyy.MM.dd and joined with a dash.
            return startDate;
        } else {
            String formatStart = DateUtils.convertDateFormat(startDate, "yyyy-MM-dd", "yyyy.MM.dd");
            String formatEnd = DateUtils.convertDateFormat(endDate, "yyyy-MM-dd", "yyyy.MM.dd");
            StringBuilder displayName = new StringBuilder();
            displayName.append(formatStart);
            displayName.append("-");
            displayName.append(formatEnd);
            return displayName.toString();
        }
    }

    public String getEndDate() {
        return endDate;
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_switch_date;
    }

    public String getStartDate() {
        return startDate;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
        notifyPropertyChanged(BR.endDate);
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
        notifyPropertyChanged(BR.startDate);
    }

    /**
     * Returns BR.date whatever the type, so the bound layout must declare its variable under that
     * name.
     */
    @Override
    public int getDataId(int type) {
        return BR.date;
    }
}
