/*
 * Binds a DownPopWindow.DownPopBuilder to the drop-down layout. The divider's visibility follows
 * the negation of the builder's cancelable flag, and the RecyclerView gets the builder's height
 * ratio. The list background is a color drawable built from the builder's backgroundColor or, when
 * that is null, from a transparent resource color. setPopup and invalidateAll only set bits 0x1
 * and 0x2 and request a rebind; executeBindings takes a snapshot of them, clears them, and
 * recomputes all three values if either bit is set. The builder is not observed, so later changes
 * to it show only after setPopup or invalidateAll.
 */
package com.module.common.ui.databinding;

import com.module.common.ui.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.view.DownPopWindow;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class LayoutDownPopBindingImpl extends LayoutDownPopBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayoutCompat mContainer;

  @NonNull
  public final View mDivider;

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2, and it is guarded
   * by synchronized(this).
   */
  public long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public LayoutDownPopBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3
        , sIncludedLayouts, sViewsWithIds));
  }
  /**
   * Three views: the root container at 0, the list at 1 and the divider at 2; no local fields are
   * reserved because nothing is observed.
   */
  public LayoutDownPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mContainer.setTag(null);
    this.mDivider = (android.view.View) bindings[2];
    this.mDivider.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.popup == variableId) {
      setPopup((DownPopWindow.DownPopBuilder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPopup(@Nullable DownPopWindow.DownPopBuilder Popup) {
    this.popup = Popup;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.popup);
    super.requestRebind();
  }

  /**
   * No fields are registered, so this never requests a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DownPopWindow.DownPopBuilder popup = this.popup;
    float downPopRatio = 0f;
    java.lang.Integer downPopBackground = null;
    boolean isCancelableIsFalse = false;
    int downPopBackgroundValue = 0;
    boolean downPopBackgroundIsNull = false;

        if((dirtyFlags & 0x3L) != 0) {


                    // With a null popup the defaults stay: cancelable false becomes true after
                    // negation, which shows the divider; the ratio is 0; and the null background
                    // falls back to transparent.
                    if (popup != null) {
                        // read popup.cancelable
                        isCancelableIsFalse = popup.isCancelable();
                        // read popup.background
                        downPopBackground = popup.backgroundColor;
                        // read popup.ratio
                        downPopRatio = popup.getRatio();
                    }


                    // read !popup.cancelable
                    isCancelableIsFalse = !isCancelableIsFalse;


                    // read (popup.background) == (null)
                    downPopBackgroundIsNull = (downPopBackground) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(downPopBackgroundIsNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // a popup without its own background gets a transparent one
            downPopBackgroundValue = downPopBackgroundIsNull ? ViewDataBinding.getColorFromResource(recyclerView, R.color.std_transparent) : downPopBackground.intValue();
        }
    // All three writes share the same 0x3 mask, so they are always applied together.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapters.onlyShowViewWhen(this.mDivider, isCancelableIsFalse);
      ViewBindingAdapters.applyHeightRatio(this.recyclerView, downPopRatio);
      ViewBindingAdapter.setBackground(this.recyclerView, Converters.convertColorToDrawable(downPopBackgroundValue));
    }
  }
}
