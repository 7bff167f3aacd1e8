/*
 * An observable type that declares no fields or methods of its own.
 */
package com.module.data.model.prescription.hospital_shop;

import androidx.databinding.BaseObservable;

public class ExternalDeliveryVendor extends BaseObservable {
}
