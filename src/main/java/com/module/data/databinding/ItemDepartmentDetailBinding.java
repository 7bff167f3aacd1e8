/*
 * Abstract binding base for an information row, holding the nameText label handed in at
 * construction and the mInformation variable that a subclass binds to it.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemInformation;

public abstract class ItemDepartmentDetailBinding extends ViewDataBinding {

    // views
    public final TextView nameText;
    // variables
    public ItemInformation mInformation;

    public ItemDepartmentDetailBinding(Object bindingComponent, View root, int localFieldCount
        , TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }
}
