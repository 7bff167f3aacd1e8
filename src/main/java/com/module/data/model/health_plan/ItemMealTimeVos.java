/*
 * One meal time of a nutrition plan as a list item, with its name, total energy and foods. The
 * view type picks the layout and binding variable, and an arrow icon can be fetched for display.
 */
package com.module.data.model.health_plan;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

import java.util.List;

public class ItemMealTimeVos extends BaseObservable implements BindingItem {
    private String mealTimeName;
    private List<ItemNutritionList> nutritionList;
    private String totalEnergy;

    public String getMealTimeName() {
        return mealTimeName;
    }

    public List<ItemNutritionList> getNutritionList() {
        return nutritionList;
    }

    public String getTotalEnergy() {
        return totalEnergy;
    }

    @Override
    public int getLayoutId(int type) {
        // Type 3 is a meal time on a plan template's page.
        return type == 3 ? R.layout.item_provider_nutrition_plan_template_meal_time : R.layout.item_record_nutrition_plan_meal_time;
    }

    @Override
    public int getDataId(int type) {
        // Matches the layout choice: type 3 binds as item and every other type as mealTime, so
        // type 1 gives mealTime.
        return type == 3 ? BR.item : BR.mealTime;
    }

    /** Marker drawn before the meal time name. */
    public Drawable getMealDrawable(Context context) {
        // Needs a Context to resolve the resource, and returns the same drawable for every meal
        // time.
        return ContextCompat.getDrawable(context, R.drawable.ic_nutrition_arrow_down);
    }
}
