/*
 * Binds the patient list screen: a search bar and an empty state come in as includes, a department
 * label shows filter text with an up or down arrow, and a status label shows only the arrow.
 * Filters arrive through setDepartmentFilter and setStatusFilter, or through setVariable with ids
 * 578 and 634. Each setter registers the filter for change callbacks, sets a dirty bit and
 * schedules a rebind. onFieldChange turns callbacks from the filters and from the included
 * bindings into bits in mDirtyFlags. executeBindings takes and clears those bits, recomputes only
 * the values whose masks overlap them, and then runs both included bindings.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldenex.medical.provider.R;
import com.module.entities.BR;

public class FragmentOutpatientEmergencyPatientListBindingImpl extends FragmentOutpatientEmergencyPatientListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match mapBindings: 0 is the root, 1 statusText, 2 departmentText, 3 the
        // RelativeLayout around the empty include, 4 the search binding, 5 the empty binding, and
        // 6 to 11 the views found by id. The constructor's casts depend on these indexes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The search include sits inside the root in slot 0 and is stored in slot 4; the empty
        // include sits inside slot 3 and is stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_search"},
            new int[] {4},
            new int[] {R.layout.layout_search});
        sIncludes.setIncludes(3, 
            new String[] {"layout_empty"},
            new int[] {5},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.toolbar_layout, 6);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.filter_frame, 7);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.sort_frame, 8);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.header_frame, 9);
        sViewsWithIds.put(com.module.common.ui.R.id.recycler_view, 10);
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.footer_layout, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    // 0x1/0x10/0x20: department filter, its show and text; 0x2: empty layout; 0x4/0x40: status filter and its show;
    // 0x8: search layout; 0x80: rebind everything
    public long mDirtyFlags = -1L;

    public FragmentOutpatientEmergencyPatientListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentOutpatientEmergencyPatientListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields match onFieldChange cases 0 to 3: department filter, empty layout,
        // status filter and search layout.
        super(bindingComponent, root, 4
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.module.common.ui.databinding.LayoutSearchBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.departmentText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask executeBindings tests (0xb1, 0x91, 0xa1, 0xc4 and
                // 0x80 itself), so this single bit recomputes every bound value.
                mDirtyFlags = 0x80L;
        }
        layoutSearch.invalidateAll();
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
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 578 and 634 are the same ones these setters pass to notifyPropertyChanged. Any
        // other id returns false and stores nothing.
        if (578 == variableId) {
            setDepartmentFilter((com.module.data.model.ItemFilter) variable);
        }
        else if (634 == variableId) {
            setStatusFilter((com.module.data.model.ItemFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDepartmentFilter(@Nullable com.module.data.model.ItemFilter DepartmentFilter) {
        // Moves the change listener at local field 0 to the new filter, so its callbacks arrive in
        // onFieldChange case 0.
        updateRegistration(0, DepartmentFilter);
        this.mDepartmentFilter = DepartmentFilter;
        synchronized(this) {
            // Bit 0x1 lies in masks 0x91 and 0xa1, so the next pass recomputes both the department
            // arrow and the department text. The status arrow is left alone, since 0x1 and 0xc4
            // share no bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(578);
        // Called after the bit is set under the lock, so the scheduled pass is sure to see it.
        super.requestRebind();
    }
    @Override
    public void setStatusFilter(@Nullable com.module.data.model.ItemFilter StatusFilter) {
        // Local field 2 links this filter's callbacks to onFieldChange case 2.
        updateRegistration(2, StatusFilter);
        this.mStatusFilter = StatusFilter;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0xc4, so only the status arrow is redone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(634);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner as this one.
        layoutSearch.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDepartmentFilter((com.module.data.model.ItemFilter) object, fieldId);
            case 1 :
                return onChangeLayoutEmpty((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
            case 2 :
                return onChangeStatusFilter((com.module.data.model.ItemFilter) object, fieldId);
            case 3 :
                return onChangeLayoutSearch((com.module.common.ui.databinding.LayoutSearchBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDepartmentFilter(com.module.data.model.ItemFilter DepartmentFilter, int fieldId) {
        // BR._all sets 0x1, which redoes both department values. Field id 312 sets 0x10, which
        // lies only in 0x91 and redoes the arrow. Field id 366 sets 0x20, which lies only in 0xa1
        // and redoes the text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 312) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 366) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutEmpty(com.module.common.ui.databinding.LayoutEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusFilter(com.module.data.model.ItemFilter StatusFilter, int fieldId) {
        // BR._all sets 0x4 and field id 312 sets 0x40; both lie in 0xc4, so either one redoes the
        // status arrow.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 312) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutSearch(com.module.common.ui.databinding.LayoutSearchBinding LayoutSearch, int fieldId) {
        // Bit 0x8 is tested by no mask in executeBindings, but it still makes hasPendingBindings
        // true until the next pass clears it.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a callback that fires during
            // this pass marks work for the next pass.
            mDirtyFlags = 0;
        }
        // Each filter is read once into a local, so the whole pass works from one value even if a
        // setter runs meanwhile.
        com.module.data.model.ItemFilter departmentFilter = mDepartmentFilter;
        com.module.data.model.ItemFilter statusFilter = mStatusFilter;
        java.lang.String departmentFilterTextOrDefault = null;
        // Starts false and is reassigned only for a non-null status filter, so a null status
        // filter shows the down arrow.
        boolean statusFilterShow = false;
        android.graphics.drawable.Drawable departmentFilterShowDrawable;
        java.lang.String departmentFilterText;
        boolean departmentFilterTextNull;

        // 0xb1 is the union of 0x91 and 0xa1, so the department block is skipped completely when
        // neither its arrow nor its text is dirty.
        if ((dirtyFlags & 0xb1L) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                boolean departmentFilterShow;
                if (departmentFilter != null) {
                    departmentFilterShow = departmentFilter.isShow();
                }
                else {
                    // A null department filter counts as not shown, which selects the down arrow.
                    departmentFilterShow = false;
                }
                if(departmentFilterShow) {
                        // These bits are set only on the local copy, to record which branch was
                        // taken; mDirtyFlags is not touched.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // arrow icon reflects whether the department filter is expanded
                departmentFilterShowDrawable = ((departmentFilterShow) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(departmentText, R.drawable.ic_filter_arrow_up)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(departmentText, R.drawable.ic_filter_arrow_down)));
            }
            else {
                departmentFilterShowDrawable = null;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (departmentFilter != null) {
                    departmentFilterText = departmentFilter.getText();
                }
                else {
                    departmentFilterText = null;
                }
                // Example: a non-null filter whose getText returns null gives true here, and the
                // label later shows the default string. Text such as "Cardiology" is shown as it
                // stands.
                departmentFilterTextNull = departmentFilterText == null;
                if(departmentFilterTextNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            else {
                departmentFilterText = null;
                // When the text is not dirty, the label is not set again, because the later steps
                // are gated by the same 0xa1 mask.
                departmentFilterTextNull = false;
            }
        }
        else {
            departmentFilterText = null;
            departmentFilterShowDrawable = null;
            departmentFilterTextNull = false;
        }
        android.graphics.drawable.Drawable statusFilterShowDrawable;
        // Example: after setStatusFilter alone, dirtyFlags is 0x4. That gives 0x4 & 0xb1 = 0 and
        // 0x4 & 0x80 = 0, while 0x4 & 0xc4 = 0x4, so only this block and the status drawable step
        // run.
        if ((dirtyFlags & 0xc4L) != 0) {
                if (statusFilter != null) {
                    statusFilterShow = statusFilter.isShow();
                }
                if(statusFilterShow) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // arrow icon reflects whether the status filter is expanded
                statusFilterShowDrawable = ((statusFilterShow) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(statusText, R.drawable.ic_filter_arrow_up)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(statusText, R.drawable.ic_filter_arrow_down)));
        }
        else {
                statusFilterShowDrawable = null;
        }
        // Shares mask 0xa1 with the block that computes departmentFilterText and
        // departmentFilterTextNull, so both are freshly set whenever they are read here.
        if ((dirtyFlags & 0xa1L) != 0) {
            // fall back to a default label when the department filter has no text
            departmentFilterTextOrDefault = ((departmentFilterTextNull) ? (departmentText.getResources().getString(R.string.fragment_outpatient_emergency_patient_list_text_0068)) : (departmentFilterText));
        }
        // Fixed empty text, search icon and search hint, applied only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
                this.layoutEmpty.setText(getRoot().getResources().getString(R.string.fragment_medication_history_empty_02ce));
                this.layoutSearch.setIcon(androidx.databinding.ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.ic_search_gray));
                this.layoutSearch.setHint(getRoot().getResources().getString(R.string.fragment_outpatient_emergency_patient_list_hint_0749));
        }
        // Each view update uses the same mask that produced its value, so a view is written only
        // when that value was recomputed.
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.departmentText, departmentFilterShowDrawable);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentText, departmentFilterTextOrDefault);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.statusText, statusFilterShowDrawable);
        }
        // Both included bindings run at the end of every pass, after this binding's own views.
        executeBindingsOn(layoutSearch);
        executeBindingsOn(layoutEmpty);
    }
}
