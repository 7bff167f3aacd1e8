/*
 * Base of the custom title bar binding: it holds the bar's ten views and the TitleConfig that
 * drives them, and offers the inflate and bind factories. Nine views arrive through the
 * constructor from the subclass's bindings array, while titleRight is looked up on the root by id.
 * setTitleConfig is left to the subclass, which schedules the rebind; getTitleConfig returns the
 * last config set.
 */
package com.module.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;

/**
 * The custom title bar: back and close buttons, left text, centred title and subtitle, logo, right text and right image.
 */
public abstract class LayoutTitleCustomBinding extends ViewDataBinding {
  /**
   * Found with findViewById instead of being passed in, so it is null when no view with id
   * title_right is under the root; its type is a plain View.
   */
  public final android.view.View titleRight;
    public final ImageView backButton;
    public final ImageView closeButton;
    public final TextView leftView;
    public final LinearLayout centerView;
    public final TextView titleText;
    public final TextView secondaryView;
    public final ImageView ivAppLogo;
    public final TextView textView;
    public final ImageView rightView;

    @Bindable
    protected TitleConfig mTitleConfig;

    public LayoutTitleCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, ImageView closeButton, TextView leftView, LinearLayout centerView, TextView titleText, TextView secondaryView, ImageView ivAppLogo, TextView textView, ImageView rightView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.leftView = leftView;
        this.centerView = centerView;
        this.titleText = titleText;
        this.secondaryView = secondaryView;
        this.ivAppLogo = ivAppLogo;
        this.textView = textView;
        this.rightView = rightView;
        this.titleRight = _root.findViewById(com.module.common.ui.R.id.title_right);
  }

    public abstract void setTitleConfig(TitleConfig titleConfig);

    public TitleConfig getTitleConfig() {
        return mTitleConfig;
    }

    /**
     * DataBindingUtil creates the binding generated for this layout, which is returned as this
     * type; attachToRoot decides whether the inflated view is added to root.
     */
    public static LayoutTitleCustomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_title_custom, root, attachToRoot);
    }

    /**
     * Inflates without a parent, so the view is not attached and gets no layout params from a
     * parent.
     */
    public static LayoutTitleCustomBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_title_custom, null, false);
    }

    /**
     * Binds a view already inflated from layout_title_custom, with no DataBindingComponent.
     */
    public static LayoutTitleCustomBinding bind(View view) {
        return (LayoutTitleCustomBinding) bind(null, view, R.layout.layout_title_custom);
    }
}
