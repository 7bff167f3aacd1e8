/*
 * Binds each weight row in the intake dialog. It prefills the input with the stored weight rounded
 * to a whole number, then attaches a WeightTextWatcher and keeps it in the input's tag.
 * onViewRecycled detaches that watcher. recipe and dialogBinding are public so the watcher can
 * refresh the dialog's total energy.
 */
package com.module.common.ui.health_management.nutrition_record;

import android.text.TextUtils;
import android.text.TextWatcher;

import com.module.common.RecyclerHolder;
import com.module.common.ui.databinding.LayoutInputIntakeBinding;
import com.module.data.databinding.ItemAddIntakeWeightBinding;
import com.module.data.model.health_record.ItemRecipe;

import colorbinding.HolderBinder;

public class WeightBinder implements HolderBinder {

    public final ItemRecipe recipe;
    public final LayoutInputIntakeBinding dialogBinding;
    private final AddIntake2Fragment fragment;

    public WeightBinder(AddIntake2Fragment fragment, LayoutInputIntakeBinding dialogBinding, ItemRecipe recipe) {
        this.fragment = fragment;
        this.dialogBinding = dialogBinding;
        this.recipe = recipe;
    }

    @Override
    public void onBindHolder(RecyclerHolder o) {
        ItemAddIntakeWeightBinding itemBinding = (ItemAddIntakeWeightBinding) o.getBinding();
        if (!TextUtils.isEmpty(itemBinding.getFoodMaterial().getFoodMaterialWeight())) {
            // Rounds to the nearest whole number, so "12.6" shows as 13. The text is set before
            // the watcher is attached, so the prefill does not write the rounded value back into
            // the food material.
            itemBinding.weightInput.setText(String.valueOf(Math.round(Float.parseFloat(itemBinding.getFoodMaterial().getFoodMaterialWeight()))));
        }
        WeightTextWatcher tw = new WeightTextWatcher(WeightBinder.this, itemBinding);
        itemBinding.weightInput.addTextChangedListener(tw);
        // The tag is how onViewRecycled finds this watcher again. Without removal, a recycled row
        // would keep old watchers that write edits into earlier items.
        itemBinding.weightInput.setTag(tw);
    }

    @Override
    public void onViewRecycled(RecyclerHolder o) {
        ItemAddIntakeWeightBinding itemBinding = (ItemAddIntakeWeightBinding) o.getBinding();
        if (itemBinding.weightInput.getTag() != null) {
            itemBinding.weightInput.removeTextChangedListener((TextWatcher) itemBinding.weightInput.getTag());
        }
    }
}
