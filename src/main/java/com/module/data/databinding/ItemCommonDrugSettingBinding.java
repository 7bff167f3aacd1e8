/*
 * Holds the views of a favorite-drug row and the ItemFavoriteMedication bound to them. removeIcon,
 * nameView and specificationView arrive from the subclass's bindings array, while ivDelete is
 * looked up separately under the root.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemFavoriteMedication;

public abstract class ItemCommonDrugSettingBinding extends ViewDataBinding {
  public final android.widget.ImageView ivDelete;

    @NonNull
    public final ImageView removeIcon;


    @NonNull
    public final TextView nameView;


    @NonNull
    public final TextView specificationView;

    /**
     * Read back by getMedication; it stays null until a medication is bound.
     */
    public ItemFavoriteMedication mMedication;

    public ItemCommonDrugSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView removeIcon, TextView nameView, TextView specificationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeIcon = removeIcon;
        this.nameView = nameView;
        this.specificationView = specificationView;
        // Searches the root by R.id.iv_delete once, at construction. findViewById gives null when
        // no such view exists under the root.
        this.ivDelete = _root.findViewById(com.module.data.R.id.iv_delete);
  }

    @Nullable
    public com.module.data.model.prescription.ItemFavoriteMedication getMedication() {
        return mMedication;
    }

}
