/*
 * Shows or hides three icons based on three Boolean LiveData of a HealthKnowledgeViewModel, and
 * forwards refresh work to the included empty-state layout. Each LiveData is watched through its
 * own local field, and a change in its value sets its dirty bit and requests a rebind.
 * executeBindings reads favorites first and then only the second value it needs: searchResult when
 * favorites is true, or topics when it is false. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also pass the call on to layoutEmpty, so the included
 * layout stays in step with this one.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.topic.HealthKnowledgeViewModel;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentNavHealthKnowledgePagerBindingImpl extends FragmentNavHealthKnowledgePagerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven binding slots: 0 is the root FrameLayout, 1 to 3 are the tagged icons, 4 is the
    // included layout_empty, and 5 and 6 are the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {4},
            new int[] {R.layout.layout_empty});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.fl_container, 6);
  }
  // views
  public final android.widget.FrameLayout mboundView0;

  public FragmentNavHealthKnowledgePagerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public FragmentNavHealthKnowledgePagerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order differs from field names: ivFirst comes from slot 2, ivSecond from slot 3 and
    // ivThird from slot 1. The four local fields are 0 favorites, 1 layoutEmpty, 2 searchResult
    // and 3 topics.
    super(bindingComponent, root, 4
      , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[4]
      , (android.widget.FrameLayout) bindings[6]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      );
    setContainedBinding(this.layoutEmpty);
    this.ivFirst.setTag(null);
    this.ivSecond.setTag(null);
    this.ivThird.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 lies in every mask executeBindings tests, so all three icons are set on the first
        // pass.
        mDirtyFlags = 0x20L;
    }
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
    boolean variableSet = true;
    if (BR.healthKnowledgeViewModel == variableId) {
      setHealthKnowledgeViewModel((com.module.common.ui.topic.HealthKnowledgeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout gets the same owner, so LiveData bound inside it is observed on the same
    // lifecycle.
    layoutEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setHealthKnowledgeViewModel(HealthKnowledgeViewModel healthKnowledgeViewModel) {
    this.mHealthKnowledgeViewModel = healthKnowledgeViewModel;
    synchronized(this) {
      // 0x10 is in every icon mask, so a new view model makes each icon re-read the values it
      // needs.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.healthKnowledgeViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dirty bits: 0x1 favorites, 0x2 layoutEmpty, 0x4 searchResult, 0x8 topics. Only a whole-value
    // change (BR._all) sets a bit; any other field id returns false.
    switch (localFieldId) {
      case 0 :
        return onFirstLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onLayoutEmptyChanged((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
      case 2 :
        return onSecondLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onThirdLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  public final boolean onFirstLiveDataChanged(MutableLiveData<Boolean> firstLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  private boolean onLayoutEmptyChanged(LayoutEmptyBinding layoutEmpty, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  public final boolean onSecondLiveDataChanged(MutableLiveData<Boolean> secondLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  public final boolean onThirdLiveDataChanged(MutableLiveData<Boolean> thirdLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HealthKnowledgeViewModel healthKnowledgeViewModel = mHealthKnowledgeViewModel;
    boolean favorites = false;

    // 0x3d covers every input except layoutEmpty, so favorites is re-read even when only
    // searchResult or topics changed, because both conditional icons depend on it.
    if ((dirtyFlags & 0x3dL) != 0) {
      LiveData<Boolean> healthKnowledgeViewModelFavorites = null;
      if (healthKnowledgeViewModel != null) {
        healthKnowledgeViewModelFavorites = healthKnowledgeViewModel.getFavorites();
      }
      updateLiveDataRegistration(0, healthKnowledgeViewModelFavorites);
      // A null view model or a null LiveData value unboxes to false, which hides ivThird and sends
      // the first icon to the topics check.
      favorites = ViewDataBinding.safeUnbox(healthKnowledgeViewModelFavorites != null ? healthKnowledgeViewModelFavorites.getValue() : null);
      // 0x80/0x40 record the branch for the first icon (favorites || topics), and 0x200/0x100
      // record it for the second (favorites && searchResult).
      if ((dirtyFlags & 0x39L) != 0) {
        if (favorites) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x35L) != 0) {
        if (favorites) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
    }

    boolean searchResult = false;
    // Read only when favorites is true, since the && ignores it otherwise; on other passes its
    // registration is not refreshed.
    if ((dirtyFlags & 0x200L) != 0) {
      LiveData<Boolean> healthKnowledgeViewModelSearchResult = null;
      if (healthKnowledgeViewModel != null) {
        healthKnowledgeViewModelSearchResult = healthKnowledgeViewModel.getSearchResult();
      }
      updateLiveDataRegistration(2, healthKnowledgeViewModelSearchResult);
      searchResult = ViewDataBinding.safeUnbox(healthKnowledgeViewModelSearchResult != null ? healthKnowledgeViewModelSearchResult.getValue() : null);
    }

    boolean topics = false;
    // Read only when favorites is false. Example: favorites false and topics true makes ivFirst
    // visible and ivSecond hidden without reading searchResult, and ivThird hidden.
    if ((dirtyFlags & 0x40L) != 0) {
      LiveData<Boolean> healthKnowledgeViewModelTopics = null;
      if (healthKnowledgeViewModel != null) {
        healthKnowledgeViewModelTopics = healthKnowledgeViewModel.getTopics();
      }
      updateLiveDataRegistration(3, healthKnowledgeViewModelTopics);
      topics = ViewDataBinding.safeUnbox(healthKnowledgeViewModelTopics != null ? healthKnowledgeViewModelTopics.getValue() : null);
    }

    // first icon: favorites || topics
    long firstIconFlags = dirtyFlags & 0x39L;
    boolean firstIcon = false;
    if (firstIconFlags != 0) {
      firstIcon = favorites || topics;
    }
    // second icon: favorites && searchResult
    long secondIconFlags = dirtyFlags & 0x35L;
    boolean secondIcon = false;
    if (secondIconFlags != 0 && favorites) {
      secondIcon = searchResult;
    }
    if (firstIconFlags != 0) {
      ViewBindingAdapters.setVisible(this.ivFirst, firstIcon);
    }
    if (secondIconFlags != 0) {
      ViewBindingAdapters.setVisible(this.ivSecond, secondIcon);
    }
    // 0x31 holds only the favorites, view-model and invalidate bits, because ivThird depends on
    // favorites alone.
    if ((dirtyFlags & 0x31L) != 0) {
      ViewBindingAdapters.setVisible(this.ivThird, favorites);
    }
    // The included layout's pending bindings run after this layout's own views are set.
    executeBindingsOn(layoutEmpty);
  }
  /**
   * Instance initializers run before the constructor body, so this value is replaced by
   * invalidateAll's 0x20 before construction ends.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
