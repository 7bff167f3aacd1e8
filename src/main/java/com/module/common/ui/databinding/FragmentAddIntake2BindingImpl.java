/*
 * Binds the second add-intake layout (a search header, two empty-state includes, a letter label
 * and two recycler lists) to an AddIntakeViewModel and a letter string. Setters and observer
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the instance lock, then pushes only the values whose bits are set. Bits
 * 0x1 to 0x10 come from onFieldChange, and 0x20 and 0x40 come from setLetter and setViewModel.
 * Each pass that touches a list registers its LiveData again, and every pass ends by running the
 * three included bindings.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentAddIntake2BindingImpl extends FragmentAddIntake2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: 0 to 5 are tagged views, 6 to 8 are included layouts and 9 to 12
        // are views found by id. The first argument of setIncludes is the slot of the parent view,
        // so the root (slot 0) holds the search header at slot 6, and slots 1 and 5 each hold one
        // empty-state layout at slots 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_search_input_header"},
            new int[] {6},
            new int[] {com.module.common.ui.R.layout.layout_common_search_input_header});
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {7},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        sIncludes.setIncludes(5, 
            new String[] {"layout_empty"},
            new int[] {8},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.module.common.ui.R.id.divider, 9);
        sViewsWithIds.put(com.module.common.ui.R.id.tv_letter, 10);
        sViewsWithIds.put(com.module.common.ui.R.id.search_refresh_layout, 11);
        sViewsWithIds.put(com.module.common.ui.R.id.rv_search_recipe, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.FrameLayout mboundView5;

    // State: one dirty bit per observed field or variable; 0x80 marks the first binding pass
    public long mDirtyFlags = -1L;
    public FragmentAddIntake2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 13-entry array whose indexes
        // match the slots declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentAddIntake2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the local field count, matching the ids 0 to 4 handled in onFieldChange. The
        // casts pick slots by position, and several arguments share a type, so a swapped pair
        // would compile but bind the wrong view.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[9]
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[7]
            , (com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Links each include to this binding so that its rebind requests go through this one.
        setContainedBinding(this.layoutEmpty);
        setContainedBinding(this.layoutSearchHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerFirst.setTag(null);
        this.recyclerSecond.setTag(null);
        setContainedBinding(this.layoutEmptySecondary);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the first-pass bit 0x80 is set, and that is enough to refresh every
                // expression, because each mask tested in executeBindings (0xa0, 0xcc, 0xc4, 0xc8)
                // contains 0x80.
                mDirtyFlags = 128;
        }
        // The included bindings are invalidated as well, so a full invalidate also refreshes the
        // header and both empty states.
        layoutSearchHeader.invalidateAll();
        layoutEmpty.invalidateAll();
        layoutEmptySecondary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSearchHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        if (layoutEmptySecondary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.letter == variableId) {
            setLetter((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.module.common.ui.health_management.nutrition_record.view_model.AddIntakeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.module.common.ui.health_management.nutrition_record.view_model.AddIntakeViewModel ViewModel) {
        // Reading the model's LiveData waits until executeBindings; this setter only marks bit
        // 0x40 and notifies BR.viewModel listeners.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLetter(@Nullable java.lang.String Letter) {
        // A null or empty letter later hides the label, because executeBindings tests it with
        // TextUtils.isEmpty.
        this.letter = Letter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.letter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observation needs a lifecycle owner, so the same owner is also handed to each
        // included binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearchHeader.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
        layoutEmptySecondary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework that a rebind is needed; any unknown local field id
        // falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onChangeOtherEmpty((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
            case 2 :
                return onChangeViewModelRecipeList((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelTypeList((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeLayoutSearchHeader((com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmpty(com.module.common.ui.databinding.LayoutEmptyBinding Empty, int fieldId) {
        // Only a whole-object change (BR._all) counts here; a change to one named property leaves
        // the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtherEmpty(com.module.common.ui.databinding.LayoutEmptyBinding Empty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRecipeList(androidx.lifecycle.MutableLiveData ViewModelRecipeList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTypeList(androidx.lifecycle.MutableLiveData ViewModelTypeList, int fieldId) {
        // Bit 0x8 limits the next pass to the first list: 0x8 & 0xc4 is 0, so the recipe list is
        // left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutSearchHeader(com.module.common.ui.databinding.LayoutCommonSearchInputHeaderBinding LayoutSearchHeader, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copy and clear under the lock, so that a change arriving while the views update sets its
        // bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String letter = this.letter;
        com.module.common.ui.health_management.nutrition_record.view_model.AddIntakeViewModel viewModel = this.viewModel;
        boolean letterIsNotEmpty = false;
        androidx.lifecycle.LiveData viewModelRecipeList = null;
        java.util.List viewModelTypeListGetValue = null;
        java.util.List viewModelRecipeListGetValue = null;
        androidx.lifecycle.LiveData viewModelTypeList = null;

        // 0xa0 is the letter bit 0x20 plus the first-pass bit. For example, after setLetter alone
        // the flags are 0x20: 0x20 & 0xa0 is nonzero, so the label updates, while 0x20 & 0xcc is
        // 0, so neither list is read.
        if ((dirtyFlags & 0xa0L) != 0) {
            letterIsNotEmpty = !android.text.TextUtils.isEmpty(letter);
        }
        // 0xcc covers the first pass, the view model and both list bits, and 0xc4 and 0xc8 then
        // split the work per list, so a new view model (0x40) reloads both lists.
        if ((dirtyFlags & 0xccL) != 0) {
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelRecipeList = viewModel.getRecipeList();
                }
                // Registering again moves the observer to whichever LiveData the current model
                // returns. With a null model, null is passed, so nothing from an earlier model
                // stays observed and the list value stays null.
                updateLiveDataRegistration(2, viewModelRecipeList);
                if (viewModelRecipeList != null) {
                    // getValue is null until the LiveData first receives a value, and that null is
                    // passed straight to setItems.
                    viewModelRecipeListGetValue = (java.util.List) viewModelRecipeList.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelTypeList = viewModel.getTypeList();
                }
                updateLiveDataRegistration(3, viewModelTypeList);
                if (viewModelTypeList != null) {
                    viewModelTypeListGetValue = (java.util.List) viewModelTypeList.getValue();
                }
            }
        }
        // Runs on the first pass only, because these header settings are constants.
        if ((dirtyFlags & 0x80L) != 0) {
            this.layoutSearchHeader.setCanPullDown(true);
            this.layoutSearchHeader.setInputEditTextHint(getRoot().getResources().getString(com.module.common.ui.R.string.search));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView3, letterIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, letter);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // recyclerFirst shows the type list and recyclerSecond shows the recipe list.
            ViewBindingAdapters.setItems(this.recyclerFirst, viewModelTypeListGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindingAdapters.setItems(this.recyclerSecond, viewModelRecipeListGetValue);
        }
        // Includes run after the values set above, so the header settings take effect in the same
        // pass.
        executeBindingsOn(layoutSearchHeader);
        executeBindingsOn(layoutEmpty);
        executeBindingsOn(layoutEmptySecondary);
    }
}
