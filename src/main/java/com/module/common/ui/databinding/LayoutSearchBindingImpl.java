/*
 * Applies a caller's text, hint and icon to the search input and the search icon. Each setter
 * flags a bit and requests a rebind. executeBindings snapshots and clears the flags under the lock
 * and writes only what changed.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.entities.BR;

/**
 * Binds layout_search.xml. Dirty bits: 0x1L text, 0x2L hint, 0x4L icon; 0x8L rebinds everything.
 */
public class LayoutSearchBindingImpl extends LayoutSearchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_icon, 1);
        sViewsWithIds.put(R.id.search_input, 2);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public LayoutSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayout at 0 and the two ids from sViewsWithIds at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LayoutSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (EditText) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of each mask (0x9, 0xa, 0xc), so the first pass writes the text, hint
            // and icon.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(String text) {
        // The value is stored before the bit is set, so the pass the bit triggers reads this
        // value.
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void setHint(String hint) {
        this.mHint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.mIcon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Locked take-and-clear: a setter that runs during this pass keeps its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;
        String hint = mHint;
        Drawable icon = mIcon;
        // Example: setHint alone gives 0x2. 0x2 & 0x9 is zero but 0x2 & 0xa is not, so only the
        // hint is written.
        if ((dirtyFlags & 0x9L) != 0) {
            // This runs only after setText or a full rebind, so passes triggered by the hint or
            // icon leave the user's typing in the input untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, text);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.searchInput.setHint(hint);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null icon leaves the current drawable in place rather than clearing it.
            if (icon != null) {
                this.searchIcon.setImageDrawable(icon);
            }
        }
    }
}
