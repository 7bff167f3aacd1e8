/*
 * Draws a course tab's title from four variables: the tab item, two candidate text sizes and a
 * bold flag. Each setter stores its value, sets its own dirty bit, notifies observers of that
 * property and requests a rebind. executeBindings takes and clears the bits under the lock. It
 * redraws the title whenever any bit is set, since all four variables feed that one view.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.module.common.ui.R;
import com.module.data.model.base.ItemDefinedTab;
import com.module.entities.BR;

/**
 * Binds fragment_health_course_pager.xml. Dirty bits: 0x1L tab, 0x2L normalTextSize, 0x4L selectedTextSize, 0x8L bold; 0x10L rebinds everything.
 */
public class FragmentHealthCoursePagerBindingImpl extends FragmentHealthCoursePagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot indices for mapBindings: 0 is the root LinearLayout, and 1 to 5 are the views handed to
     * the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.category_recycler, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.content_container, 4);
        sViewsWithIds.put(R.id.tab_text, 5);
    }

    public final LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the full-rebind
     * bit 0x10L.
     */
    public long mDirtyFlags = -1;

    public FragmentHealthCoursePagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentHealthCoursePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (ViewPager2) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false. A null bold value throws NullPointerException when its Boolean
        // is unboxed, while null tab or size values are allowed.
        boolean variableSet = true;
        if (BR.tab == variableId) {
            setTab((ItemDefinedTab) variable);
        }
        else if (BR.normalTextSize == variableId) {
            setNormalTextSize((Object) variable);
        }
        else if (BR.selectedTextSize == variableId) {
            setSelectedTextSize((Object) variable);
        }
        else if (BR.bold == variableId) {
            setBold((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTab(ItemDefinedTab tab) {
        this.mTab = tab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the tab property; the views change only in the rebind that
        // follows.
        notifyPropertyChanged(BR.tab);
        super.requestRebind();
    }

    @Override
    public void setNormalTextSize(Object normalTextSize) {
        this.mNormalTextSize = normalTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.normalTextSize);
        super.requestRebind();
    }

    @Override
    public void setSelectedTextSize(Object selectedTextSize) {
        this.mSelectedTextSize = selectedTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectedTextSize);
        super.requestRebind();
    }

    @Override
    public void setBold(boolean bold) {
        this.mBold = bold;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bold);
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
            // Because the bits are cleared under the lock, a setter call made during this run sets
            // a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock, so a run may show a value newer than the bits it
        // took.
        ItemDefinedTab tab = mTab;
        Object normalTextSize = mNormalTextSize;
        Object selectedTextSize = mSelectedTextSize;
        boolean bold = mBold;

        // the tab's title, in the selected or the normal size (pixels), bold when selected and bold is asked
        if ((dirtyFlags & 0x1fL) != 0) {
            // A null tab counts as unselected: the title is cleared, and the normal size and
            // normal weight apply.
            boolean tabSelected = tab != null && tab.isSelected();
            TextViewBindingAdapter.setText(this.tabText, tab != null ? tab.getTitle() : null);
            Object size = tabSelected ? selectedTextSize : normalTextSize;
            // Example: for a selected tab with selectedTextSize 42 as an Integer, 42.0f is above
            // zero, so the title becomes 42 px. A String, null, 0 or negative size is skipped, and
            // the view keeps whatever size it had before, including one from an earlier tab state.
            if (size instanceof Number && ((Number) size).floatValue() > 0) {
                this.tabText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, ((Number) size).floatValue());
            }
            // Bold needs both a selected tab and bold set to true; otherwise Typeface.NORMAL
            // resets any earlier bold.
            this.tabText.setTypeface(android.graphics.Typeface.DEFAULT, tabSelected && bold ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
    }
}
