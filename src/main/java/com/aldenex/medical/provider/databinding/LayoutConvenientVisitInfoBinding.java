/*
 * Declares the bindable state of a visit summary block (title and details visibility, the visit,
 * an amount and a phone-masking switch) together with its recycler view references; the concrete
 * subclass implements the setters and turns them into view updates.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.ItemVisit;

public abstract class LayoutConvenientVisitInfoBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView imageList;
    @Bindable
    public boolean mTitleVisible;
    @Bindable
    public boolean mDetailsVisible;
    @Bindable
    public ItemVisit mVisit;
    @Bindable
    public double mAmount;
    @Bindable
    public boolean mMaskPhone;
    @NonNull
    public final RecyclerView recyclerView;
    public LayoutConvenientVisitInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        // Looked up by id on the root rather than passed in, so it is null when the inflated
        // layout has no view with that id.
        this.imageList = _root.findViewById(com.aldenex.medical.provider.R.id.image_list);
  }
    public abstract void setVisit(@Nullable com.module.data.model.ItemVisit visit);

    public abstract void setDetailsVisible(boolean detailsVisible);

    public abstract void setMaskPhone(boolean maskPhone);

    public abstract void setTitleVisible(boolean titleVisible);

    public abstract void setAmount(double amount);
}
