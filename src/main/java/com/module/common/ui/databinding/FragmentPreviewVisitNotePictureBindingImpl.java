/*
 * Binds the visit-note picture preview, whose root contains an included custom-input layout and an
 * id-only photo pager. The screen has no variables of its own. Invalidation, pending checks, the
 * lifecycle owner and binding execution are all forwarded to the included binding, which is
 * observed as local field 0 so that its changes mark this binding dirty.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.R;
import com.module.common.ui.view.PhotoViewPager;

import com.module.entities.BR;

public class FragmentPreviewVisitNotePictureBindingImpl extends FragmentPreviewVisitNotePictureBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 3 slots: root at 0, the include at 1 and the pager at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Include index 0 means the proposal_custom_input layout sits inside the root view, and
        // its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"proposal_custom_input"},
            new int[] {1},
            new int[] {R.layout.proposal_custom_input});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_pager, 2);
    }
    // views
    public final ConstraintLayout mboundView0;

    public FragmentPreviewVisitNotePictureBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentPreviewVisitNotePictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 local field: the included binding, handled in onFieldChange case 0.
        super(bindingComponent, root, 1
            , (ProposalCustomInputBinding) bindings[1]
            , (PhotoViewPager) bindings[2]
            );
        // Links the child so that its rebinding is driven from this parent and its changes are
        // reported back here.
        setContainedBinding(this.customInput);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass redo the child's views along with
        // this one's.
        customInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with unbound changes also counts as pending.
        if (customInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes its own LiveData, so it needs the same lifecycle owner as this
        // binding.
        customInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomInput((ProposalCustomInputBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCustomInput(ProposalCustomInputBinding CustomInput, int fieldId) {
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
        synchronized(this) {
            // No views here have expressions, so clearing the flags and running the child's
            // bindings is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(customInput);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customInput
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
