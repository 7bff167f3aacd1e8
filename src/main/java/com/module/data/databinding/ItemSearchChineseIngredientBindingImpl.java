/*
 * Shows one Chinese drug ingredient as a line of text in a search row. A BaseChineseDrug handed in
 * through setBinding or setVariable is stored, a dirty bit is set and a rebind is requested.
 * executeBindings later writes the drug's complex display name into the ingredientRoot text view.
 * mDirtyFlags is the state that the setter, invalidateAll, hasPendingBindings and executeBindings
 * share, and each of them touches it only under the object's lock.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.prescription.BaseChineseDrug;
import com.module.entities.BR;

/**
 * Binds item_search_chinese_ingredient.xml. Dirty bits: 0x1L binding; 0x2L rebinds everything.
 */
public class ItemSearchChineseIngredientBindingImpl extends ItemSearchChineseIngredientBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps ingredient_root to slot 1 of the bindings array, which the second constructor hands
        // to the base class as its text view.
        sViewsWithIds.put(R.id.ingredient_root, 1);
    }

    public final LinearLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2L
     * before any binding runs.
     */
    public long mDirtyFlags = -1;

    public ItemSearchChineseIngredientBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemSearchChineseIngredientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.binding == variableId || BR.drug == variableId) { // BaseChineseDrug hands itself on as drug
            setBinding((BaseChineseDrug) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBinding(BaseChineseDrug binding) {
        this.mBinding = binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binding);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // while the view is being written sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseChineseDrug binding = mBinding;
        String bindingComplexDisplayDrugName = null;
        // Mask 0x3L covers the drug bit and the full-rebind bit. Right after construction the
        // flags are 0x2L, and 0x2L & 0x3L is 2, so the text is written even before any drug is
        // set; in that case null is passed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (binding != null) {
                bindingComplexDisplayDrugName = binding.getComplexDisplayDrugName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ingredientRoot, bindingComplexDisplayDrugName);
        }
    }
}
