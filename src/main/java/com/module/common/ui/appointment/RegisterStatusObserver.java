/*
 * One-shot observer of registerStatus: it stamps the status onto each loaded register, publishes
 * the list to registers, then detaches, so each load publishes once.
 */
package com.module.common.ui.appointment;

import androidx.lifecycle.Observer;

import com.module.data.model.appointment.ItemAppointmentRegister;

import java.util.List;

public class RegisterStatusObserver implements Observer {
    public final RegisterLoadCallback callback;

    public RegisterStatusObserver(RegisterLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        Boolean canRegister = (Boolean) value;
        // A null list skips the stamping but is still published, clearing registers.
        if (this.callback.registerList != null) {
            for (ItemAppointmentRegister item : (List<ItemAppointmentRegister>) this.callback.registerList) {
                item.setShowRegistered(canRegister);
            }
        }
        this.callback.viewModel.getRegisters().setValue(this.callback.registerList);
        this.callback.viewModel.getRegisterStatus().removeObserver(this);
    }
}
