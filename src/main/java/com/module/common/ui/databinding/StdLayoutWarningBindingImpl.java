/*
 * Binds a warning row to one message string: a non-empty message becomes the row's text and makes
 * the root layout visible, while a null or empty message hides the whole row. setMessage and
 * setVariable store the value, set a dirty bit and request a rebind. executeBindings later reads
 * and clears the bits under the object's lock. It updates the views only when bit 0x1 (message) or
 * bit 0x2 (full invalidate) is set.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;

import com.module.entities.BR;

public class StdLayoutWarningBindingImpl extends StdLayoutWarningBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Registers the icon by id so that mapBindings places it in bindings[2]; slot 1 is the
        // tagged message view and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_warn_icon, 2);
    }
    /**
     * Bit 0x1 marks a new message and bit 0x2 a full invalidate; the constructor replaces this
     * all-ones start value with 0x2 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView0;

    public StdLayoutWarningBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped, matching the root, the message view and the icon that the other
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public StdLayoutWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.messageView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass; with no message set yet, that pass hides the row and sets
        // empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so only setMessage or
        // setVariable can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setMessage that arrives while the views are being
            // updated sets fresh dirty bits and is bound on the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        String Message = mMessage;
        boolean messageJavaLangStringIsEmpty = false;
        boolean messageJavaLangStringIsNull = false;
        int messageViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // read Message.isEmpty()
                messageJavaLangStringIsEmpty = TextUtils.isEmpty(Message);
                // read Message == null
                messageJavaLangStringIsNull = (Message) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(messageJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(messageJavaLangStringIsNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read Message.isEmpty() ? View.GONE : View.VISIBLE
                messageViewGONEViewVISIBLE = ((messageJavaLangStringIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read Message == null ? "" : Message
                Message = ((messageJavaLangStringIsNull) ? ("") : (Message));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, Message);
            this.mboundView0.setVisibility(messageViewGONEViewVISIBLE);
        }
    }
}
