/*
 * Declares the state of a form row: eighteen variable fields covering title, value, hint, colors,
 * text sizes, input limits and flags. It also holds four views: an editable FormEditText, a title,
 * a content text and a hint text. Only eight of these variables get abstract setters here; the
 * rest are plain fields with no declared setter. A subclass supplies the setters and the logic
 * that moves these values into the views.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.view.FormEditText;

public abstract class LayoutCommonFormItemBinding extends ViewDataBinding {
    public int mInputType;
    public String mHint;
    public int mGravity;
    public String mTitle;
    public int mMaxLength;
    public int mTitleColor;
    public boolean mRequired;
    public String mValue;
    public int mValueColor;
    public float mTitleSize;
    public int mHintColor;
    public float mValueSize;
    public boolean mEditable;
    public boolean mDividerVisible;
    public int mMaxLines;
    public boolean mSingleLine;
    public String mContent;
    public boolean mArrowVisible;
    public final FormEditText etInput;
    public final TextView titleView;
    public final TextView tvContent;
    public final TextView tvHint;

    /**
     * The view references are final and fixed at construction. The variable fields keep Java
     * defaults (0, 0.0, false, null) until something assigns them.
     */
    public LayoutCommonFormItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FormEditText etInput
        , TextView titleView
        , TextView tvContent
        , TextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.titleView = titleView;
        this.tvContent = tvContent;
        this.tvHint = tvHint;
    }
    public abstract void setHint(String Hint);
    public abstract void setInputType(int InputType);
    public abstract void setRequired(boolean Required);
    public abstract void setEditable(boolean Editable);
    public abstract void setDividerVisible(boolean DividerVisible);
    public abstract void setGravity(int Gravity);
    public abstract void setTitle(String Title);
    public abstract void setValue(String Value);
}
