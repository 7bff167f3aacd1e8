/*
 * Binds one procedure order to a bill item: a name line built from the parent and base procedure
 * names, a price line and a unit line, each made by formatting a string resource. setOrder (or
 * setVariable) stores the order, observes it in slot 0 and sets dirty bit 0x1, while invalidateAll
 * sets 0x2. Either path asks for a rebind. executeBindings takes and clears the bits under the
 * lock, reads the order once and writes all three texts whenever 0x1 or 0x2 is set. Null strings
 * are turned into empty text before formatting.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.procedure.ItemProcedureOrder;

import com.module.entities.BR;

public class ItemConvenientProcedureBillBindingImpl extends ItemConvenientProcedureBillBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // viewDivider has an id but no binding expression, so mapBindings puts it at index 4 of
        // the five-slot array and it reaches the base class as a plain View.
        sViewsWithIds.put(R.id.viewDivider, 4);
    }
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public ItemConvenientProcedureBillBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills five entries: 0 to 3 are the bound layout and texts, 4
        // is the divider taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemConvenientProcedureBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved: slot 0, which setOrder uses to observe the order.
        super(bindingComponent, root, 1
            , (View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The field initialiser left every bit set; invalidateAll narrows that to 0x2, which still
        // passes the 0x3 mask, so the first pass fills all texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means refresh everything and lies inside the 0x3 mask that gates every read
                // and write in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.order belongs to this layout; any other id returns false and leaves the binding
        // untouched.
        boolean variableSet = true;
        if (BR.order == variableId) {
            setOrder((ItemProcedureOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(ItemProcedureOrder Order) {
        // Observing the order in slot 0 routes its whole-object change notifications to
        // onChangeOrder; passing null drops the previous observation.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x1 marks the order as replaced and is set before requestRebind, so the
            // scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((ItemProcedureOrder) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrder(ItemProcedureOrder Order, int fieldId) {
        // Only a whole-object notification (BR._all) marks the order dirty; single-property
        // notifications return false because no view here tracks them.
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
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change made while views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderParentBaseProcedureName = null;
        double orderProcedureOrderGroupPrice = 0.0;
        String stringFormatPriceTextAndroidStringPriceSymbolFormatOrderProcedureOrderGroupPrice = null;
        String orderDisplayProcedureUnitNameViewGetContext = null;
        ItemProcedureOrder order = mOrder;
        String orderBaseProcedureName19 = null;
        String stringFormatMboundView3AndroidStringProcedureBillCountFormatOrderDisplayProcedureUnitNameViewGetContext21 = null;
        String stringFormatMboundView1AndroidStringConvenientProcedureNameFormatOrderParentBaseProcedureNameOrderBaseProcedureName15 = null;
        boolean orderParentBaseProcedureNameNull = false;
        boolean orderBaseProcedureNameNull21 = false;
        boolean orderDisplayProcedureUnitNameViewGetContextNull31 = false;

        // Example: after setOrder the snapshot is 0x1, and 0x1 & 0x3 is non-zero, so all values
        // are read; with a null order they keep their defaults, null names and a price of 0.0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (order != null) {
                    // read order.parentBaseProcedureName
                    orderParentBaseProcedureName = order.getParentBaseProcedureName();
                    // read order.baseProcedureName
                    orderBaseProcedureName19 = order.getBaseProcedureName();
                    // read order.procedureOrderGroupPrice
                    orderProcedureOrderGroupPrice = order.getProcedureOrderGroupPrice();
                    // read order.getDisplayProcedureUnitName(getRoot().getContext())
                    orderDisplayProcedureUnitNameViewGetContext = order.getDisplayProcedureUnitName(getRoot().getContext());
                }

                // read (order.parentBaseProcedureName) == (null)
                orderParentBaseProcedureNameNull = (orderParentBaseProcedureName) == (null);
                // read (order.baseProcedureName) == (null)
                orderBaseProcedureNameNull21 = (orderBaseProcedureName19) == (null);
                // read String.format(@string/price_symbol_format, (order.procedureOrderGroupPrice))
                stringFormatPriceTextAndroidStringPriceSymbolFormatOrderProcedureOrderGroupPrice = String.format(mboundView2.getResources().getString(R.string.price_symbol_format), orderProcedureOrderGroupPrice);
                // read (order.getDisplayProcedureUnitName(getRoot().getContext())) == (null)
                orderDisplayProcedureUnitNameViewGetContextNull31 = (orderDisplayProcedureUnitNameViewGetContext) == (null);

                // These bits record, in the local copy only, which side of each null check was
                // taken: 0x10/0x20 for the parent name, 0x40/0x80 for the base name, 0x4/0x8 for
                // the unit name.
                if((dirtyFlags & 0x3L) != 0) {
                    if(orderParentBaseProcedureNameNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(orderBaseProcedureNameNull21) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(orderDisplayProcedureUnitNameViewGetContextNull31) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // null values are shown as empty text
                String displayProcedureUnitName = orderDisplayProcedureUnitNameViewGetContextNull31 ? "" : orderDisplayProcedureUnitNameViewGetContext;
                String parentBaseProcedureName = orderParentBaseProcedureNameNull ? "" : orderParentBaseProcedureName;
                String baseProcedureName = orderBaseProcedureNameNull21 ? "" : orderBaseProcedureName19;
                // The unit name is the one argument of procedure_bill_count_format, and the parent
                // and base names fill the two arguments of convenient_procedure_name_format in
                // that order.
                stringFormatMboundView3AndroidStringProcedureBillCountFormatOrderDisplayProcedureUnitNameViewGetContext21 = String.format(mboundView3.getResources().getString(R.string.procedure_bill_count_format), displayProcedureUnitName);
                stringFormatMboundView1AndroidStringConvenientProcedureNameFormatOrderParentBaseProcedureNameOrderBaseProcedureName15 = String.format(mboundView1.getResources().getString(R.string.convenient_procedure_name_format), parentBaseProcedureName, baseProcedureName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three texts share the 0x3 condition, so they are always written together; the
            // price string was formatted above with the resources of mboundView2 and the raw
            // double price.
            TextViewBindingAdapter.setText(this.mboundView1, stringFormatMboundView1AndroidStringConvenientProcedureNameFormatOrderParentBaseProcedureNameOrderBaseProcedureName15);
            TextViewBindingAdapter.setText(this.mboundView2, stringFormatPriceTextAndroidStringPriceSymbolFormatOrderProcedureOrderGroupPrice);
            TextViewBindingAdapter.setText(this.mboundView3, stringFormatMboundView3AndroidStringProcedureBillCountFormatOrderDisplayProcedureUnitNameViewGetContext21);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
