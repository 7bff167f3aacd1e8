/*
 * Abstract binding for a search row: it exposes the icon and input views and holds the text, hint
 * and icon values. The setters are left to the subclass, which flags and rebinds; the getters
 * return the stored fields.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A search row: icon, input text and hint.
 */
public abstract class LayoutSearchBinding extends ViewDataBinding {
    public final ImageView searchIcon;
    public final EditText searchInput;

    @Bindable
    protected String mText;

    @Bindable
    protected String mHint;

    @Bindable
    protected Drawable mIcon;

    /**
     * The views arrive already mapped from the inflated tree and are kept final for the binding's
     * life.
     */
    public LayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView searchIcon, EditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
    }

    public abstract void setText(String text);

    public String getText() {
        return mText;
    }

    public abstract void setHint(String hint);

    public String getHint() {
        return mHint;
    }

    public abstract void setIcon(Drawable icon);

    public Drawable getIcon() {
        return mIcon;
    }
}
