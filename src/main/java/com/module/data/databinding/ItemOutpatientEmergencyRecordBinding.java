/*
 * Abstract data binding base for a record item: it passes the binding component, root and local
 * field count to ViewDataBinding, keeps the title TextView it is given, and exposes mRecord for
 * the bound ItemManagementRecord.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.ItemManagementRecord;

public abstract class ItemOutpatientEmergencyRecordBinding extends ViewDataBinding {
    public final TextView titleView;
    public ItemManagementRecord mRecord;

    public ItemOutpatientEmergencyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

}
