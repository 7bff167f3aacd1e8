/*
 * Declares the base binding for a child group node row. It holds a bindable node, read through
 * getNode, and a public Tag field that the subclass's setTag writes and getTag returns.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.tag.ItemPatientBaseTag;

public abstract class ItemPatientGroupChildNodeBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.ItemGroupNode mNode;

    public ItemPatientBaseTag Tag;

    public ItemPatientGroupChildNodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ItemPatientBaseTag getTag() {
        return Tag;
    }

  public com.module.data.model.ItemGroupNode getNode() {
    return mNode;
  }
}
