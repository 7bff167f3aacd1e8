/*
 * Menu row with an optional xid, icon resource, text, text colour and padding, bound under
 * itemMore into a layout chosen by view type. No setter notifies, so changes after binding do not
 * redraw the row.
 */
package com.module.data.model.base;

import androidx.databinding.BaseObservable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemMore extends BaseObservable implements BindingItem {
    /**
     * View types start at 1; 0 or any other value makes getLayoutId return 0.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_TEXT_CENTER = 2;

    private String xid;
    private int iconId;
    private int padding;
    private CharSequence text;
    private int textColor;
    /**
     * Text-only row: iconId, textColor and padding all stay 0.
     */
    public ItemMore(String xid, CharSequence text) {
        this.xid = xid;
        this.text = text;
    }

    /**
     * Icon row without an id: xid stays null.
     */
    public ItemMore(int iconId, CharSequence text, int textColor, int padding) {
        this.iconId = iconId;
        this.text = text;
        this.textColor = textColor;
        this.padding = padding;
    }

    public ItemMore(String xid, int iconId, CharSequence text, int textColor, int padding) {
        this.xid = xid;
        this.iconId = iconId;
        this.text = text;
        this.textColor = textColor;
        this.padding = padding;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.itemMore;
    }

    public int getIconId() {
        return iconId;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Stays 0 when the view type matches neither constant.
        int layoutId = 0;
        switch (viewType) {
            case TYPE_DEFAULT:
                layoutId = R.layout.item_more_icon;
                break;
            case TYPE_TEXT_CENTER:
                layoutId = R.layout.item_more_text_center;
                break;
        }
        return layoutId;
    }

    public int getPadding() {
        return padding;
    }

    public CharSequence getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getXid() {
        return xid;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }
}
