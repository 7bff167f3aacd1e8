/*
 * Base binding for an organization-group row. It holds the nested RecyclerView passed in by the
 * subclass constructor and the bindable ItemOrganizationGroup that the subclass setter stores and
 * renders.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.ItemOrganizationGroup;

public abstract class ItemSelectOrganizationGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public ItemOrganizationGroup mItemOrganizationGroup;

  public ItemSelectOrganizationGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
