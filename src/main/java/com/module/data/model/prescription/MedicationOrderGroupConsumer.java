package com.module.data.model.prescription;

import app.config.OrderSelectListener;

import app.functional.d_2;

public final class MedicationOrderGroupConsumer implements d_2 {
    public final long groupId;
    public final ItemMedicationOrderGroup orderGroup;

    public MedicationOrderGroupConsumer(ItemMedicationOrderGroup medicationGroup, long groupId, OrderSelectListener orderSelectListener) {
        orderGroup =medicationGroup;
        this.groupId = groupId;
    }

    /**
     * Hands each tick to runCountdownStep for this group. A value that is not a Long throws
     * ClassCastException.
     */
    @Override
    public void accept(Object interval) {
        ItemMedicationOrderGroup.runCountdownStep(orderGroup, groupId, null, (Long) interval);
    }
}
