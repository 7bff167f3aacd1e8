/*
 * Base binding for a rating detail row; it holds a title text view, a rating bar and the
 * ItemRatingElement whose type name and score the subclass writes into them.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.rate.ItemRatingElement;

public abstract class ItemRatingDetailScoreBinding extends ViewDataBinding {
    public final TextView titleView;

    public final RatingBar ratingBar;

    public ItemRatingElement mElement;

    public ItemRatingDetailScoreBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView
            , RatingBar ratingBar) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.ratingBar = ratingBar;
    }
}
