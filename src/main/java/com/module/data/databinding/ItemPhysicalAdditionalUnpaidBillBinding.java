/*
 * Abstract binding for an unpaid additional-bill row, holding only the ItemCategoryProject that
 * its implementation reads to fill the title, price and icon tint.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.physical_exam.ItemCategoryProject;

public abstract class ItemPhysicalAdditionalUnpaidBillBinding extends ViewDataBinding {

    public ItemCategoryProject project;

    public ItemPhysicalAdditionalUnpaidBillBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
