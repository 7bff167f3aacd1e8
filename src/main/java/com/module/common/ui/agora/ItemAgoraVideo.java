/*
 * Holds one participant's video cell for data binding: the uid, its SurfaceView, the mute flags,
 * the volume, the account and the name label settings. Only the mute and volume setters raise
 * property changes; the setters for the account, the surface and the label config raise none.
 * Every item binds to the layout's itemVideo variable, which GroupVideoAdapter reads back from the
 * binding when it places the surface.
 */
package com.module.common.ui.agora;

import android.view.SurfaceView;

import androidx.databinding.BaseObservable;

import com.module.common.ui.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemAgoraVideo extends BaseObservable implements BindingItem {
    public SurfaceView surfaceView;
    public boolean micMuted;
    public boolean videoMuted;
    public int uid;
    public int volume;
    public AgoraUserAccount account;
    public NameLabelConfig nameLabelConfig;

    /**
     * uid is the key that VideoPagerAdapter searches by and removes by.
     */
    public ItemAgoraVideo(int uid, SurfaceView surfaceView) {
        this.uid = uid;
        this.surfaceView = surfaceView;
    }
    public AgoraUserAccount getAccount() {
        return account;
    }
    public NameLabelConfig getNameLabelConfig() {
        return nameLabelConfig;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public int getUid() {
        return uid;
    }

    public int getVolume() {
        return volume;
    }

    public boolean isMicMuted() {
        return micMuted;
    }

    public boolean isVideoMuted() {
        return videoMuted;
    }

    public void setAccount(AgoraUserAccount account) {
        this.account = account;
    }

    public void setMicMuted(boolean micMuted) {
        this.micMuted = micMuted;
        notifyPropertyChanged(BR.micMuted);
    }

    public void setNameLabelConfig(NameLabelConfig nameLabelConfig) {
        this.nameLabelConfig = nameLabelConfig;
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public void setVideoMuted(boolean videoMuted) {
        this.videoMuted = videoMuted;
        notifyPropertyChanged(BR.videoMuted);
    }

    public void setVolume(int volume) {
        this.volume = volume;
        notifyPropertyChanged(BR.volume);
    }

    /**
     * Every position uses the same variable, BR.itemVideo, and the same item_agora_video layout.
     */
    @Override
    public int getDataId(int position) {
        return BR.itemVideo;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_agora_video;
    }
}
