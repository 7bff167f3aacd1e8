/*
 * Holds the icon and name views of a procedure category item and the category last bound to them;
 * the concrete binding passes in the mapped views and fills mCategory through setCategory.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.procedure.ItemProcedureCategory;

public abstract class ItemConvenientProcedureCategoryBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final TextView nameText;
    public ItemProcedureCategory mCategory;

    public ItemConvenientProcedureCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameText = nameText;
    }
}
