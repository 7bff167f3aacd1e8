/*
 * Binds one withdraw row. The withdraw variable supplies an amount, shown through the
 * price_symbol_format string in priceView, and an organization name, shown in nameView. The shared
 * UI singleton supplies the label's text color and background tint. Setters and change callbacks
 * only OR bits into mDirtyFlags, and executeBindings takes and clears them, updating just the
 * views whose bits are set. The bits are 0x1 for withdraw replaced or changed, 0x2 for the whole
 * UI changed, 0x4 for the UI background color, 0x8 for the UI text color and 0x10 for a full
 * invalidate.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.data.model.income.ItemWithDraw;

import com.module.entities.BR;

public class ItemMonthOfWithdrawBindingImpl extends ItemMonthOfWithdrawBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tip view has an id but no binding expression, so it is mapped by id into slot 4 and
        // then passed on as tipView.
        sViewsWithIds.put(R.id.tv_month_of_withdraw_tip1, 4);
    }
    
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView priceView;
    
    public long mDirtyFlags = -1L;
    public ItemMonthOfWithdrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slots are 0 root, 1 nameView, 2 priceView, 3 labelView and 4 tipView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMonthOfWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: slot 0 is the withdraw object and slot 1 is the UI instance.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView = (AppCompatTextView) bindings[2];
        this.priceView.setTag(null);
        this.labelView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone falls inside every mask that executeBindings tests, so it refreshes
                // all bound views.
                mDirtyFlags = 0x10L;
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
        if (BR.withdraw == variableId || BR.withDraw == variableId) {
            // The organization list hands the row its item under BR.withDraw (ItemWithDraw.getDataId).
            setWithdraw((ItemWithDraw) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler: 0 for withdraw, and 1 for the UI singleton registered
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onWithdrawChange((ItemWithDraw) object, fieldId);
            case 1 :
                return onUiChange((UI) object, fieldId);
        }
        return false;
    }
    public final boolean onWithdrawChange(ItemWithDraw Withdraw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps UI notifications to separate bits, so a text color change redraws only the label color
     * and a background change only the tint. Other property ids return false.
     */
    private boolean onUiChange(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setWithdraw(ItemWithDraw Withdraw) {
        // Moves the listener to the new withdraw object before it is stored.
        updateRegistration(0, Withdraw);
        this.mWithdraw = Withdraw;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.withdraw);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String withdrawAmount = null;
        ItemWithDraw withdraw = mWithdraw;
        boolean withdrawAmountIsNull = false;
        java.lang.String priceViewResourcesPriceSymbolFormatWithdrawAmount = null;
        int uiTextColorValue = 0;
        java.lang.String withdrawOrganizationNameText = null;
        java.lang.Integer uiBackgroundColor = null;
        java.lang.String withdrawAmountText = null;
        java.lang.String withdrawOrganizationName = null;
        boolean withdrawOrganizationNameIsNull = false;

        // 0x11 means the withdraw object changed or a full invalidate is pending.
        if ((dirtyFlags & 0x11L) != 0) {
                if (withdraw != null) {
                    // read withdraw.amount
                    withdrawAmount = withdraw.getAmount();
                    // read withdraw.organizationName
                    withdrawOrganizationName = withdraw.getOrganizationName();
                }

            // A null withdraw leaves both values null, so both later become empty strings.
            withdrawAmountIsNull = withdrawAmount == null;
            withdrawOrganizationNameIsNull = withdrawOrganizationName == null;

            if((dirtyFlags & 0x11L) != 0) {
                if(withdrawAmountIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(withdrawOrganizationNameIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // 0x1e covers any UI bit or a full invalidate. Registering slot 1 again on each such pass
        // keeps the binding listening to the current UI instance.
        if ((dirtyFlags & 0x1eL) != 0) {
                // shared UI state, observed as local field 1
                UI ui = UI.getInstance();
                updateRegistration(1, ui);

                // 0x1a covers a whole UI change, a text color change or an invalidate; safeUnbox
                // turns a null color into 0.
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read ui.textColor
                    uiTextColorValue = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
                }
                // 0x16 covers a whole UI change, a background color change or an invalidate.
                if ((dirtyFlags & 0x16L) != 0 && ui != null) {
                    // read ui.backgroundColor
                    uiBackgroundColor = ui.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            withdrawAmountText = withdrawAmountIsNull ? "" : withdrawAmount;
            withdrawOrganizationNameText = withdrawOrganizationNameIsNull ? "" : withdrawOrganizationName;
            // For example, the amount "12.50" is passed as the sole format argument to
            // price_symbol_format, and a null amount passes "".
            priceViewResourcesPriceSymbolFormatWithdrawAmount = java.lang.String.format(priceView.getResources().getString(R.string.price_symbol_format), withdrawAmountText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, priceViewResourcesPriceSymbolFormatWithdrawAmount);
            TextViewBindingAdapter.setText(this.nameView, withdrawOrganizationNameText);
        }
        // The tint is set only on API 21 and above, where View.setBackgroundTintList exists. A
        // null background color is unboxed to 0 before conversion.
        if ((dirtyFlags & 0x16L) != 0 && getBuildSdkInt() >= 21) {
            this.labelView.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiBackgroundColor)));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.labelView.setTextColor(uiTextColorValue);
        }
    }
}
