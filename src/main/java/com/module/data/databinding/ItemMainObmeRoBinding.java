/*
 * Declares the view references and bound variables of an item layout bound to an ItemObmeRo, for a
 * generated data-binding subclass to fill in. The constructor stores views already found in the
 * inflated layout into final fields. setExpanded and setIsMain are left abstract for the subclass
 * to implement.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.customview.CustomCircleImage;
import com.module.data.model.health_topic.ItemObmeRo;

public abstract class ItemMainObmeRoBinding extends ViewDataBinding {
    @Bindable
    protected boolean mIsMain;

    // views
    public final ShapeableImageView coverImage;
    public final CustomCircleImage avatarImage;
    public final AppCompatTextView titleText;
    public final TextView subtitleText;
    public final TextView authorText;
    public final TextView countText;
    public final TextView timeText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView priceText;
    public final Barrier barrier;
    public final LinearLayout tagLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView iconImage;

    // variables
    public  ItemObmeRo topic;
    public  boolean isFollowed;
    public  boolean isSelected;
    public  boolean isHot;
    public  java.lang.Integer count;
    public  java.lang.String title;

    /**
     * The parameter order differs from the field declaration order, and each parameter is assigned
     * to its field by name, so callers must follow the parameter order exactly.
     */
    public ItemMainObmeRoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , CustomCircleImage avatarImage
        , ConstraintLayout contentLayout
        , AppCompatImageView iconImage
        , LinearLayout tagLayout
        , ShapeableImageView coverImage
        , AppCompatTextView titleText
        , TextView subtitleText
        , AppCompatTextView priceText
        , TextView countText
        , TextView timeText
        , TextView authorText
        , AppCompatTextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.authorText = authorText;
        this.countText = countText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.barrier = barrier;
        this.tagLayout = tagLayout;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
    }
    public abstract void setExpanded(boolean expanded);

    /**
     * Returns the topic field as it stands, which is null until a value is assigned.
     */
    public ItemObmeRo getTopic() {
        return topic;
    }

  public abstract void setIsMain(boolean isMain);
}
