/*
 * Binds one procedure order to an editable review row. The row shows the procedure name and
 * formatted price, and a department row whose visibility depends on edit mode and on whether a
 * department is required. It also has a department TextView whose hint, clickability and end arrow
 * depend on how many departments exist. Each observed order property sets one dirty bit: 0x1 is
 * base procedure, 0x2 edit, 0x4 department required, 0x8 department size and 0x10 fulfillment
 * department, while 0x20 means a full refresh. executeBindings maps those bits to groups of views
 * through masks, and an inverse listener copies text typed into departmentText back into the
 * order.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.procedure.ItemProcedureOrder;

import com.module.entities.BR;

public class ItemProviderConvenientReviewProcedureBindingImpl extends ItemProviderConvenientReviewProcedureBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression are placed by mapBindings in slots 5 and
        // 6 of the seven-slot array.
        sViewsWithIds.put(R.id.llProcedure, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemProviderConvenientReviewProcedureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemProviderConvenientReviewProcedureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: slot 5 is rootLayout, slot 2 priceText,
        // slot 4 departmentText and slot 6 the divider. The 1 counts the single observed field,
        // the order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.procedureText = (android.widget.TextView) bindings[1];
        this.procedureText.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.priceText.setTag(null);
        this.departmentText.setTag(null);
        setRootTag(root);
        // invalidateAll is the only code here that sets bit 0x20, which both refreshes every view
        // and installs the department text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.order == variableId) {
            setOrder((com.module.data.model.procedure.ItemProcedureOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.module.data.model.procedure.ItemProcedureOrder Order) {
        updateRegistration(0, Order);
        // The order goes into the base class's public order field, which both executeBindings and
        // the inverse listener read.
        this.order = Order;
        synchronized(this) {
            // Bit 0x1 appears in every mask used by executeBindings, so replacing the order
            // refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleOrderChange((com.module.data.model.procedure.ItemProcedureOrder) object, fieldId);
        }
        return false;
    }
    private boolean handleOrderChange(com.module.data.model.procedure.ItemProcedureOrder OrderObj, int fieldId) {
        // Each observed property sets its own bit. A baseProcedure change shares 0x1 with a new
        // order, so it also refreshes every view.
        if (fieldId == BR.baseProcedure) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.edit) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.departmentRequired) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.departmentSize) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.fulfillmentDepartment) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the bits under the lock keeps changes that arrive mid-binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemProcedureOrder Order = this.order;
        boolean orderDepartmentSizeGreaterThan1;
        String departmentHint;
        Drawable departmentArrow;
        String orderBaseProcedureName;
        int baseProcedureNameNull;
        String formattedPrice;
        String OrderFulfillmentDepartmentName;
        boolean orderEdit;

        // 0x3f covers all six input bits; if none is set, every value keeps its default and no
        // view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x29 is bits 0x1, 0x8 and 0x20: a new order or base procedure, a department size
            // change, or a full refresh.
            long departmentSizeDirty = dirtyFlags & 0x29L;
            if (departmentSizeDirty != 0) {
                int orderDepartmentSize;
                if (Order != null) {
                    orderDepartmentSize = Order.getDepartmentSize();
                } else {
                    orderDepartmentSize = 0;
                }
                int noDepartment;
                // Example: a size of 0 picks the empty-department hint. A size of 1 picks the
                // normal hint, with no arrow and the field not clickable. A size of 3 picks the
                // normal hint, adds the right arrow and makes the field clickable.
                if (orderDepartmentSize == 0) {
                    noDepartment = 1;
                } else {
                    noDepartment = 0;
                }
                if (orderDepartmentSize > 1) {
                    orderDepartmentSizeGreaterThan1 = true;
                } else {
                    orderDepartmentSizeGreaterThan1 = false;
                }
                if (departmentSizeDirty != 0) {
                    // The bits from 0x100 upward record branch choices in the local copy. Of
                    // these, only 0x80 (set further down) is read again.
                    dirtyFlags |= noDepartment != 0 ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    dirtyFlags |= orderDepartmentSizeGreaterThan1 ? 0x200L : 0x100L;
                }
                departmentHint = departmentText.getResources()
                        .getString(noDepartment != 0 ? R.string.convenient_visit_procedure_department_empty
                        : R.string.convenient_visit_procedure_department_hint);
                // the arrow shows only when there is a department to choose
                if (orderDepartmentSizeGreaterThan1) {
                    departmentArrow = AppCompatResources.getDrawable(departmentText.getContext(), R.drawable.std_icon_arrow_right);
                } else {
                    departmentArrow = null;
                }
            } else {
                departmentHint = null;
                orderDepartmentSizeGreaterThan1 = false;
                departmentArrow = null;
            }

            // 0x21 limits the name and price work to a new order, a base procedure change or a
            // full refresh. A null order gives an empty name and a price of 0.0, which
            // String.valueOf turns into "0.0".
            long baseDirty = dirtyFlags & 0x21L;
            if (baseDirty != 0) {
                double orderProcedureOrderGroupPrice;
                if (Order != null) {
                    orderBaseProcedureName = Order.getBaseProcedureName();
                    orderProcedureOrderGroupPrice = Order.getProcedureOrderGroupPrice();
                } else {
                    orderProcedureOrderGroupPrice = 0.0;
                    orderBaseProcedureName = null;
                }
                if (orderBaseProcedureName == null) {
                    baseProcedureNameNull = 1;
                } else {
                    baseProcedureNameNull = 0;
                }
                String stringValueOfOrderProcedureOrderGroupPrice = String.valueOf(orderProcedureOrderGroupPrice);
                if (baseDirty != 0) {
                    dirtyFlags |= baseProcedureNameNull != 0 ? 0x8000L : 0x4000L;
                }
                formattedPrice = String.format(priceText.getResources().getString(R.string.price_symbol_format), stringValueOfOrderProcedureOrderGroupPrice);
            } else {
                formattedPrice = null;
                orderBaseProcedureName = null;
                baseProcedureNameNull = 0;
            }

            // 0x31 adds the fulfillment department bit 0x10 to the order and full-refresh bits. A
            // null name is kept as null and handed to setText unchanged.
            OrderFulfillmentDepartmentName = (dirtyFlags & 0x31L) != 0 && Order != null ? Order.getFulfillmentDepartmentName() : null;

            // 0x27 covers edit, department required, a new order and a full refresh, which are the
            // inputs to the department row's visibility.
            long editDirty = dirtyFlags & 0x27L;
            if (editDirty != 0) {
                if (Order != null) {
                    orderEdit = Order.isEdit();
                } else {
                    orderEdit = false;
                }
                if (editDirty != 0) {
                    if (orderEdit) {
                        // Bit 0x80 marks that editing is on and is checked below to decide whether
                        // isDepartmentRequired is called at all.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                orderEdit = false;
            }
        } else {
            departmentHint = null;
            orderDepartmentSizeGreaterThan1 = false;
            departmentArrow = null;
            formattedPrice = null;
            OrderFulfillmentDepartmentName = null;
            orderBaseProcedureName = null;
            baseProcedureNameNull = 0;
            orderEdit = false;
        }

        String procedureName = (dirtyFlags & 0x21L) != 0
                ? (baseProcedureNameNull != 0 ? "" : orderBaseProcedureName) : null;
        boolean orderDepartmentRequired;
        // The required flag is read only when editing is on, so an order that is not being edited
        // never calls isDepartmentRequired.
        if ((dirtyFlags & 0x80L) != 0 && Order != null) {
            orderDepartmentRequired = Order.isDepartmentRequired();
        } else {
            orderDepartmentRequired = false;
        }
        long visibilityDirty = dirtyFlags & 0x27L;
        int departmentRequiredViewGoneViewVisible;
        if (visibilityDirty != 0) {
            // the department row is shown only while editing an order that requires one
            if (!orderEdit) {
                orderDepartmentRequired = false;
            }
            if (visibilityDirty != 0) {
                dirtyFlags |= orderDepartmentRequired ? 0x2000L : 0x1000L;
            }
            // Example: edit true with required true gives visibility 0, which shows the row. Edit
            // false gives visibility 8 and hides the row, whatever the required flag says.
            if (!orderDepartmentRequired) {
                departmentRequiredViewGoneViewVisible = 8;
            } else {
                departmentRequiredViewGoneViewVisible = 0;
            }
        } else {
            departmentRequiredViewGoneViewVisible = 0;
        }

        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.procedureText, procedureName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, formattedPrice);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            this.mboundView3.setVisibility(departmentRequiredViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Only more than one department makes the field clickable; with one or none it just
            // shows the hint.
            this.departmentText.setClickable(orderDepartmentSizeGreaterThan1);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.departmentText, departmentArrow);
            this.departmentText.setHint(departmentHint);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The text is written apart from the hint, so a change to the fulfillment department
            // alone does not rebuild the hint or the arrow.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentText, OrderFulfillmentDepartmentName);
        }
        // The watcher is attached only on a full refresh, so it is set after construction rather
        // than on every order change.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.departmentText, ((androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null), ((androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null), ((androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null), fulfillmentChangeListener);
        }
    }

    /**
     * Runs when departmentText changes and copies its current text into the order's fulfillment
     * department name. With no order set, the text is not stored anywhere.
     */
    public androidx.databinding.InverseBindingListener fulfillmentChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of order.fulfillmentDepartmentName
            //         is order.setFulfillmentDepartmentName(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(departmentText);
            com.module.data.model.procedure.ItemProcedureOrder order = ItemProviderConvenientReviewProcedureBindingImpl.this.order;
            if (order != null) {
                order.setFulfillmentDepartmentName(callbackArg_0);
            }
        }
    };
    /**
     * The field holds all ones at initialization, and the constructor replaces that with 0x20.
     * Every later access goes through synchronized blocks on this instance.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.TextView procedureText;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
}
