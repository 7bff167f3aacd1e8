/*
 * Holds the views of an income item details layout: a Barrier, five label text views and fourteen
 * value text views, plus the ItemTransactions it displays. The constructor stores each view it is
 * passed in the public final field of the same name. setTransactions is left abstract and is how
 * callers supply the data that a subclass turns into view updates.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.provider.ItemTransactions;

public abstract class FragmentIncomeItemDetailsBinding extends ViewDataBinding {

    /**
     * Kept as a field even though a Barrier draws nothing; it is the only non-text view held here.
     */
    public final Barrier barrier;

    /**
     * Labels and values are separate fields with no pairing in code; which label sits beside which
     * value is set by the layout, not here.
     */
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView valueOne;
    public final AppCompatTextView valueTwo;
    public final AppCompatTextView valueThree;
    public final AppCompatTextView valueFour;
    public final AppCompatTextView valueFive;
    public final AppCompatTextView valueSix;
    public final AppCompatTextView valueSeven;
    public final AppCompatTextView valueEight;
    public final AppCompatTextView valueNine;
    public final AppCompatTextView valueTen;
    public final AppCompatTextView valueEleven;
    public final AppCompatTextView valueTwelve;
    public final AppCompatTextView valueThirteen;
    public final AppCompatTextView valueFourteen;

    /**
     * Current data variable; it is public and non-final, so callers can read or replace it
     * directly.
     */
    public ItemTransactions mTransactions;

    /**
     * Argument order must match the subclass call: barrier first, then labels one to five, then
     * values one to fourteen, each assigned to its same-named field.
     */
    public FragmentIncomeItemDetailsBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier,
                                               AppCompatTextView labelOne,
                                               AppCompatTextView labelTwo,
                                               AppCompatTextView labelThree,
                                               AppCompatTextView labelFour,
                                               AppCompatTextView labelFive,
                                               AppCompatTextView valueOne,
                                               AppCompatTextView valueTwo,
                                               AppCompatTextView valueThree,
                                               AppCompatTextView valueFour,
                                               AppCompatTextView valueFive,
                                               AppCompatTextView valueSix,
                                               AppCompatTextView valueSeven,
                                               AppCompatTextView valueEight,
                                               AppCompatTextView valueNine,
                                               AppCompatTextView valueTen,
                                               AppCompatTextView valueEleven,
                                               AppCompatTextView valueTwelve,
                                               AppCompatTextView valueThirteen,
                                               AppCompatTextView valueFourteen) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.valueNine = valueNine;
        this.valueTen = valueTen;
        this.valueEleven = valueEleven;
        this.valueTwelve = valueTwelve;
        this.valueThirteen = valueThirteen;
        this.valueFourteen = valueFourteen;
    }
    /**
     * Abstract, so the subclass defines how the ItemTransactions reaches the value views.
     */
    public abstract void setTransactions(ItemTransactions item);
}
