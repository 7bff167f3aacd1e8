/*
 * Base binding for a follow-up message row, holding the bound message in mMessage; the Impl
 * subclass's setMessage writes it and getMessage returns it, null until a message is set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.Nullable;

abstract public class ItemPatientManagerHistoryMessageBinding extends androidx.databinding.ViewDataBinding {

    public com.module.data.model.followup.ItemFollowUpMessage mMessage;

    public ItemPatientManagerHistoryMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
            super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public com.module.data.model.followup.ItemFollowUpMessage getMessage() {
        return mMessage;
    }
}
