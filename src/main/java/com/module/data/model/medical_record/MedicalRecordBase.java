/*
 * An abstract class that declares no fields or methods.
 */
package com.module.data.model.medical_record;

public abstract class MedicalRecordBase {
}
