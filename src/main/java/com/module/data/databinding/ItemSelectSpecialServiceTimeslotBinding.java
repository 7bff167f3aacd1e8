/*
 * Holds the time slot bound to one row and forwards the binding component, root and observed-slot
 * count to ViewDataBinding; the subclass sets and observes time.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.special_service.ItemServicePkgScheduleTime;

public abstract class ItemSelectSpecialServiceTimeslotBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setTime, which also registers for its changes and requests a
     * rebind.
     */
    public ItemServicePkgScheduleTime time;

    public ItemSelectSpecialServiceTimeslotBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ItemServicePkgScheduleTime getTime() {
        return this.time;
    }
}
