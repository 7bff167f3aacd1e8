/*
 * Binds an empty-state layout to an EmptyVM, where three LiveData values set the root
 * LinearLayout's visibility and background color and a TextView's text. Setters and LiveData
 * callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, re-reads and re-registers just the LiveData
 * whose bits are set, and then applies the results to the views. With no vm set, the views get a
 * false visibility flag, the empty_record string and a transparent background.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.EmptyVM;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class LayoutNavEmptyBindingImpl extends LayoutNavEmptyBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing to resolve beyond this layout's own
     * views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to their slot in the bindings array;
     * menu_container gets index 2, which the constructor casts to the LinearLayout passed to the
     * base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.menu_container, 2);
    }
    // views
    public final LinearLayout rootLayout;

    public LayoutNavEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three view slots: index 0 is the root layout, 1 the TextView that gets the message, 2
        // the menu container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutNavEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here counts the observed local fields: slots 0, 1 and 2 hold the visibility, text
        // and color LiveData, matching the switch in onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.emptyText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with only the full-rebind bit 0x10 and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x10 is part of every mask executeBindings
                // tests, so a full rebind makes the per-field bits redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is queued and executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((EmptyVM) variable);
        }
        else {
            // Unknown variable ids leave the binding unchanged and return false, so the caller can
            // tell the variable does not belong to this layout.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(EmptyVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new vm re-reads all three
            // LiveData and moves each observer onto the new instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the ids passed to updateLiveDataRegistration in executeBindings;
        // returning true marks the change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onTextChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onColorChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onVisibleChanged(MutableLiveData VmVisible, int fieldId) {
        // Only the whole-value id BR._all sets the bit; any other id is reported as no change.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextChanged(MutableLiveData VmErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onColorChanged(MutableLiveData VmDataColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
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
            // The flags are copied and zeroed under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmptyVM vm = this.vm;
        boolean VmVisibleGetValue = false;
        CharSequence VmErrorTextGetValue = null;
        CharSequence androidxDatabindingViewDataBindingSafeUnboxVmErrorTextGetResourcesGetStringRString = null;
        boolean VmErrorTextNull = false;
        Integer VmDataColorGetValue = null;
        boolean VmDataColorNull = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmDataColorGetValue = 0;

        // 0x1f covers every input bit (three LiveData, vm, full rebind); when none is set, the
        // read phase is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = emptyLiveData (0x1) | vm (0x8) | full rebind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData VmVisible = null;

                    if (vm != null) {
                        // read vm.emptyLiveData
                        VmVisible = vm.getEmptyLiveData();
                    }
                    // Passing null when vm is absent removes the observer from any earlier
                    // LiveData in slot 0; unboxing then turns a missing or null value into false.
                    updateLiveDataRegistration(0, VmVisible);


                    // read vm.emptyLiveData.getValue()
                    VmVisibleGetValue = ViewDataBinding.safeUnbox(VmVisible != null ? (Boolean) VmVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData VmErrorText = null;

                    if (vm != null) {
                        // read vm.errorLiveData
                        VmErrorText = vm.getErrorLiveData();
                    }
                    updateLiveDataRegistration(1, VmErrorText);


                    // A non-null value is cast to CharSequence; if the LiveData or its value is
                    // null, the empty_record string resource is shown instead.
                    if (VmErrorText != null) {
                        // read vm.errorLiveData.getValue()
                        VmErrorTextGetValue = (CharSequence) VmErrorText.getValue();
                    }


                        // read VmErrorText == null
                        VmErrorTextNull = VmErrorTextGetValue == null;
                    // Bits 0x100 and 0x80 record whether the null fallback was taken, as listed in
                    // the flag mapping.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(VmErrorTextNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read VmErrorText == null ? @string/empty_record : vm.errorLiveData.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxVmErrorTextGetResourcesGetStringRString = ((VmErrorTextNull) ? (emptyText.getResources().getString(R.string.empty_record)) : (VmErrorTextGetValue));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData VmDataColor = null;

                    if (vm != null) {
                        // read vm.dataLiveData
                        VmDataColor = vm.getDataLiveData();
                    }
                    updateLiveDataRegistration(2, VmDataColor);


                    // Example: a stored Integer 0xFF00FF00 is used as the ARGB color itself; null
                    // falls back to the std_transparent color resource.
                    if (VmDataColor != null) {
                        // read vm.dataLiveData.getValue()
                        VmDataColorGetValue = (Integer) VmDataColor.getValue();
                    }

                    // read VmDataColor == null
                    VmDataColorNull = VmDataColorGetValue == null;
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(VmDataColorNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read VmDataColor == null ? @color/std_transparent : vm.dataLiveData.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmDataColorGetValue = ((VmDataColorNull) ? (getColorFromResource(rootLayout, R.color.std_transparent)) : (VmDataColorGetValue.intValue()));
            }
        }
        // Background (0x1c), text (0x1a) and visibility (0x19) are applied only after all reads,
        // each under the mask that computed its value, so a view whose input did not change is not
        // reset to a local default.
        if ((dirtyFlags & 0x1cL) != 0) {

            // The int color is wrapped as a drawable before it becomes the root layout's
            // background.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxVmDataColorGetValue));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.emptyText, androidxDatabindingViewDataBindingSafeUnboxVmErrorTextGetResourcesGetStringRString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapters.setVisible(this.rootLayout, VmVisibleGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.emptyLiveData
        flag 1 (0x2L): vm.errorLiveData
        flag 2 (0x4L): vm.dataLiveData
        flag 3 (0x8L): vm
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): vm.dataLiveData.getValue() != null
        flag 6 (0x40L): vm.dataLiveData.getValue() == null
        flag 7 (0x80L): vm.errorLiveData.getValue() != null
        flag 8 (0x100L): vm.errorLiveData.getValue() == null
    flag mapping end*/

    public void setViewModel(com.module.common.ui.base.nav.EmptyVM viewModel) {
        this.mViewModel = viewModel;
    }
}
