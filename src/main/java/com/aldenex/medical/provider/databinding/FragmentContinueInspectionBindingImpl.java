/*
 * Implements the continue-inspection binding. It maps six view slots from the inflated root, with
 * the footer layout included at slot 2 and three id-only views at slots 3 to 5, and keeps the
 * footer as a contained binding. Its one expression tints titleView with the color from the shared
 * UI singleton, observed in slot 0; the footer binding is observed in slot 1. Pending checks, full
 * invalidation and the lifecycle owner are forwarded to the footer. executeBindings ends by
 * running the footer's own bindings, so a pass here also flushes pending footer changes.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.common.UI;

public class FragmentContinueInspectionBindingImpl extends FragmentContinueInspectionBinding {
  
  @Nullable
  public static final IncludedLayouts includedLayouts;
  
  @Nullable
  public static final SparseIntArray viewIdMap;
  
  @NonNull
  public final FrameLayout rootLayout;
  
  /**
   * Bits: 0x1 UI object, 0x2 footer, 0x4 UI property 159, 0x8 full rebind.
   */
  public long dirtyFlags = -1L;
  
  static {
    // Six slots; the root at slot 0 contains one include, the footer layout, which is placed at
    // slot 2.
    includedLayouts = new IncludedLayouts(6);
    includedLayouts.setIncludes(0, 
            new String[] {"footer_galvoro_diagnosis"},
            new int[] {2},
            new int[] {R.layout.footer_galvoro_diagnosis});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tv_select_title, 3);
    viewIdMap.put(R.id.rv_selected, 4);
    viewIdMap.put(R.id.recycler_view, 5);
  }
  
  public FragmentContinueInspectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }
  
  public FragmentContinueInspectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (FooterGalvoroDiagnosisBinding) bindings[2]
        , (RecyclerView) bindings[5]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    // Links the footer to this binding, so its rebind requests are routed through this one.
    setContainedBinding(this.footerBinding);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The footer counts too, so this reports pending work when only the footer is dirty.
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    footerBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for any id.
    boolean variableSet = true;
    return variableSet;
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The footer gets the same owner, so any LiveData it observes follows this screen's lifecycle.
    footerBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onUiChanged((UI) object, fieldId);
      case 1 :
        return onFooterChanged((FooterGalvoroDiagnosisBinding) object, fieldId);
    }
    return false;
  }
  private boolean onUiChanged(UI uiValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 159) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onFooterChanged(FooterGalvoroDiagnosisBinding FooterBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Integer uiUiColor = null;
    // 0xd is the full rebind, UI object and property 159 bits; the footer bit 0x2 is left out
    // because footer changes are applied by executeBindingsOn below.
    long uiDirtyFlags = dirtyFlags & 0xdL;
    
    if (uiDirtyFlags != 0) {
      UI ui = UI.getInstance();
      updateRegistration(0, ui);
      if (ui != null) {
        uiUiColor = ui.getUiColor();
      }
    }
    
    // setBackgroundTintList exists only from API 21.
    if (uiDirtyFlags != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
      this.titleView.setBackgroundTintList(Converters.convertColorToColorStateList(uiUiColor));
    }
    
    // Runs after this binding's own views are set.
    ViewDataBinding.executeBindingsOn(footerBinding);
  }
}
