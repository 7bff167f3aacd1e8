/*
 * Binds a form for adding a patient health issue: three included form items inside a
 * LinearLayoutCompat and an add button tinted with the UI singleton's colour. Only the UI
 * singleton is observed. The titles, hint, fixed source text and today's date from DateUtils are
 * written once, on the initial pass. Change callbacks set bits in mDirtyFlags, and executeBindings
 * takes a snapshot of them, clears them and applies only what the set bits call for.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import com.module.util.DateUtils;
import com.aldenex.medical.provider.R;

public class FragmentAddPatientHealthIssueBindingImpl extends FragmentAddPatientHealthIssueBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Three form-item includes fill binding slots 3, 4 and 5 inside the LinearLayoutCompat at
        // slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item"},
            new int[] {3, 4, 5},
            new int[] {com.module.common.ui.R.layout.std_layout_common_form_item, com.module.common.ui.R.layout.std_layout_common_form_item,
                com.module.common.ui.R.layout.std_layout_common_form_item});
        sViewsWithIds = null;
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    public final com.module.common.ui.databinding.StdLayoutCommonFormItemBinding mboundView3;
    public final com.module.common.ui.databinding.StdLayoutCommonFormItemBinding mboundView4;

    public FragmentAddPatientHealthIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentAddPatientHealthIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches slots 0 and 1 in onFieldChange. formItem is taken from slot
        // 4, and the includes at slots 3 and 5 are kept as mboundView3 and mboundView4.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) bindings[4]
            );
        this.addButton.setTag(null);
        setContainedBinding(this.formItem);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) bindings[3];
        // Each include is made a child binding so it is rebound through this binding's passes.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) bindings[5];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-values bit, and it lies in both masks 0xe and 0x8. The next
                // pass therefore sets every text and the tint.
                mDirtyFlags = 0x8L;
        }
        mboundView3.invalidateAll();
        formItem.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (formItem.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to all three included bindings as well as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        formItem.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFormItemChanged((com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) object, fieldId);
            case 1 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    public final boolean onFormItemChanged(com.module.common.ui.databinding.StdLayoutCommonFormItemBinding FormItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2, and fieldId 159, listed as ui.color in the flag table, sets 0x4. Both
     * lie in mask 0xe, so either one re-tints the button, and other ids are ignored.
     */
    private boolean onUiChanged(com.module.data.common.UI UiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together under the lock, so bits set by a later change
            // stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer uiGetColor = null;
        com.module.data.common.UI ui = null;

        // 0xe is initial 0x8, ui.color 0x4 and ui 0x2. Registering slot 1 each time keeps
        // onUiChanged attached to the current singleton.
        if ((dirtyFlags & 0xeL) != 0) {


            // read UI.getInstance()
            ui = com.module.data.common.UI.getInstance();
            updateRegistration(1, ui);


            if (ui != null) {
                // read UI.getInstance().getColor()
                uiGetColor = ui.getColor();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setBackgroundTintList exists only from API 21, so older devices keep the default
            // button background.
            if(getBuildSdkInt() >= 21) {

                    this.addButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiGetColor));
            }
        }
        // After invalidateAll only 0x8 is set. Because 0x8 & 0xe is nonzero, the tint is reapplied
        // together with these texts.
        if ((dirtyFlags & 0x8L) != 0) {
            this.formItem.setEditable(true);
            this.formItem.setHint(getRoot().getResources().getString(R.string.please_input));
            this.formItem.setTitle(getRoot().getResources().getString(R.string.problem));
            this.mboundView3.setTitle(getRoot().getResources().getString(R.string.source));
            this.mboundView3.setValue(getRoot().getResources().getString(R.string.add_manually));
            this.mboundView4.setTitle(getRoot().getResources().getString(R.string.happen_date));
            // The date is read when the initial pass runs. Later colour-only passes leave it at
            // that value.
            this.mboundView4.setValue(DateUtils.getCurrentDate());
        }
        // Runs the included bindings' pending work now, after their titles and values were set
        // above.
        executeBindingsOn(mboundView3);
        executeBindingsOn(formItem);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formItem.all
        flag 1 (0x2L): ui.all
        flag 2 (0x4L): ui.color
        flag 3 (0x8L): initial values
    flag mapping end*/
}
