/*
 * Connects the income pager layout to an IncomeViewModel, an empty flag and the shared UI theme
 * object. It pushes LiveData text values, a bank-card label, filter-list visibility and theme
 * colours into the views. Setters and the onChange handlers only record which inputs changed, by
 * OR-ing bits into mDirtyFlags, and then request a rebind. executeBindings later takes and clears
 * those bits under the same lock, re-reads only the affected sources, re-registers their observers
 * and writes only the views those bits gate. The included empty layout binding is invalidated,
 * given the lifecycle owner and executed alongside this one.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.customview.BetterGesturesNestedScrollView;
import com.module.data.common.UI;
import com.module.entities.income.ProviderBankCardInfo;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.income.IncomeViewModel;

import colorbinding.ViewBindingAdapters;

import java.util.List;

/**
 * Bit meanings in mDirtyFlags, as set by the methods below: 0x1 balance, 0x2 withdraw, 0x4 month,
 * 0x8 year, 0x10 total, 0x20 pending, 0x40 the UI object as a whole, 0x80 the empty layout, 0x100
 * filter, 0x200 selected, 0x400 a new view model, 0x800 the empty flag, 0x1000 and 0x2000 the UI
 * fields 159 and 1593, and 0x4000 a full invalidation.
 */
public class FragmentIncomePagerBindingImpl extends FragmentIncomePagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen binding slots; slot 11, the FrameLayout, holds the included layout_empty, whose
        // binding lands in slot 12 and becomes emptyLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(11, 
            new String[] {"layout_empty"},
            new int[] {12},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        // Views that have an id but no binding expression are mapped to slots 13 to 18, so the
        // superclass constructor can receive them from the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ns_list, 13);
        sViewsWithIds.put(R.id.cl_year_total_income, 14);
        sViewsWithIds.put(R.id.incoming_label, 15);
        sViewsWithIds.put(R.id.recycler_tab, 16);
        sViewsWithIds.put(R.id.iv_income_list_more, 17);
        sViewsWithIds.put(R.id.recycler_income, 18);
    }
    // Bit set of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;
    /**
     * Root and two inner containers with no field in the superclass; they are kept here so their
     * tags can be cleared and so mboundView10 can be shown or hidden by the filter list.
     */
    public final ConstraintLayout mboundView0;
    public final ConstraintLayout mboundView10;
    public final FrameLayout mboundView11;

    /**
     * Inflation entry point: mapBindings walks the root view and fills a 19-element array using
     * the include and id tables above, then delegates to the array constructor.
     */
    public FragmentIncomePagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentIncomePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of observable local fields, matching the ids 0 to 9
        // that onFieldChange dispatches on and that executeBindings registers.
        super(bindingComponent, root, 10
            , (ConstraintLayout) bindings[14]
            , (LayoutEmptyBinding) bindings[12]
            , (TextView) bindings[15]
            , (AppCompatImageView) bindings[17]
            , (LinearLayoutCompat) bindings[2]
            , (BetterGesturesNestedScrollView) bindings[13]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[16]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        setContainedBinding(this.emptyLayout);
        this.contentLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.statusText.setTag(null);
        this.todayAmountText.setTag(null);
        this.totalAmountText.setTag(null);
        this.monthAmountText.setTag(null);
        this.yearAmountText.setTag(null);
        this.dateText.setTag(null);
        this.emptyHintText.setTag(null);
        this.filterText.setTag(null);
        setRootTag(root);
        // Starts with every binding dirty, so the first executeBindings fills all views.
        invalidateAll();
    }

    /**
     * Forces a full re-evaluation of this binding and of the included empty layout, then schedules
     * a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x4000 is part of every mask in
                // executeBindings (0x473f, 0x4401, 0x7040, 0x4800 and the rest), so this single
                // bit is enough to recompute everything and any earlier partial bits are
                // redundant.
                mDirtyFlags = 0x4000L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any local dirty bit is set, or while the included empty layout
     * still has pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 1741 goes to setViewModel and 1465 to setEmpty;
     * any other id leaves the binding untouched and returns false, so the caller can tell it was
     * not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1741 == variableId) {
            setViewModel((IncomeViewModel) variable);
        }
        else if (1465 == variableId) {
            // The object is cast to Boolean and unboxed for setEmpty(boolean), so the value for
            // 1465 must be a non-null Boolean.
            setEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing a new view model sets bit 0x400, which is in the mask of every LiveData branch, so
     * the next pass re-reads and re-registers all eight view-model LiveData sources at once;
     * listeners of property 1741 are notified too.
     */
    @Override
    public void setViewModel(IncomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }
    /**
     * Sets bit 0x800, which only the empty mask 0x4800 checks, so the next pass touches only
     * contentLayout and dateText.
     */
    @Override
    public void setEmpty(boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1465);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding as well, so both observe LiveData under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a source registered under localFieldId changes; 0 to 5, 8 and 9 are view-model
     * LiveData, 6 is the UI object and 7 is the empty layout. The matching handler decides whether
     * a dirty bit is set, and returning true asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalance((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelWithdraw((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelMonth((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelYear((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelTotal((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelPending((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelUser((UI) object, fieldId);
            case 7 :
                return onChangeEmptyLayout((LayoutEmptyBinding) object, fieldId);
            case 8 :
                return onChangeViewModelFilter((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelSelected((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each LiveData handler reacts only to fieldId 0, the whole-value change, by setting its
     * single dirty bit; any other field id returns false and leaves the flags unchanged.
     */
    public final boolean onChangeViewModelBalance(MutableLiveData ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWithdraw(MutableLiveData ViewModelWithdraw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMonth(MutableLiveData ViewModelMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelYear(MutableLiveData ViewModelYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(MutableLiveData ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPending(MutableLiveData ViewModelPending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The UI object can change as a whole (fieldId 0, bit 0x40) or per field. Field 159 sets
     * 0x1000, which only the theme-colour mask 0x5040 includes, and 1593 sets 0x2000, which only
     * the text-colour mask 0x6040 includes, so one field change repaints just one colour.
     */
    private boolean onChangeViewModelUser(UI ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is in none of the masks read by executeBindings, so an empty-layout change only
     * leads to the executeBindingsOn call at the end of the pass.
     */
    public final boolean onChangeEmptyLayout(LayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFilter(MutableLiveData ViewModelFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelected(MutableLiveData ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind request in two phases: values are computed first, then views are written
     * under the same masks, so views whose inputs did not change keep their previous values.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step; a setter that runs after this point sets
        // fresh bits and triggers another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IncomeViewModel viewModel = mViewModel;
        boolean empty = mEmpty;
        CharSequence pendingValue;
        List filterValue;
        boolean selectedIsNull;
        boolean filterNotNull;
        String bankCardText;
        boolean withdrawIsNull;
        boolean pendingIsNull;
        boolean yearIsNull;
        CharSequence yearValue;
        boolean monthIsNull;
        boolean balanceIsNull;
        String balanceValue;
        CharSequence selectedValue;
        CharSequence monthValue;
        CharSequence withdrawValue;

        // 0x473f combines the six LiveData bits 0x1 to 0x20, filter 0x100, selected 0x200, view
        // model 0x400 and invalidation 0x4000. If none of these is set, every LiveData-derived
        // value stays null or false and none of those views is written.
        if ((dirtyFlags & 0x473fL) != 0L) {
            // Each LiveData branch checks its own bit together with 0x400 and 0x4000. For example,
            // a balance change gives 0x1 & 0x4401 != 0 while a month change (0x4) does not, so
            // only balance is re-read.
            long balanceFlags = dirtyFlags & 0x4401L;
            if (balanceFlags != 0L) {
                LiveData viewModelBalance = viewModel != null ? viewModel.getBalance() : null;
                // Moves local field 0's observer to the current balance LiveData; with no view
                // model the argument is null, and the previous source stops being observed.
                updateLiveDataRegistration(0, viewModelBalance);
                balanceValue = viewModelBalance != null ? (String) viewModelBalance.getValue() : null;
                balanceIsNull = balanceValue == null;
                if (balanceFlags != 0L) {
                    dirtyFlags |= balanceIsNull ? 1073741824L : 536870912L;
                }
            } else {
                balanceIsNull = false;
                balanceValue = null;
            }
            long withdrawFlags = dirtyFlags & 0x4402L;
            if (withdrawFlags != 0L) {
                LiveData viewModelWithdraw = viewModel != null ? viewModel.getWithdraw() : null;
                updateLiveDataRegistration(1, viewModelWithdraw);
                withdrawValue = viewModelWithdraw != null ? (CharSequence) viewModelWithdraw.getValue() : null;
                withdrawIsNull = withdrawValue == null;
                if (withdrawFlags != 0L) {
                    dirtyFlags |= withdrawIsNull ? 67108864L : 33554432L;
                }
            } else {
                withdrawValue = null;
                withdrawIsNull = false;
            }
            long monthFlags = dirtyFlags & 0x4404L;
            if (monthFlags != 0L) {
                LiveData viewModelMonth = viewModel != null ? viewModel.getMonth() : null;
                updateLiveDataRegistration(2, viewModelMonth);
                monthValue = viewModelMonth != null ? (CharSequence) viewModelMonth.getValue() : null;
                monthIsNull = monthValue == null;
                if (monthFlags != 0L) {
                    dirtyFlags |= monthIsNull ? 65536L : 32768L;
                }
            } else {
                monthValue = null;
                monthIsNull = false;
            }
            long yearFlags = dirtyFlags & 0x4408L;
            if (yearFlags != 0L) {
                LiveData viewModelYear = viewModel != null ? viewModel.getYear() : null;
                updateLiveDataRegistration(3, viewModelYear);
                yearValue = viewModelYear != null ? (CharSequence) viewModelYear.getValue() : null;
                yearIsNull = yearValue == null;
                if (yearFlags != 0L) {
                    dirtyFlags |= yearIsNull ? 268435456L : 134217728L;
                }
            } else {
                yearValue = null;
                yearIsNull = false;
            }
            long totalFlags = dirtyFlags & 0x4410L;
            if (totalFlags != 0L) {
                LiveData viewModelTotal = viewModel != null ? viewModel.getTotal() : null;
                updateLiveDataRegistration(4, viewModelTotal);
                // The total LiveData holds a ProviderBankCardInfo; a missing info object and a
                // null or empty account number both count as having no account.
                ProviderBankCardInfo bankCardInfo = viewModelTotal != null ? (ProviderBankCardInfo) viewModelTotal.getValue() : null;
                boolean noAccountNumber = TextUtils.isEmpty(bankCardInfo != null ? bankCardInfo.getAccountNumber() : null);
                if (totalFlags != 0L) {
                    dirtyFlags |= noAccountNumber ? 1048576L : 524288L;
                }
                // Picks the bind-bank-card string when there is no account number and the
                // check-bank-card string otherwise, resolving it through the resources of
                // todayAmountText.
                bankCardText = this.todayAmountText.getResources().getString(noAccountNumber ? R.string.bind_bank_card : R.string.check_bank_card);
            } else {
                bankCardText = null;
            }
            long pendingFlags = dirtyFlags & 0x4420L;
            if (pendingFlags != 0L) {
                LiveData viewModelPending = viewModel != null ? viewModel.getPending() : null;
                updateLiveDataRegistration(5, viewModelPending);
                pendingValue = viewModelPending != null ? (CharSequence) viewModelPending.getValue() : null;
                pendingIsNull = pendingValue == null;
                if (pendingFlags != 0L) {
                    dirtyFlags |= pendingIsNull ? 4194304L : 2097152L;
                }
            } else {
                pendingValue = null;
                pendingIsNull = false;
            }
            long filterFlags = dirtyFlags & 0x4500L;
            if (filterFlags != 0L) {
                LiveData viewModelFilter = viewModel != null ? viewModel.getFilter() : null;
                updateLiveDataRegistration(8, viewModelFilter);
                filterValue = viewModelFilter != null ? (List) viewModelFilter.getValue() : null;
                filterNotNull = filterValue != null;
                if (filterFlags != 0L) {
                    if (filterNotNull) {
                        // Bit 0x40000 is added only to the local copy; it is read again by
                        // hasFilterItems below to mean the filter list was non-null.
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                filterValue = null;
                filterNotNull = false;
            }
            long selectedFlags = dirtyFlags & 0x4600L;
            if (selectedFlags != 0L) {
                LiveData viewModelSelected = viewModel != null ? viewModel.getSelected() : null;
                updateLiveDataRegistration(9, viewModelSelected);
                selectedValue = viewModelSelected != null ? (CharSequence) viewModelSelected.getValue() : null;
                selectedIsNull = selectedValue == null;
                if (selectedFlags != 0L) {
                    dirtyFlags |= selectedIsNull ? 16777216L : 8388608L;
                }
            } else {
                selectedValue = null;
                selectedIsNull = false;
            }
        } else {
            selectedValue = null;
            filterValue = null;
            bankCardText = null;
            monthValue = null;
            withdrawValue = null;
            balanceValue = null;
            yearValue = null;
            pendingValue = null;
            selectedIsNull = false;
            filterNotNull = false;
            balanceIsNull = false;
            monthIsNull = false;
            yearIsNull = false;
            pendingIsNull = false;
            withdrawIsNull = false;
        }
        long emptyFlags = dirtyFlags & 0x4800L;
        Integer themeColor;
        int textColor;
        // 0x7040 covers the UI object, its two fields and invalidation. The UI object comes from
        // UI.getInstance(), not from the view model, and is registered as local field 6 so its
        // changes reach onChangeViewModelUser.
        if ((dirtyFlags & 0x7040L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(6, ui);
            // The theme colour stays null when the UI instance is null, or when only the
            // text-colour field 1593 changed.
            if ((dirtyFlags & 0x5040L) != 0L && ui != null) {
                themeColor = ui.getThemeColor();
            } else {
                themeColor = null;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                // safeUnbox turns a null text colour into 0.
                textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            } else {
                textColor = 0;
            }
        } else {
            themeColor = null;
            textColor = 0;
        }
        // True only when the filter list is non-null and has at least one item; an empty list
        // gives false.
        boolean hasFilterItems = (dirtyFlags & 0x40000L) != 0L && filterValue != null && filterValue.size() > 0;
        // The compute phase leaves nullable text values. Here a dirty null month, pending,
        // withdraw or year value becomes an empty string, so the view is cleared instead of being
        // given null; values whose bits are clear become null but are not written.
        long monthFlags = dirtyFlags & 0x4404L;
        if (monthFlags != 0L) {
            if (monthIsNull) {
                monthValue = "";
            }
        } else {
            monthValue = null;
        }
        long pendingFlags = dirtyFlags & 0x4420L;
        if (pendingFlags != 0L) {
            if (pendingIsNull) {
                pendingValue = "";
            }
        } else {
            pendingValue = null;
        }
        long selectedFlags = dirtyFlags & 0x4600L;
        // The same null-to-empty rule as a ternary: dirty and null gives "", dirty and non-null
        // gives the value, and not dirty gives null, which is never applied.
        CharSequence selectedText = selectedFlags != 0L ? selectedIsNull ? "" : selectedValue : null;
        long withdrawFlags = dirtyFlags & 0x4402L;
        if (withdrawFlags != 0L) {
            if (withdrawIsNull) {
                withdrawValue = "";
            }
        } else {
            withdrawValue = null;
        }
        long yearFlags = dirtyFlags & 0x4408L;
        if (yearFlags != 0L) {
            if (yearIsNull) {
                yearValue = "";
            }
        } else {
            yearValue = null;
        }
        long balanceFlags = dirtyFlags & 0x4401L;
        String balanceText = balanceFlags != 0L ? balanceIsNull ? "" : balanceValue : null;
        long filterFlags = dirtyFlags & 0x4500L;
        // Example: a dirty filter holding 3 items gives true, while one holding an empty list or
        // null gives false. A clean filter also gives false, but mboundView10 is then not updated.
        boolean showFilterList = filterFlags != 0L ? filterNotNull ? hasFilterItems : false : false;
        // The empty flag drives two views with the same value: contentLayout through setVisible
        // and dateText through setGone.
        if (emptyFlags != 0L) {
            ViewBindingAdapters.setVisible(this.contentLayout, empty);
            ViewBindingAdapters.setGone(this.dateText, empty);
        }
        if (filterFlags != 0L) {
            ViewBindingAdapters.setVisible(this.mboundView10, showFilterList);
        }
        // Each text view takes one LiveData: month goes to statusText, pending to totalAmountText,
        // year to monthAmountText, balance to yearAmountText, selected to emptyHintText and
        // withdraw to filterText.
        if (monthFlags != 0L) {
            TextViewBindingAdapter.setText(this.statusText, monthValue);
        }
        // The theme colour repaints on a whole-UI change, on field 159 or on invalidation. The
        // dateText background tint is applied only on API 21 or later, and a null theme colour
        // unboxes to 0 there.
        if ((dirtyFlags & 0x5040L) != 0L) {
            ViewBindingAdapters.setTint(this.todayAmountText, themeColor);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.dateText.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(themeColor)));
            }
        }
        // Text from the bank-card branch, written whenever the total bit, the view model bit or
        // the invalidation bit is set.
        if ((dirtyFlags & 0x4410L) != 0L) {
            TextViewBindingAdapter.setText(this.todayAmountText, bankCardText);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            this.todayAmountText.setTextColor(textColor);
        }
        if (pendingFlags != 0L) {
            TextViewBindingAdapter.setText(this.totalAmountText, pendingValue);
        }
        if (yearFlags != 0L) {
            TextViewBindingAdapter.setText(this.monthAmountText, yearValue);
        }
        if (balanceFlags != 0L) {
            TextViewBindingAdapter.setText(this.yearAmountText, balanceText);
        }
        if (selectedFlags != 0L) {
            TextViewBindingAdapter.setText(this.emptyHintText, selectedText);
        }
        if (withdrawFlags != 0L) {
            TextViewBindingAdapter.setText(this.filterText, withdrawValue);
        }
        // Runs the included empty layout's pending bindings in the same pass, after this binding's
        // own writes.
        ViewDataBinding.executeBindingsOn(this.emptyLayout);
    }

    @Override
    public void setIsEmpty(boolean isEmpty) {
        this.mIsEmpty = isEmpty;
        super.requestRebind();
    }
}
