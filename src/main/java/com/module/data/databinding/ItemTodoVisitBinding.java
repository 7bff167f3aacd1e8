package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.todo.ItemTodo;
import androidx.databinding.Bindable;

public abstract class ItemTodoVisitBinding extends ViewDataBinding {
    /**
     * Bindable variables whose values a subclass writes into the views.
     */
    @Bindable
    protected java.lang.Integer mIndex;

    @Bindable
    protected com.module.data.model.todo.ItemTodo mItem;


    public ItemTodo mTodo;
    public boolean mFirst;
    public Integer mCount;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final LinearLayout layoutHeader;
    @NonNull
    public final LinearLayout layoutBody;
    @NonNull
    public final LinearLayout layoutFooter;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textReportTime;
    @NonNull
    public final TextView textDetail;

    public ItemTodoVisitBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageIcon, LinearLayout layoutHeader, LinearLayout layoutBody, LinearLayout layoutFooter, TextView textTitle, TextView textSubtitle, TextView textReportTime, TextView textDetail) {
        // The views and the observable-slot count are passed in by a subclass that has already
        // located them in the layout.
        super(bindingComponent, root, localFieldCount);
        this.imageIcon = imageIcon;
        this.layoutHeader = layoutHeader;
        this.layoutBody = layoutBody;
        this.layoutFooter = layoutFooter;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textReportTime = textReportTime;
        this.textDetail = textDetail;
    }

}
