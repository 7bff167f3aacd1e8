/*
 * Puts the view model's patient info text into one TextView and colors that text from the shared
 * UI instance. The dirty bits form two groups. Bits 0x1 (patient info LiveData), 0x4 (new view
 * model) and 0x10 (invalidate all) make up mask 0x15 and refresh the text. Bits 0x2 (whole UI
 * change), 0x8 (UI color change) and 0x10 make up mask 0x1a and refresh the color. Local field 0
 * observes the LiveData and field 1 observes the UI object. Both are registered during
 * executeBindings, so their changes reach onFieldChange only after the first bind.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.health_question.HealthQuestionViewModel;
import com.module.data.common.UI;

import com.module.entities.BR;

public class HealthQuestionTopViewResultBindingImpl extends HealthQuestionTopViewResultBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final LinearLayout mboundView0;

  @NonNull
  public final TextView mboundView1;

  public long mDirtyFlags = -1L;

  public HealthQuestionTopViewResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root layout at 0 and the text view at 1, both found without an id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public HealthQuestionTopViewResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // This 2 is the count of observed local fields, patient info and the UI object, not the number
    // of views.
    super(bindingComponent, root, 2
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is part of both masks, so a full invalidate refreshes the text and the color
      // together.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((HealthQuestionViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HealthQuestionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // A new view model only touches the text group, because 0x4 lies outside mask 0x1a.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onViewModelPatientInfo((MutableLiveData) object, fieldId);
      case 1:
        // The UI object reports both whole-object changes and color-property changes, and each
        // sets a different bit.
        return onUiDataUiColor((UI) object, fieldId);
    }
    return false;
  }

  public final boolean onViewModelPatientInfo(MutableLiveData ViewModelPatientInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onUiDataUiColor(UI UiDataUiColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.color) {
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
    int uiDataUiColor = 0;
    LiveData viewModelPatientInfo = null;
    HealthQuestionViewModel viewModel = mViewModel;
    java.lang.String mboundView1Text = null;
    java.lang.String viewModelPatientInfoGetValue = null;
    UI uiData = null;
    boolean viewModelPatientInfoEmpty = false;

    if ((dirtyFlags & 0x1aL) != 0) {
      // read UI.color
      uiData = UI.getInstance();
      // Registers whatever UI.getInstance returns on each color pass, so color changes on that
      // object arrive as local field 1.
      updateRegistration(1, uiData);
      // A null UI or a null color becomes 0 through safeUnbox, and setTextColor treats 0 as fully
      // transparent.
      uiDataUiColor = ViewDataBinding.safeUnbox(uiData != null ? uiData.getColor() : null);
    }

    if ((dirtyFlags & 0x15L) != 0) {
      if (viewModel != null) {
        // read viewModel.patientInfo
        viewModelPatientInfo = viewModel.getPatientInfo();
      }
      // Registered on every text pass, so the observed LiveData follows the current view model.
      updateLiveDataRegistration(0, viewModelPatientInfo);

      if (viewModelPatientInfo != null) {
        // read viewModel.patientInfo.getValue()
        viewModelPatientInfoGetValue = (java.lang.String) viewModelPatientInfo.getValue();
      }

      // TextUtils.isEmpty is true for both null and "", so a missing view model, a null LiveData
      // value and an empty string all take the fallback.
      viewModelPatientInfoEmpty = TextUtils.isEmpty(viewModelPatientInfoGetValue);
      if ((dirtyFlags & 0x15L) != 0) {
        if (viewModelPatientInfoEmpty) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
    }

    // Example: patient info "" yields the empty_record string, while "abc" is shown unchanged.
    if ((dirtyFlags & 0x15L) != 0) {
      // an empty patient info shows the empty record message
      mboundView1Text = ((viewModelPatientInfoEmpty) ? (this.mboundView1.getResources().getString(R.string.empty_record)) : (viewModelPatientInfoGetValue));
    }
    if ((dirtyFlags & 0x15L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
    }
    // This can run without the text group: for example, a UI color notice alone (0x8) recolors the
    // view and keeps the current text.
    if ((dirtyFlags & 0x1aL) != 0) {
      this.mboundView1.setTextColor(uiDataUiColor);
    }
  }
}
