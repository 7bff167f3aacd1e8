/*
 * Observable tab model that binds into item_custom_tab under the itemTab id for every view type.
 * Title, selection, red dot, unread count and badge each notify bound views when set. tabId is a
 * plain identifier with no notification. The title-only constructor leaves tabId at 0.
 */
package com.module.data.model.base;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.android.material.badge.BadgeDrawable;
import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemDefinedTab extends BaseObservable implements BindingItem {

    private int tabId;
    private String title;
    private boolean selected;
    /**
     * Null until setBadgeDrawable is called.
     */
    private BadgeDrawable badgeDrawable;
    private boolean showRedDot;
    private int unreadCount;

    public ItemDefinedTab(String title) {
        this.title = title;
    }

    public ItemDefinedTab(int tabId, String title) {
        this.tabId = tabId;
        this.title = title;
    }

    @Bindable
    public BadgeDrawable getBadgeDrawable() {
        return badgeDrawable;
    }

    public void setBadgeDrawable(BadgeDrawable badgeDrawable) {
        this.badgeDrawable = badgeDrawable;
        notifyPropertyChanged(BR.badgeDrawable);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.itemTab;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_custom_tab;
    }

    public int getTabId() {
        return tabId;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public int getUnreadCount() {
        return unreadCount;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    @Bindable
    public boolean isShowRedDot() {
        return showRedDot;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
        notifyPropertyChanged(BR.showRedDot);
    }

    public void setTabId(int tabId) {
        // Not bindable and not announced; bound views keep the old id.
        this.tabId = tabId;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
        // Stored as given, with no clamping of negative or large values.
        notifyPropertyChanged(BR.unreadCount);

    }
}
