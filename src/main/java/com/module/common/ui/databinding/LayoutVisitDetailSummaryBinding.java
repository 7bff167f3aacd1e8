/*
 * Declares the summary layout's binding: the content and title values, the contentView TextView
 * passed in by the subclass, and abstract setters that the subclass implements to store values and
 * schedule view updates.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutVisitDetailSummaryBinding extends ViewDataBinding {

    public java.lang.String content;
    public java.lang.String title;

    public final android.widget.TextView contentView;


    public LayoutVisitDetailSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.TextView contentView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }
    public abstract void setContent(java.lang.String Content);
    public abstract void setTitle(java.lang.String Title);

}
