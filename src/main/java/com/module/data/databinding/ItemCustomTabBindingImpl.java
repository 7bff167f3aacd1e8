/*
 * Styles a tab title from an observed ItemDefinedTab: its text, plus a color, size and weight
 * chosen by whether the tab is selected. Setters store their value and call markDirty, which sets
 * a bit and requests a rebind, and changes inside the tab arrive through onFieldChange on slot 0.
 * The layout's own text colors and size are captured at construction so that a zero setting can
 * restore them. executeBindings recomputes every property whenever any bit is dirty.
 */
package com.module.data.databinding;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.base.ItemDefinedTab;
import com.module.entities.BR;

/**
 * Binds item_custom_tab.xml. The tab is observed (slot 0), so its title and selected state show as
 * they change. Dirty bits: 0x1L tab, 0x2L the other variables, 0x4L rebinds everything.
 */
public class ItemCustomTabBindingImpl extends ItemCustomTabBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public final RelativeLayout mboundView0;

    /**
     * Captured before any binding runs, so they hold the layout's values and not ones this class
     * set.
     */
    private final ColorStateList mDefaultTextColors;
    private final float mDefaultTextSize;

    public long mDirtyFlags = -1;

    public ItemCustomTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root layout at 0 and the title view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemCustomTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot, used for the tab.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.mDefaultTextColors = this.titleView.getTextColors();
        this.mDefaultTextSize = this.titleView.getTextSize();
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only tab, selected and selectedColor can be set by id; the other setters must be called
        // directly. A null value for selected or selectedColor fails on unboxing.
        if (BR.tab == variableId) {
            setTab((ItemDefinedTab) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.selectedColor == variableId) {
            setSelectedColor((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTab(ItemDefinedTab tab) {
        // Moves the observer to the new tab, so edits to its title or selected state trigger
        // rebinding; null drops it.
        updateRegistration(0, tab);
        this.mTab = tab;
        markDirty(0x1L);
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        markDirty(0x2L);
    }

    @Override
    public void setSelectedColor(int selectedColor) {
        this.mSelectedColor = selectedColor;
        markDirty(0x2L);
    }

    @Override
    public void setUnselectedColor(int unselectedColor) {
        this.mUnselectedColor = unselectedColor;
        markDirty(0x2L);
    }

    @Override
    public void setSelectedTextSize(float selectedTextSize) {
        this.mSelectedTextSize = selectedTextSize;
        markDirty(0x2L);
    }

    @Override
    public void setUnselectedTextSize(float unselectedTextSize) {
        this.mUnselectedTextSize = unselectedTextSize;
        markDirty(0x2L);
    }

    /**
     * Shared by every setter in this class. Unlike the setters in the other bindings, it sends no
     * notifyPropertyChanged.
     */
    private void markDirty(long flag) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any change inside the tab sets the tab bit and is
        // reported as handled.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing dirty means there is nothing to rewrite, and the views keep what they show.
        if (dirtyFlags == 0) {
            return;
        }
        ItemDefinedTab tab = mTab;
        // A null tab counts as unselected and clears the title.
        boolean tabSelected = tab != null && tab.isSelected();
        TextViewBindingAdapter.setText(this.titleView, tab != null ? tab.getTitle() : null);
        int color = tabSelected ? mSelectedColor : mUnselectedColor;
        // 0 means no color was set. For example, a selected tab with mSelectedColor 0 gets the
        // layout's color list back instead of a transparent color.
        if (color != 0) {
            this.titleView.setTextColor(color);
        } else {
            this.titleView.setTextColor(mDefaultTextColors);
        }
        float size = tabSelected ? mSelectedTextSize : mUnselectedTextSize;
        // For example, an unselected tab with mUnselectedTextSize 0 uses mDefaultTextSize, while
        // 18f sets 18 px.
        if (size > 0) {
            this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        } else {
            this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTextSize);
        }
        // Bold needs both the tab's own selected state and the selected flag; if either is false
        // the weight is normal. Typeface.DEFAULT replaces any face the layout set.
        this.titleView.setTypeface(Typeface.DEFAULT, tabSelected && mSelected ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * Stores the field only; nothing is marked dirty and no rebind is requested.
     */
    public void setItem(com.module.data.model.base.ItemDefinedTab item) {
        this.mItem = item;
    }

    public void setTextSize(int textSize) {
        this.mTextSize = textSize;
    }

    public void setBoldSelected(boolean boldSelected) {
        this.mBoldSelected = boldSelected;
    }

    public void setNormalTextSize(int normalTextSize) {
        this.mNormalTextSize = normalTextSize;
    }

    public void setBold(boolean bold) {
        this.mBold = bold;
    }

    public void setShowIndicator(boolean showIndicator) {
        this.mShowIndicator = showIndicator;
    }
}
