/*
 * Declares the base binding for a parent group node row. It holds the child RecyclerView handed in
 * by the subclass, a second RecyclerView looked up by id, a public tag list written by setTagList,
 * and a bindable parent node.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.patient.tag.ItemPatientManagementTagList;

public abstract class ItemPatientGroupParentNodeBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.ItemGroupNode mParent;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ItemPatientManagementTagList tagList;

    public final RecyclerView childList;

    public ItemPatientGroupParentNodeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView childList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childList = childList;
        // findViewById returns null when the root has no view with this id.
        this.recyclerView = _root.findViewById(com.module.data.R.id.recycler_view);
  }

    public ItemPatientManagementTagList getTagList() {
        return tagList;
    }

  public com.module.data.model.ItemGroupNode getParent() {
    return mParent;
  }
}
