/*
 * Binds one transaction row. The transactions variable fills five text views with the organization
 * unit name, the amount after sharing, the amount, the timestamp and the type name, and it colors
 * the after-sharing amount red for income and green otherwise. Setters and change callbacks only
 * set bits in mDirtyFlags under the object lock and then ask for a rebind. executeBindings later
 * takes and clears those bits and writes the views. Bit 0x1 means the transactions object was
 * replaced or reported a whole change, and 0x2 means a full invalidate.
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

import com.module.data.model.provider.ItemTransactions;

import com.module.entities.BR;

public class ItemMonthDetailBindingImpl extends ItemMonthDetailBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds every view through
     * its binding tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public final LinearLayoutCompat rootLayout;
    
    /**
     * Starts at -1 so every bit is pending until the constructor's invalidateAll narrows it to
     * 0x2. Either way, the first executeBindings writes all views.
     */
    public long mDirtyFlags = -1L;
    public ItemMonthDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are six slots: index 0 is the root layout and 1 to 5 are the five text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemMonthDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: slot 0 is the observed transactions object.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled without waiting for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already makes executeBindings rewrite
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only when the id was consumed, so a caller passing another layout's id
        // learns it was ignored.
        boolean variableSet = true;
        // The transactions variable (BR.income as the income list hands it) belongs to this layout;
        // any other id returns false.
        if (BR.transactions == variableId || BR.income == variableId) {
            setTransactions((ItemTransactions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the transactions object registered in setTransactions, and no other slot is
        // handled.
        switch (localFieldId) {
            case 0 :
                return onTransactionsChange((ItemTransactions) object, fieldId);
        }
        return false;
    }
    public final boolean onTransactionsChange(ItemTransactions Transactions, int fieldId) {
        // Only a whole-object change marks the row dirty; a single-property notification returns
        // false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setTransactions(ItemTransactions Transactions) {
        // Moves the change listener from the previous transactions object to the new one before
        // storing it.
        updateRegistration(0, Transactions);
        this.mTransactions = Transactions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transactions);
        // requestRebind schedules executeBindings, and the bit set above makes that pass read the
        // new object.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionsTransactionTimestamp = null;
        java.lang.String transactionsTypeName = null;
        java.lang.Double transactionsAmount = null;
        java.lang.String transactionsOrganizationUnitName = null;
        java.lang.Double transactionsAmountAfterSharing = null;
        ItemTransactions transactions = mTransactions;
        java.lang.String transactionsTimestampText = null;
        int isIncomeViewColorRedDe1313ViewColorGreen2bbe55 = 0;
        boolean transactionsTransactionTypeNameIsIncome = false;
        boolean organizationUnitNameIsNull = false;
        boolean transactionTimestampIsNull = false;
        boolean typeNameIsNull = false;
        java.lang.String transactionsTypeNameText = null;
        java.lang.String transactionsAmountAfterSharingText = null;
        java.lang.String transactionsOrganizationUnitNameText = null;
        java.lang.String transactionsAmountText = null;

        // Either a new or changed transactions object (0x1) or invalidateAll (0x2) recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {
                if (transactions != null) {
                    // read transactions.transactionTimestamp
                    transactionsTransactionTimestamp = transactions.getTransactionTimestamp();
                    // read transactions.typeName
                    transactionsTypeName = transactions.getTypeName();
                    // read transactions.amount
                    transactionsAmount = transactions.getAmount();
                    // read transactions.amountAfterSharing
                    transactionsAmountAfterSharing = transactions.getAmountAfterSharing();
                    // read transactions.organizationUnitName
                    transactionsOrganizationUnitName = transactions.getOrganizationUnitName();
                    // read transactions.transactionTypeNameIsIncome
                    transactionsTransactionTypeNameIsIncome = transactions.transactionTypeNameIsIncome();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(transactionsTransactionTypeNameIsIncome) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // With a null transactions every read stays null. The name and timestamp views then
            // show "", the two amount views get null text, and the color is green. For example, an
            // object whose typeName is null shows "" in fifthText, while its organization unit
            // name still reaches firstText.
            transactionTimestampIsNull = transactionsTransactionTimestamp == null;
            typeNameIsNull = transactionsTypeName == null;
            organizationUnitNameIsNull = transactionsOrganizationUnitName == null;

            // income is shown in red, everything else in green
            isIncomeViewColorRedDe1313ViewColorGreen2bbe55 = transactionsTransactionTypeNameIsIncome ? getColorFromResource(secondText, R.color.color_red_DE1313) : getColorFromResource(secondText, R.color.color_green_2BBE55);

            if((dirtyFlags & 0x3L) != 0) {
                if(transactionTimestampIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(typeNameIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(organizationUnitNameIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if (transactions != null) {
                    // Both amounts go through addContextTypeName with the root view's context. A
                    // null transactions skips this and leaves both strings null.
                    transactionsAmountText = transactions.addContextTypeName(getRoot().getContext(), transactionsAmount);
                    transactionsAmountAfterSharingText = transactions.addContextTypeName(getRoot().getContext(), transactionsAmountAfterSharing);
                }

            transactionsOrganizationUnitNameText = organizationUnitNameIsNull ? "" : transactionsOrganizationUnitName;
            transactionsTypeNameText = typeNameIsNull ? "" : transactionsTypeName;
            transactionsTimestampText = transactionTimestampIsNull ? "" : transactionsTransactionTimestamp;
        }

        // Every view is rewritten on any relevant change, since the layout has a single dirty bit
        // for its data.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, transactionsOrganizationUnitNameText);
            TextViewBindingAdapter.setText(this.secondText, transactionsAmountAfterSharingText);
            this.secondText.setTextColor(isIncomeViewColorRedDe1313ViewColorGreen2bbe55);
            TextViewBindingAdapter.setText(this.thirdText, transactionsAmountText);
            TextViewBindingAdapter.setText(this.fourthText, transactionsTimestampText);
            TextViewBindingAdapter.setText(this.fifthText, transactionsTypeNameText);
        }
    }
}
