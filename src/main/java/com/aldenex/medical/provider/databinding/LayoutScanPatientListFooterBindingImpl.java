/*
 * Keeps the scan-patient list footer in step with a ScanPatientViewModel and with the colour
 * object returned by UI.getInstance(). It drives the select-all checkbox, the selected-count line,
 * three coloured labels and the footer's own visibility. Each observed source has a local field id
 * and a dirty bit: a change makes onFieldChange set that bit, and requestRebind later runs
 * executeBindings. That pass snapshots and clears the bits, reads only the values the set bits
 * depend on, re-registers the observers it read, and writes only to views whose mask matched.
 * setViewModel and invalidateAll set bits in the same word, so they may be called in any order
 * before a pass.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.module.util.SpannableUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient_manager.scan.ScanPatientViewModel;

import colorbinding.ViewBindingAdapters;

public class LayoutScanPatientListFooterBindingImpl extends LayoutScanPatientListFooterBinding {

    /**
     * Both are null because this layout has no included layouts and no id-only views, so
     * mapBindings fills its six slots from the bound views alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * mboundView0 is the root, whose visibility is the footer visibility; mboundView2 shows the
     * coloured selected-count text.
     */
    public final LinearLayoutCompat mboundView0;
    public final TextView mboundView2;

    public LayoutScanPatientListFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutScanPatientListFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, ids 0 to 4, one for each source that onFieldChange dispatches on and
        // executeBindings registers.
        super(bindingComponent, root, 5
            , (CheckedTextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.selectCheckbox.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, because 0x100 matches every input mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed, so earlier bits are dropped. Nothing is lost,
                // because 0x100 is in every mask that executeBindings tests on incoming bits; only
                // its own derived bits 0x800 and 0x4000 lack it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including a full invalidation that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel also reports is accepted; any other id returns false and
        // leaves the binding unchanged.
        if (1698 == variableId) {
            setViewModel((ScanPatientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ScanPatientViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in the selectAll, selectedCount, showFooter and checkbox masks, so a new
            // view model re-reads all three LiveData. The label tint and text-colour writes come
            // only from UI and are not redone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations in executeBindings: 0 selectAll, 1 loadingFlag, 2 the
        // UI object, 3 selectedCount, 4 showFooter.
        switch (localFieldId) {
            case 0 :
                return onSelectAllChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onVisibilityChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onUiStateChanged((UI) object, fieldId);
            case 3 :
                return onSelectedCountChanged((MutableLiveData) object, fieldId);
            case 4 :
                return onCheckedStateChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled. Returning true asks for a rebind, and returning false tells the
     * caller the change is ignored. The other LiveData handlers below follow the same rule with
     * their own bits.
     */
    private boolean onSelectAllChanged(MutableLiveData ViewModelSelectAll, int fieldId) {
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
    public final boolean onVisibilityChanged(MutableLiveData ViewModelLoadingFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The UI object splits its changes: 0 marks the whole object (0x4). 159 sets 0x40, which
     * appears in the tint and checkbox masks. 1593 sets 0x80, which appears in the text-colour and
     * count-text masks.
     */
    private boolean onUiStateChanged(UI ViewModelUiState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 159: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 1593: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSelectedCountChanged(MutableLiveData ViewModelSelectedCount, int fieldId) {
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
    private boolean onCheckedStateChanged(MutableLiveData ViewModelShowFooter, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during the pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScanPatientViewModel viewModel = mViewModel;
        Integer uiStateTint;
        int uiStateTextColor;
        if ((dirtyFlags & 0x1ecL) != 0) {
            // Colours come from UI.getInstance(), not from the view model. The object is
            // re-registered under id 2 on each such pass, so changes on the current instance reach
            // onUiStateChanged.
            UI viewModelUiState = UI.getInstance();
            updateRegistration(2, viewModelUiState);
            // The tint is read only for the 0x144 bits and stays null otherwise; the checkbox code
            // below relies on the 0x4000 block to fill it in.
            if ((dirtyFlags & 0x144L) != 0 && viewModelUiState != null) {
                uiStateTint = viewModelUiState.getTintColor();
            } else {
                uiStateTint = null;
            }
            if ((dirtyFlags & 0x1acL) != 0) {
                // safeUnbox turns a null colour, or a missing UI object, into 0.
                uiStateTextColor = ViewDataBinding.safeUnbox(viewModelUiState != null ? viewModelUiState.getTextColor() : null);
            } else {
                uiStateTextColor = 0;
            }
        } else {
            uiStateTextColor = 0;
            uiStateTint = null;
        }
        // The starting value is INVISIBLE; the loading-flag block below may replace it.
        int hiddenVisibility = View.INVISIBLE;
        boolean viewModelSelectAllSafeUnbox;
        Drawable viewModelSelectAllDrawable;
        CharSequence viewModelSelectedCountText;
        boolean viewModelShowFooterSafeUnbox;
        if ((dirtyFlags & 0x1ffL) != 0) {
            // The mask 0x165 includes the UI bits 0x4 and 0x40 as well as 0x1, because the
            // checkbox tint depends on both selectAll and the UI tint. A tint change therefore
            // re-reads selectAll too.
            long selectAllDirty = dirtyFlags & 0x165L;
            if (selectAllDirty != 0) {
                LiveData viewModelSelectAll;
                if (viewModel != null) {
                    viewModelSelectAll = viewModel.getSelectAll();
                } else {
                    viewModelSelectAll = null;
                }
                updateLiveDataRegistration(0, viewModelSelectAll);
                // A null LiveData or a null value both count as not selected.
                viewModelSelectAllSafeUnbox = ViewDataBinding.safeUnbox(viewModelSelectAll != null ? (Boolean) viewModelSelectAll.getValue() : null);
                if (selectAllDirty != 0) {
                    if (viewModelSelectAllSafeUnbox) {
                            // 0x4000 records that selectAll is true in this pass; the block after
                            // the loading flag checks it to fetch the tint.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x121L) != 0) {
                    dirtyFlags |= viewModelSelectAllSafeUnbox ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x121L) != 0) {
                    // The drawable is chosen only for the 0x121 bits, the same bits that gate
                    // setChecked below, so the check state and the icon always change together.
                    viewModelSelectAllDrawable = AppCompatResources.getDrawable(selectCheckbox.getContext(),
                            viewModelSelectAllSafeUnbox ? R.drawable.std_ic_rect_checked : R.drawable.std_ic_rect_normal);
                } else {
                    viewModelSelectAllDrawable = null;
                }
            } else {
                viewModelSelectAllSafeUnbox = false;
                viewModelSelectAllDrawable = null;
            }
            if ((dirtyFlags & 0x1acL) != 0) {
                LiveData viewModelSelectedCount;
                if (viewModel != null) {
                    viewModelSelectedCount = viewModel.getSelectedCount();
                } else {
                    viewModelSelectedCount = null;
                }
                // Observation for id 3 moves to whichever LiveData was just read, so a different
                // or null instance from the view model replaces the old observer.
                updateLiveDataRegistration(3, viewModelSelectedCount);
                Integer selectedCount;
                if (viewModelSelectedCount != null) {
                    selectedCount = (Integer) viewModelSelectedCount.getValue();
                } else {
                    selectedCount = null;
                }
                // Example: a count of 3 formats the string resource with 3, and every "3" in the
                // result is coloured with uiStateTextColor. A null count makes the searched
                // substring "0", because safeUnbox turns null into 0.
                viewModelSelectedCountText = SpannableUtils.colorAllOccurrences(this.mboundView2.getResources().getString(R.string.already_select_count_d, selectedCount),
                        String.valueOf(ViewDataBinding.safeUnbox(selectedCount)), uiStateTextColor);
            } else {
                viewModelSelectedCountText = null;
            }
            // The mask 0x132 includes the loading-flag bit 0x2, because the loading flag matters
            // only while the footer is hidden, and that case is decided here.
            long showFooterDirty = dirtyFlags & 0x132L;
            if (showFooterDirty != 0) {
                LiveData viewModelShowFooter;
                if (viewModel != null) {
                    viewModelShowFooter = viewModel.getShowFooter();
                } else {
                    viewModelShowFooter = null;
                }
                updateLiveDataRegistration(4, viewModelShowFooter);
                viewModelShowFooterSafeUnbox = ViewDataBinding.safeUnbox(viewModelShowFooter != null ? (Boolean) viewModelShowFooter.getValue() : null);
                if (showFooterDirty != 0) {
                    if (viewModelShowFooterSafeUnbox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            // 0x800 marks the footer as hidden in this pass; only then is the
                            // loading flag read below.
                            dirtyFlags |= 0x800L;
                    }
                }
            } else {
                viewModelShowFooterSafeUnbox = false;
            }
        } else {
            viewModelSelectAllSafeUnbox = false;
            viewModelSelectAllDrawable = null;
            viewModelSelectedCountText = null;
            viewModelShowFooterSafeUnbox = false;
        }
        // A hidden footer stays INVISIBLE while the loading flag is set, otherwise it is GONE.
        long loadingFlagDirty = dirtyFlags & 0x800L;
        // The loading flag is read, and re-registered under id 1, only while 0x800 is set. When
        // the footer is shown, its old registration is left as it is.
        if (loadingFlagDirty != 0) {
            LiveData viewModelLoadingFlag;
            if (viewModel != null) {
                viewModelLoadingFlag = viewModel.getLoadingFlag();
            } else {
                viewModelLoadingFlag = null;
            }
            updateLiveDataRegistration(1, viewModelLoadingFlag);
            boolean viewModelLoadingFlagSafeUnbox = ViewDataBinding.safeUnbox(viewModelLoadingFlag != null ? (Boolean) viewModelLoadingFlag.getValue() : null);
            if (loadingFlagDirty != 0) {
                dirtyFlags |= viewModelLoadingFlagSafeUnbox ? 0x400L : 0x200L;
            }
            if (!viewModelLoadingFlagSafeUnbox) {
                hiddenVisibility = View.GONE;
            }
        } else {
            hiddenVisibility = View.VISIBLE;
        }
        // This is needed when only selectAll changed (bit 0x1). That bit is not in 0x1ec, so the
        // first block skipped the UI read and left uiStateTint null, but a checked box needs the
        // UI tint.
        if ((dirtyFlags & 0x4000L) != 0) {
            UI viewModelUiState1 = UI.getInstance();
            updateRegistration(2, viewModelUiState1);
            if (viewModelUiState1 != null) {
                uiStateTint = viewModelUiState1.getTintColor();
            }
        }
        long footerDirty = dirtyFlags & 0x132L;
        // Example: with showFooter false and the loading flag true, the footer becomes INVISIBLE.
        // With showFooter true, it is VISIBLE. If showFooter was not re-read, the value is not
        // applied, because the setVisibility call is gated on the same mask.
        int footerVisibility = footerDirty != 0 && !viewModelShowFooterSafeUnbox ? hiddenVisibility : View.VISIBLE;
        long checkTintDirty = dirtyFlags & 0x165L;
        // A checked box takes the tint from UI, and an unchecked one takes the fixed colour
        // resource.
        Integer checkTintColor = checkTintDirty != 0
                ? Integer.valueOf(viewModelSelectAllSafeUnbox ? uiStateTint.intValue()
                : ViewDataBinding.getColorFromResource(selectCheckbox, R.color.std_ic_rect_normal_color)) : null;

        if (checkTintDirty != 0) {
                ViewBindingAdapters.setTintColor(this.selectCheckbox, checkTintColor);
        }
        if ((dirtyFlags & 0x121L) != 0) {
                this.selectCheckbox.setChecked(viewModelSelectAllSafeUnbox);
                TextViewBindingAdapter.setDrawableStart(this.selectCheckbox, viewModelSelectAllDrawable);
        }
        if (footerDirty != 0) {
                this.mboundView0.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x1acL) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, viewModelSelectedCountText);
        }
        // setBackgroundTintList exists only from API 21, so older builds skip the label background
        // tint.
        if ((dirtyFlags & 0x144L) != 0 && getBuildSdkInt() >= 21) {
                    this.titleText.setBackgroundTintList(Converters.convertColorToColorStateList(uiStateTint));
                    this.countText.setBackgroundTintList(Converters.convertColorToColorStateList(uiStateTint));
                    this.actionText.setBackgroundTintList(Converters.convertColorToColorStateList(uiStateTint));
        }
        // The 0x184 bits follow a full invalidation, a whole-UI change or field 1593, the UI text
        // colour.
        if ((dirtyFlags & 0x184L) != 0) {
                this.titleText.setTextColor(uiStateTextColor);
                this.countText.setTextColor(uiStateTextColor);
                this.actionText.setTextColor(uiStateTextColor);
        }
    }
    /**
     * The starting value is all ones, but the constructor's invalidateAll replaces it with 0x100
     * before any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
