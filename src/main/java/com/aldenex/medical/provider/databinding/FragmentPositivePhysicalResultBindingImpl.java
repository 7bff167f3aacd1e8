/*
 * Binds a PositiveViewModel's instruction and physical-exam-date LiveData values to a fragment
 * layout that also includes an empty-state layout. Setters and LiveData callbacks only OR bits
 * into mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose masks match. Bit 0x8 marks a new view model,
 * 0x10 a full invalidate, 0x2 and 0x4 the instruction and date LiveData, and 0x1 the included
 * layout. Invalidation, pending checks, the lifecycle owner and execution are all forwarded to the
 * included binding.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.aldenex.medical.provider.health_management.positive.PositiveViewModel;

import colorbinding.ViewBindingAdapters;

public class FragmentPositivePhysicalResultBindingImpl extends FragmentPositivePhysicalResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the root at index 0 holds an include of layout_empty, and that
        // include's binding is stored in slot 5, the slot the constructor casts to
        // LayoutEmptyBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {5},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        // Null means there are no id-only views, so every bound view comes from the tagged slots 0
        // to 5.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout frameRoot;
    @NonNull
    public final ScrollView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final View mboundView3;
    @NonNull
    public final TextView mboundView4;

    public FragmentPositivePhysicalResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills the six-slot array that the
        // other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentPositivePhysicalResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields: the included layout and the two LiveData
        // values, matching localFieldId cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (LayoutEmptyBinding) bindings[5]
            );
        // Registers the include as a child, so its rebinding runs under this binding.
        setContainedBinding(this.layoutEmpty);
        this.frameRoot = (FrameLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.frameRoot.setTag(null);
        this.mboundView1 = (ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first pass refreshes every view even before a view model is set. With
        // no view model, the instruction is empty, so the empty layout shows, the scroll view is
        // gone and both date views are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 lies inside both masks 0x1a and 0x1c and
                // so covers every other bit's work.
                mDirtyFlags = 0x10L;
        }
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1698 is accepted. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (1698 == variableId) {
            setPositiveViewModel((PositiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPositiveViewModel(@Nullable PositiveViewModel PositiveViewModel) {
        this.mPositiveViewModel = PositiveViewModel;
        synchronized(this) {
            // 0x8 falls in both 0x1a and 0x1c, so a new view model rereads both LiveData values
            // and rebinds every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes its own LiveData with the same owner.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot number used when observation was registered. Unknown ids
        // return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onEmptyLayoutChanged((LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onPrimaryTextChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onDateTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyLayoutChanged(LayoutEmptyBinding EmptyLayout, int fieldId) {
        // Only fieldId 0 marks the include dirty. Returning true tells the base class to schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPrimaryTextChanged(MutableLiveData<String> PrimaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches 0x1a but not 0x1c, so an instruction change redraws only the
                    // empty layout, the scroll view and the instruction text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDateTextChanged(MutableLiveData<String> DateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 matches 0x1c only, so a date change touches only mboundView3 and
                    // mboundView4.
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
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PositiveViewModel positiveViewModel = mPositiveViewModel;
        boolean positiveViewModelPhysicalExamDateNull = false;
        String positiveViewModelInstructionData = null;
        boolean positiveViewModelInstructionNull = false;
        int scrollViewVisibility = 0;
        String positiveViewModelPhysicalExamDateData = null;
        boolean hasPhysicalExamDate = false;
        int emptyLayoutVisibility = 0;

        // 0x1e is the union of both masks, so 0x1 alone (an include change) skips all view-model
        // work here.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<String> positiveViewModelInstruction = null;
                if (positiveViewModel != null) {
                    positiveViewModelInstruction = positiveViewModel.getInstruction();
                }
                // Re-registering slot 1 on each pass keeps observation on the current view model's
                // instruction LiveData. Its later changes arrive through onFieldChange with
                // localFieldId 1.
                updateLiveDataRegistration(1, positiveViewModelInstruction);

                if (positiveViewModelInstruction != null) {
                    positiveViewModelInstructionData = positiveViewModelInstruction.getValue();
                }
                // TextUtils.isEmpty treats null and "" alike, so both cases show the empty layout.
                boolean instructionEmpty = TextUtils.isEmpty(positiveViewModelInstructionData);
                positiveViewModelInstructionNull = positiveViewModelInstructionData == null;

                if ((dirtyFlags & 0x1aL) != 0) {
                    if (instructionEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (positiveViewModelInstructionNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // the empty layout is shown only while there is no instruction text
                emptyLayoutVisibility = ((instructionEmpty) ? (View.VISIBLE) : (View.GONE));
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (!instructionEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // This is always the opposite of emptyLayoutVisibility, so exactly one of the two
                // views is shown.
                scrollViewVisibility = ((!instructionEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<String> positiveViewModelPhysicalExamDate = null;
                if (positiveViewModel != null) {
                    positiveViewModelPhysicalExamDate = positiveViewModel.getPhysicalExamDate();
                }
                // Slot 2 is re-registered the same way for the date, and its changes arrive as
                // localFieldId 2.
                updateLiveDataRegistration(2, positiveViewModelPhysicalExamDate);

                if (positiveViewModelPhysicalExamDate != null) {
                    positiveViewModelPhysicalExamDateData = positiveViewModelPhysicalExamDate.getValue();
                }
                boolean physicalExamDateEmpty = TextUtils.isEmpty(positiveViewModelPhysicalExamDateData);
                positiveViewModelPhysicalExamDateNull = positiveViewModelPhysicalExamDateData == null;

                if ((dirtyFlags & 0x1cL) != 0) {
                    if (positiveViewModelPhysicalExamDateNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Example: a date of "" or null gives false and hides both date views, while "2"
                // or any other non-empty string shows them.
                hasPhysicalExamDate = !physicalExamDateEmpty;
            }
        }

        String uiptStringPositiveTrackReportDateS = null;
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null date is passed as "", so the format argument is never null. The string is
            // resolved through mboundView4's resources.
            uiptStringPositiveTrackReportDateS = this.mboundView4.getResources().getString(com.aldenex.medical.provider.R.string.positive_track_report_date_s, positiveViewModelPhysicalExamDateNull ? "" : positiveViewModelPhysicalExamDateData);
        }
        String instructionText = null;
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null instruction becomes "" before it is set on the text view.
            instructionText = positiveViewModelInstructionNull ? "" : positiveViewModelInstructionData;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // Visibility comes from the values computed above, so these three views change
            // together only when an instruction-related bit was set.
            this.layoutEmpty.getRoot().setVisibility(emptyLayoutVisibility);
            this.mboundView1.setVisibility(scrollViewVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, instructionText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Both date views share one visibility flag, so they appear and disappear together.
            ViewBindingAdapters.setVisible(this.mboundView3, hasPhysicalExamDate);
            ViewBindingAdapters.setVisible(this.mboundView4, hasPhysicalExamDate);
            TextViewBindingAdapter.setText(this.mboundView4, uiptStringPositiveTrackReportDateS);
        }
        // Runs on every pass, even when no bit here was set, so the include's own pending changes
        // are applied in the same pass.
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
