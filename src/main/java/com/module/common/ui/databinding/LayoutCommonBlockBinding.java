/*
 * Holds the variables and three views of a block made of a dot icon, a title and a content line.
 * It also declares the abstract setters for visibility, title, subtitle and content that a
 * subclass backs with view updates.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCommonBlockBinding extends ViewDataBinding {
    public boolean mVisible;
    public CharSequence mSubtitle;
    public CharSequence mTitle;
    public final ImageView ivDot;
    public final TextView titleView;
    public final TextView tvContent;

    public LayoutCommonBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDot
        , TextView titleView
        , TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDot = ivDot;
        this.titleView = titleView;
        this.tvContent = tvContent;
    }
    /**
     * LayoutCommonBlockBindingImpl applies Visible to the block's root layout and shows Subtitle
     * in tvContent.
     */
    public abstract void setVisible(boolean Visible);
    public abstract void setTitle(CharSequence Title);
    public abstract void setSubtitle(CharSequence Subtitle);

    public String mContent;

    public abstract void setContent(String content);
}
