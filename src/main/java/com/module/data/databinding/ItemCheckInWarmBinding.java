/*
 * Declares the single layout variable, a nullable ItemSubsequentCheckIn, whose warm hint the
 * implementing binding shows in its text view.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.subsequent_check_in.ItemSubsequentCheckIn;

public abstract class ItemCheckInWarmBinding extends ViewDataBinding {
    // variables
    @Nullable
    public ItemSubsequentCheckIn subsequentCheckIn;

    public ItemCheckInWarmBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
