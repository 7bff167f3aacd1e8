/*
 * Fills one to-do payment row for a physical-exam appointment with its organization name, exam
 * address, group name, appointment time and formatted bill amount, and replaces each null with an
 * empty string. setAppointment, invalidateAll and change events from the observed appointment only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and rewrites just the views they cover. A change to displayAppointmentTime alone (bit 0x2)
 * refreshes only the time text, while a new appointment or a full invalidation (bits 0x1, 0x4)
 * refreshes every view. The price container is hidden when the bill amount is empty or the
 * appointment hides its price.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.R;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemTodoPayPhysicalExamBindingImpl extends ItemTodoPayPhysicalExamBinding  {

    /**
     * Both stay null because the layout has no included layouts and no views looked up by id, so
     * mapBindings gathers only the nine tagged views into indexes 0 to 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.LinearLayout mboundView3;
    public final android.widget.TextView mboundView4;
    public final android.widget.TextView mboundView5;
    public final android.widget.TextView mboundView6;
    public final android.widget.LinearLayout mboundView7;
    public final android.widget.TextView mboundView8;

    /**
     * Maps the inflated tree into a nine-slot array and hands it to the main constructor, whose
     * casts depend on that index order, with index 0 being the root LinearLayout.
     */
    public ItemTodoPayPhysicalExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemTodoPayPhysicalExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observable field, slot 0, which setAppointment fills with the
        // appointment.
        super(bindingComponent, root, 1
            );
        // Each view is cast from its index and its binding tag is cleared once it has been mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root to this binding, then marks everything dirty so the first executeBindings
        // fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any other pending bits, which does no harm because 0x4 falls
                // inside both the 0x5 and 0x7 masks and so refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the full-refresh bit, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and leaves the appointment
        // unchanged.
        if (BR.item == variableId) {
            setAppointment((com.module.data.model.physical_exam.ItemPhysicalExamGroupAppointment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppointment(com.module.data.model.physical_exam.ItemPhysicalExamGroupAppointment Appointment) {
        // Slot 0 starts tracking the new appointment so its change events reach onFieldChange, and
        // bit 0x1 then marks all appointment-driven views dirty before the rebind is requested.
        updateRegistration(0, Appointment);
        this.mAppointment = Appointment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so events from any other slot are ignored by
        // returning false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppointment((com.module.data.model.physical_exam.ItemPhysicalExamGroupAppointment) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the binding that a rebind is needed: _all sets 0x1 (all views),
     * displayAppointmentTime sets 0x2 (time text only), and any other property returns false, so
     * no view is refreshed for it.
     */
    public final boolean onChangeAppointment(com.module.data.model.physical_exam.ItemPhysicalExamGroupAppointment Appointment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.displayAppointmentTime) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean appointmentPhysicalExamAddressTextEmpty = false;
        boolean appointmentPhysicalExamAddressTextNull = false;
        java.lang.String appointmentBillAmount = null;
        int mboundView7AndroidVisibilityAppointmentIsHidePriceViewGONEViewVISIBLE = 0;
        java.lang.String appointmentPhysicalExamAddressText = null;
        boolean appointmentBillAmountNull = false;
        java.lang.String appointmentDisplayPhysicalOrganizationName = null;
        boolean appointmentBillAmountEmpty = false;
        boolean appointmentBillAmountEmptyAppointmentIsHidePrice = false;
        boolean appointmentPhysicalExamGroupNameNull = false;
        boolean appointmentDisplayAppointmentTimeNull = false;
        boolean appointmentDisplayPhysicalOrganizationNameEmpty = false;
        boolean appointmentDisplayPhysicalOrganizationNameNull = false;
        java.lang.String appointmentPhysicalExamGroupName = null;
        // Read once into a local, so the whole pass works from one appointment reference.
        com.module.data.model.physical_exam.ItemPhysicalExamGroupAppointment appointment = mAppointment;
        java.lang.String textPriceAndroidStringPriceSymbolFormatAppointmentBillAmount = null;
        java.lang.String appointmentDisplayAppointmentTime = null;
        java.lang.String appointmentDisplayAppointmentTimeAndroidStringEmpty = null;
        boolean appointmentIsHidePrice = false;

        // Mask 0x7 covers any dirty bit. The inner 0x5 block is skipped when only 0x2 (the time)
        // changed, which leaves the other strings unset and their views untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null appointment every string stays null, so each text later becomes
                // empty, both optional rows receive false from their emptiness checks, and the
                // price row is set GONE.
                if (appointment != null) {
                    // read appointment.physicalExamAddressText
                    appointmentPhysicalExamAddressText = appointment.getPhysicalExamAddressText();
                    // read appointment.physicalExamGroupName
                    appointmentPhysicalExamGroupName = appointment.getPhysicalExamGroupName();
                    // read appointment.billAmount
                    appointmentBillAmount = appointment.getBillAmount();
                    // read appointment.displayPhysicalOrganizationName
                    appointmentDisplayPhysicalOrganizationName = appointment.getDisplayPhysicalOrganizationName();
                }


                // read TextUtils.isEmpty(appointment.physicalExamAddressText)
                appointmentPhysicalExamAddressTextEmpty = android.text.TextUtils.isEmpty(appointmentPhysicalExamAddressText);
                // read (appointment.physicalExamAddressText) == (null)
                appointmentPhysicalExamAddressTextNull = (appointmentPhysicalExamAddressText) == (null);
                // read (appointment.physicalExamGroupName) == (null)
                appointmentPhysicalExamGroupNameNull = (appointmentPhysicalExamGroupName) == (null);
                // read TextUtils.isEmpty(appointment.billAmount)
                appointmentBillAmountEmpty = android.text.TextUtils.isEmpty(appointmentBillAmount);
                // read (appointment.billAmount) == (null)
                appointmentBillAmountNull = (appointmentBillAmount) == (null);
                // read TextUtils.isEmpty(appointment.displayPhysicalOrganizationName)
                appointmentDisplayPhysicalOrganizationNameEmpty = android.text.TextUtils.isEmpty(appointmentDisplayPhysicalOrganizationName);
                // read (appointment.displayPhysicalOrganizationName) == (null)
                appointmentDisplayPhysicalOrganizationNameNull = (appointmentDisplayPhysicalOrganizationName) == (null);
            // These higher bits only record which branch each null or empty test took; of them,
            // only 0x8000 (bill amount not empty) is read again below.
            if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= ((appointmentPhysicalExamAddressTextNull) ? (0x4000L) : (0x2000L));
            }
            if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= ((appointmentPhysicalExamGroupNameNull) ? (0x100L) : (0x80L));
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(appointmentBillAmountEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= ((appointmentBillAmountNull) ? (0x40L) : (0x20L));
            }
            if((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= ((appointmentDisplayPhysicalOrganizationNameNull) ? (0x400L) : (0x200L));
            }
            }


                // The time is read on every dirty pass, so a displayAppointmentTime event on its
                // own still refreshes it.
                if (appointment != null) {
                    // read appointment.displayAppointmentTime
                    appointmentDisplayAppointmentTime = appointment.getDisplayAppointmentTime();
                }


                // read (appointment.displayAppointmentTime) == (null)
                appointmentDisplayAppointmentTimeNull = (appointmentDisplayAppointmentTime) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(appointmentDisplayAppointmentTimeNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // For example, a null time becomes an empty string, so mboundView6 is cleared
                // rather than keeping text from an earlier appointment.
                if(appointmentDisplayAppointmentTimeNull) {
                    appointmentDisplayAppointmentTimeAndroidStringEmpty = "";
                }
                else {
                    appointmentDisplayAppointmentTimeAndroidStringEmpty = appointmentDisplayAppointmentTime;
                }
        }

        // Nulls become empty strings before formatting, so a null bill amount reaches
        // String.format as an empty string instead of being printed as the word null.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (appointmentPhysicalExamAddressTextNull) ? ("") : (appointmentPhysicalExamAddressText)
                appointmentPhysicalExamAddressText = (appointmentPhysicalExamAddressTextNull) ? ("") : (appointmentPhysicalExamAddressText);
                // read (appointmentPhysicalExamGroupNameNull) ? ("") : (appointmentPhysicalExamGroupName)
                appointmentPhysicalExamGroupName = (appointmentPhysicalExamGroupNameNull) ? ("") : (appointmentPhysicalExamGroupName);
                // read (appointmentBillAmountNull) ? ("") : (appointmentBillAmount)
                appointmentBillAmount = (appointmentBillAmountNull) ? ("") : (appointmentBillAmount);
                // read (appointmentDisplayPhysicalOrganizationNameNull) ? ("") : (appointmentDisplayPhysicalOrganizationName)
                appointmentDisplayPhysicalOrganizationName = (appointmentDisplayPhysicalOrganizationNameNull) ? ("") : (appointmentDisplayPhysicalOrganizationName);
                // read String.format((Resources).getString(R.string.price_symbol_format), appointmentBillAmount)
                textPriceAndroidStringPriceSymbolFormatAppointmentBillAmount = String.format(this.mboundView8.getResources().getString(R.string.price_symbol_format), appointmentBillAmount);
        }
        // isHidePrice is read only when the bill amount is non-empty; otherwise it stays false and
        // is not needed.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (appointment != null) {
                    // read appointment.isHidePrice
                    appointmentIsHidePrice = appointment.isHidePrice();
                }
        }
        // For example, a billAmount of "" gives GONE without consulting isHidePrice, while a
        // billAmount of "12" gives VISIBLE when isHidePrice is false and GONE when it is true.
        if ((dirtyFlags & 0x5L) != 0) {

                // read TextUtils.isEmpty(appointment.billAmount) ? true : appointment.isHidePrice
                appointmentBillAmountEmptyAppointmentIsHidePrice = ((appointmentBillAmountEmpty) ? (true) : (appointmentIsHidePrice));
            if((dirtyFlags & 0x5L) != 0) {
                if(appointmentBillAmountEmptyAppointmentIsHidePrice) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read appointmentBillAmountEmptyAppointmentIsHidePrice ? View.GONE : View.VISIBLE
                mboundView7AndroidVisibilityAppointmentIsHidePriceViewGONEViewVISIBLE = (appointmentBillAmountEmptyAppointmentIsHidePrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Writes the views driven by 0x5; the organization and address rows receive true only when
        // their text is non-empty.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapters.setVisible(this.mboundView1, !appointmentDisplayPhysicalOrganizationNameEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, appointmentDisplayPhysicalOrganizationName);
            ViewBindingAdapters.setVisible(this.mboundView3, !appointmentPhysicalExamAddressTextEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, appointmentPhysicalExamAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, appointmentPhysicalExamGroupName);
            this.mboundView7.setVisibility(mboundView7AndroidVisibilityAppointmentIsHidePriceViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, textPriceAndroidStringPriceSymbolFormatAppointmentBillAmount);
        }
        // The time text is written for any dirty bit, separately from the block above.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, appointmentDisplayAppointmentTimeAndroidStringEmpty);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
