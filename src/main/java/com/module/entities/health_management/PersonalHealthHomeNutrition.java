package com.module.entities.health_management;

/**
 * recordCount is a String holding the per-day count. Nothing here checks that it is numeric.
 */
public class PersonalHealthHomeNutrition {
    /*
     recordCount : 注释：这种情况，用于次数展示“一天X次”
            date : 0718*/

    private String date;
    private String recordCount;

    public String getDate() {
        return date;
    }

    public String getRecordCount() {
        return recordCount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setRecordCount(String recordCount) {
        this.recordCount = recordCount;
    }
}
