/*
 * Describes one recipe by id, name and list of food materials; the id can only be set, and the
 * list is stored by reference, not copied.
 */
package com.module.entities.health_record;

import com.module.data.model.health_record.ItemFoodMaterial;

import java.util.List;

public class Recipe {
    private List<ItemFoodMaterial> foodMaterialList;
    private String recipeName;
    private String recipeId;

    public List<ItemFoodMaterial> getFoodMaterialList() {
        return foodMaterialList;
    }

    public void setFoodMaterialList(List<ItemFoodMaterial> foodMaterialList) {
        // Later changes to the passed list show through this recipe.
        this.foodMaterialList = foodMaterialList;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public void setRecipeName(String recipeName) {
        this.recipeName = recipeName;
    }

    public void setRecipeId(String recipeId) {
        this.recipeId = recipeId;
    }
}
