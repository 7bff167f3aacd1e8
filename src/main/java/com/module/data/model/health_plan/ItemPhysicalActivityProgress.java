/*
 * Adds no members to PhysicalActivityProgress; it exists as its own type.
 */
package com.module.data.model.health_plan;

import com.module.entities.health_plan.PhysicalActivityProgress;

public class ItemPhysicalActivityProgress extends PhysicalActivityProgress {
}
