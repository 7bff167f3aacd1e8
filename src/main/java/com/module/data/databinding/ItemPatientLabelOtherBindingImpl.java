/*
 * Binds the patient other-tags row. It shows the provider information text, shows an empty hint
 * when the tag list is null or empty, and shows the edit layout when editable is true. On each
 * full rebind it paints the edit layout's shape background, and it colors the provider background
 * from the shared UI color state. Setters and observer callbacks set bits in dirtyFlags (0x1 UI
 * object, 0x2 patientTag, 0x4 editable, 0x8 colorState, 0x10 full rebind) and request a rebind;
 * executeBindings takes and clears them and updates only the views whose masks match.
 */
package com.module.data.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.patient.tag.ItemPatientTag;

import colorbinding.ViewBindingAdapters;
import colorbinding.ShapeDrawables;

import java.util.List;

import com.module.entities.BR;

public class ItemPatientLabelOtherBindingImpl extends ItemPatientLabelOtherBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds =
      new SparseIntArray();
  public long dirtyFlags = -1L;
  // views
  public final RelativeLayout rootLayout;

  static {
    // Views 5 to 7 are found by id; the tagged views 1 to 4 and the root have their tags cleared
    // in the constructor.
    sViewsWithIds.put(R.id.fl_provider_info, 5);
    sViewsWithIds.put(R.id.tvEditTag, 6);
    sViewsWithIds.put(R.id.recyclerTag, 7);
  }

  public ItemPatientLabelOtherBindingImpl(
      final DataBindingComponent bindingComponent, final View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ItemPatientLabelOtherBindingImpl(
      final DataBindingComponent bindingComponent,
      final View root,
      final Object[] bindings) {
    // Two observer slots are reserved: 0 for the UI singleton and 1 for the patient tag, matching
    // the cases of onFieldChange.
    super(
        bindingComponent,
        root,
        2,
        (TextView) bindings[4],
        (ConstraintLayout) bindings[5],
        (LinearLayout) bindings[3],
        (RecyclerView) bindings[7],
        (TextView) bindings[6],
        (TextView) bindings[2],
        (View) bindings[1]);
    this.emptyHintText.setTag(null);
    this.editLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.providerInfoText.setTag(null);
    this.providerBackground.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is part of every mask used by executeBindings, so the first pass writes all views.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    if (BR.editable == variableId) {
      setEditable((Boolean) variable);
    } else if (BR.patientTag == variableId) {
      setPatientTag((ItemPatientTag) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEditable(final boolean Editable) {
    this.editable = Editable;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.editable);
    super.requestRebind();
  }

  @Override
  public void setPatientTag(final ItemPatientTag PatientTag) {
    // Registers the new tag in slot 1 so its whole-object change notifications reach onChangeTag.
    updateRegistration(1, PatientTag);
    this.patientTag = PatientTag;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.patientTag);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeUI((UI) object, fieldId);
      case 1:
        return onChangeTag((ItemPatientTag) object, fieldId);
    }
    return false;
  }

  private boolean onChangeUI(final UI object, final int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == BR.colorState) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeTag(final ItemPatientTag object, final int fieldId) {
    // Only BR._all is recorded, using the same bit as setPatientTag; a change reported for a
    // single property returns false.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The bits are read and cleared under the lock, so changes made during this pass are kept
      // for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // fields
    final boolean editable = this.editable;
    final ItemPatientTag patientTag = this.patientTag;

    String patientTagProviderInfoText = null;
    boolean emptyHintVisible = false;

    // 0x1: UI changed, 0x8: colorState changed, 0x10: invalidateAll
    Integer uiColorState;
    // Re-registers the UI singleton in slot 0 on each pass that needs its color, which keeps
    // colorState notifications flowing to onChangeUI.
    if ((dirtyFlags & 0x19L) != 0) {
      UI ui = UI.getInstance();
      updateRegistration(0, ui);
      if(ui != null) {
        uiColorState = ui.getColorState();
      } else {
        uiColorState = null;
      }
    } else {
      uiColorState = null;
    }

    long tagDirtyFlags = dirtyFlags & 0x12L;
    List<ItemPatientTag> patientTagOtherTagList;
    String patientTagProviderInfo;
    boolean patientTagOtherTagListIsNull;
    boolean patientTagProviderInfoIsNull;
    // A null tag behaves like a tag with no list and no provider info: the hint is shown and the
    // provider text is empty.
    if (tagDirtyFlags != 0) {
      if (patientTag != null) {
        patientTagOtherTagList = patientTag.getOtherTagList();
        patientTagProviderInfo = patientTag.getProviderInfo();
      } else {
        patientTagProviderInfo = null;
        patientTagOtherTagList = null;
      }

      patientTagOtherTagListIsNull = patientTagOtherTagList == null;
      patientTagProviderInfoIsNull = patientTagProviderInfo == null;
      if(tagDirtyFlags != 0) {
        if(patientTagOtherTagListIsNull) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
      if((dirtyFlags & 0x12L) != 0) {
        if(patientTagProviderInfoIsNull) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
    } else {
      patientTagProviderInfo = null;
      patientTagOtherTagList = null;
      patientTagOtherTagListIsNull = false;
      patientTagProviderInfoIsNull = false;
    }

    long textDirtyFlags = 0x12L & dirtyFlags;
    if (textDirtyFlags != 0) {
      patientTagProviderInfoText = patientTagProviderInfoIsNull ? "" : patientTagProviderInfo;
    }
    // Bit 0x80 marks a non-null list, so isEmpty is called only when a list exists. Example: an
    // empty list or a null list shows the hint, and a list with one tag hides it.
    boolean patientTagOtherTagListIsEmpty = (dirtyFlags & 0x80L) != 0 && patientTagOtherTagList != null ? patientTagOtherTagList.isEmpty() : false;
    if (textDirtyFlags != 0) {
      emptyHintVisible = patientTagOtherTagListIsNull ? true : patientTagOtherTagListIsEmpty;
    }

    if (textDirtyFlags != 0) {
      ViewBindingAdapters.setVisible(emptyHintText, emptyHintVisible);
      TextViewBindingAdapter.setText(providerInfoText, patientTagProviderInfoText);
    }
    // Mask 0x14 means editable changed or a full rebind is pending.
    if ((0x14L & dirtyFlags) != 0) {
      ViewBindingAdapters.setVisible(editLayout, editable);
    }
    // The shape background uses only fixed colors and dimensions from resources, so it is built
    // only on a full rebind (0x10) and not when a variable changes.
    if ((0x10L & dirtyFlags) != 0) {
      ColorDrawable editLayoutBackgroundDrawable = Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(editLayout, R.color.std_white));
      ShapeDrawables.setShapeBackground(editLayout, 0, 0, editLayoutBackgroundDrawable, null, null, editLayout.getResources().getDimension(R.dimen.dp_1), Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(editLayout, R.color.std_divider_color_F7F7F8)), 0.0F, 0.0F, null, editLayout.getResources().getDimension(R.dimen.dp_24), null, null, editLayout.getResources().getDimension(R.dimen.dp_24), null, null, null, null, null, null, 0, false, null, null, null, null, null);
    }
    // Mask 0x19 means a UI object change, a colorState change or a full rebind.
    if ((dirtyFlags & 0x19L) != 0) {
      ViewBindingAdapter.setBackground(providerBackground, Converters.convertColorToDrawable(uiColorState));
    }
  }
}
