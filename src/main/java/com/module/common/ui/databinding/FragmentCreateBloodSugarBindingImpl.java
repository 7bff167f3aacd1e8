/*
 * Keeps a blood sugar entry form in sync with a CreateBloodSugarViewModel, a date-time string and
 * the shared UI theme object. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads just
 * the values whose bits are set, and pushes the results into the views. The view model's record
 * and periods LiveData, the UI object and the record itself are registered in local slots 0 to 3,
 * so their changes come back through onFieldChange. Text typed into etHeartRate flows back into
 * the record through textInverseBindingListener.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.health_management.blood.blood_sugar.view_model.CreateBloodSugarViewModel;
import com.module.data.common.UI;
import com.module.entities.health_record.BloodSugarRecord;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import java.util.List;

/**
 * Bits used by every mask below: 0x1 is the record LiveData, 0x2 the periods LiveData, 0x4 the UI
 * object, 0x8 the record object, 0x10 dateTime, 0x20 viewModel, 0x40 heartRate, 0x80 colorAccent,
 * 0x100 textColorPrimary and 0x200 a full invalidation. Higher bits are set inside executeBindings
 * to record which branch a derived value took.
 */
public class FragmentCreateBloodSugarBindingImpl extends FragmentCreateBloodSugarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding tags to their slots in the bindings array,
        // indices 11 to 17. Tagged views fill slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_time, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.ll_value, 13);
        sViewsWithIds.put(R.id.divider1, 14);
        sViewsWithIds.put(R.id.ll_period, 15);
        sViewsWithIds.put(R.id.divider2, 16);
        sViewsWithIds.put(R.id.ll_medicine, 17);
    }
    // views
    public final RelativeLayout rootLayout;
    public final TextView tvNotice;
    // dirty flags
    public long mDirtyFlags = -1L;

    public FragmentCreateBloodSugarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into an array of 18 slots, one for each view index
        // the second constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentCreateBloodSugarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange. Each
        // array cast must agree with the layout's index order.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they do
        // not stay on the views.
        this.tvDelete.setTag(null);
        this.tvTitle.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNotice = (android.widget.TextView) bindings[2];
        this.tvNotice.setTag(null);
        this.tvMeasurePeriod.setTag(null);
        this.tvMedicineTake.setTag(null);
        this.rvPeriod.setTag(null);
        this.etHighValue.setTag(null);
        this.etLowValue.setTag(null);
        this.tvHeartRateHint.setTag(null);
        this.etHeartRate.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x200 is part of each mask that guards a view
                // write, so every branch runs anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one set by a change callback that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (BR.dateTime == variableId) {
            setDateTime((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.module.common.ui.health_management.blood.blood_sugar.view_model.CreateBloodSugarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateTime(String DateTime) {
        this.mDateTime = DateTime;
        synchronized(this) {
            // Only bit 0x10 is set, so the next pass rewrites tvNotice (mask 0x210) and skips the
            // UI and record reads, whose masks 0x384 and 0x2ef lack it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dateTime);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.module.common.ui.health_management.blood.blood_sugar.view_model.CreateBloodSugarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 falls in masks 0x2ef, 0x229, 0x269 and 0x222. A new view model therefore
            // re-reads the record and periods and re-registers their LiveData, but does not
            // re-read the theme colors.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration or
        // updateLiveDataRegistration. Returning true tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPeriods((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelUiUiState((UI) object, fieldId);
            case 3 :
                return onChangeViewModelRecord((BloodSugarRecord) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPeriods(MutableLiveData ViewModelPeriods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiUiState(UI ViewModelUiUiState, int fieldId) {
        // BR._all means the whole object changed. Named fields map to narrower bits, so only the
        // views they affect are redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.colorAccent) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.textColorPrimary) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A heartRate change on the record sets the same bit 0x40 as one reported through the LiveData
     * slot, since both lead into the 0x269 branch.
     */
    public final boolean onChangeViewModelRecord(BloodSugarRecord ViewModelRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.heartRate) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MutableLiveData ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.heartRate) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called by the text watcher installed at the end of executeBindings. Each edit to etHeartRate
     * is written into the current record's value, and nothing happens if the view model, its
     * LiveData or the record is null.
     */
    public InverseBindingListener textInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.record.value
            //         is viewModel.record.setValue((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(etHeartRate);
            CreateBloodSugarViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData viewModelRecord = viewModel.getRecord();
                if (viewModelRecord != null) {
                    BloodSugarRecord viewModelRecordValue = (BloodSugarRecord) viewModelRecord.getValue();
                    if (viewModelRecordValue != null) {
                        viewModelRecordValue.setValue(text);
                    }
                }
            }
        }
    };

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateTime = mDateTime;
        CreateBloodSugarViewModel viewModel = mViewModel;
        int viewModelUiTextColorPrimary;
        Integer viewModelUiColorAccent;
        // 0x384 covers the UI object, its two color fields and a full invalidation. For example, a
        // colorAccent change sets 0x80, so colorAccent is read (0x284) while textColorPrimary
        // falls back to 0.
        if ((dirtyFlags & 0x384L) != 0) {
            UI viewModelUi = UI.getInstance();
            // Keeps the shared UI instance registered in slot 2 so that its property changes reach
            // onChangeViewModelUiUiState.
            updateRegistration(2, viewModelUi);
            if ((dirtyFlags & 0x284L) != 0 && viewModelUi != null) {
                // read ui.colorAccent
                viewModelUiColorAccent = viewModelUi.getColorAccent();
            } else {
                viewModelUiColorAccent = null;
            }
            // read ui.textColorPrimary
            viewModelUiTextColorPrimary = (dirtyFlags & 0x304L) != 0
                    ? safeUnbox(viewModelUi != null ? viewModelUi.getTextColorPrimary() : null) : 0;
        } else {
            viewModelUiTextColorPrimary = 0;
            viewModelUiColorAccent = null;
        }
        java.lang.String viewModelRecordValue;
        boolean valueEditable;
        Drawable timeArrowDrawable;
        int deleteVisibility;
        boolean measurePeriodHighlighted;
        boolean medicineTakeHighlighted;
        List viewModelPeriods;
        boolean removable;
        int lowValueVisibility;
        java.lang.String dateText;
        boolean modifiable;
        int medicineTakeTextColor;
        int measurePeriodTextColor;
        // 0x2ef gathers every bit that affects the record-driven and period-driven views. The
        // inner mask 0x2ed is the same set without the periods bit.
        if ((dirtyFlags & 0x2efL) != 0) {
            if ((dirtyFlags & 0x2edL) != 0) {
                LiveData viewModelRecordData = viewModel != null ? viewModel.getRecord() : null;
                // Registering again on each pass moves the observer to the current view model's
                // LiveData. Slot 3 does the same for the record inside it.
                updateLiveDataRegistration(0, viewModelRecordData);
                BloodSugarRecord viewModelRecord = viewModelRecordData != null
                        ? (BloodSugarRecord) viewModelRecordData.getValue() : null;
                updateRegistration(3, viewModelRecord);
                if ((dirtyFlags & 0x229L) != 0) {
                    java.lang.String vitalSignGroupXID;
                    java.lang.String time;
                    boolean reportedByEquipment;
                    java.lang.String date;
                    if (viewModelRecord != null) {
                        removable = viewModelRecord.isRemovable();
                        time = viewModelRecord.getTime();
                        reportedByEquipment = viewModelRecord.isReportedByEquipment();
                        vitalSignGroupXID = viewModelRecord.getVitalSignGroupXID();
                        date = viewModelRecord.getDate();
                        viewModelRecordValue = viewModelRecord.getValue();
                        modifiable = viewModelRecord.isModifiable();
                    } else {
                        time = null;
                        reportedByEquipment = false;
                        date = null;
                        viewModelRecordValue = null;
                        removable = false;
                        vitalSignGroupXID = null;
                        modifiable = false;
                    }
                    dirtyFlags |= reportedByEquipment ? 0x800000L : 0x400000L;
                    java.lang.String formattedTime = DateUtils.convertDateFormat(time, "", "");
                    // A record reported by equipment is read-only: the value field cannot take
                    // focus and the time arrow is dropped.
                    valueEditable = !reportedByEquipment;
                    timeArrowDrawable = reportedByEquipment ? null
                            : AppCompatResources.getDrawable(etLowValue.getContext(), R.drawable.std_icon_arrow_right);
                    boolean groupEmpty = TextUtils.isEmpty(vitalSignGroupXID);
                    if ((dirtyFlags & 0x229L) != 0) {
                        dirtyFlags |= groupEmpty ? 0x28000L : 0x14000L;
                    }
                    dateText = etLowValue.getResources().getString(R.string.nutrition_date_format, date, formattedTime);
                    // 8 and 0 are View.GONE and View.VISIBLE. A record with a non-empty group id
                    // shows tvDelete and hides etHighValue, and one without a group id does the
                    // reverse.
                    deleteVisibility = groupEmpty ? 8 : 0;
                    lowValueVisibility = groupEmpty ? 0 : 8;
                } else {
                    dateText = null;
                    lowValueVisibility = 0;
                    deleteVisibility = 0;
                    timeArrowDrawable = null;
                    viewModelRecordValue = null;
                    valueEditable = false;
                    removable = false;
                    modifiable = false;
                }
                java.lang.String medicationUsedType = viewModelRecord != null
                        ? viewModelRecord.getMedicationUsedType() : null;
                // Both buttons take their highlight from the same comparison on the record's
                // medication type. With no record the type is null, so both stay false.
                measurePeriodHighlighted = "".equals(medicationUsedType);
                medicineTakeHighlighted = "".equals(medicationUsedType);
                if ((dirtyFlags & 0x2edL) != 0) {
                    // These high bits record which branch was taken. 0x80000 and 0x2000 are read
                    // below to decide whether the accent color must be fetched.
                    dirtyFlags |= measurePeriodHighlighted ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x269L) != 0) {
                    dirtyFlags |= measurePeriodHighlighted ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x269L) != 0) {
                    dirtyFlags |= medicineTakeHighlighted ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x2edL) != 0) {
                    dirtyFlags |= medicineTakeHighlighted ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x269L) != 0) {
                    // Highlighted buttons get white text and the others get gray.
                    measurePeriodTextColor = getColorFromResource(tvMeasurePeriod,
                            measurePeriodHighlighted ? R.color.std_white : R.color.std_text_color_gray_66);
                    medicineTakeTextColor = getColorFromResource(tvMedicineTake,
                            medicineTakeHighlighted ? R.color.std_white : R.color.std_text_color_gray_66);
                } else {
                    measurePeriodTextColor = 0;
                    medicineTakeTextColor = 0;
                }
            } else {
                dateText = null;
                lowValueVisibility = 0;
                deleteVisibility = 0;
                timeArrowDrawable = null;
                medicineTakeTextColor = 0;
                viewModelRecordValue = null;
                valueEditable = false;
                medicineTakeHighlighted = false;
                measurePeriodTextColor = 0;
                measurePeriodHighlighted = false;
                removable = false;
                modifiable = false;
            }
            // Only the periods LiveData, the view model or a full invalidation (0x222) refreshes
            // the RecyclerView items.
            if ((dirtyFlags & 0x222L) != 0) {
                LiveData viewModelPeriodsData = viewModel != null ? viewModel.getPeriods() : null;
                updateLiveDataRegistration(1, viewModelPeriodsData);
                viewModelPeriods = viewModelPeriodsData != null ? (List) viewModelPeriodsData.getValue() : null;
            } else {
                viewModelPeriods = null;
            }
        } else {
            measurePeriodTextColor = 0;
            dateText = null;
            removable = false;
            deleteVisibility = 0;
            timeArrowDrawable = null;
            lowValueVisibility = 0;
            viewModelRecordValue = null;
            valueEditable = false;
            medicineTakeHighlighted = false;
            modifiable = false;
            medicineTakeTextColor = 0;
            measurePeriodHighlighted = false;
            viewModelPeriods = null;
        }
        // the accent color is also needed when one of the period buttons is highlighted
        if ((dirtyFlags & 0x82000L) != 0) {
            UI viewModelUi = UI.getInstance();
            updateRegistration(2, viewModelUi);
            if (viewModelUi != null) {
                viewModelUiColorAccent = viewModelUi.getColorAccent();
            }
        }
        boolean periodButtonsDirty = (dirtyFlags & 0x2edL) != 0;
        Integer medicineTakeBackgroundColor;
        Integer measurePeriodBackgroundColor;
        if (periodButtonsDirty) {
            // A highlighted button is tinted with the accent color, and the others with the fixed
            // light background color.
            medicineTakeBackgroundColor = medicineTakeHighlighted ? viewModelUiColorAccent
                    : getColorFromResource(tvMedicineTake, R.color.std_bg_color_F7F8F9);
            measurePeriodBackgroundColor = measurePeriodHighlighted ? viewModelUiColorAccent
                    : getColorFromResource(tvMeasurePeriod, R.color.std_bg_color_F7F8F9);
        } else {
            measurePeriodBackgroundColor = null;
            medicineTakeBackgroundColor = null;
        }

        // These writes use mask 0x229, the same mask that computed their values above, so only
        // values produced in this pass are written.
        if ((dirtyFlags & 0x229L) != 0) {
            this.tvDelete.setVisibility(deleteVisibility);
            ViewBindingAdapters.setVisible(this.tvTitle, removable);
            this.etHighValue.setVisibility(lowValueVisibility);
            TextViewBindingAdapter.setDrawableEnd(this.etLowValue, timeArrowDrawable);
            TextViewBindingAdapter.setText(this.etLowValue, dateText);
            ViewBindingAdapters.setVisible(this.tvHeartRateHint, modifiable);
            this.etHeartRate.setFocusable(valueEditable);
            this.etHeartRate.setFocusableInTouchMode(valueEditable);
            TextViewBindingAdapter.setText(this.etHeartRate, viewModelRecordValue);
        }
        // setBackgroundTintList exists only from API 21, so older devices skip the tint.
        if ((dirtyFlags & 0x284L) != 0 && getBuildSdkInt() >= 21) {
            this.tvTitle.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelUiColorAccent));
            this.etHighValue.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelUiColorAccent));
            this.tvHeartRateHint.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelUiColorAccent));
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.tvTitle.setTextColor(viewModelUiTextColorPrimary);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.tvNotice, dateTime);
        }
        if (periodButtonsDirty && getBuildSdkInt() >= 21) {
            this.tvMeasurePeriod.setBackgroundTintList(Converters.convertColorToColorStateList(measurePeriodBackgroundColor));
            this.tvMedicineTake.setBackgroundTintList(Converters.convertColorToColorStateList(medicineTakeBackgroundColor));
        }
        if ((dirtyFlags & 0x269L) != 0) {
            this.tvMeasurePeriod.setTextColor(measurePeriodTextColor);
            this.tvMedicineTake.setTextColor(medicineTakeTextColor);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            ViewBindingAdapters.setItems(this.rvPeriod, viewModelPeriods);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // In this class only invalidateAll sets 0x200, so the watcher that drives
            // textInverseBindingListener is installed on full rebinds and not on each change.
            TextViewBindingAdapter.setTextWatcher(this.etHeartRate, null, null, null, textInverseBindingListener);
        }
    }
}
