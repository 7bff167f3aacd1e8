/*
 * Binds an ItemPrescriptionTemplate to a row with a LinearLayout root, seven text views and a
 * divider. The UI singleton in slot 0 supplies a selected text color and a background tint, and
 * the template in slot 1 supplies the medication name, drugs, take method and display time. Change
 * callbacks set bits in mDirtyFlags. executeBindings takes and clears those bits and rewrites only
 * the views tied to them, and bit 0x20 from invalidateAll is part of every mask.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.prescription.ItemPrescriptionTemplate;

import com.module.entities.BR;

public class ItemPrescriptionTemplateBindingImpl extends ItemPrescriptionTemplateBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The view with ID topDivider gets index 8 in the bindings array, which the constructor hands
    // on as the divider.
    sViewsWithIds.put(R.id.topDivider, 8);
  }

  public long mDirtyFlags = -1L;

  public final LinearLayout mboundView0;
  public final TextView mboundView1;
  public final TextView mboundView2;
  public final TextView mboundView3;
  public final TextView mboundView7;

  public ItemPrescriptionTemplateBindingImpl(
      final DataBindingComponent bindingComponent, final View root) {
    // Nine slots: 0 to 3 and 7 are bound in this class, 4 to 6 are the medication, drugs and
    // take-method views, and 8 is the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ItemPrescriptionTemplateBindingImpl(
      final DataBindingComponent bindingComponent,
      final View root,
      final Object[] bindings) {
    // The super constructor takes the views in the order divider, medication, drugs, take method,
    // so the indices 8, 4, 5, 6 must stay in that order.
    super(bindingComponent, root, 2,
        (View) bindings[8],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.medicationText.setTag(null);
    this.drugsText.setTag(null);
    this.takeMethodText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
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
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0:
        return onUiChanged((UI) object, fieldId);
      case 1:
        return onTemplateChanged((ItemPrescriptionTemplate) object, fieldId);
    }
    return false;
  }

  private boolean onUiChanged(
      final UI ui,
      final int fieldId) {
    // Bits: 0x1 for the whole UI, 0x4 for uiColor (text colors, mask 0x25) and 0x8 for uiTint
    // (background tints, mask 0x29); other fields return false.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.uiColor) {
        synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.uiTint) {
        synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onTemplateChanged(
      final ItemPrescriptionTemplate template,
      final int fieldId) {
    // 0x2 marks the whole template. 0x10 marks displayTime, which only reaches mask 0x32 and so
    // rewrites just the time text.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.displayTime) {
        synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    if (BR.template == variableId || BR.ITEM_PRESCRIPTION_TEMPLATE == variableId) { // the template hands itself on as ITEM_PRESCRIPTION_TEMPLATE
      setTemplate((ItemPrescriptionTemplate) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTemplate(final ItemPrescriptionTemplate template) {
    // Moves slot 1's listener to the new template before storing it, so only the current template
    // can mark this binding dirty.
    updateRegistration(1, template);
    this.mTemplate = template;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.template);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so changes made during the pass set new bits rather than
    // being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemPrescriptionTemplate template = mTemplate;
    Integer uiTintColor = null;
    int uiSelectedColor = 0;
    String displayTime = null;
    boolean displayTimeMissing = false;
    String medicationName = null;
    String displayTakeMethod = null;
    String displayDrugs = null;
    boolean medicationNameMissing = false;
    boolean takeMethodMissing = false;
    boolean drugsMissing = false;

    // 0x2d covers whole UI, uiColor, uiTint and a full rebind. The singleton is read once and
    // registered again in slot 0, and each color is taken only if its own mask is set.
    if ((dirtyFlags & 0x2dL) != 0) {
      UI ui = UI.getInstance();
      updateRegistration(0, ui);

      if ((dirtyFlags & 0x29L) != 0 && ui != null) {
        uiTintColor = ui.getTintColor();
      }

      if ((dirtyFlags & 0x25L) != 0) {
        // With a null UI the selected color becomes 0 through safeUnbox.
        uiSelectedColor = ViewDataBinding.safeUnbox(ui != null ? ui.getSelectedColor() : null);
      }
    }
    if ((dirtyFlags & 0x32L) != 0) {
      displayTime = template != null ? template.getDisplayTime() : null;
      displayTimeMissing = displayTime == null;
      if ((dirtyFlags & 0x32L) != 0) {
        if (displayTimeMissing) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }

      // The three item texts are reread only for a new template or a full rebind; a displayTime
      // change alone leaves them as they are. Take method and drugs are built with the root view's
      // context.
      if ((dirtyFlags & 0x22L) != 0) {
        if (template != null) {
          medicationName = template.getMedicationName();
          displayTakeMethod = template.getDisplayTakeMethod(getRoot().getContext());
          displayDrugs = template.getDisplayDrugs(getRoot().getContext());
        }

        medicationNameMissing = medicationName == null;
        takeMethodMissing = displayTakeMethod == null;
        drugsMissing = displayDrugs == null;
        if ((dirtyFlags & 0x22L) != 0) {
          if (medicationNameMissing) {
            dirtyFlags |= 0x800L;
          }
          else {
            dirtyFlags |= 0x400L;
          }
        }
        if ((dirtyFlags & 0x22L) != 0) {
          if (takeMethodMissing) {
            dirtyFlags |= 0x80L;
          }
          else {
            dirtyFlags |= 0x40L;
          }
        }
        if ((dirtyFlags & 0x22L) != 0) {
          if (drugsMissing) {
            dirtyFlags |= 0x2000L;
          }
          else {
            dirtyFlags |= 0x1000L;
          }
        }
      }
    }
    // missing texts are shown as empty strings
    if ((dirtyFlags & 0x22L) != 0) {
      if (takeMethodMissing) {
        displayTakeMethod = "";
      }
      if (medicationNameMissing) {
        medicationName = "";
      }
      if (drugsMissing) {
        displayDrugs = "";
      }
    }
    else {
      // When the texts are not dirty they stay null and are not written below.
      displayDrugs = null;
      displayTakeMethod = null;
      medicationName = null;
    }
    // Example: with bit 0x10 set and a null display time the text is empty; with no bit of 0x32
    // set it stays null and mboundView7 is left alone.
    String displayTimeText = (dirtyFlags & 0x32L) != 0 ? (displayTimeMissing ? "" : displayTime) : null;

    if ((dirtyFlags & 0x22L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, medicationName);
      TextViewBindingAdapter.setText(this.mboundView2, displayDrugs);
      TextViewBindingAdapter.setText(this.mboundView3, displayTakeMethod);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      // The selected color goes to mboundView1, medicationText and drugsText.
      this.mboundView1.setTextColor(uiSelectedColor);
      this.medicationText.setTextColor(uiSelectedColor);
      this.drugsText.setTextColor(uiSelectedColor);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView7, displayTimeText);
    }
    // setBackgroundTintList needs API 21, so the three background tints are applied only on such
    // builds.
    if ((dirtyFlags & 0x29L) != 0 && getBuildSdkInt() >= 21) {
      this.medicationText.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
      this.drugsText.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
      this.takeMethodText.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
    }
  }
}
