/*
 * Keeps a slot-length model in step with the schedule screen. The setter stores the model,
 * registers it for change callbacks and sets a dirty bit. executeBindings later reads the bits,
 * pulls the validation message and slot length from the model, and writes text and visibility.
 * Property changes from the model return through onFieldChange and set the same bit. Every read
 * and write of mDirtyFlags holds this object's lock, so setters and binding passes see one
 * consistent set of bits.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.schedule.ItemScheduleSlotLength;
import com.aldenex.medical.provider.R;

public class FragmentMyScheduleBindingImpl extends FragmentMyScheduleBinding {

    /**
     * This layout includes no other layout, so sIncludes stays null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the recycler is mapped by id, into slot 3 of the four-slot array; mapBindings fills
        // the other slots from the root and the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_schedule, 3);
    }
    // views
    @NonNull
    public final TextView mboundView2;

    public FragmentMyScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root refresh layout, 1 the validation text view, 2 the message text view and 3
     * the recycler. The local field count of 1 reserves the single observable registration used
     * for the slot-length model. The tags that located these views are cleared, the root's tag is
     * set to this binding, and invalidateAll schedules the first pass so the views get values even
     * before a model is set.
     */
    public FragmentMyScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        this.validationTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and 0x1 for a new or changed model. Every
                // update in executeBindings tests mask 0x3, so this bit alone refreshes all three
                // writes; it also replaces the all-ones start value of mDirtyFlags.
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
        // Any other variable id leaves variableSet false, so the caller can tell this binding did
        // not take the value.
        boolean variableSet = true;
        if (1631 == variableId) {
            setScheduleSlotLength((ItemScheduleSlotLength) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScheduleSlotLength(@Nullable ItemScheduleSlotLength ScheduleSlotLength) {
        // Registering at local field 0 moves the change listener from the previous model to this
        // one, so its later property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ScheduleSlotLength);
        this.mScheduleSlotLength = ScheduleSlotLength;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1631);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSlotLengthChanged((ItemScheduleSlotLength) object, fieldId);
        }
        return false;
    }
    public final boolean onSlotLengthChanged(ItemScheduleSlotLength ScheduleSlotLength, int fieldId) {
        // Only field id 0 sets the model bit; any other property id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that lands during this pass
        // sets a fresh bit and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scheduleSlotLengthValidationMsg = null;
        com.module.data.model.schedule.ItemScheduleSlotLength scheduleSlotLength = mScheduleSlotLength;
        int scheduleSlotLengthSlotLength = 0;
        java.lang.String scheduleSlotLengthValidationMsgView2 = null;
        boolean scheduleSlotLengthValidationMsgIsEmpty = false;
        boolean scheduleSlotLengthValidationMsgMsgIsNull = false;
        int scheduleSlotLengthValidationMsgIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String formatScheduleSlotLength = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the message stays null and the slot length stays 0. The suffix
                // text is then formatted with 0, and the message view is hidden.
                if (scheduleSlotLength != null) {
                    // read scheduleSlotLength.validationMsg
                    scheduleSlotLengthValidationMsg = scheduleSlotLength.getValidationMsg();
                    // read scheduleSlotLength.slotLength
                    scheduleSlotLengthSlotLength = scheduleSlotLength.getSlotLength();
                }


                // read scheduleSlotLength.validationMsg == null
                scheduleSlotLengthValidationMsgMsgIsNull = (scheduleSlotLengthValidationMsg) == (null);
                // read TextUtils.isEmpty(scheduleSlotLength.validationMsg)
                scheduleSlotLengthValidationMsgIsEmpty = android.text.TextUtils.isEmpty(scheduleSlotLengthValidationMsg);


                // The slot length is the single format argument of the suffix resource, so a
                // length of 30 is passed as 30. The result goes to validationTextView, not to the
                // message view.
                formatScheduleSlotLength = java.lang.String.format(validationTextView.getResources().getString(R.string.schedule_slot_length_suffix), scheduleSlotLengthSlotLength);
        if((dirtyFlags & 0x3L) != 0) {
            // Bits 0x4 to 0x20 record the outcome of the null and empty checks in the local copy
            // only; mDirtyFlags itself is not touched.
            if(scheduleSlotLengthValidationMsgMsgIsNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // TextUtils.isEmpty is true for both null and "", so either one gives View.GONE. A message
        // such as "Too short" gives View.VISIBLE.
        if((dirtyFlags & 0x3L) != 0) {
            if(scheduleSlotLengthValidationMsgIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


                // read TextUtils.isEmpty(scheduleSlotLength.validationMsg)? View.GONE : View.VISIBLE
                scheduleSlotLengthValidationMsgIsEmptyViewGONEViewVISIBLE = ((scheduleSlotLengthValidationMsgIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null message becomes "", so the message view never receives null here. Any non-null
        // message passes through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                // read scheduleSlotLength.validationMsg == null? "" : scheduleSlotLength.validationMsg
                scheduleSlotLengthValidationMsgView2 = ((scheduleSlotLengthValidationMsgMsgIsNull) ? ("") : (scheduleSlotLengthValidationMsg));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The message view gets the null-safe message and its visibility, and
            // validationTextView gets the formatted slot length. All three writes share one
            // condition.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scheduleSlotLengthValidationMsgView2);
            this.mboundView2.setVisibility(scheduleSlotLengthValidationMsgIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validationTextView, formatScheduleSlotLength);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
