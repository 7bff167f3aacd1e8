/*
 * Binds two ItemFilter variables, a sort filter and a status filter, to the header of a health
 * package list. Each filter's text and its show flag drive the label and the up or down triangle
 * on two text views, and an included common search layout gets a white background and a search
 * hint. Setters and observable field callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. The included search binding is invalidated, checked for pending work and
 * given the lifecycle owner together with this one.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class LayoutHealthPackageHeaderBindingImpl extends LayoutHealthPackageHeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes one layout whose view lands at bindings index 3; the size 8
        // matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"std_layout_common_search"},
            new int[] {3},
            new int[] {R.layout.std_layout_common_search});
        // Views that have ids but no binding expressions, mapped to their bindings indexes so the
        // constructor can hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llFilterAndSort, 4);
        sViewsWithIds.put(R.id.flFilterType, 5);
        sViewsWithIds.put(R.id.flFilterTeam, 6);
        sViewsWithIds.put(R.id.view_pop_bg, 7);
    }
    // views
    public final RelativeLayout mboundView0;
    public final TextView mboundView1;

    public LayoutHealthPackageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree and fills an 8-slot array from the include and id
        // tables above; the second constructor then casts each slot to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutHealthPackageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 for the sort filter, 1 for the status filter
        // and 2 for the search layout, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.module.common.ui.databinding.StdLayoutCommonSearchBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Registers the included search binding as contained in this one.
        setContainedBinding(this.layoutSearch);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on bound views are cleared once mapping is done, so only the root keeps a binding
        // tag through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFilterSort.setTag(null);
        setRootTag(root);
        // Forces a first full bind; the field initializer's all-ones value is replaced here by bit
        // 0x80 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        layoutSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local bit is still set or the included search binding has pending
        // work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1644 == variableId) {
            setSortFilter((com.module.data.model.base.ItemFilter) variable);
        }
        else if (1587 == variableId) {
            setStatusFilter((com.module.data.model.base.ItemFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSortFilter(com.module.data.model.base.ItemFilter SortFilter) {
        updateRegistration(0, SortFilter);
        this.mSortFilter = SortFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1644);
        super.requestRebind();
    }
    @Override
    public void setStatusFilter(com.module.data.model.base.ItemFilter StatusFilter) {
        updateRegistration(1, StatusFilter);
        this.mStatusFilter = StatusFilter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1587);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSortFilter((com.module.data.model.base.ItemFilter) object, fieldId);
            case 1 :
                return onChangeStatusFilter((com.module.data.model.base.ItemFilter) object, fieldId);
            case 2 :
                return onChangeSearchLayout((com.module.common.ui.databinding.StdLayoutCommonSearchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (the whole object) sets 0x1, field 1288 sets 0x8, which only feeds the triangle
     * drawable, and field 1592 sets 0x10, which only feeds the label text; returning true tells
     * the caller a rebind is needed.
     */
    public final boolean onChangeSortFilter(com.module.data.model.base.ItemFilter SortFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1288) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 1592) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors onChangeSortFilter for the status filter: 0x2 for the whole object, 0x20 for field
     * 1288 (triangle) and 0x40 for field 1592 (text).
     */
    public final boolean onChangeStatusFilter(com.module.data.model.base.ItemFilter StatusFilter, int fieldId) {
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
    private boolean onChangeSearchLayout(com.module.common.ui.databinding.StdLayoutCommonSearchBinding SearchLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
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
        boolean sortFilterIsShow = false;
        Drawable sortFilterIsShowDrawable = null;
        boolean statusFilterIsShow = false;
        java.lang.String sortFilterGetText = null;
        boolean statusFilterGetTextIsAll = false;
        java.lang.String statusFilterGetText = null;
        Drawable statusFilterIsShowDrawable = null;
        com.module.data.model.base.ItemFilter statusFilter = mStatusFilter;
        com.module.data.model.base.ItemFilter sortFilter = mSortFilter;

        if ((dirtyFlags & 0x99L) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                // A null filter leaves the text null and isShow false, which picks the down
                // triangle.
                if (sortFilter != null) {
                    sortFilterGetText = sortFilter.getText();
                }
            }
            if((dirtyFlags & 0x89L) != 0) {
                if (sortFilter != null) {
                    sortFilterIsShow = sortFilter.isShow();
                }
                if(sortFilterIsShow) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // Shown uses the up triangle and hidden the down one; the drawable is resolved
                // against the label's own context.
                sortFilterIsShowDrawable = sortFilterIsShow ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_triangle_up) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.icon_triangle_down);
            }
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            if((dirtyFlags & 0xa2L) != 0) {
                if (statusFilter != null) {
                    statusFilterIsShow = statusFilter.isShow();
                }
                if(statusFilterIsShow) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                statusFilterIsShowDrawable = statusFilterIsShow ? AppCompatResources.getDrawable(tvFilterSort.getContext(), R.drawable.icon_triangle_up) : AppCompatResources.getDrawable(tvFilterSort.getContext(), R.drawable.icon_triangle_down);
            }
            if((dirtyFlags & 0xc2L) != 0) {
                if (statusFilter != null) {
                    statusFilterGetText = statusFilter.getText();
                }
                // a status filter without text shows the "all" label
                statusFilterGetTextIsAll = statusFilterGetText == null;
                if(statusFilterGetTextIsAll) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The swap happens only after the null check, so a status filter with text keeps its
            // own value: null text gives the all string resource, while text "A" stays "A".
            statusFilterGetText = statusFilterGetTextIsAll ? tvFilterSort.getResources().getString(R.string.all) : statusFilterGetText;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on a full invalidation, since no setter or field callback sets 0x80.
            layoutSearch.setBackground(Converters.convertColorToDrawable(getColorFromResource(getRoot(), R.color.std_white)));
            layoutSearch.setHint(getRoot().getResources().getString(R.string.search_health_package));
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.mboundView1, sortFilterIsShowDrawable);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sortFilterGetText);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.tvFilterSort, statusFilterIsShowDrawable);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterSort, statusFilterGetText);
        }
        // Runs the included search binding's pending work after this binding's own views are set.
        executeBindingsOn(layoutSearch);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
