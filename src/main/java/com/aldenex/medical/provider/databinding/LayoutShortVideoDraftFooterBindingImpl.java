/*
 * Drives a draft footer from three sources. DraftVM's videoReady LiveData sets the visibility of
 * the root, and its draftReady LiveData picks the check or uncheck drawable at the start of
 * checkText. The theme color of the UI object returned by getInstance tints badgeView. Each
 * source, a new view model and invalidateAll own a dirty bit (0x1 videoReady, 0x2 the UI object,
 * 0x4 draftReady, 0x8 the view model, 0x10 the UI theme color, 0x20 everything), and
 * executeBindings tests the cleared snapshot against masks to refresh only the affected views.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutShortVideoDraftFooterBindingImpl extends LayoutShortVideoDraftFooterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No id map is needed: all three slots hold tagged views, with the root in 0, checkText in
        // 1 and badgeView in 2.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutShortVideoDraftFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutShortVideoDraftFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 videoReady, slot 1 the UI object, slot 2 draftReady.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.checkText.setTag(null);
        this.badgeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask used by executeBindings (0x32, 0x2d, 0x29, 0x2c), so
                // assignment alone forces visibility, drawable and tint to be recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; other ids return false.
        if (1741 == variableId) {
            setViewModel((com.aldenex.medical.provider.video.DraftVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.video.DraftVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x29 and 0x2c but not in 0x32, so a new view model re-reads both
            // LiveData objects and leaves the tint alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations in executeBindings: 0 videoReady, 1 the UI object, 2
        // draftReady.
        switch (localFieldId) {
            case 0 :
                return onCheckedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 2 :
                return onDraftChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onCheckedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Checked, int fieldId) {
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
    private boolean onUiChanged(com.module.data.common.UI Ui, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the UI object as a whole changed and sets 0x2, while a theme color
            // change sets 0x10; both fall in mask 0x32.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // the theme color property of UI
            case 159: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onDraftChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Draft, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means bits set during this
            // pass trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer uiThemeColor = null;
        java.lang.Boolean draftValue = null;
        boolean draftGetValue = false;
        com.module.data.common.UI ui = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> videoReady = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> draft = null;
        java.lang.Boolean videoReadyValue = null;
        boolean videoReadyGetValue = false;
        com.aldenex.medical.provider.video.DraftVM viewModel = mViewModel;
        android.graphics.drawable.Drawable checkTextViewAndroidDrawableCheckTextContextGetDrawableCustomVidR25 = null;

        // 0x32 covers the UI object, its theme color or invalidateAll; the UI object comes from
        // getInstance on each pass, not from the view model.
        if ((dirtyFlags & 0x32L) != 0) {



                    // read UI.getInstance()
                    ui = com.module.data.common.UI.getInstance();
            // Registering slot 1 routes the UI object's change notifications to onUiChanged.
            updateRegistration(1, ui);


            if (ui != null) {
                // read ui.getThemeColor()
                uiThemeColor = ui.getThemeColor();
            }
        }
        if ((dirtyFlags & 0x2dL) != 0) {


            // 0x29 is videoReady, a new view model or invalidateAll. Example: a videoReady update
            // sets 0x1; 0x1 & 0x2d and 0x1 & 0x29 are non-zero while 0x1 & 0x2c is zero, so only
            // the root visibility is recomputed.
            if ((dirtyFlags & 0x29L) != 0) {

                    // read viewModel != null ? viewModel.getVideoReady() : null
                    videoReady = (viewModel != null) ? viewModel.getVideoReady() : null;

                    updateLiveDataRegistration(0, videoReady);


                    if (videoReady != null) {
                        // read viewModel.getVideoReady().getValue()
                        videoReadyValue = videoReady.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getVideoReady().getValue())
                    videoReadyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(videoReadyValue);
            }
            // 0x2c is draftReady, a new view model or invalidateAll; safeUnbox makes a null view
            // model, LiveData or value false, which selects the uncheck drawable.
            if ((dirtyFlags & 0x2cL) != 0) {

                    // read viewModel != null ? viewModel.getDraftReady() : null
                    draft = (viewModel != null) ? viewModel.getDraftReady() : null;

                    updateLiveDataRegistration(2, draft);


                    if (draft != null) {
                        // read viewModel.getDraftReady().getValue()
                        draftValue = draft.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDraftReady().getValue())
                    draftGetValue = androidx.databinding.ViewDataBinding.safeUnbox(draftValue);


                if((dirtyFlags & 0x2cL) != 0) {
                    if(draftGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDraftReady().getValue()) ? @drawable/short_video_draft_check : @drawable/short_video_draft_uncheck
                    checkTextViewAndroidDrawableCheckTextContextGetDrawableCustomVidR25 = draftGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(checkText.getContext(), com.aldenex.medical.provider.R.drawable.short_video_draft_check) : androidx.appcompat.content.res.AppCompatResources.getDrawable(checkText.getContext(), com.aldenex.medical.provider.R.drawable.short_video_draft_uncheck);
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.checkText, checkTextViewAndroidDrawableCheckTextContextGetDrawableCustomVidR25);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {

                this.badgeView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiThemeColor));
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The whole footer is passed true only while videoReady holds true; null counts as
            // false.
            colorbinding.ViewBindingAdapters.setVisible(this.mboundView0, videoReadyGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
