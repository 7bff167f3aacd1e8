/*
 * Shows the warm hint of one ItemSubsequentCheckIn in a text view inside a frame; a null object or
 * a null hint is shown as an empty string. setSubsequentCheckIn stores the value, sets dirty bit
 * 0x1 and requests a rebind, and invalidateAll starts the binding from bit 0x2. The object is not
 * observed: there are zero local fields and onFieldChange returns false. A hint changed inside an
 * existing object therefore reaches the view only when the setter or invalidateAll runs again.
 * executeBindings takes and clears the bits under the lock and writes the text when either bit is
 * set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.entities.BR;

public class ItemCheckInWarmBindingImpl extends ItemCheckInWarmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView warmHintView;

    public ItemCheckInWarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemCheckInWarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: no listener is attached to the check-in object.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.warmHintView = (android.widget.TextView) bindings[1];
        this.warmHintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask, so the first pass sets the text even if no object
                // was ever set.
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
        boolean _v = false;
        // Any other variable id is ignored and reported with false.
        if (BR.subsequentCheckIn == variableId) {
                setSubsequentCheckIn((com.module.data.model.subsequent_check_in.ItemSubsequentCheckIn) variable);
            _v = true;
        }
        return _v;
    }

    public void setSubsequentCheckIn(@Nullable com.module.data.model.subsequent_check_in.ItemSubsequentCheckIn SubsequentCheckIn) {
        this.subsequentCheckIn = SubsequentCheckIn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subsequentCheckIn);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        com.module.data.model.subsequent_check_in.ItemSubsequentCheckIn subsequentCheckIn = null;
        java.lang.String subsequentCheckInWarmHint = null;
        java.lang.String subsequentCheckInWarmHintOrEmpty = null;
        boolean subsequentCheckInWarmHintNull = false;

        synchronized(this) {
            // Copying and zeroing under one lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        subsequentCheckIn = this.subsequentCheckIn;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null object leaves the hint null, which the next step turns into "".
                if (subsequentCheckIn != null) {
                    // read subsequentCheckIn.warmHint
                    subsequentCheckInWarmHint = subsequentCheckIn.getWarmHint();
                }
            // read subsequentCheckIn.warmHint == null
            subsequentCheckInWarmHintNull = subsequentCheckInWarmHint == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(subsequentCheckInWarmHintNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read subsequentCheckIn.warmHint == null ? "" : subsequentCheckIn.warmHint
            subsequentCheckInWarmHintOrEmpty = (subsequentCheckInWarmHintNull) ? "" : subsequentCheckInWarmHint;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a non-null hint is shown as is; a null object or a null hint clears the
            // view with "".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warmHintView, subsequentCheckInWarmHintOrEmpty);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subsequentCheckIn
        flag 1 (0x2L): null
        flag 2 (0x4L): subsequentCheckIn.warmHint == null ? "" : subsequentCheckIn.warmHint
        flag 3 (0x8L): subsequentCheckIn.warmHint == null ? "" : subsequentCheckIn.warmHint
    flag mapping end*/
}
