/*
 * Binds the cursor drawable of the edit layout onto its EditText. setCursorDrawable sets bit 0x1
 * and invalidateAll sets 0x2. executeBindings applies the drawable when either bit is pending and
 * the device reports API 29 or later; on older versions nothing is set.
 */
package com.module.customview.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.module.customview.R;

import com.module.entities.BR;

public class StdLayoutEditBindingImpl extends StdLayoutEditBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The text and number views are located by id into slots 2 and 3; the EditText in slot 1
        // and the root in slot 0 come from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.number, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout root;

    public long mDirtyFlags = -1L;

    public StdLayoutEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public StdLayoutEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: the drawable is a plain value, so onFieldChange never has
        // work.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.editText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cursorDrawable == variableId) {
            setCursorDrawable((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCursorDrawable(@Nullable Drawable CursorDrawable) {
        // No listener is registered because a Drawable is not observed; the new value is applied
        // on the next pass.
        this.cursorDrawable = CursorDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cursorDrawable);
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
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock before binding, so a setter call during the pass schedules
            // another.
            mDirtyFlags = 0;
        }
        Drawable cursorDrawable = this.cursorDrawable;

        if ((dirtyFlags & 0x3L) != 0 && getBuildSdkInt() >= 29) {
            // setTextCursorDrawable exists from API 29 on
            this.editText.setTextCursorDrawable(cursorDrawable);
        }
    }
}
