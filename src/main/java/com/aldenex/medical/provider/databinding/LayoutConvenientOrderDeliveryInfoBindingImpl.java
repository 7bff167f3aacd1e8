/*
 * Binds a delivery block to three text views inside a linear layout, taking the delivery from the
 * sale-order group variable. Setting the group, or a change reported by the group or by its
 * delivery, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, moves the delivery observer to the current delivery, and writes the layout's
 * visibility and the three texts. Bit 0x1 marks a delivery change, 0x2 a group change and 0x4 a
 * full invalidation, and any of them runs the whole refresh because every test uses mask 0x7.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.aldenex.medical.provider.R;

public class LayoutConvenientOrderDeliveryInfoBindingImpl extends LayoutConvenientOrderDeliveryInfoBinding {

    /**
     * Null because the layout includes no other layouts and has no views bound only by id, so
     * mapBindings finds the four views through their binding tags alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView deliveryMethodView;
    @NonNull
    public final android.widget.TextView recipientNameView;
    @NonNull
    public final android.widget.TextView recipientAddressView;

    public LayoutConvenientOrderDeliveryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four bound views into an array indexed by binding tag, with the root linear
        // layout at index 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutConvenientOrderDeliveryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed objects: slot 0 is the delivery and slot 1 the sale-order group, matching
        // the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        this.deliveryMethodView = (android.widget.TextView) bindings[1];
        this.deliveryMethodView.setTag(null);
        this.recipientAddressView = (android.widget.TextView) bindings[3];
        this.recipientAddressView.setTag(null);
        this.recipientNameView = (android.widget.TextView) bindings[2];
        this.recipientNameView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root and then marks everything dirty, so the first
        // executeBindings fills every view even before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the single full-refresh bit is enough, because every
                // branch in executeBindings tests against 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 belongs to this layout; any other id returns false so the caller can
        // tell the variable was not applied here.
        if (26 == variableId) {
            setSaleOrderGroup((com.module.data.model.ItemSaleOrderGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSaleOrderGroup(@Nullable com.module.data.model.ItemSaleOrderGroup SaleOrderGroup) {
        // Moves the slot-1 observer to the new group, so its later property changes arrive in
        // onFieldChange; passing null removes the observer.
        updateRegistration(1, SaleOrderGroup);
        this.mSaleOrderGroup = SaleOrderGroup;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelivery((com.module.entities.Delivery) object, fieldId);
            case 1 :
                return onChangeSaleOrderGroup((com.module.data.model.ItemSaleOrderGroup) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDelivery(com.module.entities.Delivery Delivery, int fieldId) {
        // Field id 0 stands for a change of the whole object; changes of single properties return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSaleOrderGroup(com.module.data.model.ItemSaleOrderGroup SaleOrderGroup, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during the bind sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.entities.Delivery delivery = null;
        java.lang.String recipientAddress = null;
        java.lang.String deliveryMethod = null;
        boolean isNoDelivery = false;
        java.lang.String recipientName = null;
        boolean recipientNameEmptyText = false;
        com.module.entities.SaleOrderGroupEntity saleOrderGroup = mSaleOrderGroup;
        boolean deliveryMethodNotSetText = false;
        boolean recipientAddressEmptyText = false;
        int deliveryInfoVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (saleOrderGroup != null) {
                    // read saleOrderGroup.delivery
                    delivery = saleOrderGroup.getDelivery();
                }
                // Re-points the slot-0 observer at whatever delivery the group now holds, or
                // removes it when there is none, so edits to a replaced delivery stop triggering
                // rebinds.
                updateRegistration(0, delivery);


                if (delivery != null) {
                    // read delivery.recipientName
                    recipientName = delivery.getRecipientName();
                    // read delivery.displayedRecipientAddress
                    recipientAddress = delivery.getDisplayedRecipientAddress();
                    // read delivery.deliveryMethodName
                    deliveryMethod = delivery.getDeliveryMethodName();
                }


                // read delivery == null
                isNoDelivery = (delivery) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(isNoDelivery) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read recipientName == null
                recipientNameEmptyText = (recipientName) == (null);
                // read recipientAddress == null
                recipientAddressEmptyText = (recipientAddress) == (null);
                // read deliveryMethod == null
                deliveryMethodNotSetText = (deliveryMethod) == (null);
                // the whole block is hidden when there is no delivery
                deliveryInfoVisibility = (isNoDelivery) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            if((dirtyFlags & 0x7L) != 0) {
                if(recipientNameEmptyText) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(recipientAddressEmptyText) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(deliveryMethodNotSetText) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Example: with no group set, delivery stays null, the layout becomes GONE, the method
        // view shows the fallback resource string and the name and address views get empty text.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(deliveryInfoVisibility);
            // A missing delivery method shows a resource string, while a missing name or address
            // becomes an empty string, so setText never receives null from the delivery fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryMethodView, (deliveryMethodNotSetText) ?(deliveryMethodView.getResources().getString(R.string.layout_convenient_order_delivery_info_text_0888)):(deliveryMethod));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientAddressView, (recipientAddressEmptyText) ?(""):(recipientAddress));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipientNameView, (recipientNameEmptyText) ?(""):(recipientName));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
