package com.module.data.model.adr;

import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.adr.ADRReportInfo;

import colorbinding.BindingItem;

public class ItemADRReportInfo extends ADRReportInfo implements BindingItem {

    public static final int TYPE_ADR_REPORT_INFO = 1;
    public static final int TYPE_ADR_REPORT_RECORD = 2;

    /**
     * The info and record rows share the BR.adrReportInfo variable. Any other view type returns 0,
     * which is no layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_ADR_REPORT_INFO) {
            return R.layout.item_adr_report_info;
        } else if (viewType == TYPE_ADR_REPORT_RECORD) {
            return R.layout.item_adr_report_record;
        }
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.adrReportInfo;
    }
}
