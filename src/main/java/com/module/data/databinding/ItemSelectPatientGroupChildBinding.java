/*
 * Exposes the list and the checked text of a patient group child row, plus two bindable values:
 * the group node and a first flag. The generated subclass implements the setters and redraws the
 * checked text from the node.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.patient_manager.ItemGroupNode;

/**
 * Views and variables of item_select_patient_group_child.xml that its callers use.
 */
public abstract class ItemSelectPatientGroupChildBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView checkedView;

    @Bindable
    protected ItemGroupNode mNode;

    @Bindable
    protected boolean mFirst;

    /**
     * The two views arrive already cast from the binding array built by the subclass.
     */
    public ItemSelectPatientGroupChildBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView checkedView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.checkedView = checkedView;
    }

    public abstract void setNode(ItemGroupNode node);

    public ItemGroupNode getNode() {
        return mNode;
    }

    public abstract void setFirst(boolean first);

    /**
     * Returns the last value passed to setFirst, and false until then.
     */
    public boolean getFirst() {
        return mFirst;
    }
}
