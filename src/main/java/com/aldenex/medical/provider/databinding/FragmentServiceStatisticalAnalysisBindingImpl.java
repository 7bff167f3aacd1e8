/*
 * Binds the service statistics fragment layout to a ServiceStatisticalAnalysisViewModel: the date
 * range text, the service person-times count with its unit, the empty view over the chart, and a
 * text color from the shared UI singleton. Observed sources report through onFieldChange, whose
 * helpers set bits in mDirtyFlags, and setViewModel and invalidateAll also set bits and request a
 * rebind. executeBindings takes and clears those bits under the lock, recomputes only the values
 * whose masks match, writes them to the views and then flushes the included empty-layout binding.
 * The full-invalidation bit 0x80 is part of every mask, so it recomputes everything.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.module.entities.statistical_analysis.ServiceStat;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.statistical_analysis.ServiceStatisticalAnalysisViewModel;

import colorbinding.ViewBindingAdapters;

import java.util.List;

public class FragmentServiceStatisticalAnalysisBindingImpl extends FragmentServiceStatisticalAnalysisBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots in all. Slot 0, the root, hosts the included
        // layout_empty, whose binding lands in slot 5 and becomes emptyLayout in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {5},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        // Maps view ids to slots 6 to 11 for mapBindings. Slots 0 to 4 hold the bound views and
        // slot 5 the included binding, and none of them need an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_date, 6);
        sViewsWithIds.put(R.id.ll_title, 7);
        sViewsWithIds.put(R.id.iv_bar, 8);
        sViewsWithIds.put(R.id.tv_count, 9);
        sViewsWithIds.put(R.id.ll_legend, 10);
        sViewsWithIds.put(R.id.combinedChart, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the root view and fills a 12-element array using the include and id
     * tables, then hands that array to the main constructor.
     */
    public FragmentServiceStatisticalAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes 5 as the local field count, matching the five
     * ids (0 to 4) that onFieldChange dispatches on.
     */
    public FragmentServiceStatisticalAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[11]
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Makes emptyLayout a child of this binding, so its rebinds are driven from this binding's
        // executeBindings.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags left on the bound views once they have been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        // invalidateAll runs only after every field is assigned, because it touches emptyLayout
        // and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits, including the all-ones start value of mDirtyFlags,
                // with 0x80 alone. That bit alone restyles the empty view, and with it every other
                // value is recomputed.
                mDirtyFlags = 0x80L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any local dirty bit is set or the included empty layout still has work;
        // the lock guards only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 1698 is the only variable id handled here; any other id changes nothing and returns
        // false.
        boolean variableSet = true;
        // id of the view model binding variable
        if (1698 == variableId) {
            setViewModel((com.aldenex.medical.provider.statistical_analysis.ServiceStatisticalAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.statistical_analysis.ServiceStatisticalAnalysisViewModel ViewModel) {
        // The model is stored before 0x20 is marked, so a pass that sees the bit reads the new
        // model. 0x20 is in the date range, stat and chart masks, so all three LiveData are looked
        // up again and re-registered. With a null model those values stay null and both texts come
        // out empty.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included empty layout so its LiveData observers follow the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots used in executeBindings: 0 the UI
        // singleton, 1 the date range LiveData, 2 the stat LiveData, 3 the empty layout binding, 4
        // the chart data LiveData. A true result tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onTitleChanged((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onStatChanged((MutableLiveData<com.module.entities.statistical_analysis.ServiceStat>) object, fieldId);
            case 3 :
                return onEmptyBindingChanged((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
            case 4 :
                return onListChanged((MutableLiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI uiState, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            // Field 159 of the UI object sets 0x40, which only the text color mask 0xc1 covers, so
            // just mboundView1's color is recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The date range LiveData in slot 1 sets 0x2, which only mask 0xa2 reads, so only thirdText is
     * rewritten.
     */
    private boolean onTitleChanged(MutableLiveData<java.lang.String> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The stat LiveData in slot 2 sets 0x4, which drives mask 0xa4: the unit text in mboundView4
     * and the count in secondText.
     */
    private boolean onStatChanged(MutableLiveData<com.module.entities.statistical_analysis.ServiceStat> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyBindingChanged(com.module.common.ui.databinding.LayoutEmptyBinding EmptyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The chart data LiveData in slot 4 sets 0x10, which the 0xb0 mask reads to toggle the empty
     * view.
     */
    private boolean onListChanged(MutableLiveData<java.lang.Object> MutableLiveData, int fieldId) {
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
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldenex.medical.provider.statistical_analysis.ServiceStatisticalAnalysisViewModel viewModel = mViewModel;
        java.lang.Integer uiStateTextColor = null;
        boolean viewModelListIsEmpty = false;
        java.lang.String viewModelListValue = null;
        java.lang.String viewModelStatServicePersonTimesCountStr = null;
        boolean viewModelStatServicePersonTimesCountStrIsEmpty = false;
        java.lang.String stringStatDataUnit = null;
        boolean viewModelChartEmpty = false;

        // 0xc1 is 0x80 (full), 0x40 (UI field 159) and 0x1 (whole UI object). The singleton is
        // re-registered in slot 0 on each such pass so its later changes reach onUiChanged.
        if ((dirtyFlags & 0xc1L) != 0) {
            UI uiState = UI.getInstance();
            updateRegistration(0, uiState);
            if (uiState != null) {
                uiStateTextColor = uiState.getTextColor();
            }
        }
        // 0xb6 joins the three view model masks below. Each of them also includes 0x20 (new view
        // model) and 0x80, so replacing the model refreshes all three.
        if ((dirtyFlags & 0xb6L) != 0) {
            if ((dirtyFlags & 0xa2L) != 0) {
                LiveData viewModelList = (viewModel) != null ? viewModel.getDateRangeText() : null;
                updateLiveDataRegistration(1, viewModelList);
                if (viewModelList != null) {
                    viewModelListValue = (java.lang.String) viewModelList.getValue();
                }
                // A null date range string is later written to thirdText as the empty string.
                viewModelListIsEmpty = (viewModelListValue) == null;
                if ((dirtyFlags & 0xa2L) != 0) {
                    if (viewModelListIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                LiveData viewModelStat = (viewModel) != null ? viewModel.getStatData() : null;
                updateLiveDataRegistration(2, viewModelStat);
                ServiceStat viewModelStatValue = null;
                if (viewModelStat != null) {
                    viewModelStatValue = (ServiceStat) viewModelStat.getValue();
                }
                int viewModelStatServicePersonTimesCount = 0;
                if (viewModelStatValue != null) {
                    viewModelStatServicePersonTimesCountStr = viewModelStatValue.getServicePersonTimesCountStr();
                    viewModelStatServicePersonTimesCount = viewModelStatValue.getServicePersonTimesCount();
                }
                // With no stat value the count string stays null and the count stays 0, so
                // secondText shows the empty string and the unit is the plain person unit.
                viewModelStatServicePersonTimesCountStrIsEmpty = (viewModelStatServicePersonTimesCountStr) == null;
                // Only a count strictly above 10000 switches the unit: 10000 uses
                // stat_data_unit_person, while 10001 uses stat_data_unit_ten_thousand_person. Only
                // the unit changes here; the number shown comes from
                // getServicePersonTimesCountStr.
                boolean viewModelStatServicePersonTimesCountInt10000 = (viewModelStatServicePersonTimesCount) > (10000);
                if ((dirtyFlags & 0xa4L) != 0) {
                    if (viewModelStatServicePersonTimesCountStrIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                    if (viewModelStatServicePersonTimesCountInt10000) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                java.lang.String personUnit = this.mboundView4.getResources().getString(viewModelStatServicePersonTimesCountInt10000
                        ? R.string.stat_data_unit_ten_thousand_person
                        : R.string.stat_data_unit_person);
                // The chosen unit is formatted into the stat_data_unit string, using mboundView4's
                // resources.
                stringStatDataUnit = this.mboundView4.getResources().getString(R.string.stat_data_unit, personUnit);
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                LiveData viewModelChart = (viewModel) != null ? viewModel.getChartData() : null;
                updateLiveDataRegistration(4, viewModelChart);
                List viewModelChartGetValue = null;
                if (viewModelChart != null) {
                    viewModelChartGetValue = (List) viewModelChart.getValue();
                }
                // The empty view's visibility follows what CollectionUtils.isEmptyList reports for
                // the current chart value.
                viewModelChartEmpty = CollectionUtils.isEmptyList(viewModelChartGetValue);
            }
        }
        long statFlags = dirtyFlags & 0xa4L;
        java.lang.String servicePersonTimesCountText = null;
        if (statFlags != 0) {
                servicePersonTimesCountText = ((viewModelStatServicePersonTimesCountStrIsEmpty) ? ("") : (viewModelStatServicePersonTimesCountStr));
        }
        long listFlags = dirtyFlags & 0xa2L;
        java.lang.String viewModelListText = null;
        if (listFlags != 0) {
                viewModelListText = ((viewModelListIsEmpty) ? ("") : (viewModelListValue));
        }

        // Only a full invalidation restyles the empty view, giving it white text and the
        // empty_view_msg string from the root view's resources.
        if ((dirtyFlags & 0x80L) != 0) {
            this.emptyLayout.setTextColor(getColorFromResource(getRoot(), R.color.std_white));
            this.emptyLayout.setText(getRoot().getResources().getString(R.string.empty_view_msg));
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            ViewBindingAdapters.setVisible(this.emptyLayout.getRoot(), viewModelChartEmpty);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindingAdapters.setTextColor(this.mboundView1, uiStateTextColor);
        }
        if (statFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, stringStatDataUnit);
            TextViewBindingAdapter.setText(this.secondText, servicePersonTimesCountText);
        }
        if (listFlags != 0) {
            TextViewBindingAdapter.setText(this.thirdText, viewModelListText);
        }
        // Runs the included empty layout's own pending bindings in this same pass, after its
        // visibility and text were set above.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
