/*
 * Shows a warning disposition's order text and order date-time in two TextViews. setDisposition or
 * setVariable stores the disposition and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings copies and clears the bits, reads both strings and writes them, turning null
 * into an empty string. No observable field is registered, so changes inside an existing
 * disposition object appear only after setDisposition is called again or the binding is
 * invalidated.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.health_management.ItemWarningDisposition;
import com.module.entities.health_management.WarningDisposition;

import com.module.entities.BR;

public class ItemProviderDispositionBindingImpl extends ItemProviderDispositionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemProviderDispositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root layout, 1 orderTextView and 2 orderDateTextView.
        // sViewsWithIds is null, so only tagged views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemProviderDispositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, so onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderTextView.setTag(null);
        this.orderDateTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so a full refresh writes both TextViews even
                // with no disposition set, leaving them empty.
                mDirtyFlags = 0x2L;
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
        if (BR.disposition == variableId) {
            setDisposition((com.module.data.model.health_management.ItemWarningDisposition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisposition(@Nullable com.module.data.model.health_management.ItemWarningDisposition Disposition) {
        // There is no updateRegistration call here, unlike the procedure rows, so property changes
        // on the object are not observed.
        this.disposition = Disposition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.disposition);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WarningDisposition Disposition = disposition;
        // 0x3 combines a new disposition (0x1) and a full refresh (0x2); both texts are always
        // recomputed together.
        long dispositionDirty = dirtyFlags & 0x3L;
        int DispositionOrderDateTimeNull = 0;
        String orderTextValue = null;
        String DispositionOrderText;
        String DispositionOrderDateTime;
        int DispositionOrderTextNull;

        if (dispositionDirty != 0) {
                if (Disposition != null) {
                    DispositionOrderText = Disposition.getOrderText();
                    DispositionOrderDateTime = Disposition.getOrderDateTime();
                } else {
                    DispositionOrderDateTime = null;
                    DispositionOrderText = null;
                }

                if (DispositionOrderText == null) {
                    DispositionOrderTextNull = 1;
                } else {
                    DispositionOrderTextNull = 0;
                }
                if (DispositionOrderDateTime == null) {
                    DispositionOrderDateTimeNull = 1;
                }
            if (dispositionDirty != 0) {
                // Bits 0x4 to 0x20 only record the null checks in the local copy and are not read
                // afterward.
                dirtyFlags |= DispositionOrderTextNull != 0 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= DispositionOrderDateTimeNull != 0 ? 0x8L : 0x4L;
            }
        } else {
            DispositionOrderTextNull = 0;
            DispositionOrderDateTime = null;
            DispositionOrderText = null;
        }

        long bindDirty = dirtyFlags & 0x3L;
        String orderDateTimeValue;
        if (bindDirty != 0) {
            // Example: a non-null order text with a null date-time writes that text and "". A null
            // disposition writes two empty strings.
            orderTextValue = DispositionOrderTextNull != 0 ? "" : DispositionOrderText;
            orderDateTimeValue = DispositionOrderDateTimeNull != 0 ? "" : DispositionOrderDateTime;
        } else {
            orderDateTimeValue = null;
        }
        if (bindDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTextView, orderTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDateTextView, orderDateTimeValue);
        }
    }
    /**
     * The field starts as all ones, and the constructor's invalidateAll replaces that with 0x2
     * before the first binding.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
