/*
 * Two-way binds the height and weight inputs to two String LiveData on HeightAndWeightViewModel
 * and colours the unit labels from the shared UI theme. Model-to-view runs in executeBindings,
 * which snapshots mDirtyFlags and re-reads only the sources whose bits are set. View-to-model runs
 * through two InverseBindingListener fields, which the first full pass installs as text watchers.
 * Local field ids 0, 1 and 2 tie the weight LiveData, the theme and the height LiveData to
 * handlers that set dirty bits, while setViewModel and invalidateAll set bits directly and request
 * a rebind.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.patient.medical_history_record.HeightAndWeightViewModel;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentHeightAndWeightBindingImpl extends FragmentHeightAndWeightBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.save, 5);
    }
    // views
    public final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener heightInputandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the height field's text watcher. It copies the current text into heightValue
        // and does nothing when the view model or its LiveData is absent.
        @Override
        public void onChange() {
            // Inverse of viewModel.heightValue
            String callbackArg_0 = TextViewBindingAdapter.getTextString(heightInput);
            // viewModel.heightValue != null
            boolean viewModelHeightValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<String> viewModelHeightValue = null;
            // viewModel
            HeightAndWeightViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHeightValue = viewModel.getHeightValue();

                viewModelHeightValueJavaLangObjectNull = (viewModelHeightValue) != (null);
                if (viewModelHeightValueJavaLangObjectNull) {




                    // Setting the LiveData notifies this binding, which writes the same text back
                    // to the field. TextViewBindingAdapter.setText skips unchanged text, so the
                    // echo neither loops nor moves the cursor.
                    viewModelHeightValue.setValue(((String) callbackArg_0));
                }
            }
        }
    };
    public InverseBindingListener weightInputandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the height listener for the weight field and weightValue.
        @Override
        public void onChange() {
            // Inverse of viewModel.weightValue
            String callbackArg_0 = TextViewBindingAdapter.getTextString(weightInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.weightValue != null
            boolean viewModelWeightValueJavaLangObjectNull = false;
            MutableLiveData<String> viewModelWeightValue = null;
            // viewModel
            HeightAndWeightViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWeightValue = viewModel.getWeightValue();

                viewModelWeightValueJavaLangObjectNull = (viewModelWeightValue) != (null);
                if (viewModelWeightValueJavaLangObjectNull) {



                    viewModelWeightValue.setValue(((String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Maps six views under root, then wires the fields through the array constructor.
     */
    public FragmentHeightAndWeightBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot count 3 matches the three ids handled in onFieldChange. The views come from indices 2,
     * 4, 1, 5 and 3, with index 0 as the root layout.
     */
    public FragmentHeightAndWeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Clearing tags removes the binding markers used during mapping; invalidateAll then
        // schedules the first full bind.
        this.heightInput.setTag(null);
        this.weightInput.setTag(null);
        this.heightUnit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.weightUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 is the full-rebind bit present in every mask, and it is the only bit that installs the
     * text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Only viewModel is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HeightAndWeightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in both LiveData masks (0x29, 0x2c), so a new model re-reads and re-registers
     * both values; the theme mask 0x32 omits it.
     */
    @Override
    public void setViewModel(HeightAndWeightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by slot: 0 is the weight LiveData, 1 the theme and 2 the height LiveData,
     * matching the indices passed to the registration calls in executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeightValue((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeUi((UI) object, fieldId);
            case 2 :
                return onChangeViewModelHeightValue((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * The weight LiveData at slot 0 sets 0x1 on a whole-value change.
     */
    public final boolean onChangeViewModelWeightValue(MutableLiveData ViewModelWeightValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-theme change sets 0x2 and a colour-only change sets 0x10. Both fall in mask 0x32 and
     * recolour the unit labels; any other theme field is ignored.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The height LiveData at slot 2 sets 0x4, which only the 0x2c mask reads.
     */
    public final boolean onChangeViewModelHeightValue(MutableLiveData ViewModelHeightValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so changes made during this pass schedule another
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeightAndWeightViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelHeightValue = null;
        MutableLiveData<String> viewModelWeightValue = null;
        String viewModelHeightValueGetValue = null;
        String viewModelWeightValueGetValue = null;
        Integer uiColor = null;
        UI ui = null;

        // The theme is read and re-registered at slot 1 only on a full rebind or a theme change;
        // uiColor stays null when the singleton is absent.
        if ((dirtyFlags & 0x32L) != 0) {

                // read UI.getInstance()
                ui = UI.getInstance();
            updateRegistration(1, ui);

                if (ui != null) {
                    // read UI.getInstance().color
                    uiColor = ui.getColor();
                }
        }
        if ((dirtyFlags & 0x2dL) != 0) {


            // Example: typing into the weight field sets 0x1. Since 0x1 & 0x29 is nonzero,
            // weightValue is re-read and the weight field rewritten, while 0x1 & 0x2c is 0, so the
            // height field is untouched.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weightValue
                        viewModelWeightValue = viewModel.getWeightValue();
                    }
                // Re-registering at slot 0 observes the current LiveData and drops any previous
                // one; a null value just clears the slot.
                updateLiveDataRegistration(0, viewModelWeightValue);


                    if (viewModelWeightValue != null) {
                        // read viewModel.weightValue.getValue()
                        viewModelWeightValueGetValue = viewModelWeightValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heightValue
                        viewModelHeightValue = viewModel.getHeightValue();
                    }
                updateLiveDataRegistration(2, viewModelHeightValue);


                    if (viewModelHeightValue != null) {
                        // read viewModel.heightValue.getValue()
                        viewModelHeightValueGetValue = viewModelHeightValue.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.heightInput, viewModelHeightValueGetValue);
        }
        // The watchers are attached only on a full rebind, after construction or invalidateAll,
        // and later passes reuse them.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.heightInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, heightInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.weightInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, weightInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.weightInput, viewModelWeightValueGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapters.setTextColor(this.heightUnit, uiColor);
            ViewBindingAdapters.setTextColor(this.weightUnit, uiColor);
        }
    }
}
