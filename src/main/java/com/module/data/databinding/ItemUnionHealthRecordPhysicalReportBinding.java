/*
 * Abstract base for the physical-report row binding: it holds the bound report and the five row
 * views that the subclass constructor passes in, and leaves all binding logic to that subclass.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.physical_exam.ItemUnionHealthRecordPhysicalReport;

/**
* This class holds the layout information.
*/
public abstract class ItemUnionHealthRecordPhysicalReportBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setReport; null until a report is bound, and getReport returns it
     * as stored.
     */
    public ItemUnionHealthRecordPhysicalReport mReport;

    public ItemUnionHealthRecordPhysicalReport getReport() {
        return mReport;
    }

    // views
    public final LinearLayout llReportContent;
    public final TextView tvAbnormalIndicator;
    public final TextView tvProcedureName;
    public final TextView tvReportSource;
    public final TextView tvReportSourceTime;

    /**
     * The constructor only stores the references. llReportContent is located by id alone, and the
     * subclass never writes to it.
     */
    public ItemUnionHealthRecordPhysicalReportBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount, LinearLayout llReportContent, TextView tvAbnormalIndicator,
                                                      TextView tvProcedureName, TextView tvReportSource, TextView tvReportSourceTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llReportContent = llReportContent;
        this.tvAbnormalIndicator = tvAbnormalIndicator;
        this.tvProcedureName = tvProcedureName;
        this.tvReportSource = tvReportSource;
        this.tvReportSourceTime = tvReportSourceTime;
    }

}
