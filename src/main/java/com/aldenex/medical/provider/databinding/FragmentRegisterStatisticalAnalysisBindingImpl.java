/*
 * Binds the registration statistics screen to a RegisterStatisticalAnalysisViewModel: the date
 * range text, the registration count with its unit, one label's background tint from the shared UI
 * singleton, and the visibility of an included empty-state layout. Observed sources set bits in
 * mDirtyFlags through onFieldChange, while setViewModel and invalidateAll set bits and request a
 * rebind. executeBindings takes and clears the bits, recomputes only what they reach, and finally
 * runs the included layoutEmpty binding. The included binding is kept in step for invalidation,
 * pending checks and lifecycle owner. The chart, legend and title views are captured but no
 * expression binds them.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.CombinedChart;
import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.data.common.UI;
import com.module.entities.statistical_analysis.RegisterStat;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.statistical_analysis.RegisterStatisticalAnalysisViewModel;

import colorbinding.ViewBindingAdapters;

import java.util.List;

public class FragmentRegisterStatisticalAnalysisBindingImpl extends FragmentRegisterStatisticalAnalysisBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots in all. The layout_empty include sits under root slot 0 and is placed
        // in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {5},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        // Slots 6–11 are views found by id. None of them is used by an expression in
        // executeBindings.
        sViewsWithIds.put(R.id.ll_date, 6);
        sViewsWithIds.put(R.id.ll_title, 7);
        sViewsWithIds.put(R.id.iv_bar, 8);
        sViewsWithIds.put(R.id.tv_count, 9);
        sViewsWithIds.put(R.id.ll_legend, 10);
        sViewsWithIds.put(R.id.combinedChart, 11);
    }

    /**
     * Bits: 0x1 UI object, 0x2 date range text, 0x4 register stat, 0x8 included layout, 0x10 stat
     * list, 0x20 view model, 0x40 one UI property, 0x80 full invalidation. Bits 0x100–0x2000 are
     * set only on the local copy in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;
    /**
     * These two bound views are not part of the superclass, so they are kept here: tvData from
     * slot 1 and tvUnit from slot 4.
     */
    public final TextView tvData;
    public final TextView tvUnit;

    public FragmentRegisterStatisticalAnalysisBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentRegisterStatisticalAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the observed slots 0–4 in onFieldChange.
        super(bindingComponent, root, 5
            , (CombinedChart) bindings[11]
            , (LayoutEmptyBinding) bindings[5]
            , (AppCompatImageView) bindings[8]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Registering the included binding as contained links it to this one as a child binding.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvData = (TextView) bindings[1];
        this.tvData.setTag(null);
        this.tvUnit = (TextView) bindings[4];
        this.tvUnit.setTag(null);
        this.tvCountValue.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask. On its own it also triggers the one-time text and colour
                // setup of the empty layout.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so it is fully redrawn along with this one.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding keeps this one pending as well.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 1698 is taken. Other ids return false.
            if (1698 == variableId) {
                setViewModel((RegisterStatisticalAnalysisViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(RegisterStatisticalAnalysisViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in the date, stat and list masks, so a new view model rereads all
            // three.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that its LiveData observers follow the same
        // lifecycle.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 UI singleton, 1 date range text, 2 register stat, 3 included empty layout, 4
        // stat list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUi((UI) object, fieldId);
            case 1 :
                return onChangeViewModelDateRangeText((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelRegisterStat((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeLayoutEmpty((LayoutEmptyBinding) object, fieldId);
            case 4 :
                return onChangeViewModelRegisterStats((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUi(UI ViewModelUi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDateRangeText(MutableLiveData ViewModelDateRangeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRegisterStat(MutableLiveData ViewModelRegisterStat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(LayoutEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 appears in no mask in executeBindings. A change reported by the included
                    // binding therefore marks this one pending without redrawing its own views.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRegisterStats(MutableLiveData ViewModelRegisterStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so changes during the pass leave
            // fresh bits for the next one.
            mDirtyFlags = 0;
        }
        RegisterStatisticalAnalysisViewModel viewModel = mViewModel;
        Integer viewModelUiBackgroundTint;
        // 0xc1 is the UI object, its tint property or a full invalidation.
        if ((dirtyFlags & 0xc1L) != 0) {
            UI viewModelUi = UI.getInstance();
            updateRegistration(0, viewModelUi);
            if (viewModelUi != null) {
                viewModelUiBackgroundTint = viewModelUi.getBackgroundTint();
            }
            else {
                viewModelUiBackgroundTint = null;
            }
        }
        else {
            viewModelUiBackgroundTint = null;
        }
        String viewModelDateRangeTextValue;
        String registrationCountStr;
        String tvUnitText;
        boolean viewModelRegisterStatsEmpty;
        boolean registrationCountStrNull;
        boolean viewModelDateRangeTextNull;
        // 0xb6 is the union of the date, stat, list, view-model and full bits. UI-only changes
        // skip this block.
        if ((dirtyFlags & 0xb6L) != 0) {
            long dateRangeFlags = dirtyFlags & 0xa2L;
            if (dateRangeFlags != 0) {
                LiveData viewModelDateRangeText;
                if (viewModel != null) {
                    viewModelDateRangeText = viewModel.getDateRangeText();
                }
                else {
                    viewModelDateRangeText = null;
                }
                updateLiveDataRegistration(1, viewModelDateRangeText);
                if (viewModelDateRangeText != null) {
                    viewModelDateRangeTextValue = (String) viewModelDateRangeText.getValue();
                }
                else {
                    viewModelDateRangeTextValue = null;
                }
                viewModelDateRangeTextNull = viewModelDateRangeTextValue == null;
                if (dateRangeFlags != 0) {
                    // A null date text sets 0x200. It is later turned into "" so that tvDate is
                    // cleared.
                    dirtyFlags |= viewModelDateRangeTextNull ? 0x200L : 0x100L;
                }
            }
            else {
                viewModelDateRangeTextValue = null;
                viewModelDateRangeTextNull = false;
            }
            long registerStatFlags = dirtyFlags & 0xa4L;
            if (registerStatFlags != 0) {
                LiveData viewModelRegisterStat;
                if (viewModel != null) {
                    viewModelRegisterStat = viewModel.getRegisterStat();
                }
                else {
                    viewModelRegisterStat = null;
                }
                updateLiveDataRegistration(2, viewModelRegisterStat);
                RegisterStat viewModelRegisterStatValue;
                if (viewModelRegisterStat != null) {
                    viewModelRegisterStatValue = (RegisterStat) viewModelRegisterStat.getValue();
                }
                else {
                    viewModelRegisterStatValue = null;
                }
                int registrationCount;
                if (viewModelRegisterStatValue != null) {
                    // The displayed string and the numeric count come from the same stat. With no
                    // stat, the count is 0 and the string null.
                    registrationCountStr = viewModelRegisterStatValue.getRegistrationCountStr();
                    registrationCount = viewModelRegisterStatValue.getRegistrationCount();
                }
                else {
                    registrationCount = 0;
                    registrationCountStr = null;
                }
                registrationCountStrNull = registrationCountStr == null;
                // The test is strict: 10000 keeps the person unit, while 10001 switches to the
                // ten-thousand unit.
                boolean registrationCountOverTenThousand = registrationCount > 10000;
                if (registerStatFlags != 0) {
                    dirtyFlags |= registrationCountStrNull ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                    dirtyFlags |= registrationCountOverTenThousand ? 0x2000L : 0x1000L;
                }
                // The chosen unit string is formatted into stat_data_unit, so tvUnit always shows
                // the wrapper text with one of the two units.
                String unitName = tvUnit.getResources().getString(registrationCountOverTenThousand
                        ? R.string.stat_data_unit_ten_thousand_person
                        : R.string.stat_data_unit_person);
                tvUnitText = tvUnit.getResources().getString(R.string.stat_data_unit, unitName);
            }
            else {
                tvUnitText = null;
                registrationCountStr = null;
                registrationCountStrNull = false;
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                LiveData viewModelRegisterStats;
                if (viewModel != null) {
                    viewModelRegisterStats = viewModel.getRegisterStats();
                }
                else {
                    viewModelRegisterStats = null;
                }
                updateLiveDataRegistration(4, viewModelRegisterStats);
                // The list, or null when there is no LiveData, is passed to
                // CollectionUtils.isEmptyList to decide whether the empty layout shows.
                viewModelRegisterStatsEmpty = CollectionUtils.isEmptyList(viewModelRegisterStats != null ? (List) viewModelRegisterStats.getValue() : null);
            }
            else {
                viewModelRegisterStatsEmpty = false;
            }
        }
        else {
            viewModelRegisterStatsEmpty = false;
            tvUnitText = null;
            registrationCountStr = null;
            viewModelDateRangeTextNull = false;
            viewModelDateRangeTextValue = null;
            registrationCountStrNull = false;
        }
        long dateRangeTextFlags = 0xa2L & dirtyFlags;
        if (dateRangeTextFlags != 0) {
            if (viewModelDateRangeTextNull) {
                // A null date becomes "", so the previous date is cleared instead of kept.
                viewModelDateRangeTextValue = "";
            }
        }
        else {
            viewModelDateRangeTextValue = null;
        }
        long registerStatTextFlags = dirtyFlags & 0xa4L;
        if (registerStatTextFlags != 0) {
            if (registrationCountStrNull) {
                // A null count string likewise becomes "" for tvCountValue.
                registrationCountStr = "";
            }
        }
        else {
            registrationCountStr = null;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The colour and message are set only on a full invalidation, since they come from
            // resources and never change afterwards.
            this.layoutEmpty.setTextColor(getColorFromResource(getRoot(), R.color.std_white));
            this.layoutEmpty.setText(getRoot().getResources().getString(R.string.empty_view_msg));
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // The empty layout's root visibility follows whether the stat list is empty.
            ViewBindingAdapters.setVisible(this.layoutEmpty.getRoot(), viewModelRegisterStatsEmpty);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindingAdapters.setBackgroundTint(this.tvData, viewModelUiBackgroundTint);
        }
        if (registerStatTextFlags != 0) {
            // The unit and the count share the stat mask, so they are always rewritten together.
            TextViewBindingAdapter.setText(this.tvUnit, tvUnitText);
            TextViewBindingAdapter.setText(this.tvCountValue, registrationCountStr);
        }
        if (dateRangeTextFlags != 0) {
            TextViewBindingAdapter.setText(this.tvDate, viewModelDateRangeTextValue);
        }
        // The included binding runs last, after its text and colour were set above.
        executeBindingsOn(layoutEmpty);
    }
}
