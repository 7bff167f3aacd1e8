/*
 * Declares the view references and variable fields for the income pager screen. The constructor
 * stores each view it is handed, and five abstract setters take the header tips, year total, month
 * title, amount text and breakdown flag. FragmentIncomeListPagerBindingImpl supplies the views
 * from its mapped array and implements the setters. Those setters store values into the m-prefixed
 * fields and mark them dirty for its executeBindings pass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentIncomeListPagerBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setHeaderTips. The Impl shows it in tvHeaderTips and hides
     * that view with GONE when it is null or empty.
     */
    public String mHeaderTips;
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * Included empty-state binding. The Impl makes it a contained binding, so its pending state,
     * lifecycle owner and bind pass follow this binding.
     */
    public final com.module.common.ui.databinding.LayoutEmptyBinding layoutEmpty;
    public final androidx.appcompat.widget.AppCompatImageView ivIncomeListMore;
    /**
     * Included title binding. On a full rebind the Impl sets its title from the income_breakdown
     * string.
     */
    public final com.module.data.databinding.LayoutVisitNoteFunctionTitleBinding layoutVisitNoteTitle;
    public final com.module.customview.BetterGesturesNestedScrollView nsList;
    public final androidx.recyclerview.widget.RecyclerView recyclerIncome;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlIncomePager;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.appcompat.widget.AppCompatTextView tvHeaderTips;
    /**
     * Receives the amount text, formatted by NumberFormatUtils.formatTwoDecimals and then passed
     * through the price_symbol_format string.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvAllAmount;
    /**
     * Year total string. The Impl parses it as a double, formats it with formatTwoDecimals and
     * writes the result into tvWithdrawAmount without the price format.
     */
    public String mYearTotal;
    public final androidx.appcompat.widget.AppCompatTextView tvWithdrawAmount;
    public String mMonthTitle;
    public String mAmountText;
    public final androidx.appcompat.widget.AppCompatTextView tvTimeFilter;
    public final androidx.appcompat.widget.AppCompatTextView tvMonthTitle;
    public final androidx.appcompat.widget.AppCompatTextView tvIncomeTotal;
    public final androidx.appcompat.widget.AppCompatTextView tvIncomeHeader;
    /**
     * On a full rebind the Impl sets the price_symbol_format text on One and Three, and it toggles
     * Three and Four with mShowBreakdown. Two is held here but never bound.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvBreakdownOne;
    public final androidx.appcompat.widget.AppCompatTextView tvBreakdownTwo;
    public final androidx.appcompat.widget.AppCompatTextView tvBreakdownThree;
    public final androidx.appcompat.widget.AppCompatTextView tvBreakdownFour;
    /**
     * When true, the divider, Three and Four are VISIBLE, and so is viewBottomLine. When false
     * those views go GONE, but viewBottomLine only turns INVISIBLE and keeps its space.
     */
    public boolean mShowBreakdown;
    public final androidx.appcompat.widget.AppCompatTextView tvSymbol;
    public final androidx.appcompat.widget.AppCompatTextView viewBottomLine;

    public FragmentIncomeListPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , com.module.common.ui.databinding.LayoutEmptyBinding layoutEmpty
        , androidx.appcompat.widget.AppCompatImageView ivIncomeListMore
        , com.module.data.databinding.LayoutVisitNoteFunctionTitleBinding layoutVisitNoteTitle
        , com.module.customview.BetterGesturesNestedScrollView nsList
        , androidx.recyclerview.widget.RecyclerView recyclerIncome
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srlIncomePager
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.AppCompatTextView tvHeaderTips
        , androidx.appcompat.widget.AppCompatTextView tvAllAmount
        , androidx.appcompat.widget.AppCompatTextView tvWithdrawAmount
        , androidx.appcompat.widget.AppCompatTextView tvTimeFilter
        , androidx.appcompat.widget.AppCompatTextView tvMonthTitle
        , androidx.appcompat.widget.AppCompatTextView tvIncomeTotal
        , androidx.appcompat.widget.AppCompatTextView tvIncomeHeader
        , androidx.appcompat.widget.AppCompatTextView tvBreakdownOne
        , androidx.appcompat.widget.AppCompatTextView tvBreakdownTwo
        , androidx.appcompat.widget.AppCompatTextView tvBreakdownThree
        , androidx.appcompat.widget.AppCompatTextView tvBreakdownFour
        , androidx.appcompat.widget.AppCompatTextView tvSymbol
        , androidx.appcompat.widget.AppCompatTextView viewBottomLine
        ) {
        // _localFieldCount tells ViewDataBinding how many observer slots to track; the Impl passes
        // 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.layoutEmpty = layoutEmpty;
        this.ivIncomeListMore = ivIncomeListMore;
        this.layoutVisitNoteTitle = layoutVisitNoteTitle;
        this.nsList = nsList;
        this.recyclerIncome = recyclerIncome;
        this.srlIncomePager = srlIncomePager;
        this.tabLayout = tabLayout;
        this.tvHeaderTips = tvHeaderTips;
        this.tvAllAmount = tvAllAmount;
        this.tvWithdrawAmount = tvWithdrawAmount;
        this.tvTimeFilter = tvTimeFilter;
        this.tvMonthTitle = tvMonthTitle;
        this.tvIncomeTotal = tvIncomeTotal;
        this.tvIncomeHeader = tvIncomeHeader;
        this.tvBreakdownOne = tvBreakdownOne;
        this.tvBreakdownTwo = tvBreakdownTwo;
        this.tvBreakdownThree = tvBreakdownThree;
        this.tvBreakdownFour = tvBreakdownFour;
        this.tvSymbol = tvSymbol;
        this.viewBottomLine = viewBottomLine;
    }
    public abstract void setHeaderTips(String HeaderTips);

    public abstract void setYearTotal(String yearTotal);

    public abstract void setMonthTitle(String MonthTitle);

    public abstract void setAmountText(String amountText);

    public abstract void setShowBreakdown(boolean showBreakdown);
}
