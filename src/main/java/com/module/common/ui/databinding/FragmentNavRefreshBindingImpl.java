/*
 * Binds a RefreshVM to the refresh layout. Three LiveData values from the view model drive the
 * root background, the empty view's visibility and the refresh layout's background. Change
 * notifications only set bits in dirtyFlags. Later, executeBindings takes and clears those bits
 * under the object lock and re-reads only the values whose bits are set. setViewModel,
 * invalidateAll and the three onChange handlers feed bits in, requestRebind schedules the pass,
 * and hasPendingBindings reports whether any bits are still waiting.
 */
package com.module.common.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.RefreshVM;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentNavRefreshBindingImpl extends FragmentNavRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the header, footer and refresh footer are looked up by id, landing in slots 3, 5
        // and 4. Slots 0 to 2 are filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer_layout, 5);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.refresh_footer, 4);
    }

    /**
     * Bit map: 0x1, 0x2 and 0x4 mark changes of the LiveData registered at local ids 0, 1 and 2,
     * 0x8 marks a new view model, and 0x10 marks a full invalidation. The starting value -1 sets
     * every bit until the constructor's invalidateAll narrows it to 0x10.
     */
    public long dirtyFlags = -1L;

    public FragmentNavRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the highest index used below, 5, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentNavRefreshBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        // 3 is the number of LiveData local fields that onFieldChange dispatches on. The array
        // index fixes each view: 0 root, 1 refresh layout, 2 empty view, 3 header, 4 refresh
        // footer, 5 footer.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[2]
                , (ClassicsFooter) bindings[4]
                , (SmartRefreshLayout) bindings[1]
        );
        // Clears the tags that were used to locate these three tag-resolved views.
        this.rootLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.refreshLayout.setTag(null);

        setRootTag(root);

        // Starts from 0x10 so that the first executeBindings reads and applies all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings (0x1f, 0x19, 0x1a, 0x1c), so
            // this single bit forces every branch to run.
            dirtyFlags = 0x10L;
        }
        // Schedules a binding pass instead of running it immediately, so several changes in a row
        // can collapse into one executeBindings.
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

        // Any other variable id is ignored and reported as not set by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((RefreshVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(RefreshVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is also in masks 0x19, 0x1a and 0x1c. A new view model, even null, therefore
            // re-reads and re-registers all three LiveData sources.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration in executeBindings:
        // 0 is getLoading, 1 is getEmptyIcon and 2 is getErrorIcon. An unknown id returns false
        // and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeFooterState((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeLoadingState((MutableLiveData<Drawable>) object, fieldId);
            case 2:
                return onChangeBackgroundState((MutableLiveData<Drawable>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFooterState(MutableLiveData<Boolean> vMutableLiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1, and returning true tells the
        // framework a rebind is needed. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoadingState(MutableLiveData<Drawable> vMutableLiveData, int fieldId) {
        // Same pattern as above, marking bit 0x2 for the LiveData in slot 1, which selects the
        // root background branch.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBackgroundState(MutableLiveData<Drawable> vMutableLiveData, int fieldId) {
        // Same pattern again, marking bit 0x4 for the LiveData in slot 2, which selects the
        // refresh layout background branch.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long pressedFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change that arrives while the
        // views are updating sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            pressedFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        boolean statePlaceholderBoolean = false;
        Boolean viewModelLoaded = null;
        LiveData<Boolean> viewModelLoading = null;
        Drawable viewModelEmptyIcon = null;
        LiveData<Drawable> viewModelEmptyIcon1 = null;
        boolean viewModelEmptyIconJavaLangObjectNull = false;
        Drawable viewModelEmptyIconCommonUiContentFragmentBg = null;
        Drawable viewModelErrorIcon = null;
        RefreshVM viewModel = this.viewModel;
        LiveData<Drawable> viewModelErrorIcon1 = null;

        // Example: if only the loading LiveData changed, pressedFlags is 0x1. Then 0x1 & 0x19 is
        // nonzero, but 0x1 & 0x1a and 0x1 & 0x1c are zero, so only the empty view's visibility is
        // recomputed.
        if ((pressedFlags & 0x1fL) != 0) {

            if ((pressedFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Called even when the source is null, which drops the observer left over from a
                // previous view model.
                updateLiveDataRegistration(0, viewModelLoading);

                // When the source or its value is null, viewModelLoaded stays null, and safeUnbox
                // turns it into false.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoaded = viewModelLoading.getValue();
                }

                // read safeUnbox(viewModel.loading.getValue())
                statePlaceholderBoolean = ViewDataBinding.safeUnbox(viewModelLoaded);
            }
            if ((pressedFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyIcon
                    viewModelEmptyIcon1 = viewModel.getEmptyIcon();
                }
                updateLiveDataRegistration(1, viewModelEmptyIcon1);

                if (viewModelEmptyIcon1 != null) {
                    // read viewModel.emptyIcon.getValue()
                    viewModelEmptyIcon = viewModelEmptyIcon1.getValue();
                }

                // Null covers both a missing view model and an unset value; either one leads to
                // the fallback drawable below.
                viewModelEmptyIconJavaLangObjectNull = viewModelEmptyIcon == null;
                if ((pressedFlags & 0x1aL) != 0) {
                    if (viewModelEmptyIconJavaLangObjectNull) {
                        pressedFlags |= 0x40L;
                    } else {
                        pressedFlags |= 0x20L;
                    }
                }
            }
            // Unlike the empty icon, the error icon has no fallback: a null value goes straight to
            // the refresh layout's background.
            if ((pressedFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorIcon
                    viewModelErrorIcon1 = viewModel.getErrorIcon();
                }
                updateLiveDataRegistration(2, viewModelErrorIcon1);

                if (viewModelErrorIcon1 != null) {
                    // read viewModel.errorIcon.getValue()
                    viewModelErrorIcon = viewModelErrorIcon1.getValue();
                }
            }
        }
        // Both this guard and the one that computed the null check use 0x1a, so the check is
        // always fresh when this runs.
        if ((pressedFlags & 0x1aL) != 0) {
            // falls back to the default content background when no drawable is set
            viewModelEmptyIconCommonUiContentFragmentBg = viewModelEmptyIconJavaLangObjectNull
                    ? AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.common_ui_content_fragment_bg)
                    : viewModelEmptyIcon;
        }
        if ((pressedFlags & 0x1aL) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, viewModelEmptyIconCommonUiContentFragmentBg);
        }
        if ((pressedFlags & 0x19L) != 0) {
            // Visibility depends only on the loading value; ViewBindingAdapters.setViewVisibility
            // decides how true and false map to a visibility state.
            ViewBindingAdapters.setViewVisibility(this.emptyLayout, statePlaceholderBoolean);
        }
        if ((pressedFlags & 0x1cL) != 0) {
            ViewBindingAdapter.setBackground(this.refreshLayout, viewModelErrorIcon);
        }
    }

}
