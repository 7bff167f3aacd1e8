/*
 * Binds the selected-count badge to the view model's selected count. Setting the view model sets
 * 0x2, a change of the observed LiveData sets 0x1, and invalidateAll sets 0x4. executeBindings
 * clears the flags under the lock, re-registers on the current LiveData and updates the badge
 * visibility, background and text. The rounded container background depends on no variable and is
 * built only on a full rebind.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient_manager.scan.ScanPatientViewModel;

import colorbinding.ShapeDrawables;
import colorbinding.ViewBindingAdapters;

public class LayoutScanPatientAbnormalIndexBindingImpl extends LayoutScanPatientAbnormalIndexBinding {
  /**
   * There are no includes. Only the index text gets a fixed slot, 2, beside the container at 0 and
   * the badge at 1.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes  = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_abnormal_index, 2);
  }

  public long mDirtyFlags = -1L;

  public LayoutScanPatientAbnormalIndexBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public LayoutScanPatientAbnormalIndexBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A single local observable slot, used for the selected-count LiveData.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[0]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.badgeContainer.setTag(null);
    this.badgeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 falls inside both masks used in executeBindings (0x7 and 0x4), so it forces every
      // update.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (1698 == variableId) {
      setViewModel((ScanPatientViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onUnreadCountChanged((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onUnreadCountChanged(MutableLiveData unreadCount, int fieldId) {
    // Field 0 means the LiveData value changed; it sets 0x1 so the badge is recomputed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(ScanPatientViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1698);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ScanPatientViewModel viewModel = mViewModel;
    long viewModelFlags = dirtyFlags & 0x7L;
    String countTextValue = null;
    int selectedCountValue = 0;
    boolean badgeVisible;
    Drawable badgeBackground;
    boolean countOver99;

    // A null view model, a null LiveData or a null value unboxes to 0, which hides the badge.
    if (viewModelFlags != 0L) {
      LiveData viewModelSelectedCount;
      if (viewModel != null) {
        viewModelSelectedCount = viewModel.getSelectedCount();
      } else {
        viewModelSelectedCount = null;
      }
      // Registering again on each pass moves the slot-0 observer to the current view model's
      // LiveData.
      updateLiveDataRegistration(0, viewModelSelectedCount);
      int count = ViewDataBinding.safeUnbox(
          viewModelSelectedCount != null ? (Integer) viewModelSelectedCount.getValue() : null);
      badgeVisible = count > 0;
      countOver99 = count > 99;
      if (viewModelFlags != 0L) {
        // Only the 0x20 mark (count at most 99) is read below, to decide whether to format the
        // plain number.
        dirtyFlags |= countOver99 ? 0x50L : 0x28L;
      }
      // counts above 99 use the wider badge background
      badgeBackground = AppCompatResources.getDrawable(badgeText.getContext(),
          countOver99 ? R.drawable.std_bg_unread_small : R.drawable.std_bg_unread_circle);
      selectedCountValue = count;
    } else {
      badgeBackground = null;
      countOver99 = false;
      badgeVisible = false;
    }
    // Trace: count 7 gives "7" on the circle background, count 150 gives "99+", and count 0 hides
    // the badge.
    String countValueText = (dirtyFlags & 0x20L) != 0L ? String.valueOf(selectedCountValue) : null;
    long badgeFlags = dirtyFlags & 0x7L;
    if (badgeFlags != 0L) {
          countTextValue = countOver99 ? "99+" : countValueText;
    }
    if ((dirtyFlags & 0x4L) != 0L) {
          // Sets a std_white fill with a dp_1 stroke and dp_24 top and bottom radii.
          ViewBindingAdapter.setBackground(this.badgeContainer, ShapeDrawables.builder().solidColor(ViewDataBinding.getColorFromResource(this.badgeContainer, R.color.std_white)).stroke(this.badgeContainer.getResources().getDimension(R.dimen.dp_1), ViewDataBinding.getColorFromResource(this.badgeContainer, R.color.color_F6F6F6)).topRadius(this.badgeContainer.getResources().getDimension(R.dimen.dp_24)).bottomRadius(this.badgeContainer.getResources().getDimension(R.dimen.dp_24)).build());
    }
    if (badgeFlags != 0L) {
          ViewBindingAdapters.setVisible(this.badgeText, badgeVisible);
          ViewBindingAdapter.setBackground(this.badgeText, badgeBackground);
          TextViewBindingAdapter.setText(this.badgeText, countTextValue);
    }
  }
}
