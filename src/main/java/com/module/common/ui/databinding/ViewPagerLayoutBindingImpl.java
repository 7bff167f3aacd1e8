/*
 * Colours the TabLayout of a ViewPager layout from the instance returned by UI.getInstance(),
 * which is observed as local field 0. Notifications from it set bits in mDirtyFlags, and
 * requestRebind leads to executeBindings. That pass copies and clears the flags and re-reads the
 * background and text colours whose bits are set. It applies them as the tab indicator colour and
 * the tab text colours, while the ViewPager is collected by id but not bound.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.module.common.ui.R;
import com.module.data.common.UI;

import com.module.entities.BR;

public class ViewPagerLayoutBindingImpl extends ViewPagerLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The pager has an id but no expression, so this table places it in slot 2 of the
        // three-slot array.
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ViewPagerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewPagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TabLayout) bindings[1]
            , (ViewPager) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Slot 0 is the RelativeLayout root and slot 1 the TabLayout; both have their tags cleared
        // after mapping.
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 lies in both the 0xb and 0xd masks, so the first pass after construction
                // sets both the indicator colour and the text colours.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiData((UI) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets bit 0, bgColor sets bit 1 and textColor sets bit 2. Example: a
     * textColor change gives 0x4, which matches 0xd but not 0xb, so only the text colours are
     * re-applied.
     */
    private boolean onChangeUiData(UI UiData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.bgColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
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
        int uiDataBgColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxUiDataTextColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            UI UiData = UI.getInstance();
            // The instance is fetched and registered in slot 0 on each pass, so later colour
            // changes keep reaching onFieldChange.
            updateRegistration(0, UiData);

            if ((dirtyFlags & 0xdL) != 0) {
                    // read ViewDataBinding.safeUnbox(UiData.textColor)
                    androidxDatabindingViewDataBindingSafeUnboxUiDataTextColor = ViewDataBinding.safeUnbox(UiData != null ? UiData.getTextColor() : null);
            }
            // The background colour is unboxed as well, so a null instance or colour reaches the
            // indicator as 0.
            if ((dirtyFlags & 0xbL) != 0) {
                    // read ViewDataBinding.safeUnbox(UiData.bgColor)
                    uiDataBgColor = ViewDataBinding.safeUnbox(UiData != null ? UiData.getBgColor() : null);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            UI.setTabIndicatorColor(this.tabLayout, uiDataBgColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The first colour comes from the color_black_57 resource and the second from the UI
            // text colour.
            UI.setTabTextColors(this.tabLayout, getColorFromResource(tabLayout, R.color.color_black_57), androidxDatabindingViewDataBindingSafeUnboxUiDataTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UiData
        flag 1 (0x2L): UiData.bgColor
        flag 2 (0x4L): UiData.textColor
        flag 3 (0x8L): null
    flag mapping end*/
}
