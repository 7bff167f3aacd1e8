/*
 * Abstract binding for a prescription group row. It exposes the divider, the nested RecyclerView
 * and the fold button to callers, and holds two bindable ItemMedicationOrderGroup variables, item
 * and dataId, each with a setter left to the subclass and a getter that returns the stored value.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.prescription.ItemMedicationOrderGroup;

/**
 * Views and variables of item_visit_detail_prescription_group.xml that its callers use.
 */
public abstract class ItemVisitDetailPrescriptionGroupBinding extends ViewDataBinding {
    public final View divider;
    public final RecyclerView recyclerView;
    public final TextView foldButton;

    @Bindable
    protected ItemMedicationOrderGroup mItem;

    /**
     * Same type as mItem but a separate variable; the subclass flags it with its own dirty bit.
     */
    @Bindable
    protected ItemMedicationOrderGroup mDataId;

    public ItemVisitDetailPrescriptionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, RecyclerView recyclerView, TextView foldButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.foldButton = foldButton;
    }

    /**
     * The implementing class also observes the group for expand changes.
     */
    public abstract void setItem(ItemMedicationOrderGroup item);

    public ItemMedicationOrderGroup getItem() {
        return mItem;
    }

    public abstract void setDataId(ItemMedicationOrderGroup dataId);

    public ItemMedicationOrderGroup getDataId() {
        return mDataId;
    }
}
