/*
 * Holds a list of plan parameters whose elements are typed only as Object.
 */
package com.module.data.model.health_plan;

import java.util.List;

public class ItemManagementTargetTemplate {
    private List<Object> planParameterList;

    public List<Object> getPlanParameterList() {
        return planParameterList;
    }
}
