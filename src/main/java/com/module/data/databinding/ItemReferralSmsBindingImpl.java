/*
 * Fills one referral message row with the message text and its creation time. The constructor
 * collects the root and the two text views once. setMessage stores the model, sets a dirty bit and
 * asks for a rebind. executeBindings later copies both strings into the views. The dirty-flag word
 * is the only state shared between the setter and that pass, and it is read and changed only under
 * the object's monitor. Until a message is set, both views are given null text.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.ItemReferralMessage;
import com.module.entities.BR;

/**
 * Binds item_referral_sms.xml: the message's text and its time. Dirty bits: 0x1L message; 0x2L rebinds everything.
 */
public class ItemReferralSmsBindingImpl extends ItemReferralSmsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These become slots 1 and 2 of the bindings array. The constructor casts those slots to
        // the content view and then the time view, so the numbers must keep that order.
        sViewsWithIds.put(R.id.content_text, 1);
        sViewsWithIds.put(R.id.time_text, 2);
    }

    public final LinearLayout mboundView0;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with the single
     * full-rebind bit.
     */
    public long mDirtyFlags = -1;

    public ItemReferralSmsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayout at 0, then the two text views placed by the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemReferralSmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's mapping tag is cleared once its reference is held in the field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR is enough, because a pass run for this bit rewrites
            // every view whatever else was pending.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.message == variableId) {
            // A value of another type throws ClassCastException here. A null is accepted and
            // leaves both views with empty text.
            setMessage((ItemReferralMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(ItemReferralMessage message) {
        this.mMessage = message;
        synchronized(this) {
            // OR keeps any bit already pending, so a message set right after construction still
            // gets the full-rebind pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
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
            // The flags are read and cleared in one locked step. A setter that runs after this
            // point sets its bit again and schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        ItemReferralMessage message = mMessage;
        // The mask 0x3 covers the message bit and the full-rebind bit. For example, after only
        // setMessage the flags are 0x1, and 0x1 & 0x3 = 1, so both views are rewritten. A pass
        // with no bits set writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, message != null ? message.getMessage() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, message != null ? message.getCreateTime() : null);
        }
    }
}
