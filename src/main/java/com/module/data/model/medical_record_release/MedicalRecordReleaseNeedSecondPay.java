/*
 * Declares a second-payment type with no fields or methods of its own.
 */
package com.module.data.model.medical_record_release;

public class MedicalRecordReleaseNeedSecondPay {
}
