/*
 * Binds a department list layout whose only bound content is the included empty-state layout. It
 * has no variables of its own, so its work is keeping that child in step. Invalidation,
 * pending-binding checks, the lifecycle owner and each binding pass are forwarded to emptyLayout,
 * and a whole-object change reported by the child sets flag 0x1 here.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.module.entities.BR;

import com.module.common.ui.R;

public class FragmentProviderFindDepartmentListBindingImpl extends FragmentProviderFindDepartmentListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: the include sits inside slot 1, the FrameLayout, and its binding fills slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {2},
            new int[] {R.layout.layout_empty});
    sViewsWithIds = new SparseIntArray();
    // The two recycler ids fill slots 3 and 4 by id lookup, because neither view has bind
    // expressions.
    sViewsWithIds.put(R.id.rv_index, 3);
    sViewsWithIds.put(R.id.rv_detail, 4);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final FrameLayout mboundView1;

  public long mDirtyFlags = -1L;

  public FragmentProviderFindDepartmentListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, 
                 ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  public FragmentProviderFindDepartmentListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 2 arrives as a LayoutEmptyBinding rather than a view, because sIncludes declared it as
    // an include.
    super(bindingComponent, root, 1
      , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit, and the child is invalidated too, so both bind on the next
        // pass.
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
    // A child with unbound changes counts as a pending binding for this parent.
    if (emptyLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included layout observes with the same lifecycle owner as this binding.
    emptyLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onEmptyLayoutChange((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onEmptyLayoutChange(LayoutEmptyBinding EmptyLayout, int fieldId) {
    // Only a whole-object change from the child marks this binding dirty; property-level events
    // return false.
    if (fieldId == BR._all) {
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
    // The flags are cleared but never tested, because this layout writes no views itself;
    // executeBindingsOn runs the child's pending bindings in the same pass.
    executeBindingsOn(emptyLayout);
  }
  /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
