/*
 * Colours a TabLayout from the shared UI object, a layout that has no variables of its own.
 * executeBindings subscribes to UI.getInstance() in slot 0. onChangeUi turns each UI property
 * notification into a dirty bit, and the next pass reapplies only the tab indicator colour, the
 * tab text colours, or both.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.module.data.common.UI;

public class FragmentScanPatientPagerBindingImpl extends FragmentScanPatientPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only the view pager is found by id, at slot 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    public final LinearLayout linearLayout;

    public FragmentScanPatientPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The binding array has 3 slots: the root LinearLayout at 0, the TabLayout at 1 and the
        // ViewPager2 at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentScanPatientPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the UI object.
        super(bindingComponent, root, 1
            , (TabLayout) bindings[1]
            , (ViewPager2) bindings[2]
            );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it is part of both masks in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 (the whole object) sets 0x1, field 165 sets 0x2 for the theme colour, and field 1741
     * sets 0x4 for the text colour. Example: a 165 notification gives 0x2, which matches 0xb but
     * not 0xd, so only the indicator is reapplied.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1741) {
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
        // The flags are taken and cleared under the lock, so changes made during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tabLayoutTabRippleColorVal = 0;
        int tabTextColorVal = 0;

        // 0xf is any dirty bit at all; every pass that has work fetches the UI instance and
        // registers it again in slot 0.
        if ((dirtyFlags & 0xfL) != 0) {
            UI Ui = UI.getInstance();
            updateRegistration(0, Ui);

            if((dirtyFlags & 0xdL) != 0) {
                // 0xd is 0x8|0x4|0x1. safeUnbox gives 0 when there is no UI or the colour is null.
                tabTextColorVal = ViewDataBinding.safeUnbox(Ui != null ? Ui.getTextColor() : null);
            }
            if ((dirtyFlags & 0xbL) != 0) {
                tabLayoutTabRippleColorVal = ViewDataBinding.safeUnbox(Ui != null ? Ui.getThemeColor() : null);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The value read from getThemeColor is applied as the tab indicator colour.
            UI.setTabIndicatorColor(this.tabLayout, tabLayoutTabRippleColorVal);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the std_text_color_gray_66 resource colour and the UI text colour to
            // UI.setTabTextColors.
            UI.setTabTextColors(this.tabLayout, ViewDataBinding.getColorFromResource(this.tabLayout, R.color.std_text_color_gray_66), tabTextColorVal);
        }
    }
    /**
     * All bits are set at first, but the constructor's invalidateAll narrows this to 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
