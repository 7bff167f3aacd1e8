/*
 * Declares the views and variables for a layout that shows one patient-member include and a
 * provider recycler view. The two final view fields are filled once through the constructor. The
 * implementing subclass stores patient and visible in the @Bindable fields and schedules a rebind.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.ItemPatient;

public abstract class FragmentCommonImMembersBinding extends ViewDataBinding {
    @NonNull
    public final com.module.data.databinding.ItemPatientMemberBinding memberBinding;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView providerRecycler;
    @Bindable
    public ItemPatient mPatient;
    /**
     * Boxed, so it can hold null as well as true or false.
     */
    @Bindable
    public Boolean mVisible;

    public FragmentCommonImMembersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.module.data.databinding.ItemPatientMemberBinding memberBinding
        , androidx.recyclerview.widget.RecyclerView providerRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberBinding = memberBinding;
        this.providerRecycler = providerRecycler;
    }

    public abstract void setPatient(@Nullable ItemPatient patient);
    public abstract void setVisible(@Nullable Boolean visible);
}
