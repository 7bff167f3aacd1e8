/*
 * Binds a login option row: the single variable, a LoginOption, supplies the title shown in
 * titleText. setVariable or setOption stores the option, sets bit 0x1 in mDirtyFlags and requests
 * a rebind. executeBindings later copies and clears those flags, and when the option bit or the
 * invalidate bit 0x2 is set it writes the title into the text view. No observable slot is
 * registered, so changes inside the option object reach the view only through another setOption or
 * invalidateAll call.
 */
package com.module.common.ui.databinding;

import android.view.View;

import com.module.entities.BR;

public class ItemLoginOptionBindingImpl extends ItemLoginOptionBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView titleText;

    public ItemLoginOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings looks up two bound views: index 0 is the root layout and index 1 the title,
        // matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemLoginOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange below has no cases to dispatch.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Leaving only the invalidate bit 0x2 set means the first executeBindings writes the title
        // even while no option has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell this binding did not take
        // the value.
        if (BR.loginOption == variableId) {
            setOption((model.LoginOption) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOption(model.LoginOption Option) {
        this.option = Option;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginOption);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        model.LoginOption option = this.option;
        java.lang.String optionTitle = null;

        // Mask 0x3 covers the option bit and the invalidate bit. A null option leaves optionTitle
        // null, and that null is passed on to setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (option != null) {
                    // read option.title
                    optionTitle = option.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, optionTitle);
        }
    }
	// dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): null
    flag mapping end*/
}
