package com.module.data.model.health_record;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.health_record.FoodMaterial;

import java.util.List;

public class ItemFoodMaterial extends FoodMaterial<ItemFoodMaterial> implements BindingItem {
    private List<ItemFoodMaterial> foodMaterialList;
    private String foodMaterialNutrientKcalStr;

    public List<ItemFoodMaterial> getFoodMaterialList() {
        return foodMaterialList;
    }

    public void setFoodMaterialList(List<ItemFoodMaterial> foodMaterialList) {
        this.foodMaterialList = foodMaterialList;
    }

    public String getFoodMaterialNutrientKcalStr() {
        return foodMaterialNutrientKcalStr;
    }

    public void setFoodMaterialNutrientKcalStr(String foodMaterialNutrientKcalStr) {
        this.foodMaterialNutrientKcalStr = foodMaterialNutrientKcalStr;
    }

    /**
     * 1: a chosen intake of the nutrition record form; 2: a food the user names on that form;
     * 3: an ingredient's weight in the recipe intake dialog; 4: a food of a day's nutrition record;
     * else an ingredient of such a food.
     */
    @Override
    public int getLayoutId(int type) {
        switch (type) {
            case 1:
                return R.layout.item_nutrition_intake;
            case 2:
                return R.layout.item_define_intake;
            case 3:
                return R.layout.item_add_intake_weight;
            case 4:
                return R.layout.item_health_nutrition_record_recipe;
            default:
                return R.layout.item_health_nutrition_record_food_material;
        }
    }

    @Override
    public int getDataId(int type) {
        return type >= 1 && type <= 3 ? BR.foodMaterial : BR.material;
    }
}
