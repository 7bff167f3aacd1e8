package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

public abstract class ItemTodoReportBinding extends ViewDataBinding {
    @Bindable
    protected boolean mFirst;


    // views
    public final android.widget.ImageView imageIcon;
    public final android.widget.LinearLayout layoutBody;
    public final android.widget.LinearLayout layoutHeader;
    public final android.widget.TextView textStatus;
    public final android.widget.TextView textSubtitle;
    public final android.widget.TextView textTitle;

    // variables
    public boolean mShowFlag;
    /**
     * The count is a boxed Integer, so it may be null as well as hold any int value.
     */
    public java.lang.Integer mCount;
    public com.module.data.model.todo.ItemTodo mTodo;

    public ItemTodoReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imageIcon, android.widget.LinearLayout layoutBody, android.widget.LinearLayout layoutHeader, android.widget.TextView textStatus, android.widget.TextView textSubtitle, android.widget.TextView textTitle
    ) {
        super(_bindingComponent, _root,_localFieldCount);
        this.imageIcon = imageIcon;
        this.layoutBody = layoutBody;
        this.layoutHeader = layoutHeader;
        this.textStatus = textStatus;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

}
