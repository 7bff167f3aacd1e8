/*
 * Concrete binding that finds the calendar view, the root container and the included loading
 * layout, then passes all binding work on to that included layout, since it declares no variables
 * of its own. Static tables tell mapBindings which slot each view fills, and the constructor casts
 * those slots. A dirty-flag word tracks pending work: bit 0x1 marks a change on the included
 * binding and bit 0x2 marks a full invalidation.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.module.entities.BR;

import com.module.common.ui.R;

public class LayoutPopNutritionCalendarBindingImpl extends LayoutPopNutritionCalendarBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // There are three slots: 0 is the root container, 1 the included loading layout and 2 the
    // calendar view.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"loading_layout"},
        new int[] {1},
        new int[] {R.layout.loading_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calendarView, 2);
  }

  public LayoutPopNutritionCalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root view and fills a three-slot array indexed as sIncludes and
    // sViewsWithIds describe.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public LayoutPopNutritionCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is watched: the included binding, under local field id 0.
    super(bindingComponent, root, 1
      , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[2]
      , (android.widget.FrameLayout) bindings[0]
      , (com.module.common.ui.databinding.LoadingLayoutBinding) bindings[1]
      );
    this.container.setTag(null);
    setContainedBinding(this.loadingLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so when the constructor calls it the all-ones initial
        // value becomes just 0x2.
        mDirtyFlags = 0x2L;
    }
    loadingLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (loadingLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loadingLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingLayout((com.module.common.ui.databinding.LoadingLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeLoadingLayout(LoadingLayoutBinding LoadingLayout, int fieldId) {
    if (fieldId == BR.loadingLayout) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before delegating, so a change flagged while the child runs stays
      // pending.
      mDirtyFlags = 0;
    }
    executeBindingsOn(loadingLayout);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loadingLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
