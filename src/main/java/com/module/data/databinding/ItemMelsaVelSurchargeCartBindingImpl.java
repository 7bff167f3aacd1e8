/*
 * Binds one surcharge row: setSurcharge observes an ItemSurcharge in slot 1. executeBindings fills
 * the count, item name and price texts, shows the minus button only for a positive count and tints
 * both buttons with the UI singleton's theme color. mDirtyFlags holds 0x1 UI, 0x2 surcharge, 0x4
 * theme color, 0x8 count and 0x10 full refresh. A count change refreshes only the count text and
 * the minus button; the name and price are read again only for a new surcharge, a whole-object
 * change or a full refresh.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.continuous_care.ItemSurcharge;

import com.module.entities.BR;

public class ItemMelsaVelSurchargeCartBindingImpl extends ItemMelsaVelSurchargeCartBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        // llCart carries no bound expression and gets slot 6 here; slots 0 to 5 hold the tagged
        // views.
        sViewsWithIds.put(R.id.llCart, 6);
    }
    public final RelativeLayout rootLayout;

    public ItemMelsaVelSurchargeCartBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }
    public ItemMelsaVelSurchargeCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed slots: 0 is the UI singleton, registered in executeBindings, and 1
        // is the surcharge. Views are passed by slot, so slot 5 is the plus button and slot 3 the
        // minus button.
        super(bindingComponent, root, 2
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.plusButton.setTag(null);
        this.minusButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.itemNameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes the 0x15, 0x1a and 0x12 tests, so the first bind updates every
                // view.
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
        // BR.surcharge and BR.surchargeItem both store through setSurcharge, which always
        // announces the change as BR.surcharge.
        if (BR.surcharge == variableId) {
            setSurcharge((ItemSurcharge) variable);
        }
        else if (BR.surchargeItem == variableId) {
            setSurcharge((ItemSurcharge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSurcharge(ItemSurcharge Surcharge) {
        updateRegistration(1, Surcharge);
        this.mSurcharge = Surcharge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.surcharge);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onSurchargeChanged((ItemSurcharge) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR.ui) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSurchargeChanged(ItemSurcharge Surcharge, int fieldId) {
        // BR._all means the whole surcharge changed, so it sets 0x2 and everything is read again;
        // BR.count sets 0x8, which refreshes only the count text and the minus button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.count) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSurcharge surcharge = mSurcharge;
        boolean surchargeItemNameNull = false;
        Integer themeColor;
        // 0x15 is UI, theme color or full refresh; only then is the singleton fetched and observed
        // in slot 0.
        if ((dirtyFlags & 0x15L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                themeColor = ui.getThemeColor();
            } else {
                themeColor = null;
            }
        } else {
            themeColor = null;
        }
        long countDirty = dirtyFlags & 0x1aL;
        int minusButtonVisibility;
        CharSequence surchargePriceStr;
        String surchargeItemName;
        boolean surchargePriceStrNull;
        String countString;
        // 0x1a is surcharge, count or full refresh, and a null surcharge counts as 0. Example:
        // count 0 gives the text "0" and a GONE minus button, count 3 gives "3" and VISIBLE, and a
        // negative count also hides the button.
        if (countDirty != 0) {
            int surchargeCount;
            if (surcharge != null) {
                surchargeCount = surcharge.getCount();
            } else {
                surchargeCount = 0;
            }
            countString = String.valueOf(surchargeCount);
            boolean surchargeCountLessEqualZero = surchargeCount <= 0;
            if (countDirty != 0) {
                dirtyFlags |= surchargeCountLessEqualZero ? 256L : 128L;
            }
            minusButtonVisibility = surchargeCountLessEqualZero ? View.GONE : View.VISIBLE;
            // The name and price are read only under 0x12 (surcharge or full refresh), so a
            // count-only change leaves them as they are; the price string is built with the root
            // view's context.
            long priceDirty = dirtyFlags & 0x12L;
            if (priceDirty != 0) {
                if (surcharge != null) {
                    surchargePriceStr = surcharge.getPriceStr(getRoot().getContext());
                    surchargeItemName = surcharge.getItemName();
                } else {
                    surchargeItemName = null;
                    surchargePriceStr = null;
                }
                surchargePriceStrNull = surchargePriceStr == null;
                if (surchargeItemName == null) {
                    surchargeItemNameNull = true;
                }
                if (priceDirty != 0) {
                    dirtyFlags |= surchargePriceStrNull ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= surchargeItemNameNull ? 64L : 32L;
                }
            } else {
                surchargePriceStrNull = false;
                surchargeItemName = null;
                surchargePriceStr = null;
            }
        } else {
            minusButtonVisibility = 0;
            surchargePriceStrNull = false;
            surchargeItemName = null;
            surchargePriceStr = null;
            countString = null;
        }
        long priceDirty = dirtyFlags & 0x12L;
        CharSequence displayPriceStr;
        String displayItemName;
        if (priceDirty != 0) {
            // A null name or price becomes an empty string; when 0x12 is clear both stay null and
            // are never applied.
            displayPriceStr = surchargePriceStrNull ? "" : surchargePriceStr;
            displayItemName = surchargeItemNameNull ? "" : surchargeItemName;
        } else {
            displayItemName = null;
            displayPriceStr = null;
        }
        // background tint lists need API 21
        if ((dirtyFlags & 0x15L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            // Both buttons get a single-color tint from the theme color whenever a UI change, a
            // theme color change or a full refresh is flagged.
            this.plusButton.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
            this.minusButton.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.minusButton.setVisibility(minusButtonVisibility);
            TextViewBindingAdapter.setText(this.countText, countString);
        }
        if (priceDirty != 0) {
            TextViewBindingAdapter.setText(this.itemNameText, displayItemName);
            TextViewBindingAdapter.setText(this.priceText, displayPriceStr);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
