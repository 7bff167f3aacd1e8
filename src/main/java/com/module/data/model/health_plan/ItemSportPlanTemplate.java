/*
 * Holds a list of base physical activity plan items, typed only as Object.
 */
package com.module.data.model.health_plan;

import java.util.List;

public class ItemSportPlanTemplate {
    private List<Object> basePhysicalActivityPlanItemList;

    public List<Object> getBasePhysicalActivityPlanItemList() {
        return basePhysicalActivityPlanItemList;
    }
}
