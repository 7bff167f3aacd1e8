/*
 * Binds one ItemRecyclerSelector to a LinearLayout holding one TextView, setting the text, the
 * text colour and an end drawable that shows selected or normal state. Observable changes reach
 * onFieldChange, which routes them to onSelectorChanged or onUiChanged. Those methods set bits in
 * mDirtyFlags, and requestRebind later drives executeBindings. executeBindings takes and clears
 * the bits, adds branch bits from isSelected and from whether the name is null, and reads
 * UI.current() colours only for the selected branches. Each view setter runs only when a bit it
 * depends on is set, so one change touches only the properties that depend on it.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.base.ItemRecyclerSelector;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemRecyclerEndSelectorBindingImpl extends ItemRecyclerEndSelectorBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with the
   * full-refresh bit 0x40. Bits 0x1 to 0x40 record what changed, and higher bits are branch marks
   * that executeBindings adds to its local copy.
   */
  public long mDirtyFlags = -1L;
  public final LinearLayout rootLayout;
  public final TextView textView;

  public ItemRecyclerEndSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the layout's two bound views, root first, into the array that the other
    // constructor unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemRecyclerEndSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find this view.
    this.rootLayout.setTag(null);
    this.textView = (TextView) bindings[1];
    this.textView.setTag(null);
    setRootTag(root);
    // Schedules the first full bind; no view property is set until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x40 on its own falls inside every source mask tested in
      // executeBindings (0x7f, 0x77, 0x57, 0x67, 0x45, 0x4D), so every property is recomputed.
      mDirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit, including a leftover branch bit, means a bind is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the selector registered by setSelector, and field 1 is the UI object
    // registered inside executeBindings. A true return tells the base class that the change
    // matters.
    switch (localFieldId) {
      case 0 :
        return onSelectorChanged((ItemRecyclerSelector) object, fieldId);
      case 1 :
        return onUiChanged((UI) object, fieldId);
    }
    return false;
  }
  /**
   * Maps selector property ids to source bits: 0x1 for selected drives the colours and the
   * drawable, while 0x4 and 0x8 drive the text. An unknown id returns false and causes no rebind.
   */
  public final boolean onSelectorChanged(ItemRecyclerSelector object, int fieldId) {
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
    else if (fieldId == BR.displayName) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
}
/**
 * UI changes set 0x2, 0x10 or 0x20. 0x20, for the text colour, falls inside the text-colour mask
 * 0x67 but not the circle-colour mask 0x57.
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
    else if (fieldId == BR.uiTextColor) {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
}

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the selector variable is accepted; any other id returns false, so the caller knows this
    // binding did not take it.
    if (BR.selector == variableId) {
      setSelector((ItemRecyclerSelector) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  public void setSelector(ItemRecyclerSelector Selector) {
    // Moves the observer from the previous selector to the new one, so the new selector's property
    // changes arrive as local field 0.
    updateRegistration(0, Selector);
    this.mSelector = Selector;
    synchronized(this) {
      // Bit 0x1 lies in every source mask, so a new selector refreshes the text, the colours and
      // the drawable.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selector);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the bits under the lock means that changes arriving during binding set
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemRecyclerSelector selector = this.mSelector;
    boolean selectorIsSelected = false;
    Drawable circleDrawable = null;
    String dbString = null;
    boolean dbStringIsNull = false;

    if ((dirtyFlags & 0x7fL) != 0) {
        if ((dirtyFlags & 0x77L) != 0) {
                // A null selector counts as not selected, which picks the normal drawable and the
                // normal colour resources.
                if (selector != null) {
                    selectorIsSelected = selector.isSelected();
                }
                // Branch bits record which circle-colour source this pass uses: 0x100 means the
                // UI's selected colour and 0x80 the normal resource. The UI read below checks
                // 0x100.
                if((dirtyFlags & 0x57L) != 0) {
                    if(selectorIsSelected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // The same split for the text colour: 0x400 means the UI's selected text colour
                // and 0x200 the black resource. For example, a change to uiTextColor alone (0x20)
                // passes 0x67 but not 0x57, so only the text colour is rebuilt.
                if((dirtyFlags & 0x67L) != 0) {
                    if(selectorIsSelected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x45L) != 0) {
                    dirtyFlags |= selectorIsSelected ? 0x4000L : 0x2000L;
                }
                if((dirtyFlags & 0x45L) != 0) {
                    // The drawable is resolved only when selection, name or a full refresh is
                    // dirty (mask 0x45).
                    circleDrawable = AppCompatResources.getDrawable(textView.getContext(),
                            selectorIsSelected ? R.drawable.std_ic_circle_selected : R.drawable.std_ic_circle_normal);
                }
        }
        if ((dirtyFlags & 0x4DL) != 0) {
                if (selector != null) {
                    dbString = selector.getName();
                }
                // Records whether the name is null, so that a missing name is shown as an empty
                // string below.
                dbStringIsNull = (dbString) == (null);
                if((dirtyFlags & 0x4DL) != 0) {
                    dirtyFlags |= dbStringIsNull ? 0x1000L : 0x800L;
                }
        }
    }
    // the UI colours are only read when the item is selected
    Integer uiSelectedTextColor = null;
    Integer uiSelectedColor = null;
    // UI.current() is consulted only on a selected branch (0x100 or 0x400). Registering it as
    // field 1 makes later UI changes come back through onUiChanged.
    if ((dirtyFlags & 0x500L) != 0) {
        UI ui = UI.current();
        updateRegistration(1, ui);
        uiSelectedTextColor = (dirtyFlags & 0x400L) != 0 && ui != null ? ui.selectedTextColor() : null;
        uiSelectedColor = (dirtyFlags & 0x100L) != 0 && ui != null ? ui.selectedColor() : null;
    }
    if ((dirtyFlags & 0x4DL) != 0) {
        if (dbStringIsNull) {
            dbString = "";
        }
    }
    else {
        // When the text is not dirty the string goes unused, because setText below is gated by the
        // same mask 0x4D.
        dbString = null;
    }
    Integer circleColor = null;
    if ((dirtyFlags & 0x57L) != 0) {
        // safeUnbox turns a null UI colour into 0, so a selected item with no UI gets colour 0.
        circleColor = Integer.valueOf(selectorIsSelected ? ViewDataBinding.safeUnbox(uiSelectedColor)
                : ViewDataBinding.getColorFromResource(textView, R.color.std_ic_circle_normal_color));
    }
    int textColor = 0;
    if ((dirtyFlags & 0x67L) != 0) {
        textColor = ViewDataBinding.safeUnbox(Integer.valueOf(selectorIsSelected ? ViewDataBinding.safeUnbox(uiSelectedTextColor)
                : ViewDataBinding.getColorFromResource(textView, R.color.std_text_color_black_2B)));
    }
    if ((dirtyFlags & 0x45L) != 0) {
        TextViewBindingAdapter.setDrawableEnd(this.textView, circleDrawable);
    }
    if ((dirtyFlags & 0x57L) != 0) {
        ViewBindingAdapters.setTextColor(this.textView, circleColor);
    }
    if ((dirtyFlags & 0x4DL) != 0) {
        TextViewBindingAdapter.setText(this.textView, dbString);
    }
    if ((dirtyFlags & 0x67L) != 0) {
        // Gated by 0x67, so a change to selection, the UI's selected flag, the name, uiTextColor,
        // or a full refresh reapplies the text colour.
        this.textView.setTextColor(textColor);
    }
  }
}
