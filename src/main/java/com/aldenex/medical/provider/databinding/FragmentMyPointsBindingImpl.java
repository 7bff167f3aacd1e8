/*
 * Binds the points fragment's layout to a MyPointsViewModel and to the object returned by
 * UI.getInstance(), and drives an included empty-state layout. Five observed sources each own a
 * local field slot and a dirty bit: the UI object, the selectedData, completedData and titleData
 * LiveData, and the included binding. setViewModel and invalidateAll set further bits.
 * executeBindings snapshots the bits, re-reads only the sources whose mask is hit, writes
 * visibility, text and colors, then runs the included binding's own pass. setLifecycleOwner,
 * invalidateAll and hasPendingBindings also forward to the included binding, so the two stay in
 * step.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.points.MyPointsViewModel;

import colorbinding.ViewBindingAdapters;

public class FragmentMyPointsBindingImpl extends FragmentMyPointsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 11 slots; this entry places the layout_empty include inside view
        // 1 and puts its binding into slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {5},
            new int[] {com.module.common.ui.R.layout.layout_empty}); 
        // Slots 6 to 10 are views found by id; slots 0 to 4 come from tagged views and the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_points, 6);
        sViewsWithIds.put(R.id.point_title, 7);
        sViewsWithIds.put(R.id.tv_detail, 8);
        sViewsWithIds.put(R.id.rv_todo, 9);
        sViewsWithIds.put(R.id.rv_finished, 10);
    }
    // views
    public final androidx.core.widget.NestedScrollView mboundView0;
    public final android.widget.LinearLayout mboundView1;
    public final android.widget.TextView mboundView2;

    public FragmentMyPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentMyPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local field slots, 0 to 4, dispatched in onFieldChange. Slots follow
        // the base constructor's parameter order, so rvFinished takes slot 10 and rvTodo slot 9,
        // as sViewsWithIds assigns them.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[4]
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.contentView.setTag(null);
        // Makes this binding the container of the included one, so the include's rebind requests
        // go through this binding.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit; it is in every mask in executeBindings and is the
                // only bit that sets the include's text color.
                mDirtyFlags = 0x80L;
        }
        // The include keeps its own dirty flags, so it is invalidated separately.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts too, because this binding's pass executes it.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1698 == variableId) {
            setViewModel((com.aldenex.medical.provider.points.MyPointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.aldenex.medical.provider.points.MyPointsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in the selectedData, completedData and titleData masks but not in 0xc1, so a
            // new model re-reads all three LiveData while the theme color is not re-read.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include's LiveData bindings observe with the same owner.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the UI object, registered as an observable in executeBindings.
                return onChangePointsData((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeSelectedData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCompletedData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeEmptyLayout((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
            case 4 :
                return onChangeTitleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointsData(com.module.data.common.UI PointsData, int fieldId) {
        // Field id 0 sets bit 0x1; field id 159 sets bit 0x40, which the flag mapping labels
        // UI.themeColor. Both bits are in mask 0xc1, so the tvEmpty text color is re-read and
        // re-applied; other ids return false.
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
    public final boolean onChangeSelectedData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectedData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCompletedData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CompletedData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.module.common.ui.databinding.LayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleData(androidx.lifecycle.MutableLiveData<java.lang.String> TitleData, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes during this pass set fresh bits for
            // the next one.
            mDirtyFlags = 0;
        }
        MyPointsViewModel viewModel = mViewModel;
        java.lang.Integer uiThemeColor = null;
        boolean selectedDataGetValue = false;
        boolean notSelectedDataGetValue = false;
        boolean notCompletedDataGetValue = false;
        java.lang.String titleDataGetValue = null;
        boolean titleDataGetValueIsNull = false;

        // Mask 0xc1 is bits 0, 6 and 7: the UI object, its theme color or a full rebind.
        if ((dirtyFlags & 0xc1L) != 0) {

                UI ui = UI.getInstance();
                // Re-registered on each such pass, so slot 0 follows the current instance; a null
                // instance leaves uiThemeColor null.
                updateRegistration(0, ui);
                if (ui != null) {
                    // read UI.themeColor
                    uiThemeColor = ui.getThemeColor();
                }
        }
        // 0xb6 covers the three LiveData bits, the model bit and the full-rebind bit, and each
        // inner mask narrows it to one source plus 0x20 and 0x80. For example, if only
        // completedData changes, bit 0x4 is set, only the 0xa4 block runs, and only contentView's
        // visibility is written.
        if ((dirtyFlags & 0xb6L) != 0) {
            if ((dirtyFlags & 0xa2L) != 0) {
                LiveData<java.lang.Boolean> selectedData = null;
                if (viewModel != null) {
                    // read viewModel.selectedData
                    selectedData = viewModel.getSelectedData();
                }
                // Registering null when the model is missing drops the observer on the previous
                // LiveData.
                updateLiveDataRegistration(1, selectedData);
                // A missing LiveData or a null value counts as false, so the include's root gets
                // false and tvEmpty gets true.
                selectedDataGetValue = safeUnbox(selectedData != null ? selectedData.getValue() : null);
                notSelectedDataGetValue = !selectedDataGetValue;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                LiveData<java.lang.Boolean> completedData = null;
                if (viewModel != null) {
                    // read viewModel.completedData
                    completedData = viewModel.getCompletedData();
                }
                updateLiveDataRegistration(2, completedData);
                // Negated, so a null or false completedData passes true for contentView and a true
                // value passes false.
                notCompletedDataGetValue = !safeUnbox(completedData != null ? completedData.getValue() : null);
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                LiveData<java.lang.String> titleData = null;
                if (viewModel != null) {
                    // read viewModel.titleData
                    titleData = viewModel.getTitleData();
                }
                // Slot 4 follows the current titleData, or is cleared when there is no model.
                updateLiveDataRegistration(4, titleData);
                if (titleData != null) {
                    titleDataGetValue = titleData.getValue();
                }
                titleDataGetValueIsNull = titleDataGetValue == null;
                if (titleDataGetValueIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0xb0L) != 0) {
                if (titleDataGetValueIsNull) {
                    // A null title, including one caused by a null model, becomes the empty
                    // string, so setText clears the title view.
                    titleDataGetValue = "";
                }
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            ViewBindingAdapters.setVisible(this.contentView, notCompletedDataGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Depends on no observed value, so it is applied only on a full rebind.
            this.emptyLayout.setTextColor(getColorFromResource(getRoot(), R.color.std_white));
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The include's root and tvEmpty always receive opposite flags from selectedData.
            ViewBindingAdapters.setVisible(this.emptyLayout.getRoot(), selectedDataGetValue);
            ViewBindingAdapters.setVisible(this.tvEmpty, notSelectedDataGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, titleDataGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passes null when UI.getInstance() returned null or the theme color is null.
            ViewBindingAdapters.setTextColor(this.tvEmpty, uiThemeColor);
        }
        // Runs the include's pending bindings in this same pass, after any text color set above.
        ViewDataBinding.executeBindingsOn(emptyLayout);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UI instance
        flag 1 (0x2L): viewModel.selectedData
        flag 2 (0x4L): viewModel.completedData
        flag 3 (0x8L): emptyLayout
        flag 4 (0x10L): viewModel.titleData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): UI.themeColor
        flag 7 (0x80L): null
        flag 8 (0x100L): titleData.getValue() != null
        flag 9 (0x200L): titleData.getValue() == null
    flag mapping end*/
}
