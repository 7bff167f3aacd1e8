/*
 * Binds the patient-list header to its view model. It observes the selected-filter LiveData, the
 * ItemFilter inside it and the enabled LiveData, and turns them into the filter text and up or
 * down arrow icons. Each change handler only sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits and redoes only the work whose mask they
 * hit. The included search layout is kept in step by forwarding invalidation, the pending check,
 * the lifecycle owner and executeBindings to it.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.data.model.base.ItemFilter;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.health_management.PositivePatientListHeaderViewModel;

public class LayoutPositivePatientListHeaderBindingImpl extends LayoutPositivePatientListHeaderBinding {
  /**
   * Slot 0, the root, includes the common search layout, whose binding lands in index 3 of the
   * bindings array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes.setIncludes(0, new String[] {"std_layout_common_search"}, new int[] {3},
        new int[] {com.module.common.ui.R.layout.std_layout_common_search});
    // Views that have ids but no binding expressions, mapped to indexes 4 to 6 of the bindings
    // array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_type_filter, 4);
    sViewsWithIds.put(R.id.fl_type, 5);
    sViewsWithIds.put(R.id.fl_filter, 6);
  }

  /**
   * Bits: 0x1 selectedFilter LiveData, 0x2 the ItemFilter object, 0x4 search layout, 0x8 enabled
   * LiveData, 0x10 view model, 0x20 and 0x40 ItemFilter properties 1288 and 1592, 0x80 full
   * refresh. Starting at -1 marks everything dirty until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  public LayoutPositivePatientListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 7 slots by index: 0 root, 1 tvFilterText, 2 tvFilterToggle, 3 included
    // search binding, 4 llTypeFilter, 5 flType, 6 flFilter.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public LayoutPositivePatientListHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 4 matches the four observed objects that onFieldChange dispatches,
    // ids 0 to 3.
    super(bindingComponent, root, 4, (FrameLayout) bindings[6], (FrameLayout) bindings[5], (StdLayoutCommonSearchBinding) bindings[3], (LinearLayoutCompat) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
    setContainedBinding(this.searchLayout);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.tvFilterToggle.setTag(null);
    this.tvFilterText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 alone is enough because it is part of every mask in executeBindings, so one pass
        // recomputes everything, including the search hint.
        mDirtyFlags = 128;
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
    // A pending change in the included search layout also counts, since executeBindings drives it
    // too.
    if (searchLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 1741, the id that setViewModel notifies, is accepted; any other id returns false.
    if (1741 == variableId) {
      setViewModel((PositivePatientListHeaderViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PositivePatientListHeaderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 falls in every mask except the hint-only one, so a new view model rereads both
      // LiveData and all derived values.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(1741);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that LiveData read inside the included layout follows the same lifecycle as
    // this header.
    searchLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
    // executeBindings; returning true tells the base class that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onFilterLiveDataChanged((MutableLiveData<ItemFilter>) object, fieldId);
      case 1 :
        return onItemFilterChanged((ItemFilter) object, fieldId);
      case 2 :
        return onSearchLayoutChanged((StdLayoutCommonSearchBinding) object, fieldId);
      case 3 :
        return onShowToggleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  public final boolean onFilterLiveDataChanged(MutableLiveData<ItemFilter> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onItemFilterChanged(ItemFilter object, int fieldId) {
    // fieldId 0 means the whole ItemFilter changed; 1288 feeds only the arrow icon (mask 0xb3) and
    // 1592 only the text (mask 0xd3). For example, a 1288 change sets 0x20, which matches 0xb3 but
    // not 0xd3, so only the drawable on tvFilterText is refreshed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 1288) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 1592) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  public final boolean onSearchLayoutChanged(StdLayoutCommonSearchBinding object, int fieldId) {
    // Bit 0x4 is left out of every mask in executeBindings, so a search-layout change is picked up
    // only by the final executeBindingsOn call.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onShowToggleChanged(MutableLiveData<Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so that changes arriving during binding set fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<ItemFilter> viewModelSelectedFilter = null;
    LiveData<Boolean> viewModelEnabled = null;
    ItemFilter itemFilter = null;
    boolean itemFilterShow = false;
    String itemFilterText = null;
    PositivePatientListHeaderViewModel viewModel = mViewModel;
    boolean itemFilterTextNull = false;
    boolean viewModelEnabledValue = false;
    String filterText = null;
    Drawable filterTextDrawable = null;
    Drawable filterToggleDrawable = null;
    if ((dirtyFlags & 0xfbL) != 0) {
      // 0xf3 groups the triggers that need the selected filter: its LiveData, the ItemFilter, its
      // two properties, the view model and a full refresh.
      if ((dirtyFlags & 0xf3L) != 0) {
        if (viewModel != null) {
          // read viewModel.selectedFilter
          viewModelSelectedFilter = viewModel.getSelectedFilter();
        }
        // Re-registering on each pass moves the observer to the current LiveData, or drops it when
        // the view model is null.
        updateLiveDataRegistration(0, viewModelSelectedFilter);


        if (viewModelSelectedFilter != null) {
          // read viewModel.selectedFilter.getValue()
          itemFilter = viewModelSelectedFilter.getValue();
        }
        // Observing the ItemFilter itself lets its property changes reach onItemFilterChanged
        // without a new LiveData value.
        updateRegistration(1, itemFilter);


        if ((dirtyFlags & 0xd3L) != 0) {
          if (itemFilter != null) {
            // read viewModel.selectedFilter.getValue().getText()
            itemFilterText = itemFilter.getText();
          }
          itemFilterTextNull = itemFilterText == null;
          if((dirtyFlags & 0xd3L) != 0) {
            if(itemFilterTextNull) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
          }
        }
        if ((dirtyFlags & 0xb3L) != 0) {
          if (itemFilter != null) {
            // read viewModel.selectedFilter.getValue().isShow()
            itemFilterShow = itemFilter.isShow();
          }
          if((dirtyFlags & 0xb3L) != 0) {
            if(itemFilterShow) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
          }
          // Shows the up arrow when isShow is true and the down arrow otherwise; a null ItemFilter
          // leaves isShow false, so it gets the down arrow.
          filterTextDrawable = AppCompatResources.getDrawable(this.tvFilterText.getContext(),
              itemFilterShow ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down);
        }
      }
      if ((dirtyFlags & 0x98L) != 0) {
        if (viewModel != null) {
          // read viewModel.enabled
          viewModelEnabled = viewModel.getEnabled();
        }
        updateLiveDataRegistration(3, viewModelEnabled);


        if (viewModelEnabled != null) {
          // read safeUnbox(viewModel.enabled.getValue())
          viewModelEnabledValue = ViewDataBinding.safeUnbox(viewModelEnabled.getValue());
        }
        if((dirtyFlags & 0x98L) != 0) {
          if(viewModelEnabledValue) {
              dirtyFlags |= 0x2000L;
          }
          else {
              dirtyFlags |= 0x1000L;
          }
        }
        filterToggleDrawable = AppCompatResources.getDrawable(this.tvFilterToggle.getContext(),
            viewModelEnabledValue ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down);
      }
    }
    if ((dirtyFlags & 0xd3L) != 0) {
      // A null text, or a null ItemFilter, is shown as an empty string.
      filterText = itemFilterTextNull ? "" : itemFilterText;
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // The hint is constant, so it is set only on a full refresh (0x80).
      this.searchLayout.setHint(this.getRoot().getResources().getString(R.string.search_patient_hint_prefix));
    }
    if ((dirtyFlags & 0x98L) != 0) {
      TextViewBindingAdapter.setDrawableEnd(this.tvFilterToggle, filterToggleDrawable);
    }
    if ((dirtyFlags & 0xb3L) != 0) {
      TextViewBindingAdapter.setDrawableEnd(this.tvFilterText, filterTextDrawable);
    }
    if ((dirtyFlags & 0xd3L) != 0) {
      TextViewBindingAdapter.setText(this.tvFilterText, filterText);
    }
    // Runs the included layout's pending bindings last, on every pass, whatever bits were set
    // here.
    ViewDataBinding.executeBindingsOn(searchLayout);
  }
}
