/*
 * Binds a monthly withdraw summary header. The statistics month name is formatted into titleView
 * through the income_month string, and the shared UI singleton's background color tints that
 * title. The bits in mDirtyFlags are 0x1 for a whole UI change, 0x2 for statistics set, 0x4 for
 * the UI background color and 0x8 for a full invalidate. executeBindings takes and clears them and
 * updates the tint and the title separately. The RecyclerView is only held for callers and is not
 * bound here.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.common.UI;
import com.module.data.model.provider.ItemMonthStatistics;
import com.module.entities.provider.MonthStatistics;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemMonthWithdrawMoneyDetailBindingImpl extends ItemMonthWithdrawMoneyDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no binding expression, so it is mapped by id into slot 2.
        sViewsWithIds.put(R.id.rv_withdraw_month, 2);
    }
    
    public final LinearLayoutCompat rootLayout;
    public final AppCompatTextView titleView;
    
    public long mDirtyFlags = -1L;
    public ItemMonthWithdrawMoneyDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemMonthWithdrawMoneyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: slot 0 is the UI instance registered in executeBindings. The
        // statistics object is not observed.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks that executeBindings tests, so it redraws both the
                // tint and the title.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.statistics == variableId) {
            setStatistics((ItemMonthStatistics) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChange((UI) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole UI change or a background color change marks the tint dirty; other property ids
     * return false.
     */
    private boolean onUiChange(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setStatistics(ItemMonthStatistics Statistics) {
        // There is no updateRegistration here, so changes inside the statistics object appear only
        // after this setter is called again.
        this.mStatistics = Statistics;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.statistics);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Assigning the ItemMonthStatistics field to a MonthStatistics variable compiles only
        // because ItemMonthStatistics is a MonthStatistics.
        MonthStatistics statistics = mStatistics;
        java.lang.String titleViewResourcesIncomeMonthStatisticsMonthName = null;
        java.lang.String statisticsMonthName = null;
        boolean statisticsMonthNameIsNull = false;
        java.lang.Integer uiBackgroundColor = null;

        // 0xd covers a whole UI change, a background color change or an invalidate.
        if ((dirtyFlags & 0xdL) != 0) {
                // shared UI state, observed as local field 0
                UI ui = UI.getInstance();
                updateRegistration(0, ui);

                if (ui != null) {
                    // read ui.backgroundColor
                    uiBackgroundColor = ui.getBackgroundColor();
                }
        }
        // 0xa means statistics were set or a full invalidate is pending.
        if ((dirtyFlags & 0xaL) != 0) {

                if (statistics != null) {
                    // read statistics.monthName
                    statisticsMonthName = statistics.getMonthName();
                }

                statisticsMonthNameIsNull = statisticsMonthName == null;
            if((dirtyFlags & 0xaL) != 0) {
                if(statisticsMonthNameIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                statisticsMonthName = statisticsMonthNameIsNull ? "" : statisticsMonthName;
                // For example, the month name "March" is the sole format argument to income_month,
                // and a null statistics or month name passes "".
                titleViewResourcesIncomeMonthStatisticsMonthName = java.lang.String.format(titleView.getResources().getString(R.string.income_month), statisticsMonthName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // uiBackgroundColor can still be null here and is passed to the adapter as it is.
            ViewBindingAdapters.setBackgroundTint(this.titleView, uiBackgroundColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleViewResourcesIncomeMonthStatisticsMonthName);
        }
    }
}
