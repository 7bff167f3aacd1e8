/*
 * Exposes the group-name view of a group header and its environmentGroup variable; the generated
 * subclass implements the setter.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.env.ItemEnvironmentGroup;

/**
 * The header row of one environment group: the group name.
 */
public abstract class ItemEnvironmentGroupBinding extends ViewDataBinding {
    public final TextView tvGroupName;

    /**
     * Null until setEnvironmentGroup runs; the subclass does not observe it, so later edits to the
     * group show only after the setter is called again.
     */
    @Bindable
    protected ItemEnvironmentGroup mEnvironmentGroup;

    public ItemEnvironmentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvGroupName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGroupName = tvGroupName;
    }

    public abstract void setEnvironmentGroup(ItemEnvironmentGroup environmentGroup);

    public ItemEnvironmentGroup getEnvironmentGroup() {
        return mEnvironmentGroup;
    }
}
