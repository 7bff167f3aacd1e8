/*
 * Binds one schedule time slot to a FrameLayout holding a TextView with "start-end". Setters and
 * change callbacks mark bits in mDirtyFlags (0x1 UI replaced, 0x2 time replaced, 0x4 UI primary
 * color, 0x8 selection, 0x10 full invalidation) and request a rebind. executeBindings takes and
 * clears those bits and recomputes only what they touch. Free places decide validity: a valid slot
 * is fully opaque and tinted by selection, while a full one fades to 0.2 alpha and gets a fixed
 * tint. Selection sets the text color, and a selected valid slot takes the UI primary color as its
 * tint.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.special_service.ItemServicePkgScheduleTime;

import com.module.entities.BR;

public class ItemSelectSpecialServiceTimeslotBindingImpl extends ItemSelectSpecialServiceTimeslotBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public ItemSelectSpecialServiceTimeslotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root at index 0 and the text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemSelectSpecialServiceTimeslotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 observes the UI singleton and slot 1 the time, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask used by executeBindings (0x1f, 0x12, 0x1a), so it alone
                // refreshes tint, text, alpha and color.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the time variable is accepted; other ids return false and change nothing.
            if (BR.time == variableId) {
                setTime((ItemServicePkgScheduleTime) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTime(@Nullable ItemServicePkgScheduleTime Time) {
        // Registers the time in slot 1 so its later property changes reach onTimeChanged.
        updateRegistration(1, Time);
        this.time = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onTimeChanged((ItemServicePkgScheduleTime) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI object, int fieldId) {
        // Both 0x1 and 0x4 reach only the tint path; any other UI property returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTimeChanged(ItemServicePkgScheduleTime object, int fieldId) {
        // An all-properties change counts as a replaced time (0x2); a selected change sets 0x8,
        // which refreshes tint and text color but not text or alpha.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemServicePkgScheduleTime time1 = time;
        // 0x1f covers all five input bits, so any change enters this branch and recomputes
        // validity.
        long timeFlags = dirtyFlags & 0x1fL;
        long selectedTextFlag = 4096L;
        float textAlpha = 0.0F;
        String timeText;
        boolean isValidTime;
        boolean isSelected;
        int textColor;
        if (timeFlags != 0L) {
            if ((dirtyFlags & 0x12L) != 0L) {
                String scheduleStartTime;
                String scheduleEndTime;
                if (time1 != null) {
                    scheduleStartTime = time1.getScheduleStartTime();
                    scheduleEndTime = time1.getScheduleEndTime();
                } else {
                    scheduleEndTime = null;
                    scheduleStartTime = null;
                }
                // Java concatenation writes a null start or end as the word null, so a slot with
                // no end time shows its start followed by "-null".
                String startText = scheduleStartTime + "-";
                timeText = startText + scheduleEndTime;
            } else {
                timeText = null;
            }
            // a time slot is valid while it still has free places
            isValidTime = time1 != null && time1.getAvailableCount() > 0;
            if (timeFlags != 0L) {
                if (isValidTime) {
                    // 0x40 marks a valid slot and 0x20 a full one; later code tests 0x40 to choose
                    // the valid tint and 0x400 (valid and selected) to decide whether to read the
                    // UI color, while the other branch bits are never tested.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= isValidTime ? 256L : 128L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                // Example: an available count of 0 makes the text 0.2 opaque, and any positive
                // count makes it 1.0.
                textAlpha = isValidTime ? 1.0F : 0.2F;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (time1 != null) {
                    isSelected = time1.isSelected();
                } else {
                    isSelected = false;
                }
                if ((dirtyFlags & 0x40L) != 0L) {
                    if (isSelected) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    if (isSelected) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Selected slots use white text, others the black 2B color.
                textColor = getColorFromResource(mboundView1,
                        isSelected ? R.color.std_white : R.color.std_text_color_black_2B);
            } else {
                isSelected = false;
                textColor = 0;
            }
        } else {
            textAlpha = 0.0F;
            timeText = null;
            isValidTime = false;
            isSelected = false;
            textColor = 0;
        }
        // Needed when only UI bits changed: 0x1a is then clear, so the block above left isSelected
        // false, and this re-reads the selection so a valid selected slot still sets 0x400.
        long validFlag = dirtyFlags & 0x40L;
        if (validFlag != 0L) {
            if (time1 != null) {
                isSelected = time1.isSelected();
            }
            if (validFlag != 0L) {
                if (isSelected) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                dirtyFlags |= !isSelected ? 2048L : selectedTextFlag;
            }
        }
        Integer uiPrimaryColor;
        // The UI color is read only for a valid selected slot, the one case that uses it.
        if ((dirtyFlags & 0x400L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiPrimaryColor = ui.getPrimaryColor();
            } else {
                uiPrimaryColor = null;
            }
        } else {
            uiPrimaryColor = null;
        }
        // Only valid slots get this value: selected ones take the UI primary color, others the
        // std_bg_color_F7F8F9 resource.
        Integer validTimeTint = (dirtyFlags & 0x40L) != 0L
                ? Integer.valueOf(isSelected ? uiPrimaryColor.intValue()
                : getColorFromResource(mboundView0, R.color.std_bg_color_F7F8F9)) : null;
        long tintFlags = 0x1fL & dirtyFlags;
        // Whenever tintFlags is nonzero and the slot is valid, 0x40 was set above, so
        // validTimeTint is present; a full slot takes the color_cyan_F7F7F8_trans_80 resource
        // instead.
        Integer backgroundTint = tintFlags != 0L
                ? Integer.valueOf(isValidTime ? validTimeTint.intValue()
                : getColorFromResource(mboundView0, R.color.color_cyan_F7F7F8_trans_80)) : null;
        if (tintFlags != 0L && getBuildSdkInt() >= 21) {
            this.mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTint));
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            // View.setAlpha exists from API 11, so older devices skip the fade.
            if(getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(textAlpha);
            }
            TextViewBindingAdapter.setText(this.mboundView1, timeText);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // Text color follows selection alone, whatever the availability.
            this.mboundView1.setTextColor(textColor);
        }
    }
    // dirty flag; -1 until the first invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
