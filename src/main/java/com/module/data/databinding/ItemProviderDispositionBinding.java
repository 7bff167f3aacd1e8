/*
 * Declares the two TextViews of a warning disposition row, one for the order text and one for its
 * date. It also holds a public disposition field that the subclass's setDisposition fills before
 * the views are bound.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_management.ItemWarningDisposition;

public abstract class ItemProviderDispositionBinding extends ViewDataBinding {

    @NonNull
    public final TextView orderDateTextView;
    @NonNull
    public final TextView orderTextView;

    public ItemWarningDisposition disposition;

    public ItemProviderDispositionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView orderTextView, TextView orderDateTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderTextView = orderTextView;
        this.orderDateTextView = orderDateTextView;
    }

}
