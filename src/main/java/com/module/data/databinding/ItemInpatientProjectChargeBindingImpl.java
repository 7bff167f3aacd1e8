/*
 * Binds one inpatient expense row, a type-name TextView and an amount TextView inside a
 * RelativeLayout, to a single ItemInpatientExpense. Setters and property-change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits,
 * then refreshes only the views whose masks overlap them. The amount is shown through the
 * price_symbol_format string and colored by its sign. The constructor calls invalidateAll, so the
 * first pass binds everything.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.hospital_prepaid.ItemInpatientExpense;

import com.module.entities.BR;

public class ItemInpatientProjectChargeBindingImpl extends ItemInpatientProjectChargeBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views reached only by
     * id, so all three mapped views are tag-bound.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout rootLayout;

    public ItemInpatientProjectChargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 3 bound views into an array indexed by binding slot, and the
        // second constructor picks them out by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemInpatientProjectChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved, slot 0 for the expense; array slot 2 is the
        // amount view and slot 1 the type-name view, in the base-class parameter order.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The binding tags are cleared once the views are collected, and setRootTag attaches this
        // binding to its root view.
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.expenseTypeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. The masks 0xb and 0xd both contain it, so every
                // setter call in executeBindings runs.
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
        // Only BR.expense is accepted; any other id changes nothing and returns false, so the
        // caller learns the variable is not part of this layout.
        if (BR.expense == variableId) {
            setExpense((ItemInpatientExpense) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpense(ItemInpatientExpense Expense) {
        // Registering the object in slot 0 routes its later property-change notifications to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Expense);
        this.mExpense = Expense;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expense);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpense((ItemInpatientExpense) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeExpense(ItemInpatientExpense Expense, int fieldId) {
        // Returning true makes the library schedule a rebind. A whole-object change marks 0x1,
        // which refreshes both views, while an expenseTypeName or amount change marks only its own
        // bit. Any other property returns false and leaves the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.expenseTypeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.amount) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // marks bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemInpatientExpense expense = mExpense;
        String expenseAmountStringFormat;
        String expenseExpenseTypeName;
        int amountTextColor;
        boolean expenseTypeNameIsNull;
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd is expense, amount and full rebind. For example, an amount-only change gives
            // 0x4; 0x4 & 0xd is nonzero, so amount text and color are recomputed, and 0x4 & 0xb is
            // 0, so the type text is left alone.
            if ((dirtyFlags & 0xdL) != 0L) {
                String expenseAmountString = expense != null ? expense.getAmountString() : null;
                expenseAmountStringFormat = String.format(amountText.getResources().getString(R.string.price_symbol_format), expenseAmountString);
            } else {
                expenseAmountStringFormat = null;
            }
            long amountFlags = dirtyFlags & 0xdL;
            expenseTypeNameIsNull = true;
            if (amountFlags != 0L) {
                boolean expenseIsAmountLessThanZero;
                // A null expense counts as amount 0.0, which is not negative, so it gets the black
                // color; only a strictly negative amount turns red.
                if ((expense != null ? expense.getAmount() : 0.0) < 0.0) {
                    expenseIsAmountLessThanZero = true;
                } else {
                    expenseIsAmountLessThanZero = false;
                }
                if (amountFlags != 0L) {
                    dirtyFlags |= expenseIsAmountLessThanZero ? 0x80L : 0x40L;
                }
                amountTextColor = ViewDataBinding.getColorFromResource(amountText,
                        expenseIsAmountLessThanZero ? R.color.std_red_E31818 : R.color.std_text_color_black_2B);
            } else {
                amountTextColor = 0;
            }
            long typeNameFlags = dirtyFlags & 0xbL;
            if (typeNameFlags != 0L) {
                if (expense != null) {
                    expenseExpenseTypeName = expense.getExpenseTypeName();
                } else {
                    expenseExpenseTypeName = null;
                }
                if (expenseExpenseTypeName != null) {
                    expenseTypeNameIsNull = false;
                }
                if (typeNameFlags != 0L) {
                    dirtyFlags |= expenseTypeNameIsNull ? 0x20L : 0x10L;
                }
            } else {
                expenseExpenseTypeName = null;
                expenseTypeNameIsNull = false;
            }
        } else {
            expenseExpenseTypeName = null;
            expenseAmountStringFormat = null;
            expenseTypeNameIsNull = false;
            amountTextColor = 0;
        }
        // A null type name is shown as an empty string. Outside the 0xb mask the value is never
        // used because the type view is skipped.
        long typeNameFlags = dirtyFlags & 0xbL;
        if (typeNameFlags != 0L) {
            if (expenseTypeNameIsNull) {
                expenseExpenseTypeName = "";
            }
        } else {
            expenseExpenseTypeName = null;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.amountText.setTextColor(amountTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.amountText, expenseAmountStringFormat);
        }
        if (typeNameFlags != 0L) {
            TextViewBindingAdapter.setText(this.expenseTypeText, expenseExpenseTypeName);
        }
    }
    // Bit 0: expense, bit 1: expenseTypeName, bit 2: amount, bit 3: full rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
