/*
 * Binds one day-schedule slot of a physical appointment to a single TextView, setting its text,
 * enabled state, text colour and background tint. Setters and observer callbacks only OR bits into
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits, reads the schedule, and writes only the view properties whose bits are set. The
 * schedule is observed in slot 1 and the shared UI instance in slot 0, and UI is registered only
 * when a pass finds the slot selected, since only then is its main colour used.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.physical_exam.ItemPhysicalAppointmentDaySchedule;

import com.module.entities.BR;

public class ItemPhysicalAppointmentTimeBindingImpl extends ItemPhysicalAppointmentTimeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView mboundView0;

    public ItemPhysicalAppointmentTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root itself is the only bound view, so mapBindings is asked for one entry, with no
        // included layouts and no child views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemPhysicalAppointmentTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the UI instance and 1 for the schedule,
        // matching the ids routed in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x80 lies inside every write mask (0x8f,
                // 0x92, 0xe2, 0x9a), so a single pass rewrites every view property.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a change after the last pass, means the view is
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than schedule, so the caller can tell the variable was
        // not taken by this layout.
        boolean variableSet = true;
        if (BR.schedule == variableId) {
            setSchedule((ItemPhysicalAppointmentDaySchedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSchedule(ItemPhysicalAppointmentDaySchedule Schedule) {
        // Moves the observer to the new schedule in slot 1 before storing it, so its later
        // property changes reach onFieldChange with localFieldId 1.
        updateRegistration(1, Schedule);
        this.mSchedule = Schedule;
        synchronized(this) {
            // Bit 0x2 means the whole schedule changed; it is in every read mask, so all derived
            // values are recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; the returned flag tells the
        // framework whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeSchedule((com.module.data.model.physical_exam.ItemPhysicalAppointmentDaySchedule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(com.module.data.common.UI UiObj, int fieldId) {
        // A change to all of UI maps to 0x1, which only the tint mask 0x8f includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.mainColorId) {
            // A main colour change sets 0x4, which also only reaches the tint mask 0x8f.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each observed schedule property gets its own bit so a pass recomputes only what depends on
     * it; for example a change to enoughAppointment sets 0x10, which hits masks 0x9a and 0x92 and
     * rewrites only the text colour and enabled state.
     */
    public final boolean onChangeSchedule(ItemPhysicalAppointmentDaySchedule Schedule, int fieldId) {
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
        else if (fieldId == BR.enoughAppointment) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.dialogScheduleTimeLength) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.appointmentFull) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so a change arriving while this
            // pass runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemPhysicalAppointmentDaySchedule schedule = mSchedule;
        Integer backgroundTint = null;
        String dialogScheduleTimeLength;
        boolean appointmentFull;
        boolean timeLengthMissing;
        boolean selected;
        boolean enoughAppointment;

        // 0xff covers every source bit; when none is set all derived values keep their defaults.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xe2 groups the schedule, time length, full flag and the initial pass, which all
            // feed the day text.
            if ((dirtyFlags & 0xe2L) != 0) {
                if (schedule != null) {
                    dialogScheduleTimeLength = schedule.getDialogScheduleTimeLength();
                    appointmentFull = schedule.isAppointmentFull();
                } else {
                    dialogScheduleTimeLength = null;
                    appointmentFull = false;
                }
                if ((dirtyFlags & 0xe2L) != 0) {
                    if (appointmentFull) {
                        // Bits above 0xff are local markers for derived values: 0x20000 means
                        // full, 0x10000 means not full and later gates the empty-text lookup.
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                timeLengthMissing = dialogScheduleTimeLength == null;
                if ((dirtyFlags & 0xe2L) != 0) {
                    dirtyFlags |= timeLengthMissing ? 0x80000L : 0x40000L;
                }
            } else {
                dialogScheduleTimeLength = null;
                timeLengthMissing = false;
                appointmentFull = false;
            }
            // 0x8f covers everything that can change the selected state or the UI colour used for
            // the tint.
            if ((dirtyFlags & 0x8fL) != 0) {
                if (schedule != null) {
                    selected = schedule.isSelected();
                } else {
                    selected = false;
                }
                if ((dirtyFlags & 0x8fL) != 0) {
                    if (selected) {
                        // 0x2000 marks selected, which later pulls the main colour from UI.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    if (selected) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                selected = false;
            }
            // 0x9a covers the inputs of the enabled state and the text colour.
            if ((dirtyFlags & 0x9aL) != 0) {
                if (schedule != null) {
                    enoughAppointment = schedule.isEnoughAppointment();
                } else {
                    enoughAppointment = false;
                }
                if ((dirtyFlags & 0x9aL) != 0) {
                    if (enoughAppointment) {
                        // 0x800 marks enough places, which lets a later block choose white or dark
                        // text by selection.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                enoughAppointment = false;
            }
        } else {
            dialogScheduleTimeLength = null;
            timeLengthMissing = false;
            enoughAppointment = false;
            appointmentFull = false;
            selected = false;
        }

        String emptyText;
        // Only a slot that is not full looks for the empty state; e.g. full=false with
        // appointmentEmpty=true gives the empty-appointment string, and appointmentEmpty=false
        // gives an empty string.
        if ((dirtyFlags & 0x10000L) != 0) {
            boolean appointmentEmpty;
            if (schedule != null) {
                appointmentEmpty = schedule.isAppointmentEmpty();
            } else {
                appointmentEmpty = false;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= appointmentEmpty ? 0x200L : 0x100L;
            }
            emptyText = appointmentEmpty ? mboundView0.getResources().getString(R.string.media_visit_appointment_empty) : "";
        } else {
            emptyText = null;
        }

        int textColor;
        // Selected is read again here because this block runs after enoughAppointment is known;
        // selected maps to std_white and unselected to std_text_color_black_2B.
        if ((dirtyFlags & 0x800L) != 0) {
            if (schedule != null) {
                selected = schedule.isSelected();
            }
            if ((dirtyFlags & 0x8fL) != 0) {
                if (selected) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            textColor = getColorFromResource(mboundView0,
                    selected ? R.color.std_white : R.color.std_text_color_black_2B);
        } else {
            textColor = 0;
        }

        if ((dirtyFlags & 0xe2L) != 0) {
            // A null time length becomes an empty string so String.format does not print the word
            // null.
            if (timeLengthMissing) {
                dialogScheduleTimeLength = "";
            }
        } else {
            dialogScheduleTimeLength = null;
        }

        if ((dirtyFlags & 0x9aL) != 0) {
            // no free places left: grey text
            if (!enoughAppointment) {
                textColor = getColorFromResource(mboundView0, R.color.std_text_color_silver_C3C3C5);
            }
        } else {
            // Without an input from 0x9a the text colour is not written below, so this zero never
            // reaches the view.
            textColor = 0;
        }

        String dayText;
        if ((dirtyFlags & 0xe2L) != 0) {
            // The status part is the full text when the slot is full, otherwise the empty-state
            // text; e.g. time length "30" with full=true fills the day format with "30" and the
            // full string.
            String statusText = appointmentFull ? mboundView0.getResources().getString(R.string.media_visit_appointment_full) : emptyText;
            dayText = String.format(mboundView0.getResources().getString(R.string.media_visit_appointment_day_format),
                    dialogScheduleTimeLength, statusText);
        } else {
            dayText = null;
        }

        Integer selectedColor;
        if ((dirtyFlags & 0x2000L) != 0) {
            // UI is registered in slot 0 only on this path, so its colour changes are observed
            // once a selected slot has been bound.
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                selectedColor = ui.getMainColorId();
            } else {
                selectedColor = null;
            }
        } else {
            selectedColor = null;
        }

        if ((dirtyFlags & 0x8fL) != 0) {
            // Selected slots are tinted with the UI main colour, others with color_cyan_F7F7F8.
            backgroundTint = selected ? selectedColor.intValue()
                    : getColorFromResource(mboundView0, R.color.color_cyan_F7F7F8);
        }

        // setBackgroundTintList exists only from API 21, so older builds keep the layout's
        // background.
        if ((dirtyFlags & 0x8fL) != 0 && getBuildSdkInt() >= 21) {
            mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTint));
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // Slots without enough places are disabled.
            this.mboundView0.setEnabled(enoughAppointment);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, dayText);
        }
        if ((dirtyFlags & 0x9aL) != 0) {
            this.mboundView0.setTextColor(textColor);
        }
    }
    // one bit per observed field or derived value; all set forces the first full binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
