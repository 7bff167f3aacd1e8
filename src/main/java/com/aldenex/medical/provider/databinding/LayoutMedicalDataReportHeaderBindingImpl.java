/*
 * Binds a header to the ItemFilter held in the view model's filter LiveData. It observes a chain
 * of two: the LiveData as slot 0 and the ItemFilter it currently holds as slot 1. Both are
 * registered again on each pass, so a new LiveData value replaces the old observed filter.
 * executeBindings reads the view model, the LiveData value and the filter in that order, allows
 * null at each step, and writes the display name and an up or down arrow to headerView.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.model.base.ItemFilter;
import com.aldenex.medical.provider.R;

public class LayoutMedicalDataReportHeaderBindingImpl extends LayoutMedicalDataReportHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 LiveData value, 0x2 filter object, 0x4 view model, 0x8 filter field 1288, 0x10
     * full rebind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutMedicalDataReportHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutMedicalDataReportHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots. Index 0 is the LinearLayout root kept as rootLayout, and
        // index 1 is headerView.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.headerView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1741 is accepted. A value that is not a MedicalDataViewModel throws
        // ClassCastException.
        if (1741 == variableId) {
            setViewModel((com.aldenex.medical.provider.patient.medical_data.MedicalDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.patient.medical_data.MedicalDataViewModel ViewModel) {
        // This only sets 0x4; the LiveData inside the view model is looked up and registered on
        // the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onFilterChanged((ItemFilter) object, fieldId);
        }
        return false;
    }
    public final boolean onFilterChanged(ItemFilter object, int fieldId) {
        // Handles slot 1. Field 0 sets 0x2 and field 1288 sets 0x8. Because 0x8 lies outside the
        // text mask 0x17, a change to that field only swaps the arrow.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1288) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveDataChanged(MutableLiveData object, int fieldId) {
        // Handles slot 0: a new LiveData value arrives as field 0 and sets 0x1, which reaches both
        // the text and the arrow.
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
        com.aldenex.medical.provider.patient.medical_data.MedicalDataViewModel viewModel = mViewModel;
        Drawable filterStatusIconDrawable = null;
        boolean filterStatus = false;
        ItemFilter filterWrapperDatum = null;
        java.lang.String filterName = null;
        boolean filterNameIsNull = false;
        LiveData filterWrapper = null;

        // Mask 0x1f holds every bit, so any change rereads the whole chain, while the text part
        // below is narrowed to 0x17.
        if ((dirtyFlags & 0x1fL) != 0) {

            if (viewModel != null) {
                filterWrapper = viewModel.getFilter();
            }
            // The LiveData is observed only once a lifecycle owner has been set on this binding,
            // and passing null clears slot 0.
            updateLiveDataRegistration(0, filterWrapper);

            if (filterWrapper != null) {
                filterWrapperDatum = (ItemFilter) filterWrapper.getValue();
            }
            // Registering the current value as slot 1 drops the previous filter, so edits to an
            // old ItemFilter no longer trigger a rebind.
            updateRegistration(1, filterWrapperDatum);

            if (filterWrapperDatum != null) {
                filterStatus = filterWrapperDatum.isShow();
            }
            // Example: isShow() true gives icon_triangle_up. False, or no filter anywhere in the
            // chain, gives icon_triangle_down.
            if(filterStatus) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

            filterStatusIconDrawable = AppCompatResources.getDrawable(headerView.getContext(),
                    filterStatus ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down);
            if((dirtyFlags & 0x17L) != 0) {
                if (filterWrapperDatum != null) {
                    filterName = filterWrapperDatum.getDisplayName();
                }
                filterNameIsNull = filterName == null;
                if(filterNameIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x17L) != 0) {
                // A missing display name becomes "", so the header is cleared instead of keeping
                // stale text.
                filterName = ((filterNameIsNull) ? ("") : (filterName));
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.headerView, filterStatusIconDrawable);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerView, filterName);
        }
    }
}
