package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.points.ItemProviderPoint;

/** Row of a points task: how often it was done today out of its daily maximum. */
public abstract class ItemProviderPointsTaskBinding extends ViewDataBinding {
    public final TextView tvCount;
    public ItemProviderPoint providerPoint;

    public ItemProviderPointsTaskBinding(Object bindingComponent, View root, int localFieldCount, TextView tvCount) {
        super(bindingComponent, root, localFieldCount);
        this.tvCount = tvCount;
    }

    public abstract void setProviderPoint(ItemProviderPoint providerPoint);
}
