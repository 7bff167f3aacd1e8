/*
 * Renders a cart footer from an amount, an item count, a checked flag and the background color of
 * a shared UI object. Each setter stores its value, ORs its bit into dirtyFlags and requests a
 * rebind, and UI change callbacks add bits the same way. executeBindings takes and clears the bits
 * under the lock and recomputes only the outputs whose inputs changed. It writes the formatted
 * amount with its label, a count badge capped at "99+", checkout enablement, a summary that shows
 * only when checked with a positive amount, and a tint from the UI color.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.data.common.UI;

import com.module.entities.BR;

public class LayoutConvenientShopCartFooterBindingImpl extends LayoutConvenientShopCartFooterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The bits are 0x1 for a whole UI change, 0x2 amount, 0x4 checked, 0x8 count, 0x10 UI
     * background color and 0x20 full refresh. Higher bits are set only within executeBindings. The
     * value starts as all ones until the constructor's invalidateAll sets 0x20.
     */
    public long dirtyFlags = -1L;

    public LayoutConvenientShopCartFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutConvenientShopCartFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The array indexes are: 0 footer layout, 1 checkout icon, 2 count, 3 checkout text, 4
        // amount, 5 amount label, 6 summary. The single observable slot is used for the UI object.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.checkoutIcon.setTag(null);
        this.footerLayout.setTag(null);
        this.amountText.setTag(null);
        this.amountLabel.setTag(null);
        this.countText.setTag(null);
        this.checkoutText.setTag(null);
        this.cartSummaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask that executeBindings tests, so the next pass rewrites
                // every view.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each value is cast to its wrapper type and unboxed, so it must be a non-null Double,
        // Boolean or Integer. Any other id returns false.
        if (BR.amount == variableId) {
            setAmount((Double) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else if (BR.totalCount == variableId) {
            setTotalCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmount(double amount) {
        this.amount = amount;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized(this) {
            // Checked affects only the summary, which also depends on the amount, so this bit
            // shares the 0x26 mask with the amount bit.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.totalCount);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChange((UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiChange(UI ui, int fieldId) {
        // A whole-object change and a backgroundColor change both lead to the color being read
        // again through the 0x31 mask. Other UI properties are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        double amount = this.amount;
        boolean checked = this.checked;
        int totalCount = this.totalCount;
        Integer uiGetBackgroundColor;
        if ((dirtyFlags & 0x31L) != 0) {
            // The UI singleton is fetched on every color-related pass and registered in slot 0. If
            // getInstance returns a different object, observation switches to it.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiGetBackgroundColor = ui.getBackgroundColor();
            } else {
                uiGetBackgroundColor = null;
            }
        } else {
            uiGetBackgroundColor = null;
        }
        String amountString;
        boolean hasAmount;
        int amountVisibility;
        if ((dirtyFlags & 0x26L) != 0) {
            final long amountDirty = dirtyFlags & 0x22L;
            // Formats with two decimals in the default locale, so 12.5 becomes "12.50". A zero or
            // negative amount hides both the amount and its label.
            amountString = amountDirty != 0 ? String.format("%.2f", Double.valueOf(amount)) : null;
            hasAmount = amount > 0.0;
            if (amountDirty != 0) {
                dirtyFlags |= hasAmount ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                dirtyFlags |= hasAmount ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x22L) != 0 && !hasAmount) {
                amountVisibility = View.GONE;
            } else {
                amountVisibility = View.VISIBLE;
            }
        } else {
            hasAmount = false;
            amountVisibility = 0;
            amountString = null;
        }
        final long countDirty = dirtyFlags & 0x28L;
        int countVisibility;
        float countTextSize;
        boolean hasItems;
        // counts above 99 are shown as "99+" in a smaller text size
        boolean countOverflow;
        if (countDirty != 0) {
            hasItems = totalCount > 0;
            countOverflow = totalCount > 99;
            dirtyFlags |= hasItems ? 0x8000L : 0x4000L;
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= countOverflow ? 0x2800L : 0x1400L;
            }
            countVisibility = hasItems ? View.VISIBLE : View.GONE;
            // Example: 5 gives "5" at sp_14 with a visible badge, 150 gives "99+" at sp_12, and 0
            // or less hides the badge.
            countTextSize = countText.getResources().getDimension(countOverflow ? R.dimen.sp_12 : R.dimen.sp_14);
        } else {
            countTextSize = 0.0F;
            countVisibility = 0;
            hasItems = false;
            countOverflow = false;
        }
        // 0x400 is set only for counts up to 99, so the plain number is produced only in that
        // case.
        String countString = (dirtyFlags & 0x400L) != 0 ? String.valueOf(totalCount) : null;
        if ((dirtyFlags & 0x28L) != 0) {
            if (countOverflow) {
                countString = "99+";
            }
        } else {
            countString = null;
        }
        final long summaryDirty = dirtyFlags & 0x26L;
        int summaryVisibility;
        if (summaryDirty != 0) {
            // Only the local copy is cleared here; the field keeps its value. So checked with an
            // amount of 0 still hides the summary, and it reappears once the amount becomes
            // positive.
            if (!hasAmount) {
                checked = false;
            }
            dirtyFlags |= checked ? 0x80L : 0x40L;
            summaryVisibility = checked ? View.VISIBLE : View.GONE;
        } else {
            summaryVisibility = 0;
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // With no items, the checkout icon stops taking clicks and the checkout text is
            // disabled.
            this.checkoutIcon.setClickable(hasItems);
            TextViewBindingAdapter.setText(this.countText, countString);
            TextViewBindingAdapter.setTextSize(this.countText, countTextSize);
            this.countText.setVisibility(countVisibility);
            this.checkoutText.setEnabled(hasItems);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amountString);
            this.amountText.setVisibility(amountVisibility);
            this.amountLabel.setVisibility(amountVisibility);
        }
        // setBackgroundTintList exists from API 21, so older builds keep their default background.
        // The tint is reapplied on a UI change, a color change or a full refresh.
        if ((dirtyFlags & 0x31L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.checkoutText.setBackgroundTintList(Converters.convertColorToColorStateList(uiGetBackgroundColor));
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.cartSummaryView.setVisibility(summaryVisibility);
        }
    }
}
