/*
 * Binds a bottom button and its frame to four LiveData values of a view model, plus the tint color
 * read from UI.getInstance(). Observer slots 0 to 4 hold gone, ui, disabled, color and text, and
 * each change handler only sets a dirty bit. executeBindings then rereads just the values whose
 * masks match. The view model bit 0x20 and the full-invalidate bit 0x80 are in every view model
 * mask, so swapping the view model refreshes all four values, while the tint mask 0xc2 leaves out
 * 0x20.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.common.view_model.StdLayoutBottomButtonViewModel;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class StdNavLayoutBottomButtonBindingImpl extends StdNavLayoutBottomButtonBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // No views are found by id alone; bindings[0] is the frame and bindings[1] is the tagged
    // button.
    sViewsWithIds = null;
  }

  public final FrameLayout mboundView0;

  public  long mDirtyFlags = -1L;

  public StdNavLayoutBottomButtonBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public StdNavLayoutBottomButtonBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Five local fields match observer slots 0 to 4 used in onFieldChange.
    super(bindingComponent, root, 5
        , (TextView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.button.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is the full-invalidate bit; every mask tested in executeBindings includes it.
        mDirtyFlags = 0x80L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
          setViewModel((StdLayoutBottomButtonViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(StdLayoutBottomButtonViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Only marks bit 0x20; the new view model's LiveData are registered during the next
        // executeBindings, not here.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGone((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelUi((UI) object, fieldId);
      case 2 :
        return onChangeViewModelDisabled((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelColor((MutableLiveData<Integer>) object, fieldId);
      case 4 :
        return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelGone(MutableLiveData<Boolean> ViewModelGone, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUi(UI ViewModelUi, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.ui) {
      synchronized(this) {
          // A change to the ui property of the observed UI instance sets 0x40, which only the tint
          // mask 0xc2 tests.
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelDisabled(MutableLiveData<Boolean> ViewModelDisabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelColor(MutableLiveData<Integer> ViewModelColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelText(MutableLiveData<String> ViewModelText, int fieldId) {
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
    StdLayoutBottomButtonViewModel viewModel = mViewModel;
    java.lang.Integer uiTintColor = null;
    LiveData<java.lang.Boolean> viewModelGone = null;
    boolean viewModelGoneInv = false;
    LiveData<java.lang.Boolean> viewModelDisabled = null;
    boolean viewModelDisabledInv = false;
    LiveData<java.lang.Integer> viewModelColor = null;
    int viewModelColorValue = 0;
    boolean viewModelColorEquals0 = false;
    LiveData<java.lang.String> viewModelText = null;
    java.lang.String viewModelTextValue = null;
    boolean viewModelTextIsNull = false;
    int backgroundColor = 0;

    // The UI instance comes from UI.getInstance() rather than from the view model, so this mask
    // leaves out the view model bit 0x20; the instance is registered again in slot 1 on each pass
    // that reads it.
    if ((dirtyFlags & 0xc2L) != 0) {
        // read UI.getInstance()
        UI ui = UI.getInstance();
        updateRegistration(1, ui);

        if (ui != null) {
            // read UI.getInstance().tintColor
            uiTintColor = ui.getTintColor();
        }
    }

    // Reads gone and inverts it: safeUnbox maps a null or unset value to false, so the frame stays
    // visible unless gone holds true.
    if ((dirtyFlags & 0xa1L) != 0) {
            if (viewModel != null) {
                // read viewModel.gone
                viewModelGone = viewModel.getGone();
            }
            // Registering on every pass replaces any listener on the previous view model's
            // LiveData; LiveData updates are delivered only once the binding has a lifecycle
            // owner.
            updateLiveDataRegistration(0, viewModelGone);

            // read !safeUnbox(viewModel.gone.getValue())
            viewModelGoneInv = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelGone != null
                    ? viewModelGone.getValue() : null)));
    }

    // The button's enabled state is the inverse of disabled, so a null or unset value leaves the
    // button enabled.
    if ((dirtyFlags & 0xa4L) != 0) {
            if (viewModel != null) {
                // read viewModel.disabled
                viewModelDisabled = viewModel.getDisabled();
            }
            updateLiveDataRegistration(2, viewModelDisabled);

            // read !safeUnbox(viewModel.disabled.getValue())
            viewModelDisabledInv = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelDisabled != null
                    ? viewModelDisabled.getValue() : null)));
    }

    if ((dirtyFlags & 0xa8L) != 0) {
            if (viewModel != null) {
                // read viewModel.color
                viewModelColor = viewModel.getColor();
            }
            updateLiveDataRegistration(3, viewModelColor);

            // read safeUnbox(viewModel.color.getValue())
            viewModelColorValue = ViewDataBinding.safeUnbox(viewModelColor != null ? viewModelColor.getValue() : null);
            // A null color unboxes to 0 and so takes the transparent branch; local bits 0x200 and
            // 0x100 record which branch was chosen.
            viewModelColorEquals0 = (viewModelColorValue) == (0);
        if((dirtyFlags & 0xa8L) != 0) {
            if(viewModelColorEquals0) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
    }

    if ((dirtyFlags & 0xb0L) != 0) {
            if (viewModel != null) {
                // read viewModel.text
                viewModelText = viewModel.getText();
            }
            updateLiveDataRegistration(4, viewModelText);

            if (viewModelText != null) {
                // read viewModel.text.getValue()
                viewModelTextValue = viewModelText.getValue();
            }

            // A null or unset text is later replaced with an empty string, so the button never
            // receives null.
            viewModelTextIsNull = (viewModelTextValue) == (null);
        if((dirtyFlags & 0xb0L) != 0) {
            if(viewModelTextIsNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
    }

    if ((dirtyFlags & 0xa8L) != 0) {
        // a color of 0 falls back to a transparent background
        backgroundColor = ((viewModelColorEquals0) ? (getColorFromResource(mboundView0, R.color.std_transparent)) : (viewModelColorValue));
    }
    if ((dirtyFlags & 0xb0L) != 0) {
        if (viewModelTextIsNull) {
            viewModelTextValue = "";
        }
    }
    else {
        // When the text bits are clear the button text is not set below, so this null never
        // reaches the view.
        viewModelTextValue = null;
    }

    if ((dirtyFlags & 0xa8L) != 0) {
        // Converters turns the int color into a ColorDrawable for the frame background.
        ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
    }
    if ((dirtyFlags & 0xa1L) != 0) {
        ViewBindingAdapters.setVisible(this.mboundView0, viewModelGoneInv);
    }
    // setBackgroundTintList exists only from API 21, so the tint is skipped on older builds; a
    // null tint color unboxes to 0.
    if ((dirtyFlags & 0xc2L) != 0 && getBuildSdkInt() >= 21) {
        this.button.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiTintColor)));
    }
    if ((dirtyFlags & 0xa4L) != 0) {
        this.button.setEnabled(viewModelDisabledInv);
    }
    if ((dirtyFlags & 0xb0L) != 0) {
        TextViewBindingAdapter.setText(this.button, viewModelTextValue);
    }
  }
}
