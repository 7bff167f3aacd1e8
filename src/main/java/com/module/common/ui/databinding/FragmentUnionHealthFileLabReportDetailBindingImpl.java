/*
 * Shows or hides the header of a lab-report detail screen, based on the report held by a
 * MedicalDataReportDetailViewModel. Setting the view model, replacing the labReport LiveData or
 * changing the report value sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, points observer slot 1 at the current LiveData and slot 0 at its
 * value, and recomputes whether the header is visible. The other views are only looked up by id
 * and handed to the base class; no code here sets their content.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.common.ui.patient.medical_data.MedicalDataReportDetailViewModel;
import com.module.data.model.data_platform.union_record.ItemUnionHealthFileLabReportDetail;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import java.util.List;

public class FragmentUnionHealthFileLabReportDetailBindingImpl extends FragmentUnionHealthFileLabReportDetailBinding{
    /**
     * Null because this layout embeds no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views with an id but no binding expression;
     * slots 0 and 1 are not listed because the scroll view and header are found through the tags
     * the constructor later clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.tvProjectName, 3);
        sViewsWithIds.put(R.id.viewProjectNameDivider, 4);
        sViewsWithIds.put(R.id.tvAbbreviation, 5);
        sViewsWithIds.put(R.id.viewAbbreviationDivider, 6);
        sViewsWithIds.put(R.id.tvResultValue, 7);
        sViewsWithIds.put(R.id.viewResultValueDivider, 8);
        sViewsWithIds.put(R.id.tvUnit, 9);
        sViewsWithIds.put(R.id.viewUnitDivider, 10);
        sViewsWithIds.put(R.id.tvException, 11);
        sViewsWithIds.put(R.id.viewInterpretationDivider, 12);
        sViewsWithIds.put(R.id.tvRange, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }

    public FragmentUnionHealthFileLabReportDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the bindings array length: slots 0 to 14, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentUnionHealthFileLabReportDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: slot 0 for the report
        // value and slot 1 for the LiveData, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (NestedScrollView) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[14]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (View) bindings[6]
            , (View) bindings[12]
            , (View) bindings[4]
            , (View) bindings[8]
            , (View) bindings[10]
            );
        // Mapping has already consumed these binding tags, so they are cleared and leave the
        // views' tag free for other uses.
        this.scrollView.setTag(null);
        this.headerLayout.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to compute header visibility even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes just flag 3; that
                // bit is inside the 0xf mask, which is enough for a full recompute.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((MedicalDataReportDetailViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(MedicalDataReportDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 marks the view model itself as replaced.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the slots passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemUnionHealthFileLabReportDetail) object, fieldId);
            case 1 :
                return onChangeLiveData((MutableLiveData<ItemUnionHealthFileLabReportDetail>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(ItemUnionHealthFileLabReportDetail item, int fieldId) {
        // Only a whole-object change (BR._all) marks the value dirty; changes to single properties
        // return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called when the observed LiveData emits; flag 1 makes the next pass re-read its value.
     */
    public final boolean onChangeLiveData(MutableLiveData<ItemUnionHealthFileLabReportDetail> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedicalDataReportDetailViewModel viewModel = mViewModel;
        ItemUnionHealthFileLabReportDetail viewModelLabReportGetValue = null;
        List<ItemUnionHealthFileLabReportDetail> itemLabResultItemList = null;
        boolean viewModelLabReportGetValueNotNull = false;
        boolean itemLabResultItemListNotNull = false;
        boolean itemLabResultItemListNotEmpty = false;
        boolean headerLayoutVisible = false;

        // 0xf covers flags 0 to 3, so any change to the view model, LiveData, value or a full
        // invalidation recomputes everything below.
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<ItemUnionHealthFileLabReportDetail> viewModelLabReport = null;
            if (viewModel != null) {
                // read viewModel.labReport
                viewModelLabReport = viewModel.getLabReport();
            }
            // Re-points slot 1 at the current LiveData, so after the view model is replaced the
            // old LiveData's emissions no longer reach this binding.
            updateLiveDataRegistration(1, viewModelLabReport);

            if (viewModelLabReport != null) {
                // read viewModel.labReport.getValue()
                viewModelLabReportGetValue = viewModelLabReport.getValue();
            }
            // Slot 0 follows the current report object so that its own change notifications arrive
            // through onChangeItem.
            updateRegistration(0, viewModelLabReportGetValue);

            viewModelLabReportGetValueNotNull = viewModelLabReportGetValue != null;
            if (viewModelLabReportGetValueNotNull) {
                    // Flags 4 to 7 live only in this local copy; they pick which branches run in
                    // this pass and are never written back to mDirtyFlags.
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModelLabReportGetValue != null) {
                // read viewModel.labReport.getValue().labResultItemList
                itemLabResultItemList = viewModelLabReportGetValue.getLabResultItemList();
            }
            itemLabResultItemListNotNull = itemLabResultItemList != null;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // Collapses the two checks: with no report value, the list counts as absent whatever
            // the earlier branch computed.
            itemLabResultItemListNotNull = viewModelLabReportGetValueNotNull ? itemLabResultItemListNotNull : false;
            if (itemLabResultItemListNotNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        else {
            itemLabResultItemListNotNull = false;
        }

        // Example: a report whose list has 3 entries sets flags 5 and 7, gives notEmpty true and
        // shows the header; an empty list gives size 0 and hides it; a null report sets flags 4
        // and 6 and hides it.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModelLabReportGetValue != null) {
                itemLabResultItemList = viewModelLabReportGetValue.getLabResultItemList();
            }
            // read viewModel.labReport.getValue().labResultItemList.size() > 0
            itemLabResultItemListNotEmpty = itemLabResultItemList != null && itemLabResultItemList.size() > 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            headerLayoutVisible = itemLabResultItemListNotNull ? itemLabResultItemListNotEmpty : false;
            // The header is the only view this binding updates; the boolean goes to the project's
            // ViewBindingAdapters.setVisible adapter.
            ViewBindingAdapters.setVisible(headerLayout, headerLayoutVisible);
        }
    }
    /**
     * The all-ones start value is replaced by 0x8 in the constructor's invalidateAll call.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.labReport.getValue()
        flag 1 (0x2L): viewModel.labReport
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.labReport.getValue() == null
        flag 5 (0x20L): viewModel.labReport.getValue() != null
        flag 6 (0x40L): viewModel.labReport.getValue().labResultItemList == null
        flag 7 (0x80L): viewModel.labReport.getValue().labResultItemList != null
    flag mapping end*/
}
