/*
 * Holds the two list views of an inspection-category row and the category it shows; setCategory is
 * left to a subclass, and getCategory reads the stored field.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.nephropathy_diagnosis.ItemNephropathyInspectionCategory;

/**
 * Views and variables of the layout that ItemContinueInspectionCategoryBindingImpl binds.
 */
public abstract class ItemContinueInspectionCategoryBinding extends ViewDataBinding {
  /**
   * Not passed in: the constructor looks it up under R.id.recycler_view, so it is null when the
   * root has no view with that id.
   */
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final RecyclerView itemList;

    @Bindable
    protected ItemNephropathyInspectionCategory mCategory;

    public ItemContinueInspectionCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView itemList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.recyclerView = _root.findViewById(com.module.data.R.id.recycler_view);
  }

    public abstract void setCategory(ItemNephropathyInspectionCategory category);

    public ItemNephropathyInspectionCategory getCategory() {
        return mCategory;
    }
}
