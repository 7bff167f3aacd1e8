/*
 * Lab inspection result line bound as a list row, exposing an observable flag set by the caller
 * and a test for abnormal values.
 */
package com.module.data.model;

import androidx.databinding.Bindable;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.report.ReportInspectItem;

public class ItemReportInspectItem extends ReportInspectItem implements BindingItem {

    public boolean evenNumber;

    @Bindable
    public boolean isEvenNumber() {
        return evenNumber;
    }

    /**
     * Notifies BR.evenNumber so the row restyles when the flag changes after binding.
     */
    public void setEvenNumber(boolean evenNumber) {
        this.evenNumber = evenNumber;
        notifyPropertyChanged(BR.evenNumber);
    }

    /**
     * Any nonzero abnormal flag counts as abnormal, whatever its sign; only 0 reads as normal.
     */
    @Bindable
    public boolean isException(){
        return getItemAbnormalFlag() != 0;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.reportInspectItem;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_report_inspect_items;
    }
}
