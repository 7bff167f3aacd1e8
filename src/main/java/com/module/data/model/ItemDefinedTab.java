/*
 * Holds a tab's title plus observable selected and red-dot flags for data binding. Each setter
 * notifies its own property so the bound tab redraws. Every view type binds the item as the
 * definedTab variable.
 */
package com.module.data.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;

/**
 * 自定义 Tab 条目, 根据订制程度又分成多个
 */

public class ItemDefinedTab extends BaseObservable implements BindingItem
{
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SCALE = 1;
    public static final int TYPE_MULTI_CLICK = 2;

    public String title;
    public boolean selected;
    public boolean showRedDot;

    public ItemDefinedTab(String title)
    {
        this.title = title;
    }

    @Override
    public int getDataId(int viewType)
    {
        return BR.definedTab;
    }

    /**
     * Only TYPE_SCALE maps to a layout, item_scale_tab. TYPE_DEFAULT, TYPE_MULTI_CLICK and any
     * other type return 0.
     */
    @Override
    public int getLayoutId(int viewType)
    {
        if (viewType == TYPE_SCALE)
        {
            return R.layout.item_scale_tab;
        }
        return 0;
    }

    @Bindable
    public String getTitle()
    {
        return title;
    }

    @Bindable
    public boolean isSelected()
    {
        return selected;
    }

    @Bindable
    public boolean isShowRedDot()
    {
        return showRedDot;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public void setShowRedDot(boolean showRedDot)
    {
        this.showRedDot = showRedDot;
        notifyPropertyChanged(BR.showRedDot);
    }

    public void setTitle(String title)
    {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }
}
