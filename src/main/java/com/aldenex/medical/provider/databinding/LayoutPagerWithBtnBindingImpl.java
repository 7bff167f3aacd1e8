/*
 * Implements the search-and-pager binding by keeping one dirty bit per input and applying only
 * what changed. Each setter stores its value, sets its bit and requests a rebind. executeBindings
 * later takes and clears the bits under the lock, maps null text and booleans to view values,
 * writes them into the button and the included search layout, and then rebinds that layout.
 * invalidateAll sets a separate bit that forces every write, including the search icon, which is
 * written only then.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.media.R;

import com.module.common.ui.databinding.LayoutSearchBinding;

public class LayoutPagerWithBtnBindingImpl extends LayoutPagerWithBtnBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    // Five slots are mapped: 0 is the root, 1 the button, 2 the included search layout placed
    // inside slot 0, and 3 and 4 the views found by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
      new String[] {"layout_search"},
      new int[] {2},
      new int[] {R.layout.layout_search});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
  }

  @NonNull
  public final RelativeLayout root;

  public LayoutPagerWithBtnBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a five-entry array, which the other
    // constructor casts into the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public LayoutPagerWithBtnBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 1 because the included search binding is the only observed field;
    // onFieldChange handles it as field 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (com.module.common.ui.databinding.LayoutSearchBinding) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    // Clears the tag by which the button was located, then does the same for the root before
    // setRootTag ties the root view to this binding.
    this.button.setTag(null);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that value
    // with only the full-refresh bit 0x20.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x20 alone matches every mask in executeBindings: 0x3e,
        // 0x22, 0x24, 0x28, 0x30 and 0x20 all contain it.
        mDirtyFlags = 0x20L;
    }
    searchLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (searchLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false. A boolean id given null or a non-Boolean value throws in the
    // cast.
    if (632 == variableId) {
      setSearchVisible((boolean) variable);
    }
    else if (663 == variableId) {
      setButtonShown((boolean) variable);
    }
    else if (78 == variableId) {
      setSearchText((java.lang.String) variable);
    }
    else if (62 == variableId) {
      setButtonText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearchVisible(boolean searchVisible) {
    this.searchVisible = searchVisible;
    synchronized(this) {
        // Bit 0x2 marks the search visibility as changed. The other setters use 0x4, 0x8 and 0x10
        // in the same way.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(632);
    super.requestRebind();
  }
  @Override
  public void setButtonShown(boolean buttonShown) {
    this.buttonShown = buttonShown;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(663);
    super.requestRebind();
  }
  @Override
  public void setSearchText(@Nullable String searchText) {
    this.searchText = searchText;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  @Override
  public void setButtonText(@Nullable String buttonText) {
    this.buttonText = buttonText;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    searchLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onSearchBindingChanged((com.module.common.ui.databinding.LayoutSearchBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 from the included binding is acted on. It sets bit 0x1, which no view mask in
   * executeBindings contains, so it only keeps hasPendingBindings true until the next pass. That
   * pass still ends by rebinding the search layout.
   */
  public final boolean onSearchBindingChanged(LayoutSearchBinding SearchBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags inside the lock, so a setter called during the pass marks a
        // new rebind instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean searchVisible = this.searchVisible;
    boolean buttonShown = this.buttonShown;
    java.lang.String searchText = this.searchText;
    java.lang.String buttonText = this.buttonText;
    boolean searchTextNull = false;
    int searchLayoutRootVISIBLEViewGONE = 0;
    int buttonShownVISIBLEViewGONE = 0;
    java.lang.String buttonTextEmptyStringButtonText = null;
    java.lang.String searchTextEmptyingRootGetRe = null;
    boolean buttonTextNull = false;

    // 0x3e covers the four value bits and the full-refresh bit. When it is clear, nothing is
    // computed, as after a change that came only from the included layout.
    if ((dirtyFlags & 0x3eL) != 0) {

            if ((dirtyFlags & 0x22L) != 0) {
                if(searchVisible) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if(buttonShown) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Mask 0x28 is the search-text bit plus the full-refresh bit. Pairing 0x2, 0x4 and
            // 0x10 with 0x20 in the same way gives 0x22, 0x24 and 0x30.
            if ((dirtyFlags & 0x28L) != 0) {
                searchTextNull = (searchText) == (null);
                if((dirtyFlags & 0x28L) != 0) {
                    if(searchTextNull) {
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                buttonTextNull = (buttonText) == (null);
                if((dirtyFlags & 0x30L) != 0) {
                    if(buttonTextNull) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }

        if ((dirtyFlags & 0x22L) != 0) {
            searchLayoutRootVISIBLEViewGONE = ((searchVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            buttonShownVISIBLEViewGONE = ((buttonShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Without search text the search layout shows a default string resource
            searchTextEmptyingRootGetRe = ((searchTextNull) ? (getRoot().getResources().getString(R.string.fragment_convenient_visit_requested_list_hint_08d1)) : (searchText));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null button text becomes an empty string, so setText receives a non-null value.
            buttonTextEmptyStringButtonText = ((buttonTextNull) ? ("") : (buttonText));
        }
    }
    if ((dirtyFlags & 0x30L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonTextEmptyStringButtonText);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        this.button.setVisibility(buttonShownVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        this.searchLayout.setText(searchTextEmptyingRootGetRe);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // The icon depends on no variable, so it is written only on a full refresh, such as the
        // first pass.
        this.searchLayout.setIcon(getDrawableFromResource(getRoot(), R.drawable.ic_search_gray));
    }
    if ((dirtyFlags & 0x22L) != 0) {
        this.searchLayout.getRoot().setVisibility(searchLayoutRootVISIBLEViewGONE);
    }
    // Runs the included layout's own pending bindings last, after its text and visibility have
    // been set above.
    executeBindingsOn(searchLayout);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
