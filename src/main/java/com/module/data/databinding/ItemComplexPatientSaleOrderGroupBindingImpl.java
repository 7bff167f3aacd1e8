/*
 * Binds one sale-order-group list row to an ItemComplexSaleOrderGroup and to the shared UI theme
 * singleton, and keeps the row's text, colours and visibility in step with both. Setting the group
 * marks it dirty and asks for a rebind; property changes on the group, its five bills or the UI
 * object come back through onFieldChange and set one dirty bit each. executeBindings takes a
 * snapshot of those bits, works out every value whose inputs changed, and then writes to only the
 * views those bits cover. The dirty words are shared between the setter, the change callbacks and
 * executeBindings, so they are only read or written while holding the instance lock.
 */
package com.module.data.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.customview.deletelinetextview.DeleteLineTextView;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.prescription.order_group.ItemComplexSaleOrderBill;
import com.module.data.model.prescription.order_group.ItemComplexSaleOrderDrug;
import com.module.data.model.prescription.order_group.ItemComplexSaleOrderGroup;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import java.util.List;

import com.module.entities.BR;

/**
 * Row binding whose only input variable is the sale order group. Each of the eight listener slots
 * watches one observable: slot 0 the UI theme, 1 the insurance fund paid bill, 2 the delivery
 * bill, 3 the appointment bill, 4 the decoction bill, 5 the group itself, 6 the medication bill
 * and 7 the insurance personal paid bill.
 */
public class ItemComplexPatientSaleOrderGroupBindingImpl extends ItemComplexPatientSaleOrderGroupBinding  {

    /**
     * Stays null because the layout has no included sub-layouts to map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array, for views that are reached by id rather
     * than by a binding tag; it is filled once in the static block below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 31 to 34 go to the recycler, the two divider lines and the check text; none of
        // these gets a bound value in executeBindings.
        sViewsWithIds.put(R.id.recyclerMedication, 31);
        sViewsWithIds.put(R.id.lineFirst, 32);
        sViewsWithIds.put(R.id.lineSecond, 33);
        sViewsWithIds.put(R.id.tvCheck, 34);
    }
    /**
     * Holds one bit per tracked input; the bit values are listed at onChangeSaleOrderGroup. It
     * starts with every bit set, and the constructor's invalidateAll then replaces that with the
     * single full-refresh bit.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second dirty word. executeBindings uses it as scratch space to record which branch a value
     * took; the change callbacks never set it.
     */
    public long mDirtyFlags_1 = -1L;
    // views
    public final LinearLayout rootLayout;
    /**
     * Each view field is cast from a fixed slot of the bindings array in the constructor and never
     * reassigned, so a slot change in the layout must be mirrored in that constructor.
     */
    public final TextView insuranceFundPaidTextView;
    public final LinearLayout insuranceFundLayout;
    public final TextView insurancePersonalPaidTextView;
    public final LinearLayout appointmentLayout;
    public final TextView appointmentTextView;
    public final LinearLayout decoctionLayout;
    public final TextView decoctionTextView;
    public final LinearLayout deliveryLayout;
    public final LinearLayout deliveryBillLayout;
    public final TextView deliveryPaidAmountTextView;
    public final View organizationDivider;
    public final DeleteLineTextView deliveryBillAmountTextView;
    public final TextView deliveryBillStatusTextView;
    public final TextView deliveryFeeCollectedTextView;
    public final TextView discountCommentTextView;
    public final TextView totalAmountTextView;
    public final TextView refundAmountTextView;
    public final TextView createTimeTextView;
    public final FrameLayout statusActionLayout;
    public final TextView offlineTextView;
    public final TextView visitTypeTextView;
    public final LinearLayout medicationBillLayout;
    public final TextView medicationBillTextView;
    public final LinearLayout insurancePersonalLayout;

