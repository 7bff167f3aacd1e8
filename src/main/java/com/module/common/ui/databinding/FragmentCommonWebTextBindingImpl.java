/*
 * Binds padding, text and a show-empty flag to the layout's views. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears the
 * flags under the lock and updates only the views whose bits are set. The included empty-state
 * binding is linked as a contained binding, so invalidation, the lifecycle owner, pending checks
 * and execution are passed on to it. Text goes to the empty layout and padding to the root
 * ConstraintLayout. When showEmpty is true the empty layout is hidden and the web view shown, and
 * the reverse when it is false.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.entities.BR;

import com.module.common.ui.R;
import com.module.common.ui.x5webview.X5WebView;

public class FragmentCommonWebTextBindingImpl extends FragmentCommonWebTextBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // mapBindings fills four slots: the root goes in slot 0 and the included layout_empty binding
    // in slot 2. The footer is found by id and placed in slot 3, which matches the casts in the
    // constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"layout_empty"}, new int[] {2}, new int[] {R.layout.layout_empty});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.footer_layout, 3);
  }
  public final ConstraintLayout mboundView0;

  // bit 0: layoutEmpty, bit 1: padding, bit 2: text, bit 3: showEmpty, bit 4: everything invalidated
  public long mDirtyFlags = -1L;

  public FragmentCommonWebTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Looks the views up once, so the second constructor only casts array slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentCommonWebTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves local field id 0 for the included empty layout, which
    // onFieldChange maps back.
    super(bindingComponent, root, 1
      , (LayoutEmptyBinding) bindings[2]
      , (FrameLayout) bindings[3]
      , (X5WebView) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.webView.setTag(null);
    // Links the included empty-state binding to this one as its container.
    setContainedBinding(this.layoutEmpty);
    setRootTag(root);
    // Starting fully dirty makes the first executeBindings apply every value, including the
    // defaults 0, null and false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 4 is set, and it matches every mask in executeBindings (0x18, 0x14 and 0x12),
        // so every view is refreshed.
        mDirtyFlags = 0x10L;
    }
    // The included layout is invalidated too, so its own bindings are reapplied.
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
    // Unknown ids return false. The casts unbox, so a null value for padding or showEmpty throws
    // NullPointerException.
    boolean variableSet = true;
    if (BR.padding == variableId) {
      setPadding((int) variable);
    }
    else if (BR.text == variableId) {
      setText((java.lang.String) variable);
    }
    else if (BR.showEmpty == variableId) {
      setShowEmpty((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPadding(int Padding) {
    this.mPadding = Padding;
    // The flag is changed under the same lock that executeBindings uses to read and clear the
    // flags.
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.padding);
    super.requestRebind();
  }
  @Override
  public void setText(String Text) {
    this.mText = Text;
    synchronized(this) {
        // Bit 2 makes the next pass push the text to the empty layout.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }
  @Override
  public void setShowEmpty(boolean ShowEmpty) {
    this.mShowEmpty = ShowEmpty;
    synchronized(this) {
        // Bit 3 makes the next pass recompute both visibilities.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.showEmpty);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included empty layout; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onLayoutEmptyChanged((LayoutEmptyBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onLayoutEmptyChanged(LayoutEmptyBinding layoutEmpty, int fieldId) {
    // Only a whole-binding change (BR._all) sets bit 0. That makes hasPendingBindings true, but no
    // mask in executeBindings includes this bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included layout uses the same lifecycle owner.
    layoutEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setter called during this pass marks
      // a fresh rebind and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int paddingJavaLangObjectNull = 0;
    java.lang.String textJavaLangObjectNull = null;
    int ViewVISIBLEViewGONE = 0;
    int ViewGONEViewVISIBLE = 0;
    boolean showEmpty = false;
    paddingJavaLangObjectNull = mPadding;
    textJavaLangObjectNull = mText;
    showEmpty = mShowEmpty;

    // Mask 0x18 means showEmpty changed or everything was invalidated. Example: setShowEmpty(true)
    // leaves flags at 0x8, so this branch runs and gives GONE for the empty layout and VISIBLE for
    // the web view.
    if ((dirtyFlags & 0x18L) != 0) {
      if ((dirtyFlags & 0x18L) != 0) {
          if (showEmpty) {
              dirtyFlags |= 0x40L;
              dirtyFlags |= 0x100L;
          } else {
              dirtyFlags |= 0x20L;
              dirtyFlags |= 0x80L;
          }
      }

      ViewVISIBLEViewGONE = ((showEmpty) ? (View.GONE) : (View.VISIBLE));
      ViewGONEViewVISIBLE = ((showEmpty) ? (View.VISIBLE) : (View.GONE));
    }

    if ((dirtyFlags & 0x18L) != 0) {
      this.layoutEmpty.getRoot().setVisibility(ViewVISIBLEViewGONE);
      this.webView.setVisibility(ViewGONEViewVISIBLE);
    }
    // Mask 0x14 means the text changed or everything was invalidated.
    if ((dirtyFlags & 0x14L) != 0) {
      this.layoutEmpty.setText(textJavaLangObjectNull);
    }
    // Mask 0x12 means the padding changed or everything was invalidated; the adapter applies the
    // one value to all four sides of the root.
    if ((dirtyFlags & 0x12L) != 0) {
      ViewBindingAdapter.setPadding(this.mboundView0, paddingJavaLangObjectNull);
    }
    // Runs the included layout's pending bindings after its text was set above, so this same pass
    // shows it.
    executeBindingsOn(layoutEmpty);
  }
}
