/*
 * Binds the income pager layout. Each of the five setters stores its value, sets one dirty bit,
 * notifies the property and requests a rebind; onFieldChange sets bits when the UI singleton or an
 * included layout reports a change. executeBindings snapshots and clears the bits under the lock,
 * computes only the values whose masks are hit, writes them to views, then runs both included
 * bindings. Bit 0x400 is set by invalidateAll and appears in every mask, so a full invalidation
 * refreshes every bound view.
 */
package com.aldenex.medical.provider.databinding;

import colorbinding.ViewBindingAdapters;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

import com.module.util.NumberFormatUtils;

public class FragmentIncomeListPagerBindingImpl extends FragmentIncomeListPagerBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 slots: slot 0 is the root and ids below fill 17 to 24. layout_empty is included
        // inside the view at slot 1 and stored at 16, and the title layout is included inside slot
        // 2 and stored at 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {16},
            new int[] { com.module.common.ui.R.layout.layout_empty});
        sIncludes.setIncludes(2, 
            new String[] {"layout_visit_note_function_title"},
            new int[] {15},
            new int[] { com.module.data.R.layout.layout_visit_note_function_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_income_pager, 17);
        sViewsWithIds.put(R.id.ns_list, 18);
        sViewsWithIds.put(R.id.cl_year_total_income, 19);
        sViewsWithIds.put(R.id.tv_income_list_header_all_amount_symbol, 20);
        sViewsWithIds.put(R.id.tv_income_list_header_withdraw_actual_amount_tips, 21);
        sViewsWithIds.put(R.id.tv_time_filter, 22);
        sViewsWithIds.put(R.id.iv_income_list_more, 23);
        sViewsWithIds.put(R.id.recycler_income, 24);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraint;
    public final androidx.appcompat.widget.LinearLayoutCompat llIncomeList;
    public final androidx.constraintlayout.widget.ConstraintLayout clIncomeBottom;
    public final android.view.View dividerView;

    public FragmentIncomeListPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree once and fills an array of 25 slots, the same size
        // as sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public FragmentIncomeListPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 covers the observer slots handled in onFieldChange: 0 for the title binding,
        // 1 for the UI singleton and 2 for the empty layout. Argument position decides which field
        // gets each slot; for example, slot 24 (recycler_income) becomes recyclerIncome and slot
        // 17 (srl_income_pager) becomes srlIncomePager.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.module.data.databinding.LayoutVisitNoteFunctionTitleBinding) bindings[15]
            , (com.module.customview.BetterGesturesNestedScrollView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Ties both included bindings to this one as their container.
        setContainedBinding(this.layoutEmpty);
        setContainedBinding(this.layoutVisitNoteTitle);
        this.rootConstraint = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.rootConstraint.setTag(null);
        this.llIncomeList = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.llIncomeList.setTag(null);
        this.clIncomeBottom = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.clIncomeBottom.setTag(null);
        this.dividerView = (android.view.View) bindings[7];
        this.dividerView.setTag(null);
        this.tabLayout.setTag(null);
        this.tvHeaderTips.setTag(null);
        this.tvAllAmount.setTag(null);
        this.tvWithdrawAmount.setTag(null);
        this.tvMonthTitle.setTag(null);
        this.tvIncomeTotal.setTag(null);
        this.tvIncomeHeader.setTag(null);
        this.tvBreakdownOne.setTag(null);
        this.tvBreakdownThree.setTag(null);
        this.tvBreakdownFour.setTag(null);
        this.viewBottomLine.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x400 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated as well, so their first pass also runs.
        layoutVisitNoteTitle.invalidateAll();
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either included binding also counts, not only this binding's own bits.
        if (layoutVisitNoteTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its setter, and an unknown id returns false. The cast for
        // id 1615 unboxes its value, so passing null there throws NullPointerException.
        if (246 == variableId) {
            setMonthTitle((java.lang.String) variable);
        }
        else if (1615 == variableId) {
            setShowBreakdown((boolean) variable);
        }
        else if (251 == variableId) {
            setAmountText((java.lang.String) variable);
        }
        else if (245 == variableId) {
            setYearTotal((java.lang.String) variable);
        }
        else if (76 == variableId) {
            setHeaderTips((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutVisitNoteTitle.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title binding, slot 1 is the UI instance registered in
                // executeBindings, and slot 2 is the empty layout. Returning true makes the
                // library schedule a rebind.
                return onTitleChanged((com.module.data.databinding.LayoutVisitNoteFunctionTitleBinding) object, fieldId);
            case 1 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 2 :
                return onLayoutEmptyChanged((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(com.module.data.databinding.LayoutVisitNoteFunctionTitleBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2, which is part of masks 0x702, 0x502 and 0x602, so every UI-driven value
     * is recomputed. 165 sets 0x100 (read through 0x502, the color) and 1741 sets 0x200 (read
     * through 0x602, the text color). Any other id returns false and schedules nothing.
     */
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 1741) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onLayoutEmptyChanged(com.module.common.ui.databinding.LayoutEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeaderTips(String headerTips) {
        mHeaderTips = headerTips;
        synchronized(this) {
            // Bit 0x80 is read through mask 0x480, which rewrites the text and visibility of
            // tvHeaderTips.
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged informs outside observers, and requestRebind defers the view
        // update to executeBindings instead of writing the views here.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setYearTotal(String yearTotal) {
        mYearTotal = yearTotal;
        synchronized(this) {
            // Bit 0x40 is read through mask 0x440, which reparses the total and rewrites
            // tvWithdrawAmount.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    public void setMonthTitle(String monthTitle) {
        mMonthTitle = monthTitle;
        synchronized(this) {
            // Bit 0x8 is read through mask 0x408, which reformats tvMonthTitle.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    public void setAmountText(String amountText) {
        mAmountText = amountText;
        synchronized(this) {
            // Bit 0x20 is read through mask 0x420, which reparses the amount and rewrites
            // tvAllAmount.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    public void setShowBreakdown(boolean showBreakdown) {
        mShowBreakdown = showBreakdown;
        synchronized(this) {
            // Bit 0x10 is read through mask 0x410, which recomputes the breakdown and bottom-line
            // visibilities.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1615);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking the snapshot and resetting under the lock means a setter that runs during
            // this pass leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String monthTitle = mMonthTitle;
        boolean showBreakdown = mShowBreakdown;
        String amountText = mAmountText;
        String yearTotal = mYearTotal;
        String headerTips = mHeaderTips;
        String monthTitleText = (dirtyFlags & 0x408L) != 0
                ? String.format(tvMonthTitle.getResources().getString(R.string.income_month_title), monthTitle)
                : null;
        // Example: if only setShowBreakdown ran, the dirty value is 0x10 and this mask is nonzero,
        // so both visibilities are computed. Otherwise they stay 0, which is never applied,
        // because the same mask guards the setVisibility calls.
        long showBreakdownFlags = dirtyFlags & 0x410L;
        int goneVisibility = View.GONE;
        int breakdownVisibility;
        int bottomLineVisibility;
        if (showBreakdownFlags != 0) {
            if (showBreakdownFlags != 0) {
                dirtyFlags |= showBreakdown ? 69632L : 34816L;
            }
            if (showBreakdown) {
                breakdownVisibility = View.VISIBLE;
            } else {
                breakdownVisibility = View.GONE;
            }
            bottomLineVisibility = showBreakdown ? View.VISIBLE : View.INVISIBLE;
        } else {
            bottomLineVisibility = 0;
            breakdownVisibility = 0;
        }
        Integer color;
        int textColor;
        int colorValue;
        // The UI is read only when its registration bit, one of its property bits or the
        // full-rebind bit is set. updateRegistration observes whichever instance getInstance
        // returns now, so its later changes reach onUiChanged.
        if ((dirtyFlags & 0x702L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if ((dirtyFlags & 0x502L) != 0) {
                if (ui != null) {
                    color = ui.getColor();
                } else {
                    color = null;
                }
                // safeUnbox turns a null color, from a null UI or a null getColor result, into 0.
                colorValue = ViewDataBinding.safeUnbox(color);
            } else {
                colorValue = 0;
                color = null;
            }
            textColor = (dirtyFlags & 0x602L) != 0
                    ? ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null)
                    : 0;
        } else {
            textColor = 0;
            colorValue = 0;
            color = null;
        }
        long amountFlags = dirtyFlags & 0x420L;
        boolean amountEmpty;
        if (amountFlags != 0) {
            // TextUtils.isEmpty is true for both null and "", and either case later substitutes
            // "0.00".
            amountEmpty = TextUtils.isEmpty(amountText);
            if (amountFlags != 0) {
                dirtyFlags |= amountEmpty ? 16384L : 8192L;
            }
        } else {
            amountEmpty = false;
        }
        long yearTotalFlags = dirtyFlags & 0x440L;
        boolean yearTotalEmpty;
        if (yearTotalFlags != 0) {
            yearTotalEmpty = TextUtils.isEmpty(yearTotal);
            if (yearTotalFlags != 0) {
                dirtyFlags |= yearTotalEmpty ? 1048576L : 524288L;
            }
        } else {
            yearTotalEmpty = false;
        }
        long headerTipsFlags = dirtyFlags & 0x480L;
        int headerTipsVisibility;
        if (headerTipsFlags != 0) {
            boolean hasHeaderTips = !TextUtils.isEmpty(headerTips);
            if (headerTipsFlags != 0) {
                dirtyFlags |= hasHeaderTips ? 262144L : 131072L;
            }
            // Null or empty tips hide tvHeaderTips with GONE instead of showing a blank line.
            headerTipsVisibility = hasHeaderTips ? View.VISIBLE : goneVisibility;
        } else {
            headerTipsVisibility = 0;
        }
        long amountTextFlags = dirtyFlags & 0x420L;
        String amountTextValue;
        if (amountTextFlags != 0) {
            // Example: "12.5" is parsed to 12.5, passed to formatTwoDecimals, and the result
            // becomes the only argument of price_symbol_format. Text that is not numeric makes
            // Double.parseDouble throw NumberFormatException during the bind.
            Object[] formatArgs = {NumberFormatUtils.formatTwoDecimals(Double.parseDouble(amountEmpty ? "0.00" : amountText))};
            amountTextValue = String.format(tvAllAmount.getResources().getString(R.string.price_symbol_format), formatArgs);
        } else {
            amountTextValue = null;
        }
        long yearTotalTextFlags = dirtyFlags & 0x440L;
        // Same parse as the amount, but the formatted total is used as is, with no price format.
        String yearTotalText = yearTotalTextFlags != 0
                ? NumberFormatUtils.formatTwoDecimals(Double.valueOf(Double.parseDouble(yearTotalEmpty ? "0.00" : yearTotal)))
                : null;
        // Runs only after invalidateAll. These texts depend on no variable, so they are set once
        // per full invalidation, with "" as the price_symbol_format argument.
        if ((dirtyFlags & 0x400L) != 0) {
            layoutVisitNoteTitle.setTitle(getRoot().getResources().getString(R.string.income_breakdown));
            TextViewBindingAdapter.setText(tvIncomeTotal,
                    String.format(tvIncomeTotal.getResources().getString(R.string.price_symbol_format), ""));
            TextViewBindingAdapter.setText(tvBreakdownOne,
                    String.format(tvBreakdownOne.getResources().getString(R.string.price_symbol_format), ""));
            TextViewBindingAdapter.setText(tvBreakdownThree,
                    String.format(tvBreakdownThree.getResources().getString(R.string.price_symbol_format), ""));
        }
        if ((0x410L & dirtyFlags) != 0) {
            // With showBreakdown false, the divider, Three and Four become GONE, while
            // viewBottomLine becomes INVISIBLE and keeps its layout space.
            dividerView.setVisibility(breakdownVisibility);
            tvBreakdownThree.setVisibility(breakdownVisibility);
            tvBreakdownFour.setVisibility(breakdownVisibility);
            viewBottomLine.setVisibility(bottomLineVisibility);
        }
        // One color drives the tab selector, two header colors and the bottom-line tint. The tint
        // is applied only on API 21 and later, where View.setBackgroundTintList exists.
        if ((dirtyFlags & 0x502L) != 0) {
            UI.setTabSelector(this.tabLayout, colorValue);
            ViewBindingAdapters.applyColor(this.tvHeaderTips, color);
            ViewBindingAdapters.applyColor(this.tvIncomeHeader, color);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                viewBottomLine.setBackgroundTintList(Converters.convertColorToColorStateList(colorValue));
            }
        }
        if ((dirtyFlags & 0x480L) != 0) {
            TextViewBindingAdapter.setText(tvHeaderTips, headerTips);
            tvHeaderTips.setVisibility(headerTipsVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // This comes after the 0x502 block, so when both masks hit, setTextColor is the last
            // color call made on tvHeaderTips.
            tvHeaderTips.setTextColor(textColor);
        }
        if (amountTextFlags != 0) {
            TextViewBindingAdapter.setText(tvAllAmount, amountTextValue);
        }
        if (yearTotalTextFlags != 0) {
            TextViewBindingAdapter.setText(tvWithdrawAmount, yearTotalText);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            TextViewBindingAdapter.setText(tvMonthTitle, monthTitleText);
        }
        // The included bindings run after this one, so a title set above shows in the same pass.
        executeBindingsOn(layoutVisitNoteTitle);
        executeBindingsOn(layoutEmpty);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x400.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutVisitNoteTitle
        flag 1 (0x2L): ui
        flag 2 (0x4L): layoutEmpty
        flag 3 (0x8L): monthTitle
        flag 4 (0x10L): showBreakdown
        flag 5 (0x20L): amountText
        flag 6 (0x40L): yearTotal
        flag 7 (0x80L): headerTips
        flag 8 (0x100L): ui color
        flag 9 (0x200L): ui text color
        flag 10 (0x400L): null
    flag mapping end*/
}
