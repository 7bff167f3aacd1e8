/*
 * Colours the TabLayout from the shared UI object and keeps the included empty-state layout in
 * step. The UI instance is watched as local field 1, and changes to its theme colour and tab
 * indicator colour set separate dirty bits, so executeBindings reapplies only the affected tab
 * setting. layoutEmpty is invalidated, checked for pending work, given the lifecycle owner and
 * executed along with this binding.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.module.common.ui.R;
import com.module.data.common.UI;

import com.module.entities.BR;

public class FragmentNavObmeRoPagerBindingImpl extends FragmentNavObmeRoPagerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the root RelativeLayout, 1 the tagged TabLayout, 2 the included
    // layout_empty, and 3 to 5 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {2},
            new int[] {R.layout.layout_empty});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_table, 3);
    sViewsWithIds.put(R.id.recycler_tab, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
  }
  // views
  public final android.widget.RelativeLayout mboundView0;

  public FragmentNavObmeRoPagerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentNavObmeRoPagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
      , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.widget.RelativeLayout) bindings[3]
      , (com.google.android.material.tabs.TabLayout) bindings[1]
      , (androidx.viewpager2.widget.ViewPager2) bindings[5]
      );
    setContainedBinding(this.layoutEmpty);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tabLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is in both colour masks (0x16 and 0x1a), so the first pass applies both tab
        // settings.
        mDirtyFlags = 0x10L;
    }
    layoutEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included layout and local field 1 the UI instance.
    switch (localFieldId) {
      case 0 :
        return onLayoutEmptyChanged((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
      case 1 :
        return onUiChanged((com.module.data.common.UI) object, fieldId);
    }
    return false;
  }

  private boolean onLayoutEmptyChanged(LayoutEmptyBinding LayoutEmpty, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  private boolean onUiChanged(UI Ui, int fieldId) {
    // Bits: 0x2 is the whole UI, 0x4 the theme colour and 0x8 the indicator colour. Example: a
    // themeColor change gives 0x4, which passes 0x16 but not 0x1a, so only setTabThemeColor runs.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    else if (fieldId == BR.themeColor) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    else if (fieldId == BR.tabIndicatorColorField) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
        return true;
      }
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
    int androidxDatabindingViewDataBindingSafeUnboxUiTabIndicatorColorField = 0;
    int androidxDatabindingViewDataBindingSafeUnboxUiThemeColor = 0;

    if ((dirtyFlags & 0x1eL) != 0) {
      UI ui = UI.getInstance();
      // Registration is renewed whenever any UI-related bit is dirty, so later UI changes keep
      // arriving through onUiChanged.
      updateRegistration(1, ui);

      if ((dirtyFlags & 0x1aL) != 0) {
        // safeUnbox turns a null UI or a null colour value into 0, so the tab setters then receive
        // 0.
        androidxDatabindingViewDataBindingSafeUnboxUiTabIndicatorColorField = ViewDataBinding.safeUnbox(ui != null ? ui.getTabIndicatorColor() : null);
      }

      if ((dirtyFlags & 0x16L) != 0) {
        androidxDatabindingViewDataBindingSafeUnboxUiThemeColor = ViewDataBinding.safeUnbox(ui != null ? ui.getThemeColor() : null);
      }
    }
    if ((dirtyFlags & 0x16L) != 0) {
      UI.setTabThemeColor(this.tabLayout, androidxDatabindingViewDataBindingSafeUnboxUiThemeColor);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // The first colour comes from the color_black_57 resource, resolved through the TabLayout,
      // and the indicator colour comes from UI.
      UI.setTabColors(this.tabLayout, ViewDataBinding.getColorFromResource(tabLayout, R.color.color_black_57), androidxDatabindingViewDataBindingSafeUnboxUiTabIndicatorColorField);
    }
    // The included layout's pending bindings run after the tab colours are applied.
    executeBindingsOn(layoutEmpty);
  }
  /**
   * Replaced by invalidateAll's 0x10 before construction ends, because instance initializers run
   * before the constructor body.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
