/*
 * Binds the accompany list header by recording which of its five variables changed in a bit set.
 * On executeBindings it refreshes only the views that depend on those variables. Each setter
 * stores its value, ORs in its bit, notifies the property change and requests a rebind. The
 * ItemFilter is also observed as local field 0, so a change to its show property marks the time
 * arrow dirty. executeBindings takes and clears the flags under the lock, derives the icons and
 * the ward text, writes them to the views, and then runs the included search binding.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.R;
import com.module.data.model.base.ItemFilter;

import com.module.entities.BR;

public class LayoutAccompanyListHeaderBindingImpl extends LayoutAccompanyListHeaderBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight binding slots in all: 0 is the root, 1 and 2 are the time and ward text views, 3 is
    // the included std_layout_common_search placed inside the root, and 4 to 7 are the id-only
    // views mapped below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    String[] layoutNames = new String[] {"std_layout_common_search"};
    int[] includeIndexes = new int[] {3};
    int[] layoutIds = new int[] {R.layout.std_layout_common_search};
    sIncludes.setIncludes(0, layoutNames, includeIndexes, layoutIds);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llFilterAndSort, 4);
    sViewsWithIds.put(R.id.flFilterTime, 5);
    sViewsWithIds.put(R.id.flFilterStatus, 6);
    sViewsWithIds.put(R.id.view_pop_bg, 7);
  }

  public final RelativeLayout mboundView0;

  // bit set of bindings that still have to be executed
  public long mDirtyFlags;

  public LayoutAccompanyListHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public LayoutAccompanyListHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable local fields: 0 for the ItemFilter and 1 for the search binding, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 2,
        (FrameLayout) bindings[6],
        (FrameLayout) bindings[5],
        (StdLayoutCommonSearchBinding) bindings[3],
        (LinearLayout) bindings[4],
        (TextView) bindings[2],
        (TextView) bindings[1],
        (View) bindings[7]);
    this.mDirtyFlags = -1L;
    // Marks search as contained in this binding; pending checks, invalidation, lifecycle owner and
    // execution are all forwarded to it further down.
    setContainedBinding(this.search);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.wardView.setTag(null);
    this.timeView.setTag(null);
    setRootTag(root);
    // Replaces the -1 with bit 0x80 alone, which every mask in executeBindings includes, so the
    // first pass refreshes every view.
    invalidateAll();
  }

  @Override
  public void setSortAsc(boolean sortAsc) {
    this.mSortAsc = sortAsc;
    synchronized(this) {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(BR.sortAsc);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      // Flags are taken and cleared under the lock, so a setter running during binding sets its
      // bit again for the next pass instead of losing it.
      this.mDirtyFlags = 0;
    }
    ItemFilter filter = this.mFilter;
    boolean sortAsc = this.mSortAsc;
    boolean wardAsc = this.mWardAsc;
    String time = this.mTime;
    String wardName = this.mWardName;
    Drawable timeEndIcon = null;
    Drawable wardArrowIcon = null;
    Drawable wardEndIcon = null;
    boolean wardNameNull = false;
    String wardText = null;

    // Mask 0xc1 covers a new filter (bit 1), a change of its show property (bit 64) and full
    // invalidation (0x80). A null filter counts as not shown and gives icon_triangle_down;
    // isShow() true gives icon_triangle_up.
    if ((dirtyFlags & 0xc1L) != 0) {
      boolean show = false;
      if (filter != null) {
        show = filter.isShow();
      }
      if ((dirtyFlags & 0xc1L) != 0) {
        if (show) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      timeEndIcon = show ? AppCompatResources.getDrawable(timeView.getContext(), R.drawable.icon_triangle_up) : AppCompatResources.getDrawable(timeView.getContext(), R.drawable.icon_triangle_down);
    }
    if ((dirtyFlags & 0x8cL) != 0) {
        if ((dirtyFlags & 0x8cL) != 0) {
            if (sortAsc) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
    }
    // Mask 0xa0 is the wardName bit 32 plus invalidation; a null name makes the ward view read the
    // all_ward string, while any non-null name, even an empty one, is shown as given.
    if ((dirtyFlags & 0xa0L) != 0) {
        wardNameNull = (wardName) == (null);
        if ((dirtyFlags & 0xa0L) != 0) {
            if (wardNameNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        wardText = wardNameNull ? wardView.getResources().getString(R.string.all_ward) : wardName;
    }
    // Bit 0x4000 is set above only when mask 0x8c is dirty and sortAsc is false, so the ward arrow
    // is loaded only when it can be shown: up when wardAsc is true, down otherwise.
    if ((dirtyFlags & 0x4000L) != 0) {
        if ((dirtyFlags & 0x4000L) != 0) {
            if (wardAsc) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        wardArrowIcon = wardAsc ? AppCompatResources.getDrawable(wardView.getContext(), R.drawable.icon_triangle_up) : AppCompatResources.getDrawable(wardView.getContext(), R.drawable.icon_triangle_down);
    }

    if ((dirtyFlags & 0x8cL) != 0) {
        // the ward arrow is hidden while sortAsc is set
        wardEndIcon = sortAsc ? null : wardArrowIcon;
    }

    // No setter sets bit 0x80, so the search background colour and hint are applied only after
    // invalidateAll, not on later variable changes.
    if ((dirtyFlags & 0x80L) != 0) {
        this.search.setBackground(Converters.convertColorToDrawable(getColorFromResource(getRoot(), R.color.std_white)));
        this.search.setHint(
                getRoot().getResources().getString(R.string.accompany_card_search_hint));
    }
    if ((dirtyFlags & 0x8cL) != 0) {
        TextViewBindingAdapter.setDrawableEnd(this.wardView, wardEndIcon);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapter.setText(this.wardView, wardText);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.timeView, timeEndIcon);
    }
    if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, time);
    }
    // Runs the included search binding after this header's own views are set, so its pending
    // changes land in the same pass.
    executeBindingsOn(search);
  }

  @Override
  public void setWardAsc(boolean wardAsc) {
    this.mWardAsc = wardAsc;
    synchronized(this) {
      this.mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(BR.wardAsc);
    super.requestRebind();
  }

  @Override
  public void setFilter(ItemFilter filter) {
    // Moves the observer from any earlier filter to this one, so later property changes on it
    // arrive in onChangeFilter.
    updateRegistration(0, filter);
    this.mFilter = filter;
    synchronized(this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.filter);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (search.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Assigns rather than ORs, because 0x80 alone already selects every branch in executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    search.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFilter((ItemFilter) object, fieldId);
      case 1 :
        return onChangeSearch((StdLayoutCommonSearchBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    search.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setTime(String time) {
    this.mTime = time;
    synchronized(this) {
      this.mDirtyFlags |= 16L;
    }
    notifyPropertyChanged(BR.time);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.filter == variableId) {
      setFilter((ItemFilter) variable);
    }
    else if (BR.sortAsc == variableId) {
      setSortAsc((boolean) variable);
    }
    else if (BR.wardAsc == variableId) {
      setWardAsc((boolean) variable);
    }
    else if (BR.time == variableId) {
      setTime((String) variable);
    }
    else if (BR.wardName == variableId) {
      setWardName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWardName(String wardName) {
    this.mWardName = wardName;
    synchronized(this) {
      this.mDirtyFlags |= 32L;
    }
    notifyPropertyChanged(BR.wardName);
    super.requestRebind();
  }

  public final boolean onChangeFilter(ItemFilter Filter, int fieldId) {
    // Bit 1 for a whole-object change and bit 64 for the show property both fall inside mask 0xc1,
    // so either one refreshes the time icon.
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    else if (fieldId == BR.show) {
      synchronized(this) {
        this.mDirtyFlags |= 64L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSearch(StdLayoutCommonSearchBinding Search, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }
}
