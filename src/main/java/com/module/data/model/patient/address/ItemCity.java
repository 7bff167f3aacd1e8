/*
 * A province, city or district entry for address and organization pickers, reusing City's id, name
 * and level fields and adding picker state. getLayoutId picks one of four row layouts by view
 * type, and getDataId always binds the item as BR.city. Only checked is observable; tip, first and
 * last change without notifying the view.
 */
package com.module.data.model.patient.address;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.patient.City;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemCity extends City<ItemCity> implements BindingItem {

    /**
     * Level values kept as strings in the level field and passed in through the constructors.
     */
    public static final String LEVEL_PROVINCE = "6";
    public static final String LEVEL_CITY = "7";
    public static final String LEVEL_DISTRICT = "8";

    public static final int TYPE_CHECKED_CITY = 1; //展示已选择的城市

    public static final int TYPE_SELECT_CITY = 3;

    public static final int TYPE_ONLINE_ORGANIZATION_PROVINCE = 4;

    public static final int TYPE_ONLINE_ORGANIZATION_CITY = 5;

    private boolean checked;

    private String tip; //地址提示语

    private boolean last; // 是否是最后一级

    private boolean first;// 是否是第一级

    public ItemCity() {

    }

    public ItemCity(String id, String name, String level) {
        this.id = id;
        this.name = name;
        this.level = level;
    }

    /**
     * Builds a row with no id or name; it carries only a prompt text, its level and whether it is
     * the final level.
     */
    public ItemCity(String tip, boolean last, String level) {
        this.last = last;
        this.tip = tip;
        this.level = level;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.city;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Stays 0 for any view type not listed, for example 2, so such types get no layout.
        int layoutId = 0;
        if (viewType == TYPE_CHECKED_CITY) {
            layoutId = R.layout.item_address_checked_city;
        } else if (viewType == TYPE_SELECT_CITY) {
            layoutId = R.layout.item_address_select_city;
        } else if (viewType == TYPE_ONLINE_ORGANIZATION_PROVINCE) {
            layoutId = R.layout.item_online_organization_picker_province;
        } else if (viewType == TYPE_ONLINE_ORGANIZATION_CITY) {
            layoutId = R.layout.item_online_organization_picker_city;
        }
        return layoutId;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Notifies BR.checked so the bound row redraws its checked state.
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

}
