/*
 * Holds an icon-and-text entry bound to a single icon layout, with an optional xid and a padding
 * value. None of the setters notify data binding, so changes made after binding are not pushed to
 * views. Padding defaults to 0 because neither constructor sets it.
 */
package com.module.data.model;

import androidx.databinding.BaseObservable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;

public class ItemMore extends BaseObservable implements BindingItem {
    public static final int TYPE_DEFAULT = 1;

    public String xid;
    public int iconId;

    public String getXid() {
        return xid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    public int getIconId() {
        return iconId;
    }

    public int getPadding() {
        return padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public int padding;

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public CharSequence text;

    public int textColor;

    public ItemMore(String xid, int iconId, CharSequence text, int textColor) {
        this.xid = xid;
        this.iconId = iconId;
        this.text = text;
        this.textColor = textColor;
    }

    /**
     * This constructor leaves xid null, so getXid can return null.
     */
    public ItemMore(int iconId, CharSequence text, int textColor) {
        this.iconId = iconId;
        this.text = text;
        this.textColor = textColor;
    }

    @Override
    public int getLayoutId(int type) {
        // Only TYPE_DEFAULT has a layout; any other type falls through and returns 0.
        switch (type) {
            case TYPE_DEFAULT:
                return R.layout.item_more_icon;
        }
        return 0;
    }

    @Override
    public int getDataId(int type) {
        return BR.more;
    }
}
