/*
 * Declares the view references of the change-password layout and a ChangePasswordRequest variable;
 * getRequest returns whatever mRequest holds, while storing it is left to a subclass's setRequest.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.data.http.request.ChangePasswordRequest;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final AppCompatEditText confirmNew;
    public final TextView helperOne;
    public final TextView helperTwo;
    public final TextView helperThree;
    public final TextView labelText;
    /**
     * The only non-final field; it stays null until assigned.
     */
    public ChangePasswordRequest mRequest;
    public final AppCompatEditText newInput;
    public final AppCompatEditText oldInput;

    /**
     * The view parameters come in a different order from the field declarations, so a subclass
     * must pass views by position: barrier, labelText, the three inputs, then the three helpers.
     */
    public FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier barrier, TextView labelText, AppCompatEditText oldInput, AppCompatEditText newInput, AppCompatEditText confirmNew, TextView helperOne, TextView helperTwo, TextView helperThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.labelText = labelText;
        this.oldInput = oldInput;
        this.newInput = newInput;
        this.confirmNew = confirmNew;
        this.helperOne = helperOne;
        this.helperTwo = helperTwo;
        this.helperThree = helperThree;
    }
    public abstract void setRequest(ChangePasswordRequest request);
    public ChangePasswordRequest getRequest() {
        return mRequest;
    }
}
