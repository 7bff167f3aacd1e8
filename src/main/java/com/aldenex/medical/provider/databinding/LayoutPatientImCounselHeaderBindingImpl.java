/*
 * Binds the counsel search header to PatientIMCounselViewModel in both directions. The keyword
 * LiveData fills the EditText and decides whether the clear icon shows, the search mode LiveData
 * toggles between the search bar and the cancel row, and edits flow back into the keyword through
 * an inverse listener. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind, and executeBindings later takes those bits and writes just the views whose inputs
 * changed. Bit 0x1 marks the keyword LiveData, 0x2 the mode LiveData, 0x4 a new view model and 0x8
 * a full invalidation.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient.im.health_counsel.PatientIMCounselViewModel;

import colorbinding.ViewBindingAdapters;

  public class LayoutPatientImCounselHeaderBindingImpl extends LayoutPatientImCounselHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views found by id rather than by binding tag; tv_search lands in slot 5 and tv_cancel in
     * slot 6 of the array mapBindings returns, which the constructor then casts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
      sViewsWithIds.put(R.id.tv_search, 5);
      sViewsWithIds.put(R.id.tv_cancel, 6);
    }

    // views
    public final FrameLayout mboundView0;

    // listeners
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
      // Runs on each edit of searchEditText; with no view model or no keyword LiveData the edit is
      // dropped, otherwise setting the value fires onSearchTextChanged, so the next rebind writes
      // the same text back.
      @Override
      public void onChange() {
        // Writes the edited text back into the view model's search keyword
        String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEditText);
        PatientIMCounselViewModel viewModel = mViewModel;
        if (viewModel != null) {
          MutableLiveData<String> viewModelSearchStr = viewModel.getSearchKeyword();
          if (viewModelSearchStr != null) {
            viewModelSearchStr.setValue(callbackArg_0);
          }
        }
      }
    };

    public LayoutPatientImCounselHeaderBindingImpl(DataBindingComponent bindingComponent,
        View root) {
      // mapBindings fills a seven-slot array, indexes 0 to 6, in one walk of the root, and the
      // other constructor unpacks it.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutPatientImCounselHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 2 is the number of locally observed fields, matching slot 0 (keyword) and slot 1
      // (search mode) used in executeBindings and onFieldChange.
      super(bindingComponent, root, 2
          , (ConstraintLayout) bindings[2]
          , (EditText) bindings[3]
          , (AppCompatImageView) bindings[4]
          , (RelativeLayout) bindings[1]
          , (TextView) bindings[6]
          , (AppCompatTextView) bindings[5]
          );
      this.constraintLayout.setTag(null);
      this.searchEditText.setTag(null);
      this.clearIcon.setTag(null);
      this.mboundView0 = (FrameLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.cancelLayout.setTag(null);
      setRootTag(root);
      // Makes the first executeBindings pass fill every view and attach the text watcher.
      invalidateAll();
    }

    @Override
    public void invalidateAll() {
      synchronized(this) {
              // Overwrites rather than ORs; 0x8 alone is enough because every mask tested in
              // executeBindings includes it.
              mDirtyFlags = 0x8L;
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
        // Only id 1698 is accepted; any other id returns false so the caller can tell the variable
        // was not taken.
        if (1698 == variableId) {
          setViewModel((PatientIMCounselViewModel) variable);
        }
        else {
          variableSet = false;
        }
          return variableSet;
    }

    @Override
    public void setViewModel(PatientIMCounselViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
        // Makes the next pass re-fetch both LiveData from the new view model and move the
        // observers onto them.
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(1698);
      super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
        case 0 :
          // Slot 0 is the keyword LiveData and slot 1 the search mode LiveData, in the order
          // executeBindings registers them.
          return onSearchTextChanged((MutableLiveData<String>) object, fieldId);
        case 1 :
          return onCancelEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
      }
      return false;
    }
    public final boolean onSearchTextChanged(MutableLiveData<String> ViewModelSearchStr, int fieldId) {
      // Field id 0 signals a change of the LiveData value itself; any other id leaves the flags
      // alone and returns false.
      if (fieldId == 0) {
        synchronized(this) {
              mDirtyFlags |= 0x1L;
        }
        return true;
      }
      return false;
    }
    private boolean onCancelEnabledChanged(MutableLiveData<Boolean> ViewModelCancelEnabled, int fieldId) {
      if (fieldId == 0) {
        synchronized(this) {
              mDirtyFlags |= 0x2L;
        }
        return true;
      }
      return false;
    }

    @Override
    public void executeBindings() {
      long dirtyFlags = 0;
      // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets
      // fresh bits and triggers another pass instead of being lost.
      synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
      }
      PatientIMCounselViewModel viewModel = mViewModel;
      boolean clearIconVisible = false;
      String viewModelSearchStringValue;
      boolean viewModelSearchStrNotNull;
      boolean viewModelCancelEnabledBoolean;
      boolean cancelLayoutVisible;

      if ((dirtyFlags & 0xfL) != 0) {
        // 0xd covers the keyword LiveData (0x1), a new view model (0x4) and full invalidation
        // (0x8).
        long searchDirtyFlags = dirtyFlags & 0xdL;
        if (searchDirtyFlags != 0) {
              MutableLiveData<String> viewModelSearchStr;
              if (viewModel != null) {
                  viewModelSearchStr = viewModel.getSearchKeyword();
              }
              else {
                  viewModelSearchStr = null;
              }
            // Moves the slot-0 observer to the current keyword LiveData; with null, nothing stays
            // observed in that slot.
            updateLiveDataRegistration(0, viewModelSearchStr);

              if (viewModelSearchStr != null) {
                  viewModelSearchStringValue = viewModelSearchStr.getValue();
              }
              else {
                  viewModelSearchStringValue = null;
              }

              viewModelSearchStrNotNull = viewModelSearchStringValue != null;
              if (searchDirtyFlags != 0) {
                    if (viewModelSearchStrNotNull) {
                            // 0x20 means the keyword is non-null and 0x10 that it is null; only
                            // 0x20 enables the trimmed-emptiness check below.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
              }
        }
        else {
              viewModelSearchStrNotNull = false;
              viewModelSearchStringValue = null;
        }

        if ((dirtyFlags & 0xeL) != 0) {
          LiveData<Boolean> viewModelCancelEnabled;
          if (viewModel != null) {
              viewModelCancelEnabled = viewModel.getSearchMode();
          }
          else {
              viewModelCancelEnabled = null;
          }
          updateLiveDataRegistration(1, viewModelCancelEnabled);

          // A missing LiveData or null value unboxes to false, which sets cancelLayout visible;
          // whenever written, the two rows get opposite visibility.
          viewModelCancelEnabledBoolean = ViewDataBinding.safeUnbox(viewModelCancelEnabled != null ? viewModelCancelEnabled.getValue() : null);
          cancelLayoutVisible = !viewModelCancelEnabledBoolean;
        }
        else {
          viewModelCancelEnabledBoolean = false;
          cancelLayoutVisible = false;
        }
      }
      else {
        viewModelCancelEnabledBoolean = false;
        cancelLayoutVisible = false;
        viewModelSearchStrNotNull = false;
        viewModelSearchStringValue = null;
      }
      // the clear icon is shown only when the trimmed keyword is not empty
      boolean viewModelSearchStrNotEmpty = (dirtyFlags & 0x20L) != 0
          ? !TextUtils.isEmpty(viewModelSearchStringValue != null ? viewModelSearchStringValue.trim() : null)
          : false;
      // Example: "  ab " trims to "ab" and shows the clear icon, "   " trims to empty and hides
      // it, and null never sets 0x20, so clearIconVisible stays false.
      long searchDirtyFlags = dirtyFlags & 0xdL;
      if (searchDirtyFlags != 0 && viewModelSearchStrNotNull) {
          clearIconVisible = viewModelSearchStrNotEmpty;
      }

      if ((dirtyFlags & 0xeL) != 0) {
          ViewBindingAdapters.setVisible(this.constraintLayout, viewModelCancelEnabledBoolean);
          ViewBindingAdapters.setVisible(this.cancelLayout, cancelLayoutVisible);
      }
      if (searchDirtyFlags != 0) {
          // Text and clear icon are written in the same pass, so the icon always matches the text
          // just set.
          TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchStringValue);
          ViewBindingAdapters.setVisible(this.clearIcon, clearIconVisible);
      }
      if ((dirtyFlags & 0x8L) != 0) {
          // The inverse listener is attached only on a full invalidation (0x8), not on every
          // keyword change.
          TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
      }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
  }
