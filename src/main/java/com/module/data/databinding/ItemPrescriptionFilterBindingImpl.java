/*
 * Binds one ItemPrescriptionFilter to a row made of a LinearLayoutCompat root, a status TextView
 * and an AppCompatImageView icon. The UI singleton is watched in local slot 0 and the filter in
 * slot 1, and their change callbacks only set bits in mDirtyFlags. executeBindings takes and
 * clears those bits, reads just the values they call for, and writes the status text, its color,
 * the icon tint and the icon's selected state. The constructor's invalidateAll makes the first
 * pass write every view.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.prescription.ItemPrescriptionFilter;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPrescriptionFilterBindingImpl extends ItemPrescriptionFilterBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows it to the full-rebind bit.
   */
  public long mDirtyFlags = -1L;

  public final LinearLayoutCompat mboundView0;
  public final TextView mboundView1;
  public final AppCompatImageView mboundView2;

  public ItemPrescriptionFilterBindingImpl(
      final DataBindingComponent bindingComponent, final View root) {
    // mapBindings fills a three-slot array with the root at 0 and the two bound views at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemPrescriptionFilterBindingImpl(
      final DataBindingComponent bindingComponent,
      final View root,
      final Object[] bindings) {
    // Two observable slots: 0 for the UI singleton and 1 for the filter, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x20 is part of every mask executeBindings tests (0x29, 0x37, 0x32, 0x22), so one
      // invalidateAll rewrites all views.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0:
        return onUiChanged((UI) object, fieldId);
      case 1:
        return onFilterChanged((ItemPrescriptionFilter) object, fieldId);
    }
    return false;
  }

  private boolean onUiChanged(
      final UI ui,
      final int fieldId) {
    // Bits set here: 0x1 for a whole-object change, 0x4 for uiColor (text color, mask 0x37) and
    // 0x8 for uiTint (icon tint, mask 0x29). Any other field returns false and schedules nothing.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.uiColor) {
        synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.uiTint) {
        synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onFilterChanged(
      final ItemPrescriptionFilter filter,
      final int fieldId) {
    // A whole-filter change sets 0x2 and a statusName change sets 0x10; both fall in mask 0x32, so
    // the text and the icon's selected state are rewritten.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.statusName) {
        synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    if (BR.filter == variableId || BR.ITEM_PRESCRIPTION_FILTER == variableId) { // the filter hands itself on as ITEM_PRESCRIPTION_FILTER
      setFilter((ItemPrescriptionFilter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFilter(final ItemPrescriptionFilter filter) {
    // Slot 1 moves its listener from the previous filter to this one, so changes on the old object
    // no longer mark this binding dirty.
    updateRegistration(1, filter);
    this.mFilter = filter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.filter);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock, so a change that arrives during the pass
    // sets new bits instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemPrescriptionFilter filter = mFilter;
    String statusNameText = null;
    int textColor = 0;
    Integer uiTintColor = null;
    String filterStatusName = null;
    boolean statusNameMissing = false;
    boolean filterSelected = false;
    Integer uiSelectedColor = null;

    // Mask 0x29 means whole UI (0x1), uiTint (0x8) or a full rebind (0x20); the singleton is
    // registered again in slot 0 each time it is read.
    if ((dirtyFlags & 0x29L) != 0) {
      UI ui = UI.getInstance();
      updateRegistration(0, ui);
      if (ui != null) {
        uiTintColor = ui.getTintColor();
      }
    }
    if ((dirtyFlags & 0x37L) != 0) {
      // The status text is reread when the filter is replaced, its status name changes (0x10) or
      // on a full rebind.
      if ((dirtyFlags & 0x32L) != 0) {
        filterStatusName = filter != null ? filter.getStatusName() : null;
        statusNameMissing = filterStatusName == null;
        if ((dirtyFlags & 0x22L) != 0) {
          if (statusNameMissing) {
            dirtyFlags |= 0x80L;
          }
          else {
            dirtyFlags |= 0x40L;
          }
        }
      }

      // A null filter counts as not selected; 0x200 marks selected and 0x100 not selected for the
      // steps below.
      filterSelected = filter != null ? filter.isSelected() : false;
      if ((dirtyFlags & 0x37L) != 0) {
        if (filterSelected) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
    }
    // the selected color is only read while the filter is selected
    if ((dirtyFlags & 0x200L) != 0) {
      UI ui = UI.getInstance();
      updateRegistration(0, ui);
      if (ui != null) {
        uiSelectedColor = ui.getSelectedColor();
      }
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // A null status name is written as an empty string, which clears the text.
      statusNameText = statusNameMissing ? "" : filterStatusName;
    }
    if ((dirtyFlags & 0x37L) != 0) {
      // Selected rows take the UI selected color, others the gray resource color. If the filter is
      // selected but the UI singleton is null, uiSelectedColor stays null and safeUnbox turns it
      // into 0.
      textColor = ViewDataBinding.safeUnbox(filterSelected ? uiSelectedColor
          : Integer.valueOf(ViewDataBinding.getColorFromResource(mboundView1, R.color.std_text_color_gray_66)));
    }

    if ((dirtyFlags & 0x32L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, statusNameText);
    }
    if ((dirtyFlags & 0x37L) != 0) {
      this.mboundView1.setTextColor(textColor);
    }
    // setImageTintList exists from API 21 only, so older builds skip the tint.
    if ((dirtyFlags & 0x29L) != 0 && getBuildSdkInt() >= 21) {
      this.mboundView2.setImageTintList(Converters.convertColorToColorStateList(uiTintColor));
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // Tied to mask 0x32, so a UI color change alone does not reapply the selected state.
      ViewBindingAdapters.setIconSelected(this.mboundView2, filterSelected);
    }
  }
}
