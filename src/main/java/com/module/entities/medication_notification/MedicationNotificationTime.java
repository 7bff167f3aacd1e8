/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.module.entities.medication_notification;

public class MedicationNotificationTime {
}
