/*
 * Declares the views and bindable state of the cloud telecardiology layout: a top area, a radio
 * group with left and right buttons, and a content container. Subclasses implement the three
 * setters.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCloudTelecardiologyBinding extends ViewDataBinding {
    @Bindable
    protected boolean mIsEcg;
    @Bindable
    protected boolean mEcgSelected;

    public final FrameLayout containerLayout;

    public final FrameLayout topLayout;

    public final RadioGroup radioGroup;

    public final RadioButton leftButton;

    public final RadioButton rightButton;

    public boolean mSelected;

    public FragmentCloudTelecardiologyBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount,
                                              FrameLayout containerLayout, FrameLayout topLayout,
                                              RadioGroup radioGroup, RadioButton leftButton,
                                              RadioButton rightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.topLayout = topLayout;
        this.radioGroup = radioGroup;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    /**
     * In the implementation, true means the left button is the checked one.
     */
    public abstract void setSelected(boolean selected);

  public abstract void setIsEcg(boolean isEcg);

  public abstract void setEcgSelected(boolean ecgSelected);
}
