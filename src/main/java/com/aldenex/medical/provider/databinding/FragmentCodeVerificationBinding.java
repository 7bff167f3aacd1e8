/*
 * Declares the views and the view-model variable that callers of the code-verification layout
 * reach through its binding, and leaves storing the variable to a subclass setter.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.special_service.CodeVerificationViewModel;

/**
 * Views and variables of fragment_code_verification.xml that its callers use.
 */
public abstract class FragmentCodeVerificationBinding extends ViewDataBinding {
    /**
     * Each is set once by the constructor, from the views the subclass maps.
     */
    public final TextView actionText;
    public final TextView confirmButton;
    public final EditText codeInput;

    /**
     * The subclass setter writes it; getViewModel returns it as stored, and it is null until set.
     */
    @Bindable
    protected CodeVerificationViewModel mViewModel;

    public FragmentCodeVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionText, TextView confirmButton, EditText codeInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.confirmButton = confirmButton;
        this.codeInput = codeInput;
    }

    public abstract void setViewModel(CodeVerificationViewModel viewModel);

    public CodeVerificationViewModel getViewModel() {
        return mViewModel;
    }
}
