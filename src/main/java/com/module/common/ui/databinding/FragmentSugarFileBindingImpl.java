/*
 * Keeps a sugar-file form in two-way sync with SugarFilesViewModel and styles it from the UI
 * singleton. The UI object and the view model's LiveData are registered as observed slots 0 to 4.
 * Their callbacks in onFieldChange only set bits in mDirtyFlags, and executeBindings later reads
 * the bits once and refreshes just the views whose masks match. Three InverseBindingListener
 * fields carry user edits back: two into LiveData, and one into the selected treatment method's
 * name. The treatment hint colour depends on both the name and the UI text colour, so its mask
 * spans both.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.patient.medical_history_record.SugarFilesViewModel;
import com.module.data.common.UI;
import com.module.data.model.base.ItemRecyclerSelector;

import com.module.entities.BR;

public class FragmentSugarFileBindingImpl extends FragmentSugarFileBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 6 to 11 hold views found by id. Slots 0 to 5 are the root and the five bound views
    // found by tag, which gives the 12 slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.barrier, 6);
    sViewsWithIds.put(R.id.divider_diabetes_type, 7);
    sViewsWithIds.put(R.id.tv_treatment_method_label, 8);
    sViewsWithIds.put(R.id.divider_treatment_method, 9);
    sViewsWithIds.put(R.id.tv_complication_label, 10);
    sViewsWithIds.put(R.id.divider_complication, 11);
  }

  // views
  public final ConstraintLayout mboundView0;

  // Inverse Binding Event Handlers
  public InverseBindingListener tvDiabetesTypeandroidTextAttrChanged = new InverseBindingListener() {
    // Runs when diabetesTypeText's text changes and writes that text into the view model's
    // LiveData. If the view model or its LiveData is null, the edit is simply dropped.
    @Override
    public void onChange() {
      // Inverse of viewModel.diabetesTypeText
      //         is viewModel.getDiabetesTypeText().setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(diabetesTypeText);
      // localize variables for thread safety
      // viewModel
      SugarFilesViewModel viewModel = mViewModel;
      // viewModel.diabetesTypeText
      MutableLiveData<java.lang.String> viewModelDiabetesTypeText = null;

      if (viewModel != null) {
        viewModelDiabetesTypeText = viewModel.getDiabetesTypeText();

        if (viewModelDiabetesTypeText != null) {
          viewModelDiabetesTypeText.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Unlike the other two listeners, this one writes into the currently selected
   * ItemRecyclerSelector instead of calling setValue on the LiveData. An edit made while no method
   * is selected is dropped.
   */
  public InverseBindingListener tvTreatmentMethodandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.treatmentMethod.name
      //         is viewModel.treatmentMethod.setName((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTreatmentMethod);
      // localize variables for thread safety
      // viewModel.treatmentMethod
      LiveData<ItemRecyclerSelector> viewModelTreatmentMethod = null;
      // viewModel
      SugarFilesViewModel viewModel = mViewModel;
      // viewModel.treatmentMethod.value
      ItemRecyclerSelector viewModelTreatmentMethodValue = null;

      if (viewModel != null) {
        viewModelTreatmentMethod = viewModel.getTreatmentMethod();

        if (viewModelTreatmentMethod != null) {
          viewModelTreatmentMethodValue = viewModelTreatmentMethod.getValue();

          if (viewModelTreatmentMethodValue != null) {
            viewModelTreatmentMethodValue.setName(((java.lang.String) (callbackArg_0)));
          }
        }
      }
    }
  };
  /**
   * Mirrors the diabetes-type listener, but targets the complication LiveData and
   * tvComplicationContent.
   */
  public InverseBindingListener tvComplicationContentandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.complicationText
      //         is viewModel.getComplicationText().setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvComplicationContent);
      // localize variables for thread safety
      // viewModel
      SugarFilesViewModel viewModel = mViewModel;
      // viewModel.complicationText
      MutableLiveData<java.lang.String> viewModelComplicationText = null;

      if (viewModel != null) {
        viewModelComplicationText = viewModel.getComplicationText();

        if (viewModelComplicationText != null) {
          viewModelComplicationText.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x200, the
   * full-rebind bit. The flag mapping at the end of the class names each bit.
   */
  public long mDirtyFlags = -1L;

  public FragmentSugarFileBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public FragmentSugarFileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 5 as the observed-slot count, matching slots 0 to 4 in onFieldChange. The bindings
    // are handed over in the superclass's parameter order, not slot order. For example,
    // tvTreatmentMethodHint comes from slot 1 and tvTreatmentMethod from slot 2.
    super(bindingComponent, root, 5
        , (Barrier) bindings[6]
        , (View) bindings[11]
        , (View) bindings[7]
        , (View) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.diabetesTypeText.setTag(null);
    this.tvTreatmentMethod.setTag(null);
    this.tvTreatmentMethodHint.setTag(null);
    this.tvTinted.setTag(null);
    this.tvComplicationContent.setTag(null);
    setRootTag(root);
    // Sets 0x200, which every mask in executeBindings contains. The first pass therefore reads all
    // values, registers every observed slot and installs the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x200L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((SugarFilesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(SugarFilesViewModel viewModel) {
    // The view model itself is not registered. Its LiveData fields are re-registered on the next
    // bind, because 0x20 lies inside the masks for all three texts.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers must match the first argument of the updateRegistration and
    // updateLiveDataRegistration calls in executeBindings: 0 is UI, 1 the treatment method
    // LiveData, 2 its current value, 3 the complication text and 4 the diabetes type text.
    // Returning true makes ViewDataBinding schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeUi((UI) object, fieldId);
      case 1 :
        return onChangeViewModelTreatmentMethod((MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelTreatmentMethodValue((ItemRecyclerSelector) object, fieldId);
      case 3 :
        return onChangeViewModelComplicationText((MutableLiveData) object, fieldId);
      case 4 :
        return onChangeViewModelDiabetesTypeText((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUi(UI Ui, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.textColor) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == BR.tintColor) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelTreatmentMethod(MutableLiveData ViewModelTreatmentMethod, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.name) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelTreatmentMethodValue(ItemRecyclerSelector ViewModelTreatmentMethodValue, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.name) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelComplicationText(MutableLiveData ViewModelComplicationText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelDiabetesTypeText(MutableLiveData ViewModelDiabetesTypeText, int fieldId) {
    if (fieldId == BR._all) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so every block in this pass works from the same view model.
    SugarFilesViewModel viewModel = mViewModel;
    int treatmentMethodHintColor = 0;
    java.lang.Integer uiGetTintColor;
    java.lang.Integer uiGetTextColor;
    int uiGetTextColorUnboxed;

    // 0x2c1 is ui, ui.textColor, ui.tintColor and the full rebind. The tint colour is read only
    // under 0x281 and the text colour only under 0x241, so a tint change does not reread the text
    // colour.
    if ((dirtyFlags & 0x2c1L) != 0) {
        // read UI.getInstance()
        UI ui = UI.getInstance();
        updateRegistration(0, ui);
        // read UI.getInstance().getTintColor()
        uiGetTintColor = (dirtyFlags & 0x281L) != 0 && ui != null ? ui.getTintColor() : null;
        if ((dirtyFlags & 0x241L) != 0) {
          if (ui != null) {
            // read UI.getInstance().getTextColor()
            uiGetTextColor = ui.getTextColor();
          } else {
            uiGetTextColor = null;
          }
          // safeUnbox turns a null colour into 0.
          uiGetTextColorUnboxed = ViewDataBinding.safeUnbox(uiGetTextColor);
        } else {
          uiGetTextColorUnboxed = 0;
          uiGetTextColor = null;
        }
    } else {
        uiGetTextColorUnboxed = 0;
        uiGetTextColor = null;
        uiGetTintColor = null;
    }

    java.lang.String viewModelTreatmentMethodName;
    boolean viewModelTreatmentMethodNameIsEmpty;
    java.lang.String viewModelComplicationTextGetValue;
    java.lang.String viewModelDiabetesTypeTextGetValue;

    // 0x37f covers every view model bit, plus ui and ui.textColor, which the hint colour needs.
    if ((dirtyFlags & 0x37fL) != 0) {
      // 0x367 is the treatment method chain, its name, the view model, ui, ui.textColor and the
      // full rebind.
      if ((dirtyFlags & 0x367L) != 0) {
        LiveData<ItemRecyclerSelector> viewModelTreatmentMethod = null;
        ItemRecyclerSelector viewModelTreatmentMethodGetValue = null;

        if (viewModel != null) {
          // read viewModel.treatmentMethod
          viewModelTreatmentMethod = viewModel.getTreatmentMethod();
        }
        // Re-registering on every pass moves the observer to whatever LiveData the view model now
        // returns, and passing null clears the slot. LiveData slots only deliver updates once the
        // binding has a lifecycle owner.
        updateLiveDataRegistration(1, viewModelTreatmentMethod);

        if (viewModelTreatmentMethod != null) {
          // read viewModel.treatmentMethod.value
          viewModelTreatmentMethodGetValue = viewModelTreatmentMethod.getValue();
        }
        // Watching the selected item as slot 2 lets its own notifications, such as a name change,
        // trigger a rebind even when the LiveData still holds the same object.
        updateRegistration(2, viewModelTreatmentMethodGetValue);

        if (viewModelTreatmentMethodGetValue != null) {
          // read viewModel.treatmentMethod.name
          viewModelTreatmentMethodName = viewModelTreatmentMethodGetValue.getName();
        } else {
          viewModelTreatmentMethodName = null;
        }

        // read TextUtils.isEmpty(viewModel.treatmentMethod.name)
        viewModelTreatmentMethodNameIsEmpty = TextUtils.isEmpty(viewModelTreatmentMethodName);
      // Adds 0x800 (empty name) or 0x400 (non-empty name) to the local snapshot only, leaving
      // mDirtyFlags untouched. Later blocks use these bits to choose the hint colour.
      if((dirtyFlags & 0x367L) != 0) {
        if(viewModelTreatmentMethodNameIsEmpty) {
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x400L;
        }
      }
      } else {
        viewModelTreatmentMethodNameIsEmpty = false;
        viewModelTreatmentMethodName = null;
      }
      if ((dirtyFlags & 0x228L) != 0) {
        MutableLiveData<java.lang.String> viewModelComplicationText = null;

        if (viewModel != null) {
          // read viewModel.complicationText
          viewModelComplicationText = viewModel.getComplicationText();
        }
        updateLiveDataRegistration(3, viewModelComplicationText);

        if (viewModelComplicationText != null) {
          // read viewModel.complicationText.getValue()
          viewModelComplicationTextGetValue = viewModelComplicationText.getValue();
        } else {
          viewModelComplicationTextGetValue = null;
        }
      } else {
        viewModelComplicationTextGetValue = null;
      }
      if ((dirtyFlags & 0x230L) != 0) {
        MutableLiveData<java.lang.String> viewModelDiabetesTypeText = null;

        if (viewModel != null) {
          // read viewModel.diabetesTypeText
          viewModelDiabetesTypeText = viewModel.getDiabetesTypeText();
        }
        updateLiveDataRegistration(4, viewModelDiabetesTypeText);

        if (viewModelDiabetesTypeText != null) {
          // read viewModel.diabetesTypeText.getValue()
          viewModelDiabetesTypeTextGetValue = viewModelDiabetesTypeText.getValue();
        } else {
          viewModelDiabetesTypeTextGetValue = null;
        }
      } else {
        viewModelDiabetesTypeTextGetValue = null;
      }
    } else {
      viewModelTreatmentMethodNameIsEmpty = false;
      viewModelDiabetesTypeTextGetValue = null;
      viewModelComplicationTextGetValue = null;
      viewModelTreatmentMethodName = null;
    }
    // The UI text colour is read again here because the first block may have skipped it. Example:
    // flags 0x2 miss mask 0x2c1, which leaves the colour at 0. With a non-empty name, 0x400 is
    // set, this block reads the real colour, and the hint is not painted with 0.
    if ((dirtyFlags & 0x400L) != 0) {
        // read UI.getInstance().getTextColor()
        UI ui = UI.getInstance();
        updateRegistration(0, ui);
        uiGetTextColorUnboxed = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : uiGetTextColor);
    }
    if ((dirtyFlags & 0x367L) != 0) {
        // read TextUtils.isEmpty(viewModel.treatmentMethod.name) ? @color/std_text_color_gray_66 : UI.getInstance().getTextColor()
        treatmentMethodHintColor = viewModelTreatmentMethodNameIsEmpty ? ViewDataBinding.getColorFromResource(tvTreatmentMethodHint, R.color.std_text_color_gray_66) : uiGetTextColorUnboxed;
    }
    if ((dirtyFlags & 0x230L) != 0) {
      // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. This
      // keeps the write-back listener from feeding the same value round in a loop.
      TextViewBindingAdapter.setText(this.diabetesTypeText, viewModelDiabetesTypeTextGetValue);
    }
    // Watchers are attached only when the full-rebind bit 0x200 is set, so they are installed once
    // after invalidateAll rather than on every pass.
    if ((dirtyFlags & 0x200L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.diabetesTypeText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvDiabetesTypeandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.tvTreatmentMethod, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvTreatmentMethodandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.tvComplicationContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvComplicationContentandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x326L) != 0) {
      TextViewBindingAdapter.setText(this.tvTreatmentMethod, viewModelTreatmentMethodName);
    }
    if ((dirtyFlags & 0x241L) != 0) {
      // Runs under mask 0x241, so the treatment name follows UI text colour changes even when the
      // name itself is unchanged.
      this.tvTreatmentMethod.setTextColor(uiGetTextColorUnboxed);
    }
    if ((dirtyFlags & 0x367L) != 0) {
      this.tvTreatmentMethodHint.setTextColor(treatmentMethodHintColor);
    }
    // Background tint lists need API 21, so older builds keep the layout's background.
    if ((dirtyFlags & 0x281L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
      this.tvTinted.setBackgroundTintList(Converters.convertColorToColorStateList(uiGetTintColor));
    }
    if ((dirtyFlags & 0x228L) != 0) {
      TextViewBindingAdapter.setText(this.tvComplicationContent, viewModelComplicationTextGetValue);
    }
  }

  /* flag mapping
      flag 0 (0x1L): ui
      flag 1 (0x2L): viewModel.treatmentMethod
      flag 2 (0x4L): viewModel.treatmentMethod.value
      flag 3 (0x8L): viewModel.complicationText
      flag 4 (0x10L): viewModel.diabetesTypeText
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): ui.textColor
      flag 7 (0x80L): ui.tintColor
      flag 8 (0x100L): viewModel.treatmentMethod.value.name
      flag 9 (0x200L): null
      flag 10 (0x400L): TextUtils.isEmpty(viewModel.treatmentMethod.name) is false
      flag 11 (0x800L): TextUtils.isEmpty(viewModel.treatmentMethod.name) is true
    flag mapping end*/
}
