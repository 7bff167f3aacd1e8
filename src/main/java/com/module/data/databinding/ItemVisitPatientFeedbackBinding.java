/*
 * Declares the view references and bound variables for a patient feedback visit item layout and
 * leaves each variable setter abstract for a subclass to implement. The constructor takes every
 * view already located in the inflated layout and stores it in a final field. The variables
 * (position, item, selection flags, background colors, detail toggle) sit in plain public fields,
 * and getItem reads the item back.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVisitPatientFeedbackBinding extends ViewDataBinding {

    public final View dividerView;
    public final androidx.appcompat.widget.AppCompatImageView checkImage;
    public final View bottomDivider;
    public final androidx.appcompat.widget.AppCompatImageView arrowImage;
    public final Space spacer;
    public final RelativeLayout contentLayout;
    public final TextView titleText;
    public final RelativeLayout itemLayout;
    public final TextView dateText;
    public final TextView nameText;
    public final TextView statusText;
    public final TextView timeText;
    public final TextView doctorText;
    public final TextView valueText;
    public final TextView unitText;
    public ItemVisitPatientFeedbackBinding(Object bindingComponent, View root, int localFieldCount
        , View dividerView
        , androidx.appcompat.widget.AppCompatImageView checkImage
        , View bottomDivider
        , androidx.appcompat.widget.AppCompatImageView arrowImage
        , Space spacer
        , RelativeLayout contentLayout
        , TextView titleText
        , RelativeLayout itemLayout
        , TextView dateText
        , TextView nameText
        , TextView statusText
        , TextView timeText
        , TextView doctorText
        , TextView valueText
        , TextView unitText
        ) {
        // localFieldCount tells the base class how many observable slots a subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.checkImage = checkImage;
        this.bottomDivider = bottomDivider;
        this.arrowImage = arrowImage;
        this.spacer = spacer;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.itemLayout = itemLayout;
        this.dateText = dateText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.doctorText = doctorText;
        this.valueText = valueText;
        this.unitText = unitText;
    }

    /**
     * Each variable has an abstract setter; a subclass supplies the storing and any rebinding.
     */
    public abstract void setPosition(java.lang.Integer position);


    public abstract void setItem(com.module.data.model.patient.feedback.ItemFeedbackVisit item);
    /**
     * Returns the field as it is, which is null unless an item has been assigned.
     */
    public com.module.data.model.patient.feedback.ItemFeedbackVisit getItem() { return item; }


    public abstract void setSelected(boolean selected);


    public abstract void setChecked(boolean checked);


    public abstract void setShowSelect(boolean showSelect);


    /**
     * These fields are public, so assigning them directly skips the abstract setters and whatever
     * those setters do.
     */
    public java.lang.Integer position;

    public com.module.data.model.patient.feedback.ItemFeedbackVisit item;

    public boolean selected;

    public boolean checked;

    public boolean showSelect;

    /**
     * Backing values for the setters below; they hold the primitive defaults 0 and false until
     * assigned.
     */
    public int mBackgroundColor;
    public int mItemBackgroundColor;
    public boolean mShowDetail;

    public abstract void setBackgroundColor(int backgroundColor);

    public abstract void setItemBackgroundColor(int itemBackgroundColor);

    public abstract void setShowDetail(boolean showDetail);
}
