/*
 * Writes each edit of a weight input back to its row's food material as trimmed text. It then
 * refreshes the dialog's total energy with the value of the recipe's getTotalEnergy. WeightBinder
 * attaches one instance per bound row and removes it when the row is recycled.
 */
package com.module.common.ui.health_management.nutrition_record;

import android.text.Editable;

import com.module.data.databinding.ItemAddIntakeWeightBinding;

import colorbinding.SimpleTextWatcher;

public class WeightTextWatcher extends SimpleTextWatcher {
    private final ItemAddIntakeWeightBinding binding;
    private final WeightBinder binder;

    public WeightTextWatcher(WeightBinder weightBinder, ItemAddIntakeWeightBinding binding) {
        super();
        this.binder = weightBinder;
        this.binding = binding;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 更新绑定的数据
        binding.getFoodMaterial().setFoodMaterialWeight(s.toString().trim());
        // 计算总热量
        binder.dialogBinding.setTotalEnergy(String.valueOf(binder.recipe.getTotalEnergy()));
    }
}
