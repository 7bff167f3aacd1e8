/*
 * Toggles two overlays of a video player from two LiveData flags of its view model: the play
 * button follows the playing flag and the cover image follows the started flag. Setting the view
 * model or a full rebind refreshes both, while a change in one flag rebinds only its own overlay.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.module.common.ui.R;
import com.module.common.ui.visit.VideoPlayVM;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
  * Binds fragment_video_msg_play.xml: the play button shows while the video is not playing, the
  * cover until playback has started.
  */
public class FragmentVideoMsgPlayBindingImpl extends FragmentVideoMsgPlayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Three views by id in slots 1 to 3, with the root in slot 0.
        sViewsWithIds.put(R.id.playButton, 1);
        sViewsWithIds.put(R.id.cover_image, 2);
        sViewsWithIds.put(R.id.video_view, 3);
    }

    public long mDirtyFlags = -1L;

    public FragmentVideoMsgPlayBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentVideoMsgPlayBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Two local fields: 0 playing, 1 started (LiveData of the view model).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.VideoView) bindings[3]
        );
        setRootTag(root);
        // Schedules the first bind with the full-rebind bit, which both masks include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 playing, 0x2 started, 0x4 view model, 0x8 full rebind.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model variable is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((VideoPlayVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoPlayVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The view model bit 0x4 is in both masks, so a new view model refreshes both
            // overlays.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes of local fields 0 and 1 count, setting 0x1 or 0x2.
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoPlayVM viewModel = mViewModel;
        // 0xd is 0x1 plus 0x4 plus 0x8: the playing flag, the view model or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Boolean> playing = viewModel != null ? viewModel.getPlaying() : null;
            // Keeps local field 0 on the current playing LiveData; with no view model it becomes
            // null and the button shows.
            updateLiveDataRegistration(0, playing);
            // A null LiveData or a null value counts as not playing; only a value of true hides
            // the button.
            ViewBindingAdapters.setVisible(this.playButton, playing == null || !Boolean.TRUE.equals(playing.getValue()));
        }
        // 0xe is 0x2 plus 0x4 plus 0x8, so the playing flag alone never reaches the cover.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Boolean> started = viewModel != null ? viewModel.getStarted() : null;
            updateLiveDataRegistration(1, started);
            // The cover follows the same rule: it is hidden only while started holds true and
            // shows again if started goes back to false or null.
            ViewBindingAdapters.setVisible(this.coverImage, started == null || !Boolean.TRUE.equals(started.getValue()));
        }
    }
}
