/*
 * Binds one withdraw-amount option to a single text view: the amount's text, with null shown as
 * empty, plus a text color and a background tint that both switch on the selected flag. Slot 0
 * observes the UI singleton and slot 1 the amount model, and their change callbacks only set bits
 * in mDirtyFlags. executeBindings snapshots and clears those bits, then derives each value only
 * when its mask is hit. When the amount is selected it reads the theme color from UI.getInstance()
 * and registers that singleton, so later theme changes trigger a rebind.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.income.withdraw_money.ItemWithdrawMoneyAmount;

public class ItemWithdrawMoneyAmountBindingImpl extends ItemWithdrawMoneyAmountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemWithdrawMoneyAmountBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One view slot: index 0 becomes amountText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemWithdrawMoneyAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the UI singleton, 1 for the amount.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[0]
            );
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is set only here and lies in masks 0x12, 0x1a and 0x1f, so it refreshes the
                // text, the text color and the background together.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setAmount((ItemWithdrawMoneyAmount) variable);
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
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeAmount((ItemWithdrawMoneyAmount) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 sets 0x1 and field 159 sets 0x4. Both lie only in mask 0x1f, so a UI change
     * recomputes just the background tint.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 sets 0x2, as setAmount does, and that bit reaches every mask. Field 1258 sets 0x8,
     * which is in 0x1a and 0x1f but not in 0x12, so it refreshes the text color and background but
     * not the text.
     */
    public final boolean onChangeAmount(ItemWithdrawMoneyAmount Amount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1258) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public void setAmount(@Nullable ItemWithdrawMoneyAmount Amount) {
        // Points the slot-1 listener at the new model before storing it, so its field changes
        // arrive through onChangeAmount.
        updateRegistration(1, Amount);
        this.amount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with 34, the same id setVariable accepts.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String amountGetText = null;
        boolean amountTextIsNull = false;
        boolean amountSelected = false;
        int amountSelectedTextColor = 0;
        Integer uiThemeColor = null;
        String amountTextOrEmpty = null;
        Integer amountSelectedBackgroundColor = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemWithdrawMoneyAmount amount = this.amount;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x12L) != 0) {

                if (amount != null) {
                    // read amount.text
                    amountGetText = amount.getText();
                }
                // read amount.text == null
                amountTextIsNull = amountGetText == null;
                        if(amountTextIsNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
            }

                // Read whenever any bit is set, because both the text color and the background
                // tint depend on it.
                if (amount != null) {
                    // read amount.selected
                    amountSelected = amount.isSelected();
                }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(amountSelected) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // Mask 0x1f always matches inside this block, so 0x400 is set exactly when the
                    // amount is selected; that bit gates the theme-color read below.
                    if((dirtyFlags & 0x1fL) != 0) {
                        if(amountSelected) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

            if ((dirtyFlags & 0x1aL) != 0) {
                // read amount.selected ? @color/std_white : @color/std_text_color_gray_66
                amountSelectedTextColor = getColorFromResource(this.amountText, ((amountSelected) ? (R.color.std_white) : (R.color.std_text_color_gray_66)));
            }
        }
        // Example: a selected amount bound for the first time has 0x10 plus 0x400, so the
        // singleton is fetched, registered and its theme color used as the tint. An unselected
        // amount skips this block and takes std_bg_color_F7F8F9 instead.
        if ((dirtyFlags & 0x400L) != 0) {
            // read UI.getInstance()
            UI uiInstance = UI.getInstance();
            // Registering in slot 0 lets a theme-color change (field 159, bit 0x4) reach
            // onChangeUi and redo the tint.
            updateRegistration(0, uiInstance);
            if (uiInstance != null) {
                // read UI.getInstance().themeColor
                uiThemeColor = uiInstance.getThemeColor();
            }
        }
        // A null text maps to the empty string, so the view always receives a non-null string.
        if ((dirtyFlags & 0x12L) != 0) {
            // read amount.text == null ? "" : amount.text
            amountTextOrEmpty = ((amountTextIsNull) ? ("") : (amountGetText));
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // read amount.selected ? UI.getInstance().themeColor : @color/std_bg_color_F7F8F9
            amountSelectedBackgroundColor = Integer.valueOf(((amountSelected) ? (uiThemeColor.intValue()) : (getColorFromResource(this.amountText, R.color.std_bg_color_F7F8F9))));
        }
        // batch finished
        if ((dirtyFlags & 0x1fL) != 0 && getBuildSdkInt() >= 21) {
            // setBackgroundTintList exists only from API 21, so on older devices the tint step is
            // skipped.
            this.amountText.setBackgroundTintList(Converters.convertColorToColorStateList(amountSelectedBackgroundColor));
        }
        if ((dirtyFlags & 0x12L) != 0) {
                TextViewBindingAdapter.setText(this.amountText, amountTextOrEmpty);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.amountText.setTextColor(amountSelectedTextColor);
        }
    }
}
