/*
 * Holds the views of an order-review layout: a summary list, total labels, a title and a container
 * inside a scroll view, plus two included bindings for patient details and a continue section. A
 * subclass passes every view into the constructor, which stores them in final fields, and
 * implements setViewModel for a BaseOrderGroupReviewViewModel.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.medical_order.medication.review.BaseOrderGroupReviewViewModel;

public abstract class FragmentBaseOrderGroupReviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout containerLayout;
    /**
     * Not final and not set by the constructor, so it stays null unless a subclass assigns it.
     */
    public BaseOrderGroupReviewViewModel mViewModel;
    /**
     * patientLayout and reviewContinue are included bindings, not plain views, so their inner
     * views are reached through them.
     */
    @NonNull
    public final LayoutReviewBaseInfoBinding patientLayout;
    @NonNull
    public final LayoutReviewContinueBinding reviewContinue;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlSummary;
    @NonNull
    public final android.widget.LinearLayout summaryLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView summaryView;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView totalAmount;
    @NonNull
    public final android.widget.TextView totalName;
    @NonNull
    public final android.widget.TextView totalPrice;
    @NonNull
    public final android.widget.TextView totalSummary;



    /**
     * Views are stored in this parameter order with no checks. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public FragmentBaseOrderGroupReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout containerLayout
        , LayoutReviewBaseInfoBinding patientLayout
        , LayoutReviewContinueBinding reviewContinue
        , androidx.recyclerview.widget.RecyclerView rlSummary
        , android.widget.LinearLayout summaryLayout
        , androidx.core.widget.NestedScrollView summaryView
        , android.widget.TextView title
        , android.widget.TextView totalAmount
        , android.widget.TextView totalName
        , android.widget.TextView totalPrice
        , android.widget.TextView totalSummary
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.patientLayout = patientLayout;
        this.reviewContinue = reviewContinue;
        this.rlSummary = rlSummary;
        this.summaryLayout = summaryLayout;
        this.summaryView = summaryView;
        this.title = title;
        this.totalAmount = totalAmount;
        this.totalName = totalName;
        this.totalPrice = totalPrice;
        this.totalSummary = totalSummary;
    }

    public abstract void setViewModel(@Nullable BaseOrderGroupReviewViewModel viewModel);

}
