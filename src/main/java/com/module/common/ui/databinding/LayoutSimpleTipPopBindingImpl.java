/*
 * Binds one tip string to a text view through a two-bit dirty mask: 0x1 marks a new tipText and
 * 0x2 marks a full invalidation. setTipText and invalidateAll only set bits and request a rebind.
 * executeBindings later takes the mask, clears it under the lock and writes the text, showing null
 * as an empty string. The tvTip1 view only gets a stored reference and is never bound.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;

import com.module.entities.BR;

public class LayoutSimpleTipPopBindingImpl extends LayoutSimpleTipPopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_tip_1 is found by id into slot 2 of the bindings array, which the second constructor
        // passes up as tvTip1; slots 0 and 1 hold the root layout and the bound text view.
        sViewsWithIds.put(R.id.tv_tip_1, 2);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView tvTipText;

    public LayoutSimpleTipPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are requested: the root layout, the bound tip text view and tv_tip_1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutSimpleTipPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: tipText is a plain String, so nothing is observed and onFieldChange
        // never has a change to handle.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTipText = (AppCompatTextView) bindings[1];
        this.tvTipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, because executeBindings tests the mask 0x3, so
                // either the invalidate bit or the tipText bit triggers the text write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x2 left by invalidateAll until the first
        // executeBindings pass clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the tipText id is taken; any other id returns false and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tipText == variableId) {
            setTipText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTipText(@Nullable String TipText) {
        this.mTipText = TipText;
        synchronized(this) {
            // OR-ing keeps a pending invalidate bit, so a full refresh already queued is not lost
            // by a later text change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tipText);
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
            // Taking and zeroing the mask under the lock means a setTipText arriving during this
            // pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tipText = mTipText;
        String androidDatabindingEmptyTipText = null;
        boolean tipTextIsNull = false;

        // Mask 0x3 covers both the tipText bit and the invalidate bit; for example, after only
        // setTipText the mask is 0x1, 0x1 & 0x3 is nonzero, and the text is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // read tipText == null
            tipTextIsNull = (tipText) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (tipTextIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read tipText == null ? "" : tipText
            androidDatabindingEmptyTipText = tipTextIsNull ? "" : tipText;
        }
        // A null tipText reaches the view as "", so old text is replaced rather than left on
        // screen.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTipText, androidDatabindingEmptyTipText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
