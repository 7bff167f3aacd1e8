package com.module.data.model.health_record;

import java.util.List;

public class ItemNutritionRecord {
    private String nutritionId;
    private String text;
    private List<NutritionPic> visitMediaList;
    private List<ItemFoodMaterial> nutritionList;
    private boolean isExpand;

    public String getNutritionId() {
        return nutritionId;
    }

    public String getText() {
        return text;
    }

    public List<NutritionPic> getVisitMediaList() {
        return visitMediaList;
    }

    public List<ItemFoodMaterial> getNutritionList() {
        return nutritionList;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
