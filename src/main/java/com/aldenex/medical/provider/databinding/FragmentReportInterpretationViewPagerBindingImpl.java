/*
 * Binds a pager layout: an included search bar, a TabLayout and a ViewPager2 under a
 * RelativeLayout. The search bar is styled once with a background colour, gravity and hint. The
 * tab text and indicator colours are read from the UI singleton, which executeBindings registers
 * as observed field 0. Changes to that singleton or to the search binding arrive through
 * onFieldChange as dirty bits. executeBindings then uses masks of those bits to decide which reads
 * and setter calls to repeat.
 */
package com.aldenex.medical.provider.databinding;


import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.entities.BR;
import com.aldenex.medical.provider.R;

public class FragmentReportInterpretationViewPagerBindingImpl extends FragmentReportInterpretationViewPagerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the TabLayout, 2 the included search bar and 3 the pager,
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"std_layout_common_search"},
            new int[] {2},
            new int[] {com.module.common.ui.R.layout.std_layout_common_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentReportInterpretationViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentReportInterpretationViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the UI singleton and 1 for the search binding.
        super(bindingComponent, root, 2
            , (com.module.common.ui.databinding.StdLayoutCommonSearchBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        setContainedBinding(this.searchLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that located the TabLayout during mapping.
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the one-time setup bit; it is also part of the 0x1d, 0x19 and 0x15
                // masks, so a full pass reads and applies both UI colours as well.
                mDirtyFlags = 0x10L;
        }
        searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the UI object registered in executeBindings and 1 is the included search
        // bar; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeSearchLayout((com.module.common.ui.databinding.StdLayoutCommonSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1741) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchLayout(com.module.common.ui.databinding.StdLayoutCommonSearchBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so changes that arrive during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int uiColor = 0;
        int uiIndicatorColor;

        // 0x1d covers a whole-UI change, both colour bits and first setup; a 0x2 from the search
        // bar alone skips the UI read entirely.
        if ((dirtyFlags & 0x1dL) != 0) {
            com.module.data.common.UI ui = com.module.data.common.UI.getInstance();
            // Registers the singleton as local field 0 so its later changes reach onChangeUi.
            updateRegistration(0, ui);
            // Worked case: with flags 0x4, 0x4 & 0x19 is 0, so the indicator colour stays 0 and is
            // not applied, while 0x4 & 0x15 is nonzero, so the tab colour is read. A null UI or
            // null colour unboxes to 0 through safeUnbox.
            uiIndicatorColor = (dirtyFlags & 0x19L) != 0
                    ? safeUnbox(ui != null ? ui.getIndicatorColor() : null) : 0;
            if ((dirtyFlags & 0x15L) != 0) {
                uiColor = safeUnbox(ui != null ? ui.getColor() : null);
            }
        } else {
            uiIndicatorColor = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a first or full pass; the search bar's background, gravity and hint are
            // not tied to any observed value.
            this.searchLayout.setBackgroundColor(getColorFromResource(getRoot(), R.color.std_white));
            this.searchLayout.setGravity(17);
            this.searchLayout.setHint(getRoot().getResources().getString(R.string.provider_report_interpretation_search_hint));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            com.module.data.common.UI.applyTabColor(this.tabLayout, uiColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Passes a fixed colour resource alongside the UI indicator colour; how the two
            // combine is decided inside applyIndicatorColor.
            com.module.data.common.UI.applyIndicatorColor(this.tabLayout, getColorFromResource(this.tabLayout, R.color.color_black_57), uiIndicatorColor);
        }
        // The search bar flushes its own pending work on every pass.
        executeBindingsOn(searchLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): searchLayout
        flag 2 (0x4L): ui.color
        flag 3 (0x8L): ui.indicatorColor
        flag 4 (0x10L): null
    flag mapping end*/
}
