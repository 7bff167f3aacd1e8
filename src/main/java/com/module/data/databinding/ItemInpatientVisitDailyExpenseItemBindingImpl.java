/*
 * Binds one daily-expense line item, showing its name, unit, unit price, count, total amount and
 * billing department, to an InpatientVisitDailyExpenseItem and a collapsed flag that controls a
 * divider. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings copies and clears the bits, then rewrites all six texts when 0x5 (item or full
 * rebind) overlaps and sets divider visibility when 0x6 (collapsed or full rebind) does. Unit
 * price, count and total are first passed through SpannableUtils.toIntegerIfWhole, and any null
 * result becomes an empty string before formatting.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.module.data.R;
import com.module.data.model.hospital_prepaid.InpatientVisitDailyExpenseItem;
import com.module.util.SpannableUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemInpatientVisitDailyExpenseItemBindingImpl extends ItemInpatientVisitDailyExpenseItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The five views listed only by id, from index 8 to 12, are exposed on the base class but
     * never written by executeBindings; the department label stays as laid out.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flex_item_name, 8);
        sViewsWithIds.put(R.id.ll_unit_price, 9);
        sViewsWithIds.put(R.id.ll_count, 10);
        sViewsWithIds.put(R.id.ll_actual_amount, 11);
        sViewsWithIds.put(R.id.tv_department_label, 12);
    }
    public final ConstraintLayout rootLayout;
    public final TextView unitText;
    public final TextView unitPriceText;
    public final TextView countText;
    public final TextView totalAmountText;
    public final View dividerView;

    public ItemInpatientVisitDailyExpenseItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 13 views; indices 0 to 7 are tag-bound and the rest come from the
        // id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemInpatientVisitDailyExpenseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 0, for the item, is observable. Array slot 6 is the department name and slot 1
        // the item name.
        super(bindingComponent, root, 1
            , (FlexboxLayout) bindings[8]
            , (LinearLayoutCompat) bindings[11]
            , (LinearLayoutCompat) bindings[10]
            , (LinearLayoutCompat) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unitText = (TextView) bindings[2];
        this.unitText.setTag(null);
        this.unitPriceText = (TextView) bindings[3];
        this.unitPriceText.setTag(null);
        this.countText = (TextView) bindings[4];
        this.countText.setTag(null);
        this.totalAmountText = (TextView) bindings[5];
        this.totalAmountText.setTag(null);
        this.dividerView = (View) bindings[7];
        this.dividerView.setTag(null);
        this.departmentName.setTag(null);
        this.itemNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem((InpatientVisitDailyExpenseItem) variable);
        }
        else if (BR.collapsed == variableId) {
            setCollapsed((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(InpatientVisitDailyExpenseItem Item) {
        // Registering the item in slot 0 routes its later notifications to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setCollapsed(boolean Collapsed) {
        // A plain boolean cannot notify, so no registration is made; this setter alone marks bit
        // 0x2.
        this.collapsed = Collapsed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.collapsed);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((InpatientVisitDailyExpenseItem) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(InpatientVisitDailyExpenseItem Item, int fieldId) {
        // Only whole-object notifications mark the item dirty, and they refresh all six texts
        // together. A single-property notification returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a setter running during this pass
        // marks bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InpatientVisitDailyExpenseItem item = this.item;
        boolean collapsed = this.collapsed;
        // 0x5 is item and full rebind. With neither bit set, no getter or conversion runs.
        long itemFlags = dirtyFlags & 0x5L;
        boolean notCollapsed = false;
        String formattedUnit = null;
        String itemItemName;
        String itemBillingDepartmentName;
        String itemItemUnitName;
        boolean itemNameIsNull;
        String itemUnitPriceText;
        boolean departmentNameIsNull;
        String itemTotalAmountText;
        String itemCountText;
        boolean unitNameIsNull;
        boolean unitPriceIsNull;
        boolean totalAmountIsNull;
        boolean countIsNull;
        if (itemFlags != 0L) {
            String itemItemUnitPrice;
            String itemItemTotalAmount;
            String itemItemCount;
            // A null item leaves every source value null, and each one then falls back to an empty
            // string below.
            if (item != null) {
                itemItemName = item.getItemName();
                itemItemUnitPrice = item.getItemUnitPrice();
                itemBillingDepartmentName = item.getBillingDepartmentName();
                itemItemTotalAmount = item.getItemTotalAmount();
                itemItemCount = item.getItemCount();
                itemItemUnitName = item.getItemUnitName();
            } else {
                itemItemUnitName = null;
                itemItemName = null;
                itemItemUnitPrice = null;
                itemBillingDepartmentName = null;
                itemItemTotalAmount = null;
                itemItemCount = null;
            }
            if (itemItemName == null) {
                itemNameIsNull = true;
            } else {
                itemNameIsNull = false;
            }
            // The conversion runs even when the price is null, and its result is checked for null
            // separately, so a null return shows as an empty string.
            itemUnitPriceText = SpannableUtils.toIntegerIfWhole(itemItemUnitPrice);
            if (itemBillingDepartmentName == null) {
                departmentNameIsNull = true;
            } else {
                departmentNameIsNull = false;
            }
            itemTotalAmountText = SpannableUtils.toIntegerIfWhole(itemItemTotalAmount);
            itemCountText = SpannableUtils.toIntegerIfWhole(itemItemCount);
            if (itemItemUnitName == null) {
                unitNameIsNull = true;
            } else {
                unitNameIsNull = false;
            }
            if (itemFlags != 0L) {
                dirtyFlags |= itemNameIsNull ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= departmentNameIsNull ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= unitNameIsNull ? 0x400L : 0x200L;
            }
            if (itemUnitPriceText == null) {
                unitPriceIsNull = true;
            } else {
                unitPriceIsNull = false;
            }
            if (itemTotalAmountText == null) {
                totalAmountIsNull = true;
            } else {
                totalAmountIsNull = false;
            }
            if (itemCountText == null) {
                countIsNull = true;
            } else {
                countIsNull = false;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= unitPriceIsNull ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= totalAmountIsNull ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= countIsNull ? 0x40L : 0x20L;
            }
        } else {
            unitPriceIsNull = false;
            itemNameIsNull = false;
            departmentNameIsNull = false;
            unitNameIsNull = false;
            totalAmountIsNull = false;
            countIsNull = false;
            itemItemUnitName = null;
            itemItemName = null;
            itemUnitPriceText = null;
            itemBillingDepartmentName = null;
            itemTotalAmountText = null;
            itemCountText = null;
        }
        // For example, setCollapsed(false) gives 0x2; 0x2 & 0x6 is nonzero, so the divider is
        // shown, while 0x2 & 0x5 is 0, so no text is rewritten and no item getter is called.
        long collapsedFlags = dirtyFlags & 0x6L;
        if (collapsedFlags != 0L) {
            notCollapsed = !collapsed;
        }
        long textFlags = dirtyFlags & 0x5L;
        String displayItemName;
        String formattedUnitPrice;
        String formattedTotalAmount;
        String displayCount;
        // Each null value is replaced by an empty string before formatting, so the format
        // arguments are never null here.
        if (textFlags != 0L) {
            if (unitPriceIsNull) {
                itemUnitPriceText = "";
            }
            displayCount = countIsNull ? "" : itemCountText;
            if (totalAmountIsNull) {
                itemTotalAmountText = "";
            }
            if (unitNameIsNull) {
                itemItemUnitName = "";
            }
            displayItemName = itemNameIsNull ? "" : itemItemName;
            if (departmentNameIsNull) {
                itemBillingDepartmentName = "";
            }
            // Unit price and total amount share the price_symbol_format string; each is looked up
            // through its own view's resources.
            formattedUnitPrice = String.format(unitPriceText.getResources().getString(R.string.price_symbol_format), itemUnitPriceText);
            formattedTotalAmount = String.format(totalAmountText.getResources().getString(R.string.price_symbol_format), itemTotalAmountText);
            // The unit name goes through inpatient_daily_expense_unit_format. formattedUnit keeps
            // its null default when 0x5 is clear, but the text block is skipped in that case.
            formattedUnit = String.format(unitText.getResources().getString(R.string.inpatient_daily_expense_unit_format), itemItemUnitName);
        } else {
            displayCount = null;
            displayItemName = null;
            formattedUnitPrice = null;
            formattedTotalAmount = null;
            itemBillingDepartmentName = null;
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.unitText, formattedUnit);
            TextViewBindingAdapter.setText(this.unitPriceText, formattedUnitPrice);
            TextViewBindingAdapter.setText(this.countText, displayCount);
            TextViewBindingAdapter.setText(this.totalAmountText, formattedTotalAmount);
            TextViewBindingAdapter.setText(this.departmentName, itemBillingDepartmentName);
            TextViewBindingAdapter.setText(this.itemNameText, displayItemName);
        }
        if (collapsedFlags != 0L) {
            // The divider is visible only when the item is not collapsed.
            ViewBindingAdapters.setVisible(this.dividerView, notCollapsed);
        }
    }
    // Bit 0: item, bit 1: collapsed, bit 2: full rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
