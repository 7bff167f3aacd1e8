/*
 * Holds the subcategory RecyclerView reference and the category and totalChecked variables for a
 * total-category row; the constructor passes localFieldCount through to ViewDataBinding.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.physical_exam.ItemAdditionalCategory;

public abstract class ItemAdditionalTotalCategoryBinding extends ViewDataBinding {
    public ItemAdditionalTotalCategoryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView subcategoryList) {
        super(bindingComponent, root, localFieldCount);
        this.subcategoryList = subcategoryList;
    }

    public final RecyclerView subcategoryList;

    public ItemAdditionalCategory category;
    /**
     * The subclass reads this when it binds the label's visibility.
     */
    public boolean totalChecked;
}
