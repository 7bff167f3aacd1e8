/*
 * Binds a selection footer to a PatientIMCounselViewModel and to a tint color from
 * UI.getInstance(). Five LiveData values (page selected count, selected count, select mode, select
 * all and search mode) decide which footer parts are visible, what counts they show, whether the
 * count views are enabled and how the select-all checkbox looks. Each source sits in its own
 * observable slot (0 to 5), and its callback only sets a dirty bit. executeBindings snapshots the
 * bits, recomputes only the values whose masks are hit, and writes only the views those values
 * feed, using high branch bits to reuse condition results.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient.im.health_counsel.PatientIMCounselViewModel;

import colorbinding.ViewBindingAdapters;

public class LayoutPatientImCounselFooterBindingImpl extends LayoutPatientImCounselFooterBinding {

    /**
     * There are no included layouts; only the cancel view is mapped by id, into slot 6, because it
     * has no binding expressions.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }
    // views
    @NonNull
    public final RelativeLayout result;
    @NonNull
    public final RelativeLayout status;

    public LayoutPatientImCounselFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the status container, 2 to 5 the checkbox and the three
        // count or toggle views, and 6 the cancel view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutPatientImCounselFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable slots, matching the six cases in onFieldChange.
        super(bindingComponent, root, 6
            , (CheckedTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        // Binding tags are only needed while mapBindings locates views, so they are cleared once
        // each bound view is held.
        this.checkBox.setTag(null);
        this.result = (RelativeLayout) bindings[0];
        this.result.setTag(null);
        this.status = (RelativeLayout) bindings[1];
        this.status.setTag(null);
        this.checkedCountView.setTag(null);
        this.toggleView.setTag(null);
        this.selectedCountView.setTag(null);
        setRootTag(root);
        // The first pass binds everything, because the full-invalidation bit 0x100 is part of
        // every value mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // 1698 is the id that setViewModel notifies; any other id returns false.
        if (1698 == variableId) {
            setViewModel((PatientIMCounselViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PatientIMCounselViewModel ViewModel) {
        // Bit 0x40 is in every value mask, so a new view model makes the next pass fetch all five
        // LiveData again and register the new instances in their slots.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are the ones passed to updateLiveDataRegistration and updateRegistration in
        // executeBindings. LiveData changes arrive only once a lifecycle owner is set on the
        // binding, and for them only field id 0 is acted on.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageSelectedCount((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((UI) object, fieldId);
            case 2 :
                return onChangeViewModelSelectMode((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedCount((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelSelectAll((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelSearchMode((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPageSelectedCount(MutableLiveData ViewModelPageSelectedCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(UI ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // 159 maps to bit 0x80, which is in both the tint-color mask 0x182 and the checkbox
            // mask 0x1d2.
            case 159: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSelectMode(MutableLiveData ViewModelSelectMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedCount(MutableLiveData ViewModelSelectedCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSelectAll(MutableLiveData ViewModelSelectAll, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSearchMode(MutableLiveData ViewModelSearchMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits set by a callback while this pass writes views stay in mDirtyFlags for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatientIMCounselViewModel viewModel = mViewModel;
        java.lang.Integer viewModelTintColor;
        // The tint color is fetched here only for the UI bit, the tint bit or a full pass. A
        // select-all change alone may still need it, which is why it is fetched again below.
        if ((dirtyFlags & 0x182L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                viewModelTintColor = ui.getTintColor();
            } else {
                viewModelTintColor = null;
            }
        } else {
            viewModelTintColor = null;
        }
        java.lang.Long viewModelPageSelectedCountGetValue;
        boolean viewModelPageSelectedCountEQNumber0;
        boolean viewModelSelectMode;
        boolean viewModelNotSelectMode;
        java.lang.Long viewModelSelectedCountGetValue;
        boolean viewModelSelectedCountEQNumber0;
        boolean viewModelSelectedCountGTNumber0;
        boolean viewModelSelectAllSafeUnbox;
        Drawable viewModelSelectAllViewDrawableCheckedRectDrawableNormalRect;
        boolean viewModelPageSelectedCountGTNumber0;
        // Each LiveData is read only when its own bit, the view-model bit or the full bit is set,
        // and reading it also registers it in its slot. A null view model or LiveData gives a null
        // value, which safeUnbox turns into 0 or false.
        if ((dirtyFlags & 0x1ffL) != 0) {
            long pageSelectedCountFlags = dirtyFlags & 0x141L;
            if (pageSelectedCountFlags != 0) {
                LiveData viewModelPageSelectedCount;
                if (viewModel != null) {
                    viewModelPageSelectedCount = viewModel.getPageSelectedCount();
                } else {
                    viewModelPageSelectedCount = null;
                }
                updateLiveDataRegistration(0, viewModelPageSelectedCount);
                if (viewModelPageSelectedCount != null) {
                    viewModelPageSelectedCountGetValue = (java.lang.Long) viewModelPageSelectedCount.getValue();
                } else {
                    viewModelPageSelectedCountGetValue = null;
                }
                // Example: a page count of 4 gives greater-than-zero true and branch bit 0x2000; a
                // null or 0 value gives equals-zero true and bit 0x4000.
                long pageSelectedCount = ViewDataBinding.safeUnbox(viewModelPageSelectedCountGetValue);
                viewModelPageSelectedCountGTNumber0 = pageSelectedCount > 0L;
                viewModelPageSelectedCountEQNumber0 = pageSelectedCount == 0L;
                if (pageSelectedCountFlags != 0) {
                    if (viewModelPageSelectedCountEQNumber0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                viewModelPageSelectedCountEQNumber0 = false;
                viewModelPageSelectedCountGTNumber0 = false;
                viewModelPageSelectedCountGetValue = null;
            }
            // Mask 0x164 includes the search-mode bit 0x20, so a search-mode change also re-reads
            // select mode; both feed the same visibility rules.
            long selectModeFlags = dirtyFlags & 0x164L;
            if (selectModeFlags != 0) {
                LiveData viewModelSelectModeData;
                if (viewModel != null) {
                    viewModelSelectModeData = viewModel.getSelectMode();
                } else {
                    viewModelSelectModeData = null;
                }
                updateLiveDataRegistration(2, viewModelSelectModeData);
                viewModelSelectMode = ViewDataBinding.safeUnbox(viewModelSelectModeData != null ? (java.lang.Boolean) viewModelSelectModeData.getValue() : null);
                if (selectModeFlags != 0) {
                    dirtyFlags |= viewModelSelectMode ? 0x41000L : 0x20800L;
                }
                viewModelNotSelectMode = !viewModelSelectMode;
                if ((dirtyFlags & 0x164L) != 0) {
                    // With the bits just set, either outcome leaves a bit of 0x51000 on: 0x41000
                    // when select mode is on, 0x10000 when it is off. So search mode is always
                    // read later whenever select mode was.
                    dirtyFlags |= viewModelNotSelectMode ? 0x10000L : 0x8000L;
                }
            } else {
                viewModelSelectMode = false;
                viewModelNotSelectMode = false;
            }
            long selectedCountFlags = dirtyFlags & 0x148L;
            if (selectedCountFlags != 0) {
                LiveData viewModelSelectedCount;
                if (viewModel != null) {
                    viewModelSelectedCount = viewModel.getSelectedCount();
                } else {
                    viewModelSelectedCount = null;
                }
                updateLiveDataRegistration(3, viewModelSelectedCount);
                if (viewModelSelectedCount != null) {
                    viewModelSelectedCountGetValue = (java.lang.Long) viewModelSelectedCount.getValue();
                } else {
                    viewModelSelectedCountGetValue = null;
                }
                long selectedCount = ViewDataBinding.safeUnbox(viewModelSelectedCountGetValue);
                // Example: 3 selected sets 0x80000, so the formatted checked-count text is built
                // below; 0 sets 0x100000, and a plain string replaces it.
                viewModelSelectedCountEQNumber0 = selectedCount == 0L;
                viewModelSelectedCountGTNumber0 = selectedCount > 0L;
                if (selectedCountFlags != 0) {
                    if (viewModelSelectedCountEQNumber0) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                viewModelSelectedCountGetValue = null;
                viewModelSelectedCountGTNumber0 = false;
                viewModelSelectedCountEQNumber0 = false;
            }
            // The select-all mask also covers the UI and tint bits, because the checkbox tint
            // below depends on the tint color as well.
            long selectAllFlags = dirtyFlags & 0x1d2L;
            if (selectAllFlags != 0) {
                LiveData viewModelSelectAll;
                if (viewModel != null) {
                    viewModelSelectAll = viewModel.getSelectAll();
                } else {
                    viewModelSelectAll = null;
                }
                updateLiveDataRegistration(4, viewModelSelectAll);
                viewModelSelectAllSafeUnbox = ViewDataBinding.safeUnbox(viewModelSelectAll != null ? (java.lang.Boolean) viewModelSelectAll.getValue() : null);
                if (selectAllFlags != 0) {
                    if (viewModelSelectAllSafeUnbox) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x150L) != 0) {
                    dirtyFlags |= viewModelSelectAllSafeUnbox ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x150L) != 0) {
                    // The select-all value picks the checked or normal square icon, which is later
                    // set as the checkbox's start drawable.
                    viewModelSelectAllViewDrawableCheckedRectDrawableNormalRect = AppCompatResources.getDrawable(this.checkBox.getContext(),
                            viewModelSelectAllSafeUnbox ? R.drawable.std_ic_rect_checked : R.drawable.std_ic_rect_normal);
                } else {
                    viewModelSelectAllViewDrawableCheckedRectDrawableNormalRect = null;
                }
            } else {
                viewModelSelectAllViewDrawableCheckedRectDrawableNormalRect = null;
                viewModelSelectAllSafeUnbox = false;
            }
        } else {
            viewModelPageSelectedCountGetValue = null;
            viewModelPageSelectedCountEQNumber0 = false;
            viewModelSelectMode = false;
            viewModelNotSelectMode = false;
            viewModelSelectAllViewDrawableCheckedRectDrawableNormalRect = null;
            viewModelSelectedCountGetValue = null;
            viewModelSelectedCountGTNumber0 = false;
            viewModelSelectAllSafeUnbox = false;
            viewModelPageSelectedCountGTNumber0 = false;
            viewModelSelectedCountEQNumber0 = false;
        }
        // Branch bit 0x400 means select all is on, and the checkbox then takes the tint color. The
        // first fetch skips the tint color when no UI, tint or full bit is dirty, for example when
        // only select all changed.
        if ((dirtyFlags & 0x400L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            if (ui != null) {
                viewModelTintColor = ui.getTintColor();
            }
        }
        java.lang.String checkedCountText;
        if ((dirtyFlags & 0x80000L) != 0) {
            // Formatted with the boxed selected count; it is built only for a nonzero count,
            // because the zero case gets its own string below.
            checkedCountText = this.checkedCountView.getResources().getString(R.string.checked_count_d, viewModelSelectedCountGetValue);
        } else {
            checkedCountText = null;
        }
        // Built only when the page count is nonzero (branch bit 0x2000); a zero page count is
        // replaced by the plain string below.
        java.lang.String selectedCountText = (dirtyFlags & 0x2000L) != 0
                ? this.selectedCountView.getResources().getString(R.string.selected_count_d, viewModelPageSelectedCountGetValue) : null;
        boolean toggleVisible;
        boolean viewModelSearchModeSafeUnbox;
        // Search mode is read, and registered in slot 5, only on a pass that evaluated select
        // mode.
        if ((dirtyFlags & 0x51000L) != 0) {
            LiveData viewModelSearchMode;
            if (viewModel != null) {
                viewModelSearchMode = viewModel.getSearchMode();
            } else {
                viewModelSearchMode = null;
            }
            updateLiveDataRegistration(5, viewModelSearchMode);
            viewModelSearchModeSafeUnbox = ViewDataBinding.safeUnbox(viewModelSearchMode != null ? (java.lang.Boolean) viewModelSearchMode.getValue() : null);
            if ((dirtyFlags & 0x11000L) != 0) {
                toggleVisible = !viewModelSearchModeSafeUnbox;
            } else {
                toggleVisible = false;
            }
        } else {
            viewModelSearchModeSafeUnbox = false;
            toggleVisible = false;
        }
        long checkBoxFlags = dirtyFlags & 0x1d2L;
        java.lang.Integer checkBoxTintColor;
        // With select all on, the checkbox is tinted with the UI tint color; otherwise it uses a
        // fixed color resource.
        if (checkBoxFlags != 0) {
            int color;
            if (viewModelSelectAllSafeUnbox) {
                color = viewModelTintColor;
            } else {
                color = ViewDataBinding.getColorFromResource(this.checkBox, R.color.std_ic_rect_normal_color);
            }
            checkBoxTintColor = color;
        } else {
            checkBoxTintColor = null;
        }
        long visibilityFlags = dirtyFlags & 0x164L;
        boolean selectedCountVisible;
        boolean statusVisible;
        // Resulting rules: status shows only in select mode outside search, the toggle only
        // outside both modes, and the selected count only in select mode during search. Example:
        // select mode on with search off shows just status, both off shows just the toggle, and
        // select mode off with search on shows none of the three.
        if (visibilityFlags != 0) {
            statusVisible = viewModelSelectMode ? toggleVisible : false;
            // toggleVisible still holds the inverse of search mode here; select mode switches it
            // off.
            if (!viewModelNotSelectMode) {
                toggleVisible = false;
            }
            selectedCountVisible = viewModelSelectMode ? viewModelSearchModeSafeUnbox : false;
        } else {
            toggleVisible = false;
            selectedCountVisible = false;
            statusVisible = false;
        }
        // A page count of exactly 0 swaps in the plain selected-count string. When the page bits
        // are clean, the text is nulled and the view is not written.
        long pageSelectedCountTextFlags = dirtyFlags & 0x141L;
        if (pageSelectedCountTextFlags != 0) {
            if (viewModelPageSelectedCountEQNumber0) {
                selectedCountText = this.selectedCountView.getResources().getString(R.string.selected_count);
            }
        } else {
            selectedCountText = null;
        }
        // Same pattern for the checked count: zero selected gives the plain checked-count string.
        long selectedCountTextFlags = dirtyFlags & 0x148L;
        if (selectedCountTextFlags != 0) {
            if (viewModelSelectedCountEQNumber0) {
                checkedCountText = this.checkedCountView.getResources().getString(R.string.checked_count);
            }
        } else {
            checkedCountText = null;
        }
        if (checkBoxFlags != 0) {
            ViewBindingAdapters.setTintColor(this.checkBox, checkBoxTintColor);
        }
        // The checked state and the start icon are written together, so they always reflect the
        // same select-all value.
        if ((dirtyFlags & 0x150L) != 0) {
            this.checkBox.setChecked(viewModelSelectAllSafeUnbox);
            TextViewBindingAdapter.setDrawableStart(this.checkBox, viewModelSelectAllViewDrawableCheckedRectDrawableNormalRect);
        }
        if (visibilityFlags != 0) {
            ViewBindingAdapters.setVisible(this.status, statusVisible);
            ViewBindingAdapters.setVisible(this.toggleView, toggleVisible);
            ViewBindingAdapters.setVisible(this.selectedCountView, selectedCountVisible);
        }
        // setBackgroundTintList exists on View only from API level 21.
        if ((dirtyFlags & 0x182L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.checkedCountView.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelTintColor));
            this.toggleView.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelTintColor));
            this.selectedCountView.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelTintColor));
        }
        // The checked count view is enabled only for a positive selected count, and the selected
        // count view only for a positive page count. A null count counts as zero and disables the
        // view.
        if (selectedCountTextFlags != 0) {
            this.checkedCountView.setEnabled(viewModelSelectedCountGTNumber0);
            TextViewBindingAdapter.setText(this.checkedCountView, checkedCountText);
        }
        if (pageSelectedCountTextFlags != 0) {
            this.selectedCountView.setEnabled(viewModelPageSelectedCountGTNumber0);
            TextViewBindingAdapter.setText(this.selectedCountView, selectedCountText);
        }
    }
    // dirty flags: 0x1 pageSelectedCount, 0x2 UI, 0x4 selectMode, 0x8 selectedCount, 0x10 selectAll,
    // 0x20 searchMode, 0x40 viewModel, 0x80 UI tint color, 0x100 invalidate all
    public long mDirtyFlags = -1L;
}
