/*
 * Base class of the bottom-button binding. It holds the one Button and the bindable values that
 * the implementation writes to it, while the setters are left to that implementation. The four
 * extra view fields are the same Button under other names, so code written against any of them
 * touches a single view. The getters return the stored fields, and a field keeps its default until
 * its setter is first called.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The bottom action button: its text, colours and whether it is disabled.
 */
public abstract class StdLayoutBottomButtonBinding extends ViewDataBinding {
    /**
     * The implementation's setters only store this colour and the next one, with no dirty bit, so
     * neither ever reaches the button.
     */
    @Bindable
    protected int mBgColor;
    @Bindable
    protected int mBackgroundColor;
  public final android.view.View btnBottom;
  public final android.view.View saveButton;
  public final android.view.View actionButton;
  public final android.view.View bottomButton;
    public final Button button;

    @Bindable
    protected String mText;

    /**
     * A null value leaves the button's current text colour alone, because the implementation skips
     * null when binding.
     */
    @Bindable
    protected Integer mTextColor;

    @Bindable
    protected Integer mButtonColor;

    /**
     * True makes the implementation disable the button, and false enables it.
     */
    @Bindable
    protected boolean mDisabled;

    public StdLayoutBottomButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        // the one bottom button, under the other names its callers use
        this.btnBottom = button;
        this.saveButton = button;
        this.actionButton = button;
        this.bottomButton = button;
  }

    public abstract void setText(String text);

    public String getText() {
        return mText;
    }

    public abstract void setTextColor(Integer textColor);

    public Integer getTextColor() {
        return mTextColor;
    }

    public abstract void setButtonColor(Integer buttonColor);

    public Integer getButtonColor() {
        return mButtonColor;
    }

    public abstract void setDisabled(boolean disabled);

    public boolean isDisabled() {
        return mDisabled;
    }

  public abstract void setBgColor(int bgColor);

  public abstract void setBackgroundColor(int backgroundColor);
}
