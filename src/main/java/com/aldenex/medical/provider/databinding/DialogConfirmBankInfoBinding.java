/*
 * Abstract base for the bank-card confirmation dialog binding: it holds the dialog's three value
 * views, three label views and a barrier, plus the card-info variable.
 * DialogConfirmBankInfoBindingImpl fills these fields from the inflated layout and implements
 * setBankCardInfo.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.entities.income.ProviderBankCardInfo;

public abstract class DialogConfirmBankInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bankName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bankNameLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cardNumb;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cardNumbLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView personName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView personNameLabel;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier horBarrier;

    // variables
    public ProviderBankCardInfo mBankCardInfo;

    /**
     * The views arrive already cast from the mapped layout, and _localFieldCount tells
     * ViewDataBinding how many observable slots to reserve; the Impl passes 0.
     */
    public DialogConfirmBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView bankName
        , androidx.appcompat.widget.AppCompatTextView bankNameLabel
        , androidx.appcompat.widget.AppCompatTextView cardNumb
        , androidx.appcompat.widget.AppCompatTextView cardNumbLabel
        , androidx.appcompat.widget.AppCompatTextView personName
        , androidx.appcompat.widget.AppCompatTextView personNameLabel
        , androidx.constraintlayout.widget.Barrier horBarrier
    ) {
        // The superclass must be built first; the view fields are then assigned once and never
        // change.
        super(_bindingComponent, _root, _localFieldCount);
        this.bankName = bankName;
        this.bankNameLabel = bankNameLabel;
        this.cardNumb = cardNumb;
        this.cardNumbLabel = cardNumbLabel;
        this.personName = personName;
        this.personNameLabel = personNameLabel;
        this.horBarrier = horBarrier;
    }
    /**
     * The Impl stores the info, marks it dirty and schedules a rebind that rewrites the three
     * value views.
     */
    public abstract void setBankCardInfo(@Nullable ProviderBankCardInfo bankCardInfo);
}
