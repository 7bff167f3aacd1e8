/*
 * Binds the recording screen's views to two inputs: the recording flag and the primary colour of
 * the shared UI singleton. Setters and change callbacks only set bits in mDirtyFlags under a lock
 * and ask for a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. Bit 0x1 marks a new UI object, 0x2 the recording flag, 0x4 a change
 * to the UI field reported as id 159, and 0x8 a full invalidation, which is why every mask also
 * contains 0x8.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

public class FragmentShortVideoRecordBindingImpl extends FragmentShortVideoRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views without binding expressions to their slots in the bindings array;
        // slots 0 to 4 hold the root and the views with expressions, so the array needs 11
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_view, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.switch_camera, 7);
        sViewsWithIds.put(R.id.record_layout, 8);
        sViewsWithIds.put(R.id.local_video, 9);
        sViewsWithIds.put(R.id.limit, 10);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView4;

    public FragmentShortVideoRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentShortVideoRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the UI object, registered in slot 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.camera.view.PreviewView) bindings[5]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that were used to find these views once they have
        // been captured.
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.progress.setTag(null);
        this.recordButton.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 on its own passes both tests in executeBindings, because 0xd and 0xa both contain
        // it, so the next pass sets every bound view.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (1147 == variableId) {
            setRecording((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecording(boolean Recording) {
        this.mRecording = Recording;
        synchronized(this) {
            // Only the recording bit is set, so the next pass redoes visibility and the icon but
            // skips the colour.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1147);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChange((UI) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 means the whole UI object changed and 159 means one of its fields changed; either one
     * schedules a colour update, and any other field id returns false, so no rebind follows.
     */
    private boolean onUiChange(UI object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean recording = mRecording;
        Drawable recordButtonDrawable = null;
        int recordingGroupVisible = 0;
        int uiPrimaryColor;
        int recordingViewVisible;

        // UI instance or its primary colour changed
        if ((dirtyFlags & 0xdL) != 0) {
            UI ui = UI.getInstance();
            // Registering slot 0 on every colour pass moves the change listener to whichever
            // object getInstance currently returns.
            updateRegistration(0, ui);
            // safeUnbox turns a missing colour into 0.
            uiPrimaryColor = ViewDataBinding.safeUnbox(ui != null ? ui.getPrimaryColor() : null);
        } else {
            uiPrimaryColor = 0;
        }
        // recording state changed
        if ((dirtyFlags & 0xaL) != 0) {
            dirtyFlags |= recording ? 0x2a0L : 0x150L;
            // Worked example: recording true makes the progress ring and hint VISIBLE, hides the
            // group (GONE) and shows the stop icon; false makes ring and hint INVISIBLE, leaves
            // the group at 0 (View.VISIBLE) and shows the start icon.
            recordingViewVisible = recording ? View.VISIBLE : View.INVISIBLE;
            if (recording) {
                recordingGroupVisible = View.GONE;
            }
            recordButtonDrawable = AppCompatResources.getDrawable(this.recordButton.getContext(),
                    recording ? R.drawable.short_video_stop : R.drawable.short_video_start);
        } else {
            recordingViewVisible = 0;
        }

        // Uses the same mask as the block above, so the views are only written when the visibility
        // and drawable were just computed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView4.setVisibility(recordingGroupVisible);
            this.progress.setVisibility(recordingViewVisible);
            ImageViewBindingAdapter.setImageDrawable(this.recordButton, recordButtonDrawable);
            this.hintText.setVisibility(recordingViewVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The colour is applied only to the finished part of the progress ring.
            this.progress.setFinishedStrokeColor(uiPrimaryColor);
        }
    }
}
