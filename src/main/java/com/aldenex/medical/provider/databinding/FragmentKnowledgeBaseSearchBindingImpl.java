/*
 * Drives the visibility of the search layout's panels from KnowledgeBaseVM's LiveData, and the
 * history title's text color from the UI singleton. Changes arrive through onFieldChange or
 * setViewModel; each ORs a bit into mDirtyFlags under the object lock and leads to a rebind.
 * executeBindings then takes and clears those bits, re-registers observers on the LiveData it
 * reads, derives each visibility, and writes only the views whose inputs were dirty. The included
 * empty-state binding is invalidated, checked for pending work and executed together with this
 * one.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.data.common.UI;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.knowledge_base.KnowledgeBaseVM;

public class FragmentKnowledgeBaseSearchBindingImpl extends FragmentKnowledgeBaseSearchBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 8, the emptyLayout RelativeLayout, contains the layout_empty include, whose binding
        // goes in slot 10; the size 22 matches the slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(8, 
            new String[] {"layout_empty"},
            new int[] {10},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id take slots 11 to 21; slots 1 to 9 are the views executeBindings
        // writes to, and slot 0 is the root.
        sViewsWithIds.put(R.id.ll_search, 11);
        sViewsWithIds.put(R.id.iv_search, 12);
        sViewsWithIds.put(R.id.et_search, 13);
        sViewsWithIds.put(R.id.iv_clear, 14);
        sViewsWithIds.put(R.id.tv_cancel, 15);
        sViewsWithIds.put(R.id.tv_recent_search_text, 16);
        sViewsWithIds.put(R.id.tv_clear_empty, 17);
        sViewsWithIds.put(R.id.tv_search_result_text, 18);
        sViewsWithIds.put(R.id.result_recycler, 19);
        sViewsWithIds.put(R.id.tv_search_related_text, 20);
        sViewsWithIds.put(R.id.related_recycler, 21);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView6;

    public FragmentKnowledgeBaseSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root, the nine views executeBindings updates, the included binding and the
        // eleven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentKnowledgeBaseSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed-field slots, 0 to 6, matching the ids that onFieldChange handles.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (LayoutEmptyBinding) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            );
        // These tag resets cover only the views that executeBindings writes to, and
        // setContainedBinding makes this binding the container of the included layoutEmpty
        // binding.
        this.recommendRecycler.setTag(null);
        this.searchContainer.setTag(null);
        this.emptyLayout.setTag(null);
        setContainedBinding(this.layoutEmpty);
        this.ivDelete.setTag(null);
        this.historyContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.historyRecycler.setTag(null);
        this.searchTitleBar.setTag(null);
        this.tvHistoryTitle.setTag(null);
        setRootTag(root);
        // Runs after every field is set, since it touches layoutEmpty and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: every mask tested in executeBindings includes 0x200, so a
                // full invalidate recomputes and rewrites every bound view.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // ends by running it.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1741 is the id of the viewModel variable
        if (1741 == variableId) {
            setViewModel((com.aldenex.medical.provider.knowledge_base.KnowledgeBaseVM) variable);
        } else {
            // Any other id returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.knowledge_base.KnowledgeBaseVM ViewModel) {
        // The field is written before the dirty bit is set, so the rebind reads the new model; a
        // null model makes every LiveData read null, which safeUnbox turns into false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // 1741 is the same id that setVariable accepts, so observers of this binding's viewModel
        // property are told of the change.
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings, and slot n sets bit 1 << n. Slot 0 carries getHistory, 1 getRecommend,
        // 2 getResult, 3 the UI singleton, 4 getHasHistory and 6 getEditMode; the handler names
        // differ from these getters.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelResult((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelHistory((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelUi((UI) object, fieldId);
            case 4 :
                return onChangeViewModelRelated((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeLayoutEmpty((LayoutEmptyBinding) object, fieldId);
            case 6 :
                return onChangeViewModelEmpty((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks the base class to schedule a rebind; any other fieldId returns false and
     * leaves the flags alone.
     */
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData ViewModelLoading, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelResult(androidx.lifecycle.MutableLiveData ViewModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHistory(androidx.lifecycle.MutableLiveData ViewModelHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The UI object can report fieldId 0 or property id 1593, which set 0x8 and 0x100; both are in
     * mask 0x308, so either one refreshes the history title's text color.
     */
    private boolean onChangeViewModelUi(UI ViewModelUi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRelated(androidx.lifecycle.MutableLiveData ViewModelRelated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears in no mask of executeBindings, so a change here requests a rebind without
     * recomputing any view of this layout.
     */
    private boolean onChangeLayoutEmpty(LayoutEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmpty(androidx.lifecycle.MutableLiveData ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included binding's LiveData observation follows the same lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every read below yields false: the history container, recommend list
        // and empty area are GONE, the search container is VISIBLE, the history list is GONE with
        // the hint VISIBLE, and the delete icon and title bar are INVISIBLE.
        KnowledgeBaseVM viewModel = mViewModel;
        int historyContainerVisibleInt;
        boolean recommendHidden;
        int recommendRecyclerVisibleInt;
        LiveData<Boolean> viewModelResult;
        Boolean viewModelResultValue;
        LiveData<Boolean> viewModelHasHistory;
        Boolean viewModelHasHistoryValue;
        boolean noHistory;
        boolean isEditMode;
        int searchTitleBarVisibleInt;
        int emptyLayoutVisibleInt;
        int historyRecyclerVisibleInt;
        int emptyHintVisibleInt;
        // 0x2d7 joins the bits of the five view-model slots with 0x80 and 0x200, and only then is
        // any LiveData read; the UI bits 0x8 and 0x100 are handled separately below.
        if ((dirtyFlags & 0x2d7L) != 0) {
            // History panel inputs: slot 0 (0x1), a new model (0x80) or invalidateAll (0x200).
            long historyDirtyFlags = dirtyFlags & 0x281L;
            if (historyDirtyFlags != 0) {
                LiveData<Boolean> viewModelHistory = null;
                if (viewModel != null) {
                    viewModelHistory = viewModel.getHistory();
                }
                // Registering again on every pass moves the observer to the current model's
                // LiveData; a null LiveData clears the slot.
                updateLiveDataRegistration(0, viewModelHistory);
                // safeUnbox maps a null Boolean, from a null model or an unset LiveData, to false,
                // so the panel is hidden by default.
                boolean showHistory = ViewDataBinding.safeUnbox(viewModelHistory != null ? viewModelHistory.getValue() : null);
                if (historyDirtyFlags != 0) {
                    dirtyFlags |= showHistory ? 0x2000000L : 0x1000000L;
                }
                historyContainerVisibleInt = showHistory ? View.VISIBLE : View.GONE;
            } else {
                historyContainerVisibleInt = 0;
            }
            // 0x286 covers both recommend (0x2) and result (0x4), because the search container
            // below depends on both and needs recommendHidden even when only the result changed.
            if ((dirtyFlags & 0x286L) != 0) {
                LiveData<Boolean> viewModelRecommend = null;
                if (viewModel != null) {
                    viewModelRecommend = viewModel.getRecommend();
                }
                updateLiveDataRegistration(1, viewModelRecommend);
                boolean showRecommend = ViewDataBinding.safeUnbox(viewModelRecommend != null ? viewModelRecommend.getValue() : null);
                if ((dirtyFlags & 0x282L) != 0) {
                    dirtyFlags |= showRecommend ? 0x80000L : 0x40000L;
                }
                // When the recommend list is hidden, bit 0x200000 is set so the block further down
                // reads the result and decides the search container; otherwise 0x100000 is set and
                // the container stays hidden.
                recommendHidden = !showRecommend;
                if ((dirtyFlags & 0x286L) != 0) {
                    if (recommendHidden) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // The 0x282 test makes this value matter only when recommend itself is dirty; with
                // only 0x4 set it yields VISIBLE, but the recycler is left alone because its write
                // also tests 0x282.
                recommendRecyclerVisibleInt = (dirtyFlags & 0x282L) != 0 && !showRecommend ? View.GONE : View.VISIBLE;
            } else {
                recommendRecyclerVisibleInt = 0;
                recommendHidden = false;
            }
            long resultDirtyFlags = dirtyFlags & 0x284L;
            if (resultDirtyFlags != 0) {
                if (viewModel != null) {
                    viewModelResult = viewModel.getResult();
                } else {
                    viewModelResult = null;
                }
                updateLiveDataRegistration(2, viewModelResult);
                if (viewModelResult != null) {
                    viewModelResultValue = viewModelResult.getValue();
                } else {
                    viewModelResultValue = null;
                }
                boolean showResult = ViewDataBinding.safeUnbox(viewModelResultValue);
                if (resultDirtyFlags != 0) {
                    if (showResult) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // The empty-state area is shown when the result LiveData holds true, and hidden
                // for false or null.
                emptyLayoutVisibleInt = showResult ? View.VISIBLE : View.GONE;
            } else {
                viewModelResult = null;
                viewModelResultValue = null;
                emptyLayoutVisibleInt = 0;
            }
            // hasHistory (slot 4, 0x10) drives two opposite views: true shows the history list and
            // hides the hint in mboundView6, while false or null does the reverse.
            long hasHistoryDirtyFlags = dirtyFlags & 0x290L;
            if (hasHistoryDirtyFlags != 0) {
                if (viewModel != null) {
                    viewModelHasHistory = viewModel.getHasHistory();
                } else {
                    viewModelHasHistory = null;
                }
                updateLiveDataRegistration(4, viewModelHasHistory);
                if (viewModelHasHistory != null) {
                    viewModelHasHistoryValue = viewModelHasHistory.getValue();
                } else {
                    viewModelHasHistoryValue = null;
                }
                boolean hasHistory = ViewDataBinding.safeUnbox(viewModelHasHistoryValue);
                if (hasHistoryDirtyFlags != 0) {
                    if (hasHistory) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                noHistory = !hasHistory;
                historyRecyclerVisibleInt = hasHistory ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x290L) != 0) {
                    if (noHistory) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                emptyHintVisibleInt = noHistory ? View.VISIBLE : View.GONE;
            } else {
                viewModelHasHistory = null;
                viewModelHasHistoryValue = null;
                noHistory = false;
                historyRecyclerVisibleInt = 0;
                emptyHintVisibleInt = 0;
            }
            // 0x2d0 adds hasHistory to the edit-mode inputs because the delete icon needs both;
            // 0x2c0, edit mode alone, gates the title bar value.
            if ((dirtyFlags & 0x2d0L) != 0) {
                LiveData<Boolean> viewModelEditMode = null;
                if (viewModel != null) {
                    viewModelEditMode = viewModel.getEditMode();
                }
                updateLiveDataRegistration(6, viewModelEditMode);
                isEditMode = ViewDataBinding.safeUnbox(viewModelEditMode != null ? viewModelEditMode.getValue() : null);
                if ((dirtyFlags & 0x2c0L) != 0) {
                    dirtyFlags |= isEditMode ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x2d0L) != 0) {
                    if (isEditMode) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x2c0L) != 0) {
                    // When edit mode is off the title bar keeps its space: INVISIBLE, not GONE.
                    searchTitleBarVisibleInt = isEditMode ? View.VISIBLE : View.INVISIBLE;
                } else {
                    searchTitleBarVisibleInt = 0;
                }
            } else {
                isEditMode = false;
                searchTitleBarVisibleInt = 0;
            }
        } else {
            // No view-model bit is dirty, so these are placeholders; the writes below test the
            // same masks, so none of them reach a view.
            viewModelHasHistory = null;
            viewModelResult = null;
            viewModelResultValue = null;
            viewModelHasHistoryValue = null;
            historyContainerVisibleInt = 0;
            recommendRecyclerVisibleInt = 0;
            recommendHidden = false;
            isEditMode = false;
            searchTitleBarVisibleInt = 0;
            noHistory = false;
            emptyLayoutVisibleInt = 0;
            historyRecyclerVisibleInt = 0;
            emptyHintVisibleInt = 0;
        }
        int tvHistoryTitleTextColor;
        // The color comes from UI.getInstance() rather than the view model, so slot 3 changes
        // (0x8, 0x100) or invalidateAll refresh it; a null UI or null color unboxes to 0.
        if ((dirtyFlags & 0x308L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(3, ui);
            tvHistoryTitleTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
        } else {
            tvHistoryTitleTextColor = 0;
        }
        boolean showSearchContainer;
        // Reached only when recommend is hidden; the result is read again here because the 0x284
        // block is skipped when just recommend changed, which would leave its values null.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (viewModel != null) {
                viewModelResult = viewModel.getResult();
            }
            updateLiveDataRegistration(2, viewModelResult);
            boolean showResult = ViewDataBinding.safeUnbox(viewModelResult != null ? viewModelResult.getValue() : viewModelResultValue);
            if ((dirtyFlags & 0x284L) != 0) {
                if (showResult) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            showSearchContainer = !showResult;
        } else {
            showSearchContainer = false;
        }
        // Bit 0x4000000 means edit mode is off. hasHistory is read again because a pass dirty only
        // on edit mode (0x40) skips the 0x290 block, which would leave noHistory false and show
        // the delete icon with no history.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (viewModel != null) {
                viewModelHasHistory = viewModel.getHasHistory();
            }
            updateLiveDataRegistration(4, viewModelHasHistory);
            boolean hasHistory = ViewDataBinding.safeUnbox(viewModelHasHistory != null ? viewModelHasHistory.getValue() : viewModelHasHistoryValue);
            if ((dirtyFlags & 0x290L) != 0) {
                dirtyFlags |= hasHistory ? 0x20000000L : 0x10000000L;
            }
            noHistory = !hasHistory;
            if ((dirtyFlags & 0x290L) != 0) {
                dirtyFlags |= noHistory ? 0x800000L : 0x400000L;
            }
        }
        // For example, recommend false and result null leave showSearchContainer true (from
        // !false), so the container is VISIBLE; recommend true forces it to false here.
        long searchContainerDirtyFlags = dirtyFlags & 0x286L;
        int searchContainerVisibleInt;
        if (searchContainerDirtyFlags != 0) {
            // the search container is shown only when neither the recommend list nor the result is shown
            if (!recommendHidden) {
                showSearchContainer = false;
            }
            if (searchContainerDirtyFlags != 0) {
                dirtyFlags |= showSearchContainer ? 0x8000L : 0x4000L;
            }
            searchContainerVisibleInt = showSearchContainer ? View.VISIBLE : View.GONE;
        } else {
            searchContainerVisibleInt = 0;
        }
        // The delete icon is VISIBLE only when edit mode is off and hasHistory is true; edit mode
        // forces noHistory to true, so with edit mode on, or with no history, it is INVISIBLE and
        // keeps its space.
        long deleteDirtyFlags = dirtyFlags & 0x2d0L;
        int ivDeleteVisibleInt;
        if (deleteDirtyFlags != 0) {
            if (isEditMode) {
                noHistory = true;
            }
            if (deleteDirtyFlags != 0) {
                dirtyFlags |= noHistory ? 0x800L : 0x400L;
            }
            ivDeleteVisibleInt = !noHistory ? View.VISIBLE : View.INVISIBLE;
        } else {
            ivDeleteVisibleInt = 0;
        }
        // Each view is written only when one of its input bits was dirty, so views that did not
        // change keep their current visibility.
        if ((dirtyFlags & 0x282L) != 0) {
            this.recommendRecycler.setVisibility(recommendRecyclerVisibleInt);
        }
        if ((dirtyFlags & 0x286L) != 0) {
            this.searchContainer.setVisibility(searchContainerVisibleInt);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutVisibleInt);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The empty-state text is set only on invalidateAll (0x200), not when the model
            // changes, and it goes through the included binding.
            this.layoutEmpty.setText(getRoot().getResources().getString(R.string.search_result_empty));
        }
        if ((dirtyFlags & 0x2d0L) != 0) {
            this.ivDelete.setVisibility(ivDeleteVisibleInt);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.historyContainer.setVisibility(historyContainerVisibleInt);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            this.mboundView6.setVisibility(emptyHintVisibleInt);
            this.historyRecycler.setVisibility(historyRecyclerVisibleInt);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            this.searchTitleBar.setVisibility(searchTitleBarVisibleInt);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.tvHistoryTitle.setTextColor(tvHistoryTitleTextColor);
        }
        // Runs the included binding last so its pending changes, including any from setText above,
        // are applied in the same pass.
        executeBindingsOn(layoutEmpty);
    }
    /**
     * Bits 0x1 to 0x40 are slots 0 to 6, 0x80 is the viewModel variable, 0x100 is property 1593 on
     * the UI object, and 0x200 is invalidateAll; higher bits exist only in the local copy during
     * executeBindings. All bits start set until the constructor's invalidateAll narrows them to
     * 0x200.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
