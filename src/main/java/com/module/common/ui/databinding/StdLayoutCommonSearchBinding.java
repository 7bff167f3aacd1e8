/*
 * Base class of the search-box binding. It holds the icon, the input and the LinearLayout root,
 * together with the bindable values that the implementation applies to them. The boxed Integer and
 * Drawable fields use null to mean "not set", and the implementation skips those values when
 * binding. The four extra int and String properties have abstract setters but no getters, and the
 * implementation only stores them.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A search box: icon and input, with its hint, background, text size, icon and paddings.
 */
public abstract class StdLayoutCommonSearchBinding extends ViewDataBinding {
    /**
     * These four fields reach no view. searchHint is separate from mHint, and only mHint is
     * written to the input.
     */
    @Bindable
    protected int mBgColor;
    @Bindable
    protected String mSearchHint;
    @Bindable
    protected int mMarginStart;
    @Bindable
    protected int mMarginEnd;
    public final ImageView iconView;
    public final EditText inputView;
    /**
     * This is the root of the layout, the same object that the implementation keeps as
     * mboundView0.
     */
    public final LinearLayout searchLayout;

    @Bindable
    protected String mHint;

    @Bindable
    protected Drawable mBackground;

    @Bindable
    protected Integer mBackgroundColor;

    /**
     * Passed to TextView.setTextSize, which takes scaled pixels. A null, zero or negative size is
     * ignored.
     */
    @Bindable
    protected Integer mTextSize;

    @Bindable
    protected Drawable mIconDrawable;

    @Bindable
    protected Integer mMagnifyColor;

    @Bindable
    protected Integer mGravity;

    /**
     * Applied as the input's start padding, leaving its other three paddings as they are.
     */
    @Bindable
    protected Integer mSpacing;

    @Bindable
    protected Integer mPaddingStart;

    @Bindable
    protected Integer mPaddingEnd;

    /**
     * One value is used for both the top and bottom padding of the root.
     */
    @Bindable
    protected Integer mVerticalPadding;

    public StdLayoutCommonSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, EditText inputView, LinearLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.inputView = inputView;
        this.searchLayout = searchLayout;
    }

    public abstract void setHint(String hint);

    public String getHint() {
        return mHint;
    }

    public abstract void setBackground(Drawable background);

    public Drawable getBackground() {
        return mBackground;
    }

    public abstract void setBackgroundColor(Integer backgroundColor);

    public Integer getBackgroundColor() {
        return mBackgroundColor;
    }

    public abstract void setTextSize(Integer textSize);

    public Integer getTextSize() {
        return mTextSize;
    }

    public abstract void setIconDrawable(Drawable iconDrawable);

    public Drawable getIconDrawable() {
        return mIconDrawable;
    }

    public abstract void setMagnifyColor(Integer magnifyColor);

    public Integer getMagnifyColor() {
        return mMagnifyColor;
    }

    public abstract void setGravity(Integer gravity);

    public Integer getGravity() {
        return mGravity;
    }

    public abstract void setSpacing(Integer spacing);

    public Integer getSpacing() {
        return mSpacing;
    }

    public abstract void setPaddingStart(Integer paddingStart);

    public Integer getPaddingStart() {
        return mPaddingStart;
    }

    public abstract void setPaddingEnd(Integer paddingEnd);

    public Integer getPaddingEnd() {
        return mPaddingEnd;
    }

    public abstract void setVerticalPadding(Integer verticalPadding);

    public Integer getVerticalPadding() {
        return mVerticalPadding;
    }

  public abstract void setBgColor(int bgColor);

  public abstract void setSearchHint(String searchHint);

  public abstract void setMarginStart(int marginStart);

  public abstract void setMarginEnd(int marginEnd);
}
