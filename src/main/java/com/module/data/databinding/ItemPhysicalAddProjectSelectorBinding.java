/*
 * Declares the views and variables of the project-selector item binding: a FlexboxLayout and a
 * selector icon, plus the checked, enabled and selected flags and the ItemCategoryProject being
 * shown.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.module.data.model.physical_exam.ItemCategoryProject;
import androidx.databinding.Bindable;

public abstract class ItemPhysicalAddProjectSelectorBinding extends ViewDataBinding {
    @Bindable
    protected boolean mChecked;

    public boolean mEnabled;
    public boolean mSelected;
    public ItemCategoryProject mProject;
    public final FlexboxLayout flexboxLayout;
    public final AppCompatImageView selectorIcon;

    public ItemPhysicalAddProjectSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout flexboxLayout
        , AppCompatImageView selectorIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexboxLayout = flexboxLayout;
        this.selectorIcon = selectorIcon;
    }
}
