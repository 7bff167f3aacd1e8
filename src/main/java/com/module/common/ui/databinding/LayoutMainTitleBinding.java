/*
 * Base type for the main title binding: it holds the more text view and the background view passed
 * in by a subclass, together with the bindable color, title and showMore values that the
 * subclass's setters write and its binding pass reads.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMainTitleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView moreView;
    @NonNull
    public final View backgroundView;
    @Nullable
    public Integer color;
    @Nullable
    public String title;
    public boolean showMore;

    public LayoutMainTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView moreView
        , View backgroundView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreView = moreView;
        this.backgroundView = backgroundView;
    }
}
