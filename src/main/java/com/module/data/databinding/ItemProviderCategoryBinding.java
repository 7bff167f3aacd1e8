/*
 * Abstract binding for a menu category tab. It holds the icon, title and content views and the
 * ItemEntranceType whose name and selection the Impl shows. Two variables of that type exist;
 * setEntranceType is the one that setVariable routes to and the one the Impl observes for changes.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.entrance.ItemEntranceType;

/**
 * One menu category tab: its name; the tab shows as selected while the category is.
 */
public abstract class ItemProviderCategoryBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.entrance.ItemEntranceType mItem;
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvContent;

    /**
     * The Impl observes this object, so a property change reported by the object itself refreshes
     * the tab without another call to the setter.
     */
    @Bindable
    protected ItemEntranceType mEntranceType;

    public ItemProviderCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTitle, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    public abstract void setEntranceType(ItemEntranceType entranceType);

    public ItemEntranceType getEntranceType() {
        return mEntranceType;
    }

  public abstract void setItem(com.module.data.model.entrance.ItemEntranceType item);
}
