/*
 * Fills the medicine section of a pay row from an ItemComplexSaleOrderGroup: the sale order group
 * ID, the medication and appointment bill text, the delivery fee description and the delivery
 * bill's discount comment. Three layouts are shown or hidden to match. setGroup and the change
 * callbacks OR bits into mDirtyFlags, and executeBindings takes and clears them and rebinds only
 * the views whose masks match. The group and its three bills are observed in slots 0 to 3, so a
 * change in one bill reformats just that bill's line.
 */
package com.module.data.databinding;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.prescription.order_group.ItemComplexSaleOrderBill;
import com.module.data.model.prescription.order_group.ItemComplexSaleOrderGroup;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemTodoPayMedicineBindingImpl extends ItemTodoPayMedicineBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit layout: 0x1 group set or changed, 0x2 medication bill, 0x4 appointment bill, 0x8 delivery
   * bill, 0x10 full invalidation; masks 0x13, 0x15, 0x11 and 0x19 each join one of these with the
   * group and invalidation bits.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView saleOrderGroupIdText;

  @NonNull
  public final TextView medicationBillText;

  @NonNull
  public final LinearLayout appointmentLayout;

  @NonNull
  public final TextView appointmentBillText;

  @NonNull
  public final LinearLayout deliveryFeeLayout;

  @NonNull
  public final TextView deliveryFeeText;

  @NonNull
  public final LinearLayout deliveryBillLayout;

  @NonNull
  public final TextView discountCommentText;

  public ItemTodoPayMedicineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine views are collected into the array the other constructor reads by index 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ItemTodoPayMedicineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observable slots: the group and its medication, appointment and delivery bills.
    super(bindingComponent, root, 4);
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.saleOrderGroupIdText = (TextView) bindings[1];
    this.saleOrderGroupIdText.setTag(null);
    this.medicationBillText = (TextView) bindings[2];
    this.medicationBillText.setTag(null);
    this.appointmentLayout = (LinearLayout) bindings[3];
    this.appointmentLayout.setTag(null);
    this.appointmentBillText = (TextView) bindings[4];
    this.appointmentBillText.setTag(null);
    this.deliveryFeeLayout = (LinearLayout) bindings[5];
    this.deliveryFeeLayout.setTag(null);
    this.deliveryFeeText = (TextView) bindings[6];
    this.deliveryFeeText.setTag(null);
    this.deliveryBillLayout = (LinearLayout) bindings[7];
    this.deliveryBillLayout.setTag(null);
    this.discountCommentText = (TextView) bindings[8];
    this.discountCommentText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is in every mask that executeBindings tests, so the first bind fills every view.
        mDirtyFlags = 0x10L;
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

  /**
   * Accepts only BR.item; other IDs return false and leave the group unchanged.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setGroup((ItemComplexSaleOrderGroup) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGroup(@Nullable ItemComplexSaleOrderGroup Group) {
    // The group object itself is observed in slot 0, so a BR._all notification from it sets 0x1
    // and refreshes every group-derived view.
    updateRegistration(0, Group);
    this.mGroup = Group;
    synchronized(this) {
      // 0x1 lies in all four section masks, so a new group rebinds the whole section.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onGroupChanged((ItemComplexSaleOrderGroup) object, fieldId);
      case 1 :
        return onMedicationBillChanged((ItemComplexSaleOrderBill) object, fieldId);
      case 2 :
        return onAppointmentBillChanged((ItemComplexSaleOrderBill) object, fieldId);
      case 3 :
        return onDeliveryBillChanged((ItemComplexSaleOrderBill) object, fieldId);
    }
    return false;
  }

  public final boolean onGroupChanged(ItemComplexSaleOrderGroup Group, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onMedicationBillChanged(ItemComplexSaleOrderBill MedicationBill, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onAppointmentBillChanged(ItemComplexSaleOrderBill AppointmentBill, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onDeliveryBillChanged(ItemComplexSaleOrderBill DeliveryBill, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so notifications that arrive mid-bind start a
    // new pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemComplexSaleOrderGroup Group = mGroup;
    String medicationBillStatus;
    boolean appointmentBillVisible;
    String appointmentBillStatus;
    String deliveryFeeCollectedDescription;
    String saleOrderGroupId;
    boolean deliveryFeeDescriptionIsNull;
    boolean saleOrderGroupIdIsNull;
    String discountComment;
    boolean appointmentBillStatusIsNull;
    boolean medicationBillStatusIsNull;
    boolean discountCommentVisible;
    boolean deliveryFeeCollected;

    if ((dirtyFlags & 0x1fL) != 0) {
        // Example: a medication bill notification sets only 0x2; 0x2 & 0x1f and 0x2 & 0x13 are
        // nonzero while 0x15, 0x11 and 0x19 do not match, so only medicationBillText is
        // recomputed.
        if ((dirtyFlags & 0x13L) != 0) {
            ItemComplexSaleOrderBill MedicationBill;
            if (Group != null) {
                MedicationBill = Group.getMedicationBill();
            }
            else {
                MedicationBill = null;
            }
            // Registering on every pass keeps slot 1 on whichever bill the group currently
            // returns.
            updateRegistration(1, MedicationBill);
            SpannableString medicationBillDisplay;
            if (Group != null) {
                // The group formats the bill, even a null one, using the root view's context for
                // resources.
                medicationBillDisplay = Group.getDisplayBillAmountAndStatus(getRoot().getContext(),
                    MedicationBill);
            }
            else {
                medicationBillDisplay = null;
            }
            if (medicationBillDisplay != null) {
                // toString keeps the characters of the SpannableString but drops its spans, so the
                // text view gets plain, unstyled text.
                medicationBillStatus = medicationBillDisplay.toString();
            }
            else {
                medicationBillStatus = null;
            }
            medicationBillStatusIsNull = medicationBillStatus == null;
            if ((dirtyFlags & 0x13L) != 0) {
                if (medicationBillStatusIsNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        else {
            medicationBillStatus = null;
            medicationBillStatusIsNull = false;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ItemComplexSaleOrderBill AppointmentBill;
            if (Group != null) {
                AppointmentBill = Group.getAppointmentBill();
            }
            else {
                AppointmentBill = null;
            }
            updateRegistration(2, AppointmentBill);
            // The appointment row is shown only when the group has an appointment bill at all,
            // whatever its display text is.
            appointmentBillVisible = AppointmentBill != null;
            SpannableString appointmentBillDisplay;
            if (Group != null) {
                appointmentBillDisplay = Group.getDisplayBillAmountAndStatus(getRoot().getContext(),
                    AppointmentBill);
            }
            else {
                appointmentBillDisplay = null;
            }
            if (appointmentBillDisplay != null) {
                appointmentBillStatus = appointmentBillDisplay.toString();
            }
            else {
                appointmentBillStatus = null;
            }
            appointmentBillStatusIsNull = appointmentBillStatus == null;
            if ((dirtyFlags & 0x15L) != 0) {
                if (appointmentBillStatusIsNull) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        else {
            appointmentBillStatus = null;
            appointmentBillVisible = false;
            appointmentBillStatusIsNull = false;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            if (Group != null) {
                deliveryFeeCollectedDescription = Group.getDeliveryFeeCollectedDescription();
                // Fee row visibility comes from isDeliveryFeeCollected, apart from the
                // description; a null description still shows as empty text.
                deliveryFeeCollected = Group.isDeliveryFeeCollected();
                saleOrderGroupId = Group.getSaleOrderGroupId();
            }
            else {
                deliveryFeeCollectedDescription = null;
                saleOrderGroupId = null;
                deliveryFeeCollected = false;
            }
            deliveryFeeDescriptionIsNull = deliveryFeeCollectedDescription == null;
            saleOrderGroupIdIsNull = saleOrderGroupId == null;
            if ((dirtyFlags & 0x11L) != 0) {
                if (deliveryFeeDescriptionIsNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (saleOrderGroupIdIsNull) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            deliveryFeeCollectedDescription = null;
            saleOrderGroupId = null;
            deliveryFeeCollected = false;
            deliveryFeeDescriptionIsNull = false;
            saleOrderGroupIdIsNull = false;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ItemComplexSaleOrderBill DeliveryBill;
            if (Group != null) {
                DeliveryBill = Group.getDeliveryBill();
            }
            else {
                DeliveryBill = null;
            }
            updateRegistration(3, DeliveryBill);
            if (DeliveryBill != null) {
                discountComment = DeliveryBill.getDiscountComment();
            }
            else {
                discountComment = null;
            }
            // The delivery bill layout is visible only for a non-empty discount comment, so a null
            // bill or an empty comment hides it.
            discountCommentVisible = !TextUtils.isEmpty(discountComment);
        }
        else {
            discountComment = null;
            discountCommentVisible = false;
        }
    }
    else {
        discountComment = null;
        appointmentBillStatus = null;
        medicationBillStatus = null;
        deliveryFeeCollectedDescription = null;
        saleOrderGroupId = null;
        deliveryFeeCollected = false;
        appointmentBillVisible = false;
        discountCommentVisible = false;
        medicationBillStatusIsNull = false;
        appointmentBillStatusIsNull = false;
        deliveryFeeDescriptionIsNull = false;
        saleOrderGroupIdIsNull = false;
    }

    // null texts are shown as empty strings
    if ((dirtyFlags & 0x13L) != 0) {
        if (medicationBillStatusIsNull) {
            medicationBillStatus = "";
        }
    }
    else {
        // Outside its mask this value never reaches a view, since the matching setText uses the
        // same mask.
        medicationBillStatus = null;
    }
    String deliveryFeeTxt;
    String saleOrderGroupIdTxt;
    if ((dirtyFlags & 0x11L) != 0) {
        // A null description or ID becomes empty text; otherwise the value passes through
        // unchanged.
        deliveryFeeTxt = deliveryFeeDescriptionIsNull ? "" : deliveryFeeCollectedDescription;
        saleOrderGroupIdTxt = saleOrderGroupIdIsNull ? "" : saleOrderGroupId;
    }
    else {
        deliveryFeeTxt = null;
        saleOrderGroupIdTxt = null;
    }
    String appointmentBillTxt;
    if ((dirtyFlags & 0x15L) != 0) {
        appointmentBillTxt = appointmentBillStatusIsNull ? "" : appointmentBillStatus;
    }
    else {
        appointmentBillTxt = null;
    }

    if ((dirtyFlags & 0x11L) != 0) {
        TextViewBindingAdapter.setText(this.saleOrderGroupIdText, saleOrderGroupIdTxt);
        // The fee row's visibility and its text are set together under 0x11, because both come
        // from the group alone.
        ViewBindingAdapters.setVisible(this.deliveryFeeLayout, deliveryFeeCollected);
        TextViewBindingAdapter.setText(this.deliveryFeeText, deliveryFeeTxt);
    }
    if ((dirtyFlags & 0x13L) != 0) {
        TextViewBindingAdapter.setText(this.medicationBillText, medicationBillStatus);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        ViewBindingAdapters.setVisible(this.appointmentLayout, appointmentBillVisible);
        TextViewBindingAdapter.setText(this.appointmentBillText, appointmentBillTxt);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // The comment is set as is; a null comment is written only when the layout is also being
        // hidden.
        ViewBindingAdapters.setVisible(this.deliveryBillLayout, discountCommentVisible);
        TextViewBindingAdapter.setText(this.discountCommentText, discountComment);
    }
  }
}
