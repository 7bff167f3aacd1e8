/*
 * Forwards the title config to the included title layout whenever the config is set or reports a
 * change. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots the bits, pushes the config down if bit 2 or 4 is set, then runs the
 * title binding.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aldenex.medical.provider.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.LayoutTitleCustomBinding;

public class ActivityScanBindingImpl extends ActivityScanBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Bit 1 marks a title-layout change, 2 a new or changed config and 4 a full refresh; every bit
   * is set until the constructor's invalidateAll narrows it to 4.
   */
  public long mDirtyFlags = -1L;

  static {
    // Four slots: the root in slot 0 includes the title layout into slot 1, and the barcode view
    // and hint text take slots 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"layout_title_custom"}, new int[] {1}, new int[] {
          R.layout.layout_title_custom});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barcode_view, 2);
    sViewsWithIds.put(R.id.hint_text, 3);
  }

  public ActivityScanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityScanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2, (LayoutTitleCustomBinding) bindings[1], (TextView) bindings[3], (DecoratedBarcodeView) bindings[2]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 100, the id setTitleConfig notifies, is accepted; other ids return false.
    if (100 == variableId) {
      setTitleConfig((TitleConfig) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleConfig(@Nullable TitleConfig TitleConfig) {
    // Registering under local field 1 replaces any earlier config, so only the current one reaches
    // onChangeTitleConfig through case 1.
    updateRegistration(1, TitleConfig);
    this.titleConfig = TitleConfig;
    synchronized (this) {
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(100);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeTitleLayout((LayoutTitleCustomBinding) object, fieldId);
      case 1:
        return onChangeTitleConfig((TitleConfig) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    titleLayout.setLifecycleOwner(owner);
  }

  public final boolean onChangeTitleLayout(LayoutTitleCustomBinding TitleLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeTitleConfig(TitleConfig TitleConfig, int fieldId) {
    // A fieldId 0 change inside the config reuses bit 2, so it refreshes the title layout just as
    // setting a new config does.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2;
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
      mDirtyFlags = 0;
    }
    com.module.common.ui.base.TitleConfig TitleConfig = titleConfig;

    // Mask 6 is bits 2 and 4; a title-layout change alone (bit 1) skips the push and only runs the
    // included binding below.
    if ((dirtyFlags & 6) != 0) {



      this.titleLayout.setTitleConfig(TitleConfig);
    }
    executeBindingsOn(titleLayout);
  }
}
