/*
 * Declares the views and bindable values of a form row: a title text, three views whose visibility
 * is set separately, and padding and top margin for the row. The four views are handed in once
 * through the constructor and kept final. Each value has a getter that reads its protected field.
 * Storing a new value and redrawing are left to the abstract setters a subclass supplies.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A form row title with its required mark, side mark and arrow.
 */
public abstract class LayoutCommonFormItemTextBinding extends ViewDataBinding {
    /**
     * Fixed at construction; the subclass passes them in from the mapped layout, and they are
     * never reassigned.
     */
    public final TextView requiredMark;
    public final TextView titleText;
    public final TextView markText;
    public final ImageView arrowIcon;

    @Bindable
    protected String mTitle;

    @Bindable
    protected int mRequiredVisibility;

    @Bindable
    protected int mMarkVisibility;

    @Bindable
    protected int mArrowVisibility;

    @Bindable
    protected int mItemPadding;

    @Bindable
    protected int mStartPadding;

    @Bindable
    protected int mMarginTop;

    /**
     * The local field count goes straight to the base class; the subclass shown passes zero, as it
     * observes no fields.
     */
    public LayoutCommonFormItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView requiredMark, TextView titleText, TextView markText, ImageView arrowIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.requiredMark = requiredMark;
        this.titleText = titleText;
        this.markText = markText;
        this.arrowIcon = arrowIcon;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setRequiredVisibility(int requiredVisibility);

    public int getRequiredVisibility() {
        return mRequiredVisibility;
    }

    public abstract void setMarkVisibility(int markVisibility);

    public int getMarkVisibility() {
        return mMarkVisibility;
    }

    public abstract void setArrowVisibility(int arrowVisibility);

    public int getArrowVisibility() {
        return mArrowVisibility;
    }

    public abstract void setItemPadding(int itemPadding);

    public int getItemPadding() {
        return mItemPadding;
    }

    public abstract void setStartPadding(int startPadding);

    public int getStartPadding() {
        return mStartPadding;
    }

    public abstract void setMarginTop(int marginTop);

    public int getMarginTop() {
        return mMarginTop;
    }
}
