/*
 * Formats the total amount into the continuous_care_refund string resource and shows it in the
 * root text view. setTotalAmount sets bit 0x1 and requests a rebind; invalidateAll sets 0x2.
 * Either bit makes executeBindings rebuild and apply the text.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldenex.medical.provider.R;

public class LayoutMelsaVelRefundBindingImpl extends LayoutMelsaVelRefundBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here needs an id-only slot, so both tables are null.
        sViewsWithIds = null;
    }
    public final TextView amountView;

    public LayoutMelsaVelRefundBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, index 0, for the root text view that the next constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LayoutMelsaVelRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.amountView = (TextView) bindings[0];
        this.amountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside mask 0x3, so the first bind formats the text even if
                // setTotalAmount was never called.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the layout has no such variable.
        if (1627 == variableId) {
            setTotalAmount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalAmount(String TotalAmount) {
        this.mTotalAmount = TotalAmount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1627);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String totalAmount = mTotalAmount;
        String amountViewResourcesGetStringRMelsaVelRefundTotalAmount = null;
        // Example: totalAmount "12.50" is substituted into the resource's format argument. A null
        // amount is formatted as the text "null" by the standard formatter.
        if ((dirtyFlags & 0x3L) != 0) {
                // read amountView.resources.getString(R.string.continuous_care_refund, totalAmount)
                amountViewResourcesGetStringRMelsaVelRefundTotalAmount = amountView.getResources().getString(R.string.continuous_care_refund, totalAmount);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Gated by the same mask as the computation above, so a text that was never computed
            // is never applied.
            TextViewBindingAdapter.setText(this.amountView, amountViewResourcesGetStringRMelsaVelRefundTotalAmount);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalAmount
        flag 1 (0x2L): null
    flag mapping end*/
}