    /**
     * Asks mapBindings to find the 35 views under root, from binding tags and from sViewsWithIds,
     * and passes them to the main constructor.
     */
    public ItemComplexPatientSaleOrderGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public ItemComplexPatientSaleOrderGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable listener slots handled in onFieldChange. The listed
        // views are handed to the superclass, which keeps them; the ones this class binds are
        // later reached through its inherited fields such as dateText and statusText.
        super(bindingComponent, root, 8
            , (View) bindings[32]
            , (View) bindings[33]
            , (RecyclerView) bindings[31]
            , (TextView) bindings[34]
            , (TextView) bindings[6]
            , (TextView) bindings[27]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[29]
            );
        // The root LinearLayout is slot 0, the row's outermost view.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the tag is free for
        // other uses; the same is done for every view bound below.
        this.rootLayout.setTag(null);
        this.insuranceFundPaidTextView = (TextView) bindings[10];
        this.insuranceFundPaidTextView.setTag(null);
        this.insuranceFundLayout = (LinearLayout) bindings[11];
        this.insuranceFundLayout.setTag(null);
        this.insurancePersonalPaidTextView = (TextView) bindings[12];
        this.insurancePersonalPaidTextView.setTag(null);
        this.appointmentLayout = (LinearLayout) bindings[13];
        this.appointmentLayout.setTag(null);
        this.appointmentTextView = (TextView) bindings[14];
        this.appointmentTextView.setTag(null);
        this.decoctionLayout = (LinearLayout) bindings[15];
        this.decoctionLayout.setTag(null);
        this.decoctionTextView = (TextView) bindings[16];
        this.decoctionTextView.setTag(null);
        this.deliveryLayout = (LinearLayout) bindings[17];
        this.deliveryLayout.setTag(null);
        this.deliveryBillLayout = (LinearLayout) bindings[18];
        this.deliveryBillLayout.setTag(null);
        this.deliveryPaidAmountTextView = (TextView) bindings[19];
        this.deliveryPaidAmountTextView.setTag(null);
        this.organizationDivider = (View) bindings[2];
        this.organizationDivider.setTag(null);
        this.deliveryBillAmountTextView = (DeleteLineTextView) bindings[20];
        this.deliveryBillAmountTextView.setTag(null);
        this.deliveryBillStatusTextView = (TextView) bindings[21];
        this.deliveryBillStatusTextView.setTag(null);
        this.deliveryFeeCollectedTextView = (TextView) bindings[22];
        this.deliveryFeeCollectedTextView.setTag(null);
        this.discountCommentTextView = (TextView) bindings[23];
        this.discountCommentTextView.setTag(null);
        this.totalAmountTextView = (TextView) bindings[24];
        this.totalAmountTextView.setTag(null);
        this.refundAmountTextView = (TextView) bindings[25];
        this.refundAmountTextView.setTag(null);
        this.createTimeTextView = (TextView) bindings[26];
        this.createTimeTextView.setTag(null);
        this.statusActionLayout = (FrameLayout) bindings[28];
        this.statusActionLayout.setTag(null);
        this.offlineTextView = (TextView) bindings[30];
        this.offlineTextView.setTag(null);
        this.visitTypeTextView = (TextView) bindings[4];
        this.visitTypeTextView.setTag(null);
        this.medicationBillLayout = (LinearLayout) bindings[7];
        this.medicationBillLayout.setTag(null);
        this.medicationBillTextView = (TextView) bindings[8];
        this.medicationBillTextView.setTag(null);
        this.insurancePersonalLayout = (LinearLayout) bindings[9];
        this.insurancePersonalLayout.setTag(null);
        // The six inherited text views get their binding tags cleared in the same way as the views
        // this class declares.
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        this.countText.setTag(null);
        this.noteText.setTag(null);
        this.priceText.setTag(null);
        // Links the root view back to this binding, so the binding can be found again from the row
        // view.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, the views show only their
        // layout defaults.
        invalidateAll();
    }

    /**
     * Drops all pending bits and sets only the full-refresh bit, 0x20000. Every view mask in
     * executeBindings includes that bit, so the next pass recomputes and writes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while either dirty word is non-zero. Both are read under the lock so
     * that the answer matches what executeBindings would take.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.saleOrderGroup == variableId) {
            setSaleOrderGroup((ItemComplexSaleOrderGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound group and asks for a rebind of everything that depends on it.
     */
    public void setSaleOrderGroup(ItemComplexSaleOrderGroup SaleOrderGroup) {
        // Moves listener slot 5 from the old group to the new one, so later property changes on
        // the new group reach onChangeSaleOrderGroup. A null group just leaves the slot
        // unregistered.
        updateRegistration(5, SaleOrderGroup);
        this.saleOrderGroup = SaleOrderGroup;
        synchronized(this) {
            // Bit 0x20 is part of nearly every mask in executeBindings, so a new group refreshes
            // every view except the background tint, which depends only on the UI object.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that saleOrderGroup changed, then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.saleOrderGroup);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiUiState((UI) object, fieldId);
            case 1 :
                return onChangeInsuranceFundPaidBill((ItemComplexSaleOrderBill) object, fieldId);
            case 2 :
                return onChangeDeliveryBill((ItemComplexSaleOrderBill) object, fieldId);
            case 3 :
                return onChangeAppointmentBill((ItemComplexSaleOrderBill) object, fieldId);
            case 4 :
                return onChangeDecoctionBill((ItemComplexSaleOrderBill) object, fieldId);
            case 5 :
                return onChangeSaleOrderGroup((ItemComplexSaleOrderGroup) object, fieldId);
            case 6 :
                return onChangeMedicationBill((ItemComplexSaleOrderBill) object, fieldId);
            case 7 :
                return onChangeInsurancePersonalPaidBill((ItemComplexSaleOrderBill) object, fieldId);
        }
        return false;
    }
    /**
     * The UI theme singleton sets 0x1 for a full change, 0x100 for backgroundColor and 0x200 for
     * textColor; any other property is ignored.
     */
    private boolean onChangeUiUiState(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bill observables only react to a full change (_all), each with its own bit: fund paid 0x2,
     * delivery 0x4, appointment 0x8, decoction 0x10, medication 0x40 and personal paid 0x80.
     */
    public final boolean onChangeInsuranceFundPaidBill(ItemComplexSaleOrderBill InsuranceFundPaidBill, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The delivery bill also reports unPay on its own as 0x400, which in executeBindings refreshes
     * only the status text and the two colours, not the amounts.
     */
    public final boolean onChangeDeliveryBill(ItemComplexSaleOrderBill DeliveryBill, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.unPay) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppointmentBill(ItemComplexSaleOrderBill AppointmentBill, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDecoctionBill(ItemComplexSaleOrderBill DecoctionBill, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Finer group properties map to single bits: hisChineseOrder 0x800, medicationList 0x1000,
     * billRefund 0x2000, effectiveTime 0x4000, displayCountTimer 0x8000 and hisOffline 0x10000. A
     * change to displayCountTimer, for example, sets 0x8000, which falls inside the countdown mask
     * 0x2c020, so the countdown text is recomputed and written again.
     */
    public final boolean onChangeSaleOrderGroup(ItemComplexSaleOrderGroup SaleOrderGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.hisChineseOrder) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.medicationList) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.billRefund) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.effectiveTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.displayCountTimer) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.hisOffline) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Covers the whole medication bill; its display text and visibility are refreshed under mask
     * 0x20060.
     */
    public final boolean onChangeMedicationBill(ItemComplexSaleOrderBill MedicationBill, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Covers the whole insurance personal paid bill; its text view is refreshed under mask
     * 0x200a0.
     */
    public final boolean onChangeInsurancePersonalPaidBill(ItemComplexSaleOrderBill InsurancePersonalPaidBill, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Takes both dirty words and clears them in one locked step. A change that arrives while
        // binding is running then sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0L;
        }
        // Reads the field once, so the whole pass sees the same group even if the setter runs
        // during the pass.
        ItemComplexSaleOrderGroup saleOrderGroup = this.saleOrderGroup;
        Integer uiBackgroundColor;
        // 0x20101 is full refresh, a full UI change or a backgroundColor change. The UI singleton
        // is registered in slot 0 here, so its later changes come back through onChangeUiUiState.
        if ((dirtyFlags & 0x20101L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiBackgroundColor = ui.getBackgroundColor();
            } else {
                uiBackgroundColor = null;
            }
        } else {
            uiBackgroundColor = null;
        }
        // 8 is View.GONE. Throughout this method, a visibility of 0 means View.VISIBLE and 8 means
        // View.GONE.
        int gone = 8;
        int medicationListMoreThanTwo;
        Object insuranceFundPaidDisplay;
        String orderButtonTitle;
        String organizationName;
        String paidAmount;
        boolean useCoupon;
        String billAmount;
        int paidAmountIsNull;
        int billAmountIsNull;
        int discountCommentIsNull;
        String discountComment;
        Object appointmentDisplay;
        Object decoctionDisplay;
        int medicationDisplayIsNull;
        Object insurancePersonalPaidDisplay;
        int insurancePersonalPaidDisplayIsNull;
        int deliveryFeeDescriptionIsNull;
        boolean notHisChineseOrder;
        int countdownVisibility;
        int offlineVisibility;
        int deliveryStatusColor;
        int billAmountVisibility;
        int appointmentLayoutVisibility;
        int paidAmountColor;
        int decoctionLayoutVisibility;
        int orderButtonVisibility;
        String saleOrderGroupStatusName;
        int totalAmountIsNull;
        int deliveryLayoutVisibility;
        int hasEffectiveTime;
        int visitTypeNameIsNull;
        int refundAmountVisibility;
        boolean deliveryRequired;
        int statusNameIsNull;
        int createTimeIsNull;
        String saleOrderGroupId;
        String deliveryFeeCollectedDescription;
        int insuranceFundPaidDisplayIsNull;
        boolean deliveryFeeCollected;
        Object medicationDisplay;
        int pendingPayStatus;
        int insuranceVisibility;
        int organizationNameIsNull;
        String totalAmount;
        String visitTypeName;
        int appointmentDisplayIsNull;
        boolean hasOrganizationName;
        String refundAmount;
        int refundAmountIsNull;
        int decoctionDisplayIsNull;
        int orderButtonTitleIsNull;
        int saleOrderGroupIdIsNull;
        String createTime;
        int deliveryBillLayoutVisibility;
        String deliveryBillStatus;
        String medicationCount;
        int medicationBillLayoutVisibility;
        int statusActionVisibility;
        int deliveryFeeCollectedVisibility;
        // 0x3feff covers bits 0 to 17 except backgroundColor. A change that only touches the
        // background colour skips all group derivation and takes the defaults in the final else
        // branch.
        if ((0x3feffL & dirtyFlags) != 0L) {
            // Group-level texts and flags are recomputed only when the group itself changed or on
            // a full refresh, because none of them has a finer change bit.
            long groupDirty = dirtyFlags & 0x20020L;
            if (groupDirty != 0L) {
                int medicationTotalQuantity;
                String createDateTime;
                boolean insurancePay;
                // With no group bound, every text is null and every flag false, so the texts later
                // become empty strings and the visibilities follow the false cases.
                if (saleOrderGroup != null) {
                    orderButtonTitle = saleOrderGroup.getOrderButtonTitle(getRoot().getContext());
                    organizationName = saleOrderGroup.getOrganizationName();
                    visitTypeName = saleOrderGroup.getVisitTypeName();
                    deliveryFeeCollectedDescription = saleOrderGroup.getDeliveryFeeCollectedDescription();
                    deliveryFeeCollected = saleOrderGroup.isDeliveryFeeCollected();
                    medicationTotalQuantity = saleOrderGroup.getMedicationTotalQuantity();
                    refundAmount = saleOrderGroup.getRefundAmount();
                    createDateTime = saleOrderGroup.getCreateDateTime();
                    totalAmount = saleOrderGroup.getTotalAmount();
                    saleOrderGroupId = saleOrderGroup.getSaleOrderGroupId();
                    insurancePay = saleOrderGroup.isInsurancePay();
                    saleOrderGroupStatusName = saleOrderGroup.getSaleOrderGroupStatusName();
                } else {
                    deliveryFeeCollected = false;
                    medicationTotalQuantity = 0;
                    insurancePay = false;
                    orderButtonTitle = null;
                    organizationName = null;
                    visitTypeName = null;
                    deliveryFeeCollectedDescription = null;
                    refundAmount = null;
                    createDateTime = null;
                    totalAmount = null;
                    saleOrderGroupId = null;
                    saleOrderGroupStatusName = null;
                }
                // These ORs record, in the local copies only, which branch each value took; the
                // fields were already cleared, so they never carry into the next pass. A few of
                // these bits are read again further down in this method, as noted where they are
                // set.
                if (groupDirty != 0L) {
                    long collectedFlag;
                    if (deliveryFeeCollected) {
                        dirtyFlags |= 0x2000000L;
                        collectedFlag = 2L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                        collectedFlag = 1L;
                    }
                    dirtyFlags_1 |= collectedFlag;
                }
                long insuranceDirty = dirtyFlags & 0x20020L;
                if (insuranceDirty != 0L) {
                    dirtyFlags_1 |= insurancePay ? 139264L : 69632L;
                }
                // Emptiness is checked separately from null: the title's visibility uses isEmpty,
                // while the text written to the view only swaps null for an empty string.
                boolean orderButtonTitleEmpty = TextUtils.isEmpty(orderButtonTitle);
                if (orderButtonTitle == null) {
                    orderButtonTitleIsNull = 1;
                } else {
                    orderButtonTitleIsNull = 0;
                }
                if (organizationName == null) {
                    organizationNameIsNull = 1;
                } else {
                    organizationNameIsNull = 0;
                }
                boolean organizationNameEmpty = TextUtils.isEmpty(organizationName);
                if (visitTypeName == null) {
                    visitTypeNameIsNull = 1;
                } else {
                    visitTypeNameIsNull = 0;
                }
                if (deliveryFeeCollectedDescription == null) {
                    deliveryFeeDescriptionIsNull = 1;
                } else {
                    deliveryFeeDescriptionIsNull = 0;
                }
                // The two delivery-fee views are mutually exclusive. With the fee collected, the
                // bill layout is gone and the collected description shows; otherwise the reverse.
                if (deliveryFeeCollected) {
                    deliveryBillLayoutVisibility = 8;
                } else {
                    deliveryBillLayoutVisibility = 0;
                }
                if (deliveryFeeCollected) {
                    deliveryFeeCollectedVisibility = 0;
                } else {
                    deliveryFeeCollectedVisibility = 8;
                }
                // Puts the total quantity into the resource format string; a null group gives a
                // quantity of 0.
                medicationCount = String.format(dateText.getResources().getString(R.string.item_prescription_bill_total_medication_count),
                        Integer.valueOf(medicationTotalQuantity));
                if (refundAmount == null) {
                    refundAmountIsNull = 1;
                } else {
                    refundAmountIsNull = 0;
                }
                // Formats the raw create date to minute precision; a null result is later shown as
                // an empty string.
                createTime = DateUtils.formatDateMinutes(createDateTime);
                if (totalAmount == null) {
                    totalAmountIsNull = 1;
                } else {
                    totalAmountIsNull = 0;
                }
                if (saleOrderGroupId == null) {
                    saleOrderGroupIdIsNull = 1;
                } else {
                    saleOrderGroupIdIsNull = 0;
                }
                // Insurance payment shows both insurance layouts (fund and personal) and hides the
                // plain medication bill layout; without it, only the plain medication bill layout
                // shows.
                if (insurancePay) {
                    insuranceVisibility = 0;
                } else {
                    insuranceVisibility = 8;
                }
                if (insurancePay) {
                    medicationBillLayoutVisibility = 8;
                } else {
                    medicationBillLayoutVisibility = 0;
                }
                if (saleOrderGroupStatusName == null) {
                    statusNameIsNull = 1;
                } else {
                    statusNameIsNull = 0;
                }
                if (insuranceDirty != 0L) {
                    dirtyFlags |= orderButtonTitleEmpty ? 2251799813685248L : 1125899906842624L;
                }
                if ((dirtyFlags & 0x20020L) != 0L) {
                    dirtyFlags |= orderButtonTitleIsNull != 0 ? 9007199254740992L : 4503599627370496L;
                }
                long organizationDirty = dirtyFlags & 0x20020L;
                if (organizationDirty != 0L) {
                    if (organizationNameIsNull != 0) {
                        dirtyFlags_1 |= 0x8000000L;
                    } else {
                        dirtyFlags_1 |= 0x4000000L;
                    }
                }
                if (organizationDirty != 0L) {
                    dirtyFlags |= visitTypeNameIsNull != 0 ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x20020L) != 0L) {
                    if (deliveryFeeDescriptionIsNull != 0) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                long refundDirty = dirtyFlags & 0x20020L;
                if (refundDirty != 0L) {
                    dirtyFlags_1 |= refundAmountIsNull != 0 ? 536870912L : 268435456L;
                }
                if (refundDirty != 0L) {
                    dirtyFlags |= totalAmountIsNull != 0 ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 0x20020L) != 0L) {
                    dirtyFlags |= saleOrderGroupIdIsNull != 0 ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0x20020L) != 0L) {
                    dirtyFlags |= statusNameIsNull != 0 ? 576460752303423488L : 288230376151711744L;
                }
                // The order button title is gone when the title is null or empty.
                if (orderButtonTitleEmpty) {
                    orderButtonVisibility = 8;
                } else {
                    orderButtonVisibility = 0;
                }
                // Drives both the organization divider and the organization name view; for
                // example, an organization name of "" hides both.
                hasOrganizationName = !organizationNameEmpty;
                if (createTime == null) {
                    createTimeIsNull = 1;
                } else {
                    createTimeIsNull = 0;
                }
                if ((dirtyFlags & 0x20020L) != 0L) {
                    dirtyFlags |= createTimeIsNull != 0 ? 35184372088832L : 17592186044416L;
                }
            } else {
                orderButtonTitle = null;
                organizationName = null;
                medicationCount = null;
                orderButtonVisibility = 0;
                refundAmountIsNull = 0;
                createTime = null;
                visitTypeName = null;
                deliveryFeeCollectedDescription = null;
                deliveryFeeCollected = false;
                totalAmountIsNull = 0;
                refundAmount = null;
                saleOrderGroupIdIsNull = 0;
                totalAmount = null;
                saleOrderGroupId = null;
                medicationBillLayoutVisibility = 0;
                saleOrderGroupStatusName = null;
                hasOrganizationName = false;
                orderButtonTitleIsNull = 0;
                organizationNameIsNull = 0;
                createTimeIsNull = 0;
                visitTypeNameIsNull = 0;
                deliveryFeeDescriptionIsNull = 0;
                deliveryBillLayoutVisibility = 0;
                deliveryFeeCollectedVisibility = 0;
                insuranceVisibility = 0;
                statusNameIsNull = 0;
            }
            // 0x21020 adds medicationList changes to the group and full-refresh bits.
            long medicationListDirty = dirtyFlags & 0x21020L;
            if (medicationListDirty != 0L) {
                List<ItemComplexSaleOrderDrug> medicationList;
                if (saleOrderGroup != null) {
                    medicationList = saleOrderGroup.getMedicationList();
                } else {
                    medicationList = null;
                }
                // The expand arrow depends on this: a list of 3 items gives 1, while a list of 2
                // items, an empty list or null gives 0.
                if (medicationList != null && medicationList.size() > 2) {
                    medicationListMoreThanTwo = 1;
                } else {
                    medicationListMoreThanTwo = 0;
                }
                if (medicationListDirty != 0L) {
                    if (medicationListMoreThanTwo != 0) {
                        // Bit 0x8000000 is read again when the expand drawable is chosen, so the
                        // arrow is only worked out for lists of more than two items.
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                medicationListMoreThanTwo = 0;
            }
            // 0x2c020 adds effectiveTime and displayCountTimer changes. A null group counts as an
            // effective time of 0, so it has no effective time.
            long effectiveTimeDirty = dirtyFlags & 0x2c020L;
            if (effectiveTimeDirty != 0L) {
                if ((saleOrderGroup != null ? saleOrderGroup.getEffectiveTime() : 0L) > 0L) {
                    hasEffectiveTime = 1;
                } else {
                    hasEffectiveTime = 0;
                }
                if (effectiveTimeDirty != 0L) {
                    // Bit 0x20000000000 (bit 41) is read again when the countdown text is built,
                    // so the group's countdown timer is asked for only when the effective time is
                    // positive.
                    dirtyFlags |= hasEffectiveTime != 0 ? 2199023255552L : 1099511627776L;
                }
            } else {
                hasEffectiveTime = 0;
            }
            // The refund amount view is visible only when the group reports a bill refund; a null
            // group counts as no refund.
            long billRefundDirty = dirtyFlags & 0x22020L;
            if (billRefundDirty != 0L) {
                boolean billRefund;
                if (saleOrderGroup != null) {
                    billRefund = saleOrderGroup.isBillRefund();
                } else {
                    billRefund = false;
                }
                if (billRefundDirty != 0L) {
                    dirtyFlags |= billRefund ? 34359738368L : 17179869184L;
                }
                if (!billRefund) {
                    refundAmountVisibility = 8;
                } else {
                    refundAmountVisibility = 0;
                }
            } else {
                refundAmountVisibility = 0;
            }
            // dateText is hidden for HIS Chinese orders; a null group counts as not such an order,
            // so the view stays visible.
            if ((dirtyFlags & 0x20820L) != 0L) {
                notHisChineseOrder = !(saleOrderGroup != null ? saleOrderGroup.isHisChineseOrder() : false);
            } else {
                notHisChineseOrder = false;
            }
            // 0x20022 is the group or the fund paid bill changing. The bill is fetched again and
            // registered in slot 1 on every such pass, so the listener follows whichever bill
            // object the group returns now.
            long insuranceFundDirty = dirtyFlags & 0x20022L;
            SpannableString insuranceFundPaidAmountStatus;
            if (insuranceFundDirty != 0L) {
                ItemComplexSaleOrderBill medicationInsuranceFundPaidBill;
                if (saleOrderGroup != null) {
                    medicationInsuranceFundPaidBill = saleOrderGroup.getMedicationInsuranceFundPaidBill();
                } else {
                    medicationInsuranceFundPaidBill = null;
                }
                updateRegistration(1, medicationInsuranceFundPaidBill);
                if (saleOrderGroup != null) {
                    // The group turns the bill into styled amount and status text; a null result
                    // is later shown as an empty string.
                    insuranceFundPaidAmountStatus = saleOrderGroup.getDisplayBillAmountAndStatus(getRoot().getContext(),
                            medicationInsuranceFundPaidBill);
                } else {
                    insuranceFundPaidAmountStatus = null;
                }
                if (insuranceFundPaidAmountStatus == null) {
                    insuranceFundPaidDisplayIsNull = 1;
                } else {
                    insuranceFundPaidDisplayIsNull = 0;
                }
                if (insuranceFundDirty != 0L) {
                    dirtyFlags |= insuranceFundPaidDisplayIsNull != 0 ? 8589934592L : 4294967296L;
                }
            } else {
                insuranceFundPaidAmountStatus = null;
                insuranceFundPaidDisplayIsNull = 0;
            }
            // The offline label and the countdown view are mutually exclusive: hisOffline shows
            // the label and hides the countdown; otherwise the reverse.
            long hisOfflineDirty = dirtyFlags & 0x30020L;
            if (hisOfflineDirty != 0L) {
                boolean hisOffline;
                if (saleOrderGroup != null) {
                    hisOffline = saleOrderGroup.isHisOffline();
                } else {
                    hisOffline = false;
                }
                if (hisOfflineDirty != 0L) {
                    dirtyFlags |= hisOffline ? 562949953421312L : 281474976710656L;
                }
                boolean notHisOffline = !hisOffline;
                if (hisOffline) {
                    offlineVisibility = 0;
                } else {
                    offlineVisibility = 8;
                }
                if ((dirtyFlags & 0x30020L) != 0L) {
                    dirtyFlags |= notHisOffline ? 8796093022208L : 4398046511104L;
                }
                if (notHisOffline) {
                    countdownVisibility = 0;
                } else {
                    countdownVisibility = 8;
                }
            } else {
                countdownVisibility = 0;
                offlineVisibility = 0;
            }
            // 0x20024 is the group or the whole delivery bill changing; a null group counts as no
            // delivery.
            if ((dirtyFlags & 0x20024L) != 0L) {
                if (saleOrderGroup != null) {
                    deliveryRequired = saleOrderGroup.isDeliveryRequired();
                } else {
                    deliveryRequired = false;
                }
                if ((dirtyFlags & 0x20020L) != 0L) {
                    dirtyFlags |= deliveryRequired ? 144115188075855872L : 72057594037927936L;
                }
                if ((dirtyFlags & 0x20024L) != 0L) {
                    if (deliveryRequired) {
                        // Bit 0x80000 in the second word is read again later and makes the method
                        // read the fee-collected state once more.
                        dirtyFlags_1 |= 0x80000L;
                    } else {
                        dirtyFlags_1 |= 0x40000L;
                    }
                }
                // The delivery layout is hidden only when the group part is dirty and delivery is
                // not required. On a delivery-bill-only change it keeps 0, but the write is
                // guarded by 0x20020, so that value is not applied.
                if ((dirtyFlags & 0x20020L) != 0L && !deliveryRequired) {
                    deliveryLayoutVisibility = 8;
                } else {
                    deliveryLayoutVisibility = 0;
                }
            } else {
                deliveryRequired = false;
                deliveryLayoutVisibility = 0;
            }
            // 0x20424 also includes the unPay bit, so a bare unPay change reaches this block
            // without refreshing the amounts.
            long deliveryBillDirty = dirtyFlags & 0x20424L;
            // The labelled block lets the amount branch leave early with its real values; every
            // other path falls through to the empty amount values at the end.
            deliveryBillBlock: {
                if (deliveryBillDirty != 0L) {
                    ItemComplexSaleOrderBill deliveryBill;
                    if (saleOrderGroup != null) {
                        deliveryBill = saleOrderGroup.getDeliveryBill();
                        insuranceFundPaidDisplay = insuranceFundPaidAmountStatus;
                    } else {
                        insuranceFundPaidDisplay = insuranceFundPaidAmountStatus;
                        deliveryBill = null;
                    }
                    // Moves listener slot 2 to the current delivery bill, so that its _all and
                    // unPay changes come back through onChangeDeliveryBill.
                    updateRegistration(2, deliveryBill);
                    boolean unPay;
                    if (deliveryBill != null) {
                        unPay = deliveryBill.isUnPay();
                    } else {
                        unPay = false;
                    }
                    if (deliveryBillDirty != 0L) {
                        long unPayFlags;
                        if (unPay) {
                            dirtyFlags |= 0x80000000000000L;
                            unPayFlags = 34359738400L;
                        } else {
                            dirtyFlags |= 0x40000000000000L;
                            unPayFlags = 17179869200L;
                        }
                        dirtyFlags_1 |= unPayFlags;
                    }
                    TextView statusView;
                    int statusColorRes;
                    // An unpaid delivery bill shows its status and paid amount in the red colour
                    // resource; a paid bill, or no bill, uses the common black text colour.
                    if (unPay) {
                        statusView = deliveryBillStatusTextView;
                        statusColorRes = R.color.std_red_E31818;
                    } else {
                        statusView = deliveryBillStatusTextView;
                        statusColorRes = R.color.common_text_black;
                    }
                    deliveryStatusColor = ViewDataBinding.getColorFromResource(statusView, statusColorRes);
                    if (unPay) {
                        paidAmountColor = ViewDataBinding.getColorFromResource(deliveryPaidAmountTextView, R.color.std_red_E31818);
                    } else {
                        paidAmountColor = ViewDataBinding.getColorFromResource(deliveryPaidAmountTextView, R.color.common_text_black);
                    }
                    Resources resources;
                    int statusTextRes;
                    if (unPay) {
                        resources = deliveryBillStatusTextView.getResources();
                        statusTextRes = R.string.medication_delivery_bill_not_pay;
                    } else {
                        resources = deliveryBillStatusTextView.getResources();
                        statusTextRes = R.string.medication_delivery_bill_paid;
                    }
                    // The status text is "not paid" or "paid" from string resources; a missing
                    // bill counts as paid because unPay defaults to false.
                    deliveryBillStatus = resources.getString(statusTextRes);
                    // Amounts are read only when the whole delivery bill or the group changed, not
                    // on a bare unPay change.
                    long deliveryAmountDirty = dirtyFlags & 0x20024L;
                    if (deliveryAmountDirty != 0L) {
                        if (deliveryBill != null) {
                            paidAmount = deliveryBill.getPaidAmount();
                            useCoupon = deliveryBill.isUseCoupon();
                            billAmount = deliveryBill.getBillAmount();
                            discountComment = deliveryBill.getDiscountComment();
                        } else {
                            discountComment = null;
                            paidAmount = null;
                            useCoupon = false;
                            billAmount = null;
                        }
                        if (deliveryAmountDirty != 0L) {
                            dirtyFlags_1 |= useCoupon ? 2097152L : 1048576L;
                        }
                        if (paidAmount == null) {
                            paidAmountIsNull = 1;
                        } else {
                            paidAmountIsNull = 0;
                        }
                        // The original bill amount, shown with a strike-through view, is visible
                        // only when a coupon was used.
                        if (useCoupon) {
                            billAmountVisibility = 0;
                        } else {
                            billAmountVisibility = 8;
                        }
                        if (billAmount == null) {
                            billAmountIsNull = 1;
                        } else {
                            billAmountIsNull = 0;
                        }
                        if (discountComment == null) {
                            discountCommentIsNull = 1;
                        } else {
                            discountCommentIsNull = 0;
                        }
                        if (deliveryAmountDirty != 0L) {
                            dirtyFlags |= paidAmountIsNull != 0 ? 536870912L : 268435456L;
                        }
                        long billAmountDirty = dirtyFlags & 0x20024L;
                        if (billAmountDirty != 0L) {
                            dirtyFlags_1 |= billAmountIsNull != 0 ? 8589934592L : 4294967296L;
                        }
                        if (billAmountDirty != 0L) {
                            dirtyFlags |= discountCommentIsNull != 0 ? 8388608L : 4194304L;
                        }
                        // Leaves the block so the amounts just read are not replaced with the
                        // empty values below.
                        break deliveryBillBlock;
                    }
                    // Reached on an unPay-only change. The amounts stay empty, but their views are
                    // guarded by 0x20024, so they keep their old text.
                    discountComment = null;
                } else {
                    insuranceFundPaidDisplay = insuranceFundPaidAmountStatus;
                    discountComment = null;
                    deliveryBillStatus = null;
                    paidAmountColor = 0;
                    deliveryStatusColor = 0;
                }
                // Amount values stay empty when the delivery bill amounts are not rebound
                paidAmount = null;
                useCoupon = false;
                billAmount = null;
                paidAmountIsNull = 0;
                billAmountVisibility = 0;
                billAmountIsNull = 0;
                discountCommentIsNull = 0;
            }
            // 0x20028 is the group or the appointment bill changing. The layout is hidden when
            // there is no appointment bill, and the bill is registered in slot 3.
            long appointmentDirty = dirtyFlags & 0x20028L;
            SpannableString appointmentAmountStatus;
            if (appointmentDirty != 0L) {
                ItemComplexSaleOrderBill appointmentBill;
                if (saleOrderGroup != null) {
                    appointmentBill = saleOrderGroup.getAppointmentBill();
                } else {
                    appointmentBill = null;
                }
                updateRegistration(3, appointmentBill);
                int appointmentBillIsNull;
                if (appointmentBill == null) {
                    appointmentBillIsNull = 1;
                } else {
                    appointmentBillIsNull = 0;
                }
                if (appointmentDirty != 0L) {
                    dirtyFlags |= appointmentBillIsNull != 0 ? 140737488355328L : 70368744177664L;
                }
                if (saleOrderGroup != null) {
                    appointmentAmountStatus = saleOrderGroup.getDisplayBillAmountAndStatus(getRoot().getContext(),
                            appointmentBill);
                } else {
                    appointmentAmountStatus = null;
                }
                // For example, a group without an appointment bill gives visibility 8, so the
                // appointment row is gone whatever the display text is.
                if (appointmentBillIsNull != 0) {
                    appointmentLayoutVisibility = 8;
                } else {
                    appointmentLayoutVisibility = 0;
                }
                if (appointmentAmountStatus == null) {
                    appointmentDisplayIsNull = 1;
                } else {
                    appointmentDisplayIsNull = 0;
                }
                if ((dirtyFlags & 0x20028L) != 0L) {
                    if (appointmentDisplayIsNull != 0) {
                        dirtyFlags_1 |= 0x2000000L;
                    } else {
                        dirtyFlags_1 |= 0x1000000L;
                    }
                }
            } else {
                appointmentAmountStatus = null;
                appointmentLayoutVisibility = 0;
                appointmentDisplayIsNull = 0;
            }
            // Same pattern for the decoction bill under mask 0x20030 with slot 4: no bill hides
            // the decoction layout.
            long decoctionDirty = dirtyFlags & 0x20030L;
            SpannableString decoctionAmountStatus;
            if (decoctionDirty != 0L) {
                ItemComplexSaleOrderBill decoctionBill;
                if (saleOrderGroup != null) {
                    decoctionBill = saleOrderGroup.getDecoctionBill();
                    appointmentDisplay = appointmentAmountStatus;
                } else {
                    appointmentDisplay = appointmentAmountStatus;
                    decoctionBill = null;
                }
                updateRegistration(4, decoctionBill);
                int decoctionBillIsNull;
                if (decoctionBill == null) {
                    decoctionBillIsNull = 1;
                } else {
                    decoctionBillIsNull = 0;
                }
                if (decoctionDirty != 0L) {
                    dirtyFlags_1 |= decoctionBillIsNull != 0 ? 2147483648L : 1073741824L;
                }
                if (saleOrderGroup != null) {
                    decoctionAmountStatus = saleOrderGroup.getDisplayBillAmountAndStatus(getRoot().getContext(),
                            decoctionBill);
                } else {
                    decoctionAmountStatus = null;
                }
                if (decoctionBillIsNull != 0) {
                    decoctionLayoutVisibility = 8;
                } else {
                    decoctionLayoutVisibility = 0;
                }
                if (decoctionAmountStatus == null) {
                    decoctionDisplayIsNull = 1;
                } else {
                    decoctionDisplayIsNull = 0;
                }
                if (decoctionDirty != 0L) {
                    dirtyFlags_1 |= decoctionDisplayIsNull != 0 ? 2048L : 1024L;
                }
            } else {
                appointmentDisplay = appointmentAmountStatus;
                decoctionAmountStatus = null;
                decoctionLayoutVisibility = 0;
                decoctionDisplayIsNull = 0;
            }
            // Medication bill under mask 0x20060 with slot 6. Its layout visibility comes from
            // insurancePay in the group block, not from whether the bill exists.
            long medicationBillDirty = dirtyFlags & 0x20060L;
            SpannableString medicationAmountStatus;
            if (medicationBillDirty != 0L) {
                ItemComplexSaleOrderBill medicationBill;
                if (saleOrderGroup != null) {
                    medicationBill = saleOrderGroup.getMedicationBill();
                    decoctionDisplay = decoctionAmountStatus;
                } else {
                    decoctionDisplay = decoctionAmountStatus;
                    medicationBill = null;
                }
                updateRegistration(6, medicationBill);
                if (saleOrderGroup != null) {
                    medicationAmountStatus = saleOrderGroup.getDisplayBillAmountAndStatus(getRoot().getContext(),
                            medicationBill);
                } else {
                    medicationAmountStatus = null;
                }
                if (medicationAmountStatus == null) {
                    medicationDisplayIsNull = 1;
                } else {
                    medicationDisplayIsNull = 0;
                }
                if (medicationBillDirty != 0L) {
                    dirtyFlags_1 |= medicationDisplayIsNull != 0 ? 8L : 4L;
                }
            } else {
                decoctionDisplay = decoctionAmountStatus;
                medicationAmountStatus = null;
                medicationDisplayIsNull = 0;
            }
            // Insurance personal paid bill under mask 0x200a0 with slot 7; only its text is set
            // here, since its layout follows insurancePay.
            long personalPaidDirty = dirtyFlags & 0x200a0L;
            SpannableString insurancePersonalPaidAmountStatus;
            if (personalPaidDirty != 0L) {
                ItemComplexSaleOrderBill medicationInsurancePersonalPaidBill;
                if (saleOrderGroup != null) {
                    medicationInsurancePersonalPaidBill = saleOrderGroup.getMedicationInsurancePersonalPaidBill();
                } else {
                    medicationInsurancePersonalPaidBill = null;
                }
                updateRegistration(7, medicationInsurancePersonalPaidBill);
                if (saleOrderGroup != null) {
                    insurancePersonalPaidAmountStatus = saleOrderGroup.getDisplayBillAmountAndStatus(getRoot().getContext(),
                            medicationInsurancePersonalPaidBill);
                } else {
                    insurancePersonalPaidAmountStatus = null;
                }
                if (insurancePersonalPaidAmountStatus == null) {
                    insurancePersonalPaidDisplayIsNull = 1;
                } else {
                    insurancePersonalPaidDisplayIsNull = 0;
                }
                if (personalPaidDirty != 0L) {
                    dirtyFlags |= insurancePersonalPaidDisplayIsNull != 0 ? 137438953472L : 68719476736L;
                }
            } else {
                insurancePersonalPaidAmountStatus = null;
                insurancePersonalPaidDisplayIsNull = 0;
            }
            // 0x20221 is full refresh, the group, or a full or textColor change on the UI theme.
            long statusDirty = dirtyFlags & 0x20221L;
            insurancePersonalPaidDisplay = insurancePersonalPaidAmountStatus;
            if (statusDirty != 0L) {
                // Status id 2 uses the theme text color and shows the action area
                if (saleOrderGroup != null && saleOrderGroup.getSaleOrderGroupStatusId() == 2) {
                    pendingPayStatus = 1;
                } else {
                    pendingPayStatus = 0;
                }
                if (statusDirty != 0L) {
                    // Bit 0x200 in the second word is read again below and makes the method fetch
                    // the theme text colour only for a status id of 2.
                    dirtyFlags_1 |= pendingPayStatus != 0 ? 512L : 256L;
                }
                long statusGroupDirty = dirtyFlags & 0x20020L;
                if (statusGroupDirty != 0L) {
                    dirtyFlags_1 |= pendingPayStatus != 0 ? 8388608L : 4194304L;
                }
                // The status action area is visible only for status id 2; for any other id it is
                // gone.
                if (statusGroupDirty != 0L) {
                    statusActionVisibility = pendingPayStatus != 0 ? 0 : 8;
                    medicationDisplay = medicationAmountStatus;
                } else {
                    statusActionVisibility = 0;
                    medicationDisplay = medicationAmountStatus;
                }
            } else {
                pendingPayStatus = 0;
                statusActionVisibility = 0;
                medicationDisplay = medicationAmountStatus;
            }
        } else {
            // Nothing but the background colour changed: every derived value takes a placeholder,
            // and only the background tint views are written.
            medicationCount = null;
            pendingPayStatus = 0;
            insuranceVisibility = 0;
            statusActionVisibility = 0;
            deliveryFeeCollectedVisibility = 0;
            hasOrganizationName = false;
            deliveryLayoutVisibility = 0;
            medicationBillLayoutVisibility = 0;
            decoctionDisplayIsNull = 0;
            deliveryBillLayoutVisibility = 0;
            appointmentDisplayIsNull = 0;
            insuranceFundPaidDisplayIsNull = 0;
            medicationDisplay = null;
            refundAmountIsNull = 0;
            createTime = null;
            visitTypeName = null;
            deliveryFeeCollectedDescription = null;
            deliveryFeeCollected = false;
            totalAmountIsNull = 0;
            refundAmount = null;
            saleOrderGroupIdIsNull = 0;
            totalAmount = null;
            saleOrderGroupId = null;
            refundAmountVisibility = 0;
            saleOrderGroupStatusName = null;
            deliveryBillStatus = null;
            orderButtonTitleIsNull = 0;
            organizationNameIsNull = 0;
            createTimeIsNull = 0;
            visitTypeNameIsNull = 0;
            medicationListMoreThanTwo = 0;
            deliveryFeeDescriptionIsNull = 0;
            paidAmountColor = 0;
            decoctionLayoutVisibility = 0;
            appointmentLayoutVisibility = 0;
            statusNameIsNull = 0;
            hasEffectiveTime = 0;
            orderButtonTitle = null;
            insuranceFundPaidDisplay = null;
            deliveryRequired = false;
            organizationName = null;
            orderButtonVisibility = 0;
            paidAmount = null;
            useCoupon = false;
            billAmount = null;
            paidAmountIsNull = 0;
            billAmountIsNull = 0;
            discountCommentIsNull = 0;
            discountComment = null;
            appointmentDisplay = null;
            decoctionDisplay = null;
            medicationDisplayIsNull = 0;
            insurancePersonalPaidDisplay = null;
            insurancePersonalPaidDisplayIsNull = 0;
            notHisChineseOrder = false;
            countdownVisibility = 0;
            offlineVisibility = 0;
            deliveryStatusColor = 0;
            billAmountVisibility = 0;
        }
        // Group-level texts are built only when the group bits are set; otherwise they stay null
        // and their views are not touched.
        long groupChanged = dirtyFlags & 0x20020L;
        String visitTypeValue;
        String statusNameValue;
        String orderButtonTitleValue;
        String organizationNameValue;
        String deliveryFeeDescriptionValue;
        String createTimeValue;
        String orderIdText;
        String refundAmountText;
        String totalAmountText;
        if (groupChanged != 0L) {
            // Each null source string becomes an empty string before it is formatted or shown, so
            // a group with a null id still shows the id prefix with nothing after it.
            deliveryFeeDescriptionValue = deliveryFeeDescriptionIsNull != 0 ? "" : deliveryFeeCollectedDescription;
            visitTypeValue = visitTypeNameIsNull != 0 ? "" : visitTypeName;
            String totalAmountValue = totalAmountIsNull != 0 ? "" : totalAmount;
            String saleOrderGroupIdValue = saleOrderGroupIdIsNull != 0 ? "" : saleOrderGroupId;
            createTimeValue = createTimeIsNull != 0 ? "" : createTime;
            orderButtonTitleValue = orderButtonTitleIsNull != 0 ? "" : orderButtonTitle;
            statusNameValue = statusNameIsNull != 0 ? "" : saleOrderGroupStatusName;
            organizationNameValue = organizationNameIsNull != 0 ? "" : organizationName;
            String refundAmountValue = refundAmountIsNull != 0 ? "" : refundAmount;
            // The total, the order id and the refund amount are each put into a resource format
            // string taken from the view that shows it.
            totalAmountText = String.format(totalAmountTextView.getResources().getString(R.string.price_symbol_format), totalAmountValue);
            orderIdText = String.format(noteText.getResources().getString(R.string.item_patient_sale_order_group_xid_prefix), saleOrderGroupIdValue);
            refundAmountText = String.format(refundAmountTextView.getResources().getString(R.string.complex_medication_delivery_refund_format), refundAmountValue);
        } else {
            totalAmountText = null;
            deliveryFeeDescriptionValue = null;
            refundAmountText = null;
            orderIdText = null;
            createTimeValue = null;
            visitTypeValue = null;
            statusNameValue = null;
            orderButtonTitleValue = null;
            organizationNameValue = null;
        }
        String paidAmountText;
        String discountCommentText;
        String billAmountText;
        // Delivery amount texts are built under the same 0x20024 mask that later guards their
        // writes.
        if ((dirtyFlags & 0x20024L) != 0L) {
            String discountCommentValue;
            if (discountCommentIsNull != 0) {
                discountCommentValue = "";
            } else {
                discountCommentValue = discountComment;
            }
            String paidAmountValue = paidAmountIsNull != 0 ? "" : paidAmount;
            String billAmountValue = billAmountIsNull != 0 ? "" : billAmount;
            // The discount comment is wrapped in brackets: "coupon" becomes "(coupon)", and a null
            // comment becomes "()".
            String discountPrefix = "(" + discountCommentValue;
            paidAmountText = String.format(deliveryPaidAmountTextView.getResources().getString(R.string.price_symbol_format), paidAmountValue);
            billAmountText = String.format(deliveryBillAmountTextView.getResources().getString(R.string.price_symbol_format), billAmountValue);
            discountCommentText = discountPrefix + ")";
        } else {
            discountCommentText = null;
            paidAmountText = null;
            billAmountText = null;
        }
        // A null styled text is shown as an empty string when its bill was rebound; otherwise the
        // value is reset to null and not written.
        if ((dirtyFlags & 0x20022L) != 0L) {
            if (insuranceFundPaidDisplayIsNull != 0) {
                insuranceFundPaidDisplay = "";
            }
        } else {
            insuranceFundPaidDisplay = null;
        }
        if ((dirtyFlags & 0x200a0L) != 0L) {
            if (insurancePersonalPaidDisplayIsNull != 0) {
                insurancePersonalPaidDisplay = "";
            }
        } else {
            insurancePersonalPaidDisplay = null;
        }
        int discountCommentVisibility;
        Integer uiTextColor;
        // Fetches the theme text colour and registers slot 0 again, only when the status id of 2
        // was recorded above.
        if ((dirtyFlags_1 & 0x200L) != 0L) {
            UI ui = UI.getInstance();
            discountCommentVisibility = 0;
            updateRegistration(0, ui);
            if (ui != null) {
                uiTextColor = ui.getTextColor();
            } else {
                uiTextColor = null;
            }
        } else {
            discountCommentVisibility = 0;
            uiTextColor = null;
        }
        boolean deliveryFeeNotCollected;
        // Runs only when delivery was found to be required. It reads the fee-collected flag from
        // the group again, so that a delivery-bill-only change, where the group block did not run,
        // still sees the group's current fee-collected value.
        if ((dirtyFlags_1 & 0x80000L) != 0L) {
            if (saleOrderGroup != null) {
                deliveryFeeCollected = saleOrderGroup.isDeliveryFeeCollected();
            }
            if (groupChanged != 0L) {
                if (deliveryFeeCollected) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            deliveryFeeNotCollected = !deliveryFeeCollected;
        } else {
            deliveryFeeNotCollected = false;
        }
        // Same null-to-empty rule for the medication bill text under 0x20060, and then for
        // decoction under 0x20030.
        if ((dirtyFlags & 0x20060L) != 0L) {
            if (medicationDisplayIsNull != 0) {
                medicationDisplay = "";
            }
        } else {
            medicationDisplay = null;
        }
        if ((dirtyFlags & 0x20030L) != 0L) {
            if (decoctionDisplayIsNull != 0) {
                decoctionDisplay = "";
            }
        } else {
            decoctionDisplay = null;
        }
        // Asks the group for its countdown only when bit 41 was set above, which means the
        // effective time is positive; otherwise the text starts as null.
        String countdownText = (dirtyFlags & 0x20000000000L) != 0L && saleOrderGroup != null ? saleOrderGroup.getDisplayCountTimer() : null;
        if ((dirtyFlags & 0x20028L) != 0L) {
            if (appointmentDisplayIsNull != 0) {
                appointmentDisplay = "";
            }
        } else {
            appointmentDisplay = null;
        }
        // Bit 0x8000000 is set above only for lists of more than two medications, so the arrow
        // drawable is worked out only then.
        long expandDirty = dirtyFlags & 0x8000000L;
        Drawable expandDrawable;
        if (expandDirty != 0L) {
            boolean expand;
            if (saleOrderGroup != null) {
                expand = saleOrderGroup.isExpand();
            } else {
                expand = false;
            }
            if (expandDirty != 0L) {
                dirtyFlags |= expand ? Long.MIN_VALUE : 4611686018427387904L;
            }
            Context context;
            int arrowRes;
            if (expand) {
                context = dateText.getContext();
                arrowRes = R.drawable.ic_arrow_up;
            } else {
                context = dateText.getContext();
                arrowRes = R.drawable.ic_arrow_down;
            }
            // An expanded group gets the up arrow and a collapsed one the down arrow, both loaded
            // with the context of dateText.
            expandDrawable = AppCompatResources.getDrawable(context, arrowRes);
        } else {
            expandDrawable = null;
        }
        // The expand arrow is only shown for more than two medications
        if ((dirtyFlags & 0x21020L) == 0L || medicationListMoreThanTwo == 0) {
            expandDrawable = null;
        }
        // With no positive effective time, the countdown view shows the payment timeout string
        // instead of a timer. For example, an effective time of 0 gives the timeout text.
        if ((dirtyFlags & 0x2c020L) != 0L) {
            if (hasEffectiveTime == 0) {
                countdownText = priceText.getResources().getString(R.string.visit_pay_timeout);
            }
        } else {
            countdownText = null;
        }
        // Status id 2 takes the theme text colour from the UI object; any other id uses the dark
        // text colour resource. When the mask is clear, the colour is 0 and is not written.
        int statusTextColor = (dirtyFlags & 0x20221L) != 0L
                ? ViewDataBinding.safeUnbox(Integer.valueOf(pendingPayStatus != 0 ? uiTextColor.intValue()
                : ViewDataBinding.getColorFromResource(countText, R.color.std_text_color_black_33))) : 0;
        long deliveryChanged = dirtyFlags & 0x20024L;
        // The "fee not collected" condition applies only when delivery data was refreshed and
        // delivery is required.
        if (deliveryChanged == 0L || !deliveryRequired) {
            deliveryFeeNotCollected = false;
        }
        // From here, useCoupon means that a coupon was used and that the delivery fee is still
        // due; the raw flag already set the bill amount visibility earlier.
        if (deliveryChanged != 0L) {
            if (!deliveryFeeNotCollected) {
                useCoupon = false;
            }
            if (deliveryChanged != 0L) {
                dirtyFlags |= useCoupon ? 2305843009213693952L : 1152921504606846976L;
            }
        } else {
            useCoupon = false;
        }
        // Bit 0x2000000000000000 is set just above only when that narrowed useCoupon holds, so the
        // comment's emptiness is checked only in that case.
        boolean hasDiscountComment = (0x2000000000000000L & dirtyFlags) != 0L ? !TextUtils.isEmpty(discountComment) : false;
        long deliveryTextChanged = dirtyFlags & 0x20024L;
        if (deliveryTextChanged != 0L) {
            // The comment shows only for a required delivery whose fee is not collected, whose
            // bill used a coupon, and whose comment is not empty. For example, if the fee was
            // collected, useCoupon becomes false and the visibility is gone, 8.
            discountCommentVisibility = (!useCoupon ? false : hasDiscountComment) ? 0 : gone;
        }
        // From here on, values are written to views, each group behind the same mask that was used
        // to derive its values, so unchanged inputs leave their views untouched.
        if ((dirtyFlags & 0x20022L) != 0L) {
            TextViewBindingAdapter.setText(insuranceFundPaidTextView, (CharSequence) insuranceFundPaidDisplay);
        }
        // Group-driven writes: layout visibilities, the delivery fee text, totals, times, the
        // visit type, and the inherited views that show the medication count, the order button
        // title, the organization, the status name and the order id.
        if ((dirtyFlags & 0x20020L) != 0L) {
            insuranceFundLayout.setVisibility(insuranceVisibility);
            deliveryLayout.setVisibility(deliveryLayoutVisibility);
            deliveryBillLayout.setVisibility(deliveryBillLayoutVisibility);
            // The organization divider and the organization name view are shown or hidden
            // together, based on whether the name is non-empty.
            ViewBindingAdapters.setVisibleOrGone(organizationDivider, hasOrganizationName);
            TextViewBindingAdapter.setText(deliveryFeeCollectedTextView, deliveryFeeDescriptionValue);
            deliveryFeeCollectedTextView.setVisibility(deliveryFeeCollectedVisibility);
            TextViewBindingAdapter.setText(totalAmountTextView, totalAmountText);
            TextViewBindingAdapter.setText(refundAmountTextView, refundAmountText);
            TextViewBindingAdapter.setText(createTimeTextView, createTimeValue);
            statusActionLayout.setVisibility(statusActionVisibility);
            TextViewBindingAdapter.setText(visitTypeTextView, visitTypeValue);
            medicationBillLayout.setVisibility(medicationBillLayoutVisibility);
            insurancePersonalLayout.setVisibility(insuranceVisibility);
            // dateText shows the medication count and statusText shows the order button title;
            // note which data each inherited view carries before you rename anything.
            TextViewBindingAdapter.setText(dateText, medicationCount);
            TextViewBindingAdapter.setText(statusText, orderButtonTitleValue);
            statusText.setVisibility(orderButtonVisibility);
            ViewBindingAdapters.setVisibleOrGone(amountText, hasOrganizationName);
            TextViewBindingAdapter.setText(amountText, organizationNameValue);
            TextViewBindingAdapter.setText(countText, statusNameValue);
            TextViewBindingAdapter.setText(noteText, orderIdText);
        }
        // Each bill's text is written only when that bill or the group changed.
        if ((dirtyFlags & 0x200a0L) != 0L) {
            TextViewBindingAdapter.setText(insurancePersonalPaidTextView, (CharSequence) insurancePersonalPaidDisplay);
        }
        if ((dirtyFlags & 0x20028L) != 0L) {
            appointmentLayout.setVisibility(appointmentLayoutVisibility);
            TextViewBindingAdapter.setText(appointmentTextView, (CharSequence) appointmentDisplay);
        }
        if ((dirtyFlags & 0x20030L) != 0L) {
            decoctionLayout.setVisibility(decoctionLayoutVisibility);
            TextViewBindingAdapter.setText(decoctionTextView, (CharSequence) decoctionDisplay);
        }
        // Delivery amounts, the coupon-dependent bill amount and the bracketed discount comment,
        // all under 0x20024.
        if (deliveryTextChanged != 0L) {
            TextViewBindingAdapter.setText(deliveryPaidAmountTextView, paidAmountText);
            TextViewBindingAdapter.setText(deliveryBillAmountTextView, billAmountText);
            deliveryBillAmountTextView.setVisibility(billAmountVisibility);
            TextViewBindingAdapter.setText(discountCommentTextView, discountCommentText);
            discountCommentTextView.setVisibility(discountCommentVisibility);
        }
        // Status text and both colours are also rewritten on a bare unPay change, because 0x400 is
        // included in this mask.
        if ((0x20424L & dirtyFlags) != 0L) {
            deliveryPaidAmountTextView.setTextColor(paidAmountColor);
            TextViewBindingAdapter.setText(deliveryBillStatusTextView, deliveryBillStatus);
            deliveryBillStatusTextView.setTextColor(deliveryStatusColor);
        }
        // The refund amount visibility is refreshed on billRefund changes as well as on group
        // changes.
        if ((0x22020L & dirtyFlags) != 0L) {
            refundAmountTextView.setVisibility(refundAmountVisibility);
        }
        // The offline label and the countdown view (priceText) are updated together, so they
        // always swap visibility with each other.
        if ((dirtyFlags & 0x30020L) != 0L) {
            offlineTextView.setVisibility(offlineVisibility);
            priceText.setVisibility(countdownVisibility);
        }
        // The theme background colour is applied to the visit type and the order button as a tint
        // list, and to the organization view through setThemeColor.
        if ((0x20101L & dirtyFlags) != 0L) {
            // setBackgroundTintList exists only from API 21, so older devices get only the
            // setThemeColor call.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                visitTypeTextView.setBackgroundTintList(Converters.convertColorToColorStateList(uiBackgroundColor));
                statusText.setBackgroundTintList(Converters.convertColorToColorStateList(uiBackgroundColor));
            }
            ViewBindingAdapters.setThemeColor(amountText, uiBackgroundColor);
        }
        if ((dirtyFlags & 0x20060L) != 0L) {
            TextViewBindingAdapter.setText(medicationBillTextView, (CharSequence) medicationDisplay);
        }
        // Hides dateText for HIS Chinese orders and shows it otherwise.
        if ((0x20820L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setVisibleOrGone(dateText, notHisChineseOrder);
        }
        // Sets the end drawable of dateText to the arrow, or to null when the list has two or
        // fewer medications.
        if ((dirtyFlags & 0x21020L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(dateText, expandDrawable);
        }
        // Applies the status name colour worked out above, which depends on whether the status id
        // is 2.
        if ((0x20221L & dirtyFlags) != 0L) {
            countText.setTextColor(statusTextColor);
        }
        // Writes either the group's countdown text or the timeout string into priceText.
        if ((dirtyFlags & 0x2c020L) != 0L) {
            TextViewBindingAdapter.setText(priceText, countdownText);
        }
    }
}
