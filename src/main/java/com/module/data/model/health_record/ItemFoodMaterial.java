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

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_health_nutrition_record_food_material;
    }

    @Override
    public int getDataId(int type) {
        return BR.material;
    }
}
