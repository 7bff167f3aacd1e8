/*
 * Binds three variables of a list-item layout (a title string, a value string and a visibility
 * flag) onto a ConstraintLayout root with two text views and an arrow image. Each setter stores
 * its value, sets one bit in mDirtyFlags under this object's lock and requests a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose bit, or the
 * full-refresh bit 0x8, is set. The constructor ends with invalidateAll, so the first pass writes
 * every view.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.entities.BR;

public class StdLayoutItemBindingImpl extends StdLayoutItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow has an id, so mapBindings puts it in slot 3 of the four-slot array; the casts
        // in the second constructor show slot 0 is the root, slot 1 the title view and slot 2 the
        // value view.
        sViewsWithIds.put(com.module.common.ui.R.id.arrow, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StdLayoutItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 must cover the highest slot index used by the casts below, or those casts
        // would run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public StdLayoutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the mapping step left on the root and the two text views; the arrow,
        // mapped by id, is not cleared here.
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by the
                // full-refresh bit, which every mask in executeBindings includes.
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

    /**
     * Routes a generic variable id to its typed setter, and BR.content goes to setValue. A wrong
     * type throws ClassCastException, and a null for valueVisible throws on unboxing. Unknown ids
     * return false so the caller can tell that the variable is not part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.valueVisible == variableId) {
            setValueVisible((boolean) variable);
        }
        else if (BR.content == variableId) {
            setValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // The field is written before the bit is set under the lock, so a pass that reads this
            // bit under the same lock also sees the new title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setValueVisible(boolean valueVisible) {
        this.valueVisible = valueVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.valueVisible);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and no field change
        // is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter that runs after this adds its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String value = this.value;
        boolean valueVisible = this.valueVisible;
        // 0 equals View.VISIBLE, which is the result when valueVisible is true.
        int valueViewVisibility = 0;

        // 0xa is valueVisible (0x2) or full refresh (0x8). For example, after only setTitle the
        // flags are 0x1, so this block and the value-text block are skipped and only the title
        // text is written.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (valueVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (!valueVisible) {
                valueViewVisibility = View.GONE;
            }
        }
        // 0xc is value (0x4) or full refresh; the value is passed to setText as is, null included.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.valueView, value);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.valueView.setVisibility(valueViewVisibility);
        }
        // 0x9 is title (0x1) or full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): valueVisible
        flag 2 (0x4L): value
        flag 3 (0x8L): null
    flag mapping end*/
}
