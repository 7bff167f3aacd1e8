/*
 * Concrete binding for the pop-up list. The constructor maps the root LinearLayout and the
 * MaxHeightRecyclerView, found by id, then requests a full first bind. Each of the four setters
 * stores its value, ORs in its own bit, notifies listeners and requests a rebind. executeBindings
 * takes a snapshot of the flags. Only when the values are Integers does it apply margin as equal
 * layout margins and offset as the list's background resource.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.common.ui.view.MaxHeightRecyclerView;
import com.module.entities.BR;

/**
 * Binds layout_list_pop_menu.xml. Dirty bits: 0x1L margin, 0x2L offset, 0x4L showOnTop, 0x8L fullWidth; 0x10L rebinds everything.
 */
public class LayoutListPopMenuBindingImpl extends LayoutListPopMenuBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public LayoutListPopMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the recycler view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public LayoutListPopMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaxHeightRecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10L sits above the four variable bits, so a full rebind can be told apart from any
            // single variable change.
            mDirtyFlags = 0x10L;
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
        // Unknown ids return false and change nothing. The (Object) casts never fail, so type
        // checks wait until executeBindings.
        if (BR.margin == variableId) {
            setMargin((Object) variable);
        }
        else if (BR.offset == variableId) {
            setOffset((Object) variable);
        }
        else if (BR.showOnTop == variableId) {
            setShowOnTop((Object) variable);
        }
        else if (BR.fullWidth == variableId) {
            setFullWidth((Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMargin(Object margin) {
        this.mMargin = margin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.margin);
        super.requestRebind();
    }

    @Override
    public void setOffset(Object offset) {
        this.mOffset = offset;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.offset);
        super.requestRebind();
    }

    @Override
    public void setShowOnTop(Object showOnTop) {
        this.mShowOnTop = showOnTop;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showOnTop);
        super.requestRebind();
    }

    @Override
    public void setFullWidth(Object fullWidth) {
        this.mFullWidth = fullWidth;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fullWidth);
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
        Object margin = mMargin;
        Object offset = mOffset;
        Object showOnTop = mShowOnTop;
        Object fullWidth = mFullWidth;

        // 0x11L is the margin bit plus the full-rebind bit. A margin that is null or not an
        // Integer is skipped, which leaves the list's current margins in place. For a margin of
        // 12, all four sides become 12 pixels.
        if ((dirtyFlags & 0x11L) != 0 && margin instanceof Integer) {
            // The menu's margin, the same on every side, around its list.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
            params.setMargins((Integer) margin, (Integer) margin, (Integer) margin, (Integer) margin);
            // Setting the params back makes the list pick up the changed margins on its next
            // layout.
            recyclerView.setLayoutParams(params);
        }
        // 0x12L is the offset bit plus the full-rebind bit. An offset of 0 is skipped because
        // setBackgroundResource(0) would remove the background rather than set one.
        if ((dirtyFlags & 0x12L) != 0 && offset instanceof Integer && (Integer) offset != 0) {
            // The one caller (NavVisitDetailFragment's cancel menu) hands the menu's background drawable here.
            recyclerView.setBackgroundResource((Integer) offset);
        }
    }
}
