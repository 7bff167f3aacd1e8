/*
 * Base binding for a waiting-time label row that keeps a reference to its single TextView and to
 * the ItemProviderLabel last set; subclasses assign both.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.provider.ItemProviderLabel;

public abstract class ItemProviderLabelWaitingTimeBinding extends ViewDataBinding {

    public final TextView waitingTimeView;

    public ItemProviderLabel mLabel;

    public ItemProviderLabelWaitingTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView waitingTimeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.waitingTimeView = waitingTimeView;
    }
}
