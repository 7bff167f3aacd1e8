/*
 * Abstract binding base that hands callers the layout's RecyclerView and stores the totalEnergy
 * string. The setter is abstract so the generated subclass can mark a dirty bit and schedule a
 * rebind; the getter returns the stored value as is.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of layout_input_intake.xml that its callers use.
 */
public abstract class LayoutInputIntakeBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    @Bindable
    protected String mTotalEnergy;

    public LayoutInputIntakeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setTotalEnergy(String totalEnergy);

    public String getTotalEnergy() {
        return mTotalEnergy;
    }
}
