/*
 * Holds a list of reminder parameters whose elements are typed only as Object.
 */
package com.module.data.model.health_plan;

import java.util.List;

public class ItemReminderPlanTemplate {
    private List<Object> reminderParameterList;

    public List<Object> getReminderParameterList() {
        return reminderParameterList;
    }
}
