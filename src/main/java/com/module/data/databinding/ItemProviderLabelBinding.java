/*
 * Base binding for a label row that keeps a reference to its single TextView and to the
 * ItemProviderLabel last set; subclasses fill both.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.provider.ItemProviderLabel;

public abstract class ItemProviderLabelBinding extends ViewDataBinding {

    public final TextView labelView;

    public ItemProviderLabel mLabel;

    public ItemProviderLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView labelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
    }
}
