/*
 * Wires a list inside a refresh container, where the only bound part is an included layout_empty
 * binding. With no variables of its own, invalidation and change callbacks just set bits in
 * mDirtyFlags and request a rebind. Each pass clears those bits and runs the included binding.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.imlite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentAlreadySendSurveyBindingImpl extends FragmentAlreadySendSurveyBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final FrameLayout emptyContainer;

  /**
   * Bit 1 flags an included-layout change and bit 2 a full refresh; all bits are set until the
   * constructor's invalidateAll narrows the value to 2.
   */
  public long mDirtyFlags = -1L;

  static {
    // Four slots: slot 0 is the refresh container, the frame in slot 1 includes layout_empty into
    // slot 2, and the list, which has only an id, takes slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, new String[] {"layout_empty"}, new int[] {2}, new int[] {R.layout.layout_empty});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  public FragmentAlreadySendSurveyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentAlreadySendSurveyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Binding count 1 stands for the included binding, observed as local field 0 in onFieldChange.
    super(bindingComponent, root, 1, (LayoutEmptyBinding) bindings[2], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[0]);
    this.emptyContainer = (FrameLayout) bindings[1];
    this.emptyContainer.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2;
    }
    layoutEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutEmpty.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeLayoutEmpty((LayoutEmptyBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    layoutEmpty.setLifecycleOwner(owner);
  }

  public final boolean onChangeLayoutEmpty(LayoutEmptyBinding LayoutEmpty, int fieldId) {
    // Only fieldId 0 sets bit 1 and is reported as handled; any other id returns false without
    // touching the flags.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the bits under the lock lets a change arriving mid-pass set new bits
      // and schedule another pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutEmpty);
  }
}
