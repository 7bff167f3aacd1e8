/*
 * Binds a visit-schedule fragment layout to a VisitScheduleViewModel. The view model's
 * available-slot LiveData decides whether the title text is enabled. Its slot-length LiveData, and
 * the item that LiveData holds, drive the title text and a validation-message view. Setting the
 * view model, or a change in any observed source, only sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * sources whose bits are set, renews their observer registrations and writes the affected views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldenex.medical.provider.R;

import colorbinding.ViewBindingAdapters;

public class FragmentMediaVisitScheduleBindingImpl extends FragmentMediaVisitScheduleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the RecyclerView is listed by id, at binding slot 3; mapBindings fills slots 0 to 2
        // with the other views the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_schedule, 3);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public FragmentMediaVisitScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots match the indices 0 to 3 read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentMediaVisitScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: availableSlots (id 0), slotLengthItem (id 1)
        // and that LiveData's current item (id 2), as routed by onFieldChange; bindings[2] becomes
        // titleText.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view; this also
        // replaces the all-ones start value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone is enough, because each mask tested in executeBindings (0x1f, 0x19,
                // 0x1e) includes bit 4, so every branch runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including the all-ones value the field holds before
            // the constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1741 is accepted; any other id leaves the binding unchanged and returns false.
        if (1741 == variableId) {
            setViewModel((com.aldenex.medical.provider.schedule.VisitScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.schedule.VisitScheduleViewModel ViewModel) {
        // Bit 3 (0x8) is inside both 0x19 and 0x1e, so a new view model makes both the slot-list
        // branch and the slot-length branch re-read their sources from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the registration slots used in executeBindings; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSlots((androidx.lifecycle.MutableLiveData<?>) object, fieldId);
            case 1 :
                return onChangeViewModelSlotLength((androidx.lifecycle.MutableLiveData<?>) object, fieldId);
            case 2 :
                return onChangeViewModelSlotLengthItem((com.module.data.model.schedule.ItemScheduleSlotLength) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSlots(androidx.lifecycle.MutableLiveData<?> ViewModelSlots, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSlotLength(androidx.lifecycle.MutableLiveData<?> ViewModelSlotLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSlotLengthItem(com.module.data.model.schedule.ItemScheduleSlotLength ViewModelSlotLengthItem, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and zeroing the flags in one locked step means a change that arrives while views
        // are being written sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldenex.medical.provider.schedule.VisitScheduleViewModel viewModel = mViewModel;
        java.util.List<?> viewModelSlotsValue = null;
        androidx.lifecycle.LiveData<?> viewModelSlots = null;
        boolean viewModelSlotsValueIsNotNull = false;
        boolean viewModelSlotsValueNotEmpty = false;
        boolean titleTextEnabled = false;
        java.lang.String ViewModelSlotLengthItemValidationMsg = null;
        com.module.data.model.schedule.ItemScheduleSlotLength viewModelSlotLengthItemValue = null;
        androidx.lifecycle.LiveData<?> viewModelSlotLengthItem = null;
        boolean ViewModelSlotLengthItemValidationMsgIsEmpty = false;
        boolean viewModelSlotLengthItemValidationMsgIsNull = false;
        int viewModelSlotLengthItemSlotLength = 0;
        java.lang.String viewModelSlotLengthItemValidationMsgIsNullViewModelSlotLengthItemValidationMsgViewModelSlotLengthItemValidationMsgIsEmpty = null;
        java.lang.String stringFormatViewModelSlotLengthItemRootGetStringScheduleSlotLengthSuffixViewModelSlotLengthItemSlotLength = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs for bits 0, 3 or 4. For example, a new list posted to availableSlots sets only
            // 0x1, which passes here but fails the 0x1e test, so the title text and message are
            // left untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.availableSlots
                    viewModelSlots = viewModel.getAvailableSlots();
                }
                // Re-registers slot 0 on each pass through this branch, so observation follows the
                // LiveData of whichever view model is current.
                updateLiveDataRegistration(0, viewModelSlots);

                if (viewModelSlots != null) {
                    // read viewModel.availableSlots.value
                    viewModelSlotsValue = (java.util.List<?>) viewModelSlots.getValue();
                }

                // read viewModel.availableSlots.value != null
                viewModelSlotsValueIsNotNull = (viewModelSlotsValue) != (null);
                // Records the null check as bit 6 (non-null) or bit 5 (null); only bit 6 lets the
                // size check further down run.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelSlotsValueIsNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // Runs for bits 1 to 4. For example, a field change on the item sets 0x4, which passes
            // here but fails 0x19, so the enabled state is not recomputed.
            if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.slotLengthItem
                    viewModelSlotLengthItem = viewModel.getSlotLengthItem();
                }
                updateLiveDataRegistration(1, viewModelSlotLengthItem);

                if (viewModelSlotLengthItem != null) {
                    // read viewModel.slotLengthItem.value
                    viewModelSlotLengthItemValue = (com.module.data.model.schedule.ItemScheduleSlotLength) viewModelSlotLengthItem.getValue();
                }
                // Observing the item as well as its LiveData means a change inside the same item
                // triggers a rebind through bit 2, not only a new item being posted.
                updateRegistration(2, viewModelSlotLengthItemValue);

                // With no view model or item, the message stays null and the slot length stays 0,
                // and the title is still formatted with 0. With a slot length of 30, the suffix
                // resource is formatted with 30 as its only argument.
                if (viewModelSlotLengthItemValue != null) {
                    // read viewModel.slotLengthItem.value.validationMsg
                    ViewModelSlotLengthItemValidationMsg = viewModelSlotLengthItemValue.getValidationMsg();
                    // read viewModel.slotLengthItem.value.slotLength
                    viewModelSlotLengthItemSlotLength = viewModelSlotLengthItemValue.getSlotLength();
                }

                // read TextUtils.isEmpty(viewModel.slotLengthItem.value.validationMsg)
                ViewModelSlotLengthItemValidationMsgIsEmpty = android.text.TextUtils.isEmpty(ViewModelSlotLengthItemValidationMsg);
                // read viewModel.slotLengthItem.value.validationMsg == null
                viewModelSlotLengthItemValidationMsgIsNull = (ViewModelSlotLengthItemValidationMsg) == (null);
                // read String.format(getString(R.string.schedule_slot_length_suffix), viewModel.slotLengthItem.value.slotLength)
                stringFormatViewModelSlotLengthItemRootGetStringScheduleSlotLengthSuffixViewModelSlotLengthItemSlotLength = java.lang.String.format(this.titleText.getResources().getString(R.string.schedule_slot_length_suffix), viewModelSlotLengthItemSlotLength);

                // Stores the message null check as bit 8 (null) or bit 7 (non-null).
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModelSlotLengthItemValidationMsgIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // A null message becomes "" before it is given to the message view's text.
        if ((dirtyFlags & 0x1eL) != 0) {
            // read viewModel.slotLengthItem.value.validationMsg == null ? "" : validationMsg
            viewModelSlotLengthItemValidationMsgIsNullViewModelSlotLengthItemValidationMsgViewModelSlotLengthItemValidationMsgIsEmpty = ((viewModelSlotLengthItemValidationMsgIsNull) ? ("") : (ViewModelSlotLengthItemValidationMsg));
        }
        // The size is read only when bit 6 marked the list as non-null.
        if ((dirtyFlags & 0x40L) != 0) {
            // read viewModel.availableSlots.value.size() > 0
            viewModelSlotsValueNotEmpty = viewModelSlotsValue != null && viewModelSlotsValue.size() > 0;
        }
        // For example, a null list gives false, an empty list gives size 0 and so false, and a
        // list of three slots gives true.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.availableSlots.value != null ? size() > 0 : false
            titleTextEnabled = ((viewModelSlotsValueIsNotNull) ? (viewModelSlotsValueNotEmpty) : (false));
        }

        if ((dirtyFlags & 0x1eL) != 0) {
            // TextUtils.isEmpty treats null and "" alike, so the message view is shown only when
            // there is a non-empty message to put in it.
            ViewBindingAdapters.setVisible(this.mboundView1, !ViewModelSlotLengthItemValidationMsgIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSlotLengthItemValidationMsgIsNullViewModelSlotLengthItemValidationMsgViewModelSlotLengthItemValidationMsgIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringFormatViewModelSlotLengthItemRootGetStringScheduleSlotLengthSuffixViewModelSlotLengthItemSlotLength);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs under the same mask that computed titleTextEnabled, so a stale value is never
            // written.
            this.titleText.setEnabled(titleTextEnabled);
        }
    }
    // dirty flag

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = viewModel.availableSlots
        bit 1 = viewModel.slotLengthItem
        bit 2 = viewModel.slotLengthItem.value
        bit 3 = viewModel
        bit 4 = invalidate all
        bit 5 = viewModel.availableSlots.value == null
        bit 6 = viewModel.availableSlots.value != null
        bit 7 = viewModel.slotLengthItem.value.validationMsg != null
        bit 8 = viewModel.slotLengthItem.value.validationMsg == null
    flag mapping end*/
}
