/*
 * Extends an organization unit so one department can appear in three list layouts, chosen by view
 * type. The selected flag is observable through setSelected, so selection highlights redraw.
 * scheduleDays and switchArea are plain fields with no notification.
 */
package com.module.data.model;

import androidx.databinding.Bindable;

import colorbinding.SelectableBindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.organization_group.OrganizationUnit;

/**
 * 科室
 */

public class HeadOrganize extends OrganizationUnit implements SelectableBindingItem
{
    public static final int TYPE_LIST = 1;
    public static final int TYPE_SELECT = 2;
    public static final int TYPE_ADMISSION_REQUEST = 3;

    public boolean selected;
    public int scheduleDays;
    public boolean switchArea;

    /**
     * TYPE_SELECT and TYPE_ADMISSION_REQUEST bind through the same organizeArea variable but use
     * different layouts (see getLayoutId). Any unknown view type returns 0.
     */
    @Override
    public int getDataId(int viewType)
    {
        if (TYPE_LIST == viewType)
        {
            return BR.headOrganize;
        } else if (TYPE_SELECT == viewType)
        {
            return BR.organizeArea;
        } else if (TYPE_ADMISSION_REQUEST == viewType)
        {
            return BR.organizeArea;
        }
        return 0;
    }

    @Override
    public int getLayoutId(int viewType)
    {
        if (TYPE_LIST == viewType)
        {
            return R.layout.head_organization;
        } else if (TYPE_SELECT == viewType)
        {
            return R.layout.item_organize_area;
        } else if (TYPE_ADMISSION_REQUEST == viewType)
        {
            return R.layout.item_department_area;
        }
        return 0;
    }

    public int getScheduleDays()
    {
        return scheduleDays;
    }

    @Bindable
    @Override
    public boolean isSelected()
    {
        return selected;
    }

    public boolean isSwitchArea()
    {
        return switchArea;
    }

    public void setScheduleDays(int scheduleDays)
    {
        this.scheduleDays = scheduleDays;
    }

    /**
     * Notifying BR.selected is what makes the bound view refresh. A plain field write would leave
     * it stale.
     */
    @Override
    public void setSelected(boolean selected)
    {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public void setSwitchArea(boolean switchArea)
    {
        this.switchArea = switchArea;
    }
}
