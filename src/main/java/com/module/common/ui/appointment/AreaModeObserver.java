/*
 * One-shot observer of the area-mode flag: on the first value it receives, it loads units for the
 * area AreaListCallback preselected, with loadUnits choosing the loader from the flag, then
 * detaches itself.
 */
package com.module.common.ui.appointment;

import androidx.lifecycle.Observer;

import com.module.data.model.department.ItemOrganizeArea;

public class AreaModeObserver implements Observer {
    public final AreaListCallback callback;
    public final ItemOrganizeArea area;

    public AreaModeObserver(AreaListCallback callback,ItemOrganizeArea area) {
        this.callback= callback;
        this.area=area;
    }

    @Override
    public void onChanged(Object value) {
        Boolean areaMode = (Boolean) value;
        this.callback.viewModel.loadUnits(this.callback.context, this.area);
        this.callback.viewModel.getAreaModeEnabled().removeObserver(this);
    }
}
