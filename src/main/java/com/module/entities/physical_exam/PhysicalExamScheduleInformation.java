/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.module.entities.physical_exam;

public class PhysicalExamScheduleInformation {
}
