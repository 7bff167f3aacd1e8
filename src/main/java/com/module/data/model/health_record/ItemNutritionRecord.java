/*
 * Holds one nutrition record with its picture and food lists and binds it as a list row, with a
 * flag for whether the row is expanded.
 */
package com.module.data.model.health_record;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

import java.util.List;

/** One nutrition record of a day: its meal period and time, the user's text, pictures and foods. */
public class ItemNutritionRecord implements BindingItem {
    private String nutritionId;
    private String typeName;
    private String startTime;
    private String text;
    private List<NutritionPic> visitMediaList;
    private List<ItemFoodMaterial> nutritionList;
    /**
     * This class is not a BaseObservable and setExpand notifies nothing, so a bound view sees a
     * new value only when the row is bound again.
     */
    private boolean isExpand;

    public String getNutritionId() {
        return nutritionId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getStartTime() {
        return startTime;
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

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_nutrition_record_layout;
    }

    @Override
    public int getDataId(int type) {
        // Bound as the record variable for whatever type is passed.
        return BR.record;
    }
}
