package com.module.data.model.health_record;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.model.health_plan.ItemMealTimeVos;

import java.util.List;

import com.module.entities.BR;

/**
 * 健康管理页面
 *
 */

public class SplitNutritionRecord extends BaseObservable {
    /**
     * Only the three lists are bindable, so setting the date notifies nothing.
     */
    private String date;
    private List<ItemProposal> visitNoteList;//随访
    private List<ItemNutritionRecord> nutritionRecordList;//营养档案饮食
    private List<ItemMealTimeVos> mealTimeVoList;//今日计划模块

    @Bindable
    public List<ItemMealTimeVos> getMealTimeVoList() {
        return mealTimeVoList;
    }

    @Bindable
    public List<ItemNutritionRecord> getNutritionRecordList() {
        return nutritionRecordList;
    }

    @Bindable
    public List<ItemProposal> getVisitNoteList() {
        return visitNoteList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Each list setter notifies its BR entry. Changing a list in place notifies nothing,
     * so pass a list through the setter to refresh views. The getters return null until set.
     */
    public void setMealTimeVoList(List<ItemMealTimeVos> mealTimeVoList) {
        this.mealTimeVoList = mealTimeVoList;
        notifyPropertyChanged(BR.mealTimeVoList);
    }

    public void setNutritionRecordList(List<ItemNutritionRecord> nutritionRecordList) {
        this.nutritionRecordList = nutritionRecordList;
        notifyPropertyChanged(BR.nutritionRecordList);
    }

    public void setVisitNoteList(List<ItemProposal> visitNoteList) {
        this.visitNoteList = visitNoteList;
        notifyPropertyChanged(BR.visitNoteList);
    }
}
