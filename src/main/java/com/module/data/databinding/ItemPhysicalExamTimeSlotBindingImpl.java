/*
 * Binds an ItemPhysicalExamTimeSlot to a FrameLayout row holding one TextView. The slot's time
 * becomes the text, and its selected state picks the text color and the background tint. Setters
 * and change callbacks OR bits into mDirtyFlags under the object lock and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x1 marks the slot, 0x2 and 0x4 mark the shared UI instance and its themeColor, and
 * 0x8 marks a full invalidation. The UI instance is observed only once a selected slot has been
 * bound.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.physical_exam.ItemPhysicalExamTimeSlot;

import com.module.entities.BR;

public class ItemPhysicalExamTimeSlotBindingImpl extends ItemPhysicalExamTimeSlotBinding {

    /**
     * Null here means the layout has no included layouts and no views found by id alone, so
     * mapBindings locates both views by their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final FrameLayout layoutRoot;

    public ItemPhysicalExamTimeSlotBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has two slots: index 0 is the root FrameLayout and index 1 is the time
        // TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemPhysicalExamTimeSlotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is the slot and id 1 is the UI instance, matching the
        // ids passed to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.layoutRoot = (FrameLayout) bindings[0];
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.layoutRoot.setTag(null);
        this.timeSlotView.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Schedules the first bind, so the views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit no setter uses, and it falls inside both the 0x9 and 0xf masks, so
                // the next executeBindings runs every branch; for example 0x8 & 0x9 = 0x8, which
                // is nonzero.
                mDirtyFlags = 0x8L;
        }
        // The bind is deferred rather than run here, so several changes made in a row collapse
        // into one executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means a change has been recorded but not yet applied to the views.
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
        // Unknown variable ids return false so the caller can tell this layout has no such
        // variable.
        if (BR.slot == variableId) {
            setSlot((ItemPhysicalExamTimeSlot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSlot(ItemPhysicalExamTimeSlot Slot) {
        // Moves the change listener to the new slot under local id 0, so its notifications reach
        // onFieldChange case 0.
        updateRegistration(0, Slot);
        this.mSlot = Slot;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.slot);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for the slot, 1 for the UI
        // instance.
        switch (localFieldId) {
            case 0 :
                return onChangeSlot((ItemPhysicalExamTimeSlot) object, fieldId);
            case 1 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSlot(ItemPhysicalExamTimeSlot Slot, int fieldId) {
        // Only a notification for all properties marks the slot dirty; a notification naming a
        // single field returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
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
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String slotTime = null;
        boolean slotSelected = false;
        int textColor = 0;
        boolean slotTimeIsNull = false;
        ItemPhysicalExamTimeSlot slot = mSlot;
        java.lang.Integer uiThemeColor = null;
        java.lang.Integer backgroundTint = null;
        java.lang.String timeText = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0x9 means the slot changed or a full bind is due; only then is the time re-read.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (slot != null) {
                        // read Slot.time
                        slotTime = slot.getTime();
                    }
                    slotTimeIsNull = slotTime == null;
                    // 0x10 and 0x20 only record which branch of the null check was taken. They
                    // live in the local copy and are never stored back.
                    if(slotTimeIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // The selected state is read for any dirty bit, because the tint depends on it
                // even when only the theme color changed.
                if (slot != null) {
                    // read Slot.selected
                    slotSelected = slot.isSelected();
                }

                if ((dirtyFlags & 0x9L) != 0) {
                    if (slotSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // 0x200 marks a selected slot, the only case that needs the theme color below.
                if ((dirtyFlags & 0xfL) != 0) {
                    if (slotSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    // read Slot.selected ? @color/std_white : @color/color_gray_63
                    textColor = ViewDataBinding.getColorFromResource(this.timeSlotView, slotSelected ? R.color.std_white : R.color.color_gray_63);
                }
            }
        if ((dirtyFlags & 0x9L) != 0) {
                    // A null time is shown as an empty string, not as the text "null".
                    timeText = ((slotTimeIsNull) ? ("") : (slotTime));
            }
        if ((dirtyFlags & 0x200L) != 0) {
                    // a selected slot is tinted with the UI theme color
                    UI ui = UI.getInstance();
                    // Registering the UI under id 1 routes its later changes to onChangeUi, so a
                    // new theme color re-tints the row.
                    updateRegistration(1, ui);
                    if (ui != null) {
                        uiThemeColor = ui.getThemeColor();
                    }
            }
        if ((dirtyFlags & 0xfL) != 0) {
                    // Selected slots use the theme color, with safeUnbox turning a null Integer
                    // into 0; unselected slots get a white tint. For example, selected with
                    // themeColor null gives a tint of 0.
                    backgroundTint = ((slotSelected) ? (ViewDataBinding.safeUnbox(uiThemeColor)) : (ViewDataBinding.getColorFromResource(this.timeSlotView, R.color.std_white)));
            }
        // Background tint lists need API 21, so older builds skip the tint entirely.
        if ((dirtyFlags & 0xfL) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.timeSlotView.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTint));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Text and text color are applied only when the slot changed or a full bind is due.
            TextViewBindingAdapter.setText(this.timeSlotView, timeText);
            this.timeSlotView.setTextColor(textColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
