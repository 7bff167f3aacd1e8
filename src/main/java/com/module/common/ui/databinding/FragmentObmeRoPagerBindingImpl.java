/*
 * Colours a tab strip from the shared UI style object and hosts an included empty-state layout
 * beside a tab list, a table area and a pager. UI property callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, re-reads UI.getCurrent() and
 * re-registers it as observed field 1. It then applies tint and tab colours only when their bits
 * are set. The included binding is field 0 and is rebound at the end of each pass.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.module.entities.BR;

import com.google.android.material.tabs.TabLayout;
import com.module.common.ui.R;
import com.module.data.common.UI;

public class FragmentObmeRoPagerBindingImpl extends FragmentObmeRoPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 tab layout, 2 included empty layout, 3 table area, 4 tab list, 5
        // pager. Slots 3 to 5 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {2},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_table, 3);
        sViewsWithIds.put(R.id.recycler_tab, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    public final RelativeLayout mboundView0;

    public FragmentObmeRoPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentObmeRoPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (empty layout, tab list, table area, tab
        // layout, pager), which is why the slot indices are out of sequence.
        super(bindingComponent, root, 2
            , (LayoutEmptyBinding) bindings[2]
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (TabLayout) bindings[1]
            , (ViewPager2) bindings[5]
            );
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Narrows the initial all-ones flags to 0x10. Every colour mask includes 0x10, so the
        // first pass applies both colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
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
        // Bindings count as pending if this binding or the included one has dirty bits.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes with the same owner.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutEmptyChanged((LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onLayoutEmptyChanged(LayoutEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 (whole object) is in both colour masks. 0x4 only re-tints, and 0x8 only recolours the
     * tab text. Other properties return false.
     */
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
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
            // Bits are copied and cleared under the lock, so a change arriving during the pass
            // schedules a new one.
            mDirtyFlags = 0;
        }
        int uiTintColor = 0;
        int uiTextColor = 0;

        // 0x1e means any UI bit or a full invalidate. A change in the included layout alone (0x1)
        // skips this block.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read UI.getCurrent()
                UI javaLangObjectNullUiObject = UI.getCurrent();
            updateRegistration(1, javaLangObjectNullUiObject);

            // A null UI object or a null colour unboxes to 0, and that 0 is what gets applied.
            if ((dirtyFlags & 0x1aL) != 0) {
                        // read ui.textColor
                        uiTextColor = ViewDataBinding.safeUnbox(javaLangObjectNullUiObject != null ? javaLangObjectNullUiObject.getTextColor() : null);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                        // read ui.tintColor
                        uiTintColor = ViewDataBinding.safeUnbox(javaLangObjectNullUiObject != null ? javaLangObjectNullUiObject.getTintColor() : null);
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            UI.applyTint(this.tabLayout, uiTintColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The tab colours combine the fixed color_black_57 resource, resolved through the tab
            // layout's context, with the UI text colour.
            UI.applyTabColors(this.tabLayout, ViewDataBinding.getColorFromResource(this.tabLayout, R.color.color_black_57), uiTextColor);
        }
        // Runs on every pass so the included layout applies its own pending changes.
        executeBindingsOn(layoutEmpty);
    }
    /**
     * Bits: 0x1 included layout, 0x2 whole UI, 0x4 tint, 0x8 text colour, 0x10 full invalidate.
     * The flags stay all ones until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
