/*
 * Binds the nutrition record header. The label shows only for patients and takes its background
 * tint and text colour from the shared UI instance. The filter view shows the selected filter's
 * text, adds a down arrow when multi-select is on, and is visible only while a filter is selected.
 * Setters and change callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits, observes the view model's LiveData and the selected filter,
 * and updates only the views whose bits are set.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.module.common.ui.R;
import com.module.common.ui.health_management.nutrition_record.view_model.NutritionRecordViewModel;
import com.module.data.common.UI;
import com.module.data.model.base.ItemFilter;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import app.config.RoleUtils;

public class LayoutNutritionRecordHeaderBindingImpl extends LayoutNutritionRecordHeaderBinding {

    /**
     * Both are null, so mapBindings finds all three views through their binding tags rather than
     * through ids.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root RelativeLayout from bindings[0], kept so its binding tag can be cleared.
     */
    public final RelativeLayout mboundView0;

    public LayoutNutritionRecordHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects three views into an array indexed as the next constructor casts them: 0 root, 1
        // filter view, 2 label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutNutritionRecordHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: 0 the UI instance, 1 the multi-select LiveData, 2 the
        // selected-filter LiveData and 3 the selected ItemFilter itself.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        this.filterView.setTag(null);
        setRootTag(root);
        // By this point the field initializer has filled mDirtyFlags, and invalidateAll replaces
        // that value with the single 0x100 bit before scheduling the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 belongs to every mask in executeBindings, so this one bit refreshes every
                // view; it is also the only case in which the patient role is re-read.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit means work is queued; executeBindings resets the field to zero when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.module.common.ui.health_management.nutrition_record.view_model.NutritionRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.module.common.ui.health_management.nutrition_record.view_model.NutritionRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 reaches the arrow, filter text and filter visibility masks but none of the
            // label masks, so a new view model leaves the label as it was.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration indices in executeBindings; returning true
        // asks for a rebind, while false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeViewModelMultiSelectLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedFilterLiveData((androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemFilter>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedFilter((com.module.data.model.base.ItemFilter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUi(com.module.data.common.UI ViewModelUi, int fieldId) {
        // A whole-object change marks 0x1, which every label mask includes; the named properties
        // mark narrower bits, 0x20 for the tint and 0x40 for the text colour.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.oneFilterSelectedBg) {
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
    public final boolean onChangeViewModelMultiSelectLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMultiSelectLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedFilterLiveData(androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemFilter> ViewModelSelectedFilterLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedFilter(com.module.data.model.base.ItemFilter ViewModelSelectedFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change arriving during the bind
            // queues a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NutritionRecordViewModel viewModel = mViewModel;
        // Outside a full invalidation isPatient stays false, but the label visibility update below
        // is skipped under the same 0x100 test.
        boolean isPatient = (dirtyFlags & 0x100L) != 0 ? RoleUtils.isPatient() : false;
        Integer oneFilterSelectedBg;
        int viewModelUiTextColor;
        // 0x161 is 0x100|0x40|0x20|0x1; inside it, each property is read only when its own mask is
        // hit, 0x121 for the tint and 0x141 for the colour.
        if ((dirtyFlags & 0x161L) != 0) {
            UI ui = UI.getInstance();
            // Registering on every pass keeps field 0 observing whatever instance UI.getInstance
            // returns now.
            updateRegistration(0, ui);
            oneFilterSelectedBg = (dirtyFlags & 0x121L) != 0 && ui != null ? ui.getOneFilterSelectedBg() : null;
            // safeUnbox turns a null colour into 0.
            viewModelUiTextColor = (dirtyFlags & 0x141L) != 0 ? safeUnbox(ui != null ? ui.getTextColor() : null) : 0;
        } else {
            viewModelUiTextColor = 0;
            oneFilterSelectedBg = null;
        }
        String selectedFilterText;
        boolean showFilter;
        Drawable selectedFilterArrowDrawable;
        boolean selectedFilterTextMissing;
        // 0x19e joins the arrow mask 0x112 and the selected-filter mask 0x19c.
        if ((dirtyFlags & 0x19eL) != 0) {
            long multiSelectFlags = dirtyFlags & 0x112L;
            if (multiSelectFlags != 0) {
                LiveData<Boolean> showArrowData = viewModel != null ? viewModel.getMultiSelectLiveData() : null;
                // Moves field 1's observer to the current view model's LiveData; a null view model
                // leaves nothing observed there.
                updateLiveDataRegistration(1, showArrowData);
                // A null view model, LiveData or value counts as false, so no arrow is shown.
                boolean showArrow = safeUnbox(showArrowData != null ? showArrowData.getValue() : null);
                if (multiSelectFlags != 0) {
                    dirtyFlags |= showArrow ? 0x400L : 0x200L;
                }
                selectedFilterArrowDrawable = showArrow
                        ? AppCompatResources.getDrawable(filterView.getContext(), R.drawable.ic_nutrition_arrow_down)
                        : null;
            } else {
                selectedFilterArrowDrawable = null;
            }
            long selectedFilterFlags = dirtyFlags & 0x19cL;
            if (selectedFilterFlags != 0) {
                LiveData<ItemFilter> selectedFilterLiveData = viewModel != null ? viewModel.getSelectedFilterLiveData() : null;
                updateLiveDataRegistration(2, selectedFilterLiveData);
                ItemFilter selectedFilter = selectedFilterLiveData != null ? selectedFilterLiveData.getValue() : null;
                // The ItemFilter itself is observed on field 3, so changes to its text reach
                // onChangeViewModelSelectedFilter.
                updateRegistration(3, selectedFilter);
                // When only 0x80 is set this mask fails and showFilter stays false, but the
                // visibility update at the end is skipped under the same mask.
                showFilter = (dirtyFlags & 0x11cL) != 0 && selectedFilter != null;
                selectedFilterText = selectedFilter != null ? selectedFilter.getText() : null;
                selectedFilterTextMissing = selectedFilterText == null;
                if (selectedFilterFlags != 0) {
                    dirtyFlags |= selectedFilterTextMissing ? 0x1000L : 0x800L;
                }
            } else {
                selectedFilterText = null;
                selectedFilterTextMissing = false;
                showFilter = false;
            }
        } else {
            selectedFilterText = null;
            selectedFilterTextMissing = false;
            selectedFilterArrowDrawable = null;
            showFilter = false;
        }
        // Example: with no selected filter, or one whose getText returns null, the text becomes an
        // empty string here, so the old text is cleared rather than left in place.
        long filterTextFlags = dirtyFlags & 0x19cL;
        if (filterTextFlags != 0) {
            if (selectedFilterTextMissing) {
                selectedFilterText = "";
            }
        } else {
            selectedFilterText = null;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            ViewBindingAdapters.setVisible(this.label, isPatient);
        }
        // setBackgroundTintList exists only from API 21, so older devices keep the label's default
        // background.
        if ((dirtyFlags & 0x121L) != 0 && getBuildSdkInt() >= 21) {
            this.label.setBackgroundTintList(Converters.convertColorToColorStateList(oneFilterSelectedBg));
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.label.setTextColor(viewModelUiTextColor);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            // A null drawable removes the arrow.
            TextViewBindingAdapter.setDrawableEnd(this.filterView, selectedFilterArrowDrawable);
        }
        if (filterTextFlags != 0) {
            TextViewBindingAdapter.setText(this.filterView, selectedFilterText);
        }
        if ((dirtyFlags & 0x11cL) != 0) {
            ViewBindingAdapters.setVisible(this.filterView, showFilter);
        }
    }
    // all bits set until the first invalidateAll()
    public long mDirtyFlags = 0xffffffffffffffffL;
}
