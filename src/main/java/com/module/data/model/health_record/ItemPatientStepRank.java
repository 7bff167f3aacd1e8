/*
 * Declares a step-rank type with no fields or behavior of its own.
 */
package com.module.data.model.health_record;

public class ItemPatientStepRank {
}
