/*
 * Declares the abstract binding for the organization withdraw-money layout. It holds the
 * background image, list and amount text views supplied by the generated subclass, plus the
 * current amount that the subclass writes into amountText.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentWithdrawMoneyOrganizationBinding extends ViewDataBinding {

    public final ShapeableImageView bgAmount;
    public final RecyclerView rvWithdrawMoney;
    public final AppCompatTextView amountText;

    public CharSequence mAmount;

    public FragmentWithdrawMoneyOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeableImageView bgAmount
            , RecyclerView rvWithdrawMoney
            , AppCompatTextView amountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgAmount = bgAmount;
        this.rvWithdrawMoney = rvWithdrawMoney;
        this.amountText = amountText;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setAmount(CharSequence Amount);
}
