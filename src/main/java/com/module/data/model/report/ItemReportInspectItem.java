/*
 * Wraps an inspection-result entity as a data-binding list row. It builds a label from the item
 * name and unit, and exposes an abnormal flag and an even-row flag for the layout to bind to. It
 * also names its row layout and binding variable.
 */
package com.module.data.model.report;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.report.ReportInspectItem;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemReportInspectItem extends ReportInspectItem
        implements BindingItem {
    private boolean evenNumber;

    /**
     * When the unit is null or blank, this returns the raw, untrimmed item name. Otherwise both
     * parts go through the format string, and a null or blank name becomes "" so the unit still
     * shows.
     */
    public String getDisplayReportProject(Context context) {
        if (getItemUnitName() == null ||
                TextUtils.isEmpty(getItemUnitName().trim())) {
            return getItemName();
        }

        return String.format(context.getString(R.string.report_inspect_item_project_format),
                (getItemName() != null && !TextUtils.isEmpty(getItemName().trim())) ? getItemName().trim() : "",
                getItemUnitName().trim());

    }

    @Bindable
    public boolean isException() {
        // Any nonzero flag counts as abnormal, not just one particular value.
        return getItemAbnormalFlag() != 0;
    }

    public void setEvenNumber(boolean evenNumber) {
        this.evenNumber = evenNumber;
        // The notification makes bound views re-read isEvenNumber right away.
        notifyPropertyChanged(BR.evenNumber);
    }

    @Override
    public int getDataId(int type) {
        return BR.item;
    }

    @Bindable
    public boolean isEvenNumber() {
        return evenNumber;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_report_inspect_items;
    }
}
