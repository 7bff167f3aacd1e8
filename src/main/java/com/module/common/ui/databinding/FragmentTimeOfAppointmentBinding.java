/*
 * Declares the binding for an appointment-time picker layout: cancel and confirm text views, hour
 * and week lists, and a NavContentViewModel variable that a subclass stores in mviewModel and
 * binds.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.base.nav.NavContentViewModel;

public abstract class FragmentTimeOfAppointmentBinding extends ViewDataBinding {

    // viewDataBinding
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final RecyclerView hourList;
    @NonNull
    public final RecyclerView weekList;

    // variable values
    public NavContentViewModel mviewModel;

    /**
     * The subclass passes views by position in this order: cancel, confirm, hour list, week list.
     */
    public FragmentTimeOfAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelText
        , TextView confirmText
        , RecyclerView hourList
        , RecyclerView weekList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.hourList = hourList;
        this.weekList = weekList;
    }

    public abstract void setViewModel(@Nullable NavContentViewModel ViewModel);
}
