/*
 * Keeps a follow-up list header in step with a FollowupViewModel. Three texts show the department,
 * sort and status filters, each with an up or down arrow, and the root LinearLayout's gone state
 * follows the negated enabled LiveData. The view model's four LiveData and the three ItemFilter
 * values they hold are registered as local fields 0–6, and onFieldChange turns their change
 * callbacks into bits in mDirtyFlags. executeBindings takes and clears those bits, recomputes only
 * the values whose masks overlap them, re-registers what it read, and writes only the views that
 * are dirty. setViewModel and invalidateAll only set bits and request a rebind, so the views
 * change when executeBindings runs.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.model.base.ItemFilter;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient_manager.follow_up.FollowupViewModel;

import colorbinding.ViewBindingAdapters;

/**
 * Local field ids and dirty bits pair up as follows: 0 is the department filter (0x1), 1 the sort
 * filter (0x2), 2 the status filter (0x4), 3 the status LiveData (0x8), 4 the enabled LiveData
 * (0x10), 5 the department LiveData (0x20) and 6 the sort LiveData (0x40). 0x80 is the view model;
 * 0x100, 0x200 and 0x400 are field 1288 on the department, sort and status filters; 0x800 is a
 * full refresh.
 */
public class LayoutFollowupListHeaderBindingImpl extends LayoutFollowupListHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four filter FrameLayout ids to slots 4–7 of the bindings array; slots 0–3 hold
        // the root LinearLayout and the three texts, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flFilterDepartment, 4);
        sViewsWithIds.put(R.id.flFilterStatus, 5);
        sViewsWithIds.put(R.id.flFilterSort, 6);
        sViewsWithIds.put(R.id.flFilter, 7);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the 0x800
     * full-refresh bit.
     */
    public long mDirtyFlags = -1L;

    public LayoutFollowupListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots, 0 through 7, that mapBindings fills for the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutFollowupListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local fields, matching ids 0–6 handled in onFieldChange.
        super(bindingComponent, root, 7
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.linearLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // Schedules the first bind so every view receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every view mask in executeBindings, so this single bit
                // refreshes all seven view updates: the gone state, plus the text and arrow of
                // each of the three texts.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since sIncludes is null and there are no
            // included layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1698 is the only variable id accepted; any other id returns false so the caller knows it
        // was not applied.
        if (1698 == variableId) {
            setViewModel((FollowupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FollowupViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every view mask, so a new view model refreshes all views and re-registers
            // all of its LiveData on the next executeBindings.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0–2 are the ItemFilter values and 3–6 the LiveData holding them, both registered in
        // executeBindings; an unknown id returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeDepartmentFilter((ItemFilter) object, fieldId);
            case 1 :
                return onChangeSortFilter((ItemFilter) object, fieldId);
            case 2 :
                return onChangeStatusFilter((ItemFilter) object, fieldId);
            case 3 :
                return onChangeStatusLiveData((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeEnabledLiveData((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeDepartmentLiveData((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeSortLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDepartmentFilter(ItemFilter DepartmentFilter, int fieldId) {
        // fieldId 0 sets 0x1, which refreshes both text and arrow; fieldId 1288 sets 0x100, which
        // appears only in the department drawable mask 0x9a1, so it swaps the arrow without
        // touching the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1288) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSortFilter(ItemFilter SortFilter, int fieldId) {
        // Same split for the sort filter: 0x2 refreshes text and arrow, while 0x200 is only in the
        // arrow mask 0xac2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1288) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusFilter(ItemFilter StatusFilter, int fieldId) {
        // Same split for the status filter: 0x4 refreshes text and arrow, while 0x400 is only in
        // the arrow mask 0xc8c.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1288) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusLiveData(MutableLiveData StatusLiveData, int fieldId) {
        // LiveData changes only matter as fieldId 0; the bit makes executeBindings re-read the
        // held filter, then its text and arrow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabledLiveData(MutableLiveData EnabledLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDepartmentLiveData(MutableLiveData DepartmentLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSortLiveData(MutableLiveData SortLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change during binding sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FollowupViewModel viewModel = this.viewModel;
        LiveData statusLiveData;
        ItemFilter statusFilter;
        String statusFilterAliasCN;
        boolean statusFilterAliasCNNull;
        Drawable statusDrawable;
        boolean hideContainer;
        Drawable departmentDrawable;
        String departmentFilterDisplayName;
        LiveData sortLiveData;
        ItemFilter sortFilter;
        Drawable sortDrawable;
        String sortFilterAliasCN;
        boolean sortFilterAliasCNNull;

        // 0xfff covers the twelve bits that onFieldChange, setViewModel and invalidateAll can set;
        // the higher bits are set only inside this method to record which branch a value took.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // 0xc8c combines full refresh, view model, field 1288 on status, the status filter and
            // the status LiveData. Re-registering local fields 3 and 2 here makes later changes to
            // a new LiveData or filter come back through onFieldChange.
            if ((dirtyFlags & 0xc8cL) != 0L) {
                if (viewModel != null) {
                    statusLiveData = viewModel.getStatus();
                } else {
                    statusLiveData = null;
                }
                updateLiveDataRegistration(3, statusLiveData);
                if (statusLiveData != null) {
                    statusFilter = (ItemFilter) statusLiveData.getValue();
                } else {
                    statusFilter = null;
                }
                updateRegistration(2, statusFilter);
                // 0x88c is 0xc8c without 0x400, so a lone field 1288 change (dirtyFlags 0x400)
                // redraws the arrow but skips the text.
                long statusTextFlags = dirtyFlags & 0x88cL;
                if (statusTextFlags != 0L) {
                    if (statusFilter != null) {
                        statusFilterAliasCN = statusFilter.getAliasCN();
                    } else {
                        statusFilterAliasCN = null;
                    }
                    statusFilterAliasCNNull = statusFilterAliasCN == null;
                    if (statusTextFlags != 0L) {
                        // A null alias sets 0x20000, which later makes the display name, or
                        // failing that the tab-title string, stand in.
                        if (statusFilterAliasCNNull) {
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                } else {
                    statusFilterAliasCNNull = false;
                    statusFilterAliasCN = null;
                }
                boolean statusFilterShow;
                if (statusFilter != null) {
                    statusFilterShow = statusFilter.isShow();
                } else {
                    statusFilterShow = false;
                }
                if ((dirtyFlags & 0xc8cL) != 0L) {
                    dirtyFlags |= statusFilterShow ? 0x800000L : 0x400000L;
                }
                // The up arrow appears only when the filter reports isShow; a null view model,
                // LiveData, value or filter gives the down arrow.
                statusDrawable = AppCompatResources.getDrawable(thirdText.getContext(),
                        statusFilterShow ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down);
            } else {
                statusFilterAliasCNNull = false;
                statusLiveData = null;
                statusDrawable = null;
                statusFilter = null;
                statusFilterAliasCN = null;
            }
            if ((dirtyFlags & 0x890L) != 0L) {
                LiveData enabledLiveData;
                if (viewModel != null) {
                    enabledLiveData = viewModel.getEnabledLiveData();
                } else {
                    enabledLiveData = null;
                }
                updateLiveDataRegistration(4, enabledLiveData);
                // A null LiveData or value unboxes to false, so hideContainer becomes true; only a
                // stored true gives false. For example, value false becomes !false, which is true.
                hideContainer = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(enabledLiveData != null
                        ? (Boolean) enabledLiveData.getValue() : null));
            } else {
                hideContainer = false;
            }
            // 0x9a1 combines full refresh, field 1288 on department, view model, the department
            // LiveData and the department filter; the department value comes from getResult.
            long departmentFlags = dirtyFlags & 0x9a1L;
            if (departmentFlags != 0L) {
                LiveData departmentLiveData;
                if (viewModel != null) {
                    departmentLiveData = viewModel.getResult();
                } else {
                    departmentLiveData = null;
                }
                updateLiveDataRegistration(5, departmentLiveData);
                ItemFilter departmentFilter;
                if (departmentLiveData != null) {
                    departmentFilter = (ItemFilter) departmentLiveData.getValue();
                } else {
                    departmentFilter = null;
                }
                updateRegistration(0, departmentFilter);
                boolean departmentFilterShow;
                if (departmentFilter != null) {
                    departmentFilterShow = departmentFilter.isShow();
                } else {
                    departmentFilterShow = false;
                }
                if (departmentFlags != 0L) {
                    dirtyFlags |= departmentFilterShow ? 0x80000L : 0x40000L;
                }
                departmentDrawable = AppCompatResources.getDrawable(firstText.getContext(),
                        departmentFilterShow ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down);
                // The department text has no alias or tab-title fallback: a null filter or display
                // name is written as null.
                if ((dirtyFlags & 0x8a1L) != 0L && departmentFilter != null) {
                    departmentFilterDisplayName = departmentFilter.getDisplayName();
                } else {
                    departmentFilterDisplayName = null;
                }
            } else {
                departmentDrawable = null;
                departmentFilterDisplayName = null;
            }
            long sortFlags = dirtyFlags & 0xac2L;
            if (sortFlags != 0L) {
                if (viewModel != null) {
                    sortLiveData = viewModel.getSort();
                } else {
                    sortLiveData = null;
                }
                updateLiveDataRegistration(6, sortLiveData);
                if (sortLiveData != null) {
                    sortFilter = (ItemFilter) sortLiveData.getValue();
                } else {
                    sortFilter = null;
                }
                updateRegistration(1, sortFilter);
                boolean sortFilterShow;
                if (sortFilter != null) {
                    sortFilterShow = sortFilter.isShow();
                } else {
                    sortFilterShow = false;
                }
                if (sortFlags != 0L) {
                    dirtyFlags |= sortFilterShow ? 0x2000000L : 0x1000000L;
                }
                // The sort arrow follows the same rule as status: up only when isShow is true.
                sortDrawable = sortFilterShow
                        ? AppCompatResources.getDrawable(secondText.getContext(), R.drawable.icon_triangle_up)
                        : AppCompatResources.getDrawable(secondText.getContext(), R.drawable.icon_triangle_down);
                // 0x8c2 drops 0x200 from 0xac2, so a field 1288 change on the sort filter only
                // redraws its arrow.
                long sortTextFlags = dirtyFlags & 0x8c2L;
                if (sortTextFlags != 0L) {
                    if (sortFilter != null) {
                        sortFilterAliasCN = sortFilter.getAliasCN();
                    } else {
                        sortFilterAliasCN = null;
                    }
                    sortFilterAliasCNNull = sortFilterAliasCN == null;
                    if (sortTextFlags != 0L) {
                        // A null alias sets 0x8000 to request the fallback name in the second
                        // pass.
                        if (sortFilterAliasCNNull) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                } else {
                    sortFilterAliasCN = null;
                    sortFilterAliasCNNull = false;
                }
            } else {
                sortDrawable = null;
                sortFilter = null;
                sortLiveData = null;
                sortFilterAliasCN = null;
                sortFilterAliasCNNull = false;
            }
        } else {
            statusLiveData = null;
            statusDrawable = null;
            hideContainer = false;
            sortDrawable = null;
            sortFilter = null;
            statusFilter = null;
            departmentDrawable = null;
            departmentFilterDisplayName = null;
            sortLiveData = null;
            statusFilterAliasCN = null;
            statusFilterAliasCNNull = false;
            sortFilterAliasCN = null;
            sortFilterAliasCNNull = false;
        }

        // Without an alias the display name is used, falling back to the tab title.
        String statusFilterDisplayName;
        boolean sortFilterDisplayNameNull;
        String sortFilterDisplayName;
        boolean statusFilterDisplayNameNull;
        // This second pass runs only for texts whose alias was null, flagged by 0x20000 for status
        // or 0x8000 for sort. It reads the filter's display name and records whether that was null
        // too, in 0x2000/0x1000 or 0x200000/0x100000.
        if ((dirtyFlags & 0x28000L) != 0L) {
            long statusNameFlags = dirtyFlags & 0x20000L;
            if (statusNameFlags != 0L) {
                if (viewModel != null) {
                    statusLiveData = viewModel.getStatus();
                }
                updateLiveDataRegistration(3, statusLiveData);
                if (statusLiveData != null) {
                    statusFilter = (ItemFilter) statusLiveData.getValue();
                }
                updateRegistration(2, statusFilter);
                if (statusFilter != null) {
                    statusFilterDisplayName = statusFilter.getDisplayName();
                } else {
                    statusFilterDisplayName = null;
                }
                statusFilterDisplayNameNull = statusFilterDisplayName == null;
                if (statusNameFlags != 0L) {
                    dirtyFlags |= statusFilterDisplayNameNull ? 0x2000L : 0x1000L;
                }
            } else {
                statusFilterDisplayName = null;
                statusFilterDisplayNameNull = false;
            }
            long sortNameFlags = dirtyFlags & 0x8000L;
            if (sortNameFlags != 0L) {
                if (viewModel != null) {
                    sortLiveData = viewModel.getSort();
                }
                updateLiveDataRegistration(6, sortLiveData);
                if (sortLiveData != null) {
                    sortFilter = (ItemFilter) sortLiveData.getValue();
                }
                updateRegistration(1, sortFilter);
                if (sortFilter != null) {
                    sortFilterDisplayName = sortFilter.getDisplayName();
                } else {
                    sortFilterDisplayName = null;
                }
                sortFilterDisplayNameNull = sortFilterDisplayName == null;
                if (sortNameFlags != 0L) {
                    dirtyFlags |= sortFilterDisplayNameNull ? 0x200000L : 0x100000L;
                }
            } else {
                sortFilterDisplayName = null;
                sortFilterDisplayNameNull = false;
            }
        } else {
            sortFilterDisplayName = null;
            statusFilterDisplayName = null;
            statusFilterDisplayNameNull = false;
            sortFilterDisplayNameNull = false;
        }
        // The string resource follow_up_tab_status replaces the name only when both alias and
        // display name were null; outside this branch the name stays null, since the alias is
        // shown instead.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (statusFilterDisplayNameNull) {
                statusFilterDisplayName = thirdText.getResources().getString(R.string.follow_up_tab_status);
            }
        } else {
            statusFilterDisplayName = null;
        }
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (sortFilterDisplayNameNull) {
                sortFilterDisplayName = secondText.getResources().getString(R.string.follow_up_tab_sort);
            }
        } else {
            sortFilterDisplayName = null;
        }
        long sortTextDirty = 0x8c2L & dirtyFlags;
        // The text prefers the alias, then the display name, then the tab title. For example,
        // alias null and display name "A" gives "A"; both null gives the follow_up_tab_sort
        // string. When 0x8c2 is clear the value is null and setText below is skipped.
        String sortText = sortTextDirty != 0L ? sortFilterAliasCNNull ? sortFilterDisplayName : sortFilterAliasCN : null;
        long statusTextDirty = dirtyFlags & 0x88cL;
        String statusText = statusTextDirty != 0L ? statusFilterAliasCNNull ? statusFilterDisplayName : statusFilterAliasCN : null;
        // batch finished
        if ((dirtyFlags & 0x890L) != 0L) {
            ViewBindingAdapters.setGone(this.linearLayout, hideContainer);
        }
        // These masks repeat the ones used to compute each value, so a view is written only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x9a1L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.firstText, departmentDrawable);
        }
        if ((dirtyFlags & 0x8a1L) != 0L) {
            TextViewBindingAdapter.setText(this.firstText, departmentFilterDisplayName);
        }
        if ((dirtyFlags & 0xac2L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.secondText, sortDrawable);
        }
        // sortTextDirty and statusTextDirty are the same 0x8c2 and 0x88c masks used above to
        // choose the text.
        if (sortTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.secondText, sortText);
        }
        if ((dirtyFlags & 0xc8cL) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.thirdText, statusDrawable);
        }
        if (statusTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.thirdText, statusText);
        }
    }
}
