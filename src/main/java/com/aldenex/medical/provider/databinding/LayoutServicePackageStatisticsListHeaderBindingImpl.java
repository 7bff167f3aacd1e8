/*
 * Binds a header whose single text view shows the view model's yearMonthTitle LiveData value, or
 * "" when there is none. setViewModel stores the model and sets bit 0x2, and a value posted to the
 * observed LiveData arrives through onFieldChange as slot 0 and sets 0x1. executeBindings takes
 * and clears the bits under synchronized(this). It then re-reads the chain of view model, LiveData
 * and value, re-registers the LiveData and sets the text.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class LayoutServicePackageStatisticsListHeaderBindingImpl extends LayoutServicePackageStatisticsListHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        IncludedLayouts includes = null;
        SparseIntArray viewsWithIds = null;
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public LayoutServicePackageStatisticsListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and the text view at 1, both bound by expression.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutServicePackageStatisticsListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, for the yearMonthTitle LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within mask 0x7, so the first pass sets the text.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1698, the view model, is accepted; any other id returns false.
        if (1698 == variableId) {
            setViewModel((com.aldenex.medical.provider.special_service.ServicePackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.special_service.ServicePackageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatistics((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatistics(androidx.lifecycle.MutableLiveData<java.lang.String> Statistics, int fieldId) {
        // A LiveData reports only fieldId 0, which sets 0x1 so the new value is read on the next
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.aldenex.medical.provider.special_service.ServicePackageViewModel viewModel = mViewModel;
        java.lang.String viewModelStatisticsGetValue = null;
        java.lang.String statisticsGetValueIsEmpty = null;

        boolean statisticsGetValueEmpty = false;
        LiveData<java.lang.String> statistics = null;

        // 0x7 covers the LiveData, the view model and full invalidation, so any one of them
        // re-runs the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.yearMonthTitle
                statistics = viewModel.getYearMonthTitle();
            }
            // Re-registering on each pass keeps slot 0 observing whichever LiveData the current
            // view model returns.
            updateLiveDataRegistration(0, statistics);


            if (statistics != null) {
                // read viewModel.yearMonthTitle.getValue()
                viewModelStatisticsGetValue = statistics.getValue();
            }


                // read viewModel.yearMonthTitle.getValue() == null
                statisticsGetValueEmpty = viewModelStatisticsGetValue == null;
            if((dirtyFlags & 0x7L) != 0) {
                if(statisticsGetValueEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.yearMonthTitle.getValue() == null ? "" : viewModel.yearMonthTitle.getValue()
                statisticsGetValueIsEmpty = statisticsGetValueEmpty
                ? ""
                : viewModelStatisticsGetValue;
        }
        // Example: no view model, a null LiveData or a null value all give ""; any other value is
        // shown as it is.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, statisticsGetValueIsEmpty);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.yearMonthTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.yearMonthTitle.getValue() == null ? "" : viewModel.yearMonthTitle.getValue()
        flag 4 (0x10L): viewModel.yearMonthTitle.getValue() == null ? "" : viewModel.yearMonthTitle.getValue()
    flag mapping end*/
}
