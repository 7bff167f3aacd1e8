/*
 * Shows one user's video tile. It moves the item's video surface into the tile's frame, shows the
 * avatar and a camera-off mark while video is muted, and shows the account's name. Two observables
 * feed it: the item, registered in setItemVideo, and its account, registered during each bind. A
 * change in either sets the same single bit. A bind pass does nothing at all while no item is set.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;
import com.module.common.ui.agora.AgoraUserAccount;
import com.module.common.ui.agora.ItemAgoraVideo;
import com.module.entities.BR;

/**
 * Binds item_agora_video.xml, one user's tile in the video room. Dirty bits: 0x1L the item (and
 * its mute/volume changes) and its account (the user's name, which arrives after the tile is drawn);
 * 0x2L rebinds everything.
 */
public class ItemAgoraVideoBindingImpl extends ItemAgoraVideoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Nine views by id in slots 1 to 9; the root frame layout is slot 0, for 10 slots.
        sViewsWithIds.put(R.id.avatarImage, 1);
        sViewsWithIds.put(R.id.muteImage, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.cameraImage, 4);
        sViewsWithIds.put(R.id.userLayout, 5);
        sViewsWithIds.put(R.id.mainLayout, 6);
        sViewsWithIds.put(R.id.timeText, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
        sViewsWithIds.put(R.id.statusText, 9);
    }

    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemAgoraVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemAgoraVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the item and 1 for its account.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[9]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item variable is accepted; other ids return false.
        if (BR.itemVideo == variableId) {
            setItemVideo((ItemAgoraVideo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemVideo(ItemAgoraVideo itemVideo) {
        // mute and volume changes of the item rebind the tile (local field 0)
        updateRegistration(0, itemVideo);
        this.mItemVideo = itemVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemVideo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of either observable, whatever its field id, sets the one bit 0x1, so a mute
        // change and a new name both rebind the whole tile.
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAgoraVideo video = mItemVideo;
        // 0x3 covers the item bit and the full-rebind bit; with a null item the pass leaves every
        // view as the last bind set it.
        if ((dirtyFlags & 0x3L) != 0 && video != null) {
            // the tile shows the user's video, or the avatar and camera-off mark while the video is muted
            SurfaceView surfaceView = video.getSurfaceView();
            // A surface already in this frame is left alone, so repeated rebinds do not detach and
            // re-add it.
            if (surfaceView != null && surfaceView.getParent() != this.frameLayout) {
                // A view can have only one parent and addView throws if it already has one, so the
                // surface is first taken out of wherever it was shown before.
                if (surfaceView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
                }
                // Any other view in the frame, such as a surface from an item previously bound to
                // this tile, is removed before the new one is added.
                this.frameLayout.removeAllViews();
                this.frameLayout.addView(surfaceView);
            }
            boolean videoMuted = video.isVideoMuted();
            // INVISIBLE keeps the frame's space in the layout while the avatar and mark use GONE;
            // for example, muted video gives the frame INVISIBLE and the avatar and camera mark
            // VISIBLE, and unmuted video gives the reverse.
            this.frameLayout.setVisibility(videoMuted ? View.INVISIBLE : View.VISIBLE);
            this.avatarImage.setVisibility(videoMuted ? View.VISIBLE : View.GONE);
            this.cameraImage.setVisibility(videoMuted ? View.VISIBLE : View.GONE);
            AgoraUserAccount account = video.getAccount();
            // the account's name change rebinds the tile (local field 1)
            updateRegistration(1, account);
            // A missing account leaves the name text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, account != null ? account.getName() : null);
        }
    }
}
