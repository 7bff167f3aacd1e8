/*
 * Binds one ItemTransactions to four text views. setTransactions, reached directly or through
 * setVariable under either of two ids, stores the item, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the object's lock and writes the
 * date, amount, type and account text. The constructor sets bit 0x2 through invalidateAll, so the
 * first pass binds even before any item is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.provider.ItemTransactions;
import com.module.entities.BR;

/** One withdrawal of a month: its time, amount, type and the account it went to. */
public class ItemMonthWithdrawMoneyDetailSingleBindingImpl extends ItemMonthWithdrawMoneyDetailSingleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 4 are the ones the
     * constructor casts to AppCompatTextView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateView, 1);
        sViewsWithIds.put(R.id.amountView, 2);
        sViewsWithIds.put(R.id.typeView, 3);
        sViewsWithIds.put(R.id.organizationView, 4);
    }

    public ItemMonthWithdrawMoneyDetailSingleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array: the root at slot 0 plus the four id-mapped text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemMonthWithdrawMoneyDetailSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them: 0x2 alone passes the 0x3 mask, so the
            // next executeBindings rewrites every text view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The withdraw list hands its items over as BR.withdraw (ItemTransactions.getDataId).
        if (BR.withdraw == variableId || BR.transactions == variableId) {
            setTransactions((ItemTransactions) variable);
            return true;
        }
        return false;
    }

    public void setTransactions(ItemTransactions Transactions) {
        this.mTransactions = Transactions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transactions);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemTransactions t = mTransactions;
        // Neither the item bit nor the full-rebind bit is pending, so the views keep their current
        // text.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        // A null item clears all four text views by passing null text.
        TextViewBindingAdapter.setText(this.dateView, t == null ? null : t.getTransactionTimestamp());
        TextViewBindingAdapter.setText(this.amountView, t == null ? null : String.valueOf(t.getAmount()));
        TextViewBindingAdapter.setText(this.typeView, t == null ? null : t.getTypeName());
        // With no wallet account name the organization unit name is shown; otherwise the name and
        // withdraw number are joined, so name "Wallet" with number 12 shows "Wallet12".
        TextViewBindingAdapter.setText(this.organizationView,
            t == null ? null : t.getWalletAccountName() == null ? t.getOrganizationUnitName() : t.getWalletAccountName() + t.getWithdrawMoneyNumber());
    }

    /** 0x1 transactions, 0x2 the first full binding. */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
