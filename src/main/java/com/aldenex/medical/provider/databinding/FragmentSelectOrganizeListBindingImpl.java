/*
 * Binds the organize-list selection fragment. Its one expression gives searchInput a cursor
 * drawable, built from the UI singleton's theme color with a dp_2 corner radius. It also hosts the
 * included empty and loading layouts as child bindings. Three local fields are observed: the
 * loading child (bit 0x1), the empty child (bit 0x2) and the UI object (bits 0x4 and 0x8).
 * executeBindings rebuilds the cursor only under mask 0x1c, and on every pass it ends by running
 * both children's bindings.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import colorbinding.ShapeDrawables;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.module.data.common.UI;

public class FragmentSelectOrganizeListBindingImpl extends FragmentSelectOrganizeListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all; the FrameLayout in slot 2 includes layout_empty in slot 3 and
        // loading_layout in slot 4, following the order of the arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty", "loading_layout"},
            new int[] {3, 4},
            new int[] {R.layout.layout_empty, R.layout.loading_layout});
        // The search layout, clear icon and list have ids but no expressions, so they get fixed
        // slots 5 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_search, 5);
        sViewsWithIds.put(R.id.iv_clear, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    public final LinearLayout rootLayout;
    public final FrameLayout mboundView0;

    // state flags: 0x1 loadingLayout, 0x2 emptyLayout, 0x4 UI, 0x8 UI theme color, 0x10 all
    public long mDirtyFlags = -1L;

    public FragmentSelectOrganizeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentSelectOrganizeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches onFieldChange: field 0 is the loading child, field 1
        // the empty child and field 2 the UI object.
        super(bindingComponent, root, 3
            , (LayoutEmptyBinding) bindings[3]
            , (EditText) bindings[1]
            , (ImageView) bindings[6]
            , (LoadingLayoutBinding) bindings[4]
            , (RecyclerView) bindings[7]
            , (RelativeLayout) bindings[5]
            );
        // Both children are registered before the constructor's invalidateAll, which then
        // invalidates them as well.
        setContainedBinding(this.emptyLayout);
        this.searchInput.setTag(null);
        setContainedBinding(this.loadingLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[2];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is inside mask 0x1c, so a full invalidation rebuilds the cursor
                // drawable.
                mDirtyFlags = 0x10L;
        }
        emptyLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if this binding or either included layout still has work to do.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for any id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each observed local field to its handler; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((LayoutEmptyBinding) object, fieldId);
            case 2 :
                return onChangeUiState((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(LoadingLayoutBinding LoadingLayout, int fieldId) {
        // Bit 0x1, like 0x2 below, lies outside mask 0x1c, so a child change requests a rebind
        // without rebuilding the cursor.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyLayout(LayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeUiState(UI UiState, int fieldId) {
        // Field id 0 sets bit 0x8's neighbour 0x4 and field id 165 sets 0x8; both are inside 0x1c,
        // while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made during this pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GradientDrawable cursorDrawable = null;

        // Example: a change on field 165 sets 0x8, and 0x8 & 0x1c is nonzero, so the UI is read
        // again; a change in a child alone sets 0x1 or 0x2 and skips this block.
        if ((dirtyFlags & 0x1cL) != 0) {

                    // read UI.getInstance()
            UI uiState = UI.getInstance();
            // Points local field 2 at the instance returned now, so later changes on it reach
            // onChangeUiState.
            updateRegistration(2, uiState);
                    // read UI.getThemeColor()
            java.lang.Integer uiStateThemeColor = uiState != null ? uiState.getThemeColor() : null;
                    // read ShapeDrawables.getInstance().setColor(UI.getThemeColor())
            ShapeDrawables.Builder colorBuilder = ShapeDrawables.getInstance().setColor(uiStateThemeColor);
            ShapeDrawables.Builder radiusBuilder;
            // If any step of the builder chain returns null, cursorDrawable stays null, and that
            // null is what gets applied below.
            if (colorBuilder != null) {
                    // read searchInput.getResources().getDimension(R.dimen.dp_2)
                radiusBuilder = colorBuilder.setRadius(searchInput.getResources().getDimension(R.dimen.dp_2));
            } else {
                radiusBuilder = null;
            }
            if (radiusBuilder != null) {
                cursorDrawable = radiusBuilder.build();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // setTextCursorDrawable exists from API 29; on older devices the input keeps its
            // default cursor.
            if (getBuildSdkInt() >= 29) {
                this.searchInput.setTextCursorDrawable(cursorDrawable);
            }
        }
        // The empty layout runs first and the loading layout second, on every pass, after this
        // binding's own update.
        executeBindingsOn(emptyLayout);
        executeBindingsOn(loadingLayout);
    }
}
