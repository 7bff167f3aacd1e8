/*
 * One day of nutrition as a list item, holding meal times, recorded intake, a start date, an open
 * flag and an untyped visit note list. Every view type uses the same layout and binds as
 * nutrition.
 */
package com.module.data.model.health_record;

import androidx.databinding.BaseObservable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.data.model.health_plan.ItemMealTimeVos;
import com.module.entities.BR;

import java.util.List;

public class ItemDailyNutrition extends BaseObservable implements BindingItem {
    private String date;
    private List<ItemMealTimeVos> mealTimeVoList;
    private List<ItemNutritionRecord> nutritionRecordList;
    private String startDate;
    /**
     * Plain field with no change notification; a bound view picks up setOpen only when it is bound
     * again.
     */
    private boolean isOpen;
    /**
     * Raw List, so elements have no compile-time type and reads need casts.
     */
    private List visitNoteList;

    public String getDate() {
        return date;
    }

    public List<ItemMealTimeVos> getMealTimeVoList() {
        return mealTimeVoList;
    }

    public List<ItemNutritionRecord> getNutritionRecordList() {
        return nutritionRecordList;
    }

    public void setNutritionRecordList(List<ItemNutritionRecord> nutritionRecordList) {
        this.nutritionRecordList = nutritionRecordList;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        this.isOpen = open;
    }

    public List getVisitNoteList() {
        return visitNoteList;
    }

    public void setVisitNoteList(List visitNoteList) {
        this.visitNoteList = visitNoteList;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_daily_nutrition_record_and_plan;
    }

    @Override
    public int getDataId(int type) {
        return BR.nutrition;
    }
}
