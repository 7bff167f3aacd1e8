/*
 * Attaches a list of activity progress items to a package's physical activity progress; the setter
 * stores the given list itself, so later changes to that list show here.
 */
package com.module.data.model.health_plan;

import com.module.entities.health_plan.PkgPhysicalActivityProgress;

import java.util.List;

public class ItemPkgPhysicalActivityProgress extends PkgPhysicalActivityProgress {
    private List<ItemPhysicalActivityProgress> physicalActivityItemList;

    public List<ItemPhysicalActivityProgress> getPhysicalActivityItemList() {
        return physicalActivityItemList;
    }

    public void setPhysicalActivityItemList(List<ItemPhysicalActivityProgress> physicalActivityItemList) {
        this.physicalActivityItemList = physicalActivityItemList;
    }
}
