/*
 * Holds the RatingBar of a score row and one bindable ItemRatingScoreConfig. setConfig is abstract
 * so the subclass handles dirty marking and rebinding, and getConfig returns the stored field.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ItemRatingScoreConfigBindingImpl binds.
 */
public abstract class ItemRatingScoreConfigBinding extends ViewDataBinding {
    public final RatingBar ratingBar;

    @Bindable
    protected com.module.data.model.rate.ItemRatingScoreConfig config;

    public ItemRatingScoreConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RatingBar ratingBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The RatingBar is supplied by the subclass constructor and fixed here as a final field.
        this.ratingBar = ratingBar;
    }

    public abstract void setConfig(com.module.data.model.rate.ItemRatingScoreConfig config);

    public com.module.data.model.rate.ItemRatingScoreConfig getConfig() {
        return config;
    }
}
