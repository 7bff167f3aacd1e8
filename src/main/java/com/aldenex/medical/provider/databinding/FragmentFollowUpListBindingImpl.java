/*
 * Binds the follow-up list screen. Setters for the sort, status and department filters and the
 * showSelect flag store the value, OR a bit into mDirtyFlags and request a rebind. The three
 * filters are also observed, so their own property changes mark further bits. executeBindings
 * snapshots those bits and recomputes only what they cover: each filter's tab label and up or down
 * arrow, content versus selection visibility, the confirm button tint from the current UI object,
 * and the empty-layout text. The included empty layout shares the lifecycle owner and runs its
 * bindings at the end of each pass.
 */
package com.aldenex.medical.provider.databinding;

import colorbinding.ViewBindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.data.common.UI;
import com.module.data.model.base.ItemFilter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;

public class FragmentFollowUpListBindingImpl extends FragmentFollowUpListBinding  {

    /**
     * Fifteen binding slots are used. filterBar (slot 5) hosts the included empty layout in slot
     * 8, and the six views looked up by id take slots 9 to 14. The constructor casts bindings[] by
     * these indices.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(5, 
            new String[] {"layout_empty"},
            new int[] {8},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flFilterDepartment, 9);
        sViewsWithIds.put(R.id.flFilterStatus, 10);
        sViewsWithIds.put(R.id.flFilterSort, 11);
        sViewsWithIds.put(R.id.flFilter, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }
    public final LinearLayoutCompat rootLayout;
    public final RelativeLayout filterBar;
    public final FrameLayout selectContainer;

    public FragmentFollowUpListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentFollowUpListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields: 0 sort filter, 1 current UI object, 2 status filter, 3 empty
        // layout, 4 department filter, as dispatched by onFieldChange.
        super(bindingComponent, root, 5
            , (Button) bindings[7]
            , (LayoutEmptyBinding) bindings[8]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[14]
            , (SmartRefreshLayout) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.confirmButton.setTag(null);
        setContainedBinding(this.emptyLayout);
        this.contentLayout.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.filterBar = (RelativeLayout) bindings[5];
        this.filterBar.setTag(null);
        this.selectContainer = (FrameLayout) bindings[6];
        this.selectContainer.setTag(null);
        this.departmentText.setTag(null);
        this.sortText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask that guards a view update in executeBindings, so
                // setting it forces a complete pass.
                mDirtyFlags = 0x400L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Provider and time filters have no branch here, so setVariable returns false for them.
        if (304 == variableId) {
            setDepartmentFilter((ItemFilter) variable);
        }
        else if (1557 == variableId) {
            setShowSelect((Boolean) variable);
        }
        else if (1632 == variableId) {
            setSortFilter((ItemFilter) variable);
        }
        else if (1656 == variableId) {
            setStatusFilter((ItemFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusFilter(ItemFilter StatusFilter) {
        // Points observation slot 2 at the new filter so its later property changes reach
        // onChangeStatusFilter. Passing null stops observing.
        updateRegistration(2, StatusFilter);
        this.statusFilter = StatusFilter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1656);
        super.requestRebind();
    }
    @Override
    public void setDepartmentFilter(ItemFilter DepartmentFilter) {
        updateRegistration(4, DepartmentFilter);
        this.departmentFilter = DepartmentFilter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(304);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setShowSelect(boolean ShowSelect2) {
        // showSelect is a plain boolean with no observation, so it changes only through this
        // setter.
        this.showSelect = ShowSelect2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1557);
        super.requestRebind();
    }
    @Override
    public void setSortFilter(ItemFilter SortFilter) {
        updateRegistration(0, SortFilter);
        this.sortFilter = SortFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1632);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case uses the same slot number its object was registered under with
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeSortFilter((ItemFilter) object, fieldId);
            case 1 :
                return onChangeUiUiState((UI) object, fieldId);
            case 2 :
                return onChangeStatusFilter((ItemFilter) object, fieldId);
            case 3 :
                return onChangeEmptyLayout((LayoutEmptyBinding) object, fieldId);
            case 4 :
                return onChangeDepartmentFilter((ItemFilter) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSortFilter(ItemFilter SortFilter, int fieldId) {
        // fieldId 0 sets 0x1, the same bit as the setter, so both the label and the arrow are
        // refreshed. Property 1359 sets only 0x40, which mask 0x441 covers but 0x401 does not, so
        // only the sort arrow is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1359) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiUiState(UI UiUiState, int fieldId) {
        // Property 165 sets 0x80, which falls inside mask 0x482, so only the confirm button tint
        // is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusFilter(ItemFilter StatusFilter, int fieldId) {
        // Mirrors the sort filter: 0x4 refreshes the status label and arrow, while 0x100 (property
        // 1359) refreshes only the arrow through mask 0x504.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1359) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(LayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDepartmentFilter(ItemFilter DepartmentFilter, int fieldId) {
        // 0x10 refreshes the department label and arrow, while 0x200 (property 1359) refreshes
        // only the arrow through mask 0x610.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 1359) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes arriving during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemFilter filterTypeSort = this.sortFilter;
        boolean showSelect = this.showSelect;
        ItemFilter filterTypeStatus = this.statusFilter;
        ItemFilter filterTypeDepartment = this.departmentFilter;
        Drawable sortDrawable = null;
        String sortAlias = null;
        boolean sortAliasNull = false;
        Drawable statusDrawable = null;
        String statusAlias = null;
        boolean statusAliasNull = false;
        Drawable departmentDrawable = null;
        String departmentName = null;
        Integer backgroundColorColor = null;

        // Mask 0x441 covers the sort object, its property 1359, or a full refresh. A null filter
        // counts as not shown and gets the down triangle.
        if ((dirtyFlags & 0x441L) != 0) {
            boolean sortShow = filterTypeSort != null ? filterTypeSort.isShow() : false;
            if(sortShow) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
            sortDrawable = sortShow
                    ? AppCompatResources.getDrawable(this.sortText.getContext(), R.drawable.icon_triangle_up)
                    : AppCompatResources.getDrawable(this.sortText.getContext(), R.drawable.icon_triangle_down);
            // The label is recomputed only when the object itself changed or on a full refresh.
            // 0x1000 records that the alias is null, so the display-name fallback below runs.
            if ((dirtyFlags & 0x401L) != 0) {
                if (filterTypeSort != null) {
                    sortAlias = filterTypeSort.getAliasCN();
                }
                sortAliasNull = sortAlias == null;
                if(sortAliasNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // UI.getCurrent() is fetched and registered in slot 1 on each such pass, so a later change
        // to that object's property 165 sets 0x80 and reruns this block.
        if ((dirtyFlags & 0x482L) != 0) {
            UI ui = UI.getCurrent();
            updateRegistration(1, ui);
            if (ui != null) {
                backgroundColorColor = ui.getBackgroundColor();
            }
        }
        // The content layout shows exactly when the selection container does not.
        boolean showContent = (dirtyFlags & 0x420L) != 0 ? !showSelect : false;
        if ((dirtyFlags & 0x504L) != 0) {
            boolean statusShow = filterTypeStatus != null ? filterTypeStatus.isShow() : false;
            if(statusShow) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            statusDrawable = AppCompatResources.getDrawable(this.statusText.getContext(),
                    statusShow ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down);
            if ((dirtyFlags & 0x404L) != 0) {
                if (filterTypeStatus != null) {
                    statusAlias = filterTypeStatus.getAliasCN();
                }
                statusAliasNull = statusAlias == null;
                if(statusAliasNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        if ((dirtyFlags & 0x610L) != 0) {
            boolean departmentShow = filterTypeDepartment != null ? filterTypeDepartment.isShow() : false;
            if(departmentShow) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            departmentDrawable = AppCompatResources.getDrawable(this.departmentText.getContext(),
                    departmentShow ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down);
            // The department label is the display name only, with no alias or resource fallback,
            // so a null filter leaves the text null.
            departmentName = (dirtyFlags & 0x410L) != 0 && filterTypeDepartment != null
                    ? filterTypeDepartment.getDisplayName() : null;
        }
        String sortName = null;
        // Sort label example: aliasCN "A" gives tabText "A". A null aliasCN with displayName "B"
        // gives "B". Both null, or no filter at all, gives the follow_up_tab_sort string.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (filterTypeSort != null) {
                sortName = filterTypeSort.getDisplayName();
            }
            if (sortName == null) {
                    // falls back to @string/follow_up_tab_sort
                    sortName = this.sortText.getResources().getString(R.string.follow_up_tab_sort);
            }
        }
        String statusName = null;
        // Same fallback as the sort tab: alias, then display name, then the follow_up_tab_status
        // string.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (filterTypeStatus != null) {
                statusName = filterTypeStatus.getDisplayName();
            }
            if (statusName == null) {
                    // falls back to @string/follow_up_tab_status
                    statusName = this.statusText.getResources().getString(R.string.follow_up_tab_status);
            }
        }
        // Each ternary yields null when its mask is unset, but the matching setText below is
        // skipped in that case.
        String tabText = (dirtyFlags & 0x401L) != 0 ? (sortAliasNull ? sortName : sortAlias) : null;
        String statusTabText = (dirtyFlags & 0x404L) != 0 ? (statusAliasNull ? statusName : statusAlias) : null;
        // setBackgroundTintList is called only on API 21 and above, so older builds keep the
        // default button background.
        if ((dirtyFlags & 0x482L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.confirmButton.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundColorColor));
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The empty-state text is a fixed resource, so it is set only on a full refresh.
            this.emptyLayout.setText(getRoot().getResources().getString(R.string.follow_up_record_empty));
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // The two containers always receive opposite values, so exactly one is asked to be
            // visible.
            ViewBindingAdapters.setVisible(this.contentLayout, showContent);
            ViewBindingAdapters.setVisible(this.selectContainer, showSelect);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.departmentText, departmentDrawable);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            TextViewBindingAdapter.setText(this.departmentText, departmentName);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.sortText, sortDrawable);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            TextViewBindingAdapter.setText(this.sortText, tabText);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.statusText, statusDrawable);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, statusTabText);
        }
        // The included empty layout applies its own pending changes after this binding's views are
        // set.
        ViewDataBinding.executeBindingsOn(emptyLayout);
    }
    /**
     * Bit map: 0x1 sort, 0x2 UI, 0x4 status, 0x8 empty layout, 0x10 department, 0x20 showSelect,
     * 0x40, 0x100 and 0x200 property 1359 of sort, status and department, 0x80 UI property 165,
     * 0x400 full refresh. Higher bits are set only on the local copy.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only stores the value: it sets no dirty bit and sends no notification or rebind, and
     * executeBindings never reads it, so no view changes from this call.
     */
    public void setProviderFilter(com.module.data.model.ItemFilter providerFilter) {
        this.mProviderFilter = providerFilter;
    }

    /**
     * Like setProviderFilter, this only stores the value and updates no view.
     */
    public void setTimeFilter(com.module.data.model.ItemFilter timeFilter) {
        this.mTimeFilter = timeFilter;
    }
}
