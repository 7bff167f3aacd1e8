/*
 * Base type for a radio-style filter row binding that keeps the check box and name views mapped by
 * the subclass, plus the FilterItem last set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.group_filter.FilterItem;

public abstract class ItemFilterRadioBinding extends ViewDataBinding {

    @Nullable
    public FilterItem mItem;
    // views
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView nameView;

    /**
     * The views arrive already cast from the subclass's mapped array and stay fixed for the life
     * of the binding.
     */
    public ItemFilterRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , TextView nameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.nameView = nameView;
    }
}
