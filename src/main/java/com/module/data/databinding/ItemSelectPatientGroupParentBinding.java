/*
 * Holds the views of a parent patient group row. The expand icon and the child list come from the
 * subclass's binding array, while recyclerView and checkedView are looked up by id on the root in
 * this constructor. The node is the only bindable value, and its setter is left to the subclass.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.patient_manager.ItemGroupNode;

/**
 * Views and variables of the layout that ItemSelectPatientGroupParentBindingImpl binds.
 */
public abstract class ItemSelectPatientGroupParentBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.view.View checkedView;
    public final AppCompatImageView ivExpend;
    public final RecyclerView rvChild;

    @Bindable
    protected ItemGroupNode mNode;

    public ItemSelectPatientGroupParentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivExpend
        , RecyclerView rvChild
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExpend = ivExpend;
        this.rvChild = rvChild;
        // findViewById returns null when the root has no view with that id, so these two fields
        // can be null for callers.
        this.recyclerView = _root.findViewById(com.module.data.R.id.recycler_view);
        this.checkedView = _root.findViewById(com.module.data.R.id.checked_view);
  }

    public abstract void setNode(ItemGroupNode node);

    public ItemGroupNode getNode() {
        return mNode;
    }
}
