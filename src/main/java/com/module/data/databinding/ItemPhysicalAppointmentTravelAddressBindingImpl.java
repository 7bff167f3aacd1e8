/*
 * Binds a travel option's departure location to one TextView and colours the text by whether the
 * option is selected. setTravel and the observer callbacks only record change bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits and rewrites the text or
 * colour only when one of their inputs changed. The travel is observed in slot 1 and the shared UI
 * instance in slot 0, the latter registered only when a pass finds the option selected.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.physical_exam.PhysicalAppointmentTravel;

import com.module.entities.BR;

public class ItemPhysicalAppointmentTravelAddressBindingImpl extends ItemPhysicalAppointmentTravelAddressBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  // one bit per observed field or derived value; -1 forces the first full binding
  public long mDirtyFlags = -1L;

  public ItemPhysicalAppointmentTravelAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ItemPhysicalAppointmentTravelAddressBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 2 observable slots: 0 for UI and 1 for the travel, as routed in onFieldChange.
    super(bindingComponent, root, 2,
        (TextView)bindings[0]);
    this.addressView.setTag(null);

    this.setRootTag(root);

    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is inside both write masks, 0x2a for the text and 0x37 for the colour, so one pass
      // rewrites both.
      mDirtyFlags = 0x20L;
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
    if (BR.travel == variableId) {
      setTravel((com.module.data.model.physical_exam.PhysicalAppointmentTravel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTravel(PhysicalAppointmentTravel Travel) {
    // Observes the new travel in slot 1 so its property changes reach onFieldChange.
    updateRegistration(1, Travel);
    this.mTravel = Travel;
    synchronized(this) {
      // 0x2 is in both masks, so a new travel refreshes both text and colour.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.travel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeUi((com.module.data.common.UI) object, fieldId);
      case 1 :
        return onChangeTravel((com.module.data.model.physical_exam.PhysicalAppointmentTravel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUi(com.module.data.common.UI UiObj, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.selectedTextColor) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTravel(PhysicalAppointmentTravel Travel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.departureLocation) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.selected) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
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
    PhysicalAppointmentTravel travel = mTravel;
    String text = null;
    int textColor = 0;
    String departureLocation;
    boolean locationMissing;
    boolean selected;

    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x2aL) != 0) {
        if (travel != null) {
          departureLocation = travel.getDepartureLocation();
        } else {
          departureLocation = null;
        }
        locationMissing = departureLocation == null;
        if ((dirtyFlags & 0x2aL) != 0) {
          dirtyFlags |= locationMissing ? 0x80L : 0x40L;
        }
      } else {
        departureLocation = null;
        locationMissing = false;
      }

      if ((dirtyFlags & 0x37L) != 0) {
        if (travel != null) {
          selected = travel.isSelected();
        } else {
          selected = false;
        }
        if ((dirtyFlags & 0x37L) != 0) {
          if (selected) {
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }
        }
      } else {
        selected = false;
      }
    } else {
      departureLocation = null;
      selected = false;
      locationMissing = false;
    }

    Integer selectedColor;
    if ((dirtyFlags & 0x200L) != 0) {
      UI ui = UI.getInstance();
      // Registers UI in slot 0 only here, where the option is selected and its colour is needed.
      updateRegistration(0, ui);
      if (ui != null) {
        selectedColor = ui.getSelectedTextColor();
      } else {
        selectedColor = null;
      }
    } else {
      selectedColor = null;
    }

    if ((dirtyFlags & 0x2aL) != 0) {
      // A null location is shown as an empty string.
      text = locationMissing ? "" : departureLocation;
    }
    if ((dirtyFlags & 0x37L) != 0) {
      // Selected options use the UI's selected text colour, others color_black_33; e.g.
      // selected=false gives the resource colour whatever UI holds.
      textColor = ViewDataBinding.safeUnbox(Integer.valueOf(selected ? selectedColor.intValue()
          : ViewDataBinding.getColorFromResource(addressView, R.color.color_black_33)));
    }
    if ((dirtyFlags & 0x2aL) != 0) {
      TextViewBindingAdapter.setText(this.addressView, text);
    }
    if ((dirtyFlags & 0x37L) != 0) {
      this.addressView.setTextColor(textColor);
    }
  }
}
