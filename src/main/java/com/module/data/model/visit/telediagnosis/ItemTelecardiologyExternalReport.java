/*
 * Extends the TelecardiologyExternalReport entity so a report can be bound as a list row, adding
 * an array of report time strings.
 */
package com.module.data.model.visit.telediagnosis;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.visit.telediagnosis.TelecardiologyExternalReport;

public class ItemTelecardiologyExternalReport extends TelecardiologyExternalReport implements BindingItem {
    private String[] externalReportTime;

    public String[] getExternalReportTime() {
        return externalReportTime;
    }

    @Override
    public int getLayoutId(int type) {
        // The type argument is ignored in this method and in getDataId, so every list binds this
        // item the same way.
        return R.layout.item_telecardiology_external_report;
    }

    @Override
    public int getDataId(int type) {
        return BR.report;
    }
}
