/*
 * Abstract binding base for an index row, holding the titleText label handed in at construction
 * and the mInformation variable that a subclass binds to it.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemInformation;

public abstract class ItemDepartmentIndexBinding extends ViewDataBinding {

    // views
    public final TextView titleText;
    // variables
    public ItemInformation mInformation;

    public ItemDepartmentIndexBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
