/*
 * Binds one income transaction record and the shared UI colour settings to the text views of a
 * detail screen. Setting the transactions object, or a change event from it or from the UI
 * singleton, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose inputs changed. Text views
 * refresh when the transactions bit or the invalidate-all bit is set. The status view valueSix
 * takes its tint and text colour from UI when a UI bit or the invalidate-all bit is set. Most null
 * record fields show as empty strings.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.module.entities.provider.Transactions;

public class FragmentIncomeItemDetailsBindingImpl extends FragmentIncomeItemDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each label and barrier id to its slot in the bindings array, slots 11 to 20; these
        // views carry no bound expression and are only handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_organization_label, 11);
        sViewsWithIds.put(R.id.hor_barrier, 12);
        sViewsWithIds.put(R.id.tv_income_type_label, 13);
        sViewsWithIds.put(R.id.tv_income_time_label, 14);
        sViewsWithIds.put(R.id.tv_complete_time_label, 15);
        sViewsWithIds.put(R.id.tv_bill_amount_label, 16);
        sViewsWithIds.put(R.id.tv_income_amount_label, 17);
        sViewsWithIds.put(R.id.tv_bill_type_label, 18);
        sViewsWithIds.put(R.id.tv_paid_person_label, 19);
        sViewsWithIds.put(R.id.tv_bill_number_label, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentIncomeItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots cover the root at index 0, the ten bound views at 1 to 10 and the ten
        // id-mapped views at 11 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentIncomeItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the transactions object and slot
        // 1 for the UI singleton, matching the cases in onFieldChange. The array is cast by
        // position, so each index must stay in step with sViewsWithIds and the layout.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and the bound views are cleared once the views are mapped, before
        // setRootTag tags the root.
        this.rootLayout.setTag(null);
        this.labelOne.setTag(null);
        this.labelThree.setTag(null);
        this.labelFive.setTag(null);
        this.valueTwo.setTag(null);
        this.valueFour.setTag(null);
        this.valueSix.setTag(null);
        this.valueSeven.setTag(null);
        this.valueNine.setTag(null);
        this.valueEleven.setTag(null);
        this.valueThirteen.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit set, so the first executeBindings fills every
        // text and colour even before a transactions object is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces the all-ones start value and any pending
                // bits with 0x10, which every mask in executeBindings includes (0x11, 0x16, 0x1a,
                // 0x1e).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from onFieldChange that have not yet
            // been consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the binding untouched and return false.
        boolean variableSet = true;
        // 656: id of the transactions variable
        if (656 == variableId) {
            setTransactions((com.module.data.model.provider.ItemTransactions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransactions(@Nullable com.module.data.model.provider.ItemTransactions Transactions) {
        // Registering slot 0 before storing the field moves the change listener onto the new
        // object, so its later field events reach onTransactionsChanged.
        updateRegistration(0, Transactions);
        this.mTransactions = Transactions;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings refresh every text view but not the colours,
            // because the colour masks leave out 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only for field ids that map to a dirty bit; any other id from either object
        // is ignored and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onTransactionsChanged((com.module.data.model.provider.ItemTransactions) object, fieldId);
            case 1 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    private boolean onTransactionsChanged(com.module.data.model.provider.ItemTransactions Transactions, int fieldId) {
        // Only field id 0 marks the record dirty; any other property id from it returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        // Each UI event sets its own bit, 0x2 for id 0, 0x4 and 0x8 for the two colours, so a
        // colour change repaints only the tint or the text colour of valueSix.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 160) {
            // background color changed
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            // text color changed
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
            // Copying and clearing the flags under the lock means that events arriving during the
            // bind set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Transactions transactions = mTransactions;
        // 0x11 combines the transactions bit with invalidate-all. For example, after
        // setTransactions alone the flags are 0x1, so this is 0x1 and the record is read, while
        // 0x1e & 0x1 is 0 and the colours are skipped.
        long transactionsDirty = dirtyFlags & 0x11L;
        String billAmountText = null;
        String transactionTimestamp;
        String billNumber;
        String settlementTimestamp;
        String payerName;
        String statusName;
        Object amount;
        String typeName;
        Object amountAfterSharing;
        boolean transactionTimestampNull;
        boolean billNumberNull;
        boolean payerNameNull;
        boolean organizationUnitNameNull;
        boolean statusNameNull;
        boolean amountNull;
        boolean typeNameNull;
        boolean amountAfterSharingNull;
        String transactionTypeName;
        String organizationUnitName;
        // Reads each field once per pass. A null record yields null for all of them, and the text
        // step turns these into empty strings except transactionTypeName and settlementTimestamp.
        if (transactionsDirty != 0L) {
            if (transactions != null) {
                transactionTimestamp = transactions.getTransactionTimestamp();
                billNumber = transactions.getBillNumber();
                settlementTimestamp = transactions.getSettlementTimestamp();
                payerName = transactions.getPayerName();
                transactionTypeName = transactions.getTransactionTypeName();
                organizationUnitName = transactions.getOrganizationUnitName();
                statusName = transactions.getStatusName();
                amount = transactions.getAmount();
                typeName = transactions.getTypeName();
                amountAfterSharing = transactions.getAmountAfterSharing();
            } else {
                amountAfterSharing = null;
                transactionTimestamp = null;
                billNumber = null;
                settlementTimestamp = null;
                payerName = null;
                transactionTypeName = null;
                organizationUnitName = null;
                statusName = null;
                amount = null;
                typeName = null;
            }
            transactionTimestampNull = transactionTimestamp == null;
            billNumberNull = billNumber == null;
            payerNameNull = payerName == null;
            organizationUnitNameNull = organizationUnitName == null;
            statusNameNull = statusName == null;
            amountNull = amount == null;
            typeNameNull = typeName == null;
            amountAfterSharingNull = amountAfterSharing == null;
            if (transactionsDirty != 0L) {
                // These high bits only record in the local copy which side of each null test was
                // taken; they are never written back to mDirtyFlags.
                dirtyFlags |= transactionTimestampNull ? 64L : 32L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= billNumberNull ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= payerNameNull ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= organizationUnitNameNull ? 256L : 128L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= statusNameNull ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= amountNull ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= typeNameNull ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= amountAfterSharingNull ? 1048576L : 524288L;
            }
        } else {
            // When the record is not dirty the locals stay null, and the text step below is
            // skipped under the same mask, so the views keep their previous text.
            amountAfterSharing = null;
            transactionTypeName = null;
            transactionTimestamp = null;
            billNumber = null;
            settlementTimestamp = null;
            payerName = null;
            organizationUnitName = null;
            statusName = null;
            amount = null;
            typeName = null;
            transactionTimestampNull = false;
            billNumberNull = false;
            payerNameNull = false;
            organizationUnitNameNull = false;
            statusNameNull = false;
            amountNull = false;
            typeNameNull = false;
            amountAfterSharingNull = false;
        }
        Integer uiBackgroundColor;
        int uiTextColor;
        if ((dirtyFlags & 0x1eL) != 0L) {
            // Fetching the singleton and registering it as slot 1 on each colour pass keeps the
            // listener on the instance returned now, so its colour events reach onUiChanged.
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            // The background colour is read only when 0x2, 0x4 or 0x10 is set and stays null
            // otherwise; the text colour likewise needs 0x2, 0x8 or 0x10.
            uiBackgroundColor = (dirtyFlags & 0x16L) != 0L && ui != null ? ui.getBackgroundColor() : null;
            if ((dirtyFlags & 0x1aL) != 0L) {
                // safeUnbox turns a null colour, or a null UI, into 0.
                uiTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            } else {
                uiTextColor = 0;
            }
        } else {
            uiBackgroundColor = null;
            uiTextColor = 0;
        }
        long textDirty = 0x11L & dirtyFlags;
        String billNumberText;
        String incomeAmountText;
        String transactionTimestampText;
        String statusText;
        String typeNameText;
        if (textDirty != 0L) {
            // Each null field becomes an empty string so its view is cleared rather than left
            // unchanged.
            transactionTimestampText = transactionTimestampNull ? "" : transactionTimestamp;
            if (organizationUnitNameNull) {
                organizationUnitName = "";
            }
            if (amountNull) {
                amount = "";
            }
            if (payerNameNull) {
                payerName = "";
            }
            typeNameText = typeNameNull ? "" : typeName;
            billNumberText = billNumberNull ? "" : billNumber;
            statusText = statusNameNull ? "" : statusName;
            Object incomeAmount = amountAfterSharingNull ? "" : amountAfterSharing;
            // Both amounts go through the price_symbol_format resource. A null amount is formatted
            // from an empty string rather than skipped, so the view still shows whatever the
            // format adds around it.
            billAmountText = String.format(labelOne.getResources().getString(R.string.price_symbol_format), amount);
            incomeAmountText = String.format(valueFour.getResources().getString(R.string.price_symbol_format), incomeAmount);
        } else {
            incomeAmountText = null;
            statusText = null;
            transactionTimestampText = null;
            billNumberText = null;
            typeNameText = null;
            organizationUnitName = null;
            payerName = null;
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(labelOne, billAmountText);
            TextViewBindingAdapter.setText(labelThree, billNumberText);
            // transactionTypeName and settlementTimestamp reach their views without the
            // empty-string substitution the other fields get.
            TextViewBindingAdapter.setText(labelFive, transactionTypeName);
            TextViewBindingAdapter.setText(valueTwo, settlementTimestamp);
            TextViewBindingAdapter.setText(valueFour, incomeAmountText);
            TextViewBindingAdapter.setText(valueSix, statusText);
            TextViewBindingAdapter.setText(valueSeven, transactionTimestampText);
            TextViewBindingAdapter.setText(valueNine, typeNameText);
            TextViewBindingAdapter.setText(valueEleven, organizationUnitName);
            TextViewBindingAdapter.setText(valueThirteen, payerName);
        }
        // setBackgroundTintList exists on views only from API 21, so on older devices the tint is
        // not applied. A null background colour is unboxed to 0.
        if ((dirtyFlags & 0x16L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            valueSix.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiBackgroundColor)));
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // Runs on the same bits as the text-colour read, so uiTextColor here is always the
            // value from UI, or 0 when it was null.
            valueSix.setTextColor(uiTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactions
        flag 1 (0x2L): ui
        flag 2 (0x4L): ui.backgroundColor
        flag 3 (0x8L): ui.textColor
        flag 4 (0x10L): null
    flag mapping end*/
}
