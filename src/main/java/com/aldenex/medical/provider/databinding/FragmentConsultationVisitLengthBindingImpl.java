/*
 * Binds the consultation visit-length screen to its view model. It drives three preset radio
 * options (20, 30 and 60 minutes), a length input kept in two-way sync with the model's custom
 * text, and tvCustomLengthUnit, whose tint and enabled state follow the theme color and the input.
 * Change callbacks from the three observed sources (custom-text LiveData, the shared UI singleton
 * and preset-minutes LiveData) and setViewModel only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, derives helper bits from the current values,
 * and writes only the views whose masks overlap. The constructor's invalidateAll sets the
 * full-rebind bit for the first pass.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.aldenex.medical.provider.visit.consultation.CreateConsultationVisitLengthFragment;

public class FragmentConsultationVisitLengthBindingImpl extends FragmentConsultationVisitLengthBinding {
  
  @Nullable
  public static final IncludedLayouts includedLayouts;
  
  /**
   * Views without binding expressions, found by id and placed at slots 6 to 9 of the bindings
   * array; slots 0 to 5 hold the tagged views.
   */
  @Nullable
  public static final SparseIntArray viewIdMap;
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  /**
   * Two-way half of the length input: when the EditText text changes, its string is written into
   * the view model's custom-text LiveData. That in turn reaches onTextChanged, marks bit 0x1 and
   * reruns bindings. Nothing is written while the view model or its LiveData is null.
   */
  public InverseBindingListener textChangeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.customText.getValue()
      String lengthInputTextValue = TextViewBindingAdapter.getTextString(lengthInput);
      CreateConsultationVisitLengthFragment.CreateConsultationVisitLengthVM viewModel = FragmentConsultationVisitLengthBindingImpl.this.viewModel;
      if (viewModel != null) {
        MutableLiveData<String> viewModelCustomText = viewModel.getCustomText();
        if (viewModelCustomText != null) {
          viewModelCustomText.setValue(((String) lengthInputTextValue));
        }
      }
    }
  };
  
  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll. Bits: 0x1 custom text, 0x2 UI object, 0x4 preset minutes, 0x8 view model, 0x10
   * UI property 159, 0x20 full rebind. Bits from 0x40 up are set only on the local copy inside
   * executeBindings.
   */
  public long dirtyFlags = -1L;
  
  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tvRecommendLengthLabel, 6);
    viewIdMap.put(R.id.rgRecommendLength, 7);
    viewIdMap.put(R.id.viewDivider, 8);
    viewIdMap.put(R.id.tvInputLengthLabel, 9);
  }
  
  public FragmentConsultationVisitLengthBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Resolves the 10 view slots from the inflated root: tagged views go to slots 0 to 5 and the
    // ids in viewIdMap to slots 6 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
  }
  
  public FragmentConsultationVisitLengthBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observed fields, matching slots 0 to 2 that onFieldChange dispatches;
    // each cast relies on the slot layout that mapBindings produced.
    super(bindingComponent, root, 3
        , (EditText) bindings[4]
        , (RadioButton) bindings[3]
        , (RadioButton) bindings[2]
        , (RadioButton) bindings[1]
        , (RadioGroup) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (View) bindings[8]
        );
    // The binding tags that mapBindings used to find these views are cleared once the views are
    // resolved.
    this.lengthInput.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.thirdOptionRadio.setTag(null);
    this.twoOptionRadio.setTag(null);
    this.firstOptionRadio.setTag(null);
    this.tvCustomLengthUnit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is part of every view-updating mask in executeBindings, so a full rebind rewrites all
      // views and reinstalls the text watcher.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1741 is the same variable id that setViewModel reports through notifyPropertyChanged; any
    // other id is refused with false.
    if (1741 == variableId) {
      setViewModel((CreateConsultationVisitLengthFragment.CreateConsultationVisitLengthVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public void setViewModel(@Nullable CreateConsultationVisitLengthFragment.CreateConsultationVisitLengthVM viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 falls in the custom-text, preset, text-color and input-text masks, so a new view
      // model makes the next pass re-read both LiveData values and re-register their observers.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1741);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot (0 custom text, 1 the UI object, 2 preset minutes), as
    // used by the update*Registration calls in executeBindings. Returning true asks the base class
    // to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onTextChanged((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onUiChanged((UI) object, fieldId);
      case 2 :
        return onLengthChanged((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onTextChanged(MutableLiveData<String> viewModelCustomText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onUiChanged(UI uiValue, int fieldId) {
    // Field 0 is a change of the whole UI object. Property 159 sets the separate bit 0x10, which
    // only the tint-related masks 0x3e and 0x32 include, so it recolors without resetting the
    // input text.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 159) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLengthChanged(MutableLiveData<Integer> viewModelPresetMinutes, int fieldId) {
    // Bit 0x4 also belongs to the custom-text mask 0x2d, because the enabled state depends on the
    // preset when no text is entered.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Bits are copied and cleared under the lock, so changes arriving while views are written set
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CreateConsultationVisitLengthFragment.CreateConsultationVisitLengthVM viewModel = this.viewModel;
    String viewModelCustomTextValue = null;
    boolean hasCustomText = false;
    LiveData<Integer> viewModelPresetMinutes = null;
    Integer viewModelPresetMinutesValue = null;
    boolean is60Minutes = false;
    boolean is30Minutes = false;
    boolean is20Minutes = false;
    int sixtyMinutesTextColor = 0;
    int thirtyMinutesTextColor = 0;
    int twentyMinutesTextColor = 0;
    
    if ((dirtyFlags & 0x3fL) != 0) {
      
      if ((dirtyFlags & 0x2dL) != 0) {
        LiveData<String> viewModelCustomText = null;
        if (viewModel != null) {
          viewModelCustomText = viewModel.getCustomText();
        }
        // Moves observer slot 0 to the LiveData of the current view model, so later edits reach
        // onTextChanged.
        updateLiveDataRegistration(0, viewModelCustomText);
        
        if (viewModelCustomText != null) {
          viewModelCustomTextValue = viewModelCustomText.getValue();
        }
        // whitespace-only input counts as empty
        hasCustomText = !TextUtils.isEmpty(viewModelCustomTextValue != null ? viewModelCustomTextValue.trim() : null);
        // Records the branch taken in local-only bits: 0x80000 when text is present, 0x40000 when
        // it is empty. The latter gates the preset check further down.
        if (hasCustomText) {
          dirtyFlags |= 0x80000L;
        }
        else {
          dirtyFlags |= 0x40000L;
        }
      }
      
      if ((dirtyFlags & 0x3eL) != 0) {
        if (viewModel != null) {
          viewModelPresetMinutes = viewModel.getPresetMinutes();
        }
        updateLiveDataRegistration(2, viewModelPresetMinutes);
        
        if (viewModelPresetMinutes != null) {
          viewModelPresetMinutesValue = viewModelPresetMinutes.getValue();
        }
        // safeUnbox turns a null preset into 0, which matches none of 20, 30 or 60, so all three
        // options render unselected.
        int presetMinutes = ViewDataBinding.safeUnbox(viewModelPresetMinutesValue);
        is60Minutes = presetMinutes == 60;
        is30Minutes = presetMinutes == 30;
        is20Minutes = presetMinutes == 20;
        
        // Each pair of derived bits records whether a preset matched. Only 0x80, 0x200 and 0x20000
        // (30, 20 and 60 selected) are read again, by the UI color check below.
        if ((dirtyFlags & 0x2cL) != 0) {
          dirtyFlags |= is60Minutes ? 0x8000L : 0x4000L;
        }
        if ((dirtyFlags & 0x3eL) != 0) {
          dirtyFlags |= is60Minutes ? 0x20000L : 0x10000L;
        }
        if ((dirtyFlags & 0x3eL) != 0) {
          dirtyFlags |= is30Minutes ? 0x80L : 0x40L;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
          dirtyFlags |= is30Minutes ? 0x2000L : 0x1000L;
        }
        if ((dirtyFlags & 0x3eL) != 0) {
          dirtyFlags |= is20Minutes ? 0x200L : 0x100L;
        }
        if ((dirtyFlags & 0x2cL) != 0) {
          dirtyFlags |= is20Minutes ? 0x800L : 0x400L;
        }
        
        // Example: with presetMinutes 30, the 30-minute option gets white text and the other two
        // gray text. In the tint step below, the same choice gives it the theme color and the
        // others color_cyan_F5.
        if ((dirtyFlags & 0x2cL) != 0) {
          sixtyMinutesTextColor = ViewDataBinding.getColorFromResource(thirdOptionRadio,
              is60Minutes ? R.color.std_white : R.color.std_text_color_gray_66);
          thirtyMinutesTextColor = ViewDataBinding.getColorFromResource(twoOptionRadio,
              is30Minutes ? R.color.std_white : R.color.std_text_color_gray_66);
          twentyMinutesTextColor = is20Minutes ? ViewDataBinding.getColorFromResource(firstOptionRadio, R.color.std_white)
              : ViewDataBinding.getColorFromResource(firstOptionRadio, R.color.std_text_color_gray_66);
        }
      }
    }
    
    // 0x32 covers the full rebind and both UI bits; the color read here tints tvCustomLengthUnit.
    long uiDirtyFlags = dirtyFlags & 0x32L;
    Integer uiUiColor = null;
    if (uiDirtyFlags != 0) {
      UI ui = UI.getInstance();
      updateRegistration(1, ui);
      if (ui != null) {
        uiUiColor = ui.getUiColor();
      }
    }
    // Stays true when the trimmed custom text is non-empty; otherwise it becomes whether a
    // positive preset is set.
    boolean confirmEnabled = true;
    // a selected preset needs the theme color for its tint
    if ((dirtyFlags & 0x20280L) != 0) {
      UI ui = UI.getInstance();
      updateRegistration(1, ui);
      if (ui != null) {
        uiUiColor = ui.getUiColor();
      }
    }
    
    boolean hasPresetMinutes = false;
    // only needed when no custom length is entered
    if ((dirtyFlags & 0x40000L) != 0) {
      if (viewModel != null) {
        viewModelPresetMinutes = viewModel.getPresetMinutes();
      }
      updateLiveDataRegistration(2, viewModelPresetMinutes);
      // Any positive value counts. For example, text "  " with preset 20 enables the unit view,
      // while text "  " with a null preset (unboxed to 0) disables it.
      hasPresetMinutes = ViewDataBinding.safeUnbox(viewModelPresetMinutes != null
          ? viewModelPresetMinutes.getValue() : viewModelPresetMinutesValue) > 0;
    }
    
    long presetDirtyFlags = dirtyFlags & 0x3eL;
    Integer thirtyMinutesTint = null;
    Integer twentyMinutesTint = null;
    Integer sixtyMinutesTint = null;
    // Recomputed whenever preset or UI bits change, because a selected option takes the current
    // theme color.
    if (presetDirtyFlags != 0) {
      thirtyMinutesTint = is30Minutes ? uiUiColor.intValue() : ViewDataBinding.getColorFromResource(twoOptionRadio, R.color.color_cyan_F5);
      twentyMinutesTint = is20Minutes ? uiUiColor.intValue() : ViewDataBinding.getColorFromResource(firstOptionRadio, R.color.color_cyan_F5);
      sixtyMinutesTint = is60Minutes ? uiUiColor.intValue() : ViewDataBinding.getColorFromResource(thirdOptionRadio, R.color.color_cyan_F5);
    }
    
    long customTextDirtyFlags = dirtyFlags & 0x2dL;
    if (customTextDirtyFlags != 0) {
      if (!hasCustomText) {
        confirmEnabled = hasPresetMinutes;
      }
    }
    else {
      confirmEnabled = false;
    }
    
    // 0x29 (full rebind, view model, custom text) pushes the model text back into the input;
    // TextViewBindingAdapter.setText skips the write when the text is unchanged, so typing does
    // not loop.
    if ((dirtyFlags & 0x29L) != 0) {
      TextViewBindingAdapter.setText(this.lengthInput, viewModelCustomTextValue);
    }
    // Runs only on a full rebind: it installs the watcher that calls textChangeListener and fills
    // the three option labels from one format string with 60, 30 and 20.
    if ((dirtyFlags & 0x20L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.lengthInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
      TextViewBindingAdapter.setText(this.thirdOptionRadio, String.format(thirdOptionRadio.getResources().getString(R.string.consultation_visit_length_format), "60"));
      TextViewBindingAdapter.setText(this.twoOptionRadio, String.format(twoOptionRadio.getResources().getString(R.string.consultation_visit_length_format), "30"));
      TextViewBindingAdapter.setText(this.firstOptionRadio, String.format(firstOptionRadio.getResources().getString(R.string.consultation_visit_length_format), "20"));
    }
    // setBackgroundTintList exists only from API 21, so older builds keep their default
    // backgrounds.
    if (presetDirtyFlags != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
      this.thirdOptionRadio.setBackgroundTintList(Converters.convertColorToColorStateList(sixtyMinutesTint));
      this.twoOptionRadio.setBackgroundTintList(Converters.convertColorToColorStateList(thirtyMinutesTint));
      this.firstOptionRadio.setBackgroundTintList(Converters.convertColorToColorStateList(twentyMinutesTint));
    }
    if ((dirtyFlags & 0x2cL) != 0) {
      this.thirdOptionRadio.setTextColor(sixtyMinutesTextColor);
      this.twoOptionRadio.setTextColor(thirtyMinutesTextColor);
      this.firstOptionRadio.setTextColor(twentyMinutesTextColor);
    }
    if (uiDirtyFlags != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
      this.tvCustomLengthUnit.setBackgroundTintList(Converters.convertColorToColorStateList(uiUiColor));
    }
    // Applies the enabled state computed above to tvCustomLengthUnit.
    if (customTextDirtyFlags != 0) {
      this.tvCustomLengthUnit.setEnabled(confirmEnabled);
    }
  }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, so views change only
     * on a pass triggered elsewhere.
     */
    public void setCustomLength(String customLength) {
        this.mCustomLength = customLength;
    }

    public void setSelectedLength(int selectedLength) {
        this.mSelectedLength = selectedLength;
    }
}
