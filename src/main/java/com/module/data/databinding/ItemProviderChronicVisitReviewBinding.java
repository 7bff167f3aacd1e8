/*
 * Abstract binding for a chronic visit review row. It exposes five action TextViews and declares
 * three bindable variables, all of type ItemMedicationOrderGroup. Each variable has an abstract
 * setter that the Impl implements and a getter that returns the stored field. The Impl fills the
 * row's texts and its action button from mOrderGroup.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemMedicationOrderGroup;

/**
 * Views and variables of item_provider_chronic_visit_review.xml that its callers use.
 */
public abstract class ItemProviderChronicVisitReviewBinding extends ViewDataBinding {
    /**
     * The Impl passes these in from binding slots 1 to 5, in the order of its id map.
     */
    public final TextView visitButton;
    public final TextView reviewButton;
    public final TextView actionButton;
    public final TextView detailButton;
    public final TextView handleButton;

    @Bindable
    protected ItemMedicationOrderGroup mItem;

    /**
     * The variable from which the row's texts and action button are built.
     */
    @Bindable
    protected ItemMedicationOrderGroup mOrderGroup;

    @Bindable
    protected ItemMedicationOrderGroup mDataId;

    public ItemProviderChronicVisitReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView visitButton, TextView reviewButton, TextView actionButton, TextView detailButton, TextView handleButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.visitButton = visitButton;
        this.reviewButton = reviewButton;
        this.actionButton = actionButton;
        this.detailButton = detailButton;
        this.handleButton = handleButton;
    }

    public abstract void setItem(ItemMedicationOrderGroup item);

    public ItemMedicationOrderGroup getItem() {
        return mItem;
    }

    public abstract void setOrderGroup(ItemMedicationOrderGroup orderGroup);

    public ItemMedicationOrderGroup getOrderGroup() {
        return mOrderGroup;
    }

    public abstract void setDataId(ItemMedicationOrderGroup dataId);

    public ItemMedicationOrderGroup getDataId() {
        return mDataId;
    }
}
