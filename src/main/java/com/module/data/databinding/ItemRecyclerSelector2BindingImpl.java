/*
 * Binds one ItemRecyclerSelector to a LinearLayout row with one TextView, showing the selector's
 * display name and colouring the text and the row background by selection state. Property changes
 * from the selector (local field 0) and from UI.current() (local field 1) set bits in mDirtyFlags
 * through onFieldChange. requestRebind later runs executeBindings, which copies and clears those
 * bits, adds branch bits from isSelected and from whether the name is null, and applies only the
 * setters whose masks match. The UI object is fetched and observed only when the row is selected.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.base.ItemRecyclerSelector;

import com.module.entities.BR;

public class ItemRecyclerSelector2BindingImpl extends ItemRecyclerSelector2Binding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  /**
   * Bits 0x1 to 0x20 record source changes: 0x1 selector or selected, 0x2 UI selected, 0x4 name,
   * 0x8 displayLabel, 0x10 uiState, and 0x20 the full refresh. Higher bits are branch marks added
   * during executeBindings.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout rootLayout;
  public final TextView textView;

  public ItemRecyclerSelector2BindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemRecyclerSelector2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      );
    // Index 0 of the mapped array is the root view and index 1 the TextView, matching the count of
    // 2 passed to mapBindings.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView = (TextView) bindings[1];
    this.textView.setTag(null);
    setRootTag(root);
    // Queues the first bind so that a fresh row is filled before it is drawn.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 32 is 0x20, which lies inside every mask used in executeBindings (0x3f, 0x37, 0x25, 0x29),
      // so every property is refreshed.
      mDirtyFlags = 32L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field ids come from the updateRegistration calls: 0 in setSelector and 1 in executeBindings.
    // Any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onSelectorChanged((ItemRecyclerSelector) object, fieldId);
      case 1 :
        return onUiChanged((UI) object, fieldId);
    }
    return false;
  }
  /**
   * Returns true only for the listed ids, so the base class schedules a rebind only for them. A
   * displayLabel change (0x8) reaches only the text mask 0x29.
   */
  private boolean onSelectorChanged(ItemRecyclerSelector object, int fieldId) {
    if (fieldId == BR.selected) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    else if (fieldId == BR.name) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    else if (fieldId == BR.displayLabel) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
}
/**
 * uiState (0x10) falls inside the background mask 0x37 but not the text-colour mask 0x25, so a UI
 * state change redraws only the row background.
 */
private boolean onUiChanged(UI object, int fieldId) {
    if (fieldId == BR.selected) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    else if (fieldId == BR.uiState) {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
}

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any variable id other than selector returns false and leaves this binding unchanged.
    if (BR.selector == variableId) {
      setSelector((ItemRecyclerSelector) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  public void setSelector(ItemRecyclerSelector Selector) {
    // Re-targets the observer at the new selector before storing it, so property changes from the
    // old one no longer arrive.
    updateRegistration(0, Selector);
    this.selector = Selector;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selector);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock: bits set by a change during this pass survive for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemRecyclerSelector selector = this.selector;
    boolean selectorIsSelected = false;
    int textColor = 0;
    String dbString = null;
    boolean dbStringIsNull = false;

    if ((dirtyFlags & 0x3fL) != 0) {

        if ((dirtyFlags & 0x37L) != 0) {

                // With a null selector, selectorIsSelected stays false, which gives the gray text
                // and the light background resource.
                if (selector != null) {
                    selectorIsSelected = selector.isSelected();
                }
                if((dirtyFlags & 0x37L) != 0) {
                    if(selectorIsSelected) {
                            // 0x280 marks the selected branch, and 0x280 is what gates the UI read
                            // below; 0x140 marks the resource branch.
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    dirtyFlags |= selectorIsSelected ? 0x800L : 0x400L;
                }
                // Text colour depends only on selection: white when selected, gray otherwise, and
                // 0 when mask 0x25 is clear (then it is not applied).
                textColor = (dirtyFlags & 0x25L) != 0
                        ? ViewDataBinding.getColorFromResource(textView, selectorIsSelected ? R.color.std_white : R.color.color_gray_99)
                        : 0;
        }
        // Example: a displayLabel change alone (0x8) misses 0x37, so isSelected is not read and no
        // colour work runs; only this block and setText run.
        if ((dirtyFlags & 0x29L) != 0) {

                if (selector != null) {
                    dbString = selector.getDisplayName();
                }
                // A null display name becomes an empty string below, so the TextView is never
                // given null while the text mask is set.
                dbStringIsNull = (dbString) == (null);
                if((dirtyFlags & 0x29L) != 0) {
                    if(dbStringIsNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
    }
    // the UI colour is only read when the item is selected
    Integer uiStateSelectedColor = null;
    // Reads UI.current() only on the selected branch and registers it as local field 1, so UI
    // changes re-enter through onUiChanged.
    if ((dirtyFlags & 0x280L) != 0) {
        UI uiState = UI.current();
        updateRegistration(1, uiState);
        if (uiState != null) {
            uiStateSelectedColor = uiState.selectedColor();
        }
    }
    if ((dirtyFlags & 0x29L) != 0) {
        if (dbStringIsNull) {
            dbString = "";
        }
    }
    else {
        dbString = null;
    }
    Integer backgroundColor = null;
    int backgroundTint = 0;
    if ((dirtyFlags & 0x37L) != 0) {
        // When unselected, backgroundColor is null and the tint carries the row colour. When
        // selected, both take the UI's selected colour, and safeUnbox turns a null colour into 0
        // for the tint.
        backgroundColor = selectorIsSelected ? uiStateSelectedColor : null;
        backgroundTint = selectorIsSelected ? ViewDataBinding.safeUnbox(uiStateSelectedColor)
                : ViewDataBinding.getColorFromResource(rootLayout, R.color.std_bg_color_F7F8F9);
    }
    if ((dirtyFlags & 0x37L) != 0) {
        UI.setBackgroundColor(this.rootLayout, backgroundColor);
        // setBackgroundTintList exists from API 21 on, so older builds keep only the background
        // set by UI.setBackgroundColor.
        if(ViewDataBinding.getBuildSdkInt() >= 21) {
            this.rootLayout.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTint));
        }
    }
    if ((dirtyFlags & 0x29L) != 0) {
        TextViewBindingAdapter.setText(this.textView, dbString);
    }
    if ((dirtyFlags & 0x25L) != 0) {
        this.textView.setTextColor(textColor);
    }
  }
}
