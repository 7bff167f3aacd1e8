/*
 * Base binding for a physical appointment package row. It holds the flexbox info area, the gender
 * logo frame, the tag list, the group name text and the price text, together with the package
 * model that the implementing subclass binds to them.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPhysicalAppointmentPackageBinding extends ViewDataBinding {
    public final com.google.android.flexbox.FlexboxLayout flexInfo;
    public final android.widget.FrameLayout genderLogoLayout;
    public final androidx.recyclerview.widget.RecyclerView tagList;
    public final android.widget.TextView groupNameView;
    public final android.widget.TextView priceView;
    /**
     * Assigned by setPackage in the implementing class and read once at the start of each bind
     * pass there.
     */
    public com.module.data.model.physical_exam.ItemPhysicalAppointmentPackage mPhysicalPackage;
    public ItemPhysicalAppointmentPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.flexbox.FlexboxLayout flexInfo
        , android.widget.FrameLayout genderLogoLayout
        , androidx.recyclerview.widget.RecyclerView tagList
        , android.widget.TextView groupNameView
        , android.widget.TextView priceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexInfo = flexInfo;
        this.genderLogoLayout = genderLogoLayout;
        this.tagList = tagList;
        this.groupNameView = groupNameView;
        this.priceView = priceView;
    }
}
