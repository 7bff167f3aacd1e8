/*
 * Binds an ItemMedicationOrderGroup to a delivery-info block of four text views inside a
 * LinearLayout. setGroup, setOrder, invalidateAll and the change callbacks from the observed group
 * and its Delivery each OR a bit into dirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and derives further bits that decide which values to read.
 * It then writes the texts and the container's visibility. Whether delivery is required decides
 * the shown address, method name and address-type label, and RoleUtils decides whether the block
 * is visible at all.
 */
package com.module.common.ui.databinding;

import com.module.data.model.ItemSaleOrderGroup;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.common.ui.R;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.module.entities.Delivery;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import app.config.RoleUtils;

public class LayoutConvenientOrderDeliveryInfoBindingImpl extends LayoutConvenientOrderDeliveryInfoBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra views that are known
     * only by ID.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView deliveryMethodText;
    @NonNull
    public final TextView addressTypeText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView recipientAddressText;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x4. The
     * bits are 0x1 for a delivery change, 0x2 for a group change and 0x4 for a full refresh.
     * Higher bits are set only inside executeBindings, to pick branches during one pass.
     */
    public long dirtyFlags = -1L;

    public LayoutConvenientOrderDeliveryInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five bound views into the array that the other constructor
        // reads by index: the container at 0 and the texts at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutConvenientOrderDeliveryInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two observable slots: 0 holds the group's Delivery and 1 holds the group itself, which
        // matches the switch in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.containerLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.containerLayout.setTag(null);
        this.deliveryMethodText = (TextView) bindings[1];
        this.deliveryMethodText.setTag(null);
        this.addressTypeText = (TextView) bindings[2];
        this.addressTypeText.setTag(null);
        this.addressText = (TextView) bindings[3];
        this.addressText.setTag(null);
        this.recipientAddressText = (TextView) bindings[4];
        this.recipientAddressText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even with no group. For
        // example, with a null group a patient sees the container with an empty address, the
        // send_by_self text and the self_address label, while a provider sees it hidden because
        // the review flag stays false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because 0x4 falls in both the 0x6 and 0x7
                // masks and so already forces every value to be recomputed.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.group is accepted, and the value is cast, so an object of another type throws
        // ClassCastException. Any other id returns false.
        if (BR.group == variableId) {
            setGroup((ItemMedicationOrderGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable ItemMedicationOrderGroup group) {
        // Registering in slot 1 replaces the previous group's listener, so change notifications
        // from this group reach onGroupChange.
        updateRegistration(1, group);
        this.group = group;
        synchronized(this) {
            // 0x2 lies in both the 0x6 and 0x7 masks, so the next pass recomputes the visibility,
            // the label and all the texts.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.group);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 for the Delivery, 1
        // for the group.
        switch (localFieldId) {
            case 0 :
                return onDeliveryChange((Delivery) object, fieldId);
            case 1 :
                return onGroupChange((ItemMedicationOrderGroup) object, fieldId);
        }
        return false;
    }
    public final boolean onDeliveryChange(Delivery delivery, int fieldId) {
        // Only a whole-object change (BR._all) marks the delivery dirty. Notifications for single
        // properties return false and cause no rebind from here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onGroupChange(ItemMedicationOrderGroup group, int fieldId) {
        // A group change sets 0x2 rather than 0x1, so the role-dependent visibility and the label
        // are also re-evaluated, not just the texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot and clears the bits under the lock, so bits set by setters during
            // this pass wait for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ItemMedicationOrderGroup group = this.group;
        // When the group or a full refresh is pending, records the role: 0x40 for a patient, 0x20
        // otherwise. Only 0x20 later allows the provider check.
        if ((dirtyFlags & 0x6L) != 0) {
            if (RoleUtils.isPatient()) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        final long deliveryDirty = dirtyFlags & 0x7L;
        boolean visible = false;
        Delivery delivery;
        boolean deliveredRequired;
        String displayedRecipientAddress;
        boolean displayedRecipientAddressNull;
        String addressType;
        if (deliveryDirty != 0) {
            if (group != null) {
                delivery = group.getDelivery();
                deliveredRequired = group.isDeliveredRequired();
            } else {
                deliveredRequired = false;
                delivery = null;
            }
            // Re-registers slot 0 on the current Delivery, so a new group's delivery is observed
            // and a null delivery stops the observation.
            updateRegistration(0, delivery);
            if (deliveredRequired) {
                // When delivery is required, this selects the recipient name (0x100) and the
                // delivery method (0x100000). Otherwise it selects the pickup address (0x80) for
                // reading below.
                dirtyFlags |= 0x100100L;
            } else {
                dirtyFlags |= 0x80080L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= deliveredRequired ? 0x40000L : 0x20000L;
            }
            if (delivery != null) {
                displayedRecipientAddress = delivery.getDisplayedRecipientAddress();
            } else {
                displayedRecipientAddress = null;
            }
            // A null displayed recipient address is turned into an empty string below, so the text
            // view is cleared rather than left with old text.
            displayedRecipientAddressNull = displayedRecipientAddress == null;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= displayedRecipientAddressNull ? 0x400L : 0x200L;
            }
            // The label is computed only when the group or a full refresh is dirty. A
            // delivery-only change leaves it null, and it is then not written, because the
            // visibility branch is skipped.
            addressType = (dirtyFlags & 0x6L) != 0
                    ? addressTypeText.getResources().getString(deliveredRequired ? R.string.post_address : R.string.self_address)
                    : null;
        } else {
            deliveredRequired = false;
            displayedRecipientAddressNull = false;
            addressType = null;
            displayedRecipientAddress = null;
            delivery = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (displayedRecipientAddressNull) {
                displayedRecipientAddress = "";
            }
        } else {
            displayedRecipientAddress = null;
        }
        // For non-patients, 0x1000 marks a provider and 0x800 any other role. Only 0x1000 lets the
        // group's review flag be read.
        if ((dirtyFlags & 0x20L) != 0) {
            if (RoleUtils.isProvider()) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        }
        String recipientName;
        boolean recipientNameNull;
        String deliveryMethodName;
        boolean deliveryMethodNameNull;
        String pickupAddress;
        boolean pickupAddressNull;
        // Reads only the values that the derived bits selected: recipient name and method name
        // when delivery is required, pickup address when it is not.
        if ((dirtyFlags & 0x100180L) != 0) {
            if ((dirtyFlags & 0x100100L) != 0) {
                if (group != null) {
                    delivery = group.getDelivery();
                }
                updateRegistration(0, delivery);
                if ((dirtyFlags & 0x100L) != 0) {
                    if (delivery != null) {
                        recipientName = delivery.getRecipientName();
                    } else {
                        recipientName = null;
                    }
                    recipientNameNull = recipientName == null;
                    dirtyFlags |= recipientNameNull ? 0x10L : 0x8L;
                } else {
                    recipientNameNull = false;
                    recipientName = null;
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    if (delivery != null) {
                        deliveryMethodName = delivery.getDeliveryMethodName();
                    } else {
                        deliveryMethodName = null;
                    }
                    deliveryMethodNameNull = deliveryMethodName == null;
                    dirtyFlags |= deliveryMethodNameNull ? 0x4000L : 0x2000L;
                } else {
                    deliveryMethodNameNull = false;
                    deliveryMethodName = null;
                }
            } else {
                recipientNameNull = false;
                deliveryMethodNameNull = false;
                deliveryMethodName = null;
                recipientName = null;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (group != null) {
                    pickupAddress = group.getPickupAddress();
                } else {
                    pickupAddress = null;
                }
                pickupAddressNull = pickupAddress == null;
                dirtyFlags |= pickupAddressNull ? 0x10000L : 0x8000L;
            } else {
                pickupAddressNull = false;
                pickupAddress = null;
            }
        } else {
            recipientNameNull = false;
            deliveryMethodNameNull = false;
            pickupAddressNull = false;
            deliveryMethodName = null;
            recipientName = null;
            pickupAddress = null;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (recipientNameNull) {
                recipientName = "";
            }
        } else {
            recipientName = null;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            if (deliveryMethodNameNull) {
                // A missing method name falls back to
                // provider_convenient_order_delivery_method_value. This only matters when delivery
                // is required, because otherwise the send_by_self text replaces it below.
                deliveryMethodName = deliveryMethodText.getResources()
                        .getString(R.string.provider_convenient_order_delivery_method_value);
            }
        } else {
            deliveryMethodName = null;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (pickupAddressNull) {
                pickupAddress = "";
            }
        } else {
            pickupAddress = null;
        }
        // The review flag is read only for a provider with a non-null group. A null group gives
        // false.
        boolean showForProvider = (dirtyFlags & 0x1000L) != 0 && group != null ? group.isShowReviewDeliveryInfoForProvider() : false;
        final long textsDirty = dirtyFlags & 0x7L;
        String address;
        if (textsDirty != 0) {
            // Example: with delivery required and a null recipient name, the address text is empty
            // and the method shows the delivery's name or its fallback. With no delivery required
            // and a pickup address "A", the address is "A" and the method shows send_by_self.
            address = deliveredRequired ? recipientName : pickupAddress;
            if (!deliveredRequired) {
                deliveryMethodName = deliveryMethodText.getResources().getString(R.string.send_by_self);
            }
        } else {
            deliveryMethodName = null;
            address = null;
        }
        // Clears the flag again unless this pass saw a non-patient role and RoleUtils still
        // reports a provider.
        if ((dirtyFlags & 0x20L) == 0 || !RoleUtils.isProvider()) {
            showForProvider = false;
        }
        final long visibilityDirty = dirtyFlags & 0x6L;
        // patients always see the block, providers only when the group allows review
        if (visibilityDirty != 0) {
            visible = RoleUtils.isPatient() ? true : showForProvider;
        }

        // Container visibility and the label are written only when the group or a full refresh is
        // pending. The three texts are written on any of the three source bits, including a
        // delivery-only change.
        if (visibilityDirty != 0) {
            ViewBindingAdapters.setVisible(this.containerLayout, visible);
            TextViewBindingAdapter.setText(this.addressTypeText, addressType);
        }
        if (textsDirty != 0) {
            TextViewBindingAdapter.setText(this.deliveryMethodText, deliveryMethodName);
            TextViewBindingAdapter.setText(this.addressText, address);
            TextViewBindingAdapter.setText(this.recipientAddressText, displayedRecipientAddress);
        }
    }

    @Override
    public void setOrder(ItemSaleOrderGroup order) {
        this.mOrder = order;
        synchronized(this) {
            // Sets the full-refresh bit, so every view is recomputed from the current group on the
            // next pass.
            dirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public void setOrderGroup(com.module.data.model.prescription.ItemMedicationOrderGroup orderGroup) {
        this.mOrderGroup = orderGroup;
    }
}
