/*
 * Abstract binding base that hands callers the tvMore text view and the vBubble view. It stores a
 * title string and a showMore flag, each with an abstract setter and a plain getter. mSelected is
 * a public field outside the @Bindable set, with an abstract setter and no getter here.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that LayoutLoginTitleBindingImpl binds.
 */
public abstract class LayoutLoginTitleBinding extends ViewDataBinding {
    public final android.widget.TextView tvMore;
    public final android.view.View vBubble;

    @Bindable
    protected String title;

    @Bindable
    protected boolean showMore;

    public LayoutLoginTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMore
        , android.view.View vBubble
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMore = tvMore;
        this.vBubble = vBubble;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return title;
    }

    public abstract void setShowMore(boolean showMore);

    public boolean isShowMore() {
        return showMore;
    }

    public boolean mSelected;

    public abstract void setSelected(boolean selected);
}
