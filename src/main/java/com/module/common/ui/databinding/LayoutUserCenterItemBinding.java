/*
 * Declares the view references and bindable values for the user-center row binding. The three
 * views are fixed at construction, the m-prefixed fields hold the last values set, and the
 * implementing class supplies the abstract setters, which store each value and schedule a rebind.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutUserCenterItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    public android.graphics.drawable.Drawable mIcon;
    public java.lang.String mTitle;
    /**
     * No abstract setter is declared for this flag; only the implementing class changes it.
     */
    public boolean mArrowVisible;
    public java.lang.String mText;
    public android.graphics.drawable.Drawable mBackground;
    public int mTextColor;
    public android.graphics.drawable.Drawable mStartDrawable;

    /**
     * The views arrive already cast from the layout's view array, in the order the subclass passes
     * them.
     */
    public LayoutUserCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.ImageView ivArrow
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivArrow = ivArrow;
        this.tvTitle = tvTitle;
    }

    public abstract void setIcon(android.graphics.drawable.Drawable icon);

    public abstract void setTitle(java.lang.String title);

    public abstract void setText(java.lang.String text);

    public abstract void setBackground(android.graphics.drawable.Drawable background);

    public abstract void setTextColor(int textColor);

    public abstract void setStartDrawable(android.graphics.drawable.Drawable startDrawable);
}
