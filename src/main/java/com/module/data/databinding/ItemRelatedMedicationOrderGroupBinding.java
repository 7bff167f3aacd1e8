/*
 * Declares the medication order group row's four caller-facing views: two text buttons and two
 * RecyclerViews. It also declares four bindable variables: two booleans and two slots that both
 * take an ItemRelatedMedicationOrderGroup. Each setter is abstract and implemented by the layout's
 * binding, which stores into these fields. The getters return the fields unchanged, so each reads
 * false or null until its setter runs.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.prescription.ItemRelatedMedicationOrderGroup;

/**
 * Views and variables of item_related_medication_order_group.xml that its callers use.
 */
public abstract class ItemRelatedMedicationOrderGroupBinding extends ViewDataBinding {
    public final TextView pdfButton;
    public final TextView instructionButton;
    /**
     * The implementing binding never binds this list or medicationList. Callers attach their own
     * adapters to them.
     */
    public final RecyclerView drugRecyclerView;
    public final RecyclerView medicationList;

    @Bindable
    protected boolean mIsLast;

    /**
     * When the implementation receives a group through the ITEM_RELATED_MEDICATION_ORDER_GROUP id,
     * it fills this field as well, so getGroup returns it either way.
     */
    @Bindable
    protected ItemRelatedMedicationOrderGroup mGroup;

    @Bindable
    protected boolean mLastItem;

    /**
     * The rebind pass reads this value only while mGroup is null.
     */
    @Bindable
    protected ItemRelatedMedicationOrderGroup mITEM_RELATED_MEDICATION_ORDER_GROUP;

    public ItemRelatedMedicationOrderGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView pdfButton, TextView instructionButton, RecyclerView drugRecyclerView, RecyclerView medicationList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdfButton = pdfButton;
        this.instructionButton = instructionButton;
        this.drugRecyclerView = drugRecyclerView;
        this.medicationList = medicationList;
    }

    public abstract void setIsLast(boolean isLast);

    public boolean getIsLast() {
        return mIsLast;
    }

    public abstract void setGroup(ItemRelatedMedicationOrderGroup group);

    public ItemRelatedMedicationOrderGroup getGroup() {
        return mGroup;
    }

    public abstract void setLastItem(boolean lastItem);

    public boolean getLastItem() {
        return mLastItem;
    }

    public abstract void setITEM_RELATED_MEDICATION_ORDER_GROUP(ItemRelatedMedicationOrderGroup ITEM_RELATED_MEDICATION_ORDER_GROUP);

    public ItemRelatedMedicationOrderGroup getITEM_RELATED_MEDICATION_ORDER_GROUP() {
        return mITEM_RELATED_MEDICATION_ORDER_GROUP;
    }
}
