/*
 * Models one entry in a two-level filter. Departments hold their diseases in diseaseList, and each
 * level has its own layout. Selection is observable through setSelected. compareTo orders entries
 * by reading xid as an integer, and toString leaves out the child list.
 */
package com.module.data.model;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;

import java.util.List;

public class ItemConvenientFilter extends BaseObservable implements BindingItem, Comparable<ItemConvenientFilter>
{
    public static final int TYPE_DEPARTMENT = 1;
    public static final int TYPE_DISEASE = 2;

    public String xid;
    public String name;
    public int level;
    public boolean selected;
    /**
     * Child entries are the same type, so a department entry carries its disease entries.
     */
    public List<ItemConvenientFilter> diseaseList;

    @Override
    public int getDataId(int viewType)
    {
        return BR.convenientFilter;
    }

    public List<ItemConvenientFilter> getDiseaseList()
    {
        return diseaseList;
    }

    /**
     * Any view type other than TYPE_DEPARTMENT or TYPE_DISEASE returns 0.
     */
    @Override
    public int getLayoutId(int viewType)
    {
        if (viewType == TYPE_DEPARTMENT)
        {
            return R.layout.item_convenient_filter_department;
        } else if (viewType == TYPE_DISEASE)
        {
            return R.layout.item_convenient_filter_disease;
        }
        return 0;
    }

    public int getLevel()
    {
        return level;
    }

    public String getName()
    {
        return name;
    }

    public String getXid()
    {
        return xid;
    }

    @Bindable
    public boolean isSelected()
    {
        return selected;
    }

    public void setDiseaseList(List<ItemConvenientFilter> diseaseList)
    {
        this.diseaseList = diseaseList;
    }

    public void setLevel(int level)
    {
        this.level = level;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public void setXid(String xid)
    {
        this.xid = xid;
    }

    @Override
    public String toString()
    {
        return "ItemConvenientFilter{" +
                "xid='" + xid + '\'' +
                ", name='" + name + '\'' +
                ", level=" + level +
                ", selected=" + selected +
                '}';
    }

    /**
     * Compares xids as numbers, not text, so "9" sorts before "10". A null other entry, an empty
     * or null xid on either side, or a non-numeric xid all return 0, so such pairs count as equal.
     * A stable sort then keeps their input order.
     */
    @Override
    public int compareTo(ItemConvenientFilter o)
    {
        if (o == null)
        {
            return 0;
        } else
        {
            if (!TextUtils.isEmpty(xid) && !TextUtils.isEmpty(o.xid))
            {
                try
                {
                    int x1 = Integer.parseInt(xid);
                    int x2 = Integer.parseInt(o.xid);
                    return Integer.valueOf(x1).compareTo(x2);
                } catch (NumberFormatException ex)
                {
                    return 0;
                }
            } else
            {
                return 0;
            }
        }
    }
}
