/*
 * Binds the care-team list layout and keeps confirmButton's background tint in step with the UI
 * singleton's color. executeBindings registers that singleton in observer slot 0, so its changes
 * come back through onUiChanged. There they set a dirty bit, and the next bind pass reads the
 * color again.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.adapters.Converters;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

public class FragmentMyCareTeamListBindingImpl extends FragmentMyCareTeamListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        // Slot 0 is the FrameLayout root and slot 1 the tagged button; the refresh layout fills
        // slot 2, and the recycler_view id fills slot 3, which is stored as teamRecycler.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    public final android.widget.FrameLayout frameRoot;

    public FragmentMyCareTeamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentMyCareTeamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.confirmButton.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x07, so the first pass reads the color and tints the
                // button.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        // fieldId 0 sets 0x1 and fieldId 165 sets 0x2, and both fall in mask 0x07. Any other id
        // returns false and causes no rebind.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long uiFlags = dirtyFlags & 0x07L;
        Integer color;
        if (uiFlags != 0) {
            UI ui = UI.getInstance();
            // Registering at bind time means the observed instance is whatever getInstance returns
            // during this pass.
            updateRegistration(0, ui);
            if (ui != null) {
                color = ui.getColor();
            } else {
                color = null;
            }
        } else {
            color = null;
        }
        // The tint is applied only on API 21 and later, where View.setBackgroundTintList exists;
        // on older versions the button keeps the background from its layout.
        if (uiFlags != 0 && getBuildSdkInt() >= 21) {
            confirmButton.setBackgroundTintList(Converters.convertColorToColorStateList(color));
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): ui.color
        flag 2 (0x4L): null
    flag mapping end*/
}
