/*
 * Abstract base for the procedure-report list item binding. It holds the bound file report and
 * final references to the item's FlexboxLayout and text views, which the subclass supplies from
 * its mapped view array and fills in executeBindings.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.module.data.model.data_platform.union_record.ItemUnionHealthFileReport;

public abstract class ItemMedicalDataProcedureReportBinding extends ViewDataBinding {


    public ItemUnionHealthFileReport fileReport;

    public ItemUnionHealthFileReport getFileReport() {
        return fileReport;
    }


    /**
     * localFieldCount goes to ViewDataBinding to size the observable slots; the subclass passes 2,
     * for the UI singleton and the report.
     */
    public ItemMedicalDataProcedureReportBinding(Object bindingComponent, View root, int localFieldCount, FlexboxLayout reportInfoLayout, TextView abnormalText, TextView organizationNameText, TextView procedureNameText, TextView queryHintText, TextView reportDateTimeText) {
        super(bindingComponent, root, localFieldCount);
        this.reportInfoLayout = reportInfoLayout;

        this.abnormalText = abnormalText;
        this.organizationNameText = organizationNameText;
        this.procedureNameText = procedureNameText;
        this.queryHintText = queryHintText;
        this.reportDateTimeText = reportDateTimeText;

    }

    public final FlexboxLayout reportInfoLayout;

    public final TextView abnormalText;
    public final TextView organizationNameText;
    public final TextView procedureNameText;
    public final TextView queryHintText;
    public final TextView reportDateTimeText;


}
