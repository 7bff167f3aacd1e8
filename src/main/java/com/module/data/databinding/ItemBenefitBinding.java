/*
 * Abstract binding for a benefit list item that holds final references to the row's views, set
 * once by the constructor, and a public benefit field that the concrete binding reads when it
 * binds.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.data.model.benefit.ItemBenefit;

public abstract class ItemBenefitBinding extends ViewDataBinding {
    public final TextView availableCountView;
    public final Barrier barrier;
    public final TextView descriptionView;
    public final TextView endTimeView;
    public final TextView nameView;
    public final TextView startTimeView;
    public final TextView statusView;
    public final ShapeableImageView photoView;
    /**
     * Assigned and read by the concrete binding's setBenefit and executeBindings; the constructor
     * leaves it null.
     */
    public ItemBenefit benefit;
    /**
     * Stores the views the subclass passes in this parameter order; _localFieldCount sizes the
     * base class's observable slots.
     */
    public ItemBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, TextView descriptionView, ShapeableImageView photoView,
        TextView availableCountView, TextView nameView, TextView startTimeView,
        TextView endTimeView, TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.descriptionView = descriptionView;
        this.photoView = photoView;
        this.availableCountView = availableCountView;
        this.nameView = nameView;
        this.startTimeView = startTimeView;
        this.endTimeView = endTimeView;
        this.statusView = statusView;
    }
}
