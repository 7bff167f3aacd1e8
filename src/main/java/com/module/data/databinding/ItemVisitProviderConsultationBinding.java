/*
 * Declares the consultation row's three bindable variables: two ItemComplexVisit slots and one
 * ItemVisit. Each has a getter here and an abstract setter that the generated subclass implements
 * to mark its dirty bit and request a rebind. The getters return whatever the last setter stored,
 * or null before any call.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.ItemVisit;
import com.module.data.model.visit.ItemComplexVisit;

/**
 * Views and variables of item_visit_provider_consultation.xml that its callers use.
 */
public abstract class ItemVisitProviderConsultationBinding extends ViewDataBinding {
    @Bindable
    protected ItemComplexVisit mVisit;

    @Bindable
    protected ItemComplexVisit mComplexVisit;

    @Bindable
    protected ItemVisit mItemVisit;

    public ItemVisitProviderConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVisit(ItemComplexVisit visit);

    public ItemComplexVisit getVisit() {
        return mVisit;
    }

    public abstract void setComplexVisit(ItemComplexVisit complexVisit);

    public ItemComplexVisit getComplexVisit() {
        return mComplexVisit;
    }

    public abstract void setItemVisit(ItemVisit itemVisit);

    public ItemVisit getItemVisit() {
        return mItemVisit;
    }
}
