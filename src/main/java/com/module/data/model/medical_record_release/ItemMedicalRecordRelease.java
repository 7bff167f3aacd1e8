/*
 * Declares a release type that inherits everything from MedicalRecordRelease.
 */
package com.module.data.model.medical_record_release;

import com.module.entities.medical_record_release.MedicalRecordRelease;

public class ItemMedicalRecordRelease extends MedicalRecordRelease {
}
