/*
 * Fills a withdrawal transaction detail card from one ItemTransactions object. setTransactions
 * registers the object for change notifications, stores it and sets bit 0x1, while invalidateAll
 * sets 0x2 for a full pass. executeBindings clears the bits, reads every value of the transaction
 * once, turns null texts into empty strings, formats the title and amount from string resources,
 * and writes seven text views whenever either bit is set. Updates are never partial: any change
 * rewrites all seven texts.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.provider.ItemTransactions;
import com.aldenex.medical.provider.R;

public class FragmentWithdrawMoneyItemDetailBindingImpl extends FragmentWithdrawMoneyItemDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null; // Includes
        // The background image and the six tip texts are found by id only; they carry no
        // expressions, so the constructor clears no tag on them and executeBindings never writes
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_withdraw_money_item_detail_bg, 8);
        sViewsWithIds.put(R.id.tv_withdraw_money_item_detail_tip2, 9);
        sViewsWithIds.put(R.id.tv_withdraw_money_item_detail_tip3, 10);
        sViewsWithIds.put(R.id.tv_withdraw_money_item_detail_tip4, 11);
        sViewsWithIds.put(R.id.tv_withdraw_money_item_detail_tip5, 12);
        sViewsWithIds.put(R.id.tv_withdraw_money_item_detail_tip6, 13);
        sViewsWithIds.put(R.id.tv_withdraw_money_item_detail_tip7, 14);
    }
    /**
     * Starts as all ones, and invalidateAll narrows it to 0x2; bit 0x1 means the transaction was
     * set or reported a change.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout clDetailRoot;

    public FragmentWithdrawMoneyItemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: 0 is the root ConstraintLayout, 1 to 7 are the bound texts, and 8 to 14
        // are the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentWithdrawMoneyItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the observed transaction. The slot order is title 1, status
        // 2, amount 3, create time 4, review time 5, order 6, order center 7.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            );
        this.clDetailRoot = (ConstraintLayout) bindings[0];
        this.clDetailRoot.setTag(null);
        this.tvWithdrawMoneyItemDetailAmount.setTag(null);
        this.tvWithdrawMoneyItemDetailCreateTime.setTag(null);
        this.tvWithdrawMoneyItemDetailOrder.setTag(null);
        this.tvWithdrawMoneyItemDetailOrderCenter.setTag(null);
        this.tvWithdrawMoneyItemDetailReviewTime.setTag(null);
        this.tvWithdrawMoneyItemDetailStatus.setTag(null);
        this.tvWithdrawMoneyItemDetailTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 exists, so every other id returns false.
            case 0 :
                return onChangeTransactions((ItemTransactions) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTransactions(ItemTransactions transactions, int fieldId) {
        // Only id 0, the whole-object change, triggers a rebind; reports for a single property
        // return false and cause no update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 656 is the transactions variable, and other ids return false; a value that is not an
        // ItemTransactions fails the cast.
        if (656 == variableId) {
            setTransactions((ItemTransactions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactions(ItemTransactions transactionsArg) {
        // Registration comes first so the binding stops observing the previous transaction and
        // listens to the new one; null only drops the old observer.
        updateRegistration(0, transactionsArg);
        this.mTransactions = transactionsArg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemTransactions transactions = mTransactions;
        // 0x3 covers both a changed transaction and a full pass, and it gates all of the work
        // below.
        long transactionsFlags = dirtyFlags & 0x3L;
        String transactionsAccountingTimestamp;
        String transactionsOrganizationUnitName;
        String transactionsWalletAccountName;
        String transactionsCreateTimestamp;
        String transactionsStatusName;
        boolean transactionsStatusNameJavaLangObjectNull;
        boolean transactionsOrganizationUnitNameJavaLangObjectNull;
        boolean transactionsWalletAccountNameJavaLangObjectNull;
        boolean transactionsCreateTimestampJavaLangObjectNull;
        String transactionsAmountText;
        String withdrawToText;
        boolean transactionsAccountingTimestampJavaLangObjectNull;
        if (transactionsFlags != 0L) {
            String transactionsWithdrawMoneyNumber;
            Double transactionsAmount;
            // A null transaction leaves every value null, and five of these become empty text
            // further down.
            if (transactions != null) {
                transactionsAccountingTimestamp = transactions.getAccountingTimestamp();
                transactionsOrganizationUnitName = transactions.getOrganizationUnitName();
                transactionsWalletAccountName = transactions.getWalletAccountName();
                transactionsCreateTimestamp = transactions.getCreateTimestamp();
                transactionsWithdrawMoneyNumber = transactions.getWithdrawMoneyNumber();
                transactionsStatusName = transactions.getStatusName();
                transactionsAmount = transactions.getAmount();
            } else {
                transactionsAmount = null;
                transactionsAccountingTimestamp = null;
                transactionsOrganizationUnitName = null;
                transactionsWalletAccountName = null;
                transactionsCreateTimestamp = null;
                transactionsWithdrawMoneyNumber = null;
                transactionsStatusName = null;
            }
            transactionsAccountingTimestampJavaLangObjectNull = transactionsAccountingTimestamp == null;
            transactionsOrganizationUnitNameJavaLangObjectNull = transactionsOrganizationUnitName == null;
            transactionsWalletAccountNameJavaLangObjectNull = transactionsWalletAccountName == null;
            transactionsCreateTimestampJavaLangObjectNull = transactionsCreateTimestamp == null;
            // The title is the withdraw_to resource formatted with the wallet account name and the
            // withdraw money number, which are passed as they are, without the empty-string
            // fallback.
            withdrawToText = String.format(tvWithdrawMoneyItemDetailTitle.getResources().getString(R.string.withdraw_to),
                    transactionsWalletAccountName, transactionsWithdrawMoneyNumber);
            transactionsStatusNameJavaLangObjectNull = transactionsStatusName == null;
            // The amount is a boxed Double passed straight to the price_symbol_format pattern, so
            // a null amount reaches String.format as null.
            transactionsAmountText = String.format(tvWithdrawMoneyItemDetailAmount.getResources().getString(R.string.price_symbol_format), transactionsAmount);
            if (transactionsFlags != 0L) {
                dirtyFlags |= transactionsAccountingTimestampJavaLangObjectNull ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= transactionsOrganizationUnitNameJavaLangObjectNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= transactionsWalletAccountNameJavaLangObjectNull ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= transactionsCreateTimestampJavaLangObjectNull ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= transactionsStatusNameJavaLangObjectNull ? 0x20L : 0x10L;
            }
        } else {
            transactionsAmountText = null;
            withdrawToText = null;
            transactionsAccountingTimestampJavaLangObjectNull = false;
            transactionsAccountingTimestamp = null;
            transactionsOrganizationUnitName = null;
            transactionsWalletAccountName = null;
            transactionsCreateTimestamp = null;
            transactionsStatusName = null;
            transactionsStatusNameJavaLangObjectNull = false;
            transactionsOrganizationUnitNameJavaLangObjectNull = false;
            transactionsWalletAccountNameJavaLangObjectNull = false;
            transactionsCreateTimestampJavaLangObjectNull = false;
        }
        long textFlags = dirtyFlags & 0x3L;
        String organizationUnitNameText;
        String walletAccountNameText;
        String statusNameText;
        String createTimestampText;
        String accountingTimestampText;
        if (textFlags != 0L) {
            // Each null string is shown as empty text; the title and amount are formatted values
            // and take no such fallback.
            organizationUnitNameText = transactionsOrganizationUnitNameJavaLangObjectNull ? "" : transactionsOrganizationUnitName;
            walletAccountNameText = transactionsWalletAccountNameJavaLangObjectNull ? "" : transactionsWalletAccountName;
            statusNameText = transactionsStatusNameJavaLangObjectNull ? "" : transactionsStatusName;
            createTimestampText = transactionsCreateTimestampJavaLangObjectNull ? "" : transactionsCreateTimestamp;
            accountingTimestampText = transactionsAccountingTimestampJavaLangObjectNull ? "" : transactionsAccountingTimestamp;
        } else {
            organizationUnitNameText = null;
            accountingTimestampText = null;
            walletAccountNameText = null;
            statusNameText = null;
            createTimestampText = null;
        }
        // batch finished
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvWithdrawMoneyItemDetailAmount, transactionsAmountText);
            TextViewBindingAdapter.setText(this.tvWithdrawMoneyItemDetailCreateTime, createTimestampText);
            // The mapping is: the Order view shows the wallet account name, OrderCenter the
            // organization unit name and ReviewTime the accounting timestamp.
            TextViewBindingAdapter.setText(this.tvWithdrawMoneyItemDetailOrder, walletAccountNameText);
            TextViewBindingAdapter.setText(this.tvWithdrawMoneyItemDetailOrderCenter, organizationUnitNameText);
            TextViewBindingAdapter.setText(this.tvWithdrawMoneyItemDetailReviewTime, accountingTimestampText);
            TextViewBindingAdapter.setText(this.tvWithdrawMoneyItemDetailStatus, statusNameText);
            TextViewBindingAdapter.setText(this.tvWithdrawMoneyItemDetailTitle, withdrawToText);
        }
    }
}
