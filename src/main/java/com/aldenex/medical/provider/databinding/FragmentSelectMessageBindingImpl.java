/*
 * Binds the select-message fragment. Its only expression tints titleText with the theme color read
 * from the UI singleton, and it hosts the included empty layout as a child binding. Changes arrive
 * through onFieldChange, either from the child (bit 0x1) or from the observed UI object (bits 0x2
 * and 0x4). executeBindings then reads UI.getInstance(), registers it as local field 1 and applies
 * the tint. The constructor's invalidateAll sets bit 0x8, so the first pass does the same work.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.data.common.UI;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentSelectMessageBindingImpl extends FragmentSelectMessageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the FrameLayout in slot 1 includes layout_empty, which receives slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {3},
            new int[] {R.layout.layout_empty});
        // The refresh layout and the list have ids but no expressions, so they get fixed slots 4
        // and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    public final LinearLayout rootLayout;
    public final FrameLayout mboundView0;

    // state flags: 0x1 emptyLayout, 0x2 UI, 0x4 UI theme color, 0x8 all
    public long mDirtyFlags = -1L;

    public FragmentSelectMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentSelectMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: field 0 is the empty layout child and field 1 is the UI
        // object registered in executeBindings.
        super(bindingComponent, root, 2
            , (LayoutEmptyBinding) bindings[3]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[2]
            );
        setContainedBinding(this.emptyLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone yields a full pass, because 0xe, the only mask that
                // executeBindings tests, includes it.
                mDirtyFlags = 0x8L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes field 0 to the child handler and field 1 to the UI handler; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeUiState((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(LayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeUiState(UI UiState, int fieldId) {
        // Field id 0 sets bit 0x2 and field id 165 sets bit 0x4. Both fall inside mask 0xe, so
        // either one leads to a retint; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made during this pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UI uiState = null;
        java.lang.Integer uiStateThemeColor = null;

        if ((dirtyFlags & 0xeL) != 0) {

                    // read UI.getInstance()
            uiState = UI.getInstance();
            // Points local field 1 at whatever instance getInstance returns now, so later changes
            // on that object come back through onChangeUiState.
            updateRegistration(1, uiState);
            if (uiState != null) {
                    // read UI.getThemeColor()
                uiStateThemeColor = uiState.getThemeColor();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setBackgroundTintList exists from API 21, so on older devices titleText keeps its
            // layout background.
            if (getBuildSdkInt() >= 21) {
                this.titleText.setBackgroundTintList(Converters.convertColorToColorStateList(uiStateThemeColor));
            }
        }
        // The empty layout's bindings run on every pass, whether or not the tint was updated.
        executeBindingsOn(emptyLayout);
    }
}
