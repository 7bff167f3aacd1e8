/*
 * Declares the view handles and the bound service count for a care team preview screen, built on
 * the data binding library's ViewDataBinding. A subclass passes the views in through the
 * constructor and implements setServiceCount. The included loading layout is linked as a contained
 * binding.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.module.entities.CareTeamServiceCount;

public abstract class FragmentMyCareTeamPreviewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final LoadingLayoutBinding loadingLayout;

    @Bindable
    public CareTeamServiceCount mServiceCount;

    @NonNull
    public final RelativeLayout contentLayout;

    public FragmentMyCareTeamPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout listLayout, LoadingLayoutBinding loadingLayout, RelativeLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
        this.loadingLayout = loadingLayout;
        // Links the inner loading layout's binding to this one, so a rebind it requests is routed
        // through this outer binding.
        setContainedBinding(this.loadingLayout);
        this.contentLayout = contentLayout;
    }

    @Nullable
    public CareTeamServiceCount getServiceCount() {
        return mServiceCount;
    }

    /**
     * The setter is left to the subclass, which stores the value and updates the views. Assigning
     * mServiceCount directly schedules no rebind.
     */
    public abstract void setServiceCount(@Nullable CareTeamServiceCount item);
}
