/*
 * Keeps a layout's views in step with the BloodPressureRecord held by a
 * CreateOrEditBloodPressureViewModel and with the object returned by UI.current(), whose
 * background and text colours tint several views. Change callbacks (onFieldChange and
 * setViewModel) only set bits in mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later takes and clears those bits and recomputes only the values whose masks
 * they hit. Three observed sources share local field ids: 0 for the records LiveData, 1 for the
 * UI.current() object and 2 for the current record, and all three are registered again on each
 * pass that reads them. The constructor ends with invalidateAll, so the first pass fills every
 * bound view.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.health_management.blood.blood_pressure.view_model.CreateOrEditBloodPressureViewModel;
import com.module.data.common.UI;
import com.module.entities.health_record.BloodPressureRecord;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentCreateBloodPressureBindingImpl extends FragmentCreateBloodPressureBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to their slots in the bindings
        // array: slots 0 to 7 hold the bound views and slots 8 to 20 hold these, which is why
        // mapBindings is asked for 21 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.ll_time, 9);
        sViewsWithIds.put(R.id.ll_high_pressure, 10);
        sViewsWithIds.put(R.id.et_high_pressure, 11);
        sViewsWithIds.put(R.id.ll_low_pressure, 12);
        sViewsWithIds.put(R.id.et_low_pressure, 13);
        sViewsWithIds.put(R.id.ll_heart_rate, 14);
        sViewsWithIds.put(R.id.et_heart_rate, 15);
        sViewsWithIds.put(R.id.divider1, 16);
        sViewsWithIds.put(R.id.ll_measure_period, 17);
        sViewsWithIds.put(R.id.rv_period, 18);
        sViewsWithIds.put(R.id.divider2, 19);
        sViewsWithIds.put(R.id.ll_medicine_take, 20);
    }
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentCreateBloodPressureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 21-slot array; the second
        // constructor then picks each view out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentCreateBloodPressureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Tags that marked bound views during mapping are cleared once those views have been
        // captured.
        this.hintView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.dateView.setTag(null);
        this.unitView.setTag(null);
        this.submitButton.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so this one bit forces a
                // full rebind. The other bits are 0x1 records LiveData, 0x2 UI object, 0x4 record
                // value, 0x8 view model, 0x10 medicationUsedType, 0x20 backgroundColor, 0x40
                // textColor and 0x80 date.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind their sources until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false, so a caller can
        // tell that the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((CreateOrEditBloodPressureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateOrEditBloodPressureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every record-related mask but not in 0x122 or 0x142, so swapping the
            // model leaves the tints of hintView, submitButton and titleView and the text colour
            // of hintView as they were.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the id used when the source was registered; returning true marks the
        // change as relevant, after which the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecords((MutableLiveData<BloodPressureRecord>) object, fieldId);
            case 1 :
                return onChangeUiState((UI) object, fieldId);
            case 2 :
                return onChangeViewModelRecordsValue((BloodPressureRecord) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRecords(MutableLiveData<BloodPressureRecord> ViewModelRecords, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.medicationUsedType) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUiState(UI UiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRecordsValue(BloodPressureRecord ViewModelRecords, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.date) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.medicationUsedType) {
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
            // Copying and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateOrEditBloodPressureViewModel viewModel = mViewModel;
        // These defaults are what the views receive when a source is null: false flags, zero
        // colours and null strings.
        java.lang.Integer uiStateBackgroundColor = null;
        int uiStateTextColor = 0;
        boolean viewModelRecordsRemovable = false;
        boolean viewModelRecordsModifiable = false;
        java.lang.String viewModelRecordsDateTime = null;
        boolean unitViewSelected = false;
        boolean widgetSaveButtonSelected = false;
        int unitViewTextColor = 0;
        int widgetSaveButtonTextColor = 0;
        int viewModelIsNewModelViewGONEViewVISIBLE = 0;
        int viewModelIsNewModelViewVISIBLEViewGONE = 0;
        java.lang.Integer unitViewBackgroundTint = null;
        java.lang.Integer widgetSaveButtonBackgroundTint = null;

        if ((dirtyFlags & 0x162L) != 0) {
                // read UiState.current()
                UI uiState = UI.current();
                // Registering on each pass means that if UI.current() returns a different object
                // later, it replaces the one observed under id 1.
                updateRegistration(1, uiState);

                if ((dirtyFlags & 0x122L) != 0 && uiState != null) {
                    // read UiState.backgroundColor
                    uiStateBackgroundColor = uiState.getBackgroundColor();
                }
                // safeUnbox turns a null colour, or a missing UI object, into 0.
                if ((dirtyFlags & 0x142L) != 0) {
                    // read UiState != null ? UiState.textColor : null
                    uiStateTextColor = ViewDataBinding.safeUnbox(((uiState != null) ? (uiState.getTextColor()) : (null)));
                }
        }

        // 0x1bf covers every bit except 0x40, so any change other than the text colour goes
        // through this records block.
        if ((dirtyFlags & 0x1bfL) != 0) {
                LiveData<BloodPressureRecord> viewModelRecords = null;
                if (viewModel != null) {
                    // read viewModel.records
                    viewModelRecords = viewModel.getRecords();
                }
                // The LiveData is registered as id 0 and its value as id 2, so a newly set record
                // and a property change inside the current record both reach this binding.
                updateLiveDataRegistration(0, viewModelRecords);

                BloodPressureRecord viewModelRecordsValue = null;
                if (viewModelRecords != null) {
                    // read viewModel.records.getValue()
                    viewModelRecordsValue = viewModelRecords.getValue();
                }
                updateRegistration(2, viewModelRecordsValue);

                // removable and modifiable stay false when there is no record, and they feed
                // bindEnabled for hintView and titleView.
                if ((dirtyFlags & 0x10dL) != 0 && viewModelRecordsValue != null) {
                    // read viewModel.records.getValue().removable
                    viewModelRecordsRemovable = viewModelRecordsValue.isRemovable();
                    // read viewModel.records.getValue().modifiable
                    viewModelRecordsModifiable = viewModelRecordsValue.isModifiable();
                }

                if ((dirtyFlags & 0x18dL) != 0) {
                    java.lang.String viewModelRecordsDate = null;
                    java.lang.String viewModelRecordsTime = null;
                    if (viewModelRecordsValue != null) {
                        // read viewModel.records.getValue().date
                        viewModelRecordsDate = viewModelRecordsValue.getDate();
                        // read viewModel.records.getValue().time
                        viewModelRecordsTime = viewModelRecordsValue.getTime();
                    }
                    // The date and the DateUtils-converted time are combined through the
                    // nutrition_date_format string resource; when there is no record, null values
                    // are passed on.
                    viewModelRecordsDateTime = timeView.getResources().getString(R.string.nutrition_date_format, viewModelRecordsDate, DateUtils.convertDateFormat(viewModelRecordsTime, "", ""));
                }

                if ((dirtyFlags & 0x13fL) != 0) {
                    java.lang.String viewModelRecordsMedicationUsedType = null;
                    if (viewModelRecordsValue != null) {
                        // read viewModel.records.getValue().medicationUsedType
                        viewModelRecordsMedicationUsedType = viewModelRecordsValue.getMedicationUsedType();
                    }
                    // Both flags come from the same comparison, so they always agree.
                    // unitViewSelected drives the colours of dateView, and
                    // widgetSaveButtonSelected drives those of unitView.
                    unitViewSelected = "".equals(viewModelRecordsMedicationUsedType);
                    widgetSaveButtonSelected = "".equals(viewModelRecordsMedicationUsedType);

                    // The high bits record which branch was taken. 0x10000 (unitViewSelected) and
                    // 0x4000 (widgetSaveButtonSelected) are tested together later as 0x14000, to
                    // decide whether the background colour must be read even when no UI bit was
                    // dirty.
                    if ((dirtyFlags & 0x13fL) != 0) {
                        if (unitViewSelected) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if ((dirtyFlags & 0x11dL) != 0) {
                        if (unitViewSelected) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if ((dirtyFlags & 0x11dL) != 0) {
                        if (widgetSaveButtonSelected) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if ((dirtyFlags & 0x13fL) != 0) {
                        if (widgetSaveButtonSelected) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if ((dirtyFlags & 0x11dL) != 0) {
                        // A selected view gets white text; an unselected one gets the gray
                        // resource colour.
                        unitViewTextColor = getColorFromResource(dateView, unitViewSelected ? R.color.std_white : R.color.std_text_color_gray_66);
                        widgetSaveButtonTextColor = getColorFromResource(unitView, widgetSaveButtonSelected ? R.color.std_white : R.color.std_text_color_gray_66);
                    }
                }

                // 0x108 fires only for a new view model or a full invalidation, because isNewModel
                // is read here but never registered for changes.
                if ((dirtyFlags & 0x108L) != 0) {
                    boolean viewModelIsNewModel = false;
                    if (viewModel != null) {
                        // read viewModel.isNewModel
                        viewModelIsNewModel = viewModel.isNewModel();
                    }
                    if ((dirtyFlags & 0x108L) != 0) {
                        // Example: when isNewModel is true, mboundView5 gets GONE and submitButton
                        // gets VISIBLE; when it is false, the reverse, so exactly one of the two
                        // is shown.
                        if (viewModelIsNewModel) {
                                dirtyFlags |= 0x40400L;
                        }
                        else {
                                dirtyFlags |= 0x20200L;
                        }
                    }
                    // read viewModel.isNewModel ? View.GONE : View.VISIBLE
                    viewModelIsNewModelViewGONEViewVISIBLE = ((viewModelIsNewModel) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.isNewModel ? View.VISIBLE : View.GONE
                    viewModelIsNewModelViewVISIBLEViewGONE = ((viewModelIsNewModel) ? (View.VISIBLE) : (View.GONE));
                }
        }

        // Example: with a selected flag true and only 0x10 dirty, the UI block above was skipped,
        // so the colour is fetched here and the UI object registered again before the tints use
        // it.
        if ((dirtyFlags & 0x14000L) != 0) {
                UI uiState = UI.current();
                updateRegistration(1, uiState);

                if (uiState != null) {
                    // read UiState.backgroundColor
                    uiStateBackgroundColor = uiState.getBackgroundColor();
                }
        }

        if ((dirtyFlags & 0x13fL) != 0) {
                // A selected view is tinted with the UI background colour, and an unselected one
                // with the light background resource.
                widgetSaveButtonBackgroundTint = widgetSaveButtonSelected ? uiStateBackgroundColor.intValue() : getColorFromResource(unitView, R.color.std_bg_color_F7F8F9);
                unitViewBackgroundTint = unitViewSelected ? uiStateBackgroundColor.intValue() : getColorFromResource(dateView, R.color.std_bg_color_F7F8F9);
        }

        if ((dirtyFlags & 0x122L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {
                    this.hintView.setBackgroundTintList(Converters.convertColorToColorStateList(uiStateBackgroundColor));
                    this.submitButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiStateBackgroundColor));
                    this.titleView.setBackgroundTintList(Converters.convertColorToColorStateList(uiStateBackgroundColor));
            }
        }
        if ((dirtyFlags & 0x142L) != 0) {
                this.hintView.setTextColor(uiStateTextColor);
        }
        // Mask 0x10d runs when the records, the record value or the model change, but not on a
        // medicationUsedType or date change alone.
        if ((dirtyFlags & 0x10dL) != 0) {
                ViewBindingAdapters.bindEnabled(this.hintView, viewModelRecordsRemovable);
                ViewBindingAdapters.bindEnabled(this.titleView, viewModelRecordsModifiable);
        }
        if ((dirtyFlags & 0x108L) != 0) {
                this.mboundView5.setVisibility(viewModelIsNewModelViewGONEViewVISIBLE);
                this.submitButton.setVisibility(viewModelIsNewModelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13fL) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {
                    this.dateView.setBackgroundTintList(Converters.convertColorToColorStateList(unitViewBackgroundTint));
                    this.unitView.setBackgroundTintList(Converters.convertColorToColorStateList(widgetSaveButtonBackgroundTint));
            }
        }
        // Mask 0x11d omits 0x20, so a backgroundColor change retints these two views without
        // touching their text colours.
        if ((dirtyFlags & 0x11dL) != 0) {
                this.dateView.setTextColor(unitViewTextColor);
                this.unitView.setTextColor(widgetSaveButtonTextColor);
        }
        if ((dirtyFlags & 0x18dL) != 0) {
                TextViewBindingAdapter.setText(this.timeView, viewModelRecordsDateTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
