/*
 * Abstract base binding for the work-station row. It holds the row's views, received in the
 * constructor, and the ItemDiagnosis last handed to setDiagnosis, which the implementing class
 * overrides to register the object and rebind. The edit-diagnosis row reaches the included row
 * through this type.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemDiagnosis;

public abstract class ItemEditDiagnosisWorkStationItemBinding extends ViewDataBinding {
    /**
     * Current diagnosis; read by the implementing class when it computes labels, tints and texts.
     */
    public ItemDiagnosis mDiagnosis;

    public ItemEditDiagnosisWorkStationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout diagnosticStatusRoot
        , RelativeLayout rlClassic
        , RelativeLayout rlClickableReminder
        , TextView tvType1
        , TextView tvType2
        , TextView tvStatusLabel
        , TextView tvStatusValue
        , TextView tvTypeLabel
        , TextView tvWorkingDiagnosticTypeXId
        ) {
        // Constructor parameters follow the layout's id names but are stored under other field
        // names, e.g. rlClassic becomes classicLayout and tvWorkingDiagnosticTypeXId becomes
        // contextName.
        super(_bindingComponent, _root, _localFieldCount);
        this.diagnosticStatusRoot = diagnosticStatusRoot;
        this.classicLayout = rlClassic;
        this.clickableLayout = rlClickableReminder;
        this.typeLabelLeft = tvType1;
        this.typeLabelRight = tvType2;
        this.statusLabel = tvStatusLabel;
        this.statusValue = tvStatusValue;
        this.typeLabel = tvTypeLabel;
        this.contextName = tvWorkingDiagnosticTypeXId;
    }
    public abstract void setDiagnosis(ItemDiagnosis Diagnosis);
    public final RelativeLayout classicLayout;
    public final RelativeLayout clickableLayout;
    public final RelativeLayout diagnosticStatusRoot;
    public final TextView contextName;
    public final TextView statusLabel;
    public final TextView statusValue;
    public final TextView typeLabel;
    public final TextView typeLabelLeft;
    public final TextView typeLabelRight;
}
