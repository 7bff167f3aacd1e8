/*
 * Declares the views of a withdrawal transaction detail layout and the transaction variable, and
 * leaves the binding logic to a subclass that implements setTransactions. The constructor only
 * forwards the binding component, the root and the local field count to ViewDataBinding, and keeps
 * each view it is passed in a final field.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.provider.ItemTransactions;

public abstract class FragmentWithdrawMoneyItemDetailBinding extends ViewDataBinding {
    /**
     * Current transaction. FragmentWithdrawMoneyItemDetailBindingImpl writes it in
     * setTransactions, where it also registers the object for change callbacks.
     */
    public ItemTransactions mTransactions;
    public final AppCompatImageView ivWithdrawMoneyItemDetailBg;
    public final AppCompatTextView tvWithdrawMoneyItemDetailAmount;
    public final AppCompatTextView tvWithdrawMoneyItemDetailCreateTime;
    public final AppCompatTextView tvWithdrawMoneyItemDetailOrder;
    public final AppCompatTextView tvWithdrawMoneyItemDetailOrderCenter;
    public final AppCompatTextView tvWithdrawMoneyItemDetailReviewTime;
    public final AppCompatTextView tvWithdrawMoneyItemDetailStatus;
    public final AppCompatTextView tvWithdrawMoneyItemDetailTitle;
    public final AppCompatTextView tvWithdrawMoneyItemDetailTip2;
    public final AppCompatTextView tvWithdrawMoneyItemDetailTip3;
    public final AppCompatTextView tvWithdrawMoneyItemDetailTip4;
    public final AppCompatTextView tvWithdrawMoneyItemDetailTip5;
    public final AppCompatTextView tvWithdrawMoneyItemDetailTip6;
    public final AppCompatTextView tvWithdrawMoneyItemDetailTip7;
    /**
     * The parameter order must match the cast order in
     * FragmentWithdrawMoneyItemDetailBindingImpl's constructor, which maps slot indexes onto these
     * views; swapping two text views here would silently swap their contents.
     */
    public FragmentWithdrawMoneyItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivWithdrawMoneyItemDetailBg
        , AppCompatTextView tvWithdrawMoneyItemDetailAmount
        , AppCompatTextView tvWithdrawMoneyItemDetailCreateTime
        , AppCompatTextView tvWithdrawMoneyItemDetailOrder
        , AppCompatTextView tvWithdrawMoneyItemDetailOrderCenter
        , AppCompatTextView tvWithdrawMoneyItemDetailReviewTime
        , AppCompatTextView tvWithdrawMoneyItemDetailStatus
        , AppCompatTextView tvWithdrawMoneyItemDetailTitle
        , AppCompatTextView tvWithdrawMoneyItemDetailTip2
        , AppCompatTextView tvWithdrawMoneyItemDetailTip3
        , AppCompatTextView tvWithdrawMoneyItemDetailTip4
        , AppCompatTextView tvWithdrawMoneyItemDetailTip5
        , AppCompatTextView tvWithdrawMoneyItemDetailTip6
        , AppCompatTextView tvWithdrawMoneyItemDetailTip7
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots to track; the
        // implementation passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWithdrawMoneyItemDetailBg = ivWithdrawMoneyItemDetailBg;
        this.tvWithdrawMoneyItemDetailAmount = tvWithdrawMoneyItemDetailAmount;
        this.tvWithdrawMoneyItemDetailCreateTime = tvWithdrawMoneyItemDetailCreateTime;
        this.tvWithdrawMoneyItemDetailOrder = tvWithdrawMoneyItemDetailOrder;
        this.tvWithdrawMoneyItemDetailOrderCenter = tvWithdrawMoneyItemDetailOrderCenter;
        this.tvWithdrawMoneyItemDetailReviewTime = tvWithdrawMoneyItemDetailReviewTime;
        this.tvWithdrawMoneyItemDetailStatus = tvWithdrawMoneyItemDetailStatus;
        this.tvWithdrawMoneyItemDetailTitle = tvWithdrawMoneyItemDetailTitle;
        this.tvWithdrawMoneyItemDetailTip2 = tvWithdrawMoneyItemDetailTip2;
        this.tvWithdrawMoneyItemDetailTip3 = tvWithdrawMoneyItemDetailTip3;
        this.tvWithdrawMoneyItemDetailTip4 = tvWithdrawMoneyItemDetailTip4;
        this.tvWithdrawMoneyItemDetailTip5 = tvWithdrawMoneyItemDetailTip5;
        this.tvWithdrawMoneyItemDetailTip6 = tvWithdrawMoneyItemDetailTip6;
        this.tvWithdrawMoneyItemDetailTip7 = tvWithdrawMoneyItemDetailTip7;
    }

    /**
     * Implementations store the transaction, mark it dirty and request a rebind so that the detail
     * texts are refreshed.
     */
    public abstract void setTransactions(ItemTransactions transactions);
}
