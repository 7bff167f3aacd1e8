/*
 * Binds a list layout whose only changing input is the colour from UI.getCurrent(): each pass that
 * covers it tints the action button and colours the hint text, then binds the included empty-state
 * layout. Observer callbacks and invalidateAll record changes as bits under the binding's lock.
 * executeBindings snapshots and clears those bits before applying anything.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import colorbinding.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.data.common.UI;

public class FragmentFollowUpRecordListBindingImpl extends FragmentFollowUpRecordListBinding  {

    /**
     * Six slots; the view in slot 2 includes layout_empty, whose binding is stored in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(2,
            new String[] {"layout_empty"},
            new int[] {4},
            new int[] {R.layout.layout_empty});
        // The recycler has an id but no expressions, so it is found by id into slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // Dirty flag bits marking which bindings need to be re-evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final FrameLayout emptyContainer;

    public FragmentFollowUpRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentFollowUpRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 watches the empty-state binding and 1 watches the UI object
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (Button) bindings[3]
            , (LayoutEmptyBinding) bindings[4]
            , (RecyclerView) bindings[5]
            );
        // Each view's mapping tag is cleared after its cast.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText = (TextView) bindings[1];
        this.hintText.setTag(null);
        this.emptyContainer = (FrameLayout) bindings[2];
        this.emptyContainer.setTag(null);
        this.actionButton.setTag(null);
        setContainedBinding(this.emptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is the full-refresh bit; it lies inside the 0xe mask, so the next pass re-reads and
     * reapplies the colour.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change of the included binding sets 0x1; other field ids are ignored.
     */
    private boolean onChangeEmpty(LayoutEmptyBinding empty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x2 and id 165 sets 0x4. Example: a change to id 165 gives 0x4 & 0xe = 0x4,
     * so the colour is read again and applied again.
     */
    private boolean onChangeUi(UI ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so changes arriving mid-bind set new bits for a later
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer color;

        if ((dirtyFlags & 0xeL) != 0) {
            // Re-registers whichever UI is current in slot 1 so its later changes reach
            // onChangeUi; when there is no current UI, the colour is null.
            UI ui = UI.getCurrent();
            updateRegistration(1, ui);
            if (ui != null) {
                color = ui.getColor();
            } else {
                color = null;
            }
        } else {
            color = null;
        }
        if ((dirtyFlags & 0xeL) != 0)        {
            // Tint lists need API 21, so below that only the hint colour updates; a null colour
            // clears the tint.
            if(getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(color != null ? Converters.convertColorToColorStateList(color) : null);
            }
            ViewBindingAdapters.setTextColor(this.hintText, color);
        }
        // The child binding runs on every pass, even when no colour bit is set.
        executeBindingsOn(emptyLayout);
    }
}
