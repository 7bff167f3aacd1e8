/*
 * Declares a medical appointment type with no members of its own.
 */
package com.module.data.model.medical_appointment;

public class ItemMedicalAppointment {
}
