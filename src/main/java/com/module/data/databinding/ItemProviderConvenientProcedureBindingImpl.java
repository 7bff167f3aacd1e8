/*
 * Binds one procedure order to a list row. The row shows the procedure name, a price string built
 * from the order's group price, and a department row that collapses when no fulfillment department
 * name is set. setOrder or setVariable stores the order, registers it as observed field 0 and
 * marks it dirty. Property changes on the order come back through onFieldChange and
 * handleOrderChange, which set further dirty bits. executeBindings then takes and clears the bits
 * under the lock and writes only the views those bits cover: 0x1 is base procedure and price, 0x2
 * is the fulfillment department, and 0x4 is a full refresh from invalidateAll.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.procedure.ItemProcedureOrder;

import com.module.entities.BR;

public class ItemProviderConvenientProcedureBindingImpl extends ItemProviderConvenientProcedureBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that carry an id but no binding expression are listed here so that mapBindings
        // puts them in slots 5 and 6 of the seven-slot bindings array.
        sViewsWithIds.put(R.id.llProcedure, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemProviderConvenientProcedureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills seven slots: slot 0 is the root layout, slots
        // 1 to 4 are the bound views, and slots 5 and 6 are the views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemProviderConvenientProcedureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which matches the single order registered at
        // index 0 in setOrder.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) clears the placeholder tag that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.procedureText = (android.widget.TextView) bindings[1];
        this.procedureText.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.departmentText = (android.widget.TextView) bindings[4];
        this.departmentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings fill every view even before any
        // order is set, which shows an empty name, a formatted price of 0.0 and a hidden
        // department row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x4 set. Both masks in
                // executeBindings (0x5 and 0x7) contain 0x4, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by setOrder, handleOrderChange or invalidateAll means a rebind is still
            // owed; executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the order variable is accepted; any other id returns false, which signals that this
        // layout does not declare it.
        if (BR.order == variableId) {
            setOrder((com.module.data.model.procedure.ItemProcedureOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.module.data.model.procedure.ItemProcedureOrder Order) {
        // Registering the new order lets the binding observe its property changes and drops the
        // listener on the previous order; passing null only unregisters.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            // Only the name and price bit is set here, but executeBindings recomputes the
            // department row whenever any of the bits in 0x7 is set, so the department text
            // updates as well.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the order registered in setOrder; returning true tells the
                // framework that a rebind is needed.
                return handleOrderChange((com.module.data.model.procedure.ItemProcedureOrder) object, fieldId);
        }
        return false;
    }
    private boolean handleOrderChange(com.module.data.model.procedure.ItemProcedureOrder OrderObj, int fieldId) {
        // A baseProcedure change reuses bit 0x1 because the name and the price both come from it.
        // fulfillmentDepartment gets 0x2, and any other property returns false and causes no
        // rebind.
        if (fieldId == BR.baseProcedure) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fulfillmentDepartment) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemProcedureOrder Order = mOrder;
        String OrderBaseProcedureName;
        String formattedPrice;
        String OrderFulfillmentDepartmentName;
        int baseProcedureNameNull = 0;
        int fulfillmentDepartmentNameNull;
        int departmentVisibility;

        if ((dirtyFlags & 0x7L) != 0) {
            // Bits 0x1 and 0x4 decide whether the name and price are recomputed. When only 0x2 is
            // set, both stay null and those TextViews are left untouched.
            long baseDirty = dirtyFlags & 0x5L;
            if (baseDirty != 0) {
                double OrderProcedureOrderGroupPrice;
                if (Order != null) {
                    OrderBaseProcedureName = Order.getBaseProcedureName();
                    OrderProcedureOrderGroupPrice = Order.getProcedureOrderGroupPrice();
                } else {
                    OrderProcedureOrderGroupPrice = 0.0;
                    OrderBaseProcedureName = null;
                }
                if (OrderBaseProcedureName == null) {
                    baseProcedureNameNull = 1;
                } else {
                    baseProcedureNameNull = 0;
                }
                String stringValueOfOrderProcedureOrderGroupPrice = String.valueOf(OrderProcedureOrderGroupPrice);
                if (baseDirty != 0) {
                    // The bits from 0x8 upward only record which branch was taken, in the local
                    // copy; nothing later reads them.
                    dirtyFlags |= baseProcedureNameNull != 0 ? 0x10L : 0x8L;
                }
                // String.valueOf gives Java's text form of the double, so a price of 12 is passed
                // into the price_symbol_format resource as "12.0" and 12.5 as "12.5".
                formattedPrice = String.format(titleText.getResources().getString(R.string.price_symbol_format), stringValueOfOrderProcedureOrderGroupPrice);
            } else {
                baseProcedureNameNull = 0;
                formattedPrice = null;
                OrderBaseProcedureName = null;
            }

            if (Order != null) {
                OrderFulfillmentDepartmentName = Order.getFulfillmentDepartmentName();
            } else {
                OrderFulfillmentDepartmentName = null;
            }
            if (OrderFulfillmentDepartmentName == null) {
                fulfillmentDepartmentNameNull = 1;
            } else {
                fulfillmentDepartmentNameNull = 0;
            }
            // TextUtils.isEmpty is true for both null and "", so an empty department name hides
            // the row just as a null one does.
            boolean departmentNameEmpty = TextUtils.isEmpty(OrderFulfillmentDepartmentName);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= fulfillmentDepartmentNameNull != 0 ? 0x100L : 0x80L;
            }
            boolean hasDepartment = !departmentNameEmpty;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= hasDepartment ? 0x40L : 0x20L;
            }
            // GONE when there is no department name
            if (!hasDepartment) {
                departmentVisibility = 8;
            } else {
                departmentVisibility = 0;
            }
        } else {
            fulfillmentDepartmentNameNull = 0;
            departmentVisibility = 0;
            OrderFulfillmentDepartmentName = null;
            formattedPrice = null;
            OrderBaseProcedureName = null;
        }

        long baseDirty = dirtyFlags & 0x5L;
        if (baseDirty != 0) {
            if (baseProcedureNameNull != 0) {
                // A null procedure name is written as an empty string instead of null.
                OrderBaseProcedureName = "";
            }
        } else {
            OrderBaseProcedureName = null;
        }
        long departmentDirty = dirtyFlags & 0x7L;
        // Department text follows the same null-to-empty rule; for example, a null fulfillment
        // name gives "" as the text and visibility 8, which hides the row.
        String departmentName = departmentDirty != 0
                ? (fulfillmentDepartmentNameNull != 0 ? "" : OrderFulfillmentDepartmentName) : null;

        if (baseDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.procedureText, OrderBaseProcedureName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, formattedPrice);
        }
        if (departmentDirty != 0) {
            this.mboundView3.setVisibility(departmentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentText, departmentName);
        }
    }
    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces that with
     * 0x4 before any binding runs. Every later read and write holds the instance lock.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.TextView procedureText;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView departmentText;
}
