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
    }

    public abstract void setNode(ItemGroupNode node);

    public ItemGroupNode getNode() {
        return mNode;
    }
}
