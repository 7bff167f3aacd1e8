/*
 * Holds the icon, price, comment, name and alias views of a procedure order list item together
 * with the order last bound; the concrete binding supplies these views from its mapped slots 6, 4,
 * 3, 1 and 2.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.procedure.ItemProcedureOrder;

public abstract class ItemConvenientProcedureListBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final TextView priceText;
    public final TextView commentText;
    public final TextView nameText;
    public final TextView aliasText;
    public ItemProcedureOrder mOrder;

    public ItemConvenientProcedureListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , TextView priceText
        , TextView commentText
        , TextView nameText
        , TextView aliasText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.priceText = priceText;
        this.commentText = commentText;
        this.nameText = nameText;
        this.aliasText = aliasText;
    }
}
