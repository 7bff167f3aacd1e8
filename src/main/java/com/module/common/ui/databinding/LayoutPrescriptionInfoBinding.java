/*
 * Abstract binding for a label and value row. It exposes the two text views and holds four
 * @Bindable values. The setters are abstract, left to the subclass to flag and rebind; the getters
 * return the stored fields.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One prescription line: its label and value.
 */
public abstract class LayoutPrescriptionInfoBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView contentText;

    @Bindable
    protected String mNameStr;

    @Bindable
    protected String mContent;

    /**
     * Boxed types let null mean "leave the view's current color or size". The subclass checks for
     * null before applying either value.
     */
    @Bindable
    protected Integer mTextColor;

    @Bindable
    protected Float mTextSize;

    public LayoutPrescriptionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.contentText = contentText;
    }

    public abstract void setNameStr(String nameStr);

    public String getNameStr() {
        return mNameStr;
    }

    public abstract void setContent(String content);

    public String getContent() {
        return mContent;
    }

    public abstract void setTextColor(Integer textColor);

    public Integer getTextColor() {
        return mTextColor;
    }

    public abstract void setTextSize(Float textSize);

    public Float getTextSize() {
        return mTextSize;
    }
}
