/*
 * Gives callers the text field and send button of an input row; the implementing class supplies
 * both views after mapping, and the layout binds no variables.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * A text input with its send button.
 */
public abstract class ProposalCustomInputBinding extends ViewDataBinding {
    public final EditText editText;
    public final Button sendButton;

    public ProposalCustomInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, Button sendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.sendButton = sendButton;
    }
}
