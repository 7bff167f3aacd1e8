/*
 * Binds a department filter, a frame holding one text view, to a ReferralVisitViewModel and to the
 * UI object returned by UI.getInstance(). The frame's visibility follows allowFilter. The text
 * view shows the selected filter's display name, is enabled only when filtering is on and the
 * department list has entries, shows an up or down arrow when the list has entries, and is tinted
 * with the UI background color. onFieldChange turns each of six observer slots into a dirty bit.
 * executeBindings takes the bits under the lock, derives the values in a fixed order and writes
 * only the properties whose masks match.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.module.data.model.base.ItemFilter;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.visit.referral.ReferralVisitViewModel;

import colorbinding.ViewBindingAdapters;

import java.util.List;

public class LayoutReferralDepartmentFilterBindingImpl extends LayoutReferralDepartmentFilterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout mboundView0;

    public LayoutReferralDepartmentFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutReferralDepartmentFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observer slots: 0 is selectedFilter, 1 is UI, 2 is the selected ItemFilter value, 3
        // is departmentList, 4 is filterEnabled and 5 is allowFilter. Binding index 1 is the
        // filter text view.
        super(bindingComponent, root, 6
            , (TextView) bindings[1]
            );
        // Index 0 is the root FrameLayout, whose visibility follows allowFilter.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.filterView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask executeBindings tests (0x282, 0x37d, 0x245, 0x34d,
                // 0x258, 0x260), so all properties are recomputed.
                mDirtyFlags = 0x200L;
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
        // Only id 1741 is accepted; any other id returns false.
        if (1741 == variableId) {
            setViewModel((ReferralVisitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ReferralVisitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every view-model mask, so a new model refreshes every property except the
            // background tint, which depends only on UI through mask 0x282.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot ids registered in executeBindings back to dirty bits; returning true
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedFilter((MutableLiveData<ItemFilter>) object, fieldId);
            case 1 :
                return onChangeUi((UI) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedFilterDisplayName((ItemFilter) object, fieldId);
            case 3 :
                return onChangeViewModelDepartmentList((MutableLiveData<?>) object, fieldId);
            case 4 :
                return onChangeViewModelFilterEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAllowFilter((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedFilter(MutableLiveData<ItemFilter> ViewModelSelectedFilter, int fieldId) {
        // fieldId 0 is a change to the LiveData value itself. Bit 0x1 refreshes the text and the
        // arrow, through masks 0x245 and 0x34d.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // A whole-object change (field 0) sets 0x2 and field 160 sets 0x80; both reach only the
        // background-tint mask 0x282, and other fields are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 160) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            return false;
    }
    public final boolean onChangeViewModelSelectedFilterDisplayName(ItemFilter ViewModelSelectedFilterDisplayName, int fieldId) {
        // A whole-object change sets 0x4, which is in both the text and arrow masks. Property 1288
        // sets 0x100, which is in the arrow mask 0x34d but not in the text mask 0x245.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1288) {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            return false;
    }
    public final boolean onChangeViewModelDepartmentList(MutableLiveData<?> ViewModelDepartmentList, int fieldId) {
        // 0x8 reaches the arrow mask 0x34d and the enabled mask 0x258.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFilterEnabled(MutableLiveData<Boolean> ViewModelFilterEnabled, int fieldId) {
        // 0x10 reaches only the enabled mask 0x258.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllowFilter(MutableLiveData<Boolean> ViewModelAllowFilter, int fieldId) {
        // 0x20 reaches only the visibility mask 0x260.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a change during the pass
        // triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReferralVisitViewModel viewModel = mViewModel;
        Integer uiBackgroundColor = null;
        LiveData<ItemFilter> viewModelSelectedFilter = null;
        ItemFilter viewModelSelectedFilterValue = null;
        boolean viewModelSelectedFilterFilterEmpty = false;
        LiveData<? extends List<?>> viewModelDepartmentList = null;
        List<?> viewModelDepartmentListGetValue = null;
        boolean viewModelDepartmentListValueNotNull = false;
        boolean viewModelFilterEnabledGetValue = false;
        boolean viewModelAllowFilterGetValue = false;
        String viewModelSelectedFilterDisplayName = null;
        boolean viewModelSelectedFilterDisplayNameValueNull = false;
        boolean filterEnabledWithDepartments = false;
        boolean viewModelDepartmentListNotEmpty = false;
        boolean showFilterArrow = false;
        Drawable filterArrowDrawable = null;

        // 0x282 covers a full refresh or a UI change.
        if ((dirtyFlags & 0x282L) != 0) {
            // read the shared UI state
            UI ui = UI.getInstance();
            // Slot 1 observes the UI object, so its later changes reach onChangeUi.
            updateRegistration(1, ui);
            if (ui != null) {
                // read ui.backgroundColor
                uiBackgroundColor = ui.getBackgroundColor();
            }
        }

        // 0x37d covers every request bit except the UI bits 0x2 and 0x80.
        if ((dirtyFlags & 0x37dL) != 0) {


            if ((dirtyFlags & 0x245L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedFilter
                        viewModelSelectedFilter = viewModel.getSelectedFilter();
                    }
                    updateLiveDataRegistration(0, viewModelSelectedFilter);


                    if (viewModelSelectedFilter != null) {
                        // read viewModel.selectedFilter.getValue()
                        viewModelSelectedFilterValue = viewModelSelectedFilter.getValue();
                    }

                    // Slot 2 observes the ItemFilter object itself, separately from its LiveData
                    // in slot 0, so property changes on the current filter reach
                    // onChangeViewModelSelectedFilterDisplayName.
                    updateRegistration(2, viewModelSelectedFilterValue);


                    // read TextUtils.isEmpty(viewModel.selectedFilter.getValue().getFilter())
                    viewModelSelectedFilterFilterEmpty = TextUtils.isEmpty((((viewModelSelectedFilterValue != null) ? (viewModelSelectedFilterValue.getFilter()) : (null))));
                // 0x1000 marks a non-empty filter string and triggers the display-name read below;
                // 0x2000 marks an empty one. A null ItemFilter counts as empty, because its filter
                // is then read as null.
                if((dirtyFlags & 0x245L) != 0) {
                    if(viewModelSelectedFilterFilterEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // 0x34d covers the inputs of the arrow: the selected filter, its properties, the
            // department list, a new model and a full refresh.
            if ((dirtyFlags & 0x34dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.departmentList
                        viewModelDepartmentList = viewModel.getDepartmentList();
                    }
                    updateLiveDataRegistration(3, viewModelDepartmentList);


                    if (viewModelDepartmentList != null) {
                        // read viewModel.departmentList.getValue()
                        viewModelDepartmentListGetValue = viewModelDepartmentList.getValue();
                    }


                    // read viewModel.departmentList.getValue() != null
                    viewModelDepartmentListValueNotNull = (viewModelDepartmentListGetValue) != (null);
                if((dirtyFlags & 0x34dL) != 0) {
                    if(viewModelDepartmentListValueNotNull) {
                            // 0x20000 (list not null) later lets the emptiness check run.
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // 0x258 covers the inputs of the enabled state: the department list, filterEnabled, a
            // new model and a full refresh.
            if ((dirtyFlags & 0x258L) != 0) {
                    LiveData<Boolean> viewModelFilterEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.filterEnabled
                        viewModelFilterEnabled = viewModel.getFilterEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelFilterEnabled);


                    // read viewModel.filterEnabled.getValue()
                    viewModelFilterEnabledGetValue = safeUnbox((viewModelFilterEnabled != null) ? (viewModelFilterEnabled.getValue()) : (null));
                // safeUnbox turns a null Boolean into false, so a missing view model or value
                // leaves filtering off; 0x8000 records that filtering is on.
                if((dirtyFlags & 0x258L) != 0) {
                    if(viewModelFilterEnabledGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // 0x260 covers the inputs of the frame visibility; a null value also unboxes to false
            // here.
            if ((dirtyFlags & 0x260L) != 0) {
                    LiveData<Boolean> viewModelAllowFilter = null;

                    if (viewModel != null) {
                        // read viewModel.allowFilter
                        viewModelAllowFilter = viewModel.getAllowFilter();
                    }
                    updateLiveDataRegistration(5, viewModelAllowFilter);


                    // read viewModel.allowFilter.getValue()
                    viewModelAllowFilterGetValue = safeUnbox((viewModelAllowFilter != null) ? (viewModelAllowFilter.getValue()) : (null));
            }
        }


        // A second round of reads is needed because these depend on branch bits set above: a
        // non-empty filter (0x1000) needs its display name, and filtering on (0x8000) needs the
        // department list.
        if ((dirtyFlags & 0x9000L) != 0) {


                if ((dirtyFlags & 0x1000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedFilter
                            viewModelSelectedFilter = viewModel.getSelectedFilter();
                        }
                        updateLiveDataRegistration(0, viewModelSelectedFilter);


                        if (viewModelSelectedFilter != null) {
                            // read viewModel.selectedFilter.getValue()
                            viewModelSelectedFilterValue = viewModelSelectedFilter.getValue();
                        }

                        updateRegistration(2, viewModelSelectedFilterValue);


                        if (viewModelSelectedFilterValue != null) {
                            // read viewModel.selectedFilter.getValue().getDisplayName()
                            viewModelSelectedFilterDisplayName = viewModelSelectedFilterValue.getDisplayName();
                        }


                        // read viewModel.selectedFilter.getValue().getDisplayName() == null
                        viewModelSelectedFilterDisplayNameValueNull = (viewModelSelectedFilterDisplayName) == (null);

                    // 0x200000 marks a null display name and 0x100000 a present one.
                    if((dirtyFlags & 0x1000L) != 0) {
                        if(viewModelSelectedFilterDisplayNameValueNull) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }
                // Repeats the list read so the enabled check has the list even when only
                // filterEnabled changed, since mask 0x34d does not include 0x10.
                if ((dirtyFlags & 0x8000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.departmentList
                            viewModelDepartmentList = viewModel.getDepartmentList();
                        }
                        updateLiveDataRegistration(3, viewModelDepartmentList);


                        if (viewModelDepartmentList != null) {
                            // read viewModel.departmentList.getValue()
                            viewModelDepartmentListGetValue = viewModelDepartmentList.getValue();
                        }


                        // read viewModel.departmentList.getValue() != null
                        viewModelDepartmentListValueNotNull = (viewModelDepartmentListGetValue) != (null);
                    if((dirtyFlags & 0x34dL) != 0) {
                        if(viewModelDepartmentListValueNotNull) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
        }

        // Example: filterEnabled true with a non-null list gives true and sets 0x800000;
        // filterEnabled false gives false whatever the list holds.
        if ((dirtyFlags & 0x258L) != 0) {
            // read viewModel.filterEnabled.getValue() ? viewModel.departmentList.getValue() != null : false
            filterEnabledWithDepartments = ((viewModelFilterEnabledGetValue) ? (viewModelDepartmentListValueNotNull) : (false));
            if((dirtyFlags & 0x258L) != 0) {
                if(filterEnabledWithDepartments) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // Runs when filtering is on with a list (0x800000) or the list is non-null (0x20000). The
        // resulting notEmpty value feeds both the arrow and the enabled state.
        if ((dirtyFlags & 0x820000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.departmentList
                    viewModelDepartmentList = viewModel.getDepartmentList();
                }
                updateLiveDataRegistration(3, viewModelDepartmentList);


                if (viewModelDepartmentList != null) {
                    // read viewModel.departmentList.getValue()
                    viewModelDepartmentListGetValue = viewModelDepartmentList.getValue();
                }


                // read !viewModel.departmentList.getValue().isEmpty()
                viewModelDepartmentListNotEmpty = !((viewModelDepartmentListGetValue != null) ? (viewModelDepartmentListGetValue.isEmpty()) : (false));
        }
        // Only a non-empty filter (0x1000) keeps its display name, and a null name there becomes
        // "".
        if ((dirtyFlags & 0x1000L) != 0) {
            // read viewModel.selectedFilter.getValue().getDisplayName() == null ? "" : viewModel.selectedFilter.getValue().getDisplayName()
            if (viewModelSelectedFilterDisplayNameValueNull) {
                viewModelSelectedFilterDisplayName = "";
            }
        }
        else {
            // Otherwise clears the local, so the next step decides the text.
            viewModelSelectedFilterDisplayName = null;
        }
        // Example: an empty filter string gives the text "". A filter "x" with a null display name
        // gives "", and the same filter with display name "A" gives "A".
        if ((dirtyFlags & 0x245L) != 0) {
            // an empty filter shows no text
            if (viewModelSelectedFilterFilterEmpty) {
                viewModelSelectedFilterDisplayName = "";
            }
        }
        else {
            // The text is written only under 0x245, so this null never reaches the view.
            viewModelSelectedFilterDisplayName = null;
        }
        // The arrow shows only for a non-null, non-empty list. This must run before the next step,
        // which reuses the notEmpty local for the enabled state.
        if ((dirtyFlags & 0x34dL) != 0) {
            // read viewModel.departmentList.getValue() != null ? !viewModel.departmentList.getValue().isEmpty() : false
            showFilterArrow = ((viewModelDepartmentListValueNotNull) ? (viewModelDepartmentListNotEmpty) : (false));
            if((dirtyFlags & 0x34dL) != 0) {
                if(showFilterArrow) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // the filter is enabled only when filtering is on and the department list has entries
        if ((dirtyFlags & 0x258L) == 0 || !filterEnabledWithDepartments) {
            // From here notEmpty holds the enabled value: false unless 0x258 matched and filtering
            // is on with a list that has entries.
            viewModelDepartmentListNotEmpty = false;
        }
        // 0x800 (arrow shown) reads the selected filter's isShow to choose the arrow direction.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedFilter
                    viewModelSelectedFilter = viewModel.getSelectedFilter();
                }
                updateLiveDataRegistration(0, viewModelSelectedFilter);


                if (viewModelSelectedFilter != null) {
                    // read viewModel.selectedFilter.getValue()
                    viewModelSelectedFilterValue = viewModelSelectedFilter.getValue();
                }

                updateRegistration(2, viewModelSelectedFilterValue);


                boolean viewModelSelectedFilterIsShow = false;
                if (viewModelSelectedFilterValue != null) {
                    // read viewModel.selectedFilter.getValue().isShow()
                    viewModelSelectedFilterIsShow = viewModelSelectedFilterValue.isShow();
                }
            // 0x80000 and 0x40000 only record the branch taken.
            if((dirtyFlags & 0x800L) != 0) {
                if(viewModelSelectedFilterIsShow) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // read viewModel.selectedFilter.getValue().isShow() ? icon_triangle_up : icon_triangle_down
            filterArrowDrawable = AppCompatResources.getDrawable(filterView.getContext(), (viewModelSelectedFilterIsShow) ? (R.drawable.icon_triangle_up) : (R.drawable.icon_triangle_down));
        }
        // Drops the arrow when the arrow mask did not match or the list is empty or missing.
        if ((dirtyFlags & 0x34dL) == 0 || !showFilterArrow) {
            filterArrowDrawable = null;
        }
        if ((dirtyFlags & 0x260L) != 0) {
            // Frame visibility follows allowFilter, which is false when the value is null or there
            // is no view model.
            ViewBindingAdapters.setVisible(this.mboundView0, viewModelAllowFilterGetValue);
        }
        if ((dirtyFlags & 0x258L) != 0) {
            this.filterView.setEnabled(viewModelDepartmentListNotEmpty);
        }
        // setBackgroundTintList exists only from API 21, hence the SDK check; on older builds the
        // tint is skipped.
        if ((dirtyFlags & 0x282L) != 0 && getBuildSdkInt() >= 21) {
            this.filterView.setBackgroundTintList(Converters.convertColorToColorStateList(uiBackgroundColor));
        }
        if ((dirtyFlags & 0x34dL) != 0) {
            // Written under 0x34d, the same mask that gated the arrow's computation, so a null
            // here removes the end drawable.
            TextViewBindingAdapter.setDrawableEnd(this.filterView, filterArrowDrawable);
        }
        if ((dirtyFlags & 0x245L) != 0) {
            TextViewBindingAdapter.setText(this.filterView, viewModelSelectedFilterDisplayName);
        }
    }
    /**
     * Request bits: 0x1 selectedFilter LiveData, 0x2 UI object, 0x4 selected ItemFilter, 0x8
     * departmentList, 0x10 filterEnabled, 0x20 allowFilter, 0x40 view model, 0x80 UI property 160,
     * 0x100 ItemFilter property 1288, 0x200 full refresh. The field starts with all bits set until
     * the constructor's invalidateAll sets it to 0x200.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
