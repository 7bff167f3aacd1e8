/*
 * Binds the management-service screen: mapBindings resolves four slots, with slot 1 the included
 * empty layout and slots 2 and 3 the refresh container and the list. The included binding is
 * handled as part of this one, and invalidation, pending checks, the lifecycle owner and each
 * redraw are passed on to it. The only value set here is the empty layout's color, from the
 * std_white resource, and it is applied only when the invalidate bit is set.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


public class FragmentManagementServiceBindingImpl extends FragmentManagementServiceBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root layout, includes layout_empty at slot 1. The four matches the slot count
    // passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {1},
            new int[] { R.layout.layout_empty});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srl_management_service, 2);
    sViewsWithIds.put(R.id.rv_management_service, 3);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentManagementServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentManagementServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.emptyLayout);
    setRootTag(root);
    // Also invalidates the empty layout, so both draw on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only bit that drives executeBindings. Assigning rather than ORing also
        // drops a pending 0x1.
        mDirtyFlags = 0x2L;
    }
    emptyLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (emptyLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included binding.
    emptyLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onEmptyLayoutChanged((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onEmptyLayoutChanged(com.module.common.ui.databinding.LayoutEmptyBinding EmptyLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Only invalidation sets 0x2, so the color is reapplied just on a full pass. A lone 0x1 from
    // the empty layout skips it, but executeBindingsOn still runs the child's pending updates.
    if ((dirtyFlags & 0x2L) != 0) {
        this.emptyLayout.setColor(getColorFromResource(getRoot(), R.color.std_white));
    }
    executeBindingsOn(emptyLayout);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emptyLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
