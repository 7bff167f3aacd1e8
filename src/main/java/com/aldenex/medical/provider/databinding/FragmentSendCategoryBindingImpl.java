/*
 * Keeps the send-category screen's three text views in step with three LiveData values on
 * SendCategoryViewModel. setViewModel and the LiveData observers only set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits, re-reads only the
 * LiveData whose bits (or the view-model or full-invalidation bits) are set, re-registers
 * observers on the current LiveData and writes the values to the views. The bits are 0x1 selected
 * category, 0x2 send result, 0x4 categories, 0x8 view model and 0x10 full invalidation.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import colorbinding.ViewBindingAdapters;

public class FragmentSendCategoryBindingImpl extends FragmentSendCategoryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public FragmentSendCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no included layouts or id-only views, so the four slots hold only the root and
        // the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSendCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed, matching cases 0, 1 and 2 of onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        this.countText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so a full invalidation
                // refreshes all three views.
                mDirtyFlags = 16L;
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
        // Only the view-model id is accepted; any other id returns false and stores nothing.
        if (1698 == variableId) {
            setViewModel((com.aldenex.medical.provider.patient_manager.SendCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.patient_manager.SendCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the model, even to null or to the same instance, sets 0x8, which every view
            // mask includes, so all three views re-read on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Each case number is the local field id passed to updateLiveDataRegistration in
            // executeBindings: 0 is the selected category, 1 the send result and 2 the categories.
            case 0 :
                return onChangeTitleData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEnabledData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHintData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleData(androidx.lifecycle.MutableLiveData<java.lang.String> TitleData, int fieldId) {
        // A LiveData change arrives with field id 0 and sets bit 0x1, the bit tied to the
        // selected-category registration on slot 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabledData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EnabledData, int fieldId) {
        // Sets 0x2, the bit tied to the send-result registration on slot 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHintData(androidx.lifecycle.MutableLiveData<java.lang.String> HintData, int fieldId) {
        // Sets 0x4, the bit tied to the categories registration on slot 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a change that arrives while the
        // views are being written sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> hintDataGetSelectedCategory = null;
        java.lang.String titleDataGetValue = null;
        com.aldenex.medical.provider.patient_manager.SendCategoryViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> hintDataGetCategories = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> titleData = null;
        java.lang.String hintDataGetValue = null;
        java.lang.Boolean enabledDataGetValueBoolean = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabledDataGetValue = false;

        // 0x1f is the union of all five bits; each inner block then tests its own mask.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is full invalidation plus view model plus selected category. For example, a
            // send-result change sets only 0x2, and 0x2 & 0x19 is 0, so this block and the hint
            // text are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.SelectedCategory
                        hintDataGetSelectedCategory = viewModel.getSelectedCategory();
                    }
                    // This is called even when the LiveData is null, so a cleared or replaced
                    // model drops the old observer on slot 0.
                    updateLiveDataRegistration(0, hintDataGetSelectedCategory);


                    if (hintDataGetSelectedCategory != null) {
                        // read viewModel.SelectedCategory.getValue()
                        hintDataGetValue = hintDataGetSelectedCategory.getValue();
                    }
            }
            // 0x1a covers send-result changes; the Boolean read here decides whether the action
            // text is enabled.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.SendResult
                        titleData = viewModel.getSendResult();
                    }
                    updateLiveDataRegistration(1, titleData);


                    // safeUnbox turns a null value (no model, no LiveData or no value yet) into
                    // false, so the action text stays disabled until SendResult holds true.
                    if (titleData != null) {
                        // read viewModel.SendResult.getValue()
                        enabledDataGetValueBoolean = titleData.getValue();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.SendResult.getValue())
                androidxDatabindingViewDataBindingSafeUnboxEnabledDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(enabledDataGetValueBoolean);
            }
            // 0x1c covers categories changes; the value read here is shown in the count text.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.Categories
                        hintDataGetCategories = viewModel.getCategories();
                    }
                    updateLiveDataRegistration(2, hintDataGetCategories);


                    if (hintDataGetCategories != null) {
                        // read viewModel.Categories.getValue()
                        titleDataGetValue = hintDataGetCategories.getValue();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask as its read, so only
        // views whose inputs changed are touched.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapters.setEnabled(this.actionText, androidxDatabindingViewDataBindingSafeUnboxEnabledDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, titleDataGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, hintDataGetValue);
        }
    }
}
