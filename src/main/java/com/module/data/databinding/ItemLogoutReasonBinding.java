/*
 * Holds the reason text view for a logout reason item and two variables of the same type. The item
 * variable is bindable; the reason variable is a plain public field.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.logout.ItemLogoutReason;

public abstract class ItemLogoutReasonBinding extends ViewDataBinding {
    /**
     * mItem is the bindable field returned by getItem. It is a separate field from reason, which
     * getReason returns.
     */
    @Bindable
    protected com.module.data.model.logout.ItemLogoutReason mItem;

    // views
    public final AppCompatTextView reasonView;
    // variables
    public ItemLogoutReason reason;

    public ItemLogoutReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView reasonView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonView = reasonView;
    }

    public ItemLogoutReason getReason() {
        return reason;
    }

  public com.module.data.model.logout.ItemLogoutReason getItem() {
    return mItem;
  }
}
