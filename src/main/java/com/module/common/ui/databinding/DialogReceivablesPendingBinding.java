/*
 * Exposes the amount and comment EditText views of the pending-receivables dialog to callers, and
 * hands the binding component, root and observed-field count to ViewDataBinding.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of dialog_receivables_pending.xml that its callers use.
 */
public abstract class DialogReceivablesPendingBinding extends ViewDataBinding {
    public final EditText amountInput;
    public final EditText commentInput;

    /**
     * The subclass passes both inputs in its bindings-array order, amount first.
     */
    public DialogReceivablesPendingBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText amountInput, EditText commentInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.commentInput = commentInput;
    }
}
