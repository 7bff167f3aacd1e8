/*
 * Shows an OptionData's option name in a text view, using an empty string when the name is null.
 * The name is coloured with the UI's uiTextActiveColor when the item is selected and with
 * color_black_33 otherwise. The variable arrives under the option id, is kept in mData and is
 * announced as data. Observed changes set bits in mDirtyFlags, and executeBindings takes them and
 * redoes the text and the colour whose masks match. Slot 1 watches the data and slot 0 the UI
 * instance, which is registered only when a selected item is bound.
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
import com.module.data.model.medical_record.OptionData;

import com.module.entities.BR;

public class ItemOptionDataSelectorBindingImpl extends ItemOptionDataSelectorBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public ItemOptionDataSelectorBindingImpl(
      DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ItemOptionDataSelectorBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 0 is the UI instance and slot 1 the OptionData, matching onFieldChange.
    super(bindingComponent, root, 2
            , (TextView) bindings[0]
    );
    this.optionNameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is in both 0x1f and 0x12, so a full invalidate redraws both the name and its colour.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.option == variableId) { // the option hands itself on as option (OptionData.getDataId)
      setData((OptionData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(OptionData Data) {
    // 0x2 is in both masks, so new data refreshes the name and the colour; with null data,
    // selected stays false and the name becomes "".
    updateRegistration(1, Data);
    this.mData = Data;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // The change is announced under data, not under option, which is the id setVariable accepts.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onUiChanged((UI) object, fieldId);
      case 1:
        return onDataChanged((OptionData) object, fieldId);
    }
    return false;
  }

  private boolean onUiChanged(UI Ui, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == BR.uiTextActiveColor) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onDataChanged(OptionData Data, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    } else if (fieldId == BR.selected) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UI Ui = null;
    Integer uiTextActiveColor = null;
    String dataOptionName = null;
    OptionData data = mData;
    Integer javaLangIntegerDataUiTextActiveColorOptionNameViewAndroidColorColor_black_33 = null;
    boolean dataSelected = false;
    boolean dataOptionNameEmpty = false;
    int optionNameViewTextColor = 0;

    if ((dirtyFlags & 0x1fL) != 0) {

      if (data != null) {
        // read data.selected
        dataSelected = data.isSelected();
      }
      if ((dirtyFlags & 0x1fL) != 0) {
        if (dataSelected) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
      // The name is read only for 0x12; optionName has no flag of its own, so it is refreshed only
      // by data._all, new data or a full invalidate.
      if ((dirtyFlags & 0x12L) != 0) {

        if (data != null) {
          // read data.optionName
          dataOptionName = data.getOptionName();
        }
        // A null name sets 0x100 and is swapped for "" below, so the view is given "" rather than
        // null.
        dataOptionNameEmpty = dataOptionName == null;
        if ((dirtyFlags & 0x12L) != 0) {
          if (dataOptionNameEmpty) {
            dirtyFlags |= 0x100L;
          } else {
            dirtyFlags |= 0x80L;
          }
        }
      }
    }
    if ((dirtyFlags & 0x12L) != 0) {
      if (dataOptionNameEmpty) {
        dataOptionName = "";
      }
    }
    // Example: setData with a selected item sets 0x2; 0x1f passes and selected is true, so 0x40 is
    // set, the UI is fetched and registered in slot 0, and its uiTextActiveColor colours the name.
    // With selected false, 0x20 is set and color_black_33 is used instead.
    if ((dirtyFlags & 0x40L) != 0) {
      Ui = UI.getInstance();
      updateRegistration(0, Ui);
      if (Ui != null) {
        // read Ui.uiTextActiveColor
        uiTextActiveColor = Ui.getUiTextActiveColor();
      }
    }
    if ((dirtyFlags & 0x1fL) != 0) {
      if (dataSelected) {
        javaLangIntegerDataUiTextActiveColorOptionNameViewAndroidColorColor_black_33 = uiTextActiveColor;
        optionNameViewTextColor = javaLangIntegerDataUiTextActiveColorOptionNameViewAndroidColorColor_black_33.intValue();
      } else {
        javaLangIntegerDataUiTextActiveColorOptionNameViewAndroidColorColor_black_33 = getColorFromResource(
            optionNameView, R.color.color_black_33);
        optionNameViewTextColor = javaLangIntegerDataUiTextActiveColorOptionNameViewAndroidColorColor_black_33.intValue();
      }
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // api target 1

      TextViewBindingAdapter.setText(this.optionNameView,
          dataOptionName);
    }
    if ((dirtyFlags & 0x1fL) != 0) {
      // api target 1

      this.optionNameView.setTextColor(optionNameViewTextColor);
    }
  }

// flag mapping
//   bit 0: Ui._all
//   bit 1: data._all
//   bit 2: Ui.uiTextActiveColor
//   bit 3: data.selected
//   bit 4: null
//   bit 5: data.selected ? Ui.uiTextActiveColor : @color/color_black_33
//   bit 6: data.selected ? Ui.uiTextActiveColor : @color/color_black_33
//   bit 7: data.optionName == null ? "" : data.optionName
//   bit 8: data.optionName == null ? "" : data.optionName
// end flag mapping
}
