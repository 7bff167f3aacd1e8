/*
 * Binds a section title, a list, an empty-state label and an included sugar-file detail layout
 * from four variables. Each setter sets its dirty bit and requests a rebind. executeBindings
 * snapshots the bits and derives extra branch bits for the empty/non-empty and null/non-null title
 * cases. It then updates only the views whose inputs changed and finally runs the child binding.
 * The child binding is also invalidated, checked for pending work and given the lifecycle owner
 * together with this one.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.data.model.sugar_file.SugarFileBean;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class LayoutHisParentMedicalRecordBindingImpl extends LayoutHisParentMedicalRecordBinding  {

    /**
     * Five bound views; the detail layout is included under the root (index 0) and stored at
     * binding slot 4.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[] {"layout_health_record_sugar_file_detail2"},
            new int[] {4},
            new int[] {R.layout.layout_health_record_sugar_file_detail2});
        sViewsWithIds = null;
    }
    // Bit 0: included binding, bits 1-4: expanded, isEmpty, title, sugarFile, bit 5: full rebind
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public LayoutHisParentMedicalRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 0 feeds no view of this layout; it only leaves a pending rebind whose last step
     * re-executes the child binding.
     */
    private boolean onChangeSugarFileDetailBinding(LayoutHealthRecordSugarFileDetail2Binding sugarFileDetailBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    public void setIsEmpty(boolean isEmpty) {
        this.mIsEmpty = isEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean expanded = mExpanded;
        boolean isEmpty = mIsEmpty;
        String title = mTitle;
        SugarFileBean sugarFile = mSugarFile;

        // Mask 0x26 covers expanded, isEmpty or a full rebind; bit 0x80 then records the non-empty
        // case and 0x40 the empty one.
        long listDirty = dirtyFlags & 0x26L;
        boolean notEmpty;
        if (listDirty != 0L) {
            notEmpty = !isEmpty;
            if (listDirty != 0L) {
                if (notEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            notEmpty = false;
        }
        long titleChecked = dirtyFlags & 0x28L;
        boolean titleIsNull;
        if (titleChecked != 0L) {
            // A null title takes the 0x200 branch and is shown as an empty string, so the text
            // view is cleared rather than left stale.
            titleIsNull = title == null;
            if (titleChecked != 0L) {
                dirtyFlags |= titleIsNull ? 0x200L : 0x100L;
            }
        } else {
            titleIsNull = false;
        }
        long sugarFileDirty = dirtyFlags & 0x30L;
        // Computed only under mask 0x30 (sugarFile or a full rebind); otherwise it is unused.
        boolean hasSugarFile = sugarFileDirty != 0L ? sugarFile != null : false;
        long titleDirty = dirtyFlags & 0x28L;
        if (titleDirty != 0L) {
            if (titleIsNull) {
                title = "";
            }
        } else {
            title = null;
        }
        // The list shows only when it is not empty and not expanded
        boolean recyclerViewVisible = (0x80L & dirtyFlags) != 0L ? !expanded : false;
        long recyclerViewDirty = 0x26L & dirtyFlags;
        if (recyclerViewDirty == 0L || !notEmpty) {
            recyclerViewVisible = false;
        }
        if (sugarFileDirty != 0L) {
            // The bean is passed to the child even when null, and the child root is hidden in that
            // case.
            this.sugarFileDetailBinding.setSugarFile(sugarFile);
            ViewBindingAdapters.setVisible(this.sugarFileDetailBinding.getRoot(), hasSugarFile);
        }
        if (recyclerViewDirty != 0L) {
            ViewBindingAdapters.setVisible(this.recyclerView, recyclerViewVisible);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            // Mask 0x24 covers isEmpty or a full rebind; the empty label's visibility mirrors
            // isEmpty directly.
            ViewBindingAdapters.setVisible(this.emptyView, isEmpty);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Runs on every pass, so work queued inside the included layout is executed together with
        // this layout's bindings.
        executeBindingsOn(sugarFileDetailBinding);
    }

    public void setSugarFile(SugarFileBean sugarFile) {
        this.mSugarFile = sugarFile;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.sugarFile);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts as pending here.
        if (sugarFileDetailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        // The child is invalidated as well, so a full rebind also redraws the detail layout.
        sugarFileDetailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered through setContainedBinding.
                return onChangeSugarFileDetailBinding((LayoutHealthRecordSugarFileDetail2Binding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sugarFileDetailBinding.setLifecycleOwner(lifecycleOwner);
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.expanded == variableId) {
            // The Boolean is unboxed, so passing null for expanded or isEmpty throws
            // NullPointerException.
            setExpanded((Boolean) variable);
        }
        else if (BR.isEmpty == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.sugarFile == variableId) {
            setSugarFile((SugarFileBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public LayoutHisParentMedicalRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the included binding; slots 4, 2, 3 and 1 hold the detail binding,
        // the list, the empty label and the title.
        super(bindingComponent, root, 1
            , (LayoutHealthRecordSugarFileDetail2Binding) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.sugarFileDetailBinding);
        this.recyclerView.setTag(null);
        this.emptyView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass sets every view.
        invalidateAll();
    }
}
