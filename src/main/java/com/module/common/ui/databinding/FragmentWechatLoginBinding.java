/*
 * Declares the views that a login layout binding exposes and the editable flag it binds; a
 * subclass supplies the views through the constructor and implements setEditable to store the flag
 * and trigger a rebind.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentWechatLoginBinding extends ViewDataBinding {
    public final CheckedTextView checkedTextView;
    public final TextView agreementText;
    public final ImageView logoImage;
    public final TextView wechatLabel;
    public final LinearLayout noticeLayout;
    public final TextView tipText;
    public final TextView wechatButton;
    /**
     * This field is written by the subclass's setEditable and read back through getEditable.
     */
    public boolean editable;

    /**
     * agreementText is the last parameter even though it is the second field, so callers must pass
     * the views in this parameter order.
     */
    public FragmentWechatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckedTextView checkedTextView, ImageView logoImage, TextView wechatLabel, LinearLayout noticeLayout, TextView tipText, TextView wechatButton, TextView agreementText) {
        super( _bindingComponent, _root, _localFieldCount);
        this.checkedTextView = checkedTextView;
        this.logoImage = logoImage;
        this.wechatLabel = wechatLabel;
        this.noticeLayout = noticeLayout;
        this.tipText = tipText;
        this.wechatButton = wechatButton;
        this.agreementText = agreementText;
    }
    public abstract void setEditable(boolean Editable);
    /**
     * Returns the value last stored by setEditable, or false before the first call.
     */
    public boolean getEditable() {
        return this.editable;
    }

}
