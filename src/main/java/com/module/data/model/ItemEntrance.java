/*
 * Describes one entrance tile: a name, icon, optional title color and click listener, plus
 * counters and a red-dot flag. getLayoutId maps six view types to their layouts, and getDataId
 * binds every variant as BR.entrance. Name, comment, red dot and unread count are observable:
 * their setters raise the matching BR property, so a bound tile updates at once. Icon, listener,
 * ID, title color and typeXID are plain values that views pick up only on a rebind.
 */
package com.module.data.model;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;

public class ItemEntrance extends BaseObservable implements BindingItem {

    public static final int TYPE_PATIENT = 1;
    public static final int TYPE_PROVIDER = 2;
    public static final int TYPE_PROVIDER_PATIENT_MANAGER = 3;
    public static final int TYPE_PATIENT_MENU = 4;
    public static final int TYPE_UNION_MAIN = 5;
    public static final int TYPE_UNION = 6;
    /**
     * Stays "-1" until setTypeXID is called, because none of the constructors set it.
     */
    public String typeXID = "-1";
    public String name;
    public String comment;
    public int iconId;
    public int id;
    public boolean showRedDot;
    public int unreadCount;
    /**
     * Left at 0 by the constructors that take no color.
     */
    public int titleColor;
    public View.OnClickListener listener;

    /**
     * Leaves id and titleColor at 0.
     */
    public ItemEntrance(String name, int iconId, View.OnClickListener listener) {
        this.name = name;
        this.iconId = iconId;
        this.listener = listener;
    }

    /**
     * Same as the three-argument form, but it also sets titleColor; id stays 0.
     */
    public ItemEntrance(String name, int iconId, int titleColor, View.OnClickListener listener) {
        this.name = name;
        this.iconId = iconId;
        this.titleColor = titleColor;
        this.listener = listener;
    }


    /**
     * Takes no listener, so getListener returns null unless setListener is called later.
     */
    public ItemEntrance(int id, String name, int iconId) {
        this.id = id;
        this.name = name;
        this.iconId = iconId;
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case TYPE_PATIENT:
                return R.layout.item_entrance;
            case TYPE_PROVIDER:
                return R.layout.item_entrance_provider;
            case TYPE_PROVIDER_PATIENT_MANAGER:
                return R.layout.item_entrance_provider_patient_manager;
            case TYPE_PATIENT_MENU:
                return R.layout.item_entrance_patient_menu;
            case TYPE_UNION_MAIN:
                return R.layout.item_entrance_integration_portal_main;
            case TYPE_UNION:
                return R.layout.item_entrance_integration_portal;
            default:
                // Unknown view types yield 0 instead of a layout.
                return 0;
        }
    }


    @Override
    public int getDataId(int viewType) {
        return BR.entrance;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public int getIconId() {
        return iconId;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public int getId() {
        return id;
    }

    @Bindable
    public boolean isShowRedDot() {
        return showRedDot;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    /**
     * Raises no change event, unlike setName.
     */
    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShowRedDot(boolean isShow) {
        showRedDot = isShow;
        notifyPropertyChanged(BR.showRedDot);
    }

    @Bindable
    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
        notifyPropertyChanged(BR.unreadCount);
    }

    public String getTypeXID() {
        return typeXID;
    }

    public void setTypeXID(String typeXID) {
        this.typeXID = typeXID;
    }

    public int getTitleColor() {
        return titleColor;
    }

    /**
     * Like the other non-bindable setters, this raises no event, so a bound title keeps its old
     * color until it rebinds.
     */
    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    @Bindable
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
        notifyPropertyChanged(BR.comment);
    }
}
