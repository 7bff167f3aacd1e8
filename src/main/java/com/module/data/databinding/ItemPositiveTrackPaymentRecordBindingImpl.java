/*
 * Binds one payment-record list item by copying the record's item name, date and amount into three
 * text views. setVariable or setRecord stores the record, sets a bit in mDirtyFlags and schedules
 * a rebind; executeBindings later reads and clears those bits and refreshes the views. mDirtyFlags
 * is shared by every method and guarded by synchronizing on this: bit 0x1 means the record
 * changed, and bit 0x2 means everything was invalidated. A null name or date is shown as empty
 * text, and a null amount becomes "0" before it is formatted through the price_symbol_format
 * resource.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.health_management.positive.ItemPositiveTrackPaymentRecord;
import com.module.entities.health_management.PositiveTrackPaymentRecord;

import com.module.entities.BR;

public class ItemPositiveTrackPaymentRecordBindingImpl extends ItemPositiveTrackPaymentRecordBinding  {

    /**
     * Both are null, so the layout has no included layouts and no views found only by id;
     * mapBindings locates all four views through their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayoutCompat mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView3;

    public ItemPositiveTrackPaymentRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four is the number of tagged views, so the array passed on is indexed 0 to 3; index 2
        // goes to the superclass as paymentAmountText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPositiveTrackPaymentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tags were only needed to find the views during mapBindings, so each is cleared once
        // the view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.paymentAmountText.setTag(null);
        setRootTag(root);
        // This leaves only the invalidate bit set, so the first binding pass fills every view even
        // if no record is ever set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.record == variableId) {
            setRecord((com.module.data.model.health_management.positive.ItemPositiveTrackPaymentRecord) variable);
        }
        else {
            // An unknown id leaves this binding unchanged, and false tells the caller the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecord(ItemPositiveTrackPaymentRecord Record) {
        this.paymentRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0, so no observed field exists and no
        // field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setRecord that lands after this
            // point sets 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentAmount = null;
        PositiveTrackPaymentRecord record = paymentRecord;
        java.lang.String paymentItemName = null;
        java.lang.String recordPaymentAmount = null;
        java.lang.String recordPaymentDate = null;

        // 0x3 matches either the record bit or the invalidate bit. With a null record all three
        // values fall back, so the name and date are "" and the amount "0" is formatted.
        if ((dirtyFlags & 0x3L) != 0) {


                if (record != null) {
                    // read record.paymentItemName
                    paymentItemName = record.getPaymentItemName();
                    // read record.paymentDate
                    recordPaymentDate = record.getPaymentDate();
                    // read record.paymentAmount
                    recordPaymentAmount = record.getPaymentAmount();
                }

                boolean paymentItemNameNull = paymentItemName == null;
                boolean paymentDateNull = recordPaymentDate == null;
                boolean paymentAmountNull = recordPaymentAmount == null;
                // mark which null fallbacks are taken
                dirtyFlags |= paymentItemNameNull ? 0x20L : 0x10L;
                dirtyFlags |= paymentDateNull ? 0x80L : 0x40L;
                dirtyFlags |= paymentAmountNull ? 0x8L : 0x4L;

                // read record.paymentItemName ?: ""
                paymentItemName = paymentItemNameNull ? "" : paymentItemName;
                // read record.paymentDate ?: ""
                recordPaymentDate = paymentDateNull ? "" : recordPaymentDate;
                // read record.paymentAmount ?: "0"
                paymentAmount = paymentAmountNull ? "0" : recordPaymentAmount;
                // read @string/price_symbol_format(record.paymentAmount)
                paymentAmount = paymentAmountText.getResources().getString(R.string.price_symbol_format, paymentAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, paymentItemName);
            TextViewBindingAdapter.setText(this.mboundView3, recordPaymentDate);
            TextViewBindingAdapter.setText(paymentAmountText, paymentAmount);
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll then replaces this with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
