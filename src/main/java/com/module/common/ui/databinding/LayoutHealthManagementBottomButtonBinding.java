/*
 * Abstract binding for a layout with one TextView button and a bottom_button view looked up in the
 * root; subclasses supply setText and bind the stored state fields.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

public abstract class LayoutHealthManagementBottomButtonBinding extends ViewDataBinding {
  public final android.view.View bottomButton;
    @Bindable
    protected boolean mDisabled;


    public final TextView button;

    public boolean mButtonEnabled;
    public CharSequence mText;

    public LayoutHealthManagementBottomButtonBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView button) {
        super( _bindingComponent, _root, _localFieldCount);
        this.button = button;
        // findViewById returns null if the root lacks that id.
        this.bottomButton = _root.findViewById(com.module.common.ui.R.id.bottom_button);
  }

    public abstract void setText(CharSequence Text);
}
