package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;

import com.module.entities.BR;

import colorbinding.ViewBindingAdapters;

/**
 * Binds two booleans to the visibility of the search quick-entry sections. Each setter stores its
 * flag, sets its own dirty bit and requests a rebind. executeBindings then shows or hides the
 * history section, the top-search section and a placeholder that takes the top section's place
 * when it is hidden.
 */
public class LayoutDefaultSearchQuickEntryBindingImpl extends LayoutDefaultSearchQuickEntryBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 4 to 10, while slots 0 to 3 are the tagged root, history
        // section, placeholder and top section, making 11 objects in all.
        sViewsWithIds.put(R.id.tvHistorySearch, 4);
        sViewsWithIds.put(R.id.ivHistoryClear, 5);
        sViewsWithIds.put(R.id.historySpace, 6);
        sViewsWithIds.put(R.id.recyclerHistory, 7);
        sViewsWithIds.put(R.id.tvHistoryEmpty, 8);
        sViewsWithIds.put(R.id.tvTopSearch, 9);
        sViewsWithIds.put(R.id.recyclerTop, 10);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View topSearchPlaceholder;

    public LayoutDefaultSearchQuickEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutDefaultSearchQuickEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots, because both inputs are plain booleans set through
        // setters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.historyLayout.setTag(null);
        this.topLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topSearchPlaceholder = (android.view.View) bindings[2];
        this.topSearchPlaceholder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, 0x1 marks a top-search change and 0x2 marks a
                // history change.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller knows the variable is not used by this
        // layout.
        if (BR.topSearchVisible == variableId) {
            setTopSearchVisible((Boolean) variable);
        }
        else if (BR.historyVisible == variableId) {
            setHistoryVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopSearchVisible(boolean TopSearchVisible) {
        this.mTopSearchVisible = TopSearchVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topSearchVisible);
        super.requestRebind();
    }
    public void setHistoryVisible(boolean HistoryVisible) {
        this.mHistoryVisible = HistoryVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.historyVisible);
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
        boolean topSearchVisible = mTopSearchVisible;
        boolean historyVisible = mHistoryVisible;
        long topSearchFlags = dirtyFlags & 0x5L;
        // topSearchHidden is computed only when the top-search bits (0x5) are set, since it is
        // applied only then.
        boolean topSearchHidden = topSearchFlags != 0 ? !topSearchVisible : false;

        // 0x6 covers a full refresh or a history change.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setVisible(this.historyLayout, historyVisible);
        }
        if (topSearchFlags != 0) {
            ViewBindingAdapters.setVisible(this.topLayout, topSearchVisible);
            // The placeholder gets the opposite value: with topSearchVisible false, topLayout
            // receives false and the placeholder true, and the reverse when it is true.
            ViewBindingAdapters.setVisible(this.topSearchPlaceholder, topSearchHidden);
        }
    }
    // Bits of pending rebinds; all bits set until the first binding pass.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
