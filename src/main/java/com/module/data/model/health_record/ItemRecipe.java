/*
 * Makes a Recipe bindable as a list row and adds a total energy figure computed from the food
 * materials it inherits.
 */
package com.module.data.model.health_record;

import android.text.TextUtils;

import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.health_record.Recipe;

import colorbinding.BindingItem;

public class ItemRecipe extends Recipe implements BindingItem {
    /** Total energy: each food's kcal per 100 g times the grams typed for it; blank weights count 0. */
    public int getTotalEnergy() {
        // A null list gives 0. Each item's energy is truncated to an int before the sum: 250 kcal
        // per 100 g at 30 g gives 75, and 55 kcal at 15 g gives 8.25, which counts as 8.
        return getFoodMaterialList() == null ? 0 : getFoodMaterialList().stream()
                .filter(foodMaterial -> !TextUtils.isEmpty(foodMaterial.getFoodMaterialWeight()))
                .mapToInt(foodMaterial -> (int) (foodMaterial.getFoodMaterialNutrientKcal() * Float.parseFloat(foodMaterial.getFoodMaterialWeight()) / 100))
                .sum();
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_recipe;
    }

    @Override
    public int getDataId(int type) {
        return BR.recipe;
    }
}
