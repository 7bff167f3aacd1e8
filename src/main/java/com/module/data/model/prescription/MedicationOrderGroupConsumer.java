/*
 * An RxJava Consumer tied to one medication order group and its id. It hands each value it
 * receives to ItemMedicationOrderGroup.runCountdownStep, along with that group and id.
 */
package com.module.data.model.prescription;

import app.config.OrderSelectListener;

import io.reactivex.rxjava3.functions.Consumer;

public final class MedicationOrderGroupConsumer implements Consumer {
    public final long groupId;
    public final ItemMedicationOrderGroup orderGroup;

    public MedicationOrderGroupConsumer(ItemMedicationOrderGroup medicationGroup, long groupId, OrderSelectListener orderSelectListener) {
        orderGroup =medicationGroup;
        this.groupId = groupId;
    }

    @Override
    public void accept(Object interval) throws Throwable {
        // Any value that is not a Long throws ClassCastException at this cast.
        ItemMedicationOrderGroup.runCountdownStep(orderGroup, groupId, null, (Long) interval);
    }
}
