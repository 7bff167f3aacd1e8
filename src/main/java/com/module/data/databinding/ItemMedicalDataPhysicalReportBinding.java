/*
 * Declares the contract for one physical exam report row. The implementing class hands in six
 * final views, a flexbox container and five text views. The row also holds a bindable report with
 * an abstract setter and a getter that returns the stored field.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.module.data.model.physical_exam.ItemUnionHealthRecordPhysicalReport;

/**
 * Views and variables of the layout that ItemMedicalDataPhysicalReportBindingImpl binds.
 */
public abstract class ItemMedicalDataPhysicalReportBinding extends ViewDataBinding {
    public final FlexboxLayout flexboxLayout7;
    public final TextView abnormalText;
    public final TextView organizationNameText;
    public final TextView procedureNameText;
    public final TextView queryHintText;
    public final TextView reportDateTimeText;

    /**
     * This field has no m prefix, and getPhysicalReport reads it directly, so a subclass setter
     * must assign this same field for the getter to see the value.
     */
    @Bindable
    protected ItemUnionHealthRecordPhysicalReport physicalReport;

    public ItemMedicalDataPhysicalReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout flexboxLayout7
        , TextView abnormalText
        , TextView organizationNameText
        , TextView procedureNameText
        , TextView queryHintText
        , TextView reportDateTimeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexboxLayout7 = flexboxLayout7;
        this.abnormalText = abnormalText;
        this.organizationNameText = organizationNameText;
        this.procedureNameText = procedureNameText;
        this.queryHintText = queryHintText;
        this.reportDateTimeText = reportDateTimeText;
    }

    public abstract void setPhysicalReport(ItemUnionHealthRecordPhysicalReport physicalReport);

    public ItemUnionHealthRecordPhysicalReport getPhysicalReport() {
        return physicalReport;
    }
}
