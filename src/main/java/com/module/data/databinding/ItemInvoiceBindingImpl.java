/*
 * Binds one invoice row: seven text views show the item's invoice code, visit department, visit
 * date, admission type, invoice type, amount and flag name, and the total text view's background
 * tint follows the text colour of the object returned by UI.getInstance(). setItem and the UI
 * change callback only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock and tests them against masks to decide which group
 * of views to refresh. Only the UI object is observed, in field slot 0, so changes inside the item
 * reach the views only after setItem or invalidateAll.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.entities.invoice.Invoice;

import com.module.entities.BR;

/**
 * Dirty bits: 0x1 means the whole UI object changed, 0x2 a new item was set, 0x4 the UI text
 * colour changed and 0x8 everything is invalid. executeBindings tests 0xd (the UI bits plus 0x8)
 * and 0xa (the item bit plus 0x8). Every method here reads or writes mDirtyFlags only inside
 * synchronized(this).
 */
public class ItemInvoiceBindingImpl extends ItemInvoiceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to fixed slots 9 to 15 in the bindings array, after slots 0 to 8 from
        // which the constructor takes the bound views; mapBindings fills the array using this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.ll_department, 10);
        sViewsWithIds.put(R.id.ll_date, 11);
        sViewsWithIds.put(R.id.ll_business_type, 12);
        sViewsWithIds.put(R.id.ll_bill_type, 13);
        sViewsWithIds.put(R.id.ll_bill_amount, 14);
        sViewsWithIds.put(R.id.ll_bill_flag, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView invoiceCodeView;
    @NonNull
    public final android.widget.TextView departmentView;
    @NonNull
    public final android.widget.TextView visitDateView;
    @NonNull
    public final android.widget.TextView admissionTypeView;
    @NonNull
    public final android.widget.TextView billTypeView;
    @NonNull
    public final android.widget.TextView amountView;
    @NonNull
    public final android.widget.TextView flagView;

    public ItemInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 16, one entry for each index from 0 to 15 that the other
        // constructor reads; a higher index in either place would be out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single UI slot 0 used by
        // updateRegistration and onFieldChange; each view argument is cast from its fixed slot,
        // for example slot 9 is the icon image view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view and leaves the
        // tag free; each bound view below is treated the same way.
        this.rootLayout.setTag(null);
        this.invoiceCodeView = (android.widget.TextView) bindings[1];
        this.invoiceCodeView.setTag(null);
        this.departmentView = (android.widget.TextView) bindings[2];
        this.departmentView.setTag(null);
        this.visitDateView = (android.widget.TextView) bindings[3];
        this.visitDateView.setTag(null);
        this.admissionTypeView = (android.widget.TextView) bindings[4];
        this.admissionTypeView.setTag(null);
        this.billTypeView = (android.widget.TextView) bindings[5];
        this.billTypeView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[6];
        this.amountView.setTag(null);
        this.flagView = (android.widget.TextView) bindings[7];
        this.flagView.setTag(null);
        this.totalText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind, so the texts are filled (empty) even if setItem is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to the bits: 0x8 alone matches both 0xa and 0xd in
                // executeBindings, so every view group is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and only executeBindings clears the field, so this
            // stays true from a setter or callback until the next bind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable belongs to this layout; any other id leaves the binding untouched
        // and returns false so the caller knows it was not applied.
        if (BR.item == variableId) {
            setItem((com.module.data.model.invoice.ItemInvoice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item without registering it for change callbacks, marks bit 0x2 and asks for a
     * rebind; null is accepted and later shows every text as empty.
     */
    public void setItem(@Nullable com.module.data.model.invoice.ItemInvoice Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, the UI object: a whole-object change sets 0x1 and a text colour change sets
     * 0x4, both inside mask 0xd. Returning true lets the library schedule a rebind, while other
     * property ids return false and cause no work.
     */
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying the bits and zeroing the field in one locked step means a change that arrives
        // while views are being set marks the field again and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String invoiceAmount = null;
        java.lang.String invoiceTypeName = null;
        java.lang.String admissionTypeName = null;
        boolean invoiceAmountNull = false;
        boolean invoiceTypeNameNull = false;
        boolean admissionTypeNameNull = false;
        java.lang.Integer UiTextColor = null;
        boolean visitDateNull = false;
        Invoice invoice = mItem;
        java.lang.String visitDepartmentName = null;
        java.lang.String invoiceFlagName = null;
        java.lang.String invoiceCode = null;
        boolean invoiceCodeNull = false;
        boolean invoiceFlagNameNull = false;
        boolean visitDepartmentNameNull = false;
        java.lang.String visitDate = null;
        com.module.data.common.UI Ui = null;

        // Runs for bits 0x1, 0x4 or 0x8. Registering the current UI.getInstance() result on every
        // such pass keeps slot 0 observing that instance; a null instance leaves the colour null.
        if ((dirtyFlags & 0xdL) != 0) {

                // read UI.getInstance()
                Ui = com.module.data.common.UI.getInstance();
                updateRegistration(0, Ui);


                if (Ui != null) {
                    // read UI.getInstance().textColor
                    UiTextColor = Ui.getTextColor();
                }
        }
        // Runs for 0x2 or 0x8; with a null item every string stays null and becomes empty text
        // below.
        if ((dirtyFlags & 0xaL) != 0) {



                if (invoice != null) {
                    // read item.invoiceTypeName
                    invoiceTypeName = invoice.getInvoiceTypeName();
                    // read item.admissionTypeName
                    admissionTypeName = invoice.getAdmissionTypeName();
                    // read item.visitDate
                    visitDate = invoice.getVisitDate();
                    // read item.invoiceFlagName
                    invoiceFlagName = invoice.getInvoiceFlagName();
                    // read item.invoiceCode
                    invoiceCode = invoice.getInvoiceCode();
                    // read item.visitDepartmentName
                    visitDepartmentName = invoice.getVisitDepartmentName();
                    // read item.invoiceAmount
                    invoiceAmount = invoice.getInvoiceAmount();
                }


                // read item.invoiceTypeName == null
                invoiceTypeNameNull = (invoiceTypeName) == (null);
                // read item.admissionTypeName == null
                admissionTypeNameNull = (admissionTypeName) == (null);
                // read item.visitDate == null
                visitDateNull = (visitDate) == (null);
                // read item.invoiceFlagName == null
                invoiceFlagNameNull = (invoiceFlagName) == (null);
                // read item.invoiceCode == null
                invoiceCodeNull = (invoiceCode) == (null);
                // read item.visitDepartmentName == null
                visitDepartmentNameNull = (visitDepartmentName) == (null);
                // read item.invoiceAmount == null
                invoiceAmountNull = (invoiceAmount) == (null);
            // Each null test also sets one bit of a pair above 0x8, one for null and one for
            // non-null, in the local copy only; these bits never reach mDirtyFlags.
            if((dirtyFlags & 0xaL) != 0) {
                if(invoiceTypeNameNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(admissionTypeNameNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(visitDateNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(invoiceFlagNameNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(invoiceCodeNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(visitDepartmentNameNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(invoiceAmountNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.invoiceTypeName == null ? "" : item.invoiceTypeName
                invoiceTypeName = ((invoiceTypeNameNull) ? ("") : (invoiceTypeName));
                // read item.admissionTypeName == null ? "" : item.admissionTypeName
                admissionTypeName = ((admissionTypeNameNull) ? ("") : (admissionTypeName));
                // read item.visitDate == null ? "" : item.visitDate
                visitDate = ((visitDateNull) ? ("") : (visitDate));
                // read item.invoiceFlagName == null ? "" : item.invoiceFlagName
                invoiceFlagName = ((invoiceFlagNameNull) ? ("") : (invoiceFlagName));
                // read item.invoiceCode == null ? "" : item.invoiceCode
                invoiceCode = ((invoiceCodeNull) ? ("") : (invoiceCode));
                // read item.visitDepartmentName == null ? "" : item.visitDepartmentName
                visitDepartmentName = ((visitDepartmentNameNull) ? ("") : (visitDepartmentName));
                // read item.invoiceAmount == null ? "" : item.invoiceAmount
                invoiceAmount = ((invoiceAmountNull) ? ("") : (invoiceAmount));
        }
        // Example: setItem alone sets 0x2; 0x2 & 0xa is nonzero, so all seven texts are set, while
        // 0x2 & 0xd is zero, so the UI is not read and the tint is left as it was.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceCodeView, invoiceCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentView, visitDepartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitDateView, visitDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.admissionTypeView, admissionTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billTypeView, invoiceTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, invoiceAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flagView, invoiceFlagName);
        }
        // setBackgroundTintList exists only from API level 21, so on older devices the total text
        // keeps its current background tint.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) { this.totalText.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(UiTextColor)); }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
