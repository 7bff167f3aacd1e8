/*
 * Binds one ItemProcedureOrder to a row that shows a material's name, unit, quantity, status and
 * price. setProcedureOrder, or setVariable with BR.procedureOrder, stores the item, watches it in
 * listener slot 1 and schedules a rebind. Each executeBindings pass then watches the item's order
 * in slot 0 and that order's base procedure in slot 2, so a whole-object change on any of the
 * three comes back through onFieldChange. Each change source sets its own bit in mDirtyFlags, and
 * executeBindings uses bit masks to decide which views to rewrite. Every method that touches
 * mDirtyFlags does so inside synchronized(this).
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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

public class ItemProcedureMaterialPaymentBindingImpl extends ItemProcedureMaterialPaymentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 10 of the bindings array are views found by id. Slots 0 to 6 come from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMaterialName, 7);
        sViewsWithIds.put(R.id.llMaterialCount, 8);
        sViewsWithIds.put(R.id.llMaterialAmount, 9);
        sViewsWithIds.put(R.id.viewDivider, 10);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView materialNameTextView;
    @NonNull
    public final TextView materialStatusTextView;
    @NonNull
    public final TextView priceTextView;

    /**
     * Collects the 11 views of the inflated layout into an array indexed by slot and hands it to
     * the second constructor.
     */
    public ItemProcedureMaterialPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemProcedureMaterialPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable listener slots, which matches cases 0, 1 and 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[10]
            );
        // The binding tags are only needed to find the views, so each bound view's tag is cleared
        // once the view is picked up.
        this.unitLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.materialNameTextView = (TextView) bindings[1];
        this.materialNameTextView.setTag(null);
        this.materialStatusTextView = (TextView) bindings[2];
        this.materialStatusTextView.setTag(null);
        this.priceTextView = (TextView) bindings[6];
        this.priceTextView.setTag(null);
        this.unitTextView.setTag(null);
        this.quantityTextView.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, which every mask in executeBindings (0xf, 0xa, 0xb) includes, so the
        // first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.procedureOrder == variableId) {
            setProcedureOrder((ItemProcedureOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registration comes first, so slot 1 follows the new item and drops the old one. Bit 0x2 lies
     * in all three masks, so every view is refreshed. A null item shows "" for all texts, a price
     * formatted from 0.0, quantity "0", and a GONE unit row.
     */
    public void setProcedureOrder(@Nullable ItemProcedureOrder ProcedureOrder) {
        updateRegistration(1, ProcedureOrder);
        this.procedureOrder = ProcedureOrder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.procedureOrder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((ProcedureOrderEntity) object, fieldId);
            case 1 :
                return onChangeProcedureOrder((ItemProcedureOrder) object, fieldId);
            case 2 :
                return onChangeOrderBaseProcedure((BaseProcedure) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrder(ProcedureOrderEntity Order, int fieldId) {
        // Only a whole-object change (BR._all) marks the order dirty. A change to a single property
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    public final boolean onChangeProcedureOrder(ItemProcedureOrder ProcedureOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in 0xf but not in 0xa or 0xb. A base-procedure change therefore rewrites the
     * name, the unit text and the unit-row visibility, but not the status, price or quantity.
     */
    public final boolean onChangeOrderBaseProcedure(BaseProcedure OrderBaseProcedure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemProcedureOrder procedureOrderViewEntity = procedureOrder;
        int unitLayoutVisibility;
        boolean unitNameMissing;
        boolean nameCNMissing;
        boolean statusNameMissing;
        String procedureOrderStatusName;
        String priceText;
        String orderQuantity;
        String baseProcedureNameCN;
        String displayedProcedureUnitName;

        if ((dirtyFlags & 0xfL) != 0) {
            unitNameMissing = true;
            // Status and price depend only on the item, so they are read only when bit 0x2 or 0x8
            // is set.
            if ((dirtyFlags & 0xaL) != 0) {
                double procedureOrderGroupPrice;
                if (procedureOrderViewEntity != null) {
                    procedureOrderStatusName = procedureOrderViewEntity.getProcedureStatusName();
                    procedureOrderGroupPrice = procedureOrderViewEntity.getProcedureOrderGroupPrice();
                } else {
                    procedureOrderStatusName = null;
                    procedureOrderGroupPrice = 0.0;
                }

                statusNameMissing = (procedureOrderStatusName) == (null);
                java.lang.Double procedureOrderGroupPriceJavaLangDouble = procedureOrderGroupPrice;
                // The price_symbol string resource serves as a format pattern, with the price as
                // its single argument.
                priceText = java.lang.String.format(priceTextView.getResources().getString(R.string.price_symbol), procedureOrderGroupPriceJavaLangDouble);
                if((dirtyFlags & 0xaL) != 0) {
                    if(statusNameMissing) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            } else {
                statusNameMissing = false;
                priceText = null;
                procedureOrderStatusName = null;
            }

            ProcedureOrderEntity order = null;
            if (procedureOrderViewEntity != null) {
                order = procedureOrderViewEntity.getOrder();
            }
            // Points listener slot 0 at whatever order the item holds now. With no item or no
            // order the slot is cleared, so a replaced order no longer causes rebinds.
            updateRegistration(0, order);
            // Quantity is refreshed only for bits 0x1, 0x2 or 0x8. An order with quantity 3 shows
            // "3", and a missing order shows "0".
            orderQuantity = (dirtyFlags & 0xbL) != 0 ? String.valueOf(order != null ? order.getQuantity() : 0) : null;

            BaseProcedure procedureOrderViewEntityOrderBaseProcedure = null;
            if (order != null) {
                procedureOrderViewEntityOrderBaseProcedure = order.getBaseProcedure();
            }
            // Slot 2 likewise follows the current base procedure. Both registrations run on every
            // pass that has any dirty bit.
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
            // isEmpty is true for both null and "", so a unit name of "" also hides the row, even
            // though unitNameMissing stays false.
            boolean unitNameEmpty = TextUtils.isEmpty(displayedProcedureUnitName);
            if ((dirtyFlags & 0xfL) != 0) {
                if(nameCNMissing) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if(unitNameMissing) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if(unitNameEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // the unit row is hidden when there is no unit name
            unitLayoutVisibility = unitNameEmpty ? View.GONE : View.VISIBLE;
        } else {
            // Placeholder values for a pass with no dirty bits. None of them reaches a view,
            // because every write below is gated by a mask.
            unitLayoutVisibility = 0;
            nameCNMissing = false;
            statusNameMissing = false;
            unitNameMissing = false;
            displayedProcedureUnitName = null;
            orderQuantity = null;
            baseProcedureNameCN = null;
            priceText = null;
            procedureOrderStatusName = null;
        }

        String materialNameText;
        if ((dirtyFlags & 0xfL) != 0) {
            // Null names become "". For example, a base procedure named "Gauze" with a null unit
            // shows "Gauze", an empty unit text and a GONE unit row.
            if (unitNameMissing) {
                displayedProcedureUnitName = "";
            }
            materialNameText = nameCNMissing ? "" : baseProcedureNameCN;
        } else {
            displayedProcedureUnitName = null;
            materialNameText = null;
        }
        // Status shows "" when the item has no status name, and it is rewritten only for bits 0x2
        // or 0x8.
        String statusText = (dirtyFlags & 0xaL) != 0 ? (statusNameMissing ? "" : procedureOrderStatusName) : null;

        if ((dirtyFlags & 0xfL) != 0) {
            this.unitLayout.setVisibility(unitLayoutVisibility);
            TextViewBindingAdapter.setText(this.materialNameTextView, materialNameText);
            TextViewBindingAdapter.setText(this.unitTextView, displayedProcedureUnitName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.materialStatusTextView, statusText);
            TextViewBindingAdapter.setText(this.priceTextView, priceText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.quantityTextView, orderQuantity);
        }
    }
    // dirty flag bits: 0x1 order, 0x2 procedureOrder, 0x4 order.baseProcedure, 0x8 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
