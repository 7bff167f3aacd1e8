/*
 * Observable medication advice entry: a base entity of type K, a base medication and quantity
 * typed only as Object, frequency text and id, order detail, and the order group it sits in.
 */
package com.module.entities;

import androidx.databinding.BaseObservable;

import com.module.data.model.ItemDrug;
import com.module.entities.prescription.MedicationOrderDetail;

public class ProviderAdviceEntity<T, K> extends BaseObservable {
    private K baseEntity;
    /**
     * Object-typed fields give no compile-time check, so callers must test the run-time type with
     * instanceof before casting.
     */
    private Object baseMedication;
    private String displayedFrequency;
    private String frequencyXID;
    private MedicationOrderDetail medicationOrderDetail;
    /**
     * The group's second type argument is the raw ProviderAdviceEntity.
     */
    private PrescriptionEntity<ItemDrug, ProviderAdviceEntity> medicationOrderGroup;
    private Object quantity;
    private String XID;

    public K getBaseEntity() {
        return baseEntity;
    }

    public Object getBaseMedication() {
        return baseMedication;
    }

    public String getDisplayedFrequency() {
        return displayedFrequency;
    }

    public String getFrequencyXID() {
        return frequencyXID;
    }

    public MedicationOrderDetail getMedicationOrderDetail() {
        return medicationOrderDetail;
    }

    public PrescriptionEntity<ItemDrug, ProviderAdviceEntity> getMedicationOrderGroup() {
        return medicationOrderGroup;
    }

    public Object getQuantity() {
        return quantity;
    }

    public String getXID() {
        return XID;
    }
}
