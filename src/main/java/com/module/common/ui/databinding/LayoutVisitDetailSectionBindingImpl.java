/*
 * Switches a visit detail section between its list and its empty text from one boolean variable.
 * setEmpty stores the flag, sets bit 0x1, notifies property observers and schedules a rebind;
 * setVariable lets the runtime do the same by id. executeBindings copies and clears the flags
 * under the instance lock. Then, if bit 0x1 or the rebind-everything bit 0x2 is set, it makes
 * exactly one of the two views visible. The title view is mapped but never written here.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.entities.BR;

/**
 * Binds layout_visit_detail_section.xml. Dirty bits: 0x1L empty; 0x2L rebinds everything.
 */
public class LayoutVisitDetailSectionBindingImpl extends LayoutVisitDetailSectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Title, list and empty text take slots 1 to 3, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.empty_text, 3);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public LayoutVisitDetailSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three mapped child ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutVisitDetailSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 covers every variable; with the mask 0x3 it forces both visibilities to be
            // recomputed.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.empty == variableId) {
            // The value must be a non-null Boolean, because the cast unboxes it and null throws
            // NullPointerException.
            setEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmpty(boolean empty) {
        // The field is written before the flag is raised, so the pass that sees 0x1 reads the new
        // value.
        this.mEmpty = empty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.empty);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean empty = mEmpty;
        // Example: setEmpty(true) leaves 0x1, and 0x1 & 0x3 is nonzero, so emptyText becomes
        // VISIBLE and recyclerView GONE; setEmpty(false) flips both. The first pass sees 0x2 from
        // the constructor's invalidateAll, so the default false shows the list.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyText.setVisibility(empty ? android.view.View.VISIBLE : android.view.View.GONE);
            this.recyclerView.setVisibility(!empty ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
