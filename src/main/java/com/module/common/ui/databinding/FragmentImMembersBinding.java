/*
 * Declares the view fields and the vm variable of the IM members layout: an included
 * patient-member row binding and a provider RecyclerView. A subclass supplies both views through
 * the constructor and implements setVm to store the view model and trigger a rebind.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.visit.IMMemberVM;

public abstract class FragmentImMembersBinding extends ViewDataBinding {
    @NonNull
    public final com.module.data.databinding.ItemPatientMemberBinding memberBinding;
    @NonNull
    public final RecyclerView providerRecycler;
    /**
     * Holds the view model last passed to setVm; executeBindings starts its read chain from this
     * field.
     */
    public IMMemberVM mVm;
    public FragmentImMembersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.module.data.databinding.ItemPatientMemberBinding MemberBinding
        , RecyclerView ProviderRecycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberBinding = MemberBinding;
        this.providerRecycler = ProviderRecycler;
    }
    public abstract void setVm(@Nullable IMMemberVM Vm);
}
