/*
 * Holds the five views of a read-only visit note section and the six values bound to them. The
 * concrete subclass implements each setter so that a change is stored, marked dirty and later
 * written to its view. Five values go to the view of the same name. Color has no view of its own;
 * the subclass applies it as the content text color.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A visit note section shown read-only: title, content, attribute, action and icon.
 */
public abstract class LayoutVisitNoteFunctionDisplayBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView contentText;
    public final TextView attributeText;
    public final TextView actionText;
    public final ImageView iconView;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mContent;

    @Bindable
    protected String mAttributeText;

    @Bindable
    protected String mActionText;

    @Bindable
    protected Drawable mIcon;

    /**
     * Boxed so that null can mean no color; the subclass then leaves the content text color as it
     * was.
     */
    @Bindable
    protected Integer mColor;

    /**
     * The subclass passes the views in bindings order, slots 1 to 5, and a field count of 0,
     * because no observable fields are watched.
     */
    public LayoutVisitNoteFunctionDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView contentText, TextView attributeText, TextView actionText, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.attributeText = attributeText;
        this.actionText = actionText;
        this.iconView = iconView;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    public abstract void setContent(String content);

    public String getContent() {
        return mContent;
    }

    public abstract void setAttributeText(String attributeText);

    public String getAttributeText() {
        return mAttributeText;
    }

    public abstract void setActionText(String actionText);

    public String getActionText() {
        return mActionText;
    }

    public abstract void setIcon(Drawable icon);

    public Drawable getIcon() {
        return mIcon;
    }

    public abstract void setColor(Integer color);

    public Integer getColor() {
        return mColor;
    }
}
