/*
 * A nutrition plan template as its list of days, each an ItemNutritionPlan.
 */
package com.module.data.model.health_plan;

import java.util.List;

public class ItemNutritionPlanTemplate {
    private List<ItemNutritionPlan> nutritionTemplateContentVos;

    public List<ItemNutritionPlan> getNutritionTemplateContentVos() {
        return nutritionTemplateContentVos;
    }
}
