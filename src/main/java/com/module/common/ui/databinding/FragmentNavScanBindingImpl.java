/*
 * Binds a ScanViewModel and the object returned by UI.getInstance() to the scan layout. Three
 * LiveData sources from the view model set the title text, the album text and the album view's
 * visibility. The UI object's highlightColor goes to ScanBoxView.applyCornerColor. Observers and
 * setters only OR bits into dirtyFlags; executeBindings snapshots and clears them under the lock,
 * re-reads the sources whose bits are set, then writes the views. The constructor ends with
 * invalidateAll so the first pass covers everything.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.scan.ScanBoxView;
import com.module.common.ui.scan.ScanViewModel;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentNavScanBindingImpl extends FragmentNavScanBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five views are resolved by id into slots 4 to 8. Slots 0 to 3 (layout root, scan box,
        // title and album text) come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 4);
        sViewsWithIds.put(R.id.cl_scan_title, 5);
        sViewsWithIds.put(R.id.left_icon, 6);
        sViewsWithIds.put(R.id.header_layout, 7);
        sViewsWithIds.put(R.id.footer_layout, 8);
    }

    /**
     * These two fields are kept only by this class: the layout's root view from slot 0, and the
     * scan box whose corner color is bound.
     */
    public final ConstraintLayout rootLayout4;
    public final ScanBoxView scanBoxView;

    /**
     * Bits: 0x1 means the UI object was replaced, 0x20 that its highlightColor changed, 0x2, 0x4
     * and 0x8 mark the LiveData in slots 1 to 3, 0x10 a new view model, and 0x40 a full
     * invalidation.
     */
    public long dirtyFlags = -1L;

    public FragmentNavScanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentNavScanBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // There are 4 local fields: the UI object plus three LiveData sources. The inherited
        // rootLayout receives slot 5, the view with id cl_scan_title, while slot 0, the layout
        // root, is stored in rootLayout4.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[5]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[7]
                , (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (PreviewView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.scanBoxView = (ScanBoxView) bindings[1];
        this.scanBoxView.setTag(null);
        this.titleTextView.setTag(null);
        this.albumTextView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask checked in executeBindings (0x61, 0x5e, 0x52, 0x54, 0x58), so
            // every value is read on the next pass.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Ids other than BR.viewModel are left unhandled and reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((ScanViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(ScanViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 reaches the three LiveData masks but not 0x61, so changing the view model
            // leaves the highlight color alone. That value comes from UI.getInstance(), not from
            // the view model.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match executeBindings: 0 is the UI object, 1 is getFlagData, 2 is getTipData and 3
        // is getContentData.
        switch (localFieldId) {
            case 0:
                return onChangeUiState((UI) object, fieldId);
            case 1:
                return onChangeFlashState((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeAlbumState((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeTitleState((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUiState(UI uiState, int fieldId) {
        // The UI object also reports single-property changes. A highlightColor change sets its own
        // bit 0x20, and a whole-object change sets 0x1; either one hits mask 0x61. Any other
        // property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.highlightColor) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFlashState(MutableLiveData<Boolean> vMutableLiveData, int fieldId) {
        // As with the other LiveData handlers, only BR._all counts; bit 0x2 selects only the album
        // visibility branch.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAlbumState(MutableLiveData<String> vMutableLiveData, int fieldId) {
        // Bit 0x4 selects only the album text branch.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitleState(MutableLiveData<String> vMutableLiveData, int fieldId) {
        // Bit 0x8 selects only the title text branch.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long pressedFlags = 0;
        // Taking and clearing the flags together means notifications that arrive during the view
        // updates set fresh bits and schedule another pass.
        synchronized (this) {
            pressedFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        ScanViewModel viewModel = this.viewModel;
        Integer viewModelUiHighlightColor = null;
        boolean viewModelFlashFlagDataValue = false;
        String viewModelAlbumTipDataValue = null;
        String viewModelTitleDataValue = null;

        if ((pressedFlags & 0x61L) != 0) {
            // Fetched again on every pass that needs it and registered at slot 0, so a different
            // object returned later replaces the earlier listener.
            UI uiState = UI.getInstance();
            this.updateRegistration(0, uiState);
            // When UI.getInstance() returns null, the color stays null, and null is what
            // applyCornerColor receives.
            if (uiState != null) {
                // read UI.getInstance().highlightColor
                viewModelUiHighlightColor = uiState.getHighlightColor();
            }
        }
        // 0x5e is the union of the three view-model masks, so the block is skipped only when none
        // of them applies.
        if ((pressedFlags & 0x5eL) != 0) {
            if ((pressedFlags & 0x52L) != 0) {
                // A null view model or an unset value gives false through safeUnbox.
                LiveData<Boolean> viewModelFlashFlagData = viewModel != null ? viewModel.getFlagData() : null;
                updateLiveDataRegistration(1, viewModelFlashFlagData);
                viewModelFlashFlagDataValue = ViewDataBinding.safeUnbox(viewModelFlashFlagData != null ? viewModelFlashFlagData.getValue() : null);
            }
            if ((pressedFlags & 0x54L) != 0) {
                LiveData<String> viewModelAlbumTipData = viewModel != null ? viewModel.getTipData() : null;
                updateLiveDataRegistration(2, viewModelAlbumTipData);
                viewModelAlbumTipDataValue = viewModelAlbumTipData != null ? viewModelAlbumTipData.getValue() : null;
                if ((pressedFlags & 0x54L) != 0) {
                    pressedFlags |= (null==(viewModelAlbumTipDataValue))?(0x100L):(0x80L);
                }
                // Only null is replaced: an empty tip string is shown as empty text.
                if ((null == viewModelAlbumTipDataValue)) {
                    // falls back to @string/album when no tip is set
                    viewModelAlbumTipDataValue = albumTextView.getResources().getString(R.string.album);
                }
            }
            // Example: a content change sets 0x8. Then 0x8 & 0x58 is nonzero while 0x8 & 0x52 and
            // 0x8 & 0x54 are zero, so only the title is re-read and set.
            if ((pressedFlags & 0x58L) != 0) {
                LiveData<String> viewModelTitleData = viewModel != null ? viewModel.getContentData() : null;
                updateLiveDataRegistration(3, viewModelTitleData);
                viewModelTitleDataValue = viewModelTitleData != null ? viewModelTitleData.getValue() : null;
                if ((pressedFlags & 0x58L) != 0) {
                    pressedFlags |= (null==(viewModelTitleDataValue))?(0x400L):(0x200L);
                }
                if ((null == viewModelTitleDataValue)) {
                    // falls back to @string/scan_title when no title is set
                    viewModelTitleDataValue = titleTextView.getResources().getString(R.string.scan_title);
                }
            }
        }
        // Views are written only after every read, each behind the same mask that guarded its
        // value, so a value skipped above is never written as its initial default.
        if ((pressedFlags & 0x61L) != 0) {
            ScanBoxView.applyCornerColor(this.scanBoxView, viewModelUiHighlightColor);
        }
        if ((pressedFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, viewModelTitleDataValue);
        }
        if ((pressedFlags & 0x52L) != 0) {
            // The album view's visibility follows the flag LiveData, while its text comes from the
            // tip LiveData below; the two update independently.
            ViewBindingAdapters.setViewVisibility(this.albumTextView, viewModelFlashFlagDataValue);
        }
        if ((pressedFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.albumTextView, viewModelAlbumTipDataValue);
        }
    }

}
