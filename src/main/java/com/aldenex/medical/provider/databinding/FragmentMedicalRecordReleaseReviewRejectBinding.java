/*
 * Declares the base type for the reject layout binding. It keeps the five named views passed to
 * its constructor and the bindable count and view model fields. Subclasses supply the two setters
 * that store those variables.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewViewModel;

public abstract class FragmentMedicalRecordReleaseReviewRejectBinding extends ViewDataBinding {
    @Bindable
    protected int inputCount;

    @Bindable
    protected MedicalRecordReleaseReviewViewModel viewModel;

    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final EditText reasonInput;
    @NonNull
    public final AppCompatTextView summaryText;
    @NonNull
    public final TextView detailText;
    @Bindable
    public int mInputCount;
    @Bindable
    public MedicalRecordReleaseReviewViewModel mViewModel;
    /**
     * _localFieldCount sets how many observer slots the subclass may register; the five views are
     * stored as given.
     */
    public FragmentMedicalRecordReleaseReviewRejectBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, Button confirmButton, EditText reasonInput, AppCompatTextView summaryText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.reasonInput = reasonInput;
        this.summaryText = summaryText;
        this.detailText = detailText;
    }
    /**
     * Implementations store the value and request a rebind of the views that depend on it.
     */
    public abstract void setInputCount(int inputCount);
    public abstract void setViewModel(@Nullable MedicalRecordReleaseReviewViewModel viewModel);
}
