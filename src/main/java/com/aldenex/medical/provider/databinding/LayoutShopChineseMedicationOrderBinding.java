/*
 * Declares a binding that holds the views of a dosage order form: three EditTexts, a constraint
 * Barrier, three LinearLayout rows and twelve TextViews. It also holds a
 * HisChineseOrderDosageViewModel that a subclass stores through the abstract setViewModel. The
 * constructor only copies the views it is handed into final fields, and nothing here reads or
 * writes them afterward.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutShopChineseMedicationOrderBinding extends ViewDataBinding {
    @NonNull
    public final EditText dosageEdit;
    @NonNull
    public final EditText frequencyEdit;
    @NonNull
    public final EditText quantityEdit;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier labelBarrier;
    @NonNull
    public final LinearLayout dosageRow;
    @NonNull
    public final LinearLayout frequencyRow;
    @NonNull
    public final LinearLayout quantityRow;
    @NonNull
    public final TextView dosageLabel;
    @NonNull
    public final TextView frequencyLabel;
    @NonNull
    public final TextView quantityLabel;
    @NonNull
    public final TextView totalLabel;
    @NonNull
    public final TextView noteLabel;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final TextView unitLabel;
    @NonNull
    public final TextView amountLabel;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final TextView typeLabel;
    @NonNull
    public final TextView usageLabel;
    @NonNull
    public final TextView remarkText;
    /**
     * Filled through setViewModel, which a subclass implements.
     */
    public com.aldenex.medical.provider.medical_order.medication.view_model.HisChineseOrderDosageViewModel mViewModel;
    /**
     * Assigns by position, and the parameter names do not match the fields. flow becomes
     * labelBarrier, frequencyFrom becomes dosageRow, frequencyTo becomes frequencyRow and group
     * becomes quantityRow. iconLeft becomes dosageLabel, and t through t6 become frequencyLabel
     * through amountLabel. tvDescription becomes statusLabel, appCompatTextView becomes typeLabel,
     * text becomes usageLabel and text1 becomes remarkText. A subclass must therefore pass the
     * views in exactly this order.
     */
    public LayoutShopChineseMedicationOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText dosage, EditText frequency, EditText quantity
        , androidx.constraintlayout.widget.Barrier flow, LinearLayout frequencyFrom, LinearLayout frequencyTo, LinearLayout group, TextView iconLeft
        , TextView t, TextView t1, TextView t2, TextView t3
        , TextView t4, TextView t5, TextView t6, TextView tvDescription, TextView appCompatTextView, TextView text
        , TextView text1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dosageEdit = dosage;
        this.frequencyEdit = frequency;
        this.quantityEdit = quantity;
        this.labelBarrier = flow;
        this.dosageRow = frequencyFrom;
        this.frequencyRow = frequencyTo;
        this.quantityRow = group;
        this.dosageLabel = iconLeft;
        this.frequencyLabel = t;
        this.quantityLabel = t1;
        this.totalLabel = t2;
        this.noteLabel = t3;
        this.priceLabel = t4;
        this.unitLabel = t5;
        this.amountLabel = t6;
        this.statusLabel = tvDescription;
        this.typeLabel = appCompatTextView;
        this.usageLabel = text;
        this.remarkText = text1;
    }
    public abstract void setViewModel(@Nullable com.aldenex.medical.provider.medical_order.medication.view_model.HisChineseOrderDosageViewModel ViewModel);
}
