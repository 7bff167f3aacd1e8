/*
 * Declares the views and the one bindable variable of a fast-visit config item: two
 * AppCompatImageViews, startIconView and endIconView, and three TextViews, priceTagText, priceTag
 * and priceUnit. The config is kept in the protected mConfig field that getConfig returns;
 * setConfig is abstract and left to the subclass the class comment names.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.fast.ItemFastVisitConfig;

/**
 * Views and variables of the layout that ItemFastVisitConfigBindingImpl binds.
 */
public abstract class ItemFastVisitConfigBinding extends ViewDataBinding {
    public final AppCompatImageView startIconView;
    public final AppCompatImageView endIconView;
    public final TextView priceTagText;
    public final TextView priceTag;
    public final TextView priceUnit;

    @Bindable
    protected ItemFastVisitConfig mConfig;

    /**
     * Only stores the views a subclass looked up in the layout; the local field count goes
     * straight to ViewDataBinding.
     */
    public ItemFastVisitConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView startIconView
        , AppCompatImageView endIconView
        , TextView priceTagText
        , TextView priceTag
        , TextView priceUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startIconView = startIconView;
        this.endIconView = endIconView;
        this.priceTagText = priceTagText;
        this.priceTag = priceTag;
        this.priceUnit = priceUnit;
    }

    public abstract void setConfig(ItemFastVisitConfig config);

    public ItemFastVisitConfig getConfig() {
        return mConfig;
    }
}
