/*
 * Declares the organization picker row binding: the name TextView handed in by the subclass
 * constructor and the organization item that the implementation reads when it rebinds.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.convenient.ItemConvenientOrganization;

public abstract class ItemConvenientOrganizationPickerBinding extends ViewDataBinding {

    public final TextView nameView;

    public ItemConvenientOrganization organization;

    public ItemConvenientOrganizationPickerBinding(Object _bindingComponent, View _root, int
        _localFieldCount, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
            this.nameView = nameView;
    }
}
