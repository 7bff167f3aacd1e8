/*
 * One day of a nutrition plan template as a list item, holding a day name, its meal times, an
 * empty flag and a selected flag.
 */
package com.module.data.model.health_plan;

import androidx.databinding.BaseObservable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

import java.util.List;

public class ItemNutritionPlan extends BaseObservable implements BindingItem {
    private String dayName;
    private List<ItemMealTimeVos> mealTimeVos;
    /**
     * Only readable here; nothing in this class derives it from mealTimeVos, so the two can
     * disagree.
     */
    private boolean isEmpty;
    /**
     * Set but never read by this class, and setting it sends no change notification.
     */
    private boolean selected;

    public String getDayName() {
        return dayName;
    }

    public List<ItemMealTimeVos> getMealTimeVos() {
        return mealTimeVos;
    }

    public void setMealTimeVos(List<ItemMealTimeVos> mealTimeVos) {
        this.mealTimeVos = mealTimeVos;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_nutrition_plan_template_day;
    }

    @Override
    public int getDataId(int type) {
        return BR.item;
    }
}
