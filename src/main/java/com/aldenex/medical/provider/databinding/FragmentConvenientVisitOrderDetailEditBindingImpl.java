/*
 * Concrete binding for the editable order detail screen. Each setter stores its value, ORs a bit
 * into dirtyFlags and requests a rebind. executeBindings later reads and clears those bits and
 * copies only the affected values into the included visit-info binding and the total text. The
 * bits are 0x1 visit, 0x2 included layout, 0x4 order, 0x8 readOnly, 0x10 editing, 0x20 order field
 * id 300, and 0x40 full invalidation. The visit and order objects are also observed, so
 * whole-object changes to them after they are set mark the same bits.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.ItemSaleOrderGroup;
import com.module.data.model.ItemVisit;
import com.module.entities.BR;
import com.aldenex.medical.provider.R;

public class FragmentConvenientVisitOrderDetailEditBindingImpl extends FragmentConvenientVisitOrderDetailEditBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout headerLayout;

    static {
        // Uses nine slots in all. The included layout sits inside slot 1, the header layout, and
        // its binding occupies slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(1, new String[]{"layout_convenient_visit_info"}, new int[]{3}, new int[]{R.layout.layout_convenient_visit_info});
        viewIdMap = new SparseIntArray();
        // Slots 4 to 8 hold views found by id; slots 0 to 2 (root, header and total text) have no
        // entry here.
        viewIdMap.put(R.id.contentLayout, 4);
        viewIdMap.put(R.id.submitButton, 5);
        viewIdMap.put(R.id.actionButton, 6);
        viewIdMap.put(R.id.scrollView, 7);
        viewIdMap.put(R.id.orderDetails, 8);
    }

    public FragmentConvenientVisitOrderDetailEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    public FragmentConvenientVisitOrderDetailEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3: slot 0 observes visit, slot 1 the included layout and slot 2 the
        // order. The names follow the array, not the ids: cancelButton is the view with id
        // actionButton, and itemList is the view with id orderDetails.
        super(bindingComponent, root, 3
                , (Button) bindings[6]
                , (Button) bindings[5]
                , (LayoutConvenientVisitInfoBinding) bindings[3]
                , (RecyclerView) bindings[8]
                , (LinearLayout) bindings[4]
                , (NestedScrollView) bindings[7]
                , (TextView) bindings[2]
        );
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        headerLayout = (LinearLayout) bindings[1];
        headerLayout.setTag(null);
        // totalText, in slot 2, has its tag cleared just like the root and header layouts.
        totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the full-invalidation bit that every mask in executeBindings includes,
            // so the next pass sets every value.
            dirtyFlags = 64L;
        }
        // The included binding is invalidated too, so its own bindings rerun when
        // executeBindingsOn reaches it.
        visitInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings runs it.
        if (visitInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids map as 31 visit, 152 readOnly, 26 order and 662 editing. The boolean cases unbox
        // the value, so a null variable for those ids throws NullPointerException.
        if (31 == variableId) {
            setVisit((ItemVisit) variable);
        } else if (152 == variableId) {
            setReadOnly((boolean) variable);
        } else if (26 == variableId) {
            setOrder((ItemSaleOrderGroup) variable);
        } else if (662 == variableId) {
            setEditing((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisit(@Nullable ItemVisit Visit) {
        // Moves the observer in slot 0 from the previous visit to this one, so later whole-object
        // changes reach onChangeVisit.
        updateRegistration(0, Visit);
        this.visit = Visit;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 31 changed; the dirty bit is already set
        // before the rebind is requested.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setReadOnly(boolean ReadOnly) {
        this.readOnly = ReadOnly;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setOrder(@Nullable ItemSaleOrderGroup Order) {
        // The order is observed in slot 2, so both whole-object changes and field 300 come back
        // through onChangeOrder.
        updateRegistration(2, Order);
        this.order = Order;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setEditing(boolean Editing) {
        this.editing = Editing;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(662);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding so it follows the same lifecycle.
        visitInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls and the local field count of 3; any
        // other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVisit((ItemVisit) object, fieldId);
            case 1:
                return onChangeVisitInfo((LayoutConvenientVisitInfoBinding) object, fieldId);
            case 2:
                return onChangeOrder((ItemSaleOrderGroup) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVisit(ItemVisit Visit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVisitInfo(LayoutConvenientVisitInfoBinding VisitInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOrder(ItemSaleOrderGroup Order, int fieldId) {
        // A whole-object change marks 0x4, which refreshes both the visit amount and the total
        // text. A change to field 300 marks only 0x20, which refreshes just the visit amount.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 300) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags atomically, so bits set by a setter during this pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemVisit visit = this.visit;
        boolean readOnly = this.readOnly;
        double visitAmount = 0.0;
        ItemSaleOrderGroup order = this.order;
        java.lang.CharSequence temp_visitInfoLayoutOrderTotalAmountDefaultValue = "";
        boolean temp_visitInfoLayoutOrderTotalAmountDefaultValueIsNull = false;
        boolean editing = this.editing;
        java.lang.CharSequence orderMedicationTotalAmount = null;

        // 0x64 combines full invalidation, order replacement and field 300. It is the widest mask
        // that reads the order, so this outer test gates every order read.
        if (((dirtyFlags & 0x64L) != 0)) {
            if (((dirtyFlags & 0x64L) != 0)) {
                // read order.displayVisitAmount
                visitAmount = (order != null) ? order.getDisplayVisitAmount() : 0.0;
            }
            if (((dirtyFlags & 0x44L) != 0)) {
                // read order.medicationTotalAmount
                orderMedicationTotalAmount = (order != null) ? order.getMedicationTotalAmount(getRoot().getContext()) : null;
                temp_visitInfoLayoutOrderTotalAmountDefaultValueIsNull = (orderMedicationTotalAmount) == (null);
                if (((dirtyFlags & 0x44L) != 0)) {
                    if (temp_visitInfoLayoutOrderTotalAmountDefaultValueIsNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // A null total, which includes the case of a null order, becomes an empty string.
                // For example, with order null and bit 0x4 set, totalText gets "" and the visit
                // amount is 0.0.
                if (temp_visitInfoLayoutOrderTotalAmountDefaultValueIsNull) {
                    temp_visitInfoLayoutOrderTotalAmountDefaultValue = "";
                } else {
                    temp_visitInfoLayoutOrderTotalAmountDefaultValue = orderMedicationTotalAmount;
                }
            }
        }
        // Outside the 0x44 case this value is null, but setText below is skipped then as well, so
        // the null never reaches the view.
        java.lang.CharSequence visitInfoLayoutOrderTotalAmountDefaultValue = (dirtyFlags & 0x44L) != 0 ? temp_visitInfoLayoutOrderTotalAmountDefaultValueIsNull ? "" : temp_visitInfoLayoutOrderTotalAmountDefaultValue : null;
        if ((dirtyFlags & 0x64L) != 0) {
            // For example, after only field 300 changes (bit 0x20), the amount is re-read and set
            // while the total text is left as it was.
            this.visitInfoLayout.setAmount(visitAmount);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // visit, editing and readOnly each pass through under their own bit combined with
            // 0x40, so a full invalidation sets them all.
            this.visitInfoLayout.setVisit(visit);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.visitInfoLayout.setDetailsVisible(editing);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // readOnly is what drives phone masking in the included layout.
            this.visitInfoLayout.setMaskPhone(readOnly);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The title is set only on a full invalidation; no variable controls it.
            this.visitInfoLayout.setTitleVisible(true);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, visitInfoLayoutOrderTotalAmountDefaultValue);
        }
        // Runs the included binding's pending work after its variables are set above, so it sees
        // the new values in the same pass.
        executeBindingsOn(visitInfoLayout);
    }

    public void setPatientContactViewable(boolean patientContactViewable) {
        this.mPatientContactViewable = patientContactViewable;
    }
}
