/*
 * Declares six text views and seventeen bindable values of an indicator layout. The values cover
 * its title, hint, helper and error texts with their colors and sizes, plus an icon, a background
 * color, a selected flag and several string values. The views are fixed once by the constructor.
 * Every value is held in a protected field that a getter returns as is; changing a value goes
 * through an abstract setter, so storing it and updating the views is up to a subclass. Before any
 * setter runs, the getters return Java defaults: null, 0 or false.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that LayoutCommonIndicatorBindingImpl binds.
 */
public abstract class LayoutCommonIndicatorBinding extends ViewDataBinding {
    /**
     * All six views are typed as TextView, including iconView and searchContainer.
     */
    public final android.widget.TextView titleView;
    public final android.widget.TextView hintView;
    public final android.widget.TextView iconView;
    public final android.widget.TextView searchContainer;
    public final android.widget.TextView helperView;
    public final android.widget.TextView errorView;

    /**
     * Typed CharSequence, as are errorText and hint, so these can hold styled text such as a
     * Spanned; the other text values are plain Strings.
     */
    @Bindable
    protected java.lang.CharSequence title;

    @Bindable
    protected java.lang.String helperText;

    @Bindable
    protected int titleColor;

    @Bindable
    protected java.lang.String date;

    @Bindable
    protected int titleSize;

    @Bindable
    protected int backgroundColor;

    @Bindable
    protected int hintSize;

    @Bindable
    protected java.lang.String label;

    /**
     * Read through isSelected rather than a get-prefixed getter, the usual JavaBeans form for a
     * boolean.
     */
    @Bindable
    protected boolean selected;

    @Bindable
    protected java.lang.String tagText;

    @Bindable
    protected int hintColor;

    @Bindable
    protected int errorColor;

    @Bindable
    protected java.lang.String tips;

    @Bindable
    protected java.lang.CharSequence errorText;

    @Bindable
    protected android.graphics.drawable.Drawable icon;

    @Bindable
    protected java.lang.CharSequence hint;

    @Bindable
    protected int errorSize;

    /**
     * Takes the views in the order titleView, hintView, iconView, searchContainer, helperView,
     * errorView. A subclass must pass them in this same order, since all six share one type and a
     * swap would still compile.
     */
    public LayoutCommonIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView hintView
        , android.widget.TextView iconView
        , android.widget.TextView searchContainer
        , android.widget.TextView helperView
        , android.widget.TextView errorView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.hintView = hintView;
        this.iconView = iconView;
        this.searchContainer = searchContainer;
        this.helperView = helperView;
        this.errorView = errorView;
    }

    /**
     * Abstract, like every setter here: the base only holds the field, and a subclass decides
     * whether a change marks the binding dirty or notifies listeners.
     */
    public abstract void setTitle(java.lang.CharSequence title);

    public java.lang.CharSequence getTitle() {
        return title;
    }

    public abstract void setHelperText(java.lang.String helperText);

    public java.lang.String getHelperText() {
        return helperText;
    }

    public abstract void setTitleColor(int titleColor);

    public int getTitleColor() {
        return titleColor;
    }

    public abstract void setDate(java.lang.String date);

    public java.lang.String getDate() {
        return date;
    }

    public abstract void setTitleSize(int titleSize);

    public int getTitleSize() {
        return titleSize;
    }

    public abstract void setBackgroundColor(int backgroundColor);

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public abstract void setHintSize(int hintSize);

    public int getHintSize() {
        return hintSize;
    }

    public abstract void setLabel(java.lang.String label);

    public java.lang.String getLabel() {
        return label;
    }

    public abstract void setSelected(boolean selected);

    public boolean isSelected() {
        return selected;
    }

    public abstract void setTagText(java.lang.String tagText);

    public java.lang.String getTagText() {
        return tagText;
    }

    public abstract void setHintColor(int hintColor);

    public int getHintColor() {
        return hintColor;
    }

    public abstract void setErrorColor(int errorColor);

    public int getErrorColor() {
        return errorColor;
    }

    public abstract void setTips(java.lang.String tips);

    public java.lang.String getTips() {
        return tips;
    }

    public abstract void setErrorText(java.lang.CharSequence errorText);

    public java.lang.CharSequence getErrorText() {
        return errorText;
    }

    public abstract void setIcon(android.graphics.drawable.Drawable icon);

    public android.graphics.drawable.Drawable getIcon() {
        return icon;
    }

    public abstract void setHint(java.lang.CharSequence hint);

    public java.lang.CharSequence getHint() {
        return hint;
    }

    public abstract void setErrorSize(int errorSize);

    public int getErrorSize() {
        return errorSize;
    }
}
