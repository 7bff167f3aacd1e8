/*
 * Binds the two-button bottom bar: three slots (the root layout and both buttons) are mapped with
 * no includes and no id lookups. The create flag decides whether the whole bar is shown or gone.
 * The shared UI instance supplies the tint for both buttons and the text colour of the right
 * button. Each change raises a bit in mDirtyFlags, and executeBindings takes and clears the bits
 * under the lock before applying only the parts whose masks match.
 */
package com.module.common.ui.databinding;

import android.view.View;

import com.module.entities.BR;

public class FollowUpRecordBottomLayoutBindingImpl extends FollowUpRecordBottomLayoutBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With both tables null, every bound view is located through its binding tag rather than
        // through an include or an id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public FollowUpRecordBottomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FollowUpRecordBottomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, slot 0, which executeBindings fills with the UI instance.
        // bindings[2] becomes the left button and bindings[1] the right one.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit makes the first pass apply both the visibility and
        // the colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in masks 0x1d, 0x19, 0x15 and 0x12, so every branch of executeBindings
                // runs.
                mDirtyFlags = 0x10L;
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
        // Only the create id is handled. The cast unboxes the value, so it must be a non-null
        // Boolean.
        if (BR.create == variableId) {
            setCreate((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreate(boolean Create) {
        // Bit 0x2 is tested only by mask 0x12, so a new create value redoes the visibility alone,
        // not the colours.
        this.mCreate = Create;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.create);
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
     * A whole-object change sets 0x1, which is in mask 0x1d and in both colour masks. buttonColor
     * sets 0x4, which meets 0x15 and so redoes only the tints. primaryColor sets 0x8, which meets
     * 0x19 and so redoes only the right button's text colour.
     */
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.buttonColor) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean create = mCreate;
        java.lang.Integer uiButtonColor = null;
        com.module.data.common.UI ui = null;
        int uiPrimaryColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCreateViewVISIBLEVISIBLEGONE = 0;

        // Mask 0x1d covers ui, buttonColor, primaryColor and full refresh but not create. A change
        // to create alone therefore neither fetches nor registers the UI instance again.
        if ((dirtyFlags & 0x1dL) != 0) {
                    ui = com.module.data.common.UI.getInstance();
            updateRegistration(0, ui);


            if ((dirtyFlags & 0x19L) != 0) {

                        // read ui.getPrimaryColor()
                        uiPrimaryColor = androidx.databinding.ViewDataBinding.safeUnbox(ui != null ? ui.getPrimaryColor() : null);
            }
            if ((dirtyFlags & 0x15L) != 0) {

                        // read ui.getButtonColor()
                        if (ui != null) {
                            uiButtonColor = ui.getButtonColor();
                        }
            }
        }
        // true gives VISIBLE and false gives GONE, so a hidden bar takes no layout space.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(create)
                    androidxDatabindingViewDataBindingSafeUnboxCreateViewVISIBLEVISIBLEGONE = androidx.databinding.ViewDataBinding.safeUnbox(create)?android.view.View.VISIBLE:android.view.View.GONE;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.rootLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCreateViewVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Tinting needs API 21 or later; below that, both buttons keep their default
            // backgrounds.
            if (getBuildSdkInt() >= 21) {
                this.leftButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiButtonColor));
                this.rightButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiButtonColor));
            }
        }
        // Only the right button takes the primary colour as its text colour; a missing value has
        // already been unboxed to 0.
        if ((dirtyFlags & 0x19L) != 0) {

            this.rightButton.setTextColor(uiPrimaryColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): create
        flag 2 (0x4L): ui.buttonColor
        flag 3 (0x8L): ui.primaryColor
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
