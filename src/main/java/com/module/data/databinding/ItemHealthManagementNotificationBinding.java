/*
 * Abstract binding that only carries two text views, the content view and the see view, both
 * passed in by its subclass. It declares no bindable variables, so what they show is set by the
 * caller or the subclass.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ItemHealthManagementNotificationBindingImpl binds.
 */
public abstract class ItemHealthManagementNotificationBinding extends ViewDataBinding {
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvNotificationSee;

    public ItemHealthManagementNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvContent
        , AppCompatTextView tvNotificationSee
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvNotificationSee = tvNotificationSee;
    }
}
