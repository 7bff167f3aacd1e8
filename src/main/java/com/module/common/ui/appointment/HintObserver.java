/*
 * One-shot observer of the hint text: the first hint value, null included, publishes the empty
 * flag captured when the register list finished loading, then detaches and hides the loading
 * indicator.
 */
package com.module.common.ui.appointment;

import androidx.lifecycle.Observer;

public class HintObserver implements Observer {
    public final RegisterLoadCallback callback;
    public final boolean isEmpty;

    public HintObserver(RegisterLoadCallback callback, boolean isEmpty) {
        this.callback = callback;
        this.isEmpty = isEmpty;
    }

    @Override
    public void onChanged(Object value) {
        String message = (String) value;
        this.callback.viewModel.getEmptyFlag().setValue(this.isEmpty);
        this.callback.viewModel.getHintText().removeObserver(this);
        this.callback.viewModel.hideLoading();
    }
}
