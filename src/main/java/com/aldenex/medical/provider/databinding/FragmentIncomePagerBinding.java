/*
 * Declares the view references and bindable state exposed by the binding for the income pager
 * screen, and leaves the setters to concrete subclasses. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and stores each view it receives,
 * including the nested empty-state binding. The three bindable fields hold two empty flags and an
 * IncomeViewModel. None of them is assigned here, so they start as false, false and null.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.customview.BetterGesturesNestedScrollView;
import com.aldenex.medical.provider.income.IncomeViewModel;

public abstract class FragmentIncomePagerBinding extends ViewDataBinding {
    /**
     * Protected, unlike the public mIsEmpty, so outside the package only subclasses can read it.
     */
    @Bindable
    protected boolean mEmpty;


    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The empty-state layout is held as its own binding rather than as a plain view, so its views
     * are reached through that object.
     */
    @NonNull
    public final LayoutEmptyBinding emptyLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final BetterGesturesNestedScrollView nestedScrollView;

    /**
     * incomeList and pendingList are separate RecyclerView references, so each needs its own
     * adapter and data.
     */
    @NonNull
    public final RecyclerView incomeList;

    @NonNull
    public final RecyclerView pendingList;

    @NonNull
    public final AppCompatTextView totalAmountText;

    @NonNull
    public final AppCompatTextView todayAmountText;

    @NonNull
    public final AppCompatTextView monthAmountText;

    @NonNull
    public final AppCompatTextView yearAmountText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView filterText;

    @NonNull
    public final AppCompatTextView emptyHintText;

    /**
     * Defaults to false, and the constructor leaves it and mViewModel untouched.
     */
    @Bindable
    public boolean mIsEmpty;

    @Bindable
    public IncomeViewModel mViewModel;

    public FragmentIncomePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, LayoutEmptyBinding emptyLayout, TextView titleView,
        AppCompatImageView backButton, LinearLayoutCompat contentLayout,
        BetterGesturesNestedScrollView nestedScrollView, RecyclerView incomeList,
        RecyclerView pendingList, AppCompatTextView totalAmountText,
        AppCompatTextView todayAmountText, AppCompatTextView monthAmountText,
        AppCompatTextView yearAmountText, AppCompatTextView dateText,
        AppCompatTextView statusText, AppCompatTextView filterText,
        AppCompatTextView emptyHintText) {
        // The local field count is passed straight through to ViewDataBinding, which uses it to
        // size the observable slots a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyLayout = emptyLayout;
        this.titleView = titleView;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.nestedScrollView = nestedScrollView;
        this.incomeList = incomeList;
        this.pendingList = pendingList;
        this.totalAmountText = totalAmountText;
        this.todayAmountText = todayAmountText;
        this.monthAmountText = monthAmountText;
        this.yearAmountText = yearAmountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.filterText = filterText;
        this.emptyHintText = emptyHintText;
    }

    /**
     * The three setters are abstract, so each concrete binding decides how a new value reaches the
     * views; only setViewModel accepts null.
     */
    public abstract void setIsEmpty(boolean isEmpty);

    public abstract void setViewModel(@Nullable IncomeViewModel viewModel);

    public abstract void setEmpty(boolean Empty);

}
