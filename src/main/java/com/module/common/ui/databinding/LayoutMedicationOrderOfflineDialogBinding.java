/*
 * Declares the binding base for a dialog's message view, holding the message, hospital name and
 * hospital address variables; a subclass maps the views and implements the three setters that
 * store each value and schedule a rebind.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutMedicationOrderOfflineDialogBinding extends ViewDataBinding {

    public final TextView messageView;

    public CharSequence message;

    public String hospitalName;

    public String hospitalAddress;

    public LayoutMedicationOrderOfflineDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
    }

    public abstract void setMessage(CharSequence message);

    public abstract void setHospitalName(String HospitalName);

    public abstract void setHospitalAddress(String HospitalAddress);

}
