/*
 * Wires the shopping cart popup's views with no observed fields and no bound expressions: the root
 * is found by its tag at index 0, and six views are found by id at indices 1 to 6. executeBindings
 * only clears the dirty flags, and cartTitle is the only variable setVariable accepts.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldenex.medical.provider.R;

public class LayoutPopShopCartBindingImpl extends LayoutPopShopCartBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the bindings index read by the array constructor; for example
        // R.id.recyclerCart maps to index 6, which is passed as cartRecyclerView.
        sViewsWithIds.put(R.id.viewBg, 1);
        sViewsWithIds.put(R.id.llSelectedList, 2);
        sViewsWithIds.put(R.id.llShopCartList, 3);
        sViewsWithIds.put(R.id.tvCartTitle, 4);
        sViewsWithIds.put(R.id.tv_clear_cart, 5);
        sViewsWithIds.put(R.id.recyclerCart, 6);
    }

    public LayoutPopShopCartBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutPopShopCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observed local fields, onFieldChange never has a slot to report and returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Only the root has its tag cleared, since the other six views are found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 212 is accepted; a value that is not a String throws ClassCastException.
        if (212 == variableId) {
            setCartTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCartTitle(@Nullable java.lang.String cartTitle) {
        this.cartTitle = cartTitle;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
