/*
 * Keeps a tab strip's tint and text colours in step with the shared UI object from
 * UI.getInstance(). invalidateAll and onFieldChange only record dirty bits in mDirtyFlags, under
 * synchronized(this), and ask for a rebind. executeBindings then reads those bits and reapplies
 * just the affected colours.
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

public class FragmentFollowUpPlanApplyHistoryDetailPagerBindingImpl extends FragmentFollowUpPlanApplyHistoryDetailPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the pager is looked up by id and lands in slot 2; slots 0 and 1 are the root and
        // the tab layout, whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    // views
    public final LinearLayout rootLayout;

    public FragmentFollowUpPlanApplyHistoryDetailPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentFollowUpPlanApplyHistoryDetailPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TabLayout) bindings[1]
            , (ViewPager2) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit and belongs to both the 0xb tint mask and the
                // 0xd text mask, so the first pass applies both colours.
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
            return true;    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 (the whole object) sets 0x1, 165 sets 0x2 and 1741 sets 0x4; any other id returns
     * false and marks nothing dirty.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int uiTintColor = 0;
        int uiTextColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                    // read ui
                    UI ui = UI.getInstance();
                    // Registering the UI in slot 0 is what routes its later property changes to
                    // onFieldChange.
                    updateRegistration(0, ui);

                        // 0xd = 0x1|0x4|0x8. A change to field 1741 alone gives flags 0x4: 0x4 &
                        // 0xd is non-zero but 0x4 & 0xb is zero, so only the text colour is
                        // re-read. safeUnbox turns a null colour into 0.
                        if((dirtyFlags & 0xdL) != 0) {
                                    // read ui.textColor
                                    uiTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
                        }

                        if((dirtyFlags & 0xbL) != 0) {
                                    // read ui.tintColor
                                    uiTintColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTintColor() : null);
                        }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            UI.setTabTint(this.tabLayout, uiTintColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            UI.setTabTextColors(this.tabLayout, ViewDataBinding.getColorFromResource(tabLayout, R.color.color_black_57), uiTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
