/*
 * Binds a NavWebViewModel's loading, progress and title LiveData, plus the tint of the UI
 * singleton, to a web page screen made of a WebView, a ProgressBar and an included empty-state
 * layout. Change callbacks from observed sources only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and updates just the
 * views whose bits are set, registering again each source it reads. Invalidation, the lifecycle
 * owner and pending-work checks are passed on to the included layout, whose own bindings run at
 * the end of each pass.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavWebViewModel;
import com.module.data.common.UI;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Bits of mDirtyFlags: 0x1 tint, 0x2 loading, 0x4 progress, 0x8 title, 0x10 included-layout tint,
 * 0x20 view model, 0x40 color, 0x80 full invalidate. 0x100 and 0x200 are set only inside
 * executeBindings, to record whether progress is exactly 100 or not.
 */
public class FragmentNavWebBindingImpl extends FragmentNavWebBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are six binding slots in total. Slot 0, the root, includes layout_empty, whose
        // binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_empty"}, new int[]{3}, new int[]{R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        // The header and footer get slots 4 and 5 so they can be reached by id; no expression
        // binds to them.
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.footer_layout, 5);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentNavWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills the six slots that the second
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentNavWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 reserves observer ids 0–4, the ids onFieldChange switches on.
        // Slots 5 and 4 are footer and header, 2 the progress bar, 3 the included binding and 1
        // the WebView.
        super(bindingComponent, root, 5
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (ProgressBar) bindings[2]
                , (LayoutEmptyBinding) bindings[3]
                , (WebView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared so the views no longer carry the markers used to find them during
        // mapping.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        // Links the included empty-state binding to this one as its containing binding.
        setContainedBinding(this.emptyLayout);
        this.webView.setTag(null);
        setRootTag(root);
        // Replaces the starting flags of -1 (all bits set) with 0x80, which the masks 0xc1, 0xae,
        // 0xa2, 0xa6, 0xa4 and 0xa8 all include, and schedules the first full pass.
        invalidateAll();
    }

    /**
     * The UI singleton reports changes per property. uiTint sets 0x1 and uiColor sets 0x40, and
     * both fall under the 0xc1 tint mask. Any other property is ignored and returns false.
     */
    private boolean onUiChanged(UI ui, int fieldId) {
        if (fieldId == BR.uiTint) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.uiColor) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one given to updateRegistration or updateLiveDataRegistration:
        // 0 the UI singleton, 1 loading, 2 progress, 3 title, 4 the included binding. Returning
        // true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onUiChanged((UI) object, fieldId);
            case 1:
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onProgressChanged((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onTitleChanged((MutableLiveData<CharSequence>) object, fieldId);
            case 4:
                return onEmptyLayoutChanged((LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }

    /**
     * LiveData registrations report changes as BR._all, so only that id marks progress dirty
     * (0x4).
     */
    public final boolean onProgressChanged(MutableLiveData<Integer> Progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Loading changes arrive as BR._all and set 0x2.
     */
    public final boolean onLoadingChanged(MutableLiveData<Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Title changes arrive as BR._all and set 0x8.
     */
    public final boolean onTitleChanged(MutableLiveData<CharSequence> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a uiTint change in the included binding counts, and it sets 0x10.
     */
    public final boolean onEmptyLayoutChanged(LayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == BR.uiTint) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and reset under the lock. Changes that arrive during this pass
        // therefore set fresh bits and cause another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NavWebViewModel viewModel = this.viewModel;
        Integer uiTint;
        // 0xc1 means full invalidate, uiColor or uiTint. Registering the singleton again on each
        // tint pass keeps it observed on field 0.
        if ((dirtyFlags & 0xc1L) != 0L) {
            // read UI.getInstance()
            UI ui = UI.getInstance();
            updateRegistration(0, ui);

            // read ui.getUiTint()
            if (ui != null) {
                uiTint = ui.getUiTint();
            } else {
                uiTint = null;
            }
        } else {
            uiTint = null;
        }
        LiveData<Boolean> viewModelLoading;
        Boolean viewModelLoading2GetValue;
        boolean viewModelLoadingGetValueNot;
        int viewModelProgressGet;
        boolean viewModelProgressGet100;
        CharSequence viewModelTitleGetValue;
        boolean viewModelLoadingGetValue;
        boolean viewModelLoading2;
        // 0xae gathers the view-model inputs: invalidate, view model, title, progress and loading.
        if ((dirtyFlags & 0xaeL) != 0L) {
            if ((dirtyFlags & 0xa2L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(1, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.getLoading().getValue()
                    viewModelLoading2GetValue = viewModelLoading.getValue();
                } else {
                    viewModelLoading2GetValue = null;
                }

                // safeUnbox turns a null value into false, so a null view model, null LiveData or
                // unset value counts as not loading.
                viewModelLoading2 = ViewDataBinding.safeUnbox(viewModelLoading2GetValue);
                viewModelLoadingGetValueNot = !viewModelLoading2;
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValueNot);
            } else {
                viewModelLoading2 = false;
                viewModelLoadingGetValueNot = false;
                viewModelLoadingGetValue = false;
                viewModelLoading = null;
                viewModelLoading2GetValue = null;
            }
            if ((dirtyFlags & 0xa6L) != 0L) {
                LiveData<Integer> viewModelProgress;
                if (viewModel != null) {
                    // read viewModel.getProgress()
                    viewModelProgress = viewModel.getProgress();
                } else {
                    viewModelProgress = null;
                }
                updateLiveDataRegistration(2, viewModelProgress);

                // A null value unboxes to 0. The derived bit then decides the bar's visibility
                // further down: progress 40 sets 0x200, while exactly 100 sets 0x100.
                viewModelProgressGet = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.getValue() : null);
                viewModelProgressGet100 = viewModelProgressGet != 100;
                if ((dirtyFlags & 0xa6L) != 0L) {
                    if (viewModelProgressGet100) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            } else {
                viewModelProgressGet = 0;
                viewModelProgressGet100 = false;
            }
            if ((dirtyFlags & 0xa8L) != 0L) {
                LiveData<CharSequence> viewModelTitle;
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                updateLiveDataRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.getTitle().getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                } else {
                    viewModelTitleGetValue = null;
                }
            } else {
                viewModelTitleGetValue = null;
            }
        } else {
            viewModelProgressGet = 0;
            viewModelProgressGet100 = false;
            viewModelTitleGetValue = null;
            viewModelLoading = null;
            viewModelLoadingGetValue = false;
            viewModelLoading2GetValue = null;
            viewModelLoading2 = false;
            viewModelLoadingGetValueNot = false;
        }

        // progress below 100: the loading state is needed for the progress bar visibility
        if ((dirtyFlags & 0x200L) != 0L) {
            // When only progress changed, the 0xa2 branch above left loading unread and its
            // negation false. Loading is therefore read and registered again here before
            // visibility is computed. For example, progress 40 with loading false gives a negation
            // of true.
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            updateLiveDataRegistration(1, viewModelLoading);

            viewModelLoading2 = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : viewModelLoading2GetValue);
            viewModelLoadingGetValueNot = !viewModelLoading2;
        }

        // The bar is shown only when progress is not 100 and loading is false. Progress 100 leaves
        // this false and hides the bar.
        boolean viewModelProgressGet100ViewModelLoad2 = false;
        if ((dirtyFlags & 0xa6L) != 0L) {
            if (viewModelProgressGet100) {
                viewModelProgressGet100ViewModelLoad2 = viewModelLoadingGetValueNot;
            }
            ViewBindingAdapters.setVisible(this.progressBar, viewModelProgressGet100ViewModelLoad2);
        }
        if ((dirtyFlags & 0xa4L) != 0L) {
            this.progressBar.setProgress(viewModelProgressGet);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // api target 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.progressBar.setProgressTintList(Converters.convertColorToColorStateList(uiTint));
            }
        }
        if ((dirtyFlags & 0xa2L) != 0L) {
            // Loading shows the empty-state layout and hides the WebView; not loading does the
            // reverse.
            ViewBindingAdapters.setVisible(this.emptyLayout.getRoot(), viewModelLoading2);
            ViewBindingAdapters.setVisible(this.webView, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0L) {
            // The title's value is handed to the included layout's text variable.
            this.emptyLayout.setText(viewModelTitleGetValue);
        }
        // Runs the included layout's pending bindings after this layout's views have been updated.
        executeBindingsOn(emptyLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, because 0x80 alone is already part of each
            // view-model and tint mask.
            mDirtyFlags = 0x80L;
        }
        // The included layout is invalidated too, so its bindings are redone when
        // executeBindingsOn runs.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the owner as well to observe its own LiveData.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((NavWebViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NavWebViewModel ViewModel) {
        // Sets 0x20, which is in each view-model mask but not in the tint mask, then notifies
        // observers of this binding and schedules a pass.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
