/*
 * Declares the single layout variable, a nullable ItemCheckInTime, that the implementing binding
 * reads to fill its time-period text.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.subsequent_check_in.ItemCheckInTime;

public abstract class ItemCheckInTimeBinding extends ViewDataBinding {
    // variables
    @Nullable
    public ItemCheckInTime checkInTime;

    public ItemCheckInTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
