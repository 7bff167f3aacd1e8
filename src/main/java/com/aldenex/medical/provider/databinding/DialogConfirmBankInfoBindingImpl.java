/*
 * Writes a bank card's bank name, account number and holder name into three text views of the
 * confirmation dialog. setBankCardInfo stores the card, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings clears the flags under the lock and, when either bit is
 * present, replaces every null value with "" before setting all three texts together. The card
 * object is not observed, so changes made inside it show only after it is set again or the binding
 * is invalidated.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.entities.income.ProviderBankCardInfo;
import com.aldenex.medical.provider.R;

public class DialogConfirmBankInfoBindingImpl extends DialogConfirmBankInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three labels and the barrier have ids but no expressions; they get slots 4 to 7 so
        // the superclass can still expose them.
        sViewsWithIds.put(R.id.bank_name_label, 4);
        sViewsWithIds.put(R.id.bank_person_name_label, 5);
        sViewsWithIds.put(R.id.bank_number_label, 6);
        sViewsWithIds.put(R.id.hor_barrier, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogConfirmBankInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7: the root, three bound views and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogConfirmBankInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: bankName is 1, personName is 2,
        // cardNumb is 3, and the labels are 4, 6 and 5. The 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            );
        // Only the root and the views with expressions carry binding tags, so only those are
        // cleared.
        this.bankName.setTag(null);
        this.cardNumb.setTag(null);
        this.personName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is included in the 0x3 mask, so a full invalidation rewrites all three
                // texts.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 119 is the only variable this layout has; any other id returns false.
            if (119 == variableId) {
                setBankCardInfo((ProviderBankCardInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBankCardInfo(@Nullable ProviderBankCardInfo BankCardInfo) {
        this.mBankCardInfo = BankCardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no field-change notification ever needs a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProviderBankCardInfo bankCardInfo = mBankCardInfo;
        java.lang.String bankCardInfoBankName = null;
        boolean bankCardInfoBankNameNull = false;
        boolean bankCardInfoUserNameNull = false;
        java.lang.String bankCardInfoAccountNumber = null;
        java.lang.String bankCardInfoUserName = null;
        boolean bankCardInfoAccountNumberNull = false;


        // A null card leaves all three strings null, and each is turned into "" below, so the
        // dialog shows three empty values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bankCardInfo != null) {
                    // read bankCardInfo.bankName
                    bankCardInfoBankName = bankCardInfo.getBankName();
                    // read bankCardInfo.accountNumber
                    bankCardInfoAccountNumber = bankCardInfo.getAccountNumber();
                    // read bankCardInfo.userName
                    bankCardInfoUserName = bankCardInfo.getUserName();
                }


                // read bankCardInfo.bankName == null
                bankCardInfoBankNameNull = (bankCardInfoBankName) == (null);
                // read bankCardInfo.userName == null
                bankCardInfoUserNameNull = (bankCardInfoUserName) == (null);
                // read bankCardInfo.accountNumber == null
                bankCardInfoAccountNumberNull = (bankCardInfoAccountNumber) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(bankCardInfoBankNameNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(bankCardInfoAccountNumberNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(bankCardInfoUserNameNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // For example, a card with a bank name but null account number and holder name
                // shows the name and leaves the other two views empty.
                if (bankCardInfoBankNameNull) {
                    bankCardInfoBankName = "";
                }
                if (bankCardInfoAccountNumberNull) {
                    bankCardInfoAccountNumber = "";
                }
                if (bankCardInfoUserNameNull) {
                    bankCardInfoUserName = "";
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.bankName, bankCardInfoBankName);
            TextViewBindingAdapter.setText(this.cardNumb, bankCardInfoAccountNumber);
            TextViewBindingAdapter.setText(this.personName, bankCardInfoUserName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
