/*
 * Declares an abstract view binding for a favourite-medication row. It holds the row's seven child
 * views as final fields, plus two separately stored item references: mItem, marked @Bindable, and
 * medication, each with its own getter.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemFavoriteMedication;

public abstract class ItemFavouriteDrugBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.prescription.ItemFavoriteMedication mItem;
    // views
    @NonNull
    public final TextView dosageText;
    @NonNull
    public final View itemView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView specText;
    @NonNull
    public final TextView usageText;
    // variables
    @Nullable
    public ItemFavoriteMedication medication;

    /**
     * Views are passed as itemView, name, spec, dosage, usage, price and then remark, and each is
     * stored in the field of the same name, so callers must keep this order.
     */
    public ItemFavouriteDrugBinding(Object bindings, View root, int fieldCount
        , View itemView
        , TextView nameText
        , TextView specText
        , TextView dosageText
        , TextView usageText
        , TextView priceText
        , TextView remarkText
        ) {
        super(bindings, root, fieldCount);
        this.dosageText = dosageText;
        this.itemView = itemView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.remarkText = remarkText;
        this.specText = specText;
        this.usageText = usageText;
    }
    /**
     * Returns medication, not mItem, which getItem returns; the two fields are independent.
     */
    @Nullable
    public ItemFavoriteMedication getMedication() {
        return medication;
    }

  public com.module.data.model.prescription.ItemFavoriteMedication getItem() {
    return mItem;
  }
}
