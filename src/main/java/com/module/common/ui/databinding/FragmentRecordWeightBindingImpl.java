/*
 * Binds the weight-record form to a CreateWeightViewModel. executeBindings copies the view model's
 * current ItemWeightRecord into three EditTexts and a date label, and tints dateTextView with the
 * shared UI title colour. Three InverseBindingListeners carry edits back the other way, and each
 * copies one EditText's text into one setter on that same record. Setters and field observers only
 * OR bits into mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those
 * bits under the lock, clears them, and updates only the views whose bits were set. The observed
 * objects use local slots 0 to 2, which match the cases in onFieldChange.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.health_management.weight.view_model.CreateWeightViewModel;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.common.UI;
import com.module.data.model.health_record.ItemWeightRecord;
import com.module.entities.health_record.Weight;
import com.module.util.DateUtils;

import com.module.entities.BR;

public class FragmentRecordWeightBindingImpl extends FragmentRecordWeightBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views without binding expressions to fixed slots 6 to 15 in the
     * bindings array. Slots 0 to 5 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_time, 6);
        sViewsWithIds.put(R.id.divider1, 7);
        sViewsWithIds.put(R.id.ll_height, 8);
        sViewsWithIds.put(R.id.divider2, 9);
        sViewsWithIds.put(R.id.ll_weight, 10);
        sViewsWithIds.put(R.id.divider3, 11);
        sViewsWithIds.put(R.id.ll_rate, 12);
        sViewsWithIds.put(R.id.divider4, 13);
        sViewsWithIds.put(R.id.ll_image, 14);
        sViewsWithIds.put(R.id.rl_add_image, 15);
    }
    /**
     * The root RelativeLayout, which takes slot 0 of the bindings array.
     */
    public final RelativeLayout mboundView0;
    /**
     * executeBindings attaches this listener to weightInput. It copies that field's text into the
     * record's heightValue. A null viewModel, LiveData or LiveData value stops the write silently,
     * so text typed while no record is loaded is not stored anywhere.
     */
    public InverseBindingListener heightChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.weightRecordLiveData.heightValue
            //         is viewModel.weightRecordLiveData.setHeightValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(weightInput);
            // localize variables for thread safety
            CreateWeightViewModel viewModel = FragmentRecordWeightBindingImpl.this.viewModel;
            if (viewModel != null) {
                LiveData viewModelWeightRecordLiveData = viewModel.getWeightRecordLiveData();
                if (viewModelWeightRecordLiveData != null) {
                    Weight viewModelWeightRecordLiveDataGetValue = (ItemWeightRecord) viewModelWeightRecordLiveData.getValue();
                    if (viewModelWeightRecordLiveDataGetValue != null) {
                        viewModelWeightRecordLiveDataGetValue.setHeightValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Attached to noteInput. It copies that text into the record's bodyFatValue and follows the
     * same null chain as heightChangeListener.
     */
    public InverseBindingListener bodyFatChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.weightRecordLiveData.bodyFatValue
            //         is viewModel.weightRecordLiveData.setBodyFatValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(noteInput);
            // localize variables for thread safety
            CreateWeightViewModel viewModel = FragmentRecordWeightBindingImpl.this.viewModel;
            if (viewModel != null) {
                LiveData viewModelWeightRecordLiveData = viewModel.getWeightRecordLiveData();
                if (viewModelWeightRecordLiveData != null) {
                    Weight viewModelWeightRecordLiveDataGetValue = (ItemWeightRecord) viewModelWeightRecordLiveData.getValue();
                    if (viewModelWeightRecordLiveDataGetValue != null) {
                        viewModelWeightRecordLiveDataGetValue.setBodyFatValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Attached to bodyFatInput. It calls setValue on the ItemWeightRecord itself, not on the
     * LiveData, so no new LiveData value is posted.
     */
    public InverseBindingListener weightChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.weightRecordLiveData.value
            //         is viewModel.weightRecordLiveData.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(bodyFatInput);
            // localize variables for thread safety
            CreateWeightViewModel viewModel = FragmentRecordWeightBindingImpl.this.viewModel;
            if (viewModel != null) {
                LiveData viewModelWeightRecordLiveData = viewModel.getWeightRecordLiveData();
                if (viewModelWeightRecordLiveData != null) {
                    Weight viewModelWeightRecordLiveDataGetValue = (ItemWeightRecord) viewModelWeightRecordLiveData.getValue();
                    if (viewModelWeightRecordLiveDataGetValue != null) {
                        viewModelWeightRecordLiveDataGetValue.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Bits: 0x1 LiveData value, 0x2 UI replaced, 0x4 record replaced, 0x8 viewModel set, 0x10
     * titleColor, 0x20 heightValue, 0x40 bodyFatValue, 0x80 full rebind. It starts at -1, which
     * marks everything pending until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public FragmentRecordWeightBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the total number of slots (0 to 15), covering both the tagged bound views and the
        // sViewsWithIds entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentRecordWeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (View) bindings[7]
                , (View) bindings[9]
                , (View) bindings[11]
                , (View) bindings[13]
                , (EditText) bindings[2]
                , (EditText) bindings[4]
                , (EditText) bindings[3]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[10]
                , (AddImageRecyclerView) bindings[15]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                );
        // Clears the binding tag that each bound view carried in the inflated layout.
        this.weightInput.setTag(null);
        this.noteInput.setTag(null);
        this.bodyFatInput.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateTextView.setTag(null);
        this.unitTextView.setTag(null);
        setRootTag(root);
        // The first pass therefore writes every view and installs the text watchers.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x80 is part of every mask executeBindings tests
            // (0x92, 0xed, 0x8d, 0x80), so this bit alone forces every update.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so the check sees their latest bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than BR.viewModel returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CreateWeightViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CreateWeightViewModel viewModel) {
        // The field is stored before the bit is set, so the next pass reads the new model. Bit 0x8
        // re-reads the record and the input texts, but not the UI colour.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeightRecordLiveData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelUi((UI) object, fieldId);
            case 2 :
                return onChangeViewModelWeightRecord((ItemWeightRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWeightRecordLiveData(MutableLiveData ViewModelWeightRecordLiveData, int fieldId) {
        // Only BR._all is handled here, so any new LiveData value sets 0x1.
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
        else if (fieldId == BR.titleColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWeightRecord(ItemWeightRecord ViewModelWeightRecordLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.heightValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.bodyFatValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen together under the lock. A change that arrives during the
            // pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateWeightViewModel viewModel = this.viewModel;
        // 0x92 is full rebind, titleColor and UI replaced.
        long uiFlags = dirtyFlags & 0x92L;
        Integer viewModelUiTitleColor = null;
        if (uiFlags != 0) {
            UI viewModelUi = UI.getInstance();
            // Slot 1 is pointed at the singleton again on each pass, so its titleColor changes
            // reach onChangeViewModelUi.
            updateRegistration(1, viewModelUi);
            if (viewModelUi != null) {
                viewModelUiTitleColor = viewModelUi.getTitleColor();
            }
        }
        // 0xed is 0x80|0x40|0x20|0x8|0x4|0x1, which covers any change to the view model, its
        // LiveData or the record.
        long recordFlags = dirtyFlags & 0xedL;
        String dateText = null;
        String viewModelWeightRecordLiveDataHeightValue = null;
        String viewModelWeightRecordLiveDataBodyFatValue = null;
        String viewModelWeightRecordLiveDataValue = null;
        if (recordFlags != 0) {
            LiveData viewModelWeightRecordLiveData1 = null;
            if (viewModel != null) {
                // read viewModel.weightRecordLiveData
                viewModelWeightRecordLiveData1 = viewModel.getWeightRecordLiveData();
            }
            // Slot 0 is re-pointed at the current LiveData, or at nothing when the view model is
            // absent.
            updateLiveDataRegistration(0, viewModelWeightRecordLiveData1);

            Weight viewModelWeightRecordLiveData = null;
            if (viewModelWeightRecordLiveData1 != null) {
                // read viewModel.weightRecordLiveData.getValue()
                viewModelWeightRecordLiveData = (ItemWeightRecord) viewModelWeightRecordLiveData1.getValue();
            }
            // Slot 2 watches the record itself, so its heightValue and bodyFatValue notifications
            // arrive here.
            updateRegistration(2, viewModelWeightRecordLiveData);

            String time = null;
            String date = null;
            if (viewModelWeightRecordLiveData != null) {
                time = viewModelWeightRecordLiveData.getTime();
                date = viewModelWeightRecordLiveData.getDate();
            }
            // The date and the converted time fill the two arguments of nutrition_date_format.
            // Both stay null when there is no record.
            Object[] formatArgs = {date, DateUtils.convertDateFormat(time, "", "")};
            dateText = unitTextView.getResources().getString(R.string.nutrition_date_format, formatArgs);

            if ((dirtyFlags & 0x8dL) != 0 && viewModelWeightRecordLiveData != null) {
                viewModelWeightRecordLiveDataHeightValue = viewModelWeightRecordLiveData.getHeightValue();
                viewModelWeightRecordLiveDataBodyFatValue = viewModelWeightRecordLiveData.getBodyFatValue();
                viewModelWeightRecordLiveDataValue = viewModelWeightRecordLiveData.getValue();
            }
        }
        // When the record is null, all three inputs are set to null text.
        if ((dirtyFlags & 0x8dL) != 0) {
            TextViewBindingAdapter.setText(this.weightInput, viewModelWeightRecordLiveDataHeightValue);
            TextViewBindingAdapter.setText(this.noteInput, viewModelWeightRecordLiveDataBodyFatValue);
            TextViewBindingAdapter.setText(this.bodyFatInput, viewModelWeightRecordLiveDataValue);
        }
        // Watchers are added only on a full rebind (0x80), such as the one the constructor
        // requests.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.weightInput, null, null, null, heightChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, bodyFatChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.bodyFatInput, null, null, null, weightChangeListener);
        }
        // setBackgroundTintList needs API 21 or later, so older builds skip the tint.
        if (uiFlags != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.dateTextView.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelUiTitleColor));
        }
        // unitTextView receives the formatted date string computed above.
        if (recordFlags != 0) {
            TextViewBindingAdapter.setText(this.unitTextView, dateText);
        }
    }
}
