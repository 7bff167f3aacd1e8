/*
 * Declares the binding for a medical-record release review screen. It holds sixteen views: two
 * buttons, three FormEditText amount fields, a comment field, and text views for the review
 * details, hints, header, footer, summary and errors. It also holds two variables, a
 * MedicalRecordReleaseReviewViewModel and an int status code, whose setters are left abstract for
 * a subclass to implement. Callers reach every view through the public final fields set once in
 * the constructor.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMedicalRecordReleaseReviewAcceptBinding extends ViewDataBinding {

    /**
     * Receives each view already located in the layout and keeps it in a final field;
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields.
     */
    public FragmentMedicalRecordReleaseReviewAcceptBinding(Object _bindingComponent, View root, int _localFieldCount
        , android.widget.Button primaryButton
        , android.widget.Button secondaryButton
        , com.module.common.ui.view.FormEditText actualAmountField
        , com.module.common.ui.view.FormEditText deliveryAmountField
        , android.widget.EditText commentField
        , com.module.common.ui.view.FormEditText totalAmountField
        , android.widget.TextView reviewTitle
        , android.widget.TextView reviewDate
        , android.widget.TextView reviewStatus
        , android.widget.TextView reviewerName
        , androidx.appcompat.widget.AppCompatTextView acceptHint
        , android.widget.TextView rejectHint
        , androidx.appcompat.widget.AppCompatTextView footerText
        , android.widget.TextView headerText
        , android.widget.TextView summaryText
        , android.widget.TextView errorText
    ) {
        super(_bindingComponent, root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.actualAmountField = actualAmountField;
        this.deliveryAmountField = deliveryAmountField;
        this.commentField = commentField;
        this.totalAmountField = totalAmountField;
        this.reviewTitle = reviewTitle;
        this.reviewDate = reviewDate;
        this.reviewStatus = reviewStatus;
        this.reviewerName = reviewerName;
        this.acceptHint = acceptHint;
        this.rejectHint = rejectHint;
        this.footerText = footerText;
        this.headerText = headerText;
        this.summaryText = summaryText;
        this.errorText = errorText;
    }
    /**
     * Implementations decide how a new view model is stored and observed; mViewModel is null until
     * one is set.
     */
    public abstract void setViewModel(@Nullable com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewViewModel ViewModel);
    @Nullable
    public com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewViewModel mViewModel;
    /**
     * mStatusCode starts at 0, Java's default for an int field, until something assigns it.
     */
    public abstract void setStatusCode(int StatusCode);
    public int mStatusCode;

    @NonNull
    public final android.widget.Button primaryButton;
    @NonNull
    public final android.widget.Button secondaryButton;
    @NonNull
    public final com.module.common.ui.view.FormEditText actualAmountField;
    @NonNull
    public final com.module.common.ui.view.FormEditText deliveryAmountField;
    @NonNull
    public final android.widget.EditText commentField;
    @NonNull
    public final com.module.common.ui.view.FormEditText totalAmountField;
    @NonNull
    public final android.widget.TextView reviewTitle;
    @NonNull
    public final android.widget.TextView reviewDate;
    @NonNull
    public final android.widget.TextView reviewStatus;
    @NonNull
    public final android.widget.TextView reviewerName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView acceptHint;
    @NonNull
    public final android.widget.TextView rejectHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final android.widget.TextView errorText;
}
