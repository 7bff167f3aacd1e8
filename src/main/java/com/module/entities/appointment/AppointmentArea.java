/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.module.entities.appointment;

public class AppointmentArea {
}
