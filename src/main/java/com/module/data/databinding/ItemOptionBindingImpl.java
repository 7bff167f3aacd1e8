/*
 * Shows an inspection value's option text in one text view, using an empty string when the text is
 * null. It colours the text with the UI's uiTextActiveColor when the value is selected and with
 * color_black_33 otherwise. Setters and callbacks set bits in mDirtyFlags and request a rebind,
 * and executeBindings takes the bits and re-applies the text and the colour whose masks they hit.
 * Slot 1 observes the value and slot 0 the shared UI instance, which is registered only once a
 * selected value is bound.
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
import com.module.data.model.nephropathy_diagnosis.ItemInspectionValue;

import com.module.entities.BR;

public class ItemOptionBindingImpl extends ItemOptionBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  public ItemOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ItemOptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 holds the UI instance and slot 1 the value, matching the cases in onFieldChange.
    super(bindingComponent, root, 2, (TextView) bindings[0]);
    this.optionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is in both masks, 0x1f and 0x12, so this one bit redraws both the text and its
      // colour.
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
    // The layout variable id is BR.data even though the setter is setValue. setValue also
    // notifies under data.
    if (BR.data == variableId) {
      setValue((ItemInspectionValue) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setValue(ItemInspectionValue Value) {
    // Registers the new value in slot 1; 0x2 is in 0x1f and 0x12, so the text and the colour are
    // both redone.
    updateRegistration(1, Value);
    this.mValue = Value;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onUiChanged((UI) object, fieldId);
      case 1:
        return onValueChanged((ItemInspectionValue) object,
            fieldId);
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

  private boolean onValueChanged(ItemInspectionValue Value, int fieldId) {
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
    Integer Ui = null;
    UI Ui1 = null;
    ItemInspectionValue value = mValue;
    Integer javaLangIntegerValueUiTextActiveColorOptionTextAndroidColorColor_black_33 = null;
    boolean valueSelected = false;
    String valueOptionValue = null;
    boolean valueOptionValueEmpty = false;
    int optionTextTextColor = 0;

    if ((dirtyFlags & 0x1fL) != 0) {

      if ((dirtyFlags & 0x12L) != 0) {

        if (value != null) {
          // read value.optionValue
          valueOptionValue = value.getOptionValue();
        }
        // A null optionValue sets 0x40 and is replaced by "" further down, so the view is given ""
        // rather than null.
        valueOptionValueEmpty = valueOptionValue == null;
        if ((dirtyFlags & 0x12L) != 0) {
          if (valueOptionValueEmpty) {
            dirtyFlags |= 0x40L;
          } else {
            dirtyFlags |= 0x20L;
          }
        }
      }
      // selected is read on every pass inside 0x1f because each of those bits can change the
      // colour; a null value counts as unselected.
      if (value != null) {
        // read value.selected
        valueSelected = value.isSelected();
      }
      if ((dirtyFlags & 0x1fL) != 0) {
        if (valueSelected) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }
    }
    if ((dirtyFlags & 0x12L) != 0) {
      if (valueOptionValueEmpty) {
        valueOptionValue = "";
      }
    }
    // Example: a selected value passed to setValue sets 0x2; selected is true so 0x100 is set,
    // UI.getInstance is registered in slot 0, and its uiTextActiveColor becomes the text colour. A
    // later uiTextActiveColor change sets 0x4 and repeats only the colour.
    if ((dirtyFlags & 0x100L) != 0) {
      Ui1 = UI.getInstance();
      updateRegistration(0, Ui1);
      if (Ui1 != null) {
        // read Ui.uiTextActiveColor
        Ui = Ui1.getUiTextActiveColor();
      }
    }
    if ((dirtyFlags & 0x1fL) != 0) {
      if (valueSelected) {
        javaLangIntegerValueUiTextActiveColorOptionTextAndroidColorColor_black_33 = Ui;
        optionTextTextColor = javaLangIntegerValueUiTextActiveColorOptionTextAndroidColorColor_black_33.intValue();
      } else {
        javaLangIntegerValueUiTextActiveColorOptionTextAndroidColorColor_black_33 = getColorFromResource(
            optionText, R.color.color_black_33);
        optionTextTextColor = javaLangIntegerValueUiTextActiveColorOptionTextAndroidColorColor_black_33.intValue();
      }
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // api target 1

      TextViewBindingAdapter.setText(this.optionText,
          valueOptionValue);
    }
    if ((dirtyFlags & 0x1fL) != 0) {
      // api target 1

      this.optionText.setTextColor(optionTextTextColor);
    }
  }
  // flag mapping
  //   bit 0: Ui._all
  //   bit 1: value._all
  //   bit 2: Ui.uiTextActiveColor
  //   bit 3: value.selected
  //   bit 4: null
  //   bit 5: value.optionValue == null ? "" : value.optionValue
  //   bit 6: value.optionValue == null ? "" : value.optionValue
  //   bit 7: value.selected ? Ui.uiTextActiveColor : @color/color_black_33
  //   bit 8: value.selected ? Ui.uiTextActiveColor : @color/color_black_33
  // end flag mapping
}
