/*
 * One food in a meal time, with its cooking method, name and ingredient list; it uses the same
 * layout and binds as itemData for every view type.
 */
package com.module.data.model.health_plan;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

import java.util.List;

public class ItemNutritionList implements BindingItem {
    private String cookingMethod;
    /**
     * Elements are typed only as Object.
     */
    private List<Object> foodMaterialList;
    private String foodMaterialName;

    public String getCookingMethod() {
        return cookingMethod;
    }

    public List<Object> getFoodMaterialList() {
        return foodMaterialList;
    }

    public String getFoodMaterialName() {
        return foodMaterialName;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_health_nutrition_plan_record_group;
    }

    @Override
    public int getDataId(int type) {
        return BR.itemData;
    }
}
