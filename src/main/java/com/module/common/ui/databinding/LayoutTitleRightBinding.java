/*
 * Base for a title row with a text on its right. It exposes both text views and holds the title,
 * the right text and the flag that shows the right text. The getters are here and the setters are
 * left to the subclass, which schedules the view updates.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A section title with an optional text at its right.
 */
public abstract class LayoutTitleRightBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView rightText;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mRightText;

    /**
     * False by default, so the first pass hides the right text until setShowRight(true) is called.
     */
    @Bindable
    protected boolean mShowRight;

    public LayoutTitleRightBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rightText = rightText;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setRightText(String rightText);

    public String getRightText() {
        return mRightText;
    }

    public abstract void setShowRight(boolean showRight);

    public boolean isShowRight() {
        return mShowRight;
    }
}
