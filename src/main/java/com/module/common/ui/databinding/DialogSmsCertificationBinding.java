/*
 * Exposes the code input and the send-code text view of the SMS certification dialog, so callers
 * can read the entered code and update tvSendCode directly; the binding component, root and field
 * count go to ViewDataBinding.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of dialog_sms_certification.xml that its callers use.
 */
public abstract class DialogSmsCertificationBinding extends ViewDataBinding {
    public final EditText etCode;
    public final TextView tvSendCode;

    public DialogSmsCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, TextView tvSendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.tvSendCode = tvSendCode;
    }
}
