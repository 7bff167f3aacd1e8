/*
 * Applies the selected flag to a four-view layout by toggling visibility. setSelected and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes those bits and recomputes visibilities only if bit 0x1 (selected
 * changed) or 0x2 (full invalidate) is set. A selected value of true shows the RelativeLayout and
 * hides the ImageView and TextView; false or null does the reverse.
 */
package com.module.agoralite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.entities.BR;

public class WindowVideoChatBindingImpl extends WindowVideoChatBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final FrameLayout mboundView0;

  @NonNull
  public final TextView mboundView3;

  public long mDirtyFlags = -1L;

  public WindowVideoChatBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The bindings array holds four views: the root FrameLayout at 0, the RelativeLayout at 1, the
    // ImageView at 2 and the TextView at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public WindowVideoChatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        );
    this.imageView.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.relativeLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings applies the current flag, even if
    // setSelected is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough here, since bit 0x2 alone makes executeBindings rerun every
        // binding.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work to apply.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the selected variable is recognised here; any other id returns false, telling the
    // caller it was not set on this binding.
    if (BR.selected == variableId) {
      setSelected((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(@Nullable Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      // Bit 0x1 records that selected changed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags inside the lock means a setSelected that arrives during the
      // rebind marks new work instead of being lost.
      mDirtyFlags = 0;
    }
    Boolean selected = mSelected;
    int androidxDatabindingViewDataBindingSafeUnboxSelected1 = 0;
    int androidxDatabindingViewDataBindingSafeUnboxSelectedViewGONEViewVISIBLE1 = 0;
    int selectedViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxSelectedViewGONEViewVISIBLE = false;

    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns null into false, so a null flag is treated as not selected.
      androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
      if((dirtyFlags & 0x3L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }


      androidxDatabindingViewDataBindingSafeUnboxSelectedViewGONEViewVISIBLE = !androidxDatabindingViewDataBindingSafeUnboxSelected;
      // 0x0 and 0x8 are View.VISIBLE and View.GONE, so this value is visible when selected and
      // gone otherwise. It goes to the RelativeLayout.
      androidxDatabindingViewDataBindingSafeUnboxSelectedViewGONEViewVISIBLE1 = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (0x0) : (0x8));
      if((dirtyFlags & 0x3L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxSelectedViewGONEViewVISIBLE) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }


      // The inverse value, visible only when not selected, which is used for both the ImageView
      // and the TextView.
      selectedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSelectedViewGONEViewVISIBLE) ? (0x0) : (0x8));
      androidxDatabindingViewDataBindingSafeUnboxSelected1 = selectedViewVISIBLEViewGONE;
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      this.imageView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSelected1);
      this.mboundView3.setVisibility(selectedViewVISIBLEViewGONE);
      this.relativeLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSelectedViewGONEViewVISIBLE1);
    }
  }
}
