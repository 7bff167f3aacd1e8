/*
 * Binds one ItemSaleOrderGroup to a layout showing order status text and icon, visit and delivery
 * amounts, coupon and refund rows, a cancel button and a countdown. setSaleOrderGroup registers
 * the object for property-change callbacks at local slot 0 and marks it dirty. Property
 * notifications from that object arrive through onFieldChange, which sets one dirty bit per
 * property. executeBindings then snapshots and clears those bits, recomputes only the values whose
 * bits are set, and writes each view only under the same mask, so views with no dirty bit keep
 * their state. invalidateAll, called from the constructor, sets a bit that is part of every mask,
 * which forces a full first pass.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.entities.BR;

import com.module.customview.deletelinetextview.DeleteLineTextView;
import com.module.data.R;
import com.module.data.model.ItemSaleOrderGroup;
import com.module.data.model.ItemSaleOrderMedication;

import java.util.List;

/**
 * Holds the views that carry bound expressions, plus the dirty-bit bookkeeping. The
 * mSaleOrderGroup reference and the views handed to super are fields inherited from the parent
 * binding class.
 */
public class ItemPatientSaleOrderGroupBindingImpl extends ItemPatientSaleOrderGroupBinding  {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved when the view tree is
     * walked.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Gives fixed slots in the bindings array to views that have ids but no bound expression: the
     * RecyclerView at 21 and the two plain views at 22 and 23.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerMedication, 21);
        sViewsWithIds.put(R.id.lineFirst, 22);
        sViewsWithIds.put(R.id.lineSecond, 23);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final com.module.customview.deletelinetextview.DeleteLineTextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.LinearLayout mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;

    /**
     * Walks the inflated tree into a 24-slot array (indices 0 to 23) and delegates to the array
     * constructor, so every index used below must stay under 24.
     */
    public ItemPatientSaleOrderGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludedLayouts, sViewsWithIds));
    }
    public ItemPatientSaleOrderGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single slot 0 used by
        // updateRegistration in setSaleOrderGroup. The other arguments pass views to the parent's
        // fields by array index; indices 18 and 19 must be Buttons or the casts fail.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            );
        // Each bound view's tag is cleared once the view has been located, so the lookup tag does
        // not stay on the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.module.customview.deletelinetextview.DeleteLineTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Views stored in parent fields get the same tag clearing as the local ones.
        this.mButton.setTag(null);
        this.mTextView3.setTag(null);
        this.mTextView8.setTag(null);
        this.mTextView9.setTag(null);
        this.textView3.setTag(null);
        this.tvCountTimer.setTag(null);
        // Attaches this binding to the root view so it can be found from that view. The
        // invalidateAll call after it schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x1000 is part of every mask tested in executeBindings, so this
        // single bit alone makes every block recompute and every view be written, and any finer
        // bits it overwrites are not needed.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whether it came from invalidateAll,
            // setSaleOrderGroup or a property notification. The lock matches the writers, which
            // also synchronize on this.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.saleOrderGroup == variableId) {
            setSaleOrderGroup((ItemSaleOrderGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSaleOrderGroup(@Nullable ItemSaleOrderGroup SaleOrderGroup) {
        // Moves the change listener from the previously observed object to the new one under local
        // field 0, the id that onFieldChange dispatches on. Passing null leaves no object
        // observed.
        updateRegistration(0, SaleOrderGroup);
        this.mSaleOrderGroup = SaleOrderGroup;
        synchronized(this) {
            // Bit 0x1 stands for the whole object changing and is part of every recompute mask, so
            // a new object refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that its saleOrderGroup property changed, then
        // schedules a rebind instead of binding synchronously.
        notifyPropertyChanged(BR.saleOrderGroup);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other local id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onSaleOrderGroupChanged((ItemSaleOrderGroup) object, fieldId);
        }
        return false;
    }
    public final boolean onSaleOrderGroupChanged(ItemSaleOrderGroup SaleOrderGroup, int fieldId) {
        // Returning true tells the caller a rebind is needed. BR._all sets 0x1, the same bit as
        // replacing the object, so it refreshes everything.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.orderStatusIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.medicationOrderList) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.displayVisitAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.deliveryUnPay) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.displayDeliveryRealAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.displayDeliveryOriginalAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.orderRealPayAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.showCancelButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.effectiveTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.displayCountTimer) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.complexSaleOrderStatusId) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Any other property id is ignored and schedules no pass. Getters with no bit here, such
        // as getVisitTypeName or isCouponUsed, therefore refresh only when the object is replaced,
        // BR._all fires, or invalidateAll runs.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits in one locked step. A change arriving during this pass sets
        // fresh bits in mDirtyFlags and triggers another pass instead of being lost. Branch-result
        // bits added below go only into this local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so the whole pass works from one object. If the object is replaced mid-pass,
        // setSaleOrderGroup sets 0x1 and requests another pass.
        ItemSaleOrderGroup saleOrderGroup = mSaleOrderGroup;
        boolean expand = false;
        String visitTypeName;
        boolean billStatusDescriptionNull;
        boolean discountDescNull;
        boolean visitBillStatusDescriptionNull;
        boolean saleOrderGroupIdNull;
        boolean patientOrderStatusDescriptionNull;
        boolean medicationBillStatusDescriptionNull;
        boolean displayTimeNull;
        String orderButtonTitle;
        boolean visitTypeNameNull;
        boolean orderButtonTitleNull;
        boolean effectiveTimePositive;
        boolean orderStatusIconEmpty;
        boolean medicationListLong;
        SpannableString visitBillStatusDescription;
        int couponVisibility;
        String deliveryBillStatusText;
        int deliveryRealAmountColor;
        String orderRealPayText;
        int countTimerVisibility;
        int visitAmountVisibility;
        String billStatusDescription;
        String medicationCountText;
        int orderStatusIcon;
        String displayTime;
        int orderStatusIconVisibility;
        String patientOrderStatusDescription;
        int cancelButtonVisibility;
        int deliveryBillStatusColor;
        String saleOrderGroupId;
        String deliveryOriginalAmountText;
        String discountDesc;
        String refundText;
        CharSequence medicationBillStatus;
        String deliveryRealAmountText;
        int deliveryVisibility;
        int refundVisibility;

        // 0x1fff covers bits 0x1 through 0x1000. When none is set, the else branch fills defaults
        // and no view write below fires, because every write is gated by a subset of these bits.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Starts as GONE and becomes VISIBLE only if showCancelButton is true further down.
            cancelButtonVisibility = View.GONE;
            SpannableString medicationBillStatusDescription;
            // These values have no per-property bit. A null object yields 0, false and null, which
            // later become hidden rows and empty strings.
            if ((dirtyFlags & 0x1001L) != 0) {
                double displayActualRefundAmount;
                boolean billRefund;
                boolean couponUsed;
                int medicationCount;
                boolean deliveredRequired;
                String createDateTime;
                if (saleOrderGroup != null) {
                    orderButtonTitle = saleOrderGroup.getOrderButtonTitle(getRoot().getContext());
                    displayActualRefundAmount = saleOrderGroup.getDisplayActualRefundAmount();
                    visitTypeName = saleOrderGroup.getVisitTypeName();
                    billStatusDescription = saleOrderGroup.getBillStatusDescription(getRoot().getContext());
                    discountDesc = saleOrderGroup.getDiscountDesc();
                    billRefund = saleOrderGroup.isBillRefund();
                    createDateTime = saleOrderGroup.getCreateDateTime();
                    couponUsed = saleOrderGroup.isCouponUsed();
                    visitBillStatusDescription = saleOrderGroup.getVisitBillStatusDescription(getRoot().getContext());
                    saleOrderGroupId = saleOrderGroup.getSaleOrderGroupId();
                    patientOrderStatusDescription = saleOrderGroup.getPatientOrderStatusDescription(getRoot().getContext());
                    medicationCount = saleOrderGroup.getMedicationCount();
                    medicationBillStatusDescription = saleOrderGroup.getMedicationBillStatusDescription(getRoot().getContext());
                    deliveredRequired = saleOrderGroup.isDeliveredRequired();
                } else {
                    medicationCount = 0;
                    deliveredRequired = false;
                    billRefund = false;
                    couponUsed = false;
                    displayActualRefundAmount = 0.0;
                    billStatusDescription = null;
                    discountDesc = null;
                    visitBillStatusDescription = null;
                    saleOrderGroupId = null;
                    patientOrderStatusDescription = null;
                    orderButtonTitle = null;
                    medicationBillStatusDescription = null;
                    visitTypeName = null;
                    createDateTime = null;
                }
                // Bits from 0x2000 upward record which branch each boolean took. In this method
                // only three are tested again: 0x100000 (effective time positive), 0x200000000000
                // (status icon non-zero) and 0x10000000000000 (more than two medications).
                if ((dirtyFlags & 0x1001L) != 0) {
                    dirtyFlags |= billRefund ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x1001L) != 0) {
                    dirtyFlags |= couponUsed ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x1001L) != 0) {
                    dirtyFlags |= deliveredRequired ? 0x100000000000000L : 0x80000000000000L;
                }
                orderButtonTitleNull = orderButtonTitle == null;
                // Formatted even when the refund row is hidden; a null object formats 0.0. The
                // amount is passed as a double, so a resource pattern with an integer conversion
                // would throw IllegalFormatConversionException here.
                refundText = String.format(mboundView16.getResources().getString(R.string.medication_delivery_refund_format),
                        displayActualRefundAmount);
                visitTypeNameNull = visitTypeName == null;
                billStatusDescriptionNull = billStatusDescription == null;
                discountDescNull = discountDesc == null;
                // Refund and coupon rows show only when their flags are true. deliveredRequired
                // controls the delivery row, mboundView9, the same way.
                refundVisibility = billRefund ? View.VISIBLE : View.GONE;
                couponVisibility = couponUsed ? View.VISIBLE : View.GONE;
                visitBillStatusDescriptionNull = visitBillStatusDescription == null;
                saleOrderGroupIdNull = saleOrderGroupId == null;
                patientOrderStatusDescriptionNull = patientOrderStatusDescription == null;
                // The medication count is an int, so this pattern needs an integer-compatible
                // conversion. A null object formats 0.
                medicationCountText = String.format(mTextView3.getResources()
                        .getString(R.string.item_prescription_bill_total_medication_count), medicationCount);
                medicationBillStatusDescriptionNull = medicationBillStatusDescription == null;
                deliveryVisibility = deliveredRequired ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x1001L) != 0) {
                    dirtyFlags |= orderButtonTitleNull ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x1001L) != 0) {
                    dirtyFlags |= visitTypeNameNull ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x1001L) != 0) {
                    dirtyFlags |= billStatusDescriptionNull ? 0x100000000000L : 0x80000000000L;
                }
                if ((dirtyFlags & 0x1001L) != 0) {
                    dirtyFlags |= discountDescNull ? 0x1000000000000L : 0x800000000000L;
                }
                if ((dirtyFlags & 0x1001L) != 0) {
                    dirtyFlags |= visitBillStatusDescriptionNull ? 0x4000000000L : 0x2000000000L;
                }
                if ((dirtyFlags & 0x1001L) != 0) {
                    dirtyFlags |= saleOrderGroupIdNull ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x1001L) != 0) {
                    dirtyFlags |= patientOrderStatusDescriptionNull ? 0x40000000000L : 0x20000000000L;
                }
                if ((dirtyFlags & 0x1001L) != 0) {
                    dirtyFlags |= medicationBillStatusDescriptionNull ? 0x1000000000L : 0x800000000L;
                }
                if (saleOrderGroup != null) {
                    // The object derives the display time from its own creation timestamp string.
                    // A null object gives null, which becomes an empty string later.
                    displayTime = saleOrderGroup.getDisplayTime(createDateTime);
                } else {
                    displayTime = null;
                }
                displayTimeNull = displayTime == null;
                if ((dirtyFlags & 0x1001L) != 0) {
                    dirtyFlags |= displayTimeNull ? 0x1000000L : 0x800000L;
                }
            } else {
                // Defaults only. None of these values reaches a view, because every write of them
                // is gated by the same 0x1001 mask.
                visitTypeNameNull = false;
                orderButtonTitleNull = false;
                medicationBillStatusDescriptionNull = false;
                deliveryVisibility = 0;
                displayTimeNull = false;
                billStatusDescriptionNull = false;
                discountDescNull = false;
                refundVisibility = 0;
                visitBillStatusDescriptionNull = false;
                saleOrderGroupIdNull = false;
                couponVisibility = 0;
                patientOrderStatusDescriptionNull = false;
                orderButtonTitle = null;
                discountDesc = null;
                visitBillStatusDescription = null;
                saleOrderGroupId = null;
                patientOrderStatusDescription = null;
                displayTime = null;
                billStatusDescription = null;
                medicationBillStatusDescription = null;
                visitTypeName = null;
                medicationCountText = null;
                refundText = null;
            }
            // Feeds mboundView11, whose visibility follows couponUsed rather than this bit.
            if ((dirtyFlags & 0x1041L) != 0) {
                double displayDeliveryOriginalAmount;
                if (saleOrderGroup != null) {
                    displayDeliveryOriginalAmount = saleOrderGroup.getDisplayDeliveryOriginalAmount();
                } else {
                    displayDeliveryOriginalAmount = 0.0;
                }
                deliveryOriginalAmountText = String.format(mboundView11.getResources().getString(R.string.price_symbol),
                        displayDeliveryOriginalAmount);
            } else {
                deliveryOriginalAmountText = null;
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                // A null object counts as status 0, so the countdown is hidden; only a status id
                // equal to 104 shows it. Visibility depends on complexSaleOrderStatusId (0x800),
                // while the countdown text depends on effectiveTime and displayCountTimer (0x600).
                boolean complexStatusIs104 = (saleOrderGroup != null ? saleOrderGroup.getComplexSaleOrderStatusId() : 0) == 104;
                if ((dirtyFlags & 0x1801L) != 0) {
                    dirtyFlags |= complexStatusIs104 ? 0x100000000L : 0x80000000L;
                }
                countTimerVisibility = complexStatusIs104 ? View.VISIBLE : View.GONE;
            } else {
                countTimerVisibility = 0;
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                // Exact double comparison: 0.0 hides the visit amount row mboundView7, while 0.001
                // shows it. A null object also reads as 0.0 and hides it.
                boolean visitAmountZero = (saleOrderGroup != null ? saleOrderGroup.getDisplayVisitAmount() : 0.0) == 0.0;
                if ((dirtyFlags & 0x1009L) != 0) {
                    dirtyFlags |= visitAmountZero ? 0x4000000L : 0x2000000L;
                }
                visitAmountVisibility = visitAmountZero ? View.GONE : View.VISIBLE;
            } else {
                visitAmountVisibility = 0;
            }
            if ((dirtyFlags & 0x1601L) != 0) {
                // A null object counts as 0, which is not positive, so the timeout text is chosen
                // later.
                effectiveTimePositive = (saleOrderGroup != null ? saleOrderGroup.getEffectiveTime() : 0L) > 0L;
                if ((dirtyFlags & 0x1601L) != 0) {
                    dirtyFlags |= effectiveTimePositive ? 0x100000L : 0x80000L;
                }
            } else {
                effectiveTimePositive = false;
            }
            if ((dirtyFlags & 0x1003L) != 0) {
                if (saleOrderGroup != null) {
                    // The icon is a drawable resource id, with 0 meaning no icon. Changes to it
                    // arrive on bit 0x2, giving mask 0x1003.
                    orderStatusIcon = saleOrderGroup.getOrderStatusIcon();
                } else {
                    orderStatusIcon = 0;
                }
                orderStatusIconEmpty = orderStatusIcon == 0;
                if ((dirtyFlags & 0x1003L) != 0) {
                    if (orderStatusIconEmpty) {
                        // A non-zero icon sets 0x200000000000, which gates the getDrawable call
                        // further down. A zero icon takes the transparent drawable instead, so
                        // getDrawable is never called with resource id 0, which would fail to
                        // resolve.
                        dirtyFlags |= 0x400000000000L | 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L | 0x20000000000000L;
                    }
                }
                orderStatusIconVisibility = orderStatusIconEmpty ? View.GONE : View.VISIBLE;
            } else {
                orderStatusIconVisibility = 0;
                orderStatusIcon = 0;
                orderStatusIconEmpty = false;
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                boolean showCancelButton;
                if (saleOrderGroup != null) {
                    // A null object keeps the cancel button GONE. Only this flag or a whole-object
                    // change (mask 0x1101) rewrites mButton's visibility.
                    showCancelButton = saleOrderGroup.isShowCancelButton();
                } else {
                    showCancelButton = false;
                }
                if ((dirtyFlags & 0x1101L) != 0) {
                    dirtyFlags |= showCancelButton ? 0x4000000000000L : 0x2000000000000L;
                }
                if (showCancelButton) {
                    cancelButtonVisibility = View.VISIBLE;
                }
            } else {
                cancelButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                boolean deliveryUnPay;
                if (saleOrderGroup != null) {
                    deliveryUnPay = saleOrderGroup.isDeliveryUnPay();
                } else {
                    deliveryUnPay = false;
                }
                if ((dirtyFlags & 0x1011L) != 0) {
                    // An unpaid delivery turns the delivery amount (mboundView10) and bill status
                    // (mboundView12) red and shows the not-paid text; otherwise both are black
                    // with the paid text. The colors are written under 0x1011, while the amount
                    // text updates separately under 0x1021.
                    if (deliveryUnPay) {
                        dirtyFlags |= 0x40000000L | 0x10000000000L | 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000L | 0x8000000000L | 0x200000000000000L;
                    }
                }
                deliveryBillStatusColor = getColorFromResource(mboundView12,
                        deliveryUnPay ? R.color.common_red : R.color.common_text_black);
                if (deliveryUnPay) {
                    deliveryRealAmountColor = getColorFromResource(mboundView10, R.color.common_red);
                } else {
                    deliveryRealAmountColor = getColorFromResource(mboundView10, R.color.common_text_black);
                }
                if (deliveryUnPay) {
                    deliveryBillStatusText = mboundView12.getResources().getString(R.string.medication_delivery_bill_not_pay);
                } else {
                    deliveryBillStatusText = mboundView12.getResources().getString(R.string.medication_delivery_bill_paid);
                }
            } else {
                deliveryRealAmountColor = 0;
                deliveryBillStatusColor = 0;
                deliveryBillStatusText = null;
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                double orderRealPayAmount;
                if (saleOrderGroup != null) {
                    // A null object formats 0.0 into mboundView15 through the same price pattern
                    // used for the delivery amounts.
                    orderRealPayAmount = saleOrderGroup.getOrderRealPayAmount();
                } else {
                    orderRealPayAmount = 0.0;
                }
                orderRealPayText = String.format(mboundView15.getResources().getString(R.string.price_symbol),
                        orderRealPayAmount);
            } else {
                orderRealPayText = null;
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                // Written to mboundView10 under 0x1021 only, independent of the unpaid color
                // chosen above.
                double displayDeliveryRealAmount = saleOrderGroup != null ? saleOrderGroup.getDisplayDeliveryRealAmount() : 0.0;
                deliveryRealAmountText = String.format(mboundView10.getResources().getString(R.string.price_symbol),
                        displayDeliveryRealAmount);
            } else {
                deliveryRealAmountText = null;
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                List<ItemSaleOrderMedication> medicationOrderList;
                if (saleOrderGroup != null) {
                    medicationOrderList = saleOrderGroup.getMedicationOrderList();
                } else {
                    medicationOrderList = null;
                }
                int size;
                // A null list counts as size 0.
                if (medicationOrderList != null) {
                    size = medicationOrderList.size();
                } else {
                    size = 0;
                }
                // For example, 3 entries give true, and an arrow is attached to mTextView3; 2
                // entries or a null list give false and no arrow.
                medicationListLong = size > 2;
                if ((dirtyFlags & 0x1005L) != 0) {
                    dirtyFlags |= medicationListLong ? 0x10000000000000L : 0x8000000000000L;
                }
            } else {
                medicationListLong = false;
            }
            // Carries the medication bill status out of the 0x1001 block so the empty-string
            // substitution below can use it.
            medicationBillStatus = medicationBillStatusDescription;
        } else {
            // Clean-pass defaults. They are never written, because every view write is gated by
            // bits that are all clear here.
            medicationListLong = false;
            deliveryRealAmountColor = 0;
            medicationBillStatusDescriptionNull = false;
            couponVisibility = 0;
            deliveryVisibility = 0;
            deliveryBillStatusColor = 0;
            refundVisibility = 0;
            orderStatusIcon = 0;
            displayTimeNull = false;
            billStatusDescriptionNull = false;
            discountDescNull = false;
            visitBillStatusDescriptionNull = false;
            saleOrderGroupIdNull = false;
            patientOrderStatusDescriptionNull = false;
            cancelButtonVisibility = 0;
            effectiveTimePositive = false;
            visitTypeNameNull = false;
            orderButtonTitleNull = false;
            orderStatusIconVisibility = 0;
            orderStatusIconEmpty = false;
            visitAmountVisibility = 0;
            countTimerVisibility = 0;
            deliveryBillStatusText = null;
            refundText = null;
            deliveryOriginalAmountText = null;
            deliveryRealAmountText = null;
            discountDesc = null;
            visitBillStatusDescription = null;
            saleOrderGroupId = null;
            visitTypeName = null;
            patientOrderStatusDescription = null;
            displayTime = null;
            billStatusDescription = null;
            medicationBillStatus = null;
            orderButtonTitle = null;
            orderRealPayText = null;
            medicationCountText = null;
        }
        String xidText;
        String statusText;
        String displayTimeText;
        String discountText;
        CharSequence visitBillStatusText;
        String orderButtonText;
        CharSequence medicationBillStatusText;
        String visitTypeText;
        // Null strings become "" before display. For example, a missing saleOrderGroupId still
        // yields the xid text, with an empty id in the format pattern.
        if ((dirtyFlags & 0x1001L) != 0) {
            visitTypeText = visitTypeNameNull ? "" : visitTypeName;
            String orderGroupIdText = saleOrderGroupIdNull ? "" : saleOrderGroupId;
            displayTimeText = displayTimeNull ? "" : displayTime;
            orderButtonText = orderButtonTitleNull ? "" : orderButtonTitle;
            medicationBillStatusText = medicationBillStatusDescriptionNull ? "" : medicationBillStatus;
            visitBillStatusText = visitBillStatusDescriptionNull ? "" : visitBillStatusDescription;
            String patientStatusText = patientOrderStatusDescriptionNull ? "" : patientOrderStatusDescription;
            String billStatusText = billStatusDescriptionNull ? "" : billStatusDescription;
            discountText = discountDescNull ? "" : discountDesc;
            xidText = String.format(textView3.getResources().getString(R.string.item_patient_sale_order_group_xid_prefix), orderGroupIdText);
            // The status line fills two arguments, the patient order status and then the bill
            // status, each already replaced by "" if null.
            statusText = String.format(mTextView9.getResources().getString(R.string.item_patient_sale_order_group_status), patientStatusText, billStatusText);
        } else {
            discountText = null;
            displayTimeText = null;
            visitTypeText = null;
            medicationBillStatusText = null;
            visitBillStatusText = null;
            orderButtonText = null;
            statusText = null;
            xidText = null;
        }
        // Uses the object's count timer text only when the effective time was found positive (bit
        // 0x100000). Otherwise it is null here and may be replaced by the timeout string below.
        String countTimerText = (dirtyFlags & 0x100000L) != 0 && saleOrderGroup != null ? saleOrderGroup.getDisplayCountTimer() : null;
        Drawable orderStatusDrawable;
        if ((dirtyFlags & 0x200000000000L) != 0) {
            orderStatusDrawable = getRoot().getContext().getDrawable(orderStatusIcon);
        } else {
            orderStatusDrawable = null;
        }
        Drawable arrowDrawable;
        // the expand state is only read when the medication list has more than two entries
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            // A null object leaves expand false, which selects the down arrow.
            if (saleOrderGroup != null) {
                expand = saleOrderGroup.isExpand();
            }
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                dirtyFlags |= expand ? 0x400000000L : 0x200000000L;
            }
            // Up arrow when expanded, down when collapsed. This is computed only for lists longer
            // than two entries, so shorter lists never touch the expand state.
            arrowDrawable = getDrawableFromResource(mTextView3, expand ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        } else {
            arrowDrawable = null;
        }
        // Example: an effective time of 0 shows the timeout string. An effective time of 5000
        // keeps the object's count timer text chosen above.
        boolean countTimerDirty = (dirtyFlags & 0x1601L) != 0;
        if (countTimerDirty) {
            if (!effectiveTimePositive) {
                countTimerText = tvCountTimer.getResources().getString(R.string.visit_pay_timeout);
            }
        } else {
            countTimerText = null;
        }
        boolean orderStatusIconDirty = (dirtyFlags & 0x1003L) != 0;
        // A non-zero icon keeps the drawable loaded above. A zero icon swaps in the transparent
        // drawable, and the ImageView is also set to GONE by its visibility value.
        if (orderStatusIconDirty) {
            if (orderStatusIconEmpty) {
                orderStatusDrawable = getDrawableFromResource(mboundView4, R.drawable.bg_transparent_white);
            }
        } else {
            orderStatusDrawable = null;
        }
        boolean medicationListDirty = (dirtyFlags & 0x1005L) != 0;
        Drawable medicationCountDrawableEnd;
        // Only a list longer than two gets the arrow at the end of mTextView3. Otherwise null
        // removes an arrow left by an earlier binding.
        if (medicationListDirty) {
            medicationCountDrawableEnd = medicationListLong ? arrowDrawable : null;
        } else {
            medicationCountDrawableEnd = null;
        }

        // View writes start here. Each view is touched only when one of its mask bits is set, so a
        // single property change rewrites only the views that depend on it.
        if ((dirtyFlags & 0x1011L) != 0) {
            this.mboundView10.setTextColor(deliveryRealAmountColor);
            this.mboundView12.setTextColor(deliveryBillStatusColor);
            TextViewBindingAdapter.setText(this.mboundView12, deliveryBillStatusText);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, deliveryRealAmountText);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, deliveryOriginalAmountText);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            // The original delivery amount (mboundView11) and mboundView13 share couponUsed
            // visibility, so both appear or hide together.
            this.mboundView11.setVisibility(couponVisibility);
            this.mboundView13.setVisibility(couponVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, discountText);
            TextViewBindingAdapter.setText(this.mboundView16, refundText);
            this.mboundView16.setVisibility(refundVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, displayTimeText);
            TextViewBindingAdapter.setText(this.mboundView2, visitTypeText);
            TextViewBindingAdapter.setText(this.mboundView6, medicationBillStatusText);
            TextViewBindingAdapter.setText(this.mboundView8, visitBillStatusText);
            this.mboundView9.setVisibility(deliveryVisibility);
            TextViewBindingAdapter.setText(this.mTextView3, medicationCountText);
            TextViewBindingAdapter.setText(this.mTextView8, orderButtonText);
            TextViewBindingAdapter.setText(this.mTextView9, statusText);
            TextViewBindingAdapter.setText(this.textView3, xidText);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, orderRealPayText);
        }
        // Visibility and drawable are written together under mask 0x1003, so a zero icon both
        // hides the view and clears its image.
        if (orderStatusIconDirty) {
            this.mboundView4.setVisibility(orderStatusIconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, orderStatusDrawable);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            this.mboundView7.setVisibility(visitAmountVisibility);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // The button's visibility comes from showCancelButton, defaulting to GONE when the
            // object is null.
            this.mButton.setVisibility(cancelButtonVisibility);
        }
        if (medicationListDirty) {
            TextViewBindingAdapter.setDrawableEnd(this.mTextView3, medicationCountDrawableEnd);
        }
        // The countdown text uses mask 0x1601, while its visibility below uses 0x1801. A status
        // change alone updates visibility without recomputing the text.
        if (countTimerDirty) {
            TextViewBindingAdapter.setText(this.tvCountTimer, countTimerText);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.tvCountTimer.setVisibility(countTimerVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
