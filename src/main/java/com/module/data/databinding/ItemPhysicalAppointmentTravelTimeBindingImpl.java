/*
 * Binds one travel time slot to a single TextView: the schedule time as text, white or dark text
 * by selection, and a background tint of the UI main colour when selected. Setters and observers
 * mark bits in mDirtyFlags and request a rebind; executeBindings takes and clears them and writes
 * each property only when its inputs changed. Unlike the other item bindings here, the time object
 * is observed in slot 0 and the UI instance in slot 1.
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
import com.module.data.model.physical_exam.ItemPhysicalAppointmentTravelTime;

import com.module.entities.BR;

public class ItemPhysicalAppointmentTravelTimeBindingImpl extends ItemPhysicalAppointmentTravelTimeBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  // one bit per observed field or derived value; -1 forces the first full binding
  public long mDirtyFlags = -1L;

  public final TextView textView;

  public ItemPhysicalAppointmentTravelTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ItemPhysicalAppointmentTravelTimeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 2 observable slots: 0 for the time and 1 for UI.
    super(bindingComponent, root, 2
        );
    this.textView = (TextView)bindings[0];
    this.textView.setTag(null);

    this.setRootTag(root);

    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 lies inside every mask tested in executeBindings (0x11, 0x15, 0x1f), so the first
      // pass writes text, colour and tint.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // The time object is bound under the schedule variable id, so the layout must pass it as
    // schedule; other ids return false.
    if (BR.schedule == variableId) {
      setTime((com.module.data.model.physical_exam.ItemPhysicalAppointmentTravelTime) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTime(ItemPhysicalAppointmentTravelTime Time) {
    // Slot 0 observation routes the time's property changes to onChangeTime.
    updateRegistration(0, Time);
    this.mTime = Time;
    synchronized(this) {
      // 0x1 is in every mask, so a new time rewrites all three properties.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.schedule);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTime((ItemPhysicalAppointmentTravelTime) object, fieldId);
      case 1 :
        return onChangeUi((UI) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTime(ItemPhysicalAppointmentTravelTime Time, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.selected) {
      // selected sets 0x4, which hits 0x15 and 0x1f, refreshing text colour and tint but not the
      // text.
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUi(UI UiObj, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.mainColorId) {
      synchronized(this) {
        // A main colour change sets 0x8, which only 0x1f includes, so only the tint is recomputed.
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
      // Takes and clears the pending bits under the lock so changes made during the pass trigger a
      // new one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemPhysicalAppointmentTravelTime time = mTime;
    boolean scheduleTimeMissing = false;
    Integer backgroundTint = null;
    String scheduleTime;
    boolean selected;
    int textColor;

    if ((dirtyFlags & 0x1fL) != 0) {
      boolean timeMissing;
      if ((dirtyFlags & 0x11L) != 0) {
        if (time != null) {
          scheduleTime = time.getScheduleTime();
        } else {
          scheduleTime = null;
        }
        timeMissing = scheduleTime == null;
        if ((dirtyFlags & 0x11L) != 0) {
          dirtyFlags |= timeMissing ? 0x100L : 0x80L;
        }
      } else {
        timeMissing = false;
        scheduleTime = null;
      }

      // selected is read whenever any bit is set, because the tint mask 0x1f covers every source
      // bit.
      if (time != null) {
        selected = time.isSelected();
      } else {
        selected = false;
      }
      if ((dirtyFlags & 0x1fL) != 0) {
        if (selected) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
      if ((dirtyFlags & 0x15L) != 0) {
        dirtyFlags |= selected ? 0x400L : 0x200L;
      }
      int color = 0;
      if ((dirtyFlags & 0x15L) != 0) {
        // Selected time text is std_white, unselected std_text_color_black_2B.
        color = ViewDataBinding.getColorFromResource(textView,
            selected ? R.color.std_white : R.color.std_text_color_black_2B);
      }
      textColor = color;
      scheduleTimeMissing = timeMissing;
    } else {
      selected = false;
      textColor = 0;
      scheduleTime = null;
    }

    Integer selectedColor;
    if ((dirtyFlags & 0x40L) != 0) {
      UI ui = UI.getInstance();
      // UI is registered in slot 1 only when a pass finds the time selected.
      updateRegistration(1, ui);
      if (ui != null) {
        selectedColor = ui.getMainColorId();
      } else {
        selectedColor = null;
      }
    } else {
      selectedColor = null;
    }

    // Text is computed only for a time change or the first pass; a null schedule time becomes an
    // empty string.
    String text = (dirtyFlags & 0x11L) != 0 ? scheduleTimeMissing ? "" : scheduleTime : null;

    if ((dirtyFlags & 0x1fL) != 0) {
      // Selected times are tinted with the UI main colour, others with color_cyan_F7F7F8.
      backgroundTint = selected ? selectedColor.intValue()
          : ViewDataBinding.getColorFromResource(textView, R.color.color_cyan_F7F7F8);
    }
    // setBackgroundTintList exists only from API 21, so older builds keep the layout's background.
    if ((dirtyFlags & 0x1fL) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
      textView.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTint));
    }
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.textView, text);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      this.textView.setTextColor(textColor);
    }
  }
}
