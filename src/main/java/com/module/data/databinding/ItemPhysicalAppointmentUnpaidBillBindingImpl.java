/*
 * Binds one unpaid bill to its row views by copying the bill number, display amount and status
 * name into three text views, with "" in place of any null value. setBill and the bill's
 * whole-object change callback set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits and writes the texts. All reads and writes of mDirtyFlags synchronize on the
 * binding, so flags set during a pass are kept for the next pass. The constructor maps the
 * inflated views into eight slots and then calls invalidateAll, so the first pass always writes
 * every text.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.data.R;
import com.module.data.model.physical_exam.ItemPhysicalAppointmentBill;

import com.module.entities.BR;

public class ItemPhysicalAppointmentUnpaidBillBindingImpl extends ItemPhysicalAppointmentUnpaidBillBinding  {

    /**
     * Stays null because this layout includes no other layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id listed here gets its slot (4 to 7) in the array that mapBindings builds; slots 0
        // to 3 hold the root and the three text views that take bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flex_bill_number, 4);
        sViewsWithIds.put(R.id.rv_project, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.tv_pay, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public ItemPhysicalAppointmentUnpaidBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight is the slot count, covering indices 0 through 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemPhysicalAppointmentUnpaidBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count of one matches the single registration slot, id 0, that setBill
        // uses for the bill.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared so it does not stay on the view after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings pass fills every text even before a
        // bill is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything; executeBindings tests mask 0x3, so this bit
                // alone triggers all three text writes, and plain assignment is enough because it
                // covers any other pending bit.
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
        if (BR.bill == variableId) {
            setBill((ItemPhysicalAppointmentBill) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBill(ItemPhysicalAppointmentBill Bill) {
        // Moves observation slot 0 to the new bill before it is stored, so change events from a
        // previously set bill no longer mark this binding dirty.
        updateRegistration(0, Bill);
        this.mBill = Bill;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bill);
        // Only schedules the update; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBill((ItemPhysicalAppointmentBill) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBill(ItemPhysicalAppointmentBill Bill, int fieldId) {
        // Only a whole-object notification marks the bill dirty; a change event for a single bill
        // property returns false and leaves the texts as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset together under the lock, so a setBill arriving mid-pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String billBillNumber = null;
        java.lang.String billBillStatusName = null;
        java.lang.CharSequence billDisplayBillAmount = null;
        boolean BillBillNumberNull = false;
        boolean BillBillStatusNameNull = false;
        boolean BillDisplayBillAmountNull = false;
        ItemPhysicalAppointmentBill bill = mBill;

        // Mask 0x3 means the bill was replaced (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bill all three values stay null and become "", so clearing the bill
                // blanks the row texts.
                if (bill != null) {
                    // read bill.getDisplayBillAmount(context)
                    billDisplayBillAmount = bill.getDisplayBillAmount(getRoot().getContext());
                    // read bill.billNumber
                    billBillNumber = bill.getBillNumber();
                    // read bill.billStatusName
                    billBillStatusName = bill.getBillStatusName();
                }


                BillBillNumberNull = (billBillNumber) == (null);
                BillBillStatusNameNull = (billBillStatusName) == (null);
                BillDisplayBillAmountNull = (billDisplayBillAmount) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(BillBillNumberNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(BillBillStatusNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(BillDisplayBillAmountNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                    // read bill.billStatusName == null ? "" : bill.billStatusName
                    billBillStatusName = ((BillBillStatusNameNull) ? ("") : (billBillStatusName));
                    // read bill.getDisplayBillAmount(context) == null ? "" : bill.getDisplayBillAmount(context)
                    billDisplayBillAmount = ((BillDisplayBillAmountNull) ? ("") : (billDisplayBillAmount));
                    // read bill.billNumber == null ? "" : bill.billNumber
                    billBillNumber = ((BillBillNumberNull) ? ("") : (billBillNumber));
        }
        // For example, a bill numbered "A17" with a null status name shows "A17" in mboundView1
        // and empty text in statusView.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, billBillNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, billDisplayBillAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, billBillStatusName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
