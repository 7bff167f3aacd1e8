/*
 * A bindable type with no fields of its own; it carries only what BaseObservable provides.
 */
package com.module.entities.medication_notification;

import androidx.databinding.BaseObservable;

public class MedicationUnit extends BaseObservable {
}
