/*
 * Binds a refreshable list screen in which the refresh layout is the root, a relative layout
 * inside it hosts an empty-state include, and the recycler view and button are found by id. The
 * constructor starts a first pass that sets only the empty-state message. Later change notices
 * from the include reach mDirtyFlags through onFieldChange and onEmptyChanged.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldenex.medical.provider.R;
import com.module.common.ui.databinding.LayoutEmptyBinding;

public class FragmentPersonalTagListBindingImpl extends FragmentPersonalTagListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the relative layout hosting layout_empty in slot 2, and
        // 3 and 4 hold the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {2},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // Here the recycler view takes slot 3 and the button slot 4, the reverse of the label
        // screen above, and the constructor casts bindings[3] and bindings[4] to match.
        sViewsWithIds.put(R.id.fragment_personal_tag_list_recycler_view, 3);
        sViewsWithIds.put(R.id.fragment_personal_tag_list_button, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentPersonalTagListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentPersonalTagListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the empty-state include; slot 0 is the root, so it is also the
        // refresh layout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Although it is named mboundView0, this view is read from slot 1.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the next pass set the empty-state message, while 0x1 marks change
                // notices from the include.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyChanged((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    public final boolean onEmptyChanged(LayoutEmptyBinding Empty, int fieldId) {
        // Field id 0 sets 0x1 and returns true to request a rebind; any other id returns false and
        // changes nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the lock, so a notice that arrives during binding is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Sets only the message here, not a color. For example, a snapshot of 0x2 sets it, while
        // 0x1 alone skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutEmpty.setText(getRoot().getResources().getString(R.string.fragment_personal_tag_list_message_017b));
        }
        // The include binds its own pending values after the message has been set.
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
