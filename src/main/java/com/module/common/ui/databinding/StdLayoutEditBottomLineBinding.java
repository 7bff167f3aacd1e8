package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.common.UI;

/**
 * An input with a line under it: hint, input type (with its extra flags), length limit and the rule it follows.
 */
public abstract class StdLayoutEditBottomLineBinding extends ViewDataBinding {
    public final EditText editText;
    public final View bottomLine;

    @Bindable
    protected String mHint;

    @Bindable
    protected int mInputType;

    @Bindable
    protected int mInputFlag;

    @Bindable
    protected int mMaxLength;

    @Bindable
    protected String mInfoText;

    public StdLayoutEditBottomLineBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, View bottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.bottomLine = bottomLine;
    }

    public abstract void setHint(String hint);

    // the bottom line takes the theme colour while the field has the focus
    public void setHasFocus(boolean hasFocus) {
        bottomLine.setBackgroundColor(hasFocus ? UI.getInstance().getThemeColor() : 0xFFE0E0E0);
    }

    public String getHint() {
        return mHint;
    }

    public abstract void setInputType(int inputType);

    public int getInputType() {
        return mInputType;
    }

    public abstract void setInputFlag(int inputFlag);

    public int getInputFlag() {
        return mInputFlag;
    }

    public abstract void setMaxLength(int maxLength);

    public int getMaxLength() {
        return mMaxLength;
    }

    public abstract void setInfoText(String infoText);

    public String getInfoText() {
        return mInfoText;
    }
}
