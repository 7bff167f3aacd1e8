/*
 * Binds the appointment search layout so that containerLayout's background follows the background
 * resource of an observed ContentFragmentConfig. setConfig and onFieldChange record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings then copies and clears those bits,
 * resolves the resource to a drawable and applies it. Bit 0x1 means the config was replaced, 0x4
 * means config field 190 changed and 0x8 means a full invalidation. Any of these bits causes the
 * background to be recomputed.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.common.ui.base.ContentFragmentConfig;
import com.aldenex.medical.provider.R;

public class LayoutAppointmentSearchBindingImpl extends LayoutAppointmentSearchBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The edit id goes to slot 3 and title_layout to slot 2. Slots 0 and 1, the root and
        // containerLayout, are filled by mapBindings from their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit, 3);
        sViewsWithIds.put(R.id.title_layout, 2);
    }
    public final android.widget.LinearLayout mboundView0;

    public LayoutAppointmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root, containerLayout, title_layout and edit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutAppointmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses one local field, index 0, for the observed config. containerLayout comes from slot
        // 1, searchEdit from slot 3 and secondaryLayout from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.containerLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x8 as the full-rebind marker. It is part of the 0xd mask, so the next
                // executeBindings recomputes the background.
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
        boolean variableSet = true;
        // Routes variable id 189 to setConfig and id 1348 to setSearchEnabled. Any other id
        // returns false, so the caller can tell that it was not handled.
        if (189 == variableId) {
            setConfig((com.module.common.ui.base.ContentFragmentConfig) variable);
        }
        else if (1348 == variableId) {
            setSearchEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(com.module.common.ui.base.ContentFragmentConfig Config) {
        // Re-registers local field 0 with the new config, so that property changes on it reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Config);
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    public void setSearchEnabled(boolean searchEnabled) {
        this.mSearchEnabled = searchEnabled;
    }

    /**
     * Field id 0 sets bit 0x1 and field id 190 sets bit 0x4. Both bits lie in the 0xd mask, so
     * either one triggers a background recompute. Any other field id is ignored and returns false.
     */
    private boolean onConfigChanged(ContentFragmentConfig config, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so events from any other index are rejected.
        if (localFieldId != 0) {
            return false;
        }
        return onConfigChanged((ContentFragmentConfig) object, fieldId);
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives during binding
        // therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentFragmentConfig config = mConfig;
        int configContentLayout = 0;
        boolean hasContentLayout = false;
        Drawable containerBackground = null;
        Drawable contentLayoutDrawable = null;

        // The mask 0xd combines 0x1, 0x4 and 0x8. For example, after setConfig(c) the flags are
        // 0x1, so this block runs and reads c.getBackgroundRes().
        if ((dirtyFlags & 0xdL) != 0) {

                // A null config leaves the resource id at 0, which counts as no background.
                if (config != null) {
                    configContentLayout = config.getBackgroundRes();
                }
                hasContentLayout = configContentLayout != 0;

                if ((dirtyFlags & 0xdL) != 0) {
                    if (hasContentLayout) {
                            // Bit 0x20 is set on the local copy only, and it triggers the drawable
                            // lookup below. Bit 0x10 takes the no-background branch.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {
                // Resolves the resource through the root view's context. This runs only when the
                // id is non-zero.
                contentLayoutDrawable = getRoot().getContext().getDrawable(configContentLayout);
        }

        // without a background resource the background is cleared
        if ((dirtyFlags & 0xdL) != 0 && hasContentLayout) {
                containerBackground = contentLayoutDrawable;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Writes the background whenever one of the 0xd bits is set, including writing null,
            // so a stale drawable never stays in place.
            ViewBindingAdapter.setBackground(this.containerLayout, containerBackground);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
