/*
 * Binds the withdraw-money list fragment layout: it finds the views and the included empty-state
 * layout, holds a money string, and turns that string into the price text shown in tvError.
 * setMoney or setTotalAmount sets a dirty bit and asks for a rebind. executeBindings later reads
 * the bits, formats the amount with the price_symbol_format resource and writes it. On a full
 * invalidation it also pushes a resource string into the included empty layout. The included
 * binding is invalidated, checked for pending work, rebound and given the lifecycle owner along
 * with this one.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.util.NumberFormatUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentWithdrawMoneyListBindingImpl extends FragmentWithdrawMoneyListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots; the include rule says slot 1 (bottomLayout) contains layout_empty,
        // whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"layout_empty"},
                new int[]{3},
                new int[]{R.layout.layout_empty});
        // Views that have ids but no bound expressions take slots 4 to 6, matching the casts
        // passed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_withdraw_money, 4);
        sViewsWithIds.put(R.id.cl_year_total_withdraw_money, 5);
        sViewsWithIds.put(R.id.rv_withdraw_money, 6);
    }

    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;

    public FragmentWithdrawMoneyListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 7-element array in the slot order
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public FragmentWithdrawMoneyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included empty layout,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[5]
                , (LayoutEmptyBinding) bindings[3]
                , (RecyclerView) bindings[6]
                , (SmartRefreshLayout) bindings[4]
                , (AppCompatTextView) bindings[2]
        );
        // Registers layoutEmpty as a child binding so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.layoutEmpty);
        this.topLayout = (ConstraintLayout) bindings[0];
        // mapBindings has already located these views by their binding tags, so the tags are
        // cleared.
        this.topLayout.setTag(null);
        this.bottomLayout = (ConstraintLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the full-invalidation bit; executeBindings tests it with masks 0xc and
            // 0x8, so both the price text and the empty-layout text are recomputed.
            mDirtyFlags = 0x8L;
        }
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, because executeBindings also runs its
        // bindings.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids not listed leave variableSet false, telling the caller the variable does not belong
        // to this layout.
        if (1771 == variableId) {
            setTitle((String) variable);
        } else if (1626 == variableId) {
            setMoney((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLayoutEmptyChanged((LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }

    private boolean onLayoutEmptyChanged(LayoutEmptyBinding LayoutEmpty, int fieldId) {
        // Field id 0 means the whole included binding changed; only then is bit 0x1 set and true
        // returned, and the true result makes the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setMoney(String Money) {
        // executeBindings reads mMoney as the amount, so this value feeds the price text.
        this.mMoney = Money;
        // Bit 0x4 is inside mask 0xc, so the next executeBindings rebuilds the price text.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1626);
        super.requestRebind();
    }

    /**
     * Stores the title only: no dirty bit is set and no rebind is requested.
     */
    public void setTitle(String Title) {
        this.mTitle = Title;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits that a setter sets while binding runs are
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String money = mMoney;
        boolean moneyIsEmpty = false;
        String javaLangStringPrice = null;
        String stringFormatMoneyString = null;
        String formattedMoney = null;
        String title = null;

        if ((dirtyFlags & 0xcL) != 0) {
            // Picks one of two branch bits: 0x20 for a null or empty amount, 0x10 otherwise, and
            // only the 0x10 branch calls the formatter.
            moneyIsEmpty = TextUtils.isEmpty(money);
            if ((dirtyFlags & 0xcL) != 0) {
                if (moneyIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            formattedMoney = NumberFormatUtils.formatStringOptionalDecimals(money);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            javaLangStringPrice = tvError.getResources().getString(R.string.price_symbol_format);
            // Example: a null or empty money string skips the formatter and the format receives
            // "0.00"; any other string, such as "1250.5", goes through
            // formatStringOptionalDecimals first.
            stringFormatMoneyString = String.format(javaLangStringPrice, moneyIsEmpty ? "0.00" : formattedMoney);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The empty-layout text comes from a resource, not from mTitle, and is set only on a
            // full invalidation.
            title = getRoot().getResources().getString(R.string.recycler_empty_none_symbol);
            this.layoutEmpty.setText(title);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvError, stringFormatMoneyString);
        }
        // Runs the included binding on every pass, whatever bits were dirty.
        executeBindingsOn(layoutEmpty);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public String mMoney;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public void setTotalAmount(String totalAmount) {
        // Keeps the value in mTotalAmount and routes it through setMoney, so it drives the same
        // price text.
        this.mTotalAmount = totalAmount;
        setMoney(totalAmount);
    }
}
