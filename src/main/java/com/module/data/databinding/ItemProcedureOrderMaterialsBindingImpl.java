/*
 * Binds one ItemProcedureOrder to a row that shows a material's name, unit, quantity, status and
 * total amount. The item is set through setProcedureOrder or setVariable and watched in listener
 * slot 1. Each executeBindings pass watches the item's order in slot 0 and the order's base
 * procedure in slot 2. A whole-object change on any of these sets a bit in mDirtyFlags, and
 * executeBindings uses bit masks to choose which views to rewrite. The status label is hidden
 * whenever the status name is null or empty.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.entities.BR;
import com.module.data.R;
import com.module.data.model.procedure.ItemProcedureOrder;
import com.module.entities.BaseProcedure;
import com.module.entities.ProcedureOrderEntity;

public class ItemProcedureOrderMaterialsBindingImpl extends ItemProcedureOrderMaterialsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 6 to 8 of the bindings array are views found by id. Slots 0 to 5 come from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_procedure_order_info, 6);
        sViewsWithIds.put(R.id.ivMaterialIcon, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final TextView statusTextView;
    @NonNull
    public final TextView unitTextView;
    @NonNull
    public final TextView quantityTextView;
    // dirty flag bits: 0x1 order, 0x2 procedureOrder, 0x4 order.baseProcedure, 0x8 invalidate all
    public long mDirtyFlags = -1L;

    /**
     * Collects the 9 views of the inflated layout into an array by slot for the second
     * constructor.
     */
    public ItemProcedureOrderMaterialsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemProcedureOrderMaterialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the listener-slot count, which matches cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (View) bindings[8]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTextView = (TextView) bindings[1];
        this.nameTextView.setTag(null);
        this.statusTextView = (TextView) bindings[2];
        this.statusTextView.setTag(null);
        this.unitTextView = (TextView) bindings[3];
        this.unitTextView.setTag(null);
        this.quantityTextView = (TextView) bindings[4];
        this.quantityTextView.setTag(null);
        // Tags on bound views are cleared once the views are found. invalidateAll then sets bit
        // 0x8, so the first pass writes every view.
        this.totalAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.procedureOrder == variableId) {
            setProcedureOrder((ItemProcedureOrder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registering before storing makes slot 1 follow the new item and drop the old one. Bit 0x2
     * then refreshes all views. With null, every text becomes "", quantity shows "0" and the
     * status label is GONE.
     */
    public void setProcedureOrder(@Nullable ItemProcedureOrder ProcedureOrder) {
        updateRegistration(1, ProcedureOrder);
        this.procedureOrder = ProcedureOrder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.procedureOrder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrder((ProcedureOrderEntity) object, fieldId);
            case 1:
                return onChangeProcedureOrder((ItemProcedureOrder) object, fieldId);
            case 2:
                return onChangeOrderBaseProcedure((BaseProcedure) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeOrder(ProcedureOrderEntity Order, int fieldId) {
        // Only BR._all marks the order dirty. Single-property notifications return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works like onChangeOrder but for the item itself, setting bit 0x2.
     */
    public final boolean onChangeProcedureOrder(ItemProcedureOrder ProcedureOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 falls only in mask 0xf, so a base-procedure change rewrites the name and unit texts
     * but not the status, total or quantity.
     */
    public final boolean onChangeOrderBaseProcedure(BaseProcedure OrderBaseProcedure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemProcedureOrder procedureOrder = this.procedureOrder;
        boolean unitNameMissing;
        CharSequence totalAmountWithPrefix;
        boolean totalAmountMissing;
        boolean statusNameMissing;
        int statusVisibility;
        String baseProcedureNameCN;
        String displayedProcedureUnitName;
        boolean nameCNMissing;
        String orderQuantity;
        String procedureOrderStatusName;

        if ((dirtyFlags & 0xfL) != 0) {
            unitNameMissing = true;
            // Status and total come only from the item, so they are read only for bits 0x2 or 0x8.
            if ((dirtyFlags & 0xaL) != 0) {
                if (procedureOrder != null) {
                    // Building the total text needs a Context, which is taken from the root view.
                    totalAmountWithPrefix = procedureOrder.getTotalAmountWithPrefix(getRoot().getContext());
                    procedureOrderStatusName = procedureOrder.getProcedureStatusName();
                } else {
                    totalAmountWithPrefix = null;
                    procedureOrderStatusName = null;
                }

                totalAmountMissing = (totalAmountWithPrefix) == (null);
                // isEmpty is true for null and for "", while statusNameMissing is true only for
                // null. A status of "" therefore stays "" as text and also hides the label.
                boolean statusNameEmpty = TextUtils.isEmpty(procedureOrderStatusName);
                statusNameMissing = (procedureOrderStatusName) == (null);
                if ((dirtyFlags & 0xaL) != 0) {
                    if (totalAmountMissing) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (statusNameEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (statusNameMissing) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // the status label is hidden when there is no status name
                statusVisibility = statusNameEmpty ? View.GONE : View.VISIBLE;
            } else {
                statusVisibility = 0;
                totalAmountMissing = false;
                statusNameMissing = false;
                totalAmountWithPrefix = null;
                procedureOrderStatusName = null;
            }

            ProcedureOrderEntity order = null;
            if (procedureOrder != null) {
                order = procedureOrder.getOrder();
            }
            // Slot 0 now follows the order currently on the item. With no item or no order the
            // slot is cleared, so an old order no longer triggers rebinds.
            updateRegistration(0, order);
            // Quantity is refreshed only for bits 0x1, 0x2 or 0x8. An order with quantity 3 shows
            // "3", and a missing order shows "0".
            orderQuantity = (dirtyFlags & 0xbL) != 0 ? String.valueOf(order != null ? order.getQuantity() : 0) : null;

            BaseProcedure procedureOrderViewEntityOrderBaseProcedure = null;
            if (order != null) {
                procedureOrderViewEntityOrderBaseProcedure = order.getBaseProcedure();
            }
            // Slot 2 likewise follows the current base procedure and is registered again on every
            // pass that has a dirty bit.
            updateRegistration(2, procedureOrderViewEntityOrderBaseProcedure);

            if (procedureOrderViewEntityOrderBaseProcedure != null) {
                baseProcedureNameCN = procedureOrderViewEntityOrderBaseProcedure.getNameCN();
                displayedProcedureUnitName = procedureOrderViewEntityOrderBaseProcedure.getDisplayedProcedureUnitName();
            } else {
                displayedProcedureUnitName = null;
                baseProcedureNameCN = null;
            }

            nameCNMissing = (baseProcedureNameCN) == (null);
            if (displayedProcedureUnitName != null) {
                unitNameMissing = false;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (nameCNMissing) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if (unitNameMissing) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            // Placeholders for a pass with no dirty bits. Every view write below is gated by a
            // mask, so none of these values is shown.
            displayedProcedureUnitName = null;
            statusVisibility = 0;
            totalAmountWithPrefix = null;
            baseProcedureNameCN = null;
            unitNameMissing = false;
            procedureOrderStatusName = null;
            totalAmountMissing = false;
            statusNameMissing = false;
            nameCNMissing = false;
            orderQuantity = null;
        }

        String nameText;
        if ((dirtyFlags & 0xfL) != 0) {
            // A null unit name becomes "" and a null name becomes "". A base procedure with a name
            // but no unit shows the name and an empty unit.
            if (unitNameMissing) {
                displayedProcedureUnitName = "";
            }
            nameText = nameCNMissing ? "" : baseProcedureNameCN;
        } else {
            displayedProcedureUnitName = null;
            nameText = null;
        }
        // A null status or total is shown as "", and this is applied only when bit 0x2 or 0x8 is
        // set.
        if ((dirtyFlags & 0xaL) != 0) {
            if (statusNameMissing) {
                procedureOrderStatusName = "";
            }
            if (totalAmountMissing) {
                totalAmountWithPrefix = "";
            }
        } else {
            procedureOrderStatusName = null;
            totalAmountWithPrefix = null;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, nameText);
            TextViewBindingAdapter.setText(this.unitTextView, displayedProcedureUnitName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.statusTextView, procedureOrderStatusName);
            this.statusTextView.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.totalAmountText, totalAmountWithPrefix);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.quantityTextView, orderQuantity);
        }
    }
}
