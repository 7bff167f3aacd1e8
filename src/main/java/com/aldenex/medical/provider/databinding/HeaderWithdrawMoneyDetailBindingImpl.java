/*
 * Binding that copies one String into the header's text view. setText stores the value, sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings takes the bits under
 * the lock and writes the text when either one is set.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HeaderWithdrawMoneyDetailBindingImpl extends HeaderWithdrawMoneyDetailBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both are null, so mapBindings finds the two views, the root and the text view, through
        // their binding tags alone.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public final FrameLayout rootLayout;

    public HeaderWithdrawMoneyDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public HeaderWithdrawMoneyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 232 sets the text; other ids return false.
        if (232 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setText during binding sets new bits and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        boolean androidTextIsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                androidTextIsNull = (text) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null text is shown as an empty string, so setText(null) clears the view rather
            // than passing null on.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, androidTextIsNull ? "" : text);
        }
    }
}
