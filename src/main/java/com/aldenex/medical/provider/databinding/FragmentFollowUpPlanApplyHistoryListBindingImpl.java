/*
 * Concrete binding for the searchable list layout. It unpacks the mapped view array into the base
 * fields and, on each rebind, paints the search field's text cursor in the primary color of the
 * shared UI singleton. Changes arrive as dirty bits set by onFieldChange or invalidateAll: 0x1
 * empty-state binding, 0x2 whole UI, 0x4 one UI field, 0x8 full invalidation. executeBindings
 * snapshots them, rebuilds the cursor drawable when a UI or invalidation bit is set, and then runs
 * the included empty-state binding.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.module.data.common.UI;
import com.module.entities.BR;
import com.aldenex.medical.provider.R;

import colorbinding.ShapeDrawables;

public class FragmentFollowUpPlanApplyHistoryListBindingImpl extends FragmentFollowUpPlanApplyHistoryListBinding {

    /**
     * Eight slots: the layout_empty include sits under the view at slot 2 (mboundView2) and its
     * binding goes to slot 3; views found by id fill slots 4 to 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty"},
            new int[] {3},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        sViewsWithIds.put(R.id.rl_search, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.FrameLayout mboundView2;

    public FragmentFollowUpPlanApplyHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentFollowUpPlanApplyHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer slot 0 is the empty-state binding and slot 1 the UI singleton, the reverse of
        // the detail-list binding; onFieldChange and updateRegistration must use the same
        // numbering.
        super(bindingComponent, root, 2
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            );
        setContainedBinding(this.layoutEmpty);
        this.searchInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the 0xe mask, so the constructor's call makes sure the cursor
                // drawable is built on the first pass.
                mDirtyFlags = 0x8L;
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
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeUiState((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.module.common.ui.databinding.LayoutEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiState(UI UiState, int fieldId) {
        // A whole-object change (0x2) and field 159 (0x4) both lead to a rebuilt cursor; other UI
        // fields return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so changes made during this pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer uiStateRnumPrimary = null;
        UI uiState = null;
        GradientDrawable cursorDrawable = null;

        // 0xe covers 0x2, 0x4 and 0x8, so a change reported only by the empty-state binding (0x1)
        // skips the cursor work. Re-registering on slot 1 keeps UI changes flowing to
        // onFieldChange.
        if ((dirtyFlags & 0xeL) != 0) {

                // read UI.getInstance()
                uiState = UI.getInstance();
                updateRegistration(1, uiState);

                if (uiState != null) {
                    // read uiState.getPrimary()
                    uiStateRnumPrimary = uiState.getPrimary();
                }

                // cursor drawable in the primary color with dp_2 corners
                ShapeDrawables.Builder shapeBuilder = ShapeDrawables.getInstance().shapeBuilder(uiStateRnumPrimary);
                // Each builder step is null-checked; if one returns null, cursorDrawable stays
                // null and null is what reaches setTextCursorDrawable. getDimension returns the
                // dp_2 radius already converted to pixels.
                ShapeDrawables.Builder cornerBuilder = null;
                if (shapeBuilder != null) {
                    cornerBuilder = shapeBuilder.corners(searchInput.getResources().getDimension(R.dimen.dp_2));
                }
                if (cornerBuilder != null) {
                    cursorDrawable = cornerBuilder.build();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextView.setTextCursorDrawable exists only from API 29; below that the cursor keeps
            // its theme default.
            if (getBuildSdkInt() >= 29) {

                    searchInput.setTextCursorDrawable(cursorDrawable);
            }
        }
        // Runs on every pass, including one where only the empty-state bit 0x1 was set.
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
