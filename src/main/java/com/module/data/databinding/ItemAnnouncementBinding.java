/*
 * Abstract binding for the announcement row. It holds the image container view, which the
 * constructor receives, and the bindable announcement, which getAnnouncement reads.
 * ItemAnnouncementBindingImpl supplies setAnnouncement and all view updates.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.ItemOrganizationAnnouncement;

/**
 * Views and variables of item_announcement.xml that its callers use.
 */
public abstract class ItemAnnouncementBinding extends ViewDataBinding {
    /**
     * Set once by the constructor; no binding expression in this layout writes to it.
     */
    public final LinearLayout imageContainer;

    @Bindable
    protected ItemOrganizationAnnouncement mAnnouncement;

    public ItemAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout imageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageContainer = imageContainer;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind rather than touching
     * views at once.
     */
    public abstract void setAnnouncement(ItemOrganizationAnnouncement announcement);

    public ItemOrganizationAnnouncement getAnnouncement() {
        return mAnnouncement;
    }
}
