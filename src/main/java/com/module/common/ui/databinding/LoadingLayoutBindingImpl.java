/*
 * Maps the loading cover's spinner, content container and root into the binding and joins the
 * rebind cycle without writing to any view. Construction maps three slots, hands all three views
 * to the base class, clears the root's tag, registers the binding on the root and sets one dirty
 * bit. executeBindings only clears the flags under the instance lock.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.module.common.ui.R;
import com.module.entities.BR;

/**
 * Binds loading_layout.xml, the loading cover; it has no variables, so nothing is rebound.
 */
public class LoadingLayoutBindingImpl extends LoadingLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The spinner takes slot 1 and the content layout slot 2, matching the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
    }

    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1;

    public LoadingLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the spinner and the content layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LoadingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, goes to the base class as its third view and is also
        // kept in mboundView0, so both refer to the same object.
        super(bindingComponent, root, 0
            , (SpinKitView) bindings[1]
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with the single bit; the scheduled pass then clears it.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing else happens here, so views keep whatever state callers give them across
            // rebinds.
            mDirtyFlags = 0;
        }
    }
}
