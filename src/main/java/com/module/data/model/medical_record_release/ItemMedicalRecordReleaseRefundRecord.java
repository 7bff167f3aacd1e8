/*
 * Declares a refund record type that inherits everything from MedicalRecordReleaseRefundRecord.
 */
package com.module.data.model.medical_record_release;

import com.module.entities.medical_record_release.MedicalRecordReleaseRefundRecord;

public class ItemMedicalRecordReleaseRefundRecord extends MedicalRecordReleaseRefundRecord {
}
